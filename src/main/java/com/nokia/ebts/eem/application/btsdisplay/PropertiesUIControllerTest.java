/*
 * Unit tests for PropertiesUIController that build it around a mocked control builder and a mocked
 * component-state handler, then call its private methods updateBottomPnl, isMainTRX and
 * updateButtonsStateForSecAndTRX through reflection. setUp stubs the builder and runs init and
 * launchUI, so the controller is online and holds the mocked PropertiesUI before any test starts.
 * Each test then stubs panels, buttons and component-state answers on those shared mocks and
 * invokes one private method. Results are checked by Mockito verification of the calls made on
 * panels, buttons and the handler, or by an assertion on the returned boolean.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import static org.mockito.Matchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.btscontrol.interfaces.ObjectMgmtInterface;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjectManagementHandler;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;

import java.awt.BorderLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * JUnit creates a new instance and runs setUp for each test, so stubbing done inside one test does
 * not carry over to another.
 */
public class PropertiesUIControllerTest {

	/**
	 * Builder mock from which the controller obtains its data model, object management controller,
	 * updator creator, dispatcher and PropertiesUI instance; setUp stubs all of these.
	 */
	private PropertiesUIController.PropertiesUIControlBuilder mPropertiesUIControlBuilder;
	/**
	 * Handler mock passed to the constructor; tests stub getComponentState per UI component code
	 * and default flag to choose the state the controller receives.
	 */
	private PropertiesUIController.PropertiesUIComponentToUALCFeatureMapHandler myUALCHandler;

	/**
	 * Controller under test, constructed and initialised again in every setUp.
	 */
	private PropertiesUIController sut = null;

	private ObjectModel mObjectModel = null;
	private EMMainModel mEMMainModel = null;
	private PropertiesUpdatorCreator mPropertiesUpdatorCreator = null;

	private ControllerInterface mControllerInterface = null;

	/**
	 * PropertiesUI mock handed out by the builder for any index; tests stub its panel getters and
	 * verify what the controller adds to it.
	 */
	private PropertiesUI myPropertiesUI = null;

	/**
	 * The builder stubs are placed after construction but before init and launchUI, so anything
	 * those two calls request from the builder already returns the mocks.
	 */
	@Before
	public void setUp() throws Exception {
		mPropertiesUIControlBuilder = mock(PropertiesUIController.PropertiesUIControlBuilder.class);
		myUALCHandler = mock(PropertiesUIController.PropertiesUIComponentToUALCFeatureMapHandler.class);
		mEMMainModel = mock(EMMainModel.class);
		mObjectModel = mock(ObjectModel.class);
		mPropertiesUpdatorCreator = mock(PropertiesUpdatorCreator.class);

		// The mock is created as ObjectManagementHandler and cast to ControllerInterface when
		// stubbed, so that class must implement ControllerInterface or setUp fails with a
		// ClassCastException.
		ObjectMgmtInterface mObjectMgmtInterface = mock(ObjectManagementHandler.class);
		
		myPropertiesUI = mock(PropertiesUI.class);

		sut = new PropertiesUIController(mPropertiesUIControlBuilder, myUALCHandler);
		when(mPropertiesUIControlBuilder.getDataInstance()).thenReturn(mObjectModel);
		when(mPropertiesUIControlBuilder.getController(ControllerId.OBJMGMT_CONTROLLER_ID))
				.thenReturn((ControllerInterface) mObjectMgmtInterface);
		when(mPropertiesUIControlBuilder.getPropertiesUpdatorCreator()).thenReturn(mPropertiesUpdatorCreator);
		when(mPropertiesUIControlBuilder.getModelDispatcherInstance()).thenReturn(mControllerInterface);

		// The main model passed to init reports the ME launching mode.
		when(mEMMainModel.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);
		
		// anyInt makes every requested index return the same PropertiesUI mock, so tests need not
		// know which index the controller uses.
		when(mPropertiesUIControlBuilder.getPropertiesUIInstance(anyInt())).thenReturn(myPropertiesUI);
		
		// Initialises the controller in the locally online state; launchUI then opens the
		// properties view that the tests act upon.
		sut.init(EMState.LOCALLY_ONLINE, mEMMainModel);
		sut.launchUI(MenuItemIdTSC.PROPERTIES);
	
	}

