package com.elvalia.collagelib;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;

import com.dalrelia.splashofcolor.lib.FileUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding, blurring and placing of images for the crop, picture-in-picture and collage screens.
 */
public class BitmapTools {

	/**
	 * Decodes the image at uri (file or content) upright, its longer side at most maxSize.
	 * Returns null when it is no image or can't be read.
	 */
	public static Bitmap decode(ContentResolver resolver, Uri uri, int maxSize) {
		try {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			InputStream in = resolver.openInputStream(uri);
			BitmapFactory.decodeStream(in, null, bounds);
			in.close();
			if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
				return null;
			}

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = FileUtils.calculateInSampleSize(bounds, maxSize, maxSize);
			in = resolver.openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			if (bitmap == null) {
				return null;
			}

			// Sample sizes are powers of two, so the decoded image can still be up to twice too large.
			int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
			if (longSide > maxSize) {
				float scale = (float) maxSize / longSide;
				Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
						Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
				bitmap.recycle();
				bitmap = scaled;
			}

			in = resolver.openInputStream(uri);
			int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			in.close();
			return FileUtils.rotateBitmap(bitmap, orientation);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A blurred copy, an eighth of the size: draw it scaled up with a filtering paint, which
	 * smooths it further.
	 */
	public static Bitmap blur(Bitmap source) {
		int width = Math.max(1, source.getWidth() / 8);
		int height = Math.max(1, source.getHeight() / 8);
		Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
		int[] pixels = new int[width * height];
		small.getPixels(pixels, 0, width, 0, 0, width, height);
		int[] buffer = new int[pixels.length];
		// Three box passes each way come close to a gaussian blur.
		for (int pass = 0; pass < 3; pass++) {
			boxBlur(pixels, buffer, width, height, 2, true);
			boxBlur(buffer, pixels, width, height, 2, false);
		}
		Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		blurred.setPixels(pixels, 0, width, 0, 0, width, height);
		if (small != source) {
			small.recycle();
		}
		return blurred;
	}

	/** Averages each pixel with radius neighbours along rows (or columns); edges repeat. */
	private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
		int lines = horizontal ? height : width;
		int length = horizontal ? width : height;
		int window = 2 * radius + 1;
		for (int line = 0; line < lines; line++) {
			for (int i = 0; i < length; i++) {
				int a = 0, r = 0, g = 0, b = 0;
				for (int k = i - radius; k <= i + radius; k++) {
					int j = Math.min(length - 1, Math.max(0, k));
					int color = horizontal ? in[line * width + j] : in[j * width + line];
					a += color >>> 24;
					r += (color >> 16) & 0xff;
					g += (color >> 8) & 0xff;
					b += color & 0xff;
				}
				int index = horizontal ? line * width + i : i * width + line;
				out[index] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
			}
		}
	}

	/** Fills dst with the middle of bitmap, cut to dst's shape. */
	public static void drawCenterCrop(Canvas canvas, Bitmap bitmap, RectF dst, Paint paint) {
		float scale = Math.max(dst.width() / bitmap.getWidth(), dst.height() / bitmap.getHeight());
		float srcWidth = dst.width() / scale;
		float srcHeight = dst.height() / scale;
		int left = Math.round((bitmap.getWidth() - srcWidth) / 2);
		int top = Math.round((bitmap.getHeight() - srcHeight) / 2);
		Rect src = new Rect(left, top, left + Math.round(srcWidth), top + Math.round(srcHeight));
		canvas.drawBitmap(bitmap, src, dst, paint);
	}

	/** Draws the whole bitmap as large as fits in dst, centred. */
	public static void drawFitCenter(Canvas canvas, Bitmap bitmap, RectF dst, Paint paint) {
		float scale = Math.min(dst.width() / bitmap.getWidth(), dst.height() / bitmap.getHeight());
		float width = bitmap.getWidth() * scale;
		float height = bitmap.getHeight() * scale;
		float left = dst.left + (dst.width() - width) / 2;
		float top = dst.top + (dst.height() - height) / 2;
		canvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), paint);
	}
}
