/*
 * Builds one RAML managed object from a pseudo-wire configuration model and appends it to the
 * configuration data. After the class, distName, version and operation attributes are copied, the
 * object receives two item lists in fixed order: psnTunnelConfig, then PWSettingsItemList. A list
 * that has items in the model is filled item by item from the validation result map. The keys
 * combine distName, list name, item position, parameter name and MO index. A null or empty model
 * list is still emitted, but empty and with its name wrapped in error markers. No single-valued
 * parameters are written.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulatePseudoWireConfig {
    public void populatePseudoWireConfigMO(RAMLCMData ramlCmData, PseudoWireConfigmo PseudoWireConfigModel,
            ValidationResult validResult, Integer index, ModeType modeType) {
        // Valid-model overload; the class name is written as is.
        populatePseudoWireConfigMO(ramlCmData, PseudoWireConfigModel, validResult, index, false, modeType);
    }
    public void populatePseudoWireConfigMO(RAMLCMData ramlCmData, PseudoWireConfigmo PseudoWireConfigModel,
            ValidationResult validResult, Integer index, boolean isMoInValid, ModeType modeType) {
        // Filled by the two calls below before it is handed to ramlCmData.
        RAMLManagedObject ramlPseudoWireConfigMo = new RAMLManagedObject(null, null, null);
        populateAttributes(ramlPseudoWireConfigMo, PseudoWireConfigModel, isMoInValid);
        setPseudoWireConfigAttribute(PseudoWireConfigModel, ramlPseudoWireConfigMo, validResult, index, modeType);
        ramlCmData.addMO(ramlPseudoWireConfigMo);
    }
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
        if (null != modelAttribute.getMyClassAtrb()) {
            if (isMoInValid) {
                // For an invalid model, a class string X becomes Start_ErrorXEnd_Error.
                ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb()
                        .getMoAttributeTagClassValueTypeStr()));
            } else {
                ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
            }
        } else {
            // The missing class is only logged; the list handling below still runs.
            EMLogger.logFatal("Class Attibute of model is null");
        }
        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        } else {
            EMLogger.logFatal("distName Attibute of model is null");
        }
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
        if (null != modelAttribute.getMyOperationAtrb()) {
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
        } else {
            EMLogger.logFatal("operation Attibute of model is null");
        }
    }
    private void setPseudoWireConfigAttribute(PseudoWireConfigmo PseudoWireConfigModel,
            RAMLManagedObject ramlPseudoWireConfigMo, ValidationResult validResult, Integer index, ModeType modeType) {
    	HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
    	//set List Attribute 
    	if (null != PseudoWireConfigModel.getMyPSNTunnelConfigItemList() && PseudoWireConfigModel.getMyPSNTunnelConfigItemList().size() > 0)
        {
    		// The model list's size only decides how many items are produced; every value comes
    		// from the result map.
    		setPseudoWireConfigListAttribute(PseudoWireConfigModel, ramlPseudoWireConfigMo, resultMap, ListNamesType.psnTunnelConfig, PseudoWireConfigModel.getMyPSNTunnelConfigItemList().size(), index);
        }
    	else
		{
			// A null or empty tunnel list still yields an item list, named Start_Error + list name
			// + End_Error and holding no items, so the output flags it instead of omitting it.
			RAMLItemList ramlItemList = new RAMLItemList();
			ramlItemList.setName(addErrorString(ListNamesType.psnTunnelConfig.getListNamesTypeStr()));
			ramlPseudoWireConfigMo.addList((RAMLList) ramlItemList);
		}
    	if (null != PseudoWireConfigModel.getMyPWSettings() && PseudoWireConfigModel.getMyPWSettings().size() > 0)
        {
            setPseudoWireConfigListAttribute(PseudoWireConfigModel, ramlPseudoWireConfigMo, resultMap, ListNamesType.PWSettingsItemList, PseudoWireConfigModel.getMyPWSettings().size(), index);
        }
    	else
		{
			// The PW settings list is flagged the same way when the model has none.
			RAMLItemList ramlItemList = new RAMLItemList();
			ramlItemList.setName(addErrorString(ListNamesType.PWSettingsItemList.getListNamesTypeStr()));
			ramlPseudoWireConfigMo.addList((RAMLList) ramlItemList);
		}
    }
    
    
    /**
     * Builds one RAMLItem per position from 0 to listSize-1, each filled with the list's
     * parameters found for that position. For example, with listSize 2 and a parameter stored only
     * for position 1, item 0 is empty and item 1 holds that parameter. Empty items are still
     * added, so item positions match model positions.
     */
    private void setPseudoWireConfigListAttribute(PseudoWireConfigmo PseudoWireConfigMo, RAMLManagedObject ramlPseudoWireConfigMo
    		, HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer moIndex) {
    	ArrayList<String> paramList = PseudoWireConfigPnameValueType.getListParamList(listType);
    	String listName = listType.getListNamesTypeStr();
    	
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(listName);
        RAMLItem item;
        for(Integer itemIndex = 0; itemIndex < listSize; itemIndex++)
        {
        	item = new RAMLItem();
        	for(String paramName : paramList)
        	{
        		// Unlike single-valued lookups, this key also carries the list name and item
        		// position, so equal parameter names in different items stay apart.
        		ParameterIdentity paramId = new ParameterIdentity(PseudoWireConfigMo.getMyDistNameAtrb(), listName, itemIndex, paramName, moIndex);
        		// Entries whose value is the empty string are left out of the item.
        		if(resultMap.containsKey(paramId) && !"".equals(resultMap.get(paramId).getValue()))
        		{
        			item.addParameter(resultMap.get(paramId));
        		}
        	}
        	ramlItemList.add(item);
        }
        // The list is attached once after every position has been processed, even if all its items
        // are empty.
        ramlPseudoWireConfigMo.addList((RAMLList) ramlItemList);
    }
    
    
    /**
     * Marks a name with Start_Error and End_Error, e.g. for an invalid class or a missing list.
     */
    private String addErrorString(String inputStr) {
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
}
