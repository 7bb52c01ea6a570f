/*
 * Checks MainScreen's TabHost. It expects five tabs with exact labels in order, each hosting its
 * screen activity through the LocalActivityManager, with that activity's decor view as the tab
 * content. It also checks that reselecting a tab reuses its activity and that button1 starts
 * FirstScreen.
 */
package com.aditya.worldcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TabHost;
import android.widget.TextView;

import com.aditya.worldcricket.stubs.FeedServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	@ClassRule
	public static final FeedServer FEEDS = new FeedServer();

	@Test
	public void fiveTabsShowTheirScreensAndHomeOpensFirstScreen() {
		// Set first because the tab screens, MessageList among them, read the tournament when they
		// are created.
		FirstScreen.currTourn = "wc2011";
		MainScreen main = Robolectric.setupActivity(MainScreen.class);
		TabHost tabs = main.getTabHost();
		// The labels include line breaks and spaces, and the comparison is on the whole string.
		String[] labels = {"Fixtures", "Live \n News", "Match \n Videos", "Live \n  Score", "Points \n  Table"};
		Class<?>[] screens = {Schedule.class, MessageList.class, videos.class, LiveScore.class, PointsTAble.class};
		assertEquals(labels.length, tabs.getTabWidget().getTabCount());
		Activity[] shownScreens = new Activity[labels.length];
		for (int i = 0; i < labels.length; i++) {
			TextView title = (TextView) tabs.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
			assertEquals(labels[i], title.getText().toString());
			tabs.setCurrentTab(i);
			Activity shown = main.getLocalActivityManager().getCurrentActivity();
			assertEquals(screens[i], shown.getClass());
			// assertSame proves the tab shows the embedded activity's own decor view, not a copy.
			assertSame(shown.getWindow().getDecorView(), tabs.getCurrentView());
			shownScreens[i] = shown;
		}
		// Going back to a tab shows the same screen, not a new one.
		tabs.setCurrentTab(0);
		// This must be the same instance, not merely the same class, as the one recorded on the
		// first pass.
		assertSame(shownScreens[0], main.getLocalActivityManager().getCurrentActivity());

		main.findViewById(R.id.button1).performClick();
		assertEquals(FirstScreen.class.getName(), shadowOf((Activity) main).getNextStartedActivity().getComponent().getClassName());
	}
}
