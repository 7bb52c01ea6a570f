/*
 * Stores a launch count in the private "apprater" preferences and shows a three-button rating
 * dialog once the count reaches LAUNCHES_UNTIL_PROMPT. app_launched is the entry point: it reads
 * the opt-out flag, then increments and commits the count, then calls showRateDialog. The dialog's
 * button listeners write back to the same preferences. Rate and No thanks both set the opt-out
 * flag, while Remind me later resets the count to zero, so seven more launches must pass before
 * the next prompt.
 */
package com.aditya.worldcricket;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts launches and, once LAUNCHES_UNTIL_PROMPT is reached, asks the user to rate the app.
 */
public class AppRater {
	static final String PREFS = "apprater";
	static final String LAUNCH_COUNT = "launch_count";
	static final String DONT_SHOW_AGAIN = "dontshowagain";
	static final int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// Once the flag is set, the method returns before touching the count, so the count stops
		// changing for good.
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return;
		}
		// The count is committed before the check. With the limit at 7, the seventh call stores 7
		// and prompts. Closing the dialog without a button leaves the count at or above 7, so
		// every later launch prompts again.
		int count = prefs.getInt(LAUNCH_COUNT, 0) + 1;
		prefs.edit().putInt(LAUNCH_COUNT, count).commit();
		if (count >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(context, prefs);
		}
	}

	static void showRateDialog(final Context context, final SharedPreferences prefs) {
		new AlertDialog.Builder(context)
		.setTitle("Rate " + context.getString(R.string.app_name))
		.setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
		.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
				context.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + context.getPackageName())));
			}
		})
		.setNeutralButton("Remind me later", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putInt(LAUNCH_COUNT, 0).commit();
			}
		})
		.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
			}
		})
		.show();
	}
}
