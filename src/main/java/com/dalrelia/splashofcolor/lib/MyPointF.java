package com.dalrelia.splashofcolor.lib;

import java.io.Serializable;

/**
 * A stroke point in bitmap coordinates, serializable so that sessions can be written to disk.
 */
public class MyPointF implements Serializable {
	private static final long serialVersionUID = 1L;

	public float x;
	public float y;

	public MyPointF(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
