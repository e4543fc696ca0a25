package com.dalrelia.splashofcolor.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

/**
 * Loads one native ad and, once it arrives, shows it and swaps the banner for the placeholder in
 * the main layout.
 */
public class FacebookNativeAdHelper implements AdListener {

	protected static final String TAG = FacebookNativeAdHelper.class.getSimpleName();
	private NativeAd nativeAd;
	private LinearLayout nativeAdView;
	private AdChoicesView adChoicesView;
	Context context;
	ViewGroup nativeAdContainer;
	ViewGroup mainLayout;
	int bannerAdId;
	String placementId;
	int adPlaceHolderId;

	/**
	 * Fields are set before init because init reads placementId; loading starts right away.
	 */
	public FacebookNativeAdHelper(LinearLayout nativeAdContainer, Context context, ViewGroup mainLayout, int bannerAdId,
			String placementId,int adPlaceHolderId){
		this.context = context;
		this.mainLayout = mainLayout;
		this.nativeAdContainer = nativeAdContainer;
		this.bannerAdId = bannerAdId;
		this.placementId = placementId;
		this.adPlaceHolderId = adPlaceHolderId;
		init(nativeAdContainer, context);
	}
	
	public void init(LinearLayout nativeAdContainer, Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a non-null root, inflate attaches the layout and returns the root, so nativeAdView
		// is nativeAdContainer itself.
		nativeAdView = (LinearLayout) inflater.inflate(
				R.layout.fan_native_ad_unit, nativeAdContainer);

		nativeAd = new NativeAd(context, placementId);
		nativeAd.setAdListener(this);
		// ALL asks for the icon and images to be cached before onAdLoaded fires.
		nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
	}

	// Called when the user clicks on the ad.
	@Override
	public void onAdClicked(Ad arg0) {
	}

	// Called when the ad is successfully loaded and ready to be displayed.
	@Override
	public void onAdLoaded(Ad ad) {

		if (nativeAd == null || nativeAd != ad) {
			// Ignore ads other than the current one.
			return;
		}

		// Unregister the last NativeAd.
		nativeAd.unregisterView();

		// Show the ad.
		nativeAdContainer.setVisibility(View.VISIBLE);

		// Add the AdChoices icon
		if (adChoicesView == null) {
			// Created only on the first load, so repeated loads never add a second AdChoices icon.
			adChoicesView = new AdChoicesView(context, nativeAd, true);
			adChoicesView.setBackgroundColor(Color.WHITE);

			FrameLayout adUnit = (FrameLayout) nativeAdView.findViewById(R.id.adUnit);

			// Used as the icon's width; its height wraps content.
			int height = (int) context.getResources().getDimension(R.dimen.ad_choices_width);

			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(height,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
			// Index 1 puts the icon after the first child so it draws on top; adUnit must already
			// hold a child or this throws.
			adUnit.addView(adChoicesView, 1, layoutParams);
		}

		inflateAd(nativeAd, nativeAdView, context);

		// Optional: Use the OnTouchListener to analyze the different
		// components the user clicks.
		nativeAd.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Check the type of event.
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					// Grab the ID of the component clicked.
					int motionId = view.getId();

					// Check the ID and track the click accordingly.
					if (motionId == R.id.nativeAdCallToAction) {

						Log.d(TAG, "Call to action button clicked");
					} else if (motionId == R.id.nativeAdMedia) {
						Log.d(TAG, "Main image clicked");
					} else {
						Log.d(TAG, "Other ad component clicked");
					}
				}
				// Return false so that event doesn't stop here
				// and get passed to listeners/views underneath.
				return false;
			}
		});

		// Runs only after a load succeeds; onError leaves the banner and placeholder as they were.
		mainLayout.findViewById(bannerAdId).setVisibility(View.GONE);
		final View placeHolder = mainLayout.findViewById(adPlaceHolderId);
		placeHolder.setVisibility(View.VISIBLE);

	}

	// Called when an ad fails to load.
	@Override
	public void onError(Ad arg0, AdError arg1) {
	}

	/**
	 * Fills the title, body, icon, call-to-action and media, then makes the whole adView
	 * clickable. adView must contain all five ids.
	 */
	public static void inflateAd(NativeAd nativeAd, View adView, Context context) {

		// Create native UI using the ad metadata.
		ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.nativeAdIcon);
		TextView nativeAdTitle = (TextView) adView.findViewById(R.id.nativeAdTitle);
		TextView nativeAdBody = (TextView) adView.findViewById(R.id.nativeAdBody);
		MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.nativeAdMedia);
		Button nativeAdCallToAction = (Button) adView.findViewById(R.id.nativeAdCallToAction);

		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

		nativeAdCallToAction.setVisibility(View.VISIBLE);

		nativeAdTitle.setText(nativeAd.getAdTitle());
		nativeAdBody.setText(nativeAd.getAdBody());

		// Downloading and setting the ad icon.
		NativeAd.Image adIcon = nativeAd.getAdIcon();
		NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

		// Size the media view from the cover image's aspect ratio.

		NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();

		int screenWidth;
		int screenHeight;

		int imageWidth = adCoverImage.getWidth();
		int imageHeight = adCoverImage.getHeight();

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);

		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;

		// Scales the cover to screen width, capped at a third of screen height. E.g. a 1080x1920
		// screen and a 1200x628 image give ratio 0.9, height 565, under the 640 cap. A zero image
		// width makes the ratio infinite, which casts to Integer.MAX_VALUE, so the cap wins.
		double ratio = ((double) screenWidth) / imageWidth;

		nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, Math.min(
				(int) (ratio * imageHeight), screenHeight / 3)));

		nativeAdMedia.setNativeAd(nativeAd);

		// Wire up the View with the native ad, the whole ad view will be clickable.
		nativeAd.registerViewForInteraction(adView);

	}
}
