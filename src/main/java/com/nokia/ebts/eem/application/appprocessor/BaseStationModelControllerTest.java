/*
 * Tests drive private methods of BaseStationModelController through reflection and check what
 * those methods write into GPS, BCF and TRX objects. setUp mocks the static ControllerRepository
 * so that the dispatcher lookup returns a Mockito mock. It also wraps the ObjectModel singleton in
 * a spy, which the mocked builder hands to the controller. Each test then stubs findObject on that
 * spy to return a local object, and inspects that object afterwards. GPS tests feed either a
 * stubbed GPSStatusReport or one parsed from bytes, which private helpers assemble as tagged
 * information elements through MessageUtil. TRX tests call init first and then put the spy back
 * into the controller's myObjectModel field.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.ClockSyncSource;
import com.nokia.ebts.eem.common.communication.ClockSynchState;
import com.nokia.ebts.eem.common.communication.DTRXInfo;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.communication.GPSStatusReport;
import com.nokia.ebts.eem.common.communication.InfoStatus;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.BTSManagerDefaultParser;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.logging.log4j.Level;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import java.util.Arrays;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Tests for the BaseStationModelController class.
 */
@RunWith(PowerMockRunner.class)
public class BaseStationModelControllerTest extends EMTest {


    /**
     * Mock dispatcher that the static ControllerRepository lookup returns. The clock sync tests
     * stub getSCFModel on it and verify whether the controller consulted it.
     */
    private BaseStationModelDispatcher scfModelDispatcherRef = null;
    /**
     * Controller under test. setUp builds a new one for every test, so stubs and state never carry
     * over between tests.
     */
    private BaseStationModelController sut = null;
    /**
     * Mocked builder that gives the controller its object model. The TRX tests also stub
     * getBTSManagerDefaultInterface on it before calling init.
     */
    private BaseStationModelControlBuilder mBaseStationModelControlBuilder;
    /**
     * Spy on the ObjectModel singleton. Real methods run unless a test stubs them; the tests stub
     * only findObject, so each test decides which object a lookup yields.
     */
    private ObjectModel mObjectModel = null;
    /**
     * Platform settings that only testUpdateCompositeCellMainNodeId passes to InstanceCreator
     * before it calls the method.
     */
    Float mivVersion = 7f;
    String platform = "GF";
    /**
     * Exact arguments of the BCF findObject stubs. Mockito matches stubs on equal arguments, so a
     * lookup with any other index returns the spy's real result instead of the mocked BCF.
     */
    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;

    /**
     * Builds a fresh controller wired to mocks. The static mocks and the stubs must exist before
     * the constructor runs, so the order of the steps below matters.
     */
    @Override
    @PrepareForTest({ControllerRepository.class, SCFModelDispatcherInterface.class})
    @Before
    public void setUp() throws Exception {
        // Runs the EMTest base setup before any mocking is installed.
        super.setUp();
        // After mockStatic, every static method of ControllerRepository returns a mock default
        // (null for objects) until it is stubbed. The stubbing below supplies the dispatcher.
        PowerMockito.mockStatic(ControllerRepository.class);
        PowerMockito.mockStatic(SCFModelDispatcherInterface.class);
        // Creates the singleton in ME launch mode, so that getReference on the next line has an
        // instance to return and spy on.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        // The spy copies the singleton's state. Stubbing findObject on it therefore affects only
        // the controller that receives this spy, not the singleton itself.
        mObjectModel = Mockito.spy(ObjectModel.getReference());
        scfModelDispatcherRef =
                Mockito.mock(BaseStationModelDispatcher.class);
        mBaseStationModelControlBuilder = Mockito.mock(BaseStationModelControlBuilder.class);
        // Through this stub the controller works on the spied model, which is what lets the tests
        // choose the GPS, BCF and TRX objects it finds.
        Mockito.when(mBaseStationModelControlBuilder.getObjectModelReference()).thenReturn(mObjectModel);
        // getController declares EMException, so even the stubbing call has to catch it. A failure
        // here is only logged, and the test then runs without the dispatcher stub.
        try {
            PowerMockito.when(ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID))
                    .thenReturn(scfModelDispatcherRef);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Built last, so any lookup the constructor makes already sees the static stub and the
        // builder stub.
        sut = new BaseStationModelController(mBaseStationModelControlBuilder,LaunchingModeBTSType.ME);
    }

    /**
     * Drops the references so that nothing from one test is reused by the next; setUp recreates
     * all of them.
     */
    @Override
    @After
    public void tearDown() {
        scfModelDispatcherRef = null;
        mBaseStationModelControlBuilder = null;
        sut = null;
        mObjectModel = null;
    }

