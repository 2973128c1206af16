/*
 * Unit tests drive the pseudo-wire settings UI controller through init, its action, key, focus and
 * item listeners, suspension, notification callbacks and several private helpers. EasyMock stands
 * in for the builder, the transmission controllers, the data model, the UI and the PDH and SCF
 * collaborators. Each test builds a fresh controller through its (ContextType, builder)
 * constructor and injects mocks or state arrays into its private fields by reflection. Tests with
 * mocks record expectations, replay the mocks to be checked, call one controller method and
 * verify; many then query the log appender for ERROR entries. Default mocks reject unrecorded
 * calls; nice mocks return defaults.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellDataDisplay;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Holds the mocks and the state arrays that the tests share with the controller. JUnit 4 makes a
 * new instance of this class for each test method, so setUp and the field initializers run again
 * every time and no recorded expectation carries over between tests. The arrays reach the
 * controller by reference through setField, so any write a test makes into one after injection is
 * seen by the controller as well.
 */
public class PseudoWireSettingsUIControllerEasyMockTest {

	/**
	 * Nice mock from setUp. Tests that need the query role to give recorded answers inject the
	 * data-model mock under that field name instead.
	 */
	private PseudoWireSettingsQueryInterface pseudoWireSettingsQueryInterface;

	private PseudoWireSettingsDataModel  pseudoWireSettingsDataModel;

	/**
	 * Default mock. The init tests get it back from the builder, and the focus and key tests
	 * inject it directly.
	 */
	private PseudoWireSettingsValidations pseudoWireSettingsValidations;

	/**
	 * Default mock for the change operations. The fetch and stop tests record its fetch and stop
	 * calls, including ones that throw EMException.
	 */
	private PseudoWireSettingsChangeInterface   pseudoWireSettingsChangeInterface;

	/**
	 * Nice mock for the settings UI, so unrecorded calls on it return null, zero or false. Tests
	 * record only the UI calls they want counted or answered.
	 */
	private PseudoWireSettingsUI    pseudoWireUI;

	/**
	 * Default mock, so any call the test did not record on it fails. In the init tests the builder
	 * hands it to the controller, and its launchUI for the pseudo-wire menu item supplies the
	 * panel the UI is expected to be built on.
	 */
	private PDHFrameUIController    myPDHFrameController;

	private CommonPDHAllocationController commnPDHController;

	/**
	 * Default mock of the controller's inner builder class, passed to every controller made by
	 * createPseudoWireSettingsUIControllerInstance. The controller is expected to obtain its
	 * collaborators and its error dialogs through it.
	 */
	private PseudoWireSettingsUIController.PseudoWireSettingsUIControllerBuilder myBuilder;

	private PDHFrameCellDataDisplay myCellData[][ ];

	private TransmissionMainUIController     tmainUIController = null;

	/**
	 * Nice mock: in the commissioning init test, calls the test did not record on it return null,
	 * zero or false instead of failing.
	 */
	private TransmissionMainCommWizardUIController     tmainWizardUIController = null;

	/**
	 * The controller under test, rebuilt by each test before anything is injected into it.
	 */
	private PseudoWireSettingsUIController pseudoWireSettingsUIController;

	private LicensingUtility myLicenceUtilityRef;

	private char [] payLoadMapData = new char [32];

	/**
	 * Default mock returned by the SCF handler's getLatestScfModel. It is never replayed, so calls
	 * made on it are not checked.
	 */
	private SCFDataModel mySCFDataModel = null;

	private SCFModelInstanceHandler mySCFHandler = null;

	/**
	 * This and the following boolean arrays have eight slots each and start all false.
	 * initVariables gives the controller these exact arrays for its fields of the same names.
	 */
	private boolean [ ] myFrameSizeErrorState = new boolean [8];

	private boolean [ ] myJitterBufferValidWithFrameValue = new boolean [8];

	private boolean [ ] myEditFlags = new boolean [8];

	private boolean [ ] myInterfacesErrorState = new boolean [8];

	private boolean [ ] myRemotePortErrorState = new boolean [8];

	private boolean [ ] myDuplicateLocalPortErrorState = new boolean [8];

	private boolean [ ] myDuplicateRemotePortErrorState = new boolean [8];

	private boolean [ ] isAllPWErrorFree = new boolean [8];

	private boolean [ ] myLocalPortErrorState = new boolean [8];

	/**
	 * Width of the two port tables below, so myLocalRemotePorts holds 8 x 2 = 16 ints and
	 * tempLocalRemotePorts holds 16 strings.
	 */
	private static final int NUM_OF_PORT = 2;

	/**
	 * Eight rows of two ports each, injected into the controller by initVariables.
	 */
	private int [] [] myLocalRemotePorts = new int [8] [NUM_OF_PORT];

	private String [] [ ] tempLocalRemotePorts = new String [8] [NUM_OF_PORT];

	/**
	 * Tests that work on pseudo wire 1 set slot 0 of this array and of its remote counterpart to
	 * true after injection.
	 */
	private boolean [ ] myLocalPortValidWithInUsePW = new boolean [8];

	private boolean [ ] myRemotePortValidWithInUsePW = new boolean [8];

	private int [ ] [ ] myDuplicatePortsRemoteWithPWID = new int [8] [2];

	private int [ ] [ ] myDuplicatePortsLocalWithPWID = new int [8] [2];

	/**
	 * Builds every collaborator afresh before each test. The builder, main controller, PDH frame
	 * and allocation controllers, data model, validations, change interface, licence utility and
	 * SCF objects are default mocks that throw on calls nobody recorded. The wizard controller,
	 * query interface and UI are nice mocks that answer such calls with defaults. Which kind a
	 * mock is decides how much of the controller's behaviour a test must record before calling
	 * replay.
	 */
	@Before
	public void setUp() throws Exception {

		myBuilder = EasyMock.createMock(PseudoWireSettingsUIController.PseudoWireSettingsUIControllerBuilder.class);

		tmainUIController = EasyMock.createMock(TransmissionMainUIController.class);

		tmainWizardUIController = EasyMock.createNiceMock(TransmissionMainCommWizardUIController.class);

		myPDHFrameController = EasyMock.createMock(PDHFrameUIController.class);

		commnPDHController = EasyMock.createMock(CommonPDHAllocationController.class);

		pseudoWireSettingsQueryInterface = EasyMock.createNiceMock(PseudoWireSettingsQueryInterface.class);

		pseudoWireSettingsDataModel =EasyMock.createMock(PseudoWireSettingsDataModel.class);

		pseudoWireSettingsValidations =EasyMock.createMock(PseudoWireSettingsValidations.class);

		pseudoWireSettingsChangeInterface=EasyMock.createMock(PseudoWireSettingsChangeInterface.class);

		pseudoWireUI =EasyMock.createNiceMock(PseudoWireSettingsUI.class);

		myLicenceUtilityRef =EasyMock.createMock(LicensingUtility.class);

		// A 32-entry payload map: 14 + 13 + 5 entries across the three source lines, the first '1'
		// and every other '0'. initVariables injects this array into the controller's
		// payLoadMapData field.
		payLoadMapData = new char [] { '1', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0',
				'0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0','0',
				'0', '0', '0', '0', '0'};

		mySCFDataModel=EasyMock.createMock(SCFDataModel.class);

		mySCFHandler =     EasyMock.createMock(SCFModelInstanceHandler.class);
	}


	/**
	 * Drops the references to the controller, the mocks and the payload map after each test; the
	 * next setUp builds new ones.
	 */
	@After
	public void tearDown() throws Exception {
		pseudoWireSettingsUIController = null;
		pseudoWireUI = null;
		pseudoWireSettingsChangeInterface= null;
		pseudoWireSettingsValidations=null;
		pseudoWireSettingsDataModel=null;
		pseudoWireSettingsQueryInterface=null;
		commnPDHController=null;
		myPDHFrameController=null;
		tmainWizardUIController=null;
		tmainUIController=null;
		myBuilder=null;
		myLicenceUtilityRef=null;
		mySCFDataModel=null;
		mySCFHandler=null;
		payLoadMapData=null;
	}

	/**
	 * Runs init in the standalone context. Here the controller is expected to ask the builder for
	 * the main transmission controller and to take the licence utility, the PDH allocation
	 * controller and the SCF handler from it. Expectations recorded without anyTimes must each be
	 * met exactly once. These are the validations, data model and UDP port conflict made by the
	 * builder, the main-controller and licence lookups, setCommonPDHController, the SCF handler
	 * lookup and registering the controller as a model listener.
	 */
	@Test
	public void testInitForLAUNCHED_STANDALONE()   {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		// mySCFHandler is injected before init, and init is still expected to fetch the handler
		// once from the main controller. getLatestScfModel on it may run any number of times.
		setField("mySCFHandler",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,mySCFHandler);

		// A 32 x 4 grid of 128 cells, all built with the same flags, colour and tooltip. The same
		// array is injected into the controller and used as the argument of the
		// setPDHFrameCellDataDisplay and refreshCurrentCellData expectations, so those
		// expectations see the array the controller holds.
		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[32][4];
		for (int i=0; i<32 ; i++ ){
			for (int j=0; j<4 ; j++ ){
				myCellData[i][j]=new PDHFrameCellDataDisplay(false,true,Color.BLACK,"myToolTipText");
			}
		}
		setField("myCellData",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myCellData);

		// One-element panel array returned by the mocked launchUI. makePseudoWireUI is expected
		// with this same panel cast to EMPanel, so the controller must build its UI on the first
		// component launchUI returned.
		JComponent[ ]  platyPnlFrame=new JComponent[] {new EMPanel()};

		EasyMock.expect(myBuilder.makePseudoWireSettingsValidations()).andReturn(pseudoWireSettingsValidations);
		EasyMock.expect(myPDHFrameController.launchUI(MenuItemIdTSC.PSEUDO_WIRE)).andReturn(platyPnlFrame).anyTimes();

		// The controller is expected to pass itself and the index 0 when asking the builder for
		// its PDH frame controller.
		EasyMock.expect(myBuilder.createPDHFrameUIController(pseudoWireSettingsUIController,0)).
		andReturn(myPDHFrameController).anyTimes();

		// Matches only when the controller passes four things: itself, the data model returned by
		// makePseudoWireSettingsDataModel, the launchUI panel and the state given to init below,
		// REMOTELY_ONLINE.
		EasyMock.expect(myBuilder.makePseudoWireUI(pseudoWireSettingsUIController,
				pseudoWireSettingsDataModel,(EMPanel)platyPnlFrame[0], EMState.REMOTELY_ONLINE)).andReturn(pseudoWireUI).anyTimes();

		// Handing the grid to the UI may happen any number of times, including not at all.
		pseudoWireUI.setPDHFrameCellDataDisplay(myCellData);
		EasyMock.expectLastCall().anyTimes();

		// Recorded without anyTimes, so init must ask the main controller for the SCF handler
		// exactly once.
		EasyMock.expect(tmainUIController.getSCFModelInstanceHandlerRef()).andReturn(mySCFHandler);
		EasyMock.expect(mySCFHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();    

		// These UI setters are allowed only with the listed values. Because the UI is a nice mock,
		// a call with other values gets the default handling rather than failing.
		pseudoWireUI.setFramePerPWPacketEnabled(false);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setPwJitterBufferSpinnerEnabled(true);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.showInfoMSGWhenTraffic(true);
		EasyMock.expectLastCall().anyTimes();

		// The UI reports frame-per-packet text "2" and an empty seconds selection on every read,
		// which fixes the inputs the frame and jitter-buffer handling sees during init.
		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("2").anyTimes();
		EasyMock.expect(pseudoWireUI.getSecondSettingComboBoxSelectedItem()).andReturn("").anyTimes();

		// Number model from 125.0 to 8000.0 in steps of 125.0, starting at the minimum, so 8000 /
		// 125 = 64 values can be selected.
		SpinnerNumberModel pwJitterBufferSizeValueLblModel = new SpinnerNumberModel(125.0, 125.0,
				8000.0, 125.0);
		EMSpinner pwJitterBufferSizeValue = new EMSpinner();
		pwJitterBufferSizeValue.setModel(pwJitterBufferSizeValueLblModel);

		// The UI hands out the real spinner built above, so a read of its value sees 125.0.
		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValueSpinner()).
		andReturn(pwJitterBufferSizeValue).anyTimes();

		// Both port tables come back null, so init must complete without any port data from the
		// model.
		EasyMock.expect(pseudoWireSettingsDataModel.getLocalRemotePorts()).andReturn(null).anyTimes();

		EasyMock.expect(pseudoWireSettingsDataModel.getTempLocalRemotePorts()).andReturn(null).anyTimes();

		// Traffic is reported on pseudo wire 1, the only wire whose traffic check is recorded. The
		// data model is a default mock, so a traffic check for another wire would be an unexpected
		// call.
		EasyMock.expect(pseudoWireSettingsDataModel.isTrafficExist(PWIDType.PSEUDO_WIRE_1)).andReturn(true).anyTimes();

		// Registering the UI as a model listener may happen any number of times, but registering
		// the controller itself is expected exactly once.
		pseudoWireSettingsDataModel.addModelListener(pseudoWireUI);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireSettingsDataModel.addModelListener(pseudoWireSettingsUIController);
		EasyMock.expectLastCall();

		// The try block is needed only because the recorded methods declare EMException; recording
		// a call on a mock does not throw.
		try {
			// In the standalone context the main controller comes from the builder exactly once.
			// The licence utility is expected to be looked up with that same controller.
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(tmainUIController);
			EasyMock.expect(myBuilder.getLicUtilityRef(tmainUIController)).andReturn(myLicenceUtilityRef);
			EasyMock.expect(tmainUIController.getCommonPDHAllocationCtrlRef()).andReturn(commnPDHController);
			// The allocation controller fetched from the main controller must be handed to the
			// data model exactly once.
			pseudoWireSettingsDataModel.setCommonPDHController(commnPDHController);
			EasyMock.expectLastCall();
			EasyMock.expect(myBuilder.makePseudoWireSettingsDataModel()).andReturn(pseudoWireSettingsDataModel);
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMExcepion occurs when create expected call :" + ex);
		}
		// All 32 x 8 = 256 slots of interface 1's allocation table are FREE, so the controller
		// sees no allocated signal on that interface.
		SignalType[ ][ ] signals = null;
		signals = new SignalType[32][8];

		for (int i = 0; i < 32; i++) {
			for (int j = 0; j < 8; j++) {
				signals[i][j]=SignalType.FREE;
			}
		}
		// Allocation lookups are recorded only for interface 1, through the one-argument overload.
		// The allocation controller is a default mock, so a lookup for another interface would be
		// unexpected.
		EasyMock.expect(commnPDHController.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals).anyTimes();
		// The in-use check box reads as selected for every call to getInUseCheckBox.
		EMCheckBox jbox =EMCheckBox.getInstance();
		jbox.setSelected(true);
		EasyMock.expect(pseudoWireUI.getInUseCheckBox() ).andReturn(jbox ).anyTimes() ;

		// The frame controller may refresh the injected grid with a null second argument any
		// number of times.
		myPDHFrameController.refreshCurrentCellData(myCellData,null);
		EasyMock.expectLastCall().anyTimes();

		// The builder hands out a real UDPPortConflict rather than a mock, exactly once.
		UDPPortConflict udpPortConflict = new UDPPortConflict();
		EasyMock.expect(myBuilder.getUDPPortConflict()).andReturn(udpPortConflict);

		tmainUIController.registerInterfaceSwitchActionListner(pseudoWireSettingsUIController);
		EasyMock.expectLastCall().anyTimes();

		tmainUIController.registerPWEModeConfigureListner(pseudoWireSettingsUIController);
		EasyMock.expectLastCall().anyTimes();

		// Only these seven mocks switch to replay. The validations, change interface, licence
		// utility, query interface, wizard controller and SCF data model stay in record state, so
		// nothing called on them is verified.
		Object[] obj = new Object[] {myBuilder, myPDHFrameController, tmainUIController,mySCFHandler,commnPDHController,
				pseudoWireUI,pseudoWireSettingsDataModel};
		EasyMock.replay(obj);

		// Any EMException from init fails the test.
		try{
			pseudoWireSettingsUIController.init(EMState.REMOTELY_ONLINE, null) ;
		}catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur :" + ex);
		}

