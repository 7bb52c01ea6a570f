/*
 * Downloads a per-tournament video list and shows the titles in a grid; tapping a tile opens its
 * link with an ACTION_VIEW intent. The path uses FirstScreen.currTourn, so that value must be set
 * before this activity starts. Each line fills vidsList with titles for GridAdapter and the static
 * vidsLinkList with links, both in the same order so a grid position maps to its link. Any
 * exception during download or setup is printed and the screen is left as it is.
 */
package com.aditya.worldcricket;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class videos extends Activity {
	ArrayList<String> vidsList;
	public static ArrayList<String> vidsLinkList;
	ListView vidListView;
	@Override
	public void onCreate(Bundle icicle) {

		super.onCreate(icicle);
		// setting the view of the activity to videos.xml
		
		setContentView(R.layout.videos);
		

		InputStream in = null;
		try {
			
			// creating a url object to the url for getting the collection
			// information

			URL murl = new URL("http://scores.example/Cricketzone/"+FirstScreen.currTourn+"/vidurl.txt");
			URLConnection yc = murl.openConnection();
			// storing the data from the url
			in = yc.getInputStream();
			BufferedReader bin = new BufferedReader(new InputStreamReader(in));
			StringBuilder builder = new StringBuilder();
			String line;
			while ((line = bin.readLine()) != null) {

				builder.append(line + "\n");
			}
			String contents = builder.toString();
			in.close(); // closing the input stream
			
			vidsList = new ArrayList<String>();
			vidsLinkList = new ArrayList<String>();
			vidsList.clear();
			vidsLinkList.clear();
			String lines[];
			// each line is "link,title"
			if(contents.contains("\n")){
				lines = contents.split("\n");
				for(int i=0;i<lines.length;i++)
				{
					// "abc,Final highlights" gives link "abc" and title "Final highlights"; a line
					// without a comma is skipped, and text after a second comma is dropped.
					String[] temp = lines[i].split(",");
					if(temp.length > 1){
						vidsList.add(temp[1]);
						vidsLinkList.add(temp[0]);
					}
				}
			}
			

			// setting the gridview adapter defined in GridAdapter.java

			GridView gridview = (GridView) findViewById(R.id.gridView1);
			gridview.setAdapter(new GridAdapter(this, vidsList));

			// setting the on click listener for the grid view
			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				// if the image thumbnail is clicked on it gets to this
				// callback
				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					
					
					// position indexes vidsLinkList because titles and links were added in step.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(vidsLinkList.get(position))));
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				}

			});

			// setting an empty click listener on the list view
			vidListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> a, View v,
								int position, long id) {
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// closes the input stream when reading failed
			try { if (in != null) in.close(); } catch (IOException e) {}
		}
	}

}
