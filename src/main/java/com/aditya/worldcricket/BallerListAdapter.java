/*
 * Binds a list of Bowlers to rows of the bowlerscore layout for a list view. The constructor keeps
 * the list and one inflater, getCount reports the list size, and getView fills a row's five text
 * views from the bowler at that position.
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

public class BallerListAdapter extends ArrayAdapter {
   private Context context;
   private ArrayList<Bowlers> list;
   private LinearLayout layout;
   private LayoutInflater layoutInflater;
   private TextView textView1;
   
   public BallerListAdapter(Context activity, int resourceId,
         ArrayList<Bowlers> bowlersList) {
      super(activity,resourceId,bowlersList);
      context = activity;
      list = bowlersList;
      layoutInflater = (LayoutInflater)context .
            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }
   @Override
   public int getCount() {
      return list.size();
   }
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
         // A recycled row already holds the bowlerscore views, so a row is inflated only when the
         // list view passes none to reuse.
         convertView = layoutInflater.inflate(R.layout.bowlerscore, null,
               true);
      }
      // layout and textView1 are fields but are reassigned on every call, so they only hold the
      // row bound last.
      layout = (LinearLayout) convertView;
      textView1 = (TextView) layout.findViewById(R.id.textview1);
     final TextView textView2 = (TextView) layout.findViewById(R.id.TextView01);
      final TextView textView3= (TextView) layout.findViewById(R.id.TextView02);
      final TextView textView4 = (TextView) layout.findViewById(R.id.TextView03);
      final TextView textView5 =(TextView) layout.findViewById(R.id.TextView04);
      // Example: position 2 puts the third bowler's name, overs, maidens, runs and wickets into
      // textview1 and TextView01 through TextView04.
      Bowlers data = list.get(position);
      textView1.setText(data.getName1());
      textView2.setText(data.getOvers());
      textView3.setText(data.getMaidens());
      textView4.setText(data.getRuns());
      textView5.setText(data.getWickets());
      return convertView;
   }
}
