/*
 * Tests the licence checks of LicensingUtility against EasyMock class-extension mocks of its
 * builder, the transmission controller, the licensing controller and a violation status. Each test
 * records the calls it expects and their answers, switches the mocks to replay, and only then
 * builds the utility, so any mock call made by the constructor is answered rather than recorded.
 * Each test then makes one call and asserts the returned label, flag, code or exception message.
 * Finally, verify checks that every once-only expectation was used, so an unrecorded call fails
 * during the run and a missing call fails at verify. Error logging is checked through
 * VectorAppender, which captures logged text.
 */
package com.nokia.ebts.eem.transmission.licensingutilities;

import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.eq;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.FeatureName;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

/**
 * Every test runs the same sequence: record, replay, construct, act, assert, verify. Only the
 * mocks placed in a test's obj array are replayed and verified. A mock left out stays in record
 * mode, where a call on it is recorded instead of checked and returns a default such as null or
 * false. TRSFeatureName has no import, so it is in this package.
 */
public class LicensingUtilityEasyMockTest extends EMTest {

    /**
     * Rebuilt in every test after replay from the controller and builder mocks, so no state
     * carries over between tests.
     */
    private LicensingUtility myLicenceUtility;

    // Mocks
    private LicensingUtility.LicensingUtiliyBuilder myBuilder;
    /**
     * Supplies the licensing interface and, on violation paths, the map from licence codes to
     * names.
     */
    private TransmissionBaseController myTrsMainController;
    /**
     * Returned by the controller mock. It answers checkForLicenceViolation per feature,
     * checkForAllViolation for the send-all and SCF paths, and the code-to-name mapping.
     */
    private LicensingController myLicenceInterface;
    /**
     * A single status mock answers every violation check in a test. The cross-connect tests return
     * it for two features, which is why its getters there use anyTimes.
     */
    private ViolationStatus myViolationStatus;
    private ArrayList<LicenceCode> licenseList;
    private ArrayList<String> licenseStringList;

    /**
     * Fresh mocks are created for each test, so recorded expectations never leak from one test to
     * the next. createMock gives default mocks: they do not check call order, but in replay they
     * reject any call that was not recorded.
     */
    protected void setUp() throws Exception {
        super.setUp();

        // The class under test is instantiated in each test; the builder is passed in as an injected mock.
        myTrsMainController = createMock(TransmissionBaseController.class);
        // The class-extension createMock can mock concrete classes, including this nested builder
        // type. This lets the tests intercept the builder's message lookups, dialogs and licence
        // code lookups without any user interface.
        myBuilder = createMock(LicensingUtility.LicensingUtiliyBuilder.class);
        myLicenceInterface = createMock(LicensingController.class);
        myViolationStatus = createMock(ViolationStatus.class);
        licenseList = createMock(ArrayList.class);
        licenseStringList = createMock(ArrayList.class);
    }

    protected void tearDown() throws Exception {
        super.tearDown();

        myBuilder = null;
        myLicenceInterface = null;
        myViolationStatus = null;
    }

    /**
     * Only checks that a null feature name makes checkLicenceForInformationMessage throw
     * EMException. The exact text is asserted by the next test.
     */
    public void testcheckLicenceForInformationMessageForException() {
        // Each test records exactly one getLicensingInterface call, even when the argument is
        // rejected at once. Verify therefore requires the utility to ask for the interface once,
        // whatever path it takes.
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface};
        // replay takes the array as varargs and switches every mock in it from recording to
        // checking.
        replay(obj);
        // Built after replay. Building it before replay would record the constructor's
        // getLicensingInterface call instead of answering it.
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        try {
            myLicenceUtility.checkLicenceForInformationMessage(null);
            fail("Exception not thrown");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Passes only if no builder call was made and the single interface lookup happened.
        verify(obj);

    }

