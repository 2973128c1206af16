package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * It contains the TrafficUIController test cases with easy mocking.
 *
 */
public class TrafficUIControllerEasyMockTest extends TestCase {

    /**
     * holds the object of TrafficUIController
     */
    private TrafficUIController myTrafficUIController = null;

    /**
     * holds object of TrafficUIControllerBuilder.
     */
    TrafficUIController.TrafficUIControllerBuilder myBuilderInstance = null;

    /**
     * holds object of TRSCommonData.
     */
    TRSCommonData myTRSCommonData = null;

    /**
     * Test the method {@link TrafficUIController#getTRXCount()}  with 
     * valid inputs.
     */
    public void testGetTRXCountForESMC() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
        		                                        myBuilderInstance);
        // Fields are set by name through reflection; renaming myEMState in TrafficUIController
        // breaks this line at run time.
        setValueOfField("myEMState", EMState.LOCALLY_ONLINE);
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        ArrayList<SystemModuleLimit> smLimitList = new ArrayList<SystemModuleLimit>();
        
        // This limit of 36 is the value the assertion below expects back from getTRXCount.
        SystemModuleLimit esmcLimit = new SystemModuleLimit(UnitTypeTSC.ESMC,36);
        smLimitList.add(esmcLimit);

        try {
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andReturn(
                    myBTSModelInterface);
        } catch (EMException e1) {
            fail("Unexpected Exception");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        // Without anyTimes this call must happen exactly once, or verify fails.
        EasyMock.expect(myBTSModelInterface.getSystemModule()).andReturn(esmxObject);
        // anyTimes lets the limit list be read any number of times, including never, without
        // failing verify.
        EasyMock.expect(esmxObject.getSystemModuleLimitList()).andReturn(smLimitList).anyTimes();

        Object[] obj = { myBTSModelInterface, esmxObject,
                myBuilderInstance };
        // All three mocks are switched to replay together, so each one is checked by the verify
        // call at the end.
        EasyMock.replay(obj);
        String methodUnderTest = "getTRXCount";
        int trxCount = 0;
        Method m = null;
        try {
            // The method is looked up by name with no parameter types, so renaming it or adding
            // parameters breaks this test at run time, not at compile time.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], TrafficUIController.class);
            // The reflective call returns a boxed Integer, which is unboxed for the comparison.
            trxCount = ((Integer)ReflectionHelper.invokeMethod(m, new Object[0], myTrafficUIController)).intValue();
        } catch (NoSuchMethodException e) {
            fail("No such method.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Method not Invoked.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The 36 matches the ESMC limit placed in the list above.
        assertEquals("Not equal to expected ESMC TRX count", 36, trxCount);
        // Fails if any recorded call without anyTimes was not made.
        EasyMock.verify(obj);
    }

    /**
     * Test the method {@link TrafficUIController#getTRXCount()}  with 
     * invalid inputs.
     */
    public void testGetTRXCountForException() {
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
                                                        myBuilderInstance);
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        ArrayList<SystemModuleLimit> smLimitList = new ArrayList<SystemModuleLimit>();
        SystemModuleLimit esmcLimit = new SystemModuleLimit(UnitTypeTSC.ESMC,36);
        smLimitList.add(esmcLimit);
        try {
            // andThrow makes the dispatcher lookup raise EMException with NULL_PARAM_ERROR_CODE
            // once the mocks are replayed, not while recording.
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andThrow(new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE));
        } catch (EMException e1) {
                 assertEquals("Exception not matched with throwed exception",EMErrorCodes.NULL_PARAM_ERROR_CODE,
                		 e1.getCode());
                 EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        Object[] obj = { myBTSModelInterface, esmxObject,myBuilderInstance };
        EasyMock.replay(obj);
        String methodUnderTest = "getTRXCount";
        int trxCount = 0;
        Method m = null;
        try {
        	m = ReflectionHelper.getMethod(methodUnderTest, new Class[0], TrafficUIController.class);
            trxCount = ((Integer)ReflectionHelper.invokeMethod(m, new Object[0], myTrafficUIController)).intValue();
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The count is expected to be 36 even though the dispatcher lookup throws during replay.
        assertEquals("TRX count is not supposed to be initialized", 36, trxCount);
        EasyMock.verify(obj);
    }
    
    /**
     * Test the method {@link TrafficUIController#getTRXCount()}  with 
     * Null System module List.
     */
    public void testGetTRXCountForNullSMList() {
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        
        try {
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andReturn(
                    myBTSModelInterface);
        } catch (EMException e1) {
            fail("Unexpected Exception");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Only the limit list is recorded here, as null and for any number of calls; a default
        // EasyMock mock throws on any call that was not recorded.
        EasyMock.expect(esmxObject.getSystemModuleLimitList()).andReturn(null).anyTimes();
            
        Object[] obj = { myBTSModelInterface, esmxObject,
                myBuilderInstance };
        EasyMock.replay(obj);
        String methodUnderTest = "getTRXCount";
        int trxCount = 0;
        // The result is cast to Integer and unboxed for the comparison.
        trxCount = ((Integer) invokeMethodReturnObject(methodUnderTest)).intValue();
        assertEquals("Not equal to expected AbisTRX count", 36, trxCount);
        EasyMock.verify(obj);
    }
    
    /**
     * Test the method {@link TrafficUIController#getProtectedTRXCount()} with
     * valid inputs.
     */
    public void testGetProtectedTRXCount(){
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        
        try {
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andReturn(
                    myBTSModelInterface);
        } catch (EMException e1) {
            fail("Unexpected Exception");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        EasyMock.expect(myBTSModelInterface.getSystemModule()).andReturn(esmxObject);
        // Each of these two calls is expected exactly once; the empty limit list means the 24 must
        // come from getAbisProtectedTRXCount.
        EasyMock.expect(esmxObject.getAbisProtectedTRXCount()).andReturn(24);
        EasyMock.expect(esmxObject.getSystemModuleLimitList()).andReturn(new ArrayList<SystemModuleLimit>());
        Object[] obj = { myBTSModelInterface, esmxObject,
                myBuilderInstance };
        EasyMock.replay(obj);
        String methodUnderTest = "getProtectedTRXCount";
        int trxCount=0;
        // The result is cast to Integer and unboxed for the comparison.
        trxCount = ((Integer) invokeMethodReturnObject(methodUnderTest)).intValue();
        assertEquals("Not equal to expected Abisprotected TRX count", 24, trxCount);
        EasyMock.verify(obj);
        
    }    

    /**
     * Test the method {@link TrafficUIController#getProtectedTRXCount()} with null
     * System Module List.
     */
    public void testGetProtectedTRXCountForNullSMList(){
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        
        try {
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andReturn(
                    myBTSModelInterface);
        } catch (EMException e1) {
            fail("Unexpected Exception");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        EasyMock.expect(myBTSModelInterface.getSystemModule()).andReturn(esmxObject);
        // The limit list is returned as null and must be read exactly once.
        EasyMock.expect(esmxObject.getSystemModuleLimitList()).andReturn(null);
        Object[] obj = { myBTSModelInterface, esmxObject,
                myBuilderInstance };
        EasyMock.replay(obj);
        String methodUnderTest = "getProtectedTRXCount";
        int trxCount=0;
        trxCount = ((Integer) invokeMethodReturnObject(methodUnderTest)).intValue();
        // With a null limit list the protected count is expected to be 0, while getTRXCount with a
        // null list is expected to give 36.
        assertEquals("Not equal to expected Abisprotected TRX count", 0, trxCount);
        EasyMock.verify(obj);
        
    }

    /**
     * Test the method {@link TrafficUIController#getProtectedTRXCount()} with
     * invalid inputs.
     */
    public void testGetProtectedTRXCountForException(){
        BaseStationModelDispatcher myBTSModelInterface = EasyMock.createMock(BaseStationModelDispatcher.class);
        ESMx esmxObject = EasyMock.createMock(ESMx.class);
        
        try {
            EasyMock.expect(myBuilderInstance.getBTSModelDispatcherInstance()).andThrow(new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE));
        } catch (EMException e1) {
                 assertEquals("Exception not matched with throwed exception",EMErrorCodes.NULL_PARAM_ERROR_CODE,
                		 e1.getCode());
                 EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        Object[] obj = { myBTSModelInterface, esmxObject,myBuilderInstance };
        EasyMock.replay(obj);
        String methodUnderTest = "getProtectedTRXCount";
        // No return value is checked; the test passes if the call completes and verify finds every
        // recorded call made.
        invokeMethodReturnObject(methodUnderTest);
        EasyMock.verify(obj);
        
    }  
    
    /**
     * Test the method {@link TrafficUIController#getMaxTRXCount(List)} with
     * valid input
     */
    public void testGetMaxTRXCount(){
        // Calls getMaxTRXCount directly with a prepared list, so no mocks are replayed or verified
        // here.
        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
                                                myBuilderInstance);
        ArrayList<SystemModuleLimit> smLimitList = new ArrayList<SystemModuleLimit>();
        SystemModuleLimit esmcLimit = new SystemModuleLimit(UnitTypeTSC.ESMC,36);
        SystemModuleLimit esmbLimit = new SystemModuleLimit(UnitTypeTSC.ESMB,18);
        smLimitList.add(esmcLimit);
        smLimitList.add(esmbLimit);
        String methodUnderTest = "getMaxTRXCount";
        int trxCount = 0;
        Method m = null;
        try {
            // The lookup uses List.class, so the method must declare its parameter as List; a
            // narrower declared type would give NoSuchMethodException.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{List.class}, TrafficUIController.class);
            trxCount = ((Integer)ReflectionHelper.invokeMethod(m, new Object[]{smLimitList}, myTrafficUIController)).intValue();
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Of the ESMC limit 36 and the ESMB limit 18, the larger value, 36, is expected.
        assertEquals("TRX count is not supposed to be initialized", 36, trxCount);
       
    }    
        
    /**
     * Test the method {@link TrafficUIController#updateDisabledTRXListForAPLimit(List)}  with valid inputs.
     */
    public void testUpdateDisabledTRXListForAPLimitExceeded() {
    	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
    	List<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
    	List<Integer> myDisablTRXList = new ArrayList<Integer>();    	
    	// Creates 24 TRX IDs from the strings "0" to "23".
    	for(int i=0; i<24; i++){
    		try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				 fail(" Unexpected Exception");
                 EMLogger.logError(e.getStackTrace().toString(), e);
			}
    	}
    	// Private state is injected by field name, so these names must match the fields in
    	// TrafficUIController.
    	setValueOfField("myAllocatedTRXList", myAllocatedTRXList);
    	setValueOfField("trxsLimit",36);
    	setValueOfField("protectedTrxsLimit",24);
    	setValueOfField("myTRSCommonData", myTRSCommonData);
    	// anyTimes, because the number of times the protection configuration is read is not fixed
    	// by this test.
    	EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(
    			AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
    	
    	Object[] obj = {myTRSCommonData};
    	EasyMock.replay(obj);
    	  
    	String methodUnderTest = "updateDisabledTRXListForAPLimit";
    	
	    Method m = null;
	    try {
	        // The parameter type must be List for this lookup to succeed.
	        m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{List.class}, TrafficUIController.class);
	        ReflectionHelper.invokeMethod(m, new Object[]{myDisablTRXList},myTrafficUIController);
        } catch (SecurityException e1) {
            fail("Unexpected Exception Thrown" + e1);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalArgumentException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unexpected Exception Thrown" + e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
		    // InvocationTargetException and NoSuchMethodException are only logged here, so the
		    // outcome of this test rests on the assertions that follow.
		    EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
		    EMLogger.logError(e.getStackTrace().toString(), e);
		}
    	// With 24 TRXs allocated, a protected limit of 24 and a TRX limit of 36, the TRX numbers
    	// 25 to 36 (12 entries) are expected to be disabled; only the first, a middle and the last
    	// of that range are checked.
    	assertTrue("disabled TRX list must contain TRX from 25 to 36",myDisablTRXList.contains(25));
    	assertTrue("disabled TRX list must contain TRX from 25 to 36",myDisablTRXList.contains(29));
    	assertTrue("disabled TRX list must contain TRX from 25 to 36",myDisablTRXList.contains(36));
    	EasyMock.verify(obj);
    	
    }

    /**
     * Test the method {@link TrafficUIController#updateDisabledTRXListForAPLimit(List)}  with valid inputs.
     */
    public void testUpdateDisabledTRXListForAPLimitNotExceeded() {
    	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
    	ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
    	ArrayList<Integer> myDisablTRXList = new ArrayList<Integer>();    	
    	// Creates 20 TRX IDs from the strings "0" to "19".
    	for(int i=0; i<20; i++){
    		try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				 fail(" Unexpected Exception");
                 EMLogger.logError(e.getStackTrace().toString(), e);
			}
    	}
    	setValueOfField("myAllocatedTRXList", myAllocatedTRXList);
    	setValueOfField("trxsLimit",36);
    	setValueOfField("protectedTrxsLimit",24);
    	setValueOfField("myTRSCommonData", myTRSCommonData);
    	EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(
    			AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
    	
    	Object[] obj = {myTRSCommonData};
    	EasyMock.replay(obj);
    	  
    	String methodUnderTest = "updateDisabledTRXListForAPLimit";
    	
	    Method m = null;
	    try {
	        m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{List.class}, TrafficUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[]{myDisablTRXList},myTrafficUIController);
	    } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    	// 20 allocated TRXs stay below the protected limit of 24, so nothing may be added to the
    	// disabled list.
    	assertEquals("disabled TRX list must contain no TRX ",0 , myDisablTRXList.size());
    	EasyMock.verify(obj);
    	
    }

    /**
     * Test the method {@link TrafficUIController#updateDisabledTRXListForAPLimit(List)}  with an invalid TRX limit.
     */
    public void testUpdateDisabledTRXListForAPLimitForException() {
    	myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,myBuilderInstance);
    	ArrayList<SignalTrxIDType> myAllocatedTRXList = new ArrayList<SignalTrxIDType>();
    	ArrayList<Integer> myDisablTRXList = new ArrayList<Integer>();    	
    	// Creates 28 TRX IDs from the strings "0" to "27".
    	for(int i=0; i<28; i++){
    		try {
				myAllocatedTRXList.add(SignalTrxIDType.getTsc(""+i));
			} catch (EMException e) {
				 fail(" Unexpected Exception");
                 EMLogger.logError(e.getStackTrace().toString(), e);
			}
    	}
    	setValueOfField("myAllocatedTRXList", myAllocatedTRXList);
    	// With 28 allocated against a protected limit of 24, the method must still return
    	// normally; the test makes no assertion on the list, and verify cannot fail because the
    	// only expectation allows any number of calls.
    	setValueOfField("trxsLimit",38);//invalid
    	setValueOfField("protectedTrxsLimit",24);
    	setValueOfField("myTRSCommonData", myTRSCommonData);
    	EasyMock.expect(myTRSCommonData.getAbisProtectionConfiguration()).andReturn(
    			AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED).anyTimes();
    	
    	Object[] obj = {myTRSCommonData};
    	EasyMock.replay(obj);
    	  
    	String methodUnderTest = "updateDisabledTRXListForAPLimit";
    	
	    Method m = null;
	    try {
	        m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{List.class}, TrafficUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[]{myDisablTRXList},myTrafficUIController);
	    } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    	// Checks only that the recorded mock calls were satisfied.
    	EasyMock.verify(obj);
    	
    }
}
