/*
 * Declares the operations the Ethernet monitoring view offers its callers: loading data, reacting
 * to connection state, EIF3, SFP and tunnel detection, hover arrows and tooltips per
 * EMonitoringUIComponentTSC component, reading the current selections and disposing the view.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.PortDetectionStateTSC;

import java.util.HashMap;

public interface EthernetMonitoringUIInterface {

  void uploadDataOnUI();
  
  void updateUIForConnectionStateChange(EMState emState);
  
  void updateUIForEIF3Detection(PortDetectionStateTSC stateTSC);
  
  void updateUIForTunnelDetection();
   
  void updateArrowOnUI(EMonitoringUIComponentTSC component , boolean mouseHoveredState);
  
  void updateMonitoringIcon();

  void showTooltip(EMonitoringUIComponentTSC component);

  /**
   * Source selection is a yes or no per component, while a destination reports which
   * EthernetPortType is chosen.
   */
  boolean getSelectedValueForSource(EMonitoringUIComponentTSC component);
  
  EthernetPortType getSelectedValueForDestination(EMonitoringUIComponentTSC component);
  
  boolean getSelectedValueForMonitoring();
  
  void setCurrentSelectedComponentOnUI(EMonitoringUIComponentTSC currentSelectedComponentOnUI);

  void disposeAll(); 
  
  void updateEthernetMonitoringInfoForCheckBox(HashMap<String, String> parameterMap);

  /* updates the UI on SFP detection */
  void updateUIForSFPDetection();
}
