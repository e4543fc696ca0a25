/*
 * Exercises the screens outside the home flow under Robolectric: the buy page's store link,
 * FacebookActivity's preview and post, and the two custom dialogs. Each test builds its own
 * activity or dialog and reads outcomes from Robolectric's shadows, meaning the queue of started
 * intents, the toasts and the log, rather than from the screens' fields. The post test waits on
 * real time for its toast, and log lines are searched by tag and substring through logged.
 */
package com.dalrelia.splashofcolor.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvalia.colorme.ColorMe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The buy page, the Facebook post and the two small dialogs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherScreensTest {
	@Test
	public void buyButtonOpensProStorePageAndCloses() {
		BuyMeActivity activity = Robolectric.buildActivity(BuyMeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), BuyMeActivity.class)).setup().get();

		activity.findViewById(R.id.btn_buy).performClick();

		// One tap must do two things: start a VIEW intent on the pro package's store page and
		// finish the page.
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.elvalia.colorsplasheffect.pro", store.getDataString());
		assertTrue(activity.isFinishing());

		// with no store app, the tap starts nothing and the page still closes
		shadowOf(activity.getApplication()).checkActivities(true);
		BuyMeActivity again = Robolectric.buildActivity(BuyMeActivity.class).setup().get();
		again.findViewById(R.id.btn_buy).performClick();
		assertNull(shadowOf(again).getNextStartedActivity());
		assertTrue(again.isFinishing());
	}

	@Test
	public void facebookPostLogsInPostsCaptionAndPictureThenReports() throws Exception {
		// A 3000x1000 blue JPEG gives known sizes downstream: the preview is 1500 wide, half of
		// 3000, and the posted picture is logged as 1500x500.
		File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.jpg");
		Bitmap source = Bitmap.createBitmap(3000, 1000, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(jpeg)) {
			source.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacebookActivity.class)
				.putExtra("imagePath", jpeg.getAbsolutePath());
		// two uploads from two screens: the sign-in is kept, and each posts once
		for (int upload = 1; upload <= 2; upload++) {
			// Each pass builds a new activity from the same intent, so anything kept from the
			// first pass to the second lives outside the activity.
			FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class, intent).setup().get();

			Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.fbImageView)).getDrawable()).getBitmap();
			assertEquals(1500, shown.getWidth());
			assertNotNull(activity.findViewById(253423));
			// Opening the screen starts an analytics session, which shows up as a log entry under
			// this tag.
			assertTrue(logged("FlurryAgent", "session started"));

			((EditText) activity.findViewById(R.id.captionText)).setText("My splash");
			activity.findViewById(R.id.fb_upload).performClick();
			// The upload tap closes the screen at once, and the confirmation toast arrives later.
			assertTrue(activity.isFinishing());
			// Waits at most 100 rounds of 20 ms, idling the main looper each round, until the
			// toast count reaches the pass number, since toasts from both passes add up.
			for (int i = 0; i < 100 && ShadowToast.shownToastCount() < upload; i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(activity.getString(R.string.facebook_updated), ShadowToast.getTextOfLatestToast());
		}
		// Exactly two connector entries, one per upload, and one of them carries both the caption
		// and the 1500x500 picture size.
		assertEquals(2, ShadowLog.getLogsForTag("FacebookConnector").size());
		assertTrue(logged("FacebookConnector", "\"My splash\", picture 1500x500"));
	}

	@Test
	public void facebookCancelCloses() {
		// A path with no file behind it still lets the screen open, so cancel can be tested
		// without an image.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacebookActivity.class)
				.putExtra("imagePath", "/no/such.jpg");
		FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class, intent).setup().get();
		activity.findViewById(R.id.fb_cancel).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreAppsDialogReportsYesAndNoAndShowsBuyText() {
		// A bare Activity hosts the three-argument dialog, and the listener records each event
		// code in order.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<Integer> events = new ArrayList<Integer>();
		MoreAppsDialog.ICustomDialogEventListener listener = new MoreAppsDialog.ICustomDialogEventListener() {
			@Override
			public void customDialogEvent(int which) {
				events.add(which);
			}
		};

		// Passing true switches the text to the buy-features message. The yes button reports 0 and
		// closes the dialog.
		MoreAppsDialog buyDialog = new MoreAppsDialog(activity, listener, true);
		buyDialog.show();
		assertEquals(activity.getString(R.string.buy_more_features),
				((TextView) buyDialog.findViewById(R.id.market_text)).getText().toString());
		buyDialog.findViewById(R.id.btn_more_apps_yes).performClick();
		assertFalse(buyDialog.isShowing());

		// the two-argument form, from the home screen, is the plain dialog
		MoreAppsDialog plainDialog = new MoreAppsDialog(Robolectric.buildActivity(ColorMe.class).setup().get(), listener);
		plainDialog.show();
		assertEquals(activity.getString(R.string.more_apps),
				((TextView) plainDialog.findViewById(R.id.market_text)).getText().toString());
		// The no button reports 1 and closes the dialog, which gives the recorded order of 0 then
		// 1.
		plainDialog.findViewById(R.id.btn_more_apps_no).performClick();
		assertFalse(plainDialog.isShowing());

		assertArrayEquals(new Object[] {0, 1}, events.toArray());
	}

	@Test
	public void rateMeDialogShowsYesPressed() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DialogRateMe dialog = new DialogRateMe(activity);
		dialog.show();
		// The yes button is already in its pressed state as soon as the dialog shows.
		assertTrue(dialog.findViewById(R.id.btn_rate_me_yes).isPressed());
	}

	/**
	 * Returns true when any entry under the tag contains the text, including entries from earlier
	 * passes in the same test.
	 */
	private static boolean logged(String tag, String part) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(part)) return true;
		}
		return false;
	}
}
