package com.hd.vod.vod.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Adapter of one filter row: one item a value.
 */
public class FilterAdapter extends ArrayAdapter<String> {
	
	/**
	 * Each value shows as one text row through its toString().
	 */
	public FilterAdapter(Context context, List<String> values) {
		super(context, android.R.layout.simple_list_item_1, values);
	}
}
