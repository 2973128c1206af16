/*
 * Turns one ring protection model and its validated parameters into a RAML managed object and
 * appends it to the CM data. populateRingProtectionMO first sets class, distName, version and
 * operation from the model. It then copies the top-level parameters found in the validation result
 * map. Next it builds the port configuration item list, but only when the model holds port
 * configuration items. addMO runs last, so a failure on the way adds nothing.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.RingProtectionMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateRingProtection {

    /**
     * Treats the MO as valid, so its class carries no error markers.
     */
    public void populateRingProtectionMO(RAMLCMData ramlCmData,
            RingProtectionmo RingProtectionModel, ValidationResult validResult, Integer i,ModeType modeType) {
        populateRingProtectionMO(ramlCmData, RingProtectionModel, validResult, i, false,modeType);
    }

    public void populateRingProtectionMO(RAMLCMData ramlCmData,
            RingProtectionmo RingProtectionModel, ValidationResult validResult, Integer i,
            boolean isMoInValid,ModeType modeType){
    	RAMLManagedObject ramlRingProtectionMo = new RAMLManagedObject(null,null,null);
    	populateAttributes(ramlRingProtectionMo, RingProtectionModel,isMoInValid);
    	setRingProtectionAttribute(RingProtectionModel, ramlRingProtectionMo, validResult, i,modeType);
        ramlCmData.addMO(ramlRingProtectionMo);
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
    
    private void setRingProtectionAttribute(RingProtectionmo RingProtectionModel,
            RAMLManagedObject ramlRingProtectionMo, ValidationResult validResult, Integer i,ModeType modeType) {
        // The threshold conversion below replaces the stored value in this map, so later readers
        // of it see the scaled string.
        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        ArrayList<String> paramList =  RingProtectionMoPnameValueEnum.getParamList();
        for (String paramName : paramList) {
            // Looked up by distName, parameter name and the passed i; parameters absent from the
            // map are omitted.
            ParameterIdentity paramId = new ParameterIdentity(RingProtectionModel.getMyDistNameAtrb(), paramName.toString(),i);
            if (resultMap.containsKey(paramId)){
                // threshold is written as an integer of ten times the entered value
                if(paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())){
                    // Casting truncates toward zero, e.g. "-1.25" gives -12.5 and then -12; a
                    // non-numeric value throws NumberFormatException before the MO is added.
                    int intresult = (int)(Double.valueOf(resultMap.get(paramId).getValue().toString())*10);
                    String result =  String.valueOf(intresult);
                    resultMap.get(paramId).setValue(result);
                }
            	ramlRingProtectionMo.setParameter(resultMap.get(paramId));	
            }
            	
        }
        // Port configuration is the only list here; a null or empty model list produces no list
        // element.
        if (null != RingProtectionModel.getPortConfigurationItemList() && RingProtectionModel.getPortConfigurationItemList().size() >0 ){
        	setRingProtectionListAttribute(RingProtectionModel, ramlRingProtectionMo, resultMap,  ListNamesType.PORT_CONFIGURATION, RingProtectionModel.getPortConfigurationItemList().size(), i);
        }
    }

    /**
     * Builds one item per index 0..listSize-1. Only the model list's size matters; the values come
     * from the result map keyed by (distName, list name, index, parameter name, j).
     */
    private void setRingProtectionListAttribute(RingProtectionmo RingProtectionMo, RAMLManagedObject ramlRingProtectionMo,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer j){
        ArrayList<String> paramList =  RingProtectionMoPnameValueEnum.getListParamList(listType);
        String listName = listType.getListNamesTypeStr();
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(listName);
        for (Integer i = 0;i<listSize; i++) {
            RAMLItem item = new RAMLItem();
                for (String paramName : paramList) {
                    ParameterIdentity paramId = new ParameterIdentity(RingProtectionMo.getMyDistNameAtrb(), listName,
                            i,paramName,j);
                    if (resultMap.containsKey(paramId)){
	                	// A stored parameter whose value is an empty string is left out of the
	                	// item.
	                	if(!"".equals(resultMap.get(paramId).getValue())){
	                 		item.addParameter(resultMap.get(paramId));
                		}
                	}
                }
             // Added even when empty, so the item count always equals listSize, e.g. size 2 gives
             // items 0 and 1.
             ramlItemList.add(item);
         }
        ramlRingProtectionMo.addList(ramlItemList);   
        
    }
    
    /**
     * Wraps a name to mark it invalid, e.g. "X" becomes "Start_ErrorXEnd_Error".
     */
    private String addErrorString(String inputStr){

    	String strErrorInput ="Start_Error" + inputStr + "End_Error";
    	return strErrorInput;
    	
    }
}
