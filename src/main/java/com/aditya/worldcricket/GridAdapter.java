/*
 * Adapts a list of strings to a grid. Each cell is a TextView inflated from the gridrow layout,
 * and a recycled cell is only relabelled. The list is held by reference, so changes made to it
 * appear on the next getView. Item IDs are simply the positions.
 */
package com.aditya.worldcricket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One gridrow TextView per string of the list.
 */
public class GridAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> list;

	public GridAdapter(Context context, ArrayList<String> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast relies on gridrow's root view being a TextView. A null convertView means the
		// grid has no view to reuse, so one is inflated.
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = (TextView) LayoutInflater.from(context).inflate(R.layout.gridrow, parent, false);
		}
		textView.setText(list.get(position));
		return textView;
	}
}
