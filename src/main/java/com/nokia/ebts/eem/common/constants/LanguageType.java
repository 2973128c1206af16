package com.nokia.ebts.eem.common.constants;

/**
 * This is a type class for LanguageType.
 * 
 * 
 */
public final class LanguageType {

	/**
	 * LanguageType identifier
	 */
	String myLanguage = "";
	
	/**
	 * -------------------------English-----------------------------
	 */
	
	public static final LanguageType ENGLISH = new LanguageType("en");
	
	/**
	 * Returns the ISO 639 code the constant was built with, for example "en".
	 */
	public String getLanguageString(){
		return myLanguage;
	}
	
	// Add more LanguageTypes as needed
	private LanguageType(String language){
		myLanguage = language;
	}
	
	
}
