/*
 * Validates the connection item picked by a rule's MO index and parameter-list index in the SCF
 * model's RMOD list. It fails when the item's protecting link equals its own link. Otherwise it
 * fails when the same protecting link ID appears on more than one connection item across all
 * RMODs. Failure reasons come from resource-bundle messages, and validate starts from success and
 * only downgrades it. The rule map is only stored and returned by the accessors.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This class will do check the Duplicate Protecting LinkID.
 */
public class DuplicateProtectingLinkIDCheck extends Rule {
  
  private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> myRuleMap = 
          new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();

  /**
   * This method will validate the current parameter.
   * @param ruleInfiInfo RuleInfo
   * @return ValRes
   * @throws EMException
   */
  public ValRes validate(final RuleInfo ruleInfiInfo) throws EMException {
    ValRes validResult = new ValRes();
    if (null != ruleInfiInfo) {
      // Success is the default once rule info exists and a null model leaves it unchanged; a null
      // rule info returns a ValRes on which no result was set.
      validResult.setValidationResult(ResultType.VALRES_SUCCESS);
      if (ruleInfiInfo != null && ruleInfiInfo.getScfDataModel() != null) {
        ArrayList<RMODmo> rmoList = ruleInfiInfo.getScfDataModel().getRMODList();
        // Both indexes are used as given, so they must lie within the RMOD list and within that
        // RMOD's connection list.
        RMODmo rmodMo  = rmoList.get(ruleInfiInfo.getMOIndex());
        ArrayList<ConnectionItem> lList = rmodMo.getConnectionList();
        ConnectionItem logChLink = lList.get(ruleInfiInfo.getParamListIndex());
        // A link cannot protect itself; this case gets its own reason and the duplicate scan is
        // skipped.
        if (logChLink.getLinkId() == logChLink.getProtectingLinkId()) {
          validResult.setValidationResult(ResultType.VALRES_FAILURE);
          validResult.setReason(EMResourceBundle.getMessage(
                  ResourceBundleType.REASON_PROTECTING_LINK_ID_SAME_LINK_ID_CHECK));
        } else {
          boolean ret = isDuplicate(rmoList, logChLink.getProtectingLinkId());
          if (ret) {
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            validResult.setReason(EMResourceBundle.getMessage(
                    ResourceBundleType.REASON_PROTECTING_LINK_ID_DUPLICATED));
          }
        }
      }
    }
    return validResult;
  }

  /**
   * This method will return the rule map.
   * @param oprMode ConfigParserEnum
   * @return LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>
   */
  public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
          final ConfigParserEnum oprMode) {
    return myRuleMap.get(oprMode);
  }

  /**
   * This method will set the rule map.
   * @param myRulesMap
   */
  public void setRulesMap(
          HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> myRulesMap) {
    myRuleMap = myRulesMap;
  }
  
  /**
   * This method will check the protecting link feature.
   * @param rmoList ArrayList<RMODmo>
   * @param protectingLinkId LinkIdEnum
   * @return boolean
   */
  private boolean isDuplicate(final ArrayList<RMODmo> rmoList, final LinkIdEnum protectingLinkId) {
    boolean ret = false;
    // The scan includes the item being validated, so its own protecting link ID always adds one
    // match; a count of 1 means unique, and 2 or more means another item shares it.
    int count = 0;
    for(RMODmo rmod : rmoList) {
      ArrayList<ConnectionItem> conList = rmod.getConnectionList();
      for(ConnectionItem conItem : conList) {
        if (protectingLinkId == conItem.getProtectingLinkId()) {
          count++;
        }
      }
    }
    if (count > 1) {
      ret = true;
    }
    return ret;
  }

}
