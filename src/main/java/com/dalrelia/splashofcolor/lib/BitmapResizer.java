package com.dalrelia.splashofcolor.lib;

import android.graphics.BitmapFactory;
import android.graphics.Point;

import java.io.File;

public class BitmapResizer {
	/**
	 * Reads only the bounds of the picture. Null when the file is no image; (-1,-1) when it fits
	 * within maxSize whole; else the size it is decoded at when sampled by the power of two that
	 * Utility.calculateInSampleSize gives, as the editor opens it (4000x3000 gives 2000x1500).
	 */
	public static Point decodeFileSize(File file, int maxSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		int width = options.outWidth;
		int height = options.outHeight;
		if (width <= 0 || height <= 0) return null;
		int longer = Math.max(width, height);
		if (longer <= maxSize) return new Point(-1, -1);
		int sample = Utility.calculateInSampleSize(options, maxSize, maxSize);
		return new Point(width / sample, height / sample);
	}
}
