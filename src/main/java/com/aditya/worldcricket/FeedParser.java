package com.aditya.worldcricket;

import java.util.List;

/**
 * Implementations return the messages read from one feed.
 */
public interface FeedParser {

	/**
	 * Parses the feed
	 * 
	 * @return List of messages
	 */
	List<RSSMessage> parse();
}
