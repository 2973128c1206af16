/*
 * Tests private methods of BaseStationUIController by calling them through reflection on a
 * controller built from a mocked builder. setUp stubs the builder's getters with mocks and then
 * constructs the controller and calls init in LOCALLY_ONLINE state. Both the system and the
 * extension module lists resolve to one shared mocked Hashtable. Each test stubs that table, or
 * the other mocks it needs, invokes one private method, and verifies the calls made on the mocks.
 * Stubs added inside a test only affect calls made after that point, so anything the constructor
 * or init read comes from setUp alone.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.UnitColorStateTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.swing.JComponent;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

public class BaseStationUIControllerTest 
{
	/**
	 * Mocked builder. The controller takes its collaborators from its getters, so each getter must
	 * be stubbed before the controller asks for it.
	 */
	private BaseStationUIController.BaseStationUIControllerBuilder	myBuilder 			= null;
	private BaseStationUIController 		sut 				= null;
	private BTSParamInfoInterface 			mBTSParamInfoInterface = null;
	private GPS								gpsObj				= null;
	private JComponent						mJComponent			= null;
	private UnitTypeTSC						mUnitTypeTSC		= null;
	private PropertiesUIController			mPropertiesUIController = null;
	private ObjectModel 					myObjectModel 		= null; 
	private RFCablingHandler 				myRFhandlerRef 		= null; 
	private CreateControllerInterface 		mCreateControllerInterface = null;
	private BaseStationModelController		mBaseStationModelController = null;
	/**
	 * One mock stands behind both module lists, so a stub on get answers lookups in either list.
	 */
	private Hashtable 						mHashtable          = null;
	private GpsUI							mGpsUI				= null;
	private UnitColorStateTSC				stateUnitColorStateTSC = null;
	private EMPanel							mEMPanel			= null;
	 
	@Before
	public void setUp() throws Exception 
	{
		// 1. Construct the object ! 
		myBuilder 				= mock(BaseStationUIController.BaseStationUIControllerBuilder.class);
		mBTSParamInfoInterface 	= mock(BTSParamInfoInterface.class);
		
		myObjectModel 			= mock(ObjectModel.class); 
		myRFhandlerRef 			= mock(RFCablingHandler.class); 
		mCreateControllerInterface = mock(CreateControllerInterface.class);
		mPropertiesUIController = mock(PropertiesUIController.class);
		mBaseStationModelController = mock(BaseStationModelController.class);
		mHashtable				= mock(Hashtable.class);
			
		// Both list getters return the same table, so a test cannot return different components
		// per list.
		when(myBuilder.getSystemModListRef()).thenReturn(mHashtable);
		when(myBuilder.getExtensionModListRef()).thenReturn(mHashtable);
		when(myBuilder.getObjModelReference()).thenReturn(myObjectModel);
		when(myBuilder.getRFHandlerInstance()).thenReturn(myRFhandlerRef);
		when(myBuilder.getPropUICtrlInstance()).thenReturn(mPropertiesUIController);
		when(myBuilder.getModelControllerInstance()).thenReturn(mBaseStationModelController);
		
		// The stubs above come first so that any getter read during construction or init already
		// returns a mock rather than Mockito's default null.
		sut = new BaseStationUIController (myBuilder);
		sut.init(EMState.LOCALLY_ONLINE,mBTSParamInfoInterface);
	}
	@After
	public void tearDown() throws Exception 
	{
		// The references are dropped after each test and rebuilt in setUp, so no stubbing or
		// recorded call carries from one test into the next.
		myBuilder 				= null;
		mBTSParamInfoInterface 	= null;
		mHashtable				= null;
		
		myObjectModel 			= null; 
		myRFhandlerRef 			= null; 
		mCreateControllerInterface	= null;
		mPropertiesUIController = null;
		mBaseStationModelController = null;
		sut 					= null;
		
	}
	/* Test the All the methods which is relate with updateUnit of UnitColorStateTSC fot GPS object 
	 * In this test  updateUnit method will update unit with the status of CLICKED 
	 * */
	@Test
	public void testupdateUnitForGPSObj_UnitColorStateTSCCLICKED() 
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, 
				   IllegalAccessException, InvocationTargetException 
	{
		this.gpsObj 			= mock(GPS.class);
		this.mJComponent		= mock(JComponent.class);
		this.mGpsUI				= mock(GpsUI.class);
		this.stateUnitColorStateTSC = UnitColorStateTSC.CLICKED;
		this.mEMPanel			= mock(EMPanel.class);
		this.mUnitTypeTSC		= UnitTypeTSC.GPS;
		final String name		= "Object name";
		final String GPSLbl = "FYGx";
		
		// Reporting GPS as the unit type steers updateUnit into its GPS handling. The table
		// returns mGpsUI for any Integer key, so whatever key the controller computes finds the
		// mock.
		when(this.gpsObj.getUnitType()).thenReturn(mUnitTypeTSC);
		when(this.mHashtable.get(any(Integer.class))).thenReturn(mGpsUI);
		when(this.mGpsUI.getName()).thenReturn(name);
		// CLICKED is the colour state whose expected outcome is the selected-unit background
		// checked below.
		when(this.gpsObj.getColour()).thenReturn(this.stateUnitColorStateTSC);
		when(this.gpsObj.getGPSModuleIndetifier()).thenReturn(GPSLbl);
		
		// getDeclaredMethod needs the exact parameter types, so a change to updateUnit's signature
		// makes this throw NoSuchMethodException. setAccessible is required because the method is
		// private.
		Method privateMethod = BaseStationUIController.class.getDeclaredMethod("updateUnit", 
				new Class[] { BTSObject.class, javax.swing.JComponent.class });
		privateMethod.setAccessible(true);
		privateMethod.invoke(this.sut, this.gpsObj, this.mJComponent);
		// Define local 
		String acutalName = this.mGpsUI.getName();
		String expectedName = name;
		Assert.assertEquals( "value", acutalName, expectedName );
		
		// The identifier returned by getGPSModuleIndetifier must reach the label unchanged. After
		// styling, the unit's colour is reset to ALIVE and the component is shown.
		verify(this.mGpsUI).setGPSLbl("FYGx");
		// A CLICKED unit gets the theme's selected background.
		verify(this.mGpsUI).setBackground(EpsilonTheme.getSelectedUnitBackground());
		verify(this.gpsObj).setColour(UnitColorStateTSC.ALIVE);
		verify(this.mGpsUI).setVisible(true);
	}
	/* Test the All the methods which is relate with updateUnit of UnitColorStateTSC fot GPS object 
	 * In this test  updateUnit method will update unit with the status of ALIVE
	 * */
	@Test
	public void testupdateUnitForGPSObj_UnitColorStateTSCALIVE() 
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, 
				   IllegalAccessException, InvocationTargetException 
	{
		this.gpsObj 			= mock(GPS.class);
		this.mJComponent		= mock(JComponent.class);
		this.mGpsUI				= mock(GpsUI.class);
		this.stateUnitColorStateTSC = UnitColorStateTSC.ALIVE;
		this.mEMPanel			= mock(EMPanel.class);
		this.mUnitTypeTSC		= UnitTypeTSC.GPS;
		final String name		= "Object name";
		final String GPSLbl = "FYGx";
		
		when(this.gpsObj.getUnitType()).thenReturn(mUnitTypeTSC);
		when(this.mHashtable.get(any(Integer.class))).thenReturn(mGpsUI);
		when(this.mGpsUI.getName()).thenReturn(name);
		when(this.gpsObj.getColour()).thenReturn(this.stateUnitColorStateTSC);
		when(this.gpsObj.getGPSModuleIndetifier()).thenReturn(GPSLbl);
		
		Method privateMethod = BaseStationUIController.class.getDeclaredMethod("updateUnit", 
				new Class[] { BTSObject.class, javax.swing.JComponent.class });
		privateMethod.setAccessible(true);
		privateMethod.invoke(this.sut, this.gpsObj, this.mJComponent);
		// Define local 
		String acutalName = this.mGpsUI.getName();
		String expectedName = name;
		Assert.assertEquals( "value", acutalName, expectedName );
		
		verify(this.mGpsUI).setGPSLbl("FYGx");
		// An ALIVE unit gets the new-user background instead. Both colour cases still end with
		// setColour(ALIVE).
		verify(this.mGpsUI).setBackground(EpsilonTheme.getNewUserBackground());
		verify(this.gpsObj).setColour(UnitColorStateTSC.ALIVE);
		verify(this.mGpsUI).setVisible(true);
	}
	/**
	 * Feeds addComponentsToUI a real table with one entry, key 10 mapped to a GpsUI mock. The test
	 * checks that adding a GPS component fetches the connector label from the base-station UI.
	 */
	@Test
	public void testAddComponentToUIInstanceOfGpsUI()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, 
			   IllegalAccessException, InvocationTargetException 
	{
		BaseStationUI mBaseStationUI 	= null;
		mBaseStationUI = mock(BaseStationUI.class);
		GpsUI mGpsUI = mock(GpsUI.class);
		EMLabel	mEMLabel	= mock(EMLabel.class);
		EMPanel unitDisplayed = null;
		// key is an int index, value is a GpsUI object
		Hashtable hash = new Hashtable();
		int key = 10;
		hash.put(key, mGpsUI);
		
		// This is stubbed after setUp, so it only applies if addComponentsToUI asks the builder
		// for the base-station UI itself.
		when(myBuilder.getBaseStnUIInstance()).thenReturn(mBaseStationUI);
		when(mBaseStationUI.getGPS2ESMxConnectorInstance()).thenReturn(mEMLabel);
		
		Method privateMethod = BaseStationUIController.class.getDeclaredMethod("addComponentsToUI", 
				new Class[] { Hashtable.class });
		privateMethod.setAccessible(true);
		privateMethod.invoke(this.sut, hash);
		
		// verify defaults to exactly one call, so fetching the connector twice would fail the
		// test.
		verify(mBaseStationUI).getGPS2ESMxConnectorInstance();
	}
	/* Test the All the methods which is relate with createComponent to Create GPS Unit 
	 * */
	@Test
	public void TestCreateComponentCreateGPS() 
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException 
	{
		// Define Locals !
		this.gpsObj 			= mock(GPS.class);
		this.mJComponent		= mock(JComponent.class);
		this.mGpsUI				= mock(GpsUI.class);
		this.mUnitTypeTSC		= mock(UnitTypeTSC.class);
		this.mEMPanel			= mock(EMPanel.class);
		this.mUnitTypeTSC		= UnitTypeTSC.GPS;
		
		when(this.gpsObj.getUnitType()).thenReturn(mUnitTypeTSC);
		// The stub matches on the real sut instance. createComponent gets the GpsUI mock only if
		// it passes this controller to the builder.
		when(myBuilder.getGpsUIInstance(sut)).thenReturn(mGpsUI);
		
		final String name		= "Object name";
		final String GPSLbl = "FYGx";
		when(this.gpsObj.getUnitType()).thenReturn(mUnitTypeTSC);
		when(this.mHashtable.get(any(Integer.class))).thenReturn(mGpsUI);
		when(this.mGpsUI.getName()).thenReturn(name);
		// The field is null here because JUnit 4 creates a fresh test instance for each test
		// method and this test never sets it, so getColour returns null.
		when(this.gpsObj.getColour()).thenReturn(this.stateUnitColorStateTSC);
		when(this.gpsObj.getGPSModuleIndetifier()).thenReturn(GPSLbl);

		// Test method is a private method of BaseStationUIController class 
		// so invoke through java reflaction 
		Method privateMethod = BaseStationUIController.class.getDeclaredMethod("createComponent", 
				new Class[] { BTSObject.class });
		privateMethod.setAccessible(true);
		privateMethod.invoke(this.sut, this.gpsObj);
		// Define local 
		String acutalName = this.mGpsUI.getName();
		String expectedName = name;
		Assert.assertEquals( "value", acutalName, expectedName );
		
		// Creating a GPS component must set its label, reset the object's colour to ALIVE and make
		// the component visible.
		verify(this.mGpsUI).setGPSLbl("FYGx");
		verify(this.gpsObj).setColour(UnitColorStateTSC.ALIVE);
		verify(this.mGpsUI).setVisible(true);
	}
	@Test
	public void testSetClickedUnitColour()
				throws SecurityException, NoSuchMethodException, IllegalArgumentException, 
									IllegalAccessException, InvocationTargetException 
	{
		gpsObj 				= mock(GPS.class);
		this.mJComponent	= mock(JComponent.class);
		this.mEMPanel		= mock(EMPanel.class);
		final int key = 10;

		// Any key yields a plain EMPanel. The test has no assertions and passes whenever the
		// method returns without throwing; anything thrown inside arrives wrapped in
		// InvocationTargetException.
		when(mHashtable.get(any(Integer.class))).thenReturn(this.mEMPanel);
		
		Method privateMethod = BaseStationUIController.class.getDeclaredMethod("setClickedUnitColour", 
				new Class[] { BTSObject.class, JComponent.class });
		privateMethod.setAccessible(true);
		privateMethod.invoke(this.sut, this.gpsObj,mJComponent);
	}	
	/* Test the All the methods which is relate with updateLogicalTRX 
	 * */
	@Test
	public void testUpdateLogicalTRX() throws SecurityException, NoSuchMethodException, IllegalArgumentException, 
									IllegalAccessException, InvocationTargetException, NoSuchFieldException 
	{

		TRX m_trxObject = mock(TRX.class);
		ExxaUI m_exxaUI = mock(ExxaUI.class);
		HWUnit obj = mock(HWUnit.class);
		
		
		// The mocked object model is written straight into the private field, so the findObject
		// stubs below are what updateLogicalTRX sees, whatever the constructor stored there.
		Field privateStringField = sut.getClass().getDeclaredField("myObjectModel");
	    privateStringField.setAccessible(true);
	    privateStringField.set(sut,this.myObjectModel);
	    
	    // Looking up an EXxA with any two ints yields a valid hardware unit. The one-argument
	    // findObject returns null, so lookups by a single index find nothing.
	    when(this.myObjectModel.findObject(eq(UnitTypeTSC.EXxA),anyInt(),anyInt())).thenReturn(obj);
		when(obj.isValid()).thenReturn(true);
		when(m_trxObject.getDTRXState()).thenReturn(0);
		when(m_trxObject.getMostSevereAlarm()).thenReturn(0);
		when(m_trxObject.getName()).thenReturn("abc");
		when(m_trxObject.getDeviceState()).thenReturn(0);
		when(m_trxObject.getParent()).thenReturn(0);
		when(this.myObjectModel.findObject(anyInt())).thenReturn(null);
		when(m_exxaUI.getDPIDDObjPnlReference()).thenReturn(null);
		when(m_trxObject.getIndex()).thenReturn(1);
		when(m_trxObject.getObjectState()).thenReturn(1);
		when(m_trxObject.getCommandState()).thenReturn(1);
		when(m_trxObject.isObjectState()).thenReturn(true);
		// Real EMLabel and EMPanel instances are returned, so the method's Swing calls on them run
		// normally instead of hitting mock defaults.
		when(m_exxaUI.getObjSeperator2LblReference()).thenReturn(new EMLabel());
		when(m_exxaUI.getObj1PnlReference()).thenReturn(new EMPanel());
		when(m_trxObject.getColour()).thenReturn(UnitColorStateTSC.DUMB);
		when(m_exxaUI.getObj1SectorLbl()).thenReturn(new EMLabel());
		
		// Test method is a private method of BaseStationUIController class 
		// so invoke through java reflection 
		Method privateMethod = sut.getClass().getDeclaredMethod("updateLogicalTRX", 
				new Class[] { LogicalObject.class, ExxaUI.class });
		privateMethod.setAccessible(true);
		privateMethod.invoke(this.sut, m_trxObject,m_exxaUI);
			
		// The test only requires that the TRX's parent was read exactly once.
		verify(m_trxObject).getParent();
	}
}
