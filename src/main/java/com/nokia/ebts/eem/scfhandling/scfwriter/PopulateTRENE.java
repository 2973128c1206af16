/*
 * Converts one TRENE model object and its validated values into a RAML managed object, which is
 * appended to RAMLCMData. The class, distName, version and operation attributes come from the
 * model. The parameters written are those named by TrasmissionNeMoPnameValueType that have an
 * entry in the validation result map. The key is a ParameterIdentity of the model's distName, the
 * parameter name and the index i. No lists are written.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

public class PopulateTRENE {
	/**
     * populate class, distName, version, and operation attributes component
     * @param ramlCmData
     * @param TRENEModel
     * @param validResult
     * @param i 
     */
    public void populateTRENEMO(RAMLCMData ramlCmData, TRENEmo TRENEModel,
            ValidationResult validResult, Integer i, ModeType modeType) {
        // Delegates with isMoInValid false, so the class attribute is written without error
        // markers.
        populateTRENEMO(ramlCmData, TRENEModel, validResult, i, false,modeType);
    }
    
    /**
     * populate class, distName, version, and operation attributes component
     * @param ramlCmData
     * @param TRENEModel
     * @param validResult
     * @param i 
     */
    public void populateTRENEMO(RAMLCMData ramlCmData, TRENEmo TRENEModel,
            ValidationResult validResult, Integer i, boolean isMoInValid, ModeType modeType) {
        // The managed object starts with null fields and is filled in place. It is added to
        // ramlCmData only after its attributes and parameters are set.
        RAMLManagedObject ramlTRENEMo = new RAMLManagedObject(null, null, null);

        populateAttributes(ramlTRENEMo, TRENEModel, isMoInValid);
        setTRENEAttribute(TRENEModel, ramlTRENEMo, validResult, i, modeType);

        ramlCmData.addMO(ramlTRENEMo);
    }

    
    /**
     * get the populated class, distName, version, and operation parameters populate into Mo Element
     * @param ramlMo
     * @param modelAttribute
     */
    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute, boolean isMoInValid) {
        // A missing class attribute is only logged as fatal. Processing goes on without calling
        // setMOClass.
        if (null != modelAttribute.getMyClassAtrb()) {
            if (isMoInValid) {
                ramlMo.setMOClass(addErrorString(
                        modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));
            } else {
                ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
            }
        } else {
            EMLogger.logFatal("Class Attibute of model is null");
        }
        // Only an exactly empty distName is logged. Any other value, null included, is passed to
        // setDistName.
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
    
    /**
     * get the value of the validResult from the HashMap and set to the RAMLManagedObject
     * @param TRENEModel
     * @param ramlTRENEMo
     * @param validResult
     * @param i 
     */
    private void setTRENEAttribute(TRENEmo TRENEModel, RAMLManagedObject ramlTRENEMo, ValidationResult validResult,
            Integer i, ModeType modeType) {
        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        ArrayList<String> paramList = TrasmissionNeMoPnameValueType.getParamList();
        for (String paramName:paramList) {
            // The key combines distName, parameter name and i. Names without an entry in the
            // result map are omitted from the MO.
            ParameterIdentity paramId = new ParameterIdentity(TRENEModel.getMyDistNameAtrb(), paramName, i);
            if (resultMap.containsKey(paramId)) {
                // threshold is written scaled by 10 as an integer
                if (paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())) {
                    // The value is parsed as a double, multiplied by 10 and truncated toward zero,
                    // e.g. "3.49" gives 34.9 and then "34". A non-numeric value throws
                    // NumberFormatException. The new string is stored back on the parameter object
                    // held by the result map.
                    int intresult = (int) (Double.valueOf(resultMap.get(paramId).getValue().toString()) * 10);
                    String result = String.valueOf(intresult);
                    resultMap.get(paramId).setValue(result);
                }
                ramlTRENEMo.setParameter(resultMap.get(paramId));
            }
        }   
    }

    private String addErrorString(String inputStr) {
        // Wraps the text in markers, e.g. "ABC" becomes "Start_ErrorABCEnd_Error". It is used for
        // the class of an invalid MO.
        String strErrorInput = "Start_Error" + inputStr + "End_Error";
        return strErrorInput;
    }
}
