/*
 * Checks the HomePage splash. A tap on ll opens FirstScreen, and a timer opens FirstScreen only
 * when the activity manager reports HomePage as the top activity.
 */
package com.aditya.worldcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

	@Test
	public void tapOpensFirstScreen() {
		HomePage home = Robolectric.setupActivity(HomePage.class);
		home.findViewById(R.id.ll).performClick();
		assertEquals(FirstScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void timerOpensFirstScreenOnlyWhileHomePageIsOnTop() throws InterruptedException {
		assertEquals(FirstScreen.class.getName(), startedAfterTimer(HomePage.class).getComponent().getClassName());
		// With FirstScreen reported on top, the timer starts nothing, so null comes back.
		assertNull(startedAfterTimer(FirstScreen.class));
	}

	/**
	 * Fakes a running-task list holding one task whose top activity is the given class, starts
	 * HomePage, waits, and then returns the intent HomePage started, or null.
	 */
	private static Intent startedAfterTimer(Class<?> topActivity) throws InterruptedException {
		Context app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(app, topActivity);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		HomePage home = Robolectric.setupActivity(HomePage.class);
		// This wait is real time, so the timer must fire within three seconds of setup for its
		// start to be seen.
		Thread.sleep(3000);
		return shadowOf(home).getNextStartedActivity();
	}
}
