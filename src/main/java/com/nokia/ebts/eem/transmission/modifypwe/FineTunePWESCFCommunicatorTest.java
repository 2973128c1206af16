/*
 * Tests a communicator that reads and writes the VLAN priority bits of a pseudowire tunnel
 * configuration, with every collaborator replaced by a local stub. setUp injects a builder stub
 * into the communicator. The builder stub hands out a handler stub that yields an empty SCF model,
 * and an associations stub whose tunnel data depends on two test flags. Each test sets
 * isVlanSettingsSet and isExceptionRaised before calling getVlanPBits or setVlanPBits. The inner
 * stubs read these flags at call time through the enclosing test instance.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import org.apache.logging.log4j.Level;

/**
 * @see FineTunePWESCFCommunicator
 */
public class FineTunePWESCFCommunicatorTest extends EMTest {
    /**
     * The communicator under test, built with the builder stub so that its model and association
     * lookups go through the stubs below.
     */
    private FineTunePWESCFCommunicator myFineTunePWESCFCommunicator;

    /**
     * Wraps a separate communicator only because the builder is an inner class and needs an
     * enclosing communicator instance.
     */
    private FineTunePWESCFCommunicatorTestStub myFineTunePWESCFCommunicatorTestStub;

    private TransmissionMainCommWizardUIControllerStub trsCommWizardUICntrl;

    /**
     * When true, PWETunnelSettingsDataStub returns VLAN data with usage YES and priority 0; when
     * false it returns a default VlanSettingsData with neither set.
     */
    private boolean isVlanSettingsSet;

