package com.elvalia.canvastext;

import android.graphics.Matrix;

public class MyMatrix extends Matrix {
	public MyMatrix() {
	}

	public MyMatrix(Matrix src) {
		super(src);
	}
}
