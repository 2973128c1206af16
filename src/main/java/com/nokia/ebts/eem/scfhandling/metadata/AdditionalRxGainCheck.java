/*
 * Checks whether AdditionalRxGain may be set on an ANTL antenna, returning a ValRes with a
 * localized reason on most outcomes. `validate` finds the antenna from the rule's MO dist name;
 * antennas that fail the 2G test pass at once. For the rest it fails TX antennas of the RMOD's
 * radio type, passes FXEE antennas and fails non-RM hardware types. Finally it fails when an MHA
 * not marked DELETE is on the same antenna, found through `getMHA`.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.example.radioTypes.RadioType;

/**
 * Description: ANTL.AdditionalRxGain check
 */
public class AdditionalRxGainCheck extends Rule {
    /**
     * Rule lists keyed by operation mode; stored and returned only, never read by `validate`.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	/**
	 * Retrieves the MHA Object having the AntlId equal to the antenna object passed
	 * @param antMo - antenna object
	 * @param scfDataModel - scf data model
	 * @return mha object for a given antenna
	 */
	public MHAmo getMHA(ANTLmo antMo, SCFDataModel scfDataModel) {
	    // Null arguments, or a missing or empty MHA list, give null.
	    if(antMo != null && scfDataModel != null){
            ArrayList<MHAmo> mhaList = scfDataModel.getMHAList();
            if((mhaList != null) && !mhaList.isEmpty()){
                // The last "-" segment of the antenna's dist name is its id; for "...-ANTL-3" that
                // is "3". It is compared as text with `String.valueOf(getAntlId())`, and the first
                // matching MHA is returned. A null dist name throws here.
                String[] antlDistName = antMo.getMyDistNameAtrb().split("-");
                String antID = antlDistName[antlDistName.length - 1];
                for (MHAmo mhaMo : mhaList) {
                    if(antID.equals(String.valueOf(mhaMo.getAntlId()))){
                        return mhaMo;
                    }
                }
            }
	    }
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#validate(com.nokia.ebts.eem.scfhandling.metadata.RuleInfo)
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		EMLogger.logMethodEntry();
		ValRes validResult = new ValRes();
		// All three of RuleInfo, modified-info list and data model must be non-null. If any is
		// missing, the else branch logs "RuleInfo is null." and fails.
		if (ruleInfo != null && ruleInfo.getMyModifiedInfoList() != null && null != ruleInfo.getScfDataModel()) {
            SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
			ANTLmo antMo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel, MEManagedObjectUtil.getDistNameIndex(ruleInfo.getMoDistName()));
			if (antMo != null) {
                // Antennas that fail the 2G test succeed immediately, with a reason saying the
                // parameter is not validated in 3G.
                if (!MEManagedObjectUtil.is2GANTL(scfDataModel, antMo)) {
                    validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DO_NOT_VALIDATE_THIS_PARAMETER_IN_3G));
                    return validResult;
                }
				Integer antID = antMo.getAntId();		
				RMODmo rmodObj = MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel, antMo);
				if (rmodObj == null) {
					EMLogger.logError("RMOD MO is null.");
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					return validResult;
				}
				RadioType radioType = RadioTypesDataProvider.getInstance().
											getRadioTypeForProductCode(rmodObj.getProdCode(),rmodObj.getHwType());
				String txAnts = radioType.getTxAnts();		
				
				// `String.contains` tests the antenna id as a substring of the radio type's TX
				// antenna text. For example, id 2 against "1,2" fails as a main antenna, while id
				// 3 against "1,2" goes on to the FXEE check.
				if(txAnts.contains(String.valueOf(antID))){
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.THIS_PARAMETER_IS_NOT_APPLICABLE_FOR_MAIN_ANTENNAS));
					return validResult;  // return from here itself 
				}
				// The parameter is not validated for antennas in an FXEE cabinet
				String identifier = MEManagedObjectUtil.getANTLMOIdentifierString(scfDataModel, antMo);
				if(MEManagedObjectUtil.isFXEE(identifier, scfDataModel)){
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
					return validResult;
				}else{
					RMODmo rmodMo = MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel, antMo);
					if(rmodMo != null) {
						// The hardware type is compared case-insensitively with the RM type string
						// from the resource bundle. Any other type fails with the RRH reason.
						if (!EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM).equalsIgnoreCase(rmodMo.getHwType())) {
							validResult.setValidationResult(ResultType.VALRES_FAILURE);
							validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ADDITIONAL_RX_GAIN_PARAMETER_IS_NOT_APPLICABLE_FOR_RRHs));
							return validResult;
						} else {
							 MHAmo mhaMo = getMHA(antMo, scfDataModel);
							 /*  If an MHA is already configured on this antenna
							  *  then return validation Failure
							  */
							if(mhaMo != null 
									&& mhaMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE){
								validResult.setValidationResult(ResultType.VALRES_FAILURE);
								validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ADDITIONAL_RX_GAIN_AND_MHA_CAN_NOT_BE_CONFIGURED_ON_SAME_ANTENNA));
								return validResult;
							} else {
								validResult.setValidationResult(ResultType.VALRES_SUCCESS);
								return validResult;
							}
						}
					}else {
						EMLogger.logError("RMOD MO is null.");
						validResult.setValidationResult(ResultType.VALRES_FAILURE);
						return validResult;
					}
				}
				
			}else{
				EMLogger.logError("ANT MO is null.");
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				return validResult;
			}
		}else{
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
	}
	
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Returns null when no entry exists for the mode.
		return ruleMap.get(oprMode);
	}
	
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap(){
		return ruleMap; 
	}
	
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		EMLogger.logMethodEntry();
		// Keeps the caller's map reference as given, without copying it.
		this.ruleMap = ruleMap;
		EMLogger.logMethodExit();
	}
	

}
