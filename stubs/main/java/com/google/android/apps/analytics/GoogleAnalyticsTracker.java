// Stand-in for the Google Analytics tracker (not served by any registry here): the three members
// that the app calls, and it sends nothing.
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {

	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	/**
	 * Starts no session, unlike the real tracker.
	 */
	public void startNewSession(String accountId, int dispatchPeriod, Context context) {
	}

	public boolean dispatch() {
		return false;
	}
}
