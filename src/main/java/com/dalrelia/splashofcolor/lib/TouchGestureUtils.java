package com.dalrelia.splashofcolor.lib;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Two-finger geometry for pinch and pan.
 */
public class TouchGestureUtils {
	/** Distance between the first two pointers. */
	public static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/** Sets point to the middle of the first two pointers. */
	public static void midPoint(PointF point, MotionEvent event) {
		point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
	}
}
