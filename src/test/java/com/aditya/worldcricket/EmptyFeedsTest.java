/*
 * Starts FirstScreen and LiveScore against a FeedServer serving src/test/empty-feeds. It checks
 * that an empty tournament list and a match page without markers leave every slot hidden and every
 * field empty.
 */
package com.aditya.worldcricket;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.aditya.worldcricket.stubs.FeedServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Feeds that answer with nothing to show: an empty tournament list, a match page without markers. */
@RunWith(RobolectricTestRunner.class)
public class EmptyFeedsTest {
	@ClassRule
	public static final FeedServer FEEDS = new FeedServer(new File("src/test/empty-feeds"));

	@Test
	public void emptyTournamentListLeavesSlotsHidden() {
		FirstScreen screen = Robolectric.setupActivity(FirstScreen.class);
		// Covers the image and name views of all three slots, which must all stay GONE. The grid
		// must also have no entries.
		for (int id : new int[] {R.id.ImageView01, R.id.TextView01, R.id.imageView1, R.id.textView2, R.id.ImageView02, R.id.TextView03}) {
			assertEquals(View.GONE, screen.findViewById(id).getVisibility());
		}
		assertEquals(0, ((GridView) screen.findViewById(R.id.gridView1)).getAdapter().getCount());
	}

	@Test
	public void pageWithoutMarkersLeavesLiveScoreAsItWas() {
		LiveScore score = Robolectric.setupActivity(LiveScore.class);
		// These four text views must still hold empty strings, which means nothing was parsed into
		// them.
		for (int id : new int[] {R.id.matchHeaderTextView, R.id.statusTextView, R.id.scoreTextView, R.id.name1TextView}) {
			assertEquals("", ((TextView) score.findViewById(id)).getText().toString());
		}
	}
}
