/*
 * Checks the cross-connection list of the XC managed object in RAML configuration data. Each
 * item's parameters are parsed one at a time into a CrossConn8kItem, and any item that fails to
 * parse is removed and logged as an error row. validate first reads the PWE/TDM mode and PIU type
 * from the first TRENE MO into fields. It then walks each item, passing every parameter to
 * processForCrossConn, which hands transmission-point parameters on to processForMOAttributes.
 * Fields carry state between these calls: granularity feeds the masking-bit conversion and piuType
 * feeds interface-id mapping.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

public class ProcessForCrossConnCheck extends Rule {

	/**
	 * Holds rule lists per operation mode for getRuleMap and setRulesMap; validate does not read
	 * it.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	/**
	 * Parent name written into each error row for a rejected cross-connection item.
	 */
	private static final String CROSS_CONN_ITEM = "CROSS CONNECTIONS/CrossConnections Item";
	/**
	 * Set whenever a CC granularity parameter is parsed and read later by the masking-bit
	 * conversion, so it outlives a single parameter call.
	 */
	private PDHGranularity granularity = null;
	/**
	 * Filled from the TRENE PWE/TDM mode parameter when that parameter exists; left unchanged
	 * otherwise.
	 */
	private ModeType myModeTypeIfPresent = null;
	/**
	 * Read by mapInterfaceIDForTMDMode, so it must be set before any item parameters are
	 * processed.
	 */
	private PIUType piuType = null;
	/**
	 * Supplies the MO class names used to look up the TRENE and XC objects.
	 */
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	/**
	 * Reset to true at the start of each validate call and set to false when that call fails.
	 */
	private boolean isTrueValRes = true;

	/**
	 * Succeeds only when the rule info, its RAML data and its modified list are present, an XC MO
	 * with a cross-connections list exists, and every item parses; any other case ends in failure
	 * with the invalid-MO reason.
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) {

		ValRes validResult = new ValRes();
		isTrueValRes = true;
		// All three inputs are needed: the RAML data for lookups and the modified list to receive
		// error rows.
		if (ruleInfo != null && ruleInfo.getRamlcmData() != null && ruleInfo.getMyModifiedInfoList() != null) {

			RAMLCMData ramlCmData = ruleInfo.getRamlcmData();

			// Only the first TRENE MO is consulted for mode and PIU type.
			List<RAMLManagedObject> treRaml = ramlCmData
					.getMOsByClass(moClassMaxSixCharlen.getTRENE().getMoAttributeTagClassValueTypeStr());

			// An EMException from the mode lookup is logged, not propagated, and the mode field
			// keeps its prior value.
			try {
				if (null != treRaml.get(0).getParameter(
						TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr())) {// PWE or TDM mode
																											// field
																											// exist
																											// or
																											// not
					String modeValue = treRaml.get(0).getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE
							.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					myModeTypeIfPresent = ModeType.getModeType(modeValue);
				}
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}

			// read the piuType value from the TRENE MO, if present
			try {
				if (null != treRaml.get(0).getParameter(
						TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr())) { // piu_type
																											// NE-MO
																											// field
																											// Exist
																											// or
																											// not
					String piuTypeValue = treRaml.get(0)
							.getParameter(
									TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr())
							.getValue();
					// Set here, before the item loop, because interface-id mapping during item
					// parsing depends on it.
					piuType = PIUType.getTsc(piuTypeValue);
				} else {
					EMLogger.logInfo("piuType is not present in TRENE MO.");

				}
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);

			}

			// Error rows for rejected items are appended to this vector owned by the caller.
			Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo.getMyModifiedInfoList();

			List<RAMLManagedObject> xcMoList = ramlCmData
					.getMOsByClass(moClassMaxSixCharlen.getXC().getMoAttributeTagClassValueTypeStr());
			// A missing XC MO or cross-connections list fails validation without adding any error
			// row.
			if (xcMoList != null && !xcMoList.isEmpty()) {
				RAMLManagedObject ramlMO = xcMoList.get(0);
				RAMLItemList xcList = (RAMLItemList) ramlMO
						.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
				if (xcList != null) {

					List<RAMLItem> items = xcList.getItems();
					int itemsSize = items.size();
					for (int i = 0; i < itemsSize; i++) {
						RAMLItem item = items.get(i);
						List<RAMLParameter> paramList = item.getParameters();
						int paramListSize = paramList.size();
						CrossConn8kItem crossConnItem = new CrossConn8kItem();
						// j lives outside the loop so that, after a break, it still points at the
						// parameter that failed; if the third parameter fails, j is 2 and the row
						// names paramList.get(2).
						int j = 0;
						for (; j < paramListSize; j++) {
							RAMLParameter param = paramList.get(j);
							// Returns the same item, updated, or null on failure, and null stops
							// parsing that item.
							crossConnItem = processForCrossConn(crossConnItem, param, paramList);
							if (crossConnItem == null) {
								break;
							}
						}
						if (crossConnItem == null) {
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
									CROSS_CONN_ITEM, CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
									paramList.get(j).getName(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
							// The failing item is dropped from the XC list and the run marked
							// failed, but later items are still checked.
							xcList.remove(items.get(i));
							isTrueValRes = false;
						}
					}

				} else {
					isTrueValRes = false;
				}
			} else {
				isTrueValRes = false;
			}
		} else {
			isTrueValRes = false;
			EMLogger.logError("RuleInfo is null.");
		}

		if (isTrueValRes) {
			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			validResult.setReason(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.INVALID_MO_REASON));
		}

		return validResult;
	}

	/**
	 * Updates the item from one parameter and returns it. Returns null when an EMException is
	 * raised, which makes the caller reject the item. A NumberFormatException from parseInt, or a
	 * missing N size for nx64k, also returns null. Other runtime exceptions are not caught here.
	 */
	private CrossConn8kItem processForCrossConn(CrossConn8kItem crossConnItem, RAMLParameter param,
			List<RAMLParameter> paramList) {
		EMLogger.logMethodEntry();
		
		ConditionType conType = null;
		CrossConnectionType crossConnType = null;
		try {
			// Dispatches on the parameter name; names not matched here fall through to
			// processForMOAttributes.
			if (param.getName().equals(
					CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr())) {

				// Cleared first, so a parse failure below leaves no granularity from the previous
				// item.
				granularity = null;
				int ccGranularity = Integer.parseInt(param.getValue());
				

				PDHGranularityType granularityType = PDHGranularityType.getTSC(ccGranularity);
				granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
				
				// For nx64k the N size is taken from the CC_N parameter found anywhere in the
				// item's list, whatever its position.
				if (granularityType == PDHGranularityType.Granularity_nx64k) {
					RAMLParameter ccnparam = getParameter(paramList,
							CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr());
					if (ccnparam == null) {
						EMLogger.logError("N size parameter is missing for nx64k granularity.");
						return null;
					}
					int ccN = Integer.parseInt(ccnparam.getValue());
					((PDHGranularityWithN) granularity).setNSize(ccN);
				}

				crossConnItem.setCcGranularity(granularity);

			} else if (param.getName()
					.equals(CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnItem.setCcLabel(param.getValue());

			} else if (param.getName()
					.equals(CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr())) {

				crossConnType = CrossConnectionType.getTsc(Integer.parseInt(param.getValue()));
				
				crossConnItem.setCcType(crossConnType);

			} else if (param.getName().equals(
					CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnItem.setFirstTPConnectionUnit_E0_Bit(BitType.convertToBitType(Integer.parseInt(param.getValue())));

			} else if (param.getName().equals(
					CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnItem.setFirstTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc(param.getValue()));

			} else if (param.getName()
					.equals(CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr())) {

				// Uses the granularity field, so a granularity parameter must have been parsed
				// before this one.
				String maskingBit = convertToStringValue(param.getValue(), granularity);
				// Routing depends on the CC type already set on the item; if the type parameter
				// comes later in the list, the masking value is only logged and dropped.
				if (crossConnItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
					EMLogger.logInfo("CCType is Masked");
					crossConnItem.setMaskingBit(maskingBit);

				} else if (crossConnItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
					EMLogger.logInfo("CCType is UnitDirectional");
					crossConnItem.setMaskingType(maskingBit);

				} else {
					EMLogger.logInfo("CCType is neither Masked nor UnitDirectional");

				}

			} else if (param.getName().equals(
					CrossConnectionMoPnameValueType.CONDITION_TYPE.getCrossConnectionMoPnameValueTypeStr())
					&& !param.getValue().equals("")) {
				// The first three characters are skipped and the rest parsed as a number; for
				// example "XYZ12" gives 12.
				String conTypeStr = param.getValue();
				String conTypeNumber = conTypeStr.substring(3, conTypeStr.length());
				conType = ConditionType.getTsc(Integer.parseInt(conTypeNumber));
				crossConnItem.setConditionType(conType);
			} else {
				// An empty condition-type value also lands here.
				crossConnItem = processForMOAttributes(param, crossConnItem);
			}
			EMLogger.logMethodExit();
			return crossConnItem;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			return null;
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getMessage(), e);

			return null;
		}
	}

	/**
	 * Linear search returning the first parameter with that name, or null when none matches.
	 */
	private RAMLParameter getParameter(List<RAMLParameter> paramList, String parameter) {
		for (RAMLParameter param : paramList) {
			if (parameter.equals(param.getName())) {
				return param;
			}
		}
		return null;
	}

	/**
	 * Returns true if the parameter has the given name and a non-empty value.
	 */
	private boolean compareTagAndValue(RAMLParameter param, String tag) {
		EMLogger.logMethodEntry();
		if (param.getName().equals(tag)) {
			// An empty value counts as no match, so the setter is skipped and the item field keeps
			// its default.
			if (!param.getValue().equals("")) {

				EMLogger.logMethodExit();
				return true;
			} else {
				EMLogger.logMethodExit();
				return false;
			}
		} else {
			EMLogger.logMethodExit();
			return false;
		}
	}

	/**
	 * Maps the interface id of the parameter to the UI interface id for the
	 * current PIU type; keeps the raw value if mapping fails.
	 */
	private String mapInterfaceIDForTMDMode(RAMLParameter param) {
		EMLogger.logMethodEntry();
		String infValue = param.getValue();
		try {
			// The conversion uses the piuType read from TRENE in validate.
			infValue = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(infValue), piuType)
					.getInterfaceID();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return infValue;
	}

	/**
	 * Handles the transmission-point and condition fields, each applied only when its value is
	 * non-empty; names that match nothing leave the item unchanged. EMException and
	 * NumberFormatException propagate to processForCrossConn, which turns them into null.
	 */
	private CrossConn8kItem processForMOAttributes(RAMLParameter param, CrossConn8kItem crossConnItem)
			throws EMException {
		EMLogger.logMethodEntry();
		if (compareTagAndValue(param,
				CrossConnectionMoPnameValueType.FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
			// The raw id is mapped to its UI form for the PIU type, then parsed back into an
			// InterfaceIDType.
			crossConnItem.setFirstTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));
		} else if (compareTagAndValue(param,
				CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setSecondTPConnectionUnit_E0_Bit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		} else if (compareTagAndValue(param,
				CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setSecondTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc(param.getValue()));
		} else if (compareTagAndValue(param,
				CrossConnectionMoPnameValueType.SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setSecondTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));
		} else if (compareTagAndValue(param,
				CrossConnectionMoPnameValueType.PROTECTING_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setProtectingTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));
		} else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT
				.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem
					.setProtectingTPConnectionUnit_E0_Bit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		} else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS
				.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setProtectingTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc(param.getValue()));
		} else if (compareTagAndValue(param,
				CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setConditionFirstTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));
		} else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT
				.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setConditionFirstTPBit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		} else if (compareTagAndValue(param,
				CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setConditionFirstTPTS(SignalTimeSlotType.getTsc(param.getValue()));
		} else if (compareTagAndValue(param,
				CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setConditionSecondTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));
		} else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT
				.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setConditionSecondTPBit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		} else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS
				.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setConditionSecondTPTS(SignalTimeSlotType.getTsc(param.getValue()));
		}

		EMLogger.logMethodExit();
		return crossConnItem;
	}

	/**
	 * Converts a hex masking value (with a two character prefix) into a bit
	 * string, left-padded with zeros up to the length given by the granularity.
	 */
	private String convertToStringValue(String maskingString, PDHGranularity grenularity) {
		EMLogger.logMethodEntry();
		String hexValue = "";
		if (!maskingString.equals("")) {
			// Drops the two-character prefix after lowercasing, then parses the rest as hex; for
			// example "0x0D" gives "0d", which is 13.
			maskingString = maskingString.toLowerCase().substring(2, maskingString.length());
			int i = Integer.parseInt(maskingString.trim(), 16);
			// 13 becomes "1101"; toBinaryString adds no leading zeros.
			String binary = Integer.toBinaryString(i);
			String[] arr = new String[8];
			int binaryLength = binary.length();
			for (int k = 0; k < binaryLength; k++) {
				arr[k] = binary.substring(k, k + 1);
			}
			String s = "";
			// Scans back from the last bit to the last '1' at index j, then copies the final j+1
			// characters; for "1101", j is 3 and all four are kept.
			for (int j = binaryLength - 1; j >= 0; j--) {
				if ("0".equals(arr[j])) {
					EMLogger.logInfo("Latest Bit is 0: So no need to fill");
				} else {
					for (int q = j; q >= 0; q--) {
						s = s + arr[binary.length() - 1 - q];
					}
					break;
				}
			}
			// For a value of 0, no '1' is found and the string stays empty, so padding below
			// yields all zeros.
			hexValue = s;
		}
		int lengthOfHexValueString = hexValue.length();
		// Target digit count is granularity.toInt() divided by 8; a toInt of 64 would give 8.
		int value = grenularity.toInt() / 8; // bit value calculated based on
												// granularity

		String dummyZerosBasedOnGranularity = "";
		// Left-pads up to the target; "1101" with a target of 8 becomes "00001101", and longer
		// strings are not cut.
		for (int i = lengthOfHexValueString; i < value; i++) {
			dummyZerosBasedOnGranularity += "0";
		}
		hexValue = dummyZerosBasedOnGranularity + hexValue;
		EMLogger.logMethodExit();
		return hexValue;
	}

	/**
	 * Returns the inner map for the mode, or null when that mode has no entry.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return this.ruleMap.get(oprMode);
	}

	/**
	 * Stores the given map itself, replacing the whole per-mode table.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	/**
	 * Returns the live field, so callers see and can change the stored map.
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return this.ruleMap;
	}
}
