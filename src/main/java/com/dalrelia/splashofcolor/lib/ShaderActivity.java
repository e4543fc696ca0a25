/*
 * Runs a photo coloring editor in which the photo is shown in grayscale and strokes painted with a
 * shader of the same photo bring back its colors. Those strokes can be tinted, blurred, embossed
 * or lightened, and an eraser clears them. Touches on the inner MyView become strokes, recorded
 * both as parallel lists in SessionData (actions, points, paint state, width, color, paint type)
 * and as Undo entries; undo and redo move the last entry of each list between the session and
 * UndoHistory. SaveSessionTask serializes a session into its own directory and loadSession reads
 * it back, after which rebuildPaints, rebuildPaths and rebuildUndoStack turn the lists into paints
 * and paths rescaled to the current decode size. One view matrix, kept within fit and zoom limits
 * by clampMatrix, is shared by the canvas, the loupe and the sticker and text overlays, and
 * ShareImageTask flattens them all into one exported image.
 */
package com.dalrelia.splashofcolor.lib;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import colorpicker.ColorPickerDialog;

import com.elvalia.canvastext.BaseData;
import com.elvalia.canvastext.CanvasTextView;
import com.elvalia.canvastext.DecorateView;
import com.elvalia.canvastext.MyMatrix;
import com.elvalia.canvastext.TextController;
import com.elvalia.canvastext.TextData;
import com.elvalia.common_libs.PHEventName;
import com.elvalia.imagesharelib.ImageShareActivity;
import com.elvalia.sticker.StickerData;
import com.elvalia.sticker.StickerFrameLayout;
import com.elvalia.sticker.StickerView;

import common.AnalyticsLogger;
import common.ProFeatureChecker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

import net.elvalia.stickerkeyboardlib.StickerKeyboard;

public class ShaderActivity extends AppCompatActivity  {

	/**
	 * Loupe radius in pixels. onCreate resets it to a sixth of the shorter screen side, the loupe
	 * measures 2 × radius on each side, and the default and maximum brush widths are derived from
	 * it.
	 */
	public static int magnifyRadius = 100;

	/**
	 * Loupe visibility remembered while the help overlay hides the loupe, and put back when the
	 * overlay closes.
	 */
	public int magnifyVisibility;
	public ImageView helpOverlay;
	public ImageButton helpButton;
	public ImageButton magnifyButton;
	public Bitmap paintBucketBitmap;
	public Bitmap paintBucketIcon;
	public Bitmap brushColorBitmap;
	public Bitmap brushColorIcon;
	public int sessionImageSize;
	/**
	 * Paths rebuilt from loaded stroke lists; index i lines up with paintList and with every
	 * session list.
	 */
	public ArrayList<Path> paths;
	public int brushMaxSize;
	public int screenWidth;
	public int screenHeight;
	/**
	 * Current strokes as parallel lists. It is replaced after a file load, after a failed load and
	 * when onResume takes over retained state.
	 */
	public SessionData session;
	public ArrayList<Bitmap> bitmaps;
	public UndoHistory undoHistory;
	public Handler resetHandler;
	public RelativeLayout rootLayout;
	public ImageButton fullScreenButton;
	public Paint brushPaint;
	public Context appContext;
	public Matrix savedMatrix;
	public Paint strokePaintBase;
	public ViewGroup sliderLayout;
	public AlertDialog saveAlertDialog;
	public MaskFilter embossFilter;
	public MyView canvasView;
	public int brushType;
	public MaskFilter blurFilter;
	public ViewGroup toolbarView;
	public ProgressDialog shareProgressDialog;
	public String sessionId;
	public LinearLayout footerView;
	public ProgressDialog saveProgressDialog;
	public MenuDialog menuDialog;
	public String selectedImagePath;
	public BrushSizeDialog brushDialog;
	public Matrix magnifyMatrix;
	public RectF magnifyBounds;
	public int centerX;
	public Rect magnifySourceRect;
	public int centerY;
	public String savedImageResultPath;
	public MyMagnifyView magnifyView;
	public int surroundColor;
	public File sessionDir;
	public View panButton;
	public View paintButton;
	public View eraseButton;
	public ImageButton colorPaintButton;
	public ImageButton colorPaletteButton;
	public RelativeLayout addAdLayout;
	public StickerFrameLayout stickerContainer;
	public FrameLayout stickerKeyboardContainer;
	public FrameLayout stickerMarketContainer;
	public TextController textController;

	public String sessionPath = "";
	public String sourcePath = "";
	public String fallbackImagePath = "";
	public Context activityContext = this;
	/**
	 * Bundle from getLastCustomNonConfigurationInstance after a configuration change: slot 0 holds
	 * the session, slot 1 the undo history and slot 2 the draw, base and gray bitmaps. MyView
	 * takes the bitmaps from it, onResume takes the rest and then sets it back to null.
	 */
	public Object retainedState = null;
	public boolean isSession = false;
	public boolean exitAfterSave = false;
	public boolean panMode = false;
	public boolean tabletLayout = false;
	public boolean retainedStateFound = false;

	/**
	 * Tool ids passed to setToolState and saved under button_state; the Alt fields below repeat
	 * the same numbers.
	 */
	public final int paintToolId = 2;
	public final int noToolId = 0;
	public final int eraseToolId = 3;
	public final int panToolId = 1;
	public final int colorToolId = 4;

	public final int panToolAlt = 1;
	public final int paintToolAlt = 2;
	public final int eraseToolAlt = 3;
	public final int colorToolAlt = 4;

	public int toolState = paintToolId;
	/**
	 * Effect code stored with each stroke: 0 plain, 1 eraser, 2 blur, 3 emboss, 4 translucent.
	 * rebuildPaints maps the same codes back to paint settings.
	 */
	public int paintState = 0;
	/**
	 * Effect to return to when leaving the eraser, which overwrites paintState with 1.
	 */
	public int previousPaintState = 0;
	public int maxImageSize = 0;
	public int sizeOption = 0;
	public int toolbarSize = 60;
	/**
	 * Set to -1 while SaveSessionTask works in the background and back to 0 when it posts its
	 * result.
	 */
	public int saveStatus = 0;
	/**
	 * Widths are in screen pixels; setStrokeWidth divides brushStrokeWidth by the view scale so a
	 * stroke looks the same width at any zoom.
	 */
	public float defaultStrokeWidth = 60;
	public float brushStrokeWidth = 60;

	//content area for image
	public int contentTop = 0;
	/**
	 * Screen rectangle left for the image between toolbar and footer. setInitialYPosition and the
	 * full-screen toggle move its edges, and clampMatrix and computeFitScale fit the image to it.
	 */
	public int contentBottom = 0;
	/**
	 * minScale is recomputed by computeFitScale as the scale that shows the whole image; maxScale
	 * caps zoom at eight times bitmap size.
	 */
	public float minScale = 1.f;
	public float maxScale = 8.f;

	/**
	 * Strokes on the canvas in drawing order, each holding its own path and paint copies; undo
	 * pops the last into UndoHistory.undoneStack and redo pushes it back.
	 */
	public Vector<Undo> undoStack = new Vector<Undo>();
	public ArrayList<Paint> paintList = new ArrayList<Paint>();
	/**
	 * Sample size the opened session was saved with; decodeSampled sets it and getSampleScale
	 * divides by it.
	 */
	public int previousSampleSize = 1;
	public AppCompatActivity self = this;
	public int contentRight = 0;
	public int contentLeft = 0;
	public boolean eraserActive = false;
	public boolean frameEnabled = true;
	public int selectedColor = Color.RED;
	public FragmentActivity fragmentActivity = this;
	public Paint colorFilterPaint = new Paint();
	public boolean footerHidden = false;
	/**
	 * File names inside the session directory. loadSession reads the six list files only when no
	 * sessiondata file exists, and saveSessionFiles deletes them and writes sessiondata alone.
	 */
	public String actionListFile = "sessionaf";
	public String pathPointListFile = "sessionpf";
	public String paintStateListFile = "sessionpaf";
	public String strokeWidthListFile = "sessionsf";
	public String colorListFile = "sessioncf";
	public String paintTypeListFile = "sessionptf";
	public String sessionDataFile = "sessiondata";
	/**
	 * Set once state comes from the retained instance: its bitmaps already match the stored
	 * coordinates, so getSampleScale returns 1.
	 */
	public boolean restoredFlag = false;
	public int savedOrientation = -1;
	public boolean magnifyPositionApplied = false;
	/**
	 * Clears the first back press two seconds after it; a second press within that time finishes
	 * the activity.
	 */
	public final Runnable resetBackPressRunnable = new Runnable() {
		@Override
		public void run() {
			backPressedOnce = false;
		}
	};
	public boolean backPressedOnce = false;
	/**
	 * View matrix saved when preview fits the image to the screen, put back when preview is left.
	 */
	public Matrix savedViewMatrix = new Matrix();
	/**
	 * When true, onDraw lays the mask pattern over painted areas.
	 */
	public Boolean maskEnabled = Boolean.FALSE;

	private static void onNoSdCardConfirmed(DialogInterface dialog, int id) {
	}

	/**
	 * Any touch on the sticker area hides the sticker keyboard; returning false leaves the touch
	 * to the stickers and views below.
	 */
	private boolean onStickerContainerTouch(View view, MotionEvent motionEvent) {
		StickerKeyboard.hideKeyboard(this);
		return false;
	}

	/**
	 * Posted from onCreate after MyView has queued its own setInitialYPosition, so the loupe is
	 * built from the fitted matrix values.
	 */
	private void initMagnifier(){
		createMagnifyView(canvasView);
	}

	private void onHelpClick(View view){
		toggleHelpOverlay();
	}

	/**
	 * Yes on the save prompt: saves, and exitAfterSave makes onPostExecute finish the activity.
	 */
	private void onSaveConfirmed(DialogInterface dialog, int id) {
		exitAfterSave = true;
		new SaveSessionTask().execute();
	}

	private static void onSaveAlertCancelled(DialogInterface dialog, int id) {
	}

