/*
 * Tests how launchWizardUI on SiteSpecificUIControllerEX5_1 sets up the GPS cable length and
 * antenna line delay widgets for different BTS sync sources and GPS data, as a JUnit 3 TestCase.
 * setUp builds a main model for the ME platform with MIV 8, a mocked wizard controller and the
 * fixed launch arguments. Each test then calls setUpForGPS_Dev, which replaces the controller with
 * one built on a mocked builder whose UI reference returns a mock full of mocked widgets. The test
 * builds a real BTSNEmo inside a BTSOMcmData inside an SCFDataModel, calls init and then
 * launchWizardUI, and finally verifies calls on the same widget mocks reached through the UI
 * getters.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDatePicker;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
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
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.jalsalor.widgets.spinner.PSpinner;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * JUnit 3 runs every public void method whose name starts with "test" on a fresh instance and
 * calls setUp before each one, so no field state carries from one test to the next.
 */
public class SiteSpecificUIControllerEX5_1Test extends TestCase
{

    /**
     * Set twice per test: first by setUpForLaunchUI with the no-argument constructor, then by
     * setUpForGPS_Dev with the builder-based constructor that all four tests actually exercise.
     */
    private SiteSpecificUIControllerEX5_1 objClassUnderTest = null;
    /**
     * Rebuilt inside each test, so each scenario starts from a fresh BTSNEmo with only the setters
     * that test calls.
     */
    private BTSNEmo myBTSNEmo = null;
    private SiteSpecificUI mySiteSpecificUI = null;
    private WizardControllerInterface wizardController = null;
    private EMMainModel mainModel = null;
    /**
     * Each test builds a new instance and passes this same object to both init and launchWizardUI.
     */
    private SCFDataModel scfDataModel;
    private BTSOMcmData myBTSOMcdData = null;
    private BTSOMcmData myBTSOMcdData1 = null;
    /**
     * These four launch arguments are fixed in setUpForLaunchUI and passed unchanged to
     * launchWizardUI by every test.
     */
    private ScreenNameType screenName = null;
    private BTSStateType btsState = null;
    private WizardModeType wizardMode = null;
    private LaunchContext launchedFromContext = null;
    
	
	/**
	 * 
	 * Testcase specific member variable definitions  
	 *  
	 * 
	 */
	private SiteSpecificUIEX5_1 mSiteSpecificUIEX5_1 = null;
	
	EMComboBoxEDT GpsCableLengthComboBox;
	EMRadioButton mgpsCableLengthRadBtn;
	EMRadioButton MYPlatyGPSAtnLineDelayRadBtn;
	
    /**
     * Only prepares the main model, launch arguments and wizard controller; the widget mocks come
     * later from setUpForGPS_Dev, which each test calls itself.
     */
    @Override
    protected void setUp()
    {    	

    	setUpForLaunchUI();
    	
    }
    
    /**
     * Sets the main model, the static InstanceCreator settings and the launch arguments that
     * launchWizardUI receives in every test.
     */
    private void setUpForLaunchUI()
    {
        mainModel = new EMMainModel();     
        // InstanceCreator version and platform are static, so they stay set for the whole JVM and
        // not just this test instance.
        InstanceCreator.setMivVersion(8f);
        InstanceCreator.setPlatform("ME");
        mainModel.setLaunchingMode(new LaunchingMode(LaunchingModeBTSType.ME));
        mainModel.setMyEMMIV(8f);
        this.screenName = ScreenNameType.SITE_SPECIFIC_INFORMATION;
        this.btsState = BTSStateType.EM_OFFLINE;
        this.wizardMode = WizardModeType.MANUAL;
        this.launchedFromContext = LaunchContext.COMMISSIONING;
        // A plain Mockito mock: any call the controller makes on it returns null, false or zero
        // and does nothing else.
        wizardController = provideWizCtrl();
       // Every shown test replaces this instance in setUpForGPS_Dev, so it is only used by a test
       // that skips that call.
       objClassUnderTest = new SiteSpecificUIControllerEX5_1();
    }
    
