/*
 * Flags LCELC managed objects whose anchor node ID is non-zero while TX power pooling is enabled.
 * validate takes one of two paths. Without a data model, it scans the RAML MOs during parsing and
 * records an error row for each offending object in the modified-info list. With a data model, it
 * checks only the LSECTmo at the rule's MO index. Both paths return a ValRes and leave it as
 * constructed when there is nothing to inspect.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

/**
 * Checks the validity of LSECT Configuration Parameters :
 * 		If AnchorNode ID is not 0 and TXPower Pooling State set to "ENABLED"
 * 		then it is reported as an error
 */
public class InvalidMCPARuleCheck extends Rule {
	/**
	 * Rule map keyed by operation mode. It is replaced as a whole by setRulesMap and stays empty
	 * until then.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	/**
	 * A null RuleInfo also goes down the parsing path, which then returns a ValRes with no result
	 * set.
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		if ((ruleInfo == null)
				|| (ruleInfo.getScfDataModel() == null)) {
			
			validResult = validateLCELCMoForParsing(ruleInfo);
		}
		else {
			validResult = validateLCELCMoForWriting(ruleInfo);
		}

		return validResult;

	}
	
	private ValRes validateLCELCMoForParsing(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		
		if ((ruleInfo != null) && (ruleInfo.getRamlcmData() != null)){
			Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo.getMyModifiedInfoList();
			List<RAMLManagedObject> ramlMOs = ruleInfo.getRamlcmData().getMOs();
			String anchorNodeId = "";
			String txPowerPooling = "";
			// Sticky flag: once any LCELC object fails, later objects in the same scan cannot turn
			// the result back to success.
			boolean mcpaFailed = false;
			if (ramlMOs != null) {
				for (RAMLManagedObject mo : ramlMOs) {
					// Only objects whose class matches the LCELC class string are checked. Both
					// values are reset first, so a missing parameter is never filled in from the
					// previous object.
					if (mo.getMOClass().equals(moClassMaxSixCharlen.getLCELC().getMoAttributeTagClassValueTypeStr())) {
						anchorNodeId = "";
						txPowerPooling = "";
						if (null != mo.getParameter(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString())) {
							anchorNodeId = mo.getParameter(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString()).getValue();
						}
						if (null != mo.getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString())) {
							txPowerPooling = mo.getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString()).getValue();
						}
						try {
							// The anchor ID is parsed before the pooling state is compared, so an
							// empty or non-numeric anchor goes to the catch block even when
							// pooling is enabled. Example: anchor "5" with the ENABLED string
							// fails, while anchor "0" passes unless an earlier object failed. The
							// pooling comparison is case-sensitive against the enum's string form.
							if(Integer.parseInt(anchorNodeId) != 0 && txPowerPooling.equals(TXPowerPooling.ENABLED.toString())){

								validResult.setValidationResult(ResultType.VALRES_FAILURE);
								mcpaFailed = true;
								// Each failing object adds its own error row, so two offending
								// objects give two rows. With no list, only the result is set.
								if (myModifiedInfoList != null) {
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
											moClassMaxSixCharlen.getLCELC().getMoAttributeTagClassValueTypeStr(), 
											CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
											LSECTMoPnameValueEnum.TX_POWER_POOLING.toString(),
											CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_CMST_MCPA_CONF), 
											ModifiedSCFRowModel.STATUS.ERROR,
											CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_MODIFY_PARAM_VALUE_BY_MANUAL_COMM)));
								}
							}else if (!mcpaFailed) {
								validResult.setValidationResult(ResultType.VALRES_SUCCESS);	
							}
						} catch (NumberFormatException e) {
							// A missing or unparsable anchor ID is treated as no conflict: the
							// object counts as valid unless an earlier one failed.
							EMLogger.logError(e.getStackTrace().toString(), e);
						  if (!mcpaFailed) {
							  validResult.setValidationResult(ResultType.VALRES_SUCCESS);
						  }
						  EMLogger.logError("anchorNOdeId is not present");
						}
					}
				}
			}
		}
		return validResult;
	}
	
	/**
	 * Writing path: reads the LSECTmo at the rule's MO index, which must lie within the list. It
	 * fails with the MCPA reason text when the anchor ID is non-zero and pooling is ENABLED;
	 * anchor 0 passes whatever the pooling state.
	 */
	private ValRes validateLCELCMoForWriting(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		ArrayList<LSECTmo> lcelcList = scfDataModel.getLSECTList();
		if (lcelcList != null) {
			int anchorNodeId = 0;
			TXPowerPooling txPowerPooling;
			LSECTmo lsectMO = lcelcList.get(ruleInfo.getMOIndex());
			if (lsectMO != null) {
				txPowerPooling = lsectMO.getTxPowerPooling();
				anchorNodeId = lsectMO.getAnchorNodeId();
				if(anchorNodeId != 0 && txPowerPooling.equals(TXPowerPooling.ENABLED)){
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_CMST_MCPA_CONF));
				}else {
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);	
				}
			}
		}
		return validResult;
	}

	/**
	 * Returns null for an operation mode with no entry.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

}
