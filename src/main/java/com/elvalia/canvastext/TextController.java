package com.elvalia.canvastext;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public class TextController {
	public void openTextEditor(FragmentActivity activity, ViewGroup container, int containerId) {
	}

	public boolean onBackPressedInEditor(FragmentActivity activity) {
		return false;
	}

	public boolean onBackPressedInFragment(FragmentActivity activity) {
		return false;
	}

	public static boolean clearSelection(ViewGroup container) {
		return false;
	}

	public void reattachTextFragment(FragmentActivity activity, ViewGroup container, int containerId) {
	}

	public void onSaveInstanceState(Bundle outState, ViewGroup container, Matrix viewMatrix) {
	}

	public void onRestoreInstanceState(FragmentActivity activity, Bundle savedInstanceState, ViewGroup container, int containerId, Matrix viewMatrix) {
	}

	public static void drawText(Canvas canvas, TextData textData, int screenWidth) {
	}
}
