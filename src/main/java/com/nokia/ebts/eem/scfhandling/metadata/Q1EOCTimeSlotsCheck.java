/*
 * Rule that walks every EOC setting of every Q1 management MO and finds the mode of the setting's
 * interface in the UNIT's interface settings. In T1_100 mode the EOC timeslot must lie between 1
 * and 24. A value outside that range throws EMException out of validate instead of returning a
 * failure result. A missing Q1 list or a missing EOC list clears the isResultValid field, and
 * validate then reports failure. validate resets that field at its start, so the field only
 * reflects the current call.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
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

public class Q1EOCTimeSlotsCheck extends Rule
{

	/**
	 * Keyed by operation mode; only stored and handed back through the rule-map accessors.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	/**
	 * Reset to true at the start of each validate call and set to false when a failure is found.
	 */
	private boolean isResultValid = true;

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException
	{
		ValRes validResult = new ValRes();

		if (ruleInfo != null)
		{
			SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
			isResultValid = true;
			// Any EMException thrown inside propagates straight out of validate, with no ValRes
			// returned.
			validateQ1EOCTimeSlots(scfDataModel);
			if (isResultValid == true)
			{
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			}
			else
			{
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		}
		else
		{
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}

		return validResult;
	}

	private void validateQ1EOCTimeSlots(SCFDataModel scfDataModel) throws EMException
	{
		// A null data model only logs; isResultValid stays true, so validate reports success.
		if (scfDataModel != null)
		{
			ArrayList<Q1Mgmtmo> q1List = scfDataModel.getQ1MGMTList();

			if (q1List != null)
			{
				for (Q1Mgmtmo q1MgmtMO : q1List)
				{
					ArrayList<EocSettingsItem> q1EocListList = q1MgmtMO.getEocSettingItemList();
					if (q1EocListList != null)
					{
						for (EocSettingsItem item : q1EocListList)
						{
							// The mode is null when the UNIT or its settings list is missing or no
							// ID matches, and null takes the E1 logging branch.
							InterfaceModeType interfaceMode = getInterfaceType(scfDataModel, item.getEocInterface());
							if (interfaceMode == InterfaceModeType.MODE_T1_100)
							{
								boolean isQ1EOCTSOutOfRange = validateIsTSBeyondT1(item.getEocTS());
								if (isQ1EOCTSOutOfRange)
								{
									// The first out-of-range timeslot aborts the whole check, and
									// the remaining items and MOs are not examined.
									throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
											getMessageFromResBundle(ResourceBundleType.INCORRECT_Q1_EOC_TS));
								}
							}
							else
							{
								EMLogger.logInfo("Interface mode is E1");
							}
						}
					}
					else
					{
						EMLogger.logError("Q1EOC List is null");
						// A null EOC list marks failure, but the loop still goes on to the next Q1
						// MO.
						isResultValid = false;
					}
				}
			}
			else
			{
				EMLogger.logError(" Q1List is null");
				isResultValid = false;
			}
		}
		else
		{
			EMLogger.logError("Parameter passed is null");
		}

	}

	/**
	 * Linear scan that returns the first setting whose interface ID is the same reference; returns
	 * null when none match.
	 */
	private InterfaceModeType getInterfaceType(SCFDataModel scfDataModel, InterfaceIDType interfaceID)
	{
		InterfaceModeType interfaceMode = null;
		if (scfDataModel.getUNIT() != null && scfDataModel.getUNIT().getInterfaceSettingItemList() != null)
		{
			ArrayList<PlatformInterfaceSettingsItem> interfaceSettingsList = scfDataModel.getUNIT().getInterfaceSettingItemList();
			for (PlatformInterfaceSettingsItem interfaceItem : interfaceSettingsList)
			{
				if (interfaceID == interfaceItem.getInterfaceID())
				{
					interfaceMode = interfaceItem.getInterfaceType();
					break;
				}
			}
		}
		return interfaceMode;
	}

	/**
	 * Returns true for 0 or anything above 24. For example, 0 and 25 give true, while 1 and 24
	 * give false. A null timeslot gives false.
	 */
	private boolean validateIsTSBeyondT1(SignalTimeSlotType timeslot)
	{
		if (timeslot != null)
		{
			if ((timeslot.getSignalTimeSlotInt() == 0) || (timeslot.getSignalTimeSlotInt() > 24))
			{
				EMLogger.logMethodExit();
				return true;
			}
		}
		else
		{
			EMLogger.logMethodExit();
			return false;
		}
		return false;
	}

	private String getMessageFromResBundle(ResourceBundleType paramName)
	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(paramName);
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode)
	{
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap)
	{
		this.ruleMap = ruleMap;
	}

	/**
	 * Returns the field itself, the same map last passed to setRulesMap.
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap()
	{
		return this.ruleMap;
	}

}
