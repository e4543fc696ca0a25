package com.dalrelia.splashofcolor.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The editor's menu: a dialog without a title. The caller sets menu_dialog into it; its buttons
 * name myClickHandler in android:onClick, which resolves against the activity given here.
 */
public class MenuDialog extends Dialog {

	public MenuDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
