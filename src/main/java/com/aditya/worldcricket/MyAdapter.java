/*
 * Adapts a list of Batsmen to list rows from the batsmanscore layout. Each row has two name views,
 * a runs view and a balls view. The same list goes to the superclass and is used for the count and
 * each row's data.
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

public class MyAdapter extends ArrayAdapter<Batsmen> {

	private Context context;   
	private ArrayList<Batsmen> list;    
	private LayoutInflater layoutInflater;
	/**
	 * Reassigned on each getView call, so these fields only hold the last row bound.
	 */
	private TextView textView1;
	private LinearLayout layout;

	public MyAdapter(Context context, int resourceId, ArrayList<Batsmen> list) {            
		super(context, resourceId, list);            
		this.context = context;           
		this.list = list;            
		this.layoutInflater = (LayoutInflater) 
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);        
	}   
	@Override   
	public int getCount() {        
		return list.size();  
	}    

	/**
	 * A row is inflated only when no convertView is passed in; data is bound on every call, so a
	 * recycled row shows its new position's entry.
	 */
	@Override  
	public View getView(int position, View convertView, ViewGroup parent) {        
		if (convertView == null) 
		{               
			convertView = layoutInflater.inflate(R.layout.batsmanscore, null,true);  
		}
		// The cast needs batsmanscore's root view to be a LinearLayout.
		layout = (LinearLayout) convertView;
		textView1 = (TextView)layout.findViewById(R.id.textview1);  
		TextView name2View = (TextView)layout.findViewById(R.id.TextView01);
		TextView runsView = (TextView)layout.findViewById(R.id.TextView02);
		TextView ballsView = (TextView)layout.findViewById(R.id.TextView03);

		final Batsmen data=list.get(position);
		textView1.setText(data.getName1());
		name2View.setText(data.getName2());
		runsView.setText(data.getRuns());
		// Balls are shown in brackets, so 30 balls appears as "(30)".
		ballsView.setText("("+data.getBalls()+")");
		return convertView; 
	} 

}
