/*
 * Collects one PPP configuration: a map from interface id to PPPInterface, a single
 * PPPBundleMapping, lists of link and bundle statuses, and a mode string. The constructor and
 * field initializers give every field a starting value, so the getters return null only after a
 * setter has stored null. The two status setters append to the existing lists instead of replacing
 * them, so repeated calls build the lists up.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PPPAllocations
{
  /**
   * LinkedHashMap keeps interfaces in the order they were added, and that is the order callers see
   * when they iterate.
   */
  private Map<InterfaceIDType, PPPInterface> interfaceDataMap;
  private PPPBundleMapping pppBundleMapping;
  private ArrayList<PPPLinkStatus> PPPLinkStatusArray = new ArrayList<>();
  
  private ArrayList<PPPBundleStatus> PPPBundleStatusArray = new ArrayList<>();
  
  private String pppMode;
  
  public PPPAllocations()
  {
    this.interfaceDataMap = new LinkedHashMap<>();
    this.pppBundleMapping = new PPPBundleMapping();
    // The mode is "MC4" until setPppMode changes it.
    this.pppMode = "MC4";
  }
  
  public Map<InterfaceIDType, PPPInterface> getInterfaceDataMap() {
    return this.interfaceDataMap;
  }
  
  public void setInterfaceDataMap(Map<InterfaceIDType, PPPInterface> interfaceDataMap) {
    this.interfaceDataMap = interfaceDataMap;
  }
  
  public void addToInterfaceMap(InterfaceIDType interfaceId, PPPInterface pppInterfaceObj) {
    this.interfaceDataMap.put(interfaceId, pppInterfaceObj);
  }
  
  public PPPBundleMapping getPppBundleMapping() {
    return this.pppBundleMapping;
  }
  
  public List<PPPLinkStatus> getPPPLinkStatusArray() {
    return this.PPPLinkStatusArray;
  }
  
  public void setPppBundleMapping(PPPBundleMapping pppBundleMapping) {
    this.pppBundleMapping = pppBundleMapping;
  }
  
  public void setPPPLinkStatusArray(List<PPPLinkStatus> pppLinkStatusArray)
  {
    // Adds to the list already held instead of replacing it. Passing the same three statuses twice
    // leaves six entries.
    this.PPPLinkStatusArray.addAll(pppLinkStatusArray);
  }
  
  public List<PPPBundleStatus> getPPPBundleStatusArray() {
    return this.PPPBundleStatusArray;
  }
  
  public void setPPPBundleStatusArray(List<PPPBundleStatus> pppBundleStatusArray) {
    this.PPPBundleStatusArray.addAll(pppBundleStatusArray);
  }
  
  public String getPppMode() {
    return this.pppMode;
  }
  
  public void setPppMode(String pppMode) {
    this.pppMode = pppMode;
  }
}
