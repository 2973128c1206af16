/*
 * Defines a fixed set of six hopping-mode constants, each wrapping an int code from 0 to 5.
 * getHoppingModeTSCForHoppingValue maps an int back to its shared constant, so callers can compare
 * instances with ==.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.log.EMLogger;

public class HoppingModeTSC {
	
	private int myHopMode;
	
	/**
	 * Private, so the six constants below are the only instances.
	 */
	private HoppingModeTSC(int inHopMode) {
		myHopMode = inHopMode;
	}
	
	public static final HoppingModeTSC NONHOPPING = new HoppingModeTSC(0);
	public static final HoppingModeTSC BBHOPPING = new HoppingModeTSC(1);
	public static final HoppingModeTSC RFHOPPING = new HoppingModeTSC(2);
	public static final HoppingModeTSC AHNHHOPPING  = new HoppingModeTSC(3);
	public static final HoppingModeTSC AHRFHOPPING  = new HoppingModeTSC(4);
	public static final HoppingModeTSC DFCAHOPPING  = new HoppingModeTSC(5);
	
	public int getHoppingModeValue(){
		return myHopMode;
	}
	
	public static HoppingModeTSC getHoppingModeTSCForHoppingValue(int inHopMode){
		
		EMLogger.logMethodEntry();
		HoppingModeTSC hoppingMode = null;
		switch(inHopMode){
		 
			case 0:
				hoppingMode = NONHOPPING;
				break;
						
			case 1:
				hoppingMode = BBHOPPING;
				break;
				
			case 2:
				hoppingMode = RFHOPPING;
				break;
				
			case 3:
				hoppingMode = AHNHHOPPING;
				break;
				
			case 4:
				hoppingMode = AHRFHOPPING;
				break;
				
			case 5:
				hoppingMode = DFCAHOPPING;
				break;
				
		   // Any value outside 0..5, such as 6 or -1, is logged as a warning and returns null, so
		   // callers must check the result.
		   default:
			   EMLogger.logWarning("Invalid Hopping mode");
			
		}
		
		EMLogger.logMethodExit();
		return hoppingMode;
		
	}	

}
