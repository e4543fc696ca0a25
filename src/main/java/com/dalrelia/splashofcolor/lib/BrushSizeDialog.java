package com.dalrelia.splashofcolor.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.Spinner;

/**
 * Brush size (a SeekBar up to maxSize) and brush type (a Spinner over MyAdapter, whose position
 * is the type setBrushType takes). brush_ok_button and brush_cancel_button name myClickHandler in
 * android:onClick, so the activity reads the values and dismisses the dialog.
 */
public class BrushSizeDialog extends Dialog {
	SeekBar sizeBar;
	Spinner brushSpinner;

	public BrushSizeDialog(Context context, float strokeWidth, int brushType, int maxSize) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.brush_size_dialog);

		sizeBar = findViewById(R.id.brush_size_seekbar);
		sizeBar.setMax(maxSize);
		sizeBar.setProgress((int) strokeWidth);

		brushSpinner = findViewById(R.id.brush_type_spinner);
		MyAdapter adapter = new MyAdapter(getContext());
		brushSpinner.setAdapter(adapter);
		if (brushType >= 0 && brushType < adapter.getCount()) brushSpinner.setSelection(brushType);
	}

	public int getBrushType() {
		return brushSpinner.getSelectedItemPosition();
	}

	/** The chosen size in screen pixels, at least 1. */
	public float getStrokeWidth() {
		return Math.max(1, sizeBar.getProgress());
	}
}
