/*
 * Tests SFPPropertiesCommandCreatorEX5 with PowerMock, which lets the static ControllerRepository
 * lookup return a mocked main controller that reports an SFP module. The creator is a spy with a
 * mocked builder, so each test decides what SFP usage the service handler reports and, in the last
 * test, what getQ1Command returns. Two tests check the true and false results of
 * createFetchCommands, and the third checks that both power commands are added to the list.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
public class SFPPropertiesCommandCreatorEX5Test {

    private SFPPropertiesCommandCreatorEX5 sut;
    private SFPPropertiesCommandCreatorEX5.SFPPropertiesCommandCreatorEX5Builder myBuilder; 
    @Before
    public void setUp() {
        FunctionalityIDType packageId =
                FunctionalityIDType.SFP_PRODUCT_INFO;
        // Mocking the builder keeps the tests away from the real ModelDataBuilder singleton.
        myBuilder = Mockito.mock(SFPPropertiesCommandCreatorEX5.SFPPropertiesCommandCreatorEX5Builder.class);
        sut = Mockito.spy(new SFPPropertiesCommandCreatorEX5(packageId));
        // Replaces the builder the constructor created, so this must follow construction.
        sut.setBuilder(myBuilder);
    }

    /**
     * Not annotated, so only the tests that call it get the static mock; it must run before
     * createFetchCommands reads the controller.
     */
    public void setUp_1() {
        PowerMockito.mockStatic(ControllerRepository.class);
        TransmissionMainUIController ctrl =
                Mockito.mock(TransmissionMainUIController.class);
        try {
            PowerMockito.when(ControllerRepository
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).
                    thenReturn(ctrl);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }

        // With the module present, the result depends only on the SFP usage each test stubs.
        Mockito.when(ctrl.getSFPModuleExistence()).thenReturn(true);

    }

    @Test
    @PrepareForTest(ControllerRepository.class)
    public void testCreateFetchCommands_001() {

        setUp_1();

        // A mock of the concrete class, because the creator casts the handler to
        // EthernetPortServiceHandler.
        EthernetPortServiceHandler pisServiceHandler = 
                Mockito.mock(EthernetPortServiceHandler.class);
        Mockito.when(myBuilder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
        try {
            Mockito.when(pisServiceHandler.getInterfaceTypeOnTRS(PortIDType.Port_SFP)).
                thenReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }
        

        // A mocked list records calls without storing the commands, and it is not null, so the
        // creator's null check passes.
        ArrayList list = Mockito.mock(ArrayList.class);
        try {
            boolean result = sut.createFetchCommands(list);
            // Module present and usage YES, so true is expected.
            Assert.assertTrue("method createFetchCommands() is not implemented correctly", result);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }

    }
 
    @Test
    @PrepareForTest(ControllerRepository.class)
    public void testCreateFetchCommands_002() {
        setUp_1();
        EthernetPortServiceHandler pisServiceHandler = 
                Mockito.mock(EthernetPortServiceHandler.class);
        
        Mockito.when(myBuilder.getImmutableEthernetPortServiceHandler()).
        thenReturn(pisServiceHandler);
        try {
            Mockito.when(pisServiceHandler.
                    getInterfaceTypeOnTRS(PortIDType.Port_SFP)).
                    thenReturn(InterfaceUsageType.INTERFACE_USAGE_NO);
        } catch (EMException e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }

        ArrayList list = Mockito.mock(ArrayList.class);
        try {
            boolean result = sut.createFetchCommands(list);
            // Usage NO makes the creator skip the power commands and return false.
            Assert.assertFalse("method createFetchCommands() is not implemented correctly", result);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }
    }

    /**
     * Calls addTxRxPowerQ1CommandInMicroWatts directly, so no controller or builder stubbing is
     * needed.
     */
    @Test
    public void testAddTxRxPowerQ1CommandInMicroWatts() {

        ArrayList<Q1Command> q1CommandList = Mockito.mock(ArrayList.class); 
        Q1Command q1Cmd = Mockito.mock(Q1Command.class);
        Q1Command q1Cmd1 = Mockito.mock(Q1Command.class);
        
        // Consecutive stubbing: the first call returns q1Cmd for TX, the second q1Cmd1 for RX.
        Mockito.when(sut.getQ1Command(Matchers.any(InterfaceIDType.class), Matchers.any(byte[].class), Matchers.anyShort()))
        .thenReturn(q1Cmd).thenReturn(q1Cmd1);

        sut.addTxRxPowerQ1CommandInMicroWatts(q1CommandList);
        
        Mockito.verify(sut, Mockito.atLeast(1)).
        getQ1Command(Matchers.any(InterfaceIDType.class), Matchers.any(byte[].class), Matchers.anyShort());
        
        // Both commands returned by getQ1Command must reach the list.
        Mockito.verify(q1CommandList).add(q1Cmd);
        Mockito.verify(q1CommandList).add(q1Cmd1);
    }
 
}
