/*
 * Runs FirstScreen against the default FeedServer. It checks that slots are filled from the
 * tournament feed, that an image tap sets FirstScreen.currTourn and opens MainScreen, that a grid
 * tap opens OptionsList and that back moves the task back. It also follows the AppRater prompt
 * from the launch count through No thanks.
 */
package com.aditya.worldcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aditya.worldcricket.stubs.FeedServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {
	@ClassRule
	public static final FeedServer FEEDS = new FeedServer();

	@Test
	public void slotsShowTheFeedAndAnImageTapOpensItsTournament() {
		FirstScreen screen = Robolectric.setupActivity(FirstScreen.class);
		assertSlot(screen, R.id.ImageView01, R.id.TextView01, "World Cup 2011");
		assertSlot(screen, R.id.imageView1, R.id.textView2, "Asia Cup 2012");
		// The feed lists two tournaments, so the third slot stays hidden.
		assertEquals(View.GONE, screen.findViewById(R.id.ImageView02).getVisibility());

		screen.findViewById(R.id.imageView1).performClick();
		// currTourn is static state that later screens such as MessageList read, so it has to be
		// set before MainScreen starts.
		assertEquals("asia2012", FirstScreen.currTourn);
		assertEquals(MainScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * A slot counts as shown when both views are visible, the name text matches and the image has
	 * a drawable.
	 */
	private static void assertSlot(FirstScreen screen, int image, int name, String text) {
		ImageView imageView = (ImageView) screen.findViewById(image);
		TextView textView = (TextView) screen.findViewById(name);
		assertEquals(text, textView.getText().toString());
		assertEquals(View.VISIBLE, textView.getVisibility());
		assertEquals(View.VISIBLE, imageView.getVisibility());
		assertNotNull(imageView.getDrawable());
	}

	@Test
	public void gridTapOpensOptionsListAndBackSendsTaskBack() {
		FirstScreen screen = Robolectric.setupActivity(FirstScreen.class);
		GridView grid = (GridView) screen.findViewById(R.id.gridView1);
		// Grid items are tournament ids rather than display names.
		assertEquals("wc2011", grid.getAdapter().getItem(0));
		grid.performItemClick(null, 0, 0);
		assertEquals(OptionsList.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		// onKeyDown returns true, which consumes the key, and moves the task back instead of
		// finishing the activity.
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(shadowOf(screen).isTaskMovedToBack());
	}

	@Test
	public void ratePromptShowsAfterSetLaunchesAndNotAgainAfterNoThanks() {
		// onCreate and onResume each count a launch.
		FirstScreen screen = Robolectric.setupActivity(FirstScreen.class);
		// Preferences start empty in each test, so setup alone leaves the count at 2.
		assertEquals(2, screen.getSharedPreferences(AppRater.PREFS, 0).getInt(AppRater.LAUNCH_COUNT, 0));
		// Launches 3 through 6 take four calls and leave the count at 6, one below the limit, so
		// no dialog has been shown.
		for (int launch = 3; launch < AppRater.LAUNCHES_UNTIL_PROMPT; launch++) {
			AppRater.app_launched(screen);
		}
		assertEquals(0, ShadowDialog.getShownDialogs().size());

		// The seventh launch reaches LAUNCHES_UNTIL_PROMPT and shows the dialog.
		AppRater.app_launched(screen);
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dialog's click handling run before the next launches.
		shadowOf(Looper.getMainLooper()).idle();
		// Each of these 14 launches would prompt if the flag were not set. A total of one shown
		// dialog proves that No thanks stored DONT_SHOW_AGAIN.
		for (int launch = 0; launch < 2 * AppRater.LAUNCHES_UNTIL_PROMPT; launch++) {
			AppRater.app_launched(screen);
		}
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
