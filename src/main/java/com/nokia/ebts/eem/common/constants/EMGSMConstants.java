package com.nokia.ebts.eem.common.constants;

import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * <PRE>
 * This class declares the GSM constants that are common to different libraries. 
 * </PRE>
 * @see ResourceBundleType
 * */
public final class EMGSMConstants{
	///Definition of GSM_900 band
	public final static EMGSMConstants GSM_900 = new EMGSMConstants("GSM 900");
	///Definition of GSM_850 band
	public final static EMGSMConstants GSM_850 = new EMGSMConstants("GSM 850");
	///Definition of GSM 1800 band
	public final static EMGSMConstants GSM_1800 = new EMGSMConstants("GSM 1800");
	///Definition of GSM 1900 band
	public final static EMGSMConstants GSM_1900 = new EMGSMConstants("GSM 1900");
	///Definition of GSM 900H band
	public final static EMGSMConstants GSM_900_H = new EMGSMConstants("GSM 900 H");
	///Definition of GSM 900J band
	public final static EMGSMConstants GSM_900_J = new EMGSMConstants("GSM 900 J");
	/**
	 * A string object that will keep the same significance of this enum.
	 */
	private String myEMGSMConstants = "";
	
	private EMGSMConstants(String emGSMConstants){
		// The stored label, for example "GSM 900 H", is fixed text that does not depend on
		// language. Localized text comes from EMResourceBundle instead.
		myEMGSMConstants = emGSMConstants;
	}
	
	/*
	 * Gets the string value of the enum.
	 * The returned string is the language dependent value. 
	 */
	public String getEMGSMConstantsValForDisplay(){
		// Every declared constant has a branch below, so null remains only for a constant added
		// without one.
		String returnEMGSMConstantForDisplay = null;
		// Identity comparison works because the private constructor makes each band a single
		// instance.
		if(GSM_900 == this){
			returnEMGSMConstantForDisplay = EMResourceBundle.getMessage(ResourceBundleType.GSM_900);
		}else if(GSM_850 == this){
			returnEMGSMConstantForDisplay = EMResourceBundle.getMessage(ResourceBundleType.GSM_850);
		}else if(GSM_1800 == this){
			returnEMGSMConstantForDisplay = EMResourceBundle.getMessage(ResourceBundleType.GSM_1800);
		}else if(GSM_1900 == this){
			returnEMGSMConstantForDisplay = EMResourceBundle.getMessage(ResourceBundleType.GSM_1900);
		}
		else if(GSM_900_H == this){
			returnEMGSMConstantForDisplay = EMResourceBundle.getMessage(ResourceBundleType.GSM_900_H);
		}
		else if(GSM_900_J == this){
			returnEMGSMConstantForDisplay = EMResourceBundle.getMessage(ResourceBundleType.GSM_900_J);
		}
		return returnEMGSMConstantForDisplay;
	}
	
	/**
	 * Gets the representative string of the enum.
	 * So it will be not language dependent.
	 */
	public String getEMGSMConstantsVal(){
		// Use this rather than the display text when storing or comparing bands, since the display
		// text varies with language.
		return myEMGSMConstants;
	}
	
}
