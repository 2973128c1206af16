/*
 * Holds the bundles on one interface: each bundle's PPPBundleUIData and, separately, the sorted
 * channel ids mapped to each bundle. addChannel keeps these in step: it creates the bundle on
 * first use, stores the channel in it, records the id in the mapping, then passes the interface id
 * and channel to CommonPDHUtil.add. removeChannel undoes the same three steps. getChannels joins
 * the two structures into one view.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper.CommonPDHUtil;

import java.util.LinkedHashMap;
import java.util.SortedSet;
import java.util.TreeSet;

public class PPPInterface
{
  /**
   * Set by the constructor and passed to CommonPDHUtil on every channel add and remove.
   */
  InterfaceIDType interfaceId;
  
  public PPPInterface(InterfaceIDType interfaceId)
  {
    this.interfaceId = interfaceId;
  }
  
  private LinkedHashMap<BundleId, SortedSet<ChannelId>> interfaceChannelMappings = new LinkedHashMap<>();
  /**
   * The insertion order of bundles decides the order in which getChannels returns them.
   */
  private LinkedHashMap<BundleId, PPPBundleUIData> pppBundles = new LinkedHashMap<>();
  
  public void addBundle(BundleId id, PPPBundleUIData bundle) {
    this.pppBundles.put(id, bundle);
  }
  
  public LinkedHashMap<BundleId, PPPBundleUIData> getBundles() {
    return this.pppBundles;
  }
  
  public void addChannel(BundleId bunId, ChannelId chId, PPPChannel channel) {
    if (!this.pppBundles.containsKey(bunId)) {
      addBundle(bunId, new PPPBundleUIData());
    }
    PPPBundleUIData bundle = this.pppBundles.get(bunId);
    bundle.addChannel(chId, channel);
    addInterfaceMapping(bunId, chId);
    CommonPDHUtil.add(this.interfaceId, channel);
  }
  
  public void removeChannel(BundleId bunId, ChannelId chId, PPPChannel channel) {
    // The bundle must already exist. For an unknown id get returns null, and the next call throws
    // NullPointerException.
    PPPBundleUIData bundle = this.pppBundles.get(bunId);
    bundle.removeChannel(chId, channel);
    removeInterfaceMapping(bunId, chId);
    CommonPDHUtil.remove(this.interfaceId, channel);
  }
  
  public LinkedHashMap<BundleId, LinkedHashMap<ChannelId, PPPChannel>> getChannels() {
    // Each bundle gets an inner map of its mapped channel ids in sorted order, each paired with
    // the channel stored in the bundle, or null where the bundle lacks that channel. A bundle with
    // no mappings gets an empty inner map.
    LinkedHashMap<BundleId, LinkedHashMap<ChannelId, PPPChannel>> allChannels = new LinkedHashMap<>();
    for (BundleId bunId : this.pppBundles.keySet()) {
      allChannels.put(bunId, new LinkedHashMap<>());
      SortedSet<ChannelId> channels = getInterfaceMappings(bunId);
      for (ChannelId chId : channels) {
        allChannels.get(bunId).put(chId, this.pppBundles.get(bunId).getChannel(chId));
      }
    }
    return allChannels;
  }
  
  public PPPBundleUIData getBundle(BundleId bunId) {
    return this.pppBundles.get(bunId);
  }
  
  public void removeBundle(BundleId id) {
    this.pppBundles.remove(id);
  }
  
  public void addInterfaceMapping(BundleId bunId, ChannelId chId) {
    if (!this.interfaceChannelMappings.containsKey(bunId)) {
      this.interfaceChannelMappings.put(bunId, new TreeSet<>());
    }
    this.interfaceChannelMappings.get(bunId).add(chId);
  }
  
  public void removeInterfaceMapping(BundleId bunId, ChannelId chId) {
    // Leaves an emptied set in place, unlike PPPBundleMapping.removeMapping, which drops the key.
    if (this.interfaceChannelMappings.containsKey(bunId))
      this.interfaceChannelMappings.get(bunId).remove(chId);
  }
  
  public SortedSet<ChannelId> getInterfaceMappings(BundleId bunId)
  {
    if (this.interfaceChannelMappings.containsKey(bunId)) {
      return this.interfaceChannelMappings.get(bunId);
    }
    return new TreeSet<>();
  }
  
  public void addRoutedIp(BundleId bunId, RoutedIP routedIP, int row) {
    if (!this.pppBundles.containsKey(bunId)) {
      addBundle(bunId, new PPPBundleUIData());
    }
    PPPBundleUIData bundle = this.pppBundles.get(bunId);
    bundle.addRoutedIP(routedIP);
  }
}
