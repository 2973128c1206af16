/*
 * Unit tests for PAoPSNMainPerformanceMonitoringUIController that build a real controller in
 * standalone context and then swap its private collaborators for Mockito mocks through reflection.
 * Each test reaches into fields such as the UI, builder, main controller and data-model interface.
 * It stubs the getters the code under test reads, then either calls a private method reflectively
 * or feeds an ActionEvent to actionPerformed. Where results are checked, it is only through verify
 * calls on the mocks, so the tests pin down which collaborators are touched and how often rather
 * than any returned value. Injection has to happen before the call under test, since the
 * controller reads these fields during the call.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController.PAoPSNMainPerformanceMonitoringUIControllerBuilder;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.mockito.Matchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * Tests depend on the private field and method names of the controller; renaming any of them makes
 * getDeclaredField or getDeclaredMethod throw NoSuchFieldException or NoSuchMethodException, which
 * fails the test.
 */
public class PAoPSNMainPerformanceMonitoringUIControllerTest {
	/**
	 * Recreated before every test so mocks injected in one test never carry over into another.
	 */
	PAoPSNMainPerformanceMonitoringUIController sut = null;
	/**
	 * Builds the controller with ContextType.LAUNCHED_STANDALONE; each test then overwrites the
	 * fields it needs, replacing whatever the constructor put there.
	 */
	@Before
	public void setUp() throws Exception {
		sut = new PAoPSNMainPerformanceMonitoringUIController(ContextType.LAUNCHED_STANDALONE);
	}

	/**
	 * Drops the reference so the controller and its injected mocks can be collected between tests.
	 */
	@After
	public void tearDown() throws Exception {
		sut = null;
	}
	/**
	 * Runs the private item-change handler with "ToP Phase" as the report selection and has no
	 * verify call, so it passes as long as the handler returns without throwing.
	 */
	@Test
	public void testUpdateReportDetailsPanel() throws Exception {
		Field declaredField =   PAoPSNMainPerformanceMonitoringUIController
								.class.getDeclaredField("myPAoPSNMainPerformanceUI");
		// setAccessible is needed because the field is private; without it set() throws
		// IllegalAccessException.
		declaredField.setAccessible(true);
		PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = mock(PAoPSNMainPerformanceMonitoringUI.class);
		declaredField.set(this.sut, mPAoPSNMainPerformanceMonitoringUI);
		EMComboBoxEDT mEMComboBoxEDT = mock(EMComboBoxEDT.class);
		// The same combo box mock serves both the report-for and report-type getters (see below),
		// so both report "ToP Phase" as their selection.
		when(mPAoPSNMainPerformanceMonitoringUI.getMyReportForComboBox()).thenReturn(mEMComboBoxEDT);
		Object mMyReportObj = "ToP Phase";
		when(mEMComboBoxEDT.getSelectedItem()).thenReturn(mMyReportObj);
		EMMultiLineLabel mEMMultiLineLabel = mock(EMMultiLineLabel.class);
		// Info label and icon are stubbed so the handler gets mocks instead of null when it
		// reaches them; unstubbed getters on a Mockito mock return null.
		when(mPAoPSNMainPerformanceMonitoringUI.getMyInfoLabel()).thenReturn(mEMMultiLineLabel);
		EMLabel mEMLabel = mock(EMLabel.class);
		when(mPAoPSNMainPerformanceMonitoringUI.getInfoIcon()).thenReturn(mEMLabel);
		when(mPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mEMComboBoxEDT);
		// The event is a bare mock, so any getter the handler calls on it returns the default
		// value (null, 0 or false).
		ItemEvent mItemEvent = mock(ItemEvent.class);
		
		Method setPrivateMethod =   PAoPSNMainPerformanceMonitoringUIController.class.getDeclaredMethod
		        					("updateReportDetailsPanel", ItemEvent.class);
		setPrivateMethod.setAccessible(true);
		// Any exception thrown inside the handler arrives wrapped in InvocationTargetException and
		// fails the test through the throws clause.
		setPrivateMethod.invoke(this.sut, mItemEvent);

	}

