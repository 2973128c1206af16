/*
 * Unit tests for PWETunnelSettingsSCFCommunicator built on EasyMock mocks. setUp creates fresh
 * mocks for the builder, main controller, model instance handler, SCF data model and associations
 * before each test. Each test records the calls it expects, switches the mocks to replay,
 * constructs the communicator and then verifies that exactly those calls happened. Constructor
 * tests read private fields by reflection to check what was stored. The write test checks the path
 * from the controller's handler through the latest model and the builder to the associations
 * object.
 */
package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.lang.reflect.Field;
import java.util.Hashtable;

import org.easymock.classextension.EasyMock;

/**
 * To test the PWETunnelSettingsSCFCommunicator
 */
public class PWETunnelSettingsSCFCommunicatorTest extends EMTest {

    // references to test class
    private PWETunnelSettingsSCFCommunicator myCommunicator;

    /**
     * Holds communicators built with the one-argument constructor, which creates its own builder
     * instead of taking the mock.
     */
    private PWETunnelSettingsSCFCommunicator myCommunicator1;

    // Mocks
    private PWETunnelSettingsSCFCommunicator.PWETunnelSettingsSCFCommunicatorBuilder myBuilder;

    private TransmissionMainUIController myMainCtrl;

    private SCFModelInstanceHandler myHandler;

    private SCFDataModel mySCFDataModel;

    private PseudoWireConfigAssociations myAssociations;

    private ControllerInterface myControllerInterface;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The builder is mocked as a class so tests can pass it to the two-argument constructor
        // and control which associations object it returns.
        myBuilder = (PWETunnelSettingsSCFCommunicator.PWETunnelSettingsSCFCommunicatorBuilder) EasyMock
                .createMock(PWETunnelSettingsSCFCommunicator.PWETunnelSettingsSCFCommunicatorBuilder.class);
        myMainCtrl = (TransmissionMainUIController) EasyMock
                .createMock(TransmissionMainUIController.class);
        myHandler = (SCFModelInstanceHandler) EasyMock
                .createMock(SCFModelInstanceHandler.class);
        mySCFDataModel = (SCFDataModel) EasyMock.createMock(SCFDataModel.class);
        myAssociations = (PseudoWireConfigAssociations) EasyMock
                .createMock(PseudoWireConfigAssociations.class);

