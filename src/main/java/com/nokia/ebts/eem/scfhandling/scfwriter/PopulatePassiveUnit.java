/*
 * Turns one passive unit model into a RAML managed object and adds it to the configuration data.
 * The public method creates the object, copies the class, distName, version and operation
 * attributes, then walks the passive unit parameter list and attaches each entry found in the
 * validation result map. Lookups use the model's distName and the given index. An invalid model
 * gets its class wrapped in error markers. A power reduction threshold entry is multiplied by ten
 * and rewritten in the map before being attached.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulatePassiveUnit {
    public void populatePassiveUnitMO(RAMLCMData ramlCmData, PassiveUnitmo PassiveUnitModel,
            ValidationResult validResult, Integer index, ModeType modeType) {
        // Overload for valid models; it passes false for isMoInValid.
        populatePassiveUnitMO(ramlCmData, PassiveUnitModel, validResult, index, false, modeType);
    }
    public void populatePassiveUnitMO(RAMLCMData ramlCmData, PassiveUnitmo PassiveUnitModel,
            ValidationResult validResult, Integer index, boolean isMoInValid, ModeType modeType) {
        // Stays empty until populateAttributes and setPassiveUnitAttribute have filled it, and
        // only then is it added to ramlCmData.
        RAMLManagedObject ramlPassiveUnitMo = new RAMLManagedObject(null, null, null);
        populateAttributes(ramlPassiveUnitMo, PassiveUnitModel, isMoInValid);
        setPassiveUnitAttribute(PassiveUnitModel, ramlPassiveUnitMo, validResult, index, modeType);
        ramlCmData.addMO(ramlPassiveUnitMo);
    }
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
        if (null != modelAttribute.getMyClassAtrb()) {
            if (isMoInValid) {
                // With isMoInValid set, a class string X is written as Start_ErrorXEnd_Error.
                ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb()
                        .getMoAttributeTagClassValueTypeStr()));
            } else {
                ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
            }
        } else {
            // A null class attribute is logged and the MO keeps no class; no exception is raised
            // here.
            EMLogger.logFatal("Class Attibute of model is null");
        }
        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        } else {
            // Only an exactly empty distName takes this branch and is logged; any other value is
            // copied.
            EMLogger.logFatal("distName Attibute of model is null");
        }
        // The version is set even when the model returns null for it.
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
        if (null != modelAttribute.getMyOperationAtrb()) {
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
        } else {
            EMLogger.logFatal("operation Attibute of model is null");
        }
    }
    private void setPassiveUnitAttribute(PassiveUnitmo PassiveUnitModel, RAMLManagedObject ramlPassiveUnitMo,
            ValidationResult validResult, Integer index, ModeType modeType) {
    	HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
    	ArrayList<String> paramList = PassiveUnitMoPnameValueType.getParamList();
        for(String paramName : paramList)
        {
        	// The lookup key pairs this model's distName with the parameter name and index, so
        	// entries of other managed objects in the same map are ignored.
        	ParameterIdentity paramId = new ParameterIdentity(PassiveUnitModel.getMyDistNameAtrb(), paramName,index);
        	if(resultMap.containsKey(paramId))
        	{
        		// the power reduction threshold is written scaled by 10
        		if (paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())) {
        			// Example: a stored "3.99" becomes 39.9 and then 39 after the int cast
        			// truncates; a value that cannot be parsed throws NumberFormatException.
        			int intresult = ((int) (Double.valueOf(resultMap.get(paramId).getValue().toString()) * 10));
    				String result = String.valueOf(intresult);
    				// The map entry is updated in place, so a later reader of the result map sees
    				// the scaled value.
    				resultMap.get(paramId).setValue(result);
    			}
        		// Attaches the map's RAMLParameter object itself, including any scaled value.
        		ramlPassiveUnitMo.setParameter(resultMap.get(paramId));
        	}
        }
    }
    /**
     * Surrounds the text with Start_Error and End_Error so the written class or list name is
     * visibly marked.
     */
    private String addErrorString(String inputStr) {
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
}
