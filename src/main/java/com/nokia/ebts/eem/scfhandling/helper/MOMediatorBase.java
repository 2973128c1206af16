package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.MOBase;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOPNameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * moParamNameValueType is dereferenced without a null check in populateParameters and
 * populateParametersList, so a subclass must set it before calling them.
 */
public abstract class MOMediatorBase {
	protected MOPNameValueType moParamNameValueType;

	/**
	 * This runs while the base part of the object is built, before any subclass field initializer
	 * or constructor body, so every construction performs the controller lookup.
	 */
	final String EP_Version = getMOVersion();

	protected void populateAttributes(RAMLManagedObject ramlMo, Attribute mo,
			MoAttributeTagClassValueType classValueType, String distName,
			String version) {
		populateAttributes(ramlMo, mo, classValueType, distName, version, false);
	}

	/**
	 * Sets class, distName, version and operation of the RAMLManagedObject.
	 * An invalid MO gets its class name wrapped in error markers.
	 */
	protected void populateAttributes(RAMLManagedObject ramlMo, Attribute mo,
			MoAttributeTagClassValueType classValueType, String distName,
			String version, boolean isMoInValid) {
		String className = classValueType.getMoAttributeTagClassValueTypeStr();
		if(isMoInValid)
		{
			ramlMo.setMOClass(addErrorString(className));
		}
		else
		{
			ramlMo.setMOClass(className);
		}
		String distNameTemp = null;
		// Only an empty string falls back to the distName argument; a null from the MO is passed
		// on as it is.
		if (!"".equals(mo.getMyDistNameAtrb())) {
			distNameTemp = mo.getMyDistNameAtrb();
		} else {
			distNameTemp = distName;
		}
		ramlMo.setDistName(distNameTemp);
		ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(),
				version);
		// A missing operation is only logged; no exception is thrown and the MO is left without an
		// operation.
		if (null != mo.getMyOperationAtrb()) {
			ramlMo.setOperation(mo.getMyOperationAtrb()
					.getMoAttributeTagOperationValueTypeStr());
		} else {
			EMLogger.logFatal("operation attribute of MO is null");
		}
	}

	/**
	 * Common method to populate the parameters in the ValidationResult to the
	 * RAMLManagedObject.
	 * 
	 * @param ramlMO
	 *            The MO to be populated.
	 * @param mo
	 *            The MO object which contains the information of the SCF Item.
	 * @param validationResult
	 *            The validate result of the MO.
	 * @param index
	 *            The index of the MO.
	 */
	protected void populateParameters(RAMLManagedObject ramlMO, Attribute mo,
			ValidationResult validationResult, Integer index) {
		HashMap<ParameterIdentity, RAMLParameter> resultMap = validationResult
				.getResultMap();
		// Only names listed by moParamNameValueType are copied, in list order; map entries under
		// other names are ignored.
		List<String> paramList = moParamNameValueType.getParamList();
		// This code is not strongly efficient, however it can be easier to
		// understand the code.
		for (String paramName : paramList) {
			// The key is the MO's distName, the parameter name and the index, so an entry stored
			// under another index is not found.
			ParameterIdentity paramId = new ParameterIdentity(
					mo.getMyDistNameAtrb(), paramName, index);
			if (resultMap.containsKey(paramId)) {
				RAMLParameter parameter = resultMap.get(paramId);
				ramlMO.setParameter(parameter);
			}
		}
	}

	/**
	 * Common method to populate the list in the validation result map to the
	 * RAMLManagedObject.
	 * 
	 * @param ramlMO
	 *            The MO to be populated.
	 * @param mo
	 *            The MO object which contains the information of the SCF Item.
	 * @param resultMap
	 *            The validated parameters of the MO.
	 * @param listType
	 *            The Type of the list.
	 * @param listSize
	 *            The size of the list.
	 * @param j
	 *            The number of sub list of the list.
	 */
	protected void populateParametersList(RAMLManagedObject ramlMO,
			Attribute mo, HashMap<ParameterIdentity, RAMLParameter> resultMap,
			ListNamesType listType, int listSize, Integer j) {
		List<String> listParamList = moParamNameValueType
				.getListParamList(listType);

		String listName = listType.getListNamesTypeStr();
		RAMLItemList ramlItemList = new RAMLItemList();
		ramlItemList.setName(listName);
		// One item is added for each position 0..listSize-1, even when it matches no parameter,
		// and listSize 0 still adds an empty named list. For example, listSize 2 with j 3 looks up
		// item indexes 0 and 1, both under sub-list 3.
		for (Integer i = 0; i < listSize; i++) {
			RAMLItem item = new RAMLItem();

			for (String paramName : listParamList) {
				ParameterIdentity paramId = new ParameterIdentity(
						mo.getMyDistNameAtrb(), listName, i, paramName, j);
				if (resultMap.containsKey(paramId)) {
					item.addParameter(resultMap.get(paramId));
				}
			}
			ramlItemList.add(item);
		}
		ramlMO.addList(ramlItemList);
	}

	/** Copies the unknown parameters and lists kept by the MO to the RAMLManagedObject. */
	void populateUnKnownParameters(RAMLManagedObject ramlMO, MOBase mo) {
		ArrayList<RAMLParameter> unKnRamlParamList = mo.getUnKnParameter();
		// Null and empty collections are skipped.
		if (unKnRamlParamList != null && unKnRamlParamList.size() > 0) {
			for (RAMLParameter parameter : unKnRamlParamList) {
				ramlMO.setParameter(parameter);
			}
		}
		ArrayList<RAMLParameterList> unKnRamlList = mo.getUnKnParamList();
		if (unKnRamlList != null && unKnRamlList.size() > 0) {
			for (RAMLParameterList list : unKnRamlList) {
				// Parameter lists and item lists both go through addList, with parameter lists
				// added first.
				ramlMO.addList(list);
			}
		}
		ArrayList<RAMLItemList> unKnRamlItemList = mo.getUnKnItemList();
		if (unKnRamlItemList != null && unKnRamlItemList.size() > 0) {
			for (RAMLItemList itemList : unKnRamlItemList) {
				ramlMO.addList(itemList);
			}
		}
	}

	private LaunchingModeBTSType getBTSType() {
		SCFHandlingInterface scfCtr = null;
		try {
			scfCtr = (SCFHandlingInterface) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		} catch (EMException e) {
			// Any lookup failure falls back to FC, which getMOVersion maps to "GFC1.0".
			EMLogger.logError("Default launching mode of EM is returned.", e);
			return LaunchingModeBTSType.FC;
		}
		return scfCtr.getLaunchingMode();
	}

	/**
	 * Returns the version of the MO based on the BTS type.
	 */
	String getMOVersion() {
		String moVersion = null;

		// getBTSType can run twice here, once per comparison, so the controller is looked up
		// again. Any type other than GF or FC gives "EX4.2".
		if (getBTSType() == LaunchingModeBTSType.GF) {
			moVersion = "GF1.0";
		} else if (getBTSType() == LaunchingModeBTSType.FC) {
			moVersion = "GFC1.0";
		} else {
			moVersion = "EX4.2";
		}
		return moVersion;
	}
	
	private String addErrorString(String inputStr)
	{
		// For example, "MOX" becomes "Start_ErrorMOXEnd_Error".
		String strErrorInput="Start_Error"+inputStr+"End_Error";
		return strErrorInput;
		
	}

}
