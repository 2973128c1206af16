package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

public class FlappingTimerItem {
  
  private PortIDType portId;
  private int flappingTimer;

  /**
   * Default constructor
   */
  public FlappingTimerItem() {
    EMLogger.logMethodEntry();
    fillMoWithDefaultValForMandParams();
    EMLogger.logMethodExit();
  }

  /**
   * Sets default values for mandatory parameters
   */
  private void fillMoWithDefaultValForMandParams() {
    EMLogger.logMethodEntry();
    this.portId = null;
    // Mandatory fields get placeholders: portId null and a timer of -9999. GPSmo uses the same
    // -9999 default for its antenna line delay.
    this.flappingTimer = -9999;
    EMLogger.logMethodExit();
  }

  /**
   * @param portId the portId to set
   */
  public void setPortID(PortIDType portId) {
    this.portId = portId;
  }

  /**
   * @return the portId
   */
  public PortIDType getPortID() {
    return this.portId;
  }

  /**
   * @param flappingTimer the flappingTimer to set
   */
  public void setFlappingTimer(int flappingTimer) {
    this.flappingTimer = flappingTimer;
  }

  /**
   * @return the flappingTimer
   */
  public int getFlappingTimer() {
    return flappingTimer;
  }

  /**
   * Creates a copy of this item.
   * 
   * @return FlappingTimerItem
   */
  public FlappingTimerItem copy() {
    EMLogger.logMethodEntry();
    // The constructor's placeholders are overwritten at once. The copy shares the portId reference
    // with this item.
    FlappingTimerItem copyPortConfigItem = new FlappingTimerItem();
    copyPortConfigItem.setPortID(this.portId);
    copyPortConfigItem.setFlappingTimer(this.flappingTimer);
    EMLogger.logMethodExit();
    return copyPortConfigItem;
  } 
}
