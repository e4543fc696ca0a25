package com.dalrelia.splashofcolor.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Image sizing shared by the home screen, the editor (through FileUtils) and the Facebook screen.
 */
public class Utility {
	/** The largest side any decoded picture gets, whatever the memory. */
	public static final int MAX_SIDE = 2048;

	/**
	 * Largest side to decode a picture at: the side of a square ARGB bitmap that fits an eighth of
	 * the memory the app may use (the editor holds several copies), at most MAX_SIDE.
	 */
	public static int maxSizeForDimension() {
		long bytes = Runtime.getRuntime().maxMemory() / 8;
		int side = (int) Math.sqrt(bytes / 4.0);
		return Math.min(side, MAX_SIDE);
	}

	/**
	 * The power of two by which to sample a picture of options.outWidth x outHeight so that it fits
	 * reqWidth x reqHeight.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		while (options.outWidth / inSampleSize > reqWidth || options.outHeight / inSampleSize > reqHeight) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}

	/** True when the app was installed from Amazon's store. */
	public static boolean getAmazonMarket(Context context) {
		String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
		return installer != null && installer.startsWith("com.amazon");
	}

	/**
	 * Turns a bitmap the way its EXIF orientation (1 to 8) says; other values and a null bitmap
	 * come back unchanged.
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int exifOrientation) {
		if (bitmap == null) return null;
		Matrix matrix = new Matrix();
		switch (exifOrientation) {
			case 2: matrix.setScale(-1, 1); break;
			case 3: matrix.setRotate(180); break;
			case 4: matrix.setScale(1, -1); break;
			case 5: matrix.setRotate(90); matrix.postScale(-1, 1); break;
			case 6: matrix.setRotate(90); break;
			case 7: matrix.setRotate(-90); matrix.postScale(-1, 1); break;
			case 8: matrix.setRotate(-90); break;
			default: return bitmap;
		}
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
