/*
 * Runs MessageList against the default FeedServer. The wc2011 feed gives two titles in feed order,
 * and a tap opens the chosen item's link. asia2012 has no news feed, so the parse failure is
 * caught and the list is empty.
 */
package com.aditya.worldcricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.aditya.worldcricket.stubs.FeedServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
	@ClassRule
	public static final FeedServer FEEDS = new FeedServer();

	@Test
	public void titlesShowInFeedOrderAndATapOpensTheLink() {
		FirstScreen.currTourn = "wc2011";
		MessageList news = Robolectric.setupActivity(MessageList.class);
		ListAdapter adapter = news.getListAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals("India and England tie in Bangalore", adapter.getItem(0).toString());
		assertEquals("Pakistan end Australia's winning run", adapter.getItem(1).toString());

		// Position 1 picks the second message, because MessageList indexes its list directly by
		// position.
		news.getListView().performItemClick(null, 1, 1);
		Intent started = shadowOf(news).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://news.example/pak-aus", started.getDataString());
	}

	@Test
	public void tournamentWithoutFeedGivesEmptyList() {
		FirstScreen.currTourn = "asia2012";
		assertEquals(0, Robolectric.setupActivity(MessageList.class).getListAdapter().getCount());
	}
}
