/*
 * Tests that TRScmData.copy returns a deep copy: the nested managed objects and their lists come
 * back as new instances, while the values they hold carry over. Each test builds a TRScmData
 * through its setters, calls copy once, and then checks the result against the originals. Some
 * checks compare references to prove that nothing is shared, and others compare values. The tests
 * share no state, and each one brackets its work with EMLogger entry and exit calls.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;

import java.util.ArrayList;

/**
 * TRScmData Test Cases
 */
public class TRScmDataEasyMockTest extends EMTest {
    /**
     * Passes only if copy gives back a new EthernetPortmo and a new item list, while the single
     * item keeps its port, in-use, egress and ingress values.
     */
    public void testCopyForEthernetPortMoDeepCopy() {
        EMLogger.logMethodEntry();
        TRScmData trsCmData = new TRScmData();
        EthernetPortmo ethernetPortMo = new EthernetPortmo();
        ArrayList<PortInterfaceSettingsItemList> portInterfaceList = new ArrayList<PortInterfaceSettingsItemList>();
        PortInterfaceSettingsItemList portInterfaceSettingsItem = new PortInterfaceSettingsItemList();
        portInterfaceSettingsItem.setPortID(PortIDType.Port_FE1);
        portInterfaceSettingsItem.setPortInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
        portInterfaceSettingsItem.setDestinationEgressPort(PortIDType.Port_FE2);
        portInterfaceSettingsItem.setDestinationIngressPort(PortIDType.Port_NONE);
        ethernetPortMo.setPortInterfaceSettingsItemList(portInterfaceList);
        trsCmData.setMyEthernetPortmo(ethernetPortMo);
        // The item is added after the list is attached to the port object, and the get(0) checks
        // below rely on the copy holding exactly this one item.
        portInterfaceList.add(portInterfaceSettingsItem);

        TRScmData trsCmDataReturned = trsCmData.copy();
        // The == checks compare references, so they pass only when the copied item holds the same
        // constant objects that were set on the original.
        assertTrue("List Must contains PortID", ((PortInterfaceSettingsItemList) trsCmDataReturned.getMyEthernetPortmo()
                .getPortInterfaceSettingsItemList().get(0)).getPortID() == PortIDType.Port_FE1);
        assertTrue("List Must contains PortInUse", ((PortInterfaceSettingsItemList) trsCmDataReturned
                .getMyEthernetPortmo().getPortInterfaceSettingsItemList().get(0)).getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_NO);
        assertTrue("List Must contains destEgressPort", ((PortInterfaceSettingsItemList) trsCmDataReturned
                .getMyEthernetPortmo().getPortInterfaceSettingsItemList().get(0)).getDestinationEgressPort() == PortIDType.Port_FE2);
        assertTrue("List Must contains destIngressPort", ((PortInterfaceSettingsItemList) trsCmDataReturned
                .getMyEthernetPortmo().getPortInterfaceSettingsItemList().get(0)).getDestinationIngressPort() == PortIDType.Port_NONE);
        // These are reference checks: a shallow copy that shared the list or the port object with
        // the original would fail here.
        assertFalse("Its a deep copy should not have same port interface list ",
                portInterfaceList == trsCmDataReturned.getMyEthernetPortmo().getPortInterfaceSettingsItemList());
        assertFalse("Its a deep copy should not have same port EthernetPort Mo list ",
                ethernetPortMo == trsCmDataReturned.getMyEthernetPortmo());

        EMLogger.logMethodExit();
    }

