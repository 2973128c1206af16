/*
 * Fails an RMOD when any of its connection items shares both link ID and position in chain with a
 * connection item of another RMOD in the SCF model's list. validate picks the RMOD by the rule's
 * MO index and hands the whole list to checkDuplicate. checkDuplicate stops at the first match and
 * names the clashing RMOD in the reason. The rule map is only stored and returned.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class DuplicateRMODCheck extends Rule {

  private HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> myRuleMap = 
          new HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();

  @Override
  public ValRes validate(final RuleInfo ruleInfiInfo) throws EMException {
    ValRes validResult = new ValRes();
    if (null != ruleInfiInfo) {
      validResult.setValidationResult(ResultType.VALRES_SUCCESS);
      if (ruleInfiInfo != null && ruleInfiInfo.getScfDataModel() != null) {
        ArrayList<RMODmo> rmoList = ruleInfiInfo.getScfDataModel().getRMODList();
        // A null or empty RMOD list keeps the default success, so the index lookup below only runs
        // when there is at least one RMOD.
        if (rmoList != null && !rmoList.isEmpty()) {
          int index = ruleInfiInfo.getMOIndex();
          RMODmo rmodMo  = rmoList.get(index);
          validResult = checkDuplicate(rmoList, rmodMo);
          if (validResult.getValidationResult() == ResultType.VALRES_FAILURE) {
            return validResult;
          }
        }
      }
    }
    return validResult;
  }

  @Override
  public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
          final ConfigParserEnum oprMode) {
    return myRuleMap.get(oprMode);
  }

  @Override
  public void setRulesMap(
          HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> myRulesMap) {
    myRuleMap = myRulesMap;
  }
  
  private ValRes checkDuplicate(final ArrayList<RMODmo> rmoList, final RMODmo rmodMo) {
    ValRes validResult = new ValRes();
    validResult.setValidationResult(ResultType.VALRES_SUCCESS);
    for(RMODmo rmod : rmoList) {
      // Identity comparison skips only the RMOD under test, so an equal but separate RMOD object
      // is still compared.
      if (rmodMo == rmod) {
        continue;
      }
      ArrayList<ConnectionItem> conList = rmod.getConnectionList();
      for(ConnectionItem conItem : conList) {
        ArrayList<ConnectionItem> conListMo = rmodMo.getConnectionList();
        for(ConnectionItem conItemMo : conListMo) {
          // Both fields must match; for example, two items on the same link at chain positions 1
          // and 2 do not clash.
          if (conItemMo.getLinkId() == conItem.getLinkId() && 
                  conItem.getPositionInChain() == conItemMo.getPositionInChain()) {
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            validResult.setReason("This RMOD is duplicated with " + rmod.getMyDistNameAtrb());
            return validResult;
          }
        }
      }
    }
    return validResult;
  }

}