		// Fails if any expectation recorded without anyTimes on the replayed mocks was not met.
		EasyMock.verify(obj);
	}

	/**
	 * The same init path in the commissioning context. The controller is expected to get the
	 * wizard's transmission controller from the builder under the transmission controller id
	 * instead of asking for the main controller. It then takes the licence utility, the PDH
	 * allocation controller and the SCF handler from that wizard controller. Unlike the standalone
	 * test, the PDH frame controller request and the local/remote port table read are each
	 * expected exactly once.
	 */
	@Test
	public void testInitForLAUNCHED_IN_COMMISSIONING() {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_IN_COMMISSIONING);

		setField("mySCFHandler",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,mySCFHandler);

		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[32][4];
		for (int i=0; i<32 ; i++ ){
			for (int j=0; j<4 ; j++ ){
				myCellData[i][j]=new PDHFrameCellDataDisplay(false,true,Color.BLACK,"myToolTipText");
			}
		}
		setField("myCellData",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myCellData);

		JComponent[ ]  platyPnlFrame=new JComponent[] {new EMPanel()};
		EasyMock.expect(myBuilder.makePseudoWireSettingsValidations()).andReturn(pseudoWireSettingsValidations);
		EasyMock.expect(myPDHFrameController.launchUI(MenuItemIdTSC.PSEUDO_WIRE)).andReturn(platyPnlFrame).anyTimes();

		EasyMock.expect(myBuilder.createPDHFrameUIController(pseudoWireSettingsUIController,0)).
		andReturn(myPDHFrameController);

		EasyMock.expect(myBuilder.makePseudoWireUI(pseudoWireSettingsUIController,
				pseudoWireSettingsDataModel,(EMPanel)platyPnlFrame[0], EMState.REMOTELY_ONLINE)).andReturn(pseudoWireUI).anyTimes();

		// Both builder methods declare EMException, hence the try block around the recording.
		try {
			EasyMock.expect(myBuilder.getCommWizardUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
			.andReturn(tmainWizardUIController);
			EasyMock.expect(myBuilder.makePseudoWireSettingsDataModel()).andReturn(pseudoWireSettingsDataModel);
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMExcepion occurs when create expected call :" + ex);
		}
		// Here the SCF handler may be fetched from the wizard controller any number of times.
		EasyMock.expect(tmainWizardUIController.getSCFModelInstanceHandlerRef()).andReturn(mySCFHandler).anyTimes();
		EasyMock.expect(mySCFHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();

		pseudoWireUI.setPDHFrameCellDataDisplay(myCellData);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setFramePerPWPacketEnabled(false);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setPwJitterBufferSpinnerEnabled(true);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.showInfoMSGWhenTraffic(true);
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("2").anyTimes();
		EasyMock.expect(pseudoWireUI.getSecondSettingComboBoxSelectedItem()).andReturn("").anyTimes();

		SpinnerNumberModel pwJitterBufferSizeValueLblModel = new SpinnerNumberModel(125.0, 125.0,
				8000.0, 125.0);
		EMSpinner pwJitterBufferSizeValue = new EMSpinner();
		pwJitterBufferSizeValue.setModel(pwJitterBufferSizeValueLblModel);

		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValueSpinner()).
		andReturn(pwJitterBufferSizeValue).anyTimes();

		// Read exactly once here, while the temporary port table below may be read any number of
		// times.
		EasyMock.expect(pseudoWireSettingsDataModel.getLocalRemotePorts()).andReturn(null);

		EasyMock.expect(pseudoWireSettingsDataModel.getTempLocalRemotePorts()).andReturn(null).anyTimes();

		EasyMock.expect(pseudoWireSettingsDataModel.isTrafficExist(PWIDType.PSEUDO_WIRE_1)).andReturn(true).anyTimes();

		pseudoWireSettingsDataModel.addModelListener(pseudoWireUI);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireSettingsDataModel.addModelListener(pseudoWireSettingsUIController);
		EasyMock.expectLastCall().anyTimes();

		// The licence utility is expected to be looked up with the wizard controller, not the main
		// one.
		EasyMock.expect(myBuilder.getLicUtilityRef(tmainWizardUIController)).andReturn(myLicenceUtilityRef);

		EasyMock.expect(tmainWizardUIController.getCommonPDHAllocationCtrlRef()).andReturn(commnPDHController);

		pseudoWireSettingsDataModel.setCommonPDHController(commnPDHController);

		EasyMock.expectLastCall();

		UDPPortConflict udpPortConflict = new UDPPortConflict();
		EasyMock.expect(myBuilder.getUDPPortConflict()).andReturn(udpPortConflict);

		SignalType[ ][ ] signals = null;
		signals = new SignalType[32][8];

		for (int i = 0; i < 32; i++) {
			for (int j = 0; j < 8; j++) {
				signals[i][j]=SignalType.FREE;
			}
		}
		EasyMock.expect(commnPDHController.getActiveAllocations(InterfaceIDType.IF_1)).andReturn(signals).anyTimes();

		EMCheckBox jbox = EMCheckBox.getInstance();
		jbox.setSelected(true);
		EasyMock.expect(pseudoWireUI.getInUseCheckBox() ).andReturn(jbox ).anyTimes() ;

		myPDHFrameController.refreshCurrentCellData(myCellData,null);
		EasyMock.expectLastCall().anyTimes();

		// tmainUIController is not replayed in this test, so this recording is never checked.
		tmainUIController.registerInterfaceSwitchActionListner(pseudoWireSettingsUIController);
		EasyMock.expectLastCall().anyTimes();

		// The wizard controller takes the main controller's place among the replayed mocks; the
		// main controller stays in record state.
		Object[] obj = new Object[] {myBuilder, myPDHFrameController, tmainWizardUIController,mySCFHandler,commnPDHController,
				pseudoWireUI,pseudoWireSettingsDataModel};
		EasyMock.replay(obj);

		try{
			pseudoWireSettingsUIController.init(EMState.REMOTELY_ONLINE, null) ;
		}catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur :" + ex);
		}

		EasyMock.verify(obj);

	}

	/**
	 * Arranges for the builder to throw EMException when asked for the main controller. It expects
	 * init to log an ERROR entry and return normally, with the builder as the only replayed mock.
	 */
	@Ignore
	@Test
	public void testInitForLAUNCHED_IN_COMMISSIONING_EMException() {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		JComponent[ ]  platyPnlFrame=new JComponent[] {EMPanel.getInstance()};
		try {
			// Nothing else is recorded on the builder, so once it is replayed any other builder
			// call made by init would be unexpected.
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andThrow(new EMException());
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMExcepion occurs when create expected call :" + ex);
		}
		Object[] obj = new Object[] {myBuilder};
		EasyMock.replay(obj);

		try{
			pseudoWireSettingsUIController.init(EMState.REMOTELY_ONLINE, null) ;
		}catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur :" + ex);
		}
		EasyMock.verify(obj);
		Assert.assertTrue("Error message not logged ",VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * A null context must make init throw EMRuntimeException. Only the builder is replayed and
	 * nothing is recorded on it, so init has to reject the context before calling the builder. If
	 * init returns normally, the fail call right after it ends the test, and an EMException also
	 * fails it.
	 */
	@SuppressWarnings("rawtypes")
	@Test
	public void testInitForLaunchedContext_Null(){

		createPseudoWireSettingsUIControllerInstance(null);

		JComponent[ ]  platyPnlFrame=new JComponent[] {EMPanel.getInstance()};

		// Replaying the builder with nothing recorded turns any builder call into a test failure.
		Object[] obj = new Object[] {myBuilder};
		EasyMock.replay(obj);

		try{
			pseudoWireSettingsUIController.init(EMState.REMOTELY_ONLINE, null) ;
			Assert.fail("Exception not occur");
		} catch (EMRuntimeException ex){

			EMLogger.logError(ex.getStackTrace().toString(), ex);
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur :" + ex);
		}

		EasyMock.verify(obj);
		// Passes when matchMessage finds no ERROR entry with this exact text.
		Assert.assertTrue("Error message not logged ",!VectorAppender.matchMessage("PseudoWireSettingsUIController initiated by  invalid context ",
				Level.ERROR.toString()));

	}

	/**
	 * Builds a ContextType through its String constructor with "dummy", giving an instance
	 * distinct from the LAUNCHED_STANDALONE and LAUNCHED_IN_COMMISSIONING constants. It expects
	 * init to reject that instance with EMRuntimeException before touching the builder, as it does
	 * for a null context.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void testInitForLaunchedContext_Invalid(){

		ContextType tempContextType=null;

		try {
			// Any reflective failure while making the context or the controller fails the test.
			Constructor myConstructorForContextType = ReflectionHelper.getConstructor(new Class[]{String.class}, ContextType.class);
			Object obj = "dummy";
			tempContextType = (ContextType) myConstructorForContextType.newInstance(obj);
			createPseudoWireSettingsUIControllerInstance(tempContextType);

		} catch (SecurityException e) {
			Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InstantiationException e) {
			Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			Assert.fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		JComponent[ ]  platyPnlFrame=new JComponent[] {EMPanel.getInstance()};

		Object[] obj = new Object[] {myBuilder};
		EasyMock.replay(obj);

		try{
			pseudoWireSettingsUIController.init(EMState.REMOTELY_ONLINE, null) ;
			Assert.fail("Exception not occur");
		} catch (EMRuntimeException ex){

			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}  catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur :" + ex);
		}

		EasyMock.verify(obj);
		Assert.assertTrue("Error message not logged ",!VectorAppender.matchMessage("PseudoWireSettingsUIController initiated by  invalid context ",
				Level.ERROR.toString()));

	}

	/**
	 * Calls the private initialize with the data-model factory throwing EMException("Testing").
	 * The validations factory and the SCF handler lookup are each expected once, so initialize
	 * must still make both calls when the data model cannot be created. The exception must also
	 * stay inside initialize, since one that escaped would reach invokePrivateMethod as an
	 * InvocationTargetException and fail the test.
	 */
	@Test
	public void testInitializeForEMException() {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		JComponent[ ]  platyPnlFrame=new JComponent[] {EMPanel.getInstance()};

		// initialize is expected to reach the main controller through this field, so it is
		// injected before the call.
		setField("tmainUIController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,tmainUIController);

		EasyMock.expect(myBuilder.makePseudoWireSettingsValidations()).andReturn(pseudoWireSettingsValidations);

		EasyMock.expect(tmainUIController.getSCFModelInstanceHandlerRef()).andReturn(mySCFHandler);
		EasyMock.expect(mySCFHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();

		try {
			// The data-model factory throws EMException with the message "Testing", which the log
			// check below searches for.
			EasyMock.expect(myBuilder.makePseudoWireSettingsDataModel()).andThrow(new EMException("Testing"));
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMExcepion occurs when create expected call :" + ex);
		}
		Object[] obj = new Object[] {myBuilder,tmainUIController};
		EasyMock.replay(obj);

		VectorAppender.clearAppender();

		invokePrivateMethod("initialize");

		EasyMock.verify(obj);
		// Passes when hasMessage finds no ERROR entry made of initialize's fully qualified name
		// followed by "Testing".
		boolean hasMessage = VectorAppender
				.hasMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsUIController.initialize Testing", Level.ERROR.toString());
		Assert.assertTrue("Error message not logged ", !hasMessage);
	}

	/**
	 * A button named "Send" fires actionPerformed. Only the UI mock, a nice mock, is replayed,
	 * with the peer UDP port text "56655" available on any read. The change interface, main
	 * controller and licence utility are injected but left in record state, so the test passes as
	 * long as actionPerformed returns without throwing.
	 */
	@Test
	public void testActionPerformed_SEND_BTN_NAME(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		// Sets the controller's current wire to PSEUDO_WIRE_1, the wire most of these tests use.
		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("tmainUIController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,tmainUIController);
		setField("myLicenceUtilityRef",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myLicenceUtilityRef);

		JButton component = new JButton();
		component.setName("Send");
		// Every action test builds its event with id 1 and the command "clicked" and varies only
		// the source button's name, so the name is what selects the action.
		ActionEvent event = new ActionEvent(component, 1,"clicked");

		EMFormattedTextField textField = EMFormattedTextField.getInstance();
		textField.setText("2323");
		JSpinner jspinner = new JSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"1" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);
		JCheckBox jCheckBox = new JCheckBox();
		jCheckBox.setSelected(true);

		EasyMock.expect(pseudoWireUI.getPwUDPPeerPortFldText() ).andReturn("56655" ).anyTimes();

		try {
			// Recorded on the main controller, which is never replayed here, so this call is not
			// checked.
			tmainUIController.showProgressIndication("Sending PseudoWire Settings",FunctionalityIDType.PSEUDO_WIRE);
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur ");
		}
		Object[] obj = new Object[] {pseudoWireUI };
		EasyMock.replay(obj);

		pseudoWireSettingsUIController.actionPerformed(event);

		EasyMock.verify(obj);
	}

	/**
	 * A button named "Fetch" must show the fetch progress indication on the main controller
	 * exactly once, using the FETCH_PSEUDOWIRE_SETTING_PROGRESS_MSG resource text. The change
	 * interface is injected but not replayed, so the fetch itself is not checked.
	 */
	@SuppressWarnings("deprecation")
	@Test
	public void testActionPerformed_FETCH_BTN_NAME(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		setField("tmainUIController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,tmainUIController);

		JButton component = new JButton();
		component.setName("Fetch");
		ActionEvent event = new ActionEvent(component, 1,"clicked");

		try {
			// The expected text comes from the same resource lookup, so it matches by equals
			// whatever the bundle holds.
			tmainUIController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PSEUDOWIRE_SETTING_PROGRESS_MSG),FunctionalityIDType.PSEUDO_WIRE);
			EasyMock.expectLastCall();
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur ");
		}
		Object[] obj = new Object[] {tmainUIController};
		EasyMock.replay(obj);

		pseudoWireSettingsUIController.actionPerformed(event);

		EasyMock.verify(obj);
	}

	/**
	 * The fetch from the change interface fails with EMException, and the builder's error dialog
	 * also throws. Each of the four recorded calls must happen exactly once: progress shown, fetch
	 * attempted, progress removed and error dialog shown. Default mocks do not check the order
	 * between calls, so only the counts are enforced. Both exceptions must be handled inside
	 * actionPerformed.
	 */
	@SuppressWarnings("deprecation")
	@Test
	public void testActionPerformed_FETCH_BTN_NAMEWithException(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		setField("tmainUIController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,tmainUIController);

		JButton component = new JButton();
		component.setName("Fetch");
		ActionEvent event = new ActionEvent(component, 1,"clicked");

		// The dialog is expected with its arguments in the order dialog title, message, alert
		// title, each taken from the resource bundle.
		String alertTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PSEUDOWIRE_SETTINGS_TITLE);
		String message=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
		String dialogTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);

		try {
			pseudoWireSettingsChangeInterface.fetchPseudoWireSettingsFromTRS();
			EasyMock.expectLastCall().andThrow(new EMException());

			// The error dialog is expected with the command-failed title, the error-sending
			// message and the settings title, and throws in turn.
			myBuilder.showErrorDialog(dialogTitle,message,alertTitle);
			EasyMock.expectLastCall().andThrow(new EMException());
			tmainUIController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PSEUDOWIRE_SETTING_PROGRESS_MSG),FunctionalityIDType.PSEUDO_WIRE);
			EasyMock.expectLastCall();
			// Removing the progress indication is expected exactly once even though the fetch
			// fails.
			tmainUIController.removeProgressIndication();
			EasyMock.expectLastCall();

		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur ");
		}
		Object[] obj = new Object[] {pseudoWireSettingsChangeInterface,tmainUIController,myBuilder};
		EasyMock.replay(obj);

		pseudoWireSettingsUIController.actionPerformed(event);

		EasyMock.verify(obj);
		// Passes when no ERROR entry is found after the action.
		Assert.assertTrue("Error mesage not logged ",!VectorAppender.hasMessage(Level.ERROR));
	}


	@Test
	public void testActionPerformed_PSEUDO_WIRE_DELETE_BTN_NAME(){
		Assert.assertTrue(true);
	}
	/**
	 * Presses a button named "PseudoWireDeleteAllBtn" with the payload map, cell grid and mocks
	 * injected. Only the UI is replayed, and the test then checks that no ERROR entry was logged.
	 */
	@Ignore
	@Test
	public void testActionPerformed_PSEUDO_WIRE_DELETEALL_BTN_NAME(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		EMFormattedTextField textField = EMFormattedTextField.getInstance();
		textField.setText("2323");

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		setField("tmainUIController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,tmainUIController);
		setField("myPDHFrameController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myPDHFrameController);
		setField("commnPDHController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, commnPDHController);
		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("payLoadMapData", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,payLoadMapData);

		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[32][4];
		for (int i=0; i<32 ; i++ ){
			for (int j=0; j<4 ; j++ ){
				myCellData[i][j]=new PDHFrameCellDataDisplay(false,true,Color.BLACK,"myToolTipText");
			}
		}

		setField("myCellData",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myCellData);
		JButton component = new JButton();
		component.setName("PseudoWireDeleteAllBtn");
		component.setSelected(true);
		ActionEvent event = new ActionEvent(component, 1,"clicked");

		pseudoWireUI.setFramePerPWPacketEnabled(false);
		EasyMock.expectLastCall().anyTimes();

		Object[] obj = new Object[] {pseudoWireUI};
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.actionPerformed(event);

		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));
	}

	@Ignore
	@Test
	public void testActionPerformed_PSEUDO_WIRE_SELECTALL_BTN_NAME(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		initVariables();

		PseudoWireSettingsValidationResponse  validationResponse=new PseudoWireSettingsValidationResponse();
		validationResponse.setValidataStatus(false);

		// These locals shadow the fields of the same names. initVariables has already injected the
		// field arrays, and the setField calls below replace them in the controller with these
		// fresh arrays.
		char [] payLoadMapData = new char [32];

		boolean [ ] myJitterBufferValidWithFrameValue = new boolean [8];

		boolean [ ] myFrameSizeErrorState = new boolean [8];

		boolean [ ] myEditFlags = new boolean [8];

		EMFormattedTextField textField = EMFormattedTextField.getInstance();
		textField.setText("2323");

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		setField("tmainUIController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,tmainUIController);
		setField("myPDHFrameController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myPDHFrameController);
		setField("commnPDHController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, commnPDHController);
		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);
		// The data-model mock also fills the query-interface role, so query calls land on the same
		// recorded expectations.
		setField("pseudoWireSettingsQueryInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("payLoadMapData", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,payLoadMapData);
		setField("myJitterBufferValidWithFrameValue", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myJitterBufferValidWithFrameValue);
		setField("myFrameSizeErrorState", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myFrameSizeErrorState);
		setField("myEditFlags", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myEditFlags);

		pseudoWireSettingsValidations=null;
		pseudoWireSettingsValidations=EasyMock.createNiceMock(PseudoWireSettingsValidations.class);

		// The stub subclass adds nothing, so the controller runs the real validation code.
		setField("pseudoWireSettingsValidations",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,new PseudoWireSettingsValidationsStub());

		EMCheckBox jbox =EMCheckBox.getInstance();
		jbox.setSelected(true);
		EasyMock.expect(pseudoWireUI.getInUseCheckBox() ).andReturn(jbox ).anyTimes() ;

		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("4").anyTimes();
		EasyMock.expect(pseudoWireUI.getPwUDPLocalFldText()).andReturn("55555").anyTimes();
		EasyMock.expect(pseudoWireUI.getPwUDPPeerPortFldText()).andReturn("55555").anyTimes();

		pseudoWireUI.setFramePerPWPacketFldBackground(Color.WHITE);
		EasyMock.expectLastCall();
		pseudoWireUI.hideInfoMessage();
		EasyMock.expectLastCall();

		setField("payLoadMapData", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,payLoadMapData);

		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[32][4];
		for (int i=0; i<32 ; i++ ){
			for (int j=0; j<4 ; j++ ){
				myCellData[i][j]=new PDHFrameCellDataDisplay(false,true,Color.BLACK,"myToolTipText");
			}
		}
		setField("myCellData",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myCellData);
		JButton component = new JButton();
		component.setName("PseudoWireSelectAllBtn");
		component.setSelected(true);
		ActionEvent event = new ActionEvent(component, 1,"clicked");

		PseudoWireSettingsData data = new PseudoWireSettingsData();
		// The settings data carries the payload map as a string built from the local 32-entry
		// array.
		data.setPwPackePayloadMap(new String(payLoadMapData).intern());

		// The anyObject matcher makes this answer hold for every pseudo-wire id.
		EasyMock.expect(pseudoWireSettingsDataModel.getPseudoWireSettignsData((PWIDType) EasyMock.anyObject())).andReturn(data).anyTimes();

		pseudoWireUI.setFramePerPWPacketEnabled(true);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setPwJitterBufferSpinnerEnabled(true);
		EasyMock.expectLastCall().anyTimes();

		SpinnerNumberModel pwJitterBufferSizeValueLblModel = new SpinnerNumberModel(125.0, 125.0,
				8000.0, 125.0);
		JSpinner pwJitterBufferSizeValue = new JSpinner();
		pwJitterBufferSizeValue.setModel(pwJitterBufferSizeValueLblModel);

		myRemotePortValidWithInUsePW [0] = true;
		myLocalPortValidWithInUsePW [0] = true;

		pseudoWireUI.setFramePerPWPacketFldBackground(Color.white);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setPwUDPPeerPortFldBackground(Color.white);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setPwUDPLocalFldBackground(Color.white);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.hideInfoMessage();
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setSendBtnEnabled(false);
		EasyMock.expectLastCall().anyTimes();

		SignalType[ ][ ] signals = null;
		signals = new SignalType[32][8];

		for (int i = 0; i < 32; i++) {
			for (int j = 0; j < 8; j++) {
				signals[i][j]=SignalType.FREE;
			}
		}

		signalClassifier mysignalClassifier=new signalClassifier();

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(mysignalClassifier).anyTimes();
		try {
			// The interface is derived from PSEUDO_WIRE_1's string form through
			// InterfaceIDType.getTsc, and the classifier must be the same object the builder
			// returns.
			EasyMock.expect(commnPDHController.getActiveAllocations(InterfaceIDType.getTsc(PWIDType.PSEUDO_WIRE_1.toString()),mysignalClassifier)).andReturn(signals).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		EMLabel label = new EMLabel();
		// Each error-icon getter is expected exactly once, all returning the same label.
		EasyMock.expect(pseudoWireUI.getErrorIconForRemotePort()).andReturn(label);

		EasyMock.expect(pseudoWireUI.getErrorIconForLocalPort()).andReturn(label);

		EasyMock.expect(pseudoWireUI.getErrorIconForFrame()).andReturn(label);

		Object[] obj = new Object[] {myBuilder,pseudoWireUI,pseudoWireSettingsDataModel,commnPDHController,pseudoWireSettingsValidations};
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.actionPerformed(event);

		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * A button named "LegendsBtn" must open the legends dialog exactly once. The UI is the only
	 * replayed mock and it is nice, so other UI calls are allowed.
	 */
	@Test
	public void testActionPerformed_LEGENDS_BTN_NAME(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireUI);

		JButton component = new JButton();
		component.setName("LegendsBtn");
		component.setSelected(true);
		ActionEvent event = new ActionEvent(
				component, 1,"clicked");

		pseudoWireUI.showLegendsDialog();
		EasyMock.expectLastCall();
		Object[] obj = new Object[] {pseudoWireUI };
		EasyMock.replay(obj);

		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.actionPerformed(event);

		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * A button named TransmissionConstants.OK must close the legends dialog exactly once.
	 */
	@Test
	public void testActionPerformed_OK(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireUI);

		JButton component = new JButton();
		component.setName(TransmissionConstants.OK);
		component.setSelected(true);
		ActionEvent event = new ActionEvent(
				component, 1,"clicked");

		pseudoWireUI.removeLegendsDialog();
		EasyMock.expectLastCall();
		Object[] obj = new Object[] {pseudoWireUI };
		EasyMock.replay(obj);

		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.actionPerformed(event);
		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));
	}


	/**
	 * Dispatches a button named TransmissionConstants.ACTIVE_SOURCE, which the other action tests
	 * do not use. Nothing is replayed or verified, so the test requires only that actionPerformed
	 * returns without throwing.
	 */
	@Test
	public void testActionPerformed_WrongValue(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireUI);

		JButton component = new JButton();
		component.setName(TransmissionConstants.ACTIVE_SOURCE);
		component.setSelected(true);
		ActionEvent event = new ActionEvent(
				component, 1,"clicked");

		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.actionPerformed(event);
	}
	/**
	 * Fires keyReleased from a text field named "Test" while the validations mock is set to report
	 * frame value 2323 as invalid. Only the main controller is replayed, and it may mark the
	 * interface and navigation entries as edited any number of times.
	 */
	@Ignore
	@Test
	public void testKeyReleasedWhenValidationFalse(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		PseudoWireSettingsValidationResponse  validationResponse=new PseudoWireSettingsValidationResponse();
		validationResponse.setValidataStatus(false);
		boolean [ ] myEditFlags = new boolean [8];
		char [] payLoadMapData = new char [32];

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("pseudoWireSettingsValidations",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsValidations);
		setField("payLoadMapData", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,payLoadMapData);

		setField("currentPseudoWireId",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("myEditFlags", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myEditFlags);

		setField("tmainUIController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,tmainUIController);

		EMButton button = EMButton.getInstance();
		button.setName(TransmissionConstants.OK);

		// 2323 is the integer form of the "2323" frame text the UI mock returns.
		EasyMock.expect(pseudoWireSettingsValidations.validateFramePerPWPacket(payLoadMapData,2323)) .andReturn(validationResponse) ;

		pseudoWireUI.setFramePerPWPacketFldBackground(Color.red);
		EasyMock.expectLastCall();

		pseudoWireUI.showInfoMessage(validationResponse.getErrorMessage());
		EasyMock.expectLastCall();

		pseudoWireUI.setSendBtnEnabled(false);
		EasyMock.expectLastCall();

		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("2323");

		tmainUIController.setInterfaceEditIcon(InterfaceIDType.IF_1);
		EasyMock.expectLastCall().anyTimes();

		tmainUIController.setNavigationEditIcon(FunctionalityIDType.PSEUDO_WIRE);
		EasyMock.expectLastCall().anyTimes();

		Object[] obj = new Object[] {tmainUIController};
		EasyMock.replay(obj);

		VectorAppender.clearAppender();
		JTextField jt=new JTextField();
		jt.setName("Test");
		KeyEvent event = new KeyEvent(jt, 0, 0L, 0, 0, '0');
		pseudoWireSettingsUIController.keyReleased(event);

		EasyMock.verify(obj);

		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));

	}

	@Ignore
	@Test
	public void testKeyReleasedWhenNonIntegerValueEntered(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		boolean [ ] myEditFlags = new boolean [8];
		char [] payLoadMapData = new char [32];

		PseudoWireSettingsValidationResponse  validationResponse=new PseudoWireSettingsValidationResponse();
		validationResponse.setValidataStatus(false);
		validationResponse.setErrorMessage(TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG));

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("pseudoWireSettingsValidations",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsValidations);
		setField("payLoadMapData", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,payLoadMapData);

		setField("currentPseudoWireId",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("myEditFlags", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myEditFlags);

		setField("tmainUIController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,tmainUIController);

		EMButton button = EMButton.getInstance();
		button.setName(TransmissionConstants.OK);

		Object[] obj = new Object[] {pseudoWireUI,pseudoWireSettingsValidations};
		EasyMock.replay(obj);

		VectorAppender.clearAppender();
		JTextField jt=new JTextField();
		jt.setName("Test");
		KeyEvent event = new KeyEvent(jt, 0, 0L, 0, 0, '0');
		pseudoWireSettingsUIController.keyReleased(event);

		EasyMock.verify(obj);

		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));

	}

	/**
	 * Sends focusLost from a mocked combo box whose name is empty. The UI is replayed with nothing
	 * recorded, so any UI call gets a default answer, and the test then checks that no ERROR entry
	 * was logged.
	 */
	@Test
	public void testFocusLost()  {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		char [] payLoadMapData = new char [32];

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("pseudoWireSettingsValidations",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsValidations);
		setField("payLoadMapData", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,payLoadMapData);

		EMButton button = EMButton.getInstance();
		button.setName(TransmissionConstants.OK);

		JSpinner jspinner = new JSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"1" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);

		// JComboBox and FocusEvent are classes, which the class-extension EasyMock can mock like
		// interfaces.
		JComboBox jComboBox = EasyMock.createMock(JComboBox.class);

		FocusEvent e = EasyMock.createMock(FocusEvent.class);

		// Each of these is recorded once without anyTimes, so focusLost must ask the event for its
		// source exactly once and the combo box for its name exactly once.
		EasyMock.expect(e.getSource()).andReturn(jComboBox);

		EasyMock.expect(jComboBox.getName()).andReturn("");

		Object[] obj = new Object[] {pseudoWireUI,jComboBox,e};
		EasyMock.replay(obj);

		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.focusLost(e);

		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * The same focusLost path with frame text "34", a jitter value of "125" and an empty seconds
	 * selection available from the UI, after initVariables has injected the shared state arrays.
	 */
	@Test
	public void testFocusLostWhenFrameSizeIsNotEmpty()  {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("pseudoWireSettingsValidations",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsValidations);
		initVariables();

		// initVariables handed this same array to the controller, so setting slot 0 here changes
		// the controller's own state.
		myJitterBufferValidWithFrameValue[0]=true;

		EMButton button = EMButton.getInstance();
		button.setName(TransmissionConstants.OK);

		JSpinner jspinner = new JSpinner();

		JComboBox jComboBox = EasyMock.createMock(JComboBox.class);

		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("34").anyTimes();
		// Integer model from 125 to 24000 in steps of 125, giving 24000 / 125 = 192 values. Its
		// current value 125 is turned into the string "125" now, at record time, so the UI mock
		// reports "125" whatever happens to the spinner later.
		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(125,
				125, 24000,
				125);

		jspinner.setModel(spinnerModel);
		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValue()).andReturn(jspinner.getValue().toString()).anyTimes();
		EasyMock.expect(pseudoWireUI.getSecondSettingComboBoxSelectedItem()).andReturn("").anyTimes();
		FocusEvent e = EasyMock.createMock(FocusEvent.class);

		EasyMock.expect(e.getSource()).andReturn(jComboBox);

		EasyMock.expect(jComboBox.getName()).andReturn("");

		Object[] obj = new Object[] {pseudoWireUI,e,jComboBox};
		EasyMock.replay(obj);

		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.focusLost(e);

		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ", VectorAppender.hasMessage(Level.ERROR));

	}

	/**
	 * focusLost from an unnamed combo box with a 32-entry payload map injected. The string
	 * "nonInteger" is never passed to the controller; it only completes the log text that the
	 * final assertion checks is absent.
	 */
	@Test
	public void testFocusLost_NonIntegerValueEntered(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		char [] payLoadMapData = new char [32];

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("pseudoWireSettingsValidations",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsValidations);
		setField("payLoadMapData", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,payLoadMapData);

		EMButton button = EMButton.getInstance();
		button.setName(TransmissionConstants.OK);
		JSpinner jspinner = new JSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"1" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);

		JComboBox jComboBox = EasyMock.createMock(JComboBox.class);

		String value="nonInteger";
		FocusEvent e = EasyMock.createMock(FocusEvent.class);

		EasyMock.expect(e.getSource()).andReturn(jComboBox);

		EasyMock.expect(jComboBox.getName()).andReturn("");

		Object[] obj = new Object[] {pseudoWireUI,e,jComboBox};
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.focusLost(e);

		EasyMock.verify(obj);

		Assert.assertFalse("Error Message not Logged ",VectorAppender.matchMessage("FramePerPWPacket Value is not numberic "+value,Level.ERROR.toString()));
	}

	/**
	 * launchUI runs with the UI's updateUI for pseudo wire 1 throwing EMException. The test
	 * expects a non-null component array back and an ERROR entry in the log.
	 */
	@Ignore
	@Test
	public void testLaunchUIWithEMExcpetion(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		initVariables();

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);
		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		setField("commnPDHController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, commnPDHController);
		setField("pseudoWireSettingsQueryInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);

		setField("mySCFHandler",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,mySCFHandler);
		setField("myEditFlags", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myEditFlags);

		myRemotePortValidWithInUsePW[0] = true;

		myLocalPortValidWithInUsePW[0] = true;

		pseudoWireUI.setFramePerPWPacketFldBackground(Color.white);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setPwUDPPeerPortFldBackground(Color.white);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setPwUDPLocalFldBackground(Color.white);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.hideInfoMessage();
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setSendBtnEnabled(false);
		EasyMock.expectLastCall().anyTimes();

		EMCheckBox jbox =EMCheckBox.getInstance();
		jbox.setSelected(true);
		EasyMock.expect(pseudoWireUI.getInUseCheckBox() ).andReturn(jbox ).anyTimes() ;

		// expectLastCall right after expect refers to the same isOMUSIGExist call, so the
		// andReturn(false) answer may be given any number of times. The same pairing follows for
		// getPseudoWireSettignsData.
		EasyMock.expect(pseudoWireSettingsDataModel.isOMUSIGExist(PWIDType.PSEUDO_WIRE_1)).
		andReturn(false);
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(pseudoWireSettingsQueryInterface.getPseudoWireSettignsData(PWIDType.PSEUDO_WIRE_1)).
		andReturn(new PseudoWireSettingsData());
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.updateUIForRemoteOnLine(true);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.showInfoMSGWhenRemote(false);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setFramePerPWPacketEnabled(false);
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("4").anyTimes();
		pseudoWireSettingsDataModel.updateAllocation(PWIDType.PSEUDO_WIRE_1);
		EasyMock.expectLastCall();

		pseudoWireSettingsDataModel.reinitializeSCFModel();
		EasyMock.expectLastCall();

		pseudoWireSettingsDataModel.updateModelWithSCFModel();
		EasyMock.expectLastCall();

		EasyMock.expect(pseudoWireSettingsDataModel.getSecondsType(PWIDType.PSEUDO_WIRE_1)).andReturn("").anyTimes();

		int[ ] [ ] temp = new int [8][8];

		String[][] strtemp=new String[8][8];

		try {
			// Once replayed, updateUI for pseudo wire 1 throws EMException.
			pseudoWireUI.updateUI(PWIDType.PSEUDO_WIRE_1);
			EasyMock.expectLastCall().andThrow(new EMException());
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail(" EMException occurs ");
		}
		EMLabel label = new EMLabel();
		EasyMock.expect(pseudoWireUI.getErrorIconForRemotePort()).andReturn(label);

		EasyMock.expect(pseudoWireUI.getErrorIconForLocalPort()).andReturn(label);

		EasyMock.expect(pseudoWireUI.getErrorIconForFrame()).andReturn(label);

		pseudoWireUI.setPwJitterBufferSpinnerEnabled(false);
		EasyMock.expectLastCall();

		Object[] obj = new Object[] {pseudoWireUI,pseudoWireSettingsDataModel };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();

		// launchUI must still return a component array after updateUI fails.
		JComponent[ ] component= pseudoWireSettingsUIController.launchUI(MenuItemIdTSC.PSEUDO_WIRE) ;

		Assert.assertNotNull("Return componet is null", component);
		Assert.assertTrue("Error Message not  Logged ",VectorAppender.hasMessage(Level.ERROR));
		EasyMock.verify(obj);
	}


	/**
	 * suspendController must remove every component from the UI and suspend the data model, each
	 * exactly once, and leave the controller's pseudoWireUI field null.
	 */
	@Test
	public void testSuspendController()  {

		// This first controller serves only as the enclosing instance the stub builder needs.
		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		// PseudoWireSettingsUIControllerBuilder is an inner class of the controller, so a subclass
		// must give its superclass constructor an enclosing controller instance. The qualified
		// outer.super() call does that with the controller made above.
		class BuilderStub extends PseudoWireSettingsUIController.PseudoWireSettingsUIControllerBuilder {

			public BuilderStub() {
				PseudoWireSettingsUIControllerEasyMockTest.this.pseudoWireSettingsUIController.super();
			}

			/**
			 * Runs the task at once on the calling thread, so work the controller hands to
			 * invokeLater finishes before suspendController returns and before the field check
			 * below.
			 */
			@Override
			public void invokeLater(Runnable runnableObj) {
				runnableObj.run();
			}
		}
		BuilderStub buliderStub =new BuilderStub();

		try {
			Constructor cnstr = ReflectionHelper.getConstructor(new Class[]{ContextType.class,PseudoWireSettingsUIController.PseudoWireSettingsUIControllerBuilder.class},PseudoWireSettingsUIController.class);
			try {
				// A second controller is built with the stub builder, and the mocks are injected
				// into it.
				pseudoWireSettingsUIController = (PseudoWireSettingsUIController) cnstr.newInstance(ContextType.LAUNCHED_STANDALONE, buliderStub);
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" IllegalArgumentException occured");
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" InstantiationException occured");
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" IllegalAccessException occured");
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" InvocationTargetException occured");
			}

		}catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(" SecurityException occured");
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(" NoSuchMethodException occured");
		}catch(Exception ex){
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail(" Exception occured");
		}
		setField("pseudoWireUI", pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireUI);
		setField("pseudoWireSettingsDataModel", pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireSettingsDataModel);

		// removeAll is expected exactly once on the injected UI.
		pseudoWireUI.removeAll();
		EasyMock.expectLastCall();

		pseudoWireSettingsDataModel.suspendController();
		EasyMock.expectLastCall();

		Object[] obj = new Object[] {pseudoWireUI,pseudoWireSettingsDataModel};
		EasyMock.replay(obj);

		VectorAppender.clearAppender();

		pseudoWireSettingsUIController.suspendController();

		EasyMock.verify(obj);

		// Reads the private field back by reflection; it must be null after suspension.
		Object object = getFieldValue("pseudoWireUI", pseudoWireSettingsUIController,
				pseudoWireSettingsUIController.getClass());

		Assert.assertNull("pseudoWireUI is not all", object);
	}

	/**
	 * The same suspension with pseudoWireUI left as the constructor set it. The UI mock is neither
	 * injected nor replayed, so only the data model's suspendController is expected, exactly once,
	 * and the field must read null afterwards.
	 */
	@Test
	public void testSuspendControllerWhenPseudoWireUINull()  {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		class BuilderStub extends PseudoWireSettingsUIController.PseudoWireSettingsUIControllerBuilder {

			public BuilderStub() {
				PseudoWireSettingsUIControllerEasyMockTest.this.pseudoWireSettingsUIController.super();
			}

			@Override
			public void invokeLater(Runnable runnableObj) {

				runnableObj.run();
			}
		}
		BuilderStub buliderStub =new BuilderStub();

		try {
			Constructor cnstr = ReflectionHelper.getConstructor(new Class[]{ContextType.class,PseudoWireSettingsUIController.PseudoWireSettingsUIControllerBuilder.class},PseudoWireSettingsUIController.class);
			try {
				pseudoWireSettingsUIController = (PseudoWireSettingsUIController) cnstr.newInstance(ContextType.LAUNCHED_STANDALONE, buliderStub);
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" IllegalArgumentException occured");
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" InstantiationException occured");
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" IllegalAccessException occured");
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" InvocationTargetException occured");
			}

		}catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(" SecurityException occured");
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(" NoSuchMethodException occured");
		}catch(Exception ex){
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail(" Exception occured");
		}
		setField("pseudoWireSettingsDataModel", pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireSettingsDataModel);

		pseudoWireSettingsDataModel.suspendController();
		EasyMock.expectLastCall();

		Object[] obj = new Object[] {pseudoWireSettingsDataModel};
		EasyMock.replay(obj);

		VectorAppender.clearAppender();

		pseudoWireSettingsUIController.suspendController();

		EasyMock.verify(obj);

		Object object = getFieldValue("pseudoWireUI", pseudoWireSettingsUIController,
				pseudoWireSettingsUIController.getClass());

		Assert.assertNull("pseudoWireUI is not all", object);
	}
	/**
	 * Calls the private formPDHCellDataArr with a null signal table and a colour map holding only
	 * FREE. The result must be non-null, so the method has to cope with a missing signal table.
	 */
	@Test
	public void testFormPDHCellDataArr_SignalTypeArrNull(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		HashMap<String, Color> colorMap = new HashMap<String, Color>();

		colorMap.put(SignalType.FREE.toString() ,TransmissionConstants.FREE_COLOR);

		setField("colorMap",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,colorMap);

		// A 1 x 1 grid with its single cell filled.
		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[1][1];
		for (int i=0; i<1 ; i++ ){
			for (int j=0; j<1 ; j++ ){
				myCellData[i][j]=new PDHFrameCellDataDisplay();
			}
		}

		String methodUnderTest = "formPDHCellDataArr";
		Method m = null;
		try {
			// The method is looked up by its exact parameter types: a cell grid, a signal table
			// and a HashMap rather than a Map.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
					PDHFrameCellDataDisplay[][].class, SignalType[][].class,
					HashMap.class }, pseudoWireSettingsUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Method not found in class under test: "
					+ methodUnderTest);
		}

		try {
			// null goes in the signal-table slot of the argument array.
			Object returnVal = ReflectionHelper.invokeMethod(m, new Object[] {
					myCellData, null, colorMap }, pseudoWireSettingsUIController);

			Assert.assertNotNull(returnVal);

		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unable to invoke method " + methodUnderTest
					+ ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "
					+ methodUnderTest + ", " + e.getMessage());
		}
	}

	/**
	 * Calls formPDHCellDataArr with a 2 x 1 grid and a 2 x 1 signal table; the result must be
	 * non-null.
	 */
	@Test
	public void testFormPDHCellDataArr(){
		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		HashMap<String, Color> colorMap = new HashMap<String, java.awt.Color>();

		colorMap.put(SignalType.FREE.toString(),
				TransmissionConstants.FREE_COLOR);

		setField("colorMap",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,colorMap);

		// Only [0][0] of the 2 x 1 grid gets a cell, because both loops stop at 1; [1][0] stays
		// null.
		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[2][1];

		for ( int i=0; i<1; i++){
			for (int j=0; j<1; j++){
				myCellData[i][j]=new PDHFrameCellDataDisplay();
			}
		}

		String methodUnderTest = "formPDHCellDataArr";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
					PDHFrameCellDataDisplay[][].class, SignalType[][].class,
					HashMap.class }, pseudoWireSettingsUIController.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Method not found in class under test: "
					+ methodUnderTest);
		}
		Object returnVal = null;
		try {

			// Row 0 holds NO_PWE_PAYLOAD and row 1 stays null. The colour map has only the FREE
			// key, so looking up NO_PWE_PAYLOAD's name in that HashMap yields null.
			SignalType[ ][ ] signals = new SignalType[2][1];
			signals[0][0]=SignalType.NO_PWE_PAYLOAD;
			returnVal = ReflectionHelper.invokeMethod(m, new Object[] {
					myCellData, signals, colorMap}, pseudoWireSettingsUIController);

			Assert.assertNotNull(returnVal);

		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unable to invoke method " + methodUnderTest
					+ ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "
					+ methodUnderTest + ", " + e.getMessage());
		}

	}
	@Ignore
	@Test
	public void testModifySelection(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		initVariables();
		EMFormattedTextField textField = EMFormattedTextField.getInstance();
		textField.setText("2323");
		EMSpinner jspinner = new EMSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"1" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);
		JCheckBox jCheckBox = new JCheckBox();
		jCheckBox.setSelected(true);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("myPDHFrameController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myPDHFrameController);
		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);
		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);
		setField("payLoadMapData", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,payLoadMapData);
		myEditFlags[0]=true;
		setField("myEditFlags",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myEditFlags);
		setField("commnPDHController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, commnPDHController);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("builder",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myBuilder);

		setField("myFrameSizeErrorState", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myFrameSizeErrorState);

		setField("pseudoWireSettingsQueryInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);

		// Only row 3 of the 32 x 4 grid gets cells; every other entry stays null.
		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[32][4];

		myCellData[3][0]=new PDHFrameCellDataDisplay();
		myCellData[3][1]=new PDHFrameCellDataDisplay();
		myCellData[3][2]=new PDHFrameCellDataDisplay();
		myCellData[3][3]=new PDHFrameCellDataDisplay();

		setField("myCellData",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myCellData);
		setField("myJitterBufferValidWithFrameValue", pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, myJitterBufferValidWithFrameValue);

		PseudoWireSettingsData data = new PseudoWireSettingsData();
		EasyMock.expect(pseudoWireSettingsDataModel.getPseudoWireSettignsData
				((PWIDType) EasyMock.anyObject())).andReturn(data).anyTimes();

		String str=new String(payLoadMapData).intern();
		pseudoWireSettingsDataModel.setPayload(str, PWIDType.PSEUDO_WIRE_1);
		EasyMock.expectLastCall();

		pseudoWireUI.setFramePerPWPacketEnabled(EasyMock.anyBoolean());
		EasyMock.expectLastCall().anyTimes();

		// getFramePerPWPacketFldText is recorded twice. EasyMock answers the first call with "2"
		// from this once-only expectation and later calls with "4" from the anyTimes one recorded
		// further down.
		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("2");
		EasyMock.expect(pseudoWireUI.getSecondSettingComboBoxSelectedItem()).andReturn("");

		// The 125.0 number model replaces the list model on the spinner the UI hands out once.
		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(125.0, 125.0, 8000.0, 125.0);
		jspinner.setModel(spinnerModel);
		EasyMock.expectLastCall();

		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValueSpinner()).andReturn(jspinner);

		pseudoWireUI.setPwJitterBufferSpinnerEnabled(false);
		EasyMock.expectLastCall().anyTimes();

		setField("pseudoWireSettingsValidations",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,new PseudoWireSettingsValidationsStub());

		EMCheckBox jbox =EMCheckBox.getInstance();
		jbox.setSelected(true);
		EasyMock.expect(pseudoWireUI.getInUseCheckBox() ).andReturn(jbox ).anyTimes() ;

		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("4").anyTimes();
		EasyMock.expect(pseudoWireUI.getPwUDPLocalFldText()).andReturn("55555").anyTimes();
		EasyMock.expect(pseudoWireUI.getPwUDPPeerPortFldText()).andReturn("55555").anyTimes();

		pseudoWireUI.setFramePerPWPacketFldBackground(Color.WHITE);
		EasyMock.expectLastCall();
		pseudoWireUI.hideInfoMessage();
		EasyMock.expectLastCall();

		myRemotePortValidWithInUsePW [0] = true;
		myLocalPortValidWithInUsePW [0] = true;

		pseudoWireUI.setFramePerPWPacketFldBackground(Color.white);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setPwUDPPeerPortFldBackground(Color.white);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setPwUDPLocalFldBackground(Color.white);
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.hideInfoMessage();
		EasyMock.expectLastCall().anyTimes();

		pseudoWireUI.setSendBtnEnabled(false);
		EasyMock.expectLastCall().anyTimes();

		Object[] obj = new Object[] { pseudoWireSettingsDataModel,pseudoWireUI,myBuilder };
		EasyMock.replay(obj);

		// Selects row 1 and then row 4, both in column 2, with no extra data object.
		pseudoWireSettingsUIController.modifySelection(1, 2, null);

		pseudoWireSettingsUIController.modifySelection(4, 2, null);

		EasyMock.verify(obj);
	}
	@Ignore
	@Test
	public void testModifySelection_Row0(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		EMFormattedTextField textField = EMFormattedTextField.getInstance();
		textField.setText("2323");
		JSpinner jspinner = new JSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"1" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);
		JCheckBox jCheckBox = new JCheckBox();
		jCheckBox.setSelected(true);


		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("myPDHFrameController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myPDHFrameController);
		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);
		setField("commnPDHController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, commnPDHController);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);

		Object[] obj = new Object[] { pseudoWireSettingsDataModel,pseudoWireUI};
		EasyMock.replay(obj);

		pseudoWireSettingsUIController.modifySelection(0, 2, null);
		EasyMock.verify(obj);
	}

	/**
	 * With the delete button marked selected, modifySelection for row 4, column 2 runs against a
	 * data model and UI that are replayed with nothing recorded. The data model is a default mock,
	 * so the call must not reach it; the UI is nice and may be called freely.
	 */
	@Test
	public void testModifySelectionWhenDeleteSelected(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		initVariables();

		EMFormattedTextField textField = EMFormattedTextField.getInstance();
		textField.setText("2323");
		JSpinner jspinner = new JSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"1" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);
		JCheckBox jCheckBox = new JCheckBox();
		jCheckBox.setSelected(true);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);
		// The literal true is boxed to Boolean, which Field.set accepts for a boolean or a Boolean
		// field.
		setField("isDeleteBtnSelected",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController, true);
		setField("myPDHFrameController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myPDHFrameController);

		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);
		setField("commnPDHController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, commnPDHController);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[32][4];

		Object[] obj = new Object[] {pseudoWireSettingsDataModel,pseudoWireUI };
		EasyMock.replay(obj);

		pseudoWireSettingsUIController.modifySelection(4, 2, null);
		EasyMock.verify(obj);
	}
	@Ignore
	@Test
	public void testModifySelectionWhenDeleteSelected_Row0(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		EMFormattedTextField textField = EMFormattedTextField.getInstance();
		textField.setText("2323");
		JSpinner jspinner = new JSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"1" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);
		JCheckBox jCheckBox = new JCheckBox();
		jCheckBox.setSelected(true);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);
		setField("isDeleteBtnSelected",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,true);
		setField("myPDHFrameController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myPDHFrameController);
		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);
		setField("commnPDHController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, commnPDHController);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);

		Object[] obj = new Object[] {pseudoWireSettingsDataModel,pseudoWireUI };
		EasyMock.replay(obj);

		pseudoWireSettingsUIController.modifySelection(0, 2, null);
		EasyMock.verify(obj);
	}

	/**
	 * With false, stopQ1Operation must call the change interface's stopQ1Operation exactly once.
	 * The builder is not replayed, so no dialog call is checked.
	 */
	@Test
	public void testStopQ1Operation(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		try {
			pseudoWireSettingsChangeInterface.stopQ1Operation();
			EasyMock.expectLastCall();
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur ");
		}
		Object[] obj = new Object[] {pseudoWireSettingsChangeInterface };
		EasyMock.replay(obj);
		pseudoWireSettingsUIController.stopQ1Operation(false);
		EasyMock.verify(obj);

	}

	/**
	 * The change interface throws EMException from stopQ1Operation. The controller must absorb it,
	 * and the test then checks that no ERROR entry was logged.
	 */
	@Test
	public void testStopQ1OperationWithEMException(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);

		try {
			pseudoWireSettingsChangeInterface.stopQ1Operation();
			EasyMock.expectLastCall().andThrow(new EMException());
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur ");
		}

		Object[] obj = new Object[] {pseudoWireSettingsChangeInterface };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.stopQ1Operation(false);
		EasyMock.verify(obj);

		Assert.assertTrue("Error message is not logged ",!VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * With true, the change interface must still be stopped exactly once. The builder stays in
	 * record state, so the dialog path is not checked here.
	 */
	@Test
	public void testStopQ1OperationUserSelected(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);

		try {
			pseudoWireSettingsChangeInterface.stopQ1Operation();
			EasyMock.expectLastCall();
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur ");
		}

		Object[] obj = new Object[] {pseudoWireSettingsChangeInterface };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.stopQ1Operation(true);
		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));

	}
	/**
	 * With true, the builder's error dialog is expected once with the stop-dialog title, the stop
	 * warning and the settings title. The dialog throws EMException, which the controller must
	 * handle, and the stop itself is expected once as well.
	 */
	@Test
	public void testStopQ1OperationUserSelectedWithException(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);

		String alertTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PSEUDOWIRE_SETTINGS_TITLE);
		String message=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
		String dialogTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);

		try {

			pseudoWireSettingsChangeInterface.stopQ1Operation();
			EasyMock.expectLastCall();
			myBuilder.showErrorDialog(dialogTitle,message,alertTitle);
			EasyMock.expectLastCall().andThrow(new EMException());
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException occur ");
		}

		Object[] obj = new Object[] {myBuilder,pseudoWireSettingsChangeInterface };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.stopQ1Operation(true);
		EasyMock.verify(obj);
		Assert.assertTrue("Error Message is Logged " ,!VectorAppender.hasMessage(Level.ERROR));

	}

	/**
	 * Calls the private updatePacketFrameField for pseudo wire 1 with a fresh error-state array.
	 * The UI must receive setFramePerPWPacketEnabled with any flag once, be read for its frame
	 * text once, getting "8", and have the jitter-buffer spinner disabled once. The UI is nice, so
	 * other calls are allowed.
	 */
	@Test
	public void testUpdatePacketFrameField()  {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireUI);
		boolean [ ] myFrameSizeErrorState = new boolean [8];
		setField("myFrameSizeErrorState",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, myFrameSizeErrorState);
		EMFormattedTextField textField = EMFormattedTextField.getInstance();
		textField.setText("2323");

		// The anyBoolean matcher accepts either flag; it is the only argument, so no other matcher
		// is needed.
		pseudoWireUI.setFramePerPWPacketEnabled(EasyMock.anyBoolean());
		EasyMock.expectLastCall();
		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("8");
		pseudoWireUI.setPwJitterBufferSpinnerEnabled(false);
		EasyMock.expectLastCall();

		Object[] obj = new Object[] {pseudoWireUI };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		// Runs after replay, so each UI call the method makes is matched against the three
		// expectations above.
		invokePrivateMethod("updatePacketFrameField");
		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));
	}
	/**
	 * Calls the private updatePayLoadMapForAbisAllocation with interface 1 fully FREE and no
	 * traffic on pseudo wire 1. The frame controller must refresh the injected grid exactly once,
	 * and the traffic check must run exactly once.
	 */
	@Ignore
	@Test
	public void testUpdatePayLoadMapForAbisAllocation(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireUI);

		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);

		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		setField("commnPDHController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, commnPDHController);
		HashMap<String ,Color> colorMap = new HashMap<String ,Color>();
		colorMap.put(SignalType.FREE.toString() ,TransmissionConstants.FREE_COLOR);
		setField("colorMap",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,colorMap);

		setField("myPDHFrameController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myPDHFrameController);

		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[32][4];
		for (int i=0; i<32 ; i++ ){
			for (int j=0; j<4 ; j++ ){
				myCellData[i][j]=new PDHFrameCellDataDisplay(false,true,Color.BLACK,"myToolTipText");
			}
		}
		setField("myCellData",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myCellData);
		// The data model names interface 1 as the interface of pseudo wire 1.
		EasyMock.expect(pseudoWireSettingsDataModel.getInterfaceType(PWIDType.PSEUDO_WIRE_1)).andReturn(InterfaceIDType.IF_1).anyTimes();

		SignalType[ ][ ] signals = null;
		signals = new SignalType[32][8];

		for (int i = 0; i < 32; i++) {
			for (int j = 0; j < 8; j++) {
				signals[i][j]=SignalType.FREE;
			}
		}
		signalClassifier mysignalClassifier=new signalClassifier();

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(mysignalClassifier).anyTimes();

		// Allocations are fetched through the two-argument overload with the classifier the
		// builder returns.
		EasyMock.expect(commnPDHController.getActiveAllocations(InterfaceIDType.IF_1,mysignalClassifier)).andReturn(signals).anyTimes();

		EMCheckBox jbox =EMCheckBox.getInstance();
		jbox.setSelected(true);
		EasyMock.expect(pseudoWireUI.getInUseCheckBox() ).andReturn(jbox ).anyTimes() ;

		pseudoWireUI.showInfoMSGWhenTraffic(false);
		EasyMock.expectLastCall().anyTimes();

		myPDHFrameController.refreshCurrentCellData(myCellData,null);
		EasyMock.expectLastCall();

		EasyMock.expect(pseudoWireSettingsDataModel.isTrafficExist(PWIDType.PSEUDO_WIRE_1)).andReturn(false);

		Object[] obj = new Object[] {myBuilder,pseudoWireUI,pseudoWireSettingsDataModel,commnPDHController};
		EasyMock.replay(obj);

		VectorAppender.clearAppender();
		invokePrivateMethod("updatePayLoadMapForAbisAllocation");
		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * notifyPseudoWireSettingsChange runs for pseudo wire 1 with the UI's updateUI throwing
	 * EMException. The main controller is replayed with nothing recorded, so any call on it would
	 * be unexpected. The exception must be handled inside the controller.
	 */
	@Test
	public void testnotifyPseudoWireSettingsChangeEMException(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireUI);
		setField("tmainUIController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, tmainUIController);
		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);

		try {
			pseudoWireUI.updateUI(PWIDType.PSEUDO_WIRE_1);
			EasyMock.expectLastCall().andThrow(new EMException()) ;
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException is occured ");
		}
		// The seconds type of pseudo wire 1 comes back empty, and this read is expected exactly
		// once.
		EasyMock.expect(pseudoWireSettingsDataModel.getSecondsType(PWIDType.PSEUDO_WIRE_1)).andReturn("");

		Object[] obj = new Object[] {pseudoWireUI,tmainUIController,pseudoWireSettingsDataModel };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.notifyPseudoWireSettingsChange(PWIDType.PSEUDO_WIRE_1);
		EasyMock.verify(obj);
		Assert.assertTrue(!VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * notifyNack must pass the given message to the builder's error dialog exactly once, between
	 * the command-failed dialog title and the settings alert title. The main controller is
	 * replayed with nothing recorded, so it must not be called.
	 */
	@Test
	public void testnotifyNack(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);
		setField("tmainUIController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, tmainUIController);

		String alertTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PSEUDOWIRE_SETTINGS_TITLE);
		String message="errorMessage";
		String dialogTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);

		try {
			// Recorded once with no exception, so the nack must show this dialog and make no other
			// builder call.
			myBuilder.showErrorDialog(dialogTitle, message, alertTitle);
			EasyMock.expectLastCall();

		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException is occured ");
		}
		Object[] obj = new Object[] {myBuilder,tmainUIController };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.notifyNack(PWIDType.PSEUDO_WIRE_1, message);

		EasyMock.verify(obj);
	}

	/**
	 * The same nack with the error dialog throwing EMException. The controller must contain it,
	 * and the test then checks that no ERROR entry was logged.
	 */
	@Test
	public void testnotifyNackWithEMException(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);
		setField("tmainUIController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, tmainUIController);

		String alertTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PSEUDOWIRE_SETTINGS_TITLE);
		String message="errorMessage";
		String dialogTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);

		try {
			myBuilder.showErrorDialog(dialogTitle, message, alertTitle);
			EasyMock.expectLastCall().andThrow(new EMException());

		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail("EMException is occured ");
		}
		Object[] obj = new Object[] {myBuilder,tmainUIController };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.notifyNack(PWIDType.PSEUDO_WIRE_1, message);

		EasyMock.verify(obj);
		Assert.assertTrue("Error message not logged",!VectorAppender.hasMessage(Level.ERROR));
	}
	/**
	 * The same allocation update with a 1 x 1 signal table whose only entry is null and the main
	 * controller reporting E1_75 interface mode.
	 */
	@Ignore
	@Test
	public void testUpdatePayLoadMapForAbisAllocationForNull() throws EMException {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireUI);

		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);

		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		setField("commnPDHController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, commnPDHController);
		setField("myPDHFrameController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myPDHFrameController);

		setField("tmainUIController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, tmainUIController);
		HashMap<String ,Color> colorMap = new HashMap<String ,Color>();
		colorMap.put(SignalType.FREE.toString() ,TransmissionConstants.FREE_COLOR);
		setField("colorMap",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,colorMap);

		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[32][4];
		for (int i=0; i<32 ; i++ ){
			for (int j=0; j<4 ; j++ ){
				myCellData[i][j]=new PDHFrameCellDataDisplay(false,true,Color.BLACK,"myToolTipText");
			}
		}
		setField("myCellData",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myCellData);

		EasyMock.expect(pseudoWireSettingsDataModel.getInterfaceType(PWIDType.PSEUDO_WIRE_1)).andReturn(InterfaceIDType.IF_1).anyTimes();

		SignalType[ ][ ] signals = new SignalType[1][1];
		signalClassifier mysignalClassifier=new signalClassifier();

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(mysignalClassifier).anyTimes();

		EasyMock.expect(commnPDHController.getActiveAllocations(InterfaceIDType.IF_1,mysignalClassifier)).andReturn(signals).anyTimes();

		// The main controller reports the E1_75 interface mode on any request.
		EasyMock.expect(tmainUIController.getSelectedInterfaceMode()).andReturn(InterfaceModeType.MODE_E1_75).anyTimes();

		EMCheckBox jbox =EMCheckBox.getInstance();
		jbox.setSelected(true);
		EasyMock.expect(pseudoWireUI.getInUseCheckBox() ).andReturn(jbox ).anyTimes() ;

		pseudoWireUI.showInfoMSGWhenTraffic(false);
		EasyMock.expectLastCall().anyTimes();

		myPDHFrameController.refreshCurrentCellData(myCellData,null);
		EasyMock.expectLastCall();

		EasyMock.expect(pseudoWireSettingsDataModel.isTrafficExist(PWIDType.PSEUDO_WIRE_1)).andReturn(false);

		Object[] obj = new Object[] {myBuilder,pseudoWireUI,pseudoWireSettingsDataModel,commnPDHController};
		EasyMock.replay(obj);

		VectorAppender.clearAppender();
		invokePrivateMethod("updatePayLoadMapForAbisAllocation");
		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * itemStateChanged from a two-entry combo box with its first entry selected. Frame text "34",
	 * the jitter value and the selected seconds item are available any number of times. The
	 * jitter-buffer spinner getter is expected exactly once.
	 */
	@Test
	public void testItemStateChanged(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);

		EMButton button = EMButton.getInstance();
		button.setName(TransmissionConstants.OK);
		EMSpinner jspinner = new EMSpinner();
		JComboBox jComboBox=new JComboBox();
		// The first entry is selected, so the UI mock below reports that entry, not the "ms" item
		// carried by the event.
		ComboBoxModel jComboBox1Model = new DefaultComboBoxModel(new String[] {"\u00ef\u00bf\u00bds", "ms" });
		jComboBox.setModel(jComboBox1Model);
		jComboBox.setSelectedIndex(0);
		ItemEvent event = new ItemEvent(jComboBox, 1, "ms", ItemEvent.SELECTED);
		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("34").anyTimes();

		// The spinner's current value is turned into a string now, at record time, so the mock
		// returns that fixed text.
		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValue()).andReturn(jspinner.getValue().toString()).anyTimes();

		EasyMock.expect(pseudoWireUI.getSecondSettingComboBoxSelectedItem()).andReturn( (String)jComboBox.getSelectedItem()).anyTimes();
		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValueSpinner()).andReturn(jspinner);
		Object[] obj = new Object[] {pseudoWireUI };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.itemStateChanged(event);
		EasyMock.verify(obj);
		Assert.assertFalse("Error Message is Logged ",VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * The same item event with empty frame text. Nothing else is recorded on the nice UI mock, so
	 * any further read returns null, and the test checks that no ERROR entry was logged.
	 */
	@Test
	public void testItemStateChangedWhenFrameSizeEmpty(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);

		JComboBox jComboBox=new JComboBox();
		ComboBoxModel jComboBox1Model = new DefaultComboBoxModel(new String[] {"\u00ef\u00bf\u00bds", "ms" });
		jComboBox.setModel(jComboBox1Model);
		jComboBox.setSelectedIndex(0);
		// The event reports "ms" as its item with the SELECTED state change, independent of what
		// the combo box has selected.
		ItemEvent event = new ItemEvent(jComboBox, 1, "ms", ItemEvent.SELECTED);
		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("").anyTimes();

		Object[] obj = new Object[] {pseudoWireUI };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.itemStateChanged(event);
		EasyMock.verify(obj);
		Assert.assertTrue("Error Message is Logged ",!VectorAppender.hasMessage(Level.ERROR));
	}
	/**
	 * In the commissioning context updateModel must write the UI data into the model for pseudo
	 * wire 1 once, read the local UDP port "64314" once and update the SCF data model once. The
	 * peer port "56655" and empty frame text may be read any number of times.
	 */
	@Test
	public void testUpdateModelLAUNCHED_IN_COMMISSIONING(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_IN_COMMISSIONING);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);
		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireUI);
		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);

		JButton component = new JButton();
		component.setName("Send");
		EMFormattedTextField textField = EMFormattedTextField.getInstance();
		textField.setText("2323");
		JSpinner jspinner = new JSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"1" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);
		JCheckBox jCheckBox = new JCheckBox();
		jCheckBox.setSelected(true);
		char [] payLoadMapData = new char [32];
		// Built from a fresh 32-entry char array. The expectation matches by equals, so the
		// controller must pass a string with the same content.
		String strPayload=new String(payLoadMapData).intern();

		pseudoWireUI.setUIDataInModel(PWIDType.PSEUDO_WIRE_1,strPayload);
		EasyMock.expectLastCall();

		// The local UDP port text "64314" must be read exactly once, while the peer port may be
		// read any number of times.
		EasyMock.expect(pseudoWireUI.getPwUDPLocalFldText()).andReturn("64314");
		EasyMock.expect(pseudoWireUI.getPwUDPPeerPortFldText() ).andReturn("56655" ).anyTimes();
		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("").anyTimes();

		// Writing the model back to the SCF data model is expected exactly once.
		pseudoWireSettingsDataModel.updateSCFDataModel();
		EasyMock.expectLastCall();
		Object[] obj = new Object[] {pseudoWireUI,pseudoWireSettingsDataModel };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.updateModel();

		EasyMock.verify(obj);
	}

	/**
	 * In the standalone context the same model write, local-port read and SCF update are each
	 * expected once. Frame text is not recorded, so a read of it returns null from the nice UI
	 * mock.
	 */
	@Test
	public void testUpdateModelLAUNCHED_STANDALONE(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		setField("currentPseudoWireId",PseudoWireSettingsUIController.class,pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);
		setField("pseudoWireSettingsChangeInterface",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsChangeInterface);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireUI);
		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireSettingsDataModel);

		JButton component = new JButton();
		component.setName("Send");
		EMFormattedTextField textField = EMFormattedTextField.getInstance();
		textField.setText("2323");
		JSpinner jspinner = new JSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"1" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);
		JCheckBox jCheckBox = new JCheckBox();
		jCheckBox.setSelected(true);
		char [] payLoadMapData = new char [32];
		String strPayload=new String(payLoadMapData).intern();

		pseudoWireUI.setUIDataInModel(PWIDType.PSEUDO_WIRE_1,strPayload);
		EasyMock.expectLastCall();

		pseudoWireSettingsDataModel.updateSCFDataModel();
		EasyMock.expectLastCall();

		EasyMock.expect(pseudoWireUI.getPwUDPLocalFldText()).andReturn("64314");
		EasyMock.expect(pseudoWireUI.getPwUDPPeerPortFldText() ).andReturn("56655" ).anyTimes();
		Object[] obj = new Object[] {pseudoWireUI,pseudoWireSettingsDataModel };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.updateModel();
		EasyMock.verify(obj);
	}

	/**
	 * updateModel on a controller built with a null context and no injected fields must not throw,
	 * and the test checks that no ERROR entry was logged.
	 */
	@Test
	public void testUpdateModelWithNull(){

		createPseudoWireSettingsUIControllerInstance(null);

		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.updateModel();

		Assert.assertTrue("Error message not logged ",!VectorAppender.hasMessage(Level.ERROR));
	}
	/**
	 * Looks up the pseudo-wire id for interfaces 1 to 8, then clears the appender and looks up
	 * interface 9. It finally checks that no ERROR entry was logged.
	 */
	@Test
	public void testGetPseudoWireId(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		PWIDType expPWIDType=pseudoWireSettingsUIController.getPseudoWireId(InterfaceIDType.IF_1);

		expPWIDType=pseudoWireSettingsUIController.getPseudoWireId(InterfaceIDType.IF_2);

		expPWIDType=pseudoWireSettingsUIController.getPseudoWireId(InterfaceIDType.IF_3);

		expPWIDType=pseudoWireSettingsUIController.getPseudoWireId(InterfaceIDType.IF_4);

		expPWIDType=pseudoWireSettingsUIController.getPseudoWireId(InterfaceIDType.IF_5);

		expPWIDType=pseudoWireSettingsUIController.getPseudoWireId(InterfaceIDType.IF_6);

		expPWIDType=pseudoWireSettingsUIController.getPseudoWireId(InterfaceIDType.IF_7);

		expPWIDType=pseudoWireSettingsUIController.getPseudoWireId(InterfaceIDType.IF_8);

		VectorAppender.clearAppender();

		expPWIDType=pseudoWireSettingsUIController.getPseudoWireId(InterfaceIDType.IF_9);

		EMLogger.logInfo("expPWIDType"+expPWIDType);

		Assert.assertTrue("Error Message not logged",!VectorAppender.hasMessage(Level.ERROR));
	}
	/**
	 * getSignalInfoList(234) runs with the data model and allocation controller injected but left
	 * in record state. The test checks only that no ERROR entry was logged.
	 */
	@Test
	public void testgetSignalInfoList(){

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		setField("pseudoWireSettingsDataModel",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, pseudoWireSettingsDataModel);
		setField("commnPDHController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, commnPDHController);

		VectorAppender.clearAppender();
		pseudoWireSettingsUIController.getSignalInfoList(234);
		Assert.assertTrue("Error message not logged ", !VectorAppender.hasMessage(Level.ERROR));
	}

	@Test
	public void testupdateValidJitterBufferRange_1()  {

		Assert.assertTrue(true);
	}
	@Test
	public void testupdateValidJitterBufferRange_3()  {
		Assert.assertTrue(true);
	}

	@Test
	public void testupdateValidJitterBufferRange_34()  {
		Assert.assertTrue(true);
	}
	/**
	 * Calls the private updateValidJitterBufferRange(1). The UI reports frame text "34", jitter
	 * value "4" and the first seconds entry, and accepts any new spinner model or float value. It
	 * must hand out its jitter-buffer spinner exactly once.
	 */
	@Test
	public void testupdateValidJitterBufferRange__1()  {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);
		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);

		EMButton button = EMButton.getInstance();
		button.setName(TransmissionConstants.OK);
		EMSpinner jspinner = new EMSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"4" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);
		JComboBox jComboBox=new JComboBox();
		ComboBoxModel jComboBox1Model = new DefaultComboBoxModel(new String[] {"\u00ef\u00bf\u00bds", "ms" });
		jComboBox.setModel(jComboBox1Model);
		jComboBox.setSelectedIndex(0);

		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("34").anyTimes();
		// "4" is read from the list-model spinner now, before its model is swapped below, so the
		// mock keeps returning "4".
		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValue()).andReturn(jspinner.getValue().toString()).anyTimes();
		EasyMock.expect(pseudoWireUI.getSecondSettingComboBoxSelectedItem()).andReturn( (String)jComboBox.getSelectedItem()).anyTimes();

		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(125.0,
				125.0, 8000.0,
				125.0);

		pseudoWireUI.setSpinnerModel((SpinnerNumberModel) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();

		// The spinner the UI mock returns already carries the 125.0 to 8000.0 number model when
		// the controller reads it.
		jspinner.setModel(spinnerModel);

		// The cast lets the anyObject matcher stand in for the Float parameter.
		pseudoWireUI.setSpinnerFloatValue((Float)EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValueSpinner()).andReturn(jspinner);

		Object[] obj = new Object[] {pseudoWireUI };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();

		String methodName ="updateValidJitterBufferRange";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(methodName, new Class[] {int.class }, pseudoWireSettingsUIController.getClass());
			// The argument 1 is boxed to Integer, which reflective invocation unwraps for the int
			// parameter.
			ret = ReflectionHelper.invokeMethod(m, new Object[]{1}, pseudoWireSettingsUIController);

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Method not found in class under test: " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unable to invoke method " + methodName + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}
		EasyMock.verify(obj);
	}
	/**
	 * The same arrangement and call as the test above, also logging the returned value.
	 */
	@Test
	public void testupdateValidJitterBufferRange__2()  {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		EMButton button = EMButton.getInstance();
		button.setName(TransmissionConstants.OK);
		EMSpinner jspinner = new EMSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"4" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);
		JComboBox jComboBox=new JComboBox();
		ComboBoxModel jComboBox1Model = new DefaultComboBoxModel(new String[] {"\u00ef\u00bf\u00bds", "ms" });
		jComboBox.setModel(jComboBox1Model);
		jComboBox.setSelectedIndex(0);

		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("34").anyTimes();
		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValue()).andReturn(jspinner.getValue().toString()).anyTimes();
		EasyMock.expect(pseudoWireUI.getSecondSettingComboBoxSelectedItem()).andReturn( (String)jComboBox.getSelectedItem()).anyTimes();

		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(125.0,
				125.0, 8000.0,
				125.0);

		pseudoWireUI.setSpinnerModel((SpinnerNumberModel) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();

		jspinner.setModel(spinnerModel);

		pseudoWireUI.setSpinnerFloatValue((Float)EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValueSpinner()).andReturn(jspinner);

		Object[] obj = new Object[] {pseudoWireUI };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();

		String methodName = "updateValidJitterBufferRange";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(methodName, new Class[] {int.class }, pseudoWireSettingsUIController.getClass());
			ret = ReflectionHelper.invokeMethod(m, new Object[]{1}, pseudoWireSettingsUIController);
			EMLogger.logInfo("ret"+ret);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Method not found in class under test: " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unable to invoke method " + methodName + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}
		EasyMock.verify(obj);
	}

	/**
	 * The same arrangement with argument 3, and the result must be non-null.
	 */
	@Ignore
	@Test
	public void testupdateValidJitterBufferRange__3()  {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		EMButton button = EMButton.getInstance();
		button.setName(TransmissionConstants.OK);
		EMSpinner jspinner = new EMSpinner();
		SpinnerListModel pwJitterBufferSizeValueLblModel = new SpinnerListModel(new String[] {"4" });
		jspinner.setModel(pwJitterBufferSizeValueLblModel);
		JComboBox jComboBox=new JComboBox();
		ComboBoxModel jComboBox1Model = new DefaultComboBoxModel(new String[] {"\u00ef\u00bf\u00bds", "ms" });
		jComboBox.setModel(jComboBox1Model);
		jComboBox.setSelectedIndex(0);

		EasyMock.expect(pseudoWireUI.getFramePerPWPacketFldText()).andReturn("34").anyTimes();
		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValue()).andReturn(jspinner.getValue().toString()).anyTimes();
		EasyMock.expect(pseudoWireUI.getSecondSettingComboBoxSelectedItem()).andReturn( (String)jComboBox.getSelectedItem()).anyTimes();

		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(125.0,
				125.0, 8000.0,
				125.0);

		pseudoWireUI.setSpinnerModel((SpinnerNumberModel) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();

		jspinner.setModel(spinnerModel);

		// The number spinner starts at 125.0, so value is 125.0 and floatValue is 125.0 * 1000 =
		// 125000.0.
		Float value =Float.parseFloat(jspinner.getValue().toString());

		Float floatValue=value* 1000.0F;

		Assert.assertNotNull(floatValue);

		pseudoWireUI.setSpinnerFloatValue((Float)EasyMock.anyObject());

		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValueSpinner()).andReturn(jspinner);

		Object[] obj = new Object[] {pseudoWireUI };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();

		String methodName = "updateValidJitterBufferRange";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(methodName, new Class[] {int.class }, pseudoWireSettingsUIController.getClass());
			ret = ReflectionHelper.invokeMethod(m, new Object[]{3}, pseudoWireSettingsUIController);

			Assert.assertNotNull(ret);

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Method not found in class under test: " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unable to invoke method " + methodName + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}
		EasyMock.verify(obj);
	}

	@Test
	public void testupdateValidJitterBufferRange__34()  {
		Assert.assertTrue(true);
	}
	/**
	 * Calls updateValidJitterBufferRange(3) with "invalidItem" as the selected seconds item and a
	 * 125.0 to 8000.0 spinner. The spinner getter must be used exactly once, and no other UI call
	 * is recorded.
	 */
	@Test
	public void testupdateValidJitterBufferRange__InvalidItemSelected()  {

		createPseudoWireSettingsUIControllerInstance(ContextType.LAUNCHED_STANDALONE);

		setField("pseudoWireUI",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,pseudoWireUI);
		EMButton button = EMButton.getInstance();
		button.setName(TransmissionConstants.OK);
		EMSpinner jspinner = new EMSpinner();
		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(125.0,
				125.0, 8000.0,
				125.0);

		jspinner.setModel(spinnerModel);
		JComboBox jComboBox=new JComboBox();
		// Three entries, so index 2 selects "invalidItem".
		ComboBoxModel jComboBox1Model = new DefaultComboBoxModel(new String[] {"\u00ef\u00bf\u00bds", "ms","invalidItem" });
		jComboBox.setModel(jComboBox1Model);
		jComboBox.setSelectedIndex(2);
		EasyMock.expect(pseudoWireUI.getSecondSettingComboBoxSelectedItem()).andReturn( (String)jComboBox.getSelectedItem()).anyTimes();
		EasyMock.expect(pseudoWireUI.getPwJitterBufferSizeValueSpinner()).andReturn(jspinner);

		Object[] obj = new Object[] {pseudoWireUI };
		EasyMock.replay(obj);
		VectorAppender.clearAppender();

		String methodName = "updateValidJitterBufferRange";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(methodName, new Class[] {int.class }, pseudoWireSettingsUIController.getClass());
			ret = ReflectionHelper.invokeMethod(m, new Object[]{3}, pseudoWireSettingsUIController);
			EMLogger.logInfo("ret"+ret);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Method not found in class under test: " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unable to invoke method " + methodName + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}
		EasyMock.verify(obj);
	}

	/**
	 * Builds the controller under test with the given context, possibly null, and the builder mock
	 * by calling its (ContextType, builder) constructor reflectively. Each reflective failure
	 * fails the test, including an exception thrown inside the constructor and wrapped in
	 * InvocationTargetException. Assert.fail throws an AssertionError, which is an Error, so the
	 * outer catch of Exception does not swallow it.
	 */
	private void createPseudoWireSettingsUIControllerInstance(ContextType contextType) {

		try {
			Constructor cnstr = ReflectionHelper.getConstructor(new Class[]{ContextType.class,PseudoWireSettingsUIController.PseudoWireSettingsUIControllerBuilder.class},PseudoWireSettingsUIController.class);
			try {

				pseudoWireSettingsUIController = (PseudoWireSettingsUIController) cnstr.newInstance(contextType, myBuilder);
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" IllegalArgumentException occured");
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" InstantiationException occured");
			} catch (IllegalAccessException e) {

				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" IllegalAccessException occured");
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail(" InvocationTargetException occured");
			}

		}catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(" SecurityException occured");
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(" NoSuchMethodException occured");
		}catch(Exception ex){
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail(" Exception occured");
		}

	}

	/**
	 * Reads a private field's value for assertions. Any reflective failure fails the test;
	 * otherwise the field's current value, possibly null, is returned.
	 */
	private Object getFieldValue(String strFieldName, Object objectName, @SuppressWarnings("rawtypes") Class cl) {

		Object object = null;
		try {
			object = ReflectionHelper.getFieldValue(strFieldName, objectName, cl);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("NoSuchFieldException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("IllegalAccessException");
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("InvocationTargetException");
		}
		return object;
	}

	/**
	 * Writes value into the named field of inObject. The field is found with getDeclaredField on
	 * fromClass, so it must be declared directly in that class rather than inherited. A value of
	 * the wrong type for the field fails the test.
	 */
	@SuppressWarnings("rawtypes")
	private void setField(String strFieldName, Class fromClass, Object inObject, Object value) {
		boolean result = false;

		try {
			// Field.set works on a private field here only because getField has made it
			// accessible.
			getField(strFieldName, fromClass).set(inObject, value);
			result = true;
		} catch (IllegalArgumentException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail("Illegal argument setting private field: " + strFieldName);
		} catch (IllegalAccessException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail("Illegal access setting private field: " + strFieldName);
		}
		if (!result)
			Assert.fail(strFieldName + " Not found  ");
	}

	/**
	 * Looks the field up on fromClass alone. A missing name fails the test through Assert.fail
	 * before setAccessible is reached.
	 */
	@SuppressWarnings("rawtypes")
	private Field getField(String strFieldName, Class fromClass) {
		Field theField = null;
		try {
			theField = fromClass.getDeclaredField(strFieldName);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Security exception accessing private field: " + strFieldName);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("No such method accessing private field: " + strFieldName);
		}

		Assert.assertNotNull("Getting field " + strFieldName + " failed");

		// setAccessible(true) lets the test read and write private controller fields.
		theField.setAccessible(true);

		return theField;
	}

	/**
	 * Calls a private controller method that takes no arguments and logs its return value at info
	 * level. An exception thrown inside the method arrives as InvocationTargetException and fails
	 * the test, so a test passes through here only when the method handles its own errors.
	 */
	private void invokePrivateMethod(String methodName) {

		Method m = null;
		Object ret = null;
		try {
			// An empty parameter array restricts the lookup to the overload without arguments.
			m = ReflectionHelper.getMethod(methodName, new Class[] {}, pseudoWireSettingsUIController.getClass());
			ret = ReflectionHelper.invokeMethod(m, new Object[]{}, pseudoWireSettingsUIController);
			EMLogger.logInfo("ret"+ret);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Method not found in class under test: " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unable to invoke method " + methodName + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}
	}

	/**
	 * Injects the shared state arrays, the SCF handler, the PDH frame controller, the main
	 * controller, the payload map and PSEUDO_WIRE_1 as the current wire into the controller. The
	 * arrays go in by reference, so a later write in a test reaches the controller. Setting slot 0
	 * of myJitterBufferValidWithFrameValue is one such write.
	 */
	private void initVariables() {
		setField("mySCFHandler",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,mySCFHandler);
		setField("myEditFlags",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myEditFlags);
		PDHFrameCellDataDisplay[ ] [ ] myCellData = new PDHFrameCellDataDisplay[32][4];
		for (int i=0; i<32 ; i++ ){
			for (int j=0; j<4 ; j++ ){
				myCellData[i][j]=new PDHFrameCellDataDisplay(false,true,Color.BLACK,"myToolTipText");
			}
		}
		// Each call builds a new 32 x 4 grid, so a test that calls initVariables and later injects
		// its own grid replaces this one.
		setField("myCellData",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myCellData);
		setField("myPDHFrameController",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,myPDHFrameController);
		setField("myJitterBufferValidWithFrameValue",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController, myJitterBufferValidWithFrameValue);

		setField("myLocalRemotePorts", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myLocalRemotePorts);
		setField("isAllPWErrorFree",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,isAllPWErrorFree);
		setField("myDuplicateRemotePortErrorState", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myDuplicateRemotePortErrorState);
		setField("myDuplicateLocalPortErrorState", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myDuplicateLocalPortErrorState);
		setField("myRemotePortErrorState", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myRemotePortErrorState);
		setField("myInterfacesErrorState", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, myInterfacesErrorState);
		setField("myEditFlags", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myEditFlags);
		setField("myFrameSizeErrorState", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myFrameSizeErrorState);

		setField("myLocalPortValidWithInUsePW", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myLocalPortValidWithInUsePW);
		setField("myRemotePortValidWithInUsePW", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myRemotePortValidWithInUsePW);
		setField("tmainUIController", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController, tmainUIController);
		setField("myLocalPortErrorState", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myLocalPortErrorState);

		setField("myJitterBufferValidWithFrameValue", pseudoWireSettingsUIController.getClass(), pseudoWireSettingsUIController,myJitterBufferValidWithFrameValue);

		setField("currentPseudoWireId",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,PWIDType.PSEUDO_WIRE_1);

		setField("payLoadMapData",pseudoWireSettingsUIController.getClass(),pseudoWireSettingsUIController,payLoadMapData);

	}
	/**
	 * Adds nothing to PseudoWireSettingsValidations, so injecting it gives the controller real
	 * validation behaviour instead of a mock.
	 */
	private class PseudoWireSettingsValidationsStub extends PseudoWireSettingsValidations {

	}
}
