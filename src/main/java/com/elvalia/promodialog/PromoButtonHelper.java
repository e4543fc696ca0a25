package com.elvalia.promodialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrelia.splashofcolor.lib.R;
import com.elvalia.common_libs.CommonLibrary;

/**
 * Fills the home screen's promo button with one of the promoted apps and opens its store page.
 */
public class PromoButtonHelper {

	/** The promoted apps, numbered as PromoDialog numbers them (HDR 0, planet 1, clone 2, splash 3). */
	static final ButtonPromoEntity[] PROMOTED_APPS = {
			new ButtonPromoEntity("com.example.hdr", R.string.promo_button_hdr, R.drawable.promo_button_hdr),
			new ButtonPromoEntity("com.example.tinyplanet", R.string.promo_button_planet, R.drawable.promo_button_planet),
			new ButtonPromoEntity("com.example.clone", R.string.promo_button_clone, R.drawable.promo_button_clone),
			new ButtonPromoEntity("com.example.colorsplasheffect.pro", R.string.promo_button_splash, R.drawable.promo_button_splash) };

	/**
	 * Shows the promoted app number promoId (taken modulo the number of apps) in textView and
	 * imageView and returns it. Pro users see no promotion: their button, which the caller has
	 * made a gallery button, is left as it is. folder is the calling app's storage folder, where
	 * the original library kept downloaded promo art; the promos here are built in, so it is not
	 * read.
	 */
	public static ButtonPromoEntity initPromoButton(Context context, String folder, TextView textView, ImageView imageView, int promoId) {
		ButtonPromoEntity entity = PROMOTED_APPS[promoId % PROMOTED_APPS.length];
		if (!CommonLibrary.isAppPro(context)) {
			textView.setText(entity.titleResId);
			imageView.setImageResource(entity.iconResId);
		}
		return entity;
	}

	/** Opens the store page of the promoted app. */
	public static void clickHandlerForPromoButton(ButtonPromoEntity entity, Activity activity) {
		if (entity == null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + entity.packageName));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace(); // no store app is installed
		}
	}
}
