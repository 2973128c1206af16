/*
 * Runs SiteSpecificUIControllerEX5.launchWizardUI in manual wizard mode with JUnit 3 and a Mockito
 * mock of the wizard controller. setUp sets a look and feel and a main model with ME launching
 * mode, then builds a fresh controller before setting the instance platform to ME. Each test calls
 * init with the main model and a new SCF data model, then launches. The three tests differ only in
 * how much BTS cm data the SCF model holds: none, cm data without a BTSNE MO, and cm data with an
 * empty BTSNE MO. Each test checks that the result is a JComponent.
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
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.jalsalor.laf.NetLookAndFeel;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.mockito.Mockito;

/**
 * This class is used for testing the SiteSpecificUIControllerEX5 class
 * in Manual wizard mode, with the platform set to ME.
 */

public class SiteSpecificUIControllerEX5ManualTest extends TestCase
{

	/*
	 * *************** Private block ****************
	 */
	private SiteSpecificUIControllerEX5 objClassUnderTest = null;
	/**
	 * BTSNE MO that the setup helpers and the third launch test fill and attach.
	 */
	private BTSNEmo myBTSNEmo = null;
	private SiteSpecificUI mySiteSpecificUI = null;
	/**
	 * Mocked wizard controller; calls such as setEditState do nothing.
	 */
	private WizardControllerInterface wizardController = null;
	private EMMainModel mainModel = null;
	private SCFDataModel scfDataModel;
	private BTSOMcmData myBTSOMcdData = null;
	private ScreenNameType screenName = null;
	private BTSStateType btsState = null;
	private WizardModeType wizardMode = null;
	private LaunchContext launchedFromContext = null;
	/**
	 * These three component fields are declared but never assigned in this class.
	 */
	EMComboBoxEDT GpsCableLengthComboBox;
	EMRadioButton mgpsCableLengthRadBtn;
	EMRadioButton MYPlatyGPSAtnLineDelayRadBtn;
	
	
	/*
	 * *************** Constructors block ****************
	 */
	public SiteSpecificUIControllerEX5ManualTest()
	{
		super();
	}
/*
 * *************** Methods block **************** 
 */
	@Override
	protected void setUp()
	{
		// The controller is created inside setUpForLaunchUI, before the platform is set to ME.
		setUpForLaunchUI();
		InstanceCreator.setPlatform("ME");
	}

