/*
 * Drives the ColorMe home activity under Robolectric on a fixed 360x640dp xxhdpi screen and checks
 * what each button and each incoming intent leads to. Helpers start the activity the way the
 * launcher would, write reddish JPEG files into the cache with an optional EXIF orientation,
 * answer the image-picker request the activity made, and read the size rows of the latest dialog.
 * Checks on pickers and on started activities read Robolectric's queue of started intents, so each
 * read takes the intent made by the click just before it. Where the screen animates or loads after
 * a delay, main-looper time is advanced by hand.
 */
package com.dalrelia.splashofcolor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvalia.colorme.ColorMe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/** The home screen, each feature run from ColorMe's launcher start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeScreenTest {

	/**
	 * setup() runs the whole create, start, resume and visible sequence before returning, so views
	 * and the action bar already exist when a test reads them.
	 */
	private ColorMe start(Intent intent) {
		return Robolectric.buildActivity(ColorMe.class, intent).setup().get();
	}

	/**
	 * Builds the same MAIN/LAUNCHER intent the launcher sends, with the component named explicitly
	 * so Robolectric resolves it to ColorMe.
	 */
	private ColorMe start() {
		return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), ColorMe.class.getName()));
	}

	/**
	 * Places the file under the application's cache directory and delegates to the File overload
	 * for its content.
	 */
	private static File jpeg(String name, int w, int h, int orientation) throws Exception {
		return jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), name), w, h, orientation);
	}

	private static File jpeg(File f, int w, int h, int orientation) throws Exception {
		// Uses ARGB_8888 at exactly w by h, so the decoded JPEG bounds give back w and h for the
		// size-dialog checks.
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.rgb(200, 40, 40));
		try (OutputStream o = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.JPEG, 80, o);
		}
		// With orientation 0 no EXIF tag is written at all. Any other value is stored after
		// compression, because ExifInterface edits a JPEG file that already exists and
		// saveAttributes rewrites it in place.
		if (orientation != 0) {
			ExifInterface exif = new ExifInterface(f.getPath());
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
			exif.saveAttributes();
		}
		return f;
	}

	/**
	 * performClick runs the view's click listener synchronously, so its effects are visible on the
	 * next line.
	 */
	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** Hands the picked file back to the picker request the activity made. */
	private static void pick(ColorMe a, Uri uri) {
		IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, r.intent.getAction());
		assertEquals("image/*", r.intent.getType());
		// Replies with RESULT_OK and the Uri as data through the original request intent, which
		// lets the shadow deliver the result with the request code the activity used.
		shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(uri));
	}

	/**
	 * The size chooser is whatever dialog Robolectric recorded last. Asserting that it is showing
	 * catches an earlier dialog still being the latest one.
	 */
	private static ListView sizeList() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d != null && d.isShowing());
		return (ListView) d.findViewById(R.id.open_image_listview);
	}

	/**
	 * Inflates row i fresh from the adapter instead of reading a laid-out child, so rows that are
	 * off-screen can be read too.
	 */
	private static String row(ListView lv, int i, int textId) {
		View v = lv.getAdapter().getView(i, null, lv);
		return ((TextView) v.findViewById(textId)).getText().toString();
	}

	private static void assertSizes(ListView lv, String... sizes) {
		// The count is checked first, so an extra or a missing row fails even when every listed
		// row matches.
		assertEquals(sizes.length, lv.getAdapter().getCount());
		for (int i = 0; i < sizes.length; i++) {
			assertEquals(sizes[i], row(lv, i, R.id.open_image_size));
		}
	}

	/**
	 * Adds a package under the pro package name to the shadow package manager. In the pro test
	 * this turns the home screen into its pro form: the banner is hidden and a full-resolution row
	 * is offered.
	 */
	private static void makePro() {
		PackageInfo pi = new PackageInfo();
		pi.packageName = "com.elvalia.colorsplasheffect.pro";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
	}

	/**
	 * Checks that the launcher entry is ColorMe, then starts it four times. 2.6 s in, the pager is
	 * on its second page only during the first three starts; by 3.5 s it is back on page 0 and the
	 * showcase has switched from show_0 to show_1; after a further 6 s the showcase is back on
	 * show_0.
	 */
	@Test
	public void startShowsToolbarBannerShowCaseAndAnimatesPagerThreeTimes() {
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof MyApplication);
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(ColorMe.class.getName(), launcher.getComponent().getClassName());
		// All four starts share one application, yet run 4 expects the pager to stay on page 0.
		// The activity's count of pager animations must therefore outlive each activity instance.
		for (int run = 1; run <= 4; run++) {
			ColorMe a = start();
			assertTrue(a.getSupportActionBar() != null);
			assertEquals(View.VISIBLE, a.findViewById(R.id.session_banner_id).getVisibility());
			ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
			assertEquals(2, pager.getAdapter().getCount());
			ImageView show = (ImageView) a.findViewById(R.id.image_show_case);
			assertEquals(R.drawable.show_0, shadowOf(show.getDrawable()).getCreatedFromResId());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
			assertEquals(run <= 3 ? 1 : 0, pager.getCurrentItem());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
			assertEquals(0, pager.getCurrentItem());
			assertEquals(R.drawable.show_1, shadowOf(show.getDrawable()).getCreatedFromResId());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
			assertEquals(R.drawable.show_0, shadowOf(show.getDrawable()).getCreatedFromResId());
			a.finish();
		}
	}

	// a content Uri without a file is copied, the dialog rows open the editor
	@Test
	public void galleryPickOpensSizeDialogAndRowStartsEditor() throws Exception {
		ColorMe a = start();
		Uri uri = Uri.parse("content://media/external/images/media/7");
		// registerInputStream serves this stream for the content Uri, so the activity reads a
		// 4000x3000 JPEG with no file behind the Uri.
		shadowOf(a.getContentResolver()).registerInputStream(uri, new FileInputStream(jpeg("big.jpg", 4000, 3000, 0)));
		click(a, R.id.button_gallery);
		pick(a, uri);
		ListView lv = sizeList();
		TextView title = ShadowDialog.getLatestDialog().findViewById(android.R.id.title);
		assertTrue(title.isShown() && title.getText().toString().equals(a.getString(R.string.open_large_image)));
		// For the 4000x3000 picture the three rows step down by halves from 2000x1500. The 640x480
		// camera picture below lists its own size first.
		assertSizes(lv, "2000x1500", "1000x750", "500x375");
		assertEquals(a.getString(R.string.maximum_res), row(lv, 0, R.id.open_image_name));
		// Position 1 picks the 1000x750 row, and the editor intent carries that position as
		// SIZE_OPTION.
		lv.performItemClick(null, 1, 1);
		Intent editor = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(ShaderActivity.class.getName(), editor.getComponent().getClassName());
		String path = editor.getStringExtra("selectedImagePath");
		// The picked content has been copied under the app's files directory, and the editor
		// receives the path of that copy.
		assertTrue(path.startsWith(a.getFilesDir().getPath()));
		assertEquals(1, editor.getIntExtra("SIZE_OPTION", -1));
		assertFalse(editor.getBooleanExtra("isSession", true));
		assertEquals(Utility.maxSizeForDimension(), editor.getIntExtra("MAX_SIZE", 0));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Builds the editor from the very intent ColorMe started, then idles so its picture
		// loading finishes before the canvas width is read.
		ShaderActivity opened = Robolectric.buildActivity(ShaderActivity.class, editor).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1000, opened.canvasView.bitmapWidth); // the row's size
	}

	// the mistake
	@Test
	public void pickedTextFileShowsNoDialog() throws Exception {
		ColorMe a = start();
		File text = new File(a.getCacheDir(), "notes.txt");
		try (OutputStream o = new FileOutputStream(text)) {
			o.write("not an image".getBytes());
		}
		click(a, R.id.button_gallery);
		pick(a, Uri.fromFile(text));
		// No dialog was ever shown in this test. The only for-result start was the picker request,
		// which pick already took off the queue.
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(a).getNextStartedActivityForResult());
	}

	// the camera writes through the FileProvider Uri it was given
	@Test
	public void cameraPhotoOpensSizeDialog() throws Exception {
		ColorMe a = start();
		click(a, R.id.button_camera);
		IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, r.intent.getAction());
		// EXTRA_OUTPUT names where the capture must land. The test plays the camera by writing the
		// JPEG bytes through that Uri.
		Uri out = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals("com.elvalia.colorme.fileprovider", out.getAuthority());
		// The file is tagged ROTATE_90, yet the rows below still read 640x480, so the listed sizes
		// follow the stored pixel bounds, not the EXIF orientation.
		File photo = jpeg("photo.jpg", 640, 480, ExifInterface.ORIENTATION_ROTATE_90);
		try (OutputStream o = a.getContentResolver().openOutputStream(out);
				FileInputStream in = new FileInputStream(photo)) {
			o.write(in.readAllBytes());
		}
		// The capture result carries no data intent, so the activity has to read the file behind
		// the Uri it handed out.
		shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
		assertSizes(sizeList(), "640x480", "320x240", "160x120");
	}

	// mode 53: an image sent (SEND) or handed for editing (EDIT); the dialog opens after the delay
	@Test
	public void imageSentOrHandedForEditingOpensDialogAfterDelay() throws Exception {
		Uri edit = Uri.parse("content://com.example.files/photo");
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.registerInputStream(edit, new FileInputStream(jpeg("edit.jpg", 500, 1000, 0)));
		// SEND carries a file Uri as EXTRA_STREAM. EDIT carries a content Uri as its data, served
		// by the stream registered above.
		Intent[] intents = { new Intent(Intent.ACTION_SEND).setType("image/jpeg")
				.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(jpeg("sent.jpg", 1200, 900, 0))),
				new Intent(Intent.ACTION_EDIT).setDataAndType(edit, "image/jpeg") };
		String[] expected = { "1200x900", "500x1000" };
		for (int k = 0; k < 2; k++) {
			// Keeps the dialog that is already latest before this start, so the wait below ends
			// only when a new dialog appears.
			Dialog before = ShadowDialog.getLatestDialog();
			start(intents[k].setClassName(RuntimeEnvironment.getApplication(), ColorMe.class.getName()));
			// Polls at most 50 times with 100 ms of real time between rounds and idles the main
			// looper each round, because the dialog opens only after a delay.
			for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == before; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// Only row 0 is checked: 1200x900 and the portrait 500x1000 are each the picture's own
			// size, in width-by-height order.
			assertEquals(expected[k], row(sizeList(), 0, R.id.open_image_size));
		}
	}

	// size-dialog rows for pro: the full-resolution row
	@Test
	public void proSeesFullResolutionRowAndPromoBecomesGallery() throws Exception {
		makePro();
		ColorMe a = start();
		// As pro, the session banner is gone and the promo slot's label becomes the gallery text.
		assertEquals(View.GONE, a.findViewById(R.id.session_banner_id).getVisibility());
		assertEquals(a.getString(R.string.select_gallery), ((TextView) a.findViewById(R.id.text_view_insta)).getText().toString());
		click(a, R.id.saved_session_insta_square);
		// In pro the promo button opens the image picker, which is why pick finds a GET_CONTENT
		// request.
		pick(a, Uri.fromFile(jpeg("small.jpg", 800, 600, 0)));
		ListView lv = sizeList();
		assertEquals(a.getString(R.string.color_splash_full_res), row(lv, 0, R.id.open_image_name));
		lv.performItemClick(null, 0, 0);
		// For pro, row 0 gives SIZE_OPTION 2, while in the non-pro gallery test row 1 gave 1, so
		// the option value is not the row position.
		assertEquals(2, shadowOf(a).getNextStartedActivityForResult().intent.getIntExtra("SIZE_OPTION", -1));
	}

	/**
	 * The rate button opens the store's details page. Once the installer is recorded as the
	 * package named below, the second rate button uses that store's own scheme. With no handler at
	 * all, a tap starts nothing and does not crash.
	 */
	@Test
	public void rateOpensStorePageOrAmazonsWhenInstalledFromAmazon() {
		ColorMe a = start();
		click(a, R.id.saved_session_rate);
		assertEquals(Uri.parse("market://details?id=com.elvalia.colorme"), shadowOf(a).getNextStartedActivity().getData());
		a.getPackageManager().setInstallerPackageName(a.getPackageName(), "com.amazon.venezia");
		click(a, R.id.saved_session_rate2);
		assertEquals(Uri.parse("amzn://apps/android?p=com.elvalia.colorme"), shadowOf(a).getNextStartedActivity().getData());
		noStoreApp(a);
		click(a, R.id.saved_session_rate); // no crash
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	/** From here on a start with no app to handle it throws, as on a device without a store. */
	private static void noStoreApp(Activity a) {
		// checkActivities(true) makes a start that resolves to no activity throw inside the shadow
		// application, and it stays that way for the rest of the test.
		shadowOf(a.getApplication()).checkActivities(true);
	}

	/**
	 * With a store handler, the button opens the app's store page; with none, it starts nothing.
	 * Once the package has a MAIN/LAUNCHER activity registered, the button launches that activity
	 * instead.
	 */
	@Test
	public void instagramOpensTheAppOrItsStorePage() {
		ColorMe a = start();
		click(a, R.id.btn_instagram);
		assertEquals(Uri.parse("market://details?id=com.instagram.android"), shadowOf(a).getNextStartedActivity().getData());
		noStoreApp(a);
		click(a, R.id.btn_instagram);
		assertNull(shadowOf(a).getNextStartedActivity());
		ComponentName main = new ComponentName("com.instagram.android", "com.instagram.android.Main");
		// The activity and its MAIN/LAUNCHER filter both have to be registered before the package
		// resolves to a launcher entry.
		shadowOf(a.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
		f.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(a.getPackageManager()).addIntentFilterForActivity(main, f);
		click(a, R.id.btn_instagram);
		assertEquals(main, shadowOf(a).getNextStartedActivity().getComponent());
	}

	/**
	 * The two-page pager moves to page 1 on next and back to page 0 on previous.
	 */
	@Test
	public void nextAndPreviousMoveThePager() {
		ColorMe a = start();
		ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
		click(a, R.id.saved_session_next);
		assertEquals(1, pager.getCurrentItem());
		click(a, R.id.saved_session_prev);
		assertEquals(0, pager.getCurrentItem());
	}

	/**
	 * Without the pro package, the promo slot names the promoted app and a tap opens its store
	 * page. With no handler, the tap starts nothing.
	 */
	@Test
	public void promoButtonShowsPromotedAppAndOpensItsStorePage() {
		ColorMe a = start();
		assertEquals(a.getString(R.string.promo_button_planet), ((TextView) a.findViewById(R.id.text_view_insta)).getText().toString());
		click(a, R.id.saved_session_insta_square);
		assertEquals(Uri.parse("market://details?id=com.example.tinyplanet"), shadowOf(a).getNextStartedActivity().getData());
		noStoreApp(a);
		click(a, R.id.saved_session_insta_square);
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
