/*
 * Downloads the points-table text for the tournament in FirstScreen.currTourn, splits it into one
 * string per line, and shows those lines in a list through PointsAdapter.
 */
package com.aditya.worldcricket;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;

public class PointsTAble extends Activity 
{

	public static String[] Countries;
	@Override
	public void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);
		setContentView(R.layout.points);
		try
		{
			URL murl = new URL("http://scores.example/Cricketzone/" + FirstScreen.currTourn +"/points.txt");
			URLConnection yc = murl.openConnection();
			InputStream in = yc.getInputStream();
			byte[] buf = new byte[1000];

			int count;
			String contents="";
			while((count = in.read(buf)) != -1)
			{
				contents = contents + new String(buf, 0, count);
			}
			in.close();
			// Countries is replaced only when the text holds a newline. Because the field is
			// static, a failed or single-line download leaves it null or holding a previous
			// visit's rows.
			if(contents.contains("\n"))
			{
				Countries = contents.split("\n");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// A null array becomes an empty list, so the adapter always gets a list.
		ArrayList<String> clist = Countries != null ? new ArrayList<String>(Arrays.asList(Countries)) : new ArrayList<String>();
		PointsAdapter adapter = new PointsAdapter(this,R.layout.pointsrow, clist);
		ListView pointsListView = (ListView)findViewById(R.id.listView1);
		pointsListView.setAdapter(adapter);
	}
}
