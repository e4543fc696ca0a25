/*
 * Spinner adapter over three brush drawables, each shown as the background of an image view.
 */
package com.dalrelia.splashofcolor.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;

class MyAdapter extends BaseAdapter implements SpinnerAdapter {
	int resList[] = { R.drawable.brush1,
			R.drawable.brush2,R.drawable.brush3 };
	Context myContext;

	public MyAdapter(Context context) {
		myContext = context;
	}

	@Override
	public int getCount() {
		return resList.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable resource id, boxed as an Integer.
		return resList[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Builds a new view on every call and does not use convertView, so no view is recycled.
		ImageView im = new ImageView(myContext);
		im.setBackgroundResource(resList[position]);

		return im;
	}
}
