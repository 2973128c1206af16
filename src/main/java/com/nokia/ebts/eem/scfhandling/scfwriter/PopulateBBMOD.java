/*
 * Builds one RAML managed object from a BBMOD model and appends it to the CM data. The model's
 * class, distName, version and operation become attributes. Then only the parameters that the
 * validation result map holds for this distName and MO index are copied in. A missing class,
 * distName or operation is logged as fatal and left unset, but the object is still added.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.BBMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds one RAML managed object from a BBMOD model and appends it to the CM data.
 */
public class PopulateBBMOD {
    /**
     * Writes the attributes, then the validated parameters of the MO found in the result map.
     */
    public void populateBBMODMO(RAMLCMData ramlCmData, BBMODmo bbmodModel,
            ValidationResult validResult, Integer index, ModeType modeType) {
        // Created empty; populateAttributes fills in its identity before any parameters are set.
        RAMLManagedObject ramlBBMODMo = new RAMLManagedObject(null, null, null);
        populateAttributes(ramlBBMODMo, bbmodModel);
        HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
        ArrayList<String> paramList = BBMODMoPnameValueEnum.getParamList();
        // Parameters absent from the result map for this distName and MO index are left out.
        for (String paramName : paramList) {
            // Keys are built the way MOValidationBase.validateParams builds keys for an MO's own
            // parameters: distName, parameter name and MO index, with no list part.
            ParameterIdentity paramId = new ParameterIdentity(bbmodModel.getMyDistNameAtrb(), paramName, index);
            if (resultMap.containsKey(paramId)) {
                ramlBBMODMo.setParameter(resultMap.get(paramId));
            }
        }
        ramlCmData.addMO(ramlBBMODMo);
    }

    private void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute) {
        if (null != modelAttribute.getMyClassAtrb()) {
            ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
        } else {
            EMLogger.logFatal("Class Attibute of model is null");
        }
        // Only the empty string is caught here; a null distName passes this test and goes to
        // setDistName.
        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        } else {
            EMLogger.logFatal("distName Attibute of model is null");
        }
        // The version is copied as is, with no null check.
        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());
        if (null != modelAttribute.getMyOperationAtrb()) {
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
        } else {
            EMLogger.logFatal("operation Attibute of model is null");
        }
    }
}
