/*
 * Tests AbisGroomingLicence with EasyMock's class-extension mocks, which can mock concrete classes
 * as well as interfaces. Before each test, setUp creates fresh mocks for the builder, UI
 * controller, cross-connection handler and controller, plus a real ViolationStatus, and tearDown
 * clears most of them afterwards. The cases are a valid licence, an invalid licence with and
 * without B2, and null input. Each test records expectations, replays the mocks it lists, builds
 * the licence, then verifies the mocks and asserts on the returned status.
 */
package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.licensinginterfaces.CurrentActiveCrossConnDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

@SuppressWarnings("restriction")
public class AbisGroomingLicenceEasyMockTest extends TestCase {
    
    AbisGroomingLicence myLicence;
    AbisGroomingLicence.AbisGroomingLicenceBuilder myBuilder;
    TransmissionMainUIController myTxMainUIController;
    CurrentActiveCrossConnDataHandlerInterface myCrossConnDataHandlerInterface;
    /**
     * Not placed in any replayed array here, so it stays in record state: its
     * getActiveCrossConnDataHandler call records an expectation and returns null. That leaves the
     * licence's handler null unless a test assigns it.
     */
    private CrossConnMainController crossconnController;
    private ViolationStatus myViolationStatus;

    @Override
    protected void setUp()  throws Exception{
        super.setUp();
        myBuilder = EasyMock
                .createMock(AbisGroomingLicence.AbisGroomingLicenceBuilder.class);
        myTxMainUIController = EasyMock
                .createMock(TransmissionMainUIController.class);
        myCrossConnDataHandlerInterface = EasyMock
                .createMock(CurrentActiveCrossConnDataHandlerInterface.class);
        crossconnController =  EasyMock
                .createMock(CrossConnMainController.class);
        // A real status object, for the builder mock to hand back where a test expects
        // makeNewViolationStatusInstance.
        myViolationStatus = new ViolationStatus();
    }
    
    /**
     * Replays and verifies only the UI controller mock, which has no recorded expectations, so
     * verify passes as long as construction makes no call on it.
     */
    public void testAbisGroomingLicencePublic() {
        EasyMock.expect(crossconnController.getActiveCrossConnDataHandler())
                .andReturn(myCrossConnDataHandlerInterface);
        Object[] obj = {
                        myTxMainUIController };
        EasyMock.replay(obj);
        myLicence = new AbisGroomingLicence(crossconnController);
        EasyMock.verify(obj);
    }
    
