/*
 * Checks OptionsList. Each row opens its screen, the news row refuses with a toast when both
 * networks are down, and back moves the task back.
 */
package com.aditya.worldcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsListTest {

	@Test
	public void eachRowOpensItsScreen() {
		OptionsList menu = Robolectric.setupActivity(OptionsList.class);
		// rows and screens pair by index, so rl5 opens htmlscore and rl0 opens MessageList. Each
		// start is checked right after its click, because getNextStartedActivity removes the
		// intent it returns.
		int[] rows = {R.id.rl5, R.id.rl3, R.id.rl1, R.id.rl2, R.id.rl0};
		Class<?>[] screens = {htmlscore.class, Schedule.class, PointsTAble.class, videos.class, MessageList.class};
		for (int i = 0; i < rows.length; i++) {
			menu.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void newsWithoutConnectionShowsToastAndOpensNothing() {
		OptionsList menu = Robolectric.setupActivity(OptionsList.class);
		ConnectivityManager connectivity = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wi-Fi and mobile are both reported as present but disconnected.
		for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		menu.findViewById(R.id.rl0).performClick();
		assertEquals("No Internet Connection...", ShadowToast.getTextOfLatestToast());
		// Null shows the news row started nothing after showing the toast.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void backSendsTaskBack() {
		OptionsList menu = Robolectric.setupActivity(OptionsList.class);
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(shadowOf(menu).isTaskMovedToBack());
	}
}
