package colorpicker;

import android.content.Context;

import java.util.List;

public class ColorPickerDialog {
	public interface ColorPickListener {
		void onCancel(ColorPickerDialog dialog);

		void onColorSelected(ColorPickerDialog dialog, int color, boolean positiveResult);
	}

	public ColorPickerDialog(Context context, int color, ColorPickListener listener, List<Integer> history) {
	}

	public void showDialog() {
	}
}
