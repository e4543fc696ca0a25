/*
 * Shows a caller-supplied list of color ints as rows, inflating a row only when none is offered
 * for reuse and setting its swatch to the color. Count and items are read from that list, not from
 * the base adapter's own storage.
 */
package yuku.ambilwarna;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dalrelia.splashofcolor.lib.R;

import java.util.ArrayList;
import java.util.List;

public class ColorHistoryArrayAdapter extends ArrayAdapter<Integer> {
	private List<Integer>	colorList	= new ArrayList<Integer>();
	Context					context;

	public ColorHistoryArrayAdapter(Context ctx, int textViewResourceId, List<Integer> objects) {
		// No objects go to the base class, so the getCount and getItem overrides must supply them.
		super(ctx, textViewResourceId);
		this.context = ctx;
		this.colorList = objects;
	}

	@Override
	public int getCount() {
		return colorList.size();
	}

	@Override
	public Integer getItem(int index) {
		return colorList.get(index);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		int color = 0;

		// Items are shown in reverse list order
		if (getCount() > 0) {
			// With 5 colors, position 0 reads index 4 and position 4 reads index 0.
			color = getItem(getCount() - position - 1);
		}

		// A recycled row keeps its inflated layout, so only its swatch is reset.
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.color_history_list_item, parent, false);
		}
		ColorHistoryView swatchView = row.findViewById(R.id.color_history_view);

		swatchView.setColor(color);
		return row;
	}
}
