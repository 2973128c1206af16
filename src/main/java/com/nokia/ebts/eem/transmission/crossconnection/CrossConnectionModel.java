package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.transmission.licensinginterfaces.CurrentActiveCrossConnDataHandlerInterface;
import com.nokia.ebts.eem.transmission.util.BankIDType;

import java.util.ArrayList;

/**
 * This class consists of two class objects one for bank1 and other for bank2<br>
 * and keeps track of which of them is the active bank.
 */
public class CrossConnectionModel implements
    CurrentActiveCrossConnDataHandlerInterface
{
  /** holds cross connection ids present in bank 1 */
  private ArrayList myCrossConnectionIdsBank1;
  /** holds cross connection ids present in bank 2 */
  private ArrayList myCrossConnectionIdsBank2;

  /** bank 1 mo of cross connection */
  private CrossConn8kmo myBank1;
  /** bank 2 mo of cross connection */
  private CrossConn8kmo myBank2;

  /** Active bank ID type instance handler */
  private BankIDType myActiveBankId;
  /** Bank 1 ID type instance handler */
  private BankIDType myBank1Id;
  /** Bank 2 ID type instance handler */
  private BankIDType myBank2Id;

  /**
   * Starts empty and is replaced as a whole by setCurrentCCIdList.
   */
  private ArrayList myCurrentCCIdList;
  
  /** builder creating the bank MOs */
  private CrossConnectionModelBuilder myBuilder;
  
  /**
   * Set only by the constructor that takes a bank controller. It stays null otherwise, and then
   * all the existence checks below return false.
   */
  private CrossConnBankUIController myCrossConnBankCtrl;

  /**
   * constructor
   */
  public CrossConnectionModel()
  {
    EMLogger.logMethodEntry();
    initialise(new CrossConnectionModelBuilder());
    EMLogger.logMethodExit();
  }

  /**
   * constructor
   * @param myCrossConnBankCtrlRef
   */
  public CrossConnectionModel(final CrossConnBankUIController myCrossConnBankCtrlRef)
      
  {
    EMLogger.logMethodEntry();
    // The field is still null at this point, so the given reference is always stored, even when it
    // is null.
    if (null == myCrossConnBankCtrl)
    {
      this.myCrossConnBankCtrl = myCrossConnBankCtrlRef;
    }
    initialise(new CrossConnectionModelBuilder());
    EMLogger.logMethodExit();
  }
  /**
   * Private constructor taking the builder used to create the bank MOs.
   */
  private CrossConnectionModel(final CrossConnectionModelBuilder builder)
  {
    EMLogger.logMethodEntry();
    initialise(builder);
    EMLogger.logMethodExit();
  }

  /**
   * initialises the banks, the id lists and the bank ids using the given builder
   */
  private void initialise(CrossConnectionModelBuilder builder)
  {
    this.myBuilder = builder;
    // Both bank MOs come from the builder. The base builder creates a new MO per call, so the two
    // banks never share one.
    myBank1 = myBuilder.createCrossConn8kmo();
    myBank2 = myBuilder.createCrossConn8kmo();
    myCrossConnectionIdsBank1 = new ArrayList<Integer>();
    myCrossConnectionIdsBank2 = new ArrayList<Integer>();
    myCurrentCCIdList = new ArrayList<Integer>();
    // The active bank id is not set here. It stays null until setActiveBankID is called, so both
    // bank lookups return null until then.
    myBank1Id = BankIDType.XC_BANK_ID_1;
    myBank2Id = BankIDType.XC_BANK_ID_2;
  }

  /**
   * sets the first bank of cross connection
   * 
   * @param bankId
   *          first bank ID
   * @param mo
   *          first bank MO
   */
  public void setFirstBank(BankIDType bankId, CrossConn8kmo mo)
  {
    EMLogger.logMethodEntry();
    this.myBank1Id = bankId;
    this.myBank1 = mo;
    EMLogger.logMethodExit();
  }

  /**
   * sets the second bank of cross connection
   * 
   * @param bankId
   *          second bank ID
   * @param mo
   *          second bank MO
   */
  public void setSecondBank(BankIDType bankId,
      CrossConn8kmo mo)
  {
    EMLogger.logMethodEntry();
    this.myBank2Id = bankId;
    this.myBank2 = mo;
    EMLogger.logMethodExit();
  }

  /**
   * returns the active bank id of cross connection
   * 
   * @return myActiveBankId
   */
  public BankIDType getActiveBankID()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myActiveBankId;
  }

  /**
   * sets the active bank ID of cross connection
   * 
   * @param bankId
   */
  public void setActiveBankID(BankIDType bankId)
  {
    EMLogger.logMethodEntry();
    this.myActiveBankId = bankId;
    EMLogger.logMethodExit();
  }

  /**
   * Returns the bank whose id is the same reference as the active id. Bank 1 wins if both ids are
   * equal. Returns null, with an error logged, when the active id matches neither.
   */
  public CrossConn8kmo getActiveBank()
  {
    EMLogger.logMethodEntry();
    CrossConn8kmo activeBank = null;

    if (myBank1Id == myActiveBankId)
    {
      activeBank = this.myBank1;
    }
    else if (myBank2Id == myActiveBankId)
    {
      activeBank = this.myBank2;
    }
    else
    {
      EMLogger.logError("Active Bank Not Known");
    }
    EMLogger.logMethodExit();
    return activeBank;
  }

  /**
   * Returns the bank that is not active. Returns null, with an error logged, when the active id
   * matches neither bank id.
   */
  public CrossConn8kmo getInactiveBank()
  {
    EMLogger.logMethodEntry();
    CrossConn8kmo inactiveBank = null;

    if (myBank1Id == myActiveBankId)
    {
      inactiveBank = this.myBank2;

    }
    else if (myBank2Id == myActiveBankId)
    {
      inactiveBank = this.myBank1;
    }
    else
    {
      EMLogger.logError("Inactive Bank Not Known");
    }
    EMLogger.logMethodExit();
    return inactiveBank;
  }

  /**
   * adds a CrossConn8kItem to Bank1
   * 
   * @param crossConnection
   */
  public void addCCToBank1(final CrossConn8kItem crossConnection)
  {
    EMLogger.logMethodEntry();

    // Unlike addCCToBank2 there is no null check here, so bank 1 and its item list must exist or
    // this throws NullPointerException.
    ArrayList list = myBank1.getMyCrossConn8kItemList();
    list.add(crossConnection);

    EMLogger.logMethodExit();

  }

  /**
   * adds a CrossConn8kItem to Bank2
   * 
   * @param crossConnection
   */
  public void addCCToBank2(final CrossConn8kItem crossConnection)
  {
    EMLogger.logMethodEntry();

    // A null bank 2 is skipped without a log entry; only a null item list is logged.
    if (null != myBank2)
    {
      ArrayList list = myBank2.getMyCrossConn8kItemList();
      if (null != list)
      {
        list.add(crossConnection);
      }
      else
      {
        EMLogger.logError("List null. Skipping to add Cross Connection.");
      }
    }
    EMLogger.logMethodExit();

  }

  /**
   * returns the cross connection ids which is present in Bank1.
   * 
   * @return myCrossConnectionIdsBank1
   */

  public ArrayList getCrossConnectionIdsBank1()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    // Returns the stored list itself rather than a copy, so changes made by the caller affect this
    // model.
    return myCrossConnectionIdsBank1;
  }

  /**
   * sets the cross connection ids to be kept in Bank1.
   * 
   * @param crossConnectionIdsBank1
   */
  public void setCrossConnectionIdsBank1(ArrayList crossConnectionIdsBank1)
  {
    this.myCrossConnectionIdsBank1 = crossConnectionIdsBank1;
  }

  /**
   * returns the cross connection ids which is present in Bank2.
   * 
   * @return myCrossConnectionIdsBank2
   */
  public ArrayList getCrossConnectionIdsBank2()
  {
    return myCrossConnectionIdsBank2;
  }

  /**
   * sets the cross connection ids to be kept in Bank2.
   * 
   * @param crossConnectionIdsBank2
   */
  public void setCrossConnectionIdsBank2(ArrayList crossConnectionIdsBank2)
  {
    this.myCrossConnectionIdsBank2 = crossConnectionIdsBank2;
  }

  public ArrayList getCurrentCCIdList()
  {
    return myCurrentCCIdList;
  }
  public void setCurrentCCIdList(ArrayList currentCCIdList)
  {
    this.myCurrentCCIdList = currentCCIdList;
  }

  /**
   * returns the Cross connection model holding the bank 1 data.
   * 
   * @return myBank1
   */
  public CrossConn8kmo getBank1()
  {
    return myBank1;
  }

  /**
   * sets the cross connection model reference of bank1 with the local field.
   * 
   * @param bank1
   */
  public void setBank1(CrossConn8kmo bank1)
  {
    this.myBank1 = bank1;
  }

  /**
   * returns the Cross connection model holding the bank 2 data.
   * 
   * @return myBank2
   */
  public CrossConn8kmo getBank2()
  {
    return myBank2;
  }

  /**
   * sets the cross connection model reference of bank2 with the local field.
   * 
   * @param bank2
   */
  public void setBank2(CrossConn8kmo bank2)
  {
    this.myBank2 = bank2;
  }

  /**
   * returns bank1 id enumeration.
   * 
   * @return myBank1Id
   */
  public BankIDType getBank1Id()
  {
    return myBank1Id;
  }

  /**
   * Checks whether a cross connection other than a protected bi-directional one
   * exists in the inactive CC list or the active PB2 CC list.
   * @return boolean flag
   */
  public boolean check8KOr16KExists()
  {
    // Stops at the first item that is not protected bi-directional, checking the inactive list
    // before the active PB2 list. Every element must be a CrossConn8kItem or the cast throws. Null
    // or empty lists, or no controller, give false.
    CrossConnBankUIController tempCrossConnController = this.myCrossConnBankCtrl;
    if (null != tempCrossConnController)
    {
      ArrayList inActiveCCList = tempCrossConnController.getInActiveCCList();
      ArrayList activeCCList = tempCrossConnController.getActivePB2CC();
      if (inActiveCCList != null)
      {
        for (int i = 0; i < inActiveCCList.size(); i++)
        {
          CrossConn8kItem ob = (CrossConn8kItem) inActiveCCList.get(i);
          if (ob.getCcType() != CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
          {
            return true;
          }
        }
      }  
      if (activeCCList != null)
      {
        for (int i = 0; i < activeCCList.size(); i++)
        {
          CrossConn8kItem ob = (CrossConn8kItem) activeCCList.get(i);
          if (ob.getCcType() != CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
          {
            return true;
          }
        }
      }
    }
    return false;
  }
  
  @Override
  public boolean checkIfM2Exists()
  {
    EMLogger.logMethodEntry();
    CrossConnBankUIController crossConnBankCtrl = this.myCrossConnBankCtrl;
    boolean isM2existing = false;
    // True when either list has at least one entry; without a bank controller the result is false.
    if ( null != crossConnBankCtrl )
    {
      final ArrayList inActiveM2CCList = crossConnBankCtrl.getInActiveM2CC();
      final ArrayList activeM2CCList = crossConnBankCtrl.getActiveM2CC();
      if (null != inActiveM2CCList && inActiveM2CCList.size() > 0 )
      {
        isM2existing = true;
      }
      if (null != activeM2CCList && activeM2CCList.size() > 0 )
      {
        isM2existing = true;
      }
    }
    EMLogger.logMethodExit();
    return isM2existing;
  }

  @Override
  public boolean checkIfB2Exists()
  {
    EMLogger.logMethodEntry();
    CrossConnBankUIController crossConnBankCtrl = this.myCrossConnBankCtrl;
    boolean isB2existing = false;
    if ( null != crossConnBankCtrl )
    {
      final ArrayList inActiveB2CCList = crossConnBankCtrl.getInActiveB2CC();
      final ArrayList activeB2CCList = crossConnBankCtrl.getActiveB2CC();
      if (null != inActiveB2CCList && inActiveB2CCList.size() > 0 )
      {
        isB2existing = true;
      }
      if (null != activeB2CCList && activeB2CCList.size() > 0 )
      {
        isB2existing = true;
      }
    }
    EMLogger.logMethodExit();
    return isB2existing;
  }

  @Override
  public boolean checkForPB2CCData()
  {
    EMLogger.logMethodEntry();
    CrossConnBankUIController crossConnBankCtrl = this.myCrossConnBankCtrl;
    // Returns true as soon as either PB2 list has an entry; without a bank controller the result
    // is false.
    if ( null != crossConnBankCtrl )
    {
      final ArrayList inActivePB2CCList = crossConnBankCtrl.getInActivePB2CC();
      final ArrayList activePB2CCList = crossConnBankCtrl.getActivePB2CC();
      if (null != inActivePB2CCList && inActivePB2CCList.size() > 0 )
      {
        return true;
      }
      if (null != activePB2CCList && activePB2CCList.size() > 0 )
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Builder class creating the bank MOs used by the CrossConnectionModel.
   */
  protected static class CrossConnectionModelBuilder
  {
    /**
     * Creates a new cross connection MO.
     */
    protected CrossConn8kmo createCrossConn8kmo()
    {
      // Each call returns a new MO.
      return new CrossConn8kmo();
    }
  }
}
