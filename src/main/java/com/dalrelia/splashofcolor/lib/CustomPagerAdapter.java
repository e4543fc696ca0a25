package com.dalrelia.splashofcolor.lib;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages of the home screen's pager: the views with CustomPagerEnum's ids, already inside the
 * pager in layout_session, so nothing is inflated or removed.
 */
public class CustomPagerAdapter extends PagerAdapter {
	public CustomPagerAdapter(Context context) {
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return container.findViewById(CustomPagerEnum.values()[position].getLayoutResId());
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object view) {
	}

	@Override
	public int getCount() {
		return CustomPagerEnum.values().length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
