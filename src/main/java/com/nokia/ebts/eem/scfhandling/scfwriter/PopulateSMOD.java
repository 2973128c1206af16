/*
 * Converts one SMOD model object and its validated parameter values into a RAML managed object,
 * which is then appended to the given RAMLCMData. The entry point creates an empty
 * RAMLManagedObject and copies the model's class, distName, version and operation attributes onto
 * it. It then looks up each known SMOD parameter in the validation result map, followed by the
 * LinkList and EXTAlBSCMapList item parameters. Every key is a ParameterIdentity built from the
 * model's distName and the caller's index i. No state is kept between calls.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateSMOD {
	/**
     * populate class, distName, version, and operation attributes component
     * @param ramlCmData
     * @param SMODModel
     * @param validResult
     * @param i 
     */
    public void populateSMODMO(RAMLCMData ramlCmData, SMODmo SMODModel,
            ValidationResult validResult, Integer i, ModeType modeType) {
        // Delegates with isMoInValid false, so the class attribute is written without error
        // markers.
        populateSMODMO(ramlCmData, SMODModel, validResult, i, false,modeType);
    }
    
    /**
     * populate class, distName, version, and operation attributes component
     * @param ramlCmData
     * @param SMODModel
     * @param validResult
     * @param i 
     */
    public void populateSMODMO(RAMLCMData ramlCmData, SMODmo SMODModel,
            ValidationResult validResult, Integer i, boolean isMoInValid, ModeType modeType) {
        // The managed object starts with null fields and is filled in place. It is added to
        // ramlCmData only after both populate steps have run.
        RAMLManagedObject ramlSMODMo = new RAMLManagedObject(null, null, null);

        populateAttributes(ramlSMODMo, SMODModel, isMoInValid);
        setSMODAttribute(SMODModel, ramlSMODMo, validResult, i, modeType);

        ramlCmData.addMO(ramlSMODMo);
    }

    
    /**
     * get the populated class, distName, version, and operation parameters populate into Mo Element
     * @param ramlMo
     * @param modelAttribute
     */
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
        // A missing class attribute is only logged as fatal. Processing goes on without calling
        // setMOClass.
        if (null != modelAttribute.getMyClassAtrb()) {
            if (isMoInValid) {
                ramlMo.setMOClass(addErrorString(
                        modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));
            } else {
                ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
            }
        } else {
            EMLogger.logFatal("Class Attibute of model is null");
        }
        // Only an exactly empty distName is logged. Any other value, null included, is passed to
        // setDistName.
        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        } else {
            EMLogger.logFatal("distName Attibute of model is null");
        }
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
        if (null != modelAttribute.getMyOperationAtrb()) {
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
        } else {
            EMLogger.logFatal("operation Attibute of model is null");
        }
    }
    
    /**
     * get the value of the validResult from the HashMap and set to the RAMLManagedObject
     * @param SMODModel
     * @param ramlSMODMo
     * @param validResult
     * @param i 
     */
    private void setSMODAttribute(SMODmo SMODModel, RAMLManagedObject ramlSMODMo, ValidationResult validResult,
            Integer i, ModeType modeType) {
        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        ArrayList<String> paramList = SMODMoPnameValueEnum.getParamList();
        for (String paramName:paramList) {
            // Flat parameters are keyed by distName, parameter name and i. Names from the enum
            // list that have no entry in the result map are left out of the MO.
            ParameterIdentity paramId = new ParameterIdentity(SMODModel.getMyDistNameAtrb(), paramName, i);
            if (resultMap.containsKey(paramId)) {
                // threshold is written scaled by 10 as an integer
                if (paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())) {
                    // The value is parsed as a double, multiplied by 10 and truncated toward zero,
                    // e.g. "2.57" becomes 25.7 and then "25". A non-numeric value makes
                    // Double.valueOf throw NumberFormatException. The scaled string is set on the
                    // parameter object held in the result map, so the map itself now carries the
                    // scaled value.
                    int intresult = (int) (Double.valueOf(resultMap.get(paramId).getValue().toString()) * 10);
                    String result = String.valueOf(intresult);
                    resultMap.get(paramId).setValue(result);
                }
                ramlSMODMo.setParameter(resultMap.get(paramId));
            }
        }   

        // Each list is written only when the model has at least one entry for it. The size of the
        // model list decides how many indexed items are looked up.
        if (null != SMODModel.getLinkItemList()
                && SMODModel.getLinkItemList().size() > 0) {
            setSMODListAttribute(SMODModel, ramlSMODMo, resultMap, ListNamesType.LinkList, SMODModel.getLinkItemList()
                    .size(), i);
        }
            if (null != SMODModel.getExtAlBSCMapList()
                    && SMODModel.getExtAlBSCMapList().size() > 0) {
                setSMODListAttribute(SMODModel, ramlSMODMo, resultMap, ListNamesType.EXTAlBSCMapList, SMODModel
                        .getExtAlBSCMapList().size(), i);
            }
    }
    
    /**
     * get the populated SMOD value from the HashMap and set the value
     * to the RAMLItemList object
     * @param SMODMo
     * @param ramlSMODMo
     * @param resultMap
     * @param listType
     */
    private void setSMODListAttribute(SMODmo SMODMo, RAMLManagedObject ramlSMODMo,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer j) {
        ArrayList<String> paramList = SMODMoPnameValueEnum.getListParamList(listType);
        String listName = listType.getListNamesTypeStr();
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(listName);
        // One RAMLItem is built for every index from 0 to listSize-1. For example, listSize 2 with
        // three list parameter names gives six lookups, each keyed by distName, list name, index,
        // parameter name and j.
        for (Integer i = 0; i < listSize; i++) {
            RAMLItem item = new RAMLItem();
            for (String paramName : paramList) {
                ParameterIdentity paramId = new ParameterIdentity(SMODMo.getMyDistNameAtrb(), listName, i, paramName, j);
                if (resultMap.containsKey(paramId)) {
                    // Parameters whose value is an empty string are dropped. The item is still
                    // added even when it ends up with no parameters, so the written list always
                    // has listSize items.
                    if (!"".equals(resultMap.get(paramId).getValue())) {
                        item.addParameter(resultMap.get(paramId));
                    }
                }
            }
            ramlItemList.add(item);
        }
        ramlSMODMo.addList(ramlItemList);
    }

    private String addErrorString(String inputStr) {
        // Wraps the text in markers, e.g. "ABC" becomes "Start_ErrorABCEnd_Error". It is used to
        // flag the class of an invalid MO.
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
}
