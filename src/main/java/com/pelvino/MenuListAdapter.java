/*
 * Adapter for a menu list. Each row inflates the listview layout and shows the item's text, with
 * an icon chosen by the row's position.
 */
package com.pelvino;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MenuListAdapter extends ArrayAdapter{
	private Context context;
	private ArrayList items;
	private TextView labelView;
	private ImageView iconView;
	
	public MenuListAdapter(Context context, ArrayList items) {
			super(context, R.layout.listview, items);
			this.context = context;
			Log.d("List view Size", ">>"+items.size());
			this.items = items;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			// Inflates a new row on every call. labelView and iconView only keep the views of the
			// most recent row.
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.listview, parent, false);
			labelView = (TextView) rowView.findViewById(R.id.textView1);
			iconView = (ImageView) rowView.findViewById(R.id.imageView1);
			
			// Elements must be Strings, because this cast runs before setText.
			Log.d("text view",">>"+(String)items.get(position));
			labelView.setText((CharSequence)items.get(position));
			// Row 0 gets the about_us icon, row 8 gets contact_us, and any other row, such as row
			// 3, gets scaner.
			switch(position){
				case 0:
					iconView.setImageResource(R.drawable.about_us);
					break;
				case 8:
					iconView.setImageResource(R.drawable.contact_us);
					break;
				default:
					iconView.setImageResource(R.drawable.scaner);
					break;
			}
				return rowView;
		
		}
	}
