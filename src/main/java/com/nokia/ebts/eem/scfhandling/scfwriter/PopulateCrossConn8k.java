/*
 * Converts a validated CrossConn8k model object into a RAML managed object and appends it to the
 * supplied CM data. Apart from the header fields it writes no plain parameters, only the cross
 * connections item list. For each model item, PopulateMo fills granularity before the validated
 * list parameters are looked up, and fills masking bit, masking type and condition type after
 * them. Each item is paired with map entries keyed by distName, list name, its index, parameter
 * name and the caller's val.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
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
 * This class is responsible for populating the CrossConn8k model to RamlMO,
 * so that it can be converted to CMData.
 */
public class PopulateCrossConn8k {

	/**
	 * Overload for a valid object; it delegates with isMoInValid set to false.
	 */
	public void populateCrossConn8kMO(RAMLCMData ramlCmData,CrossConn8kmo CrossConn8kModel,ValidationResult validResult,Integer val,ModeType modeType){
		populateCrossConn8kMO(ramlCmData, CrossConn8kModel, validResult, val, false, modeType);
	}
	
	/**
	 * The header is filled before the list, and the MO is added to ramlCmData only once both are
	 * done.
	 */
	public void populateCrossConn8kMO(RAMLCMData ramlCmData,CrossConn8kmo CrossConn8kModel,ValidationResult validResult,Integer val,boolean isMoInValid,ModeType modeType){
		
		RAMLManagedObject ramlCrossConn8kMo = new RAMLManagedObject(null, null, null);
		populateAttributes(ramlCrossConn8kMo, CrossConn8kModel,isMoInValid);
		setCrossConn8kAttribute(CrossConn8kModel,ramlCrossConn8kMo,validResult,val,modeType);
		ramlCmData.addMO(ramlCrossConn8kMo);
	}
	
	/**
	 * Copies the header fields; a null class or operation is logged as fatal and the field stays
	 * unset.
	 */
	private void populateAttributes(RAMLManagedObject ramlMo,Attribute modelAttribute,boolean isMoInValid){
		
		if (null != modelAttribute.getMyClassAtrb()) {
			if(isMoInValid){
				// An invalid object has its class name wrapped in the error markers.
				ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));
			}else{
				ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
			}
		}
		else{
			EMLogger.logFatal("Class Attibute of model is null");
		}
		
		// Only an empty distName counts as missing in this check.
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
	
	/**
	 * Only the cross connections list is written; a null or empty model list leaves the managed
	 * object with its header fields alone.
	 */
	private void setCrossConn8kAttribute(CrossConn8kmo CrossConn8kModel,RAMLManagedObject ramlCrossConn8kMo, ValidationResult validResult, Integer val,ModeType modeType){

		HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
		if (null != CrossConn8kModel.getMyCrossConn8kItemList() && CrossConn8kModel.getMyCrossConn8kItemList().size() > 0) {
			setCrossConn8kListAttribute(CrossConn8kModel,ramlCrossConn8kMo,resultMap,ListNamesType.CROSS_CONNECTIONS, CrossConn8kModel.getMyCrossConn8kItemList().size(), val,modeType);
		}
	}
		
	private void setCrossConn8kListAttribute(CrossConn8kmo CrossConn8kMo,RAMLManagedObject ramlCrossConn8kMo, HashMap<ParameterIdentity, RAMLParameter> resultMap,ListNamesType listType,int listSize, Integer j,ModeType modeType){
		RAMLItem item;
		ParameterIdentity paramId;
		// The names of the validated per-item fields for this list type; the remaining fields are
		// filled through PopulateMo.
		ArrayList<String> paramList = CrossConnectionMoPnameValueType.getListParamList(listType);

		String listName = listType.getListNamesTypeStr();
		RAMLItemList ramlItemList = new RAMLItemList();
		ramlItemList.setName(listName);
		// A single PopulateMo instance serves every item in the loop.
		PopulateMo populateMO=new PopulateMo();
		// The list is raw, so each element is cast to CrossConn8kItem when read.
		ArrayList crossConnList = CrossConn8kMo.getMyCrossConn8kItemList();
		CrossConn8kItem modelItem;
		
		for (Integer i=0; i<listSize; i++) {
			item = new RAMLItem();

			// listSize is passed in as the size of this same list, so get(i) stays in range.
			modelItem=(CrossConn8kItem)crossConnList.get(i);

			// Granularity is set on the item before the looked-up parameters are added.
			populateMO.setCCGranularity(modelItem, item);

			//Set parameters that are processed normally
			for (String paramName : paramList){
				paramId = new ParameterIdentity(CrossConn8kMo.getMyDistNameAtrb(),
						listName, i, paramName, j);
				
				// Unlike the CERTH list, entries with empty values are not filtered out here.
				if(resultMap.containsKey(paramId))
					item.addParameter(resultMap.get(paramId));
			}
			// These three calls run after the looked-up parameters for every item, in this order.
			populateMO.setMaskingBit(modelItem,item);
			populateMO.setMaskigType(modelItem,item);
			populateMO.setConditionType(modelItem,item);

			ramlItemList.add(item);
		}
		// Every index yields an item, even when no parameter was found for it.
		ramlCrossConn8kMo.addList(ramlItemList);
	}
	
	/**
	 * Wraps the text in the markers, so "Z" becomes "Start_ErrorZEnd_Error".
	 */
	private String addErrorString(String inputStr){
		String strErrorInput;
		
		strErrorInput = "Start_Error" + inputStr + "End_Error";
		
		return strErrorInput;
	}
}
