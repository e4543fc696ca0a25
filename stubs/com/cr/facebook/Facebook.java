package com.cr.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook session: valid once the stand-in login has run, for the running app.
 */
public class Facebook {
	static boolean sessionValid;

	public boolean isSessionValid() {
		return sessionValid;
	}

	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}
}