    /**
     * Passes only if copy gives back a new PseudoWireConfigmo and new tunnel and settings lists,
     * while the items in them keep their values.
     */
    public void testCopyForPseudoWireConfiqDeepCopy() {
        EMLogger.logMethodEntry();
        PseudoWireConfigmo pseudoWireConfigmo = new PseudoWireConfigmo();
        ArrayList<PSNTunnelConfigItem> psnTunnelConfigItem = new ArrayList<PSNTunnelConfigItem>();
        ArrayList<PWSettingsItem> pwsettingsItem = new ArrayList<PWSettingsItem>();
        PSNTunnelConfigItem psnTunnelConfigItemValue = new PSNTunnelConfigItem();
        PWSettingsItem pwsettingsItemVlaue = new PWSettingsItem();
        // These values are only test data; later checks compare the copy against these same
        // variables.
        String gatewayIpAddress = "11.10.10.10";
        String localIpAddress = "13.10.10.10";
        String remoteIpAddress = "14.10.10.10";
        String typeOfService = "010101";
        psnTunnelConfigItemValue
                .setGatewayIpAddress(gatewayIpAddress);
        psnTunnelConfigItemValue
                .setLocalIPAddress(localIpAddress);
        psnTunnelConfigItemValue
                .setPSNTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
        psnTunnelConfigItemValue
                .setRemoteIPAddress(remoteIpAddress);
        psnTunnelConfigItemValue
                .setSubnetMask(5000);
        psnTunnelConfigItemValue
                .setTypeOfService(typeOfService);
        pwsettingsItemVlaue
                .setJitterbufferSize(50000);
        pwsettingsItemVlaue
                .setLocalUDPPort(2000);
        pwsettingsItemVlaue
                .setPwID(PWIDType.PSEUDO_WIRE_2);
        pwsettingsItemVlaue
                .setPWTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
        pwsettingsItemVlaue
                .setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.EIGHT);
        TRScmData trsCmData = new TRScmData();
        pseudoWireConfigmo.setMyPSNTunnelConfigItemList(psnTunnelConfigItem);
        pseudoWireConfigmo.setMyPWSettings(pwsettingsItem);
        trsCmData.setMyPseudoWireConfigmo(pseudoWireConfigmo);
        // The items are added after both lists are attached to the pseudo-wire object, so each
        // list holds one element when copy runs.
        psnTunnelConfigItem.add(psnTunnelConfigItemValue);
        pwsettingsItem.add(pwsettingsItemVlaue);
        TRScmData trsCmDataReturned = trsCmData.copy();
        // A copy that reused the pseudo-wire object or either of its lists would fail one of these
        // three reference checks.
        assertFalse(
                "Its a deep copy should not have same port PseudoWireConfig Mo list ",
                pseudoWireConfigmo == trsCmDataReturned.getMyPseudoWireConfigmo());
        assertFalse(
                "Its a deep copy should not have same port PSNTunnelList list ",
                psnTunnelConfigItem == trsCmDataReturned
                        .getMyPseudoWireConfigmo().getMyPSNTunnelConfigItemList());
        assertFalse(
                "Its a deep copy should not have same port PWSetting ",
                pwsettingsItem == trsCmDataReturned
                        .getMyPseudoWireConfigmo().getMyPWSettings());
        // == on Strings tests identity, so these checks pass only if the copied tunnel item holds
        // the very String objects set above, not new strings with equal text.
        assertTrue("Its a deep copy should have same port GatewayIpAddress ",
                ((PSNTunnelConfigItem) trsCmDataReturned.getMyPseudoWireConfigmo().getMyPSNTunnelConfigItemList()
                        .get(0)).getGatewayIpAddress() == gatewayIpAddress);
        assertTrue("Its a deep copy should have same port localIpAddress ",
                ((PSNTunnelConfigItem) trsCmDataReturned.getMyPseudoWireConfigmo().getMyPSNTunnelConfigItemList()
                        .get(0)).getLocalIPAddress() == localIpAddress);
        assertTrue("Its a deep copy should have same port PSNTunnelId ",
                ((PSNTunnelConfigItem) trsCmDataReturned.getMyPseudoWireConfigmo().getMyPSNTunnelConfigItemList()
                        .get(0)).getPSNTunnelId() == PSNTunnelIdType.TUNNEL_IDENTIFIER);

