package com.elvalia.canvastext;

import android.graphics.Color;

/** A text on the picture: what it says, how it looks, and where it lies (BaseData). */
public class TextData extends BaseData {

	private static final long serialVersionUID = 1L;

	public String message = "";
	public int textColor = Color.YELLOW;
	/** Size in pixels of the screen the text was made on. */
	public float textSize = 120f;
	/**
	 * A snap-mode text is placed against the image fitted to the screen rather than against the
	 * current zoom when the picture is saved.
	 */
	private boolean snapMode = false;

	public TextData() {
	}

	public TextData(TextData src) {
		super(src);
		message = src.message;
		textColor = src.textColor;
		textSize = src.textSize;
		snapMode = src.snapMode;
	}

	public boolean getSnapMode() {
		return snapMode;
	}
}
