package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ResultStatus;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.DepRule;
import com.nokia.ebts.eem.scfhandling.metadata.Existence;
import com.nokia.ebts.eem.scfhandling.metadata.MultiChoiceExistence;
import com.nokia.ebts.eem.scfhandling.metadata.ParamReqRule;
import com.nokia.ebts.eem.scfhandling.metadata.RMCCheck;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.metadata.RxDiversitySupport;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * Per-parse state is kept in fields. The granularity field in particular carries over from one
 * parameter to the next, so the order in which parameters are processed changes the result.
 */
public class SCFParserME<T> extends SCFParser{

	/** SCF data model */
	protected SCFDataModel scfDataModel = null;

	/** Mode of radio managed object */
	protected ModeType myModeTypeIfPresent = null;

	/** Validation results */
	protected ValRes valRes = null;

	/** pdh granularity  */
	protected PDHGranularity granularity = null;

	/** Received SCF */
	protected String myReceivedSCFStr = null;

	/**
	 * Read when converting TPSB interface ids for cross connections.
	 */
	protected PIUType piuType = null;
	private ValidationResults validationResults = null;


	private CrossConn8kItem processForCrossConn(
			CrossConn8kItem crossConnItem, final RAMLParameter param,
			List<RAMLParameter> paramList) {

		ConditionType conType = null;
		CrossConnectionType crossConnType = null;

		try {

			if (param.getName().equals(
					CrossConnectionMoPnameValueType.CC_GRANULARITY
							.getCrossConnectionMoPnameValueTypeStr())) {

				// Cleared first so that, if creation throws, the field does not keep the previous
				// item's granularity.
				granularity = null;
				PDHGranularityType granularityType = PDHGranularityType
						.getTSC(Integer.parseInt(param.getValue()));

				granularity = PDHGranularityFactory
						.createPDHGranularity(granularityType);

				// nx64k also needs its size, so CC_N must be present in paramList. The cast relies
				// on the factory returning a PDHGranularityWithN for this type.
				if (granularityType == PDHGranularityType.Granularity_nx64k) {

					RAMLParameter ccnparam = getParameter(
							paramList,
							CrossConnectionMoPnameValueType.CC_N
									.getCrossConnectionMoPnameValueTypeStr());

					int ccN = Integer.parseInt(ccnparam.getValue());

					((PDHGranularityWithN) granularity).setNSize(ccN);

				}

				crossConnItem.setCcGranularity(granularity);

			} else if (param.getName().equals(
					CrossConnectionMoPnameValueType.CC_LABEL
							.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnItem.setCcLabel(param.getValue());

			} else if (param.getName().equals(
					CrossConnectionMoPnameValueType.CC_TYPE
							.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnType = CrossConnectionType.getTsc(Integer
						.parseInt(param.getValue()));

				crossConnItem.setCcType(crossConnType);
			} else if (param
					.getName()
					.equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnItem.setFirstTPConnectionUnit_E0_Bit(BitType
						.convertToBitType(Integer.parseInt(param.getValue())));
			} else if (param
					.getName()
					.equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnItem.setFirstTPConnectionUnit_E0_TS(SignalTimeSlotType
						.getTsc(param.getValue()));
			} else if (param.getName().equals(
					CrossConnectionMoPnameValueType.MASKING_BIT
							.getCrossConnectionMoPnameValueTypeStr())) {

				// Masking uses the granularity field, so this parameter only pads correctly if
				// CC_GRANULARITY was processed earlier for this item. The CC type must also be set
				// already: with any other type, including an unset one, the value is only logged
				// and dropped.
				String maskingBit = convertToStringValue(param.getValue(),
						granularity);
				// One converted string goes into different fields depending on type: masking bit
				// for masked bi-directional, masking type for uni-directional fixed data.
				if (crossConnItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
					EMLogger.logInfo("CCType is Masked");
					crossConnItem.setMaskingBit(maskingBit);
				} else if (crossConnItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
					EMLogger.logInfo("CCType is UnitDirectional");
					crossConnItem.setMaskingType(maskingBit);
				} else {
					EMLogger.logInfo("CCType is neither Masked nor UnitDirectional");
				}
			} else if (param
					.getName()
					.equals(CrossConnectionMoPnameValueType.CONDITION_TYPE
							.getCrossConnectionMoPnameValueTypeStr())
					&& !"".equals(param.getValue())) {
				// The first three characters are dropped and the rest is parsed as a number. For
				// example, a three-character prefix followed by 12 gives ConditionType.getTsc(12).
				// An empty value skips this branch and ends up matching nothing below.
				String conTypeStr = param.getValue();
				String str = conTypeStr
						.substring(3, conTypeStr.length());

				conType = ConditionType.getTsc(Integer.parseInt(str));
				crossConnItem.setConditionType(conType);

			} else {


				crossConnItem = processForMOAttributes(param, crossConnItem);

			}
			return crossConnItem;

		} catch (final EMException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			return null;
		}

	}

	/**
	 * Handles the TPSB, second-TP and protecting-TP parameters. Anything else is passed on, and
	 * parameters that no branch matches are ignored.
	 */
	private CrossConn8kItem processForMOAttributes(final RAMLParameter param,
			final CrossConn8kItem crossConnItem) throws EMException {

		if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.FIRST_TPSB
						.getCrossConnectionMoPnameValueTypeStr())) {
			// FC and GF builds pass the parameter type as an extra argument to the interface id
			// conversion. All other builds use the three-argument form. The same split repeats for
			// every TPSB parameter below.
			if (!BTSName.isFC() && !BTSName.isGF()) {

				// The piuType and mode fields must already be set, since the conversion reads
				// them.
				crossConnItem.setFirstTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent));

			} else {
				crossConnItem.setFirstTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent,
								CrossConnectionMoPnameValueType.FIRST_TPSB));
			}
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem
					.setSecondTPConnectionUnit_E0_Bit(BitType
							.convertToBitType(Integer.parseInt(param.getValue())));
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setSecondTPConnectionUnit_E0_TS(SignalTimeSlotType
					.getTsc(param.getValue()));
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.SECOND_TPSB
						.getCrossConnectionMoPnameValueTypeStr())) {
			if (!BTSName.isFC() && !BTSName.isGF()) {
				crossConnItem.setSecondTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent));
			} else {
				crossConnItem.setSecondTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent,
								CrossConnectionMoPnameValueType.SECOND_TPSB));
			}
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.PROTECTING_TPSB
						.getCrossConnectionMoPnameValueTypeStr())) {
			if (!BTSName.isFC() && !BTSName.isGF()) {

				crossConnItem.setProtectingTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent));
			} else {
				crossConnItem.setProtectingTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent,
								CrossConnectionMoPnameValueType.PROTECTING_TPSB));
			}
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem
					.setProtectingTPConnectionUnit_E0_Bit(BitType
							.convertToBitType(Integer.parseInt(param.getValue())));
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setProtectingTPConnectionUnit_E0_TS(SignalTimeSlotType
					.getTsc(param.getValue()));
		} else {
			processForXConnectionRemainsMOAttributes(param, crossConnItem);
		}

		return crossConnItem;
	}

	private void processForXConnectionRemainsMOAttributes(
			final RAMLParameter param, final CrossConn8kItem crossConnItem)
			throws EMException {

		if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB
						.getCrossConnectionMoPnameValueTypeStr())) {
			if (!BTSName.isFC() && !BTSName.isGF()) {

				crossConnItem
						.setConditionFirstTPSB(TransmissionUtilities
								.getUIInterfaceIdForPWEPIUType(
										InterfaceIDType.getTsc(param.getValue()),
										piuType, myModeTypeIfPresent));
			} else {
				crossConnItem
						.setConditionFirstTPSB(TransmissionUtilities
								.getUIInterfaceIdForPWEPIUType(
										InterfaceIDType.getTsc(param.getValue()),
										piuType, myModeTypeIfPresent,
										CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB));
			}
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem
					.setConditionFirstTPBit(BitType.convertToBitType(Integer
							.parseInt(param.getValue())));
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setConditionFirstTPTS(SignalTimeSlotType.getTsc(param
					.getValue()));
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB
						.getCrossConnectionMoPnameValueTypeStr())) {
			if (!BTSName.isFC() && !BTSName.isGF()) {
				crossConnItem
						.setConditionSecondTPSB(TransmissionUtilities
								.getUIInterfaceIdForPWEPIUType(
										InterfaceIDType.getTsc(param.getValue()),
										piuType, myModeTypeIfPresent));
			} else {
				crossConnItem
						.setConditionSecondTPSB(TransmissionUtilities
								.getUIInterfaceIdForPWEPIUType(
										InterfaceIDType.getTsc(param.getValue()),
										piuType, myModeTypeIfPresent,
										CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB));
			}
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem
					.setConditionSecondTPBit(BitType.convertToBitType(Integer
							.parseInt(param.getValue())));

		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setConditionSecondTPTS(SignalTimeSlotType
					.getTsc(param.getValue()));
		}

	}

	/**
	 * Empty values never match. A known parameter with an empty value is therefore skipped rather
	 * than converted.
	 */
	private boolean compareTagAndValue(final RAMLParameter param,
			final String tag) {

		if (param.getName().equals(tag) && !"".equals(param.getValue())) {
			return true;
		}
		return false;
	}

	/* Halves the granularity when the used time slots are zero. */
	private CrossConn8kItem addGranularityAsPerTimeSlot(
			final CrossConn8kItem crossConnItem) {

		// For uni-directional items only the first TP time slot is checked.
		if (crossConnItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			// The item's granularity must be non-null here. Each step halves it: 8k to 4k, 16k to
			// 8k, 32k to 16k. Any other granularity is kept.
			if (crossConnItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO) {
				PDHGranularityType granuType = crossConnItem.getCcGranularity()
						.getType();

				PDHGranularity granuToBeFilledInItem = null;

				if (granuType == PDHGranularityType.Granularity_8k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_4k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else if (granuType == PDHGranularityType.Granularity_16k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_8k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else if (granuType == PDHGranularityType.Granularity_32k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_16k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else {
					EMLogger.logInfo("Granularity will remain the same");
				}
			} else {
				crossConnItem.setCcGranularity(crossConnItem.getCcGranularity());
			}
		} else if (crossConnItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL
				|| crossConnItem.getCcType() == CrossConnectionType.BI_DIRECTIONAL) {
			// Bi-directional items are halved only when both TP time slots are ZERO.
			if (crossConnItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO
					&& crossConnItem.getSecondTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO) {
				PDHGranularityType granuType = crossConnItem.getCcGranularity()
						.getType();

				PDHGranularity granuToBeFilledInItem = null;

				if (granuType == PDHGranularityType.Granularity_8k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_4k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else if (granuType == PDHGranularityType.Granularity_16k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_8k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else if (granuType == PDHGranularityType.Granularity_32k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_16k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else {
					EMLogger.logInfo("Granularity will remain the same");
				}
			} else {
				crossConnItem.setCcGranularity(crossConnItem.getCcGranularity());
			}
		}
		return crossConnItem;
	}

	/**
	 * Returns the first parameter with this name, or null if none has it.
	 */
	private RAMLParameter getParameter(final List<RAMLParameter> paramList,
			final String parameter) {

		for (RAMLParameter param : paramList) {
			if (parameter.equals(param.getName())) {
				return param;
			}
		}
		return null;
	}

	/*
	 * Converts a hex masking value ("0x..") into a bit string, left-padded
	 * with zeros up to granularity / 8 characters.
	 */
	private String convertToStringValue(String maskingString,
			final PDHGranularity grenularity) {
		String hexValue = "";

		if (!"".equals(maskingString)) {
		
		// The value must carry a two-character prefix, such as "0x", before the hex digits; the
		// prefix is cut off unchecked.
		maskingString = maskingString.toLowerCase().substring(2,
				maskingString.length());

		int i = Integer.parseInt(maskingString.trim(), 16);
		String binary = Integer.toBinaryString(i);
		String[] arr = new String[8];

		int binaryLength = binary.length();
		for (int k = 0; k < binaryLength; k++) {
			arr[k] = binary.substring(k, k + 1);

		}
		String s = "";
		for (int j = binaryLength - 1; j >= 0; j--) {
			if (arr[j] == "0") {
				EMLogger.logInfo("Latest Bit is 0: So no need to fill");
			} else {
				for (int q = j; q >= 0; q--) {
					s = s + arr[binaryLength - 1 - q];
				}
				break;
			}
		}
		
		hexValue = s;
		}

		// Pads on the left with zeros up to granularity.toInt() / 8 characters. For example, if
		// toInt() returns 16, "11" becomes "00". An empty masking string yields a string of zeros
		// of that length. Longer strings are left as they are.
		int lengthOfHexValueString = hexValue.length();
		int value = grenularity.toInt() / 8;
		String dummyZerosBasedOnGranularity = "";
		for (int i = lengthOfHexValueString; i < value; i++) {
			dummyZerosBasedOnGranularity = dummyZerosBasedOnGranularity + "0";
		}

		hexValue = dummyZerosBasedOnGranularity + hexValue;

		return hexValue;

	}

	/**
	 * Records nothing when no results collector is set. Every recorded entry has ERROR status and
	 * a fixed correction suggestion.
	 */
	protected void setRNWResult(String distName, String moClass,
			String paramName, String cause) {
		if (validationResults != null) {
			ValidationResult validationResult = new ValidationResult();
			validationResult.setDistName(distName);
			validationResult.setMoClass(moClass);
			validationResult.setParamName(paramName);
			validationResult.setCause(cause);
			validationResult.setCorrectionSuggestion("Correct the parameter Value");
			validationResult.setStatus(ResultStatus.ERROR);
			validationResults.addResult(validationResult);
		}
	}

	/**
	 * Same as above, but with a caller-supplied correction suggestion.
	 */
	protected void setRNWResult(String distName, String moClass,
			String paramName, String cause, String correctionSuggestion) {
		if (validationResults != null) {
			ValidationResult validationResult = new ValidationResult();
			validationResult.setDistName(distName);
			validationResult.setMoClass(moClass);
			validationResult.setParamName(paramName);
			validationResult.setCause(cause);
			validationResult.setCorrectionSuggestion(correctionSuggestion);
			validationResult.setStatus(ResultStatus.ERROR);
			validationResults.addResult(validationResult);
		}
	}

	protected ValRes validateExistenceRule(
			final ArrayList<Rule> existenceRuleList, final RuleInfo ruleInfo)
			throws EMException {

		// With a null list nothing is validated, and the field's earlier value, possibly null, is
		// returned.
		if (existenceRuleList == null) {
			EMLogger.logInfo("Rule List is Empty.");
		} else {

			Rule rule;

			// Evaluation order matters. Check-type rules stop the loop at the first failure, while
			// existence rules stop at the first success. This gives "any one existence rule is
			// enough" semantics.
			for (ListIterator<Rule> iterator = existenceRuleList.listIterator(); iterator
					.hasNext();) {
				rule = iterator.next();
				if (rule instanceof RMCCheck) {
					// Every validate call overwrites the valRes field, including calls made in
					// nested recursion. The returned value is therefore the last result written
					// anywhere in the tree.
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
						break;
					}
				} else if (rule instanceof RxDiversitySupport) {
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
						break;
					}
				} else if (rule instanceof DepRule) {
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
						break;
					}
				} else if (rule instanceof ParamReqRule) {
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
						break;
					}
				} else if (rule instanceof Existence || rule instanceof MultiChoiceExistence) {
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_SUCCESS) {
						break;
					}
					EMLogger.logInfo("Existence rule is fail.");
				} else {
					EMLogger.logInfo("Rule is other than Existence.");
				}

				LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> nestedRulesLoad = null;
				try {
					nestedRulesLoad = rule.getRuleMap(ConfigParserEnum.LOAD);
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				// With no nested LOAD map, or when reading it throws, the whole loop ends and the
				// remaining sibling rules are not evaluated.
				if (nestedRulesLoad == null) {
					break;
				}

				ArrayList<Rule> nestedRulesListLoadForTrue = nestedRulesLoad
						.get(ConfigParserEnum.TRUE);

				ArrayList<Rule> nestedRulesListLoadForFalse = nestedRulesLoad
						.get(ConfigParserEnum.FALSE);

				// The FALSE branch runs before the TRUE branch, and both run whatever this rule's
				// own result was. The values they return are not used here; only the field they
				// overwrite is.
				if (nestedRulesListLoadForFalse != null) {
					validateExistenceRule(nestedRulesListLoadForFalse, ruleInfo);
				} else {
					EMLogger.logInfo("Rule List is empty for False result.");
				}

				if (nestedRulesListLoadForTrue != null) {
					validateExistenceRule(nestedRulesListLoadForTrue, ruleInfo);
				} else {
					EMLogger.logInfo("Rule List is empty for True result.");
				}

			}
		}
		return valRes;
	}

	@Override
	public String getReceivedSCFStr() {
		return myReceivedSCFStr;
	}
	
	/**
	 * Defaults the bypass support to FALSE only for MHAs that are not 2G radio masters and have no
	 * value yet; values already set are kept. scfDataModel must be non-null; a null or empty MHA
	 * list is a no-op.
	 */
	protected void checkByPassSupportedStatus() {
		ArrayList<MHAmo> mhaList = scfDataModel.getMHAList();
		if(mhaList == null || mhaList.size() == 0) {
			return;
		}
		for(MHAmo mhaMo : mhaList) {
			if(!MEManagedObjectUtil.is2GRadioMaster(scfDataModel, mhaMo)) {
			   ByPassSupportEnum byPassSupported =  mhaMo.getBypassSupported();
			   if(byPassSupported != null) {
				   continue;
			   }
			   mhaMo.setBypassSupported(ByPassSupportEnum.BYPASS_SUPPORT_FALSE);
			}
			
		}
		
	}

}
