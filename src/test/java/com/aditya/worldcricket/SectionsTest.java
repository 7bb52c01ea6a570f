/*
 * Runs Schedule, PointsTAble and videos for wc2011 against the default FeedServer and checks row
 * counts, cell texts, flags and the link a video tap opens.
 */
package com.aditya.worldcricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aditya.worldcricket.stubs.FeedServer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Fixtures, points table and match videos of the sample tournament. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
	@ClassRule
	public static final FeedServer FEEDS = new FeedServer();

	/**
	 * currTourn is static, so it is set before each test rather than relied on from an earlier
	 * one.
	 */
	@Before
	public void chooseTournament() {
		FirstScreen.currTourn = "wc2011";
	}

	@Test
	public void fixturesShowFullRowsWithBothFlags() {
		Schedule schedule = Robolectric.setupActivity(Schedule.class);
		ListView list = (ListView) schedule.findViewById(R.id.listView1);
		// the third row of the feed has fewer than eight fields
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		// expected and ids pair by index: date, time, group, match, the day/night marker and the
		// venue.
		String[] expected = {"19 Feb 2011", "14:30", "Group B", "Match 1", "Day/Night", "Mirpur"};
		int[] ids = {R.id.textview1, R.id.TextView01, R.id.textView3, R.id.textView4, R.id.textView6, R.id.TextView03};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(expected[i], ((TextView) row.findViewById(ids[i])).getText().toString());
		}
		// Flags are identified by the drawable resource each image was created from, the first
		// team in ImageView01 and the second in imageView2.
		assertEquals(R.drawable.india, shadowOf(((ImageView) row.findViewById(R.id.ImageView01)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.england, shadowOf(((ImageView) row.findViewById(R.id.imageView2)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void pointsTableShowsARowPerTeam() {
		PointsTAble table = Robolectric.setupActivity(PointsTAble.class);
		Adapter adapter = ((ListView) table.findViewById(R.id.listView1)).getAdapter();
		// One row per team, four in all.
		assertEquals(4, adapter.getCount());
		// Row index 3 is the fourth team, and its columns read team, played, won, lost and points.
		View row = adapter.getView(3, null, null);
		String[] expected = {"pakistan", "6", "5", "1", "10"};
		int[] ids = {R.id.textview1, R.id.textview2, R.id.textview3, R.id.textview4, R.id.textview5};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(expected[i], ((TextView) row.findViewById(ids[i])).getText().toString());
		}
	}

	@Test
	public void videosShowTitlesAndATapOpensTheLink() {
		videos screen = Robolectric.setupActivity(videos.class);
		GridView grid = (GridView) screen.findViewById(R.id.gridView1);
		assertEquals(2, grid.getAdapter().getCount());
		// Each cell's TextView shows the video's title.
		assertEquals("Australia v Pakistan highlights", ((TextView) grid.getAdapter().getView(1, null, grid)).getText().toString());
		// Tapping position 1 must open that video's link with ACTION_VIEW.
		grid.performItemClick(null, 1, 1);
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://videos.example/watch/aus-pak", started.getDataString());
	}
}
