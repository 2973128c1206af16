/*
 * Tests the SCF parser for ME and EP launching modes in two ways. Some tests load whole SCF files
 * through the SCF handling controller, then check the resulting data model, its modification list
 * or its XML serialization. Others call private parser methods by reflection, passing hand-built
 * RAML managed objects, a Mockito-mocked builder and values injected into private parser fields.
 * setUp obtains the controller and a fresh COMPLETE_SCF parser, and tearDown deregisters every
 * controller. File-based tests must call init_ME or init_EP first, because those initialise the
 * controller before loading. The reflection tests break if the private names they look up
 * (cmDataProps, myModifiedInfoList, scfDataModel, tempcmData and the invoked methods) change.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfparser.SCFParserME.SCFParserNewBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LNCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PABBACMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PMaxEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SBACKPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.junit.After;
import org.junit.Before;
import org.mockito.Mockito;

/**
 * Extends the JUnit 3 TestCase, so every public void method whose name starts with "test" is run,
 * and the framework calls the overridden setUp and tearDown around each one, whatever annotations
 * they carry.
 */
public class SCFParserMETest extends TestCase {

    /**
     * Model produced by the last init_ME or init_EP call; it stays null when loadSCF caught an
     * exception, so later dereferences in a test then throw NullPointerException.
     */
    protected SCFDataModel scfDataModel;
    /**
     * Controller used to load SCF files and serialise models back to XML; fetched from
     * ControllerRepository in setUp and cleared in tearDown.
     */
    protected SCFHandlingController scfCtrl;
    /**
     * Parser under test for complete SCF files; setValueOfField always writes into this instance,
     * and the beam-list tests replace it with one built on a mocked builder.
     */
    private SCFParserME sut = null;
    /**
     * Second parser built with a mocked SCFParserNewBuilder in the tests that stub builder
     * references; each such test nulls it before calling tearDown.
     */
    SCFParserME sut1 = null;
    SCFParserNewBuilder myBuilderInterface = null;
    /**
     * Test input folder, resolved against the JVM working directory from the user.dir property, so
     * the SCF files are found only when tests run from the directory that contains the scfhandling
     * folder.
     */
    String dirPath = System.getProperty("user.dir")
            + "/scfhandling/test/com/nokia/ebts/eem/scfhandling/scfparser/";
    /**
     * Name of a private SCFParserME field that holds the RAML CM data; the reflection tests inject
     * their hand-built RAMLCMData into it so the invoked method can look up related managed
     * objects.
     */
    private static final String TEMP_DATA = "tempcmData";

    /**
     * Operation value given to every hand-built RAML managed object.
     */
    private static final String CREATE = "Create";

    /**
     * Distinguished name shared by the first SMOD object in the sync master and beam list tests.
     */
    private static final String SMOD_1 = "SMOD-1";

    /**
     * Name of the private parser method looked up by reflection; this class also has a private
     * helper of the same name, but with a RAMLItemList parameter, which is unrelated to the
     * lookup.
     */
    private static final String POPULATE_LIST = "populateBeamList";

    /**
     * JUnit 3 uses the name to pick which test method this instance runs; getName() returns it,
     * and several tests reuse it as the first RAMLManagedObject constructor argument.
     */
    public SCFParserMETest(String name) {
        super(name);
    }

    /**
     * Builds a suite from every test method of this class, for runners that look for a static
     * suite() method.
     */
    public static Test suite() {
        TestSuite retval = new TestSuite();
        retval.addTestSuite(SCFParserMETest.class);
        return retval;
    }

    @Override
    @Before
    protected void setUp() throws Exception {
        super.setUp();
        // If the controller lookup throws, the controller is created and looked up again, and sut
        // is constructed in the catch as well.
        try {
            // getController is tried first so that an already registered controller is reused.
            scfCtrl = (SCFHandlingController) ControllerRepository
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            sut = new SCFParserME(FileType.COMPLETE_SCF);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Registers a new controller under the same id so the second lookup can succeed; if
            // creation or the second lookup throws, the exception leaves setUp and the test is
            // reported as an error.
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfCtrl = (SCFHandlingController) ControllerRepository
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            sut = new SCFParserME(FileType.COMPLETE_SCF);
        }
    }

    @Override
    @After
    protected void tearDown() {
        // Removing every registered controller makes the next setUp either find none and create
        // one, or look up whatever another step registered, so state does not carry over through
        // the repository.
        ControllerRepository.deregisterAll();
        scfDataModel = null;
        scfCtrl = null;
        sut = null;
        myBuilderInterface = null;
        sut1 = null;
    }

    /**
     * Initialises the controller offline with an EP launching mode and a single MIV version, then
     * loads the file; init must come before loadSCF because the load runs on the controller set up
     * here.
     */
    private void init_EP(String path) throws Exception {
        scfCtrl.init(EMState.OFFLINE, new BTSParamInfoInterface() {

            @Override
            public LaunchingModeBTSType getLaunchingModeBTSType() {
                return LaunchingModeBTSType.EP;
            }

            @Override
            public float[] getAllMIVVersions() {
                // One-element array, so the controller sees exactly one supported MIV version,
                // 5.6.
                return new float[] { 5.6f };
            }
        });
        scfDataModel = loadSCF(path);
    }

    /**
     * Same as init_EP, except that the launching mode reported to the controller is ME, which is
     * what separates the paired _ME and _EP tests that load the same file.
     */
    private void init_ME(String path) throws Exception {
        scfCtrl.init(EMState.OFFLINE, new BTSParamInfoInterface() {

            @Override
            public LaunchingModeBTSType getLaunchingModeBTSType() {
                return LaunchingModeBTSType.ME;
            }

            @Override
            public float[] getAllMIVVersions() {
                return new float[] { 5.6f };
            }
        });
        scfDataModel = loadSCF(path);
    }

