/*
 * Unit tests for TRXTestUIController, built on Mockito mocks for its three builders and its UI.
 * setUp gives the controller a mocked TRXTestUI whose TRX combo box reports index 0 and whose beam
 * and IDD getters return real label and combo instances, so the tests can read back the visibility
 * and enabled flags the controller sets. Private methods (getErrStrForErrIconState,
 * sendTRXTestCommand) are reached by reflection. prepareDataForSendCommandTest stubs each
 * collaborator sendTRXTestCommand asks the builders and the UI for. It also keeps the command data
 * object that getCommandDataInstance returns, so a test can check the tx path written into it.
 */
package com.nokia.ebts.eem.tests.trxtest;

import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsreport.ReportData;
import com.nokia.ebts.eem.tests.testsreport.ReportUIController;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.powermock.core.classloader.annotations.PrepareForTest;

/**
 * Names ReportUIController for PowerMock class preparation; the mocks in this class are all
 * created with plain Mockito calls.
 */
@PrepareForTest(ReportUIController.class)
public class TRXTestUIControllerTest {
	/**
	 * Controller under test, rebuilt before every test so no state carries over between cases.
	 */
	TRXTestUIController sut;
	/**
	 * Mocked UI; its getters are stubbed in setUp and again in prepareDataForSendCommandTest.
	 */
	TRXTestUI mTRXTestUI;
	EMComboBoxEDT mTRXCbBox;
	
	/**
	 * One-element list by default, holding mTRXData at index 0 to match the combo box's stubbed
	 * selected index of 0; the icon-mapping tests replace it with three real TRXData objects.
	 */
	TRXData[] trxDataList;
	TRXData mTRXData;

	/**
	 * The beam and IDD labels and combo boxes are real instances, not mocks, so setVisible and
	 * setEnabled calls made by the controller change the state the assertions read.
	 */
	EMLabel beamLbl;
	EMLabel iddLbl;
	EMComboBoxEDT beamCbBox;
	EMComboBoxEDT iddCbBox;

	/**
	 * Reflective handle reused by the tests that call private controller methods.
	 */
	Method method;

	/**
	 * Mocked builder that hands the controller its collaborators: command data, icon mapping,
	 * model dispatcher, command sender and response data.
	 */
	TRXTestUIController.TRXTestBuilder myBuilder;

	TestsWithReportController.TestsWithReportControllerBuilder mTestsWithReportControllerBuilder;
	TestsController.TestsControllerBuilder mTestsControllerBuilder;

	/**
	 * Real command data object returned through getCommandDataInstance; kept so the send tests can
	 * read the tx path the controller stored in it.
	 */
	private TRXTestCommandData trxTestCmdData;

	@Before
	public void setUp() {
		// The three builder mocks must exist before the controller is constructed, because the
		// constructor takes them.
		myBuilder = mock(TRXTestUIController.TRXTestBuilder.class);
		mTestsWithReportControllerBuilder = mock(TestsWithReportController.TestsWithReportControllerBuilder.class);
		mTestsControllerBuilder = mock(TestsController.TestsControllerBuilder.class);
		sut = new TRXTestUIController(myBuilder, mTestsWithReportControllerBuilder, mTestsControllerBuilder);

		mTRXTestUI = mock(TRXTestUI.class);
		mTRXCbBox = mock(EMComboBoxEDT.class);

		// Stubs on the mock are looked up when each call is made, so the UI reference can be set
		// before its getters are stubbed below.
		sut.setTRXTestUIRef(mTRXTestUI);

		mTRXData = mock(TRXData.class);

		trxDataList = new TRXData[] { mTRXData };

		when(mTRXTestUI.getJTRXCbBox()).thenReturn(mTRXCbBox);
		when(mTRXCbBox.getSelectedIndex()).thenReturn(0);

		// getInstance supplies working components whose flags keep their values, unlike mocked
		// ones that would always return false.
		beamLbl = EMLabel.getInstance();
		iddLbl = EMLabel.getInstance();
		beamCbBox = EMComboBoxEDT.getInstance();
		iddCbBox = EMComboBoxEDT.getInstance();

		when(mTRXTestUI.getPlatyBeamLbl()).thenReturn(beamLbl);
		when(mTRXTestUI.getPlatyIDDTRXLbl()).thenReturn(iddLbl);
		when(mTRXTestUI.getJBeamCbBox()).thenReturn(beamCbBox);
		when(mTRXTestUI.getJIDDTRXCbBox()).thenReturn(iddCbBox);
		// Installed last, after every UI stub is in place.
		sut.setTRXDataList(trxDataList);
	}

