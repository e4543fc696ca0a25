package com.elvalia.photoactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.elvalia.collagelib.CollageActivity;
import com.elvalia.imagesharelib.ImageShareActivity;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Base of the home screen: sets up the subclass's layout, toolbar, banner and show-case images,
 * and brings an image in from the system picker or the camera. Every picked image ends in
 * startShaderActivity() with selectImageMode (the request code that asked for it) and
 * imageLoader's paths set.
 */
public abstract class PhotoActivity extends AppCompatActivity {

	/** The boolean extra that openCollage hands to CollageActivity. */
	public static final String EXTRA_IS_BLUR = "isBlur";

	/** The request code whose result is the cropped image, written to selectedCropPath. */
	static final int REQUEST_CROP = 110;
	/** How long each show-case image stays, in milliseconds. */
	static final int SHOW_CASE_INTERVAL = 3000;

	protected Context context;
	protected int selectImageMode;
	protected AdView adView;
	protected ImageLoader imageLoader;

	/** The file the camera was asked to write, and the mode it was asked with. */
	String cameraPath;
	int cameraMode = -1;
	ImageView showCaseImageView;
	int showCaseIndex = 0;

	/** True when this class should load an image sent (SEND) or handed for editing (EDIT) itself. */
	public abstract boolean interceptIntent();

	protected abstract int getToolbarId();

	protected abstract int getLayoutResourceId();

	protected abstract int getAdViewId();

	public abstract boolean addActionBar();

	protected abstract boolean isShowCaseActive();

	protected abstract int getShowCaseImageViewId();

	protected abstract int[] getShowCaseImageArray();

	/** Called when an image has come in; selectImageMode tells from where. */
	protected abstract void startShaderActivity();

	protected abstract int galleryFragmentContainerId();

	public abstract void myClickHandler(View v);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(getLayoutResourceId());
		if (addActionBar()) {
			Toolbar toolbar = findViewById(getToolbarId());
			setSupportActionBar(toolbar);
		}
		adView = findViewById(getAdViewId());
		initImageLoader();

		if (savedInstanceState != null) {
			selectImageMode = savedInstanceState.getInt("selectImageMode");
			imageLoader.selectedImagePath = savedInstanceState.getString("selectedImagePath");
			cameraPath = savedInstanceState.getString("cameraPath");
			cameraMode = savedInstanceState.getInt("cameraMode", -1);
		}

		if (isShowCaseActive()) {
			showCaseImageView = findViewById(getShowCaseImageViewId());
			showCaseImageView.setImageResource(getShowCaseImageArray()[0]);
		}
	}

	private final Runnable nextShowCaseImage = new Runnable() {
		@Override
		public void run() {
			int[] images = getShowCaseImageArray();
			showCaseIndex = (showCaseIndex + 1) % images.length;
			showCaseImageView.setImageResource(images[showCaseIndex]);
			showCaseImageView.postDelayed(this, SHOW_CASE_INTERVAL);
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		if (showCaseImageView != null) {
			showCaseImageView.postDelayed(nextShowCaseImage, SHOW_CASE_INTERVAL);
		}
	}

	@Override
	protected void onPause() {
		if (showCaseImageView != null) {
			showCaseImageView.removeCallbacks(nextShowCaseImage);
		}
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("selectImageMode", selectImageMode);
		outState.putString("selectedImagePath", imageLoader.selectedImagePath);
		outState.putString("cameraPath", cameraPath);
		outState.putInt("cameraMode", cameraMode);
	}

	protected void initImageLoader() {
		imageLoader = new ImageLoader(this);
	}

	/** Opens the system image picker; its result comes back with mode as selectImageMode. */
	protected void openGallery(int mode) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		startActivityForResult(intent, mode);
	}

	/** Opens the camera, which writes the photo to a file of the app shared through FileProvider. */
	protected void takePhoto(int mode) {
		File photoFile = new File(getFilesDir(), "camera_" + System.currentTimeMillis() + ".jpg");
		cameraPath = photoFile.getAbsolutePath();
		cameraMode = mode;
		Uri photoUri = FileProvider.getUriForFile(this, ImageShareActivity.AUTHORITY, photoFile);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivityForResult(intent, mode);
	}

	/** Opens the collage screen, which lets the user pick its images. */
	protected void openCollage(boolean isBlur, boolean isScrapBook, boolean isShape) {
		Intent intent = new Intent(this, CollageActivity.class);
		intent.putExtra(EXTRA_IS_BLUR, isBlur);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == REQUEST_CROP) {
			selectImageMode = requestCode;
			imageLoader.selectedCropPath = data.getStringExtra("result-path");
			startShaderActivity();
		} else if (requestCode == cameraMode) {
			selectImageMode = requestCode;
			imageLoader.selectedImagePath = cameraPath;
			startShaderActivity();
		} else if (data != null) {
			selectImageMode = requestCode;
			imageLoader.getImageFromIntent(data);
		}
	}
}
