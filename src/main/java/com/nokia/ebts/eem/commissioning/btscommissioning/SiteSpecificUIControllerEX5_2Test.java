/*
 * Unit tests for the EX5_2 site-specific information controller, run against a Mockito spy of a
 * real controller so that single methods can be stubbed while the rest run their real code. setUp
 * builds a main model and a BTSNEmo site model filled with sample values, wraps that model in
 * BTSOMcmData inside an SCFDataModel, and calls setUpForGPS_Dev to create a mocked EX5_2 view
 * whose getters return mocked widgets. Each test passes a view mock and the site model to the
 * controller through its setters, and stubs only the widgets the method under test reaches. It
 * then calls one controller method and checks the model, the state of a real Swing component or a
 * call verified on a mock. setValueOfField uses reflection to place a second view mock, of type
 * EX5_1, into a private field of the parent controller.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SiteSpecificSCFDataUpdateModel;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDatePicker;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.jalsalor.widgets.spinner.PSpinner;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JSpinner.DefaultEditor;
import javax.swing.event.ChangeEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * This class is responsible for performing Unit Test cases of 
 * SiteSpecificUIControllerEX5_2 class
 * 
 */
public class SiteSpecificUIControllerEX5_2Test {
	
	
	/*
	 *  Class under Test
	 */
	SiteSpecificUIControllerEX5_2 sut = null;
	
	/* 
	 * Builder of the class under test
	 */
	SiteSpecificUIControllerEX5_2.SiteSpecificUIControllerEX5_2Builder mbuilder = null;
	
	//BtsNE SSI model for BRAIN and Platypus
	private  BTSNEmo myBTSNEmo = null;
	
	//controller interface object
	private WizardControllerInterface wizardController = null;	
	
	/**
	 * Main model passed to init. setUp sets its launching mode to ME and its MIV value to 8.0f,
	 * which are the same platform and version that testLaunchWizardUI gives to InstanceCreator.
	 */
	private  EMMainModel mainModel = null;
	
	// SCF Model
    private SCFDataModel scfDataModel;

    /**
     * BTS cm data container. setUp passes myBTSNEmo into it and then stores it in scfDataModel.
     */
    private BTSOMcmData myBTSOMcdData1 = null;
    
    /**
     * The screen name, BTS state, wizard mode and launch context are fixed in setUp and are passed
     * together to launchWizardUI in testLaunchWizardUI.
     */
    private ScreenNameType screenName = null;
	
	private BTSStateType btsState  = null;
	
	private WizardModeType wizardMode = null;
	
	private LaunchContext launchedFromContext = null;
    
	/**
	 * Mocked EX5_2 view. setUpForGPS_Dev stores a fully stubbed mock here. The setScreenData tests
	 * keep that mock and add stubs to it. Most other tests replace it with a fresh mock, whose
	 * object getters return null unless a test stubs them.
	 */
	private SiteSpecificUIEX5_2 siteSpecificUI = null;

