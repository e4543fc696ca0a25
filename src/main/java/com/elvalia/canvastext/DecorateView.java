package com.elvalia.canvastext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view for one item laid over the picture (a text or a sticker). It fills its container and
 * draws the item through the item's canvas matrix. A finger on the item selects it and drags it;
 * two fingers scale it around their midpoint. When the fingers lift, the touch-up listener gets
 * the item's data.
 */
public abstract class DecorateView extends View {

	public interface OnDecorateViewTouchUp {
		void onTouchUp(BaseData data);
	}

	private OnDecorateViewTouchUp onTouchUp;
	private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix inverse = new Matrix();
	private final float[] point = new float[2];
	private float lastX, lastY;
	private float lastSpacing;

	public DecorateView(Context context) {
		super(context);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setColor(Color.WHITE);
		framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
	}

	public abstract BaseData getData();

	/** The item's bounds in its own coordinates. */
	protected abstract RectF getItemBounds();

	/** Draws the item in its own coordinates. */
	protected abstract void drawItem(Canvas canvas);

	/** Places the item on the screen: the matrix becomes its canvas matrix. */
	public void setMatrix(Matrix matrix) {
		getData().getCanvasMatrix().set(matrix);
		invalidate();
	}

	public void setOnDecorateViewTouchUp(OnDecorateViewTouchUp listener) {
		onTouchUp = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A new item gets its bitmap-space matrix once the code that places it has run, so it
		// moves with the picture before it is ever touched.
		post(new Runnable() {
			@Override
			public void run() {
				if (getData().getImageSaveMatrix() == null && onTouchUp != null) {
					onTouchUp.onTouchUp(getData());
				}
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		canvas.concat(getData().getCanvasMatrix());
		drawItem(canvas);
		if (isSelected()) {
			canvas.drawRect(getItemBounds(), framePaint);
		}
		canvas.restore();
	}

	private boolean isOnItem(float x, float y) {
		if (!getData().getCanvasMatrix().invert(inverse)) return false;
		point[0] = x;
		point[1] = y;
		inverse.mapPoints(point);
		return getItemBounds().contains(point[0], point[1]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				if (!isOnItem(event.getX(), event.getY())) return false;
				select();
				lastX = event.getX();
				lastY = event.getY();
				return true;
			case MotionEvent.ACTION_POINTER_DOWN:
				lastSpacing = spacing(event);
				return true;
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() > 1) {
					float spacing = spacing(event);
					if (lastSpacing > 10f && spacing > 10f) {
						float scale = spacing / lastSpacing;
						getData().getCanvasMatrix().postScale(scale, scale,
								(event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
					}
					lastSpacing = spacing;
				} else {
					getData().getCanvasMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
					lastX = event.getX();
					lastY = event.getY();
				}
				invalidate();
				return true;
			case MotionEvent.ACTION_POINTER_UP:
				// The finger that stays down goes on dragging from where it is.
				int up = event.getActionIndex();
				int stay = up == 0 ? 1 : 0;
				lastX = event.getX(stay);
				lastY = event.getY(stay);
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (onTouchUp != null) onTouchUp.onTouchUp(getData());
				return true;
		}
		return true;
	}

	private static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/** Selects this item and no other in its container. */
	private void select() {
		if (getParent() instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) getParent();
			for (int i = 0; i < parent.getChildCount(); i++) {
				parent.getChildAt(i).setSelected(false);
			}
		}
		setSelected(true);
	}
}
