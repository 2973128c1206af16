package com.nokia.ebts.eem.tests.looptest.selector;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * @Description: This class is able to do some calculation for LoopedBitPatterns.
 */

public class LoopedBitPatternSelector {
	
	/**
	 * Filled only by setLoopedBitPatterns. The default builder reads element 0, so with the public
	 * constructor at least one entry must be added before getSupportedLoopedBitPatterns. On an
	 * empty list, get(0) throws IndexOutOfBoundsException.
	 */
	private ArrayList<LoopTestData> myLoopedBitPatternsDataList = null;

	/**
	 * Set on each getSupportedLoopedBitPatterns call. isLoopBitPatternSupportCurrentMIV
	 * dereferences it for any non-null argument, so it must be set first.
	 */
	private MIV myMivRef = null;
	
	private IBuilder myBuilder = null;
	
	/**
	 * @Description:  Constructor.
	 */
	public LoopedBitPatternSelector(){
		myBuilder = new LoopedBitPatternSelectorBuilder();
		myLoopedBitPatternsDataList = new ArrayList<LoopTestData>();
	}
	
	/**
	 * @Description:  Constructor.
	 * @param inBuilder
	 */
	private LoopedBitPatternSelector(IBuilder inBuilder){
		// Lets a caller supply an IBuilder in place of the default one.
		myBuilder = inBuilder;
		myLoopedBitPatternsDataList = new ArrayList<LoopTestData>();
	}
	
	/**
	 * @Description: This function is getting the supported bit patterns 
	 * 
	 * @param allLoopedBitPatterns
	 * @return ArrayList<LoopedBitPatternsEnum> supportedLoopedBitPatternsList
	 */
	public ArrayList <LoopedBitPatternsEnum> getSupportedLoopedBitPatterns(ArrayList <LoopedBitPatternsEnum> allLoopedBitPatterns){

		ArrayList <LoopedBitPatternsEnum> supportedLoopedBitPatternsList = null;
		//Get MIV Reference
		myMivRef = myBuilder.getMivRef();
		// A null LoopTestData gives a null info map and leads to the error branch below.
		LoopTestData loopTestData = myBuilder.getLoopTestData();
		HashMap<LoopedBitPatternsEnum, MIV> loopedBitPatternInfoMap = getMyLoopedBitPatternsInfoMap(loopTestData);

		// Returns null, not an empty list, when either input is null. An empty request list gives
		// an empty list.
		if ((loopedBitPatternInfoMap != null) && (allLoopedBitPatterns != null)) {
			//allLoopedBitPatterns is the list of supported bit parttern from configuration file
			 supportedLoopedBitPatternsList = getSupportedLoopbitPatternInConfigurationFileOrder(allLoopedBitPatterns,loopedBitPatternInfoMap);
		} else {
			EMLogger.logError("LoopBitPattern HashMaps and loopedBitPatterns list are null - > No supported LoopBit Pattern");
		}
		return supportedLoopedBitPatternsList;
	}
	
	/**
	 * @Description: It gets the valid list of Looped Bit Patterns as per the mapping in 
	 * looped bit pattern infoMap and orders the list based on configuration file. 
	 * In one scenario, it's possible that only one input looped bit pattern is supported.
	 * Again, based on the input MIV, it's possible that a supported looped bit pattern does not 
	 * get selected. 
	 * @param allLoopedBitPatterns
	 * @param loopedBitPatternInfoMap
	 * @return ArrayList<LoopedBitPatternsEnum>
	 */
	public ArrayList<LoopedBitPatternsEnum> getSupportedLoopbitPatternInConfigurationFileOrder(ArrayList <LoopedBitPatternsEnum> allLoopedBitPatterns, HashMap<LoopedBitPatternsEnum, MIV> loopedBitPatternInfoMap ){
		ArrayList<LoopedBitPatternsEnum> supportedLoopedBitPatternsList = new ArrayList<LoopedBitPatternsEnum>();
		ArrayList<LoopedBitPatternsEnum> loopedBitPatternsListInConfigurationFieOrder = null ;
		// The outer loop over the requested list fixes the result order. The key set is rescanned
		// for every entry, so null keys are skipped, and a pattern requested twice is added twice.
		for (int i = 0 ; i <allLoopedBitPatterns.size() ; i ++ ){
			Set<LoopedBitPatternsEnum> set = loopedBitPatternInfoMap.keySet();
	        Iterator<LoopedBitPatternsEnum> iterator = set.iterator();
	        while(iterator.hasNext()) {
	        	LoopedBitPatternsEnum loopedBitPattern = iterator.next();
	        	if (loopedBitPattern != null && loopedBitPattern.equals(allLoopedBitPatterns.get(i))){
	        		loopedBitPatternsListInConfigurationFieOrder = addLoopBitPatternToListBasedOnMIVSupported(loopedBitPatternInfoMap, loopedBitPattern) ;
	        		// The helper returns at most one element.
	        		for (int j = 0; j < loopedBitPatternsListInConfigurationFieOrder.size(); j++) {
	        			supportedLoopedBitPatternsList.add(loopedBitPatternsListInConfigurationFieOrder.get(j));
	        		}
	        	}
	        }
        }
		return supportedLoopedBitPatternsList;
	}
	
