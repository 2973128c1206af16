package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Check class for checking a valid port ID for the PIU type of the E1 link. 
 * Each PIU type has a list of valid port IDs.
 */

public class PIUPortIDCheck extends Rule{
	
	/**
	 * Maps each PIU type to the port IDs it accepts. It is filled by addItem or replaced by
	 * setPiuPortIDMap.
	 */
	private HashMap<PIUType, int[]> piuPortIDMap = new HashMap<PIUType, int[]>();
	
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>(); 
	
	public HashMap<PIUType, int[]> getPiuPortIDMap() {
		return piuPortIDMap;
	}
	
	public void setPiuPortIDMap(HashMap<PIUType, int[]> piuPortIDMap) {
		// Replaces the whole map, so entries added earlier through addItem are dropped.
		this.piuPortIDMap = piuPortIDMap;
	}

	/** 
	 * This method takes a RuleInfo object as an argument & then validate the port id against particular PIU type
	 * to which E1 belongs to. It is assumed that- calculation of valid Port IDs for PIUs are already calculated and available int the MAP
	 * 
	 * @param ruleInfo object of RuleInfo
	 * @return object of ValRes
	 */

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		String reason; 
		ResultType resultType;
		EMLogger.logMethodEntry();
		ValRes valRet = new ValRes();
		try {
			// A null in this chain, a PIU type with no entry (null array) or a non-numeric value
			// all end in the catch. They report failure with the SCF_INVALID reason.
			PIUType piuType = ruleInfo.getScfDataModel().getMyTRScmData().getMyTRENEmo().getPiuType();
			int[] portIDArr = piuPortIDMap.get(piuType);			
			// "07" parses to 7. " 7" or null throws NumberFormatException.
			int paramVal = Integer.parseInt(ruleInfo.getParamValue());
			boolean validPortID = false;
			// Linear scan. Duplicate IDs do no harm, and an empty array rejects every port.
			for(int portID: portIDArr) {
				if(portID==paramVal) {
					validPortID = true;
					break;
				}
			}
			if(!validPortID) {
				// The PIU type appears in the reason through its string form.
				reason = "PortID is not valid for PIU "+piuType;
				resultType =  ResultType.VALRES_FAILURE;
			} else {
				reason = "";
				resultType = ResultType.VALRES_SUCCESS;	
			}
		}
		catch(Exception ex)
		{
			reason = CommissioningUtil.getFromResourceBundle(ResourceBundleType.SCF_INVALID);
			resultType =  ResultType.VALRES_FAILURE;
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		valRet.setReason(reason);
		valRet.setValidationResult(resultType);
		EMLogger.logMethodExit();
		return valRet;
	}

	/**
	 * Registers the valid port IDs for a PIU type. Nothing is added if a port ID
	 * is not a number or the PIU type is unknown.
	 */
	public void addItem(String piuTypeStr, String[] portIDArrStr) {
		EMLogger.logMethodEntry();
		// The array is sized before parsing. One bad item drops the whole entry, because put runs
		// only after the loop.
		int[] portIDArrInt = new int[portIDArrStr.length];
		try {
			int i=0;
			for(String item: portIDArrStr) {
				portIDArrInt[i]=Integer.parseInt(item);
				i++;
			}
			try {
				// Registering the same PIU type again replaces its earlier array.
				PIUType piuType = PIUType.getTsc(piuTypeStr);
				piuPortIDMap.put(piuType, portIDArrInt);
			} catch (EMException e1) {
				EMLogger.logError("Exception: "+e1.getMessage(), e1 );
			}
		} catch (NumberFormatException e2) {
			EMLogger.logError("Exception: "+e2.getMessage(), e2 );
		}
		EMLogger.logMethodExit();	
	}

	@Override
	/**
	 * This method gets the Rules set to rules map .
	 * 
	 * @param oprMode
	 *            enum type of operation mode enum
	 * @return map of rules.
	 */
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns null when no rules are registered for oprMode.
		return ruleMap.get(oprMode);
	}

	@Override
	/**
	 * This method sets the hash map of rules-rule map .
	 * 
	 * @param ruleMap
	 *            map of rules which needs to be set for operation.
	 */
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		EMLogger.logMethodEntry();
		this.ruleMap = ruleMap; 
		EMLogger.logMethodExit();
	}
}