    /**
     * The information and warning checks reject null with the text Null featureName received. The
     * send and violation checks use Null feature name received. Each assertion is tied to its
     * method's exact wording.
     */
    public void testcheckLicenceForInformationMessageNULLFeatureName() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);

        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        try {
            myLicenceUtility.checkLicenceForInformationMessage(null);
            fail("Exception was not raised");
        } catch (EMException e) {
            assertEquals(e.getMessage(), "Null featureName received");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);

    }

    /**
     * Violated-licence path of checkLicenceForWarningMessage. The utility must read the violated
     * list, cause and consequence messages once each, read the names map once, show one warning
     * popup and return true.
     */
    public void testcheckLicenceForWarningMessage() {

        // Recorded once without anyTimes, so verify fails unless the BTS-blocking text is fetched
        // exactly once.
        expect(myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION_BTS)).andReturn("This will lead to BTS being blocked");
        // anyTimes lets the utility fetch this text zero or more times, so the test does not fix
        // how often it is used.
        expect(myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION)).andReturn ("Licence will be violated").anyTimes();
        try {
            // No matcher is used, so the argument must equal the FeatureName object that
            // TRSFeatureName.LOCAL_ABIS_TRAFFIC supplies.
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Exception Raised that was not caught in the source code");
        }
        // A true answer sends the utility down the warning branch. The no-warning test covers
        // false.
        expect(myViolationStatus.isLicenceViolated()).andReturn(true);
        try {
            // When one argument uses a matcher, EasyMock needs matchers on all of them, so eq
            // wraps the fixed texts and anyObject accepts any popup body. The first and third
            // arguments must equal Licence will be violated, which both the LICENCE_VIOLATION and
            // LICENCE_WILL_BE_VIOLATED stubs return.
            myBuilder.showWarningPopUp(eq("Licence will be violated"), (String) anyObject(), eq("Licence will be violated"));
            // showWarningPopUp returns nothing, so expectLastCall records the call just made as
            // expected exactly once.
            expectLastCall();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        // The violated list, cause and consequence getters below are each recorded once. If the
        // utility reads any of them twice, or skips one, the test fails.
        expect(myViolationStatus.getViolatedLicenceListMessage()).andReturn("901");

        ArrayList<String> causeList = new ArrayList<String>();
        causeList.add("Following Licenses are not available");

        expect(myViolationStatus.getCauseofViolationMessage()).andReturn("Licence is not available");

        ArrayList<String> consequenceList = new ArrayList<String>();
        consequenceList.add("This will lead to calls being blocked");
        String consmsg = "This will lead to calls being blocked";
        expect(myViolationStatus.getConsequenceMessage()).andReturn(consmsg);

        HashMap hashMap = new HashMap();
        hashMap.put("", new LicenceCode(901));
        expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(hashMap);

        // A separate message key from LICENCE_VIOLATION, also required exactly once.
        expect(myBuilder.getMessage(ResourceBundleType.LICENCE_WILL_BE_VIOLATED)).andReturn("Licence will be violated");

        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        boolean retVal = false;
        try {
            retVal = myLicenceUtility.checkLicenceForWarningMessage(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
        } catch (EMException e) {
            fail("Null feature name");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // True reports that a warning was raised for the violated licence.
        assertTrue(retVal);
        verify(obj);

    }

    /**
     * When the status says nothing is violated, checkLicenceForWarningMessage must return false
     * without touching the builder. The builder is replayed with no expectations, so any message
     * or popup call fails at once.
     */
    public void testcheckLicenceForWarningMessageForNoWarning() {
        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            fail("Exception Raised");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        expect(myViolationStatus.isLicenceViolated()).andReturn(false);
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        // Starts at true, so the assertFalse below proves the method actually returned false.
        boolean retVal = true;
        try {
            retVal = myLicenceUtility.checkLicenceForWarningMessage(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Null feature name");
        }
        assertFalse(retVal);
        verify(obj);

    }

    /**
     * A null feature is rejected with an EMException before any licence check. Only the interface
     * lookup is allowed.
     */
    public void testcheckLicenceForWarningMessageNULLFeatureName() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        try {
            myLicenceUtility.checkLicenceForWarningMessage(null);
            fail("Exception was not raised");
        } catch (EMException e) {
            assertEquals(e.getMessage(), "Null featureName received");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
    }

    /**
     * Declared throws EMException, so if the utility rethrew the stubbed exception, the test would
     * end in an error instead of passing.
     */
    public void testcheckLicenceForWarningMessageForHandledException() throws EMException {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        // anyObject accepts any feature. The cast picks the FeatureName-typed parameter so the
        // expectation compiles.
        expect(myLicenceInterface.checkForLicenceViolation((FeatureName) anyObject())).andThrow(new EMException("myException"));
        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        // PROTECTED_ABIS differs from the other tests' feature, but the anyObject matcher accepts
        // it. The utility must catch the failure and return false.
        boolean retVal = myLicenceUtility.checkLicenceForWarningMessage(TRSFeatureName.PROTECTED_ABIS);
        verify(obj);
        // The caught exception must be logged at ERROR as No warning in OFFLINE mode, in upper
        // case, unlike the lower-case text in the send tests.
        boolean hasMessage = VectorAppender.matchMessage("No warning in OFFLINE mode", Level.ERROR.toString());
        assertTrue("Expected message not logged", hasMessage);
        assertFalse(retVal);
    }

    /**
     * If the cross-connect check throws, checkLicenceForSendCC must still fetch the SEND label
     * once and log No warning in offline mode at ERROR. The returned value is not asserted here.
     */
    public void testcheckLicenceForSendCCForHandledException() throws EMException {

        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        expect(myBuilder.getMessage(ResourceBundleType.SEND)).andReturn("SEND");
        expect(myLicenceInterface.checkForLicenceViolation((FeatureName) anyObject())).andThrow(new EMException("myException"));
        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        // The stub throws on the first checkForLicenceViolation call. No second feature check is
        // recorded, so a second call would fail the test.
        myLicenceUtility.checkLicenceForSendCC();
        verify(obj);
        boolean hasMessage = VectorAppender.matchMessage("No warning in offline mode", Level.ERROR.toString());
        assertTrue("Expected message not logged", hasMessage);
    }

    // check Licence for Send checks if the licence is available for send.
    public void testcheckLicenceForSend() {
        // Violated-licence path of checkLicenceForSend. SEND_CONFIGURATIONS, LICENCE_VIOLATION,
        // VIOLATION_OF, D0_SEND_CONFIGURATIONS and CANCEL must each be fetched exactly once, while
        // SEND may be fetched any number of times.
        expect(myBuilder.getMessage(ResourceBundleType.SEND_CONFIGURATIONS)).andReturn("SEND_CONFIGURATIONS");
        expect(myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION)).andReturn("LICENCE_VIOLATION");
        expect(myBuilder.getMessage(ResourceBundleType.VIOLATION_OF)).andReturn("VIOLATION_OF");
        expect(myBuilder.getMessage(ResourceBundleType.D0_SEND_CONFIGURATIONS)).andReturn("D0_SEND_CONFIGURATIONS");
        expect(myBuilder.getMessage(ResourceBundleType.SEND)).andReturn("SEND").anyTimes();
        expect(myBuilder.getMessage(ResourceBundleType.CANCEL)).andReturn("CANCEL");
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        expect(myViolationStatus.getCauseofViolationMessage()).andReturn("[Test]TestTest");
        // The names map links code 901 to a display name. Together with the violated list message
        // 901, it gives the utility the text it builds the dialog body from.
        HashMap<LicenceCode, String> myMap = new HashMap<LicenceCode, String>();
        myMap.put(new LicenceCode(901), new String("Abis Protection").intern());
        expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(myMap);
        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        expect(myViolationStatus.isLicenceViolated()).andReturn(true);

        ArrayList<Integer> violatedLicenceList = new ArrayList<Integer>();
        violatedLicenceList.add(Integer.valueOf(901));
        expect(myViolationStatus.getViolatedLicenceListMessage()).andReturn("901");
        String str = "[Test]TestTest\n" + "null This will result in BTS being blocked\n" + "Test";
        try {
            // Fixes the dialog's argument order as title, body, LICENCE_VIOLATION, SEND and
            // CANCEL, with any body accepted. anyTimes means verify does not demand the dialog, so
            // only the assertion on the returned label checks the outcome.
            expect(myBuilder.confirmationDialog(eq("SEND_CONFIGURATIONS"), (String) anyObject(), eq("LICENCE_VIOLATION"), eq("SEND"), eq("CANCEL"))).andReturn("SEND_CONFIGURATIONS").anyTimes();
        } catch (EMException e) {
            fail("Exception Raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ArrayList<String> arrList = new ArrayList<String>();
        arrList.add(new String("Test").intern());
        expect(myViolationStatus.getConsequenceMessage()).andReturn("Test");

        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);

        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = null;
        try {
            // The feature passed here must produce the equal FeatureName recorded on the licensing
            // mock above.
            retVal = myLicenceUtility.checkLicenceForSend(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
        } catch (EMException e) {
            fail("Exception Raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The dialog stub answers SEND_CONFIGURATIONS, and the utility is expected to return the
        // same text.
        assertEquals(new String("SEND_CONFIGURATIONS").intern(), retVal);
        verify(obj);
    }

    /**
     * If the feature's licence is not violated, checkLicenceForSend returns the SEND label from
     * the builder directly, with no dialog and no reading of the violation texts.
     */
    public void testcheckLicenceForSendWhenLicenseNotVoilated() {
        expect(myBuilder.getMessage(ResourceBundleType.SEND)).andReturn("SEND");
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        expect(myViolationStatus.isLicenceViolated()).andReturn(false);
        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = null;
        try {
            retVal = myLicenceUtility.checkLicenceForSend(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        assertEquals(new String("SEND").intern(), retVal);
        verify(obj);
    }

    /**
     * checkLicenceForSendAll checks all licences through checkForAllViolation, which takes no
     * feature. With no violation, it returns the SEND_ALL label as fetched.
     */
    public void testcheckLicenceForSendAllWhenLicenseNotVoilated() {
        expect(myBuilder.getMessage(ResourceBundleType.SEND_ALL)).andReturn("SEND_ALL");
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        try {
            expect(myLicenceInterface.checkForAllViolation()).andReturn(myViolationStatus);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        expect(myViolationStatus.isLicenceViolated()).andReturn(false);

        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = null;
        retVal = myLicenceUtility.checkLicenceForSendAll();
        assertEquals(new String("SEND_ALL").intern(), retVal);
        verify(obj);
    }

    /**
     * The status reports a violation here, but no dialog, names map or further messages are
     * recorded. Any such call would fail, so the utility must return the SEND_SCF label using only
     * the violated-list message recorded below.
     */
    public void testcheckLicenceForSendSCFWhenLicenseNotVoilated() {
        // The stub returns the text SEND_ALL for the SEND_SCF key. The assertion therefore checks
        // that the builder's text is passed through, not the key name.
        expect(myBuilder.getMessage(ResourceBundleType.SEND_SCF)).andReturn("SEND_ALL");
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        try {
            expect(myLicenceInterface.checkForAllViolation()).andReturn(myViolationStatus);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        expect(myViolationStatus.isLicenceViolated()).andReturn(true);
        expect(myViolationStatus.getViolatedLicenceListMessage()).andReturn("");

        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = null;
        retVal = myLicenceUtility.checkLicenceForSendSCF();
        assertEquals(new String("SEND_ALL").intern(), retVal);
        verify(obj);
    }

    /**
     * When checkForAllViolation throws, checkLicenceForSendSCF logs No warning in OFFLINE mode at
     * ERROR and falls back to the SEND_SCF label, stubbed as Send SCF.
     */
    public void testcheckLicenceForSendSCFForException() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        expect(myBuilder.getMessage(ResourceBundleType.SEND_SCF)).andReturn("Send SCF");
        try {
            expect(myLicenceInterface.checkForAllViolation()).andThrow(new EMException("myException"));
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // myViolationStatus is replayed with no expectations, so touching the status after the
        // failed check would fail the test.
        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = null;
        retVal = myLicenceUtility.checkLicenceForSendSCF();
        boolean hasMessage = VectorAppender.matchMessage("No warning in OFFLINE mode", Level.ERROR.toString());
        assertTrue("Expected message not logged", hasMessage);
        assertEquals(new String("Send SCF").intern(), retVal);
        verify(obj);
    }

    /**
     * Exception path of checkLicenceForSend for the CC_B2 feature. The SEND label may be fetched
     * any number of times, and the exception must not escape.
     */
    public void testcheckLicenceForSendforException() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        expect(myBuilder.getMessage(ResourceBundleType.SEND)).andReturn("SEND").anyTimes();
        try {
            // This exception message becomes the tail of the logged line asserted below.
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.CC_B2.getFeatureNameObject())).andThrow(new EMException("No warning in offline mode"));
        } catch (EMException e1) {
            fail("Exception Raised");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        try {
            myLicenceUtility.checkLicenceForSend(TRSFeatureName.CC_B2);
        } catch (EMException e) {
            fail("Exception Raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The expected log line joins the fully qualified class name, a dot, the method name and
        // the exception message. Renaming the class, its package or checkLicenceForSend breaks
        // this assertion.
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility.checkLicenceForSend No warning in offline mode"));
        verify(obj);
    }

    /**
     * checkLicenceForSend rejects null with Null feature name received before it consults any
     * licence.
     */
    public void testcheckLicenceForSendNULLFeatureName() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        try {
            myLicenceUtility.checkLicenceForSend(null);
            fail("Exception was not raised");
        } catch (EMException e) {
            assertEquals("Null feature name received", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);

    }

    // check licence for send all checks if the licence is available to send all cells
    public void testcheckLicenceForSendAllforException() {
        // The send-all exception path must log the same class-and-method prefix followed by the
        // stubbed message No warning in OFFLINE Mode.
        expect(myBuilder.getMessage(ResourceBundleType.SEND_ALL)).andReturn("SEND_ALL").anyTimes();
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);

        try {
            expect(myLicenceInterface.checkForAllViolation()).andThrow(new EMException("No warning in OFFLINE Mode"));
        } catch (EMException e1) {
            fail("Exception raised that was not caught in the source");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        myLicenceUtility.checkLicenceForSendAll();
        // The return value is not asserted. Only the log line and the single interface lookup are
        // checked.
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility.checkLicenceForSendAll No warning in OFFLINE Mode"));
        verify(obj);
    }

    // check licence for send all checks if the licence is available to send all cells
    public void testcheckLicenceForSendAll() {
        // Violated path of checkLicenceForSendAll. LICENCE_VIOLATION, VIOLATION_OF, STILLSENDALL
        // and CANCEL are required once each, and SEND_ALL may be read freely.
        expect(myBuilder.getMessage(ResourceBundleType.SEND_ALL)).andReturn("SEND_ALL").anyTimes();
        expect(myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION)).andReturn("LICENCE_VIOLATION");
        expect(myBuilder.getMessage(ResourceBundleType.VIOLATION_OF)).andReturn("VIOLATION_OF");
        expect(myBuilder.getMessage(ResourceBundleType.STILLSENDALL)).andReturn("STILLSENDALL");
        expect(myBuilder.getMessage(ResourceBundleType.CANCEL)).andReturn("CANCEL");

        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);

        try {
            expect(myLicenceInterface.checkForAllViolation()).andReturn(myViolationStatus);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Exception was raised that was not caught in the source code");
        }
        expect(myViolationStatus.isLicenceViolated()).andReturn(true);
        ArrayList<Integer> violatedLicenceList = new ArrayList<Integer>();
        violatedLicenceList.add(Integer.valueOf(901));
        // Recorded once, so the utility must read the violated-licence list text exactly once on
        // this path.
        expect(myViolationStatus.getViolatedLicenceListMessage()).andReturn("1");

        HashMap myMap = new HashMap();
        myMap.put(new LicenceCode(907), "");
        // The names map and the cause and consequence texts are each required exactly once.
        expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(myMap);

        expect(myViolationStatus.getCauseofViolationMessage()).andReturn("1");

        expect(myViolationStatus.getConsequenceMessage()).andReturn("1");

        String str = "1";

        try {
            // All five arguments use anyObject, so the dialog may be built from any texts. Its
            // answer, SEND_ALL, becomes the method's result.
            expect(myBuilder.confirmationDialog((String) anyObject(), (String) anyObject(), (String) anyObject(), (String) anyObject(), (String) anyObject())).andReturn("SEND_ALL");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception raised that was not caught in the source code");
        }

        ArrayList<String> arrList = new ArrayList<String>();
        arrList.add("1");
        // anyTimes makes the cause list optional. The utility may or may not read it.
        expect(myViolationStatus.getCauseOfViolation()).andReturn(arrList).anyTimes();

        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = myLicenceUtility.checkLicenceForSendAll();
        assertEquals(new String("SEND_ALL").intern(), retVal);
        verify(obj);
    }

    // check licence for send SCF
    public void testcheckLicenceForSendSCF() {
        // Violated path of checkLicenceForSendSCF. Most stubs use anyTimes, so the required calls
        // are only CANCEL, the interface lookup, checkForAllViolation, the violated-list message,
        // the dialog and the names map, each exactly once.
        expect(myBuilder.getMessage(ResourceBundleType.STILL_SEND_SCF)).andReturn("STILL_SEND_SCF").anyTimes();
        expect(myBuilder.getMessage(ResourceBundleType.SEND_SCF)).andReturn("SEND_SCF").anyTimes();
        expect(myBuilder.getMessage(ResourceBundleType.VIOLATION_OF)).andReturn("VIOLATION_OF").anyTimes();
        expect(myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION_TITLE)).andReturn("LICENCE_VIOLATION_TITLE").anyTimes();
        expect(myBuilder.getMessage(ResourceBundleType.CANCEL)).andReturn("CANCEL");

        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);

        try {
            expect(myLicenceInterface.checkForAllViolation()).andReturn(myViolationStatus);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Exception was raised which was not caught in the source code");
        }
        // anyTimes allows the utility to ask for the violation flag more than once on this path.
        expect(myViolationStatus.isLicenceViolated()).andReturn(true).anyTimes();

        ArrayList<Integer> violatedLicenceList = new ArrayList<Integer>();
        violatedLicenceList.add(Integer.valueOf(901));
        expect(myViolationStatus.getViolatedLicenceListMessage()).andReturn("1");

        try {
            // The dialog's answer, SEND_SCF, is what the method is expected to return.
            expect(myBuilder.confirmationDialog((String) anyObject(), (String) anyObject(), (String) anyObject(), (String) anyObject(), (String) anyObject())).andReturn("SEND_SCF");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ArrayList<String> arrList = new ArrayList<String>();
        arrList.add("1");
        expect(myViolationStatus.getCauseOfViolation()).andReturn(arrList).anyTimes();

        expect(myViolationStatus.getConsequenceMessage()).andReturn("1").anyTimes();

        HashMap myMap = new HashMap();
        myMap.put(new LicenceCode(907), "");
        expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(myMap);

        expect(myViolationStatus.getCauseofViolationMessage()).andReturn("1").anyTimes();

        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = myLicenceUtility.checkLicenceForSendSCF();
        assertEquals(new String("SEND_SCF").intern(), retVal);
        verify(obj);
    }

    /**
     * checkLicenceForSendCC checks two cross-connect features, CC_B2 and CC_PB2, each exactly
     * once. Both checks return the same violated status, and the result is the dialog's answer.
     */
    public void testcheckLicenceForSendCC() {
        String sendConf = "SEND_CONFIGURATIONS";
        expect(myBuilder.getMessage(ResourceBundleType.SEND_CONFIGURATIONS)).andReturn(sendConf);
        String licViolation = "LICENCE_VIOLATION";
        expect(myBuilder.getMessage(ResourceBundleType.LICENCE_VIOLATION)).andReturn(licViolation);
        String send = "SEND";
        expect(myBuilder.getMessage(ResourceBundleType.SEND)).andReturn(send).anyTimes();
        // Both cross-connect texts are required exactly once on the violated path.
        // CROSS_CONN_SINGLE_VIOLATION is also required in the not-violated test below.
        expect(myBuilder.getMessage(ResourceBundleType.CROSS_CONN_SINGLE_VIOLATION)).andReturn("CROSS_CONN_SINGLE_VIOLATION");
        expect(myBuilder.getMessage(ResourceBundleType.CROSS_CONN_CONSEQUENCE)).andReturn("CROSS_CONN_CONSEQUENCE");
        String cancel = "CANCEL";
        expect(myBuilder.getMessage(ResourceBundleType.CANCEL)).andReturn(cancel);

        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.CC_B2.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            fail("Exception was raised that should have been caught in the source code");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.CC_PB2.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            fail("Exception was raised that should have been caught in the source code");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // anyTimes is needed because both feature checks hand back this same mock, so the flag may
        // be read once per feature.
        expect(myViolationStatus.isLicenceViolated()).andReturn(true).anyTimes();
        ArrayList<Integer> violatedLicenceList = new ArrayList<Integer>();
        violatedLicenceList.add(Integer.valueOf(901));
        expect(myViolationStatus.getViolatedLicenceListMessage()).andReturn("Test").anyTimes();
        String str = "[Test] \n" + "Test\n" + "Test\n" + "Test \n" + "Test";
        try {
            // Any dialog texts are accepted. The stub's answer SEND_CONFIGURATIONS must come back
            // as the result.
            expect(myBuilder.confirmationDialog((String) anyObject(), (String) anyObject(), (String) anyObject(), (String) anyObject(), (String) anyObject())).andReturn("SEND_CONFIGURATIONS");
        } catch (EMException e) {
            fail("Exception was raised that should have been caught in the source code");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ArrayList<String> arrList = new ArrayList<String>();
        arrList.add(new String("Test").intern());
        HashMap hashMap = new HashMap();
        hashMap.put(907, "Abis Grooming");
        expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(hashMap).anyTimes();

        ArrayList arrayList = new ArrayList();
        arrayList.add(new LicenceCode(907));
        // The violated code list is optional here, and so is the names map above.
        expect(myViolationStatus.getViolatedLicenceList()).andReturn(arrayList).anyTimes();

        expect(myViolationStatus.getCauseOfViolation()).andReturn(arrList).anyTimes();
        expect(myViolationStatus.getConsequenceMessage()).andReturn("Test").anyTimes();

        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = myLicenceUtility.checkLicenceForSendCC();
        assertEquals(new String("SEND_CONFIGURATIONS").intern(), retVal);

        verify(obj);
    }

    /**
     * Even with neither cross-connect licence violated, the utility must fetch
     * CROSS_CONN_SINGLE_VIOLATION once and SEND once, then return the SEND text.
     */
    public void testcheckLicenceForSendCCWhenLicenseNotVoilated() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        expect(myBuilder.getMessage(ResourceBundleType.SEND)).andReturn("SEND");
        expect(myBuilder.getMessage(ResourceBundleType.CROSS_CONN_SINGLE_VIOLATION)).andReturn("CROSS_CONN_SINGLE_VIOLATION");

        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.CC_B2.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            fail("Exception was raised that should have been caught in the source code");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.CC_PB2.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            fail("Exception was raised that should have been caught in the source code");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // anyTimes covers the two flag reads, one per feature check, both answering false.
        expect(myViolationStatus.isLicenceViolated()).andReturn(false).anyTimes();

        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = myLicenceUtility.checkLicenceForSendCC();
        assertEquals("SEND", retVal);

        verify(obj);
    }

    /**
     * With two violated codes, 901 and 902, checkForLicenceViolation returns only the
     * LICENSES_UNAVAILABLE text. No name mapping or licence code lookup is recorded, so making
     * either would fail the test.
     */
    public void testcheckLicenceForViolationforMultipleLicViolation() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            fail("Exception is raised that should have been caught in the source code itself");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        expect(myViolationStatus.isLicenceViolated()).andReturn(true);

        ArrayList<LicenceCode> violatedLicenceList = new ArrayList<LicenceCode>();
        violatedLicenceList.add(new LicenceCode(901));
        violatedLicenceList.add(new LicenceCode(902));
        expect(myViolationStatus.getViolatedLicenceList()).andReturn(violatedLicenceList);

        // Required once. This text is the whole result for the multiple-licence case.
        expect(myBuilder.getMessage(ResourceBundleType.LICENSES_UNAVAILABLE)).andReturn(new String("LICENSES_UNAVAILABLE").intern());

        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = null;
        try {
            retVal = myLicenceUtility.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
        } catch (EMException e) {
            fail("Exception Raised null feature name received");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(new String("LICENSES_UNAVAILABLE").intern(), retVal);
        verify(obj);
    }

    /**
     * When the licensing check throws, checkForLicenceViolation must handle the exception itself.
     * No builder or status call is recorded, and the result is not asserted.
     */
    public void testcheckForLicenceViolationforException() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC.getFeatureNameObject())).andThrow(new EMException("No warning in offline mode"));
        } catch (EMException e1) {
            fail("Exception was raised that should have been caught in the source code");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        ArrayList<Integer> violatedLicenceList = new ArrayList<Integer>();
        violatedLicenceList.add(Integer.valueOf(901));

        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        try {
            myLicenceUtility.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
        } catch (EMException e) {
            fail("Exception raised null feature name received");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
    }

    /**
     * Single violated code: the name is taken from getLicenceCodeToLicenceNameMapping and joined
     * to the LICENCE_UNAVAILABLE text with one space. With 901 mapped to Additional 2 E1T1, the
     * result is Additional 2 E1T1 LICENCE_UNAVAILABLE.
     */
    public void testcheckForLicenceViolationforSingleLicViolation() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            fail("Exception was raised that should have been caught in the source code");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        expect(myViolationStatus.isLicenceViolated()).andReturn(true);
        ArrayList<LicenceCode> violatedLicenceList = new ArrayList<LicenceCode>();
        violatedLicenceList.add(new LicenceCode(901));
        HashMap<LicenceCode, String> arr = new HashMap<LicenceCode, String>();
        arr.put(new LicenceCode(901), new String("Additional 2 E1T1").intern());
        expect(myViolationStatus.getViolatedLicenceList()).andReturn(violatedLicenceList).anyTimes();
        expect(myLicenceInterface.getLicenceCodeToLicenceNameMapping()).andReturn(arr);
        // The utility must ask the builder once for a LicenceCode for 901 on the way to the name
        // lookup.
        expect(myBuilder.getLicenceCodeInstance(901)).andReturn(new LicenceCode(901));
        expect(myBuilder.getMessage(ResourceBundleType.LICENCE_UNAVAILABLE)).andReturn("LICENCE_UNAVAILABLE");

        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        String retVal = null;
        try {
            retVal = myLicenceUtility.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
        } catch (EMException e) {
            fail("Exception Raised : Null feature Name received");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(new String("Additional 2 E1T1 LICENCE_UNAVAILABLE"), retVal);
        verify(obj);
    }

    /**
     * With no violation, checkForLicenceViolation returns null. The violated list is stubbed with
     * anyTimes, so reading it is allowed but not required.
     */
    public void testcheckForLicenceViolationforNoViolation() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        try {
            expect(myLicenceInterface.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC.getFeatureNameObject())).andReturn(myViolationStatus);
        } catch (EMException e1) {
            fail("Exception was raised that should have been caught in the sourc code");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        expect(myViolationStatus.isLicenceViolated()).andReturn(false);

        ArrayList<LicenceCode> violatedLicenceList = new ArrayList<LicenceCode>();
        violatedLicenceList.add(new LicenceCode(901));
        expect(myViolationStatus.getViolatedLicenceList()).andReturn(violatedLicenceList).anyTimes();

        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        // Starts as a non-null value, so the assertion below proves the method set it to null.
        String retVal = "";
        try {
            retVal = myLicenceUtility.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
        } catch (EMException e) {
            fail("Excetion Raised: null feature name received");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(null, retVal);
        verify(obj);
    }

    /**
     * fetchLicenceCodeIfLicenceControl returns the builder's licence code for the functionality.
     * For LIF, the stubbed 901 comes back as Integer 901.
     */
    public void testsetLicenceCtrlIndicatorIcon() {
        try {
            expect(myBuilder.getLicenceCode(FunctionalityIDType.LIF)).andReturn(901);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised as functionality type is not avaiable");
        }
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        Integer retVal = myLicenceUtility.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.LIF);
        assertEquals(Integer.valueOf(901), retVal);
        verify(obj);
    }

    /**
     * For a null functionality, the builder stub throws. The utility must absorb the exception and
     * return null, without any other mock call.
     */
    public void testsetLicenceCtrlIndicatorIconForException() {
        try {
            expect(myBuilder.getLicenceCode(null)).andThrow(new EMException("Functionality is not avaiable"));
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised as functionality type is not avaiable");
        }
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);
        Object[] obj = {myBuilder, myTrsMainController, myLicenceInterface, myViolationStatus};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        Integer retVal = myLicenceUtility.fetchLicenceCodeIfLicenceControl(null);
        assertEquals(null, retVal);
        verify(obj);
    }

    /**
     * checkForLicenceViolation rejects null with Null feature name received, with only the
     * interface lookup allowed.
     */
    public void testcheckForLicenceViolationSendNULLFeatureName() {
        expect(myTrsMainController.getLicensingInterface()).andReturn(myLicenceInterface);

        Object obj[] = {myBuilder, myTrsMainController, myLicenceInterface};
        replay(obj);
        myLicenceUtility = new LicensingUtility(myTrsMainController, myBuilder);
        try {
            myLicenceUtility.checkForLicenceViolation(null);
            fail("Exception was not raised");
        } catch (EMException e) {
            assertEquals("Null feature name received", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
    }

    // Calls a non-public method of the class under test through reflection.
    @SuppressWarnings("unchecked")
    private ArrayList<String> invokePrivateMethod(String methodName, TRSFeatureName name) {

        // Looks up methodName with a single TRSFeatureName parameter on the utility's runtime
        // class, makes it accessible and invokes it on myLicenceUtility. The utility must be
        // constructed first. The result is cast to a list of strings.
        Method m = null;
        ArrayList<String> ret = null;

        try {

            m = ReflectionHelper.getMethod(methodName, new Class[]{TRSFeatureName.class}, myLicenceUtility.getClass());
            // Needed so that a private method can be invoked from this test class.
            m.setAccessible(true);
            // The cast is unchecked, which the SuppressWarnings on this helper covers. A method
            // returning another list type would fail only when its elements are read.
            ret = (ArrayList<String>) ReflectionHelper.invokeMethod(m, new Object[]{name}, myLicenceUtility);

        } catch (NoSuchMethodException e) {

            // Each reflection failure becomes a test failure naming the method. Since fail throws,
            // a catch block never falls through to the return.
            fail("Method not found in class under test: " + methodName);
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodName + ", " + e.getMessage());

        } catch (IllegalAccessException e) {

            fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
        }

        // Reached only after a successful invocation, and returns whatever the invoked method
        // returned.
        return ret;

    }
}
