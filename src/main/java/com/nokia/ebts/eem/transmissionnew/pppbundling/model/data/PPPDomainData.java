/*
 * Holder of PPP domain data: per-bundle lists of PPPBundle entries and of IPAddress values, link
 * and bundle status lists, and a mode string. The setters store the caller's collection itself,
 * without copying or appending, so later changes the caller makes to that collection show up here.
 * The mode is null until it is set.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PPPDomainData
{
  /**
   * Starts as an empty HashMap, so the order in which bundles are iterated is not defined.
   */
  private Map<BundleId, ArrayList<PPPBundle>> bundleChannelMap = new HashMap<>();
  private Map<BundleId, ArrayList<IPAddress>> bundleIPMap = new HashMap<>();
  private List<PPPLinkStatus> pppLinkStatusArray = new ArrayList<>();
  
  private List<PPPBundleStatus> pppBundleStatusArray = new ArrayList<>();
  
  private String pppMode;
  
  public Map<BundleId, ArrayList<PPPBundle>> getBundleChannelMap()
  {
    return this.bundleChannelMap;
  }
  
  public Map<BundleId, ArrayList<IPAddress>> getBundleIPMap() {
    return this.bundleIPMap;
  }
  
  public List<PPPLinkStatus> getpppLinkStatusArray() {
    return this.pppLinkStatusArray;
  }
  
  public void setBundleChannelMap(Map<BundleId, ArrayList<PPPBundle>> bundleChannelMap) {
    this.bundleChannelMap = bundleChannelMap;
  }
  
  public void setBundleIPMap(Map<BundleId, ArrayList<IPAddress>> bundleIPMap) {
    this.bundleIPMap = bundleIPMap;
  }
  
  public void setpppLinkStatusArray(List<PPPLinkStatus> ppplinkstatusArray) {
    this.pppLinkStatusArray = ppplinkstatusArray;
  }
  
  public List<PPPBundleStatus> getpppBundleStatusArray() {
    return this.pppBundleStatusArray;
  }
  
  public void setpppBundleStatusArray(List<PPPBundleStatus> pppbundlestatusArray) {
    this.pppBundleStatusArray = pppbundlestatusArray;
  }
  
  public String getPppMode() {
    return this.pppMode;
  }
  
  public void setPppMode(String pppMode) {
    this.pppMode = pppMode;
  }
}
