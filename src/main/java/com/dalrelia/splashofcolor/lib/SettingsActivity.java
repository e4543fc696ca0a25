/*
 * Lets the user choose which side the magnifier sits on, stored as magnify_position in the default
 * shared preferences, with 0 for left and 1 for right. The radio group's listener writes into a
 * single editor created in onCreate, and myClickHandler commits it when OK is pressed.
 */
package com.dalrelia.splashofcolor.lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioGroup;

public class SettingsActivity extends Activity 
{
	SharedPreferences settingsPreferences;
	SharedPreferences.Editor editor;





	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		String title = getResources().getString(R.string.settings);
		setTitle(title);
		boolean doubleWidth = false; 
		if ((this.getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK)
				==Configuration.SCREENLAYOUT_SIZE_XLARGE)  {
			doubleWidth = true;
		} else if ((this.getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK)
				==Configuration.SCREENLAYOUT_SIZE_LARGE) { // big screen
			doubleWidth = true;
		}
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings_layout);
		settingsPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Created once, so every radio change builds up in the same pending edit.
		editor = settingsPreferences.edit();

		final RadioGroup radioGroupMagnify = findViewById(R.id.magnify_view_position_radio_group);

		// Any stored value other than 0 or 1 leaves both radio buttons unchecked.
		int magnifyPos = settingsPreferences.getInt("magnify_position", 0);
		if(magnifyPos == 0)
			radioGroupMagnify.check(R.id.maginfy_radio_left);
		else if(magnifyPos == 1)
			radioGroupMagnify.check(R.id.maginfy_radio_right);

		radioGroupMagnify.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Each change stays pending until OK commits it, so Cancel and Back drop it.
				if(checkedId == R.id.maginfy_radio_left)
				{
					editor.putInt("magnify_position",0);
				}
				if(checkedId == R.id.maginfy_radio_right)
				{
					editor.putInt("magnify_position",1);
				}
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		finish();
	}

	public void myClickHandler(View v)    
	{
		int id = v.getId();
		if(id == R.id.button_settings_ok)
		{
			// commit writes synchronously before the screen closes, so the next read of
			// magnify_position sees the new value.
			editor.commit();
			finish();
		}
		else if(id == R.id.button_settings_cancel)
		{
			finish();
		}

	}

}
