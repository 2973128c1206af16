/*
 * Validates the MCB/LCB sync source entries of every SYNC managed object in the RAML data.
 * validate fetches the SYNC objects by class and passes each one to
 * validateMCBLCBSourceItemInSync. That method reads the mcblcbSource list, extracts each item's
 * interface, time slot, MCB bit position and LCB bit position, and then judges the first one or
 * two entries. An invalid list throws EMException, which leaves validate before success is set.
 * validate returns failure only when ruleInfo or its RAML data is null. The instance field
 * isSyncMOListPresent is cleared when a SYNC object is null or lacks the list, and that state
 * persists across calls.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Class to validate the MCL and LCB source in sync configuration.
 */
public class MCBLCBSourceInSyncCheck extends Rule {
	private HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	/**
	 * Starts true and is set false by the per-object check; nothing in this class sets it back to
	 * true.
	 */
	private boolean isSyncMOListPresent = true;

	/**
	 * This method validates the MCB and LCB sicrces in sync source list.
	 *
	 * @param ruleInfo
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();

		if ((null != ruleInfo) && (null != ruleInfo.getRamlcmData())) {
			final RAMLCMData ramlCmData = ruleInfo.getRamlcmData();
			RAMLManagedObject managedObject;
			final List<RAMLManagedObject> syncMoList = ramlCmData.getMOsByClass(moClassMaxSixCharlen.getSYNC().getMoAttributeTagClassValueTypeStr());

			// Objects are checked in list order, and the first invalid one ends the loop by
			// throwing.
			for (final Iterator<RAMLManagedObject> iterator = syncMoList.iterator(); iterator.hasNext();) {
				managedObject = iterator.next();
				validateMCBLCBSourceItemInSync(managedObject);
			}

			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}

		return validResult;
	}

	/**
	 * This method validates valid bits for MCL and LCB in case of different source.
	 *
	 * @param syncMO
	 * @throws EMException
	 */
	private void validateMCBLCBSourceItemInSync(RAMLManagedObject syncMO) throws EMException
	{
		EMLogger.logMethodEntry();
		boolean isListCorrect = false;

		if (syncMO == null) {
			EMLogger.logError("Nulll sync MO received");
			isSyncMOListPresent = false;
			return;
		}

		List<RAMLItem> itemList = null;
		RAMLItemList mcblcbList = (RAMLItemList)syncMO.getList(ListNamesType.mcblcbSource.getListNamesTypeStr());

		if (mcblcbList != null) {
			itemList = mcblcbList.getItems();

			if ((itemList != null) && (itemList.size() != 0)) {
				// The four arrays are parallel and indexed by item position. A slot stays null
				// when its item has no parameter with that name.
				InterfaceIDType interfaceID[] = new InterfaceIDType[itemList.size()];
				SignalTimeSlotType timeSlot[] = new SignalTimeSlotType[itemList.size()];
				BitType mcbBitPos[] = new BitType[itemList.size()];
				BitType lcbBitPos[] = new BitType[itemList.size()];
				int j = 0;
				for (int i = 0; i < itemList.size(); i++) {
					RAMLItem item = itemList.get(i);

					interfaceID[i] = null;
					timeSlot[i] = null;
					mcbBitPos[i] = null;
					lcbBitPos[i] = null;

					for (j = 0; j < item.getParameters().size(); j++) {
						RAMLParameter param = (RAMLParameter) item.getParameters().get(j);

						if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
							interfaceID[i] = InterfaceIDType.getTsc(param.getValue());
						}

						if (param.getName().equals(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
							timeSlot[i] = SignalTimeSlotType.getTsc(param.getValue());
						}

						if (param.getName().equals(SynchronizationMoPnameValueType.MCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
							// Integer.parseInt throws NumberFormatException on non-numeric text,
							// which is not an EMException.
							mcbBitPos[i] = BitType.convertToBitType(Integer.parseInt(param.getValue()));
						}

						if (param.getName().equals(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
							lcbBitPos[i] = BitType.convertToBitType(Integer.parseInt(param.getValue()));
						}
					}
				}

				// isListCorrect set to true marks an invalid list
				if ((itemList.size() > 1) && (interfaceID[0] == interfaceID[1])) {
					// Two entries on the same interface make the list invalid whatever their bits
					// are.
					isListCorrect = true;
				} else {
					// Reached with a single entry or when the first two entries use different
					// interfaces. The first entry needs its LCB bit value to be exactly one above
					// its MCB bit value and no higher than BIT_8. For example, MCB 3 with LCB 4
					// passes, but MCB 3 with LCB 5 fails.
					if ((lcbBitPos[0].getValue() == (mcbBitPos[0].getValue() + 1)) && (lcbBitPos[0].getValue() <= BitType.BIT_8.getValue())) {
						// Applies the same bit rule to the second entry when there is one; entries
						// after the second are parsed but never judged.
						if ((itemList.size() == 1) || ((lcbBitPos[1].getValue() == (mcbBitPos[1].getValue() + 1)) && (lcbBitPos[1].getValue() <= BitType.BIT_8.getValue()))) {
							isListCorrect = false;
						} else {
							isListCorrect = true;
						}
					} else {
						isListCorrect = true;
					}
				}

				if (isListCorrect) {
					EMLogger.logError("Invalid entries in sync source");
					// The error code and the resource bundle message together identify a bad
					// MCB/LCB bit setup to the caller.
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_MCL_LCB_BIT));
				}
			}
		} else {
			// An absent list is not an error here; it only clears the presence flag.
			isSyncMOListPresent = false;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method gets resoure bundle message.
	 *
	 * @param paramName
	 * @return String
	 */
	private String getMessageFromResBundle(ResourceBundleType paramName)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The entry and exit logging run before the lookup, and the message is returned as the
		// bundle provides it.
		return EMResourceBundle.getMessage(paramName);
	}

	/**
	 * This method gets list of rules associated with Operation mode.
	 * @param oprMode operation mode
	 * @return list of rules associated with Operation mode.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum,ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode){
		// Returns null for an operation mode that has no entry in the map.
		return ruleMap.get(oprMode);
	}

	/**
	 * This method sets the rule for Operure mode.
	 * @param ruleMap
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap) {
		// Stores the caller's map reference as given.
		this.ruleMap = ruleMap;
	}

	/**
	 * This method gets hashmap of Rules associated with Operation modes.
	 * @return hashmap of Rules associated with Operation modes.
	 */
	public HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> getRulesMap() {
		// Returns the field itself, so callers can change the rules held by this instance.
		return ruleMap;
	}
}
