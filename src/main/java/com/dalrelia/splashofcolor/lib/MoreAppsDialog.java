package com.dalrelia.splashofcolor.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Yes/no dialog that reports the choice to its listener and then dismisses itself.
 */
public class MoreAppsDialog extends Dialog {

	public MoreAppsDialog(SessionActivity context, ICustomDialogEventListener eventListener) {
		this(context, eventListener, false);
	}

	public MoreAppsDialog(Context context, ICustomDialogEventListener eventListener, boolean buy) {
		super(context);
		mContext = context;

		// Must happen before onCreate sets the content view, hence in the constructor.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		onCustomDialogEventListener = eventListener;

		this.buy = buy;
	}

	boolean buy = false;
	Context mContext;

	/** This is the listener that will be called */
	private ICustomDialogEventListener onCustomDialogEventListener;

	/** The event-interface for which the Events in this Dialog are sent */
	public interface ICustomDialogEventListener {
		/**
		 * This Method is called whenever an Event in this Dialog occurs
		 * 
		 * @param which
		 *            Integer which is associated with one of the Buttons
		 */
		public void customDialogEvent(int which);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(LayoutInflater.from(mContext).inflate(R.layout.more_apps_dialog, null));

		Button moreAppsYesButton = findViewById(R.id.btn_more_apps_yes);
		Button moreAppsNoButton = findViewById(R.id.btn_more_apps_no);

		// When buy is set, the market text is replaced with buy_more_features; otherwise the
		// layout's own text stays.
		if (buy == true) {
			TextView tv = findViewById(R.id.market_text);
			tv.setText(mContext.getString(R.string.buy_more_features));
		}

		moreAppsYesButton.setPressed(true);

		moreAppsYesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 0 means yes and 1 means no; the listener must be non-null or the click throws.
				onCustomDialogEventListener.customDialogEvent(0);
				dismiss();
			}
		});

		moreAppsNoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCustomDialogEventListener.customDialogEvent(1);
				dismiss();
			}
		});

	}

}
