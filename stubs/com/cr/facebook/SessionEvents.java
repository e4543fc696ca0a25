package com.cr.facebook;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook sign-in events: listeners hear how the stand-in login ended.
 */
public class SessionEvents {
	private static final List<AuthListener> authListeners = new ArrayList<AuthListener>();

	public interface AuthListener {
		void onAuthSucceed();

		void onAuthFail(String error);
	}

	public static void addAuthListener(AuthListener listener) {
		authListeners.add(listener);
	}

	static void onLoginSuccess() {
		for (AuthListener listener : new ArrayList<AuthListener>(authListeners)) {
			listener.onAuthSucceed();
		}
	}
}
