/*
 * Creates a WordWidget through Robolectric's widget host, checks the score text its views show,
 * then taps it and checks that OptionsList was started. The FEEDS rule must already be running,
 * because its proxy settings make the app's feed URLs get answers from the sample files.
 */
package com.aditya.worldcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aditya.worldcricket.stubs.FeedServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordWidgetTest {
	@ClassRule
	public static final FeedServer FEEDS = new FeedServer();

	@Test
	public void updateShowsTheScoreAndATapOpensOptionsList() {
		Context app = RuntimeEnvironment.getApplication();
		// The host creates the widget and calls onUpdate.
		int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WordWidget.class, R.layout.widget_word);
		View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
		assertEquals("World Cup 2011: India 338 v England 338/8, match tied\n",
				((TextView) widget.findViewById(R.id.definition)).getText().toString());
		assertTrue(((TextView) widget.findViewById(R.id.TextView01)).getText().toString().startsWith("Gambhir* 54(32) | Sehwag 43(22)"));

		widget.findViewById(R.id.widget).performClick();
		// Runs the work the click left on the main looper, so the started activity is recorded
		// before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(OptionsList.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}
}
