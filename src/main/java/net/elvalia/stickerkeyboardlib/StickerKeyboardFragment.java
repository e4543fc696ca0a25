/*
 * Builds the sticker keyboard as a single row of tappable images, one for each entry in STICKERS.
 * A tap draws that drawable into a new bitmap and adds a StickerView, centred, to the item
 * container. The container's id travels in the arguments that newInstance sets, so addSticker can
 * still look it up after the system recreates the fragment from those arguments.
 */
package net.elvalia.stickerkeyboardlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalrelia.splashofcolor.lib.R;
import com.elvalia.sticker.StickerView;

/** The keyboard's grid of stickers. The item container is found by its id, also after a recreation. */
public class StickerKeyboardFragment extends Fragment {

	static final String CONTAINER_ID_KEY = "sticker_container_id";

	static final int[] STICKERS = {
			R.drawable.sticker_circle,
			R.drawable.sticker_square,
			R.drawable.sticker_rounded,
			R.drawable.sticker_ring,
	};

	static StickerKeyboardFragment newInstance(int containerId) {
		StickerKeyboardFragment fragment = new StickerKeyboardFragment();
		Bundle args = new Bundle();
		args.putInt(CONTAINER_ID_KEY, containerId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Cells of 64 dp with 8 dp padding, in pixels: at density 3 a cell is 192 px and the
		// padding 24 px.
		int cell = (int) (64 * metrics.density);
		int padding = (int) (8 * metrics.density);
		GridLayout grid = new GridLayout(requireContext());
		// There are as many columns as stickers, so every sticker sits in one row.
		grid.setColumnCount(STICKERS.length);
		grid.setBackgroundColor(0xCC000000);
		grid.setPadding(padding, padding, padding, padding);
		// The id is final so that each click listener keeps its own drawable.
		for (final int sticker : STICKERS) {
			ImageView image = new ImageView(requireContext());
			image.setImageResource(sticker);
			image.setPadding(padding, padding, padding, padding);
			image.setLayoutParams(new GridLayout.LayoutParams(new ViewGroup.LayoutParams(cell, cell)));
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					addSticker(sticker);
				}
			});
			grid.addView(image);
		}
		return grid;
	}

	/** Adds the sticker centred in the item container. */
	private void addSticker(int drawableId) {
		// The id is looked up in the activity's whole view tree; if nothing is found, the tap does
		// nothing.
		ViewGroup container = (ViewGroup) requireActivity().findViewById(requireArguments().getInt(CONTAINER_ID_KEY));
		if (container == null) return;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The drawable is scaled to fill a 96 dp square bitmap, which is 288 px at density 3.
		int size = (int) (96 * metrics.density);
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Drawable drawable = ContextCompat.getDrawable(requireContext(), drawableId);
		drawable.setBounds(0, 0, size, size);
		drawable.draw(new Canvas(bitmap));
		// A container not yet laid out reports 0, so the screen size is used instead; with 1080 px
		// and a 288 px sticker, x = (1080 − 288) / 2 = 396.
		int width = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
		int height = container.getHeight() > 0 ? container.getHeight() : metrics.heightPixels;
		StickerView view = new StickerView(requireContext(), bitmap, (width - size) / 2f, (height - size) / 2f);
		// The view covers the whole container, and the sticker's place comes from xPos and yPos
		// rather than from the layout.
		container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
