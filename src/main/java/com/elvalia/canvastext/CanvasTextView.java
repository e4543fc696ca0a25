package com.elvalia.canvastext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

/** A text laid over the picture, drawn by TextController.drawText through its canvas matrix. */
public class CanvasTextView extends DecorateView {

	private final TextData textData;
	/** The screen width the text is laid out for, the same the saved picture uses. */
	final int screenWidth;

	public CanvasTextView(Context context, TextData textData) {
		super(context);
		this.textData = textData;
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
	}

	public TextData getTextData() {
		return textData;
	}

	@Override
	public BaseData getData() {
		return textData;
	}

	@Override
	protected RectF getItemBounds() {
		return TextController.textBounds(textData, screenWidth);
	}

	@Override
	protected void drawItem(Canvas canvas) {
		TextController.drawText(canvas, textData, screenWidth);
	}
}