	/**
	 * @Description: It returns a list holding the looped bit pattern if its MIV is supported by the current MIV.
	 * @param loopedBitPatternInfoMap
	 * @param loopedBitPattern
	 * @return  ArrayList<LoopedBitPatternsEnum>
	 */
	public ArrayList<LoopedBitPatternsEnum> addLoopBitPatternToListBasedOnMIVSupported(HashMap<LoopedBitPatternsEnum, MIV> loopedBitPatternInfoMap, LoopedBitPatternsEnum loopedBitPattern){
		ArrayList<LoopedBitPatternsEnum> loopedBitPatternsListInConfigurationFieOrder = new ArrayList<LoopedBitPatternsEnum>();
		MIV mivAttrTSC = loopedBitPatternInfoMap.get(loopedBitPattern);
		if (isLoopBitPatternSupportCurrentMIV(mivAttrTSC)) {
			loopedBitPatternsListInConfigurationFieOrder.add(loopedBitPattern);
		}
		return loopedBitPatternsListInConfigurationFieOrder;
	}
	
	/**
	 * @Description: It says, whether looped bit pattern is supported for the current MIV.
	 * @param mivAttrTSC
	 * @return boolean
	 */
	public boolean isLoopBitPatternSupportCurrentMIV(MIV mivAttrTSC) {
		// Inclusive: a reference MIV value of 5 supports a required value of 5 but not 6. A
		// missing (null) MIV is never supported.
		return (mivAttrTSC != null && myMivRef.getMivValue() >= mivAttrTSC.getMivValue());
	}
	
	/**
	 * This function is to get the Looped Bit Pattern info map
	 * 
	 * @param loopTestData
	 * @return the info map, or null if loopTestData is null
	 */
	private HashMap<LoopedBitPatternsEnum, MIV> getMyLoopedBitPatternsInfoMap(
			LoopTestData loopTestData) {

		HashMap<LoopedBitPatternsEnum, MIV> tempHashMap = null;

		if (null != loopTestData) {
			tempHashMap = loopTestData.getMyLoopedBitPatternInfoMap();
		}
		return tempHashMap;
	}
	
	/**
	 * @Description: Adds the loop test data to the looped bit patterns data list.
	 * @param loopTestData
	 * @return void
	 */
	public void setLoopedBitPatterns(LoopTestData loopTestData){
		myLoopedBitPatternsDataList.add(loopTestData);
	}

    /**
     * @Description: Default builder using the object model MIV and the first stored loop test data.
     */
	private class LoopedBitPatternSelectorBuilder implements IBuilder{

		@Override
		public MIV getMivRef() {
			// Reads the current MIV from the object model on every call.
			return ObjectModel.getReference().getMIVVersion();
		}

		@Override
		public LoopTestData getLoopTestData() {
			// Only the first stored LoopTestData is used, whatever else was added; none gives null.
			if (myLoopedBitPatternsDataList.isEmpty()) {
				return null;
			}
			return myLoopedBitPatternsDataList.get(0);
		}

	}
	/**
	 * @Description: Supplies the MIV reference and loop test data to the selector.
	 */
	protected interface IBuilder {
		
		MIV getMivRef();
		
		LoopTestData getLoopTestData();
		
	}
}
