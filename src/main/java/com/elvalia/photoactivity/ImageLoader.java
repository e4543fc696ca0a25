package com.elvalia.photoactivity;

import android.content.Intent;

/**
 * Turns a picked, taken or received picture into a readable file path.
 */
public class ImageLoader {
	public String selectedImagePath;
	public String selectedCropPath;

	public void getImageFromIntent(Intent intent) {
	}
}
