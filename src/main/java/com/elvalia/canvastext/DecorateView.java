package com.elvalia.canvastext;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;

public abstract class DecorateView extends View {
	public interface OnDecorateViewTouchUp {
		void onTouchUp(BaseData data);
	}

	public DecorateView(Context context) {
		super(context);
	}

	public abstract BaseData getData();

	public void setMatrix(Matrix matrix) {
	}

	public void setOnDecorateViewTouchUp(OnDecorateViewTouchUp listener) {
	}
}
