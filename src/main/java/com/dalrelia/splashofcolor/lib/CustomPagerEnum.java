/*
 * Maps two pager constants to view ids; the values are R.id entries, not layout resources.
 */
package com.dalrelia.splashofcolor.lib;

public enum CustomPagerEnum {

	RED(R.id.coloreffect_linearlayout), BLUE(R.id.coloreffect_linearlayout2);

	private int mLayoutResId;

	CustomPagerEnum(int layoutResId) {
		mLayoutResId = layoutResId;
	}

	public int getLayoutResId() {
		return mLayoutResId;
	}

}
