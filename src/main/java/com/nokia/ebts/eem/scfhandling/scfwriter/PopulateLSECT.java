/*
 * Converts one validated LSECT model object into a RAML managed object and appends it to the
 * response data. It copies the header attributes and then the scalar parameters found in the
 * validation result map. After that it emits up to three lists. The resource list is always
 * emitted, either as a flat parameter list or as an error-marked placeholder when the model has
 * none. The beam list and the TX/RX usage list are emitted as item lists only when the model has
 * entries for them. The object is added to the container last.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class map parameters from validation result to RAML configuration
 * response
 * 
 * 
 */
public class PopulateLSECT {

	/**
	 * Treats the object as valid, so the class name is written without error markers.
	 */
	public void populateLSECTMO(RAMLCMData ramlCmData, LSECTmo LSECTModel,
			ValidationResult validResult, Integer scfApplyReqId, ModeType modeType) {
		populateLSECTMO(ramlCmData, LSECTModel, validResult, scfApplyReqId,
				false, modeType);
	}

	/**
	 * isMoInValid only changes the class name; parameters and lists are built the same way either
	 * way.
	 */
	public void populateLSECTMO(RAMLCMData ramlCmData, LSECTmo LSECTModel,
			ValidationResult validResult, Integer scfApplyReqId, boolean isMoInValid, ModeType modeType) {

		RAMLManagedObject ramlLSECTMo = new RAMLManagedObject(null, null, null);
		populateAttributes(ramlLSECTMo, LSECTModel, isMoInValid);
		setLSECTAttribute(LSECTModel, ramlLSECTMo, validResult,
				scfApplyReqId, modeType);
		ramlCmData.addMO(ramlLSECTMo);

	}

