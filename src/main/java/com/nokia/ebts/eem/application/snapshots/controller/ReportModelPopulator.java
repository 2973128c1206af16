/*
 * Reads an all-tests report XML file through JAXB into a TestsDataModel, turns each recorded
 * test's command parameters and report results from text into the matching command and response
 * data objects, and hands each pair to a ReportUIController. populatesDataModel resolves the file
 * from a folder and fetches the controller through the builder. The parse method then unmarshals
 * the file and runs the per-test populators in a fixed order: TRX test, loop test, EAC output, EAC
 * input, TRX continuous transmission, cross-connection validity, test pattern and BCCH
 * transmission. Loop test, EAC input and cross-connection results go to the controller as ADD
 * operations carrying a ReportData; the other test types go through updateTestReportArea. The
 * helpers map label strings such as NA, ALL, OFF and TRX hopping to fixed numbers and parse
 * everything else as numbers, and each test's conversion runs inside a try block so that one
 * malformed entry is logged and skipped without stopping the rest.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.tests.bcchtransmission.BCCHCommandData;
import com.nokia.ebts.eem.tests.crossconnectionvalidity.CrossConnectionValidityCommandData;
import com.nokia.ebts.eem.tests.crossconnectionvalidity.CrossConnectionValidityResponseData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;
import com.nokia.ebts.eem.tests.eacoutput.EACOutputCommandData;
import com.nokia.ebts.eem.tests.eacoutput.EACOutputResponseData;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestResponseModel;
import com.nokia.ebts.eem.tests.snapshots.BCCHTestCommandParametersType;
import com.nokia.ebts.eem.tests.snapshots.BCCHTransmissionType;
import com.nokia.ebts.eem.tests.snapshots.CrossConnectionTestReportType;
import com.nokia.ebts.eem.tests.snapshots.CrossConnectionValidateCheckType;
import com.nokia.ebts.eem.tests.snapshots.EACInputType;
import com.nokia.ebts.eem.tests.snapshots.EACOutputType;
import com.nokia.ebts.eem.tests.snapshots.IOTestReportType;
import com.nokia.ebts.eem.tests.snapshots.LoopTestCommandParametersType;
import com.nokia.ebts.eem.tests.snapshots.LoopTestOutputForTRXNumberType;
import com.nokia.ebts.eem.tests.snapshots.LoopTestReportType;
import com.nokia.ebts.eem.tests.snapshots.LoopTestType;
import com.nokia.ebts.eem.tests.snapshots.TRXContinuousTransmissionType;
import com.nokia.ebts.eem.tests.snapshots.TRXTestType;
import com.nokia.ebts.eem.tests.snapshots.TSControlType;
import com.nokia.ebts.eem.tests.snapshots.TSType;
import com.nokia.ebts.eem.tests.snapshots.TestPatternTSType;
import com.nokia.ebts.eem.tests.snapshots.TestPatternTransmissionCommandParametersType;
import com.nokia.ebts.eem.tests.snapshots.TestPatternTransmissionType;
import com.nokia.ebts.eem.tests.snapshots.TestsDataModel;
import com.nokia.ebts.eem.tests.testpatterntransmission.TestPatternCommandData;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestModulationEnum;
import com.nokia.ebts.eem.tests.testscommon.TestOSCModulationEnumEX5;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import com.nokia.ebts.eem.tests.testsreport.ReportData;
import com.nokia.ebts.eem.tests.testsreport.ReportUIController;
import com.nokia.ebts.eem.tests.trxcontinuoustransmission.TRXContTransCommandData;
import com.nokia.ebts.eem.tests.trxcontinuoustransmission.TRXContTransCommandDataEX5MP1;
import com.nokia.ebts.eem.tests.trxtest.TRXTestCommandData;
import com.nokia.ebts.eem.tests.trxtest.TRXTestResponseData;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * This class extends SnapshotsModelPopulator to fill data for all Test report. 
 * It uses TestsDataModel to fill the data model into all SW tests. 
 *
 */
public class ReportModelPopulator extends SnapshotsModelPopulator {
	/**
	 * Parameter info of the base station, passed on when a main tests controller has to be created
	 * and to every TRXTestResponseData this class builds.
	 */
	private BTSParamInfoInterface myBTSParamInfo = null;
	/**
	 * Shared by all populators, which call it without a null check, so it must be set before any
	 * of them runs; populatesDataModel sets it, and the parse method sets it lazily when it is
	 * called directly.
	 */
	private ReportUIController myReportUIController = null;
	/**
	 * Supplies the ReportUIController; the default builder delegates back to
	 * getReportUIControllerInstance, while the second constructor lets a caller supply a different
	 * one.
	 */
	private ReportModelPopulatorBuilder myBuilder;
	/**
	 * 10^7 as a long, 10,000,000; it scales the fractional loop test error rates to whole numbers,
	 * so a FER of 0.0025 is stored as 25000.
	 */
	private static final long TEN_MILLION = (long)Math.pow(10,7);
	/**
	 * Used as a substring after upper-casing, so any modulation text containing QPSK, AQPSK
	 * included, counts as OSC.
	 */
	private static final String OSC_ENABLED = "QPSK";
	/**
	 * Compared case-insensitively against the whole modulation text, unlike the substring test on
	 * the constant above.
	 */
	private static final String AQPSK = "AQPSK";

	/**
	 * Uses the default builder, so the report controller is looked up through the controller
	 * repository.
	 */
	public ReportModelPopulator(BTSParamInfoInterface btsParamInfo) {
		myBTSParamInfo = btsParamInfo;
		// Accepts file names of one or more word characters followed by the fixed suffix, for
		// example Site1_All_Tests_Report.xml; a name containing a hyphen or a space does not
		// match.
		myDataFilePattern = Pattern.compile("^\\w+_All_Tests_Report.xml$");
		myBuilder = new ReportModelPopulatorBuilder();
	}

	/**
	 * Same as the other constructor, except that the controller lookup goes through the given
	 * builder.
	 */
	public ReportModelPopulator(BTSParamInfoInterface btsParamInfo, ReportModelPopulatorBuilder builder) {
		myBTSParamInfo = btsParamInfo;
		myDataFilePattern = Pattern.compile("^\\w+_All_Tests_Report.xml$");
		myBuilder = builder;
	}

	/**
	 * Entry point for loading a snapshot folder: it resolves the data file, fetches the report
	 * controller, then parses and populates.
	 */
	@Override
	public void populatesDataModel(String folder) throws EMException, FileNotFoundException, JAXBException {
		EMLogger.logMethodEntry();
		// Runs first because the parse call below reads myDataFilePath, which this call refreshes
		// from the given folder.
		updateDataFilePath(folder);
		// The controller is fetched before parsing because every populator pushes its results
		// straight into it.
		myReportUIController = myBuilder.getReportUIControllerRef(this);

		doParseXMLandPopulateTestReportDataModel(myDataFilePath);
		EMLogger.logMethodExit();
	}

