package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.ArrayList;

/**
 * Supplies the default unit types for a launching mode. BTSManagerDefaultParser implements it by
 * reading an XML defaults file.
 */
public interface BTSManagerDefaultInterface {

	/**
	 * Method takes LaunchingModeBTSType as input to get the default parameters to be configured
	 * for this launching mode.
	 * @param btsType LaunchingModeBTSType, btsType
	 *             The btsType is used to determine the launching mode of BTS.
	 * @return ArrayList<UnitTypeTSC>, description of default parameters for launching mode
	 * @see UnitTypeTSC  
	 */
	ArrayList<UnitTypeTSC> getDefaultUnitList(LaunchingModeBTSType btsType)throws EMException ;

}