	@After
	public void tearDown() {
		sut = null;
		mTRXTestUI = null;
		mTRXCbBox = null;

		trxDataList = null;
		mTRXData = null;

		beamLbl = null;
		iddLbl = null;
		beamCbBox = null;
		iddCbBox = null;
	}

	/*
	 * Testcase <testSetStateOfIDDTRXLblAndCBBox_001> : Verification of
	 * setStateOfIDDTRXLblAndCBBox method for IDD state 4
	 */
	@Test
	public void testSetStateOfIDDTRXLblAndCBBox_001() {
		// IDD state 4 expects the beam row hidden and the IDD row shown and enabled. Across the
		// three cases: 4 gives IDD visible and enabled, 5 gives IDD visible but disabled, 6 gives
		// IDD hidden with the beam row shown.
		when(mTRXData.getIddDptrxState()).thenReturn(4);

		sut.setStateOfIDDTRXLblAndCBBox();
		try {
			// Waits 100 ms before reading component state; an interrupt is logged and fails the
			// test instead of passing silently.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("An exception occurs" + e);
		}
		/* Tests on return from the invocation of the method under test */
		Assert.assertEquals("Return value is not correct", false, beamLbl.isVisible());
		Assert.assertEquals("Return value is not correct", false, beamCbBox.isVisible());
		Assert.assertEquals("Return value is not correct", true, iddLbl.isVisible());
		Assert.assertEquals("Return value is not correct", true, iddCbBox.isVisible());
		Assert.assertEquals("Return value is not correct", true, iddLbl.isEnabled());
		Assert.assertEquals("Return value is not correct", true, iddCbBox.isEnabled());
	}

