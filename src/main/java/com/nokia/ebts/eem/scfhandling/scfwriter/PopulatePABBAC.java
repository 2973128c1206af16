/*
 * Builds one RAML managed object from a PABBAC model and appends it to the given configuration
 * data. The managed object first gets its class, distName, version and operation attributes. It
 * then gets each parameter from the PABBAC parameter list that the validation result map holds for
 * this model's distName and index. When the model is flagged invalid, its class string is wrapped
 * in error markers. The power reduction threshold is scaled by ten in place before it is attached.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PABBACMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulatePABBAC {
    public void populatePABBACMO(RAMLCMData ramlCmData, PABBACmo PABBACModel, ValidationResult validResult,
            Integer index, ModeType modeType) {
        // Treats the model as valid, so the class name is written without error markers.
        populatePABBACMO(ramlCmData, PABBACModel, validResult, index, false, modeType);
    }
    public void populatePABBACMO(RAMLCMData ramlCmData, PABBACmo PABBACModel, ValidationResult validResult,
            Integer index, boolean isMoInValid, ModeType modeType) {
        // The object starts empty and is filled by the next two calls; it reaches ramlCmData only
        // after both have run.
        RAMLManagedObject ramlPABBACMo = new RAMLManagedObject(null, null, null);
        populateAttributes(ramlPABBACMo, PABBACModel, isMoInValid);
        setPABBACAttribute(PABBACModel, ramlPABBACMo, validResult, index, modeType);
        ramlCmData.addMO(ramlPABBACMo);
    }
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
        if (null != modelAttribute.getMyClassAtrb()) {
            if (isMoInValid) {
                // An invalid model's class is marked, e.g. a class string X becomes
                // Start_ErrorXEnd_Error.
                ramlMo.setMOClass(addErrorString(modelAttribute.getMyClassAtrb()
                        .getMoAttributeTagClassValueTypeStr()));
            } else {
                ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
            }
        } else {
            // A missing class is only logged, and processing continues with the class left unset.
            EMLogger.logFatal("Class Attibute of model is null");
        }
        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        } else {
            EMLogger.logFatal("distName Attibute of model is null");
        }
        // The version is copied without a null check, whatever the model holds.
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
        if (null != modelAttribute.getMyOperationAtrb()) {
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
        } else {
            EMLogger.logFatal("operation Attibute of model is null");
        }
    }
    private void setPABBACAttribute(PABBACmo PABBACModel, RAMLManagedObject ramlPABBACMo,
            ValidationResult validResult, Integer index, ModeType modeType) {
    	HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        ArrayList<String> paramList = PABBACMoPnameValueEnum.getParamList();
        for(String paramName : paramList)
        {
        	// The key combines distName, parameter name and MO index, so values stored for another
        	// distName or index are not picked up.
        	ParameterIdentity paramId = new ParameterIdentity(PABBACModel.getMyDistNameAtrb(), paramName,index);
        	if(resultMap.containsKey(paramId))
        	{
        		// the power reduction threshold is written scaled by 10
        		if (paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())) {
        			// Parses the stored value as a double, multiplies by ten and truncates toward
        			// zero, e.g. "2.57" gives 25.7 and then 25; a non-numeric value throws
        			// NumberFormatException.
        			int intresult = ((int) (Double.valueOf(resultMap.get(paramId).getValue().toString()) * 10));
    				String result = String.valueOf(intresult);
    				// The scaled string overwrites the value inside the shared result map, so the
    				// map itself holds the scaled form afterwards.
    				resultMap.get(paramId).setValue(result);
    			}
        		// Names absent from the map are skipped, so the MO carries only values the
        		// validation produced.
        		ramlPABBACMo.setParameter(resultMap.get(paramId));
        	}
        }
    }
    /**
     * Wraps the text in Start_Error and End_Error markers so an invalid entry shows up in the
     * written output.
     */
    private String addErrorString(String inputStr) {
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
}
