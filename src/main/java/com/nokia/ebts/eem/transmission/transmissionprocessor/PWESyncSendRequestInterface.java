package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;

import java.util.ArrayList;

/**
 * Send-side operations for PWE synchronisation, covering sync priorities and the adaptive clock
 * recovery mode. stopQ1Operation is declared only here, so a caller holding just the fetch
 * interface cannot stop an operation.
 */
public interface PWESyncSendRequestInterface {
  
  /**
   * This Method is to send sync priorities.
   * @param syncPriorityList ArrayList<SyncSourcesItem>.
   * @param controller ControllerInterface.
   * @exception EMException.
   */
  void sendSyncPriorityList(ArrayList<SyncSourcesItem> syncPriorityList, ControllerInterface controller) throws EMException;
  
  /**
   * This Method is used to send adaptive clock recovery type.
   * @param adaptiveClkRecoveryAlgoType AdaptiveClkRecoveryAlgoType reference
   * @param controller ControllerInterface.
   * @exception EMException.
   */
  public void sendSyncClkRecoveryMode(AdaptiveClkRecoveryAlgoType adaptiveClkRecoveryAlgoType,
    ControllerInterface controller) throws EMException;
  
  /**
   * Used to stop Q1 Operation
   * @param controller ControllerInterface
   */
  public void stopQ1Operation(ControllerInterface controller);
}
