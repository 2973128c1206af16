/*
 * Converts one WLCEL model instance into a RAML managed object and appends it to the given RAML
 * data. The header attributes (class, distName, version, operation) are copied first. Next come
 * the parameters found in the validation result map under this MO's distName and index, and then
 * the resource list items, which are looked up the same way. Invalid entries are wrapped in error
 * markers rather than dropped. The result map belongs to the caller and one of its entries is
 * rescaled in place.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.WLCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Populates the RAML managed object for a WLCEL mo instance.
 *
 */

public class PopulateWLCEL {

  /**
   * Overload for a valid MO. It delegates with isMoInValid set to false, so the class name is
   * written without error markers.
   */
  public void populateWLCELMO(RAMLCMData ramlcmData, WLCELmo WLCELModel, ValidationResult validResult,
      final Integer i, final ModeType modeType) {
    populateWLCELMO(ramlcmData, WLCELModel, validResult, i, false, modeType);
  }

  public void populateWLCELMO(RAMLCMData ramlcmData, WLCELmo WLCELModel, ValidationResult validResult,
      final Integer i, final boolean isMoInValid, final ModeType modeType) {

    // The object is filled completely before addMO, so the RAML data receives it with its header,
    // parameters and lists already set.
    RAMLManagedObject ramlWLCELMo = new RAMLManagedObject(null, null, null);

    populateAttributes(ramlWLCELMo, WLCELModel, isMoInValid);
    setWLCELAttribute(WLCELModel, ramlWLCELMo, validResult, i, modeType);

    ramlcmData.addMO(ramlWLCELMo);

  }

  private void populateAttributes(RAMLManagedObject ramlMo, final Attribute modelAttribute,
      final boolean isMoInValid) {
    // A missing class attribute is only logged as fatal. Processing continues and setMOClass is
    // never called.
    if (null != (modelAttribute.getMyClassAtrb())) {
      if (isMoInValid) {
        ramlMo.setMOClass(
            addErrorString(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr()));
      } else {
        ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
      }
    } else {
      EMLogger.logFatal("Class Attibute of model is null");
    }

    // Only an exactly empty distName is rejected here. Any other value, including null, is passed
    // to setDistName.
    if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
      ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
    } else {
      EMLogger.logFatal("distName Attibute of model is null");
    }

    ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(),
        modelAttribute.getMyVersionAtrb());

    if (null != (modelAttribute.getMyOperationAtrb())) {
      ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
    } else {
      EMLogger.logFatal("operation Attibute of model is null");
    }
  }

  private void setWLCELAttribute(WLCELmo WLCELModel, RAMLManagedObject ramlWLCELMo, ValidationResult validResult, Integer i, ModeType modeType) {

    ParameterIdentity paramId;
    String paramName;
    HashMap<ParameterIdentity, RAMLParameter> resultMap = validResult.getResultMap();
    ArrayList<String> paramList = WLCELMoPnameValueEnum.getParamList();

    for (String params : paramList) {
      paramName = params;
      // Top-level parameters are keyed by distName, parameter name and MO index i. Names absent
      // from the validation result are not written.
      paramId = new ParameterIdentity(WLCELModel.getMyDistNameAtrb(), paramName, i);
      if (resultMap.containsKey(paramId)) {
        // This parameter is stored as ten times its decimal value, truncated toward zero by the
        // int cast: 1.5 becomes 15 and 0.25 becomes 2. The scaled string overwrites the entry in
        // the caller's result map. A non-numeric value makes Double.valueOf throw
        // NumberFormatException.
        if (paramName.equals(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString())) {
          int intresult = (int) (Double.valueOf(resultMap.get(paramId).getValue().toString()) * 10);
          String result =  String.valueOf(intresult);
          resultMap.get(paramId).setValue(result);
        }
        ramlWLCELMo.setParameter(resultMap.get(paramId));
      }
    }

    // A null or empty resource list still produces a list element, but it is empty and its name is
    // wrapped in error markers.
    if (null != (WLCELModel.getResourceList()) && WLCELModel.getResourceList().size() > 0) {
      setWLCELListAttribute(WLCELModel, ramlWLCELMo, resultMap, ListNamesType.ResourceList,
          WLCELModel.getResourceList().size(), i);

    }

    else {
      RAMLItemList ramlItemList = new RAMLItemList();
      ramlItemList.setName(addErrorString(ListNamesType.ResourceList.getListNamesTypeStr()));
      ramlWLCELMo.addList((RAMLList) ramlItemList);
    }

  }


  /**
   * Builds one item per position from 0 to listSize minus 1. Each key adds the list name and
   * position to the distName and parameter name, with j as the owning MO's index. Parameters that
   * are missing or hold an empty string are skipped, but the item is still added, so the list
   * always has listSize items.
   */
  private void setWLCELListAttribute(WLCELmo WLCELMo, RAMLManagedObject ramlWLCELMo,
      HashMap<ParameterIdentity, RAMLParameter> resultMap, ListNamesType listType, int listSize,
      final Integer j) {
    ArrayList<String> paramList = WLCELMoPnameValueEnum.getListParamList(listType);
    String listName = listType.getListNamesTypeStr();
    String paramName;
    ParameterIdentity paramId;
    RAMLItemList ramlItemList = new RAMLItemList();
    ramlItemList.setName(listName);

    for (Integer i = 0; i < listSize; i++) {
      RAMLItem item = new RAMLItem();
      for (String params : paramList) {
        paramName = params;
        paramId = new ParameterIdentity(WLCELMo.getMyDistNameAtrb(), listName, i, paramName, j);
        if (resultMap.containsKey(paramId) && !"".equals(resultMap.get(paramId).getValue())) {
          item.addParameter(resultMap.get(paramId));
        }
      }
      ramlItemList.add(item);
    }
    ramlWLCELMo.addList((RAMLList) ramlItemList);
  }
  
  /**
   * Marks a value as invalid: X becomes Start_ErrorXEnd_Error.
   */
  private String addErrorString(String inputStr) {
    String strErrorInput = "Start_Error" + inputStr + "End_Error";
    return strErrorInput;
  }
}
