package com.elvalia.common_libs;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonLibrary {
	/** The pro app, sold in the store; having it installed unlocks the pro features. */
	public static final String PRO_PACKAGE = "com.elvalia.colorsplasheffect.pro";

	/** The purchase check: true only when the pro app is installed on the device. */
	public static boolean isAppPro(Context context) {
		try {
			context.getPackageManager().getPackageInfo(PRO_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
