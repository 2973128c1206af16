/*
 * Unit tests for the PWE settings window. Each test builds the window around two EasyMock
 * class-extension mocks: a builder that returns label strings and a data model that returns the
 * settings. It then checks the summary tree nodes and completion flags the window produces. The
 * flow in every test is fixed: record expectations on the mocks, switch them to replay, construct
 * the window by reflection, force private fields by name, and call the method under test through
 * ReflectionHelper. Finally it verifies the mocks and inspects the resulting
 * DefaultMutableTreeNode children and flag fields. setUp rebuilds the pseudo-wire map and sync
 * list before every test, so one test's edits never reach the next.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.scfhandling.scfutil.VIRInterfaceSBType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * In JUnit 3 style, every public void method whose name starts with test runs on its own instance,
 * with setUp before it and tearDown after it. The tests reach private fields and methods of
 * PWESettingsUI by their string names. Renaming one of them there therefore breaks these tests
 * only when they run, not when they compile.
 */
public class PWESettingsUIMockTest extends TestCase {

    // Global instance variables
    PWESettingsUI testUI        = null;
    /**
     * Mock of the builder nested in PWESettingsUI. Its only recorded method here is
     * getMessageFromResourceBundle. Each test scripts the exact label strings the window will ask
     * for, so the tree text can be asserted literally.
     */
    PWESettingsUI.PWESettingsUIBuilder builder       = null;
    /**
     * Mock of the query interface the window reads its settings from. Each scenario scripts return
     * values such as the priority list, the four IP addresses, the VLAN values and the
     * transmission mode.
     */
    PWESettingsDataModelQueryInterface dataModel = null;

    /**
     * Eight pseudo-wire settings keyed by id, rebuilt in setUp. The addPseudoWire tests take the
     * entry for PSEUDO_WIRE_1 and change one value in it to build each invalid case.
     */
    private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireMap = null;
    private SyncSourcesItem         syncSource1		= null;
    private SyncSourcesItem         syncSource2		= null;
    private SyncSourcesItem         syncSource3		= null;
    private SyncSourcesItem         syncSource4		= null;
    /**
     * Four sync sources in priority order 1 to 4. The complete-sync tests hand this list to the
     * data model and expect one tree child per entry.
     */
    private ArrayList<SyncSourcesItem> syncPriorityList	= null;
    private AdaptiveClkRecoveryAlgoType recoveryMode	= null;
    private String warningMessage				= null;

    private IPAddress ipAddress   = null;
    /**
     * Type of service holding "111111", used by the tunnel tests as the valid value. The invalid
     * case builds its own object with a different string.
     */
    private TypeOfService myTypeOFService = null;

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // createMock from the class extension can mock concrete and nested classes. On such a
        // default mock, any call not recorded before replay is an error. Each expect given without
        // a count is allowed exactly once.
        builder = createMock(PWESettingsUI.PWESettingsUIBuilder.class);
        dataModel = createMock(PWESettingsDataModelQueryInterface.class);

        // Placeholder so that testUI is never null before a test runs. Each test replaces it
        // through initialiseUIInstance once the mocks are in replay. This instance stays in use
        // only if that reflective construction fails, because those failures are only logged.
        testUI = new PWESettingsUI(null);

        myTypeOFService = new TypeOfService();
        myTypeOFService.setTypeOfServiceString("111111");

        pseudoWireMap = new HashMap<PWIDType, PseudoWireSettingsData>();
        // The loop runs i from 1 to 8, one pass per pseudo-wire id. All eight entries share the
        // same port, jitter, payload and frame values and differ only in id and usage.
        for (int i = 1; i<9 ; i++ )
        {
            PWIDType pwId = null;
            // Usage starts as in use. The branches below switch it to not in use for ids 3, 5 and
            // 8, so five of the eight wires end up in use.
            PWInUseType pwUsage 	= PWInUseType.PW_INUSE_YES;
            if (i==1)
                pwId = PWIDType.PSEUDO_WIRE_1;
            else if (i == 2)
                pwId = PWIDType.PSEUDO_WIRE_2;
            else if (i == 3) {
                pwUsage = PWInUseType.PW_INUSE_NO;
                pwId = PWIDType.PSEUDO_WIRE_3;
            }
            else if (i == 4)
                pwId = PWIDType.PSEUDO_WIRE_4;
            else if (i == 5) {
                pwUsage = PWInUseType.PW_INUSE_NO;
                pwId = PWIDType.PSEUDO_WIRE_5;
            }
            else if (i == 6)
                pwId = PWIDType.PSEUDO_WIRE_6;
            else if (i == 7)
                pwId = PWIDType.PSEUDO_WIRE_7;
            else {
                // Only i == 8 reaches this else, because the loop bound stops at 8. It is the
                // third wire marked not in use.
                pwUsage = PWInUseType.PW_INUSE_NO;
                pwId = PWIDType.PSEUDO_WIRE_8;
            }

            // These values are the baseline a complete pseudo wire shows: local and peer UDP port
            // 50000, jitter buffer 80000, four frames per packet, and a 32-character payload map.
            // Each missing-value test zeroes or nulls exactly one of them.
            PseudoWireSettingsData pwData = new PseudoWireSettingsData();
            pwData.setFramesPerPWPacket(TDMFramesPerPWPacketType.FOUR);
            pwData.setLocalUDPPort(50000);
            pwData.setMyJitterbufferSize(80000);
            pwData.setPeerUDPPort(50000);
            pwData.setPsnTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
            pwData.setPwId(pwId);
            pwData.setPwPackePayloadMap("11110000000000000000000000000000");
            pwData.setUsage(pwUsage);
            pwData.setVirIFSBType(VIRInterfaceSBType.VIRINTERFACESBSB_1);

            // Every pass uses a distinct id, so HashMap.put never overwrites an entry and the map
            // ends with eight.
            pseudoWireMap.put(pwId, pwData);
            // The four sync sources and their list are created again on every pass of the loop.
            // After the last pass, the fields hold four items with priorities 1 to 4.
            syncSource1 = new SyncSourcesItem();
            // Only the receive-clock source names an interface, IF_21. The other three carry just
            // a sync type and a priority.
            syncSource1.setMySyncType(SynchType.TYPE_RX_CLOCK);
            syncSource1.setInterface(InterfaceIDType.IF_21);
            syncSource1.setPriorityID(1);

            syncSource2 = new SyncSourcesItem();
            syncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
            syncSource2.setPriorityID(2);

            syncSource3 = new SyncSourcesItem();
            syncSource3.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
            syncSource3.setPriorityID(3);

            syncSource4 = new SyncSourcesItem();
            syncSource4.setMySyncType(SynchType.TYPE_NONE);
            syncSource4.setPriorityID(4);

            syncPriorityList 	= new ArrayList<SyncSourcesItem>();
            // Insertion order is the order the list is returned from getPriorityList. It matches
            // the priority ids, 1 through 4.
            syncPriorityList.add(syncSource1);
            syncPriorityList.add(syncSource2);
            syncPriorityList.add(syncSource3);
            syncPriorityList.add(syncSource4);
            recoveryMode = AdaptiveClkRecoveryAlgoType.MODE_2;

            ipAddress   = createMock(IPAddress.class);

        }
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception
    {
        // Fields are cleared because JUnit 3 keeps every TestCase instance alive until the whole
        // suite ends. Without this, each instance would keep its mocks, window and settings data
        // in memory.
        super.tearDown();
        testUI 			= null;
        builder 		= null;
        dataModel 		= null;
        pseudoWireMap   = null;
        syncSource1 	= null;
        syncSource2 	= null;
        syncSource3 	= null;
        syncSource4 	= null;
        syncPriorityList = null;
        recoveryMode 	= null;
        warningMessage 	= null;
        ipAddress 		= null;
    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : setWarningMessage();
     * Summary : With the default state of a newly created UI, setWarningMessage
     * should run without touching the mocked labels.
     *
     */
    public void testSetWarningMessageForBTSStateType_BTS_COMMISSIONED_EM_ONLINE()
    {
        // These two labels are not put into the window in this test. Listing them in verify
        // therefore only confirms that they received no calls, which matches the summary above.
        EMMultiLineLabel warningLabel = createMock(EMMultiLineLabel.class);
        EMLabel warningIconLabel = createMock(EMLabel.class);

        // Five messages, each expected exactly once. They are recorded before any other
        // expectation, like in every test.
        setCommonExpectations();
        // anyTimes allows the call-drop warning to be requested zero or more times. The test
        // therefore passes whichever branch the window's default state takes.
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.WARNING_MSG_FOR_ONGOING_CALLS_DROP)).andReturn("warning call drops").anyTimes();

