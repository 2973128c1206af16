/*
 * Converts a Q1 management model into a RAML managed object and appends it to the configuration
 * data. The object first gets its class, distName, version and operation attributes. It then gets
 * at most one item list, the EOC settings, filled from the validation result map. The map is keyed
 * by distName, list name, item position, parameter name and MO index. If the model's EOC settings
 * list is null or empty, no list is added and nothing is flagged. No single-valued parameters are
 * read from the map.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateQ1Mgmt {
    public void populateQ1MgmtMO(RAMLCMData ramlCmData, Q1Mgmtmo Q1MgmtModel,
            ValidationResult validResult, Integer index, ModeType modeType) {
        // Overload for a valid model; no error markers are added to the class.
        populateQ1MgmtMO(ramlCmData, Q1MgmtModel, validResult, index, false, modeType);
    }
    public void populateQ1MgmtMO(RAMLCMData ramlCmData, Q1Mgmtmo Q1MgmtModel,
            ValidationResult validResult, Integer index, boolean isMoInValid, ModeType modeType) {
        // Filled by populateAttributes and setQ1MgmtAttribute, in that order, and only then added
        // to ramlCmData.
        RAMLManagedObject ramlQ1MgmtMo = new RAMLManagedObject(null, null, null);
        populateAttributes(ramlQ1MgmtMo, Q1MgmtModel, isMoInValid);
        setQ1MgmtAttribute(Q1MgmtModel, ramlQ1MgmtMo, validResult, index, modeType);
        ramlCmData.addMO(ramlQ1MgmtMo);
    }
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
        if (null != modelAttribute.getMyClassAtrb()) {
            if (isMoInValid) {
                // An invalid model's class string X is written as Start_ErrorXEnd_Error.
                ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb()
                        .getMoAttributeTagClassValueTypeStr()));
            } else {
                ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
            }
        } else {
            // A null class is logged, and the object keeps going without one.
            EMLogger.logFatal("Class Attibute of model is null");
        }
        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        } else {
            EMLogger.logFatal("distName Attibute of model is null");
        }
        // Copied even when the model's version is null.
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
        if (null != modelAttribute.getMyOperationAtrb()) {
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
        } else {
            EMLogger.logFatal("operation Attibute of model is null");
        }
    }
    private void setQ1MgmtAttribute(Q1Mgmtmo Q1MgmtModel, RAMLManagedObject ramlQ1MgmtMo,
            ValidationResult validResult, Integer index, ModeType modeType) {
    	// Only the EOC settings list is looked up in this map; resultMap is passed on to the list
    	// writer.
    	HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
    	//set List Attribute 
    	if (null != Q1MgmtModel.getEocSettingItemList() && Q1MgmtModel.getEocSettingItemList().size() > 0)
        {
    		// Runs only for a non-empty list; otherwise the managed object carries no EOC settings
    		// list at all.
    		setQ1MgmtListAttribute(Q1MgmtModel, ramlQ1MgmtMo, resultMap, ListNamesType.EOCSETTINGS, Q1MgmtModel.getEocSettingItemList().size(), index);
        }
    }
    
    private void setQ1MgmtListAttribute(Q1Mgmtmo Q1MgmtMo, RAMLManagedObject ramlQ1MgmtMo
    		, HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize, Integer moIndex) {
    	// The parameter names come from Q1ManagementMoPnameValueType for the EOC settings list
    	// type.
    	ArrayList<String> paramList = Q1ManagementMoPnameValueType.getListParamList(listType);
    	String listName = listType.getListNamesTypeStr();
    	
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(listName);
        RAMLItem item;
        // One RAMLItem is made for each model position from 0 to listSize-1, e.g. listSize 3 gives
        // items 0, 1 and 2.
        for(Integer itemIndex = 0; itemIndex < listSize; itemIndex++)
        {
        	item = new RAMLItem();
        	for(String paramName : paramList)
        	{
        		// The key includes the item position, so a parameter stored for position 2 lands
        		// only in the third item.
        		ParameterIdentity paramId = new ParameterIdentity(Q1MgmtMo.getMyDistNameAtrb(), listName, itemIndex, paramName, moIndex);
        		// Absent entries and entries with an empty-string value are skipped, so an item
        		// may end up with no parameters.
        		if(resultMap.containsKey(paramId) && !"".equals(resultMap.get(paramId).getValue()))
        		{
        			item.addParameter(resultMap.get(paramId));
        		}
        	}
        	// Empty items are added too, keeping item order aligned with model positions.
        	ramlItemList.add(item);
        }
        // Attached once, after all items are built.
        ramlQ1MgmtMo.addList((RAMLList) ramlItemList);
    }
    
    
    /**
     * Wraps the text in Start_Error and End_Error markers; here it is used only for the class name
     * of an invalid model.
     */
    private String addErrorString(String inputStr) {
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
}
