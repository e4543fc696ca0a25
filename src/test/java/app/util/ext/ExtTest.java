/*
 * Under Robolectric, calls two Kotlin extension functions through their generated Java classes.
 * loadBitmap should decode an asset and give null for a missing path, and makeInvisible should
 * hide a view while its layout space stays taken.
 */
package app.util.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Kotlin extensions. */
@RunWith(RobolectricTestRunner.class)
public class ExtTest {
	@Test
	public void loadBitmapDecodesAnAssetAndGivesNullForAMissingOne() {
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		// The asset path has to exist in the test assets for this bitmap to be non-null.
		Bitmap bitmap = AssetManagerExtKt.loadBitmap(assets, "images/android-logo-mask.png");
		assertNotNull(bitmap);
		assertNull(AssetManagerExtKt.loadBitmap(assets, "no/such.png"));
	}

	@Test
	public void makeInvisibleHidesAndKeepsTheSpace() {
		LinearLayout row = new LinearLayout(RuntimeEnvironment.getApplication());
		View first = new View(row.getContext());
		View second = new View(row.getContext());
		row.addView(first, new LinearLayout.LayoutParams(50, 50));
		row.addView(second, new LinearLayout.LayoutParams(50, 50));

		ViewExtKt.makeInvisible(first);
		// Specs of 0 are unspecified, so each child keeps its 50 px size.
		row.measure(0, 0);
		row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());

		assertEquals(View.INVISIBLE, first.getVisibility());
		// The second view still starts at 50, so the hidden first view keeps its width; a view
		// that is GONE would leave the second view at 0.
		assertEquals(50, second.getLeft());
	}
}
