package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.RETAntIdListCheckRule;

import java.util.ArrayList;

/**
 * This class is responsible for validation of retMoAntIdList
 *
 */
public class RETMoAntIdListValidation implements EMRuleValidation<ArrayList<Integer>>
{
    private RETAntIdListCheckRule RETAntIdListCheckRule;

    
    /**
     *This method return generic rule result by calling RETAntIdListCheckRule evaluateResult
     */
    @Override
    public EMBaseRule[] evaluateResult(ArrayList<Integer> paramValue) {
        // A new list rule is created on each call, so no state carries over between evaluations.
        // The result array always has length 1 and holds only the rule's first result.
        this.RETAntIdListCheckRule = new RETAntIdListCheckRule();
        EMBaseRule[] resultRules = new EMBaseRule[1];
        EMBaseRule[] rule = this.RETAntIdListCheckRule.evaluateResult(paramValue);
                resultRules[0] = rule[0];
                return resultRules;
    }
 

}
