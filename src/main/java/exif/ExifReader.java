package exif;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads the EXIF tags of a JPEG file through the framework's ExifInterface.
 */
public class ExifReader {
	private final ExifInterface exif;

	public ExifReader(String path) throws IOException {
		exif = new ExifInterface(path);
	}

	public int getAttributeInt(String tag, int defaultValue) {
		return exif.getAttributeInt(tag, defaultValue);
	}
}
