package com.elvalia.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import com.elvalia.canvastext.BaseData;
import com.elvalia.canvastext.DecorateView;

public class StickerView extends DecorateView {
	public Bitmap stickerBitmap;
	public Paint stickerPaint = new Paint();
	private final StickerData stickerData = new StickerData();

	public StickerView(Context context) {
		super(context);
	}

	public StickerData getStickerData() {
		return stickerData;
	}

	@Override
	public BaseData getData() {
		return stickerData;
	}
}
