/*
 * Tests the handler's registration against EasyMock mocks of its licence factory and of its
 * builder for the IEEE 1588 licence. setUp makes fresh mocks for each test, and each test builds
 * its own handler from them. The positive test expects a successful registration to set the static
 * registered flag. The negative test expects a failing factory to leave that flag false and the
 * exception to reach the caller. The two reflection helpers act on whichever handler the current
 * test has built.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.interfaces.LicenceFactoryInterface;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.licensing.AbisGroomingLicence;
import com.nokia.ebts.eem.transmission.licensing.AbisProtectionLicence;
import com.nokia.ebts.eem.transmission.licensing.AdditionalE1T1Licence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisTopIEEE1588Licence;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;
import org.junit.Ignore;

public class TRSLicenceObjectHandlerEasyMockTest extends EMTest {

    /**
     * Object under test
     */
    private TRSLicenceObjectHandler trsLicObjHandlerRef = null;

    /**
     * Object of TRSLicenceObjectHandler.TRSLicenceObjectHandlerBuilder
     */
    private TRSLicenceObjectHandler.TRSLicenceObjectHandlerBuilder myTrsLicenceObjectHandlerBuilderRef;

    /**
     * Object of TransmissionBaseController
     */
    private TransmissionBaseController myTrsBaseCtrlRef;

    /**
     * Object of LicenceFactoryInterface
     */
    private LicenceFactoryInterface myLicenceFactoryInterfaceRef;

    /**
     * Abis Grooming Licence
     */
    private AbisGroomingLicence myAbisGroomingLicenceRef;

    /**
     * Packet abis sync top ieee1588
     */
    private PacketAbisTopIEEE1588Licence myPacketAbisTopIEEE1588LicenceRef;

    /**
     * Abis Protection Licence
     */
    private AbisProtectionLicence myAbisProtectionLicenceRef;

    /**
     * Additional E1T1 Licence
     */
    private AdditionalE1T1Licence myAdditionalE1T1LicenceRef;

    /**
     * This method is for creation of object
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();

        // A default mock fails on any call not recorded, so a test that replays it must record
        // every builder call the handler makes.
        myTrsLicenceObjectHandlerBuilderRef = EasyMock.createMock(TRSLicenceObjectHandler.TRSLicenceObjectHandlerBuilder.class);

        myTrsBaseCtrlRef = EasyMock
                .createMock(TransmissionBaseController.class);

        // A nice mock of LicensingController returns default values for calls that were not
        // recorded instead of failing on them.
        myLicenceFactoryInterfaceRef = EasyMock.createNiceMock(LicensingController.class);

        /**
         * Below Object are not used in this test class
         */
        myAbisGroomingLicenceRef = EasyMock.createMock(AbisGroomingLicence.class);

        myPacketAbisTopIEEE1588LicenceRef = EasyMock.createMock(PacketAbisTopIEEE1588Licence.class);

        myAbisProtectionLicenceRef = EasyMock.createMock(AbisProtectionLicence.class);

        myAdditionalE1T1LicenceRef = EasyMock.createMock(AdditionalE1T1Licence.class);
    }

    /**
     * This method is for destroying the object
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

        trsLicObjHandlerRef = null;
        myTrsLicenceObjectHandlerBuilderRef = null;
        myTrsBaseCtrlRef = null;
        myLicenceFactoryInterfaceRef = null;

        /**
         * Below Object are not used in this test class
         */
        myAbisGroomingLicenceRef = null;

        myPacketAbisTopIEEE1588LicenceRef = null;

        myAbisProtectionLicenceRef = null;

        myAdditionalE1T1LicenceRef = null;
    }

    /**
     * This method test the registerToLicenceFactory() method
     * for positive case
     *
     */
    @Ignore
    public void testRegisterToLicenceFactory() throws EMException {
        // The flag is static and shared by all handlers and tests, so it is reset here, or a run
        // where it was set earlier could make the assertion pass by itself.
        TRSLicenceObjectHandler.setLicencesRegistered(false);

        trsLicObjHandlerRef = new TRSLicenceObjectHandler(myTrsBaseCtrlRef, myLicenceFactoryInterfaceRef,
                myTrsLicenceObjectHandlerBuilderRef);

        PacketAbisTopIEEE1588Licence licenceObj =
                new PacketAbisTopIEEE1588Licence(myTrsBaseCtrlRef);

        // The handler calls register twice with this same code. The first call passes the
        // arguments given to it, and the second passes what the builder returns, which is
        // licenceObj. atLeastOnce lets one expectation match both calls.
        myLicenceFactoryInterfaceRef.register(
                TRSLicenceCode.PACKECT_ABIS_SYNC_TOP_IEEE1588V2.getLicenceCodeObject(), licenceObj);
        EasyMock.expectLastCall().atLeastOnce();

        // The stubbed builder hands back the same licenceObj rather than a new instance, so the
        // second register call matches the recorded arguments.
        EasyMock.expect(myTrsLicenceObjectHandlerBuilderRef
                .getPacketAbisTopIEEE1588LicRef(
                        (TransmissionBaseController) EasyMock.anyObject()))
                .andReturn(licenceObj).anyTimes();

        Object[] obj = new Object[]{myTrsLicenceObjectHandlerBuilderRef, myLicenceFactoryInterfaceRef};

        // replay ends recording; from here on the handler's calls on both mocks are checked
        // against the expectations.
        EasyMock.replay(obj);

        trsLicObjHandlerRef.registerToLicenceFactory(
                TRSLicenceCode.PACKECT_ABIS_SYNC_TOP_IEEE1588V2.getLicenceCodeObject(), licenceObj);

        assertTrue(TRSLicenceObjectHandler.isLicencesRegistered());

        EasyMock.verify(obj);
    }

    /**
     * This test class test the registerToLicenceFactory() method
     * for negative case
     *
     */
    public void testRegisterToLicenceFactoryForException() {
        TRSLicenceObjectHandler.setLicencesRegistered(false);

        try {

            // In record state this call only records an expectation that matches any code and
            // licence and does not throw. The catch is there because register declares the checked
            // EMException.
            myLicenceFactoryInterfaceRef.register(
                    (LicenceCode) EasyMock.anyObject(), (Licence) EasyMock.anyObject());

        } catch (EMException eme) {

            EMLogger.logError(eme.getStackTrace().toString(),
                    eme);
        }

        EasyMock.expectLastCall()
                .andThrow(new EMException("Exception thrown"));

        // Only the factory is replayed. The first register throws before the handler asks the
        // builder for the IEEE 1588 licence, so the builder is never called.
        Object[] obj = new Object[]{myLicenceFactoryInterfaceRef};

        EasyMock.replay(obj);

        trsLicObjHandlerRef = new TRSLicenceObjectHandler(myTrsBaseCtrlRef, myLicenceFactoryInterfaceRef,
                myTrsLicenceObjectHandlerBuilderRef);

        try {
            // Outside recording, anyObject returns null, so both arguments are null; the mock
            // matches them and throws.
            trsLicObjHandlerRef.registerToLicenceFactory(
                    (LicenceCode) EasyMock.anyObject(), (Licence) EasyMock.anyObject());

            fail(" exception did not occur");
        } catch (EMException eme) {

            EMLogger.logError(eme.getStackTrace().toString(),
                    eme);
            // The handler sets the flag only after both register calls succeed, so after the
            // rethrown exception it should still be false.
            assertFalse(TRSLicenceObjectHandler.isLicencesRegistered());
        }

        EasyMock.verify(obj);
    }

    /**
     * Invoking the private method as per mentioned above (methodName)
     *
     * @param methodName
     * @return Object of return value
     */
    private Object invokeMethod(String methodName) {

        Object returnValue = null;

        // The handler must already have been built by the calling test, because setUp does not
        // create it.
        Class ctrlClass = trsLicObjHandlerRef.getClass();

        try {
            // The empty parameter-type array asks for the method of that name that takes no
            // arguments.
            Method m = ReflectionHelper.getMethod(methodName,
                    new Class[]{}, ctrlClass);

            returnValue = ReflectionHelper.invokeMethod(m,
                    new Object[]{}, trsLicObjHandlerRef);

        } catch (NoSuchMethodException eme) {

            EMLogger.logError(eme.getStackTrace().toString(),
                    eme);

            fail("Method not found : " + methodName);
        } catch (InvocationTargetException eme) {

            // InvocationTargetException wraps an exception thrown by the invoked method itself,
            // and the test fails on it.
            EMLogger.logError(eme.getStackTrace().toString(),
                    eme);

            fail("Method not invoked properly : " + methodName);

        } catch (IllegalAccessException eme) {

            EMLogger.logError(eme.getStackTrace().toString(),
                    eme);

            fail("IllegalAccessException in : " + methodName);
        }
        return returnValue;
    }

    /**
     * Setting the private field value as per mentioned above (field)
     *
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value) {
        Class ctrlClass = trsLicObjHandlerRef.getClass();

        try {
            // getDeclaredField looks only at fields declared by the handler's own class, not at
            // inherited ones. setAccessible allows private fields such as myBuilder to be
            // replaced.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(trsLicObjHandlerRef, value);
        } catch (SecurityException se) {

            EMLogger.logError(se.getStackTrace().toString(), se);

            fail("Security Exception thrown " + se.getMessage());
        } catch (NoSuchFieldException nsfe) {

            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);

            fail("Such field does not exist " + nsfe.getMessage());
        } catch (IllegalArgumentException iae) {

            // This arises when the value's type does not fit the field's declared type.
            EMLogger.logError(iae.getStackTrace().toString(), iae);

            fail("Argument is Illegal " + iae.getMessage());
        } catch (IllegalAccessException iae) {

            EMLogger.logError(iae.getStackTrace().toString(), iae);

            fail("Illegal Access Exception " + iae.getMessage());
        } catch (Exception e) {

            // Any other exception is also turned into a test failure, with its message in the
            // report.
            EMLogger.logError(e.getStackTrace().toString(), e);

            fail("Unknown Exception occured " + e.getMessage());
        }
    }
}
