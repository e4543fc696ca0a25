package com.dalrelia.splashofcolor.lib;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Parallel lists, one entry per redoable step, where index i in each list belongs to the same
 * step.
 */
public class UndoHistory {
	public Vector<Undo> undoneStack = new Vector<Undo>();	
	public ArrayList<ArrayList<MyPointF>> pathPointList = new ArrayList<ArrayList<MyPointF>>();
	public ArrayList<ArrayList<Integer>> actionList = new ArrayList<ArrayList<Integer>>();
	public ArrayList<Integer> paintStateList = new ArrayList<Integer>();
	public ArrayList<Integer> colorList = new ArrayList<Integer>();
	public ArrayList<Integer> paintTypeList = new ArrayList<Integer>();
	public ArrayList<Float> strokeWidthList = new ArrayList<Float>();


	public void clear(){
		undoneStack.clear();
		pathPointList.clear();
		actionList.clear();
		paintStateList.clear();
		colorList.clear();
		paintTypeList.clear();
		strokeWidthList.clear();
	}
	
	/**
	 * Drops the newest step; does nothing when undoneStack is empty. paintTypeList and colorList can
	 * be shorter, hence their checks. Stroke widths are then trimmed so there are never more than
	 * actions.
	 */
	public void pop(){
		if(undoneStack.size() > 0){
			undoneStack.remove(undoneStack.size()-1);
			actionList.remove(actionList.size()-1);
			pathPointList.remove(pathPointList.size()-1);
			paintStateList.remove(paintStateList.size()-1);
			strokeWidthList.remove(strokeWidthList.size()-1);  
			if(paintTypeList.size() > 0){
				paintTypeList.remove(paintTypeList.size()-1);
			}
			if(colorList.size() > 0){
				colorList.remove(colorList.size()-1);
			}
            while(strokeWidthList.size() > actionList.size()){
            	strokeWidthList.remove(strokeWidthList.size()-1);  
            }
		}
	}
}
