package com.nokia.ebts.eem.common.rule;

/**
 * Each actual rule has to create an EMRuleValidation instance, through which its validation is run.
 *
 * @param <T>
 * The type of the object to evaluate the rule on. The type of parameter of evaluateResult.
 */
public interface EMRuleValidation<T> {


   /**
    * This method evaluates rule result.
    * @param  paramValue is the object of type T
    * @return EMBaseRule[]
    */
   public EMBaseRule[] evaluateResult( T paramValue);
}