	/**
	 * Checks that an action with command "Reset Counters" ends in one resetToPCounters call on the
	 * data-model interface while "ToP Phase" is the selected report and "Counters" the report
	 * type.
	 */
	@Test
	public void testActionPerformed() throws Exception {
		// Main controller, builder, UI and data-model interface are all replaced, so the calls
		// actionPerformed makes on these four fields go to mocks.
		Field declaredField1 = PAoPSNMainPerformanceMonitoringUIController.class
				               .getDeclaredField("myTrsMainController");
		declaredField1.setAccessible(true);
		TransmissionBaseController mTransmissionBaseController = mock(TransmissionBaseController.class);
		declaredField1.set(this.sut, mTransmissionBaseController);
		
		Field declaredField2 = PAoPSNMainPerformanceMonitoringUIController.class.getDeclaredField("myBuilder");
		declaredField2.setAccessible(true);
		PAoPSNMainPerformanceMonitoringUIControllerBuilder mPAoPSNMainPerformanceMonitoringUIControllerBuilder = mock(PAoPSNMainPerformanceMonitoringUIControllerBuilder.class);
		declaredField2.set(this.sut, mPAoPSNMainPerformanceMonitoringUIControllerBuilder);
		
		Field declaredField3 = PAoPSNMainPerformanceMonitoringUIController.class.getDeclaredField("myPAoPSNMainPerformanceUI");
		declaredField3.setAccessible(true);
		PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = mock(PAoPSNMainPerformanceMonitoringUI.class);
		declaredField3.set(this.sut, mPAoPSNMainPerformanceMonitoringUI);
		
		TransmissionMainAssociations mTransmissionMainAssociations = mock(TransmissionMainAssociations.class);
		// any(SCFDataModel.class) matches the model argument the controller passes, so the
		// association mock is returned whichever model instance is used.
		when(mPAoPSNMainPerformanceMonitoringUIControllerBuilder.getTransmissionMainAssociation(any(SCFDataModel.class))).thenReturn(mTransmissionMainAssociations);
		
		EMComboBoxEDT mEMReportForComboBox = mock(EMComboBoxEDT.class);
		when(mPAoPSNMainPerformanceMonitoringUI.getMyReportForComboBox()).thenReturn(mEMReportForComboBox);
		// A mocked Object whose toString is stubbed, so the controller sees "ToP Phase" only if it
		// converts the selection with toString.
		Object mMyReportObj = mock(Object.class);
		when(mEMReportForComboBox.getSelectedItem()).thenReturn(mMyReportObj);
		when(mMyReportObj.toString()).thenReturn("ToP Phase");
		
		EMComboBoxEDT mEMReportTypeComboBox = mock(EMComboBoxEDT.class);
		when(mPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mEMReportTypeComboBox);
		when(mEMReportTypeComboBox.getSelectedItem()).thenReturn("Counters");
		
		Field declaredField4 = PAoPSNMainPerformanceMonitoringUIController.class.getDeclaredField("myDataModelInterface");
		declaredField4.setAccessible(true);
		// Despite its name this variable holds the data-model interface mock, the one the verify
		// below checks.
		PAoPSNPerfDataModelChangeInterface mMyReportTypeComboBox1 = mock(PAoPSNPerfDataModelChangeInterface.class);
		declaredField4.set(this.sut, mMyReportTypeComboBox1);
		
		Object mObject1 = mock(Object.class);
		// The source is an unrelated mock; the command string "Reset Counters" is what this test
		// varies against the refresh test.
		ActionEvent mActionEvent1 = new ActionEvent(mObject1, 0, "Reset Counters");
		this.sut.actionPerformed(mActionEvent1);
		// verify with no count means exactly one call, so a second reset triggered by the same
		// event would fail the test.
		verify(mMyReportTypeComboBox1).resetToPCounters();
	}
	
