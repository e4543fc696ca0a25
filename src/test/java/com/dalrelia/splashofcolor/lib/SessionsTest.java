/*
 * Tests saving, listing, reopening and rebuilding editor sessions end to end under Robolectric,
 * with AsyncTasks run inline and external storage reported as mounted before each test. Helpers
 * walk the real path from the home screen's gallery pick through the size dialog into
 * ShaderActivity. They draw strokes as touch events mapped through the canvas view matrix, set
 * colours with the palette dialog, and save through the menu. Other tests build session folders by
 * hand, either a bottom picture with one serialized SessionData or with six separate list files,
 * and check what the editor restores. painted counts a fully opaque draw-bitmap pixel as stroked.
 */
package com.dalrelia.splashofcolor.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.elvalia.colorme.ColorMe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SessionsTest {
	/**
	 * Static so the static helpers can reach the application; setUp assigns it again for each
	 * test.
	 */
	static Context context;
	/**
	 * The sessions directory as SessionPaths reports it for this test's storage.
	 */
	File sessions;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Runs each AsyncTask body on the calling thread, so saves and loads finish within the
		// click that starts them. The test that needs a different timing swaps this executor out.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Robolectric gives each test a new storage folder; the adapter keeps the first one it saw.
		ReflectionHelpers.setStaticField(SessionArrayAdapter.class, "SESSIONS_DIR", "");
		sessions = new File(SessionPaths.INSTANCE.getSessionsDirectory(context));
	}

	/**
	 * Runs every message already due on the main looper without advancing the clock.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static File jpeg(File file, int w, int h) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		// Creates the parent folders first, so the helper can write straight into a DCIM or
		// session folder that does not exist yet.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		return file;
	}

	/** Drags a finger along bitmap row y from x0 to x1. */
	static void stroke(ShaderActivity a, float x0, float y, float x1) {
		float[] p = {x0, y, x1, y};
		// mapPoints turns bitmap coordinates into view coordinates through the canvas view matrix,
		// so the touches land on the intended bitmap pixels at any zoom.
		a.canvasView.viewMatrix.mapPoints(p);
		long t = SystemClock.uptimeMillis();
		a.canvasView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
		// Sends five evenly spaced moves. For x0 = 50 and x1 = 350 they sit at bitmap x 110, 170,
		// 230, 290 and 350, because the matrix maps straight lines to straight lines.
		for (int i = 1; i <= 5; i++) {
			a.canvasView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, p[0] + (p[2] - p[0]) * i / 5, p[1], 0));
		}
		a.canvasView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[2], p[1], 0));
	}

	/**
	 * Idles after setup, so work the editor posts while loading its picture or session has run
	 * before the caller reads its state.
	 */
	static ActivityController<ShaderActivity> editor(Intent intent) {
		ActivityController<ShaderActivity> c = Robolectric.buildActivity(ShaderActivity.class, intent).setup();
		idle();
		return c;
	}

	static ColorMe home() {
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(ColorMe.class, launcher).setup().get();
	}

	/** From ColorMe's start: gallery, a picture, the size dialog's first row, the editor. */
	static ActivityController<ShaderActivity> newEditor() throws Exception {
		// A 400x300 picture. The save test relies on the chosen row keeping it 400 wide.
		File photo = jpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg"), 400, 300);
		ColorMe home = home();
		home.findViewById(R.id.button_gallery).performClick();
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(photo)));
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.open_image_listview)).performItemClick(null, 0, 0);
		return editor(shadowOf(home).getNextStartedActivityForResult().intent);
	}

	/** The palette: sets the bars to the colour and presses OK. */
	static void pickColor(ShaderActivity a, int color) {
		a.findViewById(R.id.button_color_pallete).performClick();
		// The palette opens as an AlertDialog with one SeekBar per channel, each set from 0 to
		// 255.
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		((SeekBar) picker.findViewById(R.id.color_picker_red)).setProgress(Color.red(color));
		((SeekBar) picker.findViewById(R.id.color_picker_green)).setProgress(Color.green(color));
		((SeekBar) picker.findViewById(R.id.color_picker_blue)).setProgress(Color.blue(color));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** Paints a plain stroke and a green-tinted one, and saves the session through the menu. */
	static ShaderActivity paintAndSave() throws Exception {
		// The first stroke uses the starting colour and the second is drawn after green is picked.
		// This gives the paint types 0 then 1 and the single green history entry that reopening
		// checks.
		ShaderActivity a = newEditor().get();
		stroke(a, 50, 100, 350);
		pickColor(a, Color.GREEN);
		stroke(a, 50, 200, 350);
		a.findViewById(R.id.menu_button).performClick();
		a.menuDialog.findViewById(R.id.save_session).performClick();
		idle();
		return a;
	}

	static boolean painted(ShaderActivity a, int x, int y) {
		// Stroked pixels are fully opaque; any alpha below 255 counts as unpainted.
		return Color.alpha(a.canvasView.drawBitmap.getPixel(x, y)) == 255;
	}

	@Test
	public void saveWritesTheSessionAndReopeningRestoresIt() throws Exception {
		ShaderActivity a = paintAndSave();
		assertEquals(context.getString(R.string.color_splash_session_saved), ShadowToast.getTextOfLatestToast());
		File dir = new File(a.sessionPath);
		// A saved folder holds three entries: the picture, the serialized session and the
		// thumbnail.
		assertEquals(Arrays.asList("bottom", "sessiondata", "thumb"), sorted(dir.list()));
		Bitmap thumb = BitmapFactory.decodeFile(a.sessionPath + "thumb");
		assertEquals(a.sessionImageSize, thumb.getWidth());
		assertEquals(Color.BLACK, thumb.getPixel(0, 0)); // rounded corner
		// bottom keeps the picture at the 400-pixel width it was opened at.
		assertEquals(400, BitmapFactory.decodeFile(a.sessionPath + "bottom").getWidth());

		ShaderActivity b = editor(sessionIntent(dir.getName())).get();
		assertEquals(2, b.undoStack.size());
		assertEquals(Arrays.asList(0, 1), b.session.paintTypeList);
		assertEquals(Arrays.asList(Color.GREEN), b.session.colorHistoryStack);
		// Alpha must match exactly, while red may differ by up to 6 between the painted canvas and
		// the reopened one. Point 345 checks that the stroke's end survived.
		for (int[] p : new int[][]{{200, 100}, {345, 100}, {200, 200}, {200, 150}}) { // 345: the stroke's end
			int before = a.canvasView.drawBitmap.getPixel(p[0], p[1]), after = b.canvasView.drawBitmap.getPixel(p[0], p[1]);
			assertEquals(Color.alpha(before), Color.alpha(after));
			assertEquals(Color.red(before), Color.red(after), 6);
		}
		assertTrue(Color.red(b.canvasView.drawBitmap.getPixel(200, 100)) > 240); // the photo's colour
		int tinted = b.canvasView.drawBitmap.getPixel(200, 200); // green tint of the photo's gray
		assertTrue(Color.green(tinted) > 60 && Color.red(tinted) < 20);

		new File(dir, "bottom").delete(); // the session then opens from the photo it began with
		ShaderActivity c = editor(sessionIntent(dir.getName())).get();
		// With bottom gone the editor stays open, reloads the original 400-wide photo and still
		// replays both strokes.
		assertFalse(c.isFinishing());
		assertEquals(400, c.canvasView.baseBitmap.getWidth());
		assertEquals(2, c.undoStack.size());
	}

	@Test
	public void saveEndsAfterTheEditorClosesAndAFailedSaveSaysSoAndStays() throws Exception {
		ActivityController<ShaderActivity> c = newEditor();
		ShaderActivity a = c.get();
		stroke(a, 50, 100, 350);
		java.util.List<Runnable> queued = new ArrayList<>();
		// Queues the save task instead of running it, so the editor can be destroyed before the
		// save body runs.
		ShadowPausedAsyncTask.overrideExecutor(queued::add);
		a.findViewById(R.id.menu_button).performClick();
		a.menuDialog.findViewById(R.id.save_session).performClick();
		c.pause().stop().destroy();
		// Runs the queued save on a daemon thread and joins for at most 5 s, so a hang fails the
		// liveness check instead of blocking the run.
		Thread save = new Thread(queued.get(0));
		save.setDaemon(true);
		save.start();
		save.join(5000);
		assertFalse(save.isAlive());
		// All three entries are still written even though the activity is gone.
		assertEquals(Arrays.asList("bottom", "sessiondata", "thumb"), sorted(new File(a.sessionPath).list()));

		// Restores inline AsyncTasks for the failing save that follows.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ShaderActivity b = newEditor().get();
		stroke(b, 50, 100, 350);
		new File(b.sessionPath, "sessiondata/x").mkdirs(); // a folder stands where the file goes
		b.showSaveAlert();
		b.saveAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(context.getString(R.string.session_save_error), ShadowToast.getTextOfLatestToast());
		// A failed save shows the error toast and leaves the editor open.
		assertFalse(b.isFinishing());
	}

	/**
	 * Sorts in place and wraps that same array, so the file system's listing order does not
	 * matter.
	 */
	static java.util.List<String> sorted(String[] names) {
		Arrays.sort(names);
		return Arrays.asList(names);
	}

	/**
	 * Opens a session by folder name, with the same size limit the home screen passes for new
	 * pictures.
	 */
	static Intent sessionIntent(String name) {
		Intent intent = new Intent(context, ShaderActivity.class);
		intent.putExtra("isSession", true);
		intent.putExtra("selectedSession", name);
		intent.putExtra("MAX_SIZE", Utility.maxSizeForDimension());
		return intent;
	}

	@Test
	public void homeListsSessionsOpensOneAndDeletesOne() throws Exception {
		// Two saves make two folders, and their names show which one the delete removed.
		String first = new File(paintAndSave().sessionPath).getName();
		String second = new File(paintAndSave().sessionPath).getName();

		ColorMe home = home();
		home.findViewById(R.id.saved_sessions_label).performClick();
		Intent listIntent = shadowOf(home).getNextStartedActivity();
		SessionListActivity list = Robolectric.buildActivity(SessionListActivity.class, listIntent).setup().get();
		idle();
		ListView listView = list.findViewById(R.id.session_list);
		assertEquals(2, listView.getAdapter().getCount());
		View row0 = listView.getAdapter().getView(0, null, listView), row1 = listView.getAdapter().getView(1, null, listView);
		// Row backgrounds alternate between pink and purple.
		assertEquals(R.drawable.selector_pink, shadowOf(row0.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.selector_purple, shadowOf(row1.getBackground()).getCreatedFromResId());
		assertNotNull(((android.widget.ImageView) row0.findViewById(R.id.session_icon)).getDrawable());

		row1.findViewById(R.id.session_delete).performClick();
		assertEquals(1, listView.getAdapter().getCount());
		// Whichever session remains in row 0, the other one's folder must be gone from disk.
		assertFalse(new File(sessions, ((Session) listView.getAdapter().getItem(0)).resourceId.equals(first) ? second : first).exists());

		shadowOf(listView).performItemClick(0);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertTrue(open.getBooleanExtra("isSession", false));
		ShaderActivity b = editor(open).get();
		assertEquals(2, b.undoStack.size());
		assertTrue(painted(b, 200, 100));
	}

	@Test
	public void rotationKeepsPictureStrokesHistoryToolColourWidthAndMenu() throws Exception {
		ActivityController<ShaderActivity> c = newEditor();
		ShaderActivity a = c.get();
		stroke(a, 50, 100, 350);
		// A tap at bitmap (200, 250) with no move also counts as a stroke. The undo stack holds
		// three entries before the undo below and two after it.
		float[] tap = {200, 250};
		a.canvasView.viewMatrix.mapPoints(tap);
		a.canvasView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, tap[0], tap[1], 0));
		a.canvasView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, tap[0], tap[1], 0));
		pickColor(a, Color.GREEN);
		stroke(a, 50, 200, 350);
		// Undo removes the green stroke and leaves it available to redo.
		a.findViewById(R.id.undo_button).performClick();
		a.findViewById(R.id.brush_size_button).performClick();
		((SeekBar) a.brushDialog.findViewById(R.id.brush_size_seekbar)).setProgress(30);
		a.brushDialog.findViewById(R.id.brush_ok_button).performClick();
		// Erase is the last tool picked, which the recreated editor reports as toolState 3. The
		// menu is left open across the recreate.
		a.findViewById(R.id.erase_button).performClick();
		a.findViewById(R.id.menu_button).performClick();
		Bitmap picture = a.canvasView.baseBitmap;

		// Switching to landscape and recreating builds a new activity instance, but the same base
		// bitmap object must come through.
		RuntimeEnvironment.setQualifiers("+land");
		ShaderActivity b = c.recreate().get();
		idle();
		assertNotSame(a, b);
		assertSame(picture, b.canvasView.baseBitmap);
		assertEquals(2, b.undoStack.size());
		assertEquals(3, b.toolState);
		assertEquals(Color.GREEN, b.selectedColor);
		assertEquals(30f, b.brushStrokeWidth, 0);
		assertTrue(b.menuDialog.isShowing());
		assertTrue(painted(b, 200, 100));
		assertTrue(painted(b, 200, 250)); // the tap
		// The undone green stroke is absent after the recreate and comes back with redo, raising
		// the stack to 3.
		assertFalse(painted(b, 200, 200));
		b.findViewById(R.id.redo_button).performClick();
		assertEquals(3, b.undoStack.size());
		assertTrue(painted(b, 200, 200));
		b.menuDialog.findViewById(R.id.save_session).performClick();
		idle();
		assertEquals(1, sessions.list().length); // the session keeps its folder
	}

	@Test
	public void noStorageShowsTheAlertInsteadOfSaving() throws Exception {
		ShaderActivity a = newEditor().get();
		// Storage is reported as removed only after the editor has opened, so the failure surfaces
		// at save time.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		a.findViewById(R.id.menu_button).performClick();
		a.menuDialog.findViewById(R.id.save_session).performClick();
		idle();
		assertEquals(context.getString(R.string.no_sdcard_message),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Nothing is created on disk when storage is missing.
		assertFalse(new File(a.sessionPath).exists());
	}

	/**
	 * Writes one Java-serialized object per file, the form in which these tests hand session files
	 * to the editor.
	 */
	static void write(File dir, String name, Object object) throws Exception {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, name)))) {
			out.writeObject(object);
		}
	}

	/** One plain stroke along row y from x0 to x1, as the editor records it. */
	static void addStroke(SessionData s, float x0, float y, float x1, float width) {
		// Adds one entry per stroke to each of the six lists, keeping them index-aligned.
		s.pathPointList.add(new ArrayList<>(Arrays.asList(new MyPointF(x0, y), new MyPointF(x1, y))));
		s.actionList.add(new ArrayList<>(Arrays.asList(0, 2)));
		s.paintStateList.add(0);
		s.strokeWidthList.add(width);
		s.colorList.add(Color.RED);
		s.paintTypeList.add(0);
	}

	@Test
	public void sessionSavedAtAnotherSampleSizeIsRescaledOnce() throws Exception {
		File dir = new File(sessions, "1000");
		jpeg(new File(dir, "bottom"), 400, 300);
		SessionData saved = new SessionData();
		saved.inSampleSize = 2; // strokes recorded on a picture decoded at half size
		addStroke(saved, 50, 75, 150, 10);
		write(dir, "sessiondata", saved);

		ActivityController<ShaderActivity> c = editor(sessionIntent("1000"));
		ShaderActivity a = c.get();
		// Opening rescales the stroke once by the ratio of sample sizes, 2 to 1: x 50 becomes 100,
		// width 10 becomes 20, and inSampleSize becomes 1.
		assertEquals(1, a.session.inSampleSize);
		assertEquals(100f, a.session.pathPointList.get(0).get(0).x, 0.01);
		assertEquals(20f, a.session.strokeWidthList.get(0), 0.01);
		// The scaled stroke runs along y 150 from x 100 to 300, so it paints (200, 150) but
		// nothing at its old place (120, 75).
		assertTrue(painted(a, 200, 150));
		assertFalse(painted(a, 120, 75));

		ShaderActivity b = c.recreate().get();
		idle();
		// After the recreate, x is still 100, so the stroke was not scaled a second time.
		assertEquals(100f, b.session.pathPointList.get(0).get(0).x, 0.01);
		assertTrue(painted(b, 200, 150));
		// A second doubling would put a 40-wide stroke on y 300 from x 200 to 600 and reach (350,
		// 299); that pixel must stay unpainted.
		assertFalse(painted(b, 350, 300 - 1));
	}

	@Test
	public void sessionWithoutSessiondataReadsTheSixListFiles() throws Exception {
		File dir = new File(sessions, "2000");
		jpeg(new File(dir, "bottom"), 400, 300);
		SessionData s = new SessionData();
		addStroke(s, 50, 150, 350, 20);
		// With no sessiondata file, the editor reads these six files, each holding one list.
		write(dir, "sessionpf", s.pathPointList);
		write(dir, "sessionaf", s.actionList);
		write(dir, "sessionpaf", s.paintStateList);
		write(dir, "sessionsf", s.strokeWidthList);
		write(dir, "sessioncf", s.colorList);
		write(dir, "sessionptf", s.paintTypeList);

		ShaderActivity a = editor(sessionIntent("2000")).get();
		assertEquals(1, a.undoStack.size());
		assertEquals(Arrays.asList(0, 2), a.session.actionList.get(0));
		// The 20-wide stroke on y 150 paints (200, 150) but does not reach y 100.
		assertTrue(painted(a, 200, 150));
		assertFalse(painted(a, 200, 100));

		new File(dir, "sessionptf").delete(); // a list missing: the picture opens with no strokes
		ShaderActivity b = editor(sessionIntent("2000")).get();
		// With the paint-type list gone, the picture still opens but no stroke is replayed.
		assertEquals(0, b.undoStack.size());
		assertFalse(painted(b, 200, 150));
	}
}