	private void setUpForLaunchUI()
	{
		try {
			// A look and feel that cannot be set is only logged, and setup goes on with the
			// current one.
			UIManager.setLookAndFeel(new NetLookAndFeel());
		} catch (UnsupportedLookAndFeelException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		mainModel = new EMMainModel();
		mainModel.setLaunchingMode(new LaunchingMode( LaunchingModeBTSType.ME));
		// Sets the main model's EMMIV value to 8.0.
		mainModel.setMyEMMIV(8.0f);
		screenName = ScreenNameType.SITE_SPECIFIC_INFORMATION;
		btsState = BTSStateType.EM_OFFLINE;
		wizardMode = WizardModeType.MANUAL;
		launchedFromContext = LaunchContext.COMMISSIONING;
		wizardController = provideWizCtrl();
		// A new controller per test, so the UI that the controller creates once is not shared
		// between tests.
		objClassUnderTest = new SiteSpecificUIControllerEX5();
		
		
	}
	
	private void setUpForTestSetScreenData001()
	{
		// Builds a controller whose model has a negative BCF id (-9999) and a plain SiteSpecificUI
		// set directly on its fields, without launchWizardUI.
		objClassUnderTest = new SiteSpecificUIControllerEX5();
		myBTSNEmo =  new BTSNEmo();

		myBTSNEmo.setBcfId(-9999);
		myBTSNEmo.setClimateControlProfiling(ClimateControlProfilingType.LINEAR_RESPONSE);
		myBTSNEmo.setAmbientAirTempOffset(AmbientAirTempOffsetType.A_HIGH);
		mySiteSpecificUI = new SiteSpecificUI();
		objClassUnderTest.mySiteSpecificUI = mySiteSpecificUI;
		objClassUnderTest.mySSIModel = myBTSNEmo;
	}
	
	private void setUpForTestSetScreenData002()
	{
		// Same as the 001 helper but with BCF id 24; the fields are set in the other order.
		objClassUnderTest = new SiteSpecificUIControllerEX5();
		myBTSNEmo =  new BTSNEmo();
		
		myBTSNEmo.setBcfId(24);
		myBTSNEmo.setClimateControlProfiling(ClimateControlProfilingType.LINEAR_RESPONSE);
		myBTSNEmo.setAmbientAirTempOffset(AmbientAirTempOffsetType.A_HIGH);
		mySiteSpecificUI = new SiteSpecificUI();
		objClassUnderTest.mySSIModel = myBTSNEmo;
		objClassUnderTest.mySiteSpecificUI = mySiteSpecificUI;
	}
	
	/*
	 * Tests launching the screen with an empty SCF data model.
	 */
	public void testLaunchWizardUI_001(){
		scfDataModel = new SCFDataModel();
		// init must run before launchWizardUI so the controller holds the main model and this SCF
		// model.
		objClassUnderTest.init(mainModel, scfDataModel);
		JComponent result;
		try {
			result = objClassUnderTest.launchWizardUI(screenName, scfDataModel,
					wizardController, btsState, wizardMode, launchedFromContext);
			// A thrown EMException is only logged, so the test passes without reaching this check;
			// the check holds for any non-null result.
			assertTrue("result is not an instance of SiteSpecificUI",result instanceof JComponent);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/*
	 * Tests launching the screen with an SCF data model holding
	 * BTS cm data without a BTSNE MO.
	 */
	public void testLaunchWizardUI_002(){
		scfDataModel = new SCFDataModel();
		myBTSOMcdData = new BTSOMcmData();
		scfDataModel.setMyBTScmData(myBTSOMcdData);
		objClassUnderTest.init(mainModel, scfDataModel);
		JComponent result;
		try {
			result = objClassUnderTest.launchWizardUI(screenName, scfDataModel,
					wizardController, btsState, wizardMode, launchedFromContext);
			// Here the SCF model holds cm data, so the launch stores a copy of the populated model
			// into it.
			assertTrue("result is not an instance of SiteSpecificUI",result instanceof JComponent);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/*
	 * Tests launching the screen with an SCF data model holding
	 * BTS cm data with a BTSNE MO.
	 */
	public void testLaunchWizardUI_003(){
		scfDataModel = new SCFDataModel();
		myBTSNEmo =  new BTSNEmo();
		myBTSOMcdData = new BTSOMcmData();
		// The BTSNE MO is new and empty, so the screen loads default or null values, including a
		// null sync source.
		myBTSOMcdData.setMyBTSNEmo(myBTSNEmo);
		scfDataModel.setMyBTScmData(myBTSOMcdData);
		objClassUnderTest.init(mainModel, scfDataModel);
		JComponent result;
		try {
			result = objClassUnderTest.launchWizardUI(screenName, scfDataModel,
					wizardController, btsState, wizardMode, launchedFromContext);
			assertTrue("result is not an instance of SiteSpecificUI",result instanceof JComponent);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	private WizardControllerInterface provideWizCtrl()
	{
	    // An unstubbed mock returns default values for every call.
	    WizardControllerInterface mWizardControllerInterface = Mockito.mock(WizardControllerInterface.class);
	    return mWizardControllerInterface;
	}
	
	/**
	 * Setup the Test Suite.
	 * 
	 * @return Test - The Test suite.
	 */
	public static Test suite() 
	{
		final TestSuite retval = new TestSuite();
		// Collects every test method of this class for JUnit 3 runners.
		retval.addTestSuite(SiteSpecificUIControllerEX5ManualTest.class);
		return retval;
	}
}
