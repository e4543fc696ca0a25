package com.elvalia.promodialog;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public class PromoButtonHelper {
	public static ButtonPromoEntity initPromoButton(Context context, String folder, TextView textView, ImageView imageView, int index) {
		return new ButtonPromoEntity();
	}

	public static void clickHandlerForPromoButton(ButtonPromoEntity entity, Activity activity) {
	}
}
