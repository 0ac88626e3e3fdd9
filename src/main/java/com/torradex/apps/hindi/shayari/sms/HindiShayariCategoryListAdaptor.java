package com.torradex.apps.hindi.shayari.sms;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows each category name in the TextView textViewResourceId of R.layout.category_list_item.
 */
public class HindiShayariCategoryListAdaptor extends ArrayAdapter<String> {

	public HindiShayariCategoryListAdaptor(Context context, int textViewResourceId, List<String> objects) {
		// The layout is always category_list_item; callers choose only which TextView inside it
		// shows the name.
		super(context, R.layout.category_list_item, textViewResourceId, objects);
	}
}
