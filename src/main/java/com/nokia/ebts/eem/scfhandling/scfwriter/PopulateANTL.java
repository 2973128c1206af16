/*
 * Converts an ANTL model object into a RAML managed object and appends it to the CM data. It first
 * copies the class, dist name, version and operation attributes. It then adds each known ANTL
 * parameter that has an entry in the validation result map. Last come the unknown parameters,
 * parameter lists and item lists carried on the model, in that order. The index argument is part
 * of each lookup key, so it must match the MO index used when the result map was filled.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateANTL {
    public void populateANTLMO(RAMLCMData ramlCmData, ANTLmo ANTLModel, ValidationResult validResult, Integer i) {
        // Starts with null class, dist name and operation; populateAttributes fills them from the
        // model.
        RAMLManagedObject ramlANTLMo = new RAMLManagedObject(null, null, null);
        ArrayList<RAMLParameter> unKnRamlParamList = ANTLModel.getUnKnParameter();
        ArrayList<RAMLParameterList> unKnRamlList = ANTLModel.getUnKnParamList();
        ArrayList<RAMLItemList> unKnRamlItemList = ANTLModel.getUnKnItemList();

        populateAttributes(ramlANTLMo, ANTLModel);
        setANTLAttribute(ANTLModel, ramlANTLMo, validResult, i);

        // Null or empty collections of unknown entries are skipped; unknown parameters are added
        // after the validated ones.
        if ((unKnRamlParamList != null) && (unKnRamlParamList.size() > 0)) {
            for (RAMLParameter parameter : unKnRamlParamList) {
            	ramlANTLMo.setParameter(parameter);
            }

        }

        if ((unKnRamlList != null) && (unKnRamlList.size() > 0)) {

            for (RAMLParameterList list : unKnRamlList) {
            	// Parameter lists and item lists are both attached through addList.
            	ramlANTLMo.addList(list);
            }

        }

        if ((unKnRamlItemList != null) && (unKnRamlItemList.size() > 0)) {

            for (RAMLItemList itemList : unKnRamlItemList) {
            	ramlANTLMo.addList(itemList);
            }

        }

        //Adding MO to MO list

        ramlCmData.addMO(ramlANTLMo);

    }

    /**
     * Populates the attributes of a managed object
     *
     * @param ramlMo
     * @param modelAttribute
     */
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute) {
        //populate class attribute
        if (null != modelAttribute.getMyClassAtrb()) {
        	// A null class attribute is only logged as fatal; the MO keeps the null class it was
        	// built with and processing goes on.
        	ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
        } else {
            EMLogger.logFatal("Class Attibute of model is null");
        }

        //populate distname attribute
        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
        	// Only an empty string is refused here; a null dist name passes the check and is set
        	// as null.
        	ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        } else {
            EMLogger.logFatal("distName Attibute of model is null");
        }

        //populate version attribute
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());

        //populate operation attribute
        if (null != modelAttribute.getMyOperationAtrb()) {
        	// As with the class, a missing operation is logged and left unset rather than stopping
        	// the write.
        	ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
        } else {
            EMLogger.logFatal("operation Attibute of model is null");
        }
    }


    private void setANTLAttribute(ANTLmo ANTLModel, RAMLManagedObject ramlANTLMo, ValidationResult validResult, Integer i ) {
        // Keys are ParameterIdentity values, so lookups ignore case in the dist name and parameter
        // name.
        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        ParameterIdentity paramId;
        // The enum's name list decides which parameters can appear; names with no entry in the map
        // are left out of the MO.
        ArrayList<String> paramList = ANTLMoPnameValueEnum.getParamList();
        for (String paramName : paramList) {
            // The key has no list part, so it matches only map entries whose list name and list
            // index are null and whose MO index equals i.
            paramId = new ParameterIdentity(ANTLModel.getMyDistNameAtrb(), paramName, i);
            if (resultMap.containsKey(paramId)) {
                ramlANTLMo.setParameter(resultMap.get(paramId));
            }
        }
    }

    /**
     * Wraps a value in error markers, for example "x" becomes "Start_ErrorxEnd_Error".
     */
    private String addErrorString(String inputStr) {
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
}
