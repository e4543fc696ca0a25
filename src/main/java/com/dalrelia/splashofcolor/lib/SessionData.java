package com.dalrelia.splashofcolor.lib;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Everything a session keeps, written whole to the "sessiondata" file. Index i of the stroke lists
 * describes the same stroke.
 */
public class SessionData implements Serializable {
	private static final long serialVersionUID = 1L;

	public String path;
	public int inSampleSize = 1;
	public ArrayList<ArrayList<MyPointF>> pathPointList = new ArrayList<ArrayList<MyPointF>>();
	public ArrayList<ArrayList<Integer>> actionList = new ArrayList<ArrayList<Integer>>();
	public ArrayList<Integer> paintStateList = new ArrayList<Integer>();
	public ArrayList<Float> strokeWidthList = new ArrayList<Float>();
	public ArrayList<Integer> colorList = new ArrayList<Integer>();
	public ArrayList<Integer> paintTypeList = new ArrayList<Integer>();
	public ArrayList<Integer> colorHistoryStack = new ArrayList<Integer>();
}
