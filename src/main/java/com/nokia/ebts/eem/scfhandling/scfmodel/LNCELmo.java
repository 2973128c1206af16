package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.DlChBwEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PMaxEnum;

/**
 * class to represent an LNCEL mo.
 * 
 */
public class LNCELmo extends Attribute implements Cloneable
{
  /**
   * lcrId and earfcnDL are Integer, so they stay null until set.
   */
  private Integer lcrId;

  private PMaxEnum pMax;
  private String dlMimoMode;
  private DlChBwEnum dlChBw;
  private String actDlSlimCarrier;
  /**
   * The blank PRB counts are kept as text, not parsed to numbers.
   */
  private String numBlankDlPrbsDown;
  private String numBlankDlPrbsUp;

  private Integer earfcnDL;

  /**
   * Every new LNCEL defaults to version WN6.0 and a CREATE operation.
   */
  public LNCELmo()
  {
    EMLogger.logMethodEntry();
    setDefaultVersion("WN6.0");
    setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    EMLogger.logMethodExit();
  }

  /**
   * @return the lcrId
   */
  public Integer getLcrId()
  {
    return lcrId;
  }

  /**
   * @param lcrId
   *          the lcrId to set
   */
  public void setLcrId(Integer lcrId)
  {
    this.lcrId = lcrId;
  }

  /**
   * @return the pMax
   */
  public PMaxEnum getPMax()
  {
    // getPMax and getpMax return the same field; the matching setter is setpMax.
    return pMax;
  }

  /**
   * @param pMax
   *          the pMax to set
   */
  public void setpMax(PMaxEnum pMax)
  {
    this.pMax = pMax;
  }

  /**
   * @return the dlMimoMode
   */
  public String getDlMimoMode()
  {
    return dlMimoMode;
  }

  /**
   * @param dlMimoMode
   *          the dlMimoMode to set
   */
  public void setDlMimoMode(String dlMimoMode)
  {
    this.dlMimoMode = dlMimoMode;
  }

  /**
   * @return the dlChBw
   */
  public DlChBwEnum getDlChBw()
  {
    return dlChBw;
  }

  /**
   * @param dlChBw
   *          the dlChBw to set
   */
  public void setDlChBw(DlChBwEnum dlChBw)
  {
    this.dlChBw = dlChBw;
  }

  /**
   * @return earfcnDL
   */
  public Integer getEarfcnDL()
  {
    return earfcnDL;
  }

  /**
   * @param earfcnDL
   *          the earfcnDL to set
   */
  public void setEarfcnDL(Integer earfcnDL)
  {
    this.earfcnDL = earfcnDL;
  }

  /**
   * @return the pMax
   */
  public PMaxEnum getpMax()
  {
    return pMax;
  }

  /***
   * Function to copy cloned data.
   * 
   * @return copy of LNCELmo
   */
  public LNCELmo copy()
  {
    // The copy is field by field, so it shares each reference with this object. The Integer and
    // String values are immutable, so sharing them cannot carry changes across.
    LNCELmo copyLNCELmo = null;
    try
    {
      copyLNCELmo = (LNCELmo) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // On CloneNotSupportedException the error is logged and null is returned, so callers must
      // handle null.
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    return copyLNCELmo;
  }

  /**
   * @return the actDlSlimCarrier
   */
  public String getActDlSlimCarrier()
  {
    return actDlSlimCarrier;
  }

  /**
   * @param actDlSlimCarrier
   *          the actDlSlimCarrier to set
   */
  public void setActDlSlimCarrier(String actDlSlimCarrier)
  {
    this.actDlSlimCarrier = actDlSlimCarrier;
  }

  /**
   * @return the numBlankDlPrbsDown
   */
  public String getNumBlankDlPrbsDown()
  {
    return numBlankDlPrbsDown;
  }

  /**
   * @param numBlankDlPrbsDown
   *          the numBlankDlPrbsDown to set
   */
  public void setNumBlankDlPrbsDown(String numBlankDlPrbsDown)
  {
    this.numBlankDlPrbsDown = numBlankDlPrbsDown;
  }

  /**
   * @return the numBlankDlPrbsUp
   */
  public String getNumBlankDlPrbsUp()
  {
    return numBlankDlPrbsUp;
  }

  /**
   * @param numBlankDlPrbsUp
   *          the numBlankDlPrbsUp to set
   */
  public void setNumBlankDlPrbsUp(String numBlankDlPrbsUp)
  {
    this.numBlankDlPrbsUp = numBlankDlPrbsUp;
  }
}
