package com.elvalia.colorme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrelia.splashofcolor.lib.MyApplication;
import com.dalrelia.splashofcolor.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorMeStartTest {
	@Test
	public void launcherStartsColorMeWithPagerAndGalleryButton() {
		Context context = RuntimeEnvironment.getApplication();
		assertTrue(context instanceof MyApplication);
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(ColorMe.class.getName(), launcher.getComponent().getClassName());

		ColorMe activity = Robolectric.buildActivity(ColorMe.class, launcher).setup().get();

		ViewPager pager = activity.findViewById(R.id.viewpager);
		assertEquals(2, pager.getAdapter().getCount());
		assertTrue(activity.findViewById(R.id.coloreffect_linearlayout).isShown());
		View gallery = activity.findViewById(R.id.button_gallery);
		assertTrue(gallery.isShown());
		assertTrue(gallery.getWidth() > 0);
	}
}