	/**
	 * Drops the references so the mocks of one test cannot be reached from the next.
	 */
	@After
	public void tearDown() throws Exception {
		mPropertiesUIControlBuilder = null;
		myUALCHandler = null;
		mEMMainModel = null;
		mObjectModel = null;
		mPropertiesUpdatorCreator = null;
		mControllerInterface = null;
		sut = null;
	}

	/**
	 * bExpected is the flag the stubs require as the second argument and bReturn is their answer;
	 * here true and false, so both GPS buttons must be made invisible (false) when the controller
	 * passes true.
	 */
	@Test
	public void testUpdateBottomPanelForGPObjMgmtButtons_GPObjMgmt_Enabled_UALC_Enabled_READ_Only_Access_case()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, EMException {
		// A GPS mock typed as BTSObject, matching the parameter type used when looking up
		// updateBottomPnl.
		BTSObject mBTSObject = mock(GPS.class);
		
		GPSBtnPnl mGPSBtnPnl = mock(GPSBtnPnl.class);
		
		EMPanel mEMPanel = mock(EMPanel.class);
		when(myPropertiesUI.getBtnPnlRef()).thenReturn(mEMPanel);
		when(myPropertiesUI.getGPSBtnPnlRef()).thenReturn(mGPSBtnPnl);
		
		boolean bExpected = true;
		boolean bReturn = false;

		when(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_GPS_HW_RESET_BTN, bExpected)).thenReturn(bReturn);
		when(myPropertiesUI.getGPSBtnPnlRef()).thenReturn(mGPSBtnPnl);

