package com.dalrelia.splashofcolor.lib;

import android.app.Activity;
import android.os.Environment;

public class SessionListActivity extends Activity {
	public static boolean isStorageAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
