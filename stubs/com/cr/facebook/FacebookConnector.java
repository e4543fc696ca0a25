package com.cr.facebook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

/**
 * Stand-in for the Facebook connector. There is no network here: login succeeds at once and tells
 * the SessionEvents listeners, and a wall post goes to the log with what it was given.
 */
public class FacebookConnector {
	private static final String TAG = "FacebookConnector";
	private final Facebook facebook = new Facebook();
	private final String appId;

	public FacebookConnector(String appId, Activity activity, Context context, String[] permissions) {
		this.appId = appId;
	}

	public Facebook getFacebook() {
		return facebook;
	}

	public void login() {
		facebook.sessionValid = true;
		SessionEvents.onLoginSuccess();
	}

	public void facebookWallPost(String message, Bitmap picture, boolean isPublic) {
		Log.i(TAG, "post for app " + appId + ": \"" + message + "\", picture "
				+ (picture == null ? "none" : picture.getWidth() + "x" + picture.getHeight())
				+ (isPublic ? ", public" : ", friends"));
	}
}