    /**
     * Its name does not start with "test", so JUnit 3 does not run it on its own; it declares
     * ParseException because of the date parse further down.
     */
    public void setUpForGPS_Dev() throws EMException, ParseException
    {    	
    	// Builder getters not stubbed below return null, so the controller sees null from any
    	// builder method this setup leaves out.
    	SiteSpecificUIControllerEX5_1.SiteSpecificUIControllerEX5_1Builder mBuilder = (SiteSpecificUIControllerEX5_1.SiteSpecificUIControllerEX5_1Builder)Mockito.mock(SiteSpecificUIControllerEX5_1.SiteSpecificUIControllerEX5_1Builder.class);
        // The builder-based constructor is where the mocked UI, cardinality, validation result and
        // field status reach the controller.
        objClassUnderTest = new SiteSpecificUIControllerEX5_1(mBuilder);
        mSiteSpecificUIEX5_1 = (SiteSpecificUIEX5_1)Mockito.mock(SiteSpecificUIEX5_1.class);
        // Stubbed after the controller is constructed, so the mocked UI is returned only to calls
        // made after this line.
        Mockito.when(mBuilder.getSiteSpecificUIReference()).thenReturn(mSiteSpecificUIEX5_1);
        
        /*
         * Instantiate required objects.
         */
        EMRadioButton mgpsCableLengthRadBtn= (EMRadioButton)Mockito.mock(EMRadioButton.class);
        // Each getter is stubbed to return one fixed mock, so the verify calls in the tests can
        // fetch the same widget again through mSiteSpecificUIEX5_1 and check what the controller
        // did to it.
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyGPSCableLengthRadBtn()).thenReturn(mgpsCableLengthRadBtn);
        
        EMRadioButton myPlatyGPSAtnLineDelayRadBtn= (EMRadioButton)Mockito.mock(EMRadioButton.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyGPSAtnLineDelayRadBtn()).thenReturn(myPlatyGPSAtnLineDelayRadBtn);
        
        EMTextArea myPlatyNotesTxtArea = (EMTextArea)Mockito.mock(EMTextArea.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyNotesTxtArea()).thenReturn(myPlatyNotesTxtArea);
        Mockito.when(myPlatyNotesTxtArea.getText()).thenReturn("Jordan");
        
        // Left unstubbed, so getSelectedItem and similar queries on this combo box return null.
        EMComboBoxEDT btsSyncSourceComboBox= (EMComboBoxEDT)Mockito.mock(EMComboBoxEDT.class);
        Mockito.when(mSiteSpecificUIEX5_1.getJBTSSyncSourceComboBox()).thenReturn(btsSyncSourceComboBox);
        

        EMComboBoxEDT gpsCableLengthComboBox= (EMComboBoxEDT)Mockito.mock(EMComboBoxEDT.class);
        // Minus one is what DefaultComboBoxModel.getIndexOf reports for an item it does not
        // contain, so any String lookup in the cable length model acts as "not found".
        int index = -1;
		DefaultComboBoxModel mygpsCableLengthComboBoxModel = (DefaultComboBoxModel) Mockito.mock(DefaultComboBoxModel.class);
		Mockito.when(mygpsCableLengthComboBoxModel.getIndexOf(Matchers.any(String.class))).thenReturn(index);	
		Mockito.when(gpsCableLengthComboBox.getModel()).thenReturn(mygpsCableLengthComboBoxModel);

		Mockito.when(mSiteSpecificUIEX5_1.getJGPSCableLengthComboBox()).thenReturn(gpsCableLengthComboBox);
        
        EMLabel myPlatyGPSCableLengthUnitLbl= (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyGPSCableLengthUnitLbl()).thenReturn(myPlatyGPSCableLengthUnitLbl);
        
        EMSpinner myGPSAntLineDelaySpinner= (EMSpinner)Mockito.mock(EMSpinner.class);
        Mockito.when(mSiteSpecificUIEX5_1.getGPSAntLineDelaySpinner()).thenReturn(myGPSAntLineDelaySpinner);
        
        // Unstubbed PSpinner mock; its getters return Mockito defaults.
        PSpinner component= (PSpinner)Mockito.mock(PSpinner.class);
        Mockito.when(myGPSAntLineDelaySpinner.getTextComponent()).thenReturn(component);
        
