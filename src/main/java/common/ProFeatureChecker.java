package common;

import android.content.Context;

import com.elvalia.common_libs.CommonLibrary;

/**
 * The editor's name for the pro purchase check.
 */
public class ProFeatureChecker {
	public static boolean isPro(Context context) {
		return CommonLibrary.isAppPro(context);
	}
}
