package com.elvalia.sticker;

import com.elvalia.canvastext.BaseData;

public class StickerData extends BaseData {
	public float xPos;
	public float yPos;
}
