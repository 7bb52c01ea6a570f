/*
 * Checks that LiveScore fills its header, status, toss, score, rates and two batsman rows from the
 * match page named by the feed. It also checks that htmlscore loads its page with JavaScript on,
 * that both screens' refresh threads end on destroy, and that checkwifiand3G reports offline.
 */
package com.aditya.worldcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.aditya.worldcricket.stubs.FeedServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {
	@ClassRule
	public static final FeedServer FEEDS = new FeedServer();

	@Test
	public void showsTheMatchPageNamedByTheFeed() {
		LiveScore score = Robolectric.setupActivity(LiveScore.class);
		// ids and expected pair by index, 16 of each. Each batsman row shows name, runs(balls),
		// fours, sixes and strike rate, so run1TV holds "15(9)".
		int[] ids = {R.id.matchHeaderTextView, R.id.statusTextView, R.id.tossTextView, R.id.scoreTextView,
				R.id.crRateTextView, R.id.reqrateTextView,
				R.id.name1TextView, R.id.run1TV, R.id.four1TextView, R.id.six1TextView, R.id.srate1TextView,
				R.id.name2TextView, R.id.run2TV, R.id.four2TextView, R.id.six2TextView, R.id.srate2TextView};
		String[] expected = {"India v England, Match 17", "England need 29 runs from 18 balls",
				"India won the toss and chose to bat", "ENG 310/6 (47.0 ov)", "RR 6.59", "RRR 9.66",
				"Graeme Swann*", "15(9)", "1", "1", "166.66",
				"Tim Bresnan", "14(9)", "2", "0", "155.55"};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(expected[i], ((TextView) score.findViewById(ids[i])).getText().toString());
		}
	}

	@Test
	public void scorePageLoadsWithJavaScript() {
		htmlscore page = Robolectric.setupActivity(htmlscore.class);
		WebView web = (WebView) page.findViewById(R.id.webView1);
		assertEquals("http://scores.example/abc.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void refreshThreadsEndWhenTheirScreensAreDestroyed() throws InterruptedException {
		ActivityController<LiveScore> score = Robolectric.buildActivity(LiveScore.class).setup();
		ActivityController<htmlscore> page = Robolectric.buildActivity(htmlscore.class).setup();
		// The threads are read from each activity's t field before destroy, so they can still be
		// joined afterwards.
		Thread[] loops = {score.get().t, page.get().t};
		score.pause().stop().destroy();
		page.pause().stop().destroy();
		for (Thread loop : loops) {
			// Each join waits at most five seconds, so each refresh loop must notice its screen's
			// destroy within that time.
			loop.join(5000);
			assertFalse(loop.isAlive());
		}
	}

	@Test
	public void deviceWithoutMobileDataAndWifiOffIsOffline() {
		LiveScore score = Robolectric.setupActivity(LiveScore.class);
		ConnectivityManager connectivity = (ConnectivityManager) score.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wi-Fi is reported as present but disconnected.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		// A null mobile entry mimics a device without mobile data. checkwifiand3G must handle the
		// null and still return false.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertFalse(score.checkwifiand3G());
	}
}
