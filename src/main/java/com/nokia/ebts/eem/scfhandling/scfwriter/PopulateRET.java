/*
 * Turns one RET model and its validated parameters into a RAML managed object and appends it to
 * the CM data. populateRETMO first sets the object's class, distName, version and operation from
 * the model. It then copies the RET parameters and the antenna id list out of the validation
 * result map. addMO is called only after both steps, so an exception in either leaves ramlCmData
 * unchanged.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.RETMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateRET {

    /**
     * Treats the MO as valid, so its class is written without error markers.
     */
    public void populateRETMO(RAMLCMData ramlCmData,
            RETmo RETModel, ValidationResult validResult, Integer i,ModeType modeType) {
        populateRETMO(ramlCmData, RETModel, validResult, i, false,modeType);
    }

    public void populateRETMO(RAMLCMData ramlCmData,
            RETmo RETModel, ValidationResult validResult, Integer i,
            boolean isMoInValid,ModeType modeType){
    	RAMLManagedObject ramlRETMo = new RAMLManagedObject(null,null,null);
    	populateAttributes(ramlRETMo, RETModel,isMoInValid);
    	setRETAttribute(RETModel, ramlRETMo, validResult, i,modeType);
        ramlCmData.addMO(ramlRETMo);
    }
    
    /**
     * A missing class or operation, or an empty distName, is only logged as fatal; that field
     * stays unset and the MO is still written.
     */
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
        if (null != modelAttribute.getMyClassAtrb()){
        	if (isMoInValid){
        		// An invalid MO keeps its class, but wrapped in the error markers from
        		// addErrorString.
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
    
    private void setRETAttribute(RETmo RETModel,
            RAMLManagedObject ramlRETMo, ValidationResult validResult, Integer i,ModeType modeType) {
        // The threshold conversion below writes its scaled value back into this shared map.
        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        ArrayList<String> paramList =  RETMoPnameValueEnum.getParamList();
        for (String paramName : paramList) {
            // Keys are distName, parameter name and the passed i; parameter names absent from the
            // map are not written.
            ParameterIdentity paramId = new ParameterIdentity(RETModel.getMyDistNameAtrb(), paramName.toString(),i);
            if (resultMap.containsKey(paramId)){
                // threshold is written as an integer of ten times the entered value
                if(paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())){
                    // Scaling truncates toward zero, e.g. "2.57" gives 25.7 and then 25; an
                    // unparsable value throws NumberFormatException before the MO is added.
                    int intresult = (int)(Double.valueOf(resultMap.get(paramId).getValue().toString())*10);
                    String result =  String.valueOf(intresult);
                    resultMap.get(paramId).setValue(result);
                }
            	ramlRETMo.setParameter(resultMap.get(paramId));	
            }
            	
        }
        // With no antenna ids the list is still emitted, under an error-marked name.
        if (null != RETModel.getAntIdList() && RETModel.getAntIdList().size() >0 ){
        	setRETListAttribute(RETModel, ramlRETMo, resultMap, i);
        }
        else{
            // no antenna ids: add an empty list whose name is marked as an error
            RAMLItemList ramlItemList = new RAMLItemList();
            ramlItemList.setName(addErrorString(ListNamesType.ANTL_ID_LIST.getListNamesTypeStr()));
            ramlRETMo.addList(ramlItemList);
        }
    }

    /**
     * Only the size of the antenna id list is used: each index 0..size-1 is looked up under
     * (distName, list name, index, list name, j), and indexes without an entry are skipped.
     */
    private void setRETListAttribute(RETmo RETMo, RAMLManagedObject ramlRETMo,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer j){
        String listName = ListNamesType.ANTL_ID_LIST.getListNamesTypeStr();
        RAMLParameterList ramlParamList = new RAMLParameterList();
        ramlParamList.setName(listName);
         ArrayList<Integer> itemList = RETMo.getAntIdList();
         if (null != itemList){
	         int listSize = itemList.size(); 
	              for (Integer i = 0;i<listSize; i++) {
	                  ParameterIdentity paramId = new ParameterIdentity(RETMo.getMyDistNameAtrb(), listName,
	                          i,listName,j);
	                  if (resultMap.containsKey(paramId)){
		            		ramlParamList.add(resultMap.get(paramId));
		            		String paramListName = resultMap.get(paramId).getName();
			                	// An entry whose name differs from the default list name, ignoring
			                	// case, renames the list; with several such entries the last one
			                	// wins.
			                	if(null != paramListName && !(listName.equalsIgnoreCase(paramListName)))
			                	{
			                		ramlParamList.setName(paramListName);
			                	}
	                  	}
	               }
         }
	     // Added even when no index matched, giving an empty named list.
	     ramlRETMo.addList(ramlParamList);   
    }
    
    /**
     * Wraps a name to mark it invalid, e.g. "RET" becomes "Start_ErrorRETEnd_Error".
     */
    private String addErrorString(String inputStr){

    	String strErrorInput ="Start_Error" + inputStr + "End_Error";
    	return strErrorInput;
    	
    }

}
