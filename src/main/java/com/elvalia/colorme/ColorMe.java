/*
 * Activity that adds no behavior of its own; onCreate only calls SessionActivity's onCreate.
 */
package com.elvalia.colorme;

import android.os.Bundle;

import com.dalrelia.splashofcolor.lib.SessionActivity;

public class ColorMe extends SessionActivity{
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

}
