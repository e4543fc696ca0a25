/*
 * Application subclass that only defers to the imported base class and holds one flag.
 */
package com.dalrelia.splashofcolor.lib;

import com.elvalia.common_libs.MyApplicationForGoogleAnalytics;

public class MyApplication extends MyApplicationForGoogleAnalytics {
	@Override
	public void onCreate() {
		super.onCreate();
	}

	Boolean isFasynRunning = false;
}
