/*
 * Holds the attributes of one LSECT managed object: an anchor node id, a per-TRX power value, a TX
 * power pooling state and three lists of resource ids, beams and TX/RX usages. The constructor
 * marks a new object with the default version EX4.1 and the CREATE operation. copy() first takes a
 * field-by-field clone and then gives the clone its own list for each of the three lists that is
 * non-null and non-empty, so later edits to those lists on one object do not reach the other.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to represent an LSECT Mo.
 *
 */
public class LSECTmo extends Attribute implements Cloneable
{
  private int anchorNodeId = 0;
  private PerTrxDbmPowerEnum perTrxPower;
  /**
   * Starts as DISABLED, so getTxPowerPooling() only returns null if a caller has passed null to
   * setTxPowerPooling().
   */
  private TXPowerPooling myTXPowerPooling = TXPowerPooling.DISABLED;

  private ArrayList<Integer> resourceList;
  private ArrayList<BeamItem> beamList;
  private ArrayList<TxRxUsage> txrxUsageList;

  public LSECTmo()
  {
    EMLogger.logMethodEntry();
    setDefaultVersion("EX4.1");
    setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    // Only for the BTS kinds reported by BTSName.isGF() or isFC() is the class attribute replaced
    // by the value from MOClassMaxSixCharlen.getLSECT(); otherwise it is left untouched here.
    if (BTSName.isGF() || BTSName.isFC())
    {
      MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
      setMyClassAtrb(moClassMaxSixCharlen.getLSECT());
    }
    EMLogger.logMethodExit();
  }

  /**
   * @param resourceList
   *          the resourceList to set
   */
  public void setResourceItemList(ArrayList<Integer> resourceList)
  {
    this.resourceList = resourceList;
  }

  /**
   * @return the resourceList
   */
  public ArrayList<Integer> getResourceItemList()
  {
    return resourceList;
  }

  /**
   * @param beamListParam
   *          the beamList to set to the Lsect
   */
  public void setBeamList(ArrayList<BeamItem> beamListParam)
  {
    this.beamList = beamListParam;
  }

  /**
   * @return the beamList
   */
  public ArrayList<BeamItem> getBeamList()
  {
    return beamList;
  }
  
  /**
   * @param txPowerPooling
   *          the txPower pooling to set
   */
  public void setTxPowerPooling(TXPowerPooling txPowerPooling)
  {
    myTXPowerPooling = txPowerPooling;
  }

  /**
   * @return TXPowerPooling Status
   */
  public TXPowerPooling getTxPowerPooling()
  {
    return myTXPowerPooling;
  }

  /**
   * Function which will help in deep copying of lsectmo and its sub-objects.
   *
   * @return copy of LSECTmo.
   */
  public LSECTmo copy()
  {
    LSECTmo copyLSECTmo = null;
    try
    {
      // super.clone() copies every field by reference, so at this point the clone shares all three
      // lists with this object; the blocks below replace them one by one.
      copyLSECTmo = (LSECTmo) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    ArrayList<Integer> arrOriginalItems = getResourceItemList();
    // A null or empty resource list is skipped, so in that case the clone keeps the very same list
    // object as the original, and ids later added to that empty list on one object show on the
    // other; the same holds for the beam and TX/RX usage lists below.
    if (null != arrOriginalItems && arrOriginalItems.size() > 0)
    {
      ArrayList<Integer> arrClonedItems = new ArrayList<Integer>();
      int maxResourceListItems = arrOriginalItems.size();
      for (int index = 0; index < maxResourceListItems; index++)
      {
        Integer resourceItemListItem = arrOriginalItems.get(index);
        // Integer is immutable, so unboxing and autoboxing yields an equal value; what separates
        // the copy is the new ArrayList, not the elements.
        Integer resourcelistCloned = resourceItemListItem.intValue();
        arrClonedItems.add(resourcelistCloned);
      }
      copyLSECTmo.setResourceItemList(arrClonedItems);
    }

    List<BeamItem> beamOrigItems = getBeamList();
    if (null != beamOrigItems && !(beamOrigItems.isEmpty()))
    {
      ArrayList<BeamItem> beamClonedItems = new ArrayList<BeamItem>();
      for (BeamItem beamItem : beamOrigItems)
      {
        // Each beam here, and each TX/RX usage below, is replaced by the object its own copy()
        // returns, so the new lists do not hold the original items.
        beamClonedItems.add(beamItem.copy());
      }
      copyLSECTmo.setBeamList(beamClonedItems);
    }

    ArrayList<TxRxUsage> trxUsageOrigItems = getTxRxUsageList();
    if (null != trxUsageOrigItems && !(trxUsageOrigItems.isEmpty()))
    {
      ArrayList<TxRxUsage> trxUsageClonedItems = new ArrayList<TxRxUsage>();
      for (TxRxUsage trxUsage : trxUsageOrigItems)
      {
        trxUsageClonedItems.add(trxUsage.copy());
      }
      copyLSECTmo.setTxRxUsageList(trxUsageClonedItems);
    }

    return copyLSECTmo;
  }

  /**
   * @return the perTrxPower
   */
  public PerTrxDbmPowerEnum getPerTrxPower()
  {
    return perTrxPower;
  }

  /**
   * @param perTrxPower
   *          the perTrxPower to set
   */
  public void setPerTrxPower(PerTrxDbmPowerEnum perTrxPower)
  {
    this.perTrxPower = perTrxPower;
  }

  /**
   * @return the anchorNodeId
   */
  public int getAnchorNodeId()
  {
    return anchorNodeId;
  }

  /**
   * @param anchorNodeId
   *          the anchorNodeId to set
   */
  public void setAnchorNodeId(int anchorNodeId)
  {
    this.anchorNodeId = anchorNodeId;
  }

  /**
   * @return txrxUsageList to return
   */
  public ArrayList<TxRxUsage> getTxRxUsageList()
  {
    return txrxUsageList;
  }

  /**
   * @param txrxUsageList
   *          the txrxUsageList parameter to set.
   */
  public void setTxRxUsageList(ArrayList<TxRxUsage> txrxUsageList)
  {
    this.txrxUsageList = txrxUsageList;
  }

}
