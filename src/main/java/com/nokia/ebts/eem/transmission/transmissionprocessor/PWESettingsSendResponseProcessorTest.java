/*
 * Tests how PWESettingsSendResponseProcessor.sendPWESettings builds its list of Q1 command
 * creators, with stubs in place of the collaborators. The processor under test gets a
 * TRSSendResponseProcessorStub and a builder stub. Its createPostSendCommands override does not
 * send anything; it stores the list it receives in myq1CreatorList. The builder stub returns a
 * WizardControllerStub for any controller lookup. Each test calls sendPWESettings once and then
 * checks the size of the captured list for one value of the boolean flag.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1CommandCreator;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The test class.
 * 
 * 
 */
public class PWESettingsSendResponseProcessorTest extends EMTest {

    private EthernetPortServiceHandlerStub physicalIFSettingsData;
    private PWETunnelSettingsDataStub tunnelSettingsData;
    private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireSettings;
    private SynchronizationSettingsDataStub synchSettings;
    private EthernetMonitoringDataStub ethernetMonitoringIMMutaDataInterface;
    private ControllerInterface dataModel;
    private PWESettingsSendResponseProcessor pweSettingsSendResProcessor;
    private TRSSendResponseProcessor trsSendResponseProcessor;
    private PWESettingsSendResponseProcessorStub pweSettingsSendResProcessorStub;
    /**
     * Set only by TRSSendResponseProcessorStub.createPostSendCommands, so it stays null unless
     * sendPWESettings reaches that call; assertNotNull therefore checks that the send path got
     * that far.
     */
    private ArrayList myq1CreatorList;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        physicalIFSettingsData = new EthernetPortServiceHandlerStub();
        tunnelSettingsData = new PWETunnelSettingsDataStub();
        trsSendResponseProcessor = new TRSSendResponseProcessorStub();
        // The builder is an inner class of PWESettingsSendResponseProcessor and needs an enclosing
        // instance, so a separate processor built from the same TRS stub is created here only to
        // serve as that outer instance.
        pweSettingsSendResProcessorStub = new PWESettingsSendResponseProcessorStub(
                new PWESettingsSendResponseProcessor(trsSendResponseProcessor));

        // The processor under test shares the same TRS stub, so its createPostSendCommands call is
        // captured by this test instance.
        pweSettingsSendResProcessor = new PWESettingsSendResponseProcessor(
                trsSendResponseProcessor, pweSettingsSendResProcessorStub);
        physicalIFSettingsData = new EthernetPortServiceHandlerStub();
        synchSettings = new SynchronizationSettingsDataStub();

    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        physicalIFSettingsData = null;
        tunnelSettingsData = null;
        trsSendResponseProcessor = null;
        pweSettingsSendResProcessorStub = null;
        pweSettingsSendResProcessor = null;
        physicalIFSettingsData = null;
        synchSettings = null;

    }

    public void testsendPWESettings_TDM_OUT_OF_USE_CMD_SENT() {

        try {
            pweSettingsSendResProcessor.sendPWESettings(physicalIFSettingsData,
                    tunnelSettingsData, pseudoWireSettings, synchSettings,
                    true, dataModel);
            // With the flag true, seven creators are expected, one more than the six expected in
            // the false case below.
            assertNotNull(myq1CreatorList);
            assertEquals(7, myq1CreatorList.size());
        } catch (EMException e) {
            // Exceptions are logged and then turned into a test failure instead of being thrown
            // out of the test.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
    }

    /**
     * Same call as the test above but with the flag false, which should leave one creator fewer (6
     * instead of 7).
     */
    public void testsendPWESettings_TDM_OUT_OF_USE_CMD_NOT_SENT() {
        try {
            pweSettingsSendResProcessor.sendPWESettings(physicalIFSettingsData,
                    tunnelSettingsData, pseudoWireSettings, synchSettings,
                    false, dataModel);
            assertNotNull(myq1CreatorList);
            assertEquals(6, myq1CreatorList.size());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }

        
    }

    protected class PWESettingsSendResponseProcessorStub extends
            PWESettingsSendResponseProcessor.PWESettingsSendResponseProcessorBuilder {

        PWESettingsSendResponseProcessorStub(
                PWESettingsSendResponseProcessor pweSettingsSendResponseProcessor) {
            // The qualified superclass constructor call makes the given processor the enclosing
            // instance of this builder.
            pweSettingsSendResponseProcessor.super();
        }

        // Returns a stub controller instead of looking one up.
        @Override
        public ControllerInterface getController(ControllerId controllerId)
                throws EMException {
            // Each call returns a new stub built with a null key, whatever id is asked for, so no
            // controller repository is consulted.
            return new WizardControllerStub(null);
        }

        /**
         * Builds a synchronization command creator tagged with PWE_SETTINGS.
         */
        private SyncPWEQ1CommandCreator getNewSyncCommandCrator() {
            return new SyncPWEQ1CommandCreator(
                    FunctionalityIDType.PWE_SETTINGS);
        }

    }

    /**
     * Empty subclasses like this one add nothing to their parent types and only supply instances
     * to pass as arguments.
     */
    protected class EthernetPortServiceHandlerStub extends
            EthernetPortServiceHandler {
    }

    protected class PWETunnelSettingsDataStub extends PWETunnelSettingsData {
    }

    protected class SynchronizationSettingsDataStub extends
            SynchronizationSettingsData {
    }

    protected class EthernetMonitoringDataStub extends EthernetMonitoringData {
    }

    protected class WizardControllerStub extends WizardController {

        WizardControllerStub(ControllerRepository.ControllerKey key) {
            super(key);

        }

    }

    protected class LineInterfaceQ1CmdCreatorStub extends
            LineInterfaceQ1CmdCreator {

        LineInterfaceQ1CmdCreatorStub(
                FunctionalityIDType lineInterfaceQ1CmdCreator) {
            // The constructor argument is ignored; PWE_SETTINGS is always passed to the parent.
            super(FunctionalityIDType.PWE_SETTINGS);
        }
    }

    protected class TRSSendResponseProcessorStub extends
            TRSSendResponseProcessor {

        // Captures the created command list for the assertions.
        @Override
        void createPostSendCommands(ArrayList q1CreatorList,
                ControllerInterface handlingController) throws EMException {
            // Replaces the real post-send step, so no commands go out; the list reference is
            // stored in the outer test through the qualified this.
            PWESettingsSendResponseProcessorTest.this.myq1CreatorList = q1CreatorList;
        }
    }

}