    /**
     * Loads a complete SCF file into a new data model through the controller; any exception is
     * logged and null is returned, so a failed load surfaces later as a NullPointerException in
     * the calling test.
     */
    protected SCFDataModel loadSCF(String fileName) {
        SCFDataModel scfDataMode = null;
        try {
            scfDataMode = this.scfCtrl.populateDataModelFromFilePath(fileName,
                    FileType.COMPLETE_SCF);
        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        return scfDataMode;
    }

    public void testFillClimateCtrlProfToBTSNEmo_ValidBtsSyncSource_ME()
            throws EMException, Exception {

        try {
            // These are static settings on RadioTypesParser; tearDown does not reset them, so
            // whatever they store stays in place for tests that run later in the same JVM.
            RadioTypesParser.setAppMiv(6.0f);
            RadioTypesParser.setPlatform("ME");
            // Loads radio module data for the MIV and platform set just above, before the
            // controller is initialised and the file is parsed.
            RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();

            init_ME(dirPath + "ME_SCFTest1.xml");
            // Serialises the parsed model back to complete SCF XML; the assertion searches the raw
            // text, so its exact spacing and quoting matter.
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            // Expects the exact element, with name attribute btsSyncSource and text "BSC defined",
            // so a change in attribute quoting or in the value's display text fails the test.
            assertTrue(
                    "file should have returned the string that contains btsSyncSource: BSC defined",
                    str.contains("<p name=\"btsSyncSource\">BSC defined</p>"));

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }

    }

    public void testFillClimateCtrlProfToBTSNEmo_ValidBtsSyncSource_EP()
            throws EMException, Exception {

        try {
            // The EP case needs no RadioTypesParser setup before loading.
            init_EP(dirPath + "EP_SCF1.xml");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            assertTrue(
                    "file should have returned the string that contains btsSyncSource: BSC defined",
                    str.contains("<p name=\"btsSyncSource\">BSC defined</p>"));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }

    }

    public void testFillClimateCtrlProfToBTSNEmo_NullBtsSyncSource_ME()
            throws EMException, Exception {

        try {
            init_ME(dirPath + "ME_SCFTest2.xml");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            // For ME the test only requires the name btsSyncSource to appear somewhere in the
            // output, not any particular value.
            assertTrue("file should return the string containing btsSyncSource",
                    str.contains("btsSyncSource"));

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }

    }

    public void testFillClimateCtrlProfToBTSNEmo_NullBtsSyncSource_EP()
            throws EMException, Exception {

        try {
            init_EP(dirPath + "EP_SCF2.xml");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            // For EP the expectation is the opposite of the ME case with a null source: the name
            // btsSyncSource must not appear anywhere in the serialised XML.
            assertFalse(
                    "file should have returned the string contain btsSyncSource null",
                    str.contains("btsSyncSource"));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }

    }

    public void testFillClimateCtrlProfToBTSNEmo_EmptyBtsSyncSource_ME()
            throws EMException, Exception {

        try {
            init_ME(dirPath + "ME_SCFTest3.xml");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            // Checks the whole XML text for the literal "null", so any parameter anywhere
            // serialised as "null" fails this test, not only btsSyncSource.
            assertFalse(
                    "file should have returned the string that don't contain btsSyncSource",
                    str.contains("null"));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }

    }

    public void testFillClimateCtrlProfToBTSNEmo_EmptyBtsSyncSource_EP()
            throws EMException, Exception {

        try {
            init_EP(dirPath + "EP_SCF3.xml");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            // Same whole-document check for the literal "null" as the ME empty case, run in EP
            // mode.
            assertFalse(
                    "file should have returned the string that don't contain btsSyncSource",
                    str.contains("null"));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }

    }

    public void testFillClimateCtrlProfToBTSNEmo_InvalidBtsSyncSource_ME()
            throws EMException, Exception {

        try {
            init_ME(dirPath + "ME_SCFTest4.xml");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            // An invalid sync source in the input must not be written out as the literal text
            // "null" anywhere in the XML.
            assertFalse(
                    "file should have returned the string that don't contain btsSyncSource",
                    str.contains("null"));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }

    }

    public void testFillClimateCtrlProfToBTSNEmo_InvalidBtsSyncSource_EP()
            throws EMException, Exception {

        try {
            init_EP(dirPath + "EP_SCF4.xml");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            // EP counterpart of the invalid-source check, with the same whole-document search for
            // "null".
            assertFalse(
                    "file should have returned the string that don't contain btsSyncSource",
                    str.contains("null"));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }

    }

    public void testGPSmo_Validate_GPSCableLangth_ME() throws EMException,
            Exception {
        /* File to be opened= SCFForCommissioning.txt */
        init_ME(dirPath + "SCFForCommissioning.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "100m";
            data = scfDataModel.getGPS().getGpsCableLength();
            // Compares the enum's toString() text with "100m", so the test depends on the enum's
            // display string, not its constant name.
            assertEquals(" should have returned 100m", expected,
                    data.toString());
        } catch (Exception e) {
            // Exceptions thrown inside the try are logged only; assertion failures still end the
            // test, because JUnit reports them as errors, not exceptions.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    public void testGPSmo_Validate_GPSCableLangth_EP() throws EMException,
            Exception {
        /* File to be opened= SCFForCommissioning.txt */
        init_ME(dirPath + "SCFForCommissioning.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "100m";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals(" should have returned 100m", expected,
                    data.toString());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    public void testGPSmo_Validate_CL100_TALD1_ME() throws EMException,
            Exception {
        /* File to be opened SCFForCommissioning.txt */
        init_ME(dirPath + "SCFForCommissioning.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "100m";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals(" should have returned 100m", expected,
                    data.toString());
            // The same file must also yield a total antenna line delay of exactly 1.
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            assertEquals(" should have returned value between 1-2000", 1,
                    result);

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    public void testGPSmo_Validate_CL100_TALD1_EP() throws EMException,
            Exception {
        /* File to be opened SCFForCommissioning.txt */
        init_EP(dirPath + "SCFForCommissioning.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "100m";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals(" should have returned 100m", expected,
                    data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // In EP mode the same file must give the same cable length, 100m, and the same delay
            // of exactly 1.
            assertEquals(" should have returned value between 1-2000", 1,
                    result);

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    public void testGPSmo_Validate_CL100_TALD_ME() throws EMException,
            Exception {
        /* File to be opened SCFForCommissioning2.txt */
        init_ME(dirPath + "SCFForCommissioning2.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "100m";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals(" should have returned 100m", expected,
                    data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // A delay of 0 is accepted without further checks; any other value must be exactly
            // 2150, so for example 2000 would fail.
            if (result != 0) {
                assertEquals("the value must be within range", 2150, result);
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    public void testGPSmo_Validate_CL100_TALD_EP() throws EMException,
            Exception {
        /* File to be opened SCFForCommissioning2.txt */
        init_ME(dirPath + "SCFForCommissioning2.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "100m";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals(" should have returned 100m", expected,
                    data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // Same conditional check as the ME variant: 0 passes, anything else must equal 2150.
            if (result != 0) {
                assertEquals("the value must be within range", 2150, result);
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    // checks for error in the SCF toXML string
    // if error is there do nothing
    // if not there throw exception
    public void testConvertToXML_Mandatory_Cable_Length_ME() {
        /* File to be opened SCFForCommissioning3.txt */

        try {
            // The load runs inside the try here, so a load failure is turned into a test failure
            // with the exception text.
            init_ME(dirPath + "SCFForCommissioning3.txt");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            // The expected text is the parameter name placed directly between Start_Error and
            // End_Error with no spaces, so the XML must mark gpsTotalAntennaLineDelay in exactly
            // that form.
            assertTrue(
                    "file should have returned the string that contains gpsTotalAntennaLineDelay with error",
                    str.contains("Start_ErrorgpsTotalAntennaLineDelayEnd_Error"));

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }
    }

    // checks for error in the SCF toXML string
    // if error is there do nothing
    // if not there throw exception
    public void testConvertToXML_Mandatory_Cable_Length_EP() {
        /* File to be opened SCFForCommissioning3.txt */
        try {
            init_EP(dirPath + "SCFForCommissioning3.txt");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            // EP mode must mark the same gpsTotalAntennaLineDelay error, in the same
            // Start_Error/End_Error form, as ME.
            assertTrue(
                    "file should have returned the string that contains gpsTotalAntennaLineDelay with error",
                    str.contains("Start_ErrorgpsTotalAntennaLineDelayEnd_Error"));

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }
    }

    public void testGPSmo_Validate_CLNotUsed_TALD_1_ME() throws EMException,
            Exception {
        /* File to be opened SCFForCommissioning4.txt */
        init_ME(dirPath + "SCFForCommissioning4.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "Not Used";
            data = scfDataModel.getGPS().getGpsCableLength();
            // The cable length's display text must be "Not Used", and with that setting the delay
            // read from the file must stay at 1.
            assertEquals("value not in use", expected, data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            assertEquals("should return value 1", 1, result);

        } catch (Exception e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            // Unlike the earlier GPS tests, an exception inside the try fails the test instead of
            // only being logged.
            fail("Failed as got exception:" + e.toString());
        }
    }

    public void testGPSmo_Validate_CLNotUsed_TALD_1_EP() throws EMException,
            Exception {
        /* File to be opened SCFForCommissioning4.txt */
        init_EP(dirPath + "SCFForCommissioning4.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "Not Used";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals("value not in use", expected, data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // The EP parse must produce the same "Not Used" length and a delay of 1 as the ME
            // parse.
            assertEquals("should return value 1", 1, result);

        } catch (Exception e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Failed as got exception:" + e.toString());
        }
    }

    public void testGPSmo_Validate_CLNotUsed_TALD_2000_ME()
            throws EMException, Exception {
        /* File to be opened SCFForCommissioning5.txt */
        init_ME(dirPath + "SCFForCommissioning5.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "Not Used";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals("value not in use", expected, data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // With the cable length "Not Used", a delay of 2000 in the file must come through
            // unchanged.
            assertEquals("should return value 2000", 2000, result);

        } catch (Exception e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Failed as got exception:" + e.toString());
        }
    }

    public void testGPSmo_Validate_CLNotUsed_TALD_2000_EP()
            throws EMException, Exception {
        /* File to be opened SCFForCommissioning5.txt */
        init_EP(dirPath + "SCFForCommissioning5.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "Not Used";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals("value not in use", expected, data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // EP counterpart: a "Not Used" cable length and a delay of exactly 2000.
            assertEquals("should return value 2000", 2000, result);

        } catch (Exception e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Failed as got exception:" + e.toString());
        }
    }

    // checks for ERROR in ModificationList
    public void testGPSmo_Validate_CLIsInvalild_TALD_1000_ME()
            throws EMException, Exception {
        /* File to be opened SCFForCommissioning6.txt */
        init_ME(dirPath + "SCFForCommissioning6.txt");
        GPSCableLengthTypeEnum data = null;

        try {

            String expected = "100m";
            data = scfDataModel.getGPS().getGpsCableLength();
            // The modification list holds one row per change or problem the parser recorded while
            // loading.
            Vector<ModifiedSCFRowModel> infolist = scfDataModel
                    .getModifiedInfoList();
            ModifiedSCFRowModel element;
            Iterator<ModifiedSCFRowModel> itr = infolist.iterator();
            int count = 0;
            while (itr.hasNext()) {
                element = (ModifiedSCFRowModel) itr.next();
                // Each row is written to the log at error level to help diagnose failures; this
                // does not affect the result.
                EMLogger.logError(element.toString());

                // A row counts only when its parent is the GPS tag class string and its affected
                // item is gpsCableLength, so rows about other GPS parameters do not satisfy the
                // check.
                if ((MoAttributeTagClassValueType.GPS
                        .getMoAttributeTagClassValueTypeStr()).equals(element
                        .getMyParentName())
                        && "gpsCableLength".equals(element
                                .getMyItemAffected())) {
                    count = count + 1;
                }
            }
            // At least one matching row must exist, showing the invalid cable length was detected
            // and recorded.
            if (count < 1) {
                fail("Error is not detected in SCF");
            }
            // The cable length is compared only when the parser kept a value; a null length passes
            // this step.
            if (data != null) {

                assertEquals("there must be some valid values", expected,
                        data.toString());
            }

            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // The invalid cable length must not change the delay, which must stay exactly 1000.
            assertEquals("should have returned 1000", 1000, result);

        } catch (Exception e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Failed as got exception:" + e.toString());
        }
    }

    public void testGPSmo_Validate_CLIsInvalild_TALD_1000_EP()
            throws EMException, Exception {
        /* File to be opened SCFForCommissioning6.txt */
        init_EP(dirPath + "SCFForCommissioning6.txt");
        GPSCableLengthTypeEnum data = null;

        try {

            String expected = "100m";
            data = scfDataModel.getGPS().getGpsCableLength();
            Vector<ModifiedSCFRowModel> infolist = scfDataModel
                    .getModifiedInfoList();
            ModifiedSCFRowModel element;
            Iterator<ModifiedSCFRowModel> itr = infolist.iterator();
            int count = 0;
            while (itr.hasNext()) {
                element = (ModifiedSCFRowModel) itr.next();
                EMLogger.logError(element.toString());
                if ((MoAttributeTagClassValueType.GPS
                        .getMoAttributeTagClassValueTypeStr()).equals(element
                        .getMyParentName())
                        && "gpsCableLength".equals(element
                                .getMyItemAffected())) {
                    count = count + 1;
                }
            }
            // EP mode must also record at least one GPS gpsCableLength row in the modification
            // list.
            if (count < 1) {
                fail("Error is not detected in SCF");
            }
            if (data != null) {

                assertEquals("there must be some valid values", expected,
                        data.toString());
            }

            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // EP mode must keep the delay at exactly 1000 as well.
            assertEquals("should have returned 1000", 1000, result);

        } catch (Exception e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Failed as got exception:" + e.toString());
        }
    }

    public void testGPSmo_Validate_CLExist_TALD_ME() throws EMException,
            Exception {
        /* File to be opened SCFForCommissioning8.txt */
        init_ME(dirPath + "SCFForCommissioning8.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "100m";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals("value not in use", expected, data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // With a valid 100m cable length, this file must give a delay of exactly -9999.
            assertEquals("value doesn't matter", -9999, result);

        } catch (Exception e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Failed as got exception:" + e.toString());
        }
    }

    public void testGPSmo_Validate_CLExist_TALD_EP() throws EMException,
            Exception {
        /* File to be opened SCFForCommissioning8.txt */
        init_EP(dirPath + "SCFForCommissioning8.txt");
        GPSCableLengthTypeEnum data = null;
        try {
            String expected = "100m";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals("value not in use", expected, data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // EP counterpart: 100m and exactly -9999.
            assertEquals("value doesn't matter", -9999, result);

        } catch (Exception e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Failed as got exception:" + e.toString());
        }
    }

    public void testGPSmo_Validate_CLNotExist_TALD_Mandatory_ME()
            throws EMException, Exception {
        /* File to be opened SCFForCommissioning9.txt */
        init_ME(dirPath + "SCFForCommissioning9.txt");
        GPSCableLengthTypeEnum data = null;
        try {

            String expected = "Not Used";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals("value not in use", expected, data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // With "Not Used" cable length, the delay read from this file must be exactly 1500.
            assertEquals("value doesn't matter", 1500, result);

        } catch (Exception e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Failed as got exception:" + e.toString());
        }
    }

    public void testGPSmo_Validate_CLNotExist_TALD_Mandatory_EP()
            throws EMException, Exception {
        /* File to be opened SCFForCommissioning9.txt */
        init_EP(dirPath + "SCFForCommissioning9.txt");
        GPSCableLengthTypeEnum data = null;
        try {

            String expected = "Not Used";
            data = scfDataModel.getGPS().getGpsCableLength();
            assertEquals("value not in use", expected, data.toString());
            int result = scfDataModel.getGPS().getGpsTotalAntennaLineDelay();
            // EP counterpart: "Not Used" and exactly 1500.
            assertEquals("value doesn't matter", 1500, result);

        } catch (Exception e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Failed as got exception:" + e.toString());
        }
    }

    public void testbtsSyncSource_PPS_Top_Node_ME() {
        /* File to be opened SCFForCommissioning.txt */
        try {
            init_ME(dirPath + "SCFForCommissioning.txt");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            assertTrue(
                    "file should have returned the string that contain btsSyncSource :1pps + ToD NodeB",
                    str.contains("<p name=\"btsSyncSource\">1pps + ToD GPS Device</p>"));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }
    }

    public void testbtsSyncSource_PPS_Top_Node_EP() {
        /* File to be opened SCFForCommissioning.txt */
        try {
            init_EP(dirPath + "SCFForCommissioning.txt");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            // EP mode must serialise the same btsSyncSource text as ME for this file.
            assertTrue(
                    "file should have returned the string that contain btsSyncSource :1pps + ToD NodeB",
                    str.contains("<p name=\"btsSyncSource\">1pps + ToD GPS Device</p>"));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }
    }

    public void test_Mandatory_GPSmo_when_btsSyncSource_GPSDev_ME() {
        /* File to be opened SCFForCommissioning10.txt */
        try {
            init_ME(dirPath + "SCFForCommissioning10.txt");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            ModifiedSCFRowModel element;
            Vector<ModifiedSCFRowModel> infolist = scfDataModel
                    .getModifiedInfoList();

            // The loop logs each recorded modification row, and the final assertion only needs a
            // space somewhere in the XML, so the test mainly checks that loading, serialising and
            // walking the list finish without an exception.
            Iterator<ModifiedSCFRowModel> itr = infolist.iterator();
            int count = 0;
            while (itr.hasNext()) {
                element = (ModifiedSCFRowModel) itr.next();

                EMLogger.logError(element.toString());
                if ((MoAttributeTagClassValueType.GPS
                        .getMoAttributeTagClassValueTypeStr()) == null) {
                    count = count + 1;
                }
            }
            assertTrue(
                    "file should have returned the string that contains class=\"GPS",
                    str.contains(" "));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());
        }
    }

    public void test_Mandatory_GPSmo_when_btsSyncSource_GPSDev_EP() {
        /* File to be opened SCFForCommissioning10.txt */
        try {
            init_EP(dirPath + "SCFForCommissioning10.txt");
            String str = scfCtrl.convertToXMLString(scfDataModel,
                    FileType.COMPLETE_SCF);
            ModifiedSCFRowModel element;
            Vector<ModifiedSCFRowModel> infolist = scfDataModel
                    .getModifiedInfoList();

            // Same walk and same assertion as the ME variant, run in EP mode.
            Iterator<ModifiedSCFRowModel> itr = infolist.iterator();
            int count = 0;
            while (itr.hasNext()) {
                element = (ModifiedSCFRowModel) itr.next();

                EMLogger.logError(element.toString());
                if ((MoAttributeTagClassValueType.GPS
                        .getMoAttributeTagClassValueTypeStr()) == null) {
                    count = count + 1;
                }
            }
            assertTrue(
                    "file should have returned the string that contains class=\"GPS",
                    str.contains(" "));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("exception msg. " + e.toString());

        }
    }

    /**
	 * Test fillSyncHubProperties with sync hub enabled
	 * 
	 * @throws Exception
	 */
	public void testFillSyncHubProperties_1() throws Exception {
		setUp();
		// getDeclaredMethod needs the exact declared parameter types, so changing the private
		// method's signature makes the lookup throw NoSuchMethodException and the test error.
		Class<?>[] parameterTypes = new Class<?>[2];
		parameterTypes[0] = RAMLManagedObject.class;
		parameterTypes[1] = SMODmo.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		SMODmo smodMO = new SMODmo();
		// Preset values for sync master, technology and the three sync flags, so the assertions
		// can show which of them the method changes.
		smodMO.setSyncMaster(SyncMasterEnum.TRUE);
		smodMO.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		smodMO.setSyncHubEnabled(true);
		smodMO.setSyncPropagationEnabled(false);
		smodMO.setHoldover1ppsOutEnabled(true);

		// The parameter is built from the SYNC_HUB_ENABLED name only, with no value set.
		RAMLParameter ralParameter = new RAMLParameter(
				SMODMoPnameValueEnum.SYNC_HUB_ENABLED.toString());
		mo.setParameter(ralParameter);

		Object[] parameters = new Object[2];
		parameters[0] = mo;
		parameters[1] = smodMO;

		Method fillSyncHubProperties = sut.getClass().getDeclaredMethod(
				"fillSyncHubProperties", parameterTypes);
		fillSyncHubProperties.setAccessible(true);
		// Method.invoke wraps any exception thrown inside the method in InvocationTargetException,
		// which this test lets propagate.
		fillSyncHubProperties.invoke(sut, parameters);

		// The test expects all three flags to be cleared to null for this input, even the two that
		// had no parameter on the managed object.
		assertNull(smodMO.getSyncHubEnabled());
		assertNull(smodMO.getSyncPropagationEnabled());
		assertNull(smodMO.getHoldover1ppsOutEnabled());
		tearDown();
	}

	/**
	 * Test fillSyncHubProperties with sync hub enabled with invalid value
	 * 
	 * @throws Exception
	 */
	public void testFillSyncHubProperties_2() throws Exception {
		setUp();
		Class<?>[] parameterTypes = new Class<?>[2];
		parameterTypes[0] = RAMLManagedObject.class;
		parameterTypes[1] = SMODmo.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		SMODmo smodMO = new SMODmo();
		smodMO.setSyncMaster(SyncMasterEnum.TRUE);
		smodMO.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		smodMO.setSyncHubEnabled(true);
		smodMO.setSyncPropagationEnabled(false);
		smodMO.setHoldover1ppsOutEnabled(true);
		// Built under the SYNC_PROPAGATION_ENABLED name, then renamed to syncHubEnabled and given
		// the integer 10, so the object carries a syncHubEnabled parameter with a value outside
		// true/false.
		RAMLParameter ralParameter = new RAMLParameter(
				SMODMoPnameValueEnum.SYNC_PROPAGATION_ENABLED.toString());
		ralParameter.setName("syncHubEnabled");
		ralParameter.setValue(10);
		mo.setParameter(ralParameter);
		Object[] parameters = new Object[2];
		parameters[0] = mo;
		parameters[1] = smodMO;

		Method fillSyncHubProperties = sut.getClass().getDeclaredMethod(
				"fillSyncHubProperties", parameterTypes);
		fillSyncHubProperties.setAccessible(true);
		fillSyncHubProperties.invoke(sut, parameters);

		// After setValue(10), the raw parameter must read back as the string "10", meaning the
		// method leaves the invalid RAML value in place.
		assertEquals("10", mo.getParameter("syncHubEnabled").getValue());
		// The invalid value must leave the hub flag false, not the true set up above and not null.
		assertFalse(smodMO.getSyncHubEnabled());
		tearDown();
	}

	/**
	 * Test fillSyncHubProperties with Sync Propogation enabled
	 * 
	 * @throws Exception
	 */
	public void testFillSyncHubProperties_3() throws Exception {
		setUp();
		Class<?>[] parameterTypes = new Class<?>[2];
		parameterTypes[0] = RAMLManagedObject.class;
		parameterTypes[1] = SMODmo.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		SMODmo smodMO = new SMODmo();
		smodMO.setSyncMaster(SyncMasterEnum.TRUE);
		smodMO.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		smodMO.setSyncHubEnabled(true);
		smodMO.setSyncPropagationEnabled(false);
		smodMO.setHoldover1ppsOutEnabled(true);
		RAMLParameter ralParameter = new RAMLParameter(
				SMODMoPnameValueEnum.SYNC_PROPAGATION_ENABLED.toString());
		// Renamed to syncPropagationEnabled and given 10, so only the propagation flag receives an
		// invalid value.
		ralParameter.setName("syncPropagationEnabled");
		ralParameter.setValue(10);
		mo.setParameter(ralParameter);
		Object[] parameters = new Object[2];
		parameters[0] = mo;
		parameters[1] = smodMO;

		Method fillSyncHubProperties = sut.getClass().getDeclaredMethod(
				"fillSyncHubProperties", parameterTypes);
		fillSyncHubProperties.setAccessible(true);
		fillSyncHubProperties.invoke(sut, parameters);

		// The invalid propagation value stays on the managed object as "10", and the model flag
		// ends up false.
		assertEquals("10", mo.getParameter("syncPropagationEnabled").getValue());
		assertFalse(smodMO.getSyncPropagationEnabled());
		tearDown();
	}

	/**
	 * Test fillSyncHubProperties Holdover 1PPS out enabled
	 * 
	 * @throws Exception
	 */
	public void testFillSyncHubProperties_4() throws Exception {
		setUp();
		Class<?>[] parameterTypes = new Class<?>[2];
		parameterTypes[0] = RAMLManagedObject.class;
		parameterTypes[1] = SMODmo.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		SMODmo smodMO = new SMODmo();
		smodMO.setSyncMaster(SyncMasterEnum.TRUE);
		smodMO.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		smodMO.setSyncHubEnabled(true);
		smodMO.setSyncPropagationEnabled(false);
		smodMO.setHoldover1ppsOutEnabled(true);
		RAMLParameter ralParameter = new RAMLParameter(
				SMODMoPnameValueEnum.HOLD_OVER_1PPS_OUT_ENABLED.toString());
		// Renamed to holdover1ppsOutEnabled and given 10, so only the holdover flag receives an
		// invalid value.
		ralParameter.setName("holdover1ppsOutEnabled");
		ralParameter.setValue(10);
		mo.setParameter(ralParameter);
		Object[] parameters = new Object[2];
		parameters[0] = mo;
		parameters[1] = smodMO;

		Method fillSyncHubProperties = sut.getClass().getDeclaredMethod(
				"fillSyncHubProperties", parameterTypes);
		fillSyncHubProperties.setAccessible(true);
		fillSyncHubProperties.invoke(sut, parameters);

		// The invalid holdover value stays as "10" on the managed object, and the model flag,
		// preset to true, must become false.
		assertEquals("10", mo.getParameter("holdover1ppsOutEnabled").getValue());
		assertFalse(smodMO.getHoldover1ppsOutEnabled());
		tearDown();
	}
	public void testPopulateBTSNE() throws Exception{
		setUp();
        // An unstubbed Mockito mock returns null for every object-returning method, so only the
        // two builder references stubbed below give populateBTSNE real objects.
        SCFParserNewBuilder myBuilderInterface = (SCFParserNewBuilder)Mockito.mock(SCFParserNewBuilder.class);
        sut1 = new SCFParserME(FileType.COMPLETE_SCF,myBuilderInterface);
	    Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLManagedObject.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		RAMLParameter ralParameter = new RAMLParameter(
				SMODMoPnameValueEnum.HOLD_OVER_1PPS_OUT_ENABLED.toString());
		ralParameter.setName("holdover1ppsOutEnabled");
		ralParameter.setValue(10);
		mo.setParameter(ralParameter);
		// The MO class "BTS" matches the key under which MOProperties are registered in the
		// injected CMDataProperties, so the property lookup for this object finds an entry.
		mo.setMOClass("BTS");
		Object[] parameters = new Object[1];
		parameters[0] = mo;
	    Method populateBTSNE = sut1.getClass().getDeclaredMethod(
				"populateBTSNE", parameterTypes);
		populateBTSNE.setAccessible(true);
		CMDataProperties cm= new CMDataProperties();
		// The private field name must match exactly; the injected, empty CMDataProperties replaces
		// whatever the constructor set.
		Field myField = SCFParserME.class.getDeclaredField("cmDataProps");
		myField.setAccessible(true);
		myField.set(sut1, cm);
		MOProperties moProperties = new MOProperties();
		cm.setMOProps("BTS", moProperties);
		// Mockito.spy wraps the model object so that its setter calls can be verified while its
		// getters still return the real stored values.
		BTSNEmo btsnEmo = (BTSNEmo) Mockito.spy(new BTSNEmo());
		// The spied list is preloaded with one row, so any rows the method adds come after it.
		Vector<ModifiedSCFRowModel> myList = (Vector<ModifiedSCFRowModel>) Mockito.spy(new Vector<ModifiedSCFRowModel>());
		ModifiedSCFRowModel modiModel = new ModifiedSCFRowModel("myParentType","myParentName","myItemType","myItemAffected","myProblem","myActionTaken");
		myList.add(modiModel);
		Field myField1 = SCFParserME.class.getDeclaredField("myModifiedInfoList");
		myField1.setAccessible(true);
		myField1.set(sut1, myList);
		RuleInfo ruleInfo = new RuleInfo();
        // Both stubs must be in place before invoke; otherwise the method would receive null from
        // the mocked builder.
        Mockito.when(myBuilderInterface.getBTSNEreference()).thenReturn( btsnEmo );
        Mockito.when(myBuilderInterface.getRuleInfoReference()).thenReturn( ruleInfo );
        populateBTSNE.invoke(sut1, parameters);
		// The managed object has no cablePropagationDelay parameter, and the test expects the
		// model to hold -9999 for it.
		assertEquals((int)-9999,(int)btsnEmo.getCablePropagationDelay());
	    sut1=null;
		tearDown();
	}
	
	public void testPopulateBTSNE_1() throws Exception{
		setUp();
        SCFParserNewBuilder myBuilderInterface = (SCFParserNewBuilder)Mockito.mock(SCFParserNewBuilder.class);
        sut1 = new SCFParserME(FileType.COMPLETE_SCF,myBuilderInterface);
	    Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLManagedObject.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		RAMLParameter ralParameter = new RAMLParameter(
				BtsNeMoPnameValueType.CABLE_PROPAGATION_DELAY.getBtsNeMoPnameValueTypeStr());
		ralParameter.setName("cablePropagationDelay");
		ralParameter.setValue(10);
		mo.setParameter(ralParameter);
		mo.setMOClass("BTS");
		Object[] parameters = new Object[1];
		parameters[0] = mo;
	    Method populateBTSNE = sut1.getClass().getDeclaredMethod(
				"populateBTSNE", parameterTypes);
		populateBTSNE.setAccessible(true);
		CMDataProperties cm= new CMDataProperties();
		Field myField = SCFParserME.class.getDeclaredField("cmDataProps");
		myField.setAccessible(true);
		myField.set(sut1, cm);
		MOProperties moProperties = new MOProperties();
		cm.setMOProps("BTS", moProperties);
		BTSNEmo btsnEmo = (BTSNEmo) Mockito.spy(new BTSNEmo());
		Vector<ModifiedSCFRowModel> myList = (Vector<ModifiedSCFRowModel>) Mockito.spy(new Vector<ModifiedSCFRowModel>());
		ModifiedSCFRowModel modiModel = new ModifiedSCFRowModel("myParentType","myParentName","myItemType","myItemAffected","myProblem","myActionTaken");
		myList.add(modiModel);
		Field myField1 = SCFParserME.class.getDeclaredField("myModifiedInfoList");
		myField1.setAccessible(true);
		myField1.set(sut1, myList);
		RuleInfo ruleInfo = new RuleInfo();
        Mockito.when(myBuilderInterface.getBTSNEreference()).thenReturn( btsnEmo );
        Mockito.when(myBuilderInterface.getRuleInfoReference()).thenReturn( ruleInfo );
        populateBTSNE.invoke(sut1, parameters);
		// Checks that the spied model received setCablePropagationDelay(10), the value taken from
		// the parameter.
		Mockito.verify(btsnEmo).setCablePropagationDelay(10);
	    sut1=null;
		tearDown();
	}	
	
	/**
	 * Test checkSyncMasterStatus, if two RAT are shared the RFM and both are
	 * configured in the input SCF
	 * 
	 * @throws Exception
	 *             , if any exception occurs in executing java reflection
	 */
	public void testCheckSyncMasterStatus_RFSharing_2RAT() throws Exception {
		setUp();
		Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLCMData.class;
		Object[] parameters = new Object[1];
		// The RMOD carries a ConnList with two items whose SMOD ids are "1" and "2", so one radio
		// module is shared by SMOD-1 and SMOD-2.
		RAMLManagedObject rmodMo = new RAMLManagedObject(null, null, null);
		rmodMo.setMOClass("RMOD");
		rmodMo.setDistName("RMOD-1");
		rmodMo.setOperation(CREATE);
		RAMLParameter smodIdParam = (RAMLParameter) Mockito.spy(new RAMLParameter(RMODMoPnameValueEnum.SMOD_ID.toString(),"1"));
		RAMLItem ramlItem1 = new RAMLItem();
		ramlItem1.addParameter(smodIdParam);		
		RAMLParameter smodId1Param = (RAMLParameter) Mockito.spy(new RAMLParameter(RMODMoPnameValueEnum.SMOD_ID.toString(),"2"));
		RAMLItem ramlItem2 = new RAMLItem();
		ramlItem2.addParameter(smodId1Param);		
		RAMLItemList ramlList1 = new RAMLItemList();
		ramlList1.setName(ListNamesType.ConnList.getListNamesTypeStr());
		ramlList1.add(ramlItem1);
		ramlList1.add(ramlItem2);	
		rmodMo.addList(ramlList1);		
		RAMLManagedObject smodMo1 = new RAMLManagedObject(null, null, null);
		smodMo1.setMOClass("SMOD");
		smodMo1.setDistName(SMOD_1);
		smodMo1.setOperation(CREATE);
		// SMOD-1 is EUTRA and SMOD-2 below is GERAN; both start with syncMaster "false" and a
		// linkList item with linkId 1 and radioMaster true.
		RAMLParameter techParam = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"EUTRA"));
		RAMLParameter syncMasterParam = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(),"false"));
		smodMo1.setParameter(techParam);
		smodMo1.setParameter(syncMasterParam);
		RAMLItemList linkList1 = new RAMLItemList();
		linkList1.setName("linkList");
		RAMLParameter linkId = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
		RAMLParameter radioMaster = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
		RAMLItem linkItem = new RAMLItem();
		linkItem.addParameter(linkId);
		linkItem.addParameter(radioMaster);
		linkList1.add(linkItem);
		smodMo1.addList(linkList1);		
		// Only SMOD-2 is spied, because the assertion verifies a call on it alone.
		RAMLManagedObject smodMo2 = Mockito.spy(new RAMLManagedObject(null, null, null));
		smodMo2.setMOClass("SMOD");
		smodMo2.setDistName("SMOD-2");
		smodMo2.setOperation(CREATE);
		RAMLParameter techParam1 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"GERAN"));
		RAMLParameter syncMasterParam1 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(),"false"));
		smodMo2.setParameter(techParam1);
		smodMo2.setParameter(syncMasterParam1);
		RAMLItemList linkList2 = new RAMLItemList();
		linkList2.setName("linkList");
		RAMLParameter linkId1 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
		RAMLParameter radioMaster1 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
		RAMLItem linkItem1 = new RAMLItem();
		linkItem1.addParameter(linkId1);
		linkItem1.addParameter(radioMaster1);
		linkList2.add(linkItem1);
		smodMo2.addList(linkList2);		
		RAMLCMData ramlCMData = new RAMLCMData();
		ramlCMData.addMO(rmodMo);
		ramlCMData.addMO(smodMo1);
		ramlCMData.addMO(smodMo2);
		parameters[0] = ramlCMData;
		Method checkSyncMasterStatus = sut.getClass().getDeclaredMethod(
				"checkSyncMasterStatus", parameterTypes);
		checkSyncMasterStatus.setAccessible(true);
		// The same RAMLCMData is both injected into tempcmData and passed as the argument, so SMOD
		// lookups inside the method reach these same objects, including the spy.
		setValueOfField(TEMP_DATA, ramlCMData);
		checkSyncMasterStatus.invoke(sut, parameters);
		// Mockito matches this argument with equals(), so the check depends on how RAMLParameter
		// defines equality. Setup calls on the spy are recorded too, and verify expects exactly
		// one matching call; the earlier setParameter with "false" would count only if it compared
		// equal.
		Mockito.verify(smodMo2).setParameter(new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(),"true"));
	}

	/**
	 * Test checkSyncMasterStatus,if three RAT (2 DEDIC + 1 SHARD) are shared
	 * the RFM and all are configured in the input SCF.
	 * 
	 * @throws Exception
	 *             , if any exception occurs in executing java reflection
	 */
	public void testCheckSyncMasterStatus_RFSharing_3RAT() throws Exception {
		setUp();
		Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLCMData.class;
		Object[] parameters = new Object[1];
		RAMLManagedObject rmodMo = new RAMLManagedObject(null, null, null);
		rmodMo.setMOClass("RMOD");
		rmodMo.setDistName("RMOD-1");
		rmodMo.setOperation(CREATE);
		RAMLParameter smodIdParam = (RAMLParameter) Mockito.spy(new RAMLParameter(RMODMoPnameValueEnum.SMOD_ID.toString(),"1"));
		RAMLItem ramlItem1 = new RAMLItem();
		ramlItem1.addParameter(smodIdParam);		
		RAMLParameter smodId1Param = (RAMLParameter) Mockito.spy(new RAMLParameter(RMODMoPnameValueEnum.SMOD_ID.toString(),"2"));
		RAMLItem ramlItem2 = new RAMLItem();
		ramlItem2.addParameter(smodId1Param);		
		RAMLItemList ramlList1 = new RAMLItemList();
		ramlList1.setName(ListNamesType.ConnList.getListNamesTypeStr());
		ramlList1.add(ramlItem1);
		ramlList1.add(ramlItem2);	
		rmodMo.addList(ramlList1);
		// A second RMOD connects SMOD ids "2" and "3", so SMOD-2 is the only SMOD listed by both
		// radio modules.
		RAMLManagedObject rmodMo1 = new RAMLManagedObject(null, null, null);
		rmodMo1.setMOClass("RMOD");
		rmodMo1.setDistName("RMOD-2");
		rmodMo1.setOperation(CREATE);
		RAMLParameter smodIdParam1 = (RAMLParameter) Mockito.spy(new RAMLParameter(RMODMoPnameValueEnum.SMOD_ID.toString(),"2"));		
		RAMLItem ramlItem3 = new RAMLItem();
		ramlItem3.addParameter(smodIdParam1);
		RAMLParameter smodId1Param1 = (RAMLParameter) Mockito.spy(new RAMLParameter(RMODMoPnameValueEnum.SMOD_ID.toString(),"3"));
		RAMLItem ramlItem4 = new RAMLItem();
		ramlItem4.addParameter(smodId1Param1);
		RAMLItemList ramlList2 = new RAMLItemList();
		ramlList2.setName(ListNamesType.ConnList.getListNamesTypeStr());
		ramlList2.add(ramlItem3);
		ramlList2.add(ramlItem4);
		rmodMo1.addList(ramlList2);
		RAMLManagedObject smodMo1 = new RAMLManagedObject(null, null, null);
		smodMo1.setMOClass("SMOD");
		smodMo1.setDistName(SMOD_1);
		smodMo1.setOperation(CREATE);
		RAMLParameter techParam = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"EUTRA"));
		RAMLParameter syncMasterParam = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(),"false"));
		smodMo1.setParameter(techParam);
		smodMo1.setParameter(syncMasterParam);
		RAMLItemList linkList1 = new RAMLItemList();
		linkList1.setName("linkList");
		RAMLParameter linkId = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
		RAMLParameter radioMaster = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
		RAMLItem linkItem = new RAMLItem();
		linkItem.addParameter(linkId);
		linkItem.addParameter(radioMaster);
		linkList1.add(linkItem);
		smodMo1.addList(linkList1);		
		RAMLManagedObject smodMo2 = Mockito.spy(new RAMLManagedObject(null, null, null));
		smodMo2.setMOClass("SMOD");
		smodMo2.setDistName("SMOD-2");
		smodMo2.setOperation(CREATE);
		RAMLParameter techParam1 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"GERAN"));
		RAMLParameter syncMasterParam1 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(),"false"));
		smodMo2.setParameter(techParam1);
		smodMo2.setParameter(syncMasterParam1);
		RAMLItemList linkList2 = new RAMLItemList();
		linkList2.setName("linkList");
		RAMLParameter linkId1 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
		RAMLParameter radioMaster1 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
		RAMLItem linkItem1 = new RAMLItem();
		linkItem1.addParameter(linkId1);
		linkItem1.addParameter(radioMaster1);
		linkList2.add(linkItem1);
		smodMo2.addList(linkList2);		
		// SMOD-3 is UTRAN and starts like the others, with syncMaster "false" and one linkList
		// item.
		RAMLManagedObject smodMo3 = Mockito.spy(new RAMLManagedObject(null, null, null));
		smodMo3.setMOClass("SMOD");
		smodMo3.setDistName("SMOD-3");
		smodMo3.setOperation(CREATE);
		RAMLParameter techParam2 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"UTRAN"));
		RAMLParameter syncMasterParam2 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(),"false"));
		smodMo3.setParameter(techParam2);
		smodMo3.setParameter(syncMasterParam2);
		RAMLItemList linkList3 = new RAMLItemList();
		linkList3.setName("linkList");
		RAMLParameter linkId2 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
		RAMLParameter radioMaster2 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
		RAMLItem linkItem2 = new RAMLItem();
		linkItem2.addParameter(linkId2);
		linkItem2.addParameter(radioMaster2);
		linkList3.add(linkItem2);
		smodMo3.addList(linkList3);
		RAMLCMData ramlCMData = new RAMLCMData();
		ramlCMData.addMO(rmodMo);
		ramlCMData.addMO(rmodMo1);
		ramlCMData.addMO(smodMo1);
		ramlCMData.addMO(smodMo2);
		ramlCMData.addMO(smodMo3);
		parameters[0] = ramlCMData;
		Method checkSyncMasterStatus = sut.getClass().getDeclaredMethod(
				"checkSyncMasterStatus", parameterTypes);
		checkSyncMasterStatus.setAccessible(true);
		setValueOfField(TEMP_DATA, ramlCMData);
		checkSyncMasterStatus.invoke(sut, parameters);
		// Only SMOD-2, the GERAN SMOD listed under both RMODs, is checked for a SYNC_MASTER "true"
		// update; SMOD-1 and SMOD-3 are not verified.
		Mockito.verify(smodMo2).setParameter(new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(),"true"));
	}

	/**
	 * Test checkSyncMasterStatus, if a dedicated RFM is present in the input
	 * SCF
	 * 
	 * @throws Exception
	 *             , if any exception occurs in executing java reflection
	 */
	public void testCheckSyncMasterStatus_Dedicated() throws Exception {
		setUp();
		Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLCMData.class;
		Object[] parameters = new Object[1];
		RAMLManagedObject rmodMo = new RAMLManagedObject(null, null, null);
		rmodMo.setMOClass("RMOD");
		rmodMo.setDistName("RMOD-1");
		rmodMo.setOperation(CREATE);
		// This RMOD lists a single SMOD id, "1", so no other SMOD shares it.
		RAMLParameter smodIdParam = (RAMLParameter) Mockito.spy(new RAMLParameter(RMODMoPnameValueEnum.SMOD_ID.toString(),"1"));
		RAMLItem ramlItem1 = new RAMLItem();
		ramlItem1.addParameter(smodIdParam);	
		RAMLItemList ramlList1 = new RAMLItemList();
		ramlList1.setName(ListNamesType.ConnList.getListNamesTypeStr());
		ramlList1.add(ramlItem1);
		rmodMo.addList(ramlList1);
		RAMLManagedObject smodMo1 = Mockito.spy(new RAMLManagedObject(null, null, null));
		smodMo1.setMOClass("SMOD");
		smodMo1.setDistName(SMOD_1);
		smodMo1.setOperation(CREATE);
		RAMLParameter techParam1 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"GERAN"));
		RAMLParameter syncMasterParam1 = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(),"false"));
		// The dedicated SMOD also carries syncHubEnabled "true", next to syncMaster "false".
		RAMLParameter syncHubEnabled = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.SYNC_HUB_ENABLED.toString(),"true"));		
		smodMo1.setParameter(techParam1);
		smodMo1.setParameter(syncMasterParam1);
		smodMo1.setParameter(syncHubEnabled);
		RAMLItemList linkList1 = new RAMLItemList();
		linkList1.setName("linkList");
		RAMLParameter linkId = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
		RAMLParameter radioMaster = (RAMLParameter) Mockito.spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
		RAMLItem linkItem = new RAMLItem();
		linkItem.addParameter(linkId);
		linkItem.addParameter(radioMaster);
		linkList1.add(linkItem);
		smodMo1.addList(linkList1);
		RAMLCMData ramlCMData = new RAMLCMData();
		ramlCMData.addMO(rmodMo);
		ramlCMData.addMO(smodMo1);
		parameters[0] = ramlCMData;
		Method checkSyncMasterStatus = sut.getClass().getDeclaredMethod(
				"checkSyncMasterStatus", parameterTypes);
		checkSyncMasterStatus.setAccessible(true);
		setValueOfField(TEMP_DATA, ramlCMData);
		checkSyncMasterStatus.invoke(sut, parameters);
		// For the lone dedicated GERAN SMOD, the method must set SYNC_MASTER to "true" once.
		Mockito.verify(smodMo1).setParameter(new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(),"true"));
	}

	/**
     * Test validateNwResiliencySetting, if switch back enabled and PABBAC managed object present
     *  
     * @throws Exception
     *             , if any exception occurs in executing java reflection
     */
    public void testValidateNwResiliencySetting() throws Exception{
        setUp();
        Class<?>[] parameterTypes = new Class<?>[1];
        parameterTypes[0] = RAMLManagedObject.class;

        Object[] parameters = new Object[1];
        // Expected text of the exception message; it is compared exactly, so any wording change in
        // the method breaks the test.
        String expectedMsg = "Network Resiliency and Switch back to TDM are mutually exclusive. "
        				+ "Can't be enabled at same time";
        String message = null;

        RAMLManagedObject btsneMo = new RAMLManagedObject(null, null, null);
        btsneMo.setMOClass("BTSNE");
        btsneMo.setDistName("BTSNE-1");
        btsneMo.setOperation(CREATE);

        // A switchBackModeEnabled value of "true" on the BTSNE object, combined with the PABBAC
        // object below, is the conflicting pair the method must reject.
        RAMLParameter switchBackModeParam = (RAMLParameter) Mockito
                .spy(new RAMLParameter(SBACKPnameValueType.switchBackModeEnabled.toString(),
		                "true"));
        btsneMo.setParameter(switchBackModeParam);

        RAMLManagedObject pabbacMo = new RAMLManagedObject(null, null, null);
        pabbacMo.setMOClass("PABBAC");
        pabbacMo.setDistName("PABBAC-1");
        pabbacMo.setOperation(CREATE);
        // The PABBAC object needs only an M-plane backup IP address parameter for this case.
        RAMLParameter ipAddress = (RAMLParameter) Mockito
                .spy(new RAMLParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_IP_ADDRESS.toString(),
		                "203.0.113.32"));
        pabbacMo.setParameter(ipAddress);

        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(btsneMo);
        ramlCMData.addMO(pabbacMo);
        // The injected CM data contains both objects, so the method can find the PABBAC object
        // while it checks the BTSNE object it received.
        setValueOfField(TEMP_DATA, ramlCMData);
        parameters[0] = btsneMo;

        Method validateNwResiliencySetting = sut.getClass().getDeclaredMethod(
                "validateNwResiliencySetting", parameterTypes);
        validateNwResiliencySetting.setAccessible(true);
        try {
            validateNwResiliencySetting.invoke(sut, parameters);
        } catch (Exception e) {
            // getCause() unwraps the InvocationTargetException thrown by Method.invoke to reach
            // the method's own exception; if no exception is thrown, message stays null and the
            // assertion below fails.
            message = e.getCause().getMessage();
	        EMLogger.logError("Exception while validating network resiliency setting", e);
        }
        assertEquals(expectedMsg, message);
	}

	/**
     * Test validatePABBACMoExistence, if PABBAC not provided in the input SCF input file
     * 
     * @throws Exception
     *             , if any exception occurs in executing java reflection
     */
    public void testValidatePABBACMoExistence() throws Exception {
        setUp();
	    Class<?>[] parametersType = new Class<?>[2];
	    parametersType[0] = BTSNEmo.class;
	    parametersType[1] = RAMLManagedObject.class;

	    Object[] parameters = new Object[2];
	    // The model BTSNE starts with both switchover timers set, 22 and 12, so the test can see
	    // them cleared.
	    BTSNEmo btsneMo = (BTSNEmo) Mockito.spy(new BTSNEmo());
	    btsneMo.setSwitchOverStartTimer(22);
	    btsneMo.setSwitchOverFailBackTimer(12);

        RAMLManagedObject rsmlBtsne = Mockito.spy(new RAMLManagedObject(null, null, null));
        rsmlBtsne.setMOClass("BTSNE");
        rsmlBtsne.setDistName("BTSNE-1");
        rsmlBtsne.setOperation(CREATE);
		RAMLParameter switchOverStartTimer = Mockito
                .spy(new RAMLParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER
                        .getBtsNeMoPnameValueTypeStr(),
                22));
		RAMLParameter switchOverFailTimer = Mockito
                .spy(new RAMLParameter(BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER
                        .getBtsNeMoPnameValueTypeStr(),
                12));
	    rsmlBtsne.setParameter(switchOverStartTimer);
	    rsmlBtsne.setParameter(switchOverFailTimer);
	    // Reads back the values just stored, for use in the removeParameter verifications below.
	    String startTimer = rsmlBtsne
                .getParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER
                        .getBtsNeMoPnameValueTypeStr())
                .getValue();
	    String failTimer = rsmlBtsne.getParameter(BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER
                .getBtsNeMoPnameValueTypeStr())
                .getValue();
        
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(rsmlBtsne);
        // The injected CM data holds only the BTSNE object and no PABBAC object, which is the case
        // under test.
        setValueOfField(TEMP_DATA, ramlCMData);
        
        parameters[0] = btsneMo;
        parameters[1] = rsmlBtsne;

        Method validatePABBACMoExistence = sut.getClass().getDeclaredMethod(
                "validatePABBACMoExistence", parametersType);
		validatePABBACMoExistence.setAccessible(true);
		validatePABBACMoExistence.invoke(sut, parameters);
		// Verifies that removeParameter was called on the spied RAML object with the strings read
		// back above.
		Mockito.verify(rsmlBtsne).removeParameter(startTimer);
		Mockito.verify(rsmlBtsne).removeParameter(failTimer);
	    // Both timers on the model BTSNE must become null once the RAML parameters are removed.
	    assertEquals(null, btsneMo.getSwitchoverStartTimer());
	    assertEquals(null, btsneMo.getSwitchoverFailTimer());
	}

	/**
     * Test validateSwitchOverParamsInBTSNE, if PABBAC and BTSNE provided in input SCF.
     * Swithover start and fail back timers are missing in BTSNE MO, verify that default values are set for them.
     * 
     * @throws Exception
     *             , if any exception occurs in executing java reflection
     */
    public void testValidateSwitchOverParamsInBTSNE_NullValues() throws Exception {
        setUp();
        // The BTSNE object has no switchover timer parameters at all, so defaults must be
        // supplied.
        RAMLManagedObject rsmlBtsne = Mockito.spy(new RAMLManagedObject(null, null, null));
        rsmlBtsne.setMOClass("BTSNE");
        rsmlBtsne.setDistName("BTSNE-1");
        rsmlBtsne.setOperation(CREATE);

        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(rsmlBtsne);
        setValueOfField(TEMP_DATA, ramlCMData);

        SCFDataModel scfDataModel = Mockito.spy(new SCFDataModel());
        BTSNEmo btsneMo = (BTSNEmo) Mockito.spy(new BTSNEmo());

        scfDataModel.setBTSNE(btsneMo);
        // The method reads the BTSNE model from the parser's scfDataModel field, so the spied
        // model is injected there instead of being passed as an argument.
        setValueOfField("scfDataModel", scfDataModel);

        Method validateSwitchOverParamsInBTSNE = sut.getClass()
                .getDeclaredMethod("validateSwitchOverParamsInBTSNE");
        validateSwitchOverParamsInBTSNE.setAccessible(true);
        validateSwitchOverParamsInBTSNE.invoke(sut);

        // Default start timer 20 must be written as a new parameter; the match again relies on
        // RAMLParameter.equals.
        Mockito.verify(rsmlBtsne).setParameter(
                new RAMLParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER
                        .getBtsNeMoPnameValueTypeStr(),
                		20));
        // Default failback timer 10 must be written the same way.
        Mockito.verify(rsmlBtsne).setParameter(new RAMLParameter(
                BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.getBtsNeMoPnameValueTypeStr(),
                (int) 10));
        // Unboxing with intValue() throws NullPointerException if a timer was left null, so both
        // defaults must reach the model as well as the RAML object.
        assertEquals(10, scfDataModel.getBTSNE().getSwitchoverFailTimer().intValue());
        assertEquals(20, scfDataModel.getBTSNE().getSwitchoverStartTimer().intValue());
     }
    
	public void testPopulateLNCEL_PMAX_peerDedicated() throws Exception{
		setUp();
		SCFParserNewBuilder myBuilderInterface = (SCFParserNewBuilder)Mockito.mock(SCFParserNewBuilder.class);
        sut1 = new SCFParserME(FileType.COMPLETE_SCF,myBuilderInterface);
	    Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLManagedObject.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		RAMLParameter ralParameter = new RAMLParameter(LNCELMoPnameValueEnum.P_MAX.toString());
		ralParameter.setName("pMax");
		// Integer 490 as the raw pMax value; for example, the assertion below expects it to read
		// back as the string "49.0".
		ralParameter.setValue(490);
		mo.setParameter(ralParameter);
		mo.setMOClass("BTS");
		Object[] parameters = new Object[1];
		parameters[0] = mo;
	    Method populateLNCEL = sut1.getClass().getDeclaredMethod(
				"populateLNCEL", parameterTypes);
		populateLNCEL.setAccessible(true);
		// Injects CM properties and an empty spied modification list into sut1 and returns a spied
		// LNCEL with cell id 1, which the builder stub below must return.
		LNCELmo lncelMo = setPropertiesAndLNCEL(sut1);
		// Identifier 3 builds one RMOD connected to a single LTE SMOD, so the LNCEL's radio is not
		// shared.
		SCFDataModel scfDataModel=populateSCFDatamodel(3);
		Field myField2 = SCFParserME.class.getDeclaredField("scfDataModel");
		myField2.setAccessible(true);
		myField2.set(sut1, scfDataModel);
	    RuleInfo ruleInfo = new RuleInfo();
        Mockito.when(myBuilderInterface.getLNCELReference()).thenReturn( lncelMo );
        Mockito.when(myBuilderInterface.getRuleInfoReference()).thenReturn( ruleInfo );
        populateLNCEL.invoke(sut1, parameters);
        // getStringValue is keyed by the index that MEManagedObjectUtil derives from the LNCEL's
        // distinguished name, so the value is read back for this specific cell.
        String pmaxValue=lncelMo.getPMax().getStringValue(MEManagedObjectUtil.getDistNameIndex(lncelMo.getMyDistNameAtrb()));
        // In this unshared case the enum form of pMax must be PMAX_UNKNOWN, while the string value
        // holds the converted number.
        assertEquals(PMaxEnum.PMAX_UNKNOWN, lncelMo.getpMax());
        assertEquals(pmaxValue, "49.0");
		sut1=null;
		tearDown();
	}
	
	public void testPopulateLNCEL_PMAX_peerDedicated_2GSCF() throws Exception{
		setUp();
		SCFParserNewBuilder myBuilderInterface = (SCFParserNewBuilder)Mockito.mock(SCFParserNewBuilder.class);
        sut1 = new SCFParserME(FileType.COMPLETE_SCF,myBuilderInterface);
	    Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLManagedObject.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		RAMLParameter ralParameter = new RAMLParameter(LNCELMoPnameValueEnum.P_MAX.toString());
		ralParameter.setName("pMax");
		// Same case, but pMax arrives as the string "49.0" instead of 490; the stored value must
		// still read back as "49.0".
		ralParameter.setValue("49.0");
		mo.setParameter(ralParameter);
		mo.setMOClass("BTS");
		Object[] parameters = new Object[1];
		parameters[0] = mo;
	    Method populateLNCEL = sut1.getClass().getDeclaredMethod(
				"populateLNCEL", parameterTypes);
		populateLNCEL.setAccessible(true);
		LNCELmo lncelMo = setPropertiesAndLNCEL(sut1);
		SCFDataModel scfDataModel=populateSCFDatamodel(3);
		Field myField2 = SCFParserME.class.getDeclaredField("scfDataModel");
		myField2.setAccessible(true);
		myField2.set(sut1, scfDataModel);
	    RuleInfo ruleInfo = new RuleInfo();
        Mockito.when(myBuilderInterface.getLNCELReference()).thenReturn( lncelMo );
        Mockito.when(myBuilderInterface.getRuleInfoReference()).thenReturn( ruleInfo );
        populateLNCEL.invoke(sut1, parameters);
        String pmaxValue=lncelMo.getPMax().getStringValue(MEManagedObjectUtil.getDistNameIndex(lncelMo.getMyDistNameAtrb()));
        assertEquals(PMaxEnum.PMAX_UNKNOWN, lncelMo.getpMax());
        assertEquals(pmaxValue, "49.0");
		sut1=null;
		tearDown();
	}

	public void testPopulateLNCEL_PMAX_Shared() throws Exception{
		setUp();
		SCFParserNewBuilder myBuilderInterface = (SCFParserNewBuilder)Mockito.mock(SCFParserNewBuilder.class);
        sut1 = new SCFParserME(FileType.COMPLETE_SCF,myBuilderInterface);
	    Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLManagedObject.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		RAMLParameter ralParameter = new RAMLParameter(LNCELMoPnameValueEnum.P_MAX.toString());
		ralParameter.setName("pMax");
		ralParameter.setValue(490);
		mo.setParameter(ralParameter);
		mo.setMOClass("BTS");
		Object[] parameters = new Object[1];
		parameters[0] = mo;
	    Method populateLNCEL = sut1.getClass().getDeclaredMethod(
				"populateLNCEL", parameterTypes);
		populateLNCEL.setAccessible(true);
		LNCELmo lncelMo = setPropertiesAndLNCEL(sut1);
		// Identifier 2 builds one RMOD connected to a 2G SMOD and an LTE SMOD, so the radio is
		// shared across technologies.
		SCFDataModel scfDataModel=populateSCFDatamodel(2);
		Field myField2 = SCFParserME.class.getDeclaredField("scfDataModel");
		myField2.setAccessible(true);
		myField2.set(sut1, scfDataModel);
	    RuleInfo ruleInfo = new RuleInfo();
        Mockito.when(myBuilderInterface.getLNCELReference()).thenReturn( lncelMo );
        Mockito.when(myBuilderInterface.getRuleInfoReference()).thenReturn( ruleInfo );
        populateLNCEL.invoke(sut1, parameters);
        String pmaxValue=lncelMo.getPMax().getStringValue(MEManagedObjectUtil.getDistNameIndex(lncelMo.getMyDistNameAtrb()));
        // In the shared case the raw 490 must still read back as "49.0"; the enum form is not
        // checked here.
        assertEquals("49.0", pmaxValue);
		sut1=null;
		tearDown();
	}
	
	public void testPopulateLNCEL_invalidPMAX_Shared() throws Exception{
		setUp();
		SCFParserNewBuilder myBuilderInterface = (SCFParserNewBuilder)Mockito.mock(SCFParserNewBuilder.class);
        sut1 = new SCFParserME(FileType.COMPLETE_SCF,myBuilderInterface);
	    Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLManagedObject.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		RAMLParameter ralParameter = new RAMLParameter(LNCELMoPnameValueEnum.P_MAX.toString());
		ralParameter.setName("pMax");
		// 590, which reads back as "59.0" in the peer-to-peer case, is the out-of-range input this
		// test feeds to the shared case.
		ralParameter.setValue(590);
		mo.setParameter(ralParameter);
		mo.setMOClass("BTS");
		Object[] parameters = new Object[1];
		parameters[0] = mo;
	    Method populateLNCEL = sut1.getClass().getDeclaredMethod(
				"populateLNCEL", parameterTypes);
		populateLNCEL.setAccessible(true);
		CMDataProperties cm= new CMDataProperties();
		Field myField = SCFParserME.class.getDeclaredField("cmDataProps");
		myField.setAccessible(true);
		myField.set(sut1, cm);
		MOProperties moProperties = new MOProperties();
		cm.setMOProps("BTS", moProperties);
		// Starts empty, unlike the BTSNE tests, so its final size is exactly the number of rows
		// populateLNCEL adds.
		Vector<ModifiedSCFRowModel> myList = (Vector<ModifiedSCFRowModel>) Mockito.spy(new Vector<ModifiedSCFRowModel>());
		Field myField1 = SCFParserME.class.getDeclaredField("myModifiedInfoList");
		myField1.setAccessible(true);
		myField1.set(sut1, myList);
		LNCELmo lncelMo = Mockito.spy(new LNCELmo());
		lncelMo.setLcrId(1);
		lncelMo.setMyDistNameAtrb("MRBTS-13284/LNBTS-13284/LNCEL-1");
		SCFDataModel scfDataModel=populateSCFDatamodel(2);
		Field myField2 = SCFParserME.class.getDeclaredField("scfDataModel");
		myField2.setAccessible(true);
		myField2.set(sut1, scfDataModel);
	    RuleInfo ruleInfo = new RuleInfo();
        Mockito.when(myBuilderInterface.getLNCELReference()).thenReturn( lncelMo );
        Mockito.when(myBuilderInterface.getRuleInfoReference()).thenReturn( ruleInfo );
        populateLNCEL.invoke(sut1, parameters);
        // The shared-radio case with pMax 590 must add exactly two modification rows.
        assertTrue(myList.size()==2);
		sut1=null;
		tearDown();
	}
	
	public void testPopulateLNCEL_invalidPMAX_PeertoPeer_Shared() throws Exception{
		setUp();
		SCFParserNewBuilder myBuilderInterface = (SCFParserNewBuilder)Mockito.mock(SCFParserNewBuilder.class);
        sut1 = new SCFParserME(FileType.COMPLETE_SCF,myBuilderInterface);
	    Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLManagedObject.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		RAMLParameter ralParameter = new RAMLParameter(LNCELMoPnameValueEnum.P_MAX.toString());
		ralParameter.setName("pMax");
		ralParameter.setValue(590);
		mo.setParameter(ralParameter);
		mo.setMOClass("BTS");
		Object[] parameters = new Object[1];
		parameters[0] = mo;
	    Method populateLNCEL = sut1.getClass().getDeclaredMethod(
				"populateLNCEL", parameterTypes);
		populateLNCEL.setAccessible(true);
		LNCELmo lncelMo = setPropertiesAndLNCEL(sut1);
		// Identifier 1 builds one RMOD connected to two LTE SMODs, so the radio is shared only
		// within LTE.
		SCFDataModel scfDataModel=populateSCFDatamodel(1);
		Field myField2 = SCFParserME.class.getDeclaredField("scfDataModel");
		myField2.setAccessible(true);
		myField2.set(sut1, scfDataModel);
	    RuleInfo ruleInfo = new RuleInfo();
        Mockito.when(myBuilderInterface.getLNCELReference()).thenReturn( lncelMo );
        Mockito.when(myBuilderInterface.getRuleInfoReference()).thenReturn( ruleInfo );
        populateLNCEL.invoke(sut1, parameters);
        String pmaxValue=lncelMo.getPMax().getStringValue(MEManagedObjectUtil.getDistNameIndex(lncelMo.getMyDistNameAtrb()));
        // In this LTE-only sharing, 590 is kept and reads back as "59.0", unlike the mixed 2G/LTE
        // case, which records problems instead.
        assertEquals("59.0", pmaxValue);
		sut1=null;
		tearDown();
	}

	/**
	 * test method populateBeamList, if right no. of CMData Items present in
	 * BeamList in input SCF
	 */
	public void testPopulateBeamList() {
	    // This test does not call setUp; it builds its own parser on a mocked builder, so
	    // setValueOfField below writes into this new instance.
	    SCFParserNewBuilder myBuilderIf = Mockito.mock(SCFParserNewBuilder.class);
        sut = new SCFParserME(FileType.COMPLETE_SCF, myBuilderIf);
		LSECTmo lsectMo = new LSECTmo();
		/* CMData items present */
		RAMLManagedObject lsecMo = (RAMLManagedObject) Mockito
				.spy(new RAMLManagedObject(this.getName(), null, null));
		// Case 1 gives the object a BeamList with three items.
		createData(1, lsecMo);
		RAMLCMData ramlCMData = new RAMLCMData();
		ramlCMData.addMO(lsecMo);
		setValueOfField(TEMP_DATA, ramlCMData);
		Class<?>[] parameterTypes = new Class<?>[2];
		parameterTypes[0] = RAMLManagedObject.class;
		parameterTypes[1] = LSECTmo.class;
		Object[] parameters = new Object[2];
		parameters[0] = lsecMo;
		parameters[1] = lsectMo;

		try {
			Method populateBeamList = sut.getClass().getDeclaredMethod(
					POPULATE_LIST, parameterTypes);
			populateBeamList.setAccessible(true);
			// Reflection and invocation exceptions are only logged; the assertions below then
			// decide the result.
			populateBeamList.invoke(sut, parameters);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertNotNull(lsectMo.getBeamList());
		// One beam entry is expected per item in the input BeamList: 3 items give size 3.
		assertEquals(3, lsectMo.getBeamList().size());
		sut = null;
		tearDown();
	}

	/**
	 * test method populateBeamList, if cmData items not present in BeamList in
	 * input SCF
	 */
	public void testPopulateBeamListWithNoBeamListPresent() {
	    SCFParserNewBuilder myBuilderIf = Mockito.mock(SCFParserNewBuilder.class);
        sut = new SCFParserME(FileType.COMPLETE_SCF, myBuilderIf);
		LSECTmo lsectMo = new LSECTmo();
		/* CMData items not present */
		RAMLManagedObject lsecMo = (RAMLManagedObject) Mockito
				.spy(new RAMLManagedObject(this.getName(), null, null));
		// Case 2 passes a null list to addList, so the object has no usable BeamList.
		createData(2, lsecMo);
		// An SMOD object is also added to the injected CM data, next to the one without a beam
		// list.
		RAMLManagedObject smodMo = (RAMLManagedObject) Mockito
				.spy(new RAMLManagedObject(this.getName(), null, null));
		smodMo.setMOClass("SMOD");
		smodMo.setDistName(SMOD_1);
		smodMo.setOperation(CREATE);
		RAMLCMData ramlCMData = new RAMLCMData();
		ramlCMData.addMO(lsecMo);
		ramlCMData.addMO(smodMo);
		setValueOfField(TEMP_DATA, ramlCMData);
		Class<?>[] parameterTypes = new Class<?>[2];
		parameterTypes[0] = RAMLManagedObject.class;
		parameterTypes[1] = LSECTmo.class;
		Object[] parameters = new Object[2];
		parameters[0] = lsecMo;
		parameters[1] = lsectMo;

		try {
			Method populateBeamList = sut.getClass().getDeclaredMethod(
					POPULATE_LIST, parameterTypes);
			populateBeamList.setAccessible(true);
			populateBeamList.invoke(sut, parameters);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// With no beam list in the input, the LSECT model's beam list must stay null rather than
		// becoming an empty list.
		assertNull(lsectMo.getBeamList());
		sut = null;
		tearDown();
	}

	/**
	 * Gives the managed object its class, distinguished name, operation and an anchor node id of
	 * "0", then attaches a list chosen by id: 1 gives a filled BeamList, 2 a null list, and any
	 * other value an empty, unnamed list.
	 */
	private void createData(int id, RAMLManagedObject lsecMo) {
		lsecMo.setMOClass("LCELC");
		lsecMo.setDistName("LCELC-1");
		lsecMo.setOperation(CREATE);
		RAMLParameter anchorNdeId = new RAMLParameter(
				LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString(),"0");
		lsecMo.setParameter(anchorNdeId);

		switch (id) {

		case 1:
			RAMLItemList beamList = new RAMLItemList();
			populateBeamList(beamList);
			lsecMo.addList(beamList);
			break;

		case 2:
			RAMLItemList beamList1 = null;
			lsecMo.addList(beamList1);
			break;

		default:
			RAMLItemList beamList2 = new RAMLItemList();
			lsecMo.addList(beamList2);
			break;

		}

	}

	/**
	 * Fills the list with three items that pair beam ids 1, 2 and 3 with antenna line ids 1, 2 and
	 * 3, and names it with the BEAMLIST list name string.
	 */
	private void populateBeamList(RAMLItemList beamList) {
		RAMLItem beamItem1 = new RAMLItem();
		RAMLItem beamItem2 = new RAMLItem();
		RAMLItem beamItem3 = new RAMLItem();
		RAMLParameter beamIdParam1 = new RAMLParameter(
				LSECTMoPnameValueEnum.BEAM_ID.toString(),"1");
		RAMLParameter antIdParam1 = new RAMLParameter(
				LSECTMoPnameValueEnum.ANTL_ID.toString(),"1");
		beamItem1.addParameter(beamIdParam1);
		beamItem1.addParameter(antIdParam1);
		RAMLParameter beamIdParam2 = new RAMLParameter(
				LSECTMoPnameValueEnum.BEAM_ID.toString(),"2");
		RAMLParameter antIdParam2 = new RAMLParameter(
				LSECTMoPnameValueEnum.ANTL_ID.toString(),"2");
		beamItem2.addParameter(beamIdParam2);
		beamItem2.addParameter(antIdParam2);
		RAMLParameter beamIdParam3 = new RAMLParameter(
				LSECTMoPnameValueEnum.BEAM_ID.toString(),"3");
		RAMLParameter antIdParam3 = new RAMLParameter(
				LSECTMoPnameValueEnum.ANTL_ID.toString(),"3");
		beamItem3.addParameter(beamIdParam3);
		beamItem3.addParameter(antIdParam3);
		beamList.setName(ListNamesType.BEAMLIST.getListNamesTypeStr());
		beamList.add(beamItem1);
		beamList.add(beamItem2);
		beamList.add(beamItem3);
	}

	/**
	 * Builds an SCF data model whose ids link up: ConnectionItem SMOD ids match the SMOD name
	 * suffixes, the ANTL's RMOD id 1 matches RMOD-1, and the LCELL resource's ANTL id 1 matches
	 * ANTL-1. Identifier 1 gives RMOD-1 two LTE SMODs; identifier 2 gives it a 2G SMOD and an LTE
	 * SMOD; any other value gives it a single LTE SMOD.
	 */
	public SCFDataModel populateSCFDatamodel(int identifier) {
		SCFDataModel scfModel = new SCFDataModel();
		ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
		ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
		ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();
		ArrayList<LCELLmo> myLCELLList = new ArrayList<LCELLmo>();
		LCELLmo lcellMo = new LCELLmo();
		ANTLmo antlMo = new ANTLmo();
		RMODmo rmodMo = new RMODmo();
		SMODmo smodMo = new SMODmo();
		if (identifier == 1) {
			rmodMo.setMyDistNameAtrb("MRBTS-13284/RMOD-1");
			ConnectionItem connItem = new ConnectionItem();
			ConnectionItem conn = new ConnectionItem();
			// SMOD ids 1 and 2 in the connection list link RMOD-1 to the SMOD-1 and SMOD-2 objects
			// created below.
			connItem.setSModId(1);
			conn.setSModId(2);
			ArrayList<ConnectionItem> myConnList = new ArrayList<ConnectionItem>();
			myConnList.add(connItem);
			myConnList.add(conn);
			rmodMo.setConnectionList(myConnList);
			myRMODList.add(rmodMo);
			smodMo.setMyDistNameAtrb("MRBTS-13284/SMOD-1");
			smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
			SMODmo smodMo1 = new SMODmo();
			smodMo1.setMyDistNameAtrb("MRBTS-13284/SMOD-2");
			smodMo1.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
			mySMODList.add(smodMo);
			mySMODList.add(smodMo1);
		} else if (identifier == 2) {
			rmodMo.setMyDistNameAtrb("MRBTS-13284/RMOD-1");
			ConnectionItem connItem = new ConnectionItem();
			ConnectionItem conn = new ConnectionItem();
			connItem.setSModId(1);
			conn.setSModId(2);
			ArrayList<ConnectionItem> myConnList = new ArrayList<ConnectionItem>();
			myConnList.add(connItem);
			myConnList.add(conn);
			rmodMo.setConnectionList(myConnList);
			myRMODList.add(rmodMo);
			smodMo.setMyDistNameAtrb("MRBTS-13284/SMOD-1");
			// The only difference from identifier 1 is that SMOD-1 is 2G, which makes this a
			// mixed-technology shared radio.
			smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
			SMODmo smodMo1 = new SMODmo();
			smodMo1.setMyDistNameAtrb("MRBTS-13284/SMOD-2");
			smodMo1.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
			mySMODList.add(smodMo);
			mySMODList.add(smodMo1);
			
		} else {
			rmodMo.setMyDistNameAtrb("MRBTS-13284/RMOD-1");
			ConnectionItem connItem = new ConnectionItem();
			// A single connection item, so RMOD-1 serves only SMOD-1.
			connItem.setSModId(1);
			ArrayList<ConnectionItem> myConnList = new ArrayList<ConnectionItem>();
			myConnList.add(connItem);
			rmodMo.setConnectionList(myConnList);
			myRMODList.add(rmodMo);
			smodMo.setMyDistNameAtrb("MRBTS-13284/SMOD-1");
			smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
			mySMODList.add(smodMo);
		}
		// This part is common to every identifier: ANTL-1 on RMOD 1, and an LCELL with one
		// resource item pointing at ANTL 1.
		antlMo.setAntId(1);
		antlMo.setMyDistNameAtrb("MRBTS-13284/ANTL-1");
		antlMo.setRModId(1);
		myANTLList.add(antlMo);
		lcellMo.setMyDistNameAtrb("BCF-113/MRBTS-1/BTSSCW-1/LCELL-1");
		ArrayList<ResourceItem> resourceList = new ArrayList<ResourceItem>();
		ResourceItem item = new ResourceItem();
		item.setAntlId(1);
		resourceList.add(item);
		lcellMo.setResourceList(resourceList);
		myLCELLList.add(lcellMo);
		scfModel.setSMODList(mySMODList);
		scfModel.setRMODList(myRMODList);
		scfModel.setANTLList(myANTLList);
		scfModel.setLCELLList(myLCELLList);
		return scfModel;
	}

	/**
	 * Injects a new CMDataProperties (MOProperties registered under "BTS") and an empty spied
	 * modification list into the given parser, then returns a spied LNCEL with cell id 1 and an
	 * LNCEL distinguished name. It must run before populateLNCEL is invoked, and the caller must
	 * still stub the builder to return this LNCEL.
	 */
	public LNCELmo setPropertiesAndLNCEL(SCFParserME scfParserME)
			throws Exception {
		LNCELmo lncelMo = (LNCELmo) Mockito.spy(new LNCELmo());
		CMDataProperties cm = new CMDataProperties();
		Field myField = SCFParserME.class.getDeclaredField("cmDataProps");
		myField.setAccessible(true);
		myField.set(scfParserME, cm);
		MOProperties moProperties = new MOProperties();
		cm.setMOProps("BTS", moProperties);
		Vector<ModifiedSCFRowModel> myList = (Vector<ModifiedSCFRowModel>) Mockito
				.spy(new Vector<ModifiedSCFRowModel>());
		Field myField1 = SCFParserME.class
				.getDeclaredField("myModifiedInfoList");
		myField1.setAccessible(true);
		myField1.set(scfParserME, myList);
		lncelMo.setLcrId(1);
		lncelMo.setMyDistNameAtrb("MRBTS-13284/LNBTS-13284/LNCEL-1");

		return lncelMo;
	}

	/**
	 * to set the value of the field
	 * 
	 * @param field
	 *            - the field whose value has to be set
	 * @param value
	 *            - the value for the field
	 */
	private void setValueOfField(String field, Object value) {
		Class<?> classType = sut.getClass();
		try {
			Field fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(sut, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testPopulateLNCEL_SlimCarrieer_Present() throws Exception{
		setUp();
		// Static platform and MIV settings for InstanceCreator; tearDown does not reset them.
		InstanceCreator.setPlatform("ME");
		InstanceCreator.setMivVersion(6.99f);
		SCFParserNewBuilder myBuilderInterface = (SCFParserNewBuilder)Mockito.mock(SCFParserNewBuilder.class);
        sut1 = new SCFParserME(FileType.COMPLETE_SCF,myBuilderInterface);
	    Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = RAMLManagedObject.class;
		RAMLManagedObject mo = new RAMLManagedObject(getName(), null, null);
		RAMLParameter ralParameter = new RAMLParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString());
		ralParameter.setName("actDlSlimCarrier");
		ralParameter.setValue("true");
		mo.setParameter(ralParameter);	
		
		RAMLParameter ralParameter1 = new RAMLParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString());
		ralParameter1.setName("numBlankDlPrbsDown");
		ralParameter1.setValue("2");
		mo.setParameter(ralParameter1);
		
		// Created from the NUM_BLANK_DL_PRBS_DOWN name, then renamed to numBlankDlPrbsUp, so the
		// object carries both the up and the down blank PRB counts, each "2".
		RAMLParameter ralParameter2 = new RAMLParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString());
		ralParameter2.setName("numBlankDlPrbsUp");
		ralParameter2.setValue("2");
		mo.setParameter(ralParameter2);
		
		RAMLParameter ralParameter3 = new RAMLParameter(LNCELMoPnameValueEnum.DL_CH_BW.toString());
		ralParameter3.setName("dlChBw");
		// The bandwidth is given as display text with its unit, "15 MHz".
		ralParameter3.setValue("15 MHz");
		mo.setParameter(ralParameter3);
		
		mo.setMOClass("BTS");
		Object[] parameters = new Object[1];
		parameters[0] = mo;				
		
		Method populateLNCEL = sut1.getClass().getDeclaredMethod(
				"populateLNCEL", parameterTypes);
		populateLNCEL.setAccessible(true);
		
		CMDataProperties cm= new CMDataProperties();
		Field myField = SCFParserME.class.getDeclaredField("cmDataProps");
		myField.setAccessible(true);
		myField.set(sut1, cm);
		MOProperties moProperties = new MOProperties();
		cm.setMOProps("BTS", moProperties);
		Vector<ModifiedSCFRowModel> myList = (Vector<ModifiedSCFRowModel>) Mockito.spy(new Vector<ModifiedSCFRowModel>());
		Field myField1 = SCFParserME.class.getDeclaredField("myModifiedInfoList");
		myField1.setAccessible(true);
		myField1.set(sut1, myList);
		LNCELmo lncelMo = (LNCELmo) Mockito.spy(new LNCELmo());
		lncelMo.setLcrId(1);
		lncelMo.setMyDistNameAtrb("MRBTS-13284/LNBTS-13284/LNCEL-1");
		// Identifier 2 again gives a radio shared by 2G and LTE SMODs.
		SCFDataModel scfDataModel=populateSCFDatamodel(2);
		Field myField2 = SCFParserME.class.getDeclaredField("scfDataModel");
		myField2.setAccessible(true);
		myField2.set(sut1, scfDataModel);
	    RuleInfo ruleInfo = new RuleInfo();
        Mockito.when(myBuilderInterface.getLNCELReference()).thenReturn( lncelMo );
        Mockito.when(myBuilderInterface.getRuleInfoReference()).thenReturn( ruleInfo );
        
        populateLNCEL.invoke(sut1, parameters);
        // With slim carrier enabled, two blank PRB counts and 15 MHz bandwidth on this shared
        // radio, exactly four modification rows must be recorded.
        assertTrue(myList.size()==4);
		sut1 = null;
		tearDown();
	}
	

}
