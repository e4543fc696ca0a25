package com.elvalia.imagesavelib;

import android.app.Activity;

public class ImageUtility {
	public static void launchInstagram(Activity activity) {
	}
}
