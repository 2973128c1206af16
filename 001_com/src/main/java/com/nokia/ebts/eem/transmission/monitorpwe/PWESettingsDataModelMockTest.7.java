package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * Tests for the PWE settings data model, covering the sync priority list
 * comparison and the command send failure handling.
 */
public class PWESettingsDataModelMockTest extends EMTest {

    /* The test data model class. */
    private PWESettingsDataModel testDataModel = null;

    /* The builder for the data model. */
    private PWESettingsDataModel.PWESettingsDataModelBuilder builder = null;

    /* The TRSSendResponseProcessor instance. */
    private TRSSendResponseProcessor trsSendResponseProcessor = null;

    /* The TRS main UI controller. */
    private TransmissionMainUIController trsMainController = null;

    /* The SCF communicator class. */
    private PWESettingsSCFCommunicator scfCommunicator = null;

    /**
     * Sync priority source lists.
     */
    private ArrayList<SyncSourcesItem> syncPriorityList = null;

    private ArrayList<SyncSourcesItem> syncPriorityList2;

    /**
     * Sync priority sources.
     */
    private SyncSourcesItem syncSource1;

    private SyncSourcesItem syncSource2;

    private SyncSourcesItem syncSource3;

    private SyncSourcesItem syncSource4;

    /**
     * Checks that an EMException while reading the clock recovery mode leaves pweDataChanged false
     * and both algoType and priorityList null. The exception must also not escape the reflective
     * call, because the catch around the invoke fails the test.
     */
    public void testUpdateSyncSettingsForEMException() {
        try {
            setCommonExpectations();
            // getClkRecoveryMode is made to throw, so updateSynchSettings must take its error
            // path. The assertions below check that this path changes no state.
            EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andThrow(new EMException());
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        // Every expectation has to be recorded before replay. Once in replay, calls on these mocks
        // count as real use and are checked by verify.
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        // pweDataChanged is forced to false first, so the later check proves the failure path did
        // not set it.
        setFieldValue("pweDataChanged", false);

        Method m = null;
        try {
            // updateSynchSettings is reached by reflection with no parameters. If it is renamed or
            // its signature changes, the lookup fails here rather than at compile time.
            m = ReflectionHelper.getMethod("updateSynchSettings", new Class<?>[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // verify runs before the fields are read, so a missing getClkRecoveryMode call is reported
        // first.
        EasyMock.verify(obj);

        try {
            // The boolean field comes back boxed from reflection, which is why it is compared
            // against Boolean.FALSE.
            Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            assertEquals("test case fails", Boolean.FALSE, dataChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            AdaptiveClkRecoveryAlgoType recoveryModel = (AdaptiveClkRecoveryAlgoType) ReflectionHelper
                    .getFieldValue("algoType", testDataModel, testDataModel.getClass());
            // algoType staying null shows that nothing from the failed read was stored.
            assertNull("field not set null", recoveryModel);

            ArrayList<SyncSourcesItem> syncSourceList = (ArrayList<SyncSourcesItem>) ReflectionHelper
                    .getFieldValue("priorityList", testDataModel, testDataModel.getClass());
            assertNull("field not set null", syncSourceList);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Expects a change when the first two entries are an RX clock item on IF_21 with priority 2
     * and a sync input item with priority 1.
     */
    public void testHasPrioritySourcesListChangedForRxClockSyncSourceWithDifferentPriorityId() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        syncPriorityList2 = new ArrayList<>();

        SyncSourcesItem newsyncSource1 = new SyncSourcesItem();
        newsyncSource1.setMySyncType(SynchType.TYPE_RX_CLOCK);
        newsyncSource1.setInterface(InterfaceIDType.IF_21);
        // The RX clock item carries priority 2 and the sync input item below carries priority 1.
        // The expected result is true.
        newsyncSource1.setPriorityID(2);

        SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
        newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        newsyncSource2.setPriorityID(1);

        syncPriorityList2.add(newsyncSource1);
        syncPriorityList2.add(newsyncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            // The lookup uses the declared parameter types ArrayList and ArrayList. A change to
            // List or any other type in the model breaks this lookup in every
            // hasPrioritySourcesListChanged test.
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // This starts false, but a failed invoke calls fail, so the default never reaches the
        // assertion.
        Boolean hasChanged = false;
        try {
            // syncPriorityList2 is passed as the first argument and syncPriorityList as the
            // second, and every comparison test keeps this order.
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);

    }

    /**
     * Expects a change for a three-item list that starts with a sync input at priority 2, followed
     * by syncSource3 and syncSource4.
     */
    public void testHasPrioritySourcesListChangedForDifferentSyncSources() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
        newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        newsyncSource2.setPriorityID(2);

        syncPriorityList2 = new ArrayList<>();

        syncPriorityList2.add(newsyncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);
    }

    /**
     * The same four items, in the same order, must report no change.
     */
    public void testHasPrioritySourcesListChangedIdneticalPrioritySourcesLists() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();
        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(syncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        // The result must be FALSE here. An identical list that reported a change would mark the
        // settings dirty without any edit.
        assertEquals("test case fails", Boolean.FALSE, hasChanged);

    }

    /**
     * Expects a change when the first entry is an RX clock item on IF_26 with priority 1.
     */
    public void testHasPrioritySourcesListChangedRXClocksfDifferentIds() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();
        // Only the second SyncSourcesItem instance is used.
        SyncSourcesItem item = new SyncSourcesItem();
        item = new SyncSourcesItem();
        item.setMySyncType(SynchType.TYPE_RX_CLOCK);
        item.setInterface(InterfaceIDType.IF_26);
        item.setPriorityID(1);

        syncPriorityList2.add(item);
        syncPriorityList2.add(syncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);

    }

    /**
     * The same four items with the first two swapped must report no change. Order alone does not
     * count as a change in the comparison.
     */
    public void testHasPrioritySourcesListChangedForOldAndNewListsContainingSameSyncDataInDifferentOrder() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();
        syncPriorityList2.add(syncSource2);
        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        // The result must be FALSE even though the positions differ.
        assertEquals("test case fails", Boolean.FALSE, hasChanged);
    }

    /**
     * Expects a change when the second entry is a new sync input item with priority 3.
     */
    public void testHasPrioritySourcesListChangedForSameSyncSourceWithDiffPriorityIds() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();

        SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
        newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        newsyncSource2.setPriorityID(3);

        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(newsyncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);

    }

    /**
     * Two null lists must compare as unchanged. They must also not throw, because any exception
     * from the invoke fails the test.
     */
    public void testHasPrioritySourcesListChangedForBothNewAndOldeSyncSourceNull() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            // Both arguments are null, so the method has to cope with a missing list on either
            // side.
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { null, null }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.FALSE, hasChanged);

    }

    /**
     * A three-item list without syncSource2 must report a change.
     */
    public void testHasPrioritySourcesListChangedForDiffSizesOfOldAndNewSyncList() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();
        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);

    }

    /**
     * Expects a change when null is passed as the first list against a filled second list.
     */
    public void testHasPrioritySourcesListChangedForNewSyncListNull() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();

        SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
        newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        newsyncSource2.setPriorityID(3);

        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(newsyncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            // Only the null first argument and syncPriorityList are passed. syncPriorityList2 is
            // built above but not given to the method.
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { null, syncPriorityList },
                    testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);
    }

    /**
     * Also passes null as the first list against syncPriorityList and expects a change.
     */
    public void testHasPrioritySourcesListChangedForOldSyncListNull() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();

        SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
        newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        newsyncSource2.setPriorityID(3);

        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(newsyncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { null, syncPriorityList },
                    testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);
    }

    /**
     * Handles a send failure while the state is LOCALLY_ONLINE. Only the common expectations are
     * recorded, and trsMainController is included in replay and verify.
     */
    public void testCommandSendFailedForPWESettings() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor, trsMainController};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        // emState is set by reflection after the model is set up, so
        // commandSendFailedForPWESettings sees LOCALLY_ONLINE.
        setFieldValue("emState", EMState.LOCALLY_ONLINE);
        testDataModel.commandSendFailedForPWESettings("Error Message");
        EasyMock.verify(obj);

    }

    /**
     * In the OFFLINE state, each registered listener must receive
     * notifyNackForPWESettingsSendOperation once, with the same message text.
     */
    public void testCommandSendFailedForEMState_OFFLINE() {
        PWESettingsDataModelChangeNotificationInterface instance1 = EasyMock
                .createMock(PWESettingsDataModelChangeNotificationInterface.class);
        PWESettingsDataModelChangeNotificationInterface instance2 = EasyMock
                .createMock(PWESettingsDataModelChangeNotificationInterface.class);
        ArrayList<PWESettingsDataModelChangeNotificationInterface> list = new ArrayList<>();
        list.add(instance1);
        list.add(instance2);

        try {
            setCommonExpectations();
            // Calling the void method on the mock while in record state, followed by
            // expectLastCall, records one expected call with exactly "Error Message". A different
            // text would fail verify.
            instance1.notifyNackForPWESettingsSendOperation("Error Message");
            EasyMock.expectLastCall();
            // instance1 and instance2 are separate mocks, so the order in which they are notified
            // is not checked.
            instance2.notifyNackForPWESettingsSendOperation("Error Message");
            EasyMock.expectLastCall();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The listener mocks have to be in the replay and verify array. Otherwise their expected
        // calls are never checked.
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor, trsMainController, instance1, instance2};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("emState", EMState.OFFLINE);
        // The list replaces myListenersList by reflection, so the two mocks are the only listeners
        // the failure is sent to.
        setFieldValue("myListenersList", list);
        // The message passed here must match the recorded argument for both listeners.
        testDataModel.commandSendFailedForPWESettings("Error Message");
        EasyMock.verify(obj);

    }

}
