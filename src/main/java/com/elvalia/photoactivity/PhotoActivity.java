package com.elvalia.photoactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

/**
 * Base of the home screen: lays out the subclass's screen and brings pictures in.
 */
public abstract class PhotoActivity extends AppCompatActivity {
	protected Context context;
	protected int selectImageMode;
	protected AdView adWhirlLayout;
	protected ImageLoader imageLoader;

	public abstract boolean interceptIntent();

	protected abstract int getToolbarId();

	protected abstract int getLayoutResourceId();

	protected abstract int getAdViewId();

	public abstract boolean addActionBar();

	protected abstract boolean isShowCaseActive();

	protected abstract int getShowCaseImageViewId();

	protected abstract int[] getShowCaseImageArray();

	protected abstract void startShaderActivity();

	protected abstract int galleryFragmentContainerId();

	public abstract void myClickHandler(View v);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(getLayoutResourceId());
		if (addActionBar()) {
			setSupportActionBar((Toolbar) findViewById(getToolbarId()));
		}
		adWhirlLayout = (AdView) findViewById(getAdViewId());
	}

	protected void initImageLoader() {
		imageLoader = new ImageLoader();
	}

	protected void openGallery(int mode) {
		selectImageMode = mode;
	}

	protected void takePhoto(int mode) {
		selectImageMode = mode;
	}

	protected void openCollage(boolean isBlur, boolean b, boolean c) {
	}
}
