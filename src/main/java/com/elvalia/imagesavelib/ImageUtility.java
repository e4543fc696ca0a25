package com.elvalia.imagesavelib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class ImageUtility {

	static final String INSTAGRAM_PACKAGE = "com.instagram.android";

	/** Opens Instagram, or its store page when it isn't installed. */
	public static void launchInstagram(Activity activity) {
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(INSTAGRAM_PACKAGE);
		if (intent == null) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + INSTAGRAM_PACKAGE));
		}
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace(); // no store app is installed
		}
	}
}
