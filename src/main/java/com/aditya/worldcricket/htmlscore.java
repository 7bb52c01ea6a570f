/*
 * Shows a score web page in a WebView with JavaScript enabled and refreshes it every minute from a
 * background thread started in onCreate. onDestroy interrupts that thread, which breaks the sleep;
 * the catch prints the exception and the loop ends.
 */
package com.aditya.worldcricket;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class htmlscore extends Activity{
	WebView wv;
	LinearLayout image;
	Thread t;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scorehtml);
		wv = (WebView)findViewById(R.id.webView1);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.clearHistory();
		wv.loadUrl("http://scores.example/abc.html");
		// reload the page every minute, until onDestroy interrupts the thread
		t = new Thread(new Runnable() {
			public void run() {
			       try {
			            while (true) {
			                // 60000 ms gives one reload per minute.
			                Thread.sleep(60000);
			                wv.loadUrl("javascript:window.location.reload( true )");
			            }
			        } catch (Exception e) {
			            System.out.println(e.toString());
			        }
			}
		});
		t.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		t.interrupt();
	}
	}
