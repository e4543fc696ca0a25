/*
 * Exercises text and sticker overlays in the editor under Robolectric. openEditor writes a flat
 * blue 600x400 JPEG and starts the editor on it; the tests then add a text or a sticker, move it
 * with synthetic touches, zoom and pan the picture, rotate and save through the menu. Each overlay
 * has one matrix to the screen (getCanvasMatrix) and one to the picture (getImageSaveMatrix). The
 * checks map the overlay's centre through both and compare the screen point with the picture point
 * passed through the canvas view's viewMatrix. The last test walks the back-button order across
 * the editor's layers.
 */
package com.elvalia.canvastext;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalrelia.splashofcolor.lib.R;
import com.dalrelia.splashofcolor.lib.ShaderActivity;
import com.dalrelia.splashofcolor.lib.Utility;
import com.elvalia.sticker.StickerView;

import net.elvalia.stickerkeyboardlib.StickerKeyboard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TextStickerTest {

	/**
	 * Held in a field so the rotation test can recreate the activity and fetch the new instance
	 * from the same controller.
	 */
	private ActivityController<ShaderActivity> controller;

	@Before
	public void runTasksInline() {
		// AsyncTask work runs inline, so image loading and saving finish before the looper is
		// idled and the assertions run.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void resetTasks() {
		// Undoes the executor override so it does not carry into other test classes in the same
		// process.
		ShadowPausedAsyncTask.reset();
	}

	/** Opens the editor on a blue photo the way SessionActivity opens it. */
	private ShaderActivity openEditor() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File photo = new File(context.getFilesDir(), "photo.jpg");
		Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
		// A uniform blue makes yellow text and a red sticker easy to tell apart from the
		// background in the saved file.
		bitmap.eraseColor(Color.rgb(30, 60, 200));
		try (FileOutputStream out = new FileOutputStream(photo)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		// A fresh photo rather than a reopened session, with the maximum size from Utility and
		// size option 2.
		Intent intent = new Intent(context, ShaderActivity.class).putExtra("selectedImagePath", photo.getPath())
				.putExtra("isSession", false).putExtra("MAX_SIZE", Utility.maxSizeForDimension())
				.putExtra("SIZE_OPTION", 2);
		controller = Robolectric.buildActivity(ShaderActivity.class, intent).setup();
		// Drains the main looper so posted layout and loading work finish before the activity is
		// used.
		shadowOf(getMainLooper()).idle();
		return controller.get();
	}

	/**
	 * Builds one MotionEvent with a pointer for each x, y pair and dispatches it. Pointer i gets
	 * id i, so four values give pointers 0 and 1 at (xy[0], xy[1]) and (xy[2], xy[3]); an odd
	 * trailing value is ignored.
	 */
	private static void touch(View target, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// The long obtain overload is needed to pass several pointers; the event is recycled after
		// the dispatch call returns.
		MotionEvent event = MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		target.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Pinches the picture to twice its size with the pan tool, then drags it by (dx, dy). */
	private static void zoomAndPan(ShaderActivity activity, float dx, float dy) {
		// Selects the pan tool before any touch, so the gestures below act on the view rather than
		// on the picture's content.
		activity.findViewById(R.id.pan_button).performClick();
		View root = activity.canvasView;
		touch(root, MotionEvent.ACTION_DOWN, 440, 500);
		// The second finger goes down as pointer index 1, encoded in the action's pointer-index
		// bits.
		touch(root, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 440, 500, 640, 500);
		// The fingers move from 200 px apart (440 to 640) to 400 px apart (340 to 740), which
		// doubles the spread and so the zoom.
		touch(root, MotionEvent.ACTION_MOVE, 340, 500, 740, 500);
		touch(root, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 340, 500, 740, 500);
		touch(root, MotionEvent.ACTION_UP, 340, 500);
		// A single finger then drags from (540, 300) by the given offset to pan.
		touch(root, MotionEvent.ACTION_DOWN, 540, 300);
		touch(root, MotionEvent.ACTION_MOVE, 540 + dx, 300 + dy);
		touch(root, MotionEvent.ACTION_UP, 540 + dx, 300 + dy);
	}

	/** Saves the picture through the menu and reads back the saved file. */
	private Bitmap saveAndRead(ShaderActivity activity) {
		activity.findViewById(R.id.menu_button).performClick();
		// The menu opens as a dialog, so its save button is looked up on the latest dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_save_me).performClick();
		shadowOf(getMainLooper()).idle();
		Intent shared = shadowOf(activity).getNextStartedActivity();
		// Decodes the file named by the "path" extra of the activity that the save started.
		return BitmapFactory.decodeFile(shared.getStringExtra("path"));
	}

	/**
	 * Returns the point (x, y) mapped through matrix as a two-element array.
	 */
	private static float[] map(Matrix matrix, float x, float y) {
		float[] point = {x, y};
		matrix.mapPoints(point);
		return point;
	}

	/**
	 * Counts the pixels inside area, clamped to the bitmap, that read as yellow: red and green
	 * above 180 and blue below 100. Left and top are truncated and right and bottom are exclusive
	 * limits, so an area from 10.7 to 20.2 scans columns 10 to 20.
	 */
	private static int countYellow(Bitmap bitmap, RectF area) {
		int count = 0;
		for (int x = (int) Math.max(0, area.left); x < Math.min(bitmap.getWidth(), area.right); x++) {
			for (int y = (int) Math.max(0, area.top); y < Math.min(bitmap.getHeight(), area.bottom); y++) {
				int c = bitmap.getPixel(x, y);
				if (Color.red(c) > 180 && Color.green(c) > 180 && Color.blue(c) < 100) count++;
			}
		}
		return count;
	}

	@Test
	public void textIsTypedDraggedKeptOverRotationAndSavedWhereItLies() throws Exception {
		ShaderActivity activity = openEditor();
		activity.findViewById(R.id.button_text).performClick();
		ViewGroup editorContainer = activity.findViewById(R.id.text_view_fragment_container);
		((EditText) editorContainer.findViewById(R.id.text_editor_input)).setText("HI");
		editorContainer.findViewById(R.id.text_editor_done).performClick();
		// Done closes the text editor, so its input field is no longer in the container.
		assertNull(editorContainer.findViewById(R.id.text_editor_input));

		// The new text is the first child of the sticker container.
		CanvasTextView text = (CanvasTextView) activity.stickerContainer.getChildAt(0);
		assertEquals("HI", text.getTextData().message);
		shadowOf(getMainLooper()).idle();
		// Dragged by a finger from its centre, 200 px up.
		RectF bounds = TextController.textBounds(text.getTextData(), activity.screenWidth);
		float[] centre = map(text.getTextData().getCanvasMatrix(), bounds.centerX(), bounds.centerY());
		touch(activity.rootLayout, MotionEvent.ACTION_DOWN, centre[0], centre[1]);
		touch(activity.rootLayout, MotionEvent.ACTION_MOVE, centre[0], centre[1] - 200);
		touch(activity.rootLayout, MotionEvent.ACTION_UP, centre[0], centre[1] - 200);
		// Only y is checked: the drag moved the centre 200 px up on the screen.
		assertEquals(centre[1] - 200, map(text.getTextData().getCanvasMatrix(), bounds.centerX(), bounds.centerY())[1], 0.5f);
		// Where that centre falls on the picture after the drag; the zoom and rotation checks
		// compare against it.
		float[] onBitmap = map(text.getTextData().getImageSaveMatrix(), bounds.centerX(), bounds.centerY());

		// The text zooms and pans with the picture: it stays on the same bitmap point.
		zoomAndPan(activity, 150, 0);
		float[] onScreen = map(text.getTextData().getCanvasMatrix(), bounds.centerX(), bounds.centerY());
		// viewMatrix takes picture points to the screen, so the text's screen position must equal
		// its picture point passed through it.
		float[] expected = map(activity.canvasView.viewMatrix, onBitmap[0], onBitmap[1]);
		assertEquals(expected[0], onScreen[0], 0.5f);
		assertEquals(expected[1], onScreen[1], 0.5f);

		// A rotation keeps it on that bitmap point.
		RuntimeEnvironment.setQualifiers("+land");
		controller.recreate();
		shadowOf(getMainLooper()).idle();
		activity = controller.get();
		// Fetched again because recreate replaced the views.
		text = (CanvasTextView) activity.stickerContainer.getChildAt(0);
		assertEquals("HI", text.getTextData().message);
		// Bounds depend on screenWidth, which changed with the orientation, so they are recomputed
		// before mapping.
		bounds = TextController.textBounds(text.getTextData(), activity.screenWidth);
		float[] kept = map(text.getTextData().getImageSaveMatrix(), bounds.centerX(), bounds.centerY());
		assertEquals(onBitmap[0], kept[0], 0.5f);
		assertEquals(onBitmap[1], kept[1], 0.5f);

		// The saved picture has the text there, and nowhere else.
		Bitmap saved = saveAndRead(activity);
		// The text's own bounds mapped into picture pixels.
		RectF onPicture = new RectF(bounds);
		text.getTextData().getImageSaveMatrix().mapRect(onPicture);
		// More than 20 yellow pixels show the text was drawn at that place.
		assertTrue(countYellow(saved, onPicture) > 20);
		// Growing the box by 4 px on each side allows for antialiasing and JPEG bleed. The count
		// must then equal the count over the whole 600x400 picture, so no yellow lies elsewhere.
		onPicture.inset(-4, -4);
		assertEquals(countYellow(saved, onPicture), countYellow(saved, new RectF(0, 0, 600, 400)));
	}

	@Test
	public void stickerFromKeyboardLandsInScreenMovesWithPictureAndIsSaved() throws Exception {
		ShaderActivity activity = openEditor();
		activity.findViewById(R.id.button_sticker).performClick();
		assertTrue(StickerKeyboard.isKeyboardShown(activity));
		ViewGroup keyboard = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sticker_keyboard_container)).getChildAt(0);
		// Clicks the first sticker in the keyboard's first child group.
		keyboard.getChildAt(0).performClick();
		shadowOf(getMainLooper()).idle();

		StickerView sticker = (StickerView) activity.stickerContainer.getChildAt(0);
		int size = sticker.stickerBitmap.getWidth();
		// The sticker's left edge on screen, from its xPos; the whole bitmap width must fit
		// between 0 and screenWidth.
		float left = map(sticker.getData().getCanvasMatrix(), sticker.getStickerData().xPos, 0)[0];
		assertTrue(left >= 0 && left + size <= activity.screenWidth);
		// Half the bitmap width is added to both xPos and yPos to get the centre.
		float cx = sticker.getStickerData().xPos + size / 2f, cy = sticker.getStickerData().yPos + size / 2f;
		float[] onBitmap = map(sticker.getData().getImageSaveMatrix(), cx, cy);

		// Pans left and down, unlike the text test's rightward pan.
		zoomAndPan(activity, -120, 60);
		float[] onScreen = map(sticker.getData().getCanvasMatrix(), cx, cy);
		float[] expected = map(activity.canvasView.viewMatrix, onBitmap[0], onBitmap[1]);
		assertEquals(expected[0], onScreen[0], 0.5f);
		assertEquals(expected[1], onScreen[1], 0.5f);

		Bitmap saved = saveAndRead(activity);
		// The saved pixel at the picture point under the sticker's centre must be red.
		int centre = saved.getPixel(Math.round(onBitmap[0]), Math.round(onBitmap[1]));
		assertTrue(Color.red(centre) > 180 && Color.green(centre) < 100 && Color.blue(centre) < 100);
		int photo = saved.getPixel(5, 5);
		// Red and blue within 10 of each other means the corner is gray, not the source's blue
		// (30, 60, 200), where nothing was drawn.
		assertTrue(Math.abs(Color.red(photo) - Color.blue(photo)) < 10);
	}

	@Test
	public void backClosesEditorThenSelectionThenKeyboardThenHelpThenAsksTwice() throws Exception {
		ShaderActivity activity = openEditor();
		activity.findViewById(R.id.button_sticker).performClick();
		ViewGroup keyboard = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sticker_keyboard_container)).getChildAt(0);
		// Uses the second sticker this time.
		keyboard.getChildAt(1).performClick();
		shadowOf(getMainLooper()).idle();
		StickerView sticker = (StickerView) activity.stickerContainer.getChildAt(0);
		// A point 5 px inside the sticker's top-left corner, mapped to the screen, is tapped to
		// select it.
		float[] at = map(sticker.getData().getCanvasMatrix(), sticker.getStickerData().xPos + 5, sticker.getStickerData().yPos + 5);
		touch(activity.rootLayout, MotionEvent.ACTION_DOWN, at[0], at[1]);
		touch(activity.rootLayout, MotionEvent.ACTION_UP, at[0], at[1]);
		assertTrue(sticker.isSelected());
		assertTrue(StickerKeyboard.isKeyboardShown(activity));
		activity.findViewById(R.id.help_button).performClick();
		// Help and then the text editor are opened on top of the selected sticker and the shown
		// keyboard.
		activity.findViewById(R.id.button_text).performClick();
		View help = activity.helpOverlay;

		// Each back press closes only the topmost layer: the text editor, then the selection, then
		// the keyboard, then the help overlay. The layers below stay as they were until their
		// turn.
		activity.onBackPressed();
		assertNull(activity.findViewById(R.id.text_editor_input));
		assertTrue(sticker.isSelected());
		activity.onBackPressed();
		assertFalse(sticker.isSelected());
		assertTrue(StickerKeyboard.isKeyboardShown(activity));
		activity.onBackPressed();
		assertFalse(StickerKeyboard.isKeyboardShown(activity));
		assertEquals(View.VISIBLE, help.getVisibility());
		activity.onBackPressed();
		assertEquals(View.INVISIBLE, help.getVisibility());
		// No toast yet: closing layers never triggers the exit prompt.
		assertNull(ShadowToast.getLatestToast());

		String hint = activity.getString(R.string.save_image_lib_press_back);
		// With nothing left open, the first press shows the press-back hint and keeps the
		// activity.
		activity.onBackPressed();
		assertEquals(hint, ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// Waiting 2.1 s lets the hint's window lapse, so the next press starts over with a fresh
		// hint instead of finishing.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		// Two presses inside the window finish the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
