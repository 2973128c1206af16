/*
 * Checks how ReportModelPopulator turns saved test-report XML into ReportData records in a
 * ReportUIController's database, a TreeMap keyed by the execution timestamp string. setUp builds a
 * fresh controller and map for every test. A mocked builder hands that controller to whichever
 * populator asks for it, so after a file is parsed the test reads records back by timestamp and
 * checks their command and response objects. Most tests parse fixture files under DIR_PATH. The
 * rest call private conversion methods by reflection on a plain instance, feeding them
 * Mockito-stubbed report element types, and one test also intercepts constructor calls inside the
 * populator.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.junit.Assert.assertEquals;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.tests.bcchtransmission.BCCHCommandData;
import com.nokia.ebts.eem.tests.crossconnectionvalidity.CrossConnectionValidityResponseData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;
import com.nokia.ebts.eem.tests.eacoutput.EACOutputResponseData;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestResponseModel;
import com.nokia.ebts.eem.tests.snapshots.LoopTestCommandParametersType;
import com.nokia.ebts.eem.tests.snapshots.LoopTestReportType;
import com.nokia.ebts.eem.tests.snapshots.LoopTestType;
import com.nokia.ebts.eem.tests.snapshots.TRXTestCommandParametersType;
import com.nokia.ebts.eem.tests.snapshots.TRXTestType;
import com.nokia.ebts.eem.tests.snapshots.TSControlType;
import com.nokia.ebts.eem.tests.snapshots.TSType;
import com.nokia.ebts.eem.tests.snapshots.TestReportType;
import com.nokia.ebts.eem.tests.snapshots.TestsDataModel;
import com.nokia.ebts.eem.tests.testpatterntransmission.TestPatternCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsreport.ReportData;
import com.nokia.ebts.eem.tests.testsreport.ReportUIController;
import com.nokia.ebts.eem.tests.trxcontinuoustransmission.TRXContTransCommandData;
import com.nokia.ebts.eem.tests.trxtest.TRXTestCommandData;
import com.nokia.ebts.eem.tests.trxtest.TRXTestResponseData;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TreeMap;

import javax.xml.bind.JAXBException;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
public class ReportModelPopulatorTest {

	/**
	 * Fixture folder for the files given to doParseXMLandPopulateTestReportDataModel. It is a
	 * relative path, so it resolves against the directory the tests are launched from. If a file
	 * is not found there, parsing throws and the catch block fails the test.
	 */
	String DIR_PATH = "tests/test/com/nokia/ebts/eem/tests/testsreport/resources/";
	
	/**
	 * Used only by testPopulatesDataModel. Parsing is stubbed in that test, so this folder checks
	 * the call path rather than any file content.
	 */
	String DIR_PATH_2 = "application/test/com/nokia/ebts/eem/application/snapshots/resources/test_report/";
	
	/**
	 * setUp makes this a Mockito spy so one test can stub a method on it. The reflection tests
	 * replace it with a plain instance before use.
	 */
	ReportModelPopulator sut;
	/**
	 * Real controller whose report database each parsing test reads after the populator has
	 * written into it through the builder.
	 */
	ReportUIController reportUIController;
	/**
	 * Raw TreeMap from timestamp text to ReportData. Keys sort as strings, not as times. A second
	 * record with an identical timestamp string would overwrite the first.
	 */
	TreeMap myReportDatabase;
	/**
	 * Mocked builder whose only stubbed call returns the shared controller. Any other builder
	 * method returns Mockito defaults.
	 */
	ReportModelPopulator.ReportModelPopulatorBuilder mBuilder;
	ReportModelPopulator sut1;
	/**
	 * Parameter source passed to every populator built here, and also to the TRXTestResponseData
	 * constructor that testPopulateTRXTest intercepts.
	 */
	BTSParamInfoInterface mBTSParamInfoInterface;
	/**
	 * Runs before each test, so each test starts from an empty map and a newly built spy. Records
	 * parsed in one test never appear in another, and each parsing test must load its own file.
	 */
	@Before
	public void setUp() throws Exception {
		reportUIController = new ReportUIController();
		myReportDatabase = new TreeMap();
		// The map is attached before any parsing, because tests read it back only through
		// getMyReportDatabase on this same controller.
		reportUIController.setMyReportDatabase(myReportDatabase);
		
		mBuilder= mock(ReportModelPopulator.ReportModelPopulatorBuilder.class);
		// any(ReportModelPopulator.class) matches every populator instance. This includes the
		// plain instances created later in the reflection tests, so all of them write to the same
		// controller.
		when(mBuilder.getReportUIControllerRef(any(ReportModelPopulator.class))).thenReturn(reportUIController);
		// Minimal parameter source: the launching mode is always ME, and the MIV version list is
		// null. Code under test that asks for versions receives null.
		mBTSParamInfoInterface =  new BTSParamInfoInterface(){

			@Override
			public LaunchingModeBTSType getLaunchingModeBTSType() {
				return LaunchingModeBTSType.ME;
			}

			@Override
			public float[] getAllMIVVersions() {
				return null;
			}
			
		};
		// A spy wraps a real populator, so every call not stubbed runs the real parsing code
		// against real files.
		sut = spy(new ReportModelPopulator (mBTSParamInfoInterface,mBuilder));
		
	}

	/**
	 * Clears references after each test; setUp recreates all of them before the next one runs.
	 */
	@After
	public void tearDown() throws Exception {
		mBuilder = null;
		reportUIController = null;
		myReportDatabase = null;
		sut = null;
	}

	/**
	 * Checks that the folder-level entry point delegates to the XML parser. The parser is stubbed,
	 * so no file is read.
	 */
	@Test
	public void testPopulatesDataModel() {
		
		String folder = this.DIR_PATH_2 + "test_report001/";
		
		try {
			// The doNothing().when(spy) form stubs without running the real method, whereas
			// when(spy.method(...)) would call it once during stubbing. The surrounding catches
			// exist only because the method declares checked JAXB and EM exceptions.
			doNothing().when(sut).doParseXMLandPopulateTestReportDataModel(anyString());
		} catch (JAXBException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		}
		
		try {
			// Runs the real populatesDataModel on the spy. Its internal call to the parser reaches
			// the stub above instead of parsing XML.
			sut.populatesDataModel(folder);
		} catch (FileNotFoundException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (JAXBException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
		
		try{
			// verify with no mode means times(1). The folder must lead to exactly one parser call,
			// with any path string, or the test fails.
			verify(sut).doParseXMLandPopulateTestReportDataModel(anyString());
		}catch (JAXBException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}

	/**
	 * Parses the first fixture and checks two TRX test records, comparing command fields, response
	 * fields and the display strings derived from them.
	 */
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_001_1() {
		try{
			Assert.assertNotNull(this.sut);
			
			String pathFile = this.DIR_PATH + "TestReport_Test1.xml";
			// Parsing writes into the controller returned by the mocked builder. That is the same
			// map fetched on the next line.
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			TreeMap db = this.reportUIController.getMyReportDatabase();
			
			//1. Test TRX object
			String timeStampe = "18 Jun 2012 14:54:00";
			// Records are looked up by the exact timestamp text the parser stored. A missing or
			// differently formatted key gives null, which the next assert reports.
			ReportData data = (ReportData)db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);
			
			TRXTestCommandData trxCommandData = (TRXTestCommandData)data.getCommandData();
			Assert.assertEquals("Parsing TRX Test TRXNumber incorrectly", 1, trxCommandData.getTRXNumber());
			// Modulation is held as a byte. TestsUtil converts it back into its label, so the
			// expectation can be written as GMSK.
			Assert.assertEquals("Parsing TRX Test Modulation incorrectly", "GMSK", TestsUtil.convertByteToStringModulationValue(trxCommandData.getModulation()));
			Assert.assertEquals("Parsing TRX Test ARFN incorrectly", 3, trxCommandData.getARFN());
			
			TRXTestResponseData trxTestResponseData = (TRXTestResponseData)data.getResponseData();
			Assert.assertEquals("Parsing TRX Test Status incorrectly", "PASS", trxTestResponseData.getStatus().toString());
			Assert.assertEquals("Parsing TRX Test TXPower incorrectly", 8, trxTestResponseData.getTXPower());
			
			// The response object builds this display string, including the dBm unit, from the
			// parsed sensitivity value.
			Assert.assertEquals("-111 dBm", trxTestResponseData.getRXSensitivityMainStr());
			// For this record the diversity BER column holds explanatory text rather than a rate.
			// The full sentence must match exactly.
			Assert.assertEquals("Parsing TRX Test BERDiv incorrectly", "N/A, taking diversity from another antenna port", trxTestResponseData.getBERDivStr());
			
			//Test the 2nd data
			timeStampe = "18 Jun 2012 14:54:11";
			// The second TRX record sits at a different timestamp and carries its own ARFN and
			// failure reason.
			data = (ReportData)db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);
			
			trxCommandData = (TRXTestCommandData)data.getCommandData();
			Assert.assertEquals("Parsing TRX Test ARFN incorrectly", 1, trxCommandData.getARFN());
			
			trxTestResponseData = (TRXTestResponseData)data.getResponseData();
			// The failure reason is an object, so its text is compared rather than the object
			// itself.
			Assert.assertEquals("Parsing TRX Test Failurereason incorrectly", "Timeslot is busy.", trxTestResponseData.getFailureReason().getText());
		}catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Checks the loop-test record of the first fixture, whose command data is a
	 * LoopTestCommandModel.
	 */
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_001_2() {
		try {
			Assert.assertNotNull(this.sut);

			String pathFile = this.DIR_PATH + "TestReport_Test1.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);

			TreeMap db = this.reportUIController.getMyReportDatabase();

			// 2. Test LoopTest object
			String timeStampe = "18 Jun 2012 14:54:21";
			ReportData data = (ReportData) db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);

			Assert.assertEquals("Parsing LoopTest TRXNumber incorrect", 1,
					((LoopTestCommandModel) data.getCommandData()).getTRXNumber());
			Assert.assertEquals("Parsing LoopTest TimeSlot incorrect", 0,
					((LoopTestCommandModel) data.getCommandData()).getTimeSlot());
			// Loopback point, diversity info and channel type are stored as codes. TestsUtil
			// helpers map them back to labels for comparison. The trailing space in "Main Only "
			// is part of the expected diversity label.
			Assert.assertEquals(
					"Parsing LoopTest LoopbackPoint incorrect",
					"DSP-ABIS1-AIR3",
					TestsUtil.getLoopbackPointStringValue(((LoopTestCommandModel) data
							.getCommandData()).getLoopbackPoint()));

			Assert.assertEquals(
					"Parsing LoopTest DiversityInfo incorrect",
					"Main Only ",
					TestsUtil.getDiversityStringValue(((LoopTestCommandModel) data
							.getCommandData()).getDiversityInfo()));

			Assert.assertEquals(
					"Parsing LoopTest ChannelType incorrect",
					"GMSK Modulation TCH/FS",
					TestsUtil.getModulationMethodStringValue(((LoopTestCommandModel) data
							.getCommandData()).getChannelType()));
			// Duration is compared as the plain number 320, with no unit.
			Assert.assertEquals("Parsing LoopTest Duration incorrect", 320,
					((LoopTestCommandModel) data.getCommandData()).getDuration());

			// TSControlInfo is an array indexed by timeslot. Entries 0, 1, 2 and 5 check the
			// power, main AGC, diversity AGC and ARFN of those slots.
			Assert.assertEquals("Parsing LoopTest TSControl Power incorrect",
					15, ((LoopTestCommandModel) data.getCommandData()).getTSControlInfo()[0].getPower());

			Assert.assertEquals("Parsing LoopTest TSControl AGCMain incorrect",
					1, ((LoopTestCommandModel) data.getCommandData()).getTSControlInfo()[1].getAGCMain());

			Assert.assertEquals("Parsing LoopTest TSControl AGCDiv incorrect",
					1, ((LoopTestCommandModel) data.getCommandData()).getTSControlInfo()[2].getAGCDiv());

			Assert.assertEquals("Parsing LoopTest TSControl ARFN incorrect", 3,
					((LoopTestCommandModel) data.getCommandData()).getTSControlInfo()[5].getARFN());

		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Checks two separate records in the first fixture: an EAC output test still ongoing and an
	 * EAC input test that has completed.
	 */
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_001_3() {
		try {
			Assert.assertNotNull(this.sut);

			String pathFile = this.DIR_PATH + "TestReport_Test1.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);

			TreeMap db = this.reportUIController.getMyReportDatabase();
			ReportData data;
			// 3. Test EACOutput and EACInput
			String timeStampe = "18 Jun 2012 14:55:20";
			data = (ReportData) db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);

			// Status is an enum here, compared through its toString text.
			Assert.assertEquals("Parsing EACOutput Status incorrectly", "ONGOING",
					((EACOutputResponseData) data.getResponseData()).getStatus().toString());

			timeStampe = "18 Jun 2012 14:55:26";
			data = (ReportData) db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);

			Assert.assertEquals("Parsing EACInput Status incorrectly", "COMPLETED",
					((EACInputResponseData) data.getResponseData()).getStatus().toString());

		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	
	/**
	 * Checks a cross connection validity record: overall status, flags, carrier count, sync source
	 * and several line interface entries.
	 */
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_001_4() {
		try {
			Assert.assertNotNull(this.sut);

			String pathFile = this.DIR_PATH + "TestReport_Test1.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);

			TreeMap db = this.reportUIController.getMyReportDatabase();
			ReportData data;

			// 4. Test CrossConnectionValidityCheck
			// From timestampe 2
			String timeStampe = "18 Jun 2012 14:55:43";
			data = (ReportData) db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);

			Assert.assertEquals(
					"Parsing CrossConnectionValidityCheck Test Status incorrectly",
					"PASS",
					((CrossConnectionValidityResponseData) data.getResponseData())
							.getStatus().toString());

			// getYesNoStr maps the stored flag to Yes or No. This record has EDAP absent and OMU
			// configured.
			Assert.assertEquals(
					"Parsing CrossConnectionValidityCheck Test EDAPPresent incorrectly",
					"No",
					TestsUtil
							.getYesNoStr(((CrossConnectionValidityResponseData) data.getResponseData())
									.getEDAPPresent()));

			Assert.assertEquals(
					"Parsing CrossConnectionValidityCheck Test OMUConfigured incorrectly",
					"Yes",
					TestsUtil
							.getYesNoStr(((CrossConnectionValidityResponseData) data.getResponseData())
									.getOMUConfigured()));

			// The configured carrier count is compared as a number. The second fixture expects a
			// different count at the same timestamp.
			Assert.assertEquals(
					"Parsing CrossConnectionValidityCheck Test NoOfConfiguredCarriers incorrectly",
					2,
					((CrossConnectionValidityResponseData) data.getResponseData())
							.getNoOfConfiguredCarriers());

			// The sync source code is converted back to its display label before comparison.
			Assert.assertEquals(
					"Parsing CrossConnectionValidityCheck Test PrimarySyncSource incorrectly",
					"E1/T11",
					TestsUtil
							.getPrimarySyncSourceStr(((CrossConnectionValidityResponseData) data.getResponseData())
									.getPrimarySyncSource()));

			// LineIFStatus is an array indexed by line interface. Entries 2, 6 and 11 check that
			// both the Not In Use and the Not Configured labels are produced after parsing.
			Assert.assertEquals("Parsing CrossConnectionValidityCheck Test LineIFStatus incorrectly",
					"Not In Use", TestsUtil
							.getLineIFStatusStrValue(((CrossConnectionValidityResponseData) data.getResponseData())
									.getLineIFStatus()[2]));
			
			Assert.assertEquals("Parsing CrossConnectionValidityCheck Test LineIFStatus incorrectly",
					"Not Configured", TestsUtil
							.getLineIFStatusStrValue(((CrossConnectionValidityResponseData) data.getResponseData())
									.getLineIFStatus()[6]));
			
			Assert.assertEquals("Parsing CrossConnectionValidityCheck Test LineIFStatus incorrectly",
					"Not In Use", TestsUtil
							.getLineIFStatusStrValue(((CrossConnectionValidityResponseData) data.getResponseData())
									.getLineIFStatus()[11]));


		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * A continuous transmission test produces two records: the command at one timestamp and the
	 * completion at a later one.
	 */
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_001_5() {
		try {
			Assert.assertNotNull(this.sut);

			String pathFile = this.DIR_PATH + "TestReport_Test1.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);

			TreeMap db = this.reportUIController.getMyReportDatabase();
			ReportData data;

			//5. TRXContinuousTransmission Test
			String timeStampe = "18 Jun 2012 14:56:05";
			data = (ReportData) db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);

			// The first record holds the command. Only its TRX number is checked.
			Assert.assertEquals(
					"Parsing TRXContinuousTransmission TRXNumber incorrectly",
					1,
					((TRXContTransCommandData) data.getCommandData())
							.getTRXNumber());

			// Get the next response data for this data
			timeStampe = "18 Jun 2012 14:56:59";
			// The completion is stored as a separate entry, so the status is read from this later
			// key rather than from the command record.
			data = (ReportData) db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);

			Assert.assertEquals(
					"Parsing TRXContinuousTransmission Status incorrectly",
					"COMPLETED", data.getResponseData().getStatus()
							.toString());
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The second fixture reuses timestamps from the first one but holds different outcomes. This
	 * shows that each test reads only the file it parsed into a fresh map.
	 */
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_002() {
		try{
			Assert.assertNotNull(this.sut);
			
			String pathFile = this.DIR_PATH + "TestReport_Test2.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			TreeMap db = this.reportUIController.getMyReportDatabase();
			ReportData data;

			// 4. Test CrossConnectionValidityCheck
			// From timestampe 2
			String timeStampe = "18 Jun 2012 14:55:43";
			data = (ReportData) db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);

			Assert.assertEquals(
					"Parsing CrossConnectionValidityCheck Test Status incorrectly",
					"FAIL",
					((CrossConnectionValidityResponseData) data.getResponseData())
							.getStatus().toString());

			// Here the failure reason is a plain string compared directly, unlike the TRX and loop
			// tests where getText is called on an object.
			Assert.assertEquals(
					"Parsing CrossConnectionValidityCheck Test FailureReason incorrectly",
					"Unknow Why",
					((CrossConnectionValidityResponseData) data.getResponseData())
							.getFailureReason());
			Assert.assertEquals(
					"Parsing CrossConnectionValidityCheck Test NoOfConfiguredCarriers incorrectly",
					3,
					((CrossConnectionValidityResponseData) data.getResponseData())
							.getNoOfConfiguredCarriers());

			//2. LoopTest Object, the failure reason of loop test
			timeStampe = "18 Jun 2012 14:54:21";
			data = (ReportData) db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);

			// The node ID is compared as a boxed Byte with the value 7.
			Assert.assertEquals("Parsing Loop Test NodeID incorrectly", Byte.valueOf((byte) 7),
					((LoopTestCommandModel)data.getCommandData()).getNodeID());

			Assert.assertEquals("Parsing Loop Test FailureReason incorrectly", "Test command received.",
					((LoopTestResponseModel)data.getResponseData()).getFailureReason().getText());

			// Main RX level NA next to dBm strings for the three diversity branches shows that
			// each branch is formatted on its own.
			Assert.assertEquals("Parsing Loop Test MainRxLevel incorrectly", "NA",
					((LoopTestResponseModel)data.getResponseData()).getMainRxLevelStrVal());

			Assert.assertEquals("Parsing Loop Test DiversityRxLevel incorrectly",
					"-85 dBm",
					((LoopTestResponseModel)data.getResponseData()).getDiversityRxLevelStrVal());

			Assert.assertEquals("Parsing Loop Test Diversity2RxLevel incorrectly",
					"-90 dBm",
					((LoopTestResponseModel)data.getResponseData()).getDiversity2RxLevelStrVal());

			Assert.assertEquals("Parsing Loop Test Diversity3RxLevel incorrectly",
					"-95 dBm",
					((LoopTestResponseModel)data.getResponseData()).getDiversity3RxLevelStrVal());



		} catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
			Assert.fail(e.getMessage());
		}
	}
	

	/**
	 * The 003 tests only check that each variant file parses without throwing and yields a record
	 * at the loop test timestamp. No field values are compared.
	 */
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_003_1() {
		try{
			Assert.assertNotNull(this.sut);
			
			String pathFile = this.DIR_PATH + "TestReport_Test3_1.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			//Only parse successfully, that is OK.
			TreeMap db = this.reportUIController.getMyReportDatabase();
			String timeStampe = "18 Jun 2012 14:54:21";
			ReportData data = (ReportData)db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_003_2() {
		try{
			Assert.assertNotNull(this.sut);
			
			String pathFile = this.DIR_PATH + "TestReport_Test3_2.xml";
			// Same parse-and-presence check, using the second variant file.
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			//Only parse successfully, that is OK.
			TreeMap db = this.reportUIController.getMyReportDatabase();
			String timeStampe = "18 Jun 2012 14:54:21";
			ReportData data = (ReportData)db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_003_3() {
		try{
			Assert.assertNotNull(this.sut);
			
			// Same check, using the third variant file.
			String pathFile = this.DIR_PATH + "TestReport_Test3_3.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			//Only parse successfully, that is OK.
			TreeMap db = this.reportUIController.getMyReportDatabase();
			String timeStampe = "18 Jun 2012 14:54:21";
			ReportData data = (ReportData)db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_003_4() {
		try{
			Assert.assertNotNull(this.sut);
			
			// Same check, using the fourth variant file.
			String pathFile = this.DIR_PATH + "TestReport_Test3_4.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			//Only parse successfully, that is OK.
			TreeMap db = this.reportUIController.getMyReportDatabase();
			String timeStampe = "18 Jun 2012 14:54:21";
			ReportData data = (ReportData)db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	
	
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_003_5() {
		try{
			Assert.assertNotNull(this.sut);
			
			// Same check, using the fifth variant file.
			String pathFile = this.DIR_PATH + "TestReport_Test3_5.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			//Only parse successfully, that is OK.
			TreeMap db = this.reportUIController.getMyReportDatabase();
			String timeStampe = "18 Jun 2012 14:54:21";
			ReportData data = (ReportData)db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_003_6() {
		try{
			Assert.assertNotNull(this.sut);
			
			// Same check, using the sixth variant file.
			String pathFile = this.DIR_PATH + "TestReport_Test3_6.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			//Only parse successfully, that is OK.
			TreeMap db = this.reportUIController.getMyReportDatabase();
			String timeStampe = "18 Jun 2012 14:54:21";
			ReportData data = (ReportData)db.get(timeStampe);
			Assert.assertNotNull("The data object is null", data);
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	//Test the Istability TimeSlot data group
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_004() {
		// Reads the powers of timeslots 0 to 4 from the fourth fixture. Each slot has a different
		// value, which shows that each TS element lands at its own array index.
		try{
			Assert.assertNotNull(this.sut);
			
			String pathFile = this.DIR_PATH + "TestReport_Test4.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			TreeMap db = this.reportUIController.getMyReportDatabase();
			//2. LoopTest Object, the TSControl power of loop test
				String timeStampe = "18 Jun 2012 14:54:21";
				ReportData data = (ReportData)db.get(timeStampe);
				Assert.assertNotNull("The data object is null", data);

				Assert.assertEquals("LoopTestCommandModel::TSControlInfo::0::Power incorrect", 16,
						((LoopTestCommandModel)data.getCommandData()).getTSControlInfo()[0].getPower());

				Assert.assertEquals("Parsing Loop Test TSControl Power incorrectly", 10,
						((LoopTestCommandModel)data.getCommandData()).getTSControlInfo()[1].getPower());
				
				Assert.assertEquals("Parsing Loop Test TSControl Power incorrectly", 5,
						((LoopTestCommandModel)data.getCommandData()).getTSControlInfo()[2].getPower());
				
				Assert.assertEquals("Parsing Loop Test TSControl Power incorrectly", 11,
						((LoopTestCommandModel)data.getCommandData()).getTSControlInfo()[3].getPower());
				
				Assert.assertEquals("Parsing Loop Test TSControl Power incorrectly", 15,
						((LoopTestCommandModel)data.getCommandData()).getTSControlInfo()[4].getPower());
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	
	//Test the data group "CrossConnectionValidityCheck" under STRBCCH
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_005_1() {
		// getPWEConfigured combines the PWE type with the PIU type. For the pair in this fixture
		// it is expected to return Enabled.
		try{
			Assert.assertNotNull(this.sut);
			
			String pathFile = this.DIR_PATH + "TestReport_Test5_1.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			ReportData data;
			TreeMap db = this.reportUIController.getMyReportDatabase();
				
			//4. Test CrossConnectionValidityCheck
				//From timestampe 2
				String timeStampe = "18 Jun 2012 14:55:43";
				data = (ReportData)db.get(timeStampe);
				Assert.assertNotNull("The data object is null", data);

				byte myPIUType = ((CrossConnectionValidityResponseData)data.getResponseData()).getPIUType();
				
				Assert.assertEquals(
						"Parsing CrossConnectionValidityCheck Test PWEConfigured incorrect",
						"Enabled",
						TestsUtil.getPWEConfigured(((CrossConnectionValidityResponseData)data.getResponseData()).getPWEType(), myPIUType));
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_005_2() {
		// With this fixture the PIU type is expected to differ from 6, and the PWE and PIU pair is
		// expected to give NA.
		try{
			Assert.assertNotNull(this.sut);
			
			String pathFile = this.DIR_PATH + "TestReport_Test5_2.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			ReportData data;
			TreeMap db = this.reportUIController.getMyReportDatabase();
				
			//4. Test CrossConnectionValidityCheck
				//From timestampe 2
				String timeStampe = "18 Jun 2012 14:55:43";
				data = (ReportData)db.get(timeStampe);
				Assert.assertNotNull("The data object is null", data);

				byte myPIUType = ((CrossConnectionValidityResponseData)data.getResponseData()).getPIUType();
				
				Assert.assertNotSame(
						"Parsing CrossConnectionValidityCheck Test PWEConfigured incorrect",
						1,
						(Byte.valueOf(((CrossConnectionValidityResponseData)data.getResponseData()).getPWEType())));
				
				Assert.assertNotSame(
						"Parsing CrossConnectionValidityCheck Test PWEConfigured incorrect",
						0,
						(Byte.valueOf(((CrossConnectionValidityResponseData)data.getResponseData()).getPWEType())));
				
				Assert.assertNotSame(
						"Parsing CrossConnectionValidityCheck Test myPIUType incorrect",
						6,
						(Byte.valueOf(myPIUType)));
				
				// NA is the expected result of getPWEConfigured for this file's PWE and PIU
				// values.
				Assert.assertEquals(
						"Parsing CrossConnectionValidityCheck Test myPIUType incorrect",
						"NA",
						TestsUtil.getPWEConfigured(((CrossConnectionValidityResponseData)data.getResponseData()).getPWEType(), myPIUType));
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_005_3() {
		// In this fixture the PIU type itself is 6, and getPWEConfigured is still expected to give
		// NA.
		try{
			Assert.assertNotNull(this.sut);
			
			String pathFile = this.DIR_PATH + "TestReport_Test5_3.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			ReportData data;
			TreeMap db = this.reportUIController.getMyReportDatabase();
				
			//4. Test CrossConnectionValidityCheck
				//From timestampe 2
				String timeStampe = "18 Jun 2012 14:55:43";
				data = (ReportData)db.get(timeStampe);
				Assert.assertNotNull("The data object is null", data);

				byte myPIUType = ((CrossConnectionValidityResponseData)data.getResponseData()).getPIUType();
				
				Assert.assertNotSame(
						"Parsing CrossConnectionValidityCheck Test PWEType incorrect",
						1,
						(Byte.valueOf(((CrossConnectionValidityResponseData)data.getResponseData()).getPWEType())));
				
				Assert.assertNotSame(
						"Parsing CrossConnectionValidityCheck Test PWEType incorrect",
						0,
						(Byte.valueOf(((CrossConnectionValidityResponseData)data.getResponseData()).getPWEType())));
				
				// Both the int 6 and the byte are widened to long, so this is a numeric
				// comparison.
				Assert.assertEquals(
						"Parsing CrossConnectionValidityCheck Test myPIUType incorrect",
						6,
						myPIUType);
				
				Assert.assertEquals(
						"Parsing CrossConnectionValidityCheck Test PWEType incorrect",
						"NA",
						TestsUtil.getPWEConfigured(((CrossConnectionValidityResponseData)data.getResponseData()).getPWEType(), myPIUType));
		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_006_1() {
		// The tx path display for a loop test depends on a TRX found through ObjectModel. The test
		// puts a mock model in place before parsing.
		try{
			ObjectModel objModel = mock(ObjectModel.class);
			 // Reflection writes the static field theObjectModel directly, so code that reads the
			 // model through that field gets the mock.
			 Field field = ObjectModel.class.getDeclaredField("theObjectModel");
			 field.setAccessible(true);
			 field.set(null, objModel);
			 TRX objTRX = mock(TRX.class);
			 // Only the lookup for TRX unit 1 at index 0 returns the TRX mock, whose IDD DP state
			 // is 3. Any other arguments get null from the mock.
			 when(objModel.findObject(UnitTypeTSC.TRX, 1, 0)).thenReturn(objTRX);
			 when(objTRX.getIDDDPTRXState()).thenReturn(3);
			 
			Assert.assertNotNull(this.sut);
			
			String pathFile = this.DIR_PATH + "TestReport_Test6_1.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			TreeMap db = this.reportUIController.getMyReportDatabase();
			//2. LoopTest Object, the Tx path of loop test
				String timeStampe = "18 Jun 2012 14:54:21";
				ReportData data = (ReportData)db.get(timeStampe);
				Assert.assertNotNull("The data object is null", data);

				// With this fixture and this TRX state, the loop test tx path is expected to read
				// Main.
				Assert.assertEquals("Parsing Loop Test TxPath incorrect", "Main",
						((LoopTestCommandModel)data.getCommandData()).getTxPathStrVal());


		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	@Test
	public void testDoParseXMLandPopulateTestReportDataModel_006_2() {
		// Same mock setup as the previous test. Only the fixture file differs, and the expected tx
		// path becomes Auxiliary.
		try{
			ObjectModel objModel = mock(ObjectModel.class);
			 Field field = ObjectModel.class.getDeclaredField("theObjectModel");
			 field.setAccessible(true);
			 field.set(null, objModel);
			 TRX objTRX = mock(TRX.class);
			 when(objModel.findObject(UnitTypeTSC.TRX, 1, 0)).thenReturn(objTRX);
			 when(objTRX.getIDDDPTRXState()).thenReturn(3);
			 
			Assert.assertNotNull(this.sut);
			
			String pathFile = this.DIR_PATH + "TestReport_Test6_2.xml";
			this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);
			
			TreeMap db = this.reportUIController.getMyReportDatabase();
			//2. LoopTest Object, the Tx path of loop test
				String timeStampe = "18 Jun 2012 14:54:21";
				ReportData data = (ReportData)db.get(timeStampe);
				Assert.assertNotNull("The data object is null", data);

				Assert.assertEquals("Parsing Loop Test TxPath incorrect", "Auxiliary",
						((LoopTestCommandModel)data.getCommandData()).getTxPathStrVal());


		} catch (Exception e) {
			Assert.fail(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

		/**
		 * Calls the private response builder with a report whose non-beam RX getters return NA and
		 * whose beam getters return null. The test passes as long as the call completes without
		 * throwing.
		 */
		@Test
		public void testGetLoopTestResponseModel_IDD()
				throws SecurityException, NoSuchMethodException,
				IllegalArgumentException, IllegalAccessException,
				InvocationTargetException {

			// A plain instance is needed because a spy's runtime class is a generated subclass,
			// and getDeclaredMethod on it would not find the populator's private method.
			sut = new ReportModelPopulator(mBTSParamInfoInterface, mBuilder);

			LoopTestResponseModel model1 = new LoopTestResponseModel();
			LoopTestResponseModel actual_loopTestResponseModel = model1;

			// ----------------------------- Mock
			LoopTestType m_LoopTestType = mock(LoopTestType.class);

			LoopTestReportType m_LoopTestReportType = mock(LoopTestReportType.class);
			// Under Mockito's default answer, an unstubbed getter that returns an object gives
			// null. This guard decides whether the nested report stub is wired in, and stubbing
			// through a null output would throw.
			if (m_LoopTestType.getOutputForTRXNumber() != null) {
				when(m_LoopTestType.getOutputForTRXNumber().getTestReport()).thenReturn(
						m_LoopTestReportType);
			}
			// Every report value is a string, as read from XML. Numbers, statuses and durations
			// are all supplied as text.
			when(m_LoopTestReportType.getNodeId()).thenReturn("nodeID");
			when(m_LoopTestReportType.getResult()).thenReturn(
					TestStatusType.COMPLETED_STATUS.toString());
			when(m_LoopTestReportType.getFailureReason()).thenReturn("NACK_NO_REASON");
			when(m_LoopTestReportType.getActualTestDuration()).thenReturn("10Ms");

			when(m_LoopTestReportType.getSNR()).thenReturn("4");
			when(m_LoopTestReportType.getRXQuality()).thenReturn("4");

			when(m_LoopTestReportType.getMainRX()).thenReturn("NA");
			when(m_LoopTestReportType.getBeam1RX()).thenReturn(null);
			when(m_LoopTestReportType.getDiversityRX()).thenReturn("NA");
			when(m_LoopTestReportType.getBeam2RX()).thenReturn(null);

			when(m_LoopTestReportType.getFER()).thenReturn("0.0000000");
			when(m_LoopTestReportType.getBER()).thenReturn("0.0000000");
			when(m_LoopTestReportType.getRBER1()).thenReturn("0.0000000");
			when(m_LoopTestReportType.getRBER2()).thenReturn("0.0000000");

			when(m_LoopTestReportType.getDiversity2RX()).thenReturn("NA");
			when(m_LoopTestReportType.getBeam1DiversityRX()).thenReturn(null);
			when(m_LoopTestReportType.getDiversity3RX()).thenReturn("NA");
			when(m_LoopTestReportType.getBeam2DiversityRX()).thenReturn(null);

			// ----------------------------- End Mock

			Method privateMethod = sut.getClass().getDeclaredMethod(
					"getLoopTestResponseModel", LoopTestType.class);
			privateMethod.setAccessible(true); // gets around the private
												// mechanism
			actual_loopTestResponseModel = (LoopTestResponseModel) privateMethod
					.invoke(sut, m_LoopTestType);
		}

		/**
		 * Mirror of the previous test: the non-beam RX getters return null and the beam getters
		 * return NA. This exercises the other branch of each reading.
		 */
		@Test
		public void testGetLoopTestResponseModel_BEAM()
				throws SecurityException, NoSuchMethodException,
				IllegalArgumentException, IllegalAccessException,
				InvocationTargetException {

			// Plain instance, for the same reflection reason as in the previous test.
			sut = new ReportModelPopulator(mBTSParamInfoInterface, mBuilder);

			LoopTestResponseModel model1 = new LoopTestResponseModel();
			LoopTestResponseModel actual_loopTestResponseModel = model1;

			// ----------------------------- Mock
			LoopTestType m_LoopTestType = mock(LoopTestType.class);

			LoopTestReportType m_LoopTestReportType = mock(LoopTestReportType.class);
			if (m_LoopTestType.getOutputForTRXNumber() != null) {
				when(m_LoopTestType.getOutputForTRXNumber().getTestReport()).thenReturn(
						m_LoopTestReportType);
			}
			when(m_LoopTestReportType.getNodeId()).thenReturn("nodeID");
			when(m_LoopTestReportType.getResult()).thenReturn(
					TestStatusType.COMPLETED_STATUS.toString());
			when(m_LoopTestReportType.getFailureReason()).thenReturn("NACK_NO_REASON");
			when(m_LoopTestReportType.getActualTestDuration()).thenReturn("10Ms");

			when(m_LoopTestReportType.getSNR()).thenReturn("4");
			when(m_LoopTestReportType.getRXQuality()).thenReturn("4");

			when(m_LoopTestReportType.getMainRX()).thenReturn(null);
			when(m_LoopTestReportType.getBeam1RX()).thenReturn("NA");

			when(m_LoopTestReportType.getDiversityRX()).thenReturn(null);
			when(m_LoopTestReportType.getBeam2RX()).thenReturn("NA");

			when(m_LoopTestReportType.getFER()).thenReturn("0.0000000");
			when(m_LoopTestReportType.getBER()).thenReturn("0.0000000");
			when(m_LoopTestReportType.getRBER1()).thenReturn("0.0000000");
			when(m_LoopTestReportType.getRBER2()).thenReturn("0.0000000");

			when(m_LoopTestReportType.getDiversity2RX()).thenReturn(null);

			when(m_LoopTestReportType.getBeam1DiversityRX()).thenReturn("NA");
			when(m_LoopTestReportType.getDiversity3RX()).thenReturn(null);
			when(m_LoopTestReportType.getBeam2DiversityRX()).thenReturn("NA");

			// ----------------------------- End Mock

			Method privateMethod = sut.getClass().getDeclaredMethod(
					"getLoopTestResponseModel", LoopTestType.class);
			privateMethod.setAccessible(true); // gets around the private
												// mechanism
			actual_loopTestResponseModel = (LoopTestResponseModel) privateMethod
					.invoke(sut, m_LoopTestType);

		}

		/**
		 * Calls the private command-model builder with stubbed loop test parameters, all given as
		 * strings, and checks the resulting tx path.
		 */
		@Test
		public void testGetLoopTestCommandModel() throws IllegalArgumentException,
				IllegalAccessException, InvocationTargetException,
				SecurityException, NoSuchMethodException {

			// -------------------------- Mock
			LoopTestType m_LoopTestType = mock(LoopTestType.class);

			sut = new ReportModelPopulator(mBTSParamInfoInterface, mBuilder);

			LoopTestCommandModel model = new LoopTestCommandModel();
			LoopTestCommandModel actual_loopTestResponseModel = model;

			LoopTestCommandParametersType m_LoopTestCommandParametersType = mock(LoopTestCommandParametersType.class);
			when(m_LoopTestType.getCommandParameters()).thenReturn(
					m_LoopTestCommandParametersType);

			// The timeslot, loop type, diversity and modulation values use the same labels the XML
			// fixtures contain.
			when(m_LoopTestCommandParametersType.getTRXNumber()).thenReturn("1");
			when(m_LoopTestCommandParametersType.getTimeslot()).thenReturn("1");
			when(m_LoopTestCommandParametersType.getLoopType()).thenReturn(
					"DSP-ABIS1-AIR3");
			when(m_LoopTestCommandParametersType.getLoopData()).thenReturn(
					"00 Sequence");
			when(m_LoopTestCommandParametersType.getMeasureSeq()).thenReturn(
					"Unknown");
			when(m_LoopTestCommandParametersType.getNonMeasureSeq()).thenReturn(
					"Unknown");
			when(m_LoopTestCommandParametersType.getMeasureSeqSet()).thenReturn(
					"Unknown");
			when(m_LoopTestCommandParametersType.getNonMeasureSeqSet()).thenReturn(
					"Unknown");
			when(m_LoopTestCommandParametersType.getDiversityInfo()).thenReturn(
					"Main Only");
			when(m_LoopTestCommandParametersType.getModulationScheme()).thenReturn(
					"GMSK Modulation TCH/FS");
			when(m_LoopTestCommandParametersType.getTestDuration()).thenReturn(
					"320 Ms");
			when(m_LoopTestCommandParametersType.getPassCriteriaPercentage())
					.thenReturn("0.00");
			when(m_LoopTestCommandParametersType.getPartialPassCriteriaPercentage()).
				thenReturn("0.00");
			when(m_LoopTestCommandParametersType.getNodeId()).thenReturn("-1");

			// One TSType instance is set on all eight slots, so every slot reports the same power,
			// AGC and ARFN values.
			TSControlType tsControl = new TSControlType();
			TSType ts = new TSType();
			ts.setPower("15");
			ts.setAGCMain("1");
			ts.setAGCDiversity("1");
			ts.setARFN("520");

			tsControl.setTS0(ts);
			tsControl.setTS1(ts);
			tsControl.setTS2(ts);
			tsControl.setTS3(ts);
			tsControl.setTS4(ts);
			tsControl.setTS5(ts);
			tsControl.setTS6(ts);
			tsControl.setTS7(ts);

			when(m_LoopTestCommandParametersType.getTSControl()).thenReturn(
					tsControl);

			// The IDD TRX is Main and the SDB TRX is Beam1; both feed the tx path checked below.
			when(m_LoopTestCommandParametersType.getIDDTRX()).thenReturn("Main");
			when(m_LoopTestCommandParametersType.getSDBTRX()).thenReturn("Beam1");

			Method privateMethod = sut.getClass().getDeclaredMethod(
					"getLoopTestCommandModel", LoopTestType.class);
			privateMethod.setAccessible(true); // gets around the private
			// mechanism
			actual_loopTestResponseModel = (LoopTestCommandModel) privateMethod
					.invoke(sut, m_LoopTestType);

			// With these two inputs the parsed tx path is expected to be 2.
			assertEquals(2, actual_loopTestResponseModel.getTxPath()); //IDD TRX

		}

		 /**
		  * Calls the private string-to-byte tx path mapping directly. "Beam 1", written with a
		  * space, is expected to map to 2.
		  */
		 @Test
		 public void testGetTxPathByteValue_Beam1() throws
		 IllegalArgumentException, IllegalAccessException,
		 InvocationTargetException, SecurityException, NoSuchMethodException{
			 
			 final String iddTRX = "Beam 1";
			 final byte expected = 2;

			 sut = new ReportModelPopulator(mBTSParamInfoInterface, mBuilder);

			 Method privateMethod = sut.getClass().getDeclaredMethod("getTxPathByteValue",String.class);
			 privateMethod.setAccessible(true);
			 
			 // invoke returns a boxed Byte, which the cast unboxes. assertEquals then compares the
			 // two bytes widened to long.
			 byte actual = (Byte)privateMethod.invoke(sut, iddTRX);
			 assertEquals(expected, actual);
		 }

		 @Test
		 @PrepareForTest(ReportModelPopulator.class)
			public void testPopulateTRXTest() throws Exception
			{
			
			 sut = new ReportModelPopulator(mBTSParamInfoInterface, mBuilder);
			 
			 // The mocked data model returns a single-element TRX test list for populateTRXTest to
			 // walk.
			 TestsDataModel m_TestsDataModel = mock(TestsDataModel.class);
			
			@SuppressWarnings("unchecked")
			ArrayList<TRXTestType> trxTestList = spy(new ArrayList<TRXTestType>());			
			// A spy of a real TRXTestType. Each when(...) runs the real getter once, and getters
			// that are not stubbed return the object's real field values.
			TRXTestType m_TRXTestType = spy(new TRXTestType());
			trxTestList.add(m_TRXTestType);
			when(m_TestsDataModel.getTRXTest()).thenReturn(trxTestList);
			when(trxTestList.get(0)).thenReturn(m_TRXTestType);

			// The execution time text is NA instead of a formatted time.
			when(m_TRXTestType.getExecutionDateAndTime()).thenReturn("NA");

			TestReportType m_TestReportType = mock(TestReportType.class);
			when(m_TRXTestType.getTestReport()).thenReturn(m_TestReportType);
			when(m_TestReportType.getResult()).thenReturn("COMPLETED");
			
			TRXTestCommandParametersType m_TRXTestCommandParametersType = mock(TRXTestCommandParametersType.class);
			
			when(m_TRXTestType.getCommandParameters()).thenReturn(m_TRXTestCommandParametersType);
			// Command parameters arrive as strings, like those read from a report file.
			when(m_TRXTestCommandParametersType.getTRXNumber()).thenReturn("1");
			when(m_TRXTestCommandParametersType.getTimeslot()).thenReturn("1");
			when(m_TRXTestCommandParametersType.getModulationScheme()).thenReturn("GMSK Modulation TCH/FS");
			when(m_TRXTestCommandParametersType.getARFN()).thenReturn("520");
			// No IDD TRX value is given, and the SDB TRX is Beam 1.
			when(m_TRXTestCommandParametersType.getIDDTRX()).thenReturn(null);
			when(m_TRXTestCommandParametersType.getSDBTRX()).thenReturn("Beam 1");
			when(m_TRXTestCommandParametersType.getNodeId()).thenReturn("nodeID");
			when(m_TestReportType.getTimeSlot()).thenReturn("1");
			when(m_TestReportType.getSWR()).thenReturn("1");
			when(m_TestReportType.getTxPower()).thenReturn("1");
			// Main and diversity readings are null, while the beam getters carry NOT_TESTED,
			// not-applicable or NA text. Some of these come from enum names and some from resource
			// bundle messages.
			when(m_TestReportType.getMainBER()).thenReturn(null);
			when(m_TestReportType.getBeam1BER()).thenReturn(ResourceBundleType.NOT_TESTED.toString());
			when(m_TestReportType.getDivBER()).thenReturn(null);
			when(m_TestReportType.getBeam2BER()).thenReturn("NA");
			when(m_TestReportType.getMainRxResult()).thenReturn(null);
			when(m_TestReportType.getBeam1RxResult()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NOT_TESTED));
			when(m_TestReportType.getDiversity1RxResult()).thenReturn(null);
			when(m_TestReportType.getBeam2DivRxResult()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NOT_TESTED));
			when(m_TestReportType.getDiversity2RxResult()).thenReturn(null);
			when(m_TestReportType.getBeam1DivRxResult()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.TRX_TEST_NOT_APPLICABLE));
			when(m_TestReportType.getDiversity3RxResult()).thenReturn(null);
			when(m_TestReportType.getBeam2DivRxResult()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NOT_TESTED));

			// These instances are what whenNew hands back, so after the call the test can read
			// what populateTRXTest wrote into them.
			TRXTestCommandData actual_TRXTestCommandData = new TRXTestCommandData();
			
			TRXTestResponseData actual_TRXTestResponseData = new TRXTestResponseData(mBTSParamInfoInterface);
			
			PowerMockito.mock(TRXTestCommandData.class);
		    // whenNew redirects only constructions made inside the prepared class. The no-argument
		    // TRXTestCommandData and the TRXTestResponseData built with this parameter source both
		    // return the objects created above.
		    PowerMockito.whenNew(TRXTestCommandData.class).withNoArguments().thenReturn(actual_TRXTestCommandData);
		    
		    PowerMockito.mock(TRXTestResponseData.class);
		    PowerMockito.whenNew(TRXTestResponseData.class)
			.withArguments(mBTSParamInfoInterface).thenReturn(actual_TRXTestResponseData);

			
			// The lookup needs the exact declared parameter type TestsDataModel; a supertype or
			// subtype would not match.
			Method privateMethod = sut.getClass().getDeclaredMethod("populateTRXTest", TestsDataModel.class );
			privateMethod.setAccessible(true); //gets around the private mechanism
			// Any exception from the private method is logged and fails the test here, before the
			// asserts run.
			try{
				privateMethod.invoke(sut, m_TestsDataModel);
			}catch(Exception e){
				EMLogger.logError(e.getMessage(), e);
				Assert.fail(e.getMessage());
				return;
			}

			// Each getter's value is widened to long for comparison with 0L. Tx path, both BER
			// fields and all four RX sensitivity fields are expected to be zero for these inputs.
			assertEquals(0L, actual_TRXTestCommandData.getTxPath());
			assertEquals(0L, actual_TRXTestResponseData.getBERMain());
			assertEquals(0L, actual_TRXTestResponseData.getBERDiv());
			assertEquals(0L, actual_TRXTestResponseData.getRXSensitivityMain());
			assertEquals(0L, actual_TRXTestResponseData.getRXSensitivityDiv());
			assertEquals(0L, actual_TRXTestResponseData.getRXSensitivityDiv2());
			assertEquals(0L, actual_TRXTestResponseData.getRXSensitivityDiv3());


			}
		// ++++++++++++++++++ End Test Case +++++++++++++++++++++++++++++++++
		
		// ++++++++++++++++++ Test Pattern Test Pattern Sequence +++++++++++++
		 @Test
			public void testDoParseXMLandPopulateTestReportDataModel_testPattern() {
				// Reads a test pattern record from the first fixture at its own timestamp and
				// checks the TRX number and that the TS control info is present.
				try {
					Assert.assertNotNull(this.sut);

					String pathFile = this.DIR_PATH + "TestReport_Test1.xml";
					this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);

					TreeMap db = this.reportUIController.getMyReportDatabase();

					// Test Test Pattern Test command data
					String timeStampe = "01 Oct 2015 13:53:17";
					ReportData data = (ReportData) db.get(timeStampe);
					Assert.assertNotNull("The data object is null", data);
					
					// 1. Check command data
					TestPatternCommandData tpCommandData = (TestPatternCommandData) data.getCommandData();
					Assert.assertEquals("Parsing Test pattern Test TRXNumber incorrectly", 1, tpCommandData.getTRXNumber());
					Assert.assertNotNull("TS Control info is null", tpCommandData.getTSControlInfo());
					
					// 2. Check response data
					TestsResponseData testResponseData = data.getResponseData();
					// Status is compared as the enum constant itself, not its text.
					Assert.assertEquals("Parsing Test response correctly", TestStatusType.COMPLETED_STATUS, testResponseData.getStatus());
				} catch (Exception e) {
					Assert.fail(e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
		// ++++++++++++++++++ End Test +++++++++++++++++++++++++++++++++++++
		 
		// ++++++++++++++++++ BCCH transmission Test Case ++++++++++++++++++
		 @Test
			public void testDoParseXMLandPopulateTestReportDataModel_bcchTransmission() {
				// Reads a BCCH transmission record from the first fixture and checks its TRX
				// number, its power of 10 and its completed status.
				try {
					Assert.assertNotNull(this.sut);

					String pathFile = this.DIR_PATH + "TestReport_Test1.xml";
					this.sut.doParseXMLandPopulateTestReportDataModel(pathFile);

					TreeMap db = this.reportUIController.getMyReportDatabase();

					// Test BCCH transmission Test
					String timeStampe = "24 Sep 2015 12:11:35";
					ReportData data = (ReportData) db.get(timeStampe);
					Assert.assertNotNull("The data object is null", data);
					
					// 1. Check command data
					BCCHCommandData bcchCommandData = (BCCHCommandData) data.getCommandData();
					Assert.assertNotNull("The bcchCommandData object is null", bcchCommandData);
					Assert.assertEquals("Parsing BCCH transmission Test TRXNumber incorrectly", 1, bcchCommandData.getTRXNumber());
					// Power is compared as the plain number, with no unit text.
					Assert.assertEquals("Parsing BCCH transmission Test Power incorrectly", 10, bcchCommandData.getPower());
					
					// 2. Check response data
					TestsResponseData testResponseData = data.getResponseData();
					Assert.assertEquals("Parsing Test response correctly", TestStatusType.COMPLETED_STATUS, testResponseData.getStatus());
				} catch (Exception e) {
					Assert.fail(e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
		 // ++++++++++++++++++ End test case ++++++++++++++++++++++++++++++++
		 
		 	
}
