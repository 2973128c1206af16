/*
 * Converts a validated ESEA model object into a RAML managed object and appends it to the supplied
 * CM data. Header fields come from the model and known parameters from the validation result map.
 * Any unknown parameters, parameter lists and item lists the model kept are then copied across
 * without a map lookup. Unlike the other populators it takes no invalid flag, and it finally
 * forces the distName and the ESEA class name, replacing whatever the header step set.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is responsible for populating the ESEA model to RamlMO,
 * so that it can be converted to CMData.
 */
public class PopulateESEA {

	/**
	 * Known parameters are set before unknown ones, and the unknown collections are read from the
	 * model before either step runs.
	 */
	public void populateESEAMO(RAMLCMData ramlCmData,ESEAmo ESEAModel,ValidationResult validResult,Integer val){

        ArrayList<RAMLParameter> unKnRamlParamList;
        ArrayList<RAMLParameterList> unKnRamlList;
        ArrayList<RAMLItemList> unKnRamlItemList;
        
		RAMLManagedObject ramlESEAMo = new RAMLManagedObject(null, null, null);
		unKnRamlParamList = ESEAModel.getUnKnParameter();
		unKnRamlList  = ESEAModel.getUnKnParamList();
		unKnRamlItemList = ESEAModel.getUnKnItemList();
		populateAttributes(ramlESEAMo, ESEAModel);
		setESEAAttribute(ESEAModel,ramlESEAMo,validResult,val);
		
		// Each unknown parameter goes onto the managed object exactly as the model holds it.
		if(unKnRamlParamList!=null && unKnRamlParamList.size()>0){
			for(RAMLParameter parameter : unKnRamlParamList){
				ramlESEAMo.setParameter(parameter);
			}
		}
		
		// Both parameter lists and item lists are attached through addList; parameter lists are
		// attached before item lists.
		if(unKnRamlList!=null && unKnRamlList.size()>0){
			for(RAMLList list : unKnRamlList){
				ramlESEAMo.addList(list);
			}
		}
		
		if(unKnRamlItemList!=null && unKnRamlItemList.size()>0){
			for(RAMLItemList itemList : unKnRamlItemList){
				ramlESEAMo.addList(itemList);
			}
		}
		
		// These assignments run last, so the class is always the ESEA constant and the distName is
		// set even when the header step logged it as empty.
		ramlESEAMo.setDistName(ESEAModel.getMyDistNameAtrb());
		ramlESEAMo.setMOClass(MoAttributeTagClassValueType.ESEA.toString());
		ramlCmData.addMO(ramlESEAMo);
	}
	
	/**
	 * Sets class, distName, version and operation from the model; a missing class or operation is
	 * logged as fatal.
	 */
	private void populateAttributes(RAMLManagedObject ramlMo,Attribute modelAttribute){
		
		if (null != modelAttribute.getMyClassAtrb()) {
			ramlMo.setMOClass(
					modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
		}
		else{
			EMLogger.logFatal("Class Attibute of model is null");
		}
		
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
			MoAttributeTagOperationValueType eseaOper = modelAttribute.getMyOperationAtrb();
			// An EXIST operation is written as AUTO; every other operation passes through
			// unchanged.
			if (eseaOper == MoAttributeTagOperationValueType.EXIST) {
				eseaOper = MoAttributeTagOperationValueType.AUTO;
			}
			String eseaOperStr = eseaOper.getMoAttributeTagOperationValueTypeStr();
			ramlMo.setOperation(eseaOperStr);
		}
		else{
			EMLogger.logFatal("operation Attibute of model is null");
		}
		
		
	}
	
	/**
	 * Looks up each ESEA parameter name under distName and val; names missing from the map are
	 * skipped, and no value is rescaled here.
	 */
	private void setESEAAttribute(ESEAmo ESEAModel,RAMLManagedObject ramlESEAMo, ValidationResult validResult, Integer val){

		HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
		// The parameter names come from an instance of ESEAMoPnameValueType, unlike the static
		// lists used by the other populators.
		ESEAMoPnameValueType myESEAmo = new ESEAMoPnameValueType();
		ParameterIdentity paramId;
		ArrayList<String> paramList = myESEAmo.getParamList();
		for (String paramName : paramList) {
			paramId = new ParameterIdentity(ESEAModel.getMyDistNameAtrb(), paramName, val);
			if (resultMap.containsKey(paramId)) {
				ramlESEAMo.setParameter(resultMap.get(paramId));
			}
		}
	}
}
