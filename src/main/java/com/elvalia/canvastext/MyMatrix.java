package com.elvalia.canvastext;

import android.graphics.Matrix;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A Matrix that can be written into a saved instance state: its nine values are serialized.
 */
public class MyMatrix extends Matrix implements Serializable {

	private static final long serialVersionUID = 1L;

	public MyMatrix() {
		super();
	}

	public MyMatrix(Matrix src) {
		super(src);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		float[] values = new float[9];
		getValues(values);
		out.writeObject(values);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		float[] values = (float[]) in.readObject();
		setValues(values);
	}
}
