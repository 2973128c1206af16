/*
 * Declares only getters and checks, with no setters, so callers read pseudowire settings through
 * it without changing them. Most values come back as typed wrappers, while the VLAN id, Ethernet
 * monitoring status and ingress/egress port and source-set values are plain strings. Two lookups
 * take a key: pseudowire settings by PWIDType and port usage by PortIDType.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;

import java.util.ArrayList;

public interface PWESettingsDataModelQueryInterface
{

  public AdaptiveClkRecoveryAlgoType getAlgoType();

  public IPAddress getPeerIPAddress();

  /**
   * The declared return type is ArrayList rather than List, so implementers must return that
   * concrete type.
   */
  public ArrayList<SyncSourcesItem> getPriorityList();

  public IPAddress getSourceIPAddress();

  public IPAddress getSourceSubnetMask();

  public ModeType getTransmissionMode();

  public TypeOfService getTypeOfService();
  
  public String getVlanId();

  public VlanPriorityValueType getVlanPbits();

  /**
   * Keyed lookup that returns settings for one traffic ID.
   */
  public PseudoWireSettingsData getPseudoWireSettings(PWIDType trafficID);

  public InterfaceUsageType getVlanUsage();

  public IPAddress getIPGatewayAddress();

  public PSNTunnelIdType getTunnelId();

  /**
   * A boolean check rather than a getter, and implementers must spell the method name exactly as
   * declared.
   */
  public boolean isNewPWSettingsConsistantWithExistingTrafficAllocations();

  public String getEthernetMonitoringStatus();

  public String getEgressDestPort();

  public String getIngressDestPort();

  public String getEgressSourceSet();

  public String getIngressSourceSet();

  public InterfaceUsageType getEthernetPortUsage(PortIDType portId);
  
  public boolean isSFPModuleDetected();
}