		when(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_GPS_MAINTENANCE_ACCESS_BTN, bExpected))
				.thenReturn(bReturn);
		
		//getting updateBottomPnl method of PropertiesUIController class.
		final Method privateMethod = PropertiesUIController.class.getDeclaredMethod("updateBottomPnl",
				new Class[] { BTSObject.class });
		// Lets reflection call the non-public method; without it invoke throws
		// IllegalAccessException.
		privateMethod.setAccessible(true);

		//Passing the mBTSObject as parameter.
		privateMethod.invoke(sut, mBTSObject);
		
		// The bottom panel must be cleared, given both GPS visibilities, added at the south of the
		// UI and given the GPS panel at its centre; these verifications check each call once but
		// not their order.
		verify(mEMPanel).removeAll();
		verify(mGPSBtnPnl).setGPSRstBtnVisibility(bReturn);
		verify(mGPSBtnPnl).setMaintenanceAccBtnVisibility(bReturn);
		verify(myPropertiesUI).add(mEMPanel, BorderLayout.SOUTH);
		verify(mEMPanel).add(mGPSBtnPnl, "Center");
	}


	/**
	 * Flag true and answer true: both stubs answer true, so both GPS buttons must be set visible.
	 */
	@Test
	public void testUpdateBottomPanelForGPObjMgmtButtons_GPObjMgmt_Enabled_UALC_Disable_Full_Access_case()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, EMException {
		BTSObject mBTSObject = mock(GPS.class);
		
		GPSBtnPnl mGPSBtnPnl = mock(GPSBtnPnl.class);
		
		EMPanel mEMPanel = mock(EMPanel.class);
		when(myPropertiesUI.getBtnPnlRef()).thenReturn(mEMPanel);
		when(myPropertiesUI.getGPSBtnPnlRef()).thenReturn(mGPSBtnPnl);
		
		boolean bExpected = true;
		boolean bReturn = true;

		when(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_GPS_HW_RESET_BTN, bExpected)).thenReturn(bReturn);
		when(myPropertiesUI.getGPSBtnPnlRef()).thenReturn(mGPSBtnPnl);

		when(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_GPS_MAINTENANCE_ACCESS_BTN, bExpected))
				.thenReturn(bReturn);
		
		//getting updateBottomPnl method of PropertiesUIController class.	
		final Method privateMethod = PropertiesUIController.class.getDeclaredMethod("updateBottomPnl",
				new Class[] { BTSObject.class });
		privateMethod.setAccessible(true);
		
		//Passing the mBTSObject as parameter.
		privateMethod.invoke(sut, mBTSObject);
		
		verify(mEMPanel).removeAll();
		verify(mGPSBtnPnl).setGPSRstBtnVisibility(bReturn);
		verify(mGPSBtnPnl).setMaintenanceAccBtnVisibility(bReturn);
		verify(myPropertiesUI).add(mEMPanel, BorderLayout.SOUTH);
		verify(mEMPanel).add(mGPSBtnPnl, "Center");
	}


	/**
	 * Flag false and answer false; an unstubbed boolean call also returns false, so both
	 * visibilities are false whichever flag the controller passes.
	 */
	@Test
	public void testUpdateBottomPanelForGPObjMgmtButtons_GPObjMgmt_Disabled_UALC_Enabled_READ_Only_Access_case()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, EMException {
		BTSObject mBTSObject = mock(GPS.class);
		
		GPSBtnPnl mGPSBtnPnl = mock(GPSBtnPnl.class);
		
		EMPanel mEMPanel = mock(EMPanel.class);
		when(myPropertiesUI.getBtnPnlRef()).thenReturn(mEMPanel);
		when(myPropertiesUI.getGPSBtnPnlRef()).thenReturn(mGPSBtnPnl);
		
		boolean bExpected = false;
		boolean bReturn = false;

		when(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_GPS_HW_RESET_BTN, bExpected)).thenReturn(bReturn);
		when(myPropertiesUI.getGPSBtnPnlRef()).thenReturn(mGPSBtnPnl);

		when(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_GPS_MAINTENANCE_ACCESS_BTN, bExpected))
				.thenReturn(bReturn);
		
		//getting updateBottomPnl method of PropertiesUIController class.	
		final Method privateMethod = PropertiesUIController.class.getDeclaredMethod("updateBottomPnl",
				new Class[] { BTSObject.class });
		privateMethod.setAccessible(true);
		
		//Passing the mBTSObject as parameter.
		privateMethod.invoke(sut, mBTSObject);
		
		verify(mEMPanel).removeAll();
		verify(mGPSBtnPnl).setGPSRstBtnVisibility(bReturn);
		verify(mGPSBtnPnl).setMaintenanceAccBtnVisibility(bReturn);
		verify(myPropertiesUI).add(mEMPanel, BorderLayout.SOUTH);
		verify(mEMPanel).add(mGPSBtnPnl, "Center");
	}


	/**
	 * Same values as the previous test (false and false), so the same four panel calls and false
	 * visibilities are expected.
	 */
	@Test
	public void testUpdateBottomPanelForGPObjMgmtButtons_GPObjMgmt_Disabled_UALC_Disable_Full_Access_case()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, EMException {
		BTSObject mBTSObject = mock(GPS.class);
		
		GPSBtnPnl mGPSBtnPnl = mock(GPSBtnPnl.class);
		
		EMPanel mEMPanel = mock(EMPanel.class);
		when(myPropertiesUI.getBtnPnlRef()).thenReturn(mEMPanel);
		when(myPropertiesUI.getGPSBtnPnlRef()).thenReturn(mGPSBtnPnl);
		
		boolean bExpected = false;
		boolean bReturn = false;

		when(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_GPS_HW_RESET_BTN, bExpected)).thenReturn(bReturn);
		when(myPropertiesUI.getGPSBtnPnlRef()).thenReturn(mGPSBtnPnl);

		when(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_GPS_MAINTENANCE_ACCESS_BTN, bExpected))
				.thenReturn(bReturn);
		
		//getting updateBottomPnl method of PropertiesUIController class.	
		final Method privateMethod = PropertiesUIController.class.getDeclaredMethod("updateBottomPnl",
				new Class[] { BTSObject.class });
		privateMethod.setAccessible(true);
		
		//Passing the mBTSObject as parameter.
		privateMethod.invoke(sut, mBTSObject);
		
		verify(mEMPanel).removeAll();
		verify(mGPSBtnPnl).setGPSRstBtnVisibility(bReturn);
		verify(mGPSBtnPnl).setMaintenanceAccBtnVisibility(bReturn);
		verify(myPropertiesUI).add(mEMPanel, BorderLayout.SOUTH);
		verify(mEMPanel).add(mGPSBtnPnl, "Center");
	}
	
	/*
	 * This method is to test:
	 * 		isMainTRX()
	 */
	@Test
	public void testIsMainTRX_01()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		// No stubs are set on this mock, so every call the controller makes on it gets Mockito's
		// default answer; the test expects true for that case.
		TRX m_BTSObject = mock(TRX.class);
		m_BTSObject.setUnitType(UnitTypeTSC.BCF);
		
		boolean expectedResult = true;
		
		// Get isMainTRX(final BTSObject mBTSObject) method of PropertiesUIController class.
		final Method privateMethod = sut.getClass().getDeclaredMethod("isMainTRX", new Class[] { BTSObject.class });
		// Required because isMainTRX is fetched with getDeclaredMethod and called from outside its
		// class.
		privateMethod.setAccessible(true);

		//Passing the m_BTSObject as parameter.
		Boolean actualResult = (Boolean) privateMethod.invoke(sut, m_BTSObject);
		
		// The method's Boolean result is unboxed and boxed again, so the comparison is by value.
		Assert.assertEquals(Boolean.valueOf(expectedResult), Boolean.valueOf(actualResult));		
	}
	
	@Test
	public void testIsMainTRX_02()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		TRX m_BTSObject = mock(TRX.class);
		// Unit type TRX with isMainTRX answering true; the expected result follows that answer.
		when(m_BTSObject.getUnitType()).thenReturn(UnitTypeTSC.TRX);
		when(m_BTSObject.isMainTRX()).thenReturn(true);
		
		boolean expectedResult = true;
		
		// Get isMainTRX(final BTSObject mBTSObject) method of PropertiesUIController class.
		final Method privateMethod = sut.getClass().getDeclaredMethod("isMainTRX", new Class[] { BTSObject.class });
		privateMethod.setAccessible(true);

		//Passing the m_BTSObject as parameter.
		Boolean actualResult = (Boolean) privateMethod.invoke(sut, m_BTSObject);
		
		Assert.assertEquals(Boolean.valueOf(expectedResult), Boolean.valueOf(actualResult));		
	}
	
	@Test
	public void testIsMainTRX_03()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		TRX m_BTSObject = mock(TRX.class);
		when(m_BTSObject.getUnitType()).thenReturn(UnitTypeTSC.TRX);
		// Same as the previous test except isMainTRX answers false, so the expected result becomes
		// false, showing the result tracks the object's own flag.
		when(m_BTSObject.isMainTRX()).thenReturn(false);
		
		boolean expectedResult = false;
		
		// Get isMainTRX(final BTSObject mBTSObject) method of PropertiesUIController class.
		final Method privateMethod = sut.getClass().getDeclaredMethod("isMainTRX", new Class[] { BTSObject.class });
		privateMethod.setAccessible(true);

		//Passing the m_BTSObject as parameter.
		Boolean actualResult = (Boolean) privateMethod.invoke(sut, m_BTSObject);
		
		Assert.assertEquals(Boolean.valueOf(expectedResult), Boolean.valueOf(actualResult));		
	}

	/*
	 * This method is to test a main TRX (unit type "TRX"):
	 * 		the object state and command state are read.
	 */
	@Test
	public void testUpdateButtonsStateForSecAndTRX_01()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		
		// A real TRX wrapped in a spy, so its setters really store values while getCommandState
		// can be stubbed and calls can be verified.
		TRX m_BTSObject = new TRX();
		
		// for object state
		m_BTSObject = Mockito.spy(m_BTSObject);
		// Called on the spy, so the real setters run and the unit type and main flag are kept on
		// the spy itself.
		m_BTSObject.setUnitType(UnitTypeTSC.TRX);
		m_BTSObject.setIsMainTRX(true);
		
		// stub getCommandState() method
		when(m_BTSObject.getCommandState()).thenReturn(1);
		
		// Button panel mock returned by the UI; the controller reaches the block, unblock and
		// reset buttons through it.
		SectorCumTRXBtnPnl m_SectorCumTRXBtnPnl = mock(SectorCumTRXBtnPnl.class);
		when(myPropertiesUI.getSectorCumTRXBtnPnlRef()).thenReturn(m_SectorCumTRXBtnPnl);
		
		// One button mock serves as block, unblock and reset button, so calls on it from all three
		// add up on a single mock.
		EMButton m_EMButton = mock(EMButton.class);
		when(m_SectorCumTRXBtnPnl.getBlockBtnRef()).thenReturn(m_EMButton);
		when(m_SectorCumTRXBtnPnl.getUnblockBtnRef()).thenReturn(m_EMButton);
		when(m_SectorCumTRXBtnPnl.getResetBtnRef()).thenReturn(m_EMButton);
		
		myUALCHandler = mock(PropertiesUIController.PropertiesUIComponentToUALCFeatureMapHandler.class);
		
		when(myUALCHandler.getComponentState(UIComponentCode.PRO_UI_BLK_BTN, false)).thenReturn(true);

		// Get updateButtonsStateForSecAndTRX(final BTSObject mBTSObject) method of PropertiesUIController class.
		final Method privateMethod = sut.getClass().getDeclaredMethod("updateButtonsStateForSecAndTRX", new Class[]{BTSObject.class});		
		privateMethod.setAccessible(true);
			
		//Passing the m_BTSObject as parameter.
		privateMethod.invoke(sut, m_BTSObject);
		
		// Each getter must be called exactly once on the spied main TRX, Mockito's default count.
		verify(m_BTSObject).getObjectState();
		verify(m_BTSObject).getCommandState();		
	}

	/*
	 * This method is to test:
	 * 		1. a TRX (unit type "TRX") that is not the main TRX, 
	 * 		2. So, the buttons have to be disabled.
	 */
	@Test
	public void testUpdateButtonsStateForSecAndTRX_02()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		// A spied real TRX again, but marked as not the main TRX.
		TRX m_BTSObject = new TRX();
		
		// for object state
		m_BTSObject = Mockito.spy(m_BTSObject);
		m_BTSObject.setUnitType(UnitTypeTSC.TRX);
		m_BTSObject.setIsMainTRX(false);
		
		SectorCumTRXBtnPnl m_SectorCumTRXBtnPnl = mock(SectorCumTRXBtnPnl.class);
		when(myPropertiesUI.getSectorCumTRXBtnPnlRef()).thenReturn(m_SectorCumTRXBtnPnl);
		
		// One shared button mock, so the three disables expected below all land on it.
		EMButton m_EMButton = mock(EMButton.class);
		when(m_SectorCumTRXBtnPnl.getBlockBtnRef()).thenReturn(m_EMButton);
		when(m_SectorCumTRXBtnPnl.getUnblockBtnRef()).thenReturn(m_EMButton);
		when(m_SectorCumTRXBtnPnl.getResetBtnRef()).thenReturn(m_EMButton);
		
		PropertiesUIController.PropertiesUIComponentToUALCFeatureMapHandler m_PropertiesUIComponentToUALCFeatureMapHandler = mock(PropertiesUIController.PropertiesUIComponentToUALCFeatureMapHandler.class);
		
		when(m_PropertiesUIComponentToUALCFeatureMapHandler.getComponentState(UIComponentCode.PRO_UI_BLK_BTN, false)).thenReturn(true);
		
		// Get updateButtonsStateForSecAndTRX(final BTSObject mBTSObject) method of PropertiesUIController class.
		final Method privateMethod = sut.getClass().getDeclaredMethod("updateButtonsStateForSecAndTRX", new Class[]{BTSObject.class});
		
		privateMethod.setAccessible(true);

		//Passing the m_BTSObject as parameter.
		privateMethod.invoke(sut, m_BTSObject);
		
		// The UI's button panel must be fetched three times, one time per button.
		verify(myPropertiesUI, times(3)).getSectorCumTRXBtnPnlRef();
		verify(m_SectorCumTRXBtnPnl).getBlockBtnRef();
		// Three setEnabled(false) calls on the shared mock, one each for block, unblock and reset.
		verify(m_EMButton, times(3)).setEnabled(false);
		// The setUp handler, the one wired into the controller, must be asked once for each button
		// code with the flag false.
		verify(myUALCHandler).getComponentState(UIComponentCode.PRO_UI_BLK_BTN, false);
		verify(myUALCHandler).getComponentState(UIComponentCode.PRO_UI_UNBLK_BTN, false);
		verify(myUALCHandler).getComponentState(UIComponentCode.PRO_UI_RESET_BTN, false);
		verify(m_SectorCumTRXBtnPnl).getUnblockBtnRef();		
	}
}
