/*
 * Fills a list of saved sessions. Each row gets a background cycled from five selectors, a caption
 * built from string resources plus the session name, the abbreviation, and a thumbnail read from
 * that session's folder under the shared session directory. Each row's delete icon is tagged with
 * its position, and one shared click listener passes that position to the OnDeleteClickListener
 * set by the owner.
 */
package com.dalrelia.splashofcolor.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SessionArrayAdapter extends ArrayAdapter<Session> {
	private static final String TAG = SessionArrayAdapter.class.getSimpleName();
	/**
	 * This is static and filled in by the first constructor call, so every later adapter reuses
	 * the same path. It matches the folder SessionActivity creates.
	 */
	private static String SESSIONS_DIR = "" ;
	private ImageView sessionIcon;
	private TextView sessionName;
	private TextView sessionAbbrev;

	/**
	 * Holds the same list that is passed to the superclass, so getCount and getItem read the
	 * caller's list.
	 */
	private List<Session> sessions = new ArrayList<Session>();
	int[] rowColorList ;
	int rowColorListSize;
	private ImageView deleteSession; private Context context;

	private OnDeleteClickListener onDeleteClickListener;

	/**
	 * One listener serves every row, and rows are told apart only by the Integer tag. getView
	 * resets that tag on each bind because row views are recycled.
	 */
	View.OnClickListener deleteClickListener = new View.OnClickListener() {


		public void onClick(View v) {
			// The tag is the Integer set in getView. setOnDeleteClickListener must have been called
			// before any delete tap.
			int posit = (Integer) v.getTag();
			String pos = v.getTag().toString();
			Log.e("position", pos);
			onDeleteClickListener.onDeleteClick(posit);
		}

	}; 

	public interface OnDeleteClickListener {
		public void onDeleteClick(int position);
	}

	public void setOnDeleteClickListener(OnDeleteClickListener l) {
		onDeleteClickListener = l;
	}

	public SessionArrayAdapter(Context context, int textViewResourceId, List<Session> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		if (SESSIONS_DIR == "") {
			SESSIONS_DIR = Environment.getExternalStorageDirectory().toString() + this.context.getString(R.string.directory)+"session/" ;
		}
		sessions = objects;
		rowColorList= new int[5];
		rowColorListSize = rowColorList.length;
		rowColorList[0] = R.drawable.selector_pink;
		rowColorList[1] = R.drawable.selector_purple;
		rowColorList[2] = R.drawable.selector_yellow;
		rowColorList[3] = R.drawable.selector_orange;
		rowColorList[4] = R.drawable.selector_lime;
	}

	@Override
	public int getCount() {
		return this.sessions.size();
	}

	@Override
	public Session getItem(int index) {
		return this.sessions.get(index);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.session_listitem, parent, false);
		}
		// The five selectors cycle by position; for example, position 7 gives 7 % 5 = 2, the
		// yellow selector.
		row.setBackgroundResource(rowColorList[position % rowColorListSize]);
		Session session = getItem(position);
		sessionIcon = row.findViewById(R.id.session_icon);
		sessionName = row.findViewById(R.id.session_name);
		sessionAbbrev = row.findViewById(R.id.session_abbrev);
		sessionName.setText(context.getString(R.string.session_item_message) + context.getString(R.string.saved) + session.name);
		String imgPath = SESSIONS_DIR + session.resourceId;

		// Prefers a file named thumb and falls back to thumb.png. If the file cannot be decoded,
		// decodeFile returns null and the icon is cleared.
		String imgFilePath = imgPath + "/thumb";

		File file = new File(imgFilePath);
		if (!file.exists()) {
			imgFilePath = imgPath + "/thumb.png";
		}

		Bitmap thumb = BitmapFactory.decodeFile(imgFilePath);
		sessionIcon.setImageBitmap(thumb);
		sessionAbbrev.setText(session.abbreviation);


		deleteSession = row.findViewById(R.id.session_delete);
		deleteSession.setTag(position);
		deleteSession.setOnClickListener(deleteClickListener); 

		return row;
	}
}
