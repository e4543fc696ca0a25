package com.elvalia.canvastext;

import android.graphics.Matrix;

import java.io.Serializable;

/**
 * The placement of an item on the picture. canvasMatrix maps the item's own coordinates to the
 * screen. The image save matrix maps them to the bitmap instead: it is canvasMatrix with the
 * inverse of the image's view matrix after it, so the image save matrix followed by the view
 * matrix gives canvasMatrix again.
 */
public abstract class BaseData implements Serializable {

	private static final long serialVersionUID = 1L;

	public MyMatrix canvasMatrix = new MyMatrix();
	private MyMatrix imageSaveMatrix;

	public BaseData() {
	}

	public BaseData(BaseData src) {
		canvasMatrix = new MyMatrix(src.canvasMatrix);
		if (src.imageSaveMatrix != null) imageSaveMatrix = new MyMatrix(src.imageSaveMatrix);
	}

	public MyMatrix getCanvasMatrix() {
		return canvasMatrix;
	}

	/** The item's matrix in bitmap space, or null before it was ever set. */
	public MyMatrix getImageSaveMatrix() {
		return imageSaveMatrix;
	}

	/** Takes the item's bitmap-space matrix from its screen matrix and the image's view matrix. */
	public void setImageSaveMatrix(Matrix viewMatrix) {
		Matrix inverse = new Matrix();
		if (!viewMatrix.invert(inverse)) return;
		MyMatrix matrix = new MyMatrix(canvasMatrix);
		matrix.postConcat(inverse);
		imageSaveMatrix = matrix;
	}
}
