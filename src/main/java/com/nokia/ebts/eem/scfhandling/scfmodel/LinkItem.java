/*
 * Pairs a link id with a radio master value, both held as plain references, and offers copy() to
 * duplicate the pair.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;

public class LinkItem implements Cloneable
{
  private LinkIdEnum linkId= null;
  private RadioMasterEnum radioMaster;
  
  /**
   * Because the class implements Cloneable and extends Object directly, super.clone() does not
   * throw here; the result is a field-by-field copy that shares the same linkId and radioMaster
   * references.
   */
  public LinkItem copy()
  {
    LinkItem copyLinkListmo = null;
    try
    {
      copyLinkListmo = (LinkItem) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    return copyLinkListmo;
  }


  /**
   * @return the linkId
   */
  public LinkIdEnum getLinkId()
  {
    return linkId;
  }


  /**
   * @param linkId the linkId to set
   */
  public void setLinkId(LinkIdEnum linkId)
  {
    this.linkId = linkId;
  }


  /**
   * @return the radioMaster
   */
  public RadioMasterEnum getRadioMaster()
  {
    return radioMaster;
  }


  /**
   * @param radioMaster the radioMaster to set
   */
  public void setRadioMaster(RadioMasterEnum radioMaster)
  {
    this.radioMaster = radioMaster;
  }
  
}
