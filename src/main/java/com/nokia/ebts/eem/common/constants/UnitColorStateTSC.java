/*
 * Fixed set of color states for units; the private constructor limits instances to the four
 * constants, which are compared by identity.
 */
package com.nokia.ebts.eem.common.constants;

public class UnitColorStateTSC {

	private String myColorStateStr;
	
	private UnitColorStateTSC(String colorStateStr){
		myColorStateStr= colorStateStr; 
	}
	
	/** Color states used for units */
	public static final UnitColorStateTSC ALIVE = new UnitColorStateTSC("ALIVE");
	public static final UnitColorStateTSC DUMB = new UnitColorStateTSC("DUMB");
	public static final UnitColorStateTSC CLICKED = new UnitColorStateTSC("CLICKED");
	public static final UnitColorStateTSC ILLEGAL = new UnitColorStateTSC("ILLEGAL");

	@Override
	public String toString(){
		return myColorStateStr;
	}
}
