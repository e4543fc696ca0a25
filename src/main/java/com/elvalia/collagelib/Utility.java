package com.elvalia.collagelib;

import android.content.Context;

public class Utility {
	public static int maxSizeForDimension(Context context, int count, float minSize) {
		return (int) minSize;
	}

	public static void logFreeMemory(Context context) {
	}
}
