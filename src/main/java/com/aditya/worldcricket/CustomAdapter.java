/*
 * Binds a list of Batsmen to rows of the textviews layout, with six text views per row. The list
 * given to the constructor is kept in this class and not handed to ArrayAdapter, so getCount and
 * getView read it directly.
 */
package com.aditya.worldcricket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<Batsmen>{

   ArrayList<Batsmen> list = new ArrayList<Batsmen>();
   private TextView textView1;
   private TextView textView2;
   private TextView textView3;
   private TextView textView4;
   private TextView textView5;
   private TextView textView6;
   private LinearLayout layout;
   private LayoutInflater layoutInflater;
   private Context context;
   
   public CustomAdapter(Context context,int textViewResourceId,ArrayList<Batsmen>objects) {
      // textViewResourceId reaches only the superclass; getView always inflates
      // R.layout.textviews.
      super(context, textViewResourceId);
      this.context=context;
      list = objects;
   }
   @Override
   public int getCount() {
      return list.size();
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // Every call looks up the inflater and inflates a new row; convertView is not used.
      layoutInflater = (LayoutInflater)context .
            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      layout = (LinearLayout)layoutInflater.inflate(R.layout.textviews, null,true);
      textView1 = (TextView) layout.findViewById(R.id.textview1);
      textView2 = (TextView) layout.findViewById(R.id.textview2);
      textView3 = (TextView) layout.findViewById(R.id.textview3);
      textView4 = (TextView) layout.findViewById(R.id.textview4);
      textView5 =(TextView) layout.findViewById(R.id.textview5);
      textView6 = (TextView) layout.findViewById(R.id.textview6);
      // Example: row 0 shows the first batsman's name1, name2, runs, fours, sixes and strike rate
      // in textview1 through textview6.
      Batsmen data = list.get(position);
      textView1.setText(data.getName1());
      textView2.setText(data.getName2());
      textView3.setText(data.getRuns());
      textView4.setText(data.getFours());
      textView5.setText(data.getSixes());
      textView6.setText(data.getStrikeRate());
      return layout;
   }

}
