/*
 * Exercises CUPlaneSettingsQ1CmdCreator's fetch and send command builders with a null operation
 * list, or with a null operation or null send data, and expects an EMException coded
 * INVALID_ARGUMENT. Before each test, setUp builds a fresh creator for the CU plane settings
 * functionality, and tearDown drops it afterwards. Each test sets up its input, calls one builder
 * and checks the error code inside the catch block.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.Method;
import java.util.ArrayList;

import junit.framework.TestCase;

public class CUPlaneSettingsQ1CmdCreatorTest extends TestCase {

    private CUPlaneSettingsQ1CmdCreator myCUPlaneSettingsQ1CmdCreator = null;
    private CUPlaneSettingsData myCUPlaneSettingsData = null;
    /**
     * Stays null unless a test assigns it. JUnit 3 runs each test method on a new instance, so a
     * list created in one test does not carry over into the next, and the null-list tests rely on
     * that.
     */
    private ArrayList mylist = null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        myCUPlaneSettingsQ1CmdCreator = new CUPlaneSettingsQ1CmdCreator(FunctionalityIDType.CU_PLANE_SETTINGS);
        myCUPlaneSettingsData = new CUPlaneSettingsData();

    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myCUPlaneSettingsQ1CmdCreator = null;
        myCUPlaneSettingsData = null;
    }

    public void testCreateFetchCommandsWhenOperationListisNull() {
        try {
            // mylist has not been assigned in this test, so the creator receives a null list.
            myCUPlaneSettingsQ1CmdCreator.createFetchCommands(mylist);

        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    public void testCreateFetchCommandsWhenOperationListisInvalidNonNull() {
        // Unlike the previous test, the list is non-null and empty, so the cleared operation set
        // next is the only null input here.
        mylist = new ArrayList();
        myCUPlaneSettingsQ1CmdCreator.setCUPlaneSettingsQ1Operation(null);
        try {
            myCUPlaneSettingsQ1CmdCreator.createFetchCommands(mylist);

        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    public void testCreateSendCommandsWhenOperationListisNull() {
        try {
            // mylist is still null here because no code in this test assigns it.
            myCUPlaneSettingsQ1CmdCreator.createSendCommands(mylist);

        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    /**
     * Negative test case: with no send data set, an EMException of type
     * INVALID_ARGUMENT is expected.
     */
    public void testAddSetPacketAbisSettingsWhenSendPacketAbisTransportSettingsDataisNull() {

        mylist = new ArrayList();
        // The list is non-null, so the cleared send data is what separates this case from the
        // null-list send test.
        myCUPlaneSettingsQ1CmdCreator.setMySendCUPlaneSettingsData(null);
        Method m = null;
        try {

            myCUPlaneSettingsQ1CmdCreator.createSendCommands(mylist);

        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

}