        Object[] obj = new Object[]{builder, warningLabel, warningIconLabel, dataModel};
        // replay must come before initialiseUIInstance. Calls made on a mock in record state are
        // recorded as expectations instead of being answered, so the window has to be built after
        // the switch.
        replay(obj);

        initialiseUIInstance();
        Method m = null;
        try
        {
            // The empty parameter array selects the no-argument setWarningMessage. An overload
            // that takes parameters would not match.
            m = ReflectionHelper.getMethod("setWarningMessage", new Class<?>[]{}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            // fail throws AssertionFailedError, so the test stops here if the method is absent.
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            // Any exception from the reflective call, including one thrown inside
            // setWarningMessage, lands in the catch below and fails the test.
            ReflectionHelper.invokeMethod(m, new Object[]{}, testUI);
        }
        catch (Exception e1)
        {
            fail ("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // verify checks that every expectation recorded without a count was met exactly once. If
        // any of the five common messages was not requested, the test fails here.
        verify(obj);


    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : setWarningMessage();
     * Summary : When state is BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE, the warning
     * icon should be hidden and the warning message label should be set with empty
     * message.
     *
     */
    public void testSetWarningMessageForBTSStateType_BTS_UNUCOMMISSIONED_EM_ONLINE()
    {
        EMMultiLineLabel warningLabel = createMock(EMMultiLineLabel.class);
        EMLabel warningIconLabel = createMock(EMLabel.class);

        warningMessage = "onging call will drop";
        setCommonExpectations();
        // Void calls are recorded by making them and then calling expectLastCall. The test expects
        // the icon to be hidden, and the label's text must match the pattern given to
        // EasyMock.matches, which is a regular expression tested against the whole string.
        warningIconLabel.setVisible(false);
        expectLastCall();
		warningLabel.setText(EasyMock.matches(""));expectLastCall();
        Object[] obj = new Object[]{builder, warningLabel, warningIconLabel, dataModel};
        replay(obj);

        initialiseUIInstance();
        // Fields are forced after construction so the constructor cannot overwrite them. The
        // uncommissioned state selects the branch that clears the warning.
        setFieldValue("myStateType", BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE);
        // The label mocks replace the labels the constructor created, so the calls made by
        // setWarningMessage land on the recorded expectations.
        setFieldValue("warningMessageLbl", warningLabel);
        setFieldValue("warningIconLbl", warningIconLabel);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("setWarningMessage", new Class<?>[]{}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{}, testUI);
        }
        catch (Exception e1)
        {
            fail ("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // verify fails if setVisible(false) or setText was not called on the injected labels. It
        // also fails if any common message was not requested.
        verify(obj);


    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : updateSendButtonStatus(boolean myFlag)
     * Sumamry : When myFlag = true but no settings are complete, send button should
     * stay disabled and the incomplete settings warning should be shown.
     */
    public void testUpdateSendButtonStatus_No_Settings_Complete()
    {
        EMButton sendButton = createMock(EMButton.class);
        EMMultiLineLabel warningLabel = createMock(EMMultiLineLabel.class);
        EMLabel iconLabel = createMock(EMLabel.class);
        setCommonExpectations();

        // Recorded without anyTimes, so the incomplete-settings message may be requested only
        // once. The label text set later must equal this exact string.
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.WARNING_MSG_FOR_INCOMPLETE_PWE_SETTINGS)).andReturn("All mandatory PWE Settings needs to be configured before they \n can be sent to the BTS");
        // The first three recorded calls are the reset: send disabled, label cleared, icon hidden.
        sendButton.setEnabled(false);expectLastCall();
        warningLabel.setText(EasyMock.matches(""));expectLastCall();
        iconLabel.setVisible(false);expectLastCall();

        // After the reset, the test expects the warning to be shown and the icon made visible with
        // any EMImageIcon. Default mocks do not check call order, so these six calls may arrive in
        // any sequence.
        warningLabel.setText("All mandatory PWE Settings needs to be configured before they \n can be sent to the BTS");expectLastCall();
        iconLabel.setVisible(true);expectLastCall();
        iconLabel.setIcon((EMImageIcon)EasyMock.anyObject());expectLastCall();
        Object[] obj = new Object[]{ builder, sendButton, dataModel, warningLabel, iconLabel};
        replay(obj);

        initialiseUIInstance();

        // All four completeness flags are false. Even with the changed-data flag true, nothing is
        // complete, so the button has no reason to be enabled.
        setFieldValue("physicalIFSettingsComplete", false);
        setFieldValue("tunnelSettingsComplete", false);
        setFieldValue("pseudoWireSettingsComplete", false);
        setFieldValue("synchSettingsComplete", false);
        setFieldValue("sendBtn", sendButton);
        setFieldValue("warningMessageLbl", warningLabel);
        setFieldValue("warningIconLbl", iconLabel);
        // The uncommissioned state makes the method show the incomplete-settings warning rather
        // than stopping at the reset.
        setFieldValue("myStateType", BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE);

        // The method is called directly, without reflection, because it is visible from this
        // package. It returns the resulting send-button status.
        boolean sendButtonStatus = testUI.updateSendButtonStatus(true);

        // False means the send button stays disabled.
        assertFalse("Send button status true", sendButtonStatus);
    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : updateSendButtonStatus(boolean myFlag)
     * Sumamry : When myFlag = false, send button should be disabled and warning label
     * should be set with empty text.
     */
    public void testUpdateSendButtonStatusFor_pweDataChanged_False()
    {
        EMButton sendButton = createMock(EMButton.class);
        EMMultiLineLabel warningLabel = createMock(EMMultiLineLabel.class);
        EMLabel iconLabel = createMock(EMLabel.class);
        setCommonExpectations();

        // With false, the test records only the reset calls. No warning message is expected to be
        // looked up.
        sendButton.setEnabled(false);expectLastCall();
        warningLabel.setText(EasyMock.matches(""));expectLastCall();
        iconLabel.setVisible(false);expectLastCall();

        Object[] obj = new Object[]{ builder, sendButton, dataModel, warningLabel, iconLabel};
        replay(obj);

        initialiseUIInstance();

        // Only the three controls are swapped for mocks. The completeness flags and state keep
        // whatever the constructor set.
        setFieldValue("sendBtn", sendButton);
        setFieldValue("warningMessageLbl", warningLabel);
        setFieldValue("warningIconLbl", iconLabel);

        // false is passed for the changed-data flag, so the method should take the branch that
        // disables the button without checking the completeness flags.
        boolean sendButtonStatus = testUI.updateSendButtonStatus(false);

        assertFalse("send button status set true", sendButtonStatus);
        // verify confirms the three reset calls reached the injected controls and the five common
        // messages were requested.
        verify (obj);
    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populateSynchData(DefaultMutableTreeNode map)
     * Sumamry : When synchronization settings are complete , it should return text
     * "Synchronization Settings" and add 4 priority list nodes
     */
    public void testPopulateSynchDataForCompleteSyncSettings()
    {
        // Empty root. The method is expected to add the synchronization node as its first child.
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.SYNCHRONIZATION_SETTINGS)).andReturn("Synchronization Settings");

        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PRIORITY_LIST)).andReturn("Priority List");
        // anyTimes because the priority label is fetched once per list entry. With the four-item
        // list, it is fetched four times.
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PRIORITY)).andReturn("Priority").anyTimes();
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.RECOVERY_MODE)).andReturn("Recovery Mode");
        expect(dataModel.getPriorityList()).andReturn(syncPriorityList);
        // A non-null algorithm type is what lets the sync settings count as complete. Compare the
        // null case tested further down.
        expect(dataModel.getAlgoType()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_2);
        Object[] obj = new Object[]{ builder, dataModel};
        replay(obj);

        initialiseUIInstance();
        // The flag starts false, so the assertion afterwards proves the method itself set it to
        // true.
        setFieldValue("synchSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populateSynchData", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            // Exceptions from this call are only logged, not failed. The test relies on verify and
            // the assertions after it to expose a call that went wrong.
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            // Each value is read back by field name, comes back as an Object, and is cast to
            // Boolean before the assertion.
            Boolean synchSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("synchSettingsComplete", testUI, testUI.getClass());
            assertTrue("Unexpected return value", synchSettingsComplete);
            Boolean synchSettingsStarted = (Boolean) ReflectionHelper.getFieldValue("synchSettingsStarted", testUI, testUI.getClass());
            assertTrue("Unexpected return value", synchSettingsStarted);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Expected tree shape: root, then Synchronization Settings, then Priority List, then one
        // node per source, which gives 4 children for the four-item list.
        DefaultMutableTreeNode syncNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        assertEquals("Unexpected value", "Synchronization Settings", syncNode.toString());

        DefaultMutableTreeNode priorityList = (DefaultMutableTreeNode) syncNode.getChildAt(0);
        assertEquals("Unexpected value", "Priority List", priorityList.toString());
        int count = priorityList.getChildCount();
        assertEquals("Unexpected child count", 4, count);

    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populateSynchData(DefaultMutableTreeNode map)
     * Summary : When priority list does not have any clock source , the priority
     * list node should have no children
     */
    public void testPopulateSynchDataForNoClockSourceInPriorityList()
    {
        // Same setup as the complete case, except that the data model returns no priority list.
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.SYNCHRONIZATION_SETTINGS)).andReturn("Synchronization Settings");

        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PRIORITY_LIST)).andReturn("Priority List");
        // A null priority list is returned. No priority label, recovery-mode label or algorithm
        // type is recorded, so a request for any of them would be an unexpected call on the
        // default mocks.
        expect(dataModel.getPriorityList()).andReturn(null);
        Object[] obj = new Object[]{ builder, dataModel};
        replay(obj);

        initialiseUIInstance();
        setFieldValue("synchSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populateSynchData", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean synchSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("synchSettingsComplete", testUI, testUI.getClass());
            // With no priority list, both flags stay false: the sync settings count as neither
            // started nor complete.
            assertFalse("Unexpected return value", synchSettingsComplete);
            Boolean synchSettingsStarted = (Boolean) ReflectionHelper.getFieldValue("synchSettingsStarted", testUI, testUI.getClass());
            assertFalse("Unexpected return value", synchSettingsStarted);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // The synchronization node is still added first under the root.
        DefaultMutableTreeNode syncNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        assertEquals("Unexpected value", "Synchronization Settings", syncNode.toString());

        DefaultMutableTreeNode priorityList = (DefaultMutableTreeNode) syncNode.getChildAt(0);
        assertEquals("Unexpected value", "Priority List", priorityList.toString());
        int count = priorityList.getChildCount();
        // The Priority List node is still added, but with zero children.
        assertEquals("Unexpected child count", 0, count);
    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populateSynchData(DefaultMutableTreeNode map)
     * Sumamry : When algo type does not have mode set , the priority list is still
     * added but synchronization settings are not complete.
     */
    public void testPopulateSynchDataForClockRecoveryModeNotSet()
    {
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.SYNCHRONIZATION_SETTINGS)).andReturn("Synchronization Settings");

        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PRIORITY_LIST)).andReturn("Priority List");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PRIORITY)).andReturn("Priority").anyTimes();
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.RECOVERY_MODE)).andReturn("Recovery Mode");
        expect(dataModel.getPriorityList()).andReturn(syncPriorityList);
        // A full list with a null algorithm type. The recovery-mode label is still requested once,
        // but the type has no value.
        expect(dataModel.getAlgoType()).andReturn(null);
        Object[] obj = new Object[]{ builder, dataModel};
        replay(obj);

        initialiseUIInstance();
        setFieldValue("synchSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populateSynchData", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean synchSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("synchSettingsComplete", testUI, testUI.getClass());
            // Complete stays false because the recovery mode is missing. Started becomes true
            // because the list has entries.
            assertFalse("Unexpected return value", synchSettingsComplete);
            Boolean synchSettingsStarted = (Boolean) ReflectionHelper.getFieldValue("synchSettingsStarted", testUI, testUI.getClass());
            assertTrue("Unexpected return value", synchSettingsStarted);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        DefaultMutableTreeNode syncNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        assertEquals("Unexpected value", "Synchronization Settings", syncNode.toString());

        DefaultMutableTreeNode priorityList = (DefaultMutableTreeNode) syncNode.getChildAt(0);
        assertEquals("Unexpected value", "Priority List", priorityList.toString());
        int count = priorityList.getChildCount();
        // All four priority children are still added, since the list itself is valid.
        assertEquals("Unexpected child count", 4, count);
    }
    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populateTunnelSettings(DefaultMutableTreeNode map)
     * Summary : When populateTunnelSettings returns complete information, it shoud
     * return "PWE Tunnel Settings" as root.
     */
    public void testPopulateTunnelSettingsForCompleteTunnelSettings()
    {
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();
        // setCommonTunnelExpectations records the nine tunnel and VLAN labels and stubs the VLAN
        // values. Each tunnel test then supplies the four addresses and the type of service
        // itself.
        setCommonTunnelExpectations();

        // anyTimes on the data getters lets the window read each value any number of times, so the
        // test does not depend on how often a value is read.
        expect(dataModel.getTypeOfService()).andReturn(myTypeOFService).anyTimes();

        // A new IPAddress is made for each getter, so each expectation returns its own object.
        // Reusing the variable is harmless because andReturn has already captured the previous
        // reference before each reassignment.
        IPAddress myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.12");
        expect(dataModel.getSourceIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("255.0.0.0");
        expect(dataModel.getSourceSubnetMask()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.13");
        expect(dataModel.getPeerIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.12");
        expect(dataModel.getIPGatewayAddress()).andReturn(myIPAddress).anyTimes();

        Object[] obj = new Object[]{builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        // The flag starts false. Only a valid set of all four addresses plus the type of service
        // turns it true.
        setFieldValue("tunnelSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populateTunnelSettings", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean tunnelSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("tunnelSettingsComplete", testUI, testUI.getClass());
            // All inputs here are dotted addresses and the six-digit type of service, so the
            // tunnel settings are expected to be complete.
            assertTrue("Unexpected return value", tunnelSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        DefaultMutableTreeNode tunnelNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        // The tunnel node is added as the first child of the root whether or not the settings are
        // complete. The negative tests below assert the same node.
        assertEquals("Unexpected value", "PWE Tunnel Settings", tunnelNode.toString());

    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populateTunnelSettings(DefaultMutableTreeNode map)
     * Summary : When IP Source address is invalid, it should return tunnel settings
     * as not complete
     */
    public void testPopulateTunnelSettingsForMissingIPSourceAddresss()
    {
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();
        setCommonTunnelExpectations();

        expect(dataModel.getTypeOfService()).andReturn(myTypeOFService).anyTimes();

        IPAddress myIPAddress = new IPAddress();
        // The source address has no dots. It is the only invalid value in this case; the other
        // three addresses and the type of service are the same as in the complete test.
        myIPAddress.setIPAddressString("10121212");
        expect(dataModel.getSourceIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("255.0.0.0");
        expect(dataModel.getSourceSubnetMask()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.13");
        expect(dataModel.getPeerIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.12");
        expect(dataModel.getIPGatewayAddress()).andReturn(myIPAddress).anyTimes();

        Object[] obj = new Object[]{builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("tunnelSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populateTunnelSettings", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean tunnelSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("tunnelSettingsComplete", testUI, testUI.getClass());
            // One invalid address is enough to leave the tunnel settings incomplete.
            assertFalse("Unexpected return value", tunnelSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        DefaultMutableTreeNode tunnelNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        assertEquals("Unexpected value", "PWE Tunnel Settings", tunnelNode.toString());

    }
    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populateTunnelSettings(DefaultMutableTreeNode map)
     * Summary : When Source Subnet mask is invalid, it should return tunnel settings
     * as not complete
     */
    public void testPopulateTunnelSettingsForMissingSourceSubnetMask()
    {
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();
        setCommonTunnelExpectations();

        expect(dataModel.getTypeOfService()).andReturn(myTypeOFService).anyTimes();

        IPAddress myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.12");
        expect(dataModel.getSourceIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        // The subnet mask, written without dots, is the invalid field in this case.
        myIPAddress.setIPAddressString("255000");
        expect(dataModel.getSourceSubnetMask()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.13");
        expect(dataModel.getPeerIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.12");
        expect(dataModel.getIPGatewayAddress()).andReturn(myIPAddress).anyTimes();

        TypeOfService myTypeOfService = new TypeOfService();
        myTypeOfService.setTypeOfServiceString("000000");
        Object[] obj = new Object[]{builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("tunnelSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populateTunnelSettings", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean tunnelSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("tunnelSettingsComplete", testUI, testUI.getClass());
            assertFalse("Unexpected return value", tunnelSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        DefaultMutableTreeNode tunnelNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        assertEquals("Unexpected value", "PWE Tunnel Settings", tunnelNode.toString());

    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populateTunnelSettings(DefaultMutableTreeNode map)
     * Summary : When Destination address is invalid, it should return tunnel settings
     * as not complete
     */
    public void testPopulateTunnelSettingsForMissingDestIPAdd()
    {
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();
        setCommonTunnelExpectations();

        expect(dataModel.getTypeOfService()).andReturn(myTypeOFService).anyTimes();

        IPAddress myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.12");
        expect(dataModel.getSourceIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("255.0.0.0");
        expect(dataModel.getSourceSubnetMask()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        // The peer address, written without dots, is the invalid field in this case.
        myIPAddress.setIPAddressString("10121213");
        expect(dataModel.getPeerIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.12");
        expect(dataModel.getIPGatewayAddress()).andReturn(myIPAddress).anyTimes();

        Object[] obj = new Object[]{builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("tunnelSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populateTunnelSettings", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean tunnelSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("tunnelSettingsComplete", testUI, testUI.getClass());
            assertFalse("Unexpected return value", tunnelSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        DefaultMutableTreeNode tunnelNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        assertEquals("Unexpected value", "PWE Tunnel Settings", tunnelNode.toString());

    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populateTunnelSettings(DefaultMutableTreeNode map)
     * Summary : When Gateway address is invalid, it should return tunnel settings
     * as not complete
     */
    public void testPopulateTunnelSettingsForMissingGatewayAdd()
    {
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();
        setCommonTunnelExpectations();

        expect(dataModel.getTypeOfService()).andReturn(myTypeOFService).anyTimes();

        IPAddress myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.12");
        expect(dataModel.getSourceIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("255.0.0.0");
        expect(dataModel.getSourceSubnetMask()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.13");
        expect(dataModel.getPeerIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        // The gateway address, written without dots, is the invalid field in this case.
        myIPAddress.setIPAddressString("10121212");
        expect(dataModel.getIPGatewayAddress()).andReturn(myIPAddress).anyTimes();

        Object[] obj = new Object[]{builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("tunnelSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populateTunnelSettings", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean tunnelSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("tunnelSettingsComplete", testUI, testUI.getClass());
            assertFalse("Unexpected return value", tunnelSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        DefaultMutableTreeNode tunnelNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        assertEquals("Unexpected value", "PWE Tunnel Settings", tunnelNode.toString());

    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populateTunnelSettings(DefaultMutableTreeNode map)
     * Summary : When type of service is invalid, it should return tunnel settings
     * as not complete
     */
    public void testPopulateTunnelSettingsForMissingTypeOfService()
    {
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();
        setCommonTunnelExpectations();

        TypeOfService tos = new TypeOfService();
        // "ABC" replaces the shared "111111" as the type of service. All four addresses are valid,
        // so the type of service alone decides the result.
        tos.setTypeOfServiceString("ABC");

        expect(dataModel.getTypeOfService()).andReturn(tos).anyTimes();

        IPAddress myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.12");
        expect(dataModel.getSourceIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("255.0.0.0");
        expect(dataModel.getSourceSubnetMask()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.13");
        expect(dataModel.getPeerIPAddress()).andReturn(myIPAddress).anyTimes();
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("10.12.12.12");
        expect(dataModel.getIPGatewayAddress()).andReturn(myIPAddress).anyTimes();

        Object[] obj = new Object[]{builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("tunnelSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populateTunnelSettings", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean tunnelSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("tunnelSettingsComplete", testUI, testUI.getClass());
            // The flag is expected to stay false solely because of the type of service.
            assertFalse("Unexpected return value", tunnelSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        DefaultMutableTreeNode tunnelNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        assertEquals("Unexpected value", "PWE Tunnel Settings", tunnelNode.toString());

    }
    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populatePhysicalInterfaceSettings(DefaultMutableTreeNode root)
     * Summary : When mode is PWEMode , it should add physical interface settings
     * in the root node
     */
    public void testpopulatePhysicalInterfaceSettingsForVLANUsageTRUE()
    {
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();


        // The settings heading and the transmission-mode label are expected once each. The
        // interface title and usage labels may be requested any number of times.
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_INTERFACE_SETTINGS)).andReturn("Ethernet Interface Settings");
        expect(dataModel.getTransmissionMode()).andReturn(ModeType.PWEMode);
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_MODE)).andReturn("Transmission Mode");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_INTERFACE_TITLE)).andReturn("Ethernet Interface").anyTimes();
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.USAGE)).andReturn("USAGE").anyTimes();

        // Both FE port usages return null and no SFP module is reported. The test still expects
        // the settings to count as complete, with only the transmission mode set.
        expect(dataModel.getEthernetPortUsage(PortIDType.Port_FE1)).andReturn(null);
        expect(dataModel.getEthernetPortUsage(PortIDType.Port_FE2)).andReturn(null);
        expect(dataModel.isSFPModuleDetected()).andReturn(Boolean.FALSE);
        Object[] obj = new Object[]{builder, dataModel};
        replay(obj);

        initialiseUIInstance();
        setFieldValue("physicalIFSettingsComplete", false);
        // Started is forced to true beforehand. The assertion afterwards checks that it remains
        // true.
        setFieldValue("physicalIFSettingsStarted", true);

        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populatePhysicalInterfaceSettings", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean physicalIFSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("physicalIFSettingsComplete", testUI, testUI.getClass());
            // PWEMode with null port usages gives complete true.
            assertTrue("Unexpected return value", physicalIFSettingsComplete);
            Boolean physicalIFSettingsStarted = (Boolean) ReflectionHelper.getFieldValue("physicalIFSettingsStarted", testUI, testUI.getClass());
            assertTrue("Unexpected return value", physicalIFSettingsStarted);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // The Ethernet settings node becomes the first child of the root.
        DefaultMutableTreeNode phyIFNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        assertEquals("Unexpected value", "Ethernet Interface Settings", phyIFNode.toString());



    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : populatePhysicalInterfaceSettings(DefaultMutableTreeNode root)
     * Summary : When no mode is set , physical interface settings are not complete
     */
    public void testpopulatePhysicalInterfaceSettingsForMissingPIUMode()
    {
        DefaultMutableTreeNode parentRoot = new DefaultMutableTreeNode();
        setCommonExpectations();


        expect(builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_INTERFACE_SETTINGS)).andReturn("Ethernet Interface Settings");
        // A null transmission mode is the only change from the previous test.
        expect(dataModel.getTransmissionMode()).andReturn(null);
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_MODE)).andReturn("Transmission Mode");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_INTERFACE_TITLE)).andReturn("Ethernet Interface").anyTimes();
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.USAGE)).andReturn("USAGE").anyTimes();

        expect(dataModel.getEthernetPortUsage(PortIDType.Port_FE1)).andReturn(null);
        expect(dataModel.getEthernetPortUsage(PortIDType.Port_FE2)).andReturn(null);
        expect(dataModel.isSFPModuleDetected()).andReturn(Boolean.FALSE);
        Object[] obj = new Object[]{builder, dataModel};
        replay(obj);

        initialiseUIInstance();
        setFieldValue("physicalIFSettingsComplete", false);
        // Started begins false here. The assertions below expect the method to set it to true even
        // though the mode is missing, while complete stays false.
        setFieldValue("physicalIFSettingsStarted", false);

        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("populatePhysicalInterfaceSettings", new Class<?>[]{DefaultMutableTreeNode.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{parentRoot}, testUI);
        }
        catch (Exception e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean physicalIFSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("physicalIFSettingsComplete", testUI, testUI.getClass());
            assertFalse("Unexpected return value", physicalIFSettingsComplete);
            Boolean physicalIFSettingsStarted = (Boolean) ReflectionHelper.getFieldValue("physicalIFSettingsStarted", testUI, testUI.getClass());
            assertTrue("Unexpected return value", physicalIFSettingsStarted);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        DefaultMutableTreeNode phyIFNode = (DefaultMutableTreeNode) parentRoot.getChildAt(0);
        // The heading node is added even when the mode is missing.
        assertEquals("Unexpected value", "Ethernet Interface Settings", phyIFNode.toString());



    }

    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : addPseudoWire(DefaultMutableTreeNode parentRoot,
     * PseudoWireSettingsData pwData)
     * Summary : When settings are okay , it should add PW to the root node
     * as not complete
     */
    public void testAddPseudoWireForCompleteSettings()
    {
        DefaultMutableTreeNode pwParentNode = new DefaultMutableTreeNode();
        // The PSEUDO_WIRE_1 entry from the freshly built map: in use and holding every baseline
        // value.
        PseudoWireSettingsData pwData = pseudoWireMap.get(PWIDType.PSEUDO_WIRE_1);
        setCommonExpectations();
        // Seven labels, each requested once: the wire title and the six field labels.
        setCommonPseudoWireExpectations();

        Object[] obj = new Object [] {builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("pseudoWireSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("addPseudoWire", new Class<?>[]{DefaultMutableTreeNode.class, PseudoWireSettingsData.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            // The map lookup returns the same object held in pwData, so the argument and the
            // expected values come from one instance.
            ReflectionHelper.invokeMethod(m, new Object[]{pwParentNode, pseudoWireMap.get(PWIDType.PSEUDO_WIRE_1)}, testUI);
        }
        catch (Exception e1)
        {
            fail ("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean pseudoWireSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("pseudoWireSettingsComplete", testUI, testUI.getClass());
            // Even with every value valid, adding a single wire leaves the flag false. The checks
            // below therefore concern only the tree.
            assertFalse("Unexpected return value", pseudoWireSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        DefaultMutableTreeNode pwone = (DefaultMutableTreeNode) pwParentNode.getChildAt(0);
        // Each node's text is the label, three spaces, and the value. With the baseline data, for
        // example, the local-port child reads "UDP Local Port   50000".
        assertEquals("Unexpected value", "PseudoWire   " +  pwData.getPwId().getInt() , pwone.toString());

        // The children come in a fixed order at indexes 0 to 5: usage, local port, peer port,
        // payload map, frames per packet, jitter buffer.
        DefaultMutableTreeNode usage = (DefaultMutableTreeNode) pwone.getChildAt(0);
        assertEquals("Unexpected value", "Usage   " + pwData.getUsage().getInterfaceUsageTypeStr(), usage.toString());

        DefaultMutableTreeNode localUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(1);
        assertEquals("Unexpected value", "UDP Local Port   "  + pwData.getLocalUDPPort(), localUDPPort.toString());

        DefaultMutableTreeNode peerUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(2);
        assertEquals("Unexpected value", "UDP Peer Port   " + pwData.getPeerUDPPort(), peerUDPPort.toString());

        DefaultMutableTreeNode pwPktPayloadMap = (DefaultMutableTreeNode) pwone.getChildAt(3);
        assertEquals("Unexpected value", "PW Packet Payload Map   " + pwData.getPwPackePayloadMap(), pwPktPayloadMap.toString());

        DefaultMutableTreeNode framesPerPWPkt = (DefaultMutableTreeNode) pwone.getChildAt(4);
        assertEquals("Unexpected value", "Frames per PW Packet   " + pwData.getFramesPerPWPacket().getTDMFramesPerPWPackStr(), framesPerPWPkt.toString());

        DefaultMutableTreeNode jitterBufferSize = (DefaultMutableTreeNode) pwone.getChildAt(5);
        // With the baseline data the jitter child reads "Jitter Buffer Size   80000".
        assertEquals("Unexpected value", "Jitter Buffer Size   " + pwData.getMyJitterbufferSize(), jitterBufferSize.toString());

    }
    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : addPseudoWire(DefaultMutableTreeNode parentRoot,
     * PseudoWireSettingsData pwData)
     * Summary : If Local UDP port is invalid , it is added to the root node with
     * value "Not Set". PW Settings stay not complete
     */
    public void testAddPseudoWireForMissingLocalUDPPort()
    {
        DefaultMutableTreeNode pwParentNode = new DefaultMutableTreeNode();
        PseudoWireSettingsData pwData = pseudoWireMap.get(PWIDType.PSEUDO_WIRE_1);
        // A local port of 0 is the invalid value, so the window shows the INVALID_VALUE text,
        // scripted as Not Set, instead of the number. setUp rebuilds the map, so this change does
        // not reach other tests.
        pwData.setLocalUDPPort(0);

        setCommonExpectations();
        setCommonPseudoWireExpectations();

        Object[] obj = new Object [] {builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("pseudoWireSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("addPseudoWire", new Class<?>[]{DefaultMutableTreeNode.class, PseudoWireSettingsData.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{pwParentNode, pwData}, testUI);
        }
        catch (Exception e1)
        {
            fail ("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean pseudoWireSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("pseudoWireSettingsComplete", testUI, testUI.getClass());
            assertFalse("Unexpected return value", pseudoWireSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        DefaultMutableTreeNode pwone = (DefaultMutableTreeNode) pwParentNode.getChildAt(0);
        assertEquals("Unexpected value", "PseudoWire   " +  pwData.getPwId().getInt() , pwone.toString());

        DefaultMutableTreeNode usage = (DefaultMutableTreeNode) pwone.getChildAt(0);
        assertEquals("Unexpected value", "Usage   " + pwData.getUsage().getInterfaceUsageTypeStr(), usage.toString());

        DefaultMutableTreeNode localUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(1);
        // Only this child differs from the complete case.
        assertEquals("Unexpected value", "UDP Local Port   "  + "Not Set", localUDPPort.toString());

        DefaultMutableTreeNode peerUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(2);
        assertEquals("Unexpected value", "UDP Peer Port   " + pwData.getPeerUDPPort(), peerUDPPort.toString());

        DefaultMutableTreeNode pwPktPayloadMap = (DefaultMutableTreeNode) pwone.getChildAt(3);
        assertEquals("Unexpected value", "PW Packet Payload Map   " + pwData.getPwPackePayloadMap(), pwPktPayloadMap.toString());

        DefaultMutableTreeNode framesPerPWPkt = (DefaultMutableTreeNode) pwone.getChildAt(4);
        assertEquals("Unexpected value", "Frames per PW Packet   " + pwData.getFramesPerPWPacket().getTDMFramesPerPWPackStr(), framesPerPWPkt.toString());

        DefaultMutableTreeNode jitterBufferSize = (DefaultMutableTreeNode) pwone.getChildAt(5);
        assertEquals("Unexpected value", "Jitter Buffer Size   " + pwData.getMyJitterbufferSize(), jitterBufferSize.toString());
    }
    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : addPseudoWire(DefaultMutableTreeNode parentRoot,
     * PseudoWireSettingsData pwData)
     * Summary : If peer UDP port is invalid , it is added to the root node with
     * value "Not Set". PW Settings stay not complete
     */
    public void testAddPseudoWireForMissingPeerUDPPort()
    {
        DefaultMutableTreeNode pwParentNode = new DefaultMutableTreeNode();
        PseudoWireSettingsData pwData = pseudoWireMap.get(PWIDType.PSEUDO_WIRE_1);
        // A peer port of 0 is the invalid value in this case.
        pwData.setPeerUDPPort(0);

        setCommonExpectations();
        setCommonPseudoWireExpectations();

        Object[] obj = new Object [] {builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("pseudoWireSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("addPseudoWire", new Class<?>[]{DefaultMutableTreeNode.class, PseudoWireSettingsData.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{pwParentNode, pwData}, testUI);
        }
        catch (Exception e1)
        {
            fail ("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean pseudoWireSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("pseudoWireSettingsComplete", testUI, testUI.getClass());
            assertFalse("Unexpected return value", pseudoWireSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        DefaultMutableTreeNode pwone = (DefaultMutableTreeNode) pwParentNode.getChildAt(0);
        assertEquals("Unexpected value", "PseudoWire   " +  pwData.getPwId().getInt() , pwone.toString());

        DefaultMutableTreeNode usage = (DefaultMutableTreeNode) pwone.getChildAt(0);
        assertEquals("Unexpected value", "Usage   " + pwData.getUsage().getInterfaceUsageTypeStr(), usage.toString());

        DefaultMutableTreeNode localUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(1);
        assertEquals("Unexpected value", "UDP Local Port   "  + pwData.getLocalUDPPort(), localUDPPort.toString());

        DefaultMutableTreeNode peerUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(2);
        // Only the peer-port child shows Not Set.
        assertEquals("Unexpected value", "UDP Peer Port   " + "Not Set", peerUDPPort.toString());

        DefaultMutableTreeNode pwPktPayloadMap = (DefaultMutableTreeNode) pwone.getChildAt(3);
        assertEquals("Unexpected value", "PW Packet Payload Map   " + pwData.getPwPackePayloadMap(), pwPktPayloadMap.toString());

        DefaultMutableTreeNode framesPerPWPkt = (DefaultMutableTreeNode) pwone.getChildAt(4);
        assertEquals("Unexpected value", "Frames per PW Packet   " + pwData.getFramesPerPWPacket().getTDMFramesPerPWPackStr(), framesPerPWPkt.toString());

        DefaultMutableTreeNode jitterBufferSize = (DefaultMutableTreeNode) pwone.getChildAt(5);
        assertEquals("Unexpected value", "Jitter Buffer Size   " + pwData.getMyJitterbufferSize(), jitterBufferSize.toString());
    }
    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : addPseudoWire(DefaultMutableTreeNode parentRoot,
     * PseudoWireSettingsData pwData)
     * Summary : If PW Packet payload Map is invalid , it is added to the root node
     * with value "Not Set". PW Settings stay not complete
     */
    public void testAddPseudoWireForMissingPWPacketPayloadMap()
    {
        DefaultMutableTreeNode pwParentNode = new DefaultMutableTreeNode();
        PseudoWireSettingsData pwData = pseudoWireMap.get(PWIDType.PSEUDO_WIRE_1);
        // The payload map is null. The assertions expect both the payload-map child and the
        // frames-per-packet child to show Not Set, even though frames per packet is still FOUR.
        pwData.setPwPackePayloadMap(null);

        setCommonExpectations();
        setCommonPseudoWireExpectations();

        Object[] obj = new Object [] {builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("pseudoWireSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("addPseudoWire", new Class<?>[]{DefaultMutableTreeNode.class, PseudoWireSettingsData.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{pwParentNode, pwData}, testUI);
        }
        catch (Exception e1)
        {
            fail ("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean pseudoWireSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("pseudoWireSettingsComplete", testUI, testUI.getClass());
            assertFalse("Unexpected return value", pseudoWireSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        DefaultMutableTreeNode pwone = (DefaultMutableTreeNode) pwParentNode.getChildAt(0);
        assertEquals("Unexpected value", "PseudoWire   " +  pwData.getPwId().getInt() , pwone.toString());

        DefaultMutableTreeNode usage = (DefaultMutableTreeNode) pwone.getChildAt(0);
        assertEquals("Unexpected value", "Usage   " + pwData.getUsage().getInterfaceUsageTypeStr(), usage.toString());

        DefaultMutableTreeNode localUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(1);
        assertEquals("Unexpected value", "UDP Local Port   "  + pwData.getLocalUDPPort(), localUDPPort.toString());

        DefaultMutableTreeNode peerUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(2);
        assertEquals("Unexpected value", "UDP Peer Port   " + pwData.getPeerUDPPort(), peerUDPPort.toString());

        DefaultMutableTreeNode pwPktPayloadMap = (DefaultMutableTreeNode) pwone.getChildAt(3);
        assertEquals("Unexpected value", "PW Packet Payload Map   " + "Not Set", pwPktPayloadMap.toString());

        DefaultMutableTreeNode framesPerPWPkt = (DefaultMutableTreeNode) pwone.getChildAt(4);
        // The frames child is expected to read Not Set in this case as well.
        assertEquals("Unexpected value", "Frames per PW Packet   " + "Not Set", framesPerPWPkt.toString());

        DefaultMutableTreeNode jitterBufferSize = (DefaultMutableTreeNode) pwone.getChildAt(5);
        assertEquals("Unexpected value", "Jitter Buffer Size   " + pwData.getMyJitterbufferSize(), jitterBufferSize.toString());
    }
    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : addPseudoWire(DefaultMutableTreeNode parentRoot,
     * PseudoWireSettingsData pwData)
     * Summary : If frames per PW packet is invalid , it is added to the root node
     * with value "Not Set". PW Settings stay not complete
     */
    public void testAddPseudoWireForMissingFramesPerPWPacket()
    {
        DefaultMutableTreeNode pwParentNode = new DefaultMutableTreeNode();
        PseudoWireSettingsData pwData = pseudoWireMap.get(PWIDType.PSEUDO_WIRE_1);
        // Frames per packet is null. Only the frames child changes.
        pwData.setFramesPerPWPacket(null);

        setCommonExpectations();
        setCommonPseudoWireExpectations();

        Object[] obj = new Object [] {builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("pseudoWireSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("addPseudoWire", new Class<?>[]{DefaultMutableTreeNode.class, PseudoWireSettingsData.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{pwParentNode, pwData}, testUI);
        }
        catch (Exception e1)
        {
            fail ("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean pseudoWireSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("pseudoWireSettingsComplete", testUI, testUI.getClass());
            assertFalse("Unexpected return value", pseudoWireSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        DefaultMutableTreeNode pwone = (DefaultMutableTreeNode) pwParentNode.getChildAt(0);
        assertEquals("Unexpected value", "PseudoWire   " +  pwData.getPwId().getInt() , pwone.toString());

        DefaultMutableTreeNode usage = (DefaultMutableTreeNode) pwone.getChildAt(0);
        assertEquals("Unexpected value", "Usage   " + pwData.getUsage().getInterfaceUsageTypeStr(), usage.toString());

        DefaultMutableTreeNode localUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(1);
        assertEquals("Unexpected value", "UDP Local Port   "  + pwData.getLocalUDPPort(), localUDPPort.toString());

        DefaultMutableTreeNode peerUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(2);
        assertEquals("Unexpected value", "UDP Peer Port   " + pwData.getPeerUDPPort(), peerUDPPort.toString());

        DefaultMutableTreeNode pwPktPayloadMap = (DefaultMutableTreeNode) pwone.getChildAt(3);
        assertEquals("Unexpected value", "PW Packet Payload Map   " + pwData.getPwPackePayloadMap(), pwPktPayloadMap.toString());

        DefaultMutableTreeNode framesPerPWPkt = (DefaultMutableTreeNode) pwone.getChildAt(4);
        assertEquals("Unexpected value", "Frames per PW Packet   " + "Not Set", framesPerPWPkt.toString());

        DefaultMutableTreeNode jitterBufferSize = (DefaultMutableTreeNode) pwone.getChildAt(5);
        assertEquals("Unexpected value", "Jitter Buffer Size   " + pwData.getMyJitterbufferSize(), jitterBufferSize.toString());
    }
    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : addPseudoWire(DefaultMutableTreeNode parentRoot,
     * PseudoWireSettingsData pwData)
     * Summary : If Jitter buffer size is invalid , it is added to the root node
     * with value "Not Set". PW Settings stay not complete
     */
    public void testAddPseudoWireForMissingJitterBufferSize()
    {
        DefaultMutableTreeNode pwParentNode = new DefaultMutableTreeNode();
        PseudoWireSettingsData pwData = pseudoWireMap.get(PWIDType.PSEUDO_WIRE_1);
        // A jitter buffer of 0 is the invalid value. Only the last child shows Not Set.
        pwData.setMyJitterbufferSize(0);

        setCommonExpectations();
        setCommonPseudoWireExpectations();

        Object[] obj = new Object [] {builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("pseudoWireSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("addPseudoWire", new Class<?>[]{DefaultMutableTreeNode.class, PseudoWireSettingsData.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{pwParentNode, pwData}, testUI);
        }
        catch (Exception e1)
        {
            fail ("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean pseudoWireSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("pseudoWireSettingsComplete", testUI, testUI.getClass());
            assertFalse("Unexpected return value", pseudoWireSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        DefaultMutableTreeNode pwone = (DefaultMutableTreeNode) pwParentNode.getChildAt(0);
        assertEquals("Unexpected value", "PseudoWire   " +  pwData.getPwId().getInt() , pwone.toString());

        DefaultMutableTreeNode usage = (DefaultMutableTreeNode) pwone.getChildAt(0);
        assertEquals("Unexpected value", "Usage   " + pwData.getUsage().getInterfaceUsageTypeStr(), usage.toString());

        DefaultMutableTreeNode localUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(1);
        assertEquals("Unexpected value", "UDP Local Port   "  + pwData.getLocalUDPPort(), localUDPPort.toString());

        DefaultMutableTreeNode peerUDPPort = (DefaultMutableTreeNode) pwone.getChildAt(2);
        assertEquals("Unexpected value", "UDP Peer Port   " + pwData.getPeerUDPPort(), peerUDPPort.toString());

        DefaultMutableTreeNode pwPktPayloadMap = (DefaultMutableTreeNode) pwone.getChildAt(3);
        assertEquals("Unexpected value", "PW Packet Payload Map   " + pwData.getPwPackePayloadMap(), pwPktPayloadMap.toString());

        DefaultMutableTreeNode framesPerPWPkt = (DefaultMutableTreeNode) pwone.getChildAt(4);
        assertEquals("Unexpected value", "Frames per PW Packet   " + pwData.getFramesPerPWPacket().getTDMFramesPerPWPackStr(), framesPerPWPkt.toString());

        DefaultMutableTreeNode jitterBufferSize = (DefaultMutableTreeNode) pwone.getChildAt(5);
        assertEquals("Unexpected value", "Jitter Buffer Size   " + "Not Set", jitterBufferSize.toString());
    }
    /**
     * Class under Test : PWESettingsUI.class
     * Method under Test : addPseudoWire(DefaultMutableTreeNode parentRoot,
     * PseudoWireSettingsData pwData)
     * Summary : If PseudoWire usage is set to No , only the PW node and its usage
     * node are added to the root node.
     */
    public void testAddPseudoWireForPseudoWireUsageNo()
    {
        DefaultMutableTreeNode pwParentNode =  new DefaultMutableTreeNode();
        PseudoWireSettingsData pwData = pseudoWireMap.get(PWIDType.PSEUDO_WIRE_1);
        // Usage is set to not in use. Only the PSEUDOWIRE and USAGE labels are recorded, so a
        // request for any port, payload, frames or jitter label would be an unexpected call.
        pwData.setUsage(PWInUseType.PW_INUSE_NO);

        setCommonExpectations();
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PSEUDOWIRE))
                .andReturn("PseudoWire");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.USAGE))
                .andReturn("Usage");

        Object[] obj = new Object [] {builder, dataModel};
        replay(obj);
        initialiseUIInstance();
        setFieldValue("pseudoWireSettingsComplete", false);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("addPseudoWire", new Class<?>[]{DefaultMutableTreeNode.class, PseudoWireSettingsData.class}, testUI.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{pwParentNode, pwData}, testUI);
        }
        catch (Exception e1)
        {
            fail ("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        try
        {
            Boolean pseudoWireSettingsComplete = (Boolean) ReflectionHelper.getFieldValue("pseudoWireSettingsComplete", testUI, testUI.getClass());
            assertFalse("Unexpected return value", pseudoWireSettingsComplete);
        }
        catch (NoSuchFieldException e)
        {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e1)
        {
            fail ("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        verify(obj);
        DefaultMutableTreeNode pwone = (DefaultMutableTreeNode) pwParentNode.getChildAt(0);
        assertEquals("Unexpected value", "PseudoWire   " +  pwData.getPwId().getInt() , pwone.toString());

        DefaultMutableTreeNode usage = (DefaultMutableTreeNode) pwone.getChildAt(0);
        // With the wire not in use, the test checks just the title node and its usage child.
        assertEquals("Unexpected value", "Usage   " + pwData.getUsage().getInterfaceUsageTypeStr(), usage.toString());
    }
    /**
     * Records the five messages that every test in this class expects. Each is expected exactly
     * once because no count is given. It must be called in record state, before replay.
     */
    private void setCommonExpectations()
    {
        // INVALID_VALUE is scripted as Not Set, the text the pseudo-wire tests look for in place
        // of an invalid value.
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.INVALID_VALUE)).andReturn("Not Set");
        // for pwe settings title
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PWE_SETTINGS)).andReturn("PWE Settings");
        // for send button
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.SEND)).andReturn("Send");
        // for close button
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.CLOSE)).andReturn("Close");
        // for help button
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PROPUI_HELP_TIP)).andReturn("Propui Help Tip");
    }

    /**
     * Records one request for each of the seven pseudo-wire labels. The returned strings are the
     * prefixes asserted on each tree node.
     */
    private void setCommonPseudoWireExpectations(){
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PSEUDOWIRE))
                .andReturn("PseudoWire");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.USAGE))
               .andReturn("Usage");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.UDP_LOCAL_PORT))
              .andReturn("UDP Local Port");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.UDP_PEER_PORT))
                       .andReturn("UDP Peer Port");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PW_PACKET_PAYLOAD_MAP))
                       .andReturn("PW Packet Payload Map");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.FRAMES_PER_PW_PACKET))
                       .andReturn("Frames per PW Packet");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.JITTER_BUFFER_SIZE))
                       .andReturn("Jitter Buffer Size");
    }

    /**
     * Records the nine tunnel and VLAN labels once each. It also stubs the VLAN values with
     * anyTimes: usage yes, id "4000" and VLANPRIORITYVALUE_7.
     */
    private void setCommonTunnelExpectations(){
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_SETTINGS_HEADING)).andReturn("PWE Tunnel Settings");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.LOCAL_IP_ADDRESS)).andReturn("IP Source Address");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.IP_ADDRESS_SUBNET_MASK)).andReturn("IP Source Subnet Mask");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.PEER_IP_ADDRESS)).andReturn("IP Destination Address");
        
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.IP_GATEWAY_ADDRESS)).andReturn("Gateway Address");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.TYPE_OF_SERVICE)).andReturn("Diffserv");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.VLAN_USAGE)).andReturn("VLAN Usage");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.VLAN_ID)).andReturn("VLAN ID");
        expect(builder.getMessageFromResourceBundle(ResourceBundleType.VLAN_PBITS)).andReturn("VLAN P-bits");
        // Every tunnel test shares these VLAN values, so the tunnel tests differ only in their
        // addresses and type of service.
        expect(dataModel.getVlanUsage()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES).anyTimes();
        expect(dataModel.getVlanId()).andReturn("4000").anyTimes();
        expect(dataModel.getVlanPbits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_7).anyTimes();

    }

    /**
     * Writes a private field of the current testUI by name, so it must run after
     * initialiseUIInstance. getDeclaredField finds only fields declared in PWESettingsUI itself,
     * not inherited ones. Any failure fails the test with the exception message.
     */
    private void setFieldValue(String field, Object value){
        Class<?> ruleClass = testUI.getClass();
        try
        {
            Field fieldToSet = ruleClass.getDeclaredField(field); 
            // setAccessible lifts the private access check so the field can be written. For a
            // primitive field, Field.set unwraps the boxed value passed in.
            fieldToSet.setAccessible(true);
            fieldToSet.set(testUI, value);
        }
        catch (SecurityException e)
        {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e)
        {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e)
        {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e)
        {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Builds the window through its two-argument constructor by reflection, passing the builder
     * and data-model mocks. Call it only after replay. Every exception is logged and swallowed, so
     * on failure testUI keeps its previous instance, and later assertions or verify are what
     * expose the problem.
     */
    private void initialiseUIInstance() {
        try
        {
            @SuppressWarnings({"unchecked"})
            Constructor<PWESettingsUI> cnstr = ReflectionHelper.getConstructor(new Class<?>[] { PWESettingsUI.PWESettingsUIBuilder.class,
                    PWESettingsDataModelQueryInterface.class },
                       PWESettingsUI.class);
            try {
                // newInstance wraps anything the constructor throws, including a mock's
                // unexpected-call error, in InvocationTargetException, which is caught below.
                testUI = cnstr.newInstance(builder, dataModel);
            }
            catch (IllegalArgumentException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (InstantiationException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (InvocationTargetException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
