package com.elvalia.canvastext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Texts on the picture: opens the text editor, adds the typed text to the item container as a
 * CanvasTextView, keeps the texts over a rotation and draws a text for the saved picture.
 */
public class TextController {

	static final String EDITOR_TAG = "canvas_text_editor";
	static final String TEXTS_KEY = "canvas_text_data";
	static final String SCREEN_WIDTH_KEY = "canvas_text_screen_width";

	/** Opens the text editor in the view with containerId; done adds the text to container. */
	public void openTextEditor(FragmentActivity activity, ViewGroup container, int containerId) {
		FragmentManager manager = activity.getSupportFragmentManager();
		TextEditorFragment editor = (TextEditorFragment) manager.findFragmentByTag(EDITOR_TAG);
		if (editor != null) {
			editor.itemContainer = container;
			return;
		}
		editor = new TextEditorFragment();
		editor.itemContainer = container;
		manager.beginTransaction().add(containerId, editor, EDITOR_TAG).commitNow();
	}

	/** Back while the editor is on screen closes it, dropping what was typed. */
	public boolean onBackPressedInEditor(FragmentActivity activity) {
		Fragment editor = activity.getSupportFragmentManager().findFragmentByTag(EDITOR_TAG);
		if (editor == null || !editor.isVisible()) return false;
		removeEditor(activity, editor);
		return true;
	}

	/** Back removes an editor fragment that is still held but no longer on screen. */
	public boolean onBackPressedInFragment(FragmentActivity activity) {
		Fragment editor = activity.getSupportFragmentManager().findFragmentByTag(EDITOR_TAG);
		if (editor == null) return false;
		removeEditor(activity, editor);
		return true;
	}

	private static void removeEditor(FragmentActivity activity, Fragment editor) {
		activity.getSupportFragmentManager().beginTransaction().remove(editor).commitNowAllowingStateLoss();
	}

	/** Unselects every item in the container; true when one was selected. */
	public static boolean clearSelection(ViewGroup container) {
		boolean cleared = false;
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			if (child.isSelected()) {
				child.setSelected(false);
				cleared = true;
			}
		}
		return cleared;
	}

	/** After a recreation, gives the editor the system restored the new item container. */
	public void reattachTextFragment(FragmentActivity activity, ViewGroup container, int containerId) {
		Fragment editor = activity.getSupportFragmentManager().findFragmentByTag(EDITOR_TAG);
		if (editor instanceof TextEditorFragment) {
			((TextEditorFragment) editor).itemContainer = container;
		}
	}

	/** Keeps every text with its place on the bitmap. */
	public void onSaveInstanceState(Bundle outState, ViewGroup container, Matrix viewMatrix) {
		ArrayList<TextData> texts = new ArrayList<TextData>();
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			if (child instanceof CanvasTextView) {
				TextData data = ((CanvasTextView) child).getTextData();
				data.setImageSaveMatrix(viewMatrix);
				texts.add(new TextData(data));
				outState.putInt(SCREEN_WIDTH_KEY, ((CanvasTextView) child).screenWidth);
			}
		}
		outState.putSerializable(TEXTS_KEY, texts);
	}

	/**
	 * Puts the kept texts back on the picture at their places on the bitmap. A text is laid out
	 * around the middle of the screen width, so a changed width is made up for.
	 */
	@SuppressWarnings("unchecked")
	public void onRestoreInstanceState(FragmentActivity activity, Bundle savedInstanceState, ViewGroup container,
			int containerId, Matrix viewMatrix) {
		Serializable kept = savedInstanceState.getSerializable(TEXTS_KEY);
		if (!(kept instanceof ArrayList)) return;
		int oldWidth = savedInstanceState.getInt(SCREEN_WIDTH_KEY);
		for (TextData keptData : (ArrayList<TextData>) kept) {
			TextData data = new TextData(keptData);
			MyMatrix saveMatrix = data.getImageSaveMatrix();
			if (saveMatrix == null) continue;
			CanvasTextView view = new CanvasTextView(activity, data);
			saveMatrix.preTranslate((oldWidth - view.screenWidth) / 2f, 0);
			data.canvasMatrix = new MyMatrix(saveMatrix);
			data.canvasMatrix.postConcat(viewMatrix);
			container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		reattachTextFragment(activity, container, containerId);
	}

	/** Adds a text centred on the screen. */
	static CanvasTextView addText(ViewGroup container, String message) {
		Context context = container.getContext();
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		TextData data = new TextData();
		data.message = message;
		data.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, metrics);
		int height = container.getHeight() > 0 ? container.getHeight() : metrics.heightPixels;
		RectF bounds = textBounds(data, metrics.widthPixels);
		data.canvasMatrix.setTranslate(0, (height - bounds.height()) / 2f);
		CanvasTextView view = new CanvasTextView(context, data);
		container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	private static Paint textPaint(TextData data) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(data.textColor);
		paint.setTextSize(data.textSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextAlign(Paint.Align.CENTER);
		return paint;
	}

	/** The text's lines, centred on the middle of the screen width, the first line's top at 0. */
	static RectF textBounds(TextData data, int screenWidth) {
		Paint paint = textPaint(data);
		Paint.FontMetrics metrics = paint.getFontMetrics();
		String[] lines = data.message.split("\n");
		float width = 0;
		for (String line : lines) width = Math.max(width, paint.measureText(line));
		float height = lines.length * (metrics.descent - metrics.ascent);
		return new RectF(screenWidth / 2f - width / 2, 0, screenWidth / 2f + width / 2, height);
	}

	/** Draws the text in its own coordinates (see textBounds) onto the canvas as it is set up. */
	public static void drawText(Canvas canvas, TextData data, int screenWidth) {
		Paint paint = textPaint(data);
		Paint.FontMetrics metrics = paint.getFontMetrics();
		float y = -metrics.ascent;
		for (String line : data.message.split("\n")) {
			canvas.drawText(line, screenWidth / 2f, y, paint);
			y += metrics.descent - metrics.ascent;
		}
	}
}
