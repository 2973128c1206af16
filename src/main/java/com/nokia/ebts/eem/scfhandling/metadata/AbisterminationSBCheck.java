/*
 * Checks the subblock numbers held by the first Abis termination object against the PIU type of
 * the TRE NE. A missing TRE NE, or an empty or null ABTER list, gives a failure result. A PIU type
 * other than E1 or E1T1 gives success with no further checks. For E1 and E1T1, an OMU signalling
 * or extra subblock value above 8 is not reported as a failure result but throws an EMException.
 * The rule map is kept per operation mode and is only stored and handed back.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class AbisterminationSBCheck extends Rule {

	/**
	 * Keyed by operation mode, with each value an ordered map of rule lists; setRulesMap replaces
	 * the whole map, so getRuleMap returns null for a mode the new map lacks.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {

		ValRes validResult = new ValRes();

		if (ruleInfo != null && ruleInfo.getScfDataModel() != null) {
			SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
			ArrayList<AbisTerminationmo> abterMoList = scfDataModel
					.getABISTList();

			PIUType piuType = null;

			// The TRE NE is checked before the ABTER list, so a missing TRE NE reports failure
			// even when ABTER objects are present.
			if(scfDataModel.getTRENE() != null) {
			    piuType = scfDataModel.getTRENE().getPiuType();
			} else {
			    EMLogger.logError("Mandatory TRE NE missing");
			    validResult.setValidationResult(ResultType.VALRES_FAILURE);
			    return validResult;
			}

			if (abterMoList != null && !abterMoList.isEmpty()) {
				// Only the first ABTER object is checked; any later entries in the list are never
				// examined.
				AbisTerminationmo abisTerminationmo = abterMoList.get(0);
				InterfaceIDType omusigSB = abisTerminationmo
						.getMyOmusigInterface();

				// A null PIU type matches neither constant, so it takes the else branch and
				// returns success like any other type.
				if ((piuType == PIUType.TYPE_E1)
						|| (piuType == PIUType.TYPE_E1T1)) {
					// The limit is inclusive: 8 passes and 9 throws; a null interface skips the
					// check.
					if (omusigSB != null && omusigSB.getInt() > 8) {
						EMLogger.logError(getMessageFromResBundle(ResourceBundleType.INCORRECT_VAL_IN_OMUSIGSB)+"value : "+omusigSB.getInt());
						throw new EMException(
								EMErrorCodes.XML_IO_OPERATION_FAILURE,
								getMessageFromResBundle(ResourceBundleType.INCORRECT_VAL_IN_OMUSIGSB));
					}
				} else {
					EMLogger.logInfo("PIU Type is FLEXIBUS");
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
					return validResult;
				}

				// Reference timeslots are only reached on the E1 and E1T1 path, because every
				// other PIU type has already returned; a null list skips the loop.
				if (abisTerminationmo.getMyReferenceTimeslotsList() != null){
					int noOfItems = abisTerminationmo.getMyReferenceTimeslotsList().size();
					for (int i = 0; i < noOfItems; i++) {
						ReferenceTimeslotsItem refItem = abisTerminationmo
								.getMyReferenceTimeslotsList().get(i);
						InterfaceIDType extraSB = refItem.getExtraSB();

						// Example: the third item (i = 2) with extra subblock 10 throws, and the
						// exception message ends with position 3.
						if (extraSB != null && extraSB.getInt() > 8) {
							EMLogger.logError(getMessageFromResBundle(ResourceBundleType.INCORRECT_VAL_IN_EXTRASB_AT)+i+"value : "+extraSB.getInt());
							throw new EMException(
									EMErrorCodes.XML_IO_OPERATION_FAILURE,
									getMessageFromResBundle(ResourceBundleType.INCORRECT_VAL_IN_EXTRASB_AT)+(i + 1));
						}
					}
				}
			} else {
				EMLogger.logError("Mandatory ABTER missing");
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				return validResult;
			}

			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {

			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}

		return validResult;
	}

	/**
	 * Looks up the localised text for the given key, with method entry and exit logging around the
	 * lookup.
	 */
	private String getMessageFromResBundle(ResourceBundleType paramName) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(paramName);
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}

}
