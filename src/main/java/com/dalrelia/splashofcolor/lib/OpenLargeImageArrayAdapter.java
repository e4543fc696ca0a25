/*
 * Binds a list of Pair entries to rows showing main, sub and size text, reusing a recycled row
 * when one is given.
 */
package com.dalrelia.splashofcolor.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OpenLargeImageArrayAdapter extends ArrayAdapter<Pair> {

	private List<Pair> pairList = new ArrayList<Pair>();
	Context context;

	public OpenLargeImageArrayAdapter(Context context, int textViewResourceId, List<Pair> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		// Keeps the same list handed to the superclass, so getCount and getItem read the caller's
		// list and see later changes to it.
		pairList = objects;
	}

	@Override
	public int getCount() {
		return this.pairList.size();
	}

	@Override
	public Pair getItem(int index) {
		return this.pairList.get(index);
	}

	/**
	 * These hold the views of the row bound most recently; each getView call overwrites them.
	 */
	TextView openImageName;
	TextView openImageAbbrev;
	TextView openImageSize;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;

		if (row == null) {

			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with attachToRoot false, since the list itself adds the row to parent.
			row = inflater.inflate(R.layout.open_image_listitem, parent, false);

		}

		Pair pair = getItem(position);

		openImageName = row.findViewById(R.id.open_image_name);
		openImageAbbrev = row.findViewById(R.id.open_image_abbrev);
		openImageSize = row.findViewById(R.id.open_image_size);

		openImageName.setText(pair.mainText);
		openImageAbbrev.setText(pair.subText);
		openImageSize.setText(pair.sizeText);

		return row;
	}

}
