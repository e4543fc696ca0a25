/*
 * Holds the three strings one list row shows: main, sub and size text.
 */
package com.dalrelia.splashofcolor.lib;

public class Pair
{  
	public Pair(String mainText, String subText, String sizeText) {
		super();
		this.mainText = mainText;
		this.subText = subText;
		this.sizeText = sizeText;
	}
	String mainText;
	String subText;
	String sizeText;
}