    /**
     * Feeds a fully stubbed report and checks every GPS field. Each field is compared with the
     * output of the same Mapping converter applied to the input, not with a literal text.
     */
    @Test
    public void testupdateGPSStatusValidValues() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException, EMException {

        // Create a Dummy GPS Device
        GPS gpsObject = new GPS();
        // Create mock of GPSStatusReport
        GPSStatusReport mGPSStatusReport = Mockito.mock(GPSStatusReport.class);
        // setting parameters for mGPSStatusReport

        // TC001
        // test PPSOutputStatus
        short shPPSOutputStatus = 1;
        // A PPS output status of 1 is expected to come out as the GENERATED resource text (see the
        // assertion further down). The boundary test with 0 expects NOT_GENERATED.
        Mockito.when(mGPSStatusReport.getPPSOutputStatus()).thenReturn(shPPSOutputStatus);

        // TC002
        // test Self Survey programed
        short shSelfServeyProg = 10;
        Mockito.when(mGPSStatusReport.getSelfSurveyPrg()).thenReturn(shSelfServeyProg);

        // TC003
        // test GPS device Information
        String sGPSDeviceName = "GPS Antenna";
        Mockito.when(mGPSStatusReport.getGPSDeviceName()).thenReturn(sGPSDeviceName);
        // The module identifier is stubbed to the same string as the device name, so both
        // assertions below compare against sGPSDeviceName.
        String sModuleIdentifier = sGPSDeviceName;
        Mockito.when(mGPSStatusReport.getGPSModuleIndetifier()).thenReturn(sModuleIdentifier);

        // TC004
        // test Product Code
        String sGPSProductCode = "471442A";
        Mockito.when(mGPSStatusReport.getGPSProductCode()).thenReturn(sGPSProductCode);

        // TC005
        // test ESN
        long sSerialNumber = 1234L;
        // The serial number is a long. The expected text is String.valueOf(1234L), which is
        // "1234".
        Mockito.when(mGPSStatusReport.getSerialNumber()).thenReturn(sSerialNumber);

        // TC006
        // Test SW version
        String sSWVersion = "FYGAGPS1234";
        Mockito.when(mGPSStatusReport.getSWVersion()).thenReturn(sSWVersion);


        // TC008
        // get AlarmStatus Value
        short shAlarmBits = 69;
        // 69 is binary 1000101. The assertion parses the stored alarm text back in base 2 and
        // compares the numbers, not the strings.
        Mockito.when(mGPSStatusReport.getAlarmBits()).thenReturn(shAlarmBits);

        // TC009
        // GPSLatitude
        Double dLatitude = 2.14;
        // Returned boxed. The later Mapping call unboxes the same value, so expected and actual
        // are derived from an identical double.
        Mockito.when(mGPSStatusReport.getGPSLatitude()).thenReturn(dLatitude);

        // TC010
        // GPSLongtitude
        double dLongitude = 1.14;
        Mockito.when(mGPSStatusReport.getGPSLongtitude()).thenReturn(dLongitude);

        // TC011
        // gpsAltitude
        double dAltitude = 60;
        Mockito.when(mGPSStatusReport.getGPSAltitude()).thenReturn(dAltitude);

        // TC012
        // GPS Long Integer time
        Calendar cGPStime = Calendar.getInstance();
        // The same Calendar instance is returned, so the assertion on Calendar.equals passes only
        // if the controller stores this calendar or one equal to it in time and settings.
        Mockito.when(mGPSStatusReport.getGPSTime()).thenReturn(cGPStime);

        // TC013
        // getTimeOfWeek
        long lTime = 292699;
        Mockito.when(mGPSStatusReport.getTimeOfWeek()).thenReturn(lTime);

        // TC014
        // getWeekNumber
        int iWeek = 1696;
        Mockito.when(mGPSStatusReport.getWeekNumber()).thenReturn(iWeek);

        // TC015
        // lUTCOffset
        int lOffset = 16;
        // int here; the assertion casts it to short for Mapping.getGPSUTCOffsetStr, so 16 stays
        // 16.
        Mockito.when(mGPSStatusReport.getUTCOffset()).thenReturn(lOffset);

        // Makes the controller's GPS lookup return the local gpsObject. All assertions therefore
        // read gpsObject rather than the return value of the invoked method.
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.GPS, 255, 0))
                .thenReturn(gpsObject);
        // Obtain method reference
        Method privateMethod =
                BaseStationModelController.class.getDeclaredMethod("updateGPSStatus",
                        GPSStatusReport.class);
        // Set the method accessible
        privateMethod.setAccessible(true);
        // Method.invoke returns Object, hence the cast. Any exception the controller throws
        // arrives wrapped in InvocationTargetException and fails the test.
        GPS gpsObjectActual = (GPS) privateMethod.invoke(sut, mGPSStatusReport);
        // Logging Contents
        EMLogger.logError("GPS1 :" + gpsObject);
        EMLogger.logError("GPS2 :" + gpsObjectActual);

        // The expected text comes from the resource bundle, so the check holds whatever language
        // the bundle returns.
        String actualPPSOutStatus = gpsObject.getPpsOutputStatusStr();
        String expectedPPSOutStatus =
                EMResourceBundle.getMessage(ResourceBundleType.GENERATED);
        assertEquals("PPSOutput status", expectedPPSOutStatus, actualPPSOutStatus);

        String actualSelfSurveyProg = gpsObject.getSelfSurveyProgStr();
        String expectedSelfSurveyProg = Mapping.getSelfSurveyProgString(shSelfServeyProg);
        assertEquals("Self Survery Prog", expectedSelfSurveyProg, actualSelfSurveyProg);

        String actualDeviceName = gpsObject.getGPSDeviceName();
        String expectedDeviceName = sGPSDeviceName;
        assertEquals("Device Name", expectedDeviceName, actualDeviceName);

        String actualModuleIdentifier = gpsObject.getGPSModuleIndetifier();
        assertEquals("Module Identifier", expectedDeviceName, actualModuleIdentifier);

        String actualProductCode = gpsObject.getProductCode();
        String expectedProductCode = sGPSProductCode;
        assertEquals("Product Code", expectedProductCode, actualProductCode);

        String actualSerialNumber = gpsObject.getSerialNumber();
        String expectedSerialNumber = String.valueOf(sSerialNumber);
        assertEquals("Serial Number", expectedSerialNumber, actualSerialNumber);

        String actualSWVersion = gpsObject.getSWVersion();
        String expectedSWVersion = sSWVersion;
        assertEquals("Software version", expectedSWVersion, actualSWVersion);

        // Reads the stored text as binary. Leading zeros do not change the value, so "1000101" and
        // "0000000001000101" both give 69. A 16-digit text that starts with 1 would exceed the
        // short range, and parseShort would throw NumberFormatException.
        short actualAlarmBits = Short.parseShort(gpsObject.getAlarmBitsStr(), 2);
        short expectedAlarmBits = shAlarmBits;
        assertEquals("Alarm Bits", expectedAlarmBits, actualAlarmBits);

        String actualLatitude = gpsObject.getLatitudeStr();
        String expectedLatitude = Mapping.getGPSLatitudeStr(dLatitude);
        assertEquals("GPS Laltitute", expectedLatitude, actualLatitude);

        String actualLongitude = gpsObject.getLongitudeStr();
        String expectedLongitude = Mapping.getGPSLongitudeStr(dLongitude);
        assertEquals("GPS Longitute", expectedLongitude, actualLongitude);

        String actualAltitude = gpsObject.getAltitudeStr();
        String expectedAltitude = Mapping.getAltitudeMeterStr(dAltitude);
        assertEquals("GPS Altitute", expectedAltitude, actualAltitude);

        Calendar actualGPSTime = gpsObject.getGPSTime();
        Calendar expectedGPSTime = cGPStime;
        // assertEquals on two Calendars uses Calendar.equals, which compares time in millis
        // together with the calendar parameters.
        assertEquals("GPS Time", expectedGPSTime, actualGPSTime);

        String actualTimeOfWeek = gpsObject.getTimeOfWeekStr();
        String expectedTimeOfWeek = Mapping.getGPSTimeOfWeekStr(lTime);
        assertEquals("GPSTime Time Of Week", expectedTimeOfWeek, actualTimeOfWeek);

        String actualWeekNumber = gpsObject.getWeekNumberStr();
        String expectedWeekNumber = String.valueOf(iWeek);
        assertEquals("GPSTime Week Number", expectedWeekNumber, actualWeekNumber);

        String actualOffset = gpsObject.getUTCOffsetStr();
        // Week number is compared as a plain String.valueOf, while the offset goes through
        // Mapping.getGPSUTCOffsetStr after a narrowing cast to short.
        String expectedOffset = Mapping.getGPSUTCOffsetStr((short) lOffset);
        assertEquals("GPSTime Offset", expectedOffset, actualOffset);

        // verify each getter of the report was read
        Mockito.verify(mGPSStatusReport).getPPSOutputStatus();
        // verify without a count means exactly once. A second read of any getter by the controller
        // would fail this test.
        Mockito.verify(mGPSStatusReport).getSelfSurveyPrg();
        Mockito.verify(mGPSStatusReport).getGPSModuleIndetifier();
        Mockito.verify(mGPSStatusReport).getGPSDeviceName();
        Mockito.verify(mGPSStatusReport).getGPSProductCode();
        Mockito.verify(mGPSStatusReport).getSerialNumber();
        Mockito.verify(mGPSStatusReport).getSWVersion();
        Mockito.verify(mGPSStatusReport).getAlarmBits();
        Mockito.verify(mGPSStatusReport).getGPSLatitude();
        Mockito.verify(mGPSStatusReport).getGPSLongtitude();
        Mockito.verify(mGPSStatusReport).getGPSAltitude();
        Mockito.verify(mGPSStatusReport).getGPSTime();
        Mockito.verify(mGPSStatusReport).getTimeOfWeek();
        Mockito.verify(mGPSStatusReport).getWeekNumber();
        Mockito.verify(mGPSStatusReport).getUTCOffset();
    }

    /**
     * Builds a real GPSStatusReport from encoded bytes holding minimal field values. This covers
     * parsing of the report as well as the update.
     */
    @Test
    public void testupdateGPSStatusUpdateBoundaryValueMin() throws SecurityException,
            NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
            InvocationTargetException, EMException, IOException {

        // Create a Dummy GPS Device
        GPS gpsObject = new GPS();
        // Create mock of GPSStatusReport
        GPSStatusReport mGPSStatusReport = Mockito.mock(GPSStatusReport.class);

        // Boundary Value for this field(like Min or Max or Invalid)
        // set Min value manually

        String singleChar = "A";
        // stats only logs the character count and the ISO-8859-1 bytes of its argument; it asserts
        // nothing.
        stats(singleChar);
        stats("a");

        // A status of 0 becomes the single content byte of a primitive (not constructed) IE. The
        // assertion expects NOT_GENERATED for it.
        short shPPSOutputStatus = 0;
        byte[] theContentArray = new byte[1];
        theContentArray[0] = (byte) shPPSOutputStatus;
        boolean isIEConstructed = false;
        InformationElement ie1 = null;
        // Built inline rather than through a helper. Each other field below is appended through
        // its own helper, in the order shown.
        ie1 = MessageUtil.getIEFromData(459, theContentArray, isIEConstructed);

        // baos collects the encoded IEs one after another. The report is later constructed from
        // this whole concatenation.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(ie1.ieToByteArray());

        // SelfServeyProg
        short shSelfServeyProg = 0;
        // The narrowing cast inside the helper keeps only the low byte of the short, so 0 encodes
        // as a single zero byte.
        baos.write(getSelfServeyProgIEByteArray(shSelfServeyProg));

        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();

        // Setting GPS Device Info Parameters
        String sGPSDeviceName = singleChar;
        // Single-character strings are the shortest device name and product code this test feeds.
        String sGPSProductCode = singleChar;
        long sSerialNumber = 1234L;
        // Appends one constructed IE that nests the device name, product code and serial number
        // IEs.
        baos.write(getHWInfoIEByteArray(sGPSDeviceName, sGPSProductCode, sSerialNumber));
        baos1.reset();

        // SW version setting
        byte[] sSWVersion = new byte[3];
        // Three zero bytes form the version. Concatenating a byte with a String gives its signed
        // decimal text, so swVersionStr is "0.0.0".
        sSWVersion[0] = 0;
        sSWVersion[1] = 0;
        sSWVersion[2] = 0;
        String swVersionStr = sSWVersion[0] + "." + sSWVersion[1] + "." + sSWVersion[2];

        baos.write(getSWVersionIEByteArray(sSWVersion));

        // shAlarmBits value setting
        short shAlarmBits = 1;
        // An alarm value of 1 is expected back in the format of Mapping.appendAlarmBitsStr, not as
        // a parsed number.
        baos.write(getshAlarmBitsIEByteArray(shAlarmBits));
        // dLatitude, dLongitude, dAltitude active case
        double dLatitude = -3.14;
        // Negative coordinates and a zero altitude are encoded as raw IEEE 754 bits, so the parser
        // must read them back bit for bit.
        double dLongitude = -2.14;
        double dAltitude = 0;

        baos.write(getLocIEByteArray(dLatitude, dLongitude, dAltitude));
        baos1.reset();

        // int iTime
        int iTime = 0;
        // Time of week, week number and UTC offset are all zero, the lower edge for each field.
        short sWeek = 0;
        short iOffset = 0;
        // Encodes an int followed by two shorts in one IE. The parser is expected to read them in
        // this same order.
        baos.write(getTimeDataIEByteArray(iTime, sWeek, iOffset));
        baos1.reset();

        // Constructing GPSStatusReport using byte array
        mGPSStatusReport = new GPSStatusReport(baos.toByteArray());

        // The report assigned just above is parsed from baos, so the values checked below have
        // passed through both encoding and decoding.
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.GPS, 255, 0))
                .thenReturn(gpsObject);
        // Obtain method reference
        Method privateMethod =
                BaseStationModelController.class.getDeclaredMethod("updateGPSStatus",
                        GPSStatusReport.class);
        // Set the method accessible
        privateMethod.setAccessible(true);
        // updateGPSStatus receives the parsed report; the assertions then inspect gpsObject, which
        // the stubbed lookup handed to it.
        GPS gpsObjectActual = (GPS) privateMethod.invoke(sut, mGPSStatusReport);
        // Logging Contents
        EMLogger.logError("GPS1 :" + gpsObject);
        EMLogger.logError("GPS2 :" + gpsObjectActual);

        String actualPPSOutStatus = gpsObject.getPpsOutputStatusStr();
        // PPS status 0 is expected to map to the NOT_GENERATED resource text.
        String expectedPPSOutStatus =
                EMResourceBundle.getMessage(ResourceBundleType.NOT_GENERATED);
        assertEquals("PPSOutput status", expectedPPSOutStatus, actualPPSOutStatus);

        String actualSelfSurveyProg = gpsObject.getSelfSurveyProgStr();
        String expectedSelfSurveyProg = Mapping.getSelfSurveyProgString(shSelfServeyProg);
        assertEquals("Self Survery Prog", expectedSelfSurveyProg, actualSelfSurveyProg);

        // The one-character name "A" is expected back as the module identifier.
        String actualModuleIdentifier = gpsObject.getGPSModuleIndetifier();
        String expectedModuleIdentifier = sGPSDeviceName;
        assertEquals("ModuleIdentifier", expectedModuleIdentifier, actualModuleIdentifier);

        // For the same input, the device name is expected to be the GPS_ANTENNA resource text, not
        // "A".
        String actualDeviceName = gpsObject.getGPSDeviceName();
        String expectedDeviceName =
                EMResourceBundle.getMessage(ResourceBundleType.GPS_ANTENNA);
        assertEquals("Device Name", expectedDeviceName, actualDeviceName);

        String actualProductCode = gpsObject.getProductCode();
        String expectedProductCode = sGPSProductCode;
        assertEquals("Product Code", expectedProductCode, actualProductCode);

        String actualSerialNumber = gpsObject.getSerialNumber();
        String expectedSerialNumber = String.valueOf(sSerialNumber);
        assertEquals("Serial Number", expectedSerialNumber, actualSerialNumber);

        String actualSWVersion = gpsObject.getSWVersion();
        String expectedSWVersion = swVersionStr;
        assertEquals("Software version", expectedSWVersion, actualSWVersion);

        // Expected and actual alarm texts both come from the same formatter, so the test checks
        // that the controller uses it for the decoded value 1.
        String actualAlarmBits = gpsObject.getAlarmBitsStr();
        String expectedAlarmBits = Mapping.appendAlarmBitsStr(shAlarmBits);
        assertEquals("Alarm Bits", expectedAlarmBits, actualAlarmBits);

        String actualLatitude = gpsObject.getLatitudeStr();
        String expectedLatitude = Mapping.getGPSLatitudeStr(dLatitude);
        assertEquals("GPS Laltitute", expectedLatitude, actualLatitude);

        String actualLongitude = gpsObject.getLongitudeStr();
        String expectedLongitude = Mapping.getGPSLongitudeStr(dLongitude);
        assertEquals("GPS Longitute", expectedLongitude, actualLongitude);

        String actualAltitude = gpsObject.getAltitudeStr();
        String expectedAltitude = Mapping.getAltitudeMeterStr(dAltitude);
        assertEquals("GPS Altitute", expectedAltitude, actualAltitude);

        // GPS time is only logged here; this test makes no assertion on it.
        EMLogger.logError("GPSTimeStr:" + gpsObject.getGPSTimeStr());

        String actualTime = gpsObject.getTimeOfWeekStr();
        String expectedTime = Mapping.getGPSTimeOfWeekStr(iTime);
        assertEquals("Get Time Of Week", expectedTime, actualTime);

        String actualWeek = gpsObject.getWeekNumberStr();
        // The expected week text uses Mapping.getGPSWeekNumberStr, whereas the valid-value test
        // uses String.valueOf.
        String expectedWeek = Mapping.getGPSWeekNumberStr(sWeek);

        assertEquals("Get Week Number", expectedWeek, actualWeek);

        String actualUTCOffset = gpsObject.getUTCOffsetStr();
        String expectedUTCOffset = Mapping.getGPSUTCOffsetStr(iOffset);
        assertEquals("Get UTC Offset", expectedUTCOffset, actualUTCOffset);

    }

    /**
     * Same flow as the minimum test, with upper-edge inputs: all bits set in the version bytes, a
     * long product code and a larger time of week.
     */
    @Test
    public void testupdateGPSStatusUpdateBoundaryValueMax() throws SecurityException,
            NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
            InvocationTargetException, EMException, IOException {

        // Create a Dummy GPS Device
        GPS gpsObject = new GPS();
        // Create mock of GPSStatusReport
        GPSStatusReport mGPSStatusReport = Mockito.mock(GPSStatusReport.class);
        // Logs a one-character string and then the long product code, showing their lengths and
        // ISO-8859-1 bytes for diagnosis.
        String a = "A";
        stats(a);
        stats(
                "dumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydum");


        // Boundary Value for this field(like Min or Max or Invalid)
        // set Max value manually

        short shPPSOutputStatus = 1;
        // A status of 1 is expected to map to the GENERATED resource text.
        byte[] theContentArray = new byte[1];
        theContentArray[0] = (byte) shPPSOutputStatus;
        boolean isIEConstructed = false;
        InformationElement ie = null;
        // Same encoding as in the minimum test: one content byte in a primitive IE.
        ie = MessageUtil.getIEFromData(459, theContentArray, isIEConstructed);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(ie.ieToByteArray());

        // SelfServeyProg
        short shSelfServeyProg = 100;
        // 100 fits in one byte, so the cast in the helper keeps it intact.
        baos.write(getSelfServeyProgIEByteArray(shSelfServeyProg));

        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();

        // Setting GPS Info Paraneters
        String sGPSDeviceName = "GPS Antenna";
        // The long product code has to survive ISO-8859-1 encoding and IE length handling
        // unchanged, since it is compared verbatim.
        String sGPSProductCode =
                "dumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydumydum";
        long sSerialNumber = 1234L;
        // Here the device name is the full "GPS Antenna" text, and it is expected back both as
        // device name and as module identifier.
        baos.write(getHWInfoIEByteArray(sGPSDeviceName, sGPSProductCode, sSerialNumber));
        baos1.reset();

        // SW version setting
        byte[] sSWVersion = new byte[3];
        // Each -1 byte is 0xFF. Plain concatenation would give "-1.-1.-1", so the expected text
        // below converts every byte to its unsigned value first.
        sSWVersion[0] = -1;
        sSWVersion[1] = -1;
        sSWVersion[2] = -1;

        // Builds the expected version from the unsigned values, for example 0xFF gives 255.
        String swVersionStr =
                byteToUnsignedShort(sSWVersion[0]) + "." + byteToUnsignedShort(sSWVersion[1])
                        + "." + byteToUnsignedShort(sSWVersion[2]);

        baos.write(getSWVersionIEByteArray(sSWVersion));

        // shAlarmBits value setting
        short shAlarmBits = (short) 0xFF;
        // (short) 0xFF is 255, which sets the low eight bits of the alarm field.
        baos.write(getshAlarmBitsIEByteArray(shAlarmBits));

        // Latitude, Longitude, Altitude active case
        double dLatitude = 3.16;
        double dLongitude = 3.14;
        // A negative altitude is encoded as raw double bits, just like the coordinates.
        double dAltitude = -1;
        baos.write(getLocIEByteArray(dLatitude, dLongitude, dAltitude));
        baos1.reset();

        // int iTime
        int iTime = 307766;
        // A week of 1729 and an offset of 16 both fit in a short, matching the two-byte fields
        // written by the helper.
        short sWeek = 1729;
        short iOffset = 16;
        // The int is written first and the two shorts after it, matching the order the report
        // parser expects.
        baos.write(getTimeDataIEByteArray(iTime, sWeek, iOffset));
        baos1.reset();

        // Constructing GPSStatusReport using byte array
        mGPSStatusReport = new GPSStatusReport(baos.toByteArray());

        // Same lookup stub as in the other GPS tests; the assertions read the local gpsObject.
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.GPS, 255, 0))
                .thenReturn(gpsObject);
        // Obtain method reference
        Method privateMethod =
                BaseStationModelController.class.getDeclaredMethod("updateGPSStatus",
                        GPSStatusReport.class);
        // Set the method accessible
        privateMethod.setAccessible(true);
        // Invokes the private updater on the parsed report.
        GPS gpsObjectActual = (GPS) privateMethod.invoke(sut, mGPSStatusReport);
        // Logging Contents
        EMLogger.logError("GPS1 :" + gpsObject);
        EMLogger.logError("GPS2 :" + gpsObjectActual);


        String actualPPSOutStatus = gpsObject.getPpsOutputStatusStr();
        String expectedPPSOutStatus =
                EMResourceBundle.getMessage(ResourceBundleType.GENERATED);
        assertEquals("PPSOutput status", expectedPPSOutStatus, actualPPSOutStatus);

        String actualSelfSurveyProg = gpsObject.getSelfSurveyProgStr();
        String expectedSelfSurveyProg = Mapping.getSelfSurveyProgString(shSelfServeyProg);
        assertEquals("Self Survery Prog", expectedSelfSurveyProg, actualSelfSurveyProg);

        // Module identifier and device name are both expected to equal the name sent in the
        // hardware info IE.
        String actualModuleIdentifier = gpsObject.getGPSModuleIndetifier();
        String expectedModuleIdentifier = sGPSDeviceName;
        assertEquals("ModuleIdentifier", expectedModuleIdentifier, actualModuleIdentifier);

        String actualDeviceName = gpsObject.getGPSDeviceName();
        String expectedDeviceName = sGPSDeviceName;
        assertEquals("Device Name", expectedDeviceName, actualDeviceName);

        String actualProductCode = gpsObject.getProductCode();
        String expectedProductCode = sGPSProductCode;
        assertEquals("Product Code", expectedProductCode, actualProductCode);

        String actualSerialNumber = gpsObject.getSerialNumber();
        String expectedSerialNumber = String.valueOf(sSerialNumber);
        assertEquals("Serial Number", expectedSerialNumber, actualSerialNumber);

        // The logging below shows both version texts when this comparison needs to be diagnosed.
        String actualSWVersion = gpsObject.getSWVersion();
        String expectedSWVersion = swVersionStr;
        assertEquals("Software version", expectedSWVersion, actualSWVersion);
        EMLogger.logError("actualSWVersion:" + actualSWVersion);
        EMLogger.logError("expectedSWVersion:" + expectedSWVersion);

        // Expected text is produced by the same alarm formatter the controller is expected to use.
        String actualAlarmBits = gpsObject.getAlarmBitsStr();
        String expectedAlarmBits = Mapping.appendAlarmBitsStr(shAlarmBits);
        assertEquals("Alarm Bits", expectedAlarmBits, actualAlarmBits);

        String actualLatitude = gpsObject.getLatitudeStr();
        String expectedLatitude = Mapping.getGPSLatitudeStr(dLatitude);
        assertEquals("GPS Laltitute", expectedLatitude, actualLatitude);

        String actualLongitude = gpsObject.getLongitudeStr();
        String expectedLongitude = Mapping.getGPSLongitudeStr(dLongitude);
        assertEquals("GPS Longitute", expectedLongitude, actualLongitude);

        String actualAltitude = gpsObject.getAltitudeStr();
        String expectedAltitude = Mapping.getAltitudeMeterStr(dAltitude);
        assertEquals("GPS Altitute", expectedAltitude, actualAltitude);

        EMLogger.logError("GPSTimeStr:" + gpsObject.getGPSTimeStr());

        String actualTime = gpsObject.getTimeOfWeekStr();
        String expectedTime = Mapping.getGPSTimeOfWeekStr(iTime);
        assertEquals("Get Time Of Week", expectedTime, actualTime);

        String actualWeek = gpsObject.getWeekNumberStr();
        String expectedWeek = Mapping.getGPSWeekNumberStr(sWeek);

        assertEquals("Get Week Number", expectedWeek, actualWeek);

        String actualUTCOffset = gpsObject.getUTCOffsetStr();
        String expectedUTCOffset = Mapping.getGPSUTCOffsetStr(iOffset);
        assertEquals("Get UTC Offset", expectedUTCOffset, actualUTCOffset);

    }

    /**
     * Parses the text from MessageUtil.byteToHexString in radix 16, so that a negative byte gives
     * a positive short. For example, a text of FF yields 255.
     */
    private short byteToUnsignedShort(byte b) {
        return Short.parseShort(MessageUtil.byteToHexString(b), 16);
    }

    /**
     * Diagnostic helper. ISO-8859-1 gives one byte per character for the characters it covers, so
     * for "A" it logs length 1 and bytes [65].
     */
    private void stats(String a) throws UnsupportedEncodingException {
        byte[] strBytes = a.getBytes("ISO-8859-1");
        EMLogger.logError("INPUT:" + a + ";A.L=" + a.length() + ";l:" + strBytes.length
                + ";c:" + Arrays.toString(strBytes));

    }

    /**
     * The report carries only the alarm bits IE. Every field not sent is expected to read as the
     * literal "Unknown", except the module identifier and the device name.
     */
    @Test
    public void testupdateGPSStatusUpdateValuesOnlyGPSAlarmBitsReported()
            throws SecurityException, NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException, EMException, IOException {

        // Create a Dummy GPS Device
        GPS gpsObject = new GPS();
        // Create mock of GPSStatusReport
        GPSStatusReport mGPSStatusReport = Mockito.mock(GPSStatusReport.class);

        // Only one IE is written to this stream.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Sixteen binary digits starting with 0 parse to 17317 (hex 43A5), which is inside the
        // short range. The stored text is then compared verbatim, leading zero included.
        String alarmBitsStr = "0100001110100101";
        short shAlarmBits = Short.parseShort(alarmBitsStr, 2);
        // The helper writes the short as bytes through MessageUtil.convertToByteArray.
        baos.write(getshAlarmBitsIEByteArray(shAlarmBits));


        // Constructing GPSStatusReport using byte array
        mGPSStatusReport = new GPSStatusReport(baos.toByteArray());

        // Same GPS lookup stub as in the other GPS tests.
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.GPS, 255, 0))
                .thenReturn(gpsObject);
        // Obtain method reference
        Method privateMethod =
                BaseStationModelController.class.getDeclaredMethod("updateGPSStatus",
                        GPSStatusReport.class);
        // Set the method accessible
        privateMethod.setAccessible(true);
        // Invokes the updater on a report that has no hardware, version, location or time IEs.
        GPS gpsObjectActual = (GPS) privateMethod.invoke(sut, mGPSStatusReport);
        // Logging Contents
        EMLogger.logError("GPS1 :" + gpsObject);
        EMLogger.logError("GPS2 :" + gpsObjectActual);


        // Fields the report never set are expected to be the literal "Unknown".
        assertForUnknown("PPSOutput Status", gpsObject.getPpsOutputStatusStr());
        assertForUnknown("Self Survey Prog", gpsObject.getSelfSurveyProgStr());

        // Expected literal module identifier, even though no hardware info IE was sent.
        String expectedModuleIdentifier = "FYGx";
        assertEquals("Not equal", expectedModuleIdentifier, gpsObject.getGPSModuleIndetifier());

        // Expected literal device name, also without a hardware info IE.
        String expectedDeviceName = "GPS Antenna";
        assertEquals("Not equal", expectedDeviceName, gpsObject.getGPSDeviceName());

        assertForUnknown("Product Code", gpsObject.getProductCode());
        assertForUnknown("Serial Number", gpsObject.getSerialNumber());
        assertForUnknown("Software version", gpsObject.getSWVersion());

        // The alarm text must equal the input binary string character for character.
        String actualAlarmBits = gpsObject.getAlarmBitsStr();
        String expectedAlarmBits = alarmBitsStr;
        assertEquals("Alarm Bits", expectedAlarmBits, actualAlarmBits);

        assertForUnknown("GPS Laltitute", gpsObject.getLatitudeStr());
        assertForUnknown("GPS Longitute", gpsObject.getLongitudeStr());
        assertForUnknown("GPS Altitute", gpsObject.getAltitudeStr());

    }

    /**
     * Compares against the literal "Unknown", not a resource-bundle text, so a localized default
     * would fail here.
     */
    private void assertForUnknown(String key, String value) {
        assertEquals("Assering " + key + " to be Unknown ", "Unknown", value);
    }

    /**
     * Sync source 1 together with an SCF sync source of PPS_TOD_NODEB. The controller is expected
     * to look up the SCF BTS data and set both 1 and 50 on the BCF.
     */
    @Test
    public void testUpdateClockSynchData_sync_source_1pps_case() throws SecurityException,
            NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
            InvocationTargetException, EMException {

        // InfoStatus carries the sync source and the sync state that updateClockSynchData reads.
        InfoStatus myInfoStatus = new InfoStatus();
        ClockSyncSource mClockSyncSource = Mockito.mock(ClockSyncSource.class);
        // Only getClockSyncSource is stubbed; the ClockSyncSource mock returns defaults for
        // everything else.
        Mockito.when(mClockSyncSource.getClockSyncSource()).thenReturn(1);
        myInfoStatus.setClockSyncSource(mClockSyncSource);

        // A default-constructed state is supplied, so reading it during the update does not hit
        // null.
        ClockSynchState myClockSynchState = new ClockSynchState();
        myInfoStatus.setClockSynchState(myClockSynchState);

        // BCF mock returned for the BCF lookup at (INDEX1, INDEX0), so that calls on it can be
        // verified.
        BCF mBCF = Mockito.mock(BCF.class);
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.BCF, INDEX1, INDEX0)).thenReturn(
                mBCF);

        // Stubs the chain dispatcher, SCF model, BTS entry, sync source that the controller
        // follows for this source value.
        SCFDataModel mSCFDataModel = Mockito.mock(SCFDataModel.class);
        Mockito.when(scfModelDispatcherRef.getSCFModel()).thenReturn(mSCFDataModel);
        BTSNEmo myBTSNE = Mockito.mock(BTSNEmo.class);
        // This enum value is what should make the controller also set 50.
        Mockito.when(myBTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);
        Mockito.when(mSCFDataModel.getBTSNE()).thenReturn(myBTSNE);

        // Obtain method reference
        Method privateMethod =
                BaseStationModelController.class.getDeclaredMethod("updateClockSynchData",
                        InfoStatus.class);
        // Set the method accessible
        privateMethod.setAccessible(true);

        // catch (Exception) does not catch verification failures: Mockito and JUnit raise
        // AssertionError, which is an Error. Only exceptions such as InvocationTargetException are
        // logged here.
        try {
            privateMethod.invoke(sut, myInfoStatus);

            // Each step of the SCF lookup chain must have been called exactly once.
            Mockito.verify(scfModelDispatcherRef).getSCFModel();
            Mockito.verify(mSCFDataModel).getBTSNE();
            Mockito.verify(myBTSNE).getBtsSyncSource();

            // Both values are verified without InOrder, so the test checks that each value was
            // passed once, not the order of the calls.
            Mockito.verify(mBCF).setClockControlSyncSource(1);
            Mockito.verify(mBCF).setClockControlSyncSource(50);
        } catch (Exception ex) {
            EMLogger.logError(ex.getMessage(), ex);
        }
    }

    /**
     * Same source value 1, but the SCF sync source is BSC_DEFINED. Only the set with 1 is
     * verified; this test does not check whether 50 was also set.
     */
    @Test
    public void testUpdateClockSynchData__sync_source_is_extn_but_not_1pps_case()
            throws SecurityException, NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException, EMException {

        InfoStatus myInfoStatus = new InfoStatus();
        // A real ClockSyncSource is used here instead of a mock; its value is set directly.
        ClockSyncSource myClockSyncSource = new ClockSyncSource();
        myClockSyncSource.setClockSyncSource(1);

        myInfoStatus.setClockSyncSource(myClockSyncSource);

        ClockSynchState myClockSynchState = new ClockSynchState();
        myInfoStatus.setClockSynchState(myClockSynchState);

        BCF mBCF = Mockito.mock(BCF.class);
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.BCF, INDEX1, INDEX0)).thenReturn(
                mBCF);

        SCFDataModel mSCFDataModel = Mockito.mock(SCFDataModel.class);
        Mockito.when(scfModelDispatcherRef.getSCFModel()).thenReturn(mSCFDataModel);
        BTSNEmo myBTSNE = Mockito.mock(BTSNEmo.class);
        // With this enum value the test expects just the source value itself on the BCF.
        Mockito.when(myBTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED);
        Mockito.when(mSCFDataModel.getBTSNE()).thenReturn(myBTSNE);

        // Obtain method reference
        Method privateMethod =
                BaseStationModelController.class.getDeclaredMethod("updateClockSynchData",
                        InfoStatus.class);
        // Set the method accessible
        privateMethod.setAccessible(true);

        // As in the first clock test, verification failures are Errors and still fail the test;
        // other exceptions are only logged.
        try {
            privateMethod.invoke(sut, myInfoStatus);

            // The SCF chain is still expected to be consulted once for source value 1.
            Mockito.verify(scfModelDispatcherRef).getSCFModel();
            Mockito.verify(mSCFDataModel).getBTSNE();
            Mockito.verify(myBTSNE).getBtsSyncSource();

            // with any source, as long as sync source is extended, set the source id
            // to the extended ie value
            Mockito.verify(mBCF).setClockControlSyncSource(1);
        } catch (Exception ex) {
            EMLogger.logError(ex.getMessage(), ex);
        }
    }

    /**
     * Sync source 0: the controller must not touch the SCF model at all and should copy 0 to the
     * BCF.
     */
    @Test
    public void
            testUpdateClockSynchData__sync_source_is_non_extn_and_not_1pps_case()
                    throws SecurityException, NoSuchMethodException, IllegalArgumentException,
                    IllegalAccessException, InvocationTargetException, EMException {

        InfoStatus myInfoStatus = new InfoStatus();
        ClockSyncSource myClockSyncSource = new ClockSyncSource();
        // 0 is the value that takes the path without any SCF lookup.
        myClockSyncSource.setClockSyncSource(0);

        myInfoStatus.setClockSyncSource(myClockSyncSource);

        ClockSynchState myClockSynchState = new ClockSynchState();
        myInfoStatus.setClockSynchState(myClockSynchState);

        BCF mBCF = Mockito.mock(BCF.class);
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.BCF, INDEX1, INDEX0)).thenReturn(
                mBCF);

        SCFDataModel mSCFDataModel = Mockito.mock(SCFDataModel.class);
        Mockito.when(scfModelDispatcherRef.getSCFModel()).thenReturn(mSCFDataModel);
        BTSNEmo myBTSNE = Mockito.mock(BTSNEmo.class);
        // The SCF chain is stubbed anyway, so that the never() checks below prove the controller
        // skipped it rather than failed on it.
        Mockito.when(myBTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED);
        Mockito.when(mSCFDataModel.getBTSNE()).thenReturn(myBTSNE);

        // Obtain method reference
        Method privateMethod =
                BaseStationModelController.class.getDeclaredMethod("updateClockSynchData",
                        InfoStatus.class);
        // Set the method accessible
        privateMethod.setAccessible(true);

        try {
            privateMethod.invoke(sut, myInfoStatus);

            // never() fails if the method was called even once.
            Mockito.verify(scfModelDispatcherRef, Mockito.never()).getSCFModel();
            Mockito.verify(mSCFDataModel, Mockito.never()).getBTSNE();
            Mockito.verify(myBTSNE, Mockito.never()).getBtsSyncSource();

            // a non-extended sync source is set directly without looking at the SCF model
            Mockito.verify(mBCF).setClockControlSyncSource(0);
        } catch (Exception ex) {
            EMLogger.logError(ex.getMessage(), ex);
        }
    }

    /**
     * Encodes three satellite entries as separate IEs with the same tag and checks that each one
     * is decoded in order.
     */
    @Test
    public void testupdateGPSStatusUpdateSatellite() throws SecurityException,
            NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
            InvocationTargetException, EMException, IOException {

        // Create a Dummy GPS Device
        GPS gpsObject = new GPS();
        // Every satellite entry uses this tag.
        int tag = 456;


        // baosList collects the finished IEs, while baos holds the content of one entry and is
        // reset between entries.
        ByteArrayOutputStream baosList = new ByteArrayOutputStream();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Satellite 1
        short number1 = 127;
        float signalLevel1 = -23;
        String isUse1 = "No";

        // ByteArrayOutputStream.write(int) keeps only the low eight bits, so the short becomes one
        // content byte; 127 fits in a signed byte.
        baos.write(number1);
        // The float is written as its raw IEEE 754 int bits, converted to bytes by MessageUtil.
        baos.write(MessageUtil.convertToByteArray(Float.floatToRawIntBits(signalLevel1)));
        // A trailing zero byte; the test expects "No" as the in-use text for it.
        baos.write(0);
        // Wraps the entry in a primitive IE; its bytes are then appended to the list.
        InformationElement ie = createIE(tag, baos.toByteArray());
        baosList.write(ie.ieToByteArray());

        // Satellite 2
        baos.reset();
        // Zero as satellite number together with a positive level of 10.
        short number2 = 0;
        float signalLevel2 = 10;
        String isUse2 = "No";

        baos.write(number2);
        baos.write(MessageUtil.convertToByteArray(Float.floatToRawIntBits(signalLevel2)));
        baos.write(0);
        ie = createIE(tag, baos.toByteArray());
        baosList.write(ie.ieToByteArray());

        // Satellite 3
        baos.reset();
        // 255 is written as byte 0xFF. The expected ID text is "255", so the parser must read this
        // byte as unsigned.
        short number3 = (short) 255;
        float signalLevel3 = -10;
        String isUse3 = "No";

        baos.write(number3);
        baos.write(MessageUtil.convertToByteArray(Float.floatToRawIntBits(signalLevel3)));
        baos.write(0);
        ie = createIE(tag, baos.toByteArray());
        baosList.write(ie.ieToByteArray());
        // Resets the entry buffer after the last entry; only baosList feeds the report.
        baos.reset();

        // Same GPS lookup stub as in the other GPS tests.
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.GPS, 255, 0))
                .thenReturn(gpsObject);
        // Obtain method reference
        Method privateMethod =
                BaseStationModelController.class.getDeclaredMethod("updateGPSStatus",
                        GPSStatusReport.class);
        // Set the method accessible
        privateMethod.setAccessible(true);
        // The report is parsed from three concatenated satellite IEs and nothing else.
        GPSStatusReport mGPSStatusReport = new GPSStatusReport(baosList.toByteArray());
        GPS gpsObjectActual = (GPS) privateMethod.invoke(sut, mGPSStatusReport);
        // Logging Contents
        EMLogger.logError("GPS1 :" + gpsObject);
        EMLogger.logError("GPS2 :" + gpsObjectActual);

        // Only a non-empty list is asserted, but indexes 0 to 2 are read next, so fewer than three
        // entries end the test with IndexOutOfBoundsException.
        ArrayList<GPSSatelliteSignalLevel> actualSatelliteData = gpsObject.getGPSSatelliteData();
        assertTrue("actualSatelliteData.size() should be more than 0, but was "
                + actualSatelliteData.size(), actualSatelliteData.size() > 0);
        GPSSatelliteSignalLevel i1 = actualSatelliteData.get(0);
        GPSSatelliteSignalLevel i2 = actualSatelliteData.get(1);
        GPSSatelliteSignalLevel i3 = actualSatelliteData.get(2);

        // Entries are expected in the same order as their IEs were written.
        assertSatelliteData(number1, signalLevel1, isUse1, i1);
        assertSatelliteData(number2, signalLevel2, isUse2, i2);
        assertSatelliteData(number3, signalLevel3, isUse3, i3);

    }

    /**
     * Checks signal level, ID and in-use text of one decoded entry against the values that were
     * encoded.
     */
    private void assertSatelliteData(short number, float signalLevel, String inUse,
            GPSSatelliteSignalLevel gpsSatelliteSignalLevel) {

        String acutalGPSSatelliteDataSig = Mapping.getGPSSatelliteSignalLevelStr(gpsSatelliteSignalLevel);
        // The expected text is String.valueOf(float), so -23 must come out of Mapping as "-23.0".
        String expectedGPSSatelliteDataSig = String.valueOf(signalLevel);
        EMLogger.logError("acutalGPSSatelliteDataSig:" + acutalGPSSatelliteDataSig);
        EMLogger.logError("expectedGPSSatelliteDataSig:" + expectedGPSSatelliteDataSig);
        assertEquals("GPS SatelliteData", expectedGPSSatelliteDataSig,acutalGPSSatelliteDataSig );


        // The ID is formatted by Mapping.getMyIDStr and compared with the decimal text of the
        // input number, for example 255 gives "255".
        String acutalGPSSatelliteDataId = Mapping.getMyIDStr(gpsSatelliteSignalLevel.getID());
        String expectedGPSSatelliteDataId = String.valueOf(number);
        EMLogger.logError("acutalGPSSatelliteDataId:" + acutalGPSSatelliteDataId);
        EMLogger.logError("expectedGPSSatelliteDataId:" + expectedGPSSatelliteDataId);
        assertEquals("GPS SatelliteData", expectedGPSSatelliteDataId,acutalGPSSatelliteDataId );

        // The in-use text is compared with the literal the test passes in, "No" for every entry
        // here.
        String acutalGPSSatelliteIsInUse = Mapping.getGPSSatelliteInUseStr(gpsSatelliteSignalLevel);
        String expectedGPSSatelliteIsInUse = inUse;
        EMLogger.logError("acutalGPSSatelliteIsInUse:" + acutalGPSSatelliteIsInUse);
        EMLogger.logError("expectedGPSSatelliteIsInUse:" + expectedGPSSatelliteIsInUse);
       assertEquals("GPS SatelliteDataIsInUse", expectedGPSSatelliteIsInUse,acutalGPSSatelliteIsInUse );
    }

    /**
     * The cast keeps the low byte of the progress value as the single content byte.
     */
    private byte[] getSelfServeyProgIEByteArray(short shSelfServeyProg) throws IOException,
            EMException {
        InformationElement ie = geIEByteArray(462, new byte[] {(byte) shSelfServeyProg}, false);
        return ie.ieToByteArray();
    }

    /**
     * The version bytes go into the IE unchanged, so their signed or unsigned reading is left to
     * the parser.
     */
    private byte[] getSWVersionIEByteArray(byte[] sSWVersion) throws IOException, EMException {

        InformationElement ie = geIEByteArray(458, sSWVersion, false);
        return ie.ieToByteArray();
    }

    /**
     * The short is written as bytes through MessageUtil.convertToByteArray.
     */
    private byte[] getshAlarmBitsIEByteArray(short shAlarmBits) throws IOException, EMException {
        InformationElement ie = geIEByteArray(461, MessageUtil.convertToByteArray(shAlarmBits), false);
        return ie.ieToByteArray();
    }

    /**
     * Writes latitude, longitude and altitude as raw double bits, in that order, into a single
     * primitive IE.
     */
    private byte[] getLocIEByteArray(double dLatitude, double dLongitude, double dAltitude)
            throws IOException, EMException {
        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        baos1.write(MessageUtil.convertToByteArray(Double.doubleToRawLongBits(dLatitude)));
        baos1.write(MessageUtil.convertToByteArray(Double.doubleToRawLongBits(dLongitude)));
        baos1.write(MessageUtil.convertToByteArray(Double.doubleToRawLongBits(dAltitude)));
        InformationElement ie = geIEByteArray(460, baos1.toByteArray());
        return ie.ieToByteArray();
    }

    /**
     * Writes the time of week (int), then the week (short), then the offset (short) into one
     * primitive IE.
     */
    private byte[] getTimeDataIEByteArray(int iTime, short sWeek, short iOffset) throws IOException,
            EMException {

        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        baos1.write(MessageUtil.convertToByteArray(iTime));
        baos1.write(MessageUtil.convertToByteArray(sWeek));
        baos1.write(MessageUtil.convertToByteArray(iOffset));
        InformationElement ie = geIEByteArray(455, baos1.toByteArray());
        return ie.ieToByteArray();
    }

    /**
     * Builds three primitive IEs (name, product code, serial) and wraps their concatenated bytes
     * in one constructed IE.
     */
    private byte[] getHWInfoIEByteArray(String sGPSDeviceName, String sGPSProductCode,
            long sSerialNumber) throws IOException, EMException {
        boolean isIEConstructed = false;

        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        // Strings are encoded in ISO-8859-1, so the bytes sent match what stats logs for the same
        // text.
        InformationElement ie =
                geIEByteArray(463, sGPSDeviceName.getBytes("ISO-8859-1"), isIEConstructed);
        baos1.write(ie.ieToByteArray());
        ie = geIEByteArray(464, sGPSProductCode.getBytes("ISO-8859-1"), isIEConstructed);
        baos1.write(ie.ieToByteArray());
        // The serial long is written through MessageUtil.convertToByteArray.
        ie = geIEByteArray(465, MessageUtil.convertToByteArray(sSerialNumber), isIEConstructed);
        baos1.write(ie.ieToByteArray());
        // total element (HWVersionInfo)
        ie = geIEByteArray(457, baos1.toByteArray(), true);
        // Returns the outer constructed IE with the three nested elements inside.
        return ie.ieToByteArray();
    }

    /**
     * Overload that builds a primitive IE.
     */
    private InformationElement geIEByteArray(int tag, byte[] bytes) throws EMException {
        boolean isIEConstructed = false;
        return geIEByteArray(tag, bytes, isIEConstructed);
    }

    /**
     * Thin wrapper around MessageUtil.getIEFromData, which the encoding helpers above all use.
     */
    private InformationElement geIEByteArray(int tag, byte[] bytes, boolean isIEConstructed)
            throws EMException {
        return MessageUtil.getIEFromData(tag, bytes, isIEConstructed);
    }

    /**
     * Builds a primitive IE; used for the satellite entries.
     */
    private InformationElement createIE(int tag, byte[] data) throws EMException {
        return createIE(tag, data, false);
    }

    private InformationElement createIE(int tag, byte[] data, boolean isIEConstructed)
            throws EMException {
        return MessageUtil.getIEFromData(tag, data, false);
    }

    /**
     * A DTRX entry with value 6 for TRX id 1 is expected to set that TRX's DTRX state to 6.
     */
    @Test
    public void testProcessDTRXStateSelection_001() throws Exception {
        // preparing data

        InfoStatus infoStatus = new InfoStatus();
        ArrayList<DTRXInfo> dtrxInfoList = new ArrayList<DTRXInfo>();

        // The entry is added to the list before its fields are set. The list holds the same
        // object, so the setters below still reach InfoStatus.
        DTRXInfo dtxinfo = new DTRXInfo();
        dtrxInfoList.add(dtxinfo);
        infoStatus.setDTRXInfo(dtrxInfoList);
        // The TRX id becomes the index of the findObject stub, and index + 1 is used for the
        // second TRX.
        dtxinfo.setTRXId(1);
        int index = dtxinfo.getTRXId();
        // This value is copied into the IDD state of the TRX and is also the state the test
        // expects at the end.
        dtxinfo.setDPTRXEnabled(6);
        int DTRX_State = dtxinfo.getDPTRXEnabled();

        // Stubbed before init, which runs next with the ME launch mode from the mocked parameter
        // interface.
        Mockito.when(mBaseStationModelControlBuilder.getBTSManagerDefaultInterface()).thenReturn(
                new BTSManagerDefaultParser());
        BTSParamInfoInterface m_BTSParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        Mockito.when(m_BTSParamInfoInterface.getLaunchingModeBTSType()).thenReturn(
                LaunchingModeBTSType.ME);
        // init runs before the field injection below, so whatever init stores in myObjectModel is
        // then replaced.
        sut.init(EMState.LOCALLY_ONLINE, m_BTSParamInfoInterface);

        // Writes the spy into the private field, so that the findObject stubs below are what the
        // controller sees.
        Field privateStringField = sut.getClass().getDeclaredField("myObjectModel");
        privateStringField.setAccessible(true);
        privateStringField.set(sut, mObjectModel);

        TRX obj = new TRX();
        // The real TRX is found at the entry's id; the controller's result is read from this
        // object.
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, index, 0)).thenReturn(obj);

        obj.setIDDDPTRXState(DTRX_State);
        TRX auxTRX = new TRX();
        // A second TRX at the next index is also stubbed, so a lookup there returns a real object
        // rather than the spy's own result.
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, index + 1, 0)).thenReturn(auxTRX);

        // Populating other values
        obj.setDPTRXState(1);
        obj.setIDDState(1);
        obj.set4UDState(1);
        // Preset to 1, so a change to the expected value can be seen after the call.
        obj.setDTRXState(1);
        obj.setNetworkType(1);
        obj.setPowerLevels(1);
        obj.setPowerValue(1.5f);
        obj.setTelecomSigState(1);
        obj.setDFCAState(1);
        obj.setEcellRadius(1);
        obj.setAHState(1);
        obj.setObjectState(1);
        obj.setDeviceState(1);
        obj.setParent(1);
        obj.setIndex(1);
        obj.setVisibleName("123");

        // The second TRX gets the same visible name as the first one.
        auxTRX.setVisibleName("123");

        // deciding the expected case
        int expected_DTRXState = 6;

        // Obtain method reference
        Method privateMethod =
                sut.getClass().getDeclaredMethod("processDTRXStateSelection", InfoStatus.class);
        // Set the method accessible
        privateMethod.setAccessible(true);

        // Calling the method
        privateMethod.invoke(sut, infoStatus);

        // matching the result
        assertEquals("SDB Case", expected_DTRXState, obj.getDTRXState());
    }

    /**
     * Same flow as the first DTRX test, with value 5 instead of 6.
     */
    @Test
    public void testProcessDTRXStateSelection_002() throws Exception {
        // preparing data

        InfoStatus infoStatus = new InfoStatus();
        ArrayList<DTRXInfo> dtrxInfoList = new ArrayList<DTRXInfo>();

        DTRXInfo dtxinfo = new DTRXInfo();
        dtrxInfoList.add(dtxinfo);
        infoStatus.setDTRXInfo(dtrxInfoList);
        dtxinfo.setTRXId(1);
        int index = dtxinfo.getTRXId();
        // 5 is both the input value and the state expected on the TRX afterwards.
        dtxinfo.setDPTRXEnabled(5);
        int DTRX_State = dtxinfo.getDPTRXEnabled();

        Mockito.when(mBaseStationModelControlBuilder.getBTSManagerDefaultInterface()).thenReturn(
                new BTSManagerDefaultParser());
        BTSParamInfoInterface m_BTSParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        Mockito.when(m_BTSParamInfoInterface.getLaunchingModeBTSType()).thenReturn(
                LaunchingModeBTSType.ME);

        // init runs first; the next lines then replace its object model with the spy.
        sut.init(EMState.LOCALLY_ONLINE, m_BTSParamInfoInterface);

        // Same field injection as in the first DTRX test.
        Field privateStringField = sut.getClass().getDeclaredField("myObjectModel");
        privateStringField.setAccessible(true);
        privateStringField.set(sut, mObjectModel);

        TRX obj = new TRX();
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, index, 0)).thenReturn(obj);

        obj.setIDDDPTRXState(DTRX_State);
        TRX auxTRX = new TRX();
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, index + 1, 0)).thenReturn(auxTRX);

        // Populating other values
        obj.setDPTRXState(1);
        obj.setIDDState(1);
        obj.set4UDState(1);
        obj.setDTRXState(1);
        obj.setNetworkType(1);
        obj.setPowerLevels(1);
        obj.setPowerValue(1.5f);
        obj.setTelecomSigState(1);
        obj.setDFCAState(1);
        obj.setEcellRadius(1);
        obj.setAHState(1);
        obj.setObjectState(1);
        obj.setDeviceState(1);
        obj.setParent(1);
        obj.setIndex(1);
        obj.setVisibleName("123");

        auxTRX.setVisibleName("123");

        // deciding the expected case
        int expected_DTRXState = 5;

        // Obtain method reference
        Method privateMethod =
                sut.getClass().getDeclaredMethod("processDTRXStateSelection", InfoStatus.class);
        // Set the method accessible
        privateMethod.setAccessible(true);

        // Calling the method
        privateMethod.invoke(sut, infoStatus);

        // matching the result
        assertEquals("4UD without IDD case", expected_DTRXState, obj.getDTRXState());
    }

    /**
     * An auxiliary TRX at index 3 has its main TRX looked up at index 2. The object passed in must
     * end up not marked as main.
     */
    @Test
    public void testUpdateAuxiliaryTRXProperties_001() throws Exception {
        // prepare data
        TRX obj = new TRX();
        // The main TRX is stubbed at index - 1, which is 2.
        int index = 3;

        BTSParamInfoInterface m_BTSParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        Mockito.when(m_BTSParamInfoInterface.getLaunchingModeBTSType()).thenReturn(
                LaunchingModeBTSType.ME);
        // This identifier marks the object as auxiliary, which is what makes the method go looking
        // for the main TRX.
        obj.setIdentifierEnum(TRXStateEnum.ABIS_SDB_AUXILIARY);
        Mockito.when(mBaseStationModelControlBuilder.getBTSManagerDefaultInterface()).thenReturn(
                new BTSManagerDefaultParser());

        // init runs before the spy is written into the field.
        sut.init(EMState.LOCALLY_ONLINE, m_BTSParamInfoInterface);

        // Replaces the model that init set with the spy, so the stub at index 2 applies.
        Field privateStringField = sut.getClass().getDeclaredField("myObjectModel");
        privateStringField.setAccessible(true);
        privateStringField.set(sut, mObjectModel);

        // The main TRX is a mock; every getter the method might copy from is stubbed with a fixed
        // value.
        TRX m_mainTRX = Mockito.mock(TRX.class);
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, index - 1, 0)).thenReturn(
                m_mainTRX);
        Mockito.when(m_mainTRX.getIDDDPTRXState()).thenReturn(1);
        Mockito.when(m_mainTRX.getDPTRXState()).thenReturn(1);
        Mockito.when(m_mainTRX.getIDDState()).thenReturn(1);
        Mockito.when(m_mainTRX.get4UDState()).thenReturn(1);
        Mockito.when(m_mainTRX.getDTRXState()).thenReturn(1);
        Mockito.when(m_mainTRX.getNetworkType()).thenReturn(1);
        Mockito.when(m_mainTRX.getPowerLevels()).thenReturn(1);
        Mockito.when(m_mainTRX.getPowerValue()).thenReturn(1.5f);
        Mockito.when(m_mainTRX.getArfn()).thenReturn(1);
        Mockito.when(m_mainTRX.getTelecomSigState()).thenReturn(1);
        Mockito.when(m_mainTRX.getDFCAState()).thenReturn(1);
        Mockito.when(m_mainTRX.getEcellRadius()).thenReturn(1);
        Mockito.when(m_mainTRX.getAHState()).thenReturn(1);
        Mockito.when(m_mainTRX.getObjectState()).thenReturn(1);
        Mockito.when(m_mainTRX.getDeviceState()).thenReturn(1);
        Mockito.when(m_mainTRX.getParent()).thenReturn(1);
        Mockito.when(m_mainTRX.isUnderASector()).thenReturn(true);
        Mockito.when(m_mainTRX.isPartOfSectorConfiguration()).thenReturn(true);
        Mockito.when(m_mainTRX.isEcellRadiusValidity()).thenReturn(false);
        Mockito.when(m_mainTRX.getIndex()).thenReturn(1);

        // Obtain method reference
        Method privateMethod =
                sut.getClass().getDeclaredMethod("updateAuxiliaryTRXProperties", BTSObject.class,
                        int.class);

        // Set the method accessible
        privateMethod.setAccessible(true);

        // call the method
        privateMethod.invoke(sut, obj, index);
        // Only the main flag is asserted; the values copied from the main TRX are not checked
        // here.
        assertTrue(!obj.isMainTRX());

    }

    /**
     * A main TRX at index 3 has its auxiliary looked up at index 4. The auxiliary must end up not
     * marked as main.
     */
    @Test
    public void testUpdateAuxiliaryTRXProperties_002() throws Exception {
        // prepare data
        TRX m_obj = Mockito.mock(TRX.class);
        // The auxiliary is stubbed at index + 1, which is 4.
        int index = 3;

        BTSParamInfoInterface m_BTSParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        Mockito.when(m_BTSParamInfoInterface.getLaunchingModeBTSType()).thenReturn(
                LaunchingModeBTSType.ME);
        // This identifier marks the passed object as main, which is what makes the method update
        // the next TRX.
        Mockito.when(m_obj.getIdentifierEnum()).thenReturn(TRXStateEnum.ABIS_SDB_MAIN);
        Mockito.when(mBaseStationModelControlBuilder.getBTSManagerDefaultInterface()).thenReturn(
                new BTSManagerDefaultParser());

        sut.init(EMState.LOCALLY_ONLINE, m_BTSParamInfoInterface);

        Field privateStringField = sut.getClass().getDeclaredField("myObjectModel");
        privateStringField.setAccessible(true);
        privateStringField.set(sut, mObjectModel);

        // A real TRX, so the flag the method sets on it can be read back.
        TRX auxTRX = new TRX();
        // Stub for index 4, the auxiliary position next to the main TRX.
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, index + 1, 0)).thenReturn(auxTRX);
        Mockito.when(m_obj.getIDDDPTRXState()).thenReturn(1);
        Mockito.when(m_obj.getDPTRXState()).thenReturn(1);
        Mockito.when(m_obj.getIDDState()).thenReturn(1);
        Mockito.when(m_obj.get4UDState()).thenReturn(1);
        Mockito.when(m_obj.getDTRXState()).thenReturn(1);
        Mockito.when(m_obj.getNetworkType()).thenReturn(1);
        Mockito.when(m_obj.getPowerLevels()).thenReturn(1);
        Mockito.when(m_obj.getPowerValue()).thenReturn(1.5f);
        Mockito.when(m_obj.getArfn()).thenReturn(1);
        Mockito.when(m_obj.getTelecomSigState()).thenReturn(1);
        Mockito.when(m_obj.getDFCAState()).thenReturn(1);
        Mockito.when(m_obj.getEcellRadius()).thenReturn(1);
        Mockito.when(m_obj.getAHState()).thenReturn(1);
        Mockito.when(m_obj.getObjectState()).thenReturn(1);
        Mockito.when(m_obj.getDeviceState()).thenReturn(1);
        Mockito.when(m_obj.getParent()).thenReturn(1);
        Mockito.when(m_obj.isUnderASector()).thenReturn(true);
        Mockito.when(m_obj.isPartOfSectorConfiguration()).thenReturn(true);
        Mockito.when(m_obj.isEcellRadiusValidity()).thenReturn(false);
        Mockito.when(m_obj.getIndex()).thenReturn(1);

        // Obtain method reference
        Method privateMethod =
                sut.getClass().getDeclaredMethod("updateAuxiliaryTRXProperties", BTSObject.class,
                        int.class);

        // Set the method accessible
        privateMethod.setAccessible(true);

        // call the method
        privateMethod.invoke(sut, m_obj, index);
        // Asserts on the auxiliary object found by the lookup, not on the mock that was passed in.
        assertTrue(!auxTRX.isMainTRX());
    }


    /**
     * With no LSECT list in the SCF model, the method is expected to log a warning.
     */
    @SuppressWarnings("static-access")
    @Test
    public void testUpdateCompositeCellMainNodeId() throws Exception {
        // Platform and version are set on InstanceCreator before the call.
        InstanceCreator.setPlatform(platform);
        InstanceCreator.setMivVersion(mivVersion);

        SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);

        // null, not an empty list, is the edge case tested here.
        Mockito.when(scfDataModel.getLSECTList()).thenReturn(null);

        // Looked up by name and parameter type, so renaming the method or changing its signature
        // breaks this test with NoSuchMethodException.
        Method updateCompCellNodeId =
                sut.getClass().getDeclaredMethod("updateCompositeCellMainNodeId", SCFDataModel.class);

        updateCompCellNodeId.setAccessible(true);

        updateCompCellNodeId.invoke(sut, scfDataModel);

        // VectorAppender collects log events; the test passes if any WARN message was recorded.
        assertTrue(VectorAppender.hasMessage(Level.WARN));

    }


}
