/*
 * Builds one RAML managed object from an ESMA model and appends it to the CM data. populateESMAMO
 * creates an empty RAMLManagedObject and fills its class, distName, version and operation through
 * populateAttributes. It then copies validated parameters from the ValidationResult map through
 * setESMAAttribute. Last, it appends the model's unknown parameters, lists and item lists
 * unchanged. The names looked up come from BatteryBackUpMoPnameValueType, and each lookup key
 * combines the model's distName, the parameter name and the index j.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateESMA {


    
  
    /**
     * j goes unchanged into every ParameterIdentity key, so a validated parameter is found only if
     * it was stored under this same j and this model's distName.
     */
    public void populateESMAMO(RAMLCMData ramlCmData, ESMAmo esmaModel, ValidationResult validResult,Integer j) {
        
        // The object starts with three null arguments and is filled in place. It is handed to
        // ramlCmData only at the end, once all attributes, parameters and lists are set.
        RAMLManagedObject ramlBBUMo = new RAMLManagedObject(null, null, null);
       

        /*
         * Retrieve and populate other parameters of ramlManagedObject*/
        
        ArrayList<RAMLParameter> unKnRamlParamList = esmaModel.getUnKnParameter();
        // The unknown content is read from the model here and copied after the validated
        // parameters without any lookup in the result map.
        ArrayList<RAMLParameterList> unKnRamlList = esmaModel.getUnKnParamList();
        ArrayList<RAMLItemList> unKnRamlItemList = esmaModel.getUnKnItemList();
        
        populateAttributes(ramlBBUMo, esmaModel);
        
        /*
         * Read the Parameters from the Results and identify for same MO use it
         */
        setESMAAttribute(esmaModel, ramlBBUMo, validResult,j);
       
            // Each of the three copies is skipped when its list is null or empty; otherwise the
            // elements are appended in list order.
            if (unKnRamlParamList != null && unKnRamlParamList.size() > 0) {
                for (RAMLParameter parameter : unKnRamlParamList) {
                    ramlBBUMo.setParameter(parameter);
                }
            }
            if (unKnRamlList != null && unKnRamlList.size() > 0) {
                for (RAMLList list : unKnRamlList) {
                    ramlBBUMo.addList(list);
                }
            }
            if (unKnRamlItemList != null && unKnRamlItemList.size() > 0) {
                for (RAMLItemList itemList : unKnRamlItemList) {
                    // Item lists go through the same addList call as plain lists, by way of a cast
                    // to RAMLList.
                    ramlBBUMo.addList((RAMLList)itemList);
                }
            }
       
        ramlCmData.addMO(ramlBBUMo);
    }

    /**
     * Copies the element attributes from the model onto the RAML object. A missing class or
     * operation, or an empty distName, is logged with logFatal, and that field is not set.
     */
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute) {
        /*
         * Populate ELement Attributes
         */

        if (null != modelAttribute.getMyClassAtrb()) {
            ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());

        } else {
            // TODO: Error Handling
            EMLogger.logFatal("Class Attibute of model is null");
        }
        // Only an exactly empty distName takes the logging branch; a null value fails the equals
        // test and is passed on to setDistName.
        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());

        } else {
            // TODO: Error Handling
            EMLogger.logFatal("distName Attibute of model is null");
        }
        // The version attribute is set with no null check, whatever value the model holds.
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
        if (null != modelAttribute.getMyOperationAtrb()) {
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());

        } else {
            // TODO: Error Handling
            EMLogger.logFatal("operation Attibute of model is null");
        }
    }

    /**
     * For each known parameter name, builds the key (distName, name, j) and copies the matching
     * RAMLParameter from the result map onto the MO.
     */
    private void setESMAAttribute(ESMAmo esmaModel, RAMLManagedObject ramlESMAMo,
            ValidationResult validResult,Integer j) {
        /*
         * Read the Parameters from the Results and identify for same MO use it
         */

        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();

        /**
         * Read all the Parameter Names from the Enum BatteryBackUpMoPnameValueType and populate the same to
         * RamlParameter Object
         */

        ArrayList<String> paramList = BatteryBackUpMoPnameValueType.getParamList();

        for (String paramName : paramList)  {
            ParameterIdentity paramId = new ParameterIdentity(esmaModel.getMyDistNameAtrb(), paramName,j);
            // Names with no validated result are left out of the MO rather than being added empty.
            if (resultMap.containsKey(paramId)) {
                ramlESMAMo.setParameter(resultMap.get(paramId));
            }
        }


	}

	private String addErrorString(String inputStr) {
		String strErrorInput = "Start_Error" +inputStr + "End_Error";
		return strErrorInput;
	}

}
