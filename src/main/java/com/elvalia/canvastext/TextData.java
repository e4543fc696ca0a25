package com.elvalia.canvastext;

public class TextData extends BaseData {
	public TextData() {
	}

	public TextData(TextData other) {
		canvasMatrix = new MyMatrix(other.canvasMatrix);
	}

	public boolean getSnapMode() {
		return false;
	}
}
