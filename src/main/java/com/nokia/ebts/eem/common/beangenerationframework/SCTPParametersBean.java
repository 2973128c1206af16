/*
 * Groups SCTP parameter beans into two lists, one of C-plane beans and one of M-plane beans. The
 * constructor starts both lists empty, the getters return the held list itself so callers can add
 * to it in place, and the setters store the reference as given without copying, null included.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class SCTPParametersBean 
{
  private ArrayList<SCTPParametersCPlaneBean> myCPlanBeanList;
  private ArrayList<SCTPParametersMPlaneBean> myMPlanBeanList;
  
  public SCTPParametersBean()
  {
    myCPlanBeanList = new ArrayList<SCTPParametersCPlaneBean>();
    myMPlanBeanList = new ArrayList<SCTPParametersMPlaneBean>();
  }
  
  /** 
   * @return Returns the mySCTPParametersCPlaneBeanList.
   */
  public ArrayList<SCTPParametersCPlaneBean> getSCTPParametersCPlaneBeanList()
  {
    return myCPlanBeanList;
  }
  
  /** 
   * @return Returns the mySCTPParametersMPlaneBeanList.
   */
  public ArrayList<SCTPParametersMPlaneBean> getSCTPParametersMPlaneBeanList()
  {
    return myMPlanBeanList;
  }
  
  /**
   * @param argCPlanBeanList The mySCTPParametersCPlaneBeanList to set.
   */
  public void setSCTPParametersCPlaneBeanList(ArrayList<SCTPParametersCPlaneBean> argCPlanBeanList)
  {
    myCPlanBeanList = argCPlanBeanList;
  }
  
  /**
   * @param argMPlanBeanList The mySCTPParametersMPlaneBeanList to set.
   */
  public void setSCTPParametersMPlaneBeanList(ArrayList<SCTPParametersMPlaneBean> argMPlanBeanList)
  {
    myMPlanBeanList = argMPlanBeanList;
  }
}