    /**
     * A valid licence must give violated=false; the handler mock is not replayed here, since the
     * valid branch never queries it.
     */
    public void testCheckForLicenseViolationValidityTrue() {
        LicenseData licenceData = new LicenseData();
        licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        licenceData.setLicenceCode(TRSLicenceCode.ABIS_GROOMING
                .getLicenceCodeObject());
        EasyMock.expect(crossconnController.getActiveCrossConnDataHandler())
                .andReturn(myCrossConnDataHandlerInterface);
        EasyMock.expect(myBuilder.makeNewViolationStatusInstance()).andReturn(
                myViolationStatus);
        Object[] obj =
                {
                        myBuilder,
                        myTxMainUIController };
        EasyMock.replay(obj);
        intitializeLicenceInstance();
        ViolationStatus violationStatus = null;
        myLicence = new AbisGroomingLicence(crossconnController);
        try {
            violationStatus = myLicence
                    .checkForLicenseViolation(licenceData);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        assertEquals(false, violationStatus.isLicenceViolated());
    }
    
    /**
     * Invalid licence with checkIfB2Exists stubbed to false must report no violation, and verify
     * confirms the handler was queried exactly once.
     */
    public void testCheckForLicenseViolationValidityNoviolation() {
        LicenseData licenceData = new LicenseData();
        licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_INVALID);
        licenceData.setLicenceCode(TRSLicenceCode.ABIS_GROOMING
                .getLicenceCodeObject());
        EasyMock.expect(crossconnController.getActiveCrossConnDataHandler())
                .andReturn(myCrossConnDataHandlerInterface);
        EasyMock.expect(myCrossConnDataHandlerInterface.checkIfB2Exists())
                .andReturn(false);
        Object[] obj =
                {
                        myBuilder,
                        myTxMainUIController,
                        myCrossConnDataHandlerInterface };
        EasyMock.replay(obj);
        intitializeLicenceInstance();
        ViolationStatus violationStatus = null;
        myLicence = new AbisGroomingLicence(crossconnController);
        // Assigned directly because the constructor read its handler from a controller mock still
        // in record state, which returned null; this routes checkIfB2Exists to the replayed
        // handler mock.
        myLicence.myCrossConnDataHndlr = myCrossConnDataHandlerInterface;
        try {
            violationStatus = myLicence
                    .checkForLicenseViolation(licenceData);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        EasyMock.verify(obj);
        assertEquals(false, violationStatus.isLicenceViolated());
    }
    
    /**
     * Invalid licence with B2 present must yield a violation whose first list entries are the
     * checked code and the two bundle texts. The expected strings are the bundle's current
     * wording, so changing those messages breaks this test.
     */
    public void testCheckForLicenseViolationValidityViolation() {
        LicenseData licenceData = new LicenseData();
        licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_INVALID);
        licenceData.setLicenceCode(TRSLicenceCode.ABIS_GROOMING
                .getLicenceCodeObject());
        EasyMock.expect(crossconnController.getActiveCrossConnDataHandler())
                .andReturn(myCrossConnDataHandlerInterface);
        EasyMock.expect(myCrossConnDataHandlerInterface.checkIfB2Exists())
                .andReturn(true);
        Object[] obj =
                {
                        myBuilder,
                        myTxMainUIController,
                        myCrossConnDataHandlerInterface };
        EasyMock.replay(obj);
        intitializeLicenceInstance();
        ViolationStatus violationStatus = null;
        myLicence = new AbisGroomingLicence(crossconnController);
        myLicence.myCrossConnDataHndlr = myCrossConnDataHandlerInterface;
        try {
            violationStatus = myLicence
                    .checkForLicenseViolation(licenceData);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        EasyMock.verify(obj);
        if (violationStatus.isLicenceViolated()) {
            assertEquals(licenceData.getLicenceCode(), violationStatus
                    .getViolatedLicenceList().get(0));
            assertEquals("Cross Connections being configured have no valid license.",
                    violationStatus.getCauseOfViolation().get(0));
            assertEquals("This will result in Cross Connections feature not working.",
                    violationStatus.getConsequenseMessageList().get(0));
        }
        else {
            fail("Licence should have been violated");
        }
    }
    
    /**
     * Passing null must raise EMException; the controller mock is not replayed, so the
     * constructor's call on it only records and returns null.
     */
    public void testCheckForLicenseViolationForNULL() {
        try {
            myLicence = new AbisGroomingLicence(crossconnController);
            myLicence.checkForLicenseViolation(null);
            fail("No exception was raised");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // assertSame compares identity. It holds because string literals with equal text are
            // one interned instance across classes, provided EMException returns the message it
            // was given.
            assertSame("Null Licence Data Received", e.getMessage());
        }
    }
    
    /**
     * Looks up, through ReflectionHelper, a constructor taking a UI controller and a builder, then
     * invokes it with the mocks. Every reflection failure is only logged, so the method may return
     * null or an earlier myLicence rather than throw.
     */
    private AbisGroomingLicence intitializeLicenceInstance() {
        try {
            Constructor cnstr = ReflectionHelper.getConstructor(
                    new Class[] {
                            TransmissionMainUIController.class,
                            AbisGroomingLicence.AbisGroomingLicenceBuilder.class },
                    AbisGroomingLicence.class);
            try {
                myLicence = (AbisGroomingLicence) cnstr
                        .newInstance(myTxMainUIController,
                                myBuilder);
            } catch (IllegalArgumentException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (InstantiationException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return myLicence;
    }
    
    /**
     * Nulls most fixture fields after each test; setUp recreates all of them before the next.
     */
    @Override
    protected void tearDown()  throws Exception{
        super.tearDown();
        myLicence = null;
        myBuilder = null;
        myTxMainUIController = null;
        myCrossConnDataHandlerInterface = null;
        myViolationStatus = null;
    }
    

}