	/**
	 * Same setup as the reset test, but the command is "refreshButton" and the report type combo
	 * returns null, checking that a refresh with "ToP Phase" selected fetches ToP phase data once.
	 */
	@Test
	public void testActionPerformed_1() throws Exception {
		Field declaredField5 = PAoPSNMainPerformanceMonitoringUIController.class
				               .getDeclaredField("myTrsMainController");
		declaredField5.setAccessible(true);
		TransmissionBaseController mTransmissionBaseController1 = mock(TransmissionBaseController.class);
		declaredField5.set(this.sut, mTransmissionBaseController1);
		
		Field declaredField6 = PAoPSNMainPerformanceMonitoringUIController.class.getDeclaredField("myBuilder");
		declaredField6.setAccessible(true);
		PAoPSNMainPerformanceMonitoringUIControllerBuilder mPAoPSNMainPerformanceMonitoringUIControllerBuilder1 = mock(PAoPSNMainPerformanceMonitoringUIControllerBuilder.class);
		declaredField6.set(this.sut, mPAoPSNMainPerformanceMonitoringUIControllerBuilder1);
		
		Field declaredField7 = PAoPSNMainPerformanceMonitoringUIController.class.getDeclaredField("myPAoPSNMainPerformanceUI");
		declaredField7.setAccessible(true);
		PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI1 = mock(PAoPSNMainPerformanceMonitoringUI.class);
		declaredField7.set(this.sut, mPAoPSNMainPerformanceMonitoringUI1);
		
		TransmissionMainAssociations mTransmissionMainAssociations1 = mock(TransmissionMainAssociations.class);
		when(mPAoPSNMainPerformanceMonitoringUIControllerBuilder1.getTransmissionMainAssociation(any(SCFDataModel.class))).thenReturn(mTransmissionMainAssociations1);
		
		EMComboBoxEDT mEMReportForComboBox2 = mock(EMComboBoxEDT.class);
		when(mPAoPSNMainPerformanceMonitoringUI1.getMyReportForComboBox()).thenReturn(mEMReportForComboBox2);
		Object mMyReportObj1 = mock(Object.class);
		when(mEMReportForComboBox2.getSelectedItem()).thenReturn(mMyReportObj1);
		when(mMyReportObj1.toString()).thenReturn("ToP Phase");
		
		EMComboBoxEDT mEMReportTypeComboBox2 = mock(EMComboBoxEDT.class);
		when(mPAoPSNMainPerformanceMonitoringUI1.getMyReportTypeComboBox()).thenReturn(mEMReportTypeComboBox2);
		// A null report type means the fetch expected below is checked against a case with no
		// report type selected.
		when(mEMReportTypeComboBox2.getSelectedItem()).thenReturn(null);
		
		Field declaredField8 = PAoPSNMainPerformanceMonitoringUIController.class.getDeclaredField("myDataModelInterface");
		declaredField8.setAccessible(true);
		PAoPSNPerfDataModelChangeInterface mMyReportTypeComboBox2 = mock(PAoPSNPerfDataModelChangeInterface.class);
		declaredField8.set(this.sut, mMyReportTypeComboBox2);
		
		Object mObject2 = mock(Object.class);
		ActionEvent mActionEvent2 = new ActionEvent(mObject2, 0, "refreshButton");
		this.sut.actionPerformed(mActionEvent2);
		// Exactly one fetchToPPhaseDataFromTRS call is expected for one refresh event.
		verify(mMyReportTypeComboBox2).fetchToPPhaseDataFromTRS();
	}

