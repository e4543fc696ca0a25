/*
 * Drives the editor's save-and-share flow under Robolectric. Each test builds an editor, opens the
 * menu and presses save, then follows the started share activity and decodes the file it was given
 * to check its pixels. setUp points both external-storage roots at the parent of the app's
 * external cache folder and runs paused AsyncTasks on the calling thread, so a save finishes once
 * the main looper is idled. The last test opens the share screen directly and follows its chooser
 * intent down to the content URI, reading the image back through the content resolver.
 */
package com.dalrelia.splashofcolor.lib;

import static com.dalrelia.splashofcolor.lib.SessionsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.elvalia.imagesharelib.ImageShareActivity;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Native graphics mode makes Bitmap drawing, encoding and decoding produce real pixels, which
 * every pixel assertion here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShareTest {

	@Before
	public void setUp() throws Exception {
		// Fills the shared context field from the static import, which the session path lookup and
		// content resolver calls below use.
		context = RuntimeEnvironment.getApplication();
		// As on a device, the pictures folder lies inside external storage.
		File root = context.getExternalCacheDir().getParentFile();
		ShadowEnvironment.setExternalStorageDirectory(root.toPath());
		// Both roots point at the same folder, so the public pictures directory checked in the
		// first test resolves under the app's external storage.
		ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
		// Code that checks Environment's storage state sees it as mounted and writable.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// AsyncTask work runs synchronously where it is started, so a save begun by a click has
		// finished by the time the looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Clearing before each test as well as after it keeps a root cached by an earlier test
		// class in the same process from pointing at a stale folder.
		forgetFileProviderRoots();
	}

	/** FileProvider keeps the roots it first saw for the process; Robolectric's folders change per test. */
	@After
	public void forgetFileProviderRoots() {
		// Reads the private static map by its field name; clearing it makes FileProvider rebuild
		// its path roots from the current test's folders on the next URI lookup.
		ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
	}

	/** Menu, save and share: returns the saved file that the share screen was opened with. */
	static File saveAndShare(ShaderActivity a) {
		// The save button belongs to the dialog stored in menuDialog, so this click must come
		// first for that dialog to exist.
		a.findViewById(R.id.menu_button).performClick();
		a.menuDialog.findViewById(R.id.btn_save_me).performClick();
		// Lets the posted save work and the start of the share activity run before the started
		// intent is read.
		idle();
		Intent next = shadowOf(a).getNextStartedActivity();
		// Fails here if the save did not hand off to the share screen, before the path extra is
		// read.
		assertEquals(ImageShareActivity.class.getName(), next.getComponent().getClassName());
		return new File(next.getStringExtra(ImageShareActivity.EXTRA_IMAGE_PATH));
	}

	/**
	 * True when any log entry under that tag begins with "event", the name and a space. The
	 * trailing space keeps "PHOTO_COLOR_SAVED" from matching a longer name that merely starts with
	 * it.
	 */
	static boolean logged(String event) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
			if (item.msg.startsWith("event " + event + " ")) return true;
		}
		return false;
	}

	@Test
	public void saveAndShareComposesThePictureAndOpensTheShareScreen() throws Exception {
		ShaderActivity a = newEditor().get();
		stroke(a, 50, 150, 350);
		File saved = saveAndShare(a);

		// A new picture logs the saved event; the reopened session below logs a different one.
		assertTrue(logged("PHOTO_COLOR_SAVED"));
		assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ColorMe"), saved.getParentFile());
		Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(400, picture.getWidth());
		// One sample on the stroke row (y 150) and one off it (y 50).
		int colour = picture.getPixel(200, 150), gray = picture.getPixel(200, 50);
		assertTrue(Color.red(colour) > 230 && Color.green(colour) < 30);
		// Off the stroke the picture is gray: red and green within 4 of each other, green near 54.
		// The translucent test below builds on this same gray.
		assertEquals(Color.red(gray), Color.green(gray), 4);
		assertEquals(54, Color.green(gray), 8);
		// The editor's own layer holds just the stroke again.
		assertEquals(0, a.canvasView.drawBitmap.getPixel(200, 50));
		// Alpha 0 off the stroke and 255 on it show that the gray photo was not merged into this
		// layer by the save.
		assertEquals(255, Color.alpha(a.canvasView.drawBitmap.getPixel(200, 150)));
	}

	@Test
	public void translucentStrokeOfAReopenedSessionIsComposedOverTheGray() throws Exception {
		// Prepares session folder "3000" by hand: a file named bottom at 400x300 and a sessiondata
		// file with one stroke.
		File dir = new File(SessionPaths.INSTANCE.getSessionsDirectory(context), "3000");
		jpeg(new File(dir, "bottom"), 400, 300);
		SessionData s = new SessionData();
		addStroke(s, 50, 150, 350, 40);
		s.paintStateList.set(0, 4); // the light brush: alpha 68
		write(dir, "sessiondata", s);

		// Reopens the session by the same id as the folder name.
		File saved = saveAndShare(editor(sessionIntent("3000")).get());

		assertTrue(logged("PHOTO_COLOR_SESSION"));
		// With pure red at alpha 68 over gray 54, red is 54 + (255 - 54) * 68 / 255 ≈ 108 and
		// green is 54 * (1 - 68 / 255) ≈ 40. The tolerance of 8 absorbs JPEG loss.
		int p = BitmapFactory.decodeFile(saved.getPath()).getPixel(200, 150);
		// 68/255 of red over the gray 54, once: about (108, 40, 40); gray over the stroke would be
		// (54, 54, 54), the stroke drawn twice about (147, 29, 29).
		assertEquals(108, Color.red(p), 8);
		assertEquals(40, Color.green(p), 8);
	}

	@Test
	public void shareScreenShowsThePictureAndSendsItThroughAChooser() throws Exception {
		// The file sits in the same pictures folder as a save, so the FileProvider roots refreshed
		// in setUp can map it to a content URI.
		File file = jpeg(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ColorMe/a.jpg"), 300, 200);
		ImageShareActivity activity = Robolectric.buildActivity(ImageShareActivity.class,
				ImageShareActivity.Companion.newIntent(context, file.getPath())).setup().get();
		ImageView view = activity.findViewById(R.id.image_share_view);
		// The preview shows the bitmap at the file's full 300-pixel width.
		assertEquals(300, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());

		activity.findViewById(R.id.image_share_button).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// The read grant lets whichever app receives the send intent open the content URI.
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("com.elvalia.colorme.fileprovider", uri.getAuthority());
		// Opening the URI through the content resolver goes through the provider, proving that the
		// URI resolves to the same 300-wide image.
		try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
			assertEquals(300, BitmapFactory.decodeStream(in).getWidth());
		}
	}
}
