/*
 * A tab screen with five tabs, each running its own activity through an Intent, plus a button that
 * opens FirstScreen with a zoom animation. After the tabs are added, their title views and
 * backgrounds are styled by child index in the tab widget. Indices 0 to 4 follow the order of the
 * addTab calls, so adding or reordering tabs means updating those indices too.
 */
package com.aditya.worldcricket;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

public class MainScreen extends TabActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_screen);

		Button home=(Button)findViewById(R.id.button1);
		home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The zoom animation must be set right after startActivity for it to apply to this
				// transition.
				startActivity(new Intent(MainScreen.this,FirstScreen.class));
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			}
		});
		TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// Each spec has its own tag, which also names the tab's embedded activity; the code below
		// addresses the tabs by index.
		TabHost.TabSpec firstTabSpec = tabHost.newTabSpec("tid1");
		TabHost.TabSpec secondTabSpec = tabHost.newTabSpec("tid2");
		TabHost.TabSpec thirdTabSpec = tabHost.newTabSpec("tid3");
		TabHost.TabSpec fourthTabSpec = tabHost.newTabSpec("tid4");
		TabHost.TabSpec fifthTabSpec = tabHost.newTabSpec("tid5");
		firstTabSpec.setIndicator("Fixtures").setContent(new Intent(this, Schedule.class));
		secondTabSpec.setIndicator("Live \n News").setContent(new Intent(this, MessageList.class));
		thirdTabSpec.setIndicator("Match \n Videos").setContent(new Intent(this, videos.class));
		fourthTabSpec.setIndicator("Live \n  Score").setContent(new Intent(this, LiveScore.class));
		fifthTabSpec.setIndicator("Points \n  Table").setContent(new Intent(this, PointsTAble.class));

		// The order of these calls fixes each tab's child index in the TabWidget, which the
		// styling below relies on.
		tabHost.addTab(firstTabSpec);
		tabHost.addTab(secondTabSpec);
		tabHost.addTab(thirdTabSpec);
		tabHost.addTab(fourthTabSpec);
		tabHost.addTab(fifthTabSpec);

		TabWidget tw=getTabWidget();
		//tab1
		TextView tv = (TextView)tw.getChildAt(0).findViewById(android.R.id.title);
		tv.setTextColor(getResources().getColor(android.R.color.white));
		tv.setGravity(Gravity.CENTER_VERTICAL);
		// Turning off single-line mode lets the "\n" in the titles show as a second line. The
		// first tab is centred only vertically, while the other four are centred both ways.
		tv.setSingleLine(false);
		//tab2
		tv = (TextView)tw.getChildAt(1).findViewById(android.R.id.title);
		tv.setTextColor(getResources().getColor(android.R.color.white));
		tv.setGravity(Gravity.CENTER);
		tv.setSingleLine(false);
		//tab3
		tv = (TextView)tw.getChildAt(2).findViewById(android.R.id.title);
		tv.setTextColor(getResources().getColor(android.R.color.white));
		tv.setGravity(Gravity.CENTER);
		tv.setSingleLine(false);
		//tab4
		tv = (TextView)tw.getChildAt(3).findViewById(android.R.id.title);
		tv.setTextColor(getResources().getColor(android.R.color.white));
		tv.setGravity(Gravity.CENTER);
		tv.setSingleLine(false);
		//tab5
		tv = (TextView)tw.getChildAt(4).findViewById(android.R.id.title);
		tv.setTextColor(getResources().getColor(android.R.color.white));
		tv.setGravity(Gravity.CENTER);
		tv.setSingleLine(false);
		
		//change the background of every tab
		View tab = tw.getChildAt(0);
		// Every tab gets the same tab_left drawable.
		tab.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_left));
		tab = tw.getChildAt(1);
		tab.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_left));
		tab = tw.getChildAt(2);
		tab.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_left));
		tab = tw.getChildAt(3);
		tab.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_left));
		tab = tw.getChildAt(4);
		tab.setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_left));
	}
}
