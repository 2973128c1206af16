package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

import java.util.HashMap;

/** This class is responsible returning the string which is to be displayed on BTS
 *  against supported UnitTypes for ME
 */
public class MEUnitTypeAndLabelStringMapping implements	LabelStringFactoryInterface {
	/**
	 * Filled only in the private constructor and never changed after. Several unit types share
	 * ESMALabelString, each with its own instance.
	 */
	private HashMap<UnitTypeTSC, BTSObjectLabelString> LabelStringMap;
	
	/**
	 * Created when the class initialises, so every caller of getInstance sees the completed map.
	 */
	private static MEUnitTypeAndLabelStringMapping theInstance =  new MEUnitTypeAndLabelStringMapping();
	
	private MEUnitTypeAndLabelStringMapping(){
		LabelStringMap = new HashMap<UnitTypeTSC, BTSObjectLabelString> ();
//ESMA	
		LabelStringMap.put(UnitTypeTSC.GenericESMx, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.GenericFSMx, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.GenericFSIx, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.ESMB, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.ESMC, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.GenericFQxx, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.FQDA, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.FQDJ, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.FQEA, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.FSMF, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.FSMG, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.FSML, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.FSIF, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.FSIG, new ESMALabelString());
		LabelStringMap.put(UnitTypeTSC.FSIL, new ESMALabelString());
//SITE
		LabelStringMap.put(UnitTypeTSC.FRM, new FRMLabelString());
		LabelStringMap.put(UnitTypeTSC.RRH, new RRHLabelString());
		LabelStringMap.put(UnitTypeTSC.ActiveMHA, new ActiveMHALabelString());
		LabelStringMap.put(UnitTypeTSC.RET, new RETLabelString());
		LabelStringMap.put(UnitTypeTSC.TRS, new TRSLabelString());
		LabelStringMap.put(UnitTypeTSC.MHA, new MEMHALabelString());
		LabelStringMap.put(UnitTypeTSC.BCF, new BCFLabelString());
		LabelStringMap.put(UnitTypeTSC.GPS, new GPSLabelString());
		LabelStringMap.put(UnitTypeTSC.SECTOR, new SectorLabelString());
		LabelStringMap.put(UnitTypeTSC.TRX, new TRXLabelString());
		LabelStringMap.put(UnitTypeTSC.AntennaPort, new AntennaPortLabelString());
		LabelStringMap.put(UnitTypeTSC.SITE, new SiteLabelString());
//DEFAULT		
		LabelStringMap.put(UnitTypeTSC.DEFAULT_VAL, new DefaultLabelString());
	}
	

	/** Returns the BTSObjectLabelString, which provides the 
	 *  String to be displayed on the BTS Emulator label
	 *  @param btsObbjectInstance - A reference to the BTSObject whose unit type is used
	 *  	to find the specific object of BTSObjectLabelString 
	 *  @return - An instance of the BTSObjectLabelString 
	 *  that provides the string to be displayed
	 */
	@Override
	public BTSObjectLabelString getLabelStringObj(BTSObject btsObbjectInstance){
		// A null unit type finds no entry and so also falls back to DEFAULT_VAL; a null
		// btsObbjectInstance throws NullPointerException.
		BTSObjectLabelString returnLabelString = this.LabelStringMap.get(btsObbjectInstance.getUnitType());
		if (null == returnLabelString){
			returnLabelString = this.LabelStringMap.get(UnitTypeTSC.DEFAULT_VAL);
		}
		return returnLabelString;
	}
	
	public static MEUnitTypeAndLabelStringMapping getInstance(){
		return theInstance;
	}
}
