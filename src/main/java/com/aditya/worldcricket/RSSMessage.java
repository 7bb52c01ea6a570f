/*
 * Mutable holder for a feed item's title and link, filled by XmlPullFeedParser. Both setters trim
 * their argument, so a null argument throws. toString returns the title so that list adapters
 * display it.
 */
package com.aditya.worldcricket;

/**
 * One item of a news feed.
 */
public class RSSMessage {
	private String title;
	private String link;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title.trim();
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link.trim();
	}

	@Override
	public String toString() {
		return title;
	}
}
