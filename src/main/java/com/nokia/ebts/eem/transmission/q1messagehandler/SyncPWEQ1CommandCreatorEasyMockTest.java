/*
 * Tests SyncPWEQ1CommandCreator, built for PWE_SYNC_PWE, through its two entry points,
 * createFetchCommands and createSendCommands. Each test checks either the error code of the
 * EMException thrown or the command ids at given positions of the list the creator fills. Every
 * test builds its own creator and picks a command set type with setMySyncPWEQ1CommandSetType. Send
 * tests may also supply inputs through setSendData or setRecoveryAlgomode, and then pass an
 * ArrayList to which the creator appends Q1Command objects. Call order matters: the set type and
 * send inputs are set before a create method runs, since createSendCommands rejects a creator
 * whose set type was never set.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;

import java.util.ArrayList;

/**
 * This is a easy mock implementation of Unit test cases for SyncPWEQ1CommandCreator
 * 
 * 
 */

public class SyncPWEQ1CommandCreatorEasyMockTest extends EMTest {

    /**
     * Creator under test, rebuilt by each test and cleared in tearDown, so no instance or command
     * set type carries over from one test to the next.
     */
    private SyncPWEQ1CommandCreator          mySyncPWEQ1CommandCreator = null;

    /**
     * Initialization.
     * 
     */
    protected void setUp() throws Exception {
        super.setUp();
    }

    /**
     * Clean up.
     * 
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        // Dropping the reference after the base tear-down leaves the next test to start from null.
        mySyncPWEQ1CommandCreator = null;
    }

    /**
     * Test for create fetch commands, when given in option for CommandList is null.
     * 
     *
     */
    public void testCreateFetchCommandsCommandListNull() {

        BTSParamInfoInterface btsParamInfoInterface = null;
        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);

