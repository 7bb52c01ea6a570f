/*
 * Shows each comma-separated line in the five TextViews of the given row layout, reusing a
 * recycled row view when one is passed in.
 */
package com.aditya.worldcricket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One pointsrow per line of points.txt: team, played, won, lost, points.
 */
public class PointsAdapter extends ArrayAdapter<String> {
	/**
	 * The array index is the field index. For the line "pakistan, 6, 5, 1, 10", textview1 shows
	 * "pakistan" and textview5 shows "10".
	 */
	private static final int[] COLUMNS = {R.id.textview1, R.id.textview2, R.id.textview3, R.id.textview4, R.id.textview5};
	private int resource;

	public PointsAdapter(Context context, int resource, ArrayList<String> lines) {
		super(context, resource, lines);
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
		}
		// Fields are split on commas and trimmed. Missing fields blank their columns, so
		// "india,6,4" fills three columns and clears the last two; blanking stops a recycled row
		// from keeping old text. Fields beyond five are ignored.
		String[] fields = getItem(position).split(",");
		for (int i = 0; i < COLUMNS.length; i++) {
			((TextView) convertView.findViewById(COLUMNS[i])).setText(i < fields.length ? fields[i].trim() : "");
		}
		return convertView;
	}
}
