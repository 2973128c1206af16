/*
 * Unit tests for EthernetStatusUIController that drive its button handling, init, refresh, stop,
 * send-failure, launch and update paths without a live system. setUp mocks static factories with
 * PowerMock. It then builds the controller around an inner builder stub whose overrides return
 * fixed port, monitoring and tunnel data, hand back UI and wizard stubs, and can fail on demand.
 * Each test injects collaborators into the controller's private fields by reflection, calls a
 * public or private method, and then reads back private fields or boolean flags that the stubs
 * set. The inner stubs and the tests share state through this class's fields, chiefly
 * isExceptionThrown, myPortID and the call-recording booleans, so how a stub behaves depends on
 * what the test set before the call.
 */
package com.nokia.ebts.eem.transmission.pweethernetstatus;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.commissioning.btscommissioning.CablingConfigurationUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.HwConfigurationUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigUIControllerBase;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringRegisterInterface;
import com.nokia.ebts.eem.transmission.interfaces.SendButtonClickNotificationInterface;
import com.nokia.ebts.eem.transmission.modifypwe.FineTunePWEUIController;
import com.nokia.ebts.eem.transmission.modifypwe.ModifyPWEUIController;
import com.nokia.ebts.eem.transmission.monitorpwe.MonitorPWEUIController;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEModelListenerInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWESCFCommunicator;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWESendFetchMediator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocation;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner loads the classes listed in PrepareForTest through its own class loader, which
 * is what lets mockStatic replace their static methods. PowerMockIgnore leaves every javax.swing
 * class to the normal class loader instead of PowerMock's.
 */
@RunWith(PowerMockRunner.class)
@PowerMockIgnore("javax.swing.*")
@PrepareForTest({InstanceCreator.class, EMMain.class, ModelFactory.class})
public class EthernetStatusUIControllerTest {

//===========================Dependency declaration===============================
	private EthernetStatusUIControllerTestStub myEthernetStatusUIControllerTestStub;
	@Mock
	private CablingConfigurationUIController cablingConfigurationUIControllerMock ;
	// Controller under test, rebuilt in every setUp, so private field changes made by one test by
	// reflection never reach another.
	private EthernetStatusUIController myEthernetStatusUIController;
	// Kept here so the same object can be placed into the controller's private associatedCntrl
	// field and checked later. Tests store either a fine-tune stub or a PWE settings controller in
	// it.
	private SendButtonClickNotificationInterface  myassociatedCntrl;
	private TransmissionMainCommWizardUIController trsMainCommWizardCntrl;
	private PhysicalIFSettingsPWEChangeInterface physicalIFSettingsChangeInterface;
	// UI stub placed into the controller's private ethernetStatusUI field. Its overrides record
	// calls into this class's fields instead of drawing anything.
	private EthernetStatusUIStub ethernetStatusUI;
	// Shared failure switch read by four stubs. When it is true, the builder's
	// getControllerFromWizardRepository throws, and its invokeLater logs an ERROR and drops the
	// task. The port handler's getRxPowerMeasurement also throws, as does the wizard stub's
	// showProgressIndication. A test that sets it should clear it once the failing call is done.
	private boolean isExceptionThrown;
	// Written by EthernetStatusUIStub.setSendBtnEnabled, so it mirrors the last send button state
	// the controller pushed to the UI.
	private boolean isSendButtonEnabled;
	// Written by EthernetStatusUIStub.setRefreshBtnEnabled and mirrors the last refresh button
	// state pushed by the controller.
	private boolean isRefreshButtonEnabled;
	// Declared as WindowAdapter, yet the getUIFrame tests store MonitorPWE and ModifyPWE
	// controller stubs here before placing them into the controller's parentCtrl field.
	private WindowAdapter parentCtrl;
	// Selects the port TunnelLocationStub reports when asked: "1" gives Port_FE1, "2" gives
	// Port_FE2, "3" gives Port_SFP, and any other string gives Port_NONE. It starts as "1".
	private String myPortID = "1";
	
