/*
 * Home screen widget that downloads a text file on each update, shows it, and opens OptionsList
 * when tapped. onUpdate builds one RemoteViews through buildUpdate and pushes it to every instance
 * of this provider via its ComponentName, not per id in appWidgetIds. updateCount rises by one per
 * build and is appended to the second text line.
 */
package com.aditya.worldcricket;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class WordWidget extends AppWidgetProvider {
	int updateCount=0;
public void onUpdate(Context context,  
        AppWidgetManager appWidgetManager, int[] appWidgetIds) {  

    // build the widget views  
    RemoteViews remoteViews = buildUpdate(context);  
    
    // Push update for this widget to the home screen  
    ComponentName thisWidget = new ComponentName(context, WordWidget.class);  
    AppWidgetManager manager = AppWidgetManager.getInstance(context);  
    manager.updateAppWidget(thisWidget, remoteViews);  
} 

public RemoteViews buildUpdate(Context context) {  
	updateCount=updateCount+1;
	String str;
	// Stays as ";" when the download fails, because the empty catch leaves str untouched.
	str=";";
   RemoteViews remoteViews = new RemoteViews(context.getPackageName(),  
            R.layout.widget_word);
   try{
   	
   	URL murl = new URL("http://scores.example/test.txt");
   	URLConnection yc = murl.openConnection();
       InputStream in = yc.getInputStream();
   	BufferedReader bin = new BufferedReader(new InputStreamReader(in));
   	StringBuilder builder = new StringBuilder();
   	String line;
   	while ((line = bin.readLine()) != null) {
   		// Every line gets a trailing newline, so the shown text always ends with one.
   		builder.append(line + "\n");
   	}
   	str = builder.toString();
   	
   	in.close();
   	
   }catch(Exception e){
   	
   }

	    remoteViews.setTextViewText(R.id.definition, str);
   // The counter is joined straight onto the fixed text, so the third build ends in "3".
   remoteViews.setTextViewText(R.id.TextView01, "Gambhir* 54(32) | Sehwag 43(22)" + updateCount);
   
   Intent defineIntent = new Intent(context, OptionsList.class);
   PendingIntent pendingIntent = PendingIntent.getActivity(context, 
           0 /* no requestCode */, defineIntent, 0 /* no flags */);
   
   // A tap anywhere on the view with id widget fires the pending intent, starting OptionsList.
   remoteViews.setOnClickPendingIntent(R.id.widget, pendingIntent);
   

    return remoteViews;  
} 
}
