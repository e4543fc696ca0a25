/*
 * Paints its whole area in the colour last passed to setColor, which redraws the view; until then
 * the colour is 0, which is fully transparent.
 */
package yuku.ambilwarna;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A swatch: fills its whole area with one colour.
 */
public class ColorHistoryView extends View {
	int color;

	public ColorHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(color);
	}
}
