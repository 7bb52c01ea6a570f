/*
 * Opens the feed URL, walks the pull parser's events and builds one RSSMessage per item element,
 * setting its title and link from the text inside that item. Any failure surfaces as a
 * RuntimeException rather than as a partial list.
 */
package com.aditya.worldcricket;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an RSS 2.0 feed with Android's XML pull parser (ParserType.XML_PULL); the items come back
 * in feed order.
 */
public class XmlPullFeedParser implements FeedParser {
	private final String feedUrl;

	public XmlPullFeedParser(String feedUrl) {
		this.feedUrl = feedUrl;
	}

	@Override
	public List<RSSMessage> parse() {
		List<RSSMessage> messages = new ArrayList<RSSMessage>();
		try {
			InputStream in = new URL(feedUrl).openConnection().getInputStream();
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, null);
				// current is non-null only between an item's start and end tags, so channel-level
				// title and link elements are skipped.
				RSSMessage current = null;
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					// name is dereferenced only after the event has been found to be a start or
					// end tag, and those events always carry a name.
					String name = parser.getName();
					if (event == XmlPullParser.START_TAG) {
						if (name.equalsIgnoreCase("item")) {
							current = new RSSMessage();
						} else if (current != null && name.equalsIgnoreCase("title")) {
							// nextText reads up to the matching end tag, so the loop's next()
							// continues after the title element.
							current.setTitle(parser.nextText());
						} else if (current != null && name.equalsIgnoreCase("link")) {
							current.setLink(parser.nextText());
						}
					} else if (event == XmlPullParser.END_TAG && name.equalsIgnoreCase("item") && current != null) {
						// An item is added only at its end tag. An item without a title element
						// keeps a null title, and its toString then returns null.
						messages.add(current);
						current = null;
					}
				}
			} finally {
				// The stream is closed whether parsing finishes or throws.
				in.close();
			}
		} catch (Exception e) {
			// Wrapping the failure means callers get either the full list or an exception.
			// MessageList catches the exception and keeps its empty list.
			throw new RuntimeException(e);
		}
		return messages;
	}
}
