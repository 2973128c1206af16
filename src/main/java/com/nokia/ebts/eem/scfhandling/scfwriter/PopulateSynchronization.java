/*
 * Converts one Synchronization model object and its validated parameter values into a RAML managed
 * object, which is appended to RAMLCMData. The entry point first fills class, distName, version
 * and operation from the model, then copies the flat parameters found in the validation result
 * map. It then writes up to three lists: syncSources and mcblcbSource as item lists of structured
 * entries, and acceptedClockQuality as a plain parameter list. Every lookup uses a
 * ParameterIdentity built from the model's distName and the caller's index i, which the list
 * methods receive as j.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateSynchronization {
	/**
     * populate class, distName, version, and operation attributes component
     * @param ramlCmData
     * @param SynchronizationModel
     * @param validResult
     * @param i 
     */
    public void populateSynchronizationMO(RAMLCMData ramlCmData, Synchronizationmo SynchronizationModel,
            ValidationResult validResult, Integer i, ModeType modeType) {
        // Delegates with isMoInValid false, so the class attribute is written without error
        // markers.
        populateSynchronizationMO(ramlCmData, SynchronizationModel, validResult, i, false,modeType);
    }
    
    /**
     * populate class, distName, version, and operation attributes component
     * @param ramlCmData
     * @param SynchronizationModel
     * @param validResult
     * @param i 
     */
    public void populateSynchronizationMO(RAMLCMData ramlCmData, Synchronizationmo SynchronizationModel,
            ValidationResult validResult, Integer i, boolean isMoInValid, ModeType modeType) {
        // The managed object starts with null fields and is filled in place. It is added to
        // ramlCmData only after attributes, parameters and lists are set.
        RAMLManagedObject ramlSynchronizationMo = new RAMLManagedObject(null, null, null);

        populateAttributes(ramlSynchronizationMo, SynchronizationModel, isMoInValid);
        setSynchronizationAttribute(SynchronizationModel, ramlSynchronizationMo, validResult, i, modeType);

        ramlCmData.addMO(ramlSynchronizationMo);
    }

    /**
     * get the populated class, distName, version, and operation parameters populate into Mo Element
     * @param ramlMo
     * @param modelAttribute
     * @param isMoInValid
     */
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
        // A missing class attribute is only logged as fatal. Processing continues without calling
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
     * @param SynchronizationModel
     * @param ramlSynchronizationMo
     * @param validResult
     * @param i 
     */
    private void setSynchronizationAttribute(Synchronizationmo SynchronizationModel, RAMLManagedObject ramlSynchronizationMo, ValidationResult validResult,
            Integer i, ModeType modeType) {
        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        ArrayList<String> paramList = SynchronizationMoPnameValueType.getParamList();
        for (String paramName:paramList) {
            // Flat parameters are keyed by distName, parameter name and i. Names with no entry in
            // the result map are simply not written.
            ParameterIdentity paramId = new ParameterIdentity(SynchronizationModel.getMyDistNameAtrb(), paramName, i);
            if (resultMap.containsKey(paramId)) {
                // threshold is written scaled by 10 as an integer
                if (paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())) {
                    // The value is parsed as a double, multiplied by 10 and truncated toward zero,
                    // e.g. "1.25" gives 12.5 and then "12". A non-numeric value throws
                    // NumberFormatException. The scaled string replaces the value on the parameter
                    // object held in the result map.
                    int intresult = (int) (Double.valueOf(resultMap.get(paramId).getValue().toString()) * 10);
                    String result = String.valueOf(intresult);
                    resultMap.get(paramId).setValue(result);
                }
                ramlSynchronizationMo.setParameter(resultMap.get(paramId));
            }
        }   

        // syncSources and mcblcbSource are written as RAMLItemLists sized by the matching model
        // list. Each is written only when that model list is non-empty.
        if (null != SynchronizationModel.getSyncSourceItemList()
                && SynchronizationModel.getSyncSourceItemList().size() > 0) {
            setSynchronizationListAttribute(SynchronizationModel, ramlSynchronizationMo, resultMap, ListNamesType.syncSources, SynchronizationModel
                    .getSyncSourceItemList().size(), i);
        }
        
        if (null != SynchronizationModel.getMyMCBLCBItemList()
                && SynchronizationModel.getMyMCBLCBItemList().size() > 0) {
            setSynchronizationListAttribute(SynchronizationModel, ramlSynchronizationMo, resultMap, ListNamesType.mcblcbSource, SynchronizationModel
                    .getMyMCBLCBItemList().size(), i);
        }
        
        if (null != SynchronizationModel.getAcceptedClockClassesList()
                && SynchronizationModel.getAcceptedClockClassesList().size() > 0) {
            // The accepted clock classes use the overload without a size argument. That overload
            // reads the size from the model itself and builds a flat RAMLParameterList instead of
            // items.
            setSynchronizationListAttribute(SynchronizationModel, ramlSynchronizationMo, resultMap, ListNamesType.acceptedClockQuality, 
                    i);
        }
    }
    
    /**
     * get the populated Synchronization value from the HashMap and set the value
     * to the RAMLItemList object
     * @param SynchronizationMo
     * @param ramlSynchronizationMo
     * @param resultMap
     * @param listType
     */
    private void setSynchronizationListAttribute(Synchronizationmo SynchronizationMo, RAMLManagedObject ramlSynchronizationMo,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer j) {
        ArrayList<String> paramList = SynchronizationMoPnameValueType.getListParamList(listType);
        String listName = listType.getListNamesTypeStr();
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(listName);
        // One RAMLItem is built per index from 0 to listSize-1. For example, listSize 3 with two
        // parameter names gives six lookups keyed by distName, list name, index, parameter name
        // and j.
        for (Integer i = 0; i < listSize; i++) {
            RAMLItem item = new RAMLItem();
            for (String paramName : paramList) {
                ParameterIdentity paramId = new ParameterIdentity(SynchronizationMo.getMyDistNameAtrb(), listName, i, paramName, j);
                if (resultMap.containsKey(paramId)) {
                    // Parameters with an empty string value are skipped. The item is still added
                    // even when it is empty, so the list always holds listSize items.
                    if (!"".equals(resultMap.get(paramId).getValue())) {
                        item.addParameter(resultMap.get(paramId));
                    }
                }
            }
            ramlItemList.add(item);
        }
        ramlSynchronizationMo.addList(ramlItemList);
    }
    
    /**
     * get the populated Synchronization RAMLParameterList value from the HashMap and set the value
     * to the ramlSynchronizationMo
     * @param SynchronizationMo
     * @param ramlSynchronizationMo
     * @param resultMap
     * @param listType
     */
     private void setSynchronizationListAttribute(Synchronizationmo SynchronizationMo, RAMLManagedObject ramlSynchronizationMo,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, Integer j) {
        String listName = listType.getListNamesTypeStr();
        RAMLParameterList ramlParamList = new RAMLParameterList();
        ramlParamList.setName(listName);
        // The size always comes from getAcceptedClockClassesList, whatever listType is passed.
        // This overload therefore only matches the acceptedClockQuality list it is called with.
        ArrayList<Integer> itemList = SynchronizationMo.getAcceptedClockClassesList();
        int listSize ;
        if(null != itemList)
        {
            listSize = itemList.size();
        
            for (Integer i = 0; i<listSize; i++) {
                // Each entry is keyed with the list name in both the list-name and parameter-name
                // slots, e.g. index 1 gives (distName, listName, 1, listName, j). Unlike the item
                // variant, empty values are not filtered out.
                ParameterIdentity paramId = new ParameterIdentity(SynchronizationMo.getMyDistNameAtrb(), listName, i, listName,j);
               if (resultMap.containsKey(paramId)) {
                   ramlParamList.add(resultMap.get(paramId));
                   String paramListName = resultMap.get(paramId).getName();
                   // If a found parameter has a non-null name that differs from the list name
                   // ignoring case, the list is renamed to it. With several such entries, the last
                   // one found wins.
                   if(null != paramListName && !listName.equalsIgnoreCase(paramListName)){
                       ramlParamList.setName(paramListName);
                   }
               } 
            }
        }
        // The parameter list is added even when no index matched, leaving an empty list named
        // listName on the MO.
        ramlSynchronizationMo.addList(ramlParamList);
   }
    private String addErrorString(String inputStr) {
        // Wraps the text in markers, e.g. "ABC" becomes "Start_ErrorABCEnd_Error". It is applied
        // to the class of an invalid MO.
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
}
