/*
 * Converts one validated IDNS model object into a RAML managed object and appends it to the
 * response data. The entry point fills the header attributes first. It then copies each scalar
 * parameter that the validation result map holds under this object's distName and request id, and
 * adds the object to the container last. IDNS has no lists, so only scalar parameters are emitted.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.IDNSMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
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
public class PopulateIDNS {
	
	/**
	 * Treats the object as valid, so the class name is written without error markers.
	 */
	public void populateIDNSMO(RAMLCMData ramlCmData,IDNSmo IDNSModel,ValidationResult validResult, Integer scfApplyReqId, ModeType modeType){
		populateIDNSMO(ramlCmData, IDNSModel, validResult, scfApplyReqId, false, modeType);
	}
	
	/**
	 * isMoInValid only changes the class name, which is wrapped in error markers; parameters are
	 * copied the same way either way.
	 */
	public void populateIDNSMO(RAMLCMData ramlCmData,IDNSmo IDNSModel,ValidationResult validResult, Integer scfApplyReqId, boolean isMoInValid, ModeType modeType) {
		
		RAMLManagedObject ramlIDNSMo = new RAMLManagedObject(null, null, null);
		populateAttributes(ramlIDNSMo, IDNSModel ,isMoInValid);
		setIDNSAttribute(IDNSModel, ramlIDNSMo , validResult, scfApplyReqId, modeType);
		ramlCmData.addMO(ramlIDNSMo);
    	
	}
	
	private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute,boolean isMoInValid) {	
		
		// A missing class attribute is only logged as fatal; the object keeps the class it was
		// constructed with and the remaining attributes are still copied.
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
		// parameter lookups below still use the model's distName.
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

	private void setIDNSAttribute (IDNSmo IDNSModel, RAMLManagedObject ramlIDNSMo ,ValidationResult validResult, Integer scfApplyReqId, ModeType modeType){
		HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        
		//set all parameter, no list exists for IDNS
		ArrayList<String> paramList = (ArrayList<String>)IDNSMoPnameValueEnum.getParamList();
		for (String paramName : paramList) {
        	// A match needs the validation step to have stored the result under an identity built
        	// from the same distName, parameter name and request id.
        	ParameterIdentity paramId = new ParameterIdentity(IDNSModel.getMyDistNameAtrb(), paramName, scfApplyReqId);
        	if(resultMap.containsKey(paramId)){
        		if(paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())){
        			// Rescales the threshold by ten and truncates toward zero, e.g. "2.5" becomes
        			// 25 and "-1.25" becomes -12; the shared map entry is overwritten in place,
        			// and a value that does not parse as a number throws NumberFormatException.
        			int intresult = (int)(Double.valueOf(resultMap.get(paramId).getValue().toString())*10);
        			String result=String.valueOf(intresult);
        			resultMap.get(paramId).setValue(result);
        		}
        		ramlIDNSMo.setParameter(resultMap.get(paramId));
        	}
        }
		
	}
	
	/**
	 * Marks a name as invalid, e.g. "ABC" becomes "Start_ErrorABCEnd_Error".
	 */
	private String addErrorString(String inputStr){
		String strErrorInput = "Start_Error"+inputStr+"End_Error";
		return strErrorInput;		
	}
}
