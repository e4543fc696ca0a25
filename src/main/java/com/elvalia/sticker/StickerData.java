package com.elvalia.sticker;

import com.elvalia.canvastext.BaseData;

/** A sticker's place: its bitmap's top left in the sticker's own coordinates, and BaseData's matrices. */
public class StickerData extends BaseData {

	private static final long serialVersionUID = 1L;

	public float xPos;
	public float yPos;
}
