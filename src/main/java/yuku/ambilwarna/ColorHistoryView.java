package yuku.ambilwarna;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorHistoryView extends View {
	public ColorHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColor(int color) {
		setBackgroundColor(color);
	}
}
