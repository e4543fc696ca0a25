/*
 * Forwards image sampling, the size limit and EXIF rotation unchanged to Utility, so callers using
 * these names get exactly Utility's results.
 */
package com.dalrelia.splashofcolor.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The editor's name for Utility's image sizing.
 */
public class FileUtils {
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		return Utility.calculateInSampleSize(options, reqWidth, reqHeight);
	}

	public static int getMaxImageSize() {
		return Utility.maxSizeForDimension();
	}

	public static Bitmap rotateBitmap(Bitmap bitmap, int exifOrientation) {
		return Utility.rotateBitmap(bitmap, exifOrientation);
	}
}
