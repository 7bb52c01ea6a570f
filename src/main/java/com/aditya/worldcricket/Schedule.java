/*
 * Starts an analytics session, then downloads a comma-separated schedule file for
 * FirstScreen.currTourn. Each line with enough fields becomes a ScheduleBean, and the resulting
 * list is shown in a list view through ScheduleAdapter.
 */
package com.aditya.worldcricket;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

public class Schedule extends Activity 
{
	private ListView ScheduleListView;
	private ArrayList<ScheduleBean> ScheduleList;
	GoogleAnalyticsTracker tracker;
	private URL url;

	

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedulelist);
		ScheduleList = new ArrayList<ScheduleBean>();
		tracker = GoogleAnalyticsTracker.getInstance(); 
	    // Opens a tracker session for this activity with 20 as the dispatch period, then sends any
	    // queued hits straight away.
	    tracker.startNewSession("UA-XXXXXXXX-X", 20, this); 
	    tracker.dispatch();

	    try {

	    	InputStream in = new URL("http://scores.example/Cricketzone/"+ FirstScreen.currTourn +"/schedurl.txt").openConnection().getInputStream();
			BufferedReader bin = new BufferedReader(new InputStreamReader(in));
			StringBuilder builder = new StringBuilder();
			   String line="";
			   // readLine removes line endings, so a newline is added back after each line for the
			   // split below.
			   while((line = bin.readLine()) != null) {
			      builder.append(line+ "\n");
			   }
			   String contents = builder.toString();
			   in.close();
			   if(contents.contains("\n")){
				   String[] lines = contents.split("\n");
				   for(int i = 0; i < lines.length; i++){
					   String[] temp = lines[i].split(",");
					   // A line needs at least eight fields. For "a,b,c,d,e,f,g,h" the bean gets
					   // a, b, "c::d::e", f, g and h. Shorter lines are dropped, and fields after
					   // the eighth are ignored.
					   if(temp.length > 7)
					   {
						   ScheduleBean bean = new ScheduleBean(temp[0],temp[1],temp[2]+ "::" + temp[3] + "::" + temp[4],temp[5], temp[6],temp[7]);
						   ScheduleList.add(bean);
					   }
			       }
			   }

			   // The adapter is set only inside the try block, so if the download throws, the list
			   // view is left without an adapter.
			   ScheduleListView = (ListView)findViewById(R.id.listView1);
			   ScheduleAdapter adapter = new ScheduleAdapter(Schedule.this,R.layout.schedulerow, ScheduleList);
			   ScheduleListView.setAdapter(adapter);
	    }catch(Exception e)
		 {
		  e.printStackTrace();
		 }

	}
}
