/*
 * Pairs a controller name with a list of ControllerParameter entries; the constructor stores both
 * and the getters return them unchanged.
 */
package com.nokia.ebts.eem.common.controller;

import java.util.ArrayList;

public class ControllerInfo
{
  private String                  controllerName = null;
  private ArrayList<ControllerParameter> parameterList  = null;
  
  public ControllerInfo(String name, ArrayList<ControllerParameter> list)
  {
    controllerName = name;
    // The list is kept by reference, so later changes by the caller show through getParameterList.
    parameterList = list;
  }
  
  public String getControllerName()
  {
    return controllerName;
  }
  
  public ArrayList<ControllerParameter> getParameterList()
  {
    return parameterList;
  }
}
