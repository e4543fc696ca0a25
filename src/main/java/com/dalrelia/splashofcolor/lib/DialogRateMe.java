/*
 * A title-less dialog that inflates the rate-me layout and shows its yes button pressed; no click
 * handling is set here.
 */
package com.dalrelia.splashofcolor.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;

public class DialogRateMe extends Dialog {
	public DialogRateMe(Context context) {
		super(context);
		mContext = context;

		// Done in the constructor because window features must be requested before onCreate sets
		// the content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

	}

	Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(LayoutInflater.from(mContext).inflate(R.layout.rate_me_dialog, null));

		Button rateMeYesButton = findViewById(R.id.btn_rate_me_yes);

		rateMeYesButton.setPressed(true);

	}

}
