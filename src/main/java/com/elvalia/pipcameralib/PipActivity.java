package com.elvalia.pipcameralib;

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

import com.elvalia.collagelib.BitmapTools;
import com.elvalia.colorme.R;

import java.io.File;

/**
 * Picture-in-picture of the image at the "selectedImagePath" extra, decoded at most "MAX_SIZE"
 * on its longer side: a blurred copy fills the picture, and the photo, at seven tenths of the
 * size and in a white frame, sits in its middle. The home screen sends "isSession" false: there
 * are no saved picture-in-picture sessions.
 */
public class PipActivity extends AppCompatActivity {
	private static final float INNER_SCALE = 0.7f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pip_activity);
		String selectedImagePath = getIntent().getStringExtra("selectedImagePath");
		int maxSize = getIntent().getIntExtra("MAX_SIZE", 1024);

		Bitmap photo = BitmapTools.decode(getContentResolver(), Uri.fromFile(new File(selectedImagePath)), maxSize);
		if (photo == null) {
			Toast.makeText(this, R.string.pip_load_error, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		((ImageView) findViewById(R.id.pip_image)).setImageBitmap(makePip(photo));
	}

	private static Bitmap makePip(Bitmap photo) {
		int width = photo.getWidth();
		int height = photo.getHeight();
		Bitmap pip = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(pip);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(BitmapTools.blur(photo), null, new RectF(0, 0, width, height), paint);

		float innerWidth = width * INNER_SCALE;
		float innerHeight = height * INNER_SCALE;
		RectF inner = new RectF((width - innerWidth) / 2, (height - innerHeight) / 2,
				(width + innerWidth) / 2, (height + innerHeight) / 2);
		float frame = Math.max(2, Math.min(width, height) / 40f);
		Paint framePaint = new Paint();
		framePaint.setColor(Color.WHITE);
		canvas.drawRect(inner.left - frame, inner.top - frame, inner.right + frame, inner.bottom + frame, framePaint);
		canvas.drawBitmap(photo, null, inner, paint);
		return pip;
	}
}