	/**
	 * Calls the private panel update for ToP phase with "History" as the selection of every combo
	 * box, then checks how many times each UI getter was read.
	 */
	@Test
	public void testUpdateReportPanelForToPPhase() throws Exception {
		Field declaredField8 = 	PAoPSNMainPerformanceMonitoringUIController
								.class.getDeclaredField("myPAoPSNMainPerformanceUI");
		declaredField8.setAccessible(true);
		PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI4 = mock(PAoPSNMainPerformanceMonitoringUI.class);
		declaredField8.set(this.sut, mPAoPSNMainPerformanceMonitoringUI4);
		EMComboBoxEDT mEMReportForComboBox4 = mock(EMComboBoxEDT.class);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyReportForComboBox()).thenReturn(mEMReportForComboBox4);
		// One combo mock is returned by every combo getter stubbed here, so every combo reports
		// "History" as its selection, and every label getter returns the same label mock.
		when(mEMReportForComboBox4.getSelectedItem()).thenReturn("History");
		EMLabel mEMLabel2 = mock(EMLabel.class);
		EMButton mEMButton2 = mock(EMButton.class);
		
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyReportTypeLbl()).thenReturn(mEMLabel2);
		// Peer IP, refresh button and interface getters are stubbed but not verified, so the
		// update may read them any number of times without failing.
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyPeerIPComboBox()).thenReturn(mEMReportForComboBox4);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyPeerIPLabel()).thenReturn(mEMLabel2);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyPseudowireLbl()).thenReturn(mEMLabel2);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyPseudoWireComboBox()).thenReturn(mEMReportForComboBox4);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyReportTypeComboBox()).thenReturn(mEMReportForComboBox4);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyReportIntervalLbl()).thenReturn(mEMLabel2);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyReportIntervalComboBox()).thenReturn(mEMReportForComboBox4);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyReportFormatLbl()).thenReturn(mEMLabel2);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyReportFormatComboBox()).thenReturn(mEMReportForComboBox4);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyEthernetInterfaceLbl()).thenReturn(mEMLabel2);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyEthernetInterfaceComboBox()).thenReturn(mEMReportForComboBox4);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyResetCountersButton()).thenReturn(mEMButton2);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyReportTypeComboBoxForToP()).thenReturn(mEMReportForComboBox4);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyRefreshButton()).thenReturn(mEMButton2);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyIFComboBoxForRelay()).thenReturn(mEMReportForComboBox4);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyInterfaceLbl()).thenReturn(mEMLabel2);
		when(mPAoPSNMainPerformanceMonitoringUI4.getMyIFComboBoxForPAoTDM()).thenReturn(mEMReportForComboBox4);
		
		Method setPrivateMethod10 = PAoPSNMainPerformanceMonitoringUIController.class.getDeclaredMethod
									("updateReportPanelForToPPhase");
		setPrivateMethod10.setAccessible(true);
		setPrivateMethod10.invoke(this.sut);
		// verify without times means exactly one call; times(2) below marks getters the update
		// reads twice, namely the report interval combo, Ethernet interface combo and reset
		// counters button.
		verify(mPAoPSNMainPerformanceMonitoringUI4).getMyReportTypeLbl();
		verify(mPAoPSNMainPerformanceMonitoringUI4).getMyPseudowireLbl();
		verify(mPAoPSNMainPerformanceMonitoringUI4).getMyPseudoWireComboBox();
		verify(mPAoPSNMainPerformanceMonitoringUI4).getMyReportIntervalLbl();
		verify(mPAoPSNMainPerformanceMonitoringUI4, times(2)).getMyReportIntervalComboBox();
		verify(mPAoPSNMainPerformanceMonitoringUI4).getMyReportFormatLbl();
		verify(mPAoPSNMainPerformanceMonitoringUI4).getMyEthernetInterfaceLbl();
		verify(mPAoPSNMainPerformanceMonitoringUI4, times(2)).getMyEthernetInterfaceComboBox();
		verify(mPAoPSNMainPerformanceMonitoringUI4, times(2)).getMyResetCountersButton();
		verify(mPAoPSNMainPerformanceMonitoringUI4).getMyReportTypeComboBoxForToP();
		
	}
	
	/**
	 * Repeats the previous test with "Counters" instead of "History" as the selection; the verify
	 * counts are identical, so for both tests to pass the getter reads checked here must not
	 * depend on which of these two values is selected.
	 */
	@Test
	public void testUpdateReportPanelForToPPhase_1() throws Exception {
		Field declaredField9 = 	PAoPSNMainPerformanceMonitoringUIController
								.class.getDeclaredField("myPAoPSNMainPerformanceUI");
		declaredField9.setAccessible(true);
		PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI5 = mock(PAoPSNMainPerformanceMonitoringUI.class);
		declaredField9.set(this.sut, mPAoPSNMainPerformanceMonitoringUI5);
		EMComboBoxEDT mEMReportForComboBox5 = mock(EMComboBoxEDT.class);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyReportForComboBox()).thenReturn(mEMReportForComboBox5);
		// Because this one mock backs every combo getter, changing this stub changes the selection
		// seen in all combos at once.
		when(mEMReportForComboBox5.getSelectedItem()).thenReturn("Counters");
		EMLabel mEMLabel3 = mock(EMLabel.class);
		EMButton mEMButton3 = mock(EMButton.class);
		
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyReportTypeLbl()).thenReturn(mEMLabel3);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyPeerIPComboBox()).thenReturn(mEMReportForComboBox5);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyPeerIPLabel()).thenReturn(mEMLabel3);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyPseudowireLbl()).thenReturn(mEMLabel3);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyPseudoWireComboBox()).thenReturn(mEMReportForComboBox5);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyReportTypeComboBox()).thenReturn(mEMReportForComboBox5);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyReportIntervalLbl()).thenReturn(mEMLabel3);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyReportIntervalComboBox()).thenReturn(mEMReportForComboBox5);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyReportFormatLbl()).thenReturn(mEMLabel3);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyReportFormatComboBox()).thenReturn(mEMReportForComboBox5);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyEthernetInterfaceLbl()).thenReturn(mEMLabel3);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyEthernetInterfaceComboBox()).thenReturn(mEMReportForComboBox5);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyResetCountersButton()).thenReturn(mEMButton3);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyReportTypeComboBoxForToP()).thenReturn(mEMReportForComboBox5);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyRefreshButton()).thenReturn(mEMButton3);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyIFComboBoxForRelay()).thenReturn(mEMReportForComboBox5);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyInterfaceLbl()).thenReturn(mEMLabel3);
		when(mPAoPSNMainPerformanceMonitoringUI5.getMyIFComboBoxForPAoTDM()).thenReturn(mEMReportForComboBox5);
		
		Method setPrivateMethod11 = PAoPSNMainPerformanceMonitoringUIController.class.getDeclaredMethod
									("updateReportPanelForToPPhase");
		setPrivateMethod11.setAccessible(true);
		// Invoked with no arguments since updateReportPanelForToPPhase is looked up with an empty
		// parameter list.
		setPrivateMethod11.invoke(this.sut);
		verify(mPAoPSNMainPerformanceMonitoringUI5).getMyReportTypeLbl();
		verify(mPAoPSNMainPerformanceMonitoringUI5).getMyPseudowireLbl();
		verify(mPAoPSNMainPerformanceMonitoringUI5).getMyPseudoWireComboBox();
		verify(mPAoPSNMainPerformanceMonitoringUI5).getMyReportIntervalLbl();
		verify(mPAoPSNMainPerformanceMonitoringUI5, times(2)).getMyReportIntervalComboBox();
		verify(mPAoPSNMainPerformanceMonitoringUI5).getMyReportFormatLbl();
		verify(mPAoPSNMainPerformanceMonitoringUI5).getMyEthernetInterfaceLbl();
		verify(mPAoPSNMainPerformanceMonitoringUI5, times(2)).getMyEthernetInterfaceComboBox();
		verify(mPAoPSNMainPerformanceMonitoringUI5, times(2)).getMyResetCountersButton();
		verify(mPAoPSNMainPerformanceMonitoringUI5).getMyReportTypeComboBoxForToP();
	}
	
	
}
