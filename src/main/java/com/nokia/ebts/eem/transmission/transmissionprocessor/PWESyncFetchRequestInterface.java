package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Fetch-side operations for PWE synchronisation. Every method is void and takes the controller, so
 * no value comes back from the call itself, and failures surface as EMException.
 */
public interface PWESyncFetchRequestInterface {
  
  /**
   * This Method is to fetch sync settings.
   * @param controller ControllerInterface.
   * @exception EMException.
   */
  void fetchPWSyncSettings(ControllerInterface controller) throws EMException;
  
  /**
   * This Method is to fetch stored Active Sync Source .
   * @param controller ControllerInterface.
   * @exception EMException.
   */
  public void getActiveSyncSource(ControllerInterface controller) throws EMException ;

  /**
   * This Method is to fetch Pseudo Wire Clock Recovery State .
   * @param controller ControllerInterface.
   * @exception EMException.
   */
  public void getPWClockRecoveryState(ControllerInterface controller) throws EMException;

  /**
   * This Method is to fetch Active Sync Source  and Pseudo Wire Clock Recovery State.
   * @param controller ControllerInterface.
   * @exception EMException.
   */
  public void getActiveSyncSourceAndPWClkRecoveryState(ControllerInterface controller) throws EMException;


}
