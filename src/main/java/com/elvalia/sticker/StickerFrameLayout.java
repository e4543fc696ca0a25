package com.elvalia.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerFrameLayout extends FrameLayout {
	public StickerFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
