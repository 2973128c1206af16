/*
 * Keeps two per-bundle indexes: the sorted set of channel ids in each bundle, and each bundle's
 * routed IPs keyed by row. The add methods create a bundle's entry on first use. Lookups for an
 * unknown bundle return a new empty collection that is not stored. clearDataInPPPMappingClass
 * empties both indexes.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

import java.util.HashMap;
import java.util.SortedSet;
import java.util.TreeSet;

public class PPPBundleMapping
{
  private HashMap<BundleId, SortedSet<ChannelId>> channelMappings = new HashMap<>();
  private HashMap<BundleId, HashMap<Integer, RoutedIP>> routedIps = new HashMap<>();
  
  public void addMapping(BundleId bunId, ChannelId chId) {
    if (!this.channelMappings.containsKey(bunId)) {
      // A TreeSet with no comparator orders channel ids by their natural ordering, so ChannelId
      // must be Comparable.
      this.channelMappings.put(bunId, new TreeSet<>());
    }
    this.channelMappings.get(bunId).add(chId);
  }
  
  public void removeMapping(BundleId bunId, ChannelId chId) {
    if (this.channelMappings.containsKey(bunId)) {
      if (this.channelMappings.get(bunId).contains(chId)) {
        this.channelMappings.get(bunId).remove(chId);
      }
      // Drops the bundle's key once its last channel is removed, so getAllMappings never keeps a
      // set emptied this way. Routed-IP removal, by contrast, leaves an empty row map in place.
      if (this.channelMappings.get(bunId).size() < 1) {
        this.channelMappings.remove(bunId);
      }
    }
  }
  
  public SortedSet<ChannelId> getMappings(BundleId bunId) {
    if (this.channelMappings.containsKey(bunId)) {
      // Returns the live set, so changes a caller makes to it alter the mapping. The empty set
      // returned for an unknown bundle is detached from the mapping.
      return this.channelMappings.get(bunId);
    }
    return new TreeSet<>();
  }
  
  public HashMap<BundleId, SortedSet<ChannelId>> getAllMappings()
  {
    return this.channelMappings;
  }
  
  public void addRoutingIpMapping(BundleId bunId, RoutedIP routedIp, int row) {
    if (!this.routedIps.containsKey(bunId)) {
      this.routedIps.put(bunId, new HashMap<>());
    }
    this.routedIps.get(bunId).put(row, routedIp);
  }
  
  public void removeRoutingIpMapping(BundleId bunId, int row) {
    if (this.routedIps.containsKey(bunId)) {
      this.routedIps.get(bunId).remove(Integer.valueOf(row));
    }
  }
  
  public HashMap<Integer, RoutedIP> getRoutedIpMapping(BundleId bunId) {
    if (this.routedIps.containsKey(bunId)) {
      return this.routedIps.get(bunId);
    }
    return new HashMap<>();
  }
  
  public int getTotalNumberOfIpAddressesInAllBundles()
  {
    // The count starts at 1 and adds the number of routed-IP rows for the BundleIds from
    // getInstance(2) through getInstance(16); bundles outside that range are not counted. Example:
    // 3 rows under getInstance(2) and 1 under getInstance(5) give 1 + 3 + 1 = 5.
    int num = 1;
    for (int i = 2; i < 17; i++) {
      BundleId bundleId = BundleId.getInstance(i);
      if (getRoutedIpMapping(bundleId) != null) {
        num += getRoutedIpMapping(bundleId).keySet().size();
      }
    }
    return num;
  }
  
  public void clearDataInPPPMappingClass()
  {
    this.routedIps.clear();
    this.channelMappings.clear();
  }
}
