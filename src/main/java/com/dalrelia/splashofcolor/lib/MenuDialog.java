package com.dalrelia.splashofcolor.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The editor's menu: a dialog without a title whose buttons call the activity's myClickHandler.
 */
public class MenuDialog extends Dialog {
	public MenuDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
