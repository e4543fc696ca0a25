/*
 * Plain record of name, abbreviation, region and resource id; toString returns the name, so lists
 * show it.
 */
package com.dalrelia.splashofcolor.lib;

public class Session {
	public Session(String name, String abbreviation, String region,
			String resourceFilePath) {
        super();
        this.name = name;
		this.abbreviation = abbreviation;
		this.region = region;
		// The fourth argument, a file path, is stored as the resource id.
		this.resourceId = resourceFilePath;
	}
	
	/**
	 * Leaves every field null.
	 */
	public Session(){
		
	}
	public Session(String name){
		this.name = name;
		this.abbreviation= "";
		this.region= "";
		// The name doubles as the resource id.
		this.resourceId= name;
		
	}
	public Session(String simpleImage, String resource) {
		this.name = simpleImage;
		this.abbreviation= "";
		this.region= "";
		this.resourceId= resource;
	}
	@Override
	public String toString(){
		return this.name;
	}
	
	public String name;
	public String abbreviation;
	public String region;
	public String resourceId;
}
