/*
 * Unit tests for the SCF communicator that swap in a stub builder so that no real SCF data is
 * needed. The stub returns a fresh SCFDataModel, or null when isScfDataModelNull is set. It hands
 * out an associations stub whose read, write and remove overrides only set boolean flags on the
 * enclosing test. Each test drives one communicator method and then asserts on those flags. The
 * null-model cases also check for an ERROR-level message captured by VectorAppender.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;

import org.apache.logging.log4j.Level;

public class PhysicalIFSettingsPWESCFCommunicatorTest extends EMTest
{

    private PhysicalIFSettingsPWESCFCommunicator classUnderTest     = null;
    private PhysicalIFSettingsPWESCFCommunicatorBuilderStub myBuilderStub = null;
    private TransmissionBaseController myTrsBaseCntrl                = null;
    private PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations;
    /**
     * Set to true by the stub overrides and never reset to false within a test instance.
     */
    private boolean IsGetPhyIFSetAssCalled      = false;
    private boolean IsGetTransMainAsso          = false;
    private boolean IsReadPhyIFSettCalled       = false;
    private boolean IsGetSCFDataModelCalled     = false;
    /**
     * Makes both the stub's getSCFDataModelReferecne and its getPhysicalIFSettingsAssociations
     * return null; tests set it after setUp, so construction still receives a model.
     */
    private boolean isScfDataModelNull          = false;
    private boolean IsWriteSCFDataInPISPWEDataCalled = false;
    private boolean IsRemovePhysicalIFSettingsCalled = false;

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // A real controller is needed because the stub does not override
        // getNewSCFModelInstanceHandlerReference, which calls getSCFModelInstanceHandlerRef on it.
        myTrsBaseCntrl = new TransmissionMainUIController(null);
        // This first communicator serves only as the enclosing instance the inner builder stub
        // requires.
        classUnderTest = new PhysicalIFSettingsPWESCFCommunicator(myTrsBaseCntrl);
        myBuilderStub = new PhysicalIFSettingsPWESCFCommunicatorBuilderStub(classUnderTest);
        // Construction runs initialise through the stub, so the handler comes from the real
        // controller while the model and associations come from the stub.
        classUnderTest = new PhysicalIFSettingsPWESCFCommunicator(myTrsBaseCntrl, myBuilderStub);
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        classUnderTest = null;
    }

    public void testSetPhyIFSettingsAssociationDataModel()
    {
        // Passes a fresh model and checks that both association factory methods on the builder
        // were consulted.
        SCFDataModel aScfDataModel = new SCFDataModel();
        classUnderTest.setPhyIFSettingsAssociationDataModel(aScfDataModel);
        assertEquals("Method getPhysicalIFSettingsAssociations is not called", IsGetPhyIFSetAssCalled, true);
        assertEquals("Method getTransmissionMainAssociations is not called", IsGetTransMainAsso, true);
    }

    public void testReadPhysicalIFSettingsForphysicalIFSettingsTDMModelIsNull()
    {
        // isScfDataModelNull is false by default, so the stub supplies a model and the
        // associations stub records the read.
        EthernetPortServiceHandler ethernetPortServiceHandler = new EthernetPortServiceHandler();
        classUnderTest.readPhysicalIFSettings(ethernetPortServiceHandler);
        assertEquals("Method readPhysicalIFSettings is not called", IsReadPhyIFSettCalled, true);
        assertEquals("Method getSCFDataModelReferecne is not called", IsGetSCFDataModelCalled, true);
    }

    public void testWritePhysicalIFSettings_ScfDataModelIsNotNull()
    {
        isScfDataModelNull = false;
        EthernetPortServiceHandler data = new EthernetPortServiceHandler();
        try
        {
            classUnderTest.writePhysicalIFSettings(data);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EM exception is raised " + e.getMessage());
        }
        assertTrue("Method writeSCFDataInPISPWEData is not called", IsWriteSCFDataInPISPWEDataCalled);
    }
    
    public void testWritePhysicalIFSettings_ScfDataModelIsNull()
    {
        // With the flag set, getSCFDataModelReferecne returns null and the communicator takes its
        // log-and-return branch, so writePISPWEDataInSCF must not run.
        isScfDataModelNull =  true;
        EthernetPortServiceHandler data = new EthernetPortServiceHandler();
        try
        {
            classUnderTest.writePhysicalIFSettings(data);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EM exception is raised " + e.getMessage());
        }
        // Relies on the communicator's logError call being recorded as an ERROR-level event by
        // VectorAppender.
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
        assertFalse("Method writeSCFDataInPISPWEData is called", IsWriteSCFDataInPISPWEDataCalled);
    }
    
    public void testRemovePhysicalIFSettings_ScfDataModelIsNotNull()
    {
        isScfDataModelNull = false;
        // Any port works here because the association stub ignores its argument.
        PortIDType portType = PortIDType.Port_FE1;
        try
        {
            classUnderTest.removePhysicalIFSettings(portType);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EM exception is raised " + e.getMessage());
        }
        assertTrue("Method removePhysicalIFSettings is not called", IsRemovePhysicalIFSettingsCalled);
    }
    
    public void testRemovePhysicalIFSettings_ScfDataModelIsNull()
    {
        isScfDataModelNull =  true;
        PortIDType portType = PortIDType.Port_FE1;
        try
        {
            classUnderTest.removePhysicalIFSettings(portType);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EM exception is raised " + e.getMessage());
        }
        // Same pattern as the write test: a null model must produce an ERROR log and no call to
        // the association's remove.
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
        assertFalse("Method removePhysicalIFSettings is called", IsRemovePhysicalIFSettingsCalled);
    }
    
    public class PhysicalIFSettingsPWESCFCommunicatorBuilderStub extends PhysicalIFSettingsPWESCFCommunicator.PhysicalIFSettingsPWESCFCommunicatorBuilder
    {
        public PhysicalIFSettingsPWESCFCommunicatorBuilderStub(PhysicalIFSettingsPWESCFCommunicator outerClassRef)
        {
            // Qualified superclass constructor call: the builder is an inner class of the
            // communicator and needs an enclosing instance.
            outerClassRef.super();
        }

        @Override
        public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(SCFDataModel scfDataModel)
        {
            IsGetPhyIFSetAssCalled = true;
            // In the null-model tests this branch is not reached, because the communicator returns
            // before asking for associations once it gets a null model.
            if (isScfDataModelNull)
            {
                return null;
            }
            return new PhysicalIFSettingsAssociationsStub(scfDataModel);
        }

        @Override
        public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfDataModel)
        {
            IsGetTransMainAsso = true;
            // Builds real transmission associations on the given model; only the flag records the
            // call.
            return new TransmissionMainAssociations(scfDataModel);
        }

        @Override
        public SCFDataModel getSCFDataModelReferecne()
        {
            IsGetSCFDataModelCalled = true;
            if (isScfDataModelNull)
            {
                return null;
            }
            // Each call returns a new empty model, so no data carries over between communicator
            // calls.
            return new SCFDataModel();
        }
    }

    /**
     * Extends the real associations but overrides read, write and remove so that they only record
     * the call, touching neither the SCF model nor the port data.
     */
    public class PhysicalIFSettingsAssociationsStub extends PhysicalIFSettingsAssociations
    {
        public PhysicalIFSettingsAssociationsStub(SCFDataModel scfDataModel)
        {
            super(scfDataModel);
        }

        /**
         * Records that readPhysicalIFSettings was called.
         */
         @Override
        public void readPhysicalIFSettings(EthernetPortServiceHandlerMutableInterface aEthernetPortmo) throws EMException
        {
            IsReadPhyIFSettCalled = true;
        }

        /**
         * Records that writePISPWEDataInSCF was called.
         *
         * @param data
         */

         @Override
        public void writePISPWEDataInSCF(EthernetPortServiceHandlerImmutableInterface data) throws EMException
        {
            IsWriteSCFDataInPISPWEDataCalled = true;
        }

        /**
         * Records that removePhysicalIFSettings was called.
         *
         * @param aDeviceID
         */

         @Override
        public void removePhysicalIFSettings(PortIDType aDeviceID) throws EMException
        {
            IsRemovePhysicalIFSettingsCalled = true;
        }
    }
}