        // Of the settings item, only jitter buffer size, pseudo-wire id and frames per packet are
        // checked. Of the tunnel item, subnet mask, remote address and type of service are set but
        // not checked.
        assertTrue("JitterbufferSize should be 50000",
                ((PWSettingsItem) trsCmDataReturned.getMyPseudoWireConfigmo().getMyPWSettings().get(0))
                .getJitterbufferSize() == 50000);
        assertTrue("PWIDType should be PSEUDO_WIRE_2",
                ((PWSettingsItem) trsCmDataReturned.getMyPseudoWireConfigmo().getMyPWSettings().get(0)).getPwID()== PWIDType.PSEUDO_WIRE_2);
        assertTrue("TDMFramesPerPWPacketType should be EIGHT",
                ((PWSettingsItem) trsCmDataReturned.getMyPseudoWireConfigmo().getMyPWSettings().get(0)).getTDMFramesPerPWPacket() == TDMFramesPerPWPacketType.EIGHT);

        EMLogger.logMethodExit();

    }
    
    /**
     * Checks that copy accepts null port and pseudo-wire objects and leaves them null in the
     * result instead of creating empty ones.
     */
    public void testCopyEthernetPortAndPseudoWireConfiqMoareNull() {
        EMLogger.logMethodEntry();
        TRScmData trscmdata = new TRScmData();
        trscmdata.setMyEthernetPortmo(null);
        trscmdata.setMyPseudoWireConfigmo(null);
        TRScmData trsCmDataReturned = trscmdata.copy();
        
        assertNull("EthernetPort should be null",
                trsCmDataReturned.getMyEthernetPortmo());
        assertNull("EthernetPort should be null",
                trsCmDataReturned.getMyPseudoWireConfigmo());
        
        EMLogger.logMethodExit();
    }

    /**
     * Sets the port, pseudo-wire, TRENE and Unit objects, plus one-element synchronization,
     * cross-connect and Q1 lists, all built with default constructors, then checks that copy
     * returns non-null results.
     */
    public void testCopyWithALLMoValid() {
        EMLogger.logMethodEntry();
        TRScmData trscmdata = new TRScmData();
        trscmdata.setMyEthernetPortmo(new EthernetPortmo());
        trscmdata.setMyPseudoWireConfigmo(new PseudoWireConfigmo());
        // Raw ArrayLists are used here, so the element types are not checked at compile time.
        ArrayList arrayListSyn = new ArrayList();
        arrayListSyn.add(new Synchronizationmo());
        trscmdata.setMySynchronizationmo(arrayListSyn);
        ArrayList arrayListCross = new ArrayList();
        arrayListCross.add(new CrossConn8kmo());
        trscmdata.setMyCrossConnList(arrayListCross);
        ArrayList arrayListQ1 = new ArrayList();
        arrayListQ1.add(new Q1Mgmtmo());
        trscmdata.setQ1MgmtList(arrayListQ1);
        trscmdata.setMyTRENEmo(new TRENEmo());
        // A new Unitmo has a null interface item list. Unitmo.copy passes it through
        // copyInterfaceItemList, which returns a new empty ArrayList when the source list is null,
        // so the copied Unitmo ends up with an empty list rather than null.
        trscmdata.setMyUnitmo(new Unitmo());
        // copy is called once, after every setter, so the checks below see the state as it stands
        // at that moment.
        TRScmData trsCmDataReturned = trscmdata.copy();
        
        assertNotNull("EthernetPort should be null",
                trsCmDataReturned.getMyEthernetPortmo());
        assertNotNull("EthernetPort should be null",
                trsCmDataReturned.getMyPseudoWireConfigmo());
        assertNotNull("Unit should be null",trsCmDataReturned.getMyUnitmo());
        assertNotNull("trene should be null",trsCmDataReturned.getMyTRENEmo());
        assertNotNull("trene should be null",trsCmDataReturned.getMyTRENEmo());
        // Only the synchronization list is checked for being a new instance. The cross-connect and
        // Q1 lists are set but never inspected after the copy.
        assertFalse("Should be different ",trsCmDataReturned.getMySynchronizationmo() == arrayListSyn);

        EMLogger.logMethodExit();
    }

}
