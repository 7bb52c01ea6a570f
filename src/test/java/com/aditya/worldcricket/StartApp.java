/*
 * Resolves the package's launch intent and starts that activity, then taps ll and starts whatever
 * the splash asked for. It prints the visible tournament names on that next screen.
 */
package com.aditya.worldcricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aditya.worldcricket.stubs.FeedServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, left out of the plain test run: launches the launcher activity against the feed
 * stand-in, follows the splash to the tournament chooser and prints what it shows.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@ClassRule
	public static final FeedServer FEEDS = new FeedServer();

	@Test
	public void start() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// The launcher activity comes from the package manager's launch intent, so no class is
		// named here.
		Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		splash.findViewById(R.id.ll).performClick();
		// The same helper starts the intent the splash recorded.
		Activity chooser = launch(shadowOf(splash).getNextStartedActivity());
		System.out.println(splash.getClass().getSimpleName() + " opened " + chooser.getClass().getSimpleName() + ", which shows:");
		for (int id : new int[] {R.id.TextView01, R.id.textView2, R.id.TextView03}) {
			TextView name = (TextView) chooser.findViewById(id);
			// Hidden slots are skipped, so only tournaments the feed supplied are printed.
			if (name.getVisibility() == View.VISIBLE) {
				System.out.println("  " + name.getText());
			}
		}
	}

	/**
	 * Loads the class the intent's component names and runs it through full setup with that
	 * intent, so the activity receives its extras. An unknown class throws ClassNotFoundException,
	 * and a class that is not an Activity throws ClassCastException.
	 */
	private static Activity launch(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
