package com.elvalia.cropimages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrelia.splashofcolor.lib.Utility;
import com.elvalia.collagelib.BitmapTools;
import com.elvalia.colorme.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the image at the "image-path" extra: the user places the rectangle and confirms, the crop
 * is written as JPEG to "result-path" and the result is RESULT_OK (its intent carries
 * "result-path" too). Back leaves RESULT_CANCELED. The home screen sends "mode" 0, a free
 * rectangle, the only kind there is.
 */
public class CropActivity extends AppCompatActivity {
	private CropView cropView;
	private Bitmap bitmap;
	private String resultPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_activity);
		Intent intent = getIntent();
		resultPath = intent.getStringExtra("result-path");
		String imagePath = intent.getStringExtra("image-path");

		bitmap = BitmapTools.decode(getContentResolver(), Uri.fromFile(new File(imagePath)), Utility.maxSizeForDimension());
		if (bitmap == null) {
			Toast.makeText(this, R.string.crop_load_error, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		cropView = findViewById(R.id.crop_view);
		cropView.setImageBitmap(bitmap);
	}

	public void myClickHandler(View v) {
		if (v.getId() == R.id.crop_confirm) {
			Rect rect = cropView.getCropRect();
			Bitmap crop = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
			File resultFile = new File(resultPath);
			resultFile.getParentFile().mkdirs();
			try {
				FileOutputStream out = new FileOutputStream(resultFile);
				crop.compress(Bitmap.CompressFormat.JPEG, 95, out);
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(this, R.string.crop_save_error, Toast.LENGTH_SHORT).show();
				return;
			}
			setResult(RESULT_OK, new Intent().putExtra("result-path", resultPath));
			finish();
		}
	}
}
