package com.elvalia.collagelib;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

/**
 * Memory arithmetic for screens that hold several decoded images at once.
 */
public class Utility {
	private static final String TAG = Utility.class.getSimpleName();

	/**
	 * Largest side, in pixels, to decode each of count images at, so that all of them together
	 * take at most a quarter of the heap the app has (ARGB_8888, four bytes a pixel), and at most
	 * the editor's MAX_SIDE. Never less than minSize.
	 */
	public static int maxSizeForDimension(Context context, int count, float minSize) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		long heapBytes = activityManager.getMemoryClass() * 1024L * 1024L;
		long pixelsPerImage = heapBytes / 4 / 4 / Math.max(count, 1);
		int size = (int) Math.sqrt(pixelsPerImage);
		return Math.max(Math.min(size, com.dalrelia.splashofcolor.lib.Utility.MAX_SIDE), (int) minSize);
	}

	public static void logFreeMemory(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		Runtime runtime = Runtime.getRuntime();
		long usedBytes = runtime.totalMemory() - runtime.freeMemory();
		Log.d(TAG, "heap used " + usedBytes / 1024 + " KB of " + runtime.maxMemory() / 1024
				+ " KB, memory class " + activityManager.getMemoryClass() + " MB, system free "
				+ memoryInfo.availMem / 1024 + " KB, low " + memoryInfo.lowMemory);
	}
}
