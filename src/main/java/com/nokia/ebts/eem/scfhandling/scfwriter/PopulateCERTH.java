/*
 * Converts a validated CERTH model object into a RAML managed object and appends it to the
 * supplied CM data. The public entry point creates an empty managed object and copies class,
 * distName, version and operation from the model. It then pulls each plain parameter, and each CRL
 * distribution point list entry, out of the validation result map. That map is keyed by distName
 * and parameter name, plus list name and index for list entries, and the caller's val. Parameters
 * missing from the map are left out, so only validated values reach the output.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHMoParameterEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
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
 * This class is responsible for populating the CERTH model to RamlMO,
 * so that it can be converted to CMData.
 */
public class PopulateCERTH {

	/**
	 * Overload for a valid object: it delegates with isMoInValid set to false, so the class name
	 * is written without error markers.
	 */
	public void populateCERTHMO(RAMLCMData ramlCmData,CERTHmo CERTHModel,ValidationResult validResult,Integer val,ModeType modeType){
		populateCERTHMO(ramlCmData, CERTHModel, validResult, val, false, modeType);
	}
	
	/**
	 * Header attributes are filled before parameters because the parameter keys are built from the
	 * model's distName; the object is added to ramlCmData only after both steps.
	 */
	public void populateCERTHMO(RAMLCMData ramlCmData,CERTHmo CERTHModel,ValidationResult validResult,Integer val,boolean isMoInValid,ModeType modeType){
		
		RAMLManagedObject ramlCERTHMo = new RAMLManagedObject(null, null, null);
		populateAttributes(ramlCERTHMo, CERTHModel, isMoInValid);
		setCERTHAttribute(CERTHModel,ramlCERTHMo,validResult,val,modeType);
		ramlCmData.addMO(ramlCERTHMo);
	}
	
	/**
	 * Copies the header fields; a missing class or operation is logged as fatal and that field is
	 * not set on the managed object.
	 */
	private void populateAttributes(RAMLManagedObject ramlMo,Attribute modelAttribute,boolean isMoInValid){
		
		if (null != modelAttribute.getMyClassAtrb()) {
			
			if(isMoInValid){
				// An invalid object keeps its class name but wrapped in error markers, so the
				// output shows which object failed validation.
				ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));
			}else{
				ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
			}
		}
		else{
			EMLogger.logFatal("Class Attibute of model is null");
		}
		
		// Only an empty distName takes the error branch; the comparison is written from the
		// literal side, so a null distName does not throw here.
		if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
			ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
		}
		else {
			EMLogger.logFatal("distName Attibute of model is null");
		}
		
		// The version is written under the MoVersion tag exactly as the model holds it, with no
		// null check.
		ramlMo.setAttribute(
				TagAttributeTSC.MoVersion.getTagAttributeTSC(),
				modelAttribute.getMyVersionAtrb());
		
		if (null != modelAttribute.getMyOperationAtrb()) {
			ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
		}
		else{
			EMLogger.logFatal("operation Attibute of model is null");
		}
		
		
	}
	
	private void setCERTHAttribute(CERTHmo CERTHModel,RAMLManagedObject ramlCERTHMo,ValidationResult validResult, Integer val,ModeType modeType){

    	// This map is shared with validation; each lookup key combines distName, parameter name
    	// and val, so the same model under a different val finds different entries.
    	HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
    	ParameterIdentity paramId;
    	ArrayList<String> paramList = CERTHMoParameterEnum.getParamList();
		for (String paramName : paramList) {
			paramId = new ParameterIdentity(CERTHModel.getMyDistNameAtrb(),
					paramName, val);
			if (resultMap.containsKey(paramId)) 
			{
				// The power reduction threshold is written as an integer in tenths: the text is
				// parsed as a double, multiplied by 10 and truncated by the int cast, so "2.5"
				// becomes "25" and "2.57" also becomes "25".
				if(paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
							.toString()))
				{
			
						int intresult = (int)(Double.valueOf(resultMap.get(paramId)
									.getValue().toString()) * 10);
								String result =  String.valueOf(intresult);
								// The scaled value replaces the original inside the shared result
								// map, so any later reader of that entry sees the tenths form.
								resultMap.get(paramId).setValue(result);
					
				}
				ramlCERTHMo.setParameter(resultMap.get(paramId));
			}
		}

		// A null or empty CRL distribution list produces no list element at all rather than an
		// empty one.
		if (null != CERTHModel.getCrlDistributionList() && CERTHModel.getCrlDistributionList().size() > 0) {
			setCERTHListAttribute(CERTHModel,ramlCERTHMo,resultMap,ListNamesType.CrlDistributionPoint, CERTHModel.getCrlDistributionList().size(), val);
		}
	}
		
	/**
	 * Builds one RAML item per model index from 0 to listSize - 1 and attaches the whole item list
	 * to the managed object; j is the caller's val, passed through into each key.
	 */
	private void setCERTHListAttribute(CERTHmo CERTHMo,RAMLManagedObject ramlCERTHMo, HashMap<ParameterIdentity, RAMLParameter> resultMap,ListNamesType listType,int listSize, Integer j){
		RAMLItem item;
		ParameterIdentity paramId;
		ArrayList<String> paramList = CERTHMoParameterEnum.getListParamList(listType);

		String listName = listType.getListNamesTypeStr();
		RAMLItemList ramlItemList = new RAMLItemList();
		ramlItemList.setName(listName);
		
		// An item is added for every index even when none of its parameters is found, which keeps
		// item positions aligned with model indexes.
		for (Integer i=0; i<listSize; i++) {
			item = new RAMLItem();
			for (String paramName : paramList){
				paramId = new ParameterIdentity(CERTHMo.getMyDistNameAtrb(),
						listName, i, paramName, j);
				
				// Entries whose value is the empty string are skipped, so blank list fields are
				// left out of the item.
				if(resultMap.containsKey(paramId) && !"".equals(resultMap.get(paramId).getValue())){
					
					item.addParameter(resultMap.get(paramId));
				}
			}
			ramlItemList.add(item);
		}

		ramlCERTHMo.addList(ramlItemList);
	}
	
	/**
	 * Wraps the text in fixed markers, so "X" becomes "Start_ErrorXEnd_Error".
	 */
	private String addErrorString(String inputStr){
		String strErrorInput;
		
		strErrorInput = "Start_Error" + inputStr + "End_Error";
		
		return strErrorInput;
	}
}
