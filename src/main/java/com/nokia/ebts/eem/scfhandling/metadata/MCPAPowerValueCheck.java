/*
 * Checks an RMOD's MCPA power value, taking the SCF data model path when the rule info carries a
 * model and the RAML path otherwise. On the SCF path, the power of the RMOD at the rule's MO index
 * must appear in the comma-separated power list of the radio type found by product code and
 * hardware type. That lookup runs only when there are no SMOD objects, the RFM is shared, or a 2G
 * connection is present. On the RAML path, only an empty MCPA power string fails, and each such
 * RMOD is added to the rule info's modified-info list.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import org.example.radioTypes.RadioType;

/**
 * This rule is used to validate relationship between MCPA Power value of RMOD
 * and product code
 *
 */
public class MCPAPowerValueCheck extends Rule {

	/**
	 * Rule map keyed by operation mode; it starts empty and setRulesMap replaces it as a whole.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	/**
	 * Supplies the RMOD class tag string, which is used both to pick RMOD objects out of RAML data
	 * and as the class name in report rows.
	 */
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		// A null RuleInfo also goes to the RAML path, which returns success when ruleInfo is null.
		if (ruleInfo != null && ruleInfo.getScfDataModel() != null) {
			validResult = validateRMODmo(ruleInfo);
		}
		else {
			validResult = validateRMOD_RAMLMO(ruleInfo);
		}

		return validResult;
	}

	private ValRes validateRMODmo(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		validResult.setValidationResult(ResultType.VALRES_FAILURE);
		RadioTypesDataProvider radioDataProvder = RadioTypesDataProvider
				.getInstance();
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		ArrayList<RMODmo> rmodMOList = scfDataModel.getRMODList();
		if (rmodMOList != null) {
			// The MO index must be a valid position in the RMOD list, or List.get throws
			// IndexOutOfBoundsException.
			RMODmo rmodMO = rmodMOList.get(ruleInfo.getMOIndex());
			ArrayList<SMODmo> smodMOList = scfDataModel.getSMODList();
			int mcpaPowerValue = rmodMO.getMcpaPower();
			// The lookup runs when the SMOD list is null or empty, the RFM is shared, or the RMOD
			// has a 2G connection; any other RMOD skips the check and succeeds.
			if (!(smodMOList != null && !smodMOList.isEmpty())
					|| MEManagedObjectUtil.isRFMShared(rmodMO)
					|| MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMO,
							smodMOList)) {
				RadioType radioModule = radioDataProvder
						.getRadioTypeForProductCode(rmodMO.getProdCode(),
								rmodMO.getHwType());
				// The power string is split on commas without trimming, so each token must parse
				// as an int; for example "40,60" becomes [40, 60].
				List<String> powers = Arrays.asList(radioModule.getMcpaPower()
						.split(","));
				List<Integer> powerList = new ArrayList<Integer>();
				for (String s : powers) {
					powerList.add(Integer.valueOf(s));
				}
				// The int is boxed, so contains compares with Integer.equals: a power of 60
				// matches [40, 60], while 80 leaves the result at failure.
				if (powerList.contains(mcpaPowerValue)) {
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				}
			}
			else {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			}
		}
		else {
			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		return validResult;
	}

	private ValRes validateRMOD_RAMLMO(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		// The result starts as success, and only an empty MCPA power on some RMOD turns it to
		// failure; it never turns back.
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		if (ruleInfo != null && ruleInfo.getRamlcmData() != null) {
            List<RAMLManagedObject> ramlMOs = ruleInfo.getRamlcmData().getMOs();
            for(RAMLManagedObject mo : ramlMOs)
            {
                if(mo.getMOClass().equals(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr()))
                {
                    RAMLParameter mcpaPowerParam = mo.getParameter(RMODMoPnameValueEnum.MCPA_POWER_PNAME.toString());
                    if(null != mcpaPowerParam)
                    {
                        String mcpaPowerStrVal = mcpaPowerParam.getValue();
                        // Only an exactly empty string fails here; a missing parameter or any
                        // non-empty text is accepted on this path.
                        if("".equals(mcpaPowerStrVal))
                        {
                            validResult.setValidationResult(ResultType.VALRES_FAILURE);
                            Vector<ModifiedSCFRowModel> modifiedInfoList = ruleInfo.getMyModifiedInfoList();
                            // One report row is appended for each RMOD with an empty value,
                            // marking the data invalid and the value ignored.
                            modifiedInfoList.add(getNewModifiedSCFRowModel(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED));
                        }
                    }
                }
            }
		}
		return validResult;
	}
	
	/**
	 * Builds a report row naming the RMOD class and the MCPA power parameter, with the parent
	 * type, item type, problem and action text read from the resource bundle.
	 */
	private ModifiedSCFRowModel getNewModifiedSCFRowModel(ResourceBundleType problemType, ResourceBundleType actionTaken)
    {
        return new ModifiedSCFRowModel(
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr(), 
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), 
                RMODMoPnameValueEnum.MCPA_POWER_PNAME.toString(), 
                CommissioningUtil.getFromResourceBundle(problemType), 
                CommissioningUtil.getFromResourceBundle(actionTaken));
    }

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Returns null for an operation mode that has no entry.
		return ruleMap.get(oprMode);
	}
	
    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        this.ruleMap = ruleMap;
    }
}
