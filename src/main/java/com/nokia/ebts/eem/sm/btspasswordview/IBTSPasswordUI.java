package com.nokia.ebts.eem.sm.btspasswordview;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordUIListener;

import javax.swing.JFrame;

/**
 * This interface have methods those needs to be implemented while
 * creating the UI for Set, Modify or remove BTS Password
 *
 * This will have method to size the UI, getting main panel which
 * have other UI components to display
 *
 * There shall be derived class which implements this interface and
 * creates the UI as per required operation
 */
public interface IBTSPasswordUI {

  /**
   * This method will size the UI which will have new Password UI, Retype Password
   * UI along with progress panel and buttons panel.
   *
   * Dimension of the UI will be calculated based on the how many UI's to be created
   * as per requirement.
   *
   * @param parent - application frame
   */
  public void setSize(JFrame parent);

  /**
   * This method will return the main panel which will have one of the
   * Set, Modify or remove password UI's
   *
   * @return main password panel
   */
  public EMPanel getBTSPwdMainPnl();

  /**
   * This method will call from respective classes of Set, Modify or remove
   * password UI's
   * @param uil - UI listener
   */
  public void register(BTSPasswordUIListener uil);

  /**
   * This method will return new password panel object
   * @return new password panel object
   */
  public NewBTSPasswordPnl getNewPwdPnl();
  
  /**
   * This method will return Old password panel object
   * @return old password panel object
   */
  public OldBTSPasswordPnl getOldPwdPnl();
}
