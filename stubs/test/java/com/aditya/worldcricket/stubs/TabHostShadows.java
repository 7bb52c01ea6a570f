// Stand-in for the host's part of tabbed screens. Robolectric's own shadows of TabActivity, TabHost
// and TabSpec keep the tabs' views and activities from being made: the empty shadows here let the
// real classes run, and LocalActivityManager starts each tab's activity with Robolectric, as the
// device's activity host would. Registered in src/test/resources/robolectric.properties.
package com.aditya.worldcricket.stubs;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.HashMap;
import java.util.Map;

public class TabHostShadows {

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	/** Each tag holds one activity: reused while its component stays, destroyed when it changes. */
	@Implements(LocalActivityManager.class)
	public static class TabActivityHost {
		private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();
		private Activity current;

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			ActivityController<? extends Activity> controller = started.get(id);
			ComponentName component = intent.getComponent();
			// Only the component is compared, so a new intent for the same component reuses the
			// activity without delivering the intent, unlike LocalActivityManager, which recreates
			// it or calls onNewIntent.
			if (controller != null && !controller.get().getComponentName().equals(component)) {
				controller.pause().stop().destroy();
				controller = null;
			}
			if (controller == null) {
				Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
				controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume();
				started.put(id, controller);
			}
			// The previous tab's activity stays resumed here, whereas LocalActivityManager pauses
			// it.
			current = controller.get();
			return current.getWindow();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current;
		}
	}
}
