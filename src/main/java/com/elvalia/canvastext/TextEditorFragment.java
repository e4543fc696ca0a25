package com.elvalia.canvastext;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dalrelia.splashofcolor.lib.R;

/**
 * The text editor: an EditText and a done button. Done adds the typed text to the item container
 * (an empty text adds nothing) and closes the editor.
 */
public class TextEditorFragment extends Fragment {

	/** Where done adds the text; set by TextController when it opens or reattaches the editor. */
	ViewGroup itemContainer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.text_editor_fragment, container, false);
		final EditText editText = view.findViewById(R.id.text_editor_input);
		view.findViewById(R.id.text_editor_done).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onDone(editText);
			}
		});
		editText.requestFocus();
		return view;
	}

	private void onDone(EditText editText) {
		String message = editText.getText().toString();
		InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		if (itemContainer != null && message.trim().length() > 0) {
			TextController.addText(itemContainer, message);
		}
		getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
	}
}
