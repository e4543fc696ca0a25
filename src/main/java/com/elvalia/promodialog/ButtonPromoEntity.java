package com.elvalia.promodialog;

/**
 * One promoted app as the promo button shows it: its name, its icon and its package on the store.
 */
public class ButtonPromoEntity {
	public final String packageName;
	public final int titleResId;
	public final int iconResId;

	public ButtonPromoEntity(String packageName, int titleResId, int iconResId) {
		this.packageName = packageName;
		this.titleResId = titleResId;
		this.iconResId = iconResId;
	}
}
