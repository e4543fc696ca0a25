/*
 * Starts the system picker once, on first creation, and builds the collage when its result comes
 * back. The Uris are gathered from ClipData or the single data Uri and handed to makeGrid, or in
 * blur mode only the first one goes to makeBlurSquare. isBlur, read from the launch intent,
 * decides both whether the picker allows several images and which builder runs. A cancelled pick,
 * an empty selection or a null collage finishes the activity.
 */
package com.elvalia.collagelib;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elvalia.colorme.R;
import com.elvalia.photoactivity.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage screen. It opens the system picker at once; the images picked are shown as a grid,
 * each cut to a square cell. With PhotoActivity.EXTRA_IS_BLUR true one image is picked and shown
 * whole in a square, on a blurred copy of itself that fills the rest.
 */
public class CollageActivity extends AppCompatActivity {
	private static final int REQUEST_PICK_IMAGES = 1;
	private static final float MIN_SIZE = 300f;

	private boolean isBlur;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collage_activity);
		isBlur = getIntent().getBooleanExtra(PhotoActivity.EXTRA_IS_BLUR, false);
		// A recreated activity has saved state, so the picker is not opened a second time.
		if (savedInstanceState == null) {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("image/*");
			pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !isBlur);
			startActivityForResult(pick, REQUEST_PICK_IMAGES);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_PICK_IMAGES) {
			return;
		}
		List<Uri> uris = new ArrayList<Uri>();
		if (resultCode == RESULT_OK && data != null) {
			// A multiple pick comes back as ClipData, a single one as the data Uri, so ClipData is
			// checked first.
			ClipData clip = data.getClipData();
			if (clip != null) {
				for (int i = 0; i < clip.getItemCount(); i++) {
					uris.add(clip.getItemAt(i).getUri());
				}
			} else if (data.getData() != null) {
				uris.add(data.getData());
			}
		}
		if (uris.isEmpty()) {
			finish();
			return;
		}

		Bitmap collage = isBlur ? makeBlurSquare(uris.get(0)) : makeGrid(uris);
		if (collage == null) {
			Toast.makeText(this, R.string.collage_load_error, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		((ImageView) findViewById(R.id.collage_image)).setImageBitmap(collage);
	}

	/** Cells in rows of ceil(sqrt(count)), white lines between them; images that can't be read leave their cell white. */
	private Bitmap makeGrid(List<Uri> uris) {
		int count = uris.size();
		// Example: count 5 gives ceil(2.24) = 3 columns and (5 + 2) / 3 = 2 rows, leaving one
		// empty white cell.
		int columns = (int) Math.ceil(Math.sqrt(count));
		int rows = (count + columns - 1) / columns;
		// The whole grid is sized like one image, split across the columns, while each image is
		// decoded with a budget shared by all count images.
		int cell = Utility.maxSizeForDimension(this, 1, MIN_SIZE) / columns;
		int imageSize = Utility.maxSizeForDimension(this, count, MIN_SIZE);
		Utility.logFreeMemory(this);

		Bitmap grid = Bitmap.createBitmap(columns * cell, rows * cell, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(grid);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		// Each cell is inset by gap on every side, so neighbours are 2 × gap apart; e.g. a 1000 px
		// cell gives a gap of 20.
		float gap = Math.max(1, cell / 50f);
		boolean anyImage = false;
		for (int i = 0; i < count; i++) {
			Bitmap image = BitmapTools.decode(getContentResolver(), uris.get(i), imageSize);
			if (image == null) {
				continue;
			}
			anyImage = true;
			int column = i % columns;
			int row = i / columns;
			RectF cellRect = new RectF(column * cell + gap, row * cell + gap, (column + 1) * cell - gap, (row + 1) * cell - gap);
			BitmapTools.drawCenterCrop(canvas, image, cellRect, paint);
			// Freed right after drawing, so only one decoded image sits beside the grid at a time.
			image.recycle();
		}
		return anyImage ? grid : null;
	}

	private Bitmap makeBlurSquare(Uri uri) {
		Bitmap photo = BitmapTools.decode(getContentResolver(), uri, Utility.maxSizeForDimension(this, 1, MIN_SIZE));
		if (photo == null) {
			return null;
		}
		// Example: a 1200×800 photo gives a 1200 square, with the photo whole in the middle and
		// 200 px blurred bands above and below it.
		int side = Math.max(photo.getWidth(), photo.getHeight());
		Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(square);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		RectF all = new RectF(0, 0, side, side);
		// Drawn first so that the sharp photo drawn next covers its middle; the blur is an eighth
		// of the size and is scaled up to fill the whole square.
		BitmapTools.drawCenterCrop(canvas, BitmapTools.blur(photo), all, paint);
		BitmapTools.drawFitCenter(canvas, photo, all, paint);
		return square;
	}
}
