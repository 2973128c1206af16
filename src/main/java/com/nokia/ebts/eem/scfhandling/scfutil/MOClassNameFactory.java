/*
 * Chooses an MOClassName mapping from the BTS launch mode. ME, GF and FC get MOClassMaxSixCharlen
 * and EP gets MOClassMorethanSixCharlen, each created once and cached in a static field.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This Factory Class return the MOClassName depending on the System type 
 * 
 */
public class MOClassNameFactory {
	
	/**
	 * These caches are separate from the one behind MOClassMaxSixCharlen.getInstance.
	 */
	private static MOClassMaxSixCharlen moClassMaxSixCharlen = null ;
	private static MOClassMorethanSixCharlen moClassMorethanSixCharlen = null ;
	/**
	 * Factory method to return MO Class name depending on Launch Type
	 * @param launchingMode - Launching Mode
	 * @return  MOClassName
	 */
	 public static MOClassName createMOClassName (LaunchingModeBTSType launchingMode){
		  
		  MOClassName moClassName = null;
		  if(launchingMode == LaunchingModeBTSType.ME 
		      || launchingMode == LaunchingModeBTSType.GF || launchingMode == LaunchingModeBTSType.FC) {
			moClassName = getMOClassMaxSixCharlen();
		  }
		  else if (launchingMode == LaunchingModeBTSType.EP) {
			moClassName = getMOClassMorethanSixCharlen();
		  } else {
			  // Any other mode, including null, is logged as fatal, and the method then returns
			  // null instead of throwing.
			  EMLogger.logFatal("Invalid value for BTS Type received");
		  }
		   return moClassName;
		  
	  }
	  /**
	   * Public, unlike the EP accessor, so callers can reach this mapping without passing a launch
	   * mode.
	   */
	  public static MOClassMaxSixCharlen getMOClassMaxSixCharlen(){
		  if(null == moClassMaxSixCharlen){
			  moClassMaxSixCharlen = new MOClassMaxSixCharlen();
		  }
		  return moClassMaxSixCharlen;
	  }
	  private static MOClassMorethanSixCharlen getMOClassMorethanSixCharlen(){
		  if(null == moClassMorethanSixCharlen){
			  moClassMorethanSixCharlen = new MOClassMorethanSixCharlen();
		  }
		  return moClassMorethanSixCharlen;
	  }

}