        myControllerInterface = (ControllerInterface) org.easymock.EasyMock
                .createMock(ControllerInterface.class);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /**
     * Tests the constructor
     */
    public void testConstructor() {

        // The constructor's initialize step calls getSCFModelInstanceHandlerRef once, and a plain
        // expect allows exactly one call, so verify fails on zero or two calls.
        EasyMock
                .expect(myMainCtrl.getSCFModelInstanceHandlerRef())
                .andReturn(myHandler);

        // The builder is replayed with no expectations, so any call to it during construction
        // fails the test.
        Object[] obj = { myBuilder, myMainCtrl };
        EasyMock.replay(obj);

        try {
            myCommunicator = new PWETunnelSettingsSCFCommunicator(myMainCtrl,
                    myBuilder);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj);

        try {
            // Reflection reads the private fields to confirm the passed controller is stored and
            // that mySCFHandler is the handler the controller returned.
            assertEquals(
                    (TransmissionMainUIController) ReflectionHelper
                            .getFieldValue("myTransmissionBaseController",
                                    myCommunicator, myCommunicator.getClass()),
                    myMainCtrl);
            assertEquals(
                    (SCFModelInstanceHandler) ReflectionHelper.getFieldValue(
                            "mySCFHandler", myCommunicator, myCommunicator
                                    .getClass()), myHandler);
        } catch (NoSuchFieldException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Variable not found in class under test: " + ", "
                    + ee.getMessage());
        } catch (IllegalAccessException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Illegal access raised calling method " + ", "
                    + ee.getMessage());
        }
    }

    /**
     * Tests the constructor
     */
    public void testConstructorWithoutBuilderCatch() {

        try {
            // The repository's controller table is replaced through reflection with one holding
            // only the mock main controller under the transmission main UI controller id.
            CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
            try {
                Field field = controllerInterface.getClass().getDeclaredField("theControllers");

                // getDeclaredField plus setAccessible lets the test write the field even when it
                // is not public.
                field.setAccessible(true);
                Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
                table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, myMainCtrl);

                field.set(controllerInterface, table);

                // This expectation is still recorded before the replay below, so it counts for the
                // constructor call.
                EasyMock.expect(myMainCtrl.getSCFModelInstanceHandlerRef()).andReturn(myHandler);
            } catch (SecurityException e1) {
                EMLogger.logError(e1.getStackTrace().toString(), e1);
                fail("Unexpected Exception Thrown" + e1);
            } catch (NoSuchFieldException e1) {
                EMLogger.logError(e1.getStackTrace().toString(), e1);
                fail("Unexpected Exception Thrown" + e1);
            } catch (IllegalArgumentException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unexpected Exception Thrown" + e);
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unexpected Exception Thrown" + e);
            }
            // mySCFDataModel is replayed without expectations, so any call on it during
            // construction would fail verify.
            Object[] obj = { myMainCtrl, mySCFDataModel };
            EasyMock.replay(obj);

            // The one-argument constructor creates a real builder internally, so only the
            // controller mock is involved.
            myCommunicator1 = new PWETunnelSettingsSCFCommunicator(myMainCtrl);
            EasyMock.verify(obj);

        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the constructor
     */
    public void testConstructorWithoutBuilder() {
        EasyMock
                .expect(myMainCtrl.getSCFModelInstanceHandlerRef())
                .andReturn(myHandler);
        Object[] obj = { myMainCtrl, mySCFDataModel };
        EasyMock.replay(obj);

        try {
            myCommunicator1 = new PWETunnelSettingsSCFCommunicator(myMainCtrl);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        EasyMock.verify(obj);
        try {
            // Only non-null is checked here; the stored handler is whatever the mock controller
            // returned.
            assertNotNull((SCFModelInstanceHandler) ReflectionHelper
                    .getFieldValue("mySCFHandler", myCommunicator1,
                            myCommunicator1.getClass()));
        } catch (NoSuchFieldException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Variable not found in class under test: " + ", "
                    + ee.getMessage());
        } catch (IllegalAccessException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Illegal access raised calling method " + ", "
                    + ee.getMessage());
        }
    }

    /**
     * Tests the constructor with EMExceptions
     */
    public void testConstructorCatch() {

        // The mocks are set up as in testConstructor; the code assertion in the catch block runs
        // only if construction throws an EMException.
        EasyMock
                .expect(myMainCtrl.getSCFModelInstanceHandlerRef())
                .andReturn(myHandler);

        Object[] obj = { myBuilder, myMainCtrl };
        EasyMock.replay(obj);

        try {
            myCommunicator = new PWETunnelSettingsSCFCommunicator(myMainCtrl,
                    myBuilder);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("Exception string in", e.getCode(),
                    EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
        }
        EasyMock.verify(obj);
    }

    /**
     * Tests writing to the scf data model
     */
    public void testwritePWETunnelSettingstoSCFDataModel() {
        PWETunnelSettingsData data = new PWETunnelSettingsData();

        // anyTimes is needed because getSCFModelInstanceHandlerRef is called once by initialize
        // and again at the start of the write method.
        EasyMock
                .expect(myMainCtrl.getSCFModelInstanceHandlerRef())
                .andReturn(myHandler).anyTimes();
        // The write method calls getLatestScfModel twice, once for the null check and once as the
        // builder argument, so this also allows any count.
        EasyMock.expect(myHandler.getLatestScfModel()).andReturn(mySCFDataModel)
                .anyTimes();
        // Returning the mock associations lets the test observe the write, which a real builder
        // would hide inside a new object.
        EasyMock.expect(
                myBuilder
                        .getPseudoWireConfigAssociations(mySCFDataModel))
                .andReturn(myAssociations);
        try {
            // Calling the method on a mock in record state registers it as expected; the try is
            // needed only because the method declares EMException.
            myAssociations.writePWETunnelSettings(data);
            EasyMock.expectLastCall();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // All five mocks are replayed together so that any call not recorded above, on any of
        // them, fails the test.
        Object[] obj = { myBuilder, myAssociations, myMainCtrl, mySCFDataModel,
                myHandler };
        EasyMock.replay(obj);

        try {
            myCommunicator = new PWETunnelSettingsSCFCommunicator(myMainCtrl,
                    myBuilder);
            // Trace: the handler comes from the controller, its latest model is non-null, the
            // builder returns myAssociations, and writePWETunnelSettings receives the same data
            // object.
            myCommunicator.writePWETunnelSettingstoSCFDataModel(data);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // verify fails if the builder or associations calls recorded above did not happen, for
        // example if the write returned early on a null model.
        EasyMock.verify(obj);
    }
}
