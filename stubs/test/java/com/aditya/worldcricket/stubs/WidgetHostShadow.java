// Stand-in for the home screen's part of app widgets: an update addressed to a provider reaches
// each of that provider's widgets, which Robolectric's AppWidgetManager leaves undone. Registered
// in src/test/resources/robolectric.properties.
package com.aditya.worldcricket.stubs;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class WidgetHostShadow extends ShadowAppWidgetManager {
	@RealObject
	private AppWidgetManager manager;

	@Implementation
	protected void updateAppWidget(ComponentName provider, RemoteViews views) {
		manager.updateAppWidget(manager.getAppWidgetIds(provider), views);
	}
}
