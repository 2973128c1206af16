/*
 * A rule that rejects MCB/LCB source time slots outside the range the code allows on a T1
 * interface. validate walks every synchronization MO in the SCF data model. For each MCB/LCB
 * source item it looks up the mode of that item's interface in the unit's interface settings
 * through getInterfaceType. Only items on MODE_T1_100 interfaces are checked by
 * validateIsTSBeyondT1, and the first slot out of range aborts validation with an EMException.
 * Missing input or missing lists produce a VALRES_FAILURE result rather than an exception, and the
 * rule map fields only store what setRulesMap is given and play no part in validate.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * This class is a part of RuleEngine specially Used to check for the E1/T1 slots Assignment
 */

public class MCB_LCBTimeSlotsCheck extends Rule {
	
	/**
	 * This map starts empty and is replaced by setRulesMap; until then, getRuleMap returns null
	 * for every mode.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	public ValRes validate (RuleInfo ruleInfo) throws EMException {
		
		ValRes validResult = new ValRes();
		// A null RuleInfo and a null data model both take this branch, even though the log message
		// names only RuleInfo.
		if(ruleInfo==null || ruleInfo.getScfDataModel()==null)
		{
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
		else
		{
			SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
			//retrieving all the Sync MOs
			ArrayList<Synchronizationmo> syncMoList = scfDataModel.getSYNCList();
			MCBLCBSourceItem item;
			// A null sync list gives a failure result; an empty list skips the loop and ends in
			// success.
			if(syncMoList != null)
			{
				for(Synchronizationmo synchMO:syncMoList)
				{
					ArrayList<MCBLCBSourceItem> mcb_lcbItemsList = synchMO.getMCBLCBSourceItemList();
					// A null item list on any MO returns failure at once, so the MOs after it are
					// never checked, even if earlier MOs passed.
					if(mcb_lcbItemsList != null)
					{
						for(MCBLCBSourceItem tempItem:mcb_lcbItemsList)
						{
							item = tempItem;
							InterfaceIDType interfaceID = item.getMyInterfaceID();
							// The mode is null when no interface setting matches, and such an item
							// is skipped because only MODE_T1_100 is checked.
							InterfaceModeType interfaceMode = getInterfaceType(scfDataModel, interfaceID);
							//Checking for T1 Interface
							if (interfaceMode == InterfaceModeType.MODE_T1_100) {
								boolean isMCB_LCBTSOutOfRange = validateIsTSBeyondT1(item.getTimeSlot()); //Checking MCB/LCB timeslot is beyond T1
								if(isMCB_LCBTSOutOfRange) {
									// An out-of-range slot throws instead of returning a failure
									// result, so the remaining items and MOs are not checked; the
									// message comes from the INCORRECT_MCB_LCB_TS bundle entry.
									throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.INCORRECT_MCB_LCB_TS));
								}
							}
						}
					}
					else
					{
						EMLogger.logError("MCBLCB List is null");
						validResult.setValidationResult(ResultType.VALRES_FAILURE);
						return validResult;
					}
					
				}
			}
			else
			{
				EMLogger.logError("SyncMoList is null");
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				return validResult;
			}
		}
		
		// Success is reached only when every MO had a non-null item list and no T1 item had a slot
		// out of range.
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		return validResult;
		
	}
	
	/**
	 * Returns the String from ResourceBundle
	 * @param paramName ResourceBundleType
	 * @return String message value of key
	 */
	private String getMessageFromResBundle(ResourceBundleType paramName) {
		
		return EMResourceBundle.getMessage(paramName);
	}
	
	private InterfaceModeType getInterfaceType(SCFDataModel scfDataModel,InterfaceIDType interfaceID)
	{
		InterfaceModeType interfaceMode = null;
		
		// Both UNIT and its interface list must be non-null; otherwise the method returns null and
		// the caller skips the T1 check.
		if (scfDataModel.getUNIT() != null && scfDataModel.getUNIT().getInterfaceSettingItemList() != null) {
			
			ArrayList<PlatformInterfaceSettingsItem> interfaceSettingsList = scfDataModel.getUNIT().getInterfaceSettingItemList();
			PlatformInterfaceSettingsItem interfaceItem;
			Iterator iterator = interfaceSettingsList.iterator();
			while(iterator.hasNext()){
				interfaceItem = (PlatformInterfaceSettingsItem) iterator.next();
				// The IDs are compared with ==, that is, by reference. The first matching setting
				// wins, and any later duplicate for the same ID is ignored.
				if (interfaceID == interfaceItem.getInterfaceID()) {
					interfaceMode = interfaceItem.getInterfaceType();
					break;
				}
			}
		}
		
		return interfaceMode;
	}
	
	
	/**
	 * Validate if the Time slot is Beyond T1 range.
	 * @param timeslot Time slot that needs to be checked.
	 * @return <b>true</b> : If Given Time slot is Beyond T1 Range.
	 * @return <b>false</b> : If Given is within T1 range.
	 */
	private boolean validateIsTSBeyondT1(SignalTimeSlotType timeslot) {
		
		EMLogger.logMethodEntry();
		// A missing time slot is treated as within range, so it never triggers the exception.
		if(timeslot ==null)
		{
			EMLogger.logMethodExit();
			return false;
		}
		
		// The && binds before the ||, and timeslot is already non-null here. The valid T1 range is
		// 1 to 24: for example, 0 gives true, 24 gives false and 25 gives true, while a negative
		// value gives false.
		if (timeslot!=null && timeslot.getSignalTimeSlotInt() == 0 || timeslot.getSignalTimeSlotInt() > 24) {
			EMLogger.logMethodExit();
			return true;
		} else {
			EMLogger.logMethodExit();
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#getRuleMap(com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum)
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Returns null when oprMode has no entry, including when the map is empty.
		return ruleMap.get(oprMode);
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#setRulesMap(java.util.HashMap)
	 */
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// The given map is stored by reference, so later changes the caller makes to it are
		// visible through getRuleMap and getRulesMap.
		this.ruleMap = ruleMap;
	}

	/**
	 * @return the ruleMap
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
		
}
