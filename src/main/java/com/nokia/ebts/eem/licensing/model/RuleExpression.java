/*
 * Common base for rule expressions; interpret evaluates a rule into a ViolationStatus.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.exception.EMException;

public abstract class RuleExpression {
  public abstract ViolationStatus interpret() throws EMException;
}
