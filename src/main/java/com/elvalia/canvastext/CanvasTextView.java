package com.elvalia.canvastext;

import android.content.Context;

public class CanvasTextView extends DecorateView {
	private final TextData textData = new TextData();

	public CanvasTextView(Context context) {
		super(context);
	}

	public TextData getTextData() {
		return textData;
	}

	@Override
	public BaseData getData() {
		return textData;
	}
}