        JComponent mJComponent = (JComponent) Mockito.mock(JComponent.class);
        // This one editor, and the text field it returns, are shared by the GPS delay spinner and
        // both time error spinners, so calls made through any of the three are recorded on the
        // same mocks.
        JSpinner.DefaultEditor  editor = (JSpinner.DefaultEditor) Mockito.mock(JSpinner.DefaultEditor.class);
        JFormattedTextField mJFormattedTextField = (JFormattedTextField) Mockito.mock(JFormattedTextField.class);
        JSpinner mJSpinner = (JSpinner) Mockito.mock(JSpinner.class);
        Mockito.when(myGPSAntLineDelaySpinner.getEditor()).thenReturn(editor);
        // Stubbed again with the same text field at 274 and 283; the last stubbing wins, but all
        // three return the same mock.
        Mockito.when(editor.getTextField()).thenReturn(mJFormattedTextField);
        
        EMComboBoxEDT myJClimateControlComboBox= (EMComboBoxEDT)Mockito.mock(EMComboBoxEDT.class);
        Mockito.when(mSiteSpecificUIEX5_1.getJClimateControlComboBox()).thenReturn(myJClimateControlComboBox);
        
        // For any FileType the controller gets this cardinality mock; only
        // isInstallationPersonMandatory answers true, and every other boolean query answers false.
        BTSNECardinality bTSNECardinality= (BTSNECardinality)Mockito.mock(BTSNECardinality.class);
        Mockito.when(mBuilder.getCardinalityRef(Matchers.any(FileType.class))).thenReturn(bTSNECardinality);
        Mockito.when(bTSNECardinality.isInstallationPersonMandatory()).thenReturn(true);
        
        EMLabel myPlatyGPSANTLDelayUnitLbl= (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyGPSANTLDelayUnitLbl()).thenReturn(myPlatyGPSANTLDelayUnitLbl);
        
        EMLabel myPlatyGPSAtnLineDelayErrLbl= (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyGPSAtnLineDelayErrLbl()).thenReturn(myPlatyGPSAtnLineDelayErrLbl);
        
