package com.elvalia.canvastext;

import android.graphics.Matrix;

public class BaseData {
	public MyMatrix canvasMatrix = new MyMatrix();
	MyMatrix imageSaveMatrix;

	public MyMatrix getCanvasMatrix() {
		return canvasMatrix;
	}

	public MyMatrix getImageSaveMatrix() {
		return imageSaveMatrix;
	}

	public void setImageSaveMatrix(Matrix viewMatrix) {
		imageSaveMatrix = new MyMatrix(canvasMatrix);
	}
}
