/*
 * Turns one RMOD model and its validated parameters into a RAML managed object and appends it to
 * the CM data. populateRMODMO first sets class, distName, version and operation from the model. It
 * then copies the top-level RMOD parameters found in the validation result map. Next it builds the
 * external alarm and connection item lists, each only when the model's list is non-empty. addMO
 * runs last.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateRMOD {

    /**
     * Treats the MO as valid, so its class carries no error markers.
     */
    public void populateRMODMO(RAMLCMData ramlCmData,
            RMODmo RMODModel, ValidationResult validResult, Integer i,ModeType modeType) {
        populateRMODMO(ramlCmData, RMODModel, validResult, i, false,modeType);
    }

    public void populateRMODMO(RAMLCMData ramlCmData,
            RMODmo RMODModel, ValidationResult validResult, Integer i,
            boolean isMoInValid,ModeType modeType){
    	RAMLManagedObject ramlRMODMo = new RAMLManagedObject(null,null,null);
    	populateAttributes(ramlRMODMo, RMODModel,isMoInValid);
    	setRMODAttribute(RMODModel, ramlRMODMo, validResult, i,modeType);
        ramlCmData.addMO(ramlRMODMo);
    }
    
    /**
     * A missing class or operation, or an empty distName, is only logged as fatal; the field stays
     * unset and the MO is still written.
     */
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
        if (null != modelAttribute.getMyClassAtrb()){
        	if (isMoInValid){
        		// For an invalid MO the class is wrapped by addErrorString.
        		ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));	
        	}
        	else{
        		ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
        	}
        } else{
        	EMLogger.logFatal("Class Attibute of model is null");
        }
        if (!("".equals(modelAttribute.getMyDistNameAtrb())))
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        else {
           EMLogger.logFatal("distName Attibute of model is null");
        }
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
        if (null != modelAttribute.getMyOperationAtrb())
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb()
                    .getMoAttributeTagOperationValueTypeStr());
        else {
           EMLogger.logFatal("operation Attibute of model is null");
        }
    }
    
    private void setRMODAttribute(RMODmo RMODModel,
            RAMLManagedObject ramlRMODMo, ValidationResult validResult, Integer i,ModeType modeType) {
        // The threshold conversion below replaces the stored value in this map, so later readers
        // of it see the scaled string.
        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        ArrayList<String> paramList =  RMODMoPnameValueEnum.getParamList();
        for (String paramName : paramList) {
            // Looked up by distName, parameter name and the passed i; parameters absent from the
            // map are omitted.
            ParameterIdentity paramId = new ParameterIdentity(RMODModel.getMyDistNameAtrb(), paramName.toString(),i);
            if (resultMap.containsKey(paramId)){
                // threshold is written as an integer of ten times the entered value
                if(paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())){
                    // Truncates after scaling, e.g. "4.36" gives 43.6 and then 43; a non-numeric
                    // value throws NumberFormatException and nothing is added to ramlCmData.
                    int intresult = (int)(Double.valueOf(resultMap.get(paramId).getValue().toString())*10);
                    String result =  String.valueOf(intresult);
                    resultMap.get(paramId).setValue(result);
                }
            	ramlRMODMo.setParameter(resultMap.get(paramId));	
            }
            	
        }
        // A null or empty model list means no list element at all for that type.
        if (null != RMODModel.getEACItemList() && RMODModel.getEACItemList().size() >0 ){
        	setRMODListAttribute(RMODModel, ramlRMODMo, resultMap,  ListNamesType.ExtAlList, RMODModel.getEACItemList().size(),i);
        }
        if (null != RMODModel.getConnectionList() && RMODModel.getConnectionList().size() >0 ){
        	setRMODListAttribute(RMODModel, ramlRMODMo, resultMap,  ListNamesType.ConnList, RMODModel.getConnectionList().size(), i);
        }
    }

    /**
     * Builds one item per index 0..listSize-1. Only the model list's size matters; the values come
     * from the result map keyed by (distName, list name, index, parameter name, j).
     */
    private void setRMODListAttribute(RMODmo RMODMo, RAMLManagedObject ramlRMODMo,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer j){
        ArrayList<String> paramList =  RMODMoPnameValueEnum.getListParamList(listType);
        String listName = listType.getListNamesTypeStr();
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(listName);
        for (Integer i = 0;i<listSize; i++) {
            RAMLItem item = new RAMLItem();
                for (String paramName : paramList) {
                    ParameterIdentity paramId = new ParameterIdentity(RMODMo.getMyDistNameAtrb(), listName,
                            i,paramName,j);
                    if (resultMap.containsKey(paramId)){
	                	// A stored parameter whose value is an empty string is left out of the
	                	// item.
	                	if(!"".equals(resultMap.get(paramId).getValue())){
	                 		item.addParameter(resultMap.get(paramId));
                		}
                	}
                }
             // Added even when empty, so the item count always equals listSize, e.g. size 3 gives
             // items 0, 1 and 2.
             ramlItemList.add(item);
         }
        ramlRMODMo.addList(ramlItemList);   
    }
    
    /**
     * Wraps a name to mark it invalid, e.g. "RMOD" becomes "Start_ErrorRMODEnd_Error".
     */
    private String addErrorString(String inputStr){

    	String strErrorInput ="Start_Error" + inputStr + "End_Error";
    	return strErrorInput;
    	
    }
    
}