	/*
	 * Testcase <testSetStateOfIDDTRXLblAndCBBox_002> : Verification of
	 * setStateOfIDDTRXLblAndCBBox method for IDD state 6
	 */
	@Test
	public void testSetStateOfIDDTRXLblAndCBBox_002() {
		// IDD state 6 expects the opposite layout: beam label and combo visible, IDD label and
		// combo hidden and disabled.
		when(mTRXData.getIddDptrxState()).thenReturn(6);

		sut.setStateOfIDDTRXLblAndCBBox();

		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("An exception occurs" + e);
		}
		/* Tests on return from the invocation of the method under test */
		Assert.assertEquals("Return value is not correct", true, beamLbl.isVisible());
		Assert.assertEquals("Return value is not correct", true, beamCbBox.isVisible());
		Assert.assertEquals("Return value is not correct", false, iddLbl.isVisible());
		Assert.assertEquals("Return value is not correct", false, iddCbBox.isVisible());
		Assert.assertEquals("Return value is not correct", false, iddLbl.isEnabled());
		Assert.assertEquals("Return value is not correct", false, iddCbBox.isEnabled());
	}

	/*
	 * Testcase <testSetStateOfIDDTRXLblAndCBBox_003> : Verification of
	 * setStateOfIDDTRXLblAndCBBox method for IDD state 5
	 */
	@Test
	public void testSetStateOfIDDTRXLblAndCBBox_003() {
		// IDD state 5 keeps the IDD row visible, as state 4 does, but expects both IDD components
		// disabled.
		when(mTRXData.getIddDptrxState()).thenReturn(5);

		sut.setStateOfIDDTRXLblAndCBBox();

		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("An exception occurs" + e);
		}
		/* Tests on return from the invocation of the method under test */
		Assert.assertEquals("Return value is not correct", false, beamLbl.isVisible());
		Assert.assertEquals("Return value is not correct", false, beamCbBox.isVisible());
		Assert.assertEquals("Return value is not correct", true, iddLbl.isVisible());
		Assert.assertEquals("Return value is not correct", true, iddCbBox.isVisible());
		Assert.assertEquals("Return value is not correct", false, iddLbl.isEnabled());
		Assert.assertEquals("Return value is not correct", false, iddCbBox.isEnabled());
	}

	/*
	 * Testcase <testGetErrStrForErrIconState_001> : Verification of
	 * getErrStrForErrIconState method for 2 beam trx
	 */
	@Test
	public void testGetErrStrForErrIconState_001() {
		try {
			// The error icon state for a beam-2 TRX, TRX number 1, part of the sector
			// configuration, is expected to map to TESTS_BEAM_2_TRX_LABEL.
			IconStateType iconState = IconStateType.TEST_BEAM_2_TRX_ERROR_ICON_STATE;
			byte trxNumber = 1;
			String returnValue = null;

			when(mTRXData.getTRXNumber()).thenReturn(trxNumber);
			when(mTRXData.isPartOfSectorConfiguration()).thenReturn(true);

			// The parameter types must match the declared signature exactly; the primitive
			// byte.class is used, since looking up Byte.class would throw NoSuchMethodException.
			method = (sut.getClass()).getDeclaredMethod("getErrStrForErrIconState",
			        new Class[] { IconStateType.class, byte.class });
			method.setAccessible(true);
			// invoke boxes trxNumber into a Byte and reflection unboxes it for the primitive
			// parameter.
			returnValue = (String) method.invoke(sut, new Object[] { iconState, trxNumber });
			/* Tests on return from the invocation of the method under test */
			Assert.assertEquals("Return value is not correct", TestsConstants.TESTS_BEAM_2_TRX_LABEL, returnValue);

		} catch (Exception e) {
			// Reflection failures (missing method, access, or an exception thrown inside the
			// target) all end here and fail the test.
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("An exception occurred" + e);
		}
	}

	/*
	 * Testcase <testGetErrStrForErrIconState_002> : Verification of
	 * getErrStrForErrIconState method for auxiliaryTrx
	 */
	@Test
	public void testGetErrStrForErrIconState_002() {
		try {
			// The auxiliary-TRX error icon state is expected to map to
			// TESTS_4UD_AUXLIARY_TRX_LABEL.
			IconStateType iconState = IconStateType.TEST_4UD_AUXILIARY_TRX_ERROR_ICON_STATE;
			byte trxNumber = 1;
			String returnValue = null;

			when(mTRXData.getTRXNumber()).thenReturn(trxNumber);
			when(mTRXData.isPartOfSectorConfiguration()).thenReturn(true);

			method = (sut.getClass()).getDeclaredMethod("getErrStrForErrIconState",
			        new Class[] { IconStateType.class, byte.class });
			method.setAccessible(true);
			returnValue = (String) method.invoke(sut, new Object[] { iconState, trxNumber });
			/* Tests on return from the invocation of the method under test */
			Assert.assertEquals("Return value is not correct", TestsConstants.TESTS_4UD_AUXLIARY_TRX_LABEL, returnValue);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("An exception occurred" + e);
		}
	}

	/*
	 * Testcase <testSendTRXTestCommand_001> : Verification of sendTRXTestCommand
	 * method IDD_diversity
	 */
	@Test
	public void testSendTRXTestCommand_001() {
		try {
			// IDD combo visible, enabled and showing IDD_MAIN, beam combo hidden, IDD state 4;
			// with this input the controller is expected to write tx path 2.
			iddCbBox.setVisible(true);
			iddCbBox.setEnabled(true);
			iddCbBox.addItem(TestsConstants.IDD_MAIN);
			iddCbBox.setSelectedItem(TestsConstants.IDD_MAIN);
			beamCbBox.setVisible(false);

			when(mTRXData.getIddDptrxState()).thenReturn(4);

			prepareDataForSendCommandTest();

			// An empty parameter-type array selects the no-argument sendTRXTestCommand.
			method = (sut.getClass()).getDeclaredMethod("sendTRXTestCommand", new Class[] {});
			method.setAccessible(true);
			method.invoke(sut, new Object[] {});
			// Logs the tx path before the assertion so the value shows up in the log even when the
			// check fails.
			EMLogger.logError(Short.toString(trxTestCmdData.getTxPath()));
			/* Tests on variable change by method under test */
			Assert.assertEquals("Return value is not correct", Short.valueOf((short) 2),
			        Short.valueOf(trxTestCmdData.getTxPath()));

		} catch (Exception e) {

			EMLogger.logError("An exception occurs" + e, e);
			Assert.fail("An exception occurs" + e);
		}
	}

	/*
	 * Testcase <testSendTRXTestCommand_002> : Verification of sendTRXTestCommand
	 * method Auxiliary_diversity
	 */
	@Test
	public void testSendTRXTestCommand_002() {
		try {
			iddCbBox.setVisible(true);
			// IDD combo visible but disabled with AUXILIARY selected, beam hidden, IDD state 5;
			// the expected tx path is -1, unlike the 2 of the IDD-main case.
			iddCbBox.setEnabled(false);
			iddCbBox.addItem(TestsConstants.AUXILIARY);
			iddCbBox.setSelectedItem(TestsConstants.AUXILIARY);
			beamCbBox.setVisible(false);

			when(mTRXData.getIddDptrxState()).thenReturn(5);

			prepareDataForSendCommandTest();

			method = (sut.getClass()).getDeclaredMethod("sendTRXTestCommand", new Class[] {});
			method.setAccessible(true);
			method.invoke(sut, new Object[] {});
			/* Tests on variable change by method under test */
			Assert.assertEquals("Return value is not correct", Short.valueOf((short) -1),
			        Short.valueOf(trxTestCmdData.getTxPath()));
		} catch (Exception e) {
			EMLogger.logError("An exception occurs" + e, e);
			Assert.fail("An exception occurs" + e);
		}
	}

	/*
	 * Testcase <testCreateObjectIconMapping_001> : Verification of
	 * createObjectIconMapping method for positive scenario
	 */
	@Test
	public void testCreateObjectIconMapping_001() {
		// Only the entry at index 2 is configured, with TRX number 2 and IDD state 6; entries 0
		// and 1 keep the TRXData defaults. The call for TRX 2 is expected to set the beam-2 error
		// icon state.
		byte trxNumber = 2;
		TRXData mTRXData0 = new TRXData();
		TRXData mTRXData1 = new TRXData();
		TRXData mTRXData2 = new TRXData();
		mTRXData2.setTRXNumber((byte) 2);
		mTRXData2.setIddDptrxState(6);

		trxDataList = new TRXData[] { mTRXData0, mTRXData1, mTRXData2 };
		sut.setTRXDataList(trxDataList);

		ObjectIconStateMapping objIconState = new ObjectIconStateMapping();
		// A real mapping is returned through the builder, so the icon state the controller sets on
		// it can be read back.
		when(myBuilder.getObjectIconStateMappingInstance()).thenReturn(objIconState);

		// BCF mode 0 is set before the call; createObjectIconMapping then receives TRX number 2
		// followed by three zero arguments.
		sut.setBCFMode(0);
		sut.createObjectIconMapping(trxNumber, (byte) 0, (byte) 0, 0);
		/* Tests on variable change by method under test */
		Assert.assertEquals("Return value is not correct", IconStateType.TEST_BEAM_2_TRX_ERROR_ICON_STATE,
		        objIconState.getIconState());
	}

	/*
	 * Testcase <testCreateObjectIconMapping_002> : Verification of
	 * createObjectIconMapping method for auxiliary trx
	 */
	@Test
	public void testCreateObjectIconMapping_002() {
		byte trxNumber = 2;
		TRXData mTRXData0 = new TRXData();
		TRXData mTRXData1 = new TRXData();
		TRXData mTRXData2 = new TRXData();
		mTRXData2.setTRXNumber((byte) 2);
		// Same setup as the previous case except IDD state 5, which is expected to give the
		// auxiliary-TRX error icon state.
		mTRXData2.setIddDptrxState(5);

		trxDataList = new TRXData[] { mTRXData0, mTRXData1, mTRXData2 };
		sut.setTRXDataList(trxDataList);

		ObjectIconStateMapping objIconState = new ObjectIconStateMapping();
		when(myBuilder.getObjectIconStateMappingInstance()).thenReturn(objIconState);

		sut.setBCFMode(0);
		sut.createObjectIconMapping(trxNumber, (byte) 0, (byte) 0, 0);
		/* Tests on variable change by method under test */
		Assert.assertEquals("Return value is not correct", IconStateType.TEST_4UD_AUXILIARY_TRX_ERROR_ICON_STATE,
		        objIconState.getIconState());
	}

	/**
	 * Creates a fresh command data object for each call and stubs every builder and UI getter the
	 * send path uses; the calling test sets the IDD state and combo boxes itself.
	 */
	private void prepareDataForSendCommandTest() throws EMException {
		trxTestCmdData = new TRXTestCommandData();
		when(myBuilder.getCommandDataInstance()).thenReturn(trxTestCmdData);

		// TRX number 1, selected in the TRX combo through a mocked mapping whose object name is
		// "TRX 1".
		when(mTRXData.getTRXNumber()).thenReturn((byte) 1);

		ObjectIconStateMapping mObjectIconStateMapping = mock(ObjectIconStateMapping.class);
		when(mTRXCbBox.getSelectedItem()).thenReturn((Object) mObjectIconStateMapping);
		when(mObjectIconStateMapping.getObjectName()).thenReturn("TRX 1");

		EMComboBoxEDT mTimeSlotCbBox = mock(EMComboBoxEDT.class);
		when(mTRXTestUI.getJTimeSlotCbBox()).thenReturn(mTimeSlotCbBox);
		// Selected time slot "TS 0", GMSK modulation, TRX band 26, and an ARFN label showing
		// TRX_HOPPING.
		when(mTimeSlotCbBox.getSelectedItem()).thenReturn("TS 0");

		EMComboBoxEDT mModulationCbBox = mock(EMComboBoxEDT.class);
		when(mTRXTestUI.getJModulationCbBox()).thenReturn(mModulationCbBox);
		when(mModulationCbBox.getSelectedItem()).thenReturn(TestsConstants.MODULATION_GMSK);

		when(mTRXData.getTRXBand()).thenReturn((byte) 26);

		EMLabel mARFNTxtFld = mock(EMLabel.class);
		when(mTRXTestUI.getPlatyARFNValLbl()).thenReturn(mARFNTxtFld);
		when(mARFNTxtFld.getText()).thenReturn(TestsConstants.TRX_HOPPING);

		BaseStationModelDispatcher mBaseStationModelDispatcher = mock(BaseStationModelDispatcher.class);
		when(myBuilder.getBTSModelDispatcherInstance()).thenReturn(mBaseStationModelDispatcher);
		// The dispatcher returns no RTC configuration data.
		when(mBaseStationModelDispatcher.getRTCConfigurationData()).thenReturn(null);

		// Composite cell support is off and the TRX's operational state is 6.
		when(myBuilder.isCompositeCellSupported()).thenReturn(false);
		when(mTRXData.getOperationalState()).thenReturn((byte) 6);

		TestsCommandSender mTestsCommandSender = mock(TestsCommandSender.class);
		when(myBuilder.getTestsCommandSenderInstance()).thenReturn(mTestsCommandSender);

		// Arguments are matched by equality, and getTRXNumber() is evaluated here, at stubbing
		// time, on the new command data. A call with other arguments gets Mockito's default short,
		// 0, instead of 1.
		when(mTestsCommandSender.sendTestCommand(trxTestCmdData, (byte) 1, trxTestCmdData.getTRXNumber(), 0,
		        (byte) 3)).thenReturn((short) 1);

		BTSParamInfoInterface mBTSParamInfoInterface = mock(BTSParamInfoInterface.class);
		// The same param-info mock is the key for the response-data stub below, so only a call
		// passing this instance receives the real TRXTestResponseData; any other argument gets
		// null.
		sut.setMyparamInfoInterface(mBTSParamInfoInterface);

		// preparing test data for getTestsResponseData Instance
		TRXTestResponseData mTRXTestResponseData = new TRXTestResponseData(mBTSParamInfoInterface);
		when(myBuilder.getTestsResponseDataInstance(mBTSParamInfoInterface)).thenReturn(mTRXTestResponseData);

		// preparing test data for getReportData Instance
		ReportData reportData = new ReportData();
		// A real ReportData is handed out for the report, and the same object is the expected
		// argument of updateReportUI.
		when(mTestsControllerBuilder.getReportDataInstance()).thenReturn(reportData);

		// stubbing updateReportUI method
		ReportUIController mReportUIController = mock(ReportUIController.class);
		sut.setReportUIControllerRef(mReportUIController);
		doNothing().when(mReportUIController).updateReportUI(OperationType.ADD, reportData);

		// test data for add in Event Data section
		Event mEvent = mock(Event.class);
		// The info event for the TRX test start command resolves to a mocked Event, which is then
		// passed to the mocked event log.
		when(mTestsControllerBuilder.getEventDataInstance(EventType.EVENT_TYPE_INFO,
		        TestsConstants.TRX_TEST_START_CMD_EVENT)).thenReturn(mEvent);
		ApplicationEventLogInterface mApplicationEventLogInterface = mock(ApplicationEventLogInterface.class);
		sut.setEventUIControllerRef(mApplicationEventLogInterface);
		doNothing().when(mApplicationEventLogInterface).addEvent(mEvent);

		// ME launching mode selects the ME timeout keys, which are stubbed as the strings "124000"
		// for the acknowledgement and "311000" for the test report.
		when(mBTSParamInfoInterface.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);
		when(mTestsControllerBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_ME)).thenReturn("124000");
		when(mTestsControllerBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_FOR_TEST_REPORT_ME))
		        .thenReturn("311000");
	}
}