	/**
	 * No on the save prompt leaves without saving, still reporting RESULT_OK to the caller.
	 */
	private void onExitWithoutSave(DialogInterface dialog, int id) {
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Thickness of the footer across the image area. The width is tried first; above a third of
	 * the screen height the footer is taken as lying across the screen and its height is used, and
	 * if that is still above the limit 90 pixels is returned. With screenHeight 1080 the limit is
	 * 360.
	 */
	public int getFooterWidth(){
		int footerWidth = footerView.getWidth();

		if (footerWidth > screenHeight/3){
			footerWidth = footerView.getHeight();
		}

		if (footerWidth > screenHeight/3){
			footerWidth = 90;
		}

		return footerWidth;
	}

	/**
	 * Ratio of the current decode to the decode the session was saved with, by which stored
	 * coordinates and widths are divided. Saved at sample size 2 and decoded now at 4: 4 / 2 = 2,
	 * so points are halved to match a bitmap half as large.
	 */
	public float getSampleScale(){

		if (restoredFlag) return 1;
		else return (float)session.inSampleSize/previousSampleSize;
	}

	/**
	 * Reads a saved session from sessionPath. With a sessiondata file the whole SessionData object
	 * is read and its image path becomes both source and fallback; otherwise the six lists are
	 * read from separate files into the current session. A missing or unreadable file throws, and
	 * onCreate then starts an empty session. It must run before MyView is built, because
	 * decodeSampled reads the loaded inSampleSize.
	 */
	public void loadSession(String sessionPath)
		    throws IOException, ClassNotFoundException {

		File dataFile = new File(sessionPath + sessionDataFile);
		if (dataFile.exists()){
			FileInputStream sessionFis = new FileInputStream(sessionPath + sessionDataFile);
			ObjectInputStream sessionOis = new ObjectInputStream(sessionFis);

			session = (SessionData) sessionOis.readObject();
			sessionOis.close();

			if (session != null){
				fallbackImagePath = sourcePath = session.path;
			}

		}
		else{
			// Separate list files are set one by one on the session that onCreate has just
			// created.
			FileInputStream pathPointFis = new FileInputStream(sessionPath+pathPointListFile);
			ObjectInputStream pathPointOis = new ObjectInputStream(pathPointFis);
			session.pathPointList = (ArrayList<ArrayList<MyPointF>>) pathPointOis.readObject();

			pathPointOis.close();

			FileInputStream actionFis = new FileInputStream(sessionPath+actionListFile);
			ObjectInputStream actionOis = new ObjectInputStream(actionFis);
			session.actionList = (ArrayList<ArrayList<Integer>>) actionOis.readObject();
			actionOis.close();

			FileInputStream paintStateFis = new FileInputStream(sessionPath+paintStateListFile);
			ObjectInputStream paintStateOis = new ObjectInputStream(paintStateFis);
			session.paintStateList = (ArrayList<Integer>) paintStateOis.readObject();
			paintStateOis.close();

			FileInputStream strokeWidthFis = new FileInputStream(sessionPath+strokeWidthListFile);
			ObjectInputStream strokeWidthOis = new ObjectInputStream(strokeWidthFis);
			session.strokeWidthList = (ArrayList<Float>) strokeWidthOis.readObject();
			strokeWidthOis.close();

			FileInputStream colorFis = new FileInputStream(sessionPath+colorListFile);
			ObjectInputStream colorOis = new ObjectInputStream(colorFis);
			session.colorList = (ArrayList<Integer>) colorOis.readObject();
			colorOis.close();

			FileInputStream paintTypeFis = new FileInputStream(sessionPath+paintTypeListFile);
			ObjectInputStream paintTypeOis = new ObjectInputStream(paintTypeFis);
			session.paintTypeList = (ArrayList<Integer>) paintTypeOis.readObject();
			paintTypeOis.close();
		}

	}

	/**
	 * Clears the stroke layer through canvasView.drawCanvas, then draws every Undo entry in order
	 * onto the canvas given; callers pass a canvas over drawBitmap, so the layer ends up holding
	 * the strokes alone.
	 */
	public void redrawHistory(Canvas drawCanvas){
		canvasView.drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		if (undoStack.size() > 0){
			for (int i = 0; i < undoStack.size(); i++){
				Undo undo = undoStack.get(i);
				drawCanvas.drawPath(undo.path,undo.paint);
			}
		}
	}

	/**
	 * Maps the brush dialog's types 0 to 3 to a paint setting and to paintState 0, 2, 3 or 4; code
	 * 1 is left for the eraser. Type 3 draws at alpha 68 of 255, about a quarter opacity. Any
	 * other type changes nothing.
	 */
	public final void setBrushType(int type){
		switch (type){
		case 0:
			brushPaint.setAlpha(255);
			brushPaint.setMaskFilter(null);
			paintState = 0;
			break;
		case 1:
			brushPaint.setAlpha(255);
			brushPaint.setMaskFilter(blurFilter);
			paintState = 2;
			break;
		case 2:
			brushPaint.setAlpha(255);
			brushPaint.setMaskFilter(embossFilter);
			paintState = 3;
			break;
		case 3:
			brushPaint.setAlpha(68);
			brushPaint.setMaskFilter(null);
			paintState = 4;
			break;
		default:break;
		}
	}

	/**
	 * Position 0 pins the loupe to the left and 1 to the right. The margins keep it clear of the
	 * toolbar, which sits at the side on phones in landscape and on top otherwise.
	 */
	public void setMagnifyPosition(int position){
		// Also reached through loadPreferences, which can run before the loupe exists.
		if (magnifyView == null) return;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

		switch(position){
			case 0:
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
				break;
			case 1:
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
				break;
			default:
				break;
		}

		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !tabletLayout)
		{
			if(position == 0)
			{
				params.setMargins(toolbarView.getWidth(), 0, 0, 0);
			}
			else
			{
				params.setMargins(0,0, toolbarView.getWidth(), 0);
			}
		}
		else
		{
			params.setMargins(0, toolbarView.getHeight(), 0, 0);
		}
		magnifyView.setLayoutParams(params);
	}

	/**
	 * Builds a color matrix whose first three rows each take the pixel's luminance and scale it by
	 * one channel of the tint, so the image's brightness shows in the chosen color while alpha
	 * passes through. For pure red the result is R = 0.299R + 0.587G + 0.114B and G = B = 0. The
	 * new filter replaces any filter already set on paint.
	 */
	public void applyTintFilter(int color,Paint paint){
		float red = Color.red(color)/255f;
		float green = Color.green(color)/255f;
		float blue = Color.blue(color)/255f;

		// grayscale luminance weights, scaled by the tint color per channel
		float[] tintValues = {
			    red*0.299f,   red*0.587f,   red*0.114f,   0f, 0f,
			    green*0.299f, green*0.587f, green*0.114f, 0f, 0f,
			    0.299f*blue,  0.587f*blue,  blue*0.114f,  0f, 0f,
			    0f, 0f, 0f, 1.0f, 0.0f,
			    0f, 0f, 0f, 0.0f, 1.0f,
			  };

		ColorMatrix m = new ColorMatrix();
		m.set(tintValues);

		paint.setColorFilter(new ColorMatrixColorFilter(m));
	}

	/**
	 * Builds, without showing, a non-cancelable progress dialog; onStop dismisses it and clears
	 * the field.
	 */
	public final void createSaveDialog(){

		saveProgressDialog = new ProgressDialog(activityContext);
		saveProgressDialog.setMessage(getString(R.string.saving_session_data));
		saveProgressDialog.setCancelable(false);

	}

	/**
	 * Redraws both color button icons tinted with selectedColor. Mutable copies of the decoded
	 * icons are made on first use and reused; the untinted bitmaps are the source each time.
	 * onCreate decodes paintBucketBitmap and brushColorBitmap before the first call.
	 */
	public final void updateColorIcons(){
		if (paintBucketIcon == null) paintBucketIcon = paintBucketBitmap.copy(Bitmap.Config.ARGB_8888, true);

		if (brushColorIcon == null) brushColorIcon = brushColorBitmap.copy(Bitmap.Config.ARGB_8888, true);

		applyTintFilter(selectedColor,colorFilterPaint);

		new Canvas(paintBucketIcon).drawBitmap(paintBucketBitmap, 0, 0, colorFilterPaint);
		new Canvas(brushColorIcon).drawBitmap(brushColorBitmap, 0, 0, colorFilterPaint);

		colorPaletteButton.setImageBitmap(paintBucketIcon);
		colorPaintButton.setImageBitmap(brushColorIcon);
	}

	/**
	 * Opens the brush dialog with the current width, type and maximum; its OK and Cancel buttons
	 * come back through myClickHandler.
	 */
	public void showBrushSizeDialog(){
		brushDialog = new BrushSizeDialog(activityContext,brushStrokeWidth,brushType,brushMaxSize);
		brushDialog.show();
	}

	/**
	 * Shows or hides the coach-mark image; on a tablet in landscape it does nothing. The first
	 * call creates the overlay between toolbar and footer, already visible, and later calls flip
	 * its visibility. While it is visible the loupe is hidden with its former state kept in
	 * magnifyVisibility, and the help button icon follows the overlay.
	 */
	public void toggleHelpOverlay(){

		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && tabletLayout){
			return;
		}
		if (helpOverlay == null){

			helpOverlay = new ImageView(this);
			helpOverlay.setImageResource(DrawableIds.coach_mark);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

			// Phones in landscape put toolbar and footer at the sides, so the overlay spans the
			// gap horizontally; otherwise it spans it vertically.
			if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !tabletLayout)
			{
				params.addRule(RelativeLayout.RIGHT_OF,R.id.splash_toolbar);
				params.addRule(RelativeLayout.LEFT_OF,R.id.splash_footer);
			}
			else{
				params.addRule(RelativeLayout.BELOW,R.id.splash_toolbar);
				params.addRule(RelativeLayout.ABOVE,R.id.splash_footer);
			}

