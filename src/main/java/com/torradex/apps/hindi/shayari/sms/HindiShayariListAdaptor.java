package com.torradex.apps.hindi.shayari.sms;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows each shayari in the TextView layout resource.
 */
public class HindiShayariListAdaptor extends ArrayAdapter<String> {

	public HindiShayariListAdaptor(Context context, int resource, List<String> objects) {
		// The resource's root view must be a TextView, since ArrayAdapter writes each string into
		// it.
		super(context, resource, objects);
	}
}
