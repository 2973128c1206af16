/*
 * Unit tests for ARPCommandCreator run under PowerMock, with the builder replaced by a Mockito
 * mock so the fetch-command path runs without building a real TransmissionFetchDataModel. setUp
 * wires the creator to the mock builder and stubs the static ControllerRepository lookups. Each
 * test then calls createFetchCommands(ArrayList) and checks either that a null list is rejected
 * with INVALID_ARGUMENT or the command id of the single command added.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * ControllerRepository is named here because PowerMockito.mockStatic can only replace static
 * methods of classes prepared by PowerMockRunner's class loader.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ControllerRepository.class })
public class ARPCommandCreatorEasyMockTest

{
    ARPCommandCreator myARPCommandCreator = null;
    // Holds the same mock that is handed to the creator, so tests can stub
    // getTransmissionFetchDataModel after construction.
    ARPCommandCreator.ARPCommandCreatorBuilder myBuilder = null;

    @Before
    public void setUp() throws Exception
    {
        myBuilder = Mockito.mock(ARPCommandCreator.ARPCommandCreatorBuilder.class);
        // The two-argument constructor makes addARPFetchCommands(ArrayList) ask this mock for its
        // data model instead of a builder that creates a real one.
        myARPCommandCreator = new ARPCommandCreator(FunctionalityIDType.IFLoop, myBuilder);
        
        // --- Preparing the mocking for the TRS type initialization
        PowerMockito.mockStatic(ControllerRepository.class);
        BaseStationModelDispatcher mBaseStationModelDispatcher = Mockito.mock(BaseStationModelDispatcher.class);
        SCFHandlingController mSCFHandlingController = Mockito.mock(SCFHandlingController.class);
        try {
            // After mockStatic, getController returns null for any id not stubbed; these stubs
            // return the two mocks for the dispatcher and SCF handling ids.
            PowerMockito.when(ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID))
                    .thenReturn(mBaseStationModelDispatcher);
            Mockito.when(mBaseStationModelDispatcher.getTRSType())
                .thenReturn(Integer.valueOf(191));
            PowerMockito.when(ControllerRepository
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID))
                    .thenReturn(mSCFHandlingController);
            Mockito.when(mSCFHandlingController
                    .getLaunchingMode())
                    .thenReturn(LaunchingModeBTSType.ME);
        }
        catch (EMException e1) {
            // getController is declared to throw EMException, so the stubbing sits in a try block,
            // and any failure here aborts setUp through Assert.fail.
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }
    }

    @After
    public void tearDown() throws Exception

    {
        myARPCommandCreator = null;
    }

    /**
     * Test for a null command list passed to the Commandcreator.
     */
    @Test
    public void testCreateFetchCommands_q1CommandList_Null()
    {
        ArrayList q1CommandList = null;
        try {
            // A null list hits the guard at the top of createFetchCommands, which logs and throws
            // EMException with INVALID_ARGUMENT before any command is built.
            myARPCommandCreator.createFetchCommands(q1CommandList);
            Assert.fail("Should be throw INVALID_ARGUMENT exception.");
        } 
        catch (EMException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.assertTrue("Exception type is not same as expected.", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
    }

    @Test
    public void testCreateFetchCommandss()
    {
        ArrayList q1CommandList = new ArrayList();
        try {
            TransmissionFetchDataModel fetchDataModel = Mockito.mock(TransmissionFetchDataModel.class);
            // The stub makes setQ1OpType in addARPFetchCommands act on a mock; without it the
            // unstubbed mock builder would return null.
            Mockito.when(myBuilder.getTransmissionFetchDataModel()).
            	  thenReturn(fetchDataModel);
           	
            Assert.assertTrue("It should be true.", myARPCommandCreator
                                                                    .createFetchCommands(q1CommandList));
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("EMException : " + e.getMessage());
        }
        // createFetchCommands adds exactly one command, for the initial ARP table fetch, so index
        // 0 holds it, and its id is the -20 passed to getQ1Command.
        Q1Command q1Cmd = (Q1Command) q1CommandList.get(0);
        Assert.assertEquals(-20L, q1Cmd.getCommandId());
    }

}
