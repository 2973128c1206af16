/*
 * Turns a battery backup model object into a RAML managed object and adds it to the CM data.
 * Attributes are copied first, then the validated battery backup parameters looked up by dist
 * name, parameter name and the given index. Any unknown parameters, parameter lists and item lists
 * kept on the model follow unchanged. The flow mirrors the ANTL populator, with
 * BatteryBackUpMoPnameValueType supplying the parameter names.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateBBU {
	public void populateBBUMO(RAMLCMData ramlCmData, BBUmo BBUModel, ValidationResult validResult, Integer i) {
		// Class, dist name and operation start as null and are set by populateAttributes below.
		RAMLManagedObject ramlBBUMo = new RAMLManagedObject(null, null, null);
		ArrayList<RAMLParameter> unKnRamlParamList = BBUModel.getUnKnParameter();
		ArrayList<RAMLParameterList> unKnRamlList = BBUModel.getUnKnParamList();
		ArrayList<RAMLItemList> unKnRamlItemList = BBUModel.getUnKnItemList();

		populateAttributes(ramlBBUMo, BBUModel);
		setBBUAttribute(BBUModel, ramlBBUMo, validResult, i);

		// Unknown entries are passed through as read, after the validated parameters; a null or
		// empty collection adds nothing.
		if ((unKnRamlParamList != null) && (unKnRamlParamList.size() > 0)) {
			for (RAMLParameter parameter : unKnRamlParamList) {
				ramlBBUMo.setParameter(parameter);
			}

		}

		if ((unKnRamlList != null) && (unKnRamlList.size() > 0)) {

			for (RAMLParameterList list : unKnRamlList) {
				ramlBBUMo.addList(list);
			}

		}

		if ((unKnRamlItemList != null) && (unKnRamlItemList.size() > 0)) {

			for (RAMLItemList itemList : unKnRamlItemList) {
				ramlBBUMo.addList(itemList);
			}

		}

		// Adding MO to MO list

		ramlCmData.addMO(ramlBBUMo);

	}

	/**
	 * Populates the attributes of a managed object
	 *
	 * @param ramlMo
	 * @param modelAttribute
	 */
	private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute) {
		// populate class attribute
		if (null != modelAttribute.getMyClassAtrb()) {
			// When the class attribute is null, the error is only logged and the MO keeps a null
			// class.
			ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
		} else {
			EMLogger.logFatal("Class Attibute of model is null");
		}

		// populate distname attribute
		if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
			// An empty dist name is logged and not set; a null one is not empty and is set as is.
			ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
		} else {
			EMLogger.logFatal("distName Attibute of model is null");
		}

		// populate version attribute
		ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());

		// populate operation attribute
		if (null != modelAttribute.getMyOperationAtrb()) {
			// A null operation is logged and the MO keeps the null operation from construction.
			ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
		} else {
			EMLogger.logFatal("operation Attibute of model is null");
		}
	}

	private void setBBUAttribute(BBUmo BBUModel, RAMLManagedObject ramlBBUMo, ValidationResult validResult, Integer i) {
		// The map holds validated parameters keyed by ParameterIdentity.
		HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
		ParameterIdentity paramId;
		// Only names from this list are looked up; those without a result entry are not written.
		ArrayList<String> paramList = BatteryBackUpMoPnameValueType.getParamList();
		for (String paramName : paramList) {
			// This key leaves the list fields null, so only MO-level entries with the same MO
			// index i can match.
			paramId = new ParameterIdentity(BBUModel.getMyDistNameAtrb(), paramName, i);
			if (resultMap.containsKey(paramId)) {
				ramlBBUMo.setParameter(resultMap.get(paramId));
			}
		}
	}

	/**
	 * Surrounds the input with "Start_Error" and "End_Error" markers.
	 */
	private String addErrorString(String inputStr) {
		String strErrorInput = "Start_Error" + inputStr + "End_Error";
		return strErrorInput;
	}
}
