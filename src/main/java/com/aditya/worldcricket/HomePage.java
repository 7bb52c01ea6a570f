/*
 * Splash screen that opens FirstScreen when its layout is tapped or after a two-second timer. The
 * timer task checks which activity is at the top of the task and starts FirstScreen only if
 * HomePage is still there.
 */
package com.aditya.worldcricket;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomePage extends Activity {

	LinearLayout image;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homepage);
		image=(LinearLayout)findViewById(R.id.ll);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomePage.this, FirstScreen.class));
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);	
			}
		});

		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// Runs on the Timer's own thread, not the UI thread, once, two seconds after
				// onCreate.
				ActivityManager am = (ActivityManager)getApplicationContext().getSystemService (Context.ACTIVITY_SERVICE);
				//this will give task at top of the stack. 
				List< RunningTaskInfo > taskInfo = am . getRunningTasks (1);
				String currentactivity=taskInfo.get(0).topActivity.getClassName();
				Log.i("##########",currentactivity);
				// Example: a tap at one second opens FirstScreen, so at two seconds the top class
				// differs and nothing more starts.
				if(currentactivity.equals("com.aditya.worldcricket.HomePage")){
					Intent intent = new Intent(HomePage.this, FirstScreen.class);
					startActivity(intent);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				}
			}
		};
		//Launch after 2s
		new Timer().schedule(task, 2000);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);	
	}
}
