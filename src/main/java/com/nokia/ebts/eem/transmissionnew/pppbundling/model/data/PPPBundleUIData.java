/*
 * UI-side data for one bundle: its channels keyed by ChannelId, plus a list of routed IPs.
 * getBandwidth sums the timeslots of the channels.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

import java.util.ArrayList;
import java.util.HashMap;

public class PPPBundleUIData
{
  private HashMap<ChannelId, PPPChannel> channels = new HashMap<>();
  private ArrayList<RoutedIP> bundleRoutedIps = new ArrayList<>();
  
  public void addRoutedIP(RoutedIP routedIP) {
    this.bundleRoutedIps.add(routedIP);
  }
  
  /**
   * Removes the first element that is equal to the argument. If none matches, the list is
   * unchanged.
   */
  public void removeRoutedIP(RoutedIP routedIP) {
    this.bundleRoutedIps.remove(routedIP);
  }
  
  public void removeAllRoutedIP() {
    // Removing the list's own contents from itself leaves the list empty.
    this.bundleRoutedIps.removeAll(getRoutedIPList());
  }
  
  public ArrayList<RoutedIP> getRoutedIPList() {
    return this.bundleRoutedIps;
  }
  
  public void addChannel(ChannelId chId, PPPChannel channel) {
    this.channels.put(chId, channel);
  }
  
  /**
   * Example: channels of 4 and 8 timeslots give 12. With no channels the result is 0.
   */
  public int getBandwidth() {
    int bandwidth = 0;
    for (ChannelId id : this.channels.keySet()) {
      bandwidth += this.channels.get(id).getTimeslots();
    }
    return bandwidth;
  }
  
  public PPPChannel getChannel(ChannelId chId) {
    return this.channels.get(chId);
  }
  
  public void removeChannel(ChannelId chId, PPPChannel channel)
  {
    // Removes by id only. An id that is not present leaves the map unchanged.
    this.channels.remove(chId);
  }
  
  public HashMap<ChannelId, PPPChannel> getChannels() {
    return this.channels;
  }
}
