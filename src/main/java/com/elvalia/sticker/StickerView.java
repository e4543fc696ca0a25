/*
 * Draws a sticker bitmap over the picture by overriding DecorateView's getItemBounds and drawItem.
 * Both read the same stickerData object that getData and getStickerData return, so changing xPos
 * or yPos through either one moves both the drawn bitmap and its bounds.
 */
package com.elvalia.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.elvalia.canvastext.BaseData;
import com.elvalia.canvastext.DecorateView;

/** A sticker laid over the picture: its bitmap drawn at (xPos, yPos) through its canvas matrix. */
public class StickerView extends DecorateView {

	public Bitmap stickerBitmap;
	public Paint stickerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final StickerData stickerData = new StickerData();

	public StickerView(Context context, Bitmap bitmap, float xPos, float yPos) {
		super(context);
		stickerBitmap = bitmap;
		stickerData.xPos = xPos;
		stickerData.yPos = yPos;
	}

	public StickerData getStickerData() {
		return stickerData;
	}

	@Override
	public BaseData getData() {
		return stickerData;
	}

	@Override
	protected RectF getItemBounds() {
		// The bounds run from the top left across exactly the bitmap's size: a 96 px bitmap at
		// (132, 300) gives (132, 300, 228, 396).
		return new RectF(stickerData.xPos, stickerData.yPos,
				stickerData.xPos + stickerBitmap.getWidth(), stickerData.yPos + stickerBitmap.getHeight());
	}

	@Override
	protected void drawItem(Canvas canvas) {
		// An absent or recycled bitmap draws nothing, so the view does not throw when its bitmap
		// has been released.
		if (stickerBitmap != null && !stickerBitmap.isRecycled()) {
			canvas.drawBitmap(stickerBitmap, stickerData.xPos, stickerData.yPos, stickerPaint);
		}
	}
}
