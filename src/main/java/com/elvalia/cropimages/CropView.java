/*
 * Keeps the crop in the bitmap's own pixels, and converts to and from the screen through scale and
 * imageRect. fitImage recomputes these from the current view size before every draw and every
 * touch. A touch down picks a corner, a move or nothing, moves apply that choice, and up or cancel
 * clears it. getCropRect hands out the crop rounded to whole pixels.
 */
package com.elvalia.cropimages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an image fitted in the view with a crop rectangle over it. Dragging inside the rectangle
 * moves it, dragging a corner resizes it; either way it stays inside the image.
 */
public class CropView extends View {
	private static final int DRAG_NONE = 0;
	private static final int DRAG_MOVE = 1;
	private static final int DRAG_CORNER = 2;

	private Bitmap bitmap;
	/** The crop, in the bitmap's pixels. */
	private final RectF cropRect = new RectF();
	private final RectF imageRect = new RectF();
	/**
	 * Screen pixels per bitmap pixel; imageRect is where the bitmap lies in the view.
	 */
	private float scale = 1f;

	private int dragMode = DRAG_NONE;
	/**
	 * Which corner is held, chosen on ACTION_DOWN; each of them is used only in DRAG_CORNER.
	 */
	private boolean dragLeft, dragTop;
	/**
	 * The previous touch point in bitmap pixels, from which move deltas are taken.
	 */
	private float lastX, lastY;

	private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Paint shadePaint = new Paint();
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float density;

	public CropView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		shadePaint.setColor(0x99000000);
		linePaint.setColor(Color.WHITE);
		linePaint.setStrokeWidth(2 * density);
	}

	/** Shows bitmap with a crop rectangle a tenth in from each side. */
	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		// Example: a 1000×800 bitmap starts with the crop from (100, 80) to (900, 720).
		cropRect.set(bitmap.getWidth() * 0.1f, bitmap.getHeight() * 0.1f, bitmap.getWidth() * 0.9f, bitmap.getHeight() * 0.9f);
		invalidate();
	}

	public Rect getCropRect() {
		Rect rect = new Rect();
		// cropRect stays within 0 to width and 0 to height, so rounding keeps the rect inside the
		// bitmap.
		cropRect.round(rect);
		return rect;
	}

	private void fitImage() {
		// Example: a 1080×1500 view and a 2000×1000 bitmap give scale 0.54, an image 1080×540 and
		// a top of 480.
		scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
		float left = (getWidth() - bitmap.getWidth() * scale) / 2;
		float top = (getHeight() - bitmap.getHeight() * scale) / 2;
		imageRect.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		fitImage();
		canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);

		float left = imageRect.left + cropRect.left * scale;
		float top = imageRect.top + cropRect.top * scale;
		float right = imageRect.left + cropRect.right * scale;
		float bottom = imageRect.top + cropRect.bottom * scale;
		// Shade what is cut away, then outline the crop with a handle at each corner.
		canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, top, shadePaint);
		canvas.drawRect(imageRect.left, bottom, imageRect.right, imageRect.bottom, shadePaint);
		// The side bands span only from top to bottom, so they don't overlap the full-width bands
		// and darken the corners twice.
		canvas.drawRect(imageRect.left, top, left, bottom, shadePaint);
		canvas.drawRect(right, top, imageRect.right, bottom, shadePaint);
		linePaint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(left, top, right, bottom, linePaint);
		linePaint.setStyle(Paint.Style.FILL);
		// Half the handle's side: each corner gets a 12 dp square centred on it.
		float handle = 6 * density;
		for (float x : new float[] {left, right}) {
			for (float y : new float[] {top, bottom}) {
				canvas.drawRect(x - handle, y - handle, x + handle, y + handle, linePaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			return false;
		}
		// Recomputed here too, as a touch may come before any draw or after a resize.
		fitImage();
		float x = (event.getX() - imageRect.left) / scale;
		float y = (event.getY() - imageRect.top) / scale;

		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// 24 dp in bitmap pixels; density 2 and scale 0.5 give a reach of 96. Corners are
			// tested before the inside, so a touch near a corner resizes rather than moves.
			float reach = 24 * density / scale;
			boolean nearLeft = Math.abs(x - cropRect.left) <= reach;
			boolean nearRight = Math.abs(x - cropRect.right) <= reach;
			boolean nearTop = Math.abs(y - cropRect.top) <= reach;
			boolean nearBottom = Math.abs(y - cropRect.bottom) <= reach;
			if ((nearLeft || nearRight) && (nearTop || nearBottom)) {
				dragMode = DRAG_CORNER;
				// When the rectangle is narrower than the reach, both sides are near and the left
				// or top one wins.
				dragLeft = nearLeft;
				dragTop = nearTop;
			} else if (cropRect.contains(x, y)) {
				dragMode = DRAG_MOVE;
			} else {
				dragMode = DRAG_NONE;
			}
			lastX = x;
			lastY = y;
			// Returning false on a down outside the crop means the rest of that gesture is not
			// delivered here.
			return dragMode != DRAG_NONE;

		case MotionEvent.ACTION_MOVE:
			if (dragMode == DRAG_MOVE) {
				moveBy(x - lastX, y - lastY);
			} else if (dragMode == DRAG_CORNER) {
				moveCorner(x, y);
			}
			lastX = x;
			lastY = y;
			invalidate();
			return true;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragMode = DRAG_NONE;
			return true;
		}
		return false;
	}

	/** Moves the rectangle, stopping at the image's edges. */
	private void moveBy(float dx, float dy) {
		// Example: a bitmap 1000 wide and a crop from 100 to 900 cut a dx of 150 down to 100, so
		// the right edge stops at 1000.
		dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
		dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
		cropRect.offset(dx, dy);
	}

	/** Moves the dragged corner, kept inside the image and at least a few pixels from the opposite one. */
	private void moveCorner(float x, float y) {
		// 32 px, or the bitmap's shorter side when that is smaller; e.g. a 20×500 bitmap gives 20.
		float minSize = Math.min(32, Math.min(bitmap.getWidth(), bitmap.getHeight()));
		if (dragLeft) {
			cropRect.left = Math.max(0, Math.min(x, cropRect.right - minSize));
		} else {
			cropRect.right = Math.min(bitmap.getWidth(), Math.max(x, cropRect.left + minSize));
		}
		if (dragTop) {
			cropRect.top = Math.max(0, Math.min(y, cropRect.bottom - minSize));
		} else {
			cropRect.bottom = Math.min(bitmap.getHeight(), Math.max(y, cropRect.top + minSize));
		}
	}
}
