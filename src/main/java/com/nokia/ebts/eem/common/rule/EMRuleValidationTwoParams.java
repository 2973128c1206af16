package com.nokia.ebts.eem.common.rule;

/**
 * Each actual rule has to create an EMRuleValidation instance, through which its validation is run for two parameters.
 *
 * @param <T> The type of the first object to evaluate the rule on.
 * @param <M> The type of the second object to evaluate the rule on.
 */
public interface EMRuleValidationTwoParams<T,M> {


   /**
    * Run the rule evaluation.
    * @return the evaluated rules.
    */
   public EMBaseRule[] evaluateResult( T paramValue1, M paramValue2);
}
