/*
 * Feeds a list of schedule entries to a list view, one row per entry showing date, time, a
 * three-part match text, venue and two team images. The constructor keeps the caller's list, and
 * getCount and getView both read that same list, so changes to it appear on the next redraw.
 * getView reuses a recycled row when one is offered, otherwise inflates the row layout, then fills
 * every field from the entry at that position.
 */
package com.aditya.worldcricket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ScheduleAdapter extends ArrayAdapter<ScheduleBean>{

	private LayoutInflater layoutInflater;

	private ArrayList<ScheduleBean> list;

	private Context context;

	private TextView textView1;

	private LinearLayout layout;

	public ScheduleAdapter(Context context, int textViewResourceId,

	ArrayList<ScheduleBean> list) {

	super(context, textViewResourceId, list);

	this.context = context;

	this.list = list;

	}

	@Override

	public int getCount() {

	// The size comes from the same list handed to the superclass, so the row count follows that
	// list.
	return list.size();

	}

	@Override

	public View getView(int position, View convertView, ViewGroup parent) {
		layoutInflater = (LayoutInflater)context 
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			// Only inflates when no recycled row is offered; a reused row keeps old values until
			// the fields below overwrite them, so every view must be set on each call.
			convertView = layoutInflater.inflate(R.layout.schedulerow, null, true);
		}


		textView1 = (TextView) convertView.findViewById(R.id.textview1);
		TextView tv2 = (TextView) convertView.findViewById(R.id.TextView01);
		TextView tv3 = (TextView) convertView.findViewById(R.id.textView3);
		TextView tv4 = (TextView) convertView.findViewById(R.id.textView4);
		TextView tv5 = (TextView) convertView.findViewById(R.id.textView6);
		TextView tv6 = (TextView) convertView.findViewById(R.id.TextView03);
		ImageView iv1 = (ImageView)convertView.findViewById(R.id.ImageView01);
		ImageView iv2 = (ImageView)convertView.findViewById(R.id.imageView2);
		ScheduleBean data = list.get(position);

		textView1.setText(data.getDate());
		tv2.setText(data.getTime());
		// match text holds three parts separated by "::"
		String[] arr = data.getMatch().split("::");
		// Needs at least three parts: "A::vs::B" gives "A", "vs" and "B", while fewer parts make
		// arr[1] or arr[2] throw ArrayIndexOutOfBoundsException.
		tv3.setText(arr[0]);
		tv4.setText(arr[1]);
		tv5.setText(arr[2]);
		tv6.setText(data.getVenue());
		// team names double as drawable resource names
		int id1 = context.getResources().getIdentifier(data.getTeam1(), "drawable", context.getPackageName());
		iv1.setImageResource(id1);
		// FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
		iv1.setScaleType(ImageView.ScaleType.FIT_XY);
		int id2 = context.getResources().getIdentifier(data.getTeam2(), "drawable", context.getPackageName());
		iv2.setImageResource(id2);
		iv2.setScaleType(ImageView.ScaleType.FIT_XY);
		return convertView;
	}
}
