package com.elvalia.photoactivity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Uri of a picked, sent or edited image into a file path the editor can read, then
 * hands it to the activity's startShaderActivity().
 */
public class ImageLoader {

	/** Where a content Uri with no readable file behind it is copied to. */
	static final String IMPORTED_FILE_NAME = "imported_image";

	public String selectedImagePath;
	public String selectedCropPath;

	private final PhotoActivity activity;

	public ImageLoader(PhotoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Reads the image Uri from a picker result (data), an EDIT intent (data) or a SEND intent
	 * (EXTRA_STREAM). An image sent or handed for editing by another app opens in mode 53.
	 * Nothing happens when the intent holds no Uri or its image can't be read.
	 */
	public void getImageFromIntent(Intent intent) {
		Uri uri = intent.getData();
		if (uri == null && intent.hasExtra(Intent.EXTRA_STREAM)) {
			uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
		}
		if (uri == null) {
			return;
		}
		String path = getPath(uri);
		if (path == null) {
			return;
		}
		String action = intent.getAction();
		if (Intent.ACTION_SEND.equals(action) || Intent.ACTION_EDIT.equals(action)) {
			activity.selectImageMode = 53;
		}
		selectedImagePath = path;
		activity.startShaderActivity();
	}

	/** The file behind the Uri, or a copy of its content in the app's files; null when unreadable. */
	String getPath(Uri uri) {
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			return uri.getPath();
		}
		ContentResolver resolver = activity.getContentResolver();
		String path = null;
		try {
			Cursor cursor = resolver.query(uri, new String[] { MediaStore.MediaColumns.DATA }, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					path = cursor.getString(0);
				}
				cursor.close();
			}
		} catch (RuntimeException e) {
			// Providers without a _data column refuse the query; the content is copied below.
		}
		if (path != null && new File(path).canRead()) {
			return path;
		}
		File copy = new File(activity.getFilesDir(), IMPORTED_FILE_NAME);
		try {
			InputStream in = resolver.openInputStream(uri);
			if (in == null) {
				return null;
			}
			OutputStream out = new FileOutputStream(copy);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return copy.getAbsolutePath();
	}
}
