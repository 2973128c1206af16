/*
 * Builds the RAML managed object for a BTS network element model and appends it to the CM data.
 * The MO gets the model's class, dist name, version and operation attributes, then each
 * BtsNeMoPnameValueType parameter that has a validated value under the key of dist name, parameter
 * name and index i. Unknown parameters, parameter lists and item lists from the model are added
 * last, so items the writer does not model still reach the output. The steps match the ANTL and
 * battery backup populators.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateBTSNE {
	public void populateBTSNEMO(RAMLCMData ramlCmData, BTSNEmo BTSNEModel, ValidationResult validResult, Integer i) {
		// Built empty and filled from the model by populateAttributes.
		RAMLManagedObject ramlBTSNEMo = new RAMLManagedObject(null, null, null);
		ArrayList<RAMLParameter> unKnRamlParamList = BTSNEModel.getUnKnParameter();
		ArrayList<RAMLParameterList> unKnRamlList = BTSNEModel.getUnKnParamList();
		ArrayList<RAMLItemList> unKnRamlItemList = BTSNEModel.getUnKnItemList();

		populateAttributes(ramlBTSNEMo, BTSNEModel);
		setBTSNEAttribute(BTSNEModel, ramlBTSNEMo, validResult, i);

		// Null or empty lists of unknown entries are ignored; anything present is added after the
		// known parameters.
		if ((unKnRamlParamList != null) && (unKnRamlParamList.size() > 0)) {
			for (RAMLParameter parameter : unKnRamlParamList) {
				ramlBTSNEMo.setParameter(parameter);
			}

		}

		if ((unKnRamlList != null) && (unKnRamlList.size() > 0)) {

			for (RAMLParameterList list : unKnRamlList) {
				ramlBTSNEMo.addList(list);
			}

		}

		if ((unKnRamlItemList != null) && (unKnRamlItemList.size() > 0)) {

			for (RAMLItemList itemList : unKnRamlItemList) {
				ramlBTSNEMo.addList(itemList);
			}

		}

		// Adding MO to MO list

		ramlCmData.addMO(ramlBTSNEMo);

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
			// A null class only produces a fatal log entry; writing continues and the class stays
			// null.
			ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
		} else {
			EMLogger.logFatal("Class Attibute of model is null");
		}

		// populate distname attribute
		if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
			// The check rejects an empty dist name only; null is passed on to setDistName.
			ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
		} else {
			EMLogger.logFatal("distName Attibute of model is null");
		}

		// populate version attribute
		ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());

		// populate operation attribute
		if (null != modelAttribute.getMyOperationAtrb()) {
			// A missing operation is logged and left unset.
			ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
		} else {
			EMLogger.logFatal("operation Attibute of model is null");
		}
	}

	private void setBTSNEAttribute(BTSNEmo BTSNEModel, RAMLManagedObject ramlBTSNEMo, ValidationResult validResult,
			Integer i) {
		// Lookups in this map compare dist and parameter names ignoring case.
		HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
		ParameterIdentity paramId;
		// The names returned here bound which parameters appear; names without a validation result
		// are skipped.
		ArrayList<String> paramList = BtsNeMoPnameValueType.getParamList();
		for (String paramName : paramList) {
			// With list fields null, this key finds only MO-level results whose MO index equals i,
			// null included.
			paramId = new ParameterIdentity(BTSNEModel.getMyDistNameAtrb(), paramName, i);
			if (resultMap.containsKey(paramId)) {
				ramlBTSNEMo.setParameter(resultMap.get(paramId));
			}
		}
	}

	/**
	 * Builds "Start_Error" + input + "End_Error", for example "p" gives "Start_ErrorpEnd_Error".
	 */
	private String addErrorString(String inputStr) {
		String strErrorInput = "Start_Error" + inputStr + "End_Error";
		return strErrorInput;
	}
}
