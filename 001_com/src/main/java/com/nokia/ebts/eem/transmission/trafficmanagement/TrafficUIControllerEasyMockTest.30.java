package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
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
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

// Tests for the Abis protection TRX limit handling and the SM TRX limit info tip of
// TrafficUIController, using EasyMock mocks and reflection to call the methods under test.
public class TrafficUIControllerEasyMockTest extends TestCase {
	private TrafficUIController myTrafficUIController = null;
	TrafficUIController.TrafficUIControllerBuilder myBuilderInstance=null;
	TrafficModel myTrafModel=null ;
	TransmissionBaseController myTrsMainController =null;
	CommonPDHAllocationController commonPDHCtrl =null;
	TrafficUI myTrafUI=null;
	SCFModelInstanceHandler mySCFModelInstHandler=null;
	LineInterfaceAssociations myLIFAssoc	;
	AbisTerminationUIController abistermCtrl=null;
	TrafficAssociations myTrAssoc=null;
	TRSCommonData myTRSCommonData= null ;
	BTSParamInfoInterface myBtsParamInfoInterface = null ;
	
	/**
	 * Test case for method handleAbisProtectionTRXLimitReached() of 
	 * TrafficUIController in case Allocated TRX Count >= protected TRX Limit
	 */
	public void testHandleAbisProtectionTRXLimitReachedLimitExceeded () {
		myTrafficUIController = new  TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		setValueOfField("protectedTrxsLimit", 24);
		
		AbisMappingmo myMo = new AbisMappingmo();
		// The association returns an empty list, while the allocated count is stubbed to 24
		// separately.
		ArrayList allocTRXList=new ArrayList();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		// Stubbed to the same value as protectedTrxsLimit, so this covers the boundary where the
		// count reaches the limit exactly.
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		// anyTimes lets verify pass whether or not the method makes these calls.
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
		myTRSCommonData.setAllocatedTRXCount(0);
		EasyMock.expectLastCall().anyTimes();
		// Replay the mock object
		Object[] obj = {myTrsMainController , commonPDHCtrl, myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,myTrafModel,myTRSCommonData,myTrAssoc, myBtsParamInfoInterface};
		// Every mock must be in replay state before the call. A mock left in record state would
		// record the method's calls instead of checking them.
		EasyMock.replay(obj);

		final String methodUnderTest = "handleAbisProtectionTRXLimitReached";
		try 
		{
			Method m = null;      
			// The method is looked up by name with an empty parameter list. Renaming it or adding
			// parameters makes this test fail through NoSuchMethodException instead of a compile
			// error.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], TrafficUIController.class);
			ReflectionHelper.invokeMethod(m, new Object[0], myTrafficUIController);
		} catch (final NoSuchMethodException e) 
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) 
		{
			fail("Unable to invoke method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Verify the mock object
		EasyMock.verify(obj);
	}

	/**
	 * Test case for method handleAbisProtectionTRXLimitReached() of 
	 * TrafficUIController in case Allocated TRX Count <= protected TRX Limit
	 */
	public void testHandleAbisProtectionTRXLimitReachedLimitNotExceeded () {
		myTrafficUIController = new  TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		setValueOfField("protectedTrxsLimit", 24);
		// This overload names the controller as the target object explicitly.
		setValueOfField("myBtsParamInfoInterface", myBtsParamInfoInterface, myTrafficUIController);
		EasyMock.expect(myBtsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.ME).anyTimes();
		AbisMappingmo myMo = new AbisMappingmo();
		ArrayList allocTRXList=new ArrayList();
		// Called while the mocks are still recording, so this records an expected call instead of
		// setting a value. allocTRXList is empty, so it expects setAllocatedTRXCount(0) exactly
		// once, and verify fails if the method does not make that call.
		myTRSCommonData.setAllocatedTRXCount(allocTRXList.size());
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		// The count still equals the limit of 24. What differs from the exceeded case is that Abis
		// protection is not configured, and the label is then expected to be hidden.
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_NOT_CONFIGURED).anyTimes();
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(false);
		EasyMock.expectLastCall().anyTimes();
		
		// Replay the mock object
		Object[] obj = {myTrsMainController , commonPDHCtrl, myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc,myTrafModel,myTRSCommonData,myTrAssoc, myBtsParamInfoInterface};
		EasyMock.replay(obj);

		final String methodUnderTest = "handleAbisProtectionTRXLimitReached";
		try 
		{
			Method m = null;      
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], TrafficUIController.class);
			ReflectionHelper.invokeMethod(m, new Object[0], myTrafficUIController);
		} catch (final NoSuchMethodException e) 
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) 
		{
			fail("Unable to invoke method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Verify the mock object
		EasyMock.verify(obj);
	}
	
	/**
	 * Ten TRXs stay below both SM limits (18 and 36), so no showTRXLimitInfoIcon call is recorded
	 * for this case.
	 */
	public void testSetSMTRXLimitInfoTipLimitNotCrossed () {
		myTrafficUIController = new  TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
		for( int i=0;i<10;i++)
		{
			try {
				// IDs are built from "0" upward. getTsc is declared to throw EMException, which
				// fails the test here.
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				fail(" Unexpected Exception");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
		ArrayList<SystemModuleLimit> smBoxList = new ArrayList<SystemModuleLimit>();
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMB,18));
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMC,36));
		
		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		setValueOfField("protectedTrxsLimit", 24);
		setValueOfField("mySMBoxList", smBoxList);
		setValueOfField("myEMState", EMState.OFFLINE);
		
		AbisMappingmo myMo = new AbisMappingmo();
		ArrayList allocTRXList=new ArrayList();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		// The Abis protection expectations are all anyTimes, so verify does not require them in
		// the SM tip tests.
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		// Replay the mock object
		Object[] obj = {myTrsMainController , commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
				myLIFAssoc, myTrafModel, myTRSCommonData, myTrAssoc};
		EasyMock.replay(obj);

		final String methodUnderTest = "setSMTRXLimitInfoTip"; 
		try 
		{
			Method m = null;      
			// The lookup uses List.class as the declared parameter type, and the ArrayList is
			// passed as the single argument.
			m = ReflectionHelper.getMethod(methodUnderTest,new Class<?>[] { List.class }, TrafficUIController.class);
			ReflectionHelper.invokeMethod(m, new Object[]{myAllocatedTRXList}, myTrafficUIController);
		} catch (final NoSuchMethodException e) 
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) 
		{
			fail("Unable to invoke method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Verify the mock object
		EasyMock.verify(obj);
	}
	
	/**
	 * Twenty TRXs cross the ESMB limit of 18 only.
	 */
	public void testSetSMTRXLimitInfoTipLimitCrossedForSingleSM () {
		myTrafficUIController = new  TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
		for( int i=0;i<20;i++)
		{
			try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				fail(" Unexpected Exception");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
		ArrayList<SystemModuleLimit> smBoxList = new ArrayList<SystemModuleLimit>();
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMB,18));
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMC,36));
		
		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		setValueOfField("protectedTrxsLimit", 24);
		setValueOfField("mySMBoxList", smBoxList);
		setValueOfField("myEMState", EMState.OFFLINE);
		
		AbisMappingmo myMo = new AbisMappingmo();
		ArrayList allocTRXList=new ArrayList();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		
		// The expected text names ESMB alone because 20 TRXs exceed its limit of 18 but not ESMC's
		// 36. The number is 19, one above the crossed limit.
		myTrafUI.showTRXLimitInfoIcon(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_MESSAGE, "ESMB", Integer.toString(19)));
		// Without anyTimes this expects exactly one call with exactly this string, so verify fails
		// if the tip is not shown or its text differs.
		EasyMock.expectLastCall();
		// Replay the mock object
		Object[] obj = {myTrsMainController , commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
				myLIFAssoc, myTrafModel, myTRSCommonData, myTrAssoc};
		EasyMock.replay(obj);

		final String methodUnderTest = "setSMTRXLimitInfoTip"; 
		try 
		{
			Method m = null;      
			m = ReflectionHelper.getMethod(methodUnderTest,new Class<?>[] { List.class }, TrafficUIController.class);
			ReflectionHelper.invokeMethod(m, new Object[]{myAllocatedTRXList}, myTrafficUIController);
		} catch (final NoSuchMethodException e) 
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) 
		{
			fail("Unable to invoke method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Verify the mock object
		EasyMock.verify(obj);
	}
	
	/**
	 * Twenty-six TRXs cross both the ESMB limit of 18 and the ESMA limit of 24.
	 */
	public void testSetSMTRXLimitInfoTipLimitCrossedForTwoSM () {
		myTrafficUIController = new  TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
		ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
		for( int i=0;i<26;i++)
		{
			try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				fail(" Unexpected Exception");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
		ArrayList<SystemModuleLimit> smBoxList = new ArrayList<SystemModuleLimit>();
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMB,18));
		smBoxList.add(new SystemModuleLimit(UnitTypeTSC.ESMA,24));
		
		setValueOfField("myTRSCommonData", myTRSCommonData);
		setValueOfField("myTrafficAssoc", myTrAssoc);
		setValueOfField("myTrafficModel", myTrafModel);
		setValueOfField("myTrafficUI", myTrafUI);
		setValueOfField("protectedTrxsLimit", 24);
		setValueOfField("mySMBoxList", smBoxList);
		setValueOfField("myEMState", EMState.OFFLINE);
		
		AbisMappingmo myMo = new AbisMappingmo();
		ArrayList allocTRXList=new ArrayList();
		EasyMock.expect(myTrafModel.getDisplayAbisMappingMo()).andReturn(myMo).anyTimes();
		EasyMock.expect(myTrAssoc.getAllocatedSignalTrxID(myMo)).andReturn(allocTRXList).anyTimes();
		EasyMock.expect(myTRSCommonData.getAllocatedTRXCount()).andReturn(24).anyTimes();
		EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
		myTrafUI.setVisibleTRXLimitInfoIconLbl(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafUI.setVisibleAbisProtLimitInfoLabel(true);
		EasyMock.expectLastCall().anyTimes();
		
		// All 26 TRXs cross both limits, so the general message is expected. It lists ESMA before
		// ESMB even though ESMB was added to the list first. The number is 25, one above the
		// larger crossed limit of 24.
		myTrafUI.showTRXLimitInfoIcon(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_GENERAL_MSG, "ESMA and ESMB", Integer.toString(25)));
		EasyMock.expectLastCall();
		// Replay the mock object
		Object[] obj = {myTrsMainController , commonPDHCtrl, myTrafUI, abistermCtrl, mySCFModelInstHandler,
				myLIFAssoc, myTrafModel, myTRSCommonData, myTrAssoc};
		EasyMock.replay(obj);

		final String methodUnderTest = "setSMTRXLimitInfoTip"; 
		try 
		{
			Method m = null;      
			m = ReflectionHelper.getMethod(methodUnderTest,new Class<?>[] { List.class }, TrafficUIController.class);
			ReflectionHelper.invokeMethod(m, new Object[]{myAllocatedTRXList}, myTrafficUIController);
		} catch (final NoSuchMethodException e) 
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final InvocationTargetException e) 
		{
			fail("Unable to invoke method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (final IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " +
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// Verify the mock object
		EasyMock.verify(obj);
	}
}
