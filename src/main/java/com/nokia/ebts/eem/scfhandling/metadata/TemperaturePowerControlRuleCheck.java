/*
 * Checks that temperature power control on RMOD is switched on only with an MCPA power equal to
 * the POWER_60W resource message. With no SCF model, the RAML managed objects of RMOD class are
 * scanned. That path also requires the hardware type to equal the RRH message, and it appends an
 * error row to the RuleInfo's modified-info list for each failing object. With an SCF model, only
 * the RMOD at the RuleInfo's MO index is checked.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

public class TemperaturePowerControlRuleCheck extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
    /**
     * Supplies the RMOD class tag that RAML objects are matched against.
     */
    private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
    /**
     * Static, so the RRH message is read from the resource bundle once, when the class is
     * initialised.
     */
    private static String RRH_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);
    
	/**
	 * Validates the RMOD temperature power control setting, against the RAML
	 * data when no SCF data model is present, otherwise against the SCF data model.
	 * 
	 * @param ruleInfo
	 * @return ValRes
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		// A ValRes that no branch fills in is returned with no result set, for example for a null
		// RuleInfo or null RAML data.
		ValRes validResult = new ValRes();
		if(ruleInfo == null || ruleInfo.getScfDataModel()==null){
			validResult = validateTemperatuerPowerForParsing(ruleInfo);
		}else{
			validResult = validateTemperatuerPowerForWriting(ruleInfo);
		}
		return validResult;
	}

	private ValRes validateTemperatuerPowerForParsing(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		if (ruleInfo != null && ruleInfo.getRamlcmData() != null) {
		    // Rows are appended to the RuleInfo's own vector, so the caller sees them after
		    // validate returns.
		    Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo.getMyModifiedInfoList();
			List<RAMLManagedObject> ramlMOs = ruleInfo.getRamlcmData().getMOs();
			// These are declared outside the loop, so a later RMOD object that lacks a parameter
			// keeps the value read from an earlier one.
			String temperaturePowerControl = "";
			String hwType = "";
			String mcpaPower = "";
			if (ramlMOs != null) {
				for (RAMLManagedObject mo : ramlMOs) {
					// Each matching RMOD overwrites validResult, so the returned result reflects
					// the last RMOD object, while failure rows accumulate for all of them.
					if (mo.getMOClass().equals(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr())) {
						if (null != mo.getParameter(RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString())) {
							temperaturePowerControl = mo.getParameter(RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString()).getValue();
						}
						
						if (null != mo.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString())) {
							hwType = mo.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString()).getValue();
						}
						if (null != mo.getParameter(RMODMoPnameValueEnum.MCPA_POWER_PNAME.toString())){
							mcpaPower = mo.getParameter(RMODMoPnameValueEnum.MCPA_POWER_PNAME.toString()).getValue();
						}
						
						// Temperature power control that is absent or NONE is off and passes. When it is
						// on, the MCPA power must equal the POWER_60W message and the hardware type must
						// equal the RRH message; both checks ignore case.
						if (temperaturePowerControl.isEmpty()
								|| temperaturePowerControl.equalsIgnoreCase(TemperaturePowerControlType.NONE.toString())
								|| (mcpaPower.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W))
								&& hwType.equalsIgnoreCase(RRH_STRING))) {
							validResult.setValidationResult(ResultType.VALRES_SUCCESS);
						} else {
							validResult.setValidationResult(ResultType.VALRES_FAILURE);
							validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_TEMP_POWER_CONTROL));
							if (myModifiedInfoList != null) {
	                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
	                                moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
	                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString(),
	                                CommissioningUtil
	                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_TEMP_POWER_CONTROL), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
	                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_IF_DEFINED_IN_SCF_SPECS)));
	                        }
						}
					}
				}
			}
		}
		return validResult;
	}

	/**
	 * Reached only when the SCF data model is non-null. Temperature power control that is null or
	 * NONE is off and passes. Otherwise only the MCPA power is checked here; the hardware type is not.
	 */
	private ValRes validateTemperatuerPowerForWriting(RuleInfo ruleInfo) {
		ValRes validResult = new ValRes();
		SCFDataModel scfDataModel=ruleInfo.getScfDataModel();
		// A null RMOD list leaves the result unset.
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
		if(rmodList != null){
			// The MO index must be within the list, or get throws IndexOutOfBoundsException.
			RMODmo rmodMO = rmodList.get(ruleInfo.getMOIndex());
			if(rmodList !=null){
				int mcpaPower = rmodMO.getMcpaPower();
				if(rmodMO.getTemperaturePowerControlProfiling() != null
						&& rmodMO.getTemperaturePowerControlProfiling() != TemperaturePowerControlType.NONE
						&& mcpaPower != Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W))){
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_TEMP_POWER_CONTROL));
				}else{
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				}
			}
		}
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
	    // Returns null for a mode that has no entry.
	    return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(
	        HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
	    // Replaces the whole map; later getRuleMap calls read the new one.
	    this.ruleMap = ruleMap;
	}
}
