/*
 * Checks every parameter that the antenna settings metadata defines against its rules, reading
 * each value from an antenna MO. validate builds one CheckParamRule over the data model, the
 * inherited moProps and the result map. It then walks each parameter name in the metadata map and
 * hands it to validateParam. validateParam turns the matching MO field into a string and runs the
 * rule check on it. When a plan-validation result collection has been set beforehand, each
 * parameter check gets its own fresh result object, which is added to that collection after the
 * check.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Validation for Antenna settings MO
 */
public class SCFWriterValidation_ANTSET extends MOValidationBase {
    /**
     * Replaced on every validate call, and validateParam relies on it being built there first, so
     * it only ever holds the checker for the MO currently being validated.
     */
    CheckParamRule checkParamRule;
    /**
     * Stays null unless setRnwPlanValidationResults is called; while it is null, no per-parameter
     * plan-validation results are created or collected.
     */
    private ValidationResults rnwPlanValidationResults = null;
    /**
     * Holds the result object of the parameter currently being checked; a new one replaces it for
     * each parameter.
     */
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
    
    /**
     * Constructor.
     */
    public SCFWriterValidation_ANTSET() {
        // The base class is given the antenna settings class name; the moProps that validate reads
        // is inherited from it.
        super(MoAttributeTagClassValueType.ANTSET_CLASS_NAME
              .getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Validates every parameter of the antenna settings MO.
     */
    public void validate(SCFDataModel scfDataModel, Antennamo antsetMO,
                         FileType fileType,
                         HashMap<ParameterIdentity,RAMLParameter> resultMap, 
                         Integer index)
        throws EMException {

        // Parameters are driven by the metadata, not by the MO: every name in the map is checked
        // once, in the map's iteration order, which HashMap does not fix.
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();

        // Built before the loop, so every parameter of this MO shares one checker over the same
        // data model, metadata and result map.
        checkParamRule = new CheckParamRule(scfDataModel, moProps, 
                                            resultMap);
        while(paramKeyIterator.hasNext()){
            String paramName = paramKeyIterator.next();
            validateParam(paramName, antsetMO, fileType, index);
        }
    }

    private void validateParam(String paramName, Antennamo antsetMO,
                               FileType fileType, Integer index) 
        throws EMException {
        // The MO's distinguished name, the parameter name and the index together form the identity
        // the check is made under.
        String moDistName = antsetMO.getMyDistNameAtrb();
        Object listItem = antsetMO;
        // Starts empty, so a name that matches none of the branches below, or a null network type
        // or MHA bypass, is still checked, with an empty value.
        String paramValue="";
        // Each parameter gets its own result object, handed to the checker before the check and
        // added to the collection after it.
        if (rnwPlanValidationResults != null) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            this.checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        // Each branch compares against the enum constant's toString, so metadata keys must equal
        // those strings exactly, case included.
        if (paramName.equals(
            AntennaSettingsMoPnameValueType.ANTENNA_ID.toString())) {
            paramValue =
                String.valueOf(antsetMO.getMyAntennaId());
        }    
        else if (paramName.equals(
            AntennaSettingsMoPnameValueType.SERIAL_NO.toString())) {
            paramValue = String.valueOf(antsetMO.getMySerialNo());
        }
        else if (paramName.equals(
            AntennaSettingsMoPnameValueType.PRODUCT_TYPE.toString())) {
            paramValue =
                String.valueOf(antsetMO.getMyProductType());
        } else if (paramName.equals(
            AntennaSettingsMoPnameValueType.MHA_TYPE.toString())) {
            paramValue =
                String.valueOf(antsetMO.getMyMHAType().getMHATypeStr());
        }
        else if (paramName.equals(AntennaSettingsMoPnameValueType.
                 NETWORK_TYPE.toString())) {
            // When the network type is absent, the value stays empty instead of its string form
            // being read.
            if(antsetMO.getMyNetworkTypeValue() != null) {
                paramValue = String.valueOf(antsetMO.
                                          getMyNetworkTypeValue().
                                          getNetworkTypeStr());
            }
        } else if (paramName.equals(
            AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.toString())) {
                
                paramValue = String.valueOf(antsetMO.getMyFeederCableLoss());
        }

        else if (paramName.equals(
        AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.toString())) {
                
                paramValue =String.valueOf(antsetMO.getMyRxGainControl());
        }
        else if (paramName.equals(
        AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.toString())) {
                
                paramValue = String.valueOf(antsetMO.getMyMHACurrentLower());
        }

        else if (paramName.equals(
            AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.toString())) {
                
                paramValue = String.valueOf(antsetMO.getMyMHACurrentUpper());
        }

        else if (paramName.equals(
            AntennaSettingsMoPnameValueType.MHA_BY_PASS.toString())) {
            // When the MHA bypass is absent, the value stays empty in the same way as the network
            // type.
            if(antsetMO.getMyMHAByPass() != null) {
                paramValue = String.valueOf(antsetMO.
                                         getMyMHAByPass().
                                         getMHAByPassTypeStr());
            }
        }
        else if (paramName.equals(
            AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.toString())) {
                
                paramValue = String.valueOf(antsetMO.getMyMHASerialNo());
        }

        else if (paramName.equals(
            AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.toString())) {
                
                paramValue = String.valueOf(antsetMO.getMyMHAProductType());
        }

        else if (paramName.equals(
            AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.
            toString())) {
                
                paramValue = String.valueOf(antsetMO.getMySharedWithOtherBTS());
        } 
        // check rule
        this.checkParamRule.paramRuleCheck(new ParameterIdentity(
                                           moDistName, paramName, index),
                                           paramValue,
                                           fileType,
                                           listItem );
        // Added even when the parameter matched no branch, so each validate call adds one entry
        // per metadata parameter.
        if (rnwPlanValidationResults != null) {
            
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }
    /**
     * Must be called before validate for results to be collected; passing null turns collection
     * off again.
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }
}
