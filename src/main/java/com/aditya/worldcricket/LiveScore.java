/*
 * Shows a live cricket score by downloading a web page and copying pieces of its HTML into text
 * views. onCreate binds the static views, fetches once, and then starts a background loop. That
 * loop asks the UI thread to fetch again, but only while the screen is active and Wi-Fi or mobile
 * data is connected. readFromNetwork first reads a short text whose body is the page address, then
 * downloads that page. parseTheData cuts each field out of the page by searching for marker
 * strings. onResume and onPause set the flag the loop reads, and onDestroy interrupts the loop.
 */
package com.aditya.worldcricket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class LiveScore extends Activity {

	/**
	 * The views are static so the static parseTheData can reach them; onCreate must assign them
	 * before any parse runs.
	 */
	private static TextView name1TV;
	private static TextView run1TV;
	private static TextView four1TV;
	private static TextView six1TV;
	private static TextView sr1TV;

	private static TextView name2TV;
	private static TextView run2TV;
	private static TextView four2TV;
	private static TextView six2TV;
	private static TextView sr2TV;

	private static TextView matchHeaderTV;
	private static TextView matchStatusTV;
	private static TextView tossTV;
	private static TextView scoreTV;

	private static TextView curRRTV;
	private static TextView reqRRTV;
	private static TextView toWinTV;

	/**
	 * Written by onResume and onPause, read by the refresh runnable; all three run on the UI
	 * thread.
	 */
	private static boolean isScreenActive=true;
	public static long refreshTime=60000;
	/**
	 * Holds the page address read by the latest network fetch.
	 */
	private static URL url;
	public static boolean torefresh=false;
	int startValue=9;
	/**
	 * Set in refreshScore, which onCreate calls, so onDestroy can interrupt it.
	 */
	Thread t;

	/**
	 * Binding the views comes before readFromNetwork and refreshScore, because both lead to
	 * parseTheData writing into them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.livescore);
		GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
		tracker.startNewSession("UA-XXXXXXXX-X", 20, this);
		tracker.dispatch();

		matchHeaderTV = (TextView)findViewById(R.id.matchHeaderTextView);
		matchStatusTV = (TextView)findViewById(R.id.statusTextView);
		tossTV = (TextView)findViewById(R.id.tossTextView);
		scoreTV = (TextView)findViewById(R.id.scoreTextView);
		reqRRTV = (TextView)findViewById(R.id.reqrateTextView);
		curRRTV = (TextView)findViewById(R.id.crRateTextView);

		name1TV = (TextView)findViewById(R.id.name1TextView);
		run1TV = (TextView)findViewById(R.id.run1TV);
		four1TV = (TextView)findViewById(R.id.four1TextView);
		six1TV = (TextView)findViewById(R.id.six1TextView);
		sr1TV = (TextView)findViewById(R.id.srate1TextView);

		name2TV=(TextView)findViewById(R.id.name2TextView);
		run2TV = (TextView)findViewById(R.id.run2TV);
		four2TV = (TextView)findViewById(R.id.four2TextView);
		six2TV = (TextView)findViewById(R.id.six2TextView);
		sr2TV = (TextView)findViewById(R.id.srate2TextView);

		readFromNetwork();
		refreshScore();
	}

	/**
	 * Walks the page with indexOf and substring, each step dropping the text already read, so the
	 * fields must appear in the order searched. A field whose marker is absent is skipped and its
	 * view keeps its old text. A missing closing marker makes substring throw; this method does
	 * not catch it, so views set before the failure keep their new text and later ones stay
	 * unchanged.
	 */
	@SuppressLint("ParserError")
	private static void parseTheData(String con)
	{
		String titledata="";
		String matchHeader=null,matchstatus=null,toss=null,score=null;
		String curRR=null,reqRR=null,name1=null,r1=null,b1=null,four1=null,six1=null,sr1=null;
		String name2=null,r2=null,b2=null,four2=null,six2=null,sr2=null;
		int titlestart;
		Log.d("in parse the data method",con);

		// If the page has no "<h3>", titledata stays empty, so the status and toss searches below
		// find nothing.
		titlestart=con.indexOf("<h3>");
		if(titlestart!=-1)
		{
			matchHeader=con.substring(titlestart+4,con.indexOf("</h3>"));
			titledata=con.substring(con.indexOf("</h3>")+5).trim();
			matchHeader=matchHeader.trim();
			Log.d("matchHeader : ",matchHeader);
			matchHeaderTV.setText(matchHeader);
		}

		//match Status
		titlestart=titledata.indexOf("matchStatus\">");
		// For example, matchStatus"><span> Live </span> gives "Live".
		if(titlestart!=-1)
		{
			titledata=titledata.substring(titlestart);
			titlestart=titledata.indexOf("<span>");
			if(titlestart!=-1)
			{
				titledata=titledata.substring(titlestart+6);
				matchstatus=titledata.substring(0,titledata.indexOf("</span>"));
				titledata=titledata.substring(titledata.indexOf("</span>")+7).trim();
				matchstatus=matchstatus.trim();
				Log.d("Match Status : ",matchstatus);
				matchStatusTV.setText(matchstatus);
			}
		}

		//toss
		titlestart=titledata.indexOf("tossImg\"></div>");
		// The toss text runs from the end of the 15-character marker up to the next "</div>".
		if(titlestart!=-1)
		{
			titledata=titledata.substring(titlestart+15);
			toss=titledata.substring(0,titledata.indexOf("</div>"));
			titledata=titledata.substring(titledata.indexOf("</div>")+5).trim();
			toss=toss.trim();
			Log.d("toss  : ",toss);
			tossTV.setText(toss);
		}

		//score
		titlestart=con.indexOf("ctScr");
		// Searches the whole page again, not the rest after the toss, so the score is found even
		// when the earlier fields are missing. For example, ctScr"><span>A</span> 120/2 (20)</li>
		// gives "A 120/2 (20)".
		if(titlestart!=-1)
		{
			titledata=con.substring(titlestart+5);
			titlestart=titledata.indexOf("<span>");
			titledata=titledata.substring(titlestart+6);
			if(titlestart!=-1)
			{
				score=titledata.substring(0,titledata.indexOf("</span>"));
				titledata=titledata.substring(titledata.indexOf("</span>")+7);
				score=score+" "+titledata.substring(0,titledata.indexOf("</li>"));
				titledata=titledata.substring(titledata.indexOf("</li>")+5).trim();
				score=score.trim();
				Log.v("score : ",score);
				scoreTV.setText(score);
			}

		}

		//curRR
		titlestart=titledata.indexOf("ctRr");
		// Shows the text between integer"> and "</li>" with "RR " in front, so "5.40" becomes "RR
		// 5.40".
		if(titlestart!=-1)
		{
			titledata=titledata.substring(titlestart+4);
			titlestart=titledata.indexOf("integer\">")+9;
			titledata=titledata.substring(titlestart);
			curRR="RR "+titledata.substring(0,titledata.indexOf("</li>"));
			titledata=titledata.substring(titledata.indexOf("</li>")+5);
			curRR=curRR.trim();
			titledata=titledata.trim();
			Log.d("RR : ",curRR);
			curRRTV.setText(curRR);
		}

		//req
		titlestart=titledata.indexOf("reqRr");
		// Needs "reqRr", then "To win:", then a "</span>" after it; the text from there to "</li>"
		// goes into the required-rate view.
		if(titlestart!=-1)
		{
			titledata=titledata.substring(titlestart+5);
			titlestart=titledata.indexOf("To win:");
			if(titlestart!=-1)
			{
				titledata=titledata.substring(titlestart+7);
				titlestart=titledata.indexOf("</span>");
				if(titlestart!=-1)
				{
					titledata=titledata.substring(titlestart+7);
					reqRR=titledata.substring(0,titledata.indexOf("</li>"));
					titledata=titledata.substring(titledata.indexOf("</li>")+5);
					reqRR=reqRR.trim();
					titledata=titledata.trim();
					Log.d("Req RR : ", reqRR);
					reqRRTV.setText(reqRR);
				}
			}	
		}


		//table
		if((titlestart=titledata.indexOf("nowDtlBd"))!=-1)
		{
			// The two batsmen are read in turn from the text after "nowDtlBd".
			titledata=titledata.substring(titlestart+8);

			//batsman1
			titledata=titledata.substring(titledata.indexOf("player_name")+11);
			// The name is the link text after the first "player_name" attribute, ending at "</a>".
			titlestart=titledata.indexOf("\">");
			titledata=titledata.substring(titlestart+2);
			if(titlestart!=-1)
			{
				//name
				name1=titledata.substring(0, titledata.indexOf("</a>"));
				titledata=titledata.substring(titledata.indexOf("</a>")+4);
				// The sup markup around the name is removed, and any remaining &nbsp; becomes a
				// plain space.
				if(name1.contains("<sup>&nbsp;"))
					name1=name1.replaceAll("<sup>&nbsp;", "");
				if(name1.contains("</sup>"))
					name1=name1.replaceAll("</sup>", "");
				if(name1.contains("&nbsp;"))
					name1=name1.replaceAll("&nbsp;", " ");
				//runs
				titledata=titledata.substring(titledata.indexOf("<span class=\"rCls")+17);
				titledata=titledata.substring(titledata.indexOf("\">")+2);
				r1=titledata.substring(0,titledata.indexOf("</span"));
				titledata=titledata.substring(titledata.indexOf("</span")+6);
				r1=r1.trim();
				titledata.trim();
				//balls
				titledata=titledata.substring(titledata.indexOf("span class=\"blClas")+18);
				// Balls come from the span with class blClas, which follows the runs span.
				titledata=titledata.substring(titledata.indexOf("\">")+2);
				b1=titledata.substring(0,titledata.indexOf("</span"));
				titledata=titledata.substring(titledata.indexOf("</span")+6);
				b1=b1.trim();
				titledata.trim();
				//4s
				titledata=titledata.substring(titledata.indexOf("runs_breakup\">")+14);
				// The fours span is the first span inside runs_breakup; a value such as "3x4"
				// becomes "3" once "x4" is removed.
				titledata=titledata.substring(titledata.indexOf("<span")+5);
				titledata=titledata.substring(titledata.indexOf("\">")+2);
				four1=titledata.substring(0,titledata.indexOf("</span"));
				titledata=titledata.substring(titledata.indexOf("</span")+6);
				if(four1.contains("x4"));
				four1=four1.replaceAll("x4", "").trim();
				titledata.trim();
				//6s
				titledata=titledata.substring(titledata.indexOf("\">")+2);
				// Sixes and then strike rate are the next two spans after fours, each found by its
				// next "\">".
				six1=titledata.substring(0,titledata.indexOf("</span"));
				titledata=titledata.substring(titledata.indexOf("</span")+6);
				if(six1.contains("x6"));
				six1=six1.replaceAll("x6", "").trim();
				titledata.trim();
				//sr
				titledata=titledata.substring(titledata.indexOf("\">")+2);
				// Strike rate is the last of the five fields for this batsman.
				sr1=titledata.substring(0,titledata.indexOf("</span"));
				titledata=titledata.substring(titledata.indexOf("</span")+6);
				sr1=sr1.trim();
				titledata.trim();
				name1TV.setText(name1);
				// Runs and balls are joined with no separator, so the balls text appears just as
				// the page gives it.
				run1TV.setText(r1+b1);
				four1TV.setText(four1);
				six1TV.setText(six1);
				sr1TV.setText(sr1);


			}
			//batsman2
			titledata=titledata.substring(titledata.indexOf("player_name")+11);
			// The search goes on from where the first batsman ended, so it finds the next
			// "player_name".
			titlestart=titledata.indexOf("\">");
			titledata=titledata.substring(titlestart+2);
			if(titlestart!=-1)
			{
				//name
				name2=titledata.substring(0, titledata.indexOf("</a>"));
				titledata=titledata.substring(titledata.indexOf("</a>")+4);
				if(name2.contains("<sup>&nbsp;"))
					name2=name2.replaceAll("<sup>&nbsp;", "");
				if(name2.contains("</sup>"))
					name2=name2.replaceAll("</sup>", "");
				if(name2.contains("&nbsp;"))
					name2=name2.replaceAll("&nbsp;", " ");
				//runs
				titledata=titledata.substring(titledata.indexOf("<span class=\"rCls")+17);
				titledata=titledata.substring(titledata.indexOf("\">")+2);
				r2=titledata.substring(0,titledata.indexOf("</span"));
				titledata=titledata.substring(titledata.indexOf("</span")+6);
				r2=r2.trim();
				titledata.trim();
				//balls
				titledata=titledata.substring(titledata.indexOf("span class=\"blClas")+18);
				titledata=titledata.substring(titledata.indexOf("\">")+2);
				b2=titledata.substring(0,titledata.indexOf("</span"));
				titledata=titledata.substring(titledata.indexOf("</span")+6);
				b2=b2.trim();
				titledata.trim();
				//4s
				titledata=titledata.substring(titledata.indexOf("runs_breakup\">")+14);
				titledata=titledata.substring(titledata.indexOf("<span")+5);
				titledata=titledata.substring(titledata.indexOf("\">")+2);
				four2=titledata.substring(0,titledata.indexOf("</span"));
				titledata=titledata.substring(titledata.indexOf("</span")+6);
				if(four2.contains("x4"));
				four2=four2.replaceAll("x4", "").trim();
				titledata.trim();
				//6s
				titledata=titledata.substring(titledata.indexOf("\">")+2);
				six2=titledata.substring(0,titledata.indexOf("</span"));
				titledata=titledata.substring(titledata.indexOf("</span")+6);
				if(six2.contains("x6"));
				six2=six2.replaceAll("x6", "").trim();
				titledata.trim();
				//sr
				titledata=titledata.substring(titledata.indexOf("\">")+2);
				sr2=titledata.substring(0,titledata.indexOf("</span"));
				titledata=titledata.substring(titledata.indexOf("</span")+6);
				sr2=sr2.trim();
				titledata.trim();
				name2TV.setText(name2);
				run2TV.setText(r2+b2);
				four2TV.setText(four2);
				six2TV.setText(six2);
				sr2TV.setText(sr2);

			}


		}
	}

	@Override
	@SuppressLint("ParserError")
	public void onResume()
	{
		super.onResume();
		// While the flag is false the refresh loop still wakes on schedule but skips the fetch.
		isScreenActive=true;
		Log.v("screen active inside Resume yes","yes");
	}

	@Override
	public void onPause()
	{
		super.onPause();
		isScreenActive=false;
		Log.v("screen active inside Pause no", "no");
	}

	/**
	 * Parses the bundled asset subnav.txt through the same parseTheData path as a network fetch.
	 * Lines are joined without separators. Any exception, including one from parsing, is printed
	 * and otherwise ignored.
	 */
	private void readFromFile() 
	{
		try {

			InputStream in2=getAssets().open("subnav.txt");
			BufferedReader bin=new BufferedReader(new InputStreamReader(in2));
			StringBuilder builder=new StringBuilder();
			String line;

			while((line=bin.readLine())!=null)
				builder.append(line);

			String matchData=builder.toString();
			in2.close();
			parseTheData(matchData);

			// The fallback text shows only when the status view is still empty after parsing.
			if(matchStatusTV.getText().toString().trim().length()==0)
			{
				matchStatusTV.setText("No Match in Progress");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void refreshScore()
	{
		// The background thread loops until onDestroy interrupts it. Each pass posts the fetch to
		// the UI thread, because parseTheData writes to views, and then sleeps 50 seconds.
		t=new Thread(new Runnable() {

			@Override
			public void run() {
				while(true)
				{
					// An interrupt ends the loop; every other exception is ignored and the loop
					// goes on.
					try{

						runOnUiThread(new Runnable()
						{
							@Override
							public void run() {

								//check whether the service has the internet to work properly
								if(checkwifiand3G() && isScreenActive)
								{
									readFromNetwork();
								}
							}
						});
						//refresh the score in every 50 seconds
						Thread.sleep(50000);
					}catch(InterruptedException e){return;}catch(Exception e){}
				}
			}
		});
		t.start();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Ends the refresh loop, which would otherwise outlive this screen.
		t.interrupt();
	}

	/**
	 * Makes two fetches. The first returns the page address and the second returns the page
	 * itself. Any failure in either fetch or in parsing is caught here, so the loop keeps running
	 * after a bad page or a dropped connection.
	 */
	private void readFromNetwork()
	{
		Log.v("readFrom Network Server Round Trip","Refreshed");
		try { 
			URL murl=new URL("http://livescore-feed.example/matchurl.txt");
			URLConnection yc=murl.openConnection();
			InputStream in=yc.getInputStream();
			byte[]  buf=new byte[1000];
			String contents="";
			int count;
			// Reads the address text in blocks of up to 1000 bytes, decoding each block separately
			// with the platform's default charset.
			while((count=in.read(buf))!=-1)
			{
				contents+=new String(buf,0,count);
			};
			in.close();
			// The whole first response is used as the address, so the response must contain only
			// the URL.
			url=new URL(contents);
			URLConnection yc2=url.openConnection();
			InputStream in2=yc2.getInputStream();
			BufferedReader bin=new BufferedReader(new InputStreamReader(in2));
			StringBuilder builder=new StringBuilder();
			String line;
			// Lines are joined with no newline between them, so parseTheData sees the page as a
			// single string.
			while((line=bin.readLine())!=null)
				builder.append(line);

			String matchData=builder.toString();
			in2.close();
			parseTheData(matchData);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true if either Wi-Fi or mobile data is connected; Wi-Fi is checked first. A network
	 * type the device lacks has no info and counts as not connected.
	 */
	public boolean checkwifiand3G()
	{
		ConnectivityManager connec =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi=connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobile=connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);       
		if(wifi != null && wifi.isConnected())
		{
			Log.v("network","wifi available");
			return true;
		}
		else if(mobile != null && mobile.isConnected())
		{
			Log.v("network", "mobile wifi available");
			return true;
		}

		Log.v("network", "internet not available");
		return false;
	}
}