	// Set to true when PhysicalIFSettingsPWEModelStub.fetchEthernetPortsDisplayProperties runs.
	private boolean myFetchEthernetPortDisplatyPropCalled = false;
	// Public so that inner stubs and tests can flip and check them. Each records whether one stub
	// method ran: removeAll on the UI stub, getSendButtonStatus on the fine-tune stub, and
	// enableStopBtn and removeProgressIndication on the wizard stub.
	public boolean myRemoveAllCalled, myGetSendButtonStatusCalled, myEnableStopBtnCalled, myRemovedProgressIndicationCalled;
	// myStopQ1OperationCalled is set by the model stub, and myShowErrorDialogCalled by either
	// builder stub's showErrorDialog. myThrowExceptionFlag makes the controller builder stub's
	// showErrorDialog throw after it has recorded the call.
	public boolean myStopQ1OperationCalled, myShowErrorDialogCalled, myThrowExceptionFlag;
	// Mockito mock of the PWE settings model, returned by the mocked ModelFactory in testInit, so
	// init registers against a model that has no real behaviour.
	public PhysicalIFSettingsPWEModel physicalIFSettingsPWEModel;
	
	
	@Before
	public void setUp() throws Exception {
		
		// Static-mocks InstanceCreator so that createInstance hands back Mockito mocks for the
		// hardware and module configuration controllers instead of building real ones. Any other
		// class name gets Mockito's default null.
		PowerMockito.mockStatic(InstanceCreator.class, new Class[]{});
		HwConfigurationUIController hwConfigurationUIControllerMock = (HwConfigurationUIController) PowerMockito.mock(HwConfigurationUIController.class);	
		// Stubs only the exact class name strings of the two controllers, because the mock matches
		// arguments by equality.
		PowerMockito.when(InstanceCreator.createInstance(HwConfigurationUIController.class.getName())).thenReturn(hwConfigurationUIControllerMock);
		ModuleConfigUIControllerBase moduleConfigUIControllerBaseMock =(ModuleConfigUIControllerBase) PowerMockito.mock(ModuleConfigUIControllerBase.class);
		PowerMockito.when(InstanceCreator.createInstance(ModuleConfigUIControllerBase.class.getName())).thenReturn(moduleConfigUIControllerBaseMock);

		// Static-mocks EMMain so that getLaunchingMode returns a mock chain whose BTS type string
		// is the fixed value "ME". Any code asking EMMain for the launching mode then gets this
		// chain instead of application state.
		PowerMockito.mockStatic(EMMain.class, new Class[]{});
		// InstanceCreator is already static-mocked, and its unstubbed boolean methods return
		// false. This stub states that false result explicitly for the release delimiter feature.
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER)).thenReturn(false);

		LaunchingMode launchingModeMock =(LaunchingMode) PowerMockito.mock(LaunchingMode.class);
		PowerMockito.when(EMMain.getLaunchingMode()).thenReturn(launchingModeMock);
		LaunchingModeBTSType launchingModeBTSTypeMock = (LaunchingModeBTSType) PowerMockito.mock(LaunchingModeBTSType.class);
		PowerMockito.when(launchingModeMock.getLaunchingModeBTSType()).thenReturn(launchingModeBTSTypeMock);
		PowerMockito.when(launchingModeBTSTypeMock.getLaunchingModeBTSTypeString()).thenReturn("ME");
		
		// Created before any test runs, so testInit can make the mocked ModelFactory return this
		// same instance.
		physicalIFSettingsPWEModel = (PhysicalIFSettingsPWEModel) PowerMockito.mock(PhysicalIFSettingsPWEModel.class);
		
		 // Declaring the null as a ControllerKey fixes which MonitorPWEUIController constructor
		 // the compiler picks for it.
		 ControllerRepository.ControllerKey key=null;
		// The builder is a non-static inner class of EthernetStatusUIController, so it needs an
		// enclosing controller. A throwaway controller fills that role, and the builder is then
		// passed to a second controller, the one every test drives.
		myEthernetStatusUIControllerTestStub = new EthernetStatusUIControllerTestStub(new EthernetStatusUIController(new MonitorPWEUIController(key)));
		 myEthernetStatusUIController = new EthernetStatusUIController(new MonitorPWEUIController(key),myEthernetStatusUIControllerTestStub);
		 myFetchEthernetPortDisplatyPropCalled = false; 
		 // Clears the call-recording flags. JUnit 4 also builds a new test instance for each test
		 // method, so these flags already start at their declared defaults.
		 myRemoveAllCalled = myGetSendButtonStatusCalled = myEnableStopBtnCalled = myRemovedProgressIndicationCalled	= false;
		 myStopQ1OperationCalled = myShowErrorDialogCalled = false;
		// Empties the log messages captured by VectorAppender, so the later hasMessage checks see
		// only what this test logged.
		VectorAppender.clearAppender();
	}

	// Drops references and resets flags. ControllerRepository is left untouched, so registrations
	// and table swaps made by a test stay in that static repository.
	@After
	public void tearDown() throws Exception {
		myEthernetStatusUIControllerTestStub=null;
		myEthernetStatusUIController = null;
		isExceptionThrown = false;
		myFetchEthernetPortDisplatyPropCalled = false;
		myRemoveAllCalled = myGetSendButtonStatusCalled = myEnableStopBtnCalled = myRemovedProgressIndicationCalled = false;
		myStopQ1OperationCalled = myShowErrorDialogCalled = false;
	}

	/**	
	 * Verifies that init sets the EMState to locally online
	 * 
	 */	
	@Test
	public final void testInit() {
	
		isExceptionThrown = false;
		try {

			TransmissionMainCommWizardUIController trsMainCommWizardCntrlMock = (TransmissionMainCommWizardUIController) PowerMockito.mock(TransmissionMainCommWizardUIController.class);
			WizardControllerInterface wControllerInterface = (WizardControllerInterface) PowerMockito.mock(WizardControllerInterface.class);
			
			// The BTS state and fallback data are stubbed on these two local mocks, which the test
			// keeps as locals.
			PowerMockito.when(wControllerInterface.getBTSState()).thenReturn(BTSStateType.BTS_COMMISSIONED_EM_ONLINE);			
			PowerMockito.when(trsMainCommWizardCntrlMock.getFallbackData()).thenReturn(PowerMockito.mock(SCFDataModel.class));			
			
			// ModelFactory is static-mocked only within this test. Once getInstance is stubbed,
			// each later ModelFactory.getInstance() call returns that same mock, so the chained
			// when calls stub methods on it.
			PowerMockito.mockStatic(ModelFactory.class, new Class[]{});	
			PowerMockito.when(ModelFactory.getInstance()).thenReturn(PowerMockito.mock(ModelFactory.class)); 
			PowerMockito.when(ModelFactory.getInstance().getEthernetMoniteringRegister()).thenReturn(PowerMockito.mock(EthernetMonitoringRegisterInterface.class));
			// Matches only the exact pair LOCALLY_ONLINE and LAUNCHED_IN_COMMISSIONING. Other
			// argument pairs get Mockito's default null.
			PowerMockito.when(ModelFactory.getInstance().getPhysicalIFSettingsPWERegister(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_IN_COMMISSIONING)).thenReturn(physicalIFSettingsPWEModel);
			// doNothing is the stubbing form for void methods. It matches only the listener mock
			// built in this call, and void methods on a Mockito mock do nothing by default in any
			// case.
			PowerMockito.doNothing().when(physicalIFSettingsPWEModel).register(PowerMockito.mock(PhysicalIFSettingsPWEModelListenerInterface.class));	
			
			// The second argument is passed as null.
			myEthernetStatusUIController.init(EMState.LOCALLY_ONLINE, null);
		}catch(EMException e){

			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		EMState emState=null;
		try {
			// Reads the private emState field through ReflectionHelper, looking it up on the
			// controller's runtime class.
			emState = (EMState) ReflectionHelper.getFieldValue("emState",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// assertSame is sound for an enum because each constant exists as exactly one instance, so
		// identity and equality agree.
		Assert.assertSame(emState, EMState.LOCALLY_ONLINE);
	}
	
	/**
	 * Test case to verify that the init function handles thrown exception properly
	 * @throws EMException 
	 */
	@Test
	public final void testInitForException() throws EMException {
		
		// Makes the builder stub's getControllerFromWizardRepository throw EMException with the
		// text "Cannot find controller", so init meets a failed wizard controller lookup.
		isExceptionThrown = true;
		try {
			// If init lets the EMException escape, it is caught and logged here instead of failing
			// the test.
			myEthernetStatusUIController.init(EMState.LOCALLY_ONLINE,null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			}
		// Passes only when VectorAppender holds no ERROR entry that matches this fully qualified
		// text. The check concerns what init logged, not whether an exception escaped.
		Assert.assertTrue("Exception Not Raised",
				!VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pweethernetstatus.EthernetStatusUIController.init Cannot find controller",Level.ERROR.toString()));
	}
	
	/**
	 * Test case checks that the send action marks the send button as clicked
	 */
	@Test
	public final void testActionPerformedforSend_Button_Enable() {
			
		// The mock button's getName returns the SEND constant's string, and the event's command
		// carries the same string. The event therefore reads as SEND whether the controller checks
		// the source name or the command.
		EMButton embutton = (EMButton) PowerMockito.mock(EMButton.class);
		PowerMockito.when(embutton.getName()).thenReturn(EthernetStatusUIComponentsTSC.SEND.toString());
		ActionEvent event = new ActionEvent(embutton, 1, EthernetStatusUIComponentsTSC.SEND.toString());
		// Points the event at the same mock that was given to the constructor.
		event.setSource(embutton);
		// The fine-tune stub implements SendButtonClickNotificationInterface with an empty
		// sendButtonClicked, so notifying it of a send has no side effect.
		myassociatedCntrl = new FineTunePWEUIControllerStub(null);
		// Placed by reflection into the private associatedCntrl field. A misspelt field name fails
		// the test inside setValueOfField.
		setValueOfField("associatedCntrl",myassociatedCntrl);
		myEthernetStatusUIController.actionPerformed(event);
		
		boolean isSendButtonClicked = false;
		try {
			// The field is a boolean, so the Object returned by getFieldValue is unboxed by the
			// cast. A null value would throw NullPointerException here.
			isSendButtonClicked = (boolean) ReflectionHelper.getFieldValue("isSendButtonClicked",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// A SEND click must leave isSendButtonClicked true.
		Assert.assertTrue(isSendButtonClicked);
	}
	
	/**
	 * Test case checks that the close action leaves the send button not clicked
	 */
	@Test
	public final void testActionPerformedforCLOSE_Send_Button_Disabled() {
			
		EMButton embutton = (EMButton) PowerMockito.mock(EMButton.class);
		// The setup matches the send test except that both the name and the command read CLOSE.
		PowerMockito.when(embutton.getName()).thenReturn(EthernetStatusUIComponentsTSC.CLOSE.toString());
		ActionEvent event = new ActionEvent(embutton, 1, EthernetStatusUIComponentsTSC.CLOSE.toString());
		event.setSource(embutton);
		myassociatedCntrl = new FineTunePWEUIControllerStub(null);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		myEthernetStatusUIController.actionPerformed(event);
		
		boolean isSendButtonClicked = false;
		try {
			isSendButtonClicked = (boolean) ReflectionHelper.getFieldValue("isSendButtonClicked",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// After a CLOSE click, the controller's isSendButtonClicked must read false.
		Assert.assertFalse(isSendButtonClicked);
	}
	
	/**
	 * Test case checks that the refresh action leaves the send button not clicked
	 */
	@Ignore
	@Test
	public final void testActionPerformedforREFRESH_ActionPerformed() {
			
		EMButton embutton = (EMButton) PowerMockito.mock(EMButton.class);
		PowerMockito.when(embutton.getName()).thenReturn(EthernetStatusUIComponentsTSC.REFRESH.toString());
		ActionEvent event = new ActionEvent(embutton, 1, EthernetStatusUIComponentsTSC.REFRESH.toString());
		event.setSource(embutton);
		myassociatedCntrl = new FineTunePWEUIControllerStub(null);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		// The wizard stub records enableStopBtn and removeProgressIndication calls and never shows
		// progress windows. It throws from showProgressIndication only while isExceptionThrown is
		// set.
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		// Uses ModelFactory.getInstance() without any stubbing in this test, so whatever the
		// factory returns for these arguments is placed into the controller.
		physicalIFSettingsChangeInterface = ModelFactory.getInstance().getPhysicalIFSettingsPWEChange(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		myEthernetStatusUIController.actionPerformed(event);
		
		boolean isSendButtonClicked = false;
		try {
			isSendButtonClicked = (boolean) ReflectionHelper.getFieldValue("isSendButtonClicked",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		Assert.assertFalse(isSendButtonClicked);
	}
	
	/**
	 * Test case checks that an unknown action source leaves the send button not clicked
	 */
	@Ignore
	@Test
	public final void testActionPerformedforSource_Unknown() {
			
		EMButton embutton = (EMButton) PowerMockito.mock(EMButton.class);
		// An empty name and an empty command stand for a button the controller has no case for.
		PowerMockito.when(embutton.getName()).thenReturn("");
		ActionEvent event = new ActionEvent(embutton, 1, "");
		event.setSource(embutton);
		ControllerRepository.ControllerKey key = null;
		myassociatedCntrl = new FineTunePWEUIControllerStub(key);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		physicalIFSettingsChangeInterface = ModelFactory.getInstance().getPhysicalIFSettingsPWEChange(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		// The UI stub is built with the controller under test as its action listener and then
		// injected, so any UI calls during the action land on the stub.
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		myEthernetStatusUIController.actionPerformed(event);
		
		boolean isSendButtonClicked = false;
		try {
			isSendButtonClicked = (boolean) ReflectionHelper.getFieldValue("isSendButtonClicked",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		Assert.assertFalse(isSendButtonClicked);
	}
	
	/**
	 * Test case checks that the help action for PWE settings leaves the send button not clicked
	 */
	@Ignore
	@Test
	public final void testActionPerformedforHELP_PWESettings() {
			
		EMButton embutton = (EMButton) PowerMockito.mock(EMButton.class);
		PowerMockito.when(embutton.getName()).thenReturn(EthernetStatusUIComponentsTSC.HELP.toString());
		ActionEvent event = new ActionEvent(embutton, 1, EthernetStatusUIComponentsTSC.HELP.toString());
		event.setSource(embutton);
		// A real PWESettingsUIController with a null key serves as the associated controller, so
		// help runs with a PWE settings controller rather than the fine-tune stub.
		myassociatedCntrl = new PWESettingsUIController(null);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		physicalIFSettingsChangeInterface = ModelFactory.getInstance().getPhysicalIFSettingsPWEChange(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		myEthernetStatusUIController.actionPerformed(event);
		
		boolean isSendButtonClicked = false;
		try {
			isSendButtonClicked = (boolean) ReflectionHelper.getFieldValue("isSendButtonClicked",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		Assert.assertFalse(isSendButtonClicked);
	}
	
	/**
	 * Test case checks that the help action for fine tune leaves the send button not clicked
	 */
	@Ignore
	@Test
	public final void testActionPerformedforHELP_FineTune() {
			
		EMButton embutton = (EMButton) PowerMockito.mock(EMButton.class);
		PowerMockito.when(embutton.getName()).thenReturn(EthernetStatusUIComponentsTSC.HELP.toString());
		ActionEvent event = new ActionEvent(embutton, 1, EthernetStatusUIComponentsTSC.HELP.toString());
		event.setSource(embutton);
		// Same as the previous help test, but with the fine-tune stub as the associated
		// controller.
		myassociatedCntrl = new FineTunePWEUIControllerStub(null);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		physicalIFSettingsChangeInterface = ModelFactory.getInstance().getPhysicalIFSettingsPWEChange(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		myEthernetStatusUIController.actionPerformed(event);
		
		boolean isSendButtonClicked = false;
		try {
			isSendButtonClicked = (boolean) ReflectionHelper.getFieldValue("isSendButtonClicked",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		Assert.assertFalse(isSendButtonClicked);
	}
		
	@Test
	public final void testdisposeController() {
	
		// disposeController on a controller built only by setUp must return SUCCESS.
		EMGeneralConstants emConstants =  myEthernetStatusUIController.disposeController();	
		Assert.assertEquals(EMGeneralConstants.SUCCESS, emConstants);
	}
	
	@Test
	public final void testrefreshEthernetStatusFromTRS() {
	
		EMButton embutton = (EMButton) PowerMockito.mock(EMButton.class);
		PowerMockito.when(embutton.getName()).thenReturn(EthernetStatusUIComponentsTSC.REFRESH.toString());
		ActionEvent event = new ActionEvent(embutton, 1, EthernetStatusUIComponentsTSC.REFRESH.toString());
		event.setSource(embutton);
		ControllerRepository.ControllerKey key = null;
		myassociatedCntrl = new FineTunePWEUIControllerStub(key);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		// Registers a main UI controller stub in the static ControllerRepository under
		// TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, so lookups of that id during refresh
		// succeed.
		ControllerRepository.register(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, new TransmissionMainUIControllerStub(null));
		physicalIFSettingsChangeInterface = ModelFactory.getInstance().getPhysicalIFSettingsPWEChange(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		// No assertion follows. The test passes as long as the refresh returns without throwing.
		myEthernetStatusUIController.refreshEthernetStatusFromTRS();
	}
	
	/**
	 * Test case checks that refreshing from TRS logs no error
	 */
	@Ignore
	@Test
	public final void testrefreshEthernetStatusFromTRSForException() {
	
		EMButton embutton = (EMButton) PowerMockito.mock(EMButton.class);
		PowerMockito.when(embutton.getName()).thenReturn(EthernetStatusUIComponentsTSC.REFRESH.toString());
		ActionEvent event = new ActionEvent(embutton, 1, EthernetStatusUIComponentsTSC.REFRESH.toString());
		event.setSource(embutton);
		ControllerRepository.ControllerKey key = null;
		myassociatedCntrl = new FineTunePWEUIControllerStub(key);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		physicalIFSettingsChangeInterface = ModelFactory.getInstance().getPhysicalIFSettingsPWEChange(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);

		myEthernetStatusUIController.refreshEthernetStatusFromTRS();
		
		// Passes only when no ERROR-level message was captured during the refresh.
		Assert.assertTrue("Exception not logged",!VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * Test case checks that refreshing from TRS with the exception flag set logs no error
	 */
	@Test
	public final void testrefreshEthernetStatusFromTRSForResourceBundleException() {
	
		EMButton embutton = (EMButton) PowerMockito.mock(EMButton.class);
		PowerMockito.when(embutton.getName()).thenReturn(EthernetStatusUIComponentsTSC.REFRESH.toString());
		ActionEvent event = new ActionEvent(embutton, 1, EthernetStatusUIComponentsTSC.REFRESH.toString());
		event.setSource(embutton);
		ControllerRepository.ControllerKey key1 = null;
		myassociatedCntrl = new FineTunePWEUIControllerStub(key1);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
			// Replaces the private theControllers table inside the repository's create-controller
			// instance with a new Hashtable. The table holds only the main UI controller stub, so
			// any lookup through that instance sees exactly one entry.
			CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
			Field f;
			try {
				// getDeclaredField needs the exact runtime class that declares theControllers. If
				// the instance's class differs, the lookup fails and is only logged.
				f = controllerInterface.getClass().getDeclaredField("theControllers");
				f.setAccessible(true);
				Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
				table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, new TransmissionMainUIControllerStub(null));
				// Every reflection failure in this block is logged and nothing more, so the test
				// goes on with whatever table was there before.
				f.set(controllerInterface, table);
			} catch (SecurityException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				
			} catch (NoSuchFieldException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		// The model stub ignores its constructor arguments. Its stopQ1Operation and
		// fetchEthernetPortsDisplayProperties only set flags, so no request is made.
		physicalIFSettingsChangeInterface = new PhysicalIFSettingsPWEModelStub(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		// Set only around the refresh call. While it is on, the wizard stub's
		// showProgressIndication throws and the builder's invokeLater logs an ERROR and drops its
		// task. It is cleared straight after, so later steps see normal stubs.
		isExceptionThrown = true;
		myEthernetStatusUIController.refreshEthernetStatusFromTRS();
		isExceptionThrown = false;
		
			// Passes only if the refresh logged no ERROR-level message, so the failure switch must
			// not have reached an invokeLater call.
			Assert.assertTrue("Exception not logged",!VectorAppender.hasMessage(Level.ERROR));
			
		
	}
	
	/**
	 * Test case checks that destroyUI removes the UI content and clears the UI reference
	 */
	@Ignore
	@Test
	public final void testDestroyUI() {
		
		// Injected with setFieldValue, which sets a private field in the same way as
		// setValueOfField.
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setFieldValue("ethernetStatusUI", ethernetStatusUI);
		
		// destroyUI takes no parameters, so empty type and value arrays select the no-argument
		// method and call it with nothing.
		Class[] argTypes      = new Class[]{};
        Object[] argValues    = new Object[]{};
        myRemoveAllCalled = false;
		invokeMethod("destroyUI", argTypes, argValues);
		
		// The stub's removeAll only sets a flag, so this proves destroyUI asked the panel to clear
		// its children.
		Assert.assertTrue(myRemoveAllCalled);
		
		try {
			// Reading the field back afterwards checks that destroyUI also dropped the
			// controller's reference to the panel.
			EthernetStatusUI panel = (EthernetStatusUI) ReflectionHelper.getFieldValue("ethernetStatusUI",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
			Assert.assertNull("EthernetStatusUI not set to null", panel);
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("NoSuchFieldException thrown");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("IllegalAccessException thrown");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/** 
	 * If stopQ1Operation(false) is called, the isUserClick is false, so it will call enableStopBtn(), 
	 * removeProgressIndication() and the model's stopQ1Operation()
	 */
	@Test
	public final void testStopQ1Operation_for_UserClick_false(){
		
		// Same theControllers swap as in the refresh test, so the stop path can find the main UI
		// controller stub.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, new TransmissionMainUIControllerStub(null));
			f.set(controllerInterface, table);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The model stub only records stopQ1Operation, so the test sees whether the controller
		// forwarded the stop without any real request.
		physicalIFSettingsChangeInterface = new PhysicalIFSettingsPWEModelStub(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		// Passes false, the case that is not a user click. The wizard and model stubs record which
		// calls this reaches, and the three asserts expect all of them.
		myEthernetStatusUIController.stopQ1Operation(false);
		
		Assert.assertTrue(myEnableStopBtnCalled);
		Assert.assertTrue(myRemovedProgressIndicationCalled);
		Assert.assertTrue(myStopQ1OperationCalled);
	}
	
	/**
	 * Ensure that the error dialog is shown when the EMState is LOCALLY_ONLINE.
	*/
	@Ignore
	@Test
	public final void testNotifyCommandSendFailedFor_EMState_LOCALLY_ONLINE() {
		
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		// Sets emState directly, so the failure handler runs for that state without init having
		// run.
		setValueOfField("emState", EMState.LOCALLY_ONLINE);
		
		// The message text is arbitrary. Only the side effects recorded by the stubs are checked.
		myEthernetStatusUIController.notifyCommandSendFailed("error");
		Assert.assertTrue(myEnableStopBtnCalled);
		Assert.assertTrue(myRemovedProgressIndicationCalled);
		Assert.assertTrue(myShowErrorDialogCalled);		
	}
	
	/**
     * Ensure that the error dialog is shown when the EMState is REMOTELY_ONLINE.
   */
	
	@Ignore
	@Test
	public final void testNotifyCommandSendFailedFor_EMState_REMOTELY_ONLINE() {
		    
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		// REMOTELY_ONLINE is expected to show the dialog just as LOCALLY_ONLINE does.
		setValueOfField("emState", EMState.REMOTELY_ONLINE);
		
		myEthernetStatusUIController.notifyCommandSendFailed("error");
		Assert.assertTrue(myEnableStopBtnCalled);
		Assert.assertTrue(myRemovedProgressIndicationCalled);
		Assert.assertTrue(myShowErrorDialogCalled);		
	}
	
	/**
	 * Ensure that no error dialog is shown when the EMState is OFFLINE
	 */
	@Ignore
	@Test
	public final void testNotifyCommandSendFailedFor_EMState_OFFLINE() {
		
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		// OFFLINE still expects the stop button and progress reset, but expects no dialog.
		setValueOfField("emState", EMState.OFFLINE);
		
		myEthernetStatusUIController.notifyCommandSendFailed("error");
		Assert.assertTrue(myEnableStopBtnCalled);
		Assert.assertTrue(myRemovedProgressIndicationCalled);
		Assert.assertFalse(myShowErrorDialogCalled);		
	}
	
	/**
	 * Ensure that an error is logged when the exception flag is set and the EMState is OFFLINE
	 */
	@Ignore
	@Test
	public final void testNotifyCommandSendFailedFor_Exception() {
		
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		setValueOfField("emState", EMState.OFFLINE);
		// Makes the builder stub's showErrorDialog throw after recording its call. A fresh test
		// instance per method keeps this flag from reaching other tests.
		myThrowExceptionFlag = true;
		
		myEthernetStatusUIController.notifyCommandSendFailed("error");
		Assert.assertTrue(myEnableStopBtnCalled);
		Assert.assertTrue(myRemovedProgressIndicationCalled);
		// The stub sets myShowErrorDialogCalled before it throws, so assertFalse here requires
		// that the dialog method was never entered in the OFFLINE state.
		Assert.assertFalse(myShowErrorDialogCalled);	
		
		// An ERROR-level message must still have been logged during the failure handling.
		Assert.assertTrue("Exception Not Raised",
			VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * With stopQ1Operation(true) only the model's stopQ1Operation() should be called
	 */
	@Test
	public final void testStopQ1Operation_for_UserClick_true(){
		
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, new TransmissionMainUIControllerStub(null));
			f.set(controllerInterface, table);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		physicalIFSettingsChangeInterface = new PhysicalIFSettingsPWEModelStub(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		myEthernetStatusUIController.stopQ1Operation(true);
		
		// With true, only the model's stopQ1Operation is expected. Neither the stop button nor the
		// progress indication is touched.
		Assert.assertFalse(myEnableStopBtnCalled);
		Assert.assertFalse(myRemovedProgressIndicationCalled);
		Assert.assertTrue(myStopQ1OperationCalled);
	}
	
	@Ignore
	@Test
	public final void testLaunchUIFor_UIInstance_NotNull() {
		
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		ControllerRepository.ControllerKey key = null;
		myassociatedCntrl = new FineTunePWEUIControllerStub(key);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		// Cleared just before the call, so the assertion sees only a query made by launchUI.
		myGetSendButtonStatusCalled = false;
		
		 // launchUI returns a JComponent array whose first element is expected to be the Ethernet
		 // status panel.
		 JComponent[] component = myEthernetStatusUIController.launchUI(MenuItemIdTSC.ETHERNET_STATUS);
		
		try {
			// An empty task passed to invokeAndWait blocks until the event dispatch thread has run
			// every task queued before it. Any work launchUI posted with invokeLater is therefore
			// finished before the asserts run.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
										
				}
			});
		} catch (InterruptedException e) {
			org.junit.Assert.fail("InterruptedException thrown");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			org.junit.Assert.fail("InvocationTargetException thrown");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		Assert.assertTrue("getSendButtonStatus not called", myGetSendButtonStatusCalled);
		Assert.assertNotNull(component[0]);
		// The panel must be the stub, whether the controller reused the injected field or built
		// one through the builder stub's getNewEthernetStatusUI.
		if (!(component[0] instanceof EthernetStatusUIStub)){
			org.junit.Assert.fail("unexpected UI type");
		}

	}
	
	@Ignore
	@Test
	public final void testLaunchUI_For_UIInstance_Null() {
		
		// With the field null, launchUI has to create a panel. The builder stub's
		// getNewEthernetStatusUI returns an EthernetStatusUIStub, which the final type check
		// expects.
		setValueOfField("ethernetStatusUI", null);
		ControllerRepository.ControllerKey key = null;
		myassociatedCntrl = new FineTunePWEUIControllerStub(key);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		myGetSendButtonStatusCalled = false;

		JComponent[] component = myEthernetStatusUIController.launchUI(MenuItemIdTSC.ETHERNET_STATUS);
	
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
										
				}
			});
		} catch (InterruptedException e) {
			org.junit.Assert.fail("InterruptedException thrown");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			org.junit.Assert.fail("InvocationTargetException thrown");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		Assert.assertTrue("getSendButtonStatus not called", myGetSendButtonStatusCalled);
		Assert.assertNotNull(component[0]);
		if (!(component[0] instanceof EthernetStatusUIStub)){
			org.junit.Assert.fail("unexpected UI type");
		}

	}
		
	/**
     * Helper method used to invoke other non public methods of class under test
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	{
	    // Looks the method up on the controller's runtime class by exact parameter types, then
	    // invokes it on the controller with the given values. It returns the method's result, or
	    // null for a void method or after a failure, because each caught exception fails the test.
	    Class  classType = myEthernetStatusUIController.getClass();
	    Object obj = null;
	    
		try 
		{
			Method m = ReflectionHelper.getMethod(methodName,classArray,classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, myEthernetStatusUIController);					
		}
		catch (NoSuchMethodException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Method not found : " + methodName);
		}
		catch (InvocationTargetException e) 
		{
			// Reached when the invoked method itself threw. Its exception is the cause wrapped by
			// InvocationTargetException.
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Method not invoked properly : " + methodName);
		}
		catch (IllegalAccessException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("IllegalAccessException in : " + methodName);
		}

		return obj;
	}
    
    /**
     * Sets the given field of the controller under test to the value passed in
     */
    private void setFieldValue(String field, Object value) {
        // First, we take the controller's class because
        // it has the field we want to set
        Class ruleClass = myEthernetStatusUIController.getClass();
        // getDeclaredField sees only fields declared directly on EthernetStatusUIController, not
        // inherited ones, so a missing name fails the test through the NoSuchFieldException
        // branch. A value of the wrong type raises IllegalArgumentException and fails the test as
        // well.
        try {
            // Second, we take a handler to the field
            Field fieldToSet = ruleClass.getDeclaredField(field);
            // Setting it accessible makes it possible to access a
            // field even if it's defined as private
            fieldToSet.setAccessible(true);
            // Finally, we set the new value of the field. Since we can't know
            // the class of the field in advance, the new value is now an
            // Object and not the class' type
            fieldToSet.set(myEthernetStatusUIController, value);

        } catch (SecurityException e) {
            org.junit.Assert.fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            org.junit.Assert.fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            org.junit.Assert.fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            org.junit.Assert.fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            // The catch-all turns any other exception raised while looking up or setting the field
            // into a test failure.
            org.junit.Assert.fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

	/**
	 * Send Button enabled.
	 * 
	 */
    @Ignore
	@Test
	public final void testupdateSendRefreshButtonStatusForPWESettingsForSendEnabled() {
	
		// The method is private or not otherwise reachable from the test, so it is found and
		// invoked by name through ReflectionHelper.
		String methodUnderTest   ="updateSendRefreshButtonStatusForPWESettings";
		Method m = null;
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		try {
			// Boolean.TYPE is the Class object for primitive boolean, so this finds the overload
			// whose parameter is boolean, not Boolean.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{Boolean.TYPE},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
		
		try {
			// The true is boxed into the Object array, and reflection unboxes it for the primitive
			// parameter.
			ReflectionHelper.invokeMethod(m, new Object[]{true}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}
		
		// The two asserts run inside a Runnable handed to TransmissionUtilities.invokeAndWait,
		// after the method under test has returned. Passing true must enable send and disable
		// refresh.
		TransmissionUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				org.junit.Assert.assertTrue("Send button not enabled", isSendButtonEnabled);
				org.junit.Assert.assertFalse("Refresh button enabled", isRefreshButtonEnabled);
			}
		});
	}  
    
	/**
	 * Send Button Disabled.
	 * 
	 */
    @Ignore
	@Test
	public final void testupdateSendRefreshButtonStatusForPWESettingsForSendDisabled() {
		
		String methodUnderTest   ="updateSendRefreshButtonStatusForPWESettings";
		Method m = null;
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{Boolean.TYPE},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
		
		try {
			// Passing false is expected to reverse both buttons: send disabled, refresh enabled.
			ReflectionHelper.invokeMethod(m, new Object[]{false}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}
		
		TransmissionUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				org.junit.Assert.assertFalse("Send button not disabled", isSendButtonEnabled);
				org.junit.Assert.assertTrue("Refresh button Disabled", isRefreshButtonEnabled);
			}
		});
	}
    
    /**
	 * Send Button Enabled for PWESettingsUIController.
	 */
    @Ignore
	@Test
	public final void testupdateSendRefreshButtonStatusForPWESettingsForSendEnabled_PWETunePWEUIController() {
		
		String methodUnderTest   ="updateSendRefreshButtonStatusForPWESettings";
		Method m = null;
	
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		
		// A PWE settings controller as the associated controller keeps the same expectations for
		// true as the default case.
		myassociatedCntrl = new PWESettingsUIController(null);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{Boolean.TYPE},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{true}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}
		
		TransmissionUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				org.junit.Assert.assertTrue("Send button not enabled", isSendButtonEnabled);
				org.junit.Assert.assertFalse("Refresh button Disabled", isRefreshButtonEnabled);
			}
		});
	}

    /**
	 * Send Button Enabled for FineTunePWEUIController.
	 * 
	 */
    @Ignore
	@Test
	public final void testupdateSendRefreshButtonStatusForPWESettingsForSendEnabled_FineTunePWEUIController() {
		
		String methodUnderTest   ="updateSendRefreshButtonStatusForPWESettings";
		Method m = null;
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		
		ControllerRepository.ControllerKey key = null;
		// A real FineTunePWEUIController with a null key, not the stub, is used as the associated
		// controller here.
		myassociatedCntrl = new FineTunePWEUIController(key);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{Boolean.TYPE},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
		// Preset to the opposite of the send expectation, so the send assert catches a missing
		// update. Refresh starts true, and after the call it is still expected to be true.
		isSendButtonEnabled = false;
		isRefreshButtonEnabled = true;
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{true}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}
		
		try {
			// The empty task flushes the event queue. The flags are then read directly on the test
			// thread, not inside a Runnable.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					
				}
			});
		} catch (InterruptedException e) {
			org.junit.Assert.fail("Test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			org.junit.Assert.fail("Test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		org.junit.Assert.assertTrue("Send button not enabled", isSendButtonEnabled);
		// For a fine-tune associated controller, both buttons end up enabled after passing true.
		org.junit.Assert.assertTrue("Refresh button enabled", isRefreshButtonEnabled);
	}
    
    /**
	 * For MonitorPWEUIContoller.
	 * 
	 */
    @Ignore
	@Test
	public final void testgetUIFrameForMonitorPWEUIController() {
		
		// getUIFrame is reached by reflection as a no-argument method.
		String methodUnderTest   ="getUIFrame";
		Method m = null;
	
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		ControllerRepository.ControllerKey key = null;
		// The stub's getUIFrame returns a new JFrame on every call, so a non-null result shows the
		// controller asked parentCtrl for its frame.
		parentCtrl = new MonitorPWEUIControllerStub(key);
		setValueOfField("parentCtrl",parentCtrl);
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
		
		JFrame jFrame = null;
		
		try {
			// The result comes back as Object and is cast to JFrame. A value of any other type
			// would throw ClassCastException.
			jFrame = (JFrame) ReflectionHelper.invokeMethod(m, new Object[]{}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}
		org.junit.Assert.assertNotNull(jFrame);
	}
    
    /**
     * For ModifyPWEUIController
     */
    @Ignore
	@Test
	public final void testgetUIFrameForModifyPWEUIController() {
		
		String methodUnderTest   ="getUIFrame";
		Method m = null;
	
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		ControllerRepository.ControllerKey key = null;
		// Same check as the MonitorPWE case, with a ModifyPWE controller stub as the parent.
		parentCtrl = new ModifyPWEUIControllerStub(key);
		setValueOfField("parentCtrl",parentCtrl);
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
		
		JFrame jFrame = null;
		try {
			jFrame = (JFrame) ReflectionHelper.invokeMethod(m, new Object[]{}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}
		org.junit.Assert.assertNotNull(jFrame);
	}
    
    @Ignore
    @Test
	public final void testgetUIFrameForNULL() {
		
		String methodUnderTest   ="getUIFrame";
		Method m = null;
	
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		// With no parent controller, getUIFrame is expected to return null rather than throw.
		setValueOfField("parentCtrl",null);
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
		
		JFrame jFrame = null;
		
		try {
			jFrame = (JFrame) ReflectionHelper.invokeMethod(m, new Object[]{}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}
		org.junit.Assert.assertNull(jFrame);
	}
    
    @Ignore
	@Test
	public final void testsetSendButtonStatusforFineTunePWEUIController_SendButtonClicked() {
		
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		// A real FineTunePWEUIController with a null key, not the stub, so getSendButtonStatus
		// calls are not recorded in this test.
		myassociatedCntrl = new FineTunePWEUIController(null);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		// Marks a send click as already made before the status changes.
		setValueOfField("isSendButtonClicked",true);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		physicalIFSettingsChangeInterface = ModelFactory.getInstance().getPhysicalIFSettingsPWEChange(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		// Setting DISABLED must clear isSendButtonClicked, according to the assertion below.
		myEthernetStatusUIController.setSendButtonStatus(ButtonStateType.DISABLED);
		boolean isSendButtonClicked = false;
		try {
			isSendButtonClicked = (boolean) ReflectionHelper.getFieldValue("isSendButtonClicked",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
			
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Unknown exception occured" + e.getMessage());
		}
		org.junit.Assert.assertFalse("Send button status not set", isSendButtonClicked);
	}
	  
    @Ignore
	@Test
	public final void testsetSendButtonStatusforFineTunePWEUIController_SendButtonClicked_True_Status() {
		
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		ControllerRepository.ControllerKey key = null;
		myassociatedCntrl = new FineTunePWEUIController(key);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		setValueOfField("isSendButtonClicked",true);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		physicalIFSettingsChangeInterface = ModelFactory.getInstance().getPhysicalIFSettingsPWEChange(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		// No assertion follows. The test passes if ENABLED is applied without throwing.
		myEthernetStatusUIController.setSendButtonStatus(ButtonStateType.ENABLED);
	
	}
	
    @Ignore
	@Test
	public final void testsetSendButtonStatusforPWESettingsUIController_SendButtonClicked_False_Status() {
		
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		ControllerRepository.ControllerKey key1 = null;
		myassociatedCntrl = new PWESettingsUIController(key1);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		// Starts with the clicked flag false, so the assert checks that DISABLED does not set it.
		setValueOfField("isSendButtonClicked",false);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		// Same theControllers swap as elsewhere, so any lookup of the main UI controller finds the
		// stub.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, new TransmissionMainUIControllerStub(null));
			f.set(controllerInterface, table);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		physicalIFSettingsChangeInterface = new PhysicalIFSettingsPWEModelStub(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		// Once the table swap and the model stub are in place, the status change runs against
		// stubs only.
		myEthernetStatusUIController.setSendButtonStatus(ButtonStateType.DISABLED);
		
		boolean isSendButtonClicked = false;
		try {
			isSendButtonClicked = (boolean) ReflectionHelper.getFieldValue("isSendButtonClicked",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		Assert.assertFalse("Send button status not set", isSendButtonClicked);
	
	}
	
		@Test
	public final void testsetSendButtonStatusforFineTunePWEUIController_For_UIInstance_Null() {
		// With no panel injected, setting ENABLED must not throw. There is no assertion, so any
		// exception fails the test.
		setValueOfField("ethernetStatusUI", null);
		myEthernetStatusUIController.setSendButtonStatus(ButtonStateType.ENABLED);		
	}
	
	/**
     *Send Button enabled for PWESettingsUIController after the send button was clicked
     * 
     */	
	  
	  @Ignore
	@Test
	public final void testsetSendButtonStatusforPWESettingsUIController_SendButtonClicked_True_Status() {
		
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		myassociatedCntrl = new PWESettingsUIController(null);
		setValueOfField("associatedCntrl",myassociatedCntrl);
		// Marks the send button as already clicked before ENABLED is applied.
		setValueOfField("isSendButtonClicked",true);
		trsMainCommWizardCntrl = new TransmissionMainCommWizardUIControllerStub();
		setValueOfField("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
		
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		Field f;
		try {
			f = controllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			Hashtable<ControllerId,ControllerInterface> table = new Hashtable<ControllerId,ControllerInterface>();
			table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, new TransmissionMainUIControllerStub(null));
			f.set(controllerInterface, table);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		physicalIFSettingsChangeInterface = new PhysicalIFSettingsPWEModelStub(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsChangeInterface",physicalIFSettingsChangeInterface);
		// Applying ENABLED after a click is expected to leave the clicked flag set.
		myEthernetStatusUIController.setSendButtonStatus(ButtonStateType.ENABLED);
		
		boolean isSendButtonClicked = false;
		try {
			isSendButtonClicked = (boolean) ReflectionHelper.getFieldValue("isSendButtonClicked",myEthernetStatusUIController,myEthernetStatusUIController.getClass());
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// The clicked flag must still be true after ENABLED.
		Assert.assertTrue("Send button status false", isSendButtonClicked);
	
	}

	 /**
	 * Sets the given field of the controller under test to the value passed in
	 */
	private void setValueOfField(String field, Object value) {
		// Works like setFieldValue: getDeclaredField on the runtime class, setAccessible for
		// private fields, and a test failure for any exception. A boxed Boolean can be set into a
		// primitive boolean field because Field.set unboxes it.
		Class ctrlClass = myEthernetStatusUIController.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			
			fieldToSet.set(myEthernetStatusUIController, value);

		} catch (SecurityException e) {
			org.junit.Assert.fail("Security Exception thrown"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			org.junit.Assert.fail("Such field does not exist"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			org.junit.Assert.fail("Argument is Illegal"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Illegal Access Exception"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			org.junit.Assert.fail("Unknown Exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * testupdateUI For PORT_ID_FE1.
	 */
    @Ignore
	@Test
	public final void testupdateUIForPORT_ID_FE1() {
				
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		// With "1", TunnelLocationStub reports Port_FE1 when updateUI asks for the tunnel
		// detection port.
		myPortID = "1";
		
		String methodUnderTest   ="updateUI";
		Method m = null;
		// With the switch off, the port handler returns a fresh PowerMeasurement and invokeLater
		// passes tasks on to the real builder.
		isExceptionThrown = false;
		
		
		try {
			// updateUI is looked up as a no-argument method on the controller's runtime class.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
			
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);	
		}
	
		
	}
	
    @Ignore
	@Test
	public final void testupdateUIForPORT_ID_FE2() {
				
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		// With "2", the tunnel stub reports Port_FE2.
		myPortID = "2";
		
		String methodUnderTest   ="updateUI";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
			
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);		
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}		
	}
	
    @Ignore
	@Test
	public final void testupdateUIForPORT_ID_SFP() {
				
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		// With "3", the tunnel stub reports Port_SFP.
		myPortID = "3";
		
		String methodUnderTest   ="updateUI";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			e.getCause();
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
			
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}		
	}
	
    @Ignore
	@Test
	public final void testupdateUIForPORT_ID_NONE() {
				
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		// "NONE" matches none of "1", "2" or "3", so the tunnel stub falls through to Port_NONE.
		// Any other string would lead to the same result.
		myPortID = "NONE";
		
		String methodUnderTest   ="updateUI";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			e.getCause();
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
			
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}		
	}
	
	/**
	 * Test case to verify an exception.
	 */
    @Ignore
	@Test
	public final void testupdateUIForEXCEPTION() {
		
		ethernetStatusUI = new EthernetStatusUIStub(myEthernetStatusUIController);
		setValueOfField("ethernetStatusUI",ethernetStatusUI);
		myPortID = "NONE";
		
		String methodUnderTest   ="updateUI";
		Method m = null;
		// With the switch on, getRxPowerMeasurement throws, and invokeLater logs "Error" at ERROR
		// level and skips the task. Either path leaves an ERROR entry behind for the final assert.
		isExceptionThrown = true;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{},myEthernetStatusUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			e.getCause();
			org.junit.Assert.fail("Method not found in class under test: "+methodUnderTest);
		}
			
		try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, myEthernetStatusUIController);
		}catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			org.junit.Assert.fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
            e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			org.junit.Assert.fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
		}
		try {
			// Flushes the event queue, so anything updateUI scheduled has run or been dropped
			// before the log is checked.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					
				}
			});
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			org.junit.Assert.fail("Test case fails");
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);	
			org.junit.Assert.fail("Test case fails");
		}
		org.junit.Assert.assertTrue("Exception Not Raised",
				VectorAppender.hasMessage(Level.ERROR));
	}
	
	
	
	
	/**
	 * Fine tune controller stub that records send button status queries
	 */
	protected class FineTunePWEUIControllerStub extends  FineTunePWEUIController implements SendButtonClickNotificationInterface  {
		/**
		 * The key is passed straight through to FineTunePWEUIController. Tests pass null.
		 */
		public FineTunePWEUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
			
		}

		@Override
		public ButtonStateType getSendButtonStatus() {
			// Records the query and always reports ENABLED, whatever state the real controller
			// holds.
			myGetSendButtonStatusCalled  = true;
			return ButtonStateType.ENABLED;
		}

		/**
		 * Receives the send click notification and does nothing with it.
		 */
		@Override
		public void sendButtonClicked() {
			
		}
		
	}

	// Adds nothing but a public constructor. Tests build it with a null key and register it as the
	// main UI controller.
	protected class TransmissionMainUIControllerStub extends TransmissionMainUIController {
		public TransmissionMainUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
	}
	
	// Builder stub that the controller under test calls for its data, UI and wizard lookups.
	protected class EthernetStatusUIControllerTestStub extends EthernetStatusUIController.EthernetStatusUIControllerBuilder {
		
		
		@Override
		public EthernetMonitoringImmutableDataInterface getModelDataBuilderInstance() {
			// Each call returns a new monitoring data stub, which reports monitoring on and one
			// Port_FE1 in every port set.
			return new  EthernetMonitoringDataStub();
		}
		
		@Override
		public EthernetPortServiceHandlerImmutableInterface getModelDataBuilderImmEthernetPortInstance() {
			// Port handler stub with fixed speed and duplex values and an optional failure for the
			// receive power reading.
			return new EthernetPortServiceHandlerStub();
		}
		
		@Override
		public TunnelLocationImmutableInterface getModelDataBuilderTRSCommonDataTunnelLocInstance() {
			// Returns a tunnel stub that reads myPortID when it is queried, so setting myPortID
			// before calling updateUI is enough to choose the port.
			return new TunnelLocationStub();
		}
		
		public EthernetStatusUIControllerTestStub(EthernetStatusUIController ethernetStatusUICtrl) {
			// The qualified superclass constructor call binds this inner builder to the given
			// controller as its enclosing instance.
			ethernetStatusUICtrl.super();
		}
		
		@Override
		public WizardUIControllerInterface getControllerFromWizardRepository(UIControllerIDType ID)throws EMException {
			EMLogger.logMethodEntry();
			// Does a real WizardControllerRepository lookup unless the shared switch is on. When
			// it is on, it throws EMException with the text "Cannot find controller".
			if(!isExceptionThrown){
				return WizardControllerRepository.getUIController(ID);
			}else{
				throw new EMException("Cannot find controller");
			}		
		}
		
		@Override
		public EthernetStatusUI getNewEthernetStatusUI(
				ActionListener actListener, EMState emState) {
			// Passes the listener on to a UI stub. The emState argument is dropped, because the
			// stub is always built as LOCALLY_ONLINE.
			return new EthernetStatusUIStub(actListener);
			
		}
		@Override
		public void showErrorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			
			// Sets the flag before checking myThrowExceptionFlag, so a call that throws still
			// counts as shown.
			myShowErrorDialogCalled = true;
			if(myThrowExceptionFlag) {
				throw new EMException();
			}
		}
		@Override
		public void invokeLater(Runnable runnableObj) {
			// While the switch is on, the task is logged as an ERROR with the text "Error" and
			// discarded. Otherwise the parent's invokeLater schedules it.
			if (isExceptionThrown){
				EMLogger.logError("Error");
				return;
			}
			super.invokeLater(runnableObj);
		}
	}
	
	// Panel stub that records removeAll and the button enable states in the test's fields and
	// turns every other UI change into a no-op or a log of entry and exit.
	protected class EthernetStatusUIStub extends EthernetStatusUI {
		 
		EthernetStatusUIStub(ActionListener ctrlr){
			// Always built in the LOCALLY_ONLINE state, whatever the controller's own state is.
			super(ctrlr,EMState.LOCALLY_ONLINE);
        }
		
		/**
		 * Grants Read_Write for every feature, whatever name is passed in.
		 */
		public EMSecurityConstants.UserAccessLevels getAccessLevel(EMSecurityConstants.FeatureUnderUALC featureName)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMSecurityConstants.UserAccessLevels.Read_Write;
		}
		private static final long serialVersionUID = 1L;
		
		/**
		 * Does nothing, so no help window opens during a test.
		 */
		@Override
		public void help(EMHelpConstants helpConstant) {
		}
		@Override
		public void removeAll() {
			// Records the call without removing any child components.
			myRemoveAllCalled = true;
		}
		
		@Override
		public void setSendBtnEnabled(boolean status) {
			EMLogger.logMethodEntry();
			// Records the requested state in isSendButtonEnabled. No real button changes.
			isSendButtonEnabled = status;
			EMLogger.logMethodExit();
		}
		
		@Override
		public void setRefreshBtnEnabled(boolean status) {
			EMLogger.logMethodEntry();
			// Records the requested state in isRefreshButtonEnabled for the button-status tests.
			isRefreshButtonEnabled = status;
			EMLogger.logMethodExit();
		}
		/**
		 * The monitoring state, source port and destination port setters below leave the panel
		 * unchanged.
		 */
		@Override
		public void setMonitoringState(boolean status) {
			
		}
		@Override
		public void setIngressSourcePort(Set<EthernetPort> ingressSourceSet) {
			
		}
		@Override
		public void setIngressDestinationPort(EthernetPort ingressDestinationPort) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		@Override
		public void setEgressSourcePort(Set<EthernetPort> egressSourceSet) {
			
		}
		@Override
		public void setEgressDestinationPort(EthernetPort egressDestinationPort) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		@Override
		public void resizeMainPanel() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		
		/**
		 * These text setters for the port rows only log entry and exit, so no label text changes.
		 */
		public void setEthernetPortSpeedForEIF1(String ethernetPortSpeedForEIF1Text) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		public void setEthernetPortSpeedForEIF2(String ethernetPortSpeedForEIF2Text) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		public void setEthernetPortSpeedForEIF3(String ethernetPortSpeedForEIF2Text) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		public void setPortDuplexModeForEIF1(String portDuplexModeForEIF1Text) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		public void setRxPowerMeasurementForEIF3(String rxPowerMeasurement) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		public void setTxPowerMeasurementForEIF3(String txPowerMeasurement) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		public void setInfoTextForEIF2(String ethernetPortSpeedForEIF2Text) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		public void setInfoTextForEIF3(String ethernetPortSpeedForEIF2Text) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		public void setInfoTextForEIF1(String infoTextForEIF1) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
	}
	
	protected class EthernetMonitoringDataStub extends EthernetMonitoringData {
		
		@Override
		public Set<EthernetPort> getEgressSourceSet() {
			// Each call builds a new set holding one FastEthernetPort for Port_FE1, so a caller's
			// changes to the set do not persist.
			Set<EthernetPort> myset  =  new HashSet<EthernetPort>();
			myset.add((new FastEthernetPort(PortIDType.Port_FE1)));
			return myset;
		}
		
		/**
		 * Ignores the port it is given, so getIngressDestinationPort and the sets always keep
		 * their fixed values.
		 */
		@Override
		public void setEgressDestinationPort(EthernetPort egressDestinationPort) {
			
		}
		 
		@Override
		public EthernetPort getIngressDestinationPort() {
			
			// Returns a new Port_FE1 port object on every call.
			return new FastEthernetPort(PortIDType.Port_FE1);
		}
		
		@Override
		public Set<EthernetPort> getIngressSourceSet() {
			Set<EthernetPort> myset  =  new HashSet<EthernetPort>();
			myset.add((new FastEthernetPort(PortIDType.Port_FE1)));
			return myset;
		}
		
		@Override
		public boolean isMonitoringEnabled() {
			// Always reports monitoring as enabled.
			return true;
		}

	}
	
	protected class EthernetPortServiceHandlerStub extends EthernetPortServiceHandler {
		@Override
		public PortSpeedType getPortSpeed(PortIDType portIdType)
				throws EMException {
			// Every port id gets BASE_1000_T, whatever port is asked about.
			return PortSpeedType.BASE_1000_T;
		}
		@Override
		public DuplexModeType getPortDuplexMode(PortIDType portIdType)
				throws EMException {
			// Every port id gets FULL_DUPLEX.
			return DuplexModeType.FULL_DUPLEX;
		}
		@Override
		public PowerMeasurement getRxPowerMeasurement(PortIDType portIdType)throws EMException {
			// Throws while the shared switch is on. Otherwise it returns a new default
			// PowerMeasurement.
			if(isExceptionThrown){
				throw new EMException("Exception Raised");
			}else{
				return new PowerMeasurement();
			}
		}
	}
	
	protected class TunnelLocationStub extends TunnelLocation {

		@Override
		public PortIDType getTunnelDetection() {
			// Compares with equals on myPortID, so myPortID must not be null when updateUI runs.
			if(myPortID.equals("1")){
				return PortIDType.Port_FE1;
			}else if(myPortID.equals("2")){
				return PortIDType.Port_FE2;
			}else if(myPortID.equals("3")){
				return PortIDType.Port_SFP;
			}else{
				return PortIDType.Port_NONE;
			}
		}

	}
	
	// Wizard controller stub that records calls into the test's fields and shows no real progress
	// UI.
	protected class TransmissionMainCommWizardUIControllerStub extends TransmissionMainCommWizardUIController {
		
		@Override
		public void enableStopBtn(boolean state) {
			
			// Records the call and ignores the requested state.
			myEnableStopBtnCalled = true;
		}
		
		@Override
		public void removeProgressIndication() {
			
			myRemovedProgressIndicationCalled = true;
		}
		
		@Override
		public void showProgressIndication(String alertText, FunctionalityIDType id) throws EMException {
			// Throws only while the shared switch is on. Otherwise it shows nothing.
			if(isExceptionThrown){
				throw new EMException("Exception Raised");
			}
		}
		/**
		 * A no-op, so no progress frame is opened over the monitor or modify screen.
		 */
		@Override
		public void launchProgressIndicationForMonitorModifyScreen(
				boolean status, JFrame frame) {
			
		}
		
	}
	
	// UI builder stub. It needs an enclosing EthernetStatusUI, bound through the qualified super
	// call, and like the panel stub it grants Read_Write and ignores help.
	protected class EthernetStatusBuilderUIStub extends EthernetStatusUI.EthernetStatusUIBuilder {
		
		EthernetStatusBuilderUIStub(EthernetStatusUI ethernetStatusUI) {
			ethernetStatusUI.super();
		}
		
		@Override
		public EMSecurityConstants.UserAccessLevels getAccessLevel(EMSecurityConstants.FeatureUnderUALC featureName)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMSecurityConstants.UserAccessLevels.Read_Write;
		}
		
		public void help(EMHelpConstants helpConstant) {
			
		}
				
	}
	
	// Parent controller stub used in the getUIFrame tests.
	protected class MonitorPWEUIControllerStub extends MonitorPWEUIController {
		
		public MonitorPWEUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
		
		@Override
		public JFrame getUIFrame() {
			// Returns a new, never shown JFrame on every call, so the test gets a non-null frame.
			return new JFrame();
		}		
	}
	
	// Same role as the MonitorPWE stub, for the ModifyPWE parent case.
	protected class ModifyPWEUIControllerStub extends ModifyPWEUIController {
		
		public ModifyPWEUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
		
		@Override
		public JFrame getUIFrame() {
			return new JFrame();
		}	
	}
	
	// Model stub that records the display-property fetch and the stop request instead of talking
	// to the transmission side.
	protected class PhysicalIFSettingsPWEModelStub extends PhysicalIFSettingsPWEModel {

        public PhysicalIFSettingsPWEModelStub(EMState emstate, ContextType contextType,PhysicalIFSettingsPWEModel.PhysicalIFSettingsPWEModelBuilder builder) {
			// Both constructors ignore emstate and contextType and always pass LOCALLY_ONLINE and
			// LAUNCHED_STANDALONE. This one also forwards the builder.
			super(EMState.LOCALLY_ONLINE,ContextType.LAUNCHED_STANDALONE,builder);		
		}
        
        public PhysicalIFSettingsPWEModelStub(EMState emstate, ContextType contextType) {
			super(EMState.LOCALLY_ONLINE,ContextType.LAUNCHED_STANDALONE);
		}
        
        @Override
		public void fetchEthernetPortsDisplayProperties() {
			// Records the fetch without requesting any port properties.
			myFetchEthernetPortDisplatyPropCalled = true;
		}
        
        @Override
		public void stopQ1Operation() {
			// Records the stop, which the stopQ1Operation tests assert on.
			myStopQ1OperationCalled = true;
		}
    }
	
	// Model builder stub that passes most hooks through to the real singletons and helpers. Only
	// showErrorDialog differs, recording the call instead of showing a dialog.
	protected class PhysicalIFSettingsPWEModelBuilderStub extends PhysicalIFSettingsPWEModel.PhysicalIFSettingsPWEModelBuilder {
		
		public PhysicalIFSettingsPWEModelBuilderStub(PhysicalIFSettingsPWEModel myPhysicalIFSettingsPWEModel) {
			myPhysicalIFSettingsPWEModel.super();
		}
		
		@Override
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			// Passes the bundle type straight to EMResourceBundle.
			return EMResourceBundle.getMessage(bundleType);
		}
		
		@Override
		public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Fetches the registered main UI controller and casts it. A non-matching type
			// registered under that id would throw ClassCastException.
			return (TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
		
		@Override
		public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
			// Both handler getters delegate to the ModelDataBuilder singleton.
			return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
		}
		
		@Override
		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}
		
		@Override
		public PhysicalIFSettingsPWESCFCommunicator makeNewSCFCommunicator(TransmissionBaseController trsBaseController) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Builds a new SCF communicator for the given base controller on each call.
			return new PhysicalIFSettingsPWESCFCommunicator(trsBaseController);
		}

		@Override
		public PhysicalIFSettingsSendFetchRequestInterface getTRSResponseProcessorRef() {
			EMLogger.logMethodEntry();
			// Logs only method entry, then returns the PWE physical interface processor from the
			// TRSSendResponseProcessor singleton.
			return TRSSendResponseProcessor.getInstance().getPhysicalIFSettingsSendResponseProcessor();
		}
		
		@Override
		public TRSCommonData getTRSCommonDataInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSCommonData.getInstance();
		}
		
		@Override
		public PhysicalIFSettingsPWESendFetchMediator getPhysicalIFSettingsPWESendFetchMediator(PhysicalIFSettingsPWEModel physicalIFSettingsPWEModel) {
			
			// Returns a new mediator bound to the given model on every call.
			return new PhysicalIFSettingsPWESendFetchMediator(physicalIFSettingsPWEModel);
		}
		
		@Override
		protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException {
			EMLogger.logMethodEntry();
			// Schedules through EMTimer with the given initial and periodic delays and returns the
			// int that EMTimer gives back.
			return EMTimer.scheduleTimer(handlerRef, initialDelay,periodicDelay);
		}
		
		@Override
		public void cancelTimer(TimeOutHandlerInterface handlerRef) throws EMException {
			EMLogger.logMethodEntry();
			// cancelAllTimers is used, so every timer registered for that handler is cancelled,
			// not just one.
			EMTimer.cancelAllTimers(handlerRef);
			EMLogger.logMethodExit();
		}
		
		@Override
		public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException {
			// Overload keyed by UIControllerIDType that looks up wizard UI controllers.
			return WizardControllerRepository.getUIController(ID);
		}
		
		@Override
		public ControllerInterface getController(ControllerId controllerId) throws EMException {
			// Overload keyed by ControllerId that goes to the static ControllerRepository.
			return ControllerRepository.getController(controllerId);
		}
		
		@Override
		public void showErrorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			
			// Records the call and shows nothing. Unlike the controller builder stub, it never
			// throws.
			myShowErrorDialogCalled = true;
		}
		@Override
		public ModelDataBuilder getModelDataBuilder() {
			// Returns the ModelDataBuilder singleton unchanged.
			return ModelDataBuilder.getInstance();
		}
	}
}
