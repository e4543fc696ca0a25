/*
 * Starts each photo tool from the home activity under Robolectric and checks its on-screen or
 * saved pixels. pick clicks a home button, answers the gallery request with a generated
 * four-quadrant JPEG and returns the intent started next; openCollage follows a button straight to
 * the collage activity. Solid colour quadrants let each check sample one point and compare
 * channels within 40, which absorbs JPEG and scaling error. Results are fed back with
 * receiveResult, the way the system would deliver them.
 */
package com.elvalia.cropimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;

import com.elvalia.collagelib.CollageActivity;
import com.elvalia.photoactivity.PhotoActivity;
import com.elvalia.colorme.ColorMe;
import com.elvalia.colorme.R;
import com.elvalia.pipcameralib.PipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Crop, picture-in-picture, grid and blur, each started from ColorMe's home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CropPipCollageTest {
	private static final int RED = Color.RED, GREEN = Color.GREEN, BLUE = Color.BLUE, YELLOW = Color.YELLOW;

	@Test
	public void cropFromHomeOpensTheCroppedFileInTheEditor() throws Exception {
		ColorMe home = home();
		// A 400x300 image with red, green, blue and yellow quadrants; mode 0 is what the crop
		// button sends.
		Intent cropIntent = pick(home, R.id.button_crop, jpeg("photo.jpg", 400, 300, RED, GREEN, BLUE, YELLOW));
		assertEquals(CropActivity.class.getName(), cropIntent.getComponent().getClassName());
		assertEquals(0, cropIntent.getIntExtra("mode", -1));

		CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
		idle();
		// The rectangle starts a tenth in from each side: its bottom-right corner goes to the
		// middle, then the rectangle moves to be centred there, over all four quadrants.
		drag(crop, 400, 300, 360, 270, 200, 150);
		// After the first drag the rectangle is (40, 30)-(200, 150), 160x120. Grabbing it at (100,
		// 100) and dropping it at (180, 160) shifts it by (80, 60) to (120, 90)-(280, 210),
		// centred on (200, 150).
		drag(crop, 400, 300, 100, 100, 180, 160);
		crop.findViewById(R.id.crop_confirm).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		// The crop writes to the path given in the request's result-path extra.
		String resultPath = cropIntent.getStringExtra("result-path");
		Bitmap cropped = BitmapFactory.decodeFile(resultPath);
		assertEquals(160, cropped.getWidth());
		assertEquals(120, cropped.getHeight());
		// Each corner of the crop lies in a different source quadrant: (20, 20) is source (140,
		// 110), top-left and red, and (140, 100) is source (260, 190), yellow.
		assertColor(RED, cropped.getPixel(20, 20));
		assertColor(GREEN, cropped.getPixel(140, 20));
		assertColor(BLUE, cropped.getPixel(20, 100));
		assertColor(YELLOW, cropped.getPixel(140, 100));

		// Hands the crop's result back to the home activity, which then shows the size dialog.
		shadowOf(home).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
		idle();
		Dialog sizeDialog = ShadowDialog.getLatestDialog();
		assertTrue(sizeDialog.isShowing());
		ListView rows = sizeDialog.findViewById(R.id.open_image_listview);
		// Choosing the first size row starts the editor on the cropped file.
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
		Intent editor = shadowOf(home).getNextStartedActivity();
		assertEquals("com.dalrelia.splashofcolor.lib.ShaderActivity", editor.getComponent().getClassName());
		assertEquals(resultPath, editor.getStringExtra("selectedImagePath"));
	}

	@Test
	public void cropRectangleStaysInsideTheImageAndBackCancels() throws Exception {
		ColorMe home = home();
		Intent cropIntent = pick(home, R.id.button_crop, jpeg("photo.jpg", 400, 300, RED, GREEN, BLUE, YELLOW));
		CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
		idle();
		CropView view = crop.findViewById(R.id.crop_view);
		// The rectangle starts as (40, 30)-(360, 270). Dragging its middle (200, 150) far up-left
		// moves it until it meets the top-left corner, keeping its 320x240 size.
		drag(crop, 400, 300, 200, 150, -5000, -5000);
		assertEquals(new Rect(0, 0, 320, 240), view.getCropRect());
		// Dragging the bottom-right corner past the image clamps it at (400, 300).
		drag(crop, 400, 300, 320, 240, 5000, 5000);
		assertEquals(new Rect(0, 0, 400, 300), view.getCropRect());
		// Dragging the top-left corner far past the bottom-right leaves a 32x32 rectangle in that
		// corner, the smallest size reached here.
		drag(crop, 400, 300, 0, 0, 5000, 5000);
		assertEquals(new Rect(368, 268, 400, 300), view.getCropRect());

		crop.onBackPressed();
		assertTrue(crop.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
		// Cancelling leaves no file at the result path.
		assertFalse(new File(cropIntent.getStringExtra("result-path")).exists());
		// Clears the earlier dialogs and started intents, so the nulls below reflect only the
		// cancelled result.
		ShadowDialog.reset();
		shadowOf(home).clearNextStartedActivities();
		shadowOf(home).receiveResult(cropIntent, Activity.RESULT_CANCELED, null);
		idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void pipShowsThePhotoFramedOverItsBlurredCopy() throws Exception {
		ColorMe home = home();
		Intent pipIntent = pick(home, R.id.saved_session_pip, jpeg("photo.jpg", 400, 300, RED, BLUE, RED, BLUE));
		assertEquals(PipActivity.class.getName(), pipIntent.getComponent().getClassName());
		// Read with a default of true, so the false must come from the intent.
		assertFalse(pipIntent.getBooleanExtra("isSession", true));
		assertEquals(com.elvalia.collagelib.Utility.maxSizeForDimension(home, 1, 600f), pipIntent.getIntExtra("MAX_SIZE", 0));

		PipActivity pip = Robolectric.buildActivity(PipActivity.class, pipIntent).setup().get();
		Bitmap shown = shownBitmap(pip, R.id.pip_image);
		assertEquals(400, shown.getWidth());
		// The photo at 0.7 spans x 60..340, y 45..255, in a white frame 7.5 wide.
		assertColor(RED, shown.getPixel(100, 150));
		assertColor(BLUE, shown.getPixel(300, 150));
		// 194 and 206 straddle x 200, the boundary between the framed photo's red and blue halves.
		assertColor(RED, shown.getPixel(194, 150));
		assertColor(BLUE, shown.getPixel(206, 150));
		// x 55 lies inside the frame, between 60 - 7.5 = 52.5 and 60.
		assertColor(Color.WHITE, shown.getPixel(55, 150));
		// Around it the blurred copy: red and blue at the sides, blended across the middle.
		assertColor(RED, shown.getPixel(10, 20));
		assertColor(BLUE, shown.getPixel(390, 20));
		int middle = shown.getPixel(200, 20);
		// The pixel in hex is the failure message.
		assertTrue(Integer.toHexString(middle), Color.red(middle) > 70 && Color.blue(middle) > 70);
	}

	@Test
	public void gridShowsThePickedImagesInCells() throws Exception {
		ColorMe home = home();
		CollageActivity collage = openCollage(home, R.id.button_splash_grid, false);
		Intent picker = shadowOf(collage).getNextStartedActivityForResult().intent;
		// The grid asks the picker for several images.
		assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
		Intent picked = new Intent();
		// Answers as a multi-select picker does, with ClipData: a red 300x200 image and a 200x300
		// one with green over blue.
		ClipData clip = ClipData.newRawUri("images", Uri.fromFile(jpeg("a.jpg", 300, 200, RED, RED, RED, RED)));
		clip.addItem(new ClipData.Item(Uri.fromFile(jpeg("b.jpg", 200, 300, GREEN, GREEN, BLUE, BLUE))));
		picked.setClipData(clip);
		shadowOf(collage).receiveResult(picker, Activity.RESULT_OK, picked);

		Bitmap grid = shownBitmap(collage, R.id.collage_image);
		// Cells are square, one per image, side by side, so the grid is twice as wide as it is
		// tall.
		int cell = grid.getHeight();
		assertEquals(2 * cell, grid.getWidth());
		assertColor(RED, grid.getPixel(cell / 2, cell / 2));
		// x = cell is the boundary between the two cells, expected white.
		assertColor(Color.WHITE, grid.getPixel(cell, cell / 2));
		// The tall image is cut to its middle square: green above, blue below.
		assertColor(GREEN, grid.getPixel(cell * 3 / 2, cell / 4));
		assertColor(BLUE, grid.getPixel(cell * 3 / 2, cell * 3 / 4));
	}

	@Test
	public void blurShowsOneImageSquareOnItsBlurredCopy() throws Exception {
		ColorMe home = home();
		CollageActivity collage = openCollage(home, R.id.saved_session_blur, true);
		Intent picker = shadowOf(collage).getNextStartedActivityForResult().intent;
		// Blur asks for a single image.
		assertFalse(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
		shadowOf(collage).receiveResult(picker, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(jpeg("wide.jpg", 400, 200, RED, BLUE, RED, BLUE))));

		Bitmap square = shownBitmap(collage, R.id.collage_image);
		// The 400x200 picture becomes a 400x400 square.
		assertEquals(400, square.getWidth());
		assertEquals(400, square.getHeight());
		// The photo, sharp, fills y 100..300; above and below, the blurred middle of it.
		assertColor(RED, square.getPixel(192, 200));
		assertColor(BLUE, square.getPixel(208, 200));
		// Corners far from the middle keep the side colours after blurring.
		assertColor(RED, square.getPixel(20, 30));
		assertColor(BLUE, square.getPixel(380, 370));
		int edge = square.getPixel(200, 30);
		assertTrue(Integer.toHexString(edge), Color.red(edge) > 70 && Color.blue(edge) > 70);
	}

	private static ColorMe home() {
		// A plain launcher intent, as the system sends when the app is opened from the launcher.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ColorMe home = Robolectric.buildActivity(ColorMe.class, launcher).setup().get();
		idle();
		return home;
	}

	/** Clicks the home button, answers the gallery picker with image, returns the activity that follows. */
	private static Intent pick(ColorMe home, int buttonId, File image) {
		home.findViewById(buttonId).performClick();
		Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
		// Removes the picker request from the queue, so the intent read below is the tool launched
		// by the result.
		shadowOf(home).clearNextStartedActivities();
		shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
		idle();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertNotNull(next);
		return next;
	}

	private static CollageActivity openCollage(ColorMe home, int buttonId, boolean blur) {
		home.findViewById(buttonId).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
		// The default is the opposite of the expected value, so a missing extra fails.
		assertEquals(blur, intent.getBooleanExtra(PhotoActivity.EXTRA_IS_BLUR, !blur));
		return Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
	}

	/** Drags the crop view from one image point to another, in the image's pixels. */
	private static void drag(CropActivity crop, int imageWidth, int imageHeight, float fromX, float fromY, float toX, float toY) {
		CropView view = crop.findViewById(R.id.crop_view);
		// The image is fitted inside the view at the smaller of the two ratios and centred by the
		// leftover margins, so image point (x, y) sits at (left + x * scale, top + y * scale).
		float scale = Math.min(view.getWidth() / (float) imageWidth, view.getHeight() / (float) imageHeight);
		float left = (view.getWidth() - imageWidth * scale) / 2;
		float top = (view.getHeight() - imageHeight * scale) / 2;
		long t = SystemClock.uptimeMillis();
		// Down, a single move 50 ms later, then up at the same point as the move.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left + fromX * scale, top + fromY * scale, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, left + toX * scale, top + toY * scale, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, left + toX * scale, top + toY * scale, 0));
	}

	/** A JPEG in four quadrants: top-left, top-right, bottom-left, bottom-right. */
	private static File jpeg(String name, int width, int height, int... quadrants) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		for (int i = 0; i < 4; i++) {
			paint.setColor(quadrants[i]);
			// Quadrant i goes to column i % 2 and row i / 2. For 400x300, i = 3 starts at (400 /
			// 2, 300 / 2) = (200, 150). Fewer than four colours throw an
			// ArrayIndexOutOfBoundsException.
			int x = i % 2 * width / 2, y = i / 2 * height / 2;
			canvas.drawRect(x, y, x + width / 2, y + height / 2, paint);
		}
		// Written to the app's cache folder; the tests pass its file URI as the picked image.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		out.close();
		return file;
	}

	private static Bitmap shownBitmap(Activity activity, int imageViewId) {
		// Expects the view's drawable to be a BitmapDrawable; any other type fails with a
		// ClassCastException.
		return ((BitmapDrawable) ((ImageView) activity.findViewById(imageViewId)).getDrawable()).getBitmap();
	}

	/**
	 * Compares only the red, green and blue channels, each within 39, and ignores alpha.
	 */
	private static void assertColor(int expected, int actual) {
		String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
		assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) < 40
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 40
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
	}

	private static void idle() {
		// Runs every message already due on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