        try {
            // No command set type was chosen, so the null list alone must cause the
            // INVALID_ARGUMENT failure.
            mySyncPWEQ1CommandCreator.createFetchCommands(null);
            fail("Must have thrown EMException for null parameters");
        } catch (EMException e) {
            // The stack trace is logged before the code is compared, so a wrong code still leaves
            // the cause in the log.
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("EMException code in not correct", e.getCode(),
                    EMErrorCodes.INVALID_ARGUMENT);

        }
    }

    /**
     * Test for create fetch commands, to test the ordering of Commands for FetchActiveSyncSource
     * CommandType.
     * 
     *
     */
    public void testCreateFetchCommandsActiveSyncSource() {

        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        // The set type decides which commands createFetchCommands appends, so it must be set
        // before the call.
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchActiveSyncSource);
        ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
        BTSParamInfoInterface btsParamInfoInterface = null;

        try {
            // The creator adds commands to the list it is given rather than returning a new list,
            // so the assertions below read this same list.
            mySyncPWEQ1CommandCreator.createFetchCommands(myCommandList);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        // Only the first entry is checked: for FetchActiveSyncSource its command id must be 12.
        assertEquals("Wrong command added for active sync source",
                ((Q1Command) myCommandList.get(0)).getCommandId(), (short) 12);

    }

    /**
     * Test for create fetch commands, to test the ordering of Commands for
     * FetchPWClockRecoveryState CommandType.
     * 
     *
     */
    public void testcreateFetchCommandsClockRecoveryState() {
        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPWClockRecoveryState);
        ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
        BTSParamInfoInterface btsParamInfoInterface = null;

        try {
            mySyncPWEQ1CommandCreator.createFetchCommands(myCommandList);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        // FetchPWClockRecoveryState is expected to start with the same command id, 12, as
        // FetchActiveSyncSource.
        assertEquals("Wrong command added for active sync source",
                ((Q1Command) myCommandList.get(0)).getCommandId(), (short) 12);
    }

    /**
     * Test for create fetch commands, to test the ordering of Commands for FetchPriorityList
     * CommandType.
     * 
     *
     */
    public void testcreateFetchCommandsSyncPriorityList() {
        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPriorityList);
        ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
        BTSParamInfoInterface btsParamInfoInterface = null;

        try {
            mySyncPWEQ1CommandCreator.createFetchCommands(myCommandList);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        // FetchPriorityList must append at least two commands, 11 at index 0 and 12 at index 1, so
        // the order of appending is part of what is tested.
        assertEquals("Wrong command added for active sync source",
                ((Q1Command) myCommandList.get(0)).getCommandId(), (short) 11);
        assertEquals("Wrong command added for active sync source",
                ((Q1Command) myCommandList.get(1)).getCommandId(), (short) 12);

    }

    /**
     * Test for create fetch commands, to test the behavior of method when user give invalid
     * SyncPWEQ1CommandSet Type.
     * 
     *
     */
    public void testcreateFetchCommandsInvalidCommandSet() {
        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        // SendClockRecoverMode is a send set type, here handed to the fetch path.
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendClockRecoverMode);
        // The list passed is null as well.
        ArrayList<Q1Command> myCommandList = null;
        BTSParamInfoInterface btsParamInfoInterface = null;

        try {
            mySyncPWEQ1CommandCreator.createFetchCommands(myCommandList);
            fail("Exception should have occured");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("EMException code in not correct", e.getCode(),
                    EMErrorCodes.INVALID_ARGUMENT);
        }
    }

    /**
     * Test for create send commands, when given in option for CommandList is null.
     * 
     *
     */
    public void testCreateSendCommandsCommandListNull() {
        // The creator has no command set type, and the null list must still give INVALID_ARGUMENT.
        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        try {
            mySyncPWEQ1CommandCreator.createSendCommands(null);
            fail("Must have thrown EMException for null parameters");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("EMException code in not correct", e.getCode(),
                    EMErrorCodes.INVALID_ARGUMENT);

        }
    }

    /**
     * Test for create send commands, when the comamndSetType is not initialized before this API is
     * called.
     * 
     *
     */
    public void testCreateSendCommandsCommandCommandSetnotInitialized() {
        // No set type is chosen here.
        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();

        try {
            // With a non-null list but no set type the code must be INCORRECT_FIELD_VALUE, which
            // tells this case apart from the null-list INVALID_ARGUMENT case.
            mySyncPWEQ1CommandCreator.createSendCommands(myCommandList);
            fail("Must have thrown EMException for null parameters");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("EMException code in not correct", e.getCode(),
                    EMErrorCodes.INCORRECT_FIELD_VALUE);
        }
    }

    /**
     * Test for createSend commands, to check the ordering of commands when
     * SyncPWEQ1CommandSetType is 'SendSyncPriorityList'.
     * 
     *
     */
    public void testcreateSendCommandsSendSyncPriorityList() {

        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendSyncPriorityList);
        // Builds two inner lists: one with items of priority 1 and 2, then one with a single
        // priority-1 item typed TYPE_NONE. The outer list carries them in that order, index 0 then
        // index 1.
        SyncSourcesItem existItem = new SyncSourcesItem();
        existItem.setPriorityID(1);
        ArrayList<SyncSourcesItem> myExistList = new ArrayList<SyncSourcesItem>();
        myExistList.add(existItem);
        existItem = new SyncSourcesItem();
        existItem.setPriorityID(2);
        myExistList.add(existItem);
        ArrayList<ArrayList<SyncSourcesItem>> mySyncList = new ArrayList<ArrayList<SyncSourcesItem>>();
        mySyncList.add(myExistList);
        SyncSourcesItem updateItem = new SyncSourcesItem();
        updateItem.setPriorityID(1);
        updateItem.setMySyncType(SynchType.TYPE_NONE);
        ArrayList<SyncSourcesItem> myUpdateList = new ArrayList<SyncSourcesItem>();
        myUpdateList.add(updateItem);
        mySyncList.add(myUpdateList);

        try {
            // The last two arguments are null, and setSendData must accept that without throwing
            // for this set type.
            mySyncPWEQ1CommandCreator.setSendData(mySyncList, null, null);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Unknown exception occured" + e1.getMessage());
        }

        ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();

        try {
            mySyncPWEQ1CommandCreator.createSendCommands(myCommandList);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        // With this data the first command appended must have id 14.
        assertEquals("Wrong command added for active sync source",
                ((Q1Command) myCommandList.get(0)).getCommandId(), (short) 14);

    }

    /**
     * Test for createSend commands, to check the behavior of commands when
     * SyncPWEQ1CommandSetType is 'SendSyncPriorityList' and invalid data for send.
     * 
     *
     */
    public void testcreateSendCommandsSendSyncPriorityListSendDataNull() {
        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendSyncPriorityList);

        try {
            // setSendData must take three nulls without throwing; the failure is expected only
            // once commands are created.
            mySyncPWEQ1CommandCreator.setSendData(null, null, null);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Unknown exception occured" + e1.getMessage());
        }

        ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();

        try {
            // If this call throws, its code must be NULL_PARAM_ERROR_CODE.
            mySyncPWEQ1CommandCreator.createSendCommands(myCommandList);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("EM Error code is invalid", e.getCode(),
                    EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }

        // Whether or not the call threw, the list must stay empty, so the creator must check its
        // send data before appending any command.
        assertEquals("EM Error code is invalid", myCommandList.size(), 0);

    }

    /**
     * Test for create send commands, to check the ordering when SyncPWEQ1CommandSetType is
     * 'SendClockRecoverMode'.
     * 
     *
     */
    public void testcreateSendCommandsSendAdaptiveClkRecoveryAlgo() {

        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendClockRecoverMode);
        // The mode is the input the SendClockRecoverMode command is built from.
        mySyncPWEQ1CommandCreator.setRecoveryAlgomode(AdaptiveClkRecoveryAlgoType.MODE_1);
        ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
        try {
            mySyncPWEQ1CommandCreator.createSendCommands(myCommandList);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        // The first command must carry id -58, compared as a short.
        assertEquals("Wrong command added for active sync source",
                ((Q1Command) myCommandList.get(0)).getCommandId(), (short) -58);
    }

    /**
     * Test for create send commands, to check the behavior when SyncPWEQ1CommandSetType is
     * 'SendClockRecoverMode' and invalid data  for Adaptive clock recovery.
     * 
     *
     */
    public void testcreateSendCommandsSendAdaptiveClkRecoveryAlgoNull() {

        mySyncPWEQ1CommandCreator = new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendClockRecoverMode);
        // A null mode is expected to make createSendCommands throw.
        mySyncPWEQ1CommandCreator.setRecoveryAlgomode(null);
        ArrayList<Q1Command> myCommandList = new ArrayList<Q1Command>();
        try {
            mySyncPWEQ1CommandCreator.createSendCommands(myCommandList);
            fail("EMException should have been thrown");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("EM Error code is invalid", e.getCode(),
                    EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        // After the failure nothing may have been appended.
        assertEquals("EM Error code is invalid", myCommandList.size(), 0);
    }

}
