package net.elvalia.stickerkeyboardlib;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The sticker keyboard: a grid of sticker images shown in the keyboard container. A tap on one
 * adds a StickerView with that image to the item container. The market container stays empty:
 * this build has no sticker market.
 */
public class StickerKeyboard {

	static final String KEYBOARD_TAG = "sticker_keyboard";

	public static void showKeyboard(FragmentActivity activity, ViewGroup container, int keyboardContainerId,
			int marketContainerId) {
		FragmentManager manager = activity.getSupportFragmentManager();
		if (manager.findFragmentByTag(KEYBOARD_TAG) != null) return;
		manager.beginTransaction()
				.add(keyboardContainerId, StickerKeyboardFragment.newInstance(container.getId()), KEYBOARD_TAG)
				.commitNow();
	}

	/** Hides the keyboard; true when it was shown. */
	public static boolean hideKeyboard(FragmentActivity activity) {
		FragmentManager manager = activity.getSupportFragmentManager();
		Fragment keyboard = manager.findFragmentByTag(KEYBOARD_TAG);
		if (keyboard == null) return false;
		manager.beginTransaction().remove(keyboard).commitNowAllowingStateLoss();
		return true;
	}

	public static boolean isKeyboardShown(FragmentActivity activity) {
		Fragment keyboard = activity.getSupportFragmentManager().findFragmentByTag(KEYBOARD_TAG);
		return keyboard != null && keyboard.isAdded();
	}
}