			helpOverlay.setLayoutParams(params);
			helpOverlay.setScaleType(ImageView.ScaleType.FIT_XY);
			addAdLayout.addView(helpOverlay, params);
			helpOverlay.setVisibility(View.VISIBLE);
			helpOverlay.setClickable(true);
			helpOverlay.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onHelpClick(v);
				}
			});
			helpButton = findViewById(R.id.help_button);

		}
		else{
			int visibility = View.VISIBLE;
			if (helpOverlay.getVisibility() == View.VISIBLE){
				visibility = View.INVISIBLE;
			}

			helpOverlay.setVisibility(visibility);
		}
		if (helpOverlay.getVisibility() == View.VISIBLE){

			if (magnifyView != null){
				magnifyVisibility = magnifyView.getVisibility();
				magnifyView.setVisibility(View.INVISIBLE);
			}
			if (helpButton != null){helpButton.setImageResource(DrawableIds.help_active);}
		}
		else{
			if (magnifyView != null){magnifyView.setVisibility(magnifyVisibility);}
			if (helpButton != null){helpButton.setImageResource(DrawableIds.help_draw);}
		}

	}

	/**
	 * onRestoreInstanceState calls this to reopen a menu that was showing before recreation.
	 */
	public void showMenuDialog(){
		menuDialog = new MenuDialog(this);

		menuDialog.setContentView(R.layout.menu_dialog);
		menuDialog.setCancelable(true);
		menuDialog.show();

	}

	/**
	 * Yes saves and then exits, No exits without saving, Cancel only closes. onSaveInstanceState
	 * records whether it is showing so a recreated activity shows it again.
	 */
	public void showSaveAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
		builder.setMessage(getString(R.string.back_button_save_message))
				.setCancelable(true)
				.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						onSaveConfirmed(dialog, id);
					}
				})
				.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						onSaveAlertCancelled(dialog, id);
					}
				})
				.setNeutralButton(getString(R.string.no), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						onExitWithoutSave(dialog, id);
					}
				});
		saveAlertDialog = builder.create();
		saveAlertDialog.show();
	}

	/**
	 * Handles button clicks by view id, one branch per control, from the toolbar, footer, menu
	 * dialog and brush dialog.
	 */
	public void myClickHandler(View v){
		int id = v.getId();

		if (id == R.id.help_button){
			toggleHelpOverlay();
		}
		else if (id == R.id.save_session){
			// Saving needs storage; without it only a notice with an empty handler is shown.
			if (!SessionListActivity.isStorageAvailable()){
				AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
				builder.setMessage(getString(R.string.no_sdcard_message))
						.setCancelable(false)
						.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								onNoSdCardConfirmed(dialog, id);
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			}
			else{
				new SaveSessionTask().execute();
				if (menuDialog != null) menuDialog.dismiss();
			}
		}
		else if (id == R.id.undo_button){
			canvasView.undoAction();
		}
		else if (id == R.id.redo_button){
			canvasView.redoAction();
		}
		else if (id == R.id.brush_size_button){
			// The view matrix is kept so Cancel can put it back.
			savedMatrix = new Matrix(canvasView.viewMatrix);
			showBrushSizeDialog();
		}
		else if (id == R.id.brush_ok_button){
			// The new width reaches the brush at the next setStrokeWidth, which clampMatrix calls
			// on every touch.
			brushType = brushDialog.getBrushType();
			setBrushType(brushType);
			float width = brushDialog.getStrokeWidth();

			brushDialog.dismiss();

			brushStrokeWidth = width;
		}
		else if (id == R.id.brush_cancel_button){
			if (savedMatrix != null){
				canvasView.viewMatrix = new Matrix(savedMatrix);
				canvasView.applyMatrixToStickers(canvasView.viewMatrix);
			}
			brushDialog.dismiss();
			canvasView.postInvalidate();
			// The loupe exists for every user but is only redrawn here for pro users, who are the
			// only ones who see it by default.
			if (ProFeatureChecker.isPro(getApplicationContext())){
				magnifyView.postInvalidate();
			}
		}
		else if(id == R.id.menu_button){
			menuDialog = new MenuDialog(this);
			menuDialog.setContentView(R.layout.menu_dialog);
			menuDialog.setCancelable(true);
			menuDialog.show();
		}
		else if(id == R.id.pan_button){
			setToolState(panToolId);
		}
		else if (id == R.id.paint_button){
			setToolState(paintToolId);
		}
		else if (id == R.id.erase_button){
			setToolState(eraseToolId);
		}
		else if(id == R.id.button_color_paint){
			setToolState(colorToolId);
		}
		else if(id == R.id.button_color_pallete){

	        new ColorPickerDialog(this, selectedColor,
	                new ColorPickerDialog.ColorPickListener() {

	                    @Override
	                    public void onCancel(ColorPickerDialog dialog) {

	                    }

	                    @Override
	                    public void onColorSelected(ColorPickerDialog dialog, int color, boolean positiveResult) {

	                        selectedColor = color;

	                        updateColorIcons();

	                        setToolState(colorToolId);

							if (!positiveResult) return;

	                        if (session.colorHistoryStack == null) session.colorHistoryStack = new ArrayList<Integer>();

	                        if (session.colorHistoryStack.size() > 0){
	                            for (int i = 0; i < session.colorHistoryStack.size(); i++){
	                                if (color == session.colorHistoryStack.get(i)){
	                                    session.colorHistoryStack.remove(i);
	                                }
	                            }
	                        }

	                        session.colorHistoryStack.add(selectedColor);
	                    }
	                }, session.colorHistoryStack).showDialog();
		}
		else if(id == R.id.mask_radiogroup){
			View maskButton = findViewById(R.id.mask_radiogroup);
			// Flips the mask overlay and its button icon, then redraws the canvas and, for pro
			// users, the loupe.
			if (maskEnabled){
				maskEnabled = Boolean.FALSE;
				((ImageButton)maskButton).setImageResource(DrawableIds.mask_deactive);
			}
			else{
				maskEnabled = Boolean.TRUE;
				((ImageButton)maskButton).setImageResource(DrawableIds.mask_active);
			}

			canvasView.invalidate();
			if (ProFeatureChecker.isPro(getApplicationContext())){
				magnifyView.postInvalidate();
			}
		}
		else if(id == R.id.button_full_screen){
			if (fullScreenButton == null){
				fullScreenButton = findViewById(R.id.button_full_screen);
			}
			// Hiding the bars widens the content rectangle by their size. Phones in landscape have
			// them at the sides, so left and right grow; otherwise top and bottom grow and
			// footerHidden records that, so showing the bars again reverts the same edges.
			// computeFitScale then updates minScale for the new area.
			if (toolbarView.getVisibility() == View.VISIBLE ){
				fullScreenButton.setImageResource(DrawableIds.down);
				footerView.setVisibility(View.INVISIBLE);

				toolbarView.setVisibility(View.INVISIBLE);
				if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !tabletLayout)
				{
					contentLeft -= toolbarView.getWidth();
					contentRight += getFooterWidth();
				}
				else{
					contentTop -= toolbarView.getHeight();
					contentBottom += footerView.getHeight();
					footerHidden = true;
				}
			}
			else{
				fullScreenButton.setImageResource(DrawableIds.up);
				toolbarView.setVisibility(View.VISIBLE);
				footerView.setVisibility(View.VISIBLE);
				if(footerHidden)
				{
					contentTop += toolbarView.getHeight();
					contentBottom -= footerView.getHeight();
					footerHidden = false;
				}
				else{
					contentLeft += toolbarView.getWidth();
					contentRight -= getFooterWidth();
				}
			}
			canvasView.computeFitScale();
		}
		else if(id == R.id.magnify_button){
			// Toggles the loupe and switches the button between its blue and white icons.
			int drawable = DrawableIds.magnify_blue;
			int visibility = View.VISIBLE;
			if (magnifyView.getVisibility() == View.VISIBLE){
				drawable = DrawableIds.magnify_white;
				visibility = View.INVISIBLE;
			}
			magnifyButton.setImageResource(drawable);
			magnifyView.setVisibility(visibility);
		}
		else if (id == R.id.btn_save_me){
			if (menuDialog != null) menuDialog.dismiss();

			PHEventName eventName = PHEventName.PHOTO_COLOR_SAVED;

			// The analytics event tells an export of a reopened session from one of a new image.
			if (isSession)
				eventName = PHEventName.PHOTO_COLOR_SESSION;

			AnalyticsLogger.INSTANCE.logEvent(this,"com.example.colorme",eventName);

			new ShareImageTask().execute();
		}
		else if (id == R.id.button_text){
			// The text container is raised above the canvas before the editor opens in it.
			findViewById(R.id.text_view_fragment_container).bringToFront();

			if (textController != null){
				textController.openTextEditor(fragmentActivity,stickerContainer,R.id.text_view_fragment_container);
			}
		}
		else if(id == R.id.button_sticker){

			// Both sticker containers are raised after the keyboard is shown so they draw above
			// the canvas and bars.
			StickerKeyboard.showKeyboard(this,stickerContainer, R.id.sticker_keyboard_container, R.id.sticker_market_container);

			stickerKeyboardContainer.bringToFront();
			stickerMarketContainer.bringToFront();
		}
	}

	/**
	 * Back first closes whatever is on top: the text editor, a text fragment, or a selected
	 * sticker or text. With at most one fragment on the back stack and either the sticker keyboard
	 * showing or no entries, it hides the keyboard, else closes the help overlay, else asks for a
	 * second press within two seconds before finishing. Otherwise the top fragment is popped.
	 */
	@Override
	public void onBackPressed(){

		int count = getSupportFragmentManager().getBackStackEntryCount();

		if(textController != null && textController.onBackPressedInEditor(fragmentActivity)){
			return;
		}
		if (textController != null && textController.onBackPressedInFragment(fragmentActivity)){
			return;
		}
		if (stickerContainer != null && TextController.clearSelection(stickerContainer)){
			return;
		}
		if(count <= 1 && (StickerKeyboard.isKeyboardShown(this) || count <=0)){
			if (!StickerKeyboard.hideKeyboard(this)){
				if (helpOverlay != null && helpOverlay.getVisibility() == View.VISIBLE){
					helpOverlay.setVisibility(View.INVISIBLE);
					helpButton.setImageResource(DrawableIds.help_draw);
				}
				else{

					if (backPressedOnce){
						finish();
						return;
					}
					backPressedOnce = true;
					Toast.makeText(this,R.string.save_image_lib_press_back,Toast.LENGTH_SHORT).show();
					resetHandler = new Handler();
					resetHandler.postDelayed(resetBackPressRunnable, 2000);
				}
			}
		} else{
			try{
				getSupportFragmentManager().popBackStack();
			}
			catch (Exception e){
			}
		}
	}

	/**
	 * Sets screen-based sizes, reads the intent extras, loads a saved session when one is opened
	 * without retained state, builds the canvas and layout, then rebuilds strokes and wires
	 * buttons, stickers and text. The order matters: the session load feeds the bitmap decode, and
	 * the bitmap setup feeds the stroke rebuild.
	 */
	@SuppressLint("MissingPermission")
	@Override
	public void onCreate(Bundle savedInstanceState){

		if (retainedState == null) loadPreferences(false);

		appContext = getApplicationContext();

		session = new SessionData();
		sessionPath = SessionPaths.INSTANCE.getSessionsDirectory(this);

		screenHeight = getResources().getDisplayMetrics().heightPixels;
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		centerX = screenWidth/2;
		centerY = screenHeight/2;

		// On a 1080 × 1920 screen: magnifyRadius = 1080 / 6 = 180, default width 180 × 2 / 5 = 72
		// in integer math, maximum brush 180.
		magnifyRadius = (int)(Math.min(screenHeight, screenWidth)/6.f);
		defaultStrokeWidth = magnifyRadius*2/5;
		brushMaxSize = magnifyRadius;
		brushStrokeWidth = defaultStrokeWidth;
		// The content rectangle starts as the whole screen; setInitialYPosition later takes the
		// bars and the area outside the view off it.
		contentRight = screenWidth;
		contentBottom = screenHeight;

		sessionImageSize = (int) (getResources().getDimension(R.dimen.session_image_dimen));

		super.onCreate(savedInstanceState);

		// Non-null only after a configuration change. It must be read before MyView is built,
		// because the view takes its bitmaps from it.
		retainedState = getLastCustomNonConfigurationInstance();

		if (retainedState != null) retainedStateFound = true;

		createSaveDialog();
		self = this;

		brushPaint = new Paint();
		brushPaint.setAntiAlias(true);
		brushPaint.setDither(true);

		brushPaint.setStyle(Paint.Style.STROKE);
		brushPaint.setStrokeJoin(Paint.Join.ROUND);
		brushPaint.setStrokeCap(Paint.Cap.ROUND);

		//set up emboss texture
		embossFilter = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6, 3.5f);
		//set up blurring alternative
		blurFilter = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);

		Bundle extras = getIntent().getExtras();
		selectedImagePath = extras.getString("selectedImagePath");
		isSession = extras.getBoolean("isSession");
		maxImageSize = extras.getInt("MAX_SIZE");
		sizeOption = extras.getInt("SIZE_OPTION");

		// A new image gets a time-based id that names its session directory; an opened session
		// keeps its own id.
		if(isSession){
			sessionId = extras.getString("selectedSession");
		}
		else{
			sessionId = String.valueOf(System.currentTimeMillis());
			sourcePath = session.path = selectedImagePath;
		}

		sessionPath+=sessionId+ "/";

		sessionDir = new File(sessionPath);

		rootLayout = new RelativeLayout(appContext);
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
		rootLayout.setBackgroundColor(Color.BLACK);

		sliderLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.slider_layout,null);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Skipped when retained state supplies the session; a load that fails anywhere leaves an
		// empty session instead.
		if (isSession && retainedState == null){
			try {
				loadSession(sessionPath);
			} catch (StreamCorruptedException e) {
				e.printStackTrace();
				session = new SessionData(); // nothing of a session read only in part is kept
			} catch (IOException e) {
				e.printStackTrace();
				session = new SessionData();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				session = new SessionData();
			}
		}

		// Building MyView loads or takes the bitmaps and sets strokePaintBase, which rebuildPaints
		// below copies.
		canvasView = new MyView(appContext);
		canvasView.setId(R.id.myview_id);

		rootLayout.addView(canvasView);

		rootLayout.addView(sliderLayout,layoutParams);
		// The blur and emboss mask filters on the brush are drawn under the software layer. If the
		// method is missing, the view keeps its default layer.
		try {
			// switch the view to a software layer through reflection
			canvasView.getClass().getMethod("setLayerType", int.class, Paint.class).invoke(canvasView, View.LAYER_TYPE_SOFTWARE, null);
		} catch (NoSuchMethodException ex) {
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		FrameLayout myProContainer = new FrameLayout(this);
		myProContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
		myProContainer.setId(R.id.my_pro_container);

		rootLayout.addView(myProContainer);

		setContentView(rootLayout);

		// Large and extra-large screens use the tablet layout, where the toolbar and footer stay at
		// top and bottom in both orientations.
		if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
			    == Configuration.SCREENLAYOUT_SIZE_XLARGE){
			toolbarView = findViewById(R.id.splash_toolbar);
			tabletLayout = true;
		}
		else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
			    == Configuration.SCREENLAYOUT_SIZE_LARGE){
			tabletLayout = true;
		}
		toolbarView = findViewById(R.id.splash_toolbar);
		footerView = findViewById(R.id.splash_footer);

		// Stroke lists read from file become paints, paths, the stroke layer and the undo stack;
		// with retained state, onResume does this instead.
		if (isSession && retainedState == null){
			// rebuildPaints rescales widths and rebuildPaths rescales points, redrawPaths needs
			// both lists, and rebuildUndoStack copies from them.
			rebuildPaints();
			rebuildPaths();
			canvasView.redrawPaths();
			rebuildUndoStack();
		}

		undoHistory= new UndoHistory();
		addAdLayout = findViewById(R.id.add_ad_layout);

		panButton = findViewById(R.id.pan_button);
		paintButton = findViewById(R.id.paint_button);
		eraseButton = findViewById(R.id.erase_button);
		colorPaintButton = findViewById(R.id.button_color_paint);
		colorPaletteButton = findViewById(R.id.button_color_pallete);
		// Decoded here because updateColorIcons, a few lines below, tints copies of them.
		paintBucketBitmap = BitmapFactory.decodeResource(getResources(),DrawableIds.paint_bucket);
		brushColorBitmap = BitmapFactory.decodeResource(getResources(),DrawableIds.brush_color);
		magnifyButton = findViewById(R.id.magnify_button);
		if (ProFeatureChecker.isPro(getApplicationContext())){
			magnifyButton.setImageResource(DrawableIds.magnify_blue);
		}
		updateColorIcons();
		stickerContainer = findViewById(R.id.sticker_view_container);
		stickerContainer.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return onStickerContainerTouch(v, event);
			}
		});

		stickerContainer.bringToFront();

		// Each sticker added gets a random horizontal start offset, and every decoration records
		// the view matrix when a touch on it ends.
		stickerContainer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			@Override
			public void onChildViewAdded(View view, View sticker) {

				DecorateView decorateView = (DecorateView) sticker;

				if (sticker instanceof StickerView) {

					StickerView stickerView = (StickerView) sticker;
					if (stickerView.stickerBitmap != null) {

						Random random = new Random();
						int stickerWidth = stickerView.stickerBitmap.getWidth();
						// The offset ranges from (w - screenWidth) / 2 to (screenWidth - w) / 2:
						// with a screen of 1080 and a sticker of 400 that is -340 to 340, and
						// nextInt(681) added to -340 picks within it.
						int startWidth = ((stickerWidth - screenWidth) / 2);
						int endWidth = (screenWidth - stickerWidth) / 2;
						int xVal = startWidth + random.nextInt(Math.abs(endWidth - startWidth) + 1);
						decorateView.getData().getCanvasMatrix().postTranslate(xVal, 0);
					}
				}

				// applyMatrixToStickers skips decorations that have no image save matrix yet, so a
				// decoration only follows pan and zoom after its first touch-up.
				decorateView.setOnDecorateViewTouchUp(baseData -> baseData.setImageSaveMatrix(canvasView.viewMatrix));
			}

			@Override
			public void onChildViewRemoved(View view, View sticker) {
			}
		});

		footerView.bringToFront();
		toolbarView.bringToFront();

		findViewById(R.id.text_view_fragment_container).bringToFront();

		textController = new TextController();

		stickerKeyboardContainer = findViewById(R.id.sticker_keyboard_container);
		stickerMarketContainer = findViewById(R.id.sticker_market_container);

		// After recreation the text fragment is attached again to the sticker container.
		if (savedInstanceState != null && textController != null) {
			textController.reattachTextFragment(fragmentActivity,stickerContainer, R.id.text_view_fragment_container);
		}

		canvasView.post(new Runnable() {
			@Override
			public void run() {
				initMagnifier();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Item 2 toggles preview and item 5 toggles help in onOptionsItemSelected.
		menu.add(0, 2, 0, getString(R.string.preview));
		menu.add(0, 5, 0, getString(R.string.help_title));

		return true;
	}

	/**
	 * Dismisses dialogs, drops the bitmap and view references and removes the pending back-press
	 * reset.
	 */
	@Override
	public void onDestroy(){

		if (menuDialog != null) menuDialog.dismiss();

		canvasView.baseBitmap = null;
		canvasView.drawBitmap = null;
		canvasView.grayBitmap = null;
		brushPaint.setShader(null);

		canvasView = null;
		menuDialog = null;
		if (shareProgressDialog != null) shareProgressDialog.dismiss();

		if (resetHandler != null){
			resetHandler.removeCallbacks(resetBackPressRunnable);
		}

		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch(item.getItemId()){
		case 2:
			// Preview fits the whole bitmap to the canvas from the top-left and hides the slider;
			// the next press restores the saved matrix. applyMatrixToStickers also clamps, so the
			// fitted matrix is still held to the scale and position limits.
			if (sliderLayout.getVisibility() == View.VISIBLE){

				savedViewMatrix.set(canvasView.viewMatrix);

				RectF src = new RectF();
				RectF dst = new RectF();

				src.set(0,0,canvasView.bitmapWidth,canvasView.bitmapHeight);
				dst.set(0,0,canvasView.getWidth(),canvasView.getHeight());

				canvasView.viewMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);

				canvasView.applyMatrixToStickers(canvasView.viewMatrix);

				sliderLayout.setVisibility(View.INVISIBLE);
			}
			else{
				canvasView.viewMatrix.set(savedViewMatrix);

				canvasView.applyMatrixToStickers(canvasView.viewMatrix);

				sliderLayout.setVisibility(View.VISIBLE);
			}
			canvasView.invalidate();
			return true;
		case 5:
			toggleHelpOverlay();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause(){
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu){
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	@Override
	public void onRestart(){
		super.onRestart();
	}

	/**
	 * Runs after onCreate and before onResume. Restores sample size, path, brush width, color and
	 * tool, and reopens whichever of the menu, brush and save dialogs onSaveInstanceState recorded
	 * as showing.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState){
		super.onRestoreInstanceState(savedInstanceState);

		previousSampleSize = savedInstanceState.getInt("previouesinsamplesize");

		savedOrientation = savedInstanceState.getInt("myOrientation");
		sessionPath = savedInstanceState.getString("sessionPath");
		sessionDir = new File(sessionPath);
		boolean dialogShowing = savedInstanceState.getBoolean("menudialog");

		brushStrokeWidth = savedInstanceState.getFloat("brushstrokewidth");
		if (dialogShowing) showMenuDialog();

		dialogShowing = savedInstanceState.getBoolean("brushdialog");

		if (dialogShowing) showBrushSizeDialog();

		dialogShowing =savedInstanceState.getBoolean("savealert");
		if (dialogShowing) showSaveAlert();

		// Color.RED is the field default. The icons were already drawn for red in onCreate, so they
		// are not redrawn for it.
		selectedColor = savedInstanceState.getInt("selectedColor",Color.RED);

		if (selectedColor != Color.RED ) updateColorIcons();

		toolState = savedInstanceState.getInt("button_state",paintToolId);

		// Reapplies the tool's brush settings and button highlight.
		setToolState(toolState);

		savedImageResultPath = savedInstanceState.getString("savedImageResultPath");

		if(textController != null) textController.onRestoreInstanceState(fragmentActivity,savedInstanceState,
				stickerContainer, R.id.text_view_fragment_container,canvasView.viewMatrix);
	}

	/**
	 * Takes over retained state: the previous instance's session and undo history replace the
	 * empty session onCreate made. restoredFlag makes getSampleScale 1 because the bitmaps were
	 * carried over unchanged, and the strokes are rebuilt and redrawn. retainedState is cleared so
	 * the next configuration change hands over the current state.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (retainedState != null){

			// Empties the lists of the session being replaced before the reference is dropped.
			if (session.pathPointList != null){
				session.pathPointList.clear();
				session.actionList.clear();
				session.paintStateList.clear();
				session.strokeWidthList.clear();
				session.colorList.clear();
				session.paintTypeList.clear();
			}

			ArrayList[] bundle = (ArrayList[]) retainedState;

			session = (SessionData) bundle[0].get(0);
			undoHistory = (UndoHistory) bundle[1].get(0);

			restoredFlag = true;

			retainedState = null;
			rebuildPaints();
			rebuildPaths();
			canvasView.redrawPaths();
			rebuildUndoStack();
		}
	}

	/**
	 * Hands the session, undo history and bitmaps to the next instance across a configuration
	 * change; array slots 3 to 7 stay null. While a retained bundle is still waiting for onResume,
	 * nothing is handed over.
	 */
	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		if (retainedState == null){
			final ArrayList[] bundle = new ArrayList[8];

			ArrayList sessionList = new ArrayList();
			sessionList.add(session);

			bundle[0] = sessionList;

			ArrayList undoList = new ArrayList();
			undoList.add(undoHistory);

			bundle[1] = undoList;
			bundle[2] = bitmaps;

			return bundle;
		}

		return null;
	}

	/**
	 * Saves small values under the keys onRestoreInstanceState reads; each open dialog is
	 * dismissed and flagged so it can be shown again.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState){
		outState.putInt("myOrientation",savedOrientation);
		outState.putString("sessionPath",sessionPath);

		outState.putFloat("brushstrokewidth", brushStrokeWidth);

		outState.putInt("selectedColor", selectedColor);
		outState.putInt("button_state", toolState);
		outState.putInt("previouesinsamplesize", previousSampleSize);
		outState.putString("savedImageResultPath",savedImageResultPath);

		boolean isDialogShowing = false;
		if (saveAlertDialog != null && saveAlertDialog.isShowing()) {
			isDialogShowing = true;
			saveAlertDialog.dismiss();
		}
		outState.putBoolean("savealert", isDialogShowing);
		isDialogShowing = false;
		if (menuDialog != null && menuDialog.isShowing()) {
			isDialogShowing = true;
			menuDialog.dismiss();
		}
		outState.putBoolean("menudialog",isDialogShowing);

		isDialogShowing=false;
		if (brushDialog != null && brushDialog.isShowing()){

			isDialogShowing = true;
			brushDialog.dismiss();
		}
		outState.putBoolean("brushdialog",isDialogShowing);

		if (textController != null) textController.onSaveInstanceState(outState, stickerContainer, canvasView.viewMatrix);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStop(){
		super.onStop();
		// The menu and the save alert stay open here: onSaveInstanceState, which comes after
		// onStop, records and dismisses them so that a recreated activity shows them again.
		if (saveProgressDialog != null) saveProgressDialog.dismiss();
		saveProgressDialog = null;
		if (shareProgressDialog != null) shareProgressDialog.dismiss();
	}

	/**
	 * Builds the loupe from the canvas matrix: translation tx, ty and scale ax. A non-positive
	 * scale becomes 1 because the loupe divides by it. The loupe is pinned left or right by the
	 * magnify_position preference, added to the slider layout and hidden for users without pro.
	 */
	public final void createMagnifyView(MyView canvas){
		float[] magMatrixValues = canvas.matrixValues;

		float tx = magMatrixValues[2];
		float ty = magMatrixValues[5];

		float ax = magMatrixValues[0];
		ax = ax <= 0 ? 1 : ax;

		magnifyView = new MyMagnifyView(activityContext,tx,ty,ax);
		try {
			// switch the view to a software layer through reflection
			magnifyView.getClass().getMethod("setLayerType", int.class, Paint.class).invoke(magnifyView, View.LAYER_TYPE_SOFTWARE, null);
		} catch (NoSuchMethodException ex) {
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activityContext);

		int magnifyPosition = pref.getInt("magnify_position",0);

		setMagnifyPosition(magnifyPosition);

		sliderLayout.addView(magnifyView);

		if (!ProFeatureChecker.isPro(getApplicationContext())){
			magnifyView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Reads the frame flag and loupe position; the position is applied only when asked, since
	 * onCreate calls this before the loupe exists.
	 */
	public void loadPreferences(boolean applyPreferences){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		frameEnabled = prefs.getBoolean("enable_frame", true);

		int magnifyPosition = prefs.getInt("magnify_position", 0);

		if (applyPreferences){
			setMagnifyPosition(magnifyPosition);
			magnifyPositionApplied=true;
		}
	}

	/**
	 * Selects the pan, paint, erase or color tool. Each call first clears the eraser flag, the
	 * CLEAR transfer mode and any tint on brushPaint, so only the chosen tool's setting remains;
	 * an unknown id leaves only that reset. Phones mark the active button with a background color,
	 * tablets with a drawable.
	 */
	public final void setToolState(int button){
		eraserActive = false;
		brushPaint.setXfermode(null);
		brushPaint.setColorFilter(null);

		switch(button){

			case panToolId:

				panMode = true;
				if(tabletLayout){
					panButton.setBackgroundResource(DrawableIds.btn_blue_matte);
					paintButton.setBackgroundResource(DrawableIds.btn_black);
					eraseButton.setBackgroundResource(DrawableIds.btn_black);
					colorPaintButton.setBackgroundResource(DrawableIds.btn_black);
				}
				else{
					panButton.setBackgroundResource(R.color.footer_bg);
					paintButton.setBackgroundResource(R.color.transparent);
					eraseButton.setBackgroundResource(R.color.transparent);
					colorPaintButton.setBackgroundResource(R.color.transparent);
				}
				toolState = panToolId;
				break;

			case paintToolId:

				panMode = false;
				// Leaving the eraser brings back the effect that was active before it.
				if (paintState == 1){
					paintState = previousPaintState;
				}
				if(tabletLayout){
					panButton.setBackgroundResource(DrawableIds.btn_black);
					paintButton.setBackgroundResource(DrawableIds.btn_blue_matte);
					eraseButton.setBackgroundResource(DrawableIds.btn_black);
					colorPaintButton.setBackgroundResource(DrawableIds.btn_black);
				}
				else{
					panButton.setBackgroundResource(R.color.transparent);
					paintButton.setBackgroundResource(R.color.footer_bg);
					eraseButton.setBackgroundResource(R.color.transparent);
					colorPaintButton.setBackgroundResource(R.color.transparent);
				}
				toolState = paintToolId;
				break;
			case eraseToolId:

				panMode = false;
				eraserActive = true;

				// CLEAR removes stroke pixels from drawBitmap where the eraser passes, uncovering
				// the gray image beneath.
				brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
				// Picking the eraser twice must not store 1 as the effect to return to.
				if (paintState != 1) previousPaintState = paintState;

				paintState = 1;

				if(tabletLayout){

					panButton.setBackgroundResource(DrawableIds.btn_black);
					paintButton.setBackgroundResource(DrawableIds.btn_black);
					eraseButton.setBackgroundResource(DrawableIds.btn_blue_matte);
					colorPaintButton.setBackgroundResource(DrawableIds.btn_black);
				}
				else{
					panButton.setBackgroundResource(R.color.transparent);
					paintButton.setBackgroundResource(R.color.transparent);
					eraseButton.setBackgroundResource(R.color.footer_bg);
					colorPaintButton.setBackgroundResource(R.color.transparent);
				}
				toolState = eraseToolId;
				break;
			case colorToolId:

				if (paintState == 1){
					paintState = previousPaintState;
				}
				panMode = false;

				// Tints the brush with the selected color; finishPath records paint type 1 for
				// strokes drawn with a filter.
				applyTintFilter(selectedColor,brushPaint);
				if(tabletLayout){

					panButton.setBackgroundResource(DrawableIds.btn_black);
					paintButton.setBackgroundResource(DrawableIds.btn_black);
					eraseButton.setBackgroundResource(DrawableIds.btn_black);
					colorPaintButton.setBackgroundResource(DrawableIds.btn_blue_matte);
				}
				else{
					panButton.setBackgroundResource(R.color.transparent);
					paintButton.setBackgroundResource(R.color.transparent);
					eraseButton.setBackgroundResource(R.color.transparent);
					colorPaintButton.setBackgroundResource(R.color.footer_bg);
				}
				toolState = colorToolId;

				break;
		}
	}

	/**
	 * Draws every Undo entry onto drawCanvas without clearing it first.
	 */
	public void drawUndoPaths(Canvas drawCanvas){
		if (undoStack.size() > 0){
			for (int i = 0; i < undoStack.size(); i++){
				Undo undo = undoStack.get(i);
				drawCanvas.drawPath(undo.path,undo.paint);
			}
		}
	}

	/**
	 * Builds one paint per stored paint state from the base brush, with the stored width, optional
	 * tint and effect. colorList and paintTypeList can be shorter than paintStateList; offset
	 * aligns their ends, so the first strokes have no color entry. With 5 states and 3 colors,
	 * offset is 2 and strokes 2, 3 and 4 use colors 0, 1 and 2.
	 */
	public void rebuildPaints(){

		paintList = new ArrayList<Paint>();

		int offset = 0;
		int colorcount = (session.colorList != null) ? session.colorList.size() : 0;

		offset = session.paintStateList.size() - colorcount;

		//rescale stroke widths to the current sample size
		for (int i = 0; i < session.strokeWidthList.size(); i++){
			session.strokeWidthList.set(i,session.strokeWidthList.get(i)/getSampleScale());
		}

		int i = 0;
		for (int state: session.paintStateList){
			Paint paint = new Paint();

			// Each paint copies the base brush, including the repeating photo shader.
			paint.set(strokePaintBase);
			paint.setStrokeWidth(session.strokeWidthList.get(i));
			if (offset <= i){

				int color = session.colorList.get(i-offset);
				int type = session.paintTypeList.get(i-offset);

				if (type == 1){
					applyTintFilter(color,paint);
				}
			}

			switch (state){
			case 1://eraser
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
				break;
			case 2:
				paint.setMaskFilter(blurFilter);
				break;
			case 3:
				paint.setMaskFilter(embossFilter);
				break;
			case 4:
				paint.setAlpha(68);
				break;
			default:
				break;
			}
			paintList.add(paint);
			i++;
		}
	}

	/**
	 * Replays each stroke's action codes: 0 moveTo and 2 lineTo take one point, 1 quadTo takes
	 * two, and j counts the extra points taken so the next point is at k + j. Actions [0, 1, 1, 2]
	 * use points 0, then 1 and 2, then 3 and 4, then 5, matching the six points that startPath,
	 * addQuadPoint and finishPath store.
	 */
	public void rebuildPaths(){
		paths = new ArrayList<Path>();

		for (int i = 0; i < session.actionList.size(); i++){

			//rescale coordinates
			for (int k = 0; k < session.pathPointList.get(i).size(); k++){
				// Points are divided in place by the same factor as the widths, so paths fit the
				// newly decoded bitmap.
				session.pathPointList.get(i).get(k).x /= getSampleScale();
				session.pathPointList.get(i).get(k).y /= getSampleScale();
			}

			Path path = new Path();
			int j = 0;

			for (int k = 0; k < session.actionList.get(i).size(); k++){
				switch(session.actionList.get(i).get(k)){
					case 0:
						path.moveTo(
								session.pathPointList.get(i).get(k + j).x,
								session.pathPointList.get(i).get(k + j).y);
						break;
					case 1:
						path.quadTo(
								session.pathPointList.get(i).get(k + j).x,
								session.pathPointList.get(i).get(k + j).y,
								session.pathPointList.get(i).get(k + j + 1).x,
								session.pathPointList.get(i).get(k + j + 1).y);
						j++;
						break;
					case 2:
						path.lineTo(
								session.pathPointList.get(i).get(k + j).x,
								session.pathPointList.get(i).get(k + j).y);
						break;
				}
			}
			paths.add(path);
		}
	}

	/**
	 * Gives each stroke an Undo entry with copies of its rebuilt path and paint so undo works on
	 * loaded strokes; paintList and paths must hold at least as many entries as there are strokes.
	 */
	public void rebuildUndoStack(){
		undoStack = new Vector<Undo>();

		for (int i = 0; i < session.pathPointList.size(); i++){
			Paint paint = new Paint();
			paint.set(paintList.get(i));
			Path path = new Path();
			path.set(paths.get(i));
			Undo undo = new Undo(path,paint);
			undoStack.add(undo);
		}
	}

	/**
	 * Canvas view that draws the gray photo, the stroke layer and the stroke in progress through
	 * viewMatrix, turns touches into strokes or pan and zoom, and holds the bitmaps shared with
	 * the loupe and the export.
	 */
	public class MyView extends View {
		public ArrayList<Integer> actionTypes;
		public float lastX;
		public float lastY;
		public ArrayList<MyPointF> pathPoints;
		public Matrix viewMatrix = new Matrix();
		public Matrix savedMatrix = new Matrix();
		public PointF downPoint = new PointF();
		public PointF pivotPoint = new PointF();
		/**
		 * 0 idle, 1 dragging, 2 pinching; used in pan mode only.
		 */
		public int touchMode=0;
		/**
		 * Finger spacing when the second finger went down; zoom factor is the current spacing
		 * divided by it.
		 */
		public float pinchDistance = 1;
		public boolean layoutAdjusted = false;
		/**
		 * Values last read from viewMatrix: index 0 is the scale, 2 and 5 the x and y translation.
		 * Touch points become bitmap coordinates through them.
		 */
		public float[] matrixValues = new float[9];
		public Paint backgroundPaint = new Paint();
		public PointF topLeftPoint = new PointF();
		public PointF bottomRightPoint = new PointF();
		public PointF centerPoint = new PointF();
		public PointF touchPoint0 = new PointF();
		public PointF touchPoint1 = new PointF();
		/**
		 * Set while a second finger is down in paint mode; moves then zoom or pan instead of
		 * adding stroke points.
		 */
		public boolean twoFingerActive=false;
		public PointF startPoint0 = new PointF();
		public PointF startPoint1 = new PointF();
		public Paint bitmapPaint;
		public PorterDuffXfermode srcInXfermode;
		/**
		 * drawBitmap is a transparent layer with finished strokes, baseBitmap the decoded photo
		 * behind the brush shader, and grayBitmap its desaturated copy shown underneath.
		 */
		public Bitmap drawBitmap;
		public Bitmap baseBitmap;
		public Bitmap grayBitmap;
		public int bitmapHeight;
		public int bitmapWidth;
		public Canvas drawCanvas;
		public Path currentPath;
		public BitmapShader patternShader;
		public Bitmap patternBitmap;
		public Paint patternPaint;

		/**
		 * Loads the bitmaps from file, or takes them from the retained bundle in the order draw,
		 * base, gray, the same order the bitmaps list passes on. If loading fails the activity
		 * finishes and the rest of setup is skipped. The brush gets a repeating shader of the base
		 * photo, so strokes show the photo's own colors where painted, and strokePaintBase copies
		 * that brush for rebuilt strokes.
		 */
		public MyView(Context context){
			super(context);
			// The view has no size yet, so positioning waits for a posted run after layout.
			post(new Runnable(){
				@Override
				public void run(){
					initPosition();
				}
			});

			bitmapPaint = new Paint();
			srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
			if (retainedState == null){
				boolean success = loadBitmaps();
				if (!success){
					Toast toast = Toast.makeText(context, getString(R.string.save_image_lib_loading_error_message), Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, toast.getXOffset()/2, toast.getYOffset()/2);
					toast.show();
					finish();
					return;
				}
			}
			else{
				ArrayList[] bundle = (ArrayList[]) retainedState;
				drawBitmap = (Bitmap) bundle[2].get(0);
				baseBitmap = (Bitmap) bundle[2].get(1);
				grayBitmap = (Bitmap) bundle[2].get(2);
			}

			bitmaps = new ArrayList<Bitmap>();
			bitmaps.add(drawBitmap);
			bitmaps.add(baseBitmap);
			bitmaps.add(grayBitmap);

			bitmapHeight = baseBitmap.getHeight();
			bitmapWidth = baseBitmap.getWidth();
			drawCanvas = new Canvas(drawBitmap);
			currentPath = new Path();
			bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
			bitmapPaint.setAntiAlias(true);
			bitmapPaint.setDither(true);
			patternShader = new BitmapShader(baseBitmap,Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
			patternBitmap= BitmapFactory.decodeResource(getResources(), DrawableIds.mask_pattern);
			BitmapShader maskShader= new BitmapShader(patternBitmap,Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
			patternPaint = new Paint();
			patternPaint.setShader(maskShader);
			// The mask pattern draws at alpha 168 of 255, about two thirds.
			patternPaint.setAlpha(168);

			brushPaint.setShader(patternShader);

			strokePaintBase = new Paint(brushPaint);

			surroundColor = getResources().getColor(R.color.shaderactivity_surround_color);

			backgroundPaint.setColor(surroundColor);
		}

		private void initPosition(){
			setInitialYPosition();
		}

		@Override
		public int getId(){
			return super.getId();
		}

		/**
		 * Holds scale between minScale and maxScale, pinch pivot for the lower limit and screen
		 * center for the upper. An image larger than the content area keeps its edges on the
		 * area's edges; a smaller one is centered. It then refreshes the brush width, so it runs
		 * on every touch.
		 */
		public void clampMatrix(Matrix matrix) {

			int width = bitmapWidth, height = bitmapHeight;
			matrix.getValues(matrixValues);

			if (matrixValues[0] < minScale) {
				matrix.postScale(minScale / matrixValues[0],minScale / matrixValues[0], pivotPoint.x, pivotPoint.y);
				matrix.getValues(matrixValues);
			}

			if (matrixValues[0] > maxScale) {
				matrix.postScale(maxScale / matrixValues[0], maxScale / matrixValues[0],centerX,centerY);

				matrix.getValues(matrixValues);
			}

			topLeftPoint.x = matrixValues[2];
			topLeftPoint.y = matrixValues[5];
			bottomRightPoint.x = topLeftPoint.x + width * matrixValues[0];
			bottomRightPoint.y = topLeftPoint.y + height * matrixValues[0];

			centerPoint.x = (topLeftPoint.x + bottomRightPoint.x)/2.f;
			centerPoint.y = (topLeftPoint.y + bottomRightPoint.y)/2.f;

			//center in 2 dimensions
			if (height * matrixValues[0] > contentBottom - contentTop) {
				if (topLeftPoint.y > contentTop)
					matrixValues[5] = contentTop;
				if (bottomRightPoint.y < contentBottom)
					matrixValues[5] = contentBottom - height * matrixValues[0];
			}
			else if (centerPoint.y != centerY){
				if (height*minScale >= contentBottom - contentTop)
					matrixValues[5] = (contentBottom + contentTop - height * matrixValues[0]) /2.f;
				else
					matrixValues[5] = contentTop + (contentBottom - contentTop - height * matrixValues[0]) /2.f;
			}

			if (width * matrixValues[0] > contentRight - contentLeft) {
				if (topLeftPoint.x > contentLeft)
					matrixValues[2] = contentLeft;
				if (bottomRightPoint.x < screenWidth)
					matrixValues[2] = contentRight -  width * matrixValues[0];
			} else if (centerPoint.x != centerX){
				matrixValues[2] = (screenWidth - width * matrixValues[0])/2.f;
			}

			// Brush width follows the new scale before the values are written back.
			setStrokeWidth();

			matrix.setValues(matrixValues);
		}

		/**
		 * Clamps the matrix, then sets each decoration's matrix to its own canvas matrix followed
		 * by the view matrix, so stickers and text move and zoom with the image; decorations
		 * without an image save matrix are left as they are.
		 */
		public void applyMatrixToStickers(Matrix matrix) {
			int count;

			clampMatrix(matrix);

			if (stickerContainer != null && stickerContainer.getChildCount() > 0) {
				count = stickerContainer.getChildCount();
				for (int i = 0; i < count; i++) {
					DecorateView view = (DecorateView) stickerContainer.getChildAt(i);

					BaseData data = view.getData();

					MyMatrix mtx = data.getImageSaveMatrix();

					if (mtx == null) continue;

					view.setMatrix(mtx);

					mtx = new MyMatrix(data.getCanvasMatrix());
					mtx.postConcat(matrix);
					view.setMatrix(mtx);

					view.postInvalidate();
				}
			}
		}

		/**
		 * Decodes an image scaled down by a power-of-two sample size from
		 * FileUtils.calculateInSampleSize for maxValue on each side. Size option 1 doubles that
		 * sample size and 0 quadruples it, so a computed 2 with option 0 decodes at 8; sessions
		 * pass 2 and keep it. For sessions the old and new sample sizes are stored for
		 * getSampleScale.
		 */
		public final Bitmap decodeSampled(String file,int size, int maxValue){
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the dimensions into options.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file, options);

			int width = options.outWidth;
			int height = options.outHeight;

			while (Math.max(width, height) / 2 > maxValue){
				width /= 2;
				height /= 2;
			}

			int finalSampleSize = FileUtils.calculateInSampleSize(options, maxValue, maxValue);

			if (isSession){
				previousSampleSize = session.inSampleSize;
				session.inSampleSize = finalSampleSize;
			}

			BitmapFactory.Options resampleOptions = new BitmapFactory.Options();
			resampleOptions.inSampleSize = finalSampleSize;

			if(size == 1){
				resampleOptions.inSampleSize = finalSampleSize*2;
			}
			else if (size == 0){
				resampleOptions.inSampleSize = finalSampleSize*4;
			}
			return BitmapFactory.decodeFile(file, resampleOptions);
		}

		/**
		 * Clears the stroke layer and draws each rebuilt path with its paint; nothing is drawn
		 * when either list is empty or paints are fewer than paths.
		 */
		public void redrawPaths(){
			drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
			if (paths.size() > 0 && paintList.size() > 0 && paintList.size() >= paths.size()){
				for (int i = 0; i < paths.size(); i++){
					drawCanvas.drawPath(paths.get(i), paintList.get(i));
				}
			}
		}

		/**
		 * A session first decodes the "bottom" image saved in its directory and falls back to the
		 * original image path. A new image is decoded with the intent's size settings and turned
		 * by its EXIF orientation, which is 0 when the file gives none. Returns false when no
		 * bitmap can be decoded.
		 */
		public final boolean loadBitmaps(){
			if (isSession){
				baseBitmap = decodeSampled(sessionPath+"bottom",2,FileUtils.getMaxImageSize());
				if(baseBitmap == null){
					baseBitmap = decodeSampled(selectedImagePath = fallbackImagePath,2,FileUtils.getMaxImageSize());
					if (baseBitmap == null) return false;
				}
			}
			else{
				ExifInterface exif = null;
				try {
					exif = new ExifInterface(selectedImagePath);
				} catch (IOException e) {
					e.printStackTrace();
				}
				int exifOrientation = exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) : 0;

				baseBitmap = FileUtils.rotateBitmap(decodeSampled(selectedImagePath,sizeOption, maxImageSize), exifOrientation);
				if (baseBitmap == null) return false;
			}
			bitmapHeight = baseBitmap.getHeight();
			bitmapWidth = baseBitmap.getWidth();

			// The stroke layer matches the photo's size and starts transparent.
			drawBitmap = Bitmap.createBitmap(bitmapWidth,bitmapHeight,Bitmap.Config.ARGB_8888);
			grayBitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);

			Canvas canvas = new Canvas(grayBitmap);

			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			ColorMatrix grayMatrix  = new ColorMatrix();
			grayMatrix.setSaturation(0);
			paint.setColorFilter(new ColorMatrixColorFilter(grayMatrix));
			// The copy is drawn over itself through a zero-saturation filter, leaving a gray
			// version of the photo.
			canvas.drawBitmap(grayBitmap, 0, 0, paint);

			return true;
		}

		/**
		 * Moves the last undone stroke and its list entries back into the session, redraws every
		 * stroke and refreshes the loupe; does nothing when nothing is undone.
		 */
		public void redoAction(){
			if (undoHistory.undoneStack.size() > 0){

				drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
				undoStack.add(undoHistory.undoneStack.remove(undoHistory.undoneStack.size()-1));
				session.actionList.add(undoHistory.actionList.remove(undoHistory.actionList.size() - 1));
				session.pathPointList.add(undoHistory.pathPointList.remove(undoHistory.pathPointList.size() - 1));
				session.paintStateList.add(undoHistory.paintStateList.remove(undoHistory.paintStateList.size() - 1));
				session.strokeWidthList.add(undoHistory.strokeWidthList.remove(undoHistory.strokeWidthList.size() - 1));
				if(undoHistory.paintTypeList.size() > 0) session.paintTypeList.add(undoHistory.paintTypeList.remove(undoHistory.paintTypeList.size() - 1));
				if(undoHistory.colorList.size() > 0) session.colorList.add(undoHistory.colorList.remove(undoHistory.colorList.size() - 1));

				// Surplus stroke widths after the redone stroke come back as well, keeping widths
				// aligned with actions.
				while (undoHistory.strokeWidthList.size() > undoHistory.actionList.size()){
					session.strokeWidthList.add(undoHistory.strokeWidthList.remove(undoHistory.strokeWidthList.size() - 1));
				}

				for (int i = 0; i < undoStack.size(); i++){
					Undo undo = undoStack.get(i);
					drawCanvas.drawPath(undo.path, undo.paint);
				}
				if (ProFeatureChecker.isPro(getApplicationContext())){
					updateMagnifier(lastX,lastY);
				}
				invalidate();
			}
		}

		@Override
		public void onDraw(Canvas canvas) {

			viewMatrix.getValues(matrixValues);
			int maskLayer=0;
			int eraseLayer=0;
			canvas.setMatrix(viewMatrix);

			canvas.drawPaint(backgroundPaint);
			canvas.drawBitmap(grayBitmap,0,0,bitmapPaint);

			// The mask layer collects the strokes so the pattern can be limited to them.
			if (maskEnabled) maskLayer= canvas.saveLayer(0,0,bitmapWidth,bitmapHeight, null,Canvas.ALL_SAVE_FLAG);

			// On the view canvas the eraser's CLEAR path would cut through the gray image too;
			// inside its own layer it clears only strokes drawn into that layer, which then goes
			// back over the gray image.
			if (eraserActive) eraseLayer= canvas.saveLayer(0,0,bitmapWidth,bitmapHeight, null,Canvas.ALL_SAVE_FLAG);

			canvas.drawBitmap(drawBitmap,0,0,bitmapPaint);

			canvas.drawPath(currentPath, brushPaint);

			if(eraserActive) canvas.restoreToCount(eraseLayer);

			if (maskEnabled){
				patternPaint.setXfermode(null);
				// SRC_IN keeps the pattern only where stroke pixels exist in the layer.
				patternPaint.setXfermode(srcInXfermode);
				canvas.drawPaint(patternPaint);

				canvas.restoreToCount(maskLayer);
			}
			canvas.setMatrix(viewMatrix);
			//draw sheet background outside viewport
			canvas.drawRect(-bitmapWidth,-bitmapHeight,0,bitmapHeight*2,backgroundPaint);
			canvas.drawRect(bitmapWidth,-bitmapHeight,bitmapWidth*2,bitmapHeight*2,backgroundPaint);
			canvas.drawRect(0,-bitmapHeight,bitmapWidth,0,backgroundPaint);
			canvas.drawRect(0,bitmapHeight,bitmapWidth,bitmapHeight*2,backgroundPaint);
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

		@Override
		public void onSizeChanged(int w, int h, int oldw, int oldh){
			super.onSizeChanged(w, h, oldw, oldh);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float eventX =  event.getX();
		    float eventY = event.getY();
		    int action = (event.getAction() & MotionEvent.ACTION_MASK);

		    switch (action) {
		        case MotionEvent.ACTION_DOWN:

		        	if (panMode){
		        		savedMatrix.set(viewMatrix);
		        		downPoint.set(event.getX(), event.getY());
		        		touchMode = 1;
		        	}
		        	else{
					    startPath(eventX, eventY);
		        	}

		        	applyMatrixToStickers(viewMatrix);

		        	invalidate();

		        	break;
		        case MotionEvent.ACTION_MOVE:
		        	if (panMode){
		        		if (touchMode == 2){
		        			float newDist = TouchGestureUtils.spacing(event);
		        			if (newDist > 10f){
		        				// Each move starts again from the matrix saved at the gesture
		        				// start, so the scale is not compounded from event to event.
		        				viewMatrix.set(savedMatrix);
		        				float scale = (newDist / pinchDistance);
		        				viewMatrix.postScale(scale, scale,pivotPoint.x, pivotPoint.y);
		        			}
		        		}
		        		else if (touchMode==1){
		        			viewMatrix.set(savedMatrix);
		        			viewMatrix.postTranslate(event.getX() - downPoint.x, event.getY() - downPoint.y);
		        		}

		        	}
		        	else{
		        		if (!twoFingerActive){
		        			addQuadPoint(eventX, eventY);
		        		}
		        		else{
		        			try{
		        				touchPoint0.x = event.getX(0);
		        				touchPoint0.y = event.getY(0);
		        				touchPoint1.x = event.getX(1);
		        				touchPoint1.y = event.getY(1);
		        			}
		        			catch (Exception e){
		        			}

		        			//compute angle between 2 sets of vectors
		        			PointF v0 = new PointF(touchPoint0.x - startPoint0.x,touchPoint0.y-startPoint0.y);
		        			float norm = (float) Math.sqrt(v0.x*v0.x + v0.y*v0.y);
		        			PointF u0 = new PointF(v0.x/norm, v0.y/norm);
		        			PointF v1 = new PointF(touchPoint1.x - startPoint1.x,touchPoint1.y-startPoint1.y);
		        			norm = (float) Math.sqrt(v1.x*v1.x + v1.y*v1.y);
		        			PointF u1 = new PointF(v1.x/norm, v1.y/norm);

		        			float dotProduct = u0.x*u1.x+u0.y*u1.y;

		        			float angleDegrees = (float) Math.toDegrees(Math.acos(dotProduct));
		        			float newDist = TouchGestureUtils.spacing(event);

		        			if (newDist > 10f && angleDegrees > 90){
		        				if (newDist > 10f){
			        				viewMatrix.set(savedMatrix);
			        				float scale =  (newDist / pinchDistance);
		        					viewMatrix.postScale(scale, scale,pivotPoint.x, pivotPoint.y);
			        			}
		        			}
		        			else if (angleDegrees <= 90){
		        				viewMatrix.set(savedMatrix);
			        			viewMatrix.postTranslate(event.getX() - downPoint.x, event.getY() - downPoint.y);
		        			}
		        		}
		        	}

		        	applyMatrixToStickers(viewMatrix);

		        	invalidate();
		        	break;
		        case MotionEvent.ACTION_UP:
		        	if (panMode){
			        	touchMode = 0;
			        }
		        	else{
		        		if (!twoFingerActive){
		        			finishPath();
		        		}
		        		else{
		        			twoFingerActive = false;
		        		}
		        	}

		        	applyMatrixToStickers(viewMatrix);

		        	invalidate();
		            break;
		        case MotionEvent.ACTION_POINTER_DOWN:

		          if (panMode){
			          try{
			        	  pinchDistance = TouchGestureUtils.spacing(event);
			          }
					  catch (Exception e){
					  }
		        	  // Spacing of 10 pixels or less is ignored so a tiny divisor cannot give an
		        	  // extreme zoom factor.
		        	  if (pinchDistance > 10f){
			        	  savedMatrix.set(viewMatrix);
			        	  TouchGestureUtils.midPoint(pivotPoint, event);

			        	  touchMode = 2;
			          }
		          }
		          else{
			          try{
			        	  pinchDistance = TouchGestureUtils.spacing(event);
			        	  downPoint.set(event.getX(), event.getY());
			        	  startPoint0.set(event.getX(0),event.getY(0));
			        	  startPoint1.set(event.getX(1),event.getY(1));
			          }
					  catch (Exception e){
					  }

			          twoFingerActive = true;
		        	  if (pinchDistance > 10f){
			        	  savedMatrix.set(viewMatrix);
			        	  TouchGestureUtils.midPoint(pivotPoint, event);
			          }
		          }

		          break;
		  }
		    return true;
		}

		/**
		 * Scale at which the whole image fits the content area: the smaller of the width and
		 * height ratios. An area of 1080 × 1500 with a 2000 × 1000 image gives min(0.54, 1.5) =
		 * 0.54. Portrait uses the full screen width.
		 */
		public final float computeFitScale(){
			float min;
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
				min = Math.min((float) screenWidth / bitmapWidth, (float) (contentBottom - contentTop) / bitmapHeight);
			}
			else{
				min = Math.min((float) (contentRight - contentLeft) / bitmapWidth, (float) (contentBottom - contentTop) / bitmapHeight);
			}
			minScale = min;
			return min;
		}

		/**
		 * Adds a smoothed segment: a quadratic curve with the last point as control, ending at the
		 * midpoint to the new point, and both points are stored. From (10, 10) to (20, 30) this is
		 * quadTo(10, 10, 15, 20).
		 */
		public final void addQuadPoint(float eventX, float eventY) {
			// Screen to bitmap coordinates: (x - tx) / scale, so x 300 with tx 100 and scale 2
			// gives 100.
			eventX= (eventX-matrixValues[2])/matrixValues[0];
			eventY= (eventY-matrixValues[5])/matrixValues[0];

		    float dx = Math.abs(eventX - lastX);
		    float dy = Math.abs(eventY - lastY);
		    if (dx >= 0 || dy >= 0) {
		        currentPath.quadTo(lastX, lastY, (eventX + lastX)/2, (eventY + lastY)/2);
		        pathPoints.add(new MyPointF(lastX, lastY));
		        pathPoints.add(new MyPointF((lastX+eventX)/2,(lastY+eventY)/2));
		        lastX = eventX;
		        lastY = eventY;
		        actionTypes.add(1);

		        if (ProFeatureChecker.isPro(getApplicationContext())){
		        	updateMagnifier(eventX,eventY);
		        }
		    }
		}

		/**
		 * Starting a stroke drops any redo history, then opens a new path and point list in bitmap
		 * coordinates.
		 */
		public final void startPath(float eventX, float eventY){
			if (undoHistory != null && undoHistory.undoneStack != null && undoHistory.undoneStack.size() > 0){
		    	undoHistory.clear();
		    }
			pathPoints = new ArrayList<MyPointF>();
			actionTypes = new ArrayList<Integer>();

			eventX= (eventX-matrixValues[2])/matrixValues[0];
			eventY= (eventY-matrixValues[5])/matrixValues[0];

			currentPath.reset();
		    currentPath.moveTo(eventX, eventY);
		    lastX = eventX;
		    lastY = eventY;
		    actionTypes.add(0);
		    pathPoints.add(new MyPointF(eventX,eventY));
		    if (ProFeatureChecker.isPro(getApplicationContext())){
		    	try{
		    		updateMagnifier(eventX,eventY);
		    	}
		    	catch (Exception e){
		    	}
		    }
		}

		/**
		 * Ends the stroke at its last point, draws it onto the stroke layer and appends one entry
		 * to the undo stack, paintList and each session list. Paint type 1 marks a tinted brush.
		 */
		public final void finishPath(){
			currentPath.lineTo(lastX,lastY);
		    actionTypes.add(2);
		    pathPoints.add(new MyPointF(lastX,lastY));
		    drawCanvas.drawPath(currentPath, brushPaint);
		    Undo undo = new Undo();
		    undo.path.set(currentPath);
		    undo.paint.set(brushPaint);
		    undoStack.add(undo);
		    session.pathPointList.add(pathPoints);
		    session.actionList.add(actionTypes);
		    Paint paint = new Paint();
		    paint.set(brushPaint);
		    paintList.add(paint);
		    session.paintStateList.add(paintState);
		    session.strokeWidthList.add(brushPaint.getStrokeWidth());
		    session.colorList.add(selectedColor);
		    if(brushPaint.getColorFilter() == null) session.paintTypeList.add(0);
		    else session.paintTypeList.add(1);
 		    currentPath.reset();

 		    if (ProFeatureChecker.isPro(getApplicationContext())){
 		    	updateMagnifier(lastX,lastY);
 		    }
		}

		/**
		 * Runs after layout. Takes the toolbar and footer off the content rectangle, at the sides
		 * for phones in landscape and at top and bottom otherwise, recenters centerY, then scales
		 * the image to fit around the center and clamps.
		 */
		public void setInitialYPosition(){
			//set initial content areas based on device type
			float[] initialValues = new float[9];
			viewMatrix.getValues(initialValues);
			// The canvas sits below the action bar, so its own height, not the screen's, bounds the content.
			contentBottom -= screenHeight - getHeight();

			if(getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT && !tabletLayout)
			{
				if (toolbarView.getMeasuredWidth()>0){
					toolbarSize = toolbarView.getMeasuredWidth();

					if (!tabletLayout){
						contentLeft += toolbarSize;
					}
					layoutAdjusted = true;
				}
				// In landscape the image starts just right of the toolbar.
				initialValues[2] = toolbarSize;

				if (getFooterWidth() > 0){
					contentRight -= getFooterWidth();
				}
			}
			else
			{
				//portrait mode for phone OR tablet in either orientation
				int footerHeight = 0;
				if (toolbarView.getMeasuredHeight() > 0){
					int[] loc = new int[2];
					toolbarView.getLocationOnScreen(loc);
					int[] canvasLoc = new int[2];
					getLocationOnScreen(canvasLoc);

					int statusBarHeight = 0;
					// The toolbar's y position over the canvas is taken as the status bar height.
					if (loc[1] - canvasLoc[1] > 0) statusBarHeight = loc[1] - canvasLoc[1];

					toolbarSize = statusBarHeight+toolbarView.getMeasuredHeight();
					layoutAdjusted = true;
				}
				if (footerView.getMeasuredHeight() > 0){
					footerHeight = footerView.getMeasuredHeight();
				}

				initialValues[5] = toolbarSize;

				contentTop += toolbarSize;
				contentBottom -= footerHeight;
			}

			centerY = contentTop+(contentBottom-contentTop)/2;
			viewMatrix.setValues(initialValues);
			float fitScale = computeFitScale();

			//scale image by min-fit scale
			viewMatrix.postScale(fitScale, fitScale,centerX,centerY);
			viewMatrix.getValues(initialValues);

			applyMatrixToStickers(viewMatrix);

			postInvalidate();
		}

		/**
		 * Brush width in bitmap pixels is the screen width divided by the scale: 60 at scale 2
		 * gives 30. A non-positive scale falls back to the default width.
		 */
		public void setStrokeWidth(){
			float width = defaultStrokeWidth;

			if (matrixValues[0] >0){
				width = brushStrokeWidth/matrixValues[0];
			}

			brushPaint.setStrokeWidth(width);
		}

		/**
		 * Moves the last stroke and its list entries into UndoHistory, clears the stroke layer and
		 * redraws the strokes left. With nothing to undo the layer is still cleared and stays
		 * empty.
		 */
		public void undoAction(){
			drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
			if (undoStack.size() > 0){
				undoHistory.undoneStack.add(undoStack.remove(undoStack.size() - 1));
				undoHistory.actionList.add(session.actionList.remove(session.actionList.size() - 1));
				undoHistory.pathPointList.add(session.pathPointList.remove(session.pathPointList.size() - 1));
				undoHistory.paintStateList.add(session.paintStateList.remove(session.paintStateList.size() - 1));
				undoHistory.strokeWidthList.add(session.strokeWidthList.remove(session.strokeWidthList.size() - 1));
				if (session.paintTypeList.size() > 0) undoHistory.paintTypeList.add(session.paintTypeList.remove(session.paintTypeList.size() - 1));
				if (session.colorList.size() > 0) undoHistory.colorList.add(session.colorList.remove(session.colorList.size() - 1));

				// Stroke widths beyond the action count move with it, keeping the two lists
				// aligned.
				while (session.strokeWidthList.size() > session.actionList.size()){
					undoHistory.strokeWidthList.add(session.strokeWidthList.remove(session.strokeWidthList.size() - 1));
				}

				for (int i = 0; i < undoStack.size(); i++){
					Undo undo = undoStack.get(i);
					drawCanvas.drawPath(undo.path, undo.paint);
				}
			}
			if (ProFeatureChecker.isPro(getApplicationContext())){
				updateMagnifier(lastX,lastY);
			}
			invalidate();
		}

		/**
		 * Centers the loupe's source square on a bitmap point with half-side magnifyRadius /
		 * scale, so the loupe shows the area at the on-screen zoom. With radius 180 and scale 0.5
		 * the square spans 360 bitmap pixels each way.
		 */
		public final void updateMagnifier(float matrixX,float matrixY){

			magnifySourceRect.set((int)(matrixX-magnifyRadius/matrixValues[0]),(int)(matrixY-magnifyRadius/matrixValues[0]),(int)(matrixX+magnifyRadius/matrixValues[0]),(int)(matrixY+magnifyRadius/matrixValues[0]));

			magnifyView.invalidate();
		}
	}

	/**
	 * Loupe that shows the area around the touch: gray photo, strokes, the stroke in progress and
	 * a white dot the size of the brush, inside a square of 2 × magnifyRadius.
	 */
	public class MyMagnifyView extends View{
		public int margin=2;
		public Paint crosshairPaint;
		public Paint surroundPaint;

		public MyMagnifyView(Context context,float tx, float ty, float ax) {
			super(context);

			magnifyMatrix = new Matrix();
			// The screen center converted to bitmap coordinates gives the first source square.
			float csx = (screenWidth/2-tx)/ax;
			float csy = (screenHeight/2-ty)/ax;
			magnifySourceRect = new Rect((int)(csx-magnifyRadius/ax),(int)(csy-magnifyRadius/ax),(int)(csx+magnifyRadius/ax),(int)(csy+magnifyRadius/ax));

            // The margin of 2 pixels leaves a border of the surround color around the picture.
            magnifyBounds = new RectF(margin,margin,magnifyRadius*2-margin,magnifyRadius*2-margin);

            crosshairPaint = new Paint();
            crosshairPaint.setColor(Color.WHITE);
            crosshairPaint.setAntiAlias(true);

            surroundPaint = new Paint();
			surroundPaint.setColor(surroundColor);
		}

		@Override
		public void onDraw(Canvas canvas) {

			canvas.drawColor(0xff222222);

			canvas.drawRect(magnifyBounds, surroundPaint);

			// Dot radius is half the brush width in screen pixels: 30 bitmap pixels at scale 2
			// gives 30.
			float magnifyStrokeWidth = brushPaint.getStrokeWidth()/2.f * canvasView.matrixValues[0];

			canvas.drawBitmap(canvasView.grayBitmap, magnifySourceRect, magnifyBounds,canvasView.bitmapPaint);

			int eraseLayer=0;

			if (eraserActive) eraseLayer= canvas.saveLayer(0,0,canvasView.bitmapWidth,canvasView.bitmapHeight, null,Canvas.ALL_SAVE_FLAG);

			canvas.drawBitmap(canvasView.drawBitmap, magnifySourceRect, magnifyBounds,canvasView.bitmapPaint);
			// Scaling and shifting map bitmap coordinates of the current path into the loupe; the
			// next two calls undo that.
			canvas.scale(canvasView.matrixValues[0], canvasView.matrixValues[0]);
			canvas.translate(-magnifySourceRect.left,-magnifySourceRect.top);
			canvas.drawPath(canvasView.currentPath, brushPaint);
			canvas.translate(magnifySourceRect.left,magnifySourceRect.top);
			canvas.scale(1/canvasView.matrixValues[0], 1/canvasView.matrixValues[0]);

			if(eraserActive) canvas.restoreToCount(eraseLayer);

			//draw crosshair over image
			canvas.drawCircle(magnifyBounds.left+magnifyRadius, magnifyBounds.top+magnifyRadius, magnifyStrokeWidth, crosshairPaint);

			// Four bands cover everything outside the square.
			canvas.drawRect(-2*magnifyRadius,-2*magnifyRadius,0,4*magnifyRadius,surroundPaint);
			canvas.drawRect(2*magnifyRadius,-2*magnifyRadius,4*magnifyRadius,4*magnifyRadius,surroundPaint);
			canvas.drawRect(0,-2*magnifyRadius,2*magnifyRadius,0,surroundPaint);
			canvas.drawRect(0,2*magnifyRadius,2*magnifyRadius,4*magnifyRadius,surroundPaint);
		}

		@Override
        public void onMeasure(int wMeasureSpec, int hMeasureSpec) {
            // Both dimensions are fixed at 2 × magnifyRadius; with UNSPECIFIED mode bits at zero
            // the spec passed equals the size itself.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(magnifyRadius * 2, View.MeasureSpec.UNSPECIFIED);
            setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(magnifyRadius * 2, View.MeasureSpec.UNSPECIFIED), heightSpec);
        }
	}

	/**
	 * Saves the session lists, a round thumbnail and the base image into the session directory,
	 * then reports the result.
	 */
	public class SaveSessionTask extends AsyncTask<Object,Object,Object>{
		// Taken when the task is made: onDestroy clears the activity's canvasView and its bitmaps
		// while the save may still be running.
		final MyView canvasView = ShaderActivity.this.canvasView;
		final Bitmap grayBitmap = canvasView.grayBitmap, drawBitmap = canvasView.drawBitmap, baseBitmap = canvasView.baseBitmap;
		boolean saveFailed = false;

		/**
		 * Copies the bitmap into a new square of sessionImageSize with corners rounded by 12
		 * pixels: SRC_IN keeps the bitmap only inside the rounded rectangle drawn first.
		 */
		public Bitmap createRoundThumbnail(Bitmap bitmap){

			Bitmap tempBitmap = Bitmap.createBitmap(sessionImageSize, sessionImageSize, Bitmap.Config.ARGB_8888);
			Canvas tempCanvas = new Canvas(tempBitmap);

			Paint paint = new Paint();

			Rect dstRect = new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());

			RectF rectF = new RectF(dstRect);
			int color = 0xff424242;
			paint.setAntiAlias(true);
			tempCanvas.drawARGB(0, 0, 0, 0);

			paint.setColor(color);
			int roundVal = 12;
			tempCanvas.drawRoundRect(rectF, roundVal, roundVal, paint);

			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			tempCanvas.drawBitmap(bitmap, dstRect, dstRect, paint);

			return tempBitmap;
		}

		/**
		 * Deletes the per-list files and the old sessiondata and siu files, creates the directory
		 * if needed and writes the whole session as one serialized object.
		 */
		public void saveSessionFiles() throws IOException{
			File actionFile = new File(sessionPath+actionListFile);
			File siuFile = new File(sessionPath + "siu");
			File pathPointFile = new File(sessionPath+pathPointListFile);
			File paintStateFile = new File(sessionPath+paintStateListFile);
			File strokeWidthFile = new File(sessionPath+strokeWidthListFile);
			File colorFile = new File(sessionPath+colorListFile);
			File paintTypeFile = new File(sessionPath+paintTypeListFile);
			File sessionFile =  new File(sessionPath+sessionDataFile);

			actionFile.delete();
			pathPointFile.delete();
			paintStateFile.delete();
			strokeWidthFile.delete();
			colorFile.delete();
			paintTypeFile.delete();
			sessionFile.delete();
			siuFile.delete();
			actionFile.getParentFile().mkdirs();

			FileOutputStream sessionFos = new FileOutputStream(sessionPath + sessionDataFile);
			ObjectOutputStream sessionOos = new
					ObjectOutputStream(sessionFos);
			sessionOos.writeObject(session);
			sessionOos.close();
		}

		@Override
		public Object doInBackground(Object... params) {
			try {
				saveSessionFiles();
			} catch (IOException e) {
				e.printStackTrace();
				saveFailed = true;
			}

			saveStatus = -1;

			sessionDir.mkdirs();

			Bitmap output = Bitmap.createBitmap(sessionImageSize, sessionImageSize, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);

			final Paint colorPaint = new Paint();
			colorPaint.setStyle(Paint.Style.FILL);

			// The thumbnail is the centered square of the photo: for 400 × 300, startX = 50 and
			// right = 350, a 300 × 300 cut.
			int sizeX = canvasView.bitmapWidth;
			int sizeY = canvasView.bitmapHeight;

			int cutWidth,cutHeight;
			int startY, startX;
			if  (sizeX>=sizeY){
				startX = (sizeX - sizeY) / 2;
				cutWidth = (sizeX + sizeY) / 2;
				startY = 0;
				cutHeight = sizeY;
			}
			else{
				startY = (sizeY - sizeX) / 2;
				cutHeight = (sizeX + sizeY) / 2;
				startX = 0;
				cutWidth = sizeX;
			}
			Rect borderRect = new Rect(0, 0, sessionImageSize, sessionImageSize);
			Rect cutRect = new Rect(startX, startY, cutWidth, cutHeight);

			canvas.drawBitmap(grayBitmap, cutRect, borderRect, colorPaint);
			canvas.drawBitmap(drawBitmap, cutRect, borderRect, colorPaint);

			try {
				FileOutputStream stream = new FileOutputStream(sessionPath + "thumb");

				Bitmap roundOutput = createRoundThumbnail(output);

				roundOutput.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				roundOutput.recycle();
				stream.flush();
				stream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

			try{
				File bottomFile = new File(sessionPath + "bottom");
				// The base image is written only once, so later saves keep the first copy that
				// loadBitmaps decodes.
				if (!bottomFile.exists()){
					FileOutputStream stream = new FileOutputStream(sessionPath + "bottom");
					baseBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
					stream.flush();
					stream.close();
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		public void onPostExecute(Object result){
			super.onPostExecute(result);

			Toast toast;

			toast = Toast.makeText(activityContext, saveFailed ? R.string.session_save_error : R.string
					.color_splash_session_saved, Toast.LENGTH_SHORT);

			toast.setGravity(Gravity.CENTER,toast.getXOffset()/2,toast.getYOffset()/2);

			toast.show();
			saveStatus = 0;
			// exitAfterSave is set from the save prompt shown on back, so the activity closes once
			// the save succeeds; after a failure the editor stays open with the work.
			if (saveFailed) exitAfterSave = false;
			if(exitAfterSave){
				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}

	/**
	 * Exports the painted image with its stickers and text, then opens the share screen on the
	 * saved file.
	 */
	public class ShareImageTask extends AsyncTask<Object, Object, Object> {
		public ProgressDialog progressDialog;
		public File tmpFile = null;

		public ShareImageTask() {
		}

		@Override
		public Object doInBackground(Object... params) {
			// The export is composed directly in drawBitmap. The strokes are redrawn on the cleared
			// layer (drawn over themselves, light and blurred strokes would come out denser than
			// on screen), the gray image goes behind them with DST_OVER, then stickers and text go
			// on top with their save matrices. redrawHistory at the end clears drawBitmap and
			// redraws only the strokes, so it must run after saving or stickers would stay part of
			// the painting.
			Canvas drawCanvas = new Canvas(canvasView.drawBitmap);

			Paint drawPaint = new Paint();
			drawPaint.setStyle(Paint.Style.FILL);
			drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
			redrawHistory(drawCanvas);

			drawCanvas.drawBitmap(canvasView.grayBitmap, 0, 0, drawPaint);
			for (int i = 0; i < stickerContainer.getChildCount(); i++) {
				Matrix mtx = new Matrix();

				View view = stickerContainer.getChildAt(i);

				if (view instanceof StickerView) {
					StickerView stickerView = (StickerView) view;

					StickerData data = stickerView.getStickerData();
					// Each sticker's save matrix is recomputed from the current view matrix before
					// it is drawn.
					data.setImageSaveMatrix(canvasView.viewMatrix);
					Matrix matrix = data.getImageSaveMatrix();
					if (matrix == null) {
						matrix = new Matrix();
					}

					mtx.set(matrix);
					drawCanvas.setMatrix(mtx);

					Bitmap stickerBitmap = stickerView.stickerBitmap;
					if (stickerBitmap != null && !stickerBitmap.isRecycled()) {
						drawCanvas.drawBitmap(stickerView.stickerBitmap, data.xPos, data.yPos, stickerView.stickerPaint);
					}
				} else if (view instanceof CanvasTextView) {
					CanvasTextView canvasTextView = (CanvasTextView) view;
					TextData textData = canvasTextView.getTextData();

					// Snapped text is placed with a fitted matrix: clamping a near-zero scale
					// lifts it to minScale and centers it, as if the whole image filled the
					// screen.
					if (!textData.getSnapMode()) {
						textData.setImageSaveMatrix(canvasView.viewMatrix);
						mtx.set(textData.getImageSaveMatrix());
					} else {
						TextData zeroSizeTextData = new TextData(textData);
						zeroSizeTextData.canvasMatrix = new MyMatrix();
						Matrix fitMatrix = new Matrix();
						fitMatrix.setScale(0.0001f, 0.0001f);
						canvasView.clampMatrix(fitMatrix);
						zeroSizeTextData.setImageSaveMatrix(fitMatrix);
						mtx.set(zeroSizeTextData.getImageSaveMatrix());
					}

					drawCanvas.setMatrix(mtx);
					TextController.drawText(drawCanvas, textData, screenWidth);
				}
			}

			try {
				// tmpFile stays null when saving throws, and onPostExecute then shares nothing.
				tmpFile = ImageSaver.INSTANCE.saveBitmap(getApplicationContext(), canvasView.drawBitmap);
			} catch (Exception e) {
				e.printStackTrace();
			}
			redrawHistory(canvasView.drawCanvas);
			return null;
		}

		@Override
		public void onPostExecute(Object result) {
			try {
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {
			}
			super.onPostExecute(result);

			if(tmpFile == null) return;

			new MediaScanNotifier(getApplicationContext(),tmpFile);

			Intent imageShareIntent = ImageShareActivity.Companion.newIntent(activityContext,tmpFile.getAbsolutePath());
			startActivity(imageShareIntent);
		}

		@Override
		public void onPreExecute(){
			try{
				progressDialog = new ProgressDialog(activityContext);
				progressDialog.setMessage(getString(R.string.color_splash_saving_photo));
				progressDialog.show();
			}
			catch (Exception e){
			}
		}
	}

	/**
	 * Registers one saved file with the media scanner and disconnects once the scan completes.
	 */
	public final class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient
	{
		public final String mPath;
		public final MediaScannerConnection mConn;

		public MediaScanNotifier(Context context, File file)
		{
			mPath = file.getAbsolutePath();
			mConn = new MediaScannerConnection(context, this);
			mConn.connect();
		}

		@Override
		public void onMediaScannerConnected()
		{
			mConn.scanFile(mPath, null);
		}

		@Override
		public void onScanCompleted(String path, Uri uri) {
			mConn.disconnect();
		}
	}
}
