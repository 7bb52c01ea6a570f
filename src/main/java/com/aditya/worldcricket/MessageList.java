/*
 * At creation, builds the news URL from the static FirstScreen.currTourn, parses it with
 * XmlPullFeedParser and lists the items through an ArrayAdapter. The adapter shows each item via
 * RSSMessage.toString, which is its title, and a tap opens that item's link.
 */
package com.aditya.worldcricket;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Live news: the titles of the current tournament's RSS feed; a tap opens the item's link.
 */
public class MessageList extends ListActivity {
	private List<RSSMessage> messages = new ArrayList<RSSMessage>();

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Any network or parse failure is printed and leaves messages as the empty list.
		// MessageListTest relies on this for a tournament without a news feed.
		try {
			FeedParser parser = new XmlPullFeedParser("http://scores.example/Cricketzone/" + FirstScreen.currTourn + "/news.xml");
			messages = parser.parse();
		} catch (Exception e) {
			e.printStackTrace();
		}
		setListAdapter(new ArrayAdapter<RSSMessage>(this, R.layout.row, messages));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The position indexes messages directly because the adapter was built over this same
		// list.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(messages.get(position).getLink())));
	}
}
