/*
 * Builds an AlertDialog around an inflated layout whose three seek bars share one colour field;
 * each bar change rebuilds that colour from all three bars and repaints the swatch. The history
 * list reads the given list from its end. The OK button, the Cancel button and the cancel listener
 * all report through the single ColorPickListener. Everything is wired in the constructor, and
 * showDialog only shows the dialog built there.
 */
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.dalrelia.splashofcolor.lib.R;

import java.util.ArrayList;
import java.util.List;

import yuku.ambilwarna.ColorHistoryArrayAdapter;
import yuku.ambilwarna.ColorHistoryView;

/**
 * A plain colour picker: red, green and blue bars with a swatch of the result, and the colour
 * history below it, newest first. OK reports the bars' colour as a positive pick; a history row
 * reports its colour as a pick that is not positive; Cancel or back report onCancel.
 */
public class ColorPickerDialog {

	public interface ColorPickListener {
		void onCancel(ColorPickerDialog dialog);

		void onColorSelected(ColorPickerDialog dialog, int color, boolean positive);
	}

	final ColorPickListener listener;
	final AlertDialog dialog;
	final SeekBar[] bars = new SeekBar[3];
	final ColorHistoryView swatch;
	int color;

	public ColorPickerDialog(Context context, int color, ColorPickListener listener, List<Integer> history) {
		this.listener = listener;
		// Forces full alpha, so OK without touching a bar reports an opaque colour: 0x00ff0000
		// becomes 0xffff0000.
		this.color = 0xff000000 | color;

		View view = LayoutInflater.from(context).inflate(R.layout.color_picker_dialog, null);
		swatch = view.findViewById(R.id.color_picker_swatch);
		bars[0] = view.findViewById(R.id.color_picker_red);
		bars[1] = view.findViewById(R.id.color_picker_green);
		bars[2] = view.findViewById(R.id.color_picker_blue);
		// Each bar starts at its channel of the given colour, and alpha plays no part here.
		int[] values = { Color.red(color), Color.green(color), Color.blue(color) };
		for (int i = 0; i < 3; i++) {
			// Progress is set before the listener is attached, so setup triggers no recomputation;
			// the swatch is painted once after the loop instead.
			bars[i].setProgress(values[i]);
			bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Reads all three bars, not just the moved one, so the colour always matches
					// the bars; Color.rgb keeps it opaque.
					ColorPickerDialog.this.color = Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
					swatch.setColor(ColorPickerDialog.this.color);
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
		}
		swatch.setColor(this.color);

		// A null history becomes an empty list, so the adapter and the click handler never see
		// null.
		final List<Integer> colors = history != null ? history : new ArrayList<Integer>();
		final ColorHistoryArrayAdapter adapter = new ColorHistoryArrayAdapter(context, R.layout.color_history_list_item, colors);
		ListView historyList = view.findViewById(R.id.color_picker_history);
		historyList.setAdapter(adapter);
		historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
				// The adapter shows the list newest first.
				int picked = colors.get(colors.size() - position - 1);
				// Dismisses first, then reports with positive false, which tells a history pick
				// apart from OK.
				dialog.dismiss();
				ColorPickerDialog.this.listener.onColorSelected(ColorPickerDialog.this, picked, false);
			}
		});

		dialog = new AlertDialog.Builder(context)
				.setView(view)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						// Reports the colour last built from the bars, or the opaque starting
						// colour if no bar moved.
						ColorPickerDialog.this.listener.onColorSelected(ColorPickerDialog.this, ColorPickerDialog.this.color, true);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						ColorPickerDialog.this.listener.onCancel(ColorPickerDialog.this);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						ColorPickerDialog.this.listener.onCancel(ColorPickerDialog.this);
					}
				})
				.create();
	}

	public void showDialog() {
		dialog.show();
	}
}
