package com.elvalia.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the texts and stickers laid over the picture. A touch that no item takes unselects them
 * all and goes on to the views beneath.
 */
public class StickerFrameLayout extends FrameLayout {

	public StickerFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < getChildCount(); i++) {
				getChildAt(i).setSelected(false);
			}
		}
		return false;
	}
}
