package com.dalrelia.splashofcolor.lib;

import android.app.Dialog;
import android.content.Context;

public class BrushSizeDialog extends Dialog {
	private final float strokeWidth;
	private final int brushType;

	public BrushSizeDialog(Context context, float strokeWidth, int brushType, int maxSize) {
		super(context);
		this.strokeWidth = strokeWidth;
		this.brushType = brushType;
	}

	public int getBrushType() {
		return brushType;
	}

	public float getStrokeWidth() {
		return strokeWidth;
	}
}
