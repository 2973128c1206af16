package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.util.Iterator;
import java.util.TreeSet;

/**
 * Represents a RF Chain - once the chain is collapsed it will show only one FRM in UI.
 */
public class RFChain implements Comparable<RFChain>
{
  /**
   * LinkIdEnum from the given set.
   */
  private LinkIdEnum linkID;

  /**
   * Tree set of FRM in the given RF Chain
   * <p/>
   * All FRMs in RF Chain are declared in Data model so this object can be extracted from SCF model
   */
  private TreeSet<RFUnit> frmList = new TreeSet<RFUnit>();

  /**
   * For temporary use.
   * <p/>
   * TRUE - shrieked version of chain is shown in UI and user can expand it to see list of all FRMs <br>
   * FALSE - expanded version of chain is shown in UI and user can see list of all FRMs and manipulate on them
   */
  private boolean collapsed = false;

  /**
   * Holds only what setShared puts in; nothing in this class reads it.
   */
  private boolean shared = false;

  private boolean addFRMComboBoxInFocus = false;

  private boolean removeChainButtonInFocus = false;

  /**
   * This flag indicates the enulink which is taking care of the current linkId.This linkId takes care of the protecting
   * frm , which is first configured RU chain in the FRQ equipped list
   */
  private LinkIdEnum myProtectingLinkID = null;

  /**
   * Constructor for RFChain object.
   *
   * @param aLinkID
   *          Link ID
   */
  public RFChain(LinkIdEnum aLinkID)
  {
    // Equality and ordering depend on linkID alone, and compareTo parses its text, so it must not
    // be null.
    linkID = aLinkID;
  }

  /**
   * Add FRM to chain of FRMs.
   * @param aFRM the frm unit
   */
  public void addFRM(RFUnit aFRM)
  {
    // frmList is a TreeSet, so RFUnit ordering decides iteration order and duplicates: a unit
    // comparing equal to one already held is not added.
    frmList.add(aFRM);
  }

  /**
   * Remove FRM from chain of FRMs.
   *
   * @param modulePosition
   *          Position In Chain Enum to be used for retrieving corresponding FRM from frmlist
   */
  public void removeFRM(PositionInChainEnum modulePosition)
  {
    for (Iterator<RFUnit> iterator = frmList.iterator(); iterator.hasNext();) {
      RFUnit frm = iterator.next();

      // Positions are compared by reference with ==.
      if (frm.getPositionInChain() == modulePosition) {
        iterator.remove();
        // Stopping at the first match removes at most one unit per call.
        break;
      }
    }
  }

  /**
   * Checks the RFChain is collapsed.
   *
   * @return true, if is collapsed
   */
  public boolean isCollapsed()
  {
    return collapsed;
  }

  /**
   * Set the RFChain to collapse state.
   *
   * @param aCollapsed
   *          the collapsed flag
   */
  public void setCollapsed(boolean aCollapsed)
  {
    this.collapsed = aCollapsed;
  }

  /**
   * Gets the link id.
   *
   * @return the linkID
   */
  public LinkIdEnum getLinkID()
  {
    return linkID;
  }

  /**
   * Check whether the RFChain is in shared state.
   *
   * @return true, if is shared
   */
  public boolean isShared()
  {
    return shared;
  }

  /**
   * Sets the RFChain as shared.
   *
   * @param shared
   *          the shared to set
   */
  public void setShared(boolean shared)
  {
    this.shared = shared;
  }

  /**
   * FRM attached to a given slot number. A FRM is attached to the given slot number if the current RF Chain has a FRM
   * connected to this slot.
   *
   * @param modulePosition
   *          the module position
   * @return the fRM in RF Chain that is placed in propsoed slot number
   */
  public RFUnit getFRM(PositionInChainEnum modulePosition)
  {
    RFUnit frm = null;
    Iterator<RFUnit> iterator = frmList.iterator();
    while (iterator.hasNext()) {
      frm = iterator.next();
      if (frm.getPositionInChain() == modulePosition) {
        return frm;
      }
    }
    // Null when no unit sits at that position, including for an empty chain.
    return null;
  }

  /**
   * Dispose FRMs.
   */
  public void disposeFRMS()
  {
    // Empties the set through its iterator; the chain object and its flags stay as they are.
    for (Iterator<RFUnit> iterator = frmList.iterator(); iterator.hasNext();) {
      iterator.next();
      iterator.remove();
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObj)
  {
    boolean result = true;
    if (aObj == null) {
      EMLogger.logInfo("Null object passed");
      result = false;
    }
    else if (!(aObj instanceof RFChain)) {
      result = false;
    }
    else {
      // Chains are equal when their link IDs are the same reference, whatever their units or
      // flags.
      result = this.linkID == ((RFChain) aObj).getLinkID();
    }

    return result;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  @Override
  public int compareTo(RFChain aObj)
  {
    if (aObj == null) {
      throw new NullPointerException("RFChain passed is null");
    }

    // Orders chains numerically by link ID text, e.g. "10" after "9" where string order puts it
    // first; text that is not an integer throws NumberFormatException.
    return Integer.valueOf(this.linkID.toString()).compareTo(Integer.valueOf(aObj.getLinkID().toString()));
  }

  /**
   * Return an array of FRM objects added to RF Chain.
   *
   * @return array of FRM objects
   */
  public RFUnit[] getFRMList()
  {
    // The first toArray only sizes the array. The result is a new array in set order, so changing
    // it leaves the chain's set untouched.
    RFUnit[] frmArray = new RFUnit[frmList.toArray().length];
    frmList.toArray(frmArray);
    return frmArray;
  }

  /**
   * Checks is add frm combo box is in focus.
   *
   * @return addFRMComboBoxFocussed
   */
  public boolean isAddFRMComboBoxInFocus()
  {
    return addFRMComboBoxInFocus;
  }

  /**
   * Sets the is add frm combo box is in focus flag.
   *
   * @param addFRMButtonFocussed
   *          the addFRMComboBoxFocussed to set
   */
  public void setAddFRMComboBoxInFocus(boolean addFRMButtonFocussed)
  {
    this.addFRMComboBoxInFocus = addFRMButtonFocussed;
  }

  /**
   * Sets the remove chain button focus flag.
   * @param aFlag the flag for remove chain
   */
  public void setRemoveChainButtonInFocus(boolean aFlag)
  {
    removeChainButtonInFocus = aFlag;
  }

  /**
   * Checks whether the remove chain button is in focus.
   * @return boolean
   */
  public boolean isRemoveChainButtonInFocus()
  {
    return removeChainButtonInFocus;
  }

  /**
   * Gets the protecting linkID.
   *
   * @return the EnuLinkID object which is taking care of the protectingFRM
   */
  public LinkIdEnum getProtectingLinkID()
  {
    return myProtectingLinkID;
  }

  /**
   * Sets the protecting linkID.
   *
   * @param aProtectingLinkID
   *          the EnuLinkID which is the protecting FRM for the current RFChain
   */
  public void setProtectingLinkID(LinkIdEnum aProtectingLinkID)
  {
    this.myProtectingLinkID = aProtectingLinkID;
  }
}