	/**
	 * Set by testBtsSyncSourceStateChanged_001 to the cable length combo box mock that the EX5_1
	 * view mock returns.
	 */
	EMComboBoxEDT gpsCableLengthComboBox;
	EMRadioButton mgpsCableLengthRadBtn;
    EMRadioButton MYPlatyGPSAtnLineDelayRadBtn;
    /**
     * PSpinner text component returned by the cable propagation spinner in
     * prepareDataForValidateCablePropagationField. It is kept in a field because both validation
     * tests verify its background and foreground colours after the call.
     */
    private PSpinner mJComponent;
	/**
	 * initialize the members
	 * @throws EMException Exception
	 */
	@Before
	public void setUp() throws EMException
	{		
		
		// Each test gets a new main model. Its launching mode and MIV value are set before any
		// controller code reads them.
		mainModel = new EMMainModel();
		mainModel.setLaunchingMode(new LaunchingMode(LaunchingModeBTSType.ME));	
		mainModel.setMyEMMIV(8.0f);
		screenName = ScreenNameType.SITE_SPECIFIC_INFORMATION;
		btsState = BTSStateType.EM_OFFLINE;
		wizardMode = WizardModeType.MANUAL;
		launchedFromContext = LaunchContext.COMMISSIONING;
		// The wizard controller is an unstubbed mock, so its void calls such as setNextState do
		// nothing and are only recorded for verify.
		wizardController = provideWizCtrl();		
		scfDataModel = new SCFDataModel();
		// Runs before the site model is built and puts the stubbed EX5_2 view mock into
		// siteSpecificUI, which the setScreenData tests and testRegisterListeners rely on.
		setUpForGPS_Dev();
		myBTSNEmo = new  BTSNEmo();
		// PPS_TOD_GPS_DEV is the default sync source. Tests that need PPS_TOD_ENODEB or
		// BSC_DEFINED overwrite it before they call the controller.
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV);
		myBTSNEmo.setInstallationNotes("alex");
		myBTSNEmo.setInstallationPerson("Alex");
		myBTSNEmo.setSiteLocation("India");
		myBTSNEmo.setSiteName("Plot No.100");
		myBTSNEmo.setBscName("BSC211");
		myBTSNEmo.setSiteId("1001");
		myBTSNEmo.setLoosePhaseSyncMode(true);
		// Default time error values are 50 for BSC and 2000 for BTS. testSetScreenData_001 relies
		// on both differing from its cable propagation delay of 100, and testFocusLost changes the
		// BSC value to 200.
		myBTSNEmo.setMaxBscTimeError(50);
		myBTSNEmo.setMaxBtsTimeError(2000);
		myBTSNEmo.setMultiBscMode(false);
		//Creating BTSOMcmData object
		myBTSOMcdData1 = new BTSOMcmData();
		myBTSOMcdData1.setMyBTSNEmo(myBTSNEmo);
		GPSmo gpsmo = new GPSmo();
		// GPS object with cable length THIRTY and a total antenna line delay of 0. It is attached
		// to scfDataModel a few lines below.
		gpsmo.setGpsCableLength(GPSCableLengthTypeEnum.THIRTY);
		gpsmo.setGpsTotalAntennaLineDelay(0);
		// scfDataModel is built a second time here, so the instance created earlier in setUp is
		// dropped. Only this instance carries the BTS cm data and the GPS object.
		scfDataModel = new SCFDataModel(); 
		scfDataModel.setMyBTScmData(myBTSOMcdData1);
		scfDataModel.setGPS(gpsmo);
		//Class under test
		sut =  (SiteSpecificUIControllerEX5_2) spy(new SiteSpecificUIControllerEX5_2());
		
	}
	
	/**
	 * @return mocked wizard controller
	 */
	private WizardControllerInterface provideWizCtrl() {
		// No stubbing is added, so any value-returning method of this controller mock gives
		// Mockito's default and every call is available to verify.
		WizardControllerInterface mWizardControllerInterface = 
				mock(WizardControllerInterface.class);
		return mWizardControllerInterface;
	}

	/**
	 * @throws Exception
	 */
	@After
	public void teardown() throws Exception 
	{
		// Drops the spy reference. setUp creates a new one before the next test.
		sut = null;
	}

	/**
	 * 
	 * Tests for registerListeners function
	 * 
	 * @throws Exception
	 */
	@Test
	public void testRegisterListeners() throws Exception
	{
		// At this point siteSpecificUI still holds the stubbed mock from setUp. The generic view
		// reference therefore gets that mock, while the EX5_2 reference set two lines below gets
		// the new mock created next.
		sut.setSiteSpecificUI(siteSpecificUI );
		
		siteSpecificUI   = mock(SiteSpecificUIEX5_2.class );
		
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		
		// Spinner, editor and formatted text field are chained so that registerListeners can reach
		// the text field inside the cable propagation spinner through getEditor().getTextField().
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		DefaultEditor mEditor = mock(DefaultEditor.class);
		when(mEMSpinner.getEditor()).thenReturn(mEditor);
		JFormattedTextField mJFormattedTextField = mock(JFormattedTextField.class);
		when(mEditor.getTextField()).thenReturn(mJFormattedTextField);

		
		sut.registerListeners();
		// The controller itself is registered as both key listener and focus listener. This is how
		// keyReleased and focusLost later receive events coming from this text field.
		verify(mJFormattedTextField, atLeastOnce()).addKeyListener(sut);
		verify(mJFormattedTextField, atLeastOnce()).addFocusListener(sut);
		
	}
	
	/**
	 * Test for testLaunchWizardUI() function.
	 * @throws Exception
	 */
	@Test
	public void testLaunchWizardUI() throws Exception
	{
		// InstanceCreator is set to the same platform and MIV value as mainModel before the
		// controller is initialised and launched.
		InstanceCreator.setPlatform("ME");
		InstanceCreator.setMivVersion(8.0f);
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		doNothing().when(siteSpecificUI).initialize();
		// The population, screen data, validation, snapshot and listener steps are stubbed, so
		// launchWizardUI runs only its own sequencing. populateSiteSpecificDataModel is stubbed
		// only for the scfDataModel argument, so a call with any other argument would run the real
		// method. The test has no assertion and passes when no exception is thrown.
		doNothing().when(sut).populateSiteSpecificDataModel(scfDataModel);
		doNothing().when(sut).setScreenData();
		doNothing().when(sut).validateScreenData();
		doNothing().when(sut).populateSSIScreenInSnapshot();
		doNothing().when(sut).registerListeners();

		sut.setSiteSpecificUI(siteSpecificUI);
		sut.setSiteSpecificUIEX5_2( siteSpecificUI);
		sut.setSSIModel(myBTSNEmo);
		// init receives the main and SCF models before launchWizardUI is given the screen, wizard
		// controller and state values fixed in setUp.
		sut.init(mainModel, scfDataModel);
		
		sut.launchWizardUI(screenName, scfDataModel, wizardController, btsState,
				wizardMode, launchedFromContext);

	}
	
	/**
	 * Tests for setScreenData function when BTSNEmo model contains PPS_TOD_ENODEB as SyncSource
	 * 
	 * @throws Exception
	 */
	@Test
	public void testSetScreenData_001() throws Exception
	{
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
		myBTSNEmo.setCablePropagationDelay(100);
		// One spinner mock stands for the cable propagation spinner and both time error spinners.
		// The BSC and BTS errors are 50 and 2000, so the verified setValue(100) can only come from
		// the cable propagation delay set above.
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		
		EMCheckBox emCheckBox = mock(EMCheckBox.class);
		// One panel mock is returned for both the GPS property panel and the cable propagation
		// panel. This test does not check their visibility.
		EMPanel emPanel = mock(EMPanel.class);
		when(siteSpecificUI.getGPSPropertyPanel()).thenReturn(emPanel);
		when(siteSpecificUI.getCablepropagationPanel()).thenReturn(emPanel);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		when(siteSpecificUI.getMyMaxBSCtimeErrorSpinner()).thenReturn(mEMSpinner);
		when(siteSpecificUI.getMyMaxBTSTimeErrorSpinner()).thenReturn(mEMSpinner);
		when(siteSpecificUI.getMyLoosePhaseSyncMode()).thenReturn(emCheckBox);
		when(siteSpecificUI.getMyMultiBSCMode()).thenReturn(emCheckBox);
		// Adds the remaining text, combo box and date picker stubs, and binds the model and both
		// view references to sut before setScreenData runs.
		setUpDataForSetScreenData();
		sut.setScreenData();
		verify(mEMSpinner, atLeastOnce()).setValue(100);
	}
	
	/**
	 * Tests for setScreenData function when BTSNEmo model contains PPS_TOD_ENODEB as SyncSource
	 * and CablePropagationDelay is not defined
	 * 
	 * @throws Exception
	 */
	@Test
	public void testSetScreenData_002() throws Exception
	{
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
		// Delay -9999 is given to the model, and the assertion at the end expects the spinner text
		// to be left empty for it.
		myBTSNEmo.setCablePropagationDelay(-9999);	
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		EMPanel emPanel = mock(EMPanel.class);
		EMCheckBox emCheckBox = mock(EMCheckBox.class);
		when(siteSpecificUI.getGPSPropertyPanel()).thenReturn(emPanel);
		when(siteSpecificUI.getCablepropagationPanel()).thenReturn(emPanel);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		DefaultEditor mDefaultEditor = mock(DefaultEditor.class);
		when(mEMSpinner.getEditor()).thenReturn(mDefaultEditor);
		// A real JFormattedTextField rather than a mock, so its text can be read back after
		// setScreenData.
		JFormattedTextField textField = new JFormattedTextField();
		when(mDefaultEditor.getTextField()).thenReturn(textField);
		
		EMSpinner maxBSCTimeSpinner = mock(EMSpinner.class);
		when(siteSpecificUI.getMyMaxBSCtimeErrorSpinner()).thenReturn(maxBSCTimeSpinner);
		PSpinner componentMaxBSCTimeSpinner = mock(PSpinner.class);
		when(maxBSCTimeSpinner.getTextComponent()).thenReturn(componentMaxBSCTimeSpinner);;
		// All three spinners return this same editor and text field. The assertion therefore sees
		// the text after every write that any of the three spinners makes to it.
		when(maxBSCTimeSpinner.getEditor()).thenReturn(mDefaultEditor);;
		when(mDefaultEditor.getTextField()).thenReturn(textField);
		
		EMSpinner maxBTSTimeSpinner = mock(EMSpinner.class);
		when(siteSpecificUI.getMyMaxBTSTimeErrorSpinner()).thenReturn(maxBTSTimeSpinner);		
		PSpinner componentMaxBTSTimeSpinner = mock(PSpinner.class);
		when(maxBTSTimeSpinner.getTextComponent()).thenReturn(componentMaxBTSTimeSpinner);
		when(maxBTSTimeSpinner.getEditor()).thenReturn(mDefaultEditor);
		when(mDefaultEditor.getTextField()).thenReturn(textField);
		
		when(siteSpecificUI.getMyLoosePhaseSyncMode()).thenReturn(emCheckBox);
		when(siteSpecificUI.getMyMultiBSCMode()).thenReturn(emCheckBox);
		setUpDataForSetScreenData();
		
		sut.setScreenData();

		assertEquals("Return value is not correct", "", textField.getText());
	}
	
	/**
	 * Tests for setScreenData function when BTSNEmo model contains BSC_DEFINED as SyncSource 
	 * and CablePropagationDelay is not defined
	 * 
	 * @throws Exception
	 */
	@Test
	public void testSetScreenData_003() throws Exception
	{
		// Same shared editor arrangement as _002, but with BSC_DEFINED as the sync source and only
		// the spinner and checkbox getters stubbed here.
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.BSC_DEFINED);
		myBTSNEmo.setCablePropagationDelay(-9999);
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		DefaultEditor mDefaultEditor = mock(DefaultEditor.class);
		when(mEMSpinner.getEditor()).thenReturn(mDefaultEditor);
		JFormattedTextField textField = new JFormattedTextField();
		when(mDefaultEditor.getTextField()).thenReturn(textField);
		
		EMSpinner maxBSCTimeSpinner = mock(EMSpinner.class);
		when(siteSpecificUI.getMyMaxBSCtimeErrorSpinner()).thenReturn(maxBSCTimeSpinner);
		PSpinner componentMaxBSCTimeSpinner = mock(PSpinner.class);
		when(maxBSCTimeSpinner.getTextComponent()).thenReturn(componentMaxBSCTimeSpinner);;
		when(maxBSCTimeSpinner.getEditor()).thenReturn(mDefaultEditor);;
		when(mDefaultEditor.getTextField()).thenReturn(textField);
		
		EMSpinner maxBTSTimeSpinner = mock(EMSpinner.class);
		when(siteSpecificUI.getMyMaxBTSTimeErrorSpinner()).thenReturn(maxBTSTimeSpinner);		
		PSpinner componentMaxBTSTimeSpinner = mock(PSpinner.class);
		when(maxBTSTimeSpinner.getTextComponent()).thenReturn(componentMaxBTSTimeSpinner);
		when(maxBTSTimeSpinner.getEditor()).thenReturn(mDefaultEditor);
		when(mDefaultEditor.getTextField()).thenReturn(textField);
		
		
		
		EMCheckBox emCheckBox = mock(EMCheckBox.class);
		when(siteSpecificUI.getMyLoosePhaseSyncMode()).thenReturn(emCheckBox);
		when(siteSpecificUI.getMyMultiBSCMode()).thenReturn(emCheckBox);
		setUpDataForSetScreenData();
		sut.setScreenData();

		assertEquals("Return value is not correct", "", textField.getText());
	}
	
	/**
	 * Set up for set screen data
	 */
	private void setUpDataForSetScreenData() {
		//Set up data
		myBTSNEmo.setClimateControlProfiling(ClimateControlProfilingType.NO_FANS);
		// The climate profile, ambient offset, empty notes and current date give the remaining
		// model fields set values before setScreenData runs.
		myBTSNEmo.setAmbientAirTempOffset(AmbientAirTempOffsetType.A_HIGH);
		myBTSNEmo.setInstallationNotes("");
		myBTSNEmo.setInstallationDate(new Date(System.currentTimeMillis()));
		
		// Binds the SSI model and both view references to sut using the current value of
		// siteSpecificUI. A test that replaces that field must do so before calling this helper.
		sut.setSSIModel(myBTSNEmo);
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		sut.setSiteSpecificUI(siteSpecificUI);
		
		// One text field mock backs all four id and name fields, and one text area mock backs all
		// four text areas. Any text the controller writes to them is only recorded.
		EMTextField mEMTextField = mock(EMTextField.class);
		when(siteSpecificUI.getMyPlatyBCFIdTextField()).thenReturn(mEMTextField);
		when(siteSpecificUI.getMyPlatyBSCIdTextField()).thenReturn(mEMTextField);
		when(siteSpecificUI.getMyPlatyBSCNameTextField()).thenReturn(mEMTextField);
		when(siteSpecificUI.getMyPlatySiteIdTextField()).thenReturn(mEMTextField);
		
		EMTextArea mEMTextArea = mock(EMTextArea.class);
		when(siteSpecificUI.getMyPlatyInstalledByTxtArea()).thenReturn(mEMTextArea);
		when(siteSpecificUI.getMyPlatyLocationTxtArea()).thenReturn(mEMTextArea);
		when(siteSpecificUI.getMyPlatySiteNameTxtArea()).thenReturn(mEMTextArea);
		when(siteSpecificUI.getMyPlatyNotesTxtArea()).thenReturn(mEMTextArea);
		
		// One combo box mock is returned for the climate, ambient offset and GPS cable length
		// combo boxes, so all three share the DefaultComboBoxModel stub set at the end of this
		// helper.
		EMComboBoxEDT mEMComboBoxEDT = mock (EMComboBoxEDT.class);
		when(siteSpecificUI.getJClimateControlComboBox()).thenReturn(mEMComboBoxEDT);
		
		when(siteSpecificUI.getAmbientAirTempOffsetCombo()).thenReturn(mEMComboBoxEDT);
		
		EMDatePicker mEMDatePicker = mock (EMDatePicker.class);
		when(siteSpecificUI.getMyInstallationDateChooser()).thenReturn(mEMDatePicker);
		// The date picker mock hands out the default-locale DateFormat and a mocked combo box
		// model, so the installation date can be formatted and stored without a real picker.
		DateFormat mDateFormat    = DateFormat.getDateInstance();
		when(mEMDatePicker.getDateFormat()).thenReturn(mDateFormat);
		ComboBoxModel mComboBoxModel = mock(ComboBoxModel.class);
		when(mEMDatePicker.getModel()).thenReturn(mComboBoxModel);
		
		// Real label instances rather than mocks are used for the character counter and the sync
		// source warning message.
		EMLabel mEMLabel = EMLabel.getInstance();
		when(siteSpecificUI.getMyPlatyCharCtrLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getBTSSyncSourceWarningMsgLabel()).thenReturn(mEMLabel);
		when(siteSpecificUI.getJGPSCableLengthComboBox()).thenReturn(mEMComboBoxEDT);
		
		EMRadioButton mEMRadioButton = mock (EMRadioButton.class);
		when(siteSpecificUI.getMyPlatyGPSCableLengthRadBtn()).thenReturn(mEMRadioButton);
		DefaultComboBoxModel mDefaultComboBoxModel = mock (DefaultComboBoxModel.class);
		when(mEMComboBoxEDT.getModel()).thenReturn(mDefaultComboBoxModel);
		// Looking up the NOT_USED cable length view string in the shared combo box model gives
		// index 0.
		when(mDefaultComboBoxModel.getIndexOf(GPSCableLengthTypeEnum.NOT_USED.getGPSCableLengthTypeViewStr())).thenReturn(0);
	}
	
	/**
	 * Test for btsSyncSourceStateChanged function when BTSSync source is PPS_TOD_ENODEB and
	 * CablePropagationDelay is out of range
	 *  
	 * @throws Exception
	 */	
	@Test
	public void testBtsSyncSourceStateChanged_001() throws Exception
	{
		// The combo box mock's selected item is the view string of PPS_TOD_ENODEB, not the enum
		// constant, so the controller receives the choice as that text.
		EMComboBoxEDT btsSyncSourceComboBox = mock(EMComboBoxEDT.class);
		try 
		{
			Thread.sleep(3000); // Sleep for 3000 millis
		} 
		catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// An interruption during the pause is logged and turned into a test failure.
			fail("An exception occurs" + e);
		}	
		String btsSyncSource =
				BtsSyncSourceTypeEnum.PPS_TOD_ENODEB.getSCFBtsSyncSourceTypeViewStr();
		when(btsSyncSourceComboBox.getSelectedItem()).thenReturn(btsSyncSource);
		// Real panels from EMPanel.getInstance, so their visibility can be read after the call
		// instead of verified.
		EMPanel gpsPropertyPanel = EMPanel.getInstance();
		EMPanel cablepropagationPanel = EMPanel.getInstance();
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		// Second view mock, of type EX5_1. It is injected into the parent controller's
		// mySiteSpecificUI field below, so GPS widgets reached through that field come from this
		// mock while the EX5_2 mock supplies the two panels.
		SiteSpecificUIEX5_1 mySiteSpecificUI  = mock(SiteSpecificUIEX5_1.class);
		when(siteSpecificUI.getGPSPropertyPanel()).thenReturn(gpsPropertyPanel);
		when(siteSpecificUI.getCablepropagationPanel()).thenReturn(cablepropagationPanel);
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		DefaultEditor mDefaultEditor = mock(DefaultEditor.class);
		when(mEMSpinner.getEditor()).thenReturn(mDefaultEditor);
		JFormattedTextField textField = mock(JFormattedTextField.class);
		when(mDefaultEditor.getTextField()).thenReturn(textField);
		
		// getDeclaredField looks only in the class it is given, so SiteSpecificUIController is
		// named as the declaring class rather than the EX5_2 subclass.
		setValueOfField("mySiteSpecificUI", mySiteSpecificUI, SiteSpecificUIController.class);
		EMRadioButton mgpsCableLengthRadBtn = mock(EMRadioButton.class);
		when(mySiteSpecificUI.getMyPlatyGPSCableLengthRadBtn()).thenReturn(mgpsCableLengthRadBtn);
		// Both the cable length radio button getter and the antenna line delay radio button getter
		// return the same radio button mock.
		when(mySiteSpecificUI.getMyPlatyGPSAtnLineDelayRadBtn()).thenReturn(mgpsCableLengthRadBtn);
		when(mySiteSpecificUI.getGPSPropertyPanel()).thenReturn(gpsPropertyPanel);		
		gpsCableLengthComboBox  = mock(EMComboBoxEDT.class);
		when(mySiteSpecificUI.getJGPSCableLengthComboBox()).thenReturn(gpsCableLengthComboBox);
		EMLabel myPlatyGPSCableLengthUnitLbl = mock(EMLabel.class);
		when(mySiteSpecificUI.getMyPlatyGPSCableLengthUnitLbl()).thenReturn(myPlatyGPSCableLengthUnitLbl);
		DefaultComboBoxModel mygpsCableLengthComboBoxModel = mock(DefaultComboBoxModel.class);
		when(gpsCableLengthComboBox.getModel()).thenReturn(mygpsCableLengthComboBoxModel);
		// The EX5_1 mock's antenna line delay spinner is the same mock as the cable propagation
		// spinner, so both lead to the same mocked editor and text field.
		when(mySiteSpecificUI.getGPSAntLineDelaySpinner()).thenReturn(mEMSpinner);
		when(mySiteSpecificUI.getMyPlatyGPSANTLDelayUnitLbl()).thenReturn(myPlatyGPSCableLengthUnitLbl);
		when(mySiteSpecificUI.getGPSAntLineDelayRangeLbl()).thenReturn(myPlatyGPSCableLengthUnitLbl);
		
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		sut.setSSIModel(myBTSNEmo);
		// Delay -9999 is set on the model before the sync source change is processed.
		myBTSNEmo.setCablePropagationDelay(-9999);
		sut.btsSyncSourceStateChanged(btsSyncSourceComboBox);
		
		// Choosing PPS_TOD_ENODEB is expected to hide the GPS property panel and show the cable
		// propagation panel.
		assertEquals("Return value is not correct", false, gpsPropertyPanel.isVisible());
		assertEquals("Return value is not correct", true, cablepropagationPanel.isVisible());
	}
	
	/**
	 * Test for btsSyncSourceStateChanged function when BTSSync source is PPS_TOD_GPS_DEV
	 * @throws Exception
	 */	
	@Test
	public void testBtsSyncSourceStateChanged_002() throws Exception
	{
		EMComboBoxEDT btsSyncSourceComboBox = mock(EMComboBoxEDT.class);
		try 
		{
			Thread.sleep(3000); // Sleep for 3000 millis
		} 
		catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An exception occurs" + e);
		}	
		String btsSyncSource =
				BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.getSCFBtsSyncSourceTypeViewStr();
		when(btsSyncSourceComboBox.getSelectedItem()).thenReturn(btsSyncSource);
		// Panel mocks are used here, so the result is checked by verifying setVisible calls.
		// isVisible is stubbed to the state expected after a GPS source is chosen: GPS panel
		// shown, cable propagation panel hidden.
		EMPanel gpsPropertyPanel = mock(EMPanel.class);
		EMPanel cablepropagationPanel = mock(EMPanel.class);
		when(gpsPropertyPanel.isVisible()).thenReturn(true);
		when(cablepropagationPanel.isVisible()).thenReturn(false);
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		EMSpinner mEMSpinner =  mock(EMSpinner.class);
		EMPanel mEMPanel = mock(EMPanel.class);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		when(siteSpecificUI.getGPSPropertyPanel()).thenReturn(gpsPropertyPanel);
		when(siteSpecificUI.getCablepropagationPanel()).thenReturn(cablepropagationPanel);
		EMRadioButton mEMRadioButton = mock(EMRadioButton.class);
		when(siteSpecificUI.getMyPlatyGPSCableLengthRadBtn()).thenReturn(mEMRadioButton);
		when(siteSpecificUI.getMyPlatyGPSAtnLineDelayRadBtn()).thenReturn(mEMRadioButton);
		EMComboBoxEDT mEMComboBoxEDT = mock(EMComboBoxEDT.class);
		when(siteSpecificUI.getJGPSCableLengthComboBox()).thenReturn(mEMComboBoxEDT);
		EMLabel mEMLabel = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyGPSCableLengthUnitLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getJGPSCableLengthComboBox()).thenReturn(mEMComboBoxEDT);
		DefaultComboBoxModel mDefaultComboBoxModel = mock (DefaultComboBoxModel.class);
		when(mEMComboBoxEDT.getModel()).thenReturn(mDefaultComboBoxModel);
		// -1 is what DefaultComboBoxModel.getIndexOf returns for a missing item, so the NOT_USED
		// string is treated as absent from the cable length list here. The setScreenData tests use
		// 0 instead.
		when(mDefaultComboBoxModel.getIndexOf(GPSCableLengthTypeEnum.NOT_USED.getGPSCableLengthTypeViewStr())).thenReturn(-1);
		// One spinner mock serves as both the cable propagation spinner and the GPS antenna line
		// delay spinner, so both reach the same editor and text field.
		when(siteSpecificUI.getGPSAntLineDelaySpinner()).thenReturn(mEMSpinner);
		DefaultEditor mDefaultEditor = mock(DefaultEditor.class);
		when(mEMSpinner.getEditor()).thenReturn(mDefaultEditor);
		JFormattedTextField mTextField = mock(JFormattedTextField.class);
		when(mDefaultEditor.getTextField()).thenReturn(mTextField);
		when(siteSpecificUI.getMyPlatyGPSANTLDelayUnitLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getGPSAntLineDelayRangeLbl()).thenReturn(mEMLabel);
		
		
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		// No EX5_1 mock is injected in this test. Both view references on sut point at this EX5_2
		// mock.
		sut.setSiteSpecificUI(siteSpecificUI);
		myBTSNEmo.setCablePropagationDelay(-9999);
		sut.setSSIModel(myBTSNEmo);
		try 
		{
			Thread.sleep(100); // Sleep for 100 millis
		} 
		catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An exception occurs" + e);
		}		
		sut.btsSyncSourceStateChanged(btsSyncSourceComboBox);
		
		// Verify that GPS Property panel is visible now. 
		// Visibility of Cable Propagation delay panel is false
		verify(gpsPropertyPanel, atLeastOnce()).setVisible(true);
		verify(cablepropagationPanel, atLeastOnce()).setVisible(false);
	}
	
	/**
	 * Test for btsSyncSourceStateChanged function when BTSSync source is BSC_DEFINED
	 */
	@Test
	public void testBtsSyncSourceStateChanged_003() throws Exception
	{
		EMComboBoxEDT btsSyncSourceComboBox = mock(EMComboBoxEDT.class);
		try 
		{
			Thread.sleep(3000); // Sleep for 3000 millis
		} 
		catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An exception occurs" + e);
		}	
		String btsSyncSource =
				BtsSyncSourceTypeEnum.BSC_DEFINED.getSCFBtsSyncSourceTypeViewStr();
		when(btsSyncSourceComboBox.getSelectedItem()).thenReturn(btsSyncSource);
		EMPanel gpsPropertyPanel = EMPanel.getInstance();
		EMPanel cablepropagationPanel = EMPanel.getInstance();
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		SiteSpecificUIEX5_1 mySiteSpecificUI  = mock(SiteSpecificUIEX5_1.class);
		when(siteSpecificUI.getGPSPropertyPanel()).thenReturn(gpsPropertyPanel);
		when(siteSpecificUI.getCablepropagationPanel()).thenReturn(cablepropagationPanel);
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		// As in _001, an EX5_1 mock goes into the parent controller's field by reflection. Here it
		// also supplies the cable length, antenna delay spinner and label mocks set up below.
		setValueOfField("mySiteSpecificUI", mySiteSpecificUI, SiteSpecificUIController.class);
		DefaultEditor mDefaultEditor = mock(DefaultEditor.class);
		when(mEMSpinner.getEditor()).thenReturn(mDefaultEditor);
		JFormattedTextField mTextField = mock(JFormattedTextField.class);
		when(mDefaultEditor.getTextField()).thenReturn(mTextField);
		//Start: GPS_CDLength // 
		EMRadioButton myGPSCableLengthRadBtn = mock (EMRadioButton.class);
		when(mySiteSpecificUI.getMyPlatyGPSCableLengthRadBtn()).thenReturn(myGPSCableLengthRadBtn);
		//End: GPS_CDLength //
		//Start: GPS_AntLength //
		EMRadioButton myGPSAntlLineDelayRadBtn = mock (EMRadioButton.class);
		when(mySiteSpecificUI.getMyPlatyGPSAtnLineDelayRadBtn()).thenReturn(myGPSAntlLineDelayRadBtn);
		//End: GPS_AntLength //
		//Start: GPS_Panel //
		EMPanel myGPSPropertyPanel = new EMPanel();
		when(mySiteSpecificUI.getGPSPropertyPanel()).thenReturn(myGPSPropertyPanel);
		//End: GPS_Panel //
		
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		
		//Start: GPS_CDLength //
		when(mySiteSpecificUI.getGPSPropertyPanel()).thenReturn(myGPSPropertyPanel);
		EMComboBoxEDT myJGPSCableLengthComboBox = mock(EMComboBoxEDT.class);
		when(mySiteSpecificUI.getJGPSCableLengthComboBox()).thenReturn(myJGPSCableLengthComboBox);
		DefaultComboBoxModel mygpsCableLengthComboBoxModel = mock(DefaultComboBoxModel.class);
		when(myJGPSCableLengthComboBox.getModel()).thenReturn(mygpsCableLengthComboBoxModel);
		EMLabel myPlatyGPSCableLengthUnitLbl = mock(EMLabel.class);
		when(mySiteSpecificUI.getMyPlatyGPSCableLengthUnitLbl()).thenReturn(myPlatyGPSCableLengthUnitLbl);
		//End: GPS_CDLength //
		//Start: GPS_AntLength //
		EMSpinner mygpsAntLineDelaySpinner = mock(EMSpinner.class);
		when(mySiteSpecificUI.getGPSAntLineDelaySpinner()).thenReturn(mygpsAntLineDelaySpinner);
		when(mygpsAntLineDelaySpinner.getEditor()).thenReturn(mDefaultEditor);
		when(mDefaultEditor.getTextField()).thenReturn(mTextField);
		EMLabel myGPSAntLineDelayRangeLbl = mock(EMLabel.class);
		when(mySiteSpecificUI.getGPSAntLineDelayRangeLbl()).thenReturn(myGPSAntLineDelayRangeLbl);
		EMLabel myPlatyGPSANTLDelayUnitLbl = mock(EMLabel.class);
		when(mySiteSpecificUI.getMyPlatyGPSANTLDelayUnitLbl()).thenReturn(myPlatyGPSANTLDelayUnitLbl);
		//End: GPS_AntLength //
		
		myBTSNEmo.setCablePropagationDelay(50);
		// Unlike the other two sync source tests, the delay here is an ordinary value of 50. The
		// only check is that BSC_DEFINED makes the EX5_2 view disable the components that depend
		// on the sync source.
		sut.setSSIModel(myBTSNEmo);
		try 
		{
			Thread.sleep(100); // Sleep for 100 millis
		} 
		catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An exception occurs" + e);
		}		
		
		sut.btsSyncSourceStateChanged(btsSyncSourceComboBox);
		
		// Verify that disableSyncSourceDependecyComponents function is called at least once
		verify(siteSpecificUI, atLeastOnce()).disableSyncSourceDependecyComponents();
	}
	
	/**
	 * Test for testUpdateDataModel() function
	 * @throws Exception
	 */
	@Test
	public void testUpdateDataModel() throws Exception
	{
		// Before the update, the site model holds PPS_TOD_ENODEB with a cable propagation delay of
		// 100.
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
		myBTSNEmo.setCablePropagationDelay(100);
		sut.setSSIModel(myBTSNEmo);
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		when(siteSpecificUI.getMyMaxBSCtimeErrorSpinner()).thenReturn(mEMSpinner);
		when(siteSpecificUI.getMyMaxBTSTimeErrorSpinner()).thenReturn(mEMSpinner);
		sut.setSiteSpecificUI(siteSpecificUI);
		// Stubs the view's text fields, text areas and date picker for updateDataModel. Each text
		// returns an empty string.
		prepareForUpdateDataModel();
		
		SiteSpecificSCFDataUpdateModel mSiteSpecificSCFDataUpdateModel = 
				mock(SiteSpecificSCFDataUpdateModel.class);
		
		// The SCF update model is an unstubbed mock given to sut before updateDataModel runs, so
		// calls made on it only return defaults.
		sut.setSiteSpecificSCFDataUpdateModel(mSiteSpecificSCFDataUpdateModel);
		sut.updateDataModel(scfDataModel);
		BTSNEmo btsne = scfDataModel.getBTSNE();
		// The delay read back from the SCF model's BTSNE is expected to be -9999, even though the
		// SSI model was given 100 before the call.
		assertEquals("Return value is not correct", -9999, btsne.getCablePropagationDelay());

	}
	
	/**
	 * Prepare sample data for updateDataModel() function
	 */
	private void prepareForUpdateDataModel() {
		EMTextField mEMTextField = mock(EMTextField.class);
		// Every text field and text area returns an empty string, and the date picker returns the
		// current date.
		when(mEMTextField.getText()).thenReturn("");
		when(siteSpecificUI.getMyPlatyBCFIdTextField()).thenReturn(mEMTextField);
		when(siteSpecificUI.getMyPlatyBSCIdTextField()).thenReturn(mEMTextField);
		when(siteSpecificUI.getMyPlatySiteIdTextField()).thenReturn(mEMTextField);
		when(siteSpecificUI.getMyPlatyBSCNameTextField()).thenReturn(mEMTextField);
		EMTextArea mEMTextArea = mock(EMTextArea.class);
		when(mEMTextArea.getText()).thenReturn("");
		when(siteSpecificUI.getMyPlatyNotesTxtArea()).thenReturn(mEMTextArea);
		when(siteSpecificUI.getMyPlatyInstalledByTxtArea()).thenReturn(mEMTextArea);
		when(siteSpecificUI.getMyPlatyLocationTxtArea()).thenReturn(mEMTextArea);
		when(siteSpecificUI.getMyPlatySiteNameTxtArea()).thenReturn(mEMTextArea);
		EMDatePicker mEMDatePicker = mock(EMDatePicker.class);
		when(mEMDatePicker.getSelectedDate()).thenReturn(new Date());
		when(siteSpecificUI.getMyInstallationDateChooser()).thenReturn(mEMDatePicker);


	}
	
	/**
	 * Test for stateChanged() function
	 * @throws Exception
	 */
	@Test
	public void testStateChanged() throws Exception
	{
		// The event source is the cable propagation spinner, whose value is 100. The GPS antenna
		// spinner is a separate mock, so the source matches only the cable propagation getter.
		ChangeEvent mChangeEvent = mock(ChangeEvent.class);
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		when(mEMSpinner.getValue()).thenReturn(100);
		sut.setSSIModel(myBTSNEmo);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		when(mChangeEvent.getSource()).thenReturn(mEMSpinner);
		EMSpinner mEMSpinner2 = mock(EMSpinner.class);
		when(siteSpecificUI.getGPSAntLineDelaySpinner()).thenReturn(mEMSpinner2);
		// validateScreenData is stubbed, so the test observes only the model update taken from the
		// spinner value.
		doNothing().when(sut).validateScreenData();
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		sut.setSiteSpecificUI(siteSpecificUI);		
		
		sut.stateChanged(mChangeEvent);
		assertEquals("Return value is not corrrect", 100, myBTSNEmo.getCablePropagationDelay());
	}

	/**
	 * Test for keyReleased() function when the CablePropagationDelay text field is the source of event
	 * @throws Exception
	 */
	@Test
	public void testKeyReleased_001() throws Exception{
		KeyEvent mKeyEvent = mock(KeyEvent.class);
		// The key code is VK_SHIFT. The expected result depends only on the text "1" in the field
		// being stored as the model delay.
		when(mKeyEvent.getKeyCode()).thenReturn(KeyEvent.VK_SHIFT);
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		DefaultEditor mEditor = mock(DefaultEditor.class);
		JFormattedTextField mTextField = mock(JFormattedTextField.class);
		when(mEMSpinner.getEditor()).thenReturn(mEditor);
		when(mEditor.getTextField()).thenReturn(mTextField);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		// The event source is the text field behind the cable propagation spinner's editor, the
		// same object that registerListeners attaches sut to.
		when(mKeyEvent.getSource()).thenReturn(mTextField );
		when(mTextField.getText()).thenReturn("1");
		sut.setSSIModel(myBTSNEmo);
		doNothing().when(sut).validateScreenData();
		sut.keyReleased(mKeyEvent);
		// Text "1" is expected to become a delay of 1 in the site model.
		assertEquals("Return value is not correct", 1, myBTSNEmo.getCablePropagationDelay());
	}
	
	/**
	 * Test for keyReleased() function when value in CablePropagationDelay field is invalid
	 * @throws Exception
	 */
	@Test
	public void testKeyReleased_002() throws Exception{
		KeyEvent mKeyEvent = mock(KeyEvent.class);
		when(mKeyEvent.getKeyCode()).thenReturn(KeyEvent.VK_SHIFT);
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		DefaultEditor mEditor = mock(DefaultEditor.class);
		JFormattedTextField mTextField = mock(JFormattedTextField.class);
		when(mEMSpinner.getEditor()).thenReturn(mEditor);
		when(mEditor.getTextField()).thenReturn(mTextField);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		when(mKeyEvent.getSource()).thenReturn(mTextField );
		// -9999 typed as text is expected to be stored unchanged as the delay, the same value
		// testSetScreenData_002 shows as empty text.
		when(mTextField.getText()).thenReturn(String.valueOf(-9999));
		sut.setSSIModel(myBTSNEmo);
		doNothing().when(sut).validateScreenData();
		sut.keyReleased(mKeyEvent);
		assertEquals("Return value is not correct", -9999, myBTSNEmo.getCablePropagationDelay());
	}

	
	/**
	 * Test the focusLost function.
	 * @throws Exception 
	 */
	@Test
	public void testFocusLost() throws Exception
	{
		FocusEvent mFocusEvent = mock(FocusEvent.class);
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);

		EMSpinner mEMSpinner = mock(EMSpinner.class);
		DefaultEditor mEditor = mock(DefaultEditor.class);
		JFormattedTextField mTextField = mock(JFormattedTextField.class);
		when(mEMSpinner.getEditor()).thenReturn(mEditor);
		when(mEditor.getTextField()).thenReturn(mTextField);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner);
		// Delay 2001 with PPS_TOD_ENODEB. The GPS antenna spinner and the sync panel's BSC and BTS
		// spinners below each get their own editor chain, so focusLost reaches a separate text
		// field for each.
		myBTSNEmo.setCablePropagationDelay(2001);
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
		
		EMSpinner mEMSpinner2 = mock(EMSpinner.class);
		DefaultEditor mEditor2 = mock(DefaultEditor.class);
		JFormattedTextField mTextField2 = mock(JFormattedTextField.class);
		when(mEMSpinner2.getEditor()).thenReturn(mEditor2);
		when(mEditor2.getTextField()).thenReturn(mTextField2);
		when(siteSpecificUI.getGPSAntLineDelaySpinner()).thenReturn(mEMSpinner2);
		// The BSC time error is 200, which differs from the setUp value of 50. The BTS time error
		// stays at 2000.
		myBTSNEmo.setMaxBscTimeError(200);
		
		//For sync panel
		EMSpinner maxBSCTimeSpinner = mock(EMSpinner.class);
		DefaultEditor maxBSCTimeEditor = mock(DefaultEditor.class);
		JFormattedTextField maxBSCTimeTextField = mock(JFormattedTextField.class);
		when(maxBSCTimeSpinner.getEditor()).thenReturn(maxBSCTimeEditor);
		when(maxBSCTimeEditor.getTextField()).thenReturn(maxBSCTimeTextField);
		when(siteSpecificUI.getMyMaxBSCtimeErrorSpinner()).thenReturn(maxBSCTimeSpinner);
		myBTSNEmo.setMaxBtsTimeError(2000);
		
		EMSpinner maxBTSTimeSpinner = mock(EMSpinner.class);
		DefaultEditor maxBTSTimeEditor = mock(DefaultEditor.class);
		JFormattedTextField maxBTSTimeTextField = mock(JFormattedTextField.class);
		when(maxBTSTimeSpinner.getEditor()).thenReturn(maxBTSTimeEditor);
		when(maxBTSTimeEditor.getTextField()).thenReturn(maxBTSTimeTextField);
		when(siteSpecificUI.getMyMaxBTSTimeErrorSpinner()).thenReturn(maxBTSTimeSpinner);
		
		sut.setSiteSpecificUI(siteSpecificUI);
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		sut.setSSIModel(myBTSNEmo);
		// Focus leaves the cable propagation text field.
		when(mFocusEvent.getSource()).thenReturn(mTextField);
		sut.focusLost(mFocusEvent);

		// The model value 2001 is expected to be written back to the cable propagation spinner
		// once focus is lost.
		verify(mEMSpinner, atLeastOnce()).setValue(2001);

	}
	
	
	/**
	 * Test the updateErrorIcons function.
	 * @throws Exception 
	 */
	@Test
	public void testUpdateErrorIcons() throws Exception
	{
		// One label mock stands for every field error label, while the cable propagation range
		// icon has its own mock, so the verify below targets that icon alone.
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		EMLabel mEMLabel = mock(EMLabel.class);
		
		when(siteSpecificUI.getMyPlatyBCFIdErrLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getMyPlatyBSCIdErrLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getMyPlatyBSCNameErrLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getMyPlatySiteIdErrLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getMyPlatyDescrErrLbl()).thenReturn(mEMLabel);		
		when(siteSpecificUI.getMyPlatySiteNameErrLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getMyPlatyLocationErrLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getMyPlatyInstalledByErrLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getMyPlatyGPSAtnLineDelayErrLbl()).thenReturn(mEMLabel);
		when(siteSpecificUI.getMyPlatyResultErrLbl()).thenReturn(mEMLabel);
		EMLabel cablepropagationRangeErrorIcon = mock(EMLabel.class);
		when(siteSpecificUI.getcablepropagationRangeErrorIcon()).thenReturn(cablepropagationRangeErrorIcon);
		// Runs before the put below, so the entry the test places under key "12" is the one
		// updateErrorIcons sees.
		sut.initializeHashMap();
		sut.setSiteSpecificUI(siteSpecificUI);
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		FieldStatusData mFieldStatusData = new FieldStatusData();
		mFieldStatusData.setLabelVisible(true);
		// An entry under key "12" whose label is visible is expected to make the cable propagation
		// range error icon visible.
		sut.myFieldStatusMap.put("12", mFieldStatusData);
		
		sut.updateErrorIcons();

		verify(cablepropagationRangeErrorIcon, atLeastOnce()).setVisible(true);
		
	}
	
	
	/**
	 * Test for validateCablePropagationField() which sets the CablePropagationField. 
	 * Otherwise, clear the invalid information if any
	 * @throws Exception
	 */
	@Test
	public void testValidateCablePropagationField() throws Exception{
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		// Stubs the cable propagation spinner to return non-numeric text and a PSpinner component,
		// and sets PPS_TOD_ENODEB with delay 2001 on the model.
		prepareDataForValidateCablePropagationField();
		sut.setSSIModel( myBTSNEmo);
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		sut.setSiteSpecificUI(siteSpecificUI);
		// The field status map is initialised before validation writes the key "12" entry that is
		// read back below.
		sut.initializeHashMap();
		sut.validateCablePropagationField();
		FieldStatusData fieldStatusData = (FieldStatusData) sut.myFieldStatusMap.get("12");
		// The EpsilonTheme error background and white foreground mark the field as invalid, and
		// the map entry must report its label as visible.
		verify(mJComponent, atLeastOnce()).setBackground(EpsilonTheme.getErrorField());
		verify(mJComponent, atLeastOnce()).setForeground(EpsilonTheme.getWhite());
		assertEquals("Return value is not correct", true,
				fieldStatusData.isLabelVisible());
	}

	/**
	 * Function to prepare data for validateCablePropagationField() and validateScreenData() functions
	 */
	private void prepareDataForValidateCablePropagationField() {
		EMSpinner mEMSpinner1 = mock(EMSpinner.class);
		DefaultEditor mDefaultEditor = mock(DefaultEditor.class);
		JFormattedTextField mTextField = mock(JFormattedTextField.class);
		when(mTextField.getText()).thenReturn("dana");
		when(mEMSpinner1.getEditor()).thenReturn(mDefaultEditor);
		when(mDefaultEditor.getTextField()).thenReturn(mTextField);
		// Assigned to the field rather than a local variable, so the calling test can verify the
		// colour calls made on it.
		mJComponent = mock(PSpinner.class);
		when(mEMSpinner1.getTextComponent()).thenReturn(mJComponent);
		when(siteSpecificUI.getCablepropagationLabelSpinner()).thenReturn(mEMSpinner1);
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
		myBTSNEmo.setCablePropagationDelay(2001);
	}
	
	/**
	 * Test for validateScreenData() function
	 * @throws Exception
	 */
	@Test
	public void testValidateScreenData() throws Exception
	{
		sut.initializeHashMap();
		sut.setSSIModel(myBTSNEmo);
		siteSpecificUI = mock(SiteSpecificUIEX5_2.class);
		prepareForUpdateDataModel();
		// Every other field validator is stubbed, along with the follow-up steps for mandatory
		// field rendering, error icons, the Next button and the warning message. The rest of
		// validateScreenData then runs against the spinner stubs below.
		doNothing().when(sut).validateNotesField();
		doNothing().when(sut).validateInstalledByField();
		doNothing().when(sut).validateSiteLocationField();
		doNothing().when(sut).validateSiteNameField();
		doNothing().when(sut).validateBCFIdField();
		doNothing().when(sut).validateBSCIdField();
		doNothing().when(sut).validateBSCNameField();
		doNothing().when(sut).validateSiteIdField();
		doNothing().when(sut).renderMandatoryFields();
		doNothing().when(sut).updateErrorIcons();
		doNothing().when(sut).enableWizardNextButton();
		doNothing().when(sut).checkForWarningMessage();
		
		// One spinner mock with a PSpinner text component serves as the GPS antenna spinner and
		// both time error spinners.
		EMSpinner mEMSpinner = mock(EMSpinner.class);
		PSpinner mTextComponent= mock(PSpinner.class);
		
		when(mEMSpinner.getTextComponent()).thenReturn(mTextComponent);
		when(siteSpecificUI.getGPSAntLineDelaySpinner()).thenReturn(mEMSpinner );
		
		when(siteSpecificUI.getMyMaxBSCtimeErrorSpinner()).thenReturn(mEMSpinner);
		when(siteSpecificUI.getMyMaxBTSTimeErrorSpinner()).thenReturn(mEMSpinner);
		
		// Called last, so its cable propagation spinner stub and model values (PPS_TOD_ENODEB,
		// 2001) are in place when validation runs.
		prepareDataForValidateCablePropagationField();

		sut.setSiteSpecificUI(siteSpecificUI);
		sut.setSiteSpecificUIEX5_2(siteSpecificUI);
		sut.validateScreenData();
		// Same expectations as testValidateCablePropagationField, reached here through
		// validateScreenData.
		FieldStatusData fieldStatusData = (FieldStatusData) sut.myFieldStatusMap.get("12");
		verify(mJComponent, atLeastOnce()).setBackground(EpsilonTheme.getErrorField());
		verify(mJComponent, atLeastOnce()).setForeground(EpsilonTheme.getWhite());
		assertEquals("Return value is not correct", true,
				fieldStatusData.isLabelVisible());
		
	}
	
	/**
	 * This test case verifies that if the CablePropagationDelay value is out of range,
	 * Next button is disabled
	 * @throws Exception
	 */
	@Test
	public void testEnableWizardNextButton_001() throws Exception
	{
		// PPS_TOD_ENODEB with a delay of 2001 is expected to leave the Next button disabled.
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
		myBTSNEmo.setCablePropagationDelay(2001);
		sut.setSSIModel(myBTSNEmo);
		// A fresh wizard controller mock, so the verify sees only the setNextState calls made by
		// this enableWizardNextButton call.
		wizardController = provideWizCtrl();
		sut.setWizardControllerInterface(wizardController);
		sut.enableWizardNextButton();
		verify(wizardController, atLeastOnce()).setNextState(ButtonStateType.DISABLED);
	}
	
	
	/**
	 * This test case verifies that if the BCFId value is out of range,
	 * Next button is disabled
	 * @throws Exception
	 */
	@Test
	public void testEnableWizardNextButton_002() throws Exception
	{
		// With BSC_DEFINED as the sync source, a BCF id of -9999 is also expected to disable the
		// Next button.
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.BSC_DEFINED);
		myBTSNEmo.setBcfId(-9999);
		sut.setSSIModel(myBTSNEmo);
		wizardController = provideWizCtrl();
		sut.setWizardControllerInterface(wizardController);
		sut.enableWizardNextButton();
		verify(wizardController, atLeastOnce()).setNextState(ButtonStateType.DISABLED);
	}
	
	/**
	 * Replaces siteSpecificUI with a new EX5_2 mock and stubs its getters with widget mocks that
	 * return fixed sample texts. Tests that keep this view therefore get mocks instead of null
	 * from each getter listed here. It throws EMException only through its declaration and is
	 * called from setUp.
	 */
	public void setUpForGPS_Dev() throws EMException
	{

		SiteSpecificUIControllerEX5_1.SiteSpecificUIControllerEX5_1Builder mBuilder = mock(SiteSpecificUIControllerEX5_1.SiteSpecificUIControllerEX5_1Builder.class);
		siteSpecificUI   = mock(SiteSpecificUIEX5_2.class );
		when(mBuilder.getSiteSpecificUIReference()).thenReturn(siteSpecificUI);
		EMRadioButton mGpsCableLengthRadBtn = mock(EMRadioButton.class);
		when(siteSpecificUI.getMyPlatyGPSCableLengthRadBtn()).thenReturn(mGpsCableLengthRadBtn);
		EMRadioButton myPlatyGPSAtnLineDelayRadBtn = mock(EMRadioButton.class);
		when(siteSpecificUI.getMyPlatyGPSAtnLineDelayRadBtn()).thenReturn(myPlatyGPSAtnLineDelayRadBtn);
		EMTextArea myPlatyNotesTxtArea =  mock (EMTextArea.class);
		when(siteSpecificUI.getMyPlatyNotesTxtArea()).thenReturn(myPlatyNotesTxtArea);
		when(myPlatyNotesTxtArea.getText()).thenReturn("Alex");
		EMComboBoxEDT btsSyncSourceComboBox =  mock (EMComboBoxEDT.class);
		when(siteSpecificUI.getJBTSSyncSourceComboBox()).thenReturn(btsSyncSourceComboBox );
		EMComboBoxEDT gpsCableLengthComboBox = mock (EMComboBoxEDT.class);
		int index =-1;
		DefaultComboBoxModel myGpsCableLengthComboBoxModel = mock (DefaultComboBoxModel.class);
		// Every String lookup in this cable length model returns -1, the DefaultComboBoxModel
		// value for a missing item.
		when(myGpsCableLengthComboBoxModel.getIndexOf(any(String.class))).thenReturn(index);
		when(gpsCableLengthComboBox.getModel()).thenReturn(myGpsCableLengthComboBoxModel);
		when(siteSpecificUI.getJGPSCableLengthComboBox()).thenReturn(gpsCableLengthComboBox);
		EMLabel myPlatyGPSCableLengthUnitLbl = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyGPSCableLengthUnitLbl()).thenReturn(myPlatyGPSCableLengthUnitLbl);
		EMSpinner myGPSAntLineDelaySpinner = mock(EMSpinner.class);
		when(siteSpecificUI.getGPSAntLineDelaySpinner()).thenReturn(myGPSAntLineDelaySpinner);
		PSpinner component = mock(PSpinner.class);
		// The GPS antenna spinner returns both a PSpinner text component and an editor chain that
		// ends in a formatted text field mock.
		when(myGPSAntLineDelaySpinner.getTextComponent()).thenReturn(component);
		JComponent mJComponent = mock(JComponent.class);
		DefaultEditor editor = mock(DefaultEditor.class);
		JFormattedTextField mJFormattedTextField = mock(JFormattedTextField.class);
		JSpinner mJSpinner = mock (JSpinner.class);
		when(myGPSAntLineDelaySpinner.getEditor()).thenReturn(editor);
		when (editor.getTextField()).thenReturn(mJFormattedTextField);
		EMComboBoxEDT myJClimateControlComboBox = mock(EMComboBoxEDT.class);
		when(siteSpecificUI.getJClimateControlComboBox()).thenReturn(myJClimateControlComboBox);
		BTSNECardinality bTSNECardinality = mock(BTSNECardinality.class);
		when(mBuilder.getCardinalityRef(any(FileType.class))).thenReturn(bTSNECardinality);
		when(bTSNECardinality.isInstallationPersonMandatory()).thenReturn(true);
		EMLabel myPlatyGPSANTLDelayUnitLbl = mock( EMLabel.class);
		when(siteSpecificUI.getMyPlatyGPSANTLDelayUnitLbl()).thenReturn(myPlatyGPSANTLDelayUnitLbl);
		EMLabel myPlatyGPSAtnLineDelayErrLbl = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyGPSAtnLineDelayErrLbl()).thenReturn(myPlatyGPSAtnLineDelayErrLbl);
		EMLabel myPlatyGPSANTLDelayRangeLbl = mock(EMLabel.class);
		when(siteSpecificUI.getGPSAntLineDelayRangeLbl()).thenReturn(myPlatyGPSANTLDelayRangeLbl);
		EMTextField myPlatyBCFIdTextField = mock(EMTextField.class);
		// The BCF id, BSC id, BSC name and site id fields each return a fixed sample text.
		when(myPlatyBCFIdTextField.getText()).thenReturn("ALEX");
		when(siteSpecificUI.getMyPlatyBCFIdTextField()).thenReturn(myPlatyBCFIdTextField);
		EMTextField myPlatyBSCIdTextField = mock(EMTextField.class);
		when(myPlatyBSCIdTextField.getText()).thenReturn("hi");
		when(siteSpecificUI.getMyPlatyBSCIdTextField()).thenReturn(myPlatyBSCIdTextField);
		when(siteSpecificUI.getMyPlatyBSCIdTextField()).thenReturn(myPlatyBSCIdTextField);
		EMTextField myPlatyBSCNameTextField = mock(EMTextField.class);
		when(siteSpecificUI.getMyPlatyBSCNameTextField()).thenReturn(myPlatyBSCNameTextField);
		when(myPlatyBSCNameTextField.getText()).thenReturn("BSC211");
		EMDatePicker myJInstallationDate = mock(EMDatePicker.class);
		// A real date picker instance replaces the mock created on the line before, so the view
		// returns a working picker.
		myJInstallationDate = EMDatePicker.getInstance();
		when(siteSpecificUI.getMyInstallationDateChooser()).thenReturn(myJInstallationDate);
		EMTextField myPlatySiteIdTextField = mock(EMTextField.class);
		when(siteSpecificUI.getMyPlatySiteIdTextField()).thenReturn(myPlatySiteIdTextField);
		when(myPlatySiteIdTextField.getText()).thenReturn("1001");
		EMTextArea myPlatyLocationTxtArea = mock(EMTextArea.class);
		when(siteSpecificUI.getMyPlatyLocationTxtArea()).thenReturn(myPlatyLocationTxtArea);
		when(myPlatyLocationTxtArea.getText()).thenReturn("Alex");
		EMTextArea myPlatyInstalledByTxtArea = mock(EMTextArea.class);
		when(siteSpecificUI.getMyPlatyInstalledByTxtArea()).thenReturn(myPlatyInstalledByTxtArea);
		when(myPlatyInstalledByTxtArea.getText()).thenReturn("Alex");
		EMTextArea myPlatySiteNameTxtArea = mock(EMTextArea.class);
		when(siteSpecificUI.getMyPlatySiteNameTxtArea()).thenReturn(myPlatySiteNameTxtArea);
		when(myPlatySiteNameTxtArea.getText()).thenReturn("Plot100");
		EMComboBoxEDT myAmbientAirTempOffsetCombo = mock(EMComboBoxEDT.class);
		when(siteSpecificUI.getAmbientAirTempOffsetCombo()).thenReturn(myAmbientAirTempOffsetCombo);
		EMLabel myPlatyCharCtrLbl = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyCharCtrLbl()).thenReturn(myPlatyCharCtrLbl);
		EMHelpButton myPlatyBtnAmbientTempHelpBtn = mock(EMHelpButton.class);
		when(siteSpecificUI.getPlatyBtnAmbientTempHelpBtn()).thenReturn(myPlatyBtnAmbientTempHelpBtn);
		EMScrollPane myEMScrollPane = mock(EMScrollPane.class);
		when(siteSpecificUI.getEMScrollPane()).thenReturn(myEMScrollPane );
		
		// Each field error label gets its own mock here, unlike testUpdateErrorIcons, which shares
		// one label mock among them.
		EMLabel myPlatyBCFIdErrLbl = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyBCFIdErrLbl()).thenReturn(myPlatyBCFIdErrLbl);
		EMLabel myPlatyBSCIdErrLbl  = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyBSCIdErrLbl()).thenReturn(myPlatyBSCIdErrLbl);
		EMLabel myPlatyBSCNameErrLbl = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyBSCNameErrLbl()).thenReturn(myPlatyBSCNameErrLbl);
		EMLabel myPlatySiteIdErrLbl = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatySiteIdErrLbl()).thenReturn(myPlatySiteIdErrLbl);
		EMLabel myPlatyDescrErrLbl =mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyDescrErrLbl()).thenReturn(myPlatyDescrErrLbl);
		EMLabel myPlatyLocationErrLbl = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyLocationErrLbl()).thenReturn(myPlatyLocationErrLbl);
		EMLabel myPlatyResultErrLbl = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyResultErrLbl()).thenReturn(myPlatyResultErrLbl);
		EMLabel myPlatySiteNameErrLbl = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatySiteNameErrLbl()).thenReturn(myPlatySiteNameErrLbl);
		EMLabel myPlatyInstalledByErrLbl = mock(EMLabel.class);
		when(siteSpecificUI.getMyPlatyInstalledByErrLbl()).thenReturn(myPlatyInstalledByErrLbl);
		ValRes mValRes = mock(ValRes.class);
		when(mBuilder.getValResRefernce()).thenReturn(mValRes);
		FieldStatusData mFieldStatusData = mock(FieldStatusData.class);
		when(mBuilder.getFieldStatusDataReference()).thenReturn(mFieldStatusData);
	}
	
	/**
	 * Writes value into the named field of sut by reflection. fieldClass must be the class that
	 * declares the field, because getDeclaredField does not search superclasses.
	 */
	private void setValueOfField(String field,Object value, Class fieldClass){
		try{
			Field fieldToSet = fieldClass.getDeclaredField(field);
			// setAccessible allows the test to write a private field.
			fieldToSet.setAccessible(true);
			// The spy is an instance of a generated subclass of the controller, so a field
			// declared on an ancestor class can be set on it directly.
			fieldToSet.set(sut, value);
		}catch(SecurityException e){
			// Each reflection failure is logged and turned into a test failure whose message names
			// the kind of exception.
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Security Exception thrown"+e.getMessage());
		}catch(NoSuchFieldException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Such field does not exist"+e.getMessage());
		}catch(IllegalArgumentException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal"+e.getMessage());
		}catch(IllegalAccessException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal Access Exception"+e.getMessage());
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured"+e.getMessage());
		}
	}
}
