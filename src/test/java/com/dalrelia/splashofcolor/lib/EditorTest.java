/*
 * Drives the editor under Robolectric with native graphics on a 1080 × 1920 px screen, and checks
 * results by rendering the window and reading its pixels or the activity's fields. The helpers map
 * bitmap points through canvasView.viewMatrix and then add the canvas's top in the window, so that
 * strokes and probes land on chosen image points. open, stroke and click idle the main looper, so
 * that posted work finishes before the asserts. Each test opens a freshly generated JPEG.
 */
package com.dalrelia.splashofcolor.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.MotionEvent.*;
import android.view.View;
import android.widget.*;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/** The editor, started as SessionActivity starts it, seen in pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EditorTest {
	/**
	 * SECOND_DOWN puts pointer index 1 into the action's pointer-index bits, so the event means
	 * that the second finger goes down.
	 */
	static final int DOWN = MotionEvent.ACTION_DOWN, MOVE = MotionEvent.ACTION_MOVE, UP = MotionEvent.ACTION_UP,
			SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	/** A w x h JPEG, top half red, bottom half blue. */
	static String jpeg(String name, int w, int h, int orientation) throws IOException {
		// The whole bitmap is filled blue first, and then only the clipped top half red: for h =
		// 200, rows 0 to 99 are red.
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(Color.BLUE);
		c.clipRect(0, 0, w, h / 2);
		c.drawColor(Color.RED);
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		FileOutputStream out = new FileOutputStream(f);
		b.compress(Bitmap.CompressFormat.JPEG, 95, out);
		out.close();
		// With orientation 0 no EXIF tag is written. 6 is the EXIF code for a turn of 90°
		// clockwise, so the top half ends up on the right.
		if (orientation != 0) {
			ExifInterface exif = new ExifInterface(f.getPath());
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + orientation);
			exif.saveAttributes();
		}
		return f.getPath();
	}

	static ShaderActivity open(String path, int sizeOption) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShaderActivity.class)
				.putExtra("selectedImagePath", path).putExtra("isSession", false)
				.putExtra("MAX_SIZE", 2048).putExtra("SIZE_OPTION", sizeOption);
		// setup takes the activity through create, start, resume and visible.
		ShaderActivity a = Robolectric.buildActivity(ShaderActivity.class, intent).setup().get();
		idle();
		return a;
	}

	static ShaderActivity open(int w, int h) throws IOException {
		// In these tests, size option 2 keeps the image at its own size, so a 400 × 200 file opens
		// as a 400 × 200 bitmap.
		return open(jpeg(w + "x" + h + ".jpg", w, h, 0), 2);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Installs a package under the pro app's name in the shadow package manager. Editors opened
	 * after this run as pro, which helpOverlayAndProMagnifier checks through the loupe.
	 */
	static void makePro() {
		PackageInfo pi = new PackageInfo();
		pi.packageName = "com.elvalia.colorsplasheffect.pro";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
	}

	/**
	 * The decor view includes the action bar, so canvas positions need top() added to them before
	 * they can be read in the shot.
	 */
	static Bitmap shot(ShaderActivity a) {
		View root = a.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		return shot;
	}

	/** Where the canvas, below the action bar, starts in the window. */
	static int top(ShaderActivity a) {
		int[] loc = new int[2];
		a.canvasView.getLocationInWindow(loc);
		return loc[1];
	}

	/**
	 * Bitmap point to canvas point through viewMatrix, then down by top(), truncated to whole
	 * pixels.
	 */
	static int pixel(ShaderActivity a, float bx, float by) {
		float[] p = { bx, by };
		a.canvasView.viewMatrix.mapPoints(p);
		return shot(a).getPixel((int) p[0], (int) p[1] + top(a));
	}

	static int icon(ShaderActivity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Pointer i gets id i. Only y is moved by top(), so x values are taken as window x and y
	 * values as canvas y.
	 */
	static void touch(ShaderActivity a, int action, float... xy) {
		int n = xy.length / 2;
		PointerProperties[] pp = new PointerProperties[n];
		PointerCoords[] pc = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			(pp[i] = new PointerProperties()).id = i;
			(pc[i] = new PointerCoords()).x = xy[2 * i];
			pc[i].y = xy[2 * i + 1] + top(a);
		}
		MotionEvent e = MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
		// The event is dispatched from the decor view, so it takes the full path a real touch
		// takes.
		a.getWindow().getDecorView().dispatchTouchEvent(e);
		e.recycle();
	}

	/** A finger stroke between two bitmap points. */
	static void stroke(ShaderActivity a, float x0, float y0, float x1, float y1) {
		float[] p = { x0, y0, x1, y1 };
		a.canvasView.viewMatrix.mapPoints(p);
		touch(a, DOWN, p[0], p[1]);
		// Eight moves at each eighth of the way: for bitmap x from 100 to 300, that is steps of 25
		// bitmap pixels.
		for (int i = 1; i <= 8; i++) touch(a, MOVE, p[0] + (p[2] - p[0]) * i / 8, p[1] + (p[3] - p[1]) * i / 8);
		touch(a, UP, p[2], p[3]);
		idle();
	}

	static void click(ShaderActivity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	static boolean gray(int c) {
		// Channels within 12 of each other count as gray, which allows for JPEG noise.
		return Math.abs(Color.red(c) - Color.green(c)) < 12 && Math.abs(Color.green(c) - Color.blue(c)) < 12;
	}

	static boolean red(int c) {
		return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
	}

	static boolean green(int c) {
		return Color.green(c) > 40 && Color.red(c) < 20 && Color.blue(c) < 20;
	}

	static RectF shown(ShaderActivity a) {
		RectF r = new RectF(0, 0, a.canvasView.bitmapWidth, a.canvasView.bitmapHeight);
		a.canvasView.viewMatrix.mapRect(r);
		return r;
	}

	@Test
	public void opensGrayFittedOrCloses() throws IOException {
		// 800 × 400 with EXIF 6 and option 1: halved to 400 × 200, then turned to 200 × 400.
		ShaderActivity a = open(jpeg("rot.jpg", 800, 400, 6), 1);
		// halved (size option 1), turned: the red top is now the right half
		assertEquals(200, a.canvasView.bitmapWidth);
		assertEquals(400, a.canvasView.bitmapHeight);
		// Both probes must read gray, and the one from the red half must be brighter in red by
		// more than 20.
		int shownRed = pixel(a, 150, 200), shownBlue = pixel(a, 50, 200);
		assertTrue(gray(shownRed) && gray(shownBlue) && Color.red(shownRed) > Color.red(shownBlue) + 20);
		RectF r = shown(a);
		// The fitted image fills the height between the toolbar's bottom and the footer's top,
		// within 1 px.
		assertEquals(a.toolbarView.getBottom(), r.top, 1);
		assertEquals(a.footerView.getTop(), r.bottom, 1);

		String bad = jpeg("bad.jpg", 8, 8, 0);
		// Truncating the file to zero bytes makes decoding fail, so the editor shows its loading
		// error and finishes.
		new FileOutputStream(bad).close();
		ShaderActivity b = open(bad, 2);
		assertEquals(b.getString(R.string.save_image_lib_loading_error_message), ShadowToast.getTextOfLatestToast());
		assertTrue(b.isFinishing());
	}

	@Test
	public void paintEraseAndPanZoom() throws IOException {
		ShaderActivity a = open(400, 200);
		// Row 50 lies in the red half, so the painted stroke reads red there.
		stroke(a, 100, 50, 300, 50);
		assertTrue(red(pixel(a, 200, 50)));

		click(a, R.id.erase_button);
		stroke(a, 150, 50, 250, 50);
		// The erase stroke over the middle of the red stroke brings the gray back.
		assertTrue(gray(pixel(a, 200, 50)));

		click(a, R.id.pan_button);
		float fit = shown(a).width();
		// Pinch with fingers 200 px apart that end 400 px apart: the distance doubles, so the
		// shown width doubles.
		touch(a, DOWN, 440, 960);
		touch(a, SECOND_DOWN, 440, 960, 640, 960);
		touch(a, MOVE, 340, 960, 740, 960);
		touch(a, UP, 340, 960);
		assertEquals(2 * fit, shown(a).width(), 1);
		float left = shown(a).left;
		// In pan mode, a one-finger drag of 100 px moves the image's left edge by 100.
		touch(a, DOWN, 540, 960);
		touch(a, MOVE, 640, 960);
		touch(a, UP, 640, 960);
		assertEquals(left + 100, shown(a).left, 0.5);

		// two fingers while painting: zoom, no stroke
		click(a, R.id.paint_button);
		// Fingers go from 200 px to 250 px apart, a factor of 1.25: 2 × 1.25 gives 2.5 fits.
		touch(a, DOWN, 440, 960);
		touch(a, SECOND_DOWN, 440, 960, 640, 960);
		touch(a, MOVE, 415, 960, 665, 960);
		touch(a, UP, 415, 960);
		assertEquals(2.5 * fit, shown(a).width(), 1);
		// Two entries are the paint and erase strokes, so the pinch added none.
		assertEquals(2, a.undoStack.size());
	}

	@Test
	public void colourToolAndPalette() throws IOException {
		ShaderActivity a = open(400, 200);
		// The history is stored oldest first; picking green, which is already in it, moves it to
		// the end rather than adding it twice.
		a.session.colorHistoryStack.addAll(Arrays.asList(Color.GREEN, Color.BLUE));
		click(a, R.id.button_color_pallete);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) d.findViewById(R.id.color_picker_red)).setProgress(0);
		((SeekBar) d.findViewById(R.id.color_picker_green)).setProgress(255);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Arrays.asList(Color.BLUE, Color.GREEN), a.session.colorHistoryStack);
		for (int id : new int[] { R.id.button_color_pallete, R.id.button_color_paint }) {
			Bitmap icon = ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
			// Row 4 at the centre of each icon must show the new colour.
			assertTrue(green(icon.getPixel(icon.getWidth() / 2, 4)));
		}
		stroke(a, 100, 50, 300, 50);
		// The stroke's colour is read from drawBitmap, not from the screen.
		assertTrue(green(a.canvasView.drawBitmap.getPixel(200, 50)));

		// a history row (newest first) is not a positive pick
		click(a, R.id.button_color_pallete);
		// Shown newest first, the list [BLUE, GREEN] has BLUE at row 1.
		d = ShadowAlertDialog.getLatestAlertDialog();
		((ListView) d.findViewById(R.id.color_picker_history)).performItemClick(null, 1, 1);
		idle();
		// The row sets the colour but leaves the history order as it was.
		assertEquals(Color.BLUE, a.selectedColor);
		assertEquals(Arrays.asList(Color.BLUE, Color.GREEN), a.session.colorHistoryStack);
	}

	@Test
	public void brushDialog() throws IOException {
		ShaderActivity a = open(400, 200);
		click(a, R.id.brush_size_button);
		SeekBar size = (SeekBar) a.brushDialog.findViewById(R.id.brush_size_seekbar);
		Spinner type = (Spinner) a.brushDialog.findViewById(R.id.brush_type_spinner);
		// The dialog opens with the current brush width and type 0.
		assertEquals((int) a.brushStrokeWidth, size.getProgress());
		assertEquals(0, type.getSelectedItemPosition());
		size.setProgress(30);
		// Type 1 is the blurred brush, which is checked through the mask filter.
		type.setSelection(1);
		a.brushDialog.findViewById(R.id.brush_ok_button).performClick();
		assertSame(a.blurFilter, a.brushPaint.getMaskFilter());
		stroke(a, 100, 50, 300, 50);
		// The width in bitmap pixels is the 30 screen pixels scaled by bitmap width over shown
		// width: if the image were shown 1000 px wide, that would give 30 × 400 / 1000 = 12.
		assertEquals(30 * 400 / shown(a).width(), a.brushPaint.getStrokeWidth(), 0.01);
		// Ten rows below the stroke's centre, only the blur leaves partial alpha.
		int edge = Color.alpha(a.canvasView.drawBitmap.getPixel(200, 60)); // blurred
		assertTrue(edge > 0 && edge < 255);

		click(a, R.id.brush_size_button);
		// Cancel must restore the matrix as it was when the dialog opened, undoing the pan made
		// while the dialog was open.
		Matrix before = new Matrix(a.canvasView.viewMatrix);
		a.canvasView.viewMatrix.postTranslate(-80, 0);
		a.brushDialog.findViewById(R.id.brush_cancel_button).performClick();
		assertEquals(before, a.canvasView.viewMatrix);
	}

	static void assertAligned(ShaderActivity a, int done, int undone) {
		SessionData s = a.session;
		UndoHistory u = a.undoHistory;
		// Every per-stroke list must stay the same length as its stack, for both done and undone.
		for (List<?> l : Arrays.asList(a.undoStack, s.actionList, s.pathPointList, s.paintStateList, s.strokeWidthList, s.colorList, s.paintTypeList)) assertEquals(done, l.size());
		for (List<?> l : Arrays.asList(u.undoneStack, u.actionList, u.pathPointList, u.paintStateList, u.strokeWidthList, u.colorList, u.paintTypeList)) assertEquals(undone, l.size());
	}

	@Test
	public void undoRedo() throws IOException {
		ShaderActivity a = open(400, 200);
		stroke(a, 50, 30, 350, 30);
		stroke(a, 50, 160, 350, 160);
		// Undo removes only the later stroke, at row 160.
		click(a, R.id.undo_button);
		assertTrue(gray(pixel(a, 200, 160)));
		assertTrue(red(pixel(a, 200, 30)));
		assertAligned(a, 1, 1);
		click(a, R.id.redo_button);
		// Redo repaints the lower stroke, which lies in the photo's blue half.
		assertTrue(Color.blue(pixel(a, 200, 160)) > 200);
		assertAligned(a, 2, 0);
		click(a, R.id.undo_button);
		// A new stroke after an undo empties the redo lists, so the redo that follows changes
		// nothing.
		stroke(a, 50, 100, 350, 100);
		click(a, R.id.redo_button);
		assertAligned(a, 2, 0);
	}

	@Test
	public void maskFullScreenPreview() throws IOException {
		ShaderActivity a = open(200, 400);
		// The stroke is in the red half; in mask mode it no longer shows red, while unpainted
		// parts stay gray.
		stroke(a, 40, 100, 160, 100);
		click(a, R.id.mask_radiogroup);
		assertEquals(DrawableIds.mask_active, icon(a, R.id.mask_radiogroup));
		assertFalse(red(pixel(a, 100, 100)));
		assertTrue(gray(pixel(a, 100, 300)));

		float fit = a.minScale;
		click(a, R.id.button_full_screen);
		assertEquals(INVISIBLE, a.toolbarView.getVisibility());
		// Full screen hides the toolbar, and the minimum scale fits the 400-pixel height to the
		// canvas.
		assertEquals(a.canvasView.getHeight() / 400f, a.minScale, 0.001);
		click(a, R.id.button_full_screen);
		assertEquals(fit, a.minScale, 0.001);

		Matrix before = new Matrix(a.canvasView.viewMatrix);
		// Menu item 2 hides the slider and fits the image to the canvas height; a second tap
		// restores the earlier matrix.
		shadowOf(a).clickMenuItem(2);
		assertEquals(INVISIBLE, a.sliderLayout.getVisibility());
		assertEquals(a.canvasView.getHeight(), shown(a).height(), 0.01);
		shadowOf(a).clickMenuItem(2);
		assertEquals(VISIBLE, a.sliderLayout.getVisibility());
		assertEquals(before, a.canvasView.viewMatrix);
	}

	@Test
	public void helpOverlayAndProMagnifier() throws IOException {
		ShaderActivity free = open(200, 400);
		// A free user gets no loupe; a pro user gets it at the left, with the blue icon.
		assertEquals(INVISIBLE, free.magnifyView.getVisibility());
		makePro();
		ShaderActivity a = open(200, 400);
		View loupe = a.magnifyView;
		assertEquals(DrawableIds.magnify_blue, icon(a, R.id.magnify_button));
		assertEquals(0, loupe.getLeft());

		// While help is shown the loupe is hidden, and a tap on the overlay brings it back. Menu
		// item 5 also opens help.
		click(a, R.id.help_button);
		assertEquals(VISIBLE, a.helpOverlay.getVisibility());
		assertEquals(INVISIBLE, loupe.getVisibility());
		assertEquals(DrawableIds.help_active, icon(a, R.id.help_button));
		a.helpOverlay.performClick();
		assertEquals(INVISIBLE, a.helpOverlay.getVisibility());
		assertEquals(VISIBLE, loupe.getVisibility());
		shadowOf(a).clickMenuItem(5);
		assertEquals(VISIBLE, a.helpOverlay.getVisibility());
		a.helpOverlay.performClick();

		// The magnify button turns the loupe off and switches its icon to white.
		click(a, R.id.magnify_button);
		assertEquals(INVISIBLE, loupe.getVisibility());
		assertEquals(DrawableIds.magnify_white, icon(a, R.id.magnify_button));
	}

	@Test
	public void settingsPlaceTheLoupe() throws IOException {
		SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// Choosing right stores magnify_position 1, and a pro editor then puts the loupe's right
		// edge at the slider's right edge.
		s.findViewById(R.id.maginfy_radio_right).performClick();
		s.findViewById(R.id.button_settings_ok).performClick();
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(s).getInt("magnify_position", 0));

		makePro();
		ShaderActivity a = open(200, 400);
		View loupe = a.magnifyView;
		assertEquals(a.sliderLayout.getWidth(), loupe.getRight());
		int r = ShaderActivity.magnifyRadius; // the loupe's crosshair
		// The probe is at (left + r, top + r), the loupe's centre, where the white crosshair is.
		assertEquals(Color.WHITE, shot(a).getPixel(loupe.getLeft() + r, loupe.getTop() + r + top(a)));
	}

	static boolean has(float[] q, float x, float y) {
		// Path.approximate gives triples of (fraction, x, y), so x and y are at offsets 1 and 2 of
		// each triple.
		for (int i = 0; i < q.length; i += 3) if (Math.abs(q[i + 1] - x) < 0.01 && Math.abs(q[i + 2] - y) < 0.01) return true;
		return false;
	}

	@Test
	public void rebuildPathsIndexesPoints() throws IOException {
		ShaderActivity a = open(400, 200);
		// stored: start, then per step the previous point (control) and the midpoint
		stroke(a, 100, 50, 300, 50);
		// Steps are 25 bitmap pixels: index 1 repeats the start, 100, and index 2 is the midpoint
		// of 100 and 125, which is 112.5.
		List<MyPointF> p = a.session.pathPointList.get(0);
		assertEquals(100, p.get(1).x, 0.01);
		assertEquals(112.5, p.get(2).x, 0.01);

		// Actions 0, 1, 2 over these four points must give a path that passes through the first,
		// third and fourth points.
		a.session.actionList.set(0, new ArrayList<Integer>(Arrays.asList(0, 1, 2)));
		a.session.pathPointList.set(0, new ArrayList<MyPointF>(Arrays.asList(new MyPointF(10, 20),
				new MyPointF(50, 0), new MyPointF(90, 20), new MyPointF(90, 80))));
		a.rebuildPaths();
		float[] q = a.paths.get(0).approximate(0.1f);
		assertTrue(has(q, 10, 20) && has(q, 90, 20) && has(q, 90, 80));
	}

	@Test
	public void rebuildPaintsColourOffset() throws IOException {
		ShaderActivity a = open(400, 200);
		SessionData s = a.session;
		// Three strokes, but only one colour and one paint type: the test expects the colour to go
		// to the third paint and the blur to the second.
		s.paintStateList.addAll(Arrays.asList(0, 2, 1));
		s.strokeWidthList.addAll(Arrays.asList(10f, 20f, 30f));
		s.colorList.add(Color.GREEN);
		s.paintTypeList.add(1);
		s.inSampleSize = 2;
		a.rebuildPaints();
		List<Paint> p = a.paintList;
		assertTrue(p.get(0).getColorFilter() == null && p.get(1).getColorFilter() == null && p.get(2).getColorFilter() != null);
		assertSame(a.blurFilter, p.get(1).getMaskFilter());
		// Stroke widths are divided by inSampleSize: 30 / 2 = 15.
		assertEquals(15, p.get(2).getStrokeWidth(), 0);
	}

	@Test
	public void clampMatrixKeepsImageInContent() throws IOException {
		ShaderActivity a = open(200, 400);
		RectF c = new RectF(a.contentLeft, a.contentTop, a.contentRight, a.contentBottom);
		Matrix m = new Matrix();
		// This scale is far above the maximum, and the shift far past the image.
		m.setScale(20, 20);
		m.postTranslate(-5000, -8000);
		// The scale is clamped to maxScale, and the image is pushed back until its right and
		// bottom edges meet the content's edges.
		a.canvasView.clampMatrix(m);
		a.canvasView.viewMatrix.set(m);
		RectF r = shown(a);
		assertEquals(a.maxScale * 200, r.width(), 0.01);
		assertTrue(Math.abs(r.right - c.right) < 0.01 && Math.abs(r.bottom - c.bottom) < 0.01);
		// Half scale is below the fit, so it is raised to fill the content height, and the image
		// is centred.
		m.setScale(0.5f, 0.5f);
		a.canvasView.clampMatrix(m);
		a.canvasView.viewMatrix.set(m);
		r = shown(a);
		assertEquals(c.height(), r.height(), 0.01);
		assertTrue(Math.abs(r.centerX() - c.centerX()) < 0.01 && Math.abs(r.centerY() - c.centerY()) < 0.01);
	}
}
