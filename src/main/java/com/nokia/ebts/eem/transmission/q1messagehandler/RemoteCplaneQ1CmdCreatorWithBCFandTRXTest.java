/*
 * Unit tests for the remote C-plane command creator. One checks that a command is queued for each
 * TRX of a stubbed two-TRX model, and the other that a null command list is rejected with
 * EMException.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

import junit.framework.TestCase;

import org.junit.Assert;
import org.mockito.Mockito;

public class RemoteCplaneQ1CmdCreatorWithBCFandTRXTest extends TestCase {

    private RemoteCplaneQ1CmdCreatorWithBCFandTRX myRemoteCplanesQ1CmdCreator = null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // A spy runs the real command creation while letting the test stub getMyTRXObjectModel.
        myRemoteCplanesQ1CmdCreator = Mockito.spy(new RemoteCplaneQ1CmdCreatorWithBCFandTRX(
                FunctionalityIDType.CU_PLANE_SETTINGS));
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myRemoteCplanesQ1CmdCreator = null;
    }

    /**
     * Test method to check whether Q1 commands are added for C plane remote IP
     * parameters or not
     */
    public void testAddgetCRemoteIP() {
        Mockito.when(myRemoteCplanesQ1CmdCreator.getMyTRXObjectModel()).thenReturn(
                getMockTrxObjectModel());
        ArrayList q1commandList = new ArrayList<>();
        try {
            myRemoteCplanesQ1CmdCreator
                    .createCPlaneRemoteIPCommand(q1commandList);
            // Each TRX in the stubbed model adds one command, so two TRXs give a size of 2.
            assertEquals(2, q1commandList.size());
        } catch (final EMException exception) {
            Assert.fail("EMException is thrown");
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
    }

    /**
     * Test method to check that an EMException is thrown when the command
     * list is null
     */
    public void testAddgetCRemoteIPWhenCommandListisNull() {
        // The null check runs before the TRX model is read, so no stubbing is needed here.
        ArrayList q1commandList = null;
        try {
            myRemoteCplanesQ1CmdCreator
                    .createCPlaneRemoteIPCommand(q1commandList);
            Assert.fail("when commandlist is null, EMException should be thrown");
        } catch (final EMException exception) {
            // Reaching this catch is the pass condition.
            Assert.assertTrue(true);
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
    }

    private TRXData[] getMockTrxObjectModel() {
        TRXData[] trxObjModel = new TRXData[2];
        trxObjModel[0] = getTrxData(1);
        trxObjModel[1] = getTrxData(2);
        return trxObjModel;
    }

    private TRXData getTrxData(int trxNumber) {
        TRXData trxData = new TRXData();
        // TRX numbers are stored as bytes, so the numbers used here must fit in a byte.
        trxData.setTRXNumber((byte) trxNumber);
        return trxData;
    }
}
