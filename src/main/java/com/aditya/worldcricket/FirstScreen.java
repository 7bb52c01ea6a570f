/*
 * Builds the tournament home screen from a plain-text feed read over HTTP during onCreate. Each
 * usable feed line fills one image and caption slot and adds its tournament id to a static list
 * that also backs a grid. Tapping an image stores that id in currTourn and opens MainScreen.
 * Tapping a grid cell opens OptionsList. The back key sends the task to the background instead of
 * closing the screen.
 */
package com.aditya.worldcricket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class FirstScreen extends Activity {
	/**
	 * Public and static, so it can be reached without this activity; each onCreate replaces it.
	 */
	public static ArrayList<String> tournamentList;
	public static ArrayList<String> imgLinkList;
	RelativeLayout livescore;
	RelativeLayout settings;
	RelativeLayout videos;
	RelativeLayout pointstable;
	RelativeLayout fixtures;
	RelativeLayout news;
	 File dir;
	 public static final int progress_bar_type = 0;
	 ListView list;
	 /**
	  * Empty until an image is tapped; then it holds that image's tournament id when MainScreen
	  * starts.
	  */
	 public static String currTourn="";
	TextView tlivescore;
	TextView tsettings;
	TextView tvideos;
	TextView tpoints;
	TextView tfix;
	TextView tnews;
	public static boolean paymentmade = false;
	 /**
	  * Paired by index with nameid: line i of the feed fills picid[i] and nameid[i], and only
	  * three slots exist, so lines past the third are not read.
	  */
	 int[] picid={R.id.ImageView01,R.id.imageView1,R.id.ImageView02};
	 int[] nameid={R.id.TextView01,R.id.textView2,R.id.TextView03};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_screen);
		AppRater.app_launched(this);
		InputStream in=null;
		try
		{
			URL murl = new URL("http://feeds.example/Cricketzone/tournaments.txt");
			URLConnection yc = murl.openConnection();
			in = yc.getInputStream();
			BufferedReader bin = new BufferedReader(new InputStreamReader(in));
			StringBuilder builder = new StringBuilder();
			String line = null;
			while ((line = bin.readLine()) != null) {
				// Each line gets a trailing newline, so contents holds a newline only if the feed
				// had a line; an empty feed skips parsing and leaves both lists empty.
				builder.append(line + "\n");
			}
			String contents=builder.toString();
			in.close();
			tournamentList=new ArrayList<String>();
			imgLinkList=new ArrayList<String>();
			tournamentList.clear();
			imgLinkList.clear();

			if(contents.contains("\n")){
				String[] lines=contents.split("\n");
				for(int i=0;i<lines.length && i<picid.length;i++){

					// Each line: display name, image file, tournament id
					final String[] temp =lines[i].split(",");
					// Example: "Final,f.png,t7" adds t7, captions the slot "Final" and loads
					// f.png; "Final,f.png" has two parts, so its slot stays unchanged but still
					// counts toward the three.
					if(temp.length>2){
						tournamentList.add(temp[2]);
						final ImageView iView=(ImageView)findViewById(picid[i]);
						final TextView tView=(TextView)findViewById(nameid[i]);
						iView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// temp is captured separately on each iteration, so each image
								// sets the id from its own line.
								currTourn=temp[2]; 
								startActivity(new Intent(FirstScreen.this, MainScreen.class));
								overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
							}
						});
						tView.setText(temp[0]);
						String imgpath="http://feeds.example/Cricketzone/images/"+temp[1];
						// A failed download gives null, which clears the image while the slot is
						// still made visible.
						Bitmap bimage=getBitmapFromURL(imgpath);
						iView.setImageBitmap(bimage);
						iView.setVisibility(View.VISIBLE);
						tView.setVisibility(View.VISIBLE);
					}
				}
				
			}	
			
			// This is inside the try, so if reading the feed throws, the grid gets no adapter or
			// listener.
			GridView gridview = (GridView) findViewById(R.id.gridView1);
			gridview.setAdapter(new GridAdapter(this, tournamentList));
			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					// position is ignored, so every cell opens OptionsList and currTourn keeps
					// whatever an image tap last set.
					startActivity(new Intent(FirstScreen.this, OptionsList.class));
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				}
			});
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// Closes the stream when reading failed; a second close does nothing.
			try{ if(in!=null) in.close(); }catch(IOException e){}
		}
		
	}
	
	public void onResume(){
		AppRater.app_launched(this);
		super.onResume();
	}
 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		if(keyCode == KeyEvent.KEYCODE_BACK){
			 // Backgrounds the whole task without finishing, so back does not pop to the screen
			 // underneath.
			 moveTaskToBack(true);
			 return true;
		}
		return super.onKeyDown(keyCode, event);	
		
	}
	
	public static Bitmap getBitmapFromURL(String src) {
	    HttpURLConnection connection = null;
	    try {
	        Log.e("src",src);
	        URL url = new URL(src);
	        connection = (HttpURLConnection) url.openConnection();
	        connection.setDoInput(true);
	        connection.connect();
	        InputStream input = connection.getInputStream();
	        // decodeStream returns null without throwing when the bytes are not an image.
	        Bitmap myBitmap = BitmapFactory.decodeStream(input);
	        Log.e("Bitmap","returned");
	        return myBitmap;
	    } catch (IOException e) {
	        e.printStackTrace();
	        Log.e("Exception",String.valueOf(e.getMessage()));
	        return null;
	    } finally {
	        // Closes the image stream with the connection.
	        if (connection != null) connection.disconnect();
	    }
	}
	

	public boolean checkingwifiand3G(){
		ConnectivityManager connec = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		android.net.NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		android.net.NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// True when either Wi-Fi or mobile data is connected; a missing network's info is null.
		if ( (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected()) ){
			return true;
		}
		return false;//   means we r not connected to the internet
	}




}
