package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

public class TrafficUIControllerEasyMockTest  extends TestCase {

	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;
	TrafficModel myTrafModel = null;
	TransmissionBaseController myTrsMainController = null;
	CommonPDHAllocationController commonPDHCtrl = null;
	TrafficUI myTrafUI = null;
	SCFModelInstanceHandler mySCFModelInstHandler = null;
	LineInterfaceAssociations myLIFAssoc;
	AbisTerminationUIController abistermCtrl = null;
	TrafficAssociations myTrAssoc = null;
	TRSCommonData myTRSCommonData = null;

	public void testSetSMTRXLimitInfoTipLimitCrossedForMultipleSM(){

		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
		// Builds 35 TRX IDs, "0" to "34", which is more than every system module limit set below.
		for(int i = 0; i < 35 ; i++){
			try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				fail(" Unexpected Exception");
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
		}
		ArrayList<SystemModuleLimit> smBoxList = new ArrayList<SystemModuleLimit>();
		// The limits 18, 24 and 30 are all below the 35 TRXs passed in, and the expected tip names
		// all three unit types.
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMB, 18));
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMA, 24));
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMC, 30));

		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		// The protected limit of 24 equals the allocated count stubbed below, with Abis protection
		// configured, and the expected call shows the protection limit label.
		setValueOfField("protectedTrxsLimit",24);
		setValueOfField("mySMBoxList", smBoxList);
		setValueOfField("myEMState",EMState.OFFLINE);

		AbisMappingmo myMo = new AbisMappingmo();
		ArrayList allocTRXList = new ArrayList();
		// Stubs marked anyTimes may be called any number of times, including none, so verify never
		// fails on them.
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();

		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();

		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();

		// Recorded without anyTimes, so this call must happen exactly once, and the message is
		// matched by equals, so its text and both arguments must match exactly.
		myTrafUI.showTRXLimitInfoIcon(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_GENERAL_MSG,"ESMA, ESMB and ESMC",Integer.toString(31)));
		EasyMock.expectLastCall();
		
		// All mocks go into one array so that replay and verify always cover the same set; a mock
		// left out stays in record mode and its calls are not checked.
		Object[] obj = new Object[] { myTrsMainController, commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,
				myLIFAssoc,myTrafModel,myTRSCommonData,myTrAssoc };
		// Calls recorded before this line are expectations; calls made after it are checked
		// against them.
		EasyMock.replay(obj);
		String methodUnderTest = "setSMTRXLimitInfoTip";
		try
		{
			Method m = null;
			// The parameter type must be List, as declared, not the ArrayList passed in, or the
			// method lookup fails.
			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[]{List.class}, TrafficUIController.class);
			ReflectionHelper.invokeMethod(m,
					new Object[] { myAllocatedTRXList }, myTrafficUIController);
		}
		catch(NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(InvocationTargetException e)
		{
			// An exception thrown inside the method under test arrives here wrapped.
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Fails if the call recorded to happen once was not made.
		EasyMock.verify(obj);

	}

	public void testLaunchAbisProtectionScreenLaunchInCommissioning(){

		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		// The constructor already got this context; setting the field directly makes the value the
		// method reads explicit.
		setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING);
		setValueOfField("myTrsMainController", myTrsMainController);

		// In commissioning the screen name is the localized message, while the standalone test
		// below expects the plain string "AbisProtection".
		myTrsMainController.launchTransmissionScreen(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_PROTECTION));
		EasyMock.expectLastCall();
		Object[] obj = new Object[] { myTrsMainController};
		EasyMock.replay(obj);

		String methodUnderTest = "launchAbisProtectionScreen";

		try
		{
			Method m = null;

			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[0], TrafficUIController.class);
			ReflectionHelper.invokeMethod(m,
					new Object[0], myTrafficUIController);
		}
		catch(NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(InvocationTargetException e)
		{
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		EasyMock.verify(obj);

	}

	public void testLaunchAbisProtectionScreennLaunchStandalone(){

		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_STANDALONE,myBuilderInstance);
		setValueOfField("myContext", ContextType.LAUNCHED_STANDALONE);
		setValueOfField("myTrsMainController", myTrsMainController);

		myTrsMainController.launchTransmissionScreen("AbisProtection");
		EasyMock.expectLastCall();

		Object[] obj = new Object[] { myTrsMainController};
		EasyMock.replay(obj);

		String methodUnderTest = "launchAbisProtectionScreen";

		try
		{
			Method m = null;

			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[0], TrafficUIController.class);
			ReflectionHelper.invokeMethod(m,
					new Object[0], myTrafficUIController);
		}
		catch(NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(InvocationTargetException e)
		{
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		EasyMock.verify(obj);

	}

	public void testLaunchAbisProtectionScreennInvalidContext(){

		myTrafficUIController = new TrafficUIController(
				ContextType.LAUNCHED_STANDALONE,myBuilderInstance);
		// Nothing is recorded on the mock, so this test expects a null context to lead to no
		// recorded call on the main controller.
		setValueOfField("myContext", null);
		Object[] obj = new Object[] { myTrsMainController};
		EasyMock.replay(obj);
		String methodUnderTest = "launchAbisProtectionScreen";
		try
		{
			Method m = null;

			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[0], TrafficUIController.class);
			ReflectionHelper.invokeMethod(m,
					new Object[0], myTrafficUIController);}
		catch(NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(InvocationTargetException e)
		{
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);

	}

	/**
	 * Replaces myTrafficUIController with a new instance on every call, so fields set on the
	 * previous instance are not seen by the method invoked.
	 */
	private Object invokeMethodReturnObject(String methodName) {
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
		Class ctrlClass = myTrafficUIController.getClass();
		Object object = null;
		try{
			Method m = ReflectionHelper.getMethod(methodName, new Class[0], ctrlClass);
			 object = ReflectionHelper.invokeMethod(m, new Object[0], myTrafficUIController);
		}catch(NoSuchMethodException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}
		catch(InvocationTargetException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch(IllegalAccessException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return object;	
	}

	/**
	 * The field is looked up on the class of myTrafficUIController, not on trafficUIctrl, so
	 * myTrafficUIController must be non-null before this is called.
	 */
	private void setValueOfField(String field,Object value,TrafficUIController trafficUIctrl){
		Class ctrlClass = myTrafficUIController.getClass();

		try{
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(trafficUIctrl, value);
		}
		catch(SecurityException e1){

			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		catch(IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Precondition: myTrafficUIController must already be constructed. getDeclaredField finds only
	 * fields declared in the controller's own class, so an inherited field fails the test here.
	 */
	private void setValueOfField(String field,Object value){
		Class ctrlClass = myTrafficUIController.getClass();
		try{
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myTrafficUIController, value);
		}
		catch(SecurityException e1){

			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Unexpected Exception Thrown" + e1);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		catch(IllegalArgumentException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e) {
			fail("Unexpected Exception Thrown" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(Exception e) {
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

}
