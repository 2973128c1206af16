/*
 * Tests the PWE tunnel settings panel by building it against EasyMock mocks of its builder, query
 * interface, tunnel data and VLAN data, calling one entry point per test and then checking the
 * resulting Swing state. Each test first records the resource-bundle lookups and the access-level
 * query the panel makes on its builder. It then stubs the tunnel and VLAN data the panel reads,
 * switches the listed mocks to replay mode, constructs the panel and calls the method under test.
 * Results are read through the panel's public getters or, for private components, by field name
 * through ReflectionHelper.
 */
package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import static org.easymock.classextension.EasyMock.*;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsUI;

/**
 * Every test builds a fresh panel from the mocks created in setUp, so no panel state carries over
 * from one test to the next.
 */
public class PWETunnelSettingsUITest extends EMTest {

    /**
     * Panel under test; each test assigns it only after replay, because the constructor already
     * calls into the mocked builder.
     */
    private PWETunnelSettingsUI myUI;
    /**
     * Source of localized strings, access level and the VLAN sub-panel; every lookup the panel
     * makes must be listed as an expectation before replay.
     */
    private com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsUI.PWETunnelSettingsUIBuilder myBuilder;
    /**
     * Supplies the tunnel data and the ICMP-mode flag, and receives the panel through register.
     */
    private PWETunnelSettingsQueryInterface myQueryInterface;
    /**
     * Passed to the panel constructor but never given expectations or replayed, so any calls on it
     * stay in record mode.
     */
    private PWETunnelSettingsUIController myUIController;
    /**
     * Stands in for the tunnel data model whose addresses, ICMP mode, reachability and VLAN data
     * the panel copies into its components.
     */
    private PWETunnelSettingsData myPWETunnelSettingsData;
    /**
     * Returned by the builder as the panel's VLAN sub-panel; it is never replayed, so calls on it
     * return default values.
     */
    private VlanSettingsUI myVlanSettingsUI;
    /**
     * VLAN values reached through the tunnel data mock's getVlanSettingsData stub.
     */
    private VlanSettingsData myVlanSettingsData;
    
    @Override
    protected void setUp() throws Exception {
        // The superclass setup runs before any mocks are created.
        super.setUp();
        // The builder is a nested class, so it is mocked with the class-extension factory that is
        // imported statically.
        myBuilder = createMock(PWETunnelSettingsUI.PWETunnelSettingsUIBuilder.class);
        // The query interface is mocked with the core EasyMock factory; like the other mocks, once
        // replayed it throws an AssertionError on any call it was not told to expect.
        myQueryInterface = org.easymock.EasyMock.createMock(PWETunnelSettingsQueryInterface.class);
        myUIController = createMock(PWETunnelSettingsUIController.class);
        // The data mocks are shared between setUp and the tests; each test adds its own
        // expectations before replaying them.
        myPWETunnelSettingsData = createMock(PWETunnelSettingsData.class);
        myVlanSettingsUI = createMock(VlanSettingsUI.class);
        myVlanSettingsData = createMock(VlanSettingsData.class);
        
    }

