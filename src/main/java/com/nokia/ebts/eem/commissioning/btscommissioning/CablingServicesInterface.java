package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;

import java.util.HashMap;
import java.util.Vector;

/**
 * Callbacks the cabling validator uses: lookups of the ECxA and ERxA entries and cardinality
 * already in the tables, and control of the error and warning icons and warning label on the RF
 * cabling tab. The maps are raw HashMaps, so callers must cast their contents.
 */
public interface CablingServicesInterface {
	/**
	 * This method gives the information if any Combiner is present in RF
	 * Cabling Table
	 */
	public boolean isCombinerPresentInAnyTable(String combinerName);

	/**
	 * This method returns Map of ECxA data present in RF Cabling Table
	 */
	public HashMap getEcxaAlreadyPresentInTbl();

	/**
	 * This method returns Object of cardinality present in Cabling Table
	 */
	public ECxACardinality getEcxaCardinality();
	
	/**
     * This method returns Map of ERxA data present in Cabling Table
     */
	public HashMap getErxaAlreadyPresentInTbl();
	
	/**
     * This method returns cardinality of ERxA present in Cabling Table
     */
	public ERxACardinality getErxaCardinality();
	
	/*
	 * This method sets the ERROR icon beside the RF cabling tab
	 */
	public void setErrorIconRFTab();
	
	/*
	 * Sets the warning label
	 */
	public void setWarningLbl(boolean status);
	
	/*
	 *This method removes the ERROR icon beside RF cabling tab
	 */
	public void removeErrorIconRFTab();
	
	/*
	 * Adds warning icon near RF Tab
	 */
	public void setWarningIconRFTab();
	
	/*
	 *This method removes the WARNING icon beside RF cabling tab
	 */
	public void removeWarningIconRFTab();	
	
	/**
	 * This method sorts the list according to port number
	 */
	public void sortTheListAccordingToPortNo(Vector modifiedPlatformList);
}
