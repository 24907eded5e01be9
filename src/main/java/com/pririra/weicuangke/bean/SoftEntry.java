package com.pririra.weicuangke.bean;

/**
 * Title, text and icon set through the constructor; unlike SoftItem, the icon field here is named
 * softIcon.
 */
public class SoftEntry{

	public String softTitle;
	
	public String softText;
	
	public String softIcon;
	
	public SoftEntry(String softTitle,String softText,String softIcon){
		
		this.softTitle=softTitle;
		this.softText=softText;
		this.softIcon=softIcon;
		
	}

}
