package net.elvalia.stickerkeyboardlib;

import android.app.Activity;
import android.view.ViewGroup;

public class StickerKeyboard {
	public static void showKeyboard(Activity activity, ViewGroup container, int keyboardContainerId, int marketContainerId) {
	}

	public static boolean hideKeyboard(Activity activity) {
		return false;
	}

	public static boolean isKeyboardShown(Activity activity) {
		return false;
	}
}
