/*
 * Converts one validated LCELL model object into a RAML managed object and appends it to the
 * response data. After the header attributes are copied, the model's resource list is rebuilt as
 * an item list. That list has one item per index of the model list, and each item holds the
 * parameters the validation result map stores under that index. If the model has no resource list,
 * an empty list whose name carries error markers is emitted instead, so the object always gets
 * exactly one resource list entry.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.LCELLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class map parameters from validation result to RAML configuration
 * response
 * 
 * 
 */
public class PopulateLCELL {

	/**
	 * Treats the object as valid, so the class name is written without error markers.
	 */
	public void populateLCELLMO(RAMLCMData ramlCmData,LCELLmo LCELLModel,ValidationResult validResult, Integer scfApplyReqId, ModeType modeType){
		populateLCELLMO(ramlCmData, LCELLModel, validResult, scfApplyReqId, false, modeType);
	}
	
	/**
	 * isMoInValid only changes the class name; the resource list is built the same way whether or
	 * not the object is marked invalid.
	 */
	public void populateLCELLMO(RAMLCMData ramlCmData,LCELLmo LCELLModel,ValidationResult validResult, Integer scfApplyReqId, boolean isMoInValid, ModeType modeType) {
		
		RAMLManagedObject ramlLCELLMo = new RAMLManagedObject(null, null, null);
		populateAttributes(ramlLCELLMo, LCELLModel ,isMoInValid);
		setLCELLAttribute(LCELLModel, ramlLCELLMo ,validResult, scfApplyReqId, modeType);
		ramlCmData.addMO(ramlLCELLMo);
    	
	}
	
	private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute,boolean isMoInValid) {	
		
		// A missing class attribute is only logged as fatal; the object keeps the class it was
		// constructed with and the rest is still copied.
		if (null != modelAttribute.getMyClassAtrb()){
			if (isMoInValid){
				ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));
			} else {
				ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
			}
		} else {
			EMLogger.logFatal("Class Attibute of model is null");
		}
		
		// Only an empty distName is rejected here; it is logged as fatal and left unset, while the
		// list lookups still use the model's distName.
		if(!"".equals(modelAttribute.getMyDistNameAtrb())){
			ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
		} else {
			EMLogger.logFatal("distName Attibute of model is null");
		}		
		
		ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
		
		if(null != modelAttribute.getMyOperationAtrb() ){
			ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
		} else {
			EMLogger.logFatal("operation Attibute of model is null");
		}		
		
	}

	private void setLCELLAttribute (LCELLmo LCELLModel, RAMLManagedObject ramlLCELLMo ,ValidationResult validResult, Integer scfApplyReqId, ModeType modeType){
		HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        
		// A null or empty model list takes the else branch, which adds a list with no items named
		// "Start_Error" + list name + "End_Error".
		if(null != LCELLModel.getResourceList() && LCELLModel.getResourceList().size() > 0){
			setLCELLListAttribute(LCELLModel, ramlLCELLMo, resultMap,  ListNamesType.ResourceList, LCELLModel.getResourceList().size(), scfApplyReqId);
        } else {
        	RAMLItemList ramlItemList = new RAMLItemList();
        	ramlItemList.setName(addErrorString(ListNamesType.ResourceList.getListNamesTypeStr()));
            ramlLCELLMo.addList((RAMLList) ramlItemList);
        }		
		
	}
	
	private void setLCELLListAttribute(LCELLmo LCELLMo, RAMLManagedObject ramlLCELLMo ,HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer scfApplyReqId){
		
		// The parameter names come from the LCELL enum for the given list type, so only names
		// listed there are looked up for each item.
		ArrayList<String> paramList = (ArrayList<String>)LCELLMoPnameValueEnum.getListParamList(listType);
		String listName = listType.getListNamesTypeStr();
		RAMLItemList ramlItemList = new RAMLItemList();					
		ramlItemList.setName(listName);
		// Indexes run from 0 to listSize-1 and must equal the index stored in each
		// ParameterIdentity; an item is appended for every index even when none of its parameters
		// were found.
		for (Integer i = 0; i < listSize; i++) {
			RAMLItem item  = new RAMLItem();
			for (String paramName : paramList) {
				ParameterIdentity paramId = new ParameterIdentity(LCELLMo.getMyDistNameAtrb(), listName, i, paramName, scfApplyReqId);
				// Parameters whose validated value is an empty string are left out of the item.
				if(resultMap.containsKey(paramId) && !"".equals(resultMap.get(paramId).getValue())){
					item.addParameter(resultMap.get(paramId));
				}
			}
            ramlItemList.add(item);
        }
		ramlLCELLMo.addList((RAMLList) ramlItemList);
		
	}
	
	/**
	 * Marks a name as invalid, e.g. "ABC" becomes "Start_ErrorABCEnd_Error".
	 */
	private String addErrorString(String inputStr){
		String strErrorInput = "Start_Error"+inputStr+"End_Error";
		return strErrorInput;		
	}
	
}
