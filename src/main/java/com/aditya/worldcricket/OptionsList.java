/*
 * Main menu screen. It applies one font from the assets to six labels and gives five of the six
 * tiles a click listener, so they open the live score, fixtures, points table, videos and news
 * screens, each with the same zoom transition. The settings tile gets no listener here. News only
 * opens after checkingwifiand3G() finds a connected Wi-Fi or mobile network; otherwise a toast is
 * shown. Back sends the whole task to the background rather than finishing this menu.
 */
package com.aditya.worldcricket;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class OptionsList extends Activity{


	TextView tfix,tnews,tlivescore,tvideos,tpoints,tsettings;
	RelativeLayout fixtures,news,livescore,videos,pointstable,settings;
	ListView list;

	public static final int progress_bar_type = 0; 
	public static boolean paymentmade=false;
	File dir;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.citylist);
		AppRater.app_launched(OptionsList.this);

		// The typeface is loaded once and shared by all six labels, so the asset path must match
		// the file under assets/fonts exactly.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Times New Roman.ttf");
		tfix = (TextView)findViewById(R.id.text3);
		tfix.setTypeface(tf);
		tnews = (TextView)findViewById(R.id.text0);
		tnews.setTypeface(tf);
		tlivescore = (TextView)findViewById(R.id.text5);
		tlivescore.setTypeface(tf);
		tvideos = (TextView)findViewById(R.id.text2);
		tvideos.setTypeface(tf);
		tpoints = (TextView)findViewById(R.id.text1);
		tpoints.setTypeface(tf);
		tsettings = (TextView)findViewById(R.id.text4);
		tsettings.setTypeface(tf);

		// Each tile is paired with its label by the id suffix, for example rl3 with text3 for
		// fixtures and rl5 with text5 for live score. Keep the pairs matched when the layout
		// changes.
		fixtures = (RelativeLayout)findViewById(R.id.rl3);
		news = (RelativeLayout)findViewById(R.id.rl0);
		livescore = (RelativeLayout)findViewById(R.id.rl5);
		videos = (RelativeLayout)findViewById(R.id.rl2);
		pointstable = (RelativeLayout)findViewById(R.id.rl1);
		settings = (RelativeLayout)findViewById(R.id.rl4);


		livescore.setOnClickListener(new View.OnClickListener() 
		{


			@Override
			public void onClick(View v) 
			{

				Intent intent = new Intent(OptionsList.this,htmlscore.class);
				startActivity(intent);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			}

		}
				);

		
			fixtures.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v) 
				{
					Intent intent = new Intent(OptionsList.this,Schedule.class);
					startActivity(intent);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				}

			}
		);//end of onclick listener

		pointstable.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(OptionsList.this,PointsTAble.class);
				startActivity(intent);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			}

		});

		
	videos.setOnClickListener(new View.OnClickListener()
	{

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(OptionsList.this,videos.class);
			startActivity(intent);
			overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		}
		
	});
	
	news.setOnClickListener(new View.OnClickListener()
	{

		@Override
		public void onClick(View v) {
		
			// The network is checked at click time, not once in onCreate, so a connection that
			// comes up later is still picked up.
			if(checkingwifiand3G())
			{
				Intent intent = new Intent(OptionsList.this,MessageList.class);
				startActivity(intent);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			}
			else
			{
				Toast.makeText(OptionsList.this, "No Internet Connection...", Toast.LENGTH_LONG).show();
			}
		}
		
	});
	}

	/**
	 * Walks the list of running services and returns true as soon as one has this fully qualified
	 * class name, or false if none match.
	 */
	public boolean isMyServiceRunning() 
	{
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE puts no limit on how many running services are returned, so the scan
		// cannot miss a match because the list was cut short.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) 
		{
			if ("com.aditya.worldcricket.BrowserBlockService".equals(service.service.getClassName())) 
			{
				return true;
			}
		}
		return false;
	}




	public void onResume()
	{
		AppRater.app_launched(OptionsList.this);
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back is reported as handled (true), so the system does not also finish the activity. The
		// menu stays in the back stack and is shown again when the app returns.
		boolean pressed=true;
		// Back sends the app to the background instead of closing this screen
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			moveTaskToBack(true);
			
		}
		else
		{

			pressed = super.onKeyDown(keyCode, event);
		}
		return pressed;
	}


	/**
	 * Checks Wi-Fi and mobile separately. getNetworkInfo returns null on a device without that
	 * network type, hence the null guards.
	 */
	public boolean checkingwifiand3G()
	{
		boolean connect=false;

		ConnectivityManager connec =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// For example, with Wi-Fi off and mobile data connected, the first test is false and the
		// second is true, so the method returns true.
		if ( (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected()) ) 
		{
			connect =true;
		}
		return connect;

	}
}
