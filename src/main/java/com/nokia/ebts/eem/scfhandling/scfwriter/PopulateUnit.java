/*
 * Converts one Unit model object into a RAML managed object, which is appended to RAMLCMData.
 * After class, distName, version and operation are copied from the model, the only parameters
 * written are those of the platformInterfaceSettings item list. They are looked up in the
 * validation result map by distName, list name, item index, parameter name and the caller's index
 * i. When the model has no interface settings, an empty list whose name is wrapped in error
 * markers is written instead.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateUnit {
	/**
     * populate class, distName, version, and operation attributes component
     * @param ramlCmData
     * @param UnitModel
     * @param validResult
     * @param i 
     */
    public void populateUnitMO(RAMLCMData ramlCmData, Unitmo UnitModel,
            ValidationResult validResult, Integer i, ModeType modeType) {
        // Delegates with isMoInValid false, so the class attribute is written without error
        // markers.
        populateUnitMO(ramlCmData, UnitModel, validResult, i, false,modeType);
    }
    
    /**
     * populate class, distName, version, and operation attributes component
     * @param ramlCmData
     * @param UnitModel
     * @param validResult
     * @param i 
     */
    public void populateUnitMO(RAMLCMData ramlCmData, Unitmo UnitModel,
            ValidationResult validResult, Integer i, boolean isMoInValid, ModeType modeType) {
        // The managed object starts with null fields and is filled in place. It is added to
        // ramlCmData only after attributes and lists are set.
        RAMLManagedObject ramlUnitMo = new RAMLManagedObject(null, null, null);

        populateAttributes(ramlUnitMo, UnitModel, isMoInValid);
        setUnitAttribute(UnitModel, ramlUnitMo, validResult, i, modeType);

        ramlCmData.addMO(ramlUnitMo);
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
     * @param UnitModel
     * @param ramlUnitMo
     * @param validResult
     * @param i 
     */
    private void setUnitAttribute(Unitmo UnitModel, RAMLManagedObject ramlUnitMo, ValidationResult validResult,
            Integer i, ModeType modeType) {
        // No flat parameters are looked up for this MO. The result map is used only for list
        // items.
        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        if (null != UnitModel.getInterfaceSettingItemList()
                && UnitModel.getInterfaceSettingItemList().size() > 0) {
            setUnitListAttribute(UnitModel, ramlUnitMo, resultMap, ListNamesType.platformInterfaceSettings, 
                    UnitModel.getInterfaceSettingItemList().size(), i);
        } else {
            // A null or empty interface-setting list still yields a list element with no items.
            // Its name is the list name wrapped as Start_Error plus name plus End_Error.
            RAMLItemList ramlItemList = new RAMLItemList();
            ramlItemList.setName(addErrorString(ListNamesType.platformInterfaceSettings.getListNamesTypeStr()));
            ramlUnitMo.addList(ramlItemList);
        }
    }
    
    /**
     * get the populated Unit value from the HashMap and set the value
     * to the RAMLItemList object
     * @param UnitMo
     * @param ramlUnitMo
     * @param resultMap
     * @param listType
     */
    private void setUnitListAttribute(Unitmo UnitMo, RAMLManagedObject ramlUnitMo,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer j) {
        ArrayList<String> paramList = UnitMoPnameValueType.getListParamList(listType);
        String listName = listType.getListNamesTypeStr();
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(listName);
        // One RAMLItem is built per index from 0 to listSize-1. For example, listSize 2 with four
        // parameter names gives eight lookups keyed by distName, list name, index, parameter name
        // and j.
        for (Integer i = 0; i < listSize; i++) {
            RAMLItem item = new RAMLItem();
            for (String paramName : paramList) {
                ParameterIdentity paramId = new ParameterIdentity(UnitMo.getMyDistNameAtrb(), listName, i, paramName, j);
                if (resultMap.containsKey(paramId)) {
                    // Parameters with an empty string value are skipped. The item is still added
                    // even when empty, so the list always holds listSize items.
                    if (!"".equals(resultMap.get(paramId).getValue())) {
                        item.addParameter(resultMap.get(paramId));
                    }
                }
            }
            ramlItemList.add(item);
        }
        ramlUnitMo.addList(ramlItemList);
    }
   

    private String addErrorString(String inputStr) {
        // Wraps the text in markers, e.g. "ABC" becomes "Start_ErrorABCEnd_Error". It serves both
        // the invalid MO class and the missing interface-settings list.
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
    
}