    /**
     * When true, PseudoWireConfigAssociationsStub.getPSNTunnelConfigInfo throws EMException with
     * the message "Exception Raised" instead of returning tunnel data.
     */
    private boolean isExceptionRaised;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        trsCommWizardUICntrl = new TransmissionMainCommWizardUIControllerStub();
        // This first communicator serves only as the outer instance for the builder stub's super
        // call.
        myFineTunePWESCFCommunicatorTestStub =
                new FineTunePWESCFCommunicatorTestStub(new FineTunePWESCFCommunicator(trsCommWizardUICntrl));
        myFineTunePWESCFCommunicator =
                new FineTunePWESCFCommunicator(trsCommWizardUICntrl, myFineTunePWESCFCommunicatorTestStub);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Resetting the exception flag keeps a failure-case test from making later tests throw;
        // isVlanSettingsSet is not reset here.
        isExceptionRaised = false;
    }

    /**
     * Here there is no Vlan settings. Hence, it returns Null.
     * @see FineTunePWESCFCommunicator#getVlanPBits()
     */
    public void testGetVlanPBitsForNULL() {
        // With isVlanSettingsSet left false, the stub data has no usage or priority set, and the
        // test expects getVlanPBits to yield null.
        VlanPriorityValueType vlanPriorityValue = null;

        try {
            vlanPriorityValue = myFineTunePWESCFCommunicator.getVlanPBits();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        assertNull(vlanPriorityValue);
    }

    /**
     * Here the Vlan settings are in use. Hence, a priority value is returned.
     * @see FineTunePWESCFCommunicator#getVlanPBits()
     */
    public void testGetVlanPBitsForINTERFACE_USAGE_YES() {
        // The stub data now reports usage YES and priority 0, so a non-null priority is expected.
        isVlanSettingsSet = true;
        VlanPriorityValueType vlanPriorityValue = null;
        try {
            vlanPriorityValue = myFineTunePWESCFCommunicator.getVlanPBits();

        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        assertNotNull(vlanPriorityValue);
    }

    /**
     * Here reading the tunnel configuration fails. Hence, an exception is thrown.
     * @see FineTunePWESCFCommunicator#getVlanPBits()
     */
    public void testGetVlanPBitsForException() {
        // The tunnel lookup throws before any VLAN data is built, so the exception must propagate
        // out of getVlanPBits and leave vlanPriorityValue null.
        isExceptionRaised = true;
        isVlanSettingsSet = true;
        VlanPriorityValueType vlanPriorityValue = null;
        try {
            vlanPriorityValue = myFineTunePWESCFCommunicator.getVlanPBits();
            fail("Exception did not occur");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            VectorAppender.hasMessage(Level.ERROR.toString());

        }
        assertNull(vlanPriorityValue);
    }

    /**
     * @see FineTunePWESCFCommunicator#setVlanPBits(VlanPriorityValueType)
     */
    public void testsetVlanPBits() {
        // Passes only if setVlanPBits completes without an exception; the write stub records
        // nothing, so the written value is not checked.
        isVlanSettingsSet = true;
        try {
            myFineTunePWESCFCommunicator.setVlanPBits(VlanPriorityValueType.VLANPRIORITYVALUE_0);

        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
    }

    /**
     * @see FineTunePWESCFCommunicator#setVlanPBits(VlanPriorityValueType)
     */
    public void testsetVlanPBitsForException() {
        isVlanSettingsSet = true;
        isExceptionRaised = true;
        try {
            myFineTunePWESCFCommunicator.setVlanPBits(VlanPriorityValueType.VLANPRIORITYVALUE_0);
            fail("Exception not Raised");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The expected log text is the method's qualified name followed by the stub's message
            // "Exception Raised", so changing either breaks this assertion.
            assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.modifypwe." +
                    "FineTunePWESCFCommunicator.setVlanPBits Exception Raised", Level.ERROR.toString()));

        }
    }
    /* Stubs to be used for the test case */
    /**
     * A Stub of FineTunePWESCFCommunicator.PWEStatusSCFCommunicatorBuilder
     */
    protected class FineTunePWESCFCommunicatorTestStub
            extends FineTunePWESCFCommunicator.PWEStatusSCFCommunicatorBuilder {

        FineTunePWESCFCommunicatorTestStub(FineTunePWESCFCommunicator fineTunePWESCFComm) {
            // A qualified superclass constructor call that supplies fineTunePWESCFComm as the
            // enclosing instance of the inner builder class.
            fineTunePWESCFComm.super();
        }

        /**
         * Gets the SCF data model instance stub.
         * @param mySCFHandler
         *            reference to SCF model instance handler instance
         * @return SCFModel instance.
         * @see FineTunePWESCFCommunicator.PWEStatusSCFCommunicatorBuilder#getSCFDataModelReferecne(SCFModelInstanceHandler)
         */
        @Override
        public SCFDataModel getSCFDataModelReferecne(SCFModelInstanceHandler mySCFHandler) {
            // Delegates to the handler; with SCFModelInstanceHandlerStub this yields a fresh empty
            // SCFDataModel.
            return mySCFHandler.getLatestScfModel();
        }

        /**
         * Makes a new instance of PseudoWireAssociation stub.
         * @return PseudoWireAssociation stub instance.
         * @see FineTunePWESCFCommunicator.PWEStatusSCFCommunicatorBuilder#makeNewPseudoWireConfigAsso(SCFDataModel)
         */
        @Override
        public PseudoWireConfigAssociations makeNewPseudoWireConfigAsso(SCFDataModel scfDataModel) {
            // Ignores the model argument; each call returns a new stub whose behaviour is governed
            // by isExceptionRaised.
            return new PseudoWireConfigAssociationsStub();
        }

        /**
         * Gets the new instance reference of SCFModelInstanceHandlerStub
         * @return SCFModelInstanceHandler instances
         */
        public SCFModelInstanceHandler
                getNewSCFModelInstanceHandlerReference(TransmissionMainCommWizardUIControllerStub trsCommWizardUICntrl) {
            // Returns a new handler stub on each call, so every model lookup through it starts
            // from a fresh empty model.
            SCFModelInstanceHandlerStub scfHandler = new SCFModelInstanceHandlerStub();
            return scfHandler;
        }
    }

    /**
     * A Stub of SCFModelInstanceHandler
     */
    protected class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler {
        @Override
        public SCFDataModel getLatestScfModel() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new empty model on each call, so no state is shared between lookups.
            return new SCFDataModel();
        }
    }

    /**
     * A stub class to mock TransmissionMainCommWizardUIController
     */
    class TransmissionMainCommWizardUIControllerStub extends TransmissionMainCommWizardUIController {
    }

    /**
     * A Stub for PseudoWireConfigAssociations class.
     */
    protected class PseudoWireConfigAssociationsStub extends PseudoWireConfigAssociations {
        PseudoWireConfigAssociationsStub() {
            // The association gets its own empty model; both methods overridden below answer
            // without consulting it.
            super(new SCFDataModel());
        }

        @Override
        public PWETunnelSettingsData getPSNTunnelConfigInfo() throws EMException {
            // The flag is read on each call, so a value set by the test just before invoking the
            // communicator takes effect.
            if (isExceptionRaised) {
                throw new EMException("Exception Raised");
            }
            return new PWETunnelSettingsDataStub();
        }

        @Override
        public void writePWETunnelSettings(PWETunnelSettingsData data) throws EMException {
            // The empty model has nothing to write to; the write-back itself is not under test.
        }
    }

    /**
     * A Stub for PWETunnelSettingsData class
     */
    protected class PWETunnelSettingsDataStub extends PWETunnelSettingsData {
        @Override
        public VlanSettingsData getVlanSettingsData() {

            // A new object on each call, so anything setVlanPBits changes on the returned data is
            // not seen by later calls.
            VlanSettingsData vlanSettingsData = new VlanSettingsData();
            if (isVlanSettingsSet) {
                vlanSettingsData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
                vlanSettingsData.setVLANPBits(VlanPriorityValueType.VLANPRIORITYVALUE_0);
            }
            return vlanSettingsData;
        }
    }
}