	/**
	 * Finds the main tests controller in the repository. If the lookup throws, it creates one,
	 * initialises it in SNAPSHOT state with the stored parameter info, and then asks it for its
	 * report controller.
	 */
	private ReportUIController getReportUIControllerInstance(){
		
		TestsMainUIController testMainUIController = null;
		ReportUIController reportUIController = null;
		
		try {
			testMainUIController = (TestsMainUIController) ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		} catch (EMException e) {
			// A failed lookup is only logged, because the creation below recovers from it.
			EMLogger.logError(e.getStackTrace().toString(), e);
			
			try {
				// A controller created here is initialised in SNAPSHOT state before use; if
				// creation or init fails, the checked EMException is rethrown unchecked with a
				// message.
				testMainUIController = (TestsMainUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
				testMainUIController.init(EMState.SNAPSHOT, myBTSParamInfo);
			} catch (EMException ex) {
				throw new EMRuntimeException(ex ,"Failed to instantiate TestMainUIController");
			}
		}
		
		// The report controller always comes from the main controller, whether that controller was
		// found or newly created.
		reportUIController = (ReportUIController) testMainUIController.getReportControllerReference();
		
		return reportUIController;
	}
	
	/**
	 * Public, so it can be called on its own with any file path; it reloads the controller
	 * reference when populatesDataModel has not already set it. An unreadable or invalid file
	 * surfaces as a JAXBException before any populator runs.
	 */
	public void doParseXMLandPopulateTestReportDataModel(String myTestURL)  throws JAXBException, EMException {
		TestsDataModel testsDataModel = null;
		// Passing a package name makes JAXB look up the generated binding classes of the package
		// that holds TestsDataModel.
		JAXBContext context = JAXBContext .newInstance(TestsDataModel.class .getPackage().getName());
		Unmarshaller unmarshaller = context.createUnmarshaller();
		@SuppressWarnings("unchecked")
		JAXBElement<TestsDataModel> jaxbElement = (JAXBElement<TestsDataModel>) unmarshaller.unmarshal(new File(myTestURL));
		testsDataModel = jaxbElement.getValue();

		if (testsDataModel != null) {
			
			// Covers direct calls that bypass populatesDataModel, since the populators below
			// dereference the controller without checking it.
			if(null == myReportUIController ) {
				myReportUIController = myBuilder.getReportUIControllerRef(this);
			}
			// This order is the order in which entries reach the report controller, so reordering
			// these calls changes the order of rows added to the report.
			populateTRXTest(testsDataModel);
						
			populateLoopTest(testsDataModel);
			
			populateEACOutput(testsDataModel);
			
			populateEACInput(testsDataModel);
			
			populateTRXContinuousTransmission(testsDataModel);
			
			populateCrossConnectionValidityCheck(testsDataModel);
			
			populateTestPatternTransmissionTest(testsDataModel.getTestPatternTransmission());
			
			populateBCCHTransmissionTest(testsDataModel.getBCCHTransmission());
			
		}
	}


	/**
	 * Converts each BCCH transmission entry into BCCHCommandData plus a status-only
	 * TestsResponseData. Null list elements are skipped, and any exception in one entry is logged
	 * so that the following entries still load.
	 */
	private void populateBCCHTransmissionTest(List<BCCHTransmissionType> bcchTransmissionTests) {
		BCCHCommandData bcchComandData = null;
		TestsResponseData testResponseData = null;
		if(bcchTransmissionTests != null) {
			for(BCCHTransmissionType bcchTransmission : bcchTransmissionTests) {
				if(bcchTransmission != null) {
					try{
						// The command data is null when the entry has no command parameters; it is
						// still passed to the controller together with the status.
						bcchComandData = populateBCCHComandData(bcchTransmission.getCommandParameters());
						if(bcchComandData != null) {
							bcchComandData.setTimeStamp(bcchTransmission.getExecutionDateAndTime());
						}
						testResponseData = new TestsResponseData();
						// A missing test report throws a NullPointerException here, which the
						// catch below turns into a log line for this entry only.
						testResponseData.setStatus(TestsUtil.getStatus(bcchTransmission.getTestReport().getResult()));
						myReportUIController.updateTestReportArea(bcchComandData, testResponseData);
					}catch (Exception ex) {
						EMLogger.logError("Cannot populate TestPatternTransmissionType Test Report: " +ex.getMessage(), ex);
					}
				}
			}
		}
	}

	/**
	 * Builds BCCH command data from text fields; missing ARFN, power or TRX number become 0
	 * through the converters, while non-numeric text throws NumberFormatException to the caller's
	 * catch.
	 */
	private BCCHCommandData populateBCCHComandData(BCCHTestCommandParametersType commandParameters) {
		BCCHCommandData bcchCmdData = null;
		if(commandParameters != null) {
			bcchCmdData = new BCCHCommandData();
			bcchCmdData.setTestType(TestType.BCCH_NAME);
			bcchCmdData.setARFN(convertStringToShort(commandParameters.getARFN()));
			bcchCmdData.setPower(getPowerVal(commandParameters.getPower()));
			bcchCmdData.setTRXNumber(convertStringToByte(commandParameters.getTRXNumber()));
			// BSIC is optional; without it BCC and NCC are never set on the command data.
			if(commandParameters.getBSIC() != null) {
				bcchCmdData.setBCC(convertStringToByte(commandParameters.getBSIC().getBCC()));
				bcchCmdData.setNCC(convertStringToByte(commandParameters.getBSIC().getNCC()));
			}
		}
		return bcchCmdData;
	}

	/**
	 * A null string gives 0; otherwise Byte.parseByte requires an integer in -128..127, so "200"
	 * or "abc" throws NumberFormatException to the caller.
	 */
	private byte convertStringToByte(String byteStr) {
		byte byteVal = 0;
		if(byteStr != null) {
			byteVal = Byte.parseByte(byteStr);
		}
		return byteVal;
	}

	/**
	 * Same rule as the byte converter with the short range: null gives 0, and a value outside
	 * -32768..32767 or a non-numeric one throws.
	 */
	private short convertStringToShort(String shortStr) {
		short shortVal = 0;
		if(shortStr != null) {
			shortVal = Short.parseShort(shortStr);
		}
		return shortVal;
	}

	/**
	 * Handles test pattern entries the same way as BCCH entries: command data from the parameters,
	 * a status-only response, and a per-entry try so a bad entry is logged and skipped.
	 */
	private void populateTestPatternTransmissionTest(List<TestPatternTransmissionType> testsPatterns) {
		TestPatternCommandData testCommandData = null;
		TestsResponseData testResponseData = null;
		if(testsPatterns != null) {
			for(TestPatternTransmissionType testPattern : testsPatterns) {
				if(testPattern != null) {
					try{
						testCommandData = populateTestsPatternCommandData(testPattern.getCommandParameters());
						if(testCommandData != null) {
							testCommandData.setTimeStamp(testPattern.getExecutionDateAndTime());
						}
						testResponseData = new TestsResponseData();
						testResponseData.setStatus(TestsUtil.getStatus(testPattern.getTestReport().getResult()));
						myReportUIController.updateTestReportArea(testCommandData, testResponseData);
					}catch (Exception ex) {
						EMLogger.logError("Cannot populate TestPatternTransmissionType Test Report: " +ex.getMessage(), ex);
					}
				}
			}
		}
	}

	/**
	 * Unlike the BCCH path, the TRX number is parsed directly, so a null or non-numeric value
	 * throws NumberFormatException and the whole entry is skipped by the caller.
	 */
	private TestPatternCommandData populateTestsPatternCommandData(TestPatternTransmissionCommandParametersType commandParameters) {
		TestPatternCommandData testPatterndCmdData = null;
		if(commandParameters != null) {
			testPatterndCmdData = new TestPatternCommandData();
			testPatterndCmdData.setTRXNumber(Byte.parseByte(commandParameters.getTRXNumber()));
			testPatterndCmdData.setTestType(TestType.TEST_PATTERN_NAME);
			testPatterndCmdData.setTSControlInfo(populateTSControlInfo(commandParameters.getTS()));
		}
		return testPatterndCmdData;
	}

	/**
	 * Produces one TSControlData per listed timeslot, in list order; a null list gives a null
	 * array, and null elements stay null in the array.
	 */
	private TSControlData[] populateTSControlInfo(List<TestPatternTSType> ts) {
		TSControlData[] tsControlData = null;
		if(ts != null) {
			tsControlData = new TSControlData[ts.size()];
			for(int index = 0; index < ts.size(); index++) {
				tsControlData[index] = populateTsControlData(ts.get(index));
			}
		}
		return tsControlData;
	}

	/**
	 * Copies selection, ARFN, modulation flags, data pattern and power from one timeslot entry;
	 * without a modulation, the OSC, AQPSK and modulation fields are left unset.
	 */
	private TSControlData populateTsControlData(TestPatternTSType testPatternTSType) {
		TSControlData tsControlData = null;
		String modulation;
		if(testPatternTSType != null) {
			tsControlData = new TSControlData();
			tsControlData.setIsTimeSlotSelected(testPatternTSType.isISTSSelected());
			tsControlData.setARFN(convertStringToShort(testPatternTSType.getARFN()));
			modulation = testPatternTSType.getModulation();
			if(modulation != null) {
				// Both flags are derived from the same text: "AQPSK" gives OSC mode 1 because it
				// contains QPSK, and AQPSK mode 1 because it matches exactly, while plain "GMSK"
				// gives 0 for both.
				tsControlData.setMyOSCMode(getOscMode(modulation));
				tsControlData.setMyAQPSKMode(getAQPSKMode(modulation));
				tsControlData.setModulation(getModulationValueFromStr(modulation));
			}
			// Only the first two characters are converted, yet the text must be at least three
			// characters long; a shorter pattern leaves the data pattern unset.
			if(testPatternTSType.getDataPattern() != null && testPatternTSType.getDataPattern().length() >= 3) {
				tsControlData.setDataPattern((short) TestsUtil.testPatternStringToByteDataPatternVal(testPatternTSType.getDataPattern().substring(0, 2)));
			}
			tsControlData.setPower(getPowerVal(testPatternTSType.getPower()));
		}
		return tsControlData;
	}

	/**
	 * Returns 1 for an exact case-insensitive match with AQPSK and 0 otherwise; the caller
	 * guarantees the text is not null.
	 */
	private byte getAQPSKMode(String modulation) {
		return Byte.valueOf(Integer.toString(modulation.equalsIgnoreCase(AQPSK)? 1 : 0));
	}

	/**
	 * Upper-cases first, so "qpsk" and "aqpsk" both yield 1.
	 */
	private int getOscMode(String modulation) {
		return modulation.toUpperCase().contains(OSC_ENABLED)? 1 : 0;
	}

	/**
	 * Power text equal, ignoring case, to the localised OFF label maps to 16; other text is parsed
	 * as a byte, and null gives 0.
	 */
	private byte getPowerVal(String power) {
		byte powerVal = 0;
		if(power != null ) {
			powerVal = (power.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.OFF))? (byte)16:convertStringToByte(power));
		}
		return powerVal;
	}

	/**
	 * Chooses the OSC modulation table when the text contains QPSK and the standard table
	 * otherwise, then looks the text up in it; a failed lookup is logged and yields 0. A null
	 * argument throws NullPointerException.
	 */
	protected byte getModulationValueFromStr(String modulation) {
		byte modulationVal = 0;
		TestModulationEnum modulationitem;
		TestModulationEnum modulationEnum = modulation.toUpperCase().contains(OSC_ENABLED)?new TestOSCModulationEnumEX5():new TestModulationEnum();
		try{
			modulationitem = modulationEnum.getModulationEnumFromStr(modulation);
			modulationVal = modulationitem.getModulationValue();
		}catch (EMException ex) {
			EMLogger.logError("Cannot find valid modulation",ex);
		}
		return modulationVal;
	}

	/**
	 * Converts the single cross-connection validity entry, when present, into command and response
	 * data and adds it to the report; any failure while converting is logged rather than thrown,
	 * despite the declared EMException.
	 */
	private void populateCrossConnectionValidityCheck(TestsDataModel testsDataModel) throws EMException {
		CrossConnectionValidityCommandData crossConnValCommandData;
		CrossConnectionValidityResponseData crossConnValResponseData;
		// No entry in the file means no cross-connection row is added.
		if(null == testsDataModel.getCrossConnectionValidityCheck()) {
			return;
		}
		try {
			CrossConnectionValidateCheckType crossConnVal = 
				testsDataModel.getCrossConnectionValidityCheck();
			crossConnValCommandData = 
				getCrossConnectionValidityCommandData(crossConnVal);
			crossConnValCommandData.setTestType(TestType.XC_VALIDITY_CHECK_NAME);
			crossConnValResponseData = 
				getCrossConnectionValidityResponseData(crossConnVal);	
			ReportData myReportData = new ReportData();
			myReportData.setCommandData(crossConnValCommandData);
			myReportData.setResponseData(crossConnValResponseData);
			// Sent as an ADD operation carrying a ReportData, not through updateTestReportArea as
			// the list-based tests are.
			myReportUIController.updateReportUI(OperationType.ADD, myReportData);
		}catch (Exception ex) {
			EMLogger.logError("Cannot populate CrossConnection Validity Check Test Report: " +ex.getMessage(), ex);
		}
	}

	/**
	 * Translates the text fields of the cross-connection report into the byte and int fields of
	 * the response data. Yes/no fields go through getYesNoByteValue, and the line interface status
	 * fields fill a fixed array. A missing primary sync source throws NullPointerException out to
	 * the caller's catch.
	 */
	private CrossConnectionValidityResponseData getCrossConnectionValidityResponseData(CrossConnectionValidateCheckType crossConnVal) {
		CrossConnectionValidityResponseData crossConnValResponseData = new CrossConnectionValidityResponseData();
		CrossConnectionTestReportType crossTestReport = crossConnVal.getTestReport();
		String statusString = crossTestReport.getResult();
		// The status is null when the result text matches no TestStatusType name.
		TestStatusType status = getTestStatusFromStr(statusString);
		crossConnValResponseData.setStatus(status);
		String failureReasonString = crossTestReport.getFailureReason();
		if(failureReasonString != null){
			crossConnValResponseData.setFailureReason(failureReasonString);
		}
		String byPassCapPresentStr = crossTestReport.getByPassCapPresent();
		// YES gives 1, NO gives 0, and anything else, null included, gives the default constant.
		byte byPassCapPresent = getYesNoByteValue (byPassCapPresentStr);
		crossConnValResponseData.setBypassCapacityPresent(byPassCapPresent);
		String mPlaneConfiguredStr = crossTestReport.getMPlaneConfigured();
		byte mPlaneConfigured = getYesNoByteValue(mPlaneConfiguredStr); 
		crossConnValResponseData.setOMUConfigured(mPlaneConfigured);

		// A non-numeric count is logged and leaves the carrier count untouched instead of aborting
		// the conversion.
		String controlPlaneConfigured = crossTestReport.getControlPlaneConfigured();
		if(controlPlaneConfigured != null){
			try{
				crossConnValResponseData.setNoOfConfiguredCarriers(Integer.parseInt(controlPlaneConfigured));
			}catch (NumberFormatException e) {
				EMLogger.logError("Cannot parse to integer" + e.toString(), e);
			}
		}
		String edapPresent = crossTestReport.getEDAPPresent();
		crossConnValResponseData.setEDAPPresent(getYesNoByteValue(edapPresent));
		String csdapPresent = crossTestReport.getCSDAPPresent();
		crossConnValResponseData.setMyCSDAPPresent(getYesNoByteValue(csdapPresent));
		String omuConfigured = crossTestReport.getOMUConfigured();
		crossConnValResponseData.setOMUConfigured( getYesNoByteValue(omuConfigured));
		String noOfCarriersConfigured = crossTestReport.getNoOfCarriersConfigured();
		if(noOfCarriersConfigured != null) {
			try{
				crossConnValResponseData.setNoOfConfiguredCarriers(Integer.parseInt(noOfCarriersConfigured));
			}catch (NumberFormatException e) {
				EMLogger.logError("Cannot parse to integer" + e.toString(), e);
			}
		}
		// The last space-separated token is taken as the second argument and all earlier tokens as
		// the first, each followed by a space: "A B C" gives "A B " and "C", while a single token
		// "C" gives "" and "C".
		String[] primSyncSrcArrayStr = crossTestReport.getPrimSyncSrc().split(" ");
		int length = primSyncSrcArrayStr.length - 1;
		String firstStr = "";
		for(int i = 0; i < length; i++){
			firstStr += primSyncSrcArrayStr[i] + " ";
		}
		String secondStr = primSyncSrcArrayStr[length];
		byte primSyncSrc = TestsUtil.
			getPrimarySyncSourceByte(firstStr, secondStr);
		crossConnValResponseData.setPrimarySyncSource(primSyncSrc);

		String lineIfModeStr = crossTestReport.getLineIfMode();
		// Read before the PWE mapping below because that mapping depends on this mode value.
		byte lineIfMode = TestsUtil.getLineIFModeByte(lineIfModeStr);
		crossConnValResponseData.setPIUType(lineIfMode);

		String pweConfigured = crossTestReport.getPWEConfigured();
		crossConnValResponseData.setPWEType(getPWEConfiguredByteValue(pweConfigured,lineIfMode)); 
		// Built in a separate method because the sixteen status fields are separate getters.
		byte[] lineIFStatusArray = getLineIFStatusArray(crossTestReport);
		crossConnValResponseData.setLineIFStatus(lineIFStatusArray);
		return crossConnValResponseData;
	}

	/**
	 * Slot i holds the converted status of line interface i+1, so the array always has 16 entries
	 * whatever the report contains.
	 */
	private byte[] getLineIFStatusArray(CrossConnectionTestReportType crossTestReport) {
		byte[] lineIFStatusArray = new byte[16];
		lineIFStatusArray[0] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF1Status());
		lineIFStatusArray[1] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF2Status());
		lineIFStatusArray[2] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF3Status());
		lineIFStatusArray[3] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF4Status());
		lineIFStatusArray[4] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF5Status());
		lineIFStatusArray[5] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF6Status());
		lineIFStatusArray[6] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF7Status());
		lineIFStatusArray[7] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF8Status());
		lineIFStatusArray[8] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF9Status());
		lineIFStatusArray[9] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF10Status());
		lineIFStatusArray[10] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF11Status());
		lineIFStatusArray[11] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF12Status());
		lineIFStatusArray[12] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF13Status());
		lineIFStatusArray[13] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF14Status());
		lineIFStatusArray[14] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF15Status());
		lineIFStatusArray[15] = TestsUtil.getLineIFStatusByteValue(crossTestReport.getLineIF16Status());
		return lineIFStatusArray;
	}

	/**
	 * ENABLED gives 1 and DISABLED gives 0, NA gives 5, and the advanced-mode default line state
	 * gives 6 only when the line interface mode is 6. Any other combination, null included, falls
	 * through to the default constant.
	 */
	private byte getPWEConfiguredByteValue(String pweConfigured, byte lineIfMode) {
		if(pweConfigured != null ) {
			if(pweConfigured.equals(TestsConstants.ENABLED)) {
				return 1;
			}
			if(pweConfigured.equals(TestsConstants.DISABLED)) {
				return 0;
			}
			// With any other line interface mode this label is not matched here and ends at the
			// default constant.
			if(pweConfigured.equals(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE) && (lineIfMode == 6)) {
				return 6;
			}
			if(pweConfigured.equals(TestsConstants.NA)) {
				return 5;
			}
		}
		return (byte) EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
	}

	/**
	 * Shared by several yes/no report fields even though the parameter name mentions only one of
	 * them.
	 */
	private byte getYesNoByteValue(String byPassCapPresentStr) {
		if (byPassCapPresentStr != null) {
			if( byPassCapPresentStr.equals (TestsConstants.YES_STR )) {
				return 1;
			}
			if( byPassCapPresentStr.equals (TestsConstants.NO_STR )) {
				return 0;
			}
		}
		return (byte) EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
	}

	/**
	 * Compares the text exactly, case included, with each status constant's toString; a null
	 * result throws NullPointerException on the first comparison.
	 */
	private TestStatusType getTestStatusFromStr(String result) {
		if(result.equals(TestStatusType.COMPLETED_STATUS.toString())){
			return TestStatusType.COMPLETED_STATUS;
		}
		if(result.equals(TestStatusType.FAIL_DUE_TO_ABRUPT_DISCONNECTION_STATUS.toString())){
			return TestStatusType.FAIL_DUE_TO_ABRUPT_DISCONNECTION_STATUS;
		}
		if(result.equals(TestStatusType.FAIL_STATUS.toString())){
			return TestStatusType.FAIL_STATUS;
		}
		if(result.equals(TestStatusType.ONGOING_STATUS.toString())){
			return TestStatusType.ONGOING_STATUS;
		}
		if(result.equals(TestStatusType.PARTIALLY_PASS_STATUS.toString())){
			return TestStatusType.PARTIALLY_PASS_STATUS;
		}
		if(result.equals(TestStatusType.PASS_STATUS.toString())){
			return TestStatusType.PASS_STATUS;
		}
		if(result.equals(TestStatusType.START_REQ_STATUS.toString())){
			return TestStatusType.START_REQ_STATUS;
		}
		if(result.equals(TestStatusType.STOP_REQ_STATUS.toString())){
			return TestStatusType.STOP_REQ_STATUS;
		}
		if(result.equals(TestStatusType.UNKNOWN_STATUS.toString())){
			return TestStatusType.UNKNOWN_STATUS;
		}
		// No match gives null; the loop test caller checks for this, while the cross-connection
		// and EAC input callers store it as is.
		return null;
	}

	/**
	 * Only the execution timestamp is copied; the cross-connection command data carries no other
	 * parameters here.
	 */
	private CrossConnectionValidityCommandData getCrossConnectionValidityCommandData(CrossConnectionValidateCheckType crossConnVal) {
		CrossConnectionValidityCommandData crossConnValCommandData = new CrossConnectionValidityCommandData();
		String executionDateAndTime = crossConnVal.getExecutionDateAndTime();
		crossConnValCommandData.setTimeStamp(executionDateAndTime);
		return crossConnValCommandData;
	}

	/**
	 * Converts each TRX continuous transmission entry, choosing the command data class from
	 * whether the entry has a data pattern, and pushes it with a status-only response.
	 */
	private void populateTRXContinuousTransmission(TestsDataModel testsDataModel) {
		TRXContTransCommandData myTRXTestCommandData = null;
		TestsResponseData myTRXTestResponseData = null;
		if(null == testsDataModel.getTRXContinuousTransmission()) {
			return;
		}
		List<TRXContinuousTransmissionType> trxContinuousTransmissionTypeList = testsDataModel.getTRXContinuousTransmission();
		for (int index = 0; index < trxContinuousTransmissionTypeList.size(); index++) {
			try {
				// A non-empty data pattern selects the subclass that can hold it; a null or empty
				// pattern uses the base class, and a missing parameters element throws to the
				// catch below.
				if (trxContinuousTransmissionTypeList.get(index).getCommandParameters().getDataPattern() != null && !trxContinuousTransmissionTypeList.get(index).getCommandParameters().getDataPattern().equals("")) {
					myTRXTestCommandData = new TRXContTransCommandDataEX5MP1();
					((TRXContTransCommandDataEX5MP1)myTRXTestCommandData).setMyDataPattern((byte)TestsUtil.getLoopedBitPatternShortValue(trxContinuousTransmissionTypeList.get(index).getCommandParameters().getDataPattern()));
				} else {
					myTRXTestCommandData = new TRXContTransCommandData();
				}
				myTRXTestResponseData = new TestsResponseData();
				myTRXTestCommandData.setTestType(TestType.TRX_CONT_TRANS_NAME);
				myTRXTestCommandData.setTimeStamp(trxContinuousTransmissionTypeList.get(index).getExecutionDateAndTime());
				// Byte.parseByte throws NumberFormatException on null or out-of-range text, which
				// skips this entry only.
				myTRXTestCommandData.setTRXNumber(Byte.parseByte(trxContinuousTransmissionTypeList.get(index).getCommandParameters().getTRXNumber()));
				myTRXTestResponseData.setStatus(TestsUtil.getStatus(trxContinuousTransmissionTypeList.get(index).getTestReport().getResult()));
				myReportUIController.updateTestReportArea(myTRXTestCommandData,myTRXTestResponseData);
			} catch (Exception ex) {
				EMLogger.logError("Cannot populate TRX Continuous Transmission Test Report: " +ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Converts the single EAC input entry, when present, and adds it to the report as an ADD
	 * operation; failures are logged.
	 */
	private void populateEACInput(TestsDataModel testsDataModel) {
		EACInputCommandData eacIputCommandData;
		EACInputResponseData eacInputResponseData;
		if(null == testsDataModel.getEACInput()) {
			return;
		}
		try {
			EACInputType eacInput = testsDataModel.getEACInput();
			eacIputCommandData = getEACInputCommandData(eacInput);
			eacIputCommandData.setTestType(TestType.EAC_INPUT_NAME);
			eacInputResponseData = getEACInputResponseData(eacInput);
			ReportData myReportData = new ReportData();
			myReportData.setCommandData(eacIputCommandData);
			myReportData.setResponseData(eacInputResponseData);
			myReportUIController.updateReportUI(OperationType.ADD, myReportData);
		}catch (Exception ex) {
			EMLogger.logError("Cannot populate EAC Input Test Report: " +ex.getMessage(), ex);
		}
	}

	/**
	 * Only the result status is carried over; it may be null when the text matches no known
	 * status.
	 */
	private EACInputResponseData getEACInputResponseData(EACInputType eacInput) {
		EACInputResponseData eacInputResponseData = new EACInputResponseData();
		IOTestReportType eacInputReport = eacInput.getTestReport(); 
		String statusString = eacInputReport.getResult();
		TestStatusType status = getTestStatusFromStr(statusString);
		eacInputResponseData.setStatus(status);
		return eacInputResponseData;
	}

	/**
	 * Copies only the execution timestamp into the command data.
	 */
	private EACInputCommandData getEACInputCommandData(EACInputType eacInput) {
		EACInputCommandData eacInputCommandData = new EACInputCommandData();
		String executionDateAndTime = eacInput.getExecutionDateAndTime();
		eacInputCommandData.setTimeStamp(executionDateAndTime);
		return eacInputCommandData;
	}

	/**
	 * Each EAC output entry yields fresh command and response objects holding only test type,
	 * timestamp and status, pushed with updateTestReportArea.
	 */
	private void populateEACOutput(TestsDataModel testsDataModel) {
		EACOutputCommandData myTRXTestCommandData = null;
		EACOutputResponseData myTRXTestResponseData = null;
		if(null == testsDataModel.getEACOutput()) 
			return;
		List<EACOutputType> eacOutputType = testsDataModel.getEACOutput();
		for (int index = 0; index < eacOutputType.size(); index++) {
			try {
				myTRXTestCommandData = new EACOutputCommandData(6);
				myTRXTestResponseData = new EACOutputResponseData();
				myTRXTestCommandData.setTestType(TestType.EAC_OUTPUT_NAME);
				myTRXTestCommandData.setTimeStamp(eacOutputType.get(index).getExecutionDateAndTime());
				myTRXTestResponseData.setStatus(TestsUtil.getStatus(eacOutputType.get(index).getTestReport().getResult()));
				myReportUIController.updateTestReportArea(myTRXTestCommandData,myTRXTestResponseData);
			} catch (Exception ex) {
				EMLogger.logError("Cannot populate EAC Output Test Report: " +ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Converts every loop test entry into command and response models and adds each one to the
	 * report as an ADD operation; a failure in one entry is logged and the loop continues.
	 */
	private void populateLoopTest(TestsDataModel testsDataModel) {
		LoopTestCommandModel loopTestCommandModel;
		LoopTestResponseModel loopTestResponseModel;
		LoopTestType loopTest;
		if (null == testsDataModel.getLoopTest())
			return;
		// The cast requires the list from the data model to be an ArrayList; it sits outside the
		// per-entry try block.
		ArrayList<LoopTestType> loopTestReportList = (ArrayList<LoopTestType>)testsDataModel.getLoopTest();
		// The size is read once before the loop.
		for(int i=0,length = loopTestReportList.size();i<length;i++) {
			try {
				loopTest = loopTestReportList.get(i);
				loopTestCommandModel = getLoopTestCommandModel(loopTest);
				loopTestCommandModel.setTestType(TestType.LOOP_TEST_NAME);
				loopTestResponseModel = getLoopTestResponseModel(loopTest);
				ReportData myReportData = new ReportData();
				myReportData.setCommandData(loopTestCommandModel);
				myReportData.setResponseData(loopTestResponseModel);
				myReportUIController.updateReportUI(OperationType.ADD,myReportData);
			} catch (Exception ex) {
				EMLogger.logError("Cannot populate Loop Test Report: " +ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Builds the response model from the per-TRX output of a loop test. Many optional numeric
	 * fields are parsed in their own try blocks so that bad text leaves just that field unset,
	 * while RX quality, the RX readings and the duration text are not guarded and any failure
	 * there drops the entry in the caller.
	 */
	private LoopTestResponseModel getLoopTestResponseModel(LoopTestType loopTest) {
		LoopTestResponseModel loopTestResponseModel = new LoopTestResponseModel();
		LoopTestReportType loopTestReport = null;
		LoopTestOutputForTRXNumberType forTRXNumberType = loopTest.getOutputForTRXNumber();
		// Without per-TRX output the model is returned with none of its fields set.
		if(forTRXNumberType != null) {
			loopTestReport = forTRXNumberType.getTestReport();
			// Node id text goes through getNodeIdFromStr, so NA, ALL and numeric text are all
			// accepted.
			String nodeIdString = loopTestReport.getNodeId();
			if(nodeIdString != null){
				try{
					Byte nodeID = getNodeIdFromStr(nodeIdString);
					loopTestResponseModel.setNodeId(nodeID);	
				}catch (NumberFormatException e) {
					EMLogger.logError("Cannot parse node ID" + e.toString(), e);
				}
			}
			String beamIdString = loopTestReport.getBeamId();
			if(beamIdString != null){
				try{
					// The beam id uses the node id mapping as well, so ALL resolves the same way
					// for both.
					Byte beamID = getNodeIdFromStr(beamIdString);
					loopTestResponseModel.setBeamId(beamID);
				}catch (NumberFormatException e) {
					EMLogger.logError("Cannot parse beam ID" + e.toString(), e);
				}
			}
			String result = loopTestReport.getResult();
			TestStatusType status = getTestStatusFromStr(result);
			// An unrecognised result leaves the model's status at whatever its constructor set.
			if(status != null) {
				loopTestResponseModel.setStatus(status);
			}
			String failureReasonString = loopTestReport.getFailureReason();
			if(failureReasonString != null){
				try{
					NackReasonType nackReasonType = TestsUtil.getNackReasonTypeFromText(failureReasonString);
					loopTestResponseModel.setFailureReason(nackReasonType);	
				}catch (EMException e) {
					EMLogger.logError("Cannot set Failure Reason " + e.toString(), e);
				}
			}
			// Splitting on the literal "Ms" and trimming turns "1500 Ms" into "1500", which parses
			// to 1500; a missing duration throws NullPointerException out of this method.
			String[] durationArray = loopTestReport.getActualTestDuration().split("Ms");
			String actualDurationString = durationArray[0].trim();
			try{
				long actualDuration = Long.parseLong(actualDurationString);
				loopTestResponseModel.setActualDuration(actualDuration);	
			}catch (NumberFormatException e) {
				EMLogger.logError("Cannot parse Actual Duration " + e.toString(), e);
			}

			try{
				// SNR must fit a byte; anything else is logged and leaves the average SNR unset.
				Byte snr = Byte.parseByte(loopTestReport.getSNR());
				loopTestResponseModel.setAverageSnr(snr);
			}catch (NumberFormatException e) {
				EMLogger.logError("Cannot parse AverageSNG " + e.toString(), e);
			}
			// Not guarded: non-numeric or missing RX quality throws NumberFormatException and the
			// caller drops the whole entry.
			Byte rxQuality = Byte.parseByte(loopTestReport.getRXQuality());
			loopTestResponseModel.setRxQuality(rxQuality);
			String mainRXStr = loopTestReport.getMainRX();
			String beam1RXStr = loopTestReport.getBeam1RX();
			String[] mainRXStringArray = null;
			// The main reading is preferred and the beam 1 reading is used only when it is absent;
			// if both are absent the array stays null and the index below throws.
			if(mainRXStr != null) {
				mainRXStringArray = mainRXStr.split(" ");
			}else if(beam1RXStr != null) {
				mainRXStringArray = beam1RXStr.split(" ");
			}
			// Only the first space-separated token is used, so trailing text after the number is
			// ignored.
			String mainRXString = mainRXStringArray[0];
			if(mainRXString.equals(TestsConstants.NA)) {
				loopTestResponseModel.setMainRxLevel((byte)-1);
			} else {
				try{
					// The reading is shifted up by 130 before being stored: "-100" becomes 30 and
					// "-110" becomes 20, while NA is stored as -1 instead.
					byte mainRX = (byte) (Integer.parseInt(mainRXString) + 130);
					loopTestResponseModel.setMainRxLevel(mainRX);
				}catch (NumberFormatException e) {
					EMLogger.logError("Cannot parse MainRX value " + e.toString(), e);
				}
			}

			String divRXStr = loopTestReport.getDiversityRX();
			String beam2RxStr = loopTestReport.getBeam2RX();
			String[] diversityRXStringArr = null;
			if(divRXStr != null) {
				diversityRXStringArr =  divRXStr.split(" ");
			}else if(beam2RxStr != null) {
				diversityRXStringArr = beam2RxStr.split(" ");
			}
			String diversityRXString = diversityRXStringArr[0];
			if(diversityRXString.equals(TestsConstants.NA)) {
				loopTestResponseModel.setDiversityRxLevel((byte)-1);
			} else {
				try{
					// Same shift by 130, but this parse goes through Byte.parseByte, so "-100"
					// gives 30 while text below -128, such as "-130", throws and is only logged.
					byte diversityRX = (byte)(Byte.parseByte(diversityRXString) + 130);
					loopTestResponseModel.setDiversityRxLevel(diversityRX);
				}catch (NumberFormatException e) {
					EMLogger.logError("Cannot parse DiversityRX value " + e.toString(), e);
				}
			}

			try{
				String ferString = loopTestReport.getFER();
				// The fraction is scaled by ten million and truncated: "0.0025" becomes 25000 and
				// "0.00000001" becomes 0. Non-numeric text is logged, but null text throws
				// NullPointerException, which this catch does not handle.
				long fer =(long)((Double.parseDouble(ferString))*TEN_MILLION);
				loopTestResponseModel.setFer(fer);
			}catch (NumberFormatException e) {
				EMLogger.logError("Cannot parse FER value " + e.toString(), e);
			}
			try{
				String berString = loopTestReport.getBER();
				// BER is scaled the same way as FER, so "0.01" is stored as 100000.
				long ber = (long)((Double.parseDouble(berString))*TEN_MILLION);
				loopTestResponseModel.setBer(ber);
			}catch (NumberFormatException e) {
				EMLogger.logError("Cannot parse BER value " + e.toString(), e);
			}
			try{
				String rber1String = loopTestReport.getRBER1();
				long rber1 = (long)((Double.parseDouble(rber1String))*TEN_MILLION);
				loopTestResponseModel.setRber1b(rber1);
			}catch (NumberFormatException e) {
				EMLogger.logError("Cannot parse RBER1 value " + e.toString(), e);
			}
			try{
				String rber2String = loopTestReport.getRBER2();
				long rber2 = (long) (Double.parseDouble(rber2String)*TEN_MILLION);
				loopTestResponseModel.setRber2(rber2);
			}catch (NumberFormatException e) {
				EMLogger.logError("Cannot parse RBER2 value " + e.toString(), e);
			}
			// The second diversity reading falls back to the beam 1 diversity reading, with the
			// same NA and +130 rules as above.
			String div2RXStr = loopTestReport.getDiversity2RX();
			String beam1DivRXStr = loopTestReport.getBeam1DiversityRX();
			String[] diversity2RXStringArr = null;
			if(div2RXStr != null) {
				diversity2RXStringArr = div2RXStr.split(" ");
			}else if(beam1DivRXStr != null) {
				diversity2RXStringArr = beam1DivRXStr.split(" ");
			}
			String diversity2RXString = diversity2RXStringArr[0];
			if(diversity2RXString.equals(TestsConstants.NA)) {
				loopTestResponseModel.setDiversity2RxLevel((byte)-1);
			} else {
				try{
					byte diversity2RX = (byte)(Byte.parseByte(diversity2RXString) + 130);
					loopTestResponseModel.setDiversity2RxLevel(diversity2RX);
				}catch (NumberFormatException e) {
					EMLogger.logError("Cannot parse Diversity2RX value " + e.toString(), e);
				}
			}
			// The third diversity reading falls back to the beam 2 diversity reading, with the
			// same NA and +130 rules.
			String div3RXStr = loopTestReport.getDiversity3RX();
			String beam2DivStr = loopTestReport.getBeam2DiversityRX();
			String[] diversity3RXStringArr = null;
			if(div3RXStr != null) {
				diversity3RXStringArr = div3RXStr.split(" ");
			}else if(beam2DivStr != null) {
				diversity3RXStringArr = beam2DivStr.split(" ");
			}
			String diversity3RXString = diversity3RXStringArr[0];
			if(diversity3RXString.equals(TestsConstants.NA)) {
				loopTestResponseModel.setDiversity3RxLevel((byte)-1);
			} else {
				try{
					byte diversity3RX = (byte)(Byte.parseByte(diversity3RXString) + 130);
					loopTestResponseModel.setDiversity3RxLevel(diversity3RX);
				}catch (NumberFormatException e) {
					EMLogger.logError("Cannot parse Diversity3RX value " + e.toString(), e);
				}
			}
		}
		return loopTestResponseModel;
	}

	/**
	 * Builds the loop test command model from the text parameters. Most numeric fields are parsed
	 * in their own try blocks and only logged on failure, while the node id, beam id, TS control
	 * block and test duration are not guarded, so failures there skip the entry in the caller.
	 */
	private LoopTestCommandModel getLoopTestCommandModel(LoopTestType loopTest) {

		LoopTestCommandModel loopTestCommandModel = new LoopTestCommandModel();
		LoopTestCommandParametersType loopTestCommandParameters = loopTest.getCommandParameters();
		String timeStamp = loopTest.getExecutionDateAndTime();
		loopTestCommandModel.setTimeStamp(timeStamp);
		try{
			// Byte.parseByte also rejects null with NumberFormatException, so a missing TRX number
			// only logs and leaves the field unset.
			Byte trxNumber = Byte.parseByte(loopTestCommandParameters.getTRXNumber());
			loopTestCommandModel.setTRXNumber(trxNumber);
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse TRXNumber value " + e.toString(), e);
		}
		try{
			Byte timeSlot = Byte.parseByte(loopTestCommandParameters.getTimeslot());
			loopTestCommandModel.setTimeSlot(timeSlot);
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse TimeSlot value " + e.toString(), e);
		}
		// The loop type and loop data text are converted by TestsUtil without a local guard.
		Byte loopType = TestsUtil.getLoopbackPointByteValue(loopTestCommandParameters.getLoopType());
		loopTestCommandModel.setLoopbackPoint(loopType);
		Short loopData = TestsUtil.getLoopedBitPatternShortValue(loopTestCommandParameters.getLoopData());
		loopTestCommandModel.setLoopedData(loopData);
		try{
			Byte measureSeq = Byte.parseByte(loopTestCommandParameters.getMeasureSeq());
			// The measure sequence text is stored as the OSC training sequence of the model.
			loopTestCommandModel.setMyOscTrainingSequence(measureSeq);
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse MyOscTrainingSeq value " + e.toString(), e);
		}
		try{
			Byte nonMeasureSeq = Byte.parseByte(loopTestCommandParameters.getNonMeasureSeq());
			loopTestCommandModel.setMyNonMeasureTrainingSeq(nonMeasureSeq);
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse MyNonMeasureTrainingSeq value " + e.toString(), e);
		}
		try{
			Byte measureSeqSet = Byte.parseByte(loopTestCommandParameters.getMeasureSeqSet());
			loopTestCommandModel.setMyMeasureTrainingSeqSet(measureSeqSet); 
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse MyMeasureTrainingSeqSet value " + e.toString(), e);
		}
		try{
			Byte nonMeasureSeqSet = Byte.parseByte(loopTestCommandParameters.getNonMeasureSeqSet());
			loopTestCommandModel.setMyNonMeasureTrainingSeqSet(nonMeasureSeqSet); 
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse MyNonMeasureTrainingSeqSet value " + e.toString(), e);
		}
		try{
			// The diversity text is first resolved to a ReceiverBranchesEnum and then to its byte;
			// a lookup failure is logged at fatal level and leaves diversity unset.
			ReceiverBranchesEnum diversityEnumValue = ReceiverBranchesEnum.getReceiverBranchesEnum(loopTestCommandParameters.getDiversityInfo());
			Byte diversityInfo = TestsUtil.getDiversityByteValue(diversityEnumValue);
			loopTestCommandModel.setDiversityInfo(diversityInfo);
		}catch (EMException e) {
			EMLogger.logFatal("Cannot get the ReceiverBrachesEnum"+e,e);
		}
		short modulationScheme= TestsUtil.getModulationMethodByteValue(loopTestCommandParameters.getModulationScheme());
		loopTestCommandModel.setChannelType(modulationScheme); 

		try{
			// Only the first space-separated token counts: "30 x" sets 30, while a missing
			// duration throws NullPointerException, which this catch does not handle.
			String[] durationArray = loopTestCommandParameters.getTestDuration().split(" ");
			String duration = durationArray[0];
			loopTestCommandModel.setDuration(Integer.parseInt(duration));
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse TestDuration value " + e.toString(), e);
		}
		try{
			// Parsed as a float and truncated to an int, so "95.5" becomes 95.
			int passCriteriaPercentage = (int) Float.parseFloat(loopTestCommandParameters.getPassCriteriaPercentage());
			loopTestCommandModel.setCriteriaPass(passCriteriaPercentage);
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse CriteriaPass value " + e.toString(), e);
		}

		try{
			int partialPassCriteriaPercentage = (int) Float.parseFloat(loopTestCommandParameters.getPartialPassCriteriaPercentage());
			loopTestCommandModel.setCriteriaPartialPass(partialPassCriteriaPercentage);
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse CriteriaPartialPass value " + e.toString(), e);
		}

		String nodeID = loopTestCommandParameters.getNodeId();
		// Both ids use the NA, ALL and numeric mapping of getNodeIdFromStr; a null id throws and
		// skips the entry.
		loopTestCommandModel.setNodeID(getNodeIdFromStr(nodeID));
		String beamID = loopTestCommandParameters.getBeamId();
		loopTestCommandModel.setBeamId(getNodeIdFromStr(beamID));
		TSControlType tsControl = loopTestCommandParameters.getTSControl();
		// Always eight slots, filled in order from TS0 to TS7; a missing TS control block or
		// timeslot throws NullPointerException.
		TSControlData[] tsControlInfo = new TSControlData[8];
		TSType ts0 = tsControl.getTS0();
		tsControlInfo[0] = getTSControl(ts0);
		TSType ts1 = tsControl.getTS1();
		tsControlInfo[1] = getTSControl(ts1);
		TSType ts2 = tsControl.getTS2();
		tsControlInfo[2] = getTSControl(ts2);
		TSType ts3 = tsControl.getTS3();
		tsControlInfo[3] = getTSControl(ts3);
		TSType ts4 = tsControl.getTS4();
		tsControlInfo[4] = getTSControl(ts4);
		TSType ts5 = tsControl.getTS5();
		tsControlInfo[5] = getTSControl(ts5);
		TSType ts6 = tsControl.getTS6();
		tsControlInfo[6] = getTSControl(ts6);
		TSType ts7 = tsControl.getTS7();
		tsControlInfo[7] = getTSControl(ts7);
		loopTestCommandModel.setTSControlInfo(tsControlInfo);
		String iddTRX = loopTestCommandParameters.getIDDTRX();
		String sdbTRX = loopTestCommandParameters.getSDBTRX();
		// The IDD TX path is preferred; the SDB path is used only when IDD is absent, and with
		// neither the TX path is never set.
		if(iddTRX != null) {
			loopTestCommandModel.setTxPath(getTxPathByteValue(iddTRX));		
		}else if(sdbTRX != null) {
			loopTestCommandModel.setTxPath(getTxPathByteValue(sdbTRX));
		}
		return loopTestCommandModel;
	}

	/**
	 * NA maps to 0xFF, which is -1 as a signed byte; other text is resolved through TRXStateEnum
	 * by its path string.
	 */
	private byte getTxPathByteValue(String iddTRX) {
		if(iddTRX.equals(TestsConstants.NA)) {
			return (byte)0xFF;
		}
		return (byte) TRXStateEnum.getTRXStateEnumByTRXPathStr(iddTRX).getTxPathValue();
	}

	/**
	 * Builds one loop test timeslot entry. Power and each AGC or ARFN field are parsed separately,
	 * so one bad field is logged and left unset without losing the others.
	 */
	private TSControlData getTSControl(TSType ts) {
		TSControlData tsControl = new TSControlData();
		String power = ts.getPower();
		// The localised OFF label maps to power 16, as in getPowerVal, but the comparison here is
		// case-sensitive and null power throws NullPointerException.
		if(power.equals(EMResourceBundle.getMessage(ResourceBundleType.OFF))){
			tsControl.setPower((byte)16);
		}else{
			try{
				tsControl.setPower(Byte.parseByte(power));
			}catch (NumberFormatException e) {
				EMLogger.logError("Cannot parse Power value " + e.toString(), e);
			}
		}

		try{
			Byte agcMain = Byte.parseByte(ts.getAGCMain());
			tsControl.setAGCMain(agcMain);
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse AGCMain value " + e.toString(), e);
		}
		try{
			Byte agcDiversity = Byte.parseByte(ts.getAGCDiversity());
			tsControl.setAGCDiv(agcDiversity);
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse AGCDiversity value " + e.toString(), e);
		}
		try{
			short arfn = Short.parseShort(ts.getARFN());
			tsControl.setARFN(arfn);
		}catch (NumberFormatException e) {
			EMLogger.logError("Cannot parse ARFN value " + e.toString(), e);
		}
		return tsControl;
	}

	/**
	 * NA gives the default node id constant; ALL gives the lean GSM all-beams value when lean GSM
	 * is enabled and 7 otherwise; any other text must parse as a byte. Null input throws
	 * NullPointerException.
	 */
	private byte getNodeIdFromStr(String nodeID) {
		// The flag is read on every call, so a change to it between entries affects how later ALL
		// labels map.
		boolean leanGSMEnabled = TestsWithReportController.isleanGSMEnabled();
		if (nodeID.equals(TestsConstants.NA) ) {
			return TestsConstants.DEFAULT_NODE_ID_VALUE;
		}else if (leanGSMEnabled && nodeID.equals(TestsConstants.NODE_ID_LABEL_ALL)) {
			return TestsConstants.getAllBeamIDValueForLeanGSM();
		}else if (nodeID.equals(TestsConstants.NODE_ID_LABEL_ALL)){
			// Fallback value for ALL when lean GSM is disabled.
			return 7;
		}
		// Non-numeric or out-of-range text throws NumberFormatException, which callers either
		// catch locally or let end the current entry.
		return Byte.parseByte(nodeID);
	}

	/**
	 * The command side requires TRX number, timeslot, ARFN, node id and beam id; the report side
	 * requires timeslot, and its beam id, written only with lean GSM, is read when present. Any
	 * other missing value skips the whole entry. The beam readings fall back from the main or
	 * diversity values to the beam values when the former are absent.
	 */
	private void populateTRXTest(TestsDataModel testsDataModel) throws EMException {
		TRXTestCommandData myTRXTestCommandData = null;
		TRXTestResponseData myTRXTestResponseData = null;
		if(null == testsDataModel.getTRXTest()) {
			return;
		}
		List<TRXTestType> trxTestList = testsDataModel.getTRXTest();
		for (int index = 0; index < trxTestList.size(); index++) {

			try {
				// Fresh command and response objects are created for each entry so that no values
				// carry over from the previous one.
				myTRXTestCommandData = new TRXTestCommandData();
				myTRXTestResponseData = new TRXTestResponseData(myBTSParamInfo);
				myTRXTestCommandData.setTestType(TestType.TRX_TEST_NAME);
				myTRXTestCommandData.setTimeStamp(trxTestList.get(index).getExecutionDateAndTime());
				myTRXTestCommandData.setTRXNumber(Byte.parseByte(trxTestList.get(index).getCommandParameters().getTRXNumber()));
				myTRXTestCommandData.setTimeSlot(Byte.parseByte(trxTestList.get(index).getCommandParameters().getTimeslot()));
				// The modulation scheme text is converted by TestsUtil; the ARFN below goes
				// through getARFNFromStr so that the hopping label becomes -1.
				myTRXTestCommandData.setModulation(TestsUtil.convertStringToByteModulationValue(trxTestList.get(index).getCommandParameters().getModulationScheme()));
				myTRXTestCommandData.setARFN(getARFNFromStr(trxTestList.get(index).getCommandParameters().getARFN()));
				String txPathIDDTRX = trxTestList.get(index).getCommandParameters().getIDDTRX();
				String txPathSDBTRX = trxTestList.get(index).getCommandParameters().getSDBTRX();

				// IDD is preferred over SDB, matching the loop test rule; with neither present the
				// TX path is never set.
				if(txPathIDDTRX != null) {
					myTRXTestCommandData.setTxPath(getTxPathByteValue(txPathIDDTRX));		
				}else if(txPathSDBTRX != null) {
					myTRXTestCommandData.setTxPath(getTxPathByteValue(txPathSDBTRX));
				}
				myTRXTestCommandData.setNodeID(getNodeIdFromStr(trxTestList.get(index).getCommandParameters().getNodeId()));
				myTRXTestCommandData.setBeamId(getNodeIdFromStr(trxTestList.get(index).getCommandParameters().getBeamId()));
				// The status comes from TestsUtil.getStatus, unlike the exact-name matching of
				// getTestStatusFromStr used by other tests.
				myTRXTestResponseData.setStatus(TestsUtil.getStatus(trxTestList.get(index).getTestReport().getResult()));
				String reportBeamId = trxTestList.get(index).getTestReport().getBeamId();
				if(reportBeamId != null) {
					myTRXTestResponseData.setBeamId(getNodeIdFromStr(reportBeamId));
				}
				String failureReasonStr = trxTestList.get(index).getTestReport().getFailureReason();
				if(null !=failureReasonStr){
					// The failure reason text is looked up as a NackReasonType; an unknown text
					// throws EMException and skips the entry.
					myTRXTestResponseData.setFailureReason(TestsUtil.getNackReasonTypeFromText(trxTestList.get(index).getTestReport().getFailureReason()));
				}
				myTRXTestResponseData.setTimeslot(Byte.parseByte(trxTestList.get(index).getTestReport().getTimeSlot()));
				String swr = trxTestList.get(index).getTestReport().getSWR();
				// SWR is optional, but when present it must parse as a byte.
				if(swr != null) {
					myTRXTestResponseData.setSWRValue(Byte.parseByte(trxTestList.get(index).getTestReport().getSWR()));
				}
				// TX power has no null check here and is passed to TestsUtil as read.
				myTRXTestResponseData.setTXPower(TestsUtil.getTRXTestTxPower(trxTestList.get(index).getTestReport().getTxPower()));
				String mainBER = trxTestList.get(index).getTestReport().getMainBER();
				String beam1BER = trxTestList.get(index).getTestReport().getBeam1BER();

				if(mainBER != null) {
					myTRXTestResponseData.setBERMain(TestsUtil.getTRXTestBERMainInt(mainBER));
				}else if(beam1BER != null) {
					myTRXTestResponseData.setBERMain(TestsUtil.getTRXTestBERMainInt(beam1BER));
				}

				String mainRxResult = trxTestList.get(index).getTestReport().getMainRxResult();
				String beam1RxResult = trxTestList.get(index).getTestReport().getBeam1RxResult();
				if(mainRxResult != null) {
					myTRXTestResponseData.setRXSensitivityMain(TestsUtil.getTRXTestMainRxResult(mainRxResult));
				}else if(beam1RxResult != null) {
					myTRXTestResponseData.setRXSensitivityMain(TestsUtil.getTRXTestMainRxResult(beam1RxResult));
				}

				String divBER = trxTestList.get(index).getTestReport().getDivBER();
				String beam2BER = trxTestList.get(index).getTestReport().getBeam2BER();
				if(divBER != null) {
					myTRXTestResponseData.setBERDiv(TestsUtil.getTRXTestDivBER(divBER));
				}else if(beam2BER != null) {
					myTRXTestResponseData.setBERDiv(TestsUtil.getTRXTestDivBER(beam2BER));
				}

				String div1RxResult = trxTestList.get(index).getTestReport().getDiversity1RxResult();
				String beam2RxResult = trxTestList.get(index).getTestReport().getBeam2RxResult();
				if(div1RxResult != null) {
					myTRXTestResponseData.setRXSensitivityDiv(TestsUtil.getTRXTestDiversityRxResult(div1RxResult));
				}else if(beam2RxResult != null) {
					myTRXTestResponseData.setRXSensitivityDiv(TestsUtil.getTRXTestDiversityRxResult(beam2RxResult));
				}

				String div2RxResult = trxTestList.get(index).getTestReport().getDiversity2RxResult();
				String beam1DivRxResult = trxTestList.get(index).getTestReport().getBeam1DivRxResult();
				if(div2RxResult != null) {
					myTRXTestResponseData.setRXSensitivityDiv2(TestsUtil.getTRXTestDiversityRxResult(div2RxResult));
				}else if(beam1DivRxResult != null) {
					myTRXTestResponseData.setRXSensitivityDiv2(TestsUtil.getTRXTestDiversityRxResult(beam1DivRxResult));
				}

				String div3RxResult = trxTestList.get(index).getTestReport().getDiversity3RxResult();
				String beam2DivRxResult = trxTestList.get(index).getTestReport().getBeam2DivRxResult();
				if(div3RxResult != null) {
					myTRXTestResponseData.setRXSensitivityDiv3(TestsUtil.getTRXTestDiversityRxResult(div3RxResult));
				}else if(beam2DivRxResult != null) {
					myTRXTestResponseData.setRXSensitivityDiv3(TestsUtil.getTRXTestDiversityRxResult(beam2DivRxResult));
				}

				// Pushed only after every required field converted; an exception anywhere above
				// sends the entry to the catch instead.
				myReportUIController.updateTestReportArea(myTRXTestCommandData, myTRXTestResponseData);
			} catch (Exception ex) {
				// The first log line records the stack trace array object as text; the second
				// carries the exception message.
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				EMLogger.logError("Cannot populate TRX Test report: " +ex.getMessage(), ex);
			}	
		}
	}

	/**
	 * The TRX hopping label gives -1; anything else must parse as a short, and null throws
	 * NullPointerException.
	 */
	private short getARFNFromStr(String arfn) {
		if (arfn.equals(TestsConstants.TRX_HOPPING.toString())) {
			return -1;
		} else {
			return Short.parseShort(arfn);
		}
	}

	@Override
	public String toString() {
		// A fixed display label, independent of the loaded data.
		return "Test Report Model Data";
	}	

	/**
	 * Inner class, so each instance belongs to a populator; it returns the populator's controller
	 * by calling the private lookup of the populator it is given.
	 */
	protected class ReportModelPopulatorBuilder {
		/**
		 * Uses the argument rather than the enclosing instance, so the controller comes from
		 * whichever populator is passed in.
		 */
		public ReportUIController getReportUIControllerRef(ReportModelPopulator reportModelPopulator) {
			return reportModelPopulator.getReportUIControllerInstance();
		}
	}
}
