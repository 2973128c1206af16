/*
 * Converts a validated CHLDSA model object into a RAML managed object and appends it to the
 * supplied CM data. The public entry point first fills the header fields from the model. It then
 * copies every plain parameter that validation stored in the result map, and finally builds the
 * PlanesProtected parameter list from the same map. Lookups use distName, parameter name and the
 * caller's val, with list name and index added for list entries; anything absent from the map is
 * omitted.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CHLDSAPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is responsible for populating the CHLDSA model to RamlMO,
 * so that it can be converted to CMData.
 */
public class PopulateCHLDSA {

	/**
	 * Overload for a valid object; it passes isMoInValid as false.
	 */
	public void populateCHLDSAMO(RAMLCMData ramlCmData,CHLDSAmo CHLDSAModel,ValidationResult validResult,Integer val,ModeType modeType){
		populateCHLDSAMO(ramlCmData, CHLDSAModel, validResult, val, false, modeType);
	}
	
	/**
	 * The header must be populated first, since the parameter lookups depend on the distName
	 * already held by the model; the MO is added to the CM data last.
	 */
	public void populateCHLDSAMO(RAMLCMData ramlCmData,CHLDSAmo CHLDSAModel,ValidationResult validResult,Integer val,boolean isMoInValid,ModeType modeType){
		
		RAMLManagedObject ramlCHLDSAMo = new RAMLManagedObject(null, null, null);
		populateAttributes(ramlCHLDSAMo, CHLDSAModel, isMoInValid);
		setCHLDSAAttribute(CHLDSAModel,ramlCHLDSAMo,validResult,val,modeType);
		ramlCmData.addMO(ramlCHLDSAMo);
	}
	
	/**
	 * Sets class, distName, version and operation; a null class or operation is only logged,
	 * leaving that field as constructed.
	 */
	private void populateAttributes(RAMLManagedObject ramlMo,Attribute modelAttribute,boolean isMoInValid){
		
		if (null != modelAttribute.getMyClassAtrb()) {
			
			if(isMoInValid){
				// For an invalid object, the class name is surrounded by Start_Error and End_Error
				// markers.
				ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));
			}else{
				ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
			}
		}
		else{
			EMLogger.logFatal("Class Attibute of model is null");
		}
		
		// Only the empty string is treated as a missing distName here.
		if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
			ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
		}
		else {
			EMLogger.logFatal("distName Attibute of model is null");
		}
		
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
	
	private void setCHLDSAAttribute(CHLDSAmo CHLDSAModel,RAMLManagedObject ramlCHLDSAMo,ValidationResult validResult, Integer val,ModeType modeType){

    	// Keys are built from distName, parameter name and val, matching how validation filled
    	// this shared map.
    	HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
    	ParameterIdentity paramId;
    	ArrayList<String> paramList = CHLDSAPnameValueEnum.getParamList();
		for (String paramName : paramList) {
			paramId = new ParameterIdentity(CHLDSAModel.getMyDistNameAtrb(),
					paramName, val);
			if (resultMap.containsKey(paramId)) 
			{
				if(paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
							.toString()))
				{
			
						// Converts the threshold to tenths by parsing it as a double, multiplying
						// by 10 and truncating, so "1.25" becomes "12"; the entry in the shared
						// map is overwritten with this text.
						int intresult = (int)(Double.valueOf(resultMap.get(paramId)
									.getValue().toString()) * 10);
								String result =  String.valueOf(intresult);
								resultMap.get(paramId).setValue(result);
					
				}
				ramlCHLDSAMo.setParameter(resultMap.get(paramId));
			}
		}
    	
		// The PlanesProtected list is built only when the model holds at least one entry.
		if (null != CHLDSAModel.getPlanesProtected() && CHLDSAModel.getPlanesProtected().size() > 0) {
			setCHLDSAListAttribute(CHLDSAModel,ramlCHLDSAMo,resultMap,val);
		}
	}
		
	/**
	 * Produces a flat RAMLParameterList rather than items, since each PlanesProtected entry is a
	 * single value.
	 */
	private void setCHLDSAListAttribute(CHLDSAmo CHLDSAMo,RAMLManagedObject ramlCHLDSAMo, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer j){
		RAMLParameter myramlParam;
		ParameterIdentity paramId;

		String listName = ListNamesType.PlanesProtected.getListNamesTypeStr();
		RAMLParameterList ramlParamList = new RAMLParameterList();
		ramlParamList.setName(listName);
		
		//PlanesProtected
		ArrayList<String> itemList = CHLDSAMo.getPlanesProtected();
		int listSize;
		if(null!=itemList){
		listSize=(itemList.size());
		for(Integer i=0; i<listSize; i++){
			// The list name fills both the list and the parameter positions of the key, because
			// the entries of a plain value list have no field names of their own.
			paramId = new ParameterIdentity(CHLDSAMo.getMyDistNameAtrb(),
					listName, i, listName, j);
			if(resultMap.containsKey(paramId)){
				myramlParam = resultMap.get(paramId);
				// An entry whose name carries the Start_Error marker flags the whole list by
				// wrapping the list name as well; this repeats for every flagged entry, so two
				// flagged entries give a doubly wrapped name.
				if(myramlParam.getName().contains("Start_Error")){
					ramlParamList.setName(addErrorString(ramlParamList.getName()));
				}
				ramlParamList.add(myramlParam);
			}
		}
		}				
		// The list is attached even when no index was found in the map, which gives an empty
		// PlanesProtected element.
		ramlCHLDSAMo.addList(ramlParamList);
	}
	
	/**
	 * Surrounds the input with the error markers, so "Y" becomes "Start_ErrorYEnd_Error".
	 */
	private String addErrorString(String inputStr){
		String strErrorInput;
		
		strErrorInput = "Start_Error" + inputStr + "End_Error";
		
		return strErrorInput;
	}
}
