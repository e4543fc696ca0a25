package com.dalrelia.splashofcolor.lib;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One committed stroke: its path and the paint it was drawn with.
 */
public class Undo {
	public Path path;
	public Paint paint;

	public Undo() {
		this(new Path(), new Paint());
	}

	public Undo(Path path, Paint paint) {
		this.path = path;
		this.paint = paint;
	}
}