	private void populateAttributes(RAMLManagedObject ramlMo,
			Attribute modelAttribute, boolean isMoInValid) {

		// A missing class attribute is only logged as fatal; the object keeps the class it was
		// constructed with.
		if (null != modelAttribute.getMyClassAtrb()) {
			if (isMoInValid) {
				ramlMo.setMOClass(addErrorString(modelAttribute
						.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));
			} else {
				ramlMo.setMOClass(modelAttribute.getMyClassAtrb()
						.getMoAttributeTagClassValueTypeStr());
			}
		} else {
			EMLogger.logFatal("Class Attibute of model is null");
		}

		// Only an empty distName is rejected here; it is logged as fatal and left unset, while all
		// lookups below still use the model's distName.
		if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
			ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
		} else {
			EMLogger.logFatal("distName Attibute of model is null");
		}

		ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(),
				modelAttribute.getMyVersionAtrb());

		if (null != modelAttribute.getMyOperationAtrb()) {
			ramlMo.setOperation(modelAttribute.getMyOperationAtrb()
					.getMoAttributeTagOperationValueTypeStr());
		} else {
			EMLogger.logFatal("operation Attibute of model is null");
		}

	}

	private void setLSECTAttribute(LSECTmo LSECTModel,
			RAMLManagedObject ramlLSECTMo, ValidationResult validResult,
			Integer scfApplyReqId, ModeType modeType) {
		HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult
				.getResultMap();

		ArrayList<String> paramList = (ArrayList<String>) LSECTMoPnameValueEnum
				.getParamList();
		for (String paramName : paramList) {
			// Scalar parameters are keyed without a list name or index, by distName, parameter
			// name and request id.
			ParameterIdentity paramId = new ParameterIdentity(
					LSECTModel.getMyDistNameAtrb(), paramName, scfApplyReqId);
			if (resultMap.containsKey(paramId)) {
				if(paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())){
        			// Multiplies by ten and truncates toward zero, e.g. "2.5" becomes 25 and
        			// "-1.25" becomes -12; the shared map entry is overwritten, and a non-numeric
        			// value throws NumberFormatException.
        			int intresult = (int)(Double.valueOf(resultMap.get(paramId).getValue().toString())*10);
        			String result=String.valueOf(intresult);
        			resultMap.get(paramId).setValue(result);
        		}
				ramlLSECTMo.setParameter(resultMap.get(paramId));
			}
		}

		/*
		 * Populate resourceList
		 */
		if (null != LSECTModel.getResourceItemList()
				&& LSECTModel.getResourceItemList().size() > 0) {

			setLSECTListAttribute(LSECTModel, ramlLSECTMo, resultMap, scfApplyReqId);
		} else {
			// With no resource items, a list with no entries named "Start_Error" + list name +
			// "End_Error" is added instead.
			RAMLItemList ramlItemList = new RAMLItemList();
			ramlItemList.setName(addErrorString(ListNamesType.ResourceList
					.getListNamesTypeStr()));
			ramlLSECTMo.addList((RAMLList) ramlItemList);
		}

		/*
		 * Populate BeamList
		 */
		if (null != LSECTModel.getBeamList()
				&& LSECTModel.getBeamList().size() > 0) {

			// An absent or empty beam list is skipped entirely, with no placeholder.
			setLSECTListAttribute(LSECTModel, ramlLSECTMo, resultMap,
					ListNamesType.BEAMLIST, LSECTModel.getBeamList().size(),
					scfApplyReqId);
		}

		/*
		 * Populate TxRxUsageList
		 */
		if (null != LSECTModel.getTxRxUsageList()
				&& LSECTModel.getTxRxUsageList().size() > 0) {

			// An absent or empty TX/RX usage list is likewise skipped, with no placeholder.
			setLSECTListAttribute(LSECTModel, ramlLSECTMo, resultMap,
					ListNamesType.TX_RX_USAGE_LIST,
					LSECTModel.getTxRxUsageList().size(), scfApplyReqId);
		}

	}

	/**
	 * Builds the resource list as a flat parameter list rather than an item list, one parameter
	 * per index. Indexes with no result are skipped, so the output can be shorter than the model
	 * list.
	 */
	private void setLSECTListAttribute(LSECTmo LSECTMo,
			RAMLManagedObject ramlLSECTMo,
			HashMap<ParameterIdentity, RAMLParameter> resultMap,
			Integer scfApplyReqId) {

		String listName = ListNamesType.ResourceList.getListNamesTypeStr();
		RAMLParameterList ramlParamList = new RAMLParameterList();
		ramlParamList.setName(listName);
		ArrayList<Integer> itemList = LSECTMo.getResourceItemList();
		if (null != itemList) {
			int listSize = itemList.size();
			for (Integer i = 0; i < listSize; i++) {
				// The resource list name serves as both the list name and the parameter name in
				// the key, together with the index.
				ParameterIdentity paramId = new ParameterIdentity(
						LSECTMo.getMyDistNameAtrb(), listName, i, listName,
						scfApplyReqId);
				if (resultMap.containsKey(paramId)) {
					ramlParamList.add(resultMap.get(paramId));
					String paramListName=resultMap.get(paramId).getName();
					// If a found parameter's name differs from the list name, ignoring case, the
					// list takes that name; when several differ, the last one found wins.
					if(null != paramListName && !(listName.equalsIgnoreCase(paramListName))){
						ramlParamList.setName(paramListName);
					}
				}
			}
		}	
		// The list is added even when no entry was found, so the object still carries a resource
		// list.
		ramlLSECTMo.addList((RAMLList) ramlParamList);
	}

	/**
	 * Builds a named item list with one item per index from 0 to listSize-1. Each item holds the
	 * enum-listed parameters found for that index, and an item is added even when empty.
	 */
	private void setLSECTListAttribute(LSECTmo LSECTMo,
			RAMLManagedObject ramlLSECTMo,
			HashMap<ParameterIdentity, RAMLParameter> resultMap,
			ListNamesType listType, int listSize, Integer scfApplyReqId) {

		ArrayList<String> paramList = (ArrayList<String>) LSECTMoPnameValueEnum
				.getListParamList(listType);
		String listName = listType.getListNamesTypeStr();
		RAMLItemList ramlItemList = new RAMLItemList();
		ramlItemList.setName(listName);

		for (Integer i = 0; i < listSize; i++) {
			RAMLItem item = new RAMLItem();
			for (String paramName : paramList) {
				ParameterIdentity paramId = new ParameterIdentity(
						LSECTMo.getMyDistNameAtrb(), listName, i, paramName,
						scfApplyReqId);
				// Parameters whose validated value is an empty string are left out of the item.
				if (resultMap.containsKey(paramId)
						&& !"".equals(resultMap.get(paramId).getValue())) {
					item.addParameter(resultMap.get(paramId));
				}
			}
			ramlItemList.add(item);
		}
		ramlLSECTMo.addList((RAMLList) ramlItemList);

	}

	/**
	 * Marks a name as invalid, e.g. "ABC" becomes "Start_ErrorABCEnd_Error".
	 */
	private String addErrorString(String inputStr) {
		String strErrorInput = "Start_Error" + inputStr + "End_Error";
		return strErrorInput;
	}
}
