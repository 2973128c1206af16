/*
 * Holds one controller selector type with its value; both are set only in the constructor and read
 * back through the getters.
 */
package com.nokia.ebts.eem.common.controller;

public class ControllerParameter
{
  private ControllerSelectorType  parameterType;
  private ControllerSelectorValue parameterValue; 
  
  /**
   * Null arguments are stored as given.
   */
  public ControllerParameter(ControllerSelectorType name, ControllerSelectorValue value)
  {
    parameterType = name;
    parameterValue = value;
  }
  
  public ControllerSelectorType getParameterType()
  {
    return parameterType;
  }

  
  public ControllerSelectorValue getParameterValue()
  {
    return parameterValue;
  }
}