    @Override
    protected void tearDown() throws Exception {
        // Only three mock references are cleared; all of them are rebuilt in the next setUp
        // anyway.
        super.tearDown();
        myBuilder = null;
        myQueryInterface = null;
        myUIController = null;
    }

    
    /**
     * Checks that setButtonPanelVisible(true) makes the private button panel visible on a freshly
     * built panel.
     */
    public void testsetButtonPanelVisible() {
        // Each getMessageFromResourceBundle key is expected once with no anyTimes, so the panel
        // must ask for each key at most once while it is built; asking for a key not listed here,
        // or for a listed key twice, fails with an unexpected-call error.
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_DISPLAY_STRING))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON)).andReturn(
                "Hello");
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ECHO_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        // The VLAN sub-panel mock is returned once; the panel must fetch it only once during
        // construction.
        expect(myBuilder.getVlanSetingUI()).andReturn(myVlanSettingsUI);
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS_UNKNOWN))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.MAC_ADDRESS))
        .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ICMP_MODE))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_TOS))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_GATEWAY))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_IP))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SUBNET_MASK))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_LOCAL_IP))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_HEADING))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_STATUS))
                .andReturn("Hello");
        // Read_Write access is granted, so any access-dependent enabling in the panel takes its
        // writable branch.
        expect(myBuilder.getAccessLevel(FeatureUnderUALC.PWE_Tunnel)).andReturn(UserAccessLevels.Read_Write);
        // Only the builder is replayed here; the query interface and data mocks stay in record
        // mode, where calls on them are recorded rather than checked and return defaults such as
        // null or false.
        Object[] obj = { myBuilder };
        replay(obj);
        // Construction alone uses up the builder expectations above.
        myUI = new PWETunnelSettingsUI(myQueryInterface, myUIController, myBuilder);
        myUI.setButtonPanelVisible(true);

        // The button panel is private, so it is read by field name; renaming that field in the
        // panel breaks this test at run time, not at compile time.
        try {
            assertTrue(((EMPanel) ReflectionHelper.getFieldValue("myPlatyBtnPnl", myUI, myUI.getClass())).isVisible());
        } catch (NoSuchFieldException ee) {
            // A missing or inaccessible field is logged and then turned into a test failure, so
            // reflection problems are reported rather than thrown.
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Variable not found in class under test: , " + ee.getMessage());
        } catch (IllegalAccessException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Illegal access raised calling method , " + ee.getMessage());
        }
    }

    
    /**
     * Checks that switching the panel to OFFLINE hides the button panel, peer-status label and
     * echo button, and that the loaded tunnel data reaches the ICMP combo box and the four address
     * text areas.
     */
    public void testsetState() {
        // register takes the panel itself, which does not exist yet while expectations are
        // recorded, so anyObject matches whatever instance is passed; expectLastCall marks this
        // void call as expected once.
        myQueryInterface.register((PWETunnelSettingsUI) anyObject());
        expectLastCall();
        // Reporting ICMP mode as set on the TRS lets the panel's ICMP-dependent setup run; true is
        // returned for the one expected call.
        expect(myQueryInterface.isICMPModeSetOnTRS()).andReturn(true);
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_DISPLAY_STRING))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON)).andReturn(
                "Hello");
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        
        // The VLAN getters use anyTimes because the panel may read them any number of times,
        // including not at all, without failing the test.
        expect(myPWETunnelSettingsData.getVlanSettingsData()).andReturn(myVlanSettingsData).anyTimes();
        expect(myVlanSettingsData.getVLANId()).andReturn("123").anyTimes();
        expect(myVlanSettingsData.getVLANPBits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_7).anyTimes();
        expect(myVlanSettingsData.getVLANUsage()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES).anyTimes();
        
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ECHO_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        expect(myBuilder.getVlanSetingUI()).andReturn(myVlanSettingsUI);
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.MAC_ADDRESS))
        .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS_UNKNOWN))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ICMP_MODE))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_TOS))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_GATEWAY))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_IP))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SUBNET_MASK))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_LOCAL_IP))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_HEADING))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_STATUS))
                .andReturn("Hello");
        expect(myBuilder.getAccessLevel(FeatureUnderUALC.PWE_Tunnel)).andReturn(UserAccessLevels.Read_Write);
        // One address mock serves as gateway, local, subnet-mask and peer address, so every
        // address field shows the same "Hello" string.
        IPAddress ipAddress = createMock(IPAddress.class);
        // The tunnel data is fetched from the query interface only once in this test; a second
        // fetch during setState would be an unexpected call.
        expect(myQueryInterface.getMyTunnelSettingsData()).andReturn(myPWETunnelSettingsData);
        expect(ipAddress.getIPAddressString()).andReturn("Hello").anyTimes();
        // These data getters are expected once each, so one call to setState must read each field
        // a single time.
        expect(myPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Enabled);
        expect(myPWETunnelSettingsData.getGateWayAddress()).andReturn(ipAddress);
        expect(myPWETunnelSettingsData.getLocalIPAddress()).andReturn(ipAddress);
        expect(myPWETunnelSettingsData.getLocalIPAddSubnetMask()).andReturn(ipAddress);
        expect(myPWETunnelSettingsData.getPeerIPAddress()).andReturn(ipAddress);
        // A real TypeOfService instance is returned rather than a mock, so the panel handles a
        // default-constructed value.
        expect(myPWETunnelSettingsData.getTypeOfService()).andReturn(new TypeOfService());
        // Reachability uses anyTimes, so the panel may query it repeatedly, for example while
        // rendering the peer status.
        expect(myPWETunnelSettingsData.getMyReachabilityStatusTSC()).andReturn(ReachabilityStatusTSC.REACHABLE).anyTimes();
        expect(myVlanSettingsData.getToPVLANPBits()).andReturn(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_2).anyTimes();
        // The query interface, tunnel data, address and VLAN data mocks are replayed together with
        // the builder, so calls on any of them are now checked against the expectations.
        Object[] obj = { myBuilder, myPWETunnelSettingsData, ipAddress, myQueryInterface, myVlanSettingsData};
        replay(obj);
        myUI = new PWETunnelSettingsUI(myQueryInterface, myUIController, myBuilder);
        // OFFLINE is the state under test; the assertions below expect the online-only controls to
        // be hidden.
        myUI.setState(EMState.OFFLINE);

        try {
            // The peer-status label and echo-request button are private too, so all three
            // visibility checks depend on the exact field names.
            assertFalse(((EMPanel) ReflectionHelper.getFieldValue("myPlatyBtnPnl", myUI, myUI.getClass())).isVisible());
            assertFalse(((EMLabel) ReflectionHelper.getFieldValue("myPlatyLblPeerStatus", myUI, myUI.getClass())).isVisible());
            assertFalse(((EMButton) ReflectionHelper.getFieldValue("myPlatyBtnSendEchoRequest", myUI, myUI.getClass())).isVisible());
        } catch (NoSuchFieldException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Variable not found in class under test: , " + ee.getMessage());
        } catch (IllegalAccessException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Illegal access raised calling method , " + ee.getMessage());
        }
        // The selected combo item's string form must equal "Enabled", the value of the
        // IcmpModeType stubbed on the data mock.
        assertTrue(myUI.getMyjComboBoxICMPMode().getSelectedItem().toString().equals("Enabled"));
        // Each text area must hold the single stubbed address string, showing that the gateway,
        // source, source-mask and destination fields were each filled from the data model.
        assertTrue(myUI.getMyJTextAreaIPGateWayAddress().getText().equals("Hello"));
        assertTrue(myUI.getMyJTextAreaIPSource().getText().equals("Hello"));
        assertTrue(myUI.getMyJTextAreaIPSourceMask().getText().equals("Hello"));
        assertTrue(myUI.getMyJTextAreaIPDestination().getText().equals("Hello"));
    }


    /**
     * Mirrors the OFFLINE test for REMOTELY_ONLINE, expecting the same data to load but the button
     * panel, peer-status label and echo button to be visible.
     */
    public void testupdateUIWithCurrentDataModelWhenEHIsRemotlyOnline() {
        myQueryInterface.register((PWETunnelSettingsUI) anyObject());
        expectLastCall();
        expect(myQueryInterface.isICMPModeSetOnTRS()).andReturn(true);
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON)).andReturn(
                "Hello");
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        
        expect(myPWETunnelSettingsData.getVlanSettingsData()).andReturn(myVlanSettingsData).anyTimes();
        expect(myVlanSettingsData.getVLANId()).andReturn("123").anyTimes();
        expect(myVlanSettingsData.getVLANPBits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_7).anyTimes();
        expect(myVlanSettingsData.getVLANUsage()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES).anyTimes();
        
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_DISPLAY_STRING))
                .andReturn("Hello");
        expect(myBuilder.getVlanSetingUI()).andReturn(myVlanSettingsUI);
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.MAC_ADDRESS))
        .andReturn("Hello");
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ECHO_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS_UNKNOWN))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ICMP_MODE))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_TOS))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_GATEWAY))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_IP))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SUBNET_MASK))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_LOCAL_IP))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_HEADING))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_STATUS))
                .andReturn("Hello");
        expect(myBuilder.getAccessLevel(FeatureUnderUALC.PWE_Tunnel)).andReturn(UserAccessLevels.Read_Write);
        IPAddress ipAddress = createMock(IPAddress.class);
        // Here the tunnel data may be fetched any number of times, since the remote-online path
        // may load it more than once.
        expect(myQueryInterface.getMyTunnelSettingsData()).andReturn(myPWETunnelSettingsData).anyTimes();
        expect(ipAddress.getIPAddressString()).andReturn("Hello").anyTimes();
        expect(myPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Enabled);
        expect(myPWETunnelSettingsData.getGateWayAddress()).andReturn(ipAddress);
        expect(myPWETunnelSettingsData.getLocalIPAddress()).andReturn(ipAddress);
        expect(myPWETunnelSettingsData.getLocalIPAddSubnetMask()).andReturn(ipAddress);
        expect(myPWETunnelSettingsData.getPeerIPAddress()).andReturn(ipAddress);
        expect(myPWETunnelSettingsData.getTypeOfService()).andReturn(new TypeOfService());
        expect(myPWETunnelSettingsData.getMyReachabilityStatusTSC()).andReturn(ReachabilityStatusTSC.REACHABLE).anyTimes();
        // Only this test stubs getMACAddress, returning an empty string; in the other tests an
        // unstubbed call on the replayed data mock would fail as unexpected.
        expect(myPWETunnelSettingsData.getMACAddress()).andReturn("").anyTimes();
        expect(myVlanSettingsData.getToPVLANPBits()).andReturn(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_2).anyTimes();
        Object[] obj = { myBuilder, myPWETunnelSettingsData, ipAddress,  myQueryInterface, myVlanSettingsData};
        replay(obj);
        myUI = new PWETunnelSettingsUI(myQueryInterface, myUIController, myBuilder);
        // REMOTELY_ONLINE is the state under test; the assertions below expect all three online
        // controls to be shown.
        myUI.setState(EMState.REMOTELY_ONLINE);
        try {
            // All three controls must now be visible, the opposite of the OFFLINE result in
            // testsetState.
            assertTrue(((EMPanel) ReflectionHelper.getFieldValue("myPlatyBtnPnl", myUI, myUI.getClass())).isVisible());
            assertTrue(((EMLabel) ReflectionHelper.getFieldValue("myPlatyLblPeerStatus", myUI, myUI.getClass())).isVisible());
            assertTrue(((EMButton) ReflectionHelper.getFieldValue("myPlatyBtnSendEchoRequest", myUI, myUI.getClass())).isVisible());
        } catch (NoSuchFieldException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Variable not found in class under test: , " + ee.getMessage());
        } catch (IllegalAccessException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Illegal access raised calling method , " + ee.getMessage());
        }
        // The same data values as in the OFFLINE test must appear, so the component contents do
        // not depend on which of the two states was set.
        assertTrue(myUI.getMyjComboBoxICMPMode().getSelectedItem().toString().equals("Enabled"));
        assertTrue(myUI.getMyJTextAreaIPGateWayAddress().getText().equals("Hello"));
        assertTrue(myUI.getMyJTextAreaIPGateWayAddress().getText().equals("Hello"));
        assertTrue(myUI.getMyJTextAreaIPSource().getText().equals("Hello"));
        assertTrue(myUI.getMyJTextAreaIPSourceMask().getText().equals("Hello"));
        assertTrue(myUI.getMyJTextAreaIPDestination().getText().equals("Hello"));
    }
    
    
    /**
     * Checks that initializeForCommissioning, called after setState(OFFLINE), leaves the button
     * panel, peer-status label and echo button hidden.
     */
    public void testinitializeForCommissioning() {
        myQueryInterface.register((PWETunnelSettingsUI) anyObject());
        expectLastCall();
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        expect(myQueryInterface.isICMPModeSetOnTRS()).andReturn(true);
        
        expect(myPWETunnelSettingsData.getVlanSettingsData()).andReturn(myVlanSettingsData).anyTimes();
        expect(myVlanSettingsData.getVLANId()).andReturn("123").anyTimes();
        expect(myVlanSettingsData.getVLANPBits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_7).anyTimes();
        expect(myVlanSettingsData.getVLANUsage()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES).anyTimes();
        
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_DISPLAY_STRING))
                .andReturn("Hello");
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        expect(myBuilder.getVlanSetingUI()).andReturn(myVlanSettingsUI);
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.MAC_ADDRESS))
        .andReturn("Hello");
        expect(
                myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ECHO_BUTTON_TOOL_TIP))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS_UNKNOWN))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ICMP_MODE))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_TOS))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_GATEWAY))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_IP))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SUBNET_MASK))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_LOCAL_IP))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_HEADING))
                .andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_STATUS))
                .andReturn("Hello");
        expect(myBuilder.getAccessLevel(FeatureUnderUALC.PWE_Tunnel)).andReturn(UserAccessLevels.Read_Write);
        IPAddress ipAddress = createMock(IPAddress.class);
        // Every data getter in this test uses anyTimes, because both setState and
        // initializeForCommissioning may read the model and the exact number of reads is left
        // open.
        expect(myQueryInterface.getMyTunnelSettingsData()).andReturn(myPWETunnelSettingsData).anyTimes();
        expect(ipAddress.getIPAddressString()).andReturn("Hello").anyTimes();
        expect(myPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Enabled).anyTimes();
        expect(myPWETunnelSettingsData.getGateWayAddress()).andReturn(ipAddress).anyTimes();
        expect(myPWETunnelSettingsData.getLocalIPAddress()).andReturn(ipAddress).anyTimes();
        expect(myPWETunnelSettingsData.getLocalIPAddSubnetMask()).andReturn(ipAddress).anyTimes();
        expect(myPWETunnelSettingsData.getPeerIPAddress()).andReturn(ipAddress).anyTimes();
        expect(myPWETunnelSettingsData.getTypeOfService()).andReturn(new TypeOfService()).anyTimes();
        expect(myPWETunnelSettingsData.getMyReachabilityStatusTSC()).andReturn(ReachabilityStatusTSC.REACHABLE).anyTimes();
        expect(myVlanSettingsData.getToPVLANPBits()).andReturn(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_2).anyTimes();
        Object[] obj = { myBuilder, myPWETunnelSettingsData, ipAddress, myQueryInterface, myVlanSettingsData };
        replay(obj);
        myUI = new PWETunnelSettingsUI(myQueryInterface, myUIController, myBuilder);
        // The panel is put into OFFLINE first, so initializeForCommissioning runs on a panel that
        // has already loaded its data and hidden its online controls.
        myUI.setState(EMState.OFFLINE);
        myUI.initializeForCommissioning();
        try {
            // These are the same hidden-state checks as after setState(OFFLINE), so
            // initializeForCommissioning must not make any of the three controls visible again.
            assertFalse(((EMPanel) ReflectionHelper.getFieldValue("myPlatyBtnPnl", myUI, myUI.getClass())).isVisible());
            assertFalse(((EMLabel) ReflectionHelper.getFieldValue("myPlatyLblPeerStatus", myUI, myUI.getClass())).isVisible());
            assertFalse(((EMButton) ReflectionHelper.getFieldValue("myPlatyBtnSendEchoRequest", myUI, myUI.getClass())).isVisible());
        } catch (NoSuchFieldException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Variable not found in class under test: , " + ee.getMessage());
        } catch (IllegalAccessException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Illegal access raised calling method , " + ee.getMessage());
        }

    }

     /**
      * Checks that initializeForTransmission, called after setState(OFFLINE), leaves the button
      * panel hidden; the mock setup matches the commissioning test.
      */
     public void testinitializeForTransmission() {
     myQueryInterface.register((PWETunnelSettingsUI) anyObject());
     expectLastCall();
     expect(myQueryInterface.isICMPModeSetOnTRS()).andReturn(true);
     expect(
     myBuilder
     .getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON))
     .andReturn("Hello");
     expect(
     myBuilder
     .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_BUTTON_TOOL_TIP))
     .andReturn("Hello");
     
     expect(myPWETunnelSettingsData.getVlanSettingsData()).andReturn(myVlanSettingsData).anyTimes();
     expect(myVlanSettingsData.getVLANId()).andReturn("123").anyTimes();
     expect(myVlanSettingsData.getVLANPBits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_7).anyTimes();
     expect(myVlanSettingsData.getVLANUsage()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES).anyTimes();
     
     expect(
     myBuilder
     .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_DISPLAY_STRING))
     .andReturn("Hello");
     expect(
     myBuilder
     .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_TOOL_TIP))
     .andReturn("Hello");
     expect(myBuilder.getVlanSetingUI()).andReturn(myVlanSettingsUI);
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.MAC_ADDRESS))
     .andReturn("Hello");
     expect(
     myBuilder
     .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ECHO_BUTTON_TOOL_TIP))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS_UNKNOWN))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ICMP_MODE))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_TOS))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_GATEWAY))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_IP))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SUBNET_MASK))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_LOCAL_IP))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_HEADING))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_STATUS))
     .andReturn("Hello");
     expect(myBuilder.getAccessLevel(FeatureUnderUALC.PWE_Tunnel)).andReturn(UserAccessLevels.Read_Write);
     IPAddress ipAddress = createMock(IPAddress.class);
     // As in the commissioning test, the data may be read any number of times across the two
     // calls.
     expect(myQueryInterface.getMyTunnelSettingsData()).andReturn(myPWETunnelSettingsData).anyTimes();
     expect(ipAddress.getIPAddressString()).andReturn("Hello").anyTimes();
     expect(myPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Enabled).anyTimes();
     expect(myPWETunnelSettingsData.getGateWayAddress()).andReturn(ipAddress).anyTimes();
     expect(myPWETunnelSettingsData.getLocalIPAddress()).andReturn(ipAddress).anyTimes();
     expect(myPWETunnelSettingsData.getLocalIPAddSubnetMask()).andReturn(ipAddress).anyTimes();
     expect(myPWETunnelSettingsData.getPeerIPAddress()).andReturn(ipAddress).anyTimes();
     expect(myPWETunnelSettingsData.getTypeOfService()).andReturn(new TypeOfService()).anyTimes();
     expect(myPWETunnelSettingsData.getMyReachabilityStatusTSC()).andReturn(ReachabilityStatusTSC.REACHABLE).anyTimes();
     expect(myVlanSettingsData.getToPVLANPBits()).andReturn(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_2).anyTimes();
     Object[] obj = { myBuilder, myPWETunnelSettingsData, ipAddress, myQueryInterface, myVlanSettingsData };
     replay(obj);
     myUI = new PWETunnelSettingsUI(myQueryInterface, myUIController, myBuilder);
     // OFFLINE is set before the initializer, so the test covers initializeForTransmission on a
     // panel whose button panel is already hidden.
     myUI.setState(EMState.OFFLINE);
     myUI.initializeForTransmission();

     try {
     // Only the button panel is checked here, unlike the commissioning test, which also checks the
     // peer-status label and echo button.
     assertFalse(((EMPanel) ReflectionHelper.getFieldValue("myPlatyBtnPnl", myUI, myUI.getClass()))
     .isVisible());
     } catch (NoSuchFieldException ee) {
         EMLogger.logError(ee.getStackTrace().toString(), ee);
         fail("Variable not found in class under test: , " + ee.getMessage());
     } catch (IllegalAccessException ee) {
         EMLogger.logError(ee.getStackTrace().toString(), ee);
         fail("Illegal access raised calling method , " + ee.getMessage());
     }
     
     }

     /**
      * Checks that notifyUpdate with a true flag leaves the fetch button, send button and
      * echo-request button enabled, with Read_Write access granted by the builder.
      */
     public void testnotifyUpdate() {
     myQueryInterface.register((PWETunnelSettingsUI) anyObject());
     expectLastCall();
     expect(myQueryInterface.isICMPModeSetOnTRS()).andReturn(true);
     expect(
     myBuilder
     .getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON))
     .andReturn("Hello");
     expect(
     myBuilder
     .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_BUTTON_TOOL_TIP))
     .andReturn("Hello");
     expect(
     myBuilder
     .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_DISPLAY_STRING))
     .andReturn("Hello");
     expect(myBuilder.getVlanSetingUI()).andReturn(myVlanSettingsUI);
     expect(myVlanSettingsData.getVLANPBits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_7).anyTimes();
     expect(myVlanSettingsData.getVLANUsage()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES).anyTimes();
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.MAC_ADDRESS))
             .andReturn("Hello");
     expect(myPWETunnelSettingsData.getVlanSettingsData()).andReturn(myVlanSettingsData).anyTimes();
     expect(myVlanSettingsData.getVLANId()).andReturn("123").anyTimes();
     expect(
     myBuilder
     .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SEND_BUTTON_TOOL_TIP))
     .andReturn("Hello");
     expect(
     myBuilder
     .getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ECHO_BUTTON_TOOL_TIP))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS_UNKNOWN))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ICMP_MODE))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_TOS))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_GATEWAY))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_IP))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SUBNET_MASK))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_LOCAL_IP))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_HEADING))
     .andReturn("Hello");
     expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_STATUS))
     .andReturn("Hello");
     expect(myBuilder.getAccessLevel(FeatureUnderUALC.PWE_Tunnel)).andReturn(UserAccessLevels.Read_Write);
     IPAddress ipAddress = createMock(IPAddress.class);
     // getMyTunnelSettingsData and the address, ICMP and service getters are expected once each,
     // so notifyUpdate, together with construction, may read each of them only a single time.
     expect(myQueryInterface.getMyTunnelSettingsData()).andReturn(myPWETunnelSettingsData);
     expect(ipAddress.getIPAddressString()).andReturn("Hello").anyTimes();
     expect(myPWETunnelSettingsData.getIcmpModeType()).andReturn(IcmpModeType.Enabled);
     expect(myPWETunnelSettingsData.getGateWayAddress()).andReturn(ipAddress);
     expect(myPWETunnelSettingsData.getLocalIPAddress()).andReturn(ipAddress);
     expect(myPWETunnelSettingsData.getLocalIPAddSubnetMask()).andReturn(ipAddress);
     expect(myPWETunnelSettingsData.getPeerIPAddress()).andReturn(ipAddress);
     expect(myPWETunnelSettingsData.getTypeOfService()).andReturn(new TypeOfService());
     expect(myPWETunnelSettingsData.getMyReachabilityStatusTSC()).andReturn(ReachabilityStatusTSC.REACHABLE).anyTimes();
     expect(myVlanSettingsData.getToPVLANPBits()).andReturn(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_2).anyTimes();
     Object[] obj = { myBuilder, myPWETunnelSettingsData, ipAddress, myQueryInterface, myVlanSettingsData };
     replay(obj);
     // No setState call is made, so notifyUpdate runs on a panel straight out of the constructor.
     myUI = new PWETunnelSettingsUI(myQueryInterface, myUIController, myBuilder);
     // The data model is passed directly to notifyUpdate, alongside the true flag the assertions
     // depend on.
     myUI.notifyUpdate(true, myPWETunnelSettingsData);
     // All three buttons must be enabled after notifyUpdate(true, ...); these are public getters,
     // so no reflection is needed.
     assertTrue(myUI.getFetchBtn().isEnabled());
     assertTrue(myUI.getPlatySendBtn().isEnabled());
     assertTrue(myUI.getMyPlatyBtnSendEchoRequest().isEnabled());
     
     }
}
