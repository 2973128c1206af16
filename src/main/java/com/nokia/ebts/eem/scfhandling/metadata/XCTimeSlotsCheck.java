/*
 * Checks cross-connection time slots when interface IF_1 runs in MODE_T1_100. validate resets the
 * isResultValid field, then validateXCTimeSlots looks up the mode through getInterfaceType and
 * walks every cross-connection MO and item, passing five time slots per item to
 * validateIsTSBeyondT1. Missing lists in the model clear the flag and give a failure result, while
 * a bad time slot aborts with an EMException instead. If IF_1 is in any other mode or has no
 * settings entry, the check passes without inspecting anything.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class XCTimeSlotsCheck extends Rule{

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap 
	                                        = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	/**
	 * Outcome flag shared between validate and validateXCTimeSlots; a run only ever sets it to
	 * false, so it must be reset before each run.
	 */
	boolean isResultValid = true;
	
	public XCTimeSlotsCheck() {
	}

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		if(null!= ruleInfo && ruleInfo.getScfDataModel() != null) {
			SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
			// Without this reset, a failure from an earlier call on the same instance would carry
			// over into this one.
			isResultValid = true;
			// An out-of-range slot throws EMException, which escapes validate, so no ValRes is
			// returned in that case.
			validateXCTimeSlots(scfDataModel);
			if(isResultValid) {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);				
			} else {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		} else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;
	}

	/**
	 * Method used as part of validate()
	 * @param scfDataModel
	 * @throws EMException
	 */
	private void validateXCTimeSlots(SCFDataModel scfDataModel) throws EMException {
		if(null != scfDataModel) {
			
			// getInterfaceType returns null when IF_1 has no settings entry; null fails the T1
			// comparison, so the scan is skipped.
			InterfaceModeType interfaceMode = getInterfaceType(scfDataModel,InterfaceIDType.IF_1);
			
			if(interfaceMode == InterfaceModeType.MODE_T1_100) {
				
				ArrayList<CrossConn8kmo> xcList = scfDataModel.getCXCONList();
				if(xcList != null) {
					// An MO with a null or empty item list clears the flag, but the loop still
					// continues with the remaining MOs.
					for(CrossConn8kmo crossConnMO : xcList) {
						ArrayList<CrossConn8kItem> crossConnList = crossConnMO.getMyCrossConn8kItemList();
						if(crossConnList != null && !crossConnList.isEmpty()) {
							for(CrossConn8kItem item : crossConnList) {
								// All five slots are evaluated before deciding, and a null slot
								// counts as in range.
								boolean isFirstTPTSOutOfRange = validateIsTSBeyondT1(item.getFirstTPConnectionUnit_E0_TS());
								boolean isSeconsTPTSPOutOfRange = validateIsTSBeyondT1(item.getSecondTPConnectionUnit_E0_TS());
								boolean isProtectingTPTSOutOfRange = validateIsTSBeyondT1(item.getProtectingTPConnectionUnit_E0_TS());
								boolean isFirstCondOutOfRange = validateIsTSBeyondT1(item.getConditionFirstTPTS());
								boolean isSecondCondOutOfRange = validateIsTSBeyondT1(item.getConditionSecondTPTS());
								
								if(isFirstTPTSOutOfRange || isSeconsTPTSPOutOfRange || isProtectingTPTSOutOfRange ||
										isFirstCondOutOfRange || isSecondCondOutOfRange) {
									// The first offending item stops the whole scan; its message
									// text comes from the INCORRECT_XC_TS bundle entry.
									throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,getMessageFromResBundle(ResourceBundleType.INCORRECT_XC_TS));
								}
							}
						} else {
							EMLogger.logError("CrossConnList is null");
							isResultValid = false;
						}
					}
				} else {
					EMLogger.logError("XcList is null");
					isResultValid = false;
				}				
			} else {
				EMLogger.logInfo("Interface mode is not T1, Valid case no need to set isResultValid to false");
			}			
		} else {
			EMLogger.logError("Parameter passed is null");
			isResultValid = false;
		}
		EMLogger.logMethodExit();
	}
	

	/**
	 * Method to get the Interface Type depending on Interface Id
	 * @param scfDataModel
	 * @param interfaceID
	 * @return
	 */
	private InterfaceModeType getInterfaceType(SCFDataModel scfDataModel, InterfaceIDType interfaceID) {		
		InterfaceModeType interfaceMode = null;

		// Both null checks guard the chained getUNIT() calls; if there is no settings list, the
		// result stays null.
		if (scfDataModel.getUNIT() != null && scfDataModel.getUNIT().getInterfaceSettingItemList() != null) {
			ArrayList<PlatformInterfaceSettingsItem> interfaceSettingsList = scfDataModel.getUNIT()
					.getInterfaceSettingItemList();
			for (PlatformInterfaceSettingsItem interfaceItem : interfaceSettingsList) {
				// This is an identity comparison, and if several items share the ID, the first
				// match wins.
				if (interfaceID == interfaceItem.getInterfaceID()) {
					interfaceMode = interfaceItem.getInterfaceType();
					break;
				}
			}
		}

		return interfaceMode;
	}
	
	/**
	 * Method to validate whether the TS is zero or beyond value 24.
	 * @param timeslot
	 * @return
	 */
	private boolean validateIsTSBeyondT1(SignalTimeSlotType timeslot) {
        // A missing slot is treated as unset and is not reported as out of range.
        if(null == timeslot) {
		    EMLogger.logMethodExit();
		    return false;
        }
		// Valid T1 slots are 1 through 24: for example, 0 or 25 return true, while 1 and 24 return
		// false.
		if((0==timeslot.getSignalTimeSlotInt()) || (timeslot.getSignalTimeSlotInt()>24)) {
			EMLogger.logMethodExit();
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Logs entry and exit around a plain resource-bundle lookup.
	 */
	private String getMessageFromResBundle(ResourceBundleType paramName) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(paramName);
	}
			
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null when no rules were registered for oprMode.
		return this.ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Stores the caller's map reference as is, so later changes the caller makes to that map
		// are seen here.
		this.ruleMap = ruleMap;
	}

	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return this.ruleMap;
	}
	
}