        EMLabel myPlatyGPSANTLDelayRangeLbl= (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getGPSAntLineDelayRangeLbl()).thenReturn(myPlatyGPSANTLDelayRangeLbl);
        
        
        // Fixed field texts; the controller reads these from the widgets, not from the BTSNEmo
        // values set in the tests.
        EMTextField myPlatyBCFIdTextField= (EMTextField)Mockito.mock(EMTextField.class);
        Mockito.when(myPlatyBCFIdTextField.getText()).thenReturn("JORDAN");
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyBCFIdTextField()).thenReturn(myPlatyBCFIdTextField);
        
        EMTextField myPlatyBSCIdTextField= (EMTextField)Mockito.mock(EMTextField.class);
        Mockito.when(myPlatyBSCIdTextField.getText()).thenReturn("hi");
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyBSCIdTextField()).thenReturn(myPlatyBSCIdTextField);
        
        
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyBSCIdTextField()).thenReturn(myPlatyBSCIdTextField);
        
        
        EMTextField myPlatyBSCNameTextField= (EMTextField)Mockito.mock(EMTextField.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyBSCNameTextField()).thenReturn(myPlatyBSCNameTextField);
        Mockito.when(myPlatyBSCNameTextField.getText()).thenReturn("BSC211");
        
        EMDatePicker myJInstallationDate = (EMDatePicker)Mockito.mock(EMDatePicker.class);
		myJInstallationDate.setBounds(200, 275, 160, 25);
		myJInstallationDate.setEditable(false);
		myJInstallationDate.setBackground(EpsilonTheme.getWhite());

		// A real SimpleDateFormat rather than a mock, so any date formatting or parsing the
		// controller does through getDateFormat runs real code with this pattern.
		DateFormat df = new SimpleDateFormat("yyyy mm dd");
		// parse can throw ParseException, which is why this method and every test that calls it
		// declare that exception.
		df.parse("2222 02 02");

		// Kept in a field and stubbed to return the same date picker as the EX5_1 UI mock, so both
		// UI types share one date widget.
		mySiteSpecificUI = (SiteSpecificUI)Mockito.mock(SiteSpecificUI.class);
		Mockito.when(mySiteSpecificUI.getMyInstallationDateChooser()).thenReturn(myJInstallationDate);
		Mockito.when(mSiteSpecificUIEX5_1.getMyInstallationDateChooser()).thenReturn(myJInstallationDate);
		Mockito.when(myJInstallationDate.getDateFormat()).thenReturn(df);
		// getModel returns a bare ComboBoxModel mock, whose getSize is zero and whose
		// getSelectedItem is null.
		Mockito.when(myJInstallationDate.getModel()).thenReturn(Mockito.mock(ComboBoxModel.class));
        
        EMTextField myPlatySiteIdTextField= (EMTextField)Mockito.mock(EMTextField.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatySiteIdTextField()).thenReturn(myPlatySiteIdTextField);
        Mockito.when(myPlatySiteIdTextField.getText()).thenReturn("1001");
        
        EMTextArea myPlatyLocationTxtArea = (EMTextArea)Mockito.mock(EMTextArea.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyLocationTxtArea()).thenReturn(myPlatyLocationTxtArea);
        Mockito.when(myPlatyLocationTxtArea.getText()).thenReturn("Jordan");
        
        
        EMTextArea myPlatyInstalledByTxtArea = (EMTextArea)Mockito.mock(EMTextArea.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyInstalledByTxtArea()).thenReturn(myPlatyInstalledByTxtArea);
        Mockito.when(myPlatyInstalledByTxtArea.getText()).thenReturn("Jordan");
        
        
        
        EMTextArea myPlatySiteNameTxtArea = (EMTextArea)Mockito.mock(EMTextArea.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatySiteNameTxtArea()).thenReturn(myPlatySiteNameTxtArea);
        Mockito.when(myPlatySiteNameTxtArea.getText()).thenReturn("Plot100");
        
        EMComboBoxEDT myAmbientAirTempOffsetCombo = (EMComboBoxEDT)Mockito.mock(EMComboBoxEDT.class);
        Mockito.when(mSiteSpecificUIEX5_1.getAmbientAirTempOffsetCombo()).thenReturn(myAmbientAirTempOffsetCombo);
        
        
        EMLabel myPlatyCharCtrLbl = (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyCharCtrLbl()).thenReturn(myPlatyCharCtrLbl);
        
        
        EMHelpButton myPlatyBtnAmbientTempHelpBtn = (EMHelpButton)Mockito.mock(EMHelpButton.class);
        Mockito.when(mSiteSpecificUIEX5_1.getPlatyBtnAmbientTempHelpBtn()).thenReturn(myPlatyBtnAmbientTempHelpBtn);
        
        EMScrollPane myEMScrollPane = (EMScrollPane)Mockito.mock(EMScrollPane.class);
        Mockito.when(mSiteSpecificUIEX5_1.getEMScrollPane()).thenReturn(myEMScrollPane);
        
        EMLabel myPlatyBCFIdErrLbl = (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyBCFIdErrLbl()).thenReturn(myPlatyBCFIdErrLbl);
        
        EMLabel myPlatyBSCIdErrLbl = (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyBSCIdErrLbl()).thenReturn(myPlatyBSCIdErrLbl);
        
        EMLabel myPlatyBSCNameErrLbl = (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyBSCNameErrLbl()).thenReturn(myPlatyBSCNameErrLbl);
        
        EMLabel myPlatySiteIdErrLbl = (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatySiteIdErrLbl()).thenReturn(myPlatySiteIdErrLbl);
        
        
        EMLabel myPlatyDescrErrLbl = (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyDescrErrLbl()).thenReturn(myPlatyDescrErrLbl);
        
        EMLabel myPlatyLocationErrLbl = (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyLocationErrLbl()).thenReturn(myPlatyLocationErrLbl);
        
        EMLabel myPlatyResultErrLbl = (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyResultErrLbl()).thenReturn(myPlatyResultErrLbl);
        
        EMLabel myPlatySiteNameErrLbl = (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatySiteNameErrLbl()).thenReturn(myPlatySiteNameErrLbl);
        
        EMLabel myPlatyInstalledByErrLbl = (EMLabel)Mockito.mock(EMLabel.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyPlatyInstalledByErrLbl()).thenReturn(myPlatyInstalledByErrLbl);
        
        // Returned through the builder method getValResRefernce; unstubbed ValRes methods return
        // null, false or zero.
        ValRes mValRes = (ValRes)Mockito.mock(ValRes.class);
        Mockito.when(mBuilder.getValResRefernce()).thenReturn(mValRes);
        
        // Field status comes from the builder as a mock with no stubbed behaviour.
        FieldStatusData mFieldStatusData = (FieldStatusData)Mockito.mock(FieldStatusData.class);
        Mockito.when(mBuilder.getFieldStatusDataReference()).thenReturn(mFieldStatusData);
        
        // Same wiring as the GPS delay spinner: its own PSpinner text component, plus the shared
        // editor and formatted text field.
        EMSpinner maxBSCTimeSpinner= (EMSpinner)Mockito.mock(EMSpinner.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyMaxBSCtimeErrorSpinner()).thenReturn(maxBSCTimeSpinner);
        
        PSpinner componentMaxBSCTimeSpinner= (PSpinner)Mockito.mock(PSpinner.class);
        Mockito.when(maxBSCTimeSpinner.getTextComponent()).thenReturn(componentMaxBSCTimeSpinner);
        Mockito.when(maxBSCTimeSpinner.getEditor()).thenReturn(editor);
        Mockito.when(editor.getTextField()).thenReturn(mJFormattedTextField);
        
        
        EMSpinner maxBTSTimeSpinner= (EMSpinner)Mockito.mock(EMSpinner.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyMaxBTSTimeErrorSpinner()).thenReturn(maxBTSTimeSpinner);
        
        PSpinner componentMaxBTSTimeSpinner= (PSpinner)Mockito.mock(PSpinner.class);
        Mockito.when(maxBTSTimeSpinner.getTextComponent()).thenReturn(componentMaxBTSTimeSpinner);
        Mockito.when(maxBTSTimeSpinner.getEditor()).thenReturn(editor);
        Mockito.when(editor.getTextField()).thenReturn(mJFormattedTextField);
        
        // Unstubbed checkbox mocks, so isSelected returns false for both.
        EMCheckBox loosePhaseSyncCheckBox= (EMCheckBox)Mockito.mock(EMCheckBox.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyLoosePhaseSyncMode()).thenReturn(loosePhaseSyncCheckBox);
        
        EMCheckBox multiBSCModeCheckBox= (EMCheckBox)Mockito.mock(EMCheckBox.class);
        Mockito.when(mSiteSpecificUIEX5_1.getMyMultiBSCMode()).thenReturn(multiBSCModeCheckBox);
    }
    
    /**
     * Scenario: GPS_DEV sync source with cable length THIRTY and a total delay of 0; both GPS
     * option radio buttons must be enabled exactly once.
     */
    public void testLaunchWizardUI_001() throws EMException, ParseException
    {
    	setUpForGPS_Dev();
    	myBTSNEmo = new BTSNEmo();
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV);
		myBTSNEmo.setInstallationNotes("jordan");
    	myBTSNEmo.setInstallationPerson("Jordan");
    	myBTSNEmo.setSiteLocation("India");
    	myBTSNEmo.setSiteName("Plot No.100");
    	myBTSNEmo.setBscName("BSC211");
    	myBTSNEmo.setSiteId("1001");
    	// The BTS data is wrapped in three layers: BTSNEmo inside BTSOMcmData inside SCFDataModel,
    	// which is what init and launchWizardUI receive.
    	myBTSOMcdData1 = new BTSOMcmData();
    	myBTSOMcdData1.setMyBTSNEmo(myBTSNEmo);
    	
    	
    	GPSmo gpsmo = new GPSmo();
		gpsmo.setGpsCableLength(com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum.THIRTY);
		gpsmo.setGpsTotalAntennaLineDelay(0);
		
    	scfDataModel = new SCFDataModel();
    	scfDataModel.setMyBTScmData(myBTSOMcdData1);
    	scfDataModel.setGPS(gpsmo);
    	
    	// Repeats the static values from setUpForLaunchUI, so this line changes nothing here.
    	InstanceCreator.setMivVersion(8.0f);
        InstanceCreator.setPlatform("ME");

        // init must come before launchWizardUI, and it is given the same model that the launch
        // receives.
        objClassUnderTest.init(mainModel, scfDataModel);
        
        // If launchWizardUI throws EMException, the verify calls below are skipped and the error
        // is logged and rethrown, so the test method fails.
        try
        {
            objClassUnderTest.launchWizardUI(screenName,  scfDataModel,  wizardController,  btsState,  wizardMode,  launchedFromContext);	
            // times(1) fails on zero calls or on more than one; a failed verify throws
            // AssertionError, not EMException, so the catch below lets it through and the test
            // fails.
            Mockito.verify(mSiteSpecificUIEX5_1.getMyPlatyGPSCableLengthRadBtn(),Mockito.times(1)).setEnabled(true);
            Mockito.verify(mSiteSpecificUIEX5_1.getMyPlatyGPSAtnLineDelayRadBtn(),Mockito.times(1)).setEnabled(true);
        }
        catch (EMException e)
        {
          
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
        }
    }
    
    /**
     * Scenario: GPS_DEV with cable length NOT_USED and a total antenna line delay of 200; the
     * delay path must be selected and enabled, and the cable length combo box disabled.
     */
    public void testLaunchWizardUI_002() throws EMException, ParseException
    {
    	setUpForGPS_Dev();
    	
    	myBTSNEmo = new BTSNEmo();
    	GPSmo gpsmo = new GPSmo();
    	// GPS cable length is not used, so the total antenna line delay is set instead
		gpsmo.setGpsCableLength(com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum.NOT_USED);
		// This 200 is checked later through setValue(200), where the expected value is an
		// autoboxed Integer; Mockito compares with equals, so a Long or Double 200 passed by the
		// controller would not match.
		gpsmo.setGpsTotalAntennaLineDelay(200);
		
		
		myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV);
    	myBTSOMcdData1 = new BTSOMcmData();
        myBTSOMcdData1.setMyBTSNEmo(myBTSNEmo);
        
        scfDataModel = new SCFDataModel();
        scfDataModel.setMyBTScmData(myBTSOMcdData1);
    	scfDataModel.setGPS(gpsmo);

    	
    	
        objClassUnderTest.init(mainModel, scfDataModel);
       
        
        try
        {
            objClassUnderTest.launchWizardUI(screenName,  scfDataModel,  wizardController,  btsState,  wizardMode,  launchedFromContext);	
            // The expected text comes from the enum's own view-string method, so the check follows
            // whatever text that enum maps the sync source to.
            Mockito.verify(mSiteSpecificUIEX5_1.getJBTSSyncSourceComboBox(),Mockito.times(1)).setSelectedItem(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.getSCFBtsSyncSourceTypeViewStr());
            Mockito.verify(mSiteSpecificUIEX5_1.getMyPlatyGPSAtnLineDelayRadBtn(),Mockito.times(1)).setEnabled(true);
            Mockito.verify(mSiteSpecificUIEX5_1.getJGPSCableLengthComboBox(),Mockito.times(1)).setEnabled(false);
            Mockito.verify(mSiteSpecificUIEX5_1.getMyPlatyGPSAtnLineDelayRadBtn(),Mockito.times(1)).setSelected(true);
            Mockito.verify(mSiteSpecificUIEX5_1.getGPSAntLineDelaySpinner(),Mockito.times(1)).setEnabled(true);
            Mockito.verify(mSiteSpecificUIEX5_1.getJGPSCableLengthComboBox(),Mockito.times(1)).setSelectedItem(GPSCableLengthTypeEnum.NOT_USED.getGPSCableLengthTypeViewStr());
            Mockito.verify(mSiteSpecificUIEX5_1.getGPSAntLineDelaySpinner(),Mockito.times(1)).setValue(200);
            Mockito.verify(mSiteSpecificUIEX5_1.getMyPlatyGPSAtnLineDelayRadBtn(),Mockito.times(1)).setEnabled(true);
            
        }
        catch (EMException e)
        {
          
			// Same log-and-rethrow handling as in testLaunchWizardUI_001.
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
        }
    }
    
    /**
     * Scenario: PPS_TOD_ENODEB sync source with no GPS data placed in the model; all four GPS
     * widgets must be disabled exactly once each.
     */
    public void testLaunchWizardUI_003() throws EMException, ParseException
    {
    	setUpForGPS_Dev();
    	myBTSNEmo = new BTSNEmo();
    	myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
    	myBTSOMcdData1 = new BTSOMcmData();
        myBTSOMcdData1.setMyBTSNEmo(myBTSNEmo);
        
        scfDataModel = new SCFDataModel();
        // setGPS is not called here, so the controller works with whatever GPS data a fresh
        // SCFDataModel holds.
        scfDataModel.setMyBTScmData(myBTSOMcdData1);
        
        objClassUnderTest.init(mainModel, scfDataModel);
        
        try
        {
        	objClassUnderTest.launchWizardUI(screenName,  scfDataModel,  wizardController,  btsState,  wizardMode,  launchedFromContext);	
        	Mockito.verify(mSiteSpecificUIEX5_1.getMyPlatyGPSCableLengthRadBtn() ,Mockito.times(1)).setEnabled(false);
        	Mockito.verify(mSiteSpecificUIEX5_1.getJGPSCableLengthComboBox(),Mockito.times(1)).setEnabled(false);
        	Mockito.verify(mSiteSpecificUIEX5_1.getMyPlatyGPSAtnLineDelayRadBtn(),Mockito.times(1)).setEnabled(false);
        	Mockito.verify(mSiteSpecificUIEX5_1.getGPSAntLineDelaySpinner(),Mockito.times(1)).setEnabled(false);
        }
        catch (EMException e)
        {
          
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
        } 
    }
    
    
    /**
     * Scenario: GPS_DEV sync source with no GPS data set; the expectations match
     * testLaunchWizardUI_001, so both radio buttons must be enabled whether or not setGPS was
     * called.
     */
    public void testLaunchWizardUI_004() throws EMException, ParseException
    {
    	setUpForGPS_Dev();
    	myBTSNEmo = new BTSNEmo();
    	myBTSNEmo.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV);
    	myBTSOMcdData1 = new BTSOMcmData();
        myBTSOMcdData1.setMyBTSNEmo(myBTSNEmo);
        
        scfDataModel = new SCFDataModel();
        scfDataModel.setMyBTScmData(myBTSOMcdData1);
        
        objClassUnderTest.init(mainModel, scfDataModel);
        
        try
        {
        	// Only the enabling of the two radio buttons is checked; selection, combo box and
        	// spinner calls are left unverified in this scenario.
        	objClassUnderTest.launchWizardUI(screenName,  scfDataModel,  wizardController,  btsState,  wizardMode,  launchedFromContext);
        	Mockito.verify(mSiteSpecificUIEX5_1.getMyPlatyGPSCableLengthRadBtn() ,Mockito.times(1)).setEnabled(true);
        	Mockito.verify(mSiteSpecificUIEX5_1.getMyPlatyGPSAtnLineDelayRadBtn(),Mockito.times(1)).setEnabled(true);
        }
        catch (EMException e)
        {
          
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
        }
    }
    
 
    
    
    /**
     * Returns a mocked instance of the WizardControllerInterface.
     * @return WizardControllerInterface
     */
    private WizardControllerInterface provideWizCtrl(){
    	
    	// A bare mock with no stubbing; the controller can call it freely without side effects.
    	WizardControllerInterface mWizardControllerInterface= (WizardControllerInterface)Mockito.mock(WizardControllerInterface.class);
    	return mWizardControllerInterface;
    }
    
    
    /**
     * JUnit 3 runners call this static method; addTestSuite collects every public void test method
     * of the class into the returned suite.
     */
    public static Test suite()
    {
        TestSuite retval = new TestSuite();
        
        retval.addTestSuite(SiteSpecificUIControllerEX5_1Test.class);
        return retval;
    }
    
   
}
