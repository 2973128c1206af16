/*
 * Unit tests for CommonPDHAllocationController that build the controller through its
 * builder-taking constructor using EasyMock class-extension mocks, then drive updateAllocation and
 * isPWMapConflictWithAbisAllocation against recorded expectations. setUp records the builder's
 * three getter calls and replays only the builder. It then constructs the controller reflectively
 * and verifies that those getters were used. The allocation and validation mocks stay in record
 * state, so each test adds its own expectations before replaying them. Each test clears
 * VectorAppender just before the call under test, so only that call's log output is checked.
 */
package com.nokia.ebts.eem.transmission.commonallocations;

import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValRes;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

public class CommonPDHAllocationControllerEasyMockTest extends EMTest {
	    
	/**
	 * Mock handed to the controller as its active allocation; the update tests record
	 * updateAllocation on it and pass it to getConflicts.
	 */
	private CommonPDHAllocation myActiveAllocationsStub = null;	
	/**
	 * Mock returned by the builder's inactive-allocation getter; no test records or replays calls
	 * on it.
	 */
	private CommonPDHAllocation myInactiveAllocationsStub = null;
	private CommonPDHAllocationController  commonPDHAllocationController;
	private CommonPDHAllocationController.CommonPDHAllocationControllerBuilder myBuilderStub;
	/**
	 * Validation mock on which the update tests record getConflicts and getErrControllerList
	 * answers.
	 */
	private ConflictValidation  myConflictValidationStub;
	
	@Override
	protected void setUp() throws Exception {
		// super.setUp runs first so EMTest's own fixture handling happens before the mocks are
		// built.
		super.setUp();
		
		  // Each getter is expected once by default, so the verify call below fails unless the
		  // constructor calls each of the three.
		  myBuilderStub = createMock(CommonPDHAllocationController.CommonPDHAllocationControllerBuilder.class);
		  myActiveAllocationsStub =createMock(CommonPDHAllocation.class);	
		  myInactiveAllocationsStub = createMock(CommonPDHAllocation.class);
		  myConflictValidationStub = createMock(ConflictValidation.class);
		  expect(myBuilderStub.getActiveCommonPDHAllocation()).andReturn(myActiveAllocationsStub);
		  expect(myBuilderStub.getInactiveCommonPDHAllocation()).andReturn(myInactiveAllocationsStub);
		  expect(myBuilderStub.getConflictValidation()).andReturn(myConflictValidationStub);
			
			Object[] myStubs = new Object[] { myBuilderStub};
			// Only the builder is replayed; the other mocks stay in record state so individual
			// tests can still add expectations to them.
			replay(myStubs);
			
			 createCommonPDHAllocationControllerInstance();
			    verify(myStubs);	
		
		
	}
	   @Override
	  protected void tearDown() throws Exception {
		super.tearDown();
		// Releases the mocks and controller so nothing from one test stays reachable through this
		// instance.
		myBuilderStub = null;
		myActiveAllocationsStub =null;	
		myInactiveAllocationsStub=null;
		myConflictValidationStub=null;
		commonPDHAllocationController = null;
	}
	/// Test  Methods Starts here
	/**
     * Testing that error message is logged when null parameter is passed
     */
    public void testUpdateAllocationPseudoWireConfigmoWithNullParameter() {
    	// Null parameter for PseudoWireConfigmo
    	PseudoWireConfigmo pwConfigMo = null;
    	// Clearing first means the ERROR check sees only messages from the call below.
    	VectorAppender.clearAppender();
    	commonPDHAllocationController.updateAllocation(pwConfigMo);
    	// The controller must report null input as an ERROR log entry; an exception would escape
    	// and error the test instead.
    	assertTrue("Error Message not  Logged ", VectorAppender.hasMessage(Level.ERROR));
       
    }
    
    /**
     * Testing that no error message is logged when the validation succeeds
     */
    public void testUpdateAllocationPseudoWireConfigmo() {
    	PseudoWireConfigmo pwConfigMo = new PseudoWireConfigmo();
    	String payloadMap="10011111000000000000000000000000";
    	PWSettingsItem pwSettingItem = new PWSettingsItem();
        pwSettingItem.setJitterbufferSize(2400);
        pwSettingItem.setLocalUDPPort(3455);
        pwSettingItem.setPwID(PWIDType.PSEUDO_WIRE_1);
        pwSettingItem.setPwInUse(PWInUseType.PW_INUSE_YES);
        pwSettingItem.setRemoteUDPPort(3456);
        pwSettingItem.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.FIFTEEN);
        pwSettingItem.setPwToE1TimeslotMap(payloadMap);
        ConflictValRes valResult = createMock(ConflictValRes.class);
        // Calling the void method while the mock is in record state records it, and expectLastCall
        // marks it with the default count of exactly one call.
        myActiveAllocationsStub.updateAllocation(pwConfigMo);
        expectLastCall();
        // This only matches if the controller passes the active allocation to getConflicts, not
        // the inactive one.
        expect(myConflictValidationStub.getConflicts(myActiveAllocationsStub)).andReturn(valResult);
        expect(myConflictValidationStub.getErrControllerList()).andReturn(new ArrayList<>());
        // anyTimes lets the controller read the status zero or more times, while every other
        // expectation here must occur exactly once.
        expect(valResult.getValidationResult()).andReturn(ResultType.VALRES_SUCCESS).anyTimes();
        // A success status with a null conflict array is the no-conflict case, which must finish
        // without an ERROR log.
        expect(valResult.getConflictsInfo()).andReturn(null);
        Object[] obj = {myActiveAllocationsStub,myConflictValidationStub,valResult};
        replay(obj);
        VectorAppender.clearAppender();
        commonPDHAllocationController.updateAllocation(pwConfigMo);
        assertFalse("Error Message  Logged ", VectorAppender.hasMessage(Level.ERROR));
        // verify fails if any once-only expectation above was not met, such as updateAllocation
        // never reaching the active allocation.
        verify(obj);
    	
    }
    
    public void testUpdateAllocationPseudoWireConfigmoVALRES_FAILURE() {
    	PseudoWireConfigmo pwConfigMo = new PseudoWireConfigmo();
    	String payloadMap="10011111000000000000000000000000";
    	PWSettingsItem pwSettingItem = new PWSettingsItem();
        pwSettingItem.setJitterbufferSize(2400);
        pwSettingItem.setLocalUDPPort(3455);
        pwSettingItem.setPwID(PWIDType.PSEUDO_WIRE_1);
        pwSettingItem.setPwInUse(PWInUseType.PW_INUSE_YES);
        pwSettingItem.setRemoteUDPPort(3456);
        pwSettingItem.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.FIFTEEN);
        pwSettingItem.setPwToE1TimeslotMap(payloadMap);
        ConflictValRes valResult = createMock(ConflictValRes.class);
        ConflictInfo[] allConflicts = new ConflictInfo[1];
        allConflicts[0] = createMock(ConflictInfo .class);
        // Writes the controller's private context field through reflection so the failure path
        // runs with the active-bank context.
        setField("myConflictUIContext",commonPDHAllocationController.getClass(),commonPDHAllocationController,ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        myActiveAllocationsStub.updateAllocation(pwConfigMo);
        expectLastCall();
        expect(myConflictValidationStub.getConflicts(myActiveAllocationsStub)).andReturn(valResult);
        expect(myConflictValidationStub.getErrControllerList()).andReturn(new ArrayList<>());
        // With a failure status, the controller goes on to read the conflict array, which has one
        // entry here.
        expect(valResult.getValidationResult()).andReturn(ResultType.VALRES_FAILURE).anyTimes();
        expect(valResult.getConflictsInfo()).andReturn(allConflicts);
        Object[] obj = {myActiveAllocationsStub,myConflictValidationStub,valResult};
        replay(obj);
        VectorAppender.clearAppender();
        commonPDHAllocationController.updateAllocation(pwConfigMo);
        assertFalse("Error Message  Logged ", VectorAppender.hasMessage(Level.ERROR));
        verify(obj);
    	
    }
    
    public void testIsPWMapConflictWithAbisAllocationForTrue() {
    	 new PseudoWireConfigmo();
    	String payloadMap="10011111000000000000000000000000";
    	PWSettingsItem pwSettingItem = new PWSettingsItem();
        pwSettingItem.setJitterbufferSize(2400);
        pwSettingItem.setLocalUDPPort(3455);
        pwSettingItem.setPwID(PWIDType.PSEUDO_WIRE_1);
        pwSettingItem.setPwInUse(PWInUseType.PW_INUSE_YES);
        pwSettingItem.setRemoteUDPPort(3456);
        pwSettingItem.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.FIFTEEN);
        pwSettingItem.setPwToE1TimeslotMap(payloadMap);
        ConflictValRes valResult = createMock(ConflictValRes.class);
        SignalInfo signalInfo = createMock(SignalInfo.class);
        SignalInfo signalInfo2 = createMock(SignalInfo.class);
        ConflictInfo[] allConflicts = new ConflictInfo[1];
        allConflicts[0] = createMock(ConflictInfo .class);
        // Only signal one is stubbed: with NO_PWE_PAYLOAD on the first signal the controller must
        // return true without asking for signal two, because an unrecorded getSignalTwo on the
        // replayed conflict mock would throw.
        expect(valResult.getConflictsInfo()).andReturn(allConflicts);
        expect(allConflicts[0].getSignalOne()).andReturn(signalInfo);
        expect(signalInfo.getSignalType()).andReturn(SignalType.NO_PWE_PAYLOAD);
        expect(signalInfo2.getSignalType()).andReturn(SignalType.NO_PWE_PAYLOAD);
        
        Object[] obj = {valResult,allConflicts[0],signalInfo};
        replay(obj);
        VectorAppender.clearAppender();
    	// Traced: one conflict, signal one NO_PWE_PAYLOAD, so the expected result is true.
    	boolean result = commonPDHAllocationController.isPWMapConflictWithAbisAllocation(valResult);
    	assertFalse("Error Message  Logged ", VectorAppender.hasMessage(Level.ERROR));
    	assertTrue("The return value is not true ", result);
    	verify(obj);
    }
    
    public void testIsPWMapConflictWithAbisAllocationForFalse() {
   	 new PseudoWireConfigmo();
   	String payloadMap="10011111000000000000000000000000";
   	PWSettingsItem pwSettingItem = new PWSettingsItem();
       pwSettingItem.setJitterbufferSize(2400);
       pwSettingItem.setLocalUDPPort(3455);
       pwSettingItem.setPwID(PWIDType.PSEUDO_WIRE_1);
       pwSettingItem.setPwInUse(PWInUseType.PW_INUSE_YES);
       pwSettingItem.setRemoteUDPPort(3456);
       pwSettingItem.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.FIFTEEN);
       pwSettingItem.setPwToE1TimeslotMap(payloadMap);
       ConflictValRes valResult = createMock(ConflictValRes.class);
       SignalInfo signalInfo = createMock(SignalInfo.class);
       SignalInfo signalInfo2 = createMock(SignalInfo.class);
       ConflictInfo[] allConflicts = new ConflictInfo[1];
       allConflicts[0] = createMock(ConflictInfo .class);
       expect(valResult.getConflictsInfo()).andReturn(allConflicts);
       // Both signals are recorded here, so verify confirms that the controller read signal one
       // and signal two before answering.
       expect(allConflicts[0].getSignalOne()).andReturn(signalInfo);
       expect(allConflicts[0].getSignalTwo()).andReturn(signalInfo2);
       // With FREE on both signals of the single conflict, the expected result is false.
       expect(signalInfo.getSignalType()).andReturn(SignalType.FREE);
       expect(signalInfo2.getSignalType()).andReturn(SignalType.FREE);
       
       Object[] obj = {valResult,allConflicts[0],signalInfo,signalInfo2};
       replay(obj);
       VectorAppender.clearAppender();
   	boolean result = commonPDHAllocationController.isPWMapConflictWithAbisAllocation(valResult);
   	assertFalse("Error Message  Logged ", VectorAppender.hasMessage(Level.ERROR));
   	assertFalse("The return value is not false ", result);
   	verify(obj);
    }
    
	public void createCommonPDHAllocationControllerInstance() {
		try {
			// Looks up the constructor taking the builder class and invokes it with the builder
			// mock; that call is where setUp's recorded getter calls must happen.
			Constructor cnstr = ReflectionHelper.getConstructor(
				new Class[] { CommonPDHAllocationController.CommonPDHAllocationControllerBuilder.class}, CommonPDHAllocationController.class);
			try {
				this.commonPDHAllocationController = (CommonPDHAllocationController) cnstr.newInstance(myBuilderStub);
			} catch (IllegalArgumentException e) {
				 EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalArgumentException occured");	
			} catch (InstantiationException e) {
				 EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InstantiationException occured");
			} catch (IllegalAccessException e) {
				 EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalAccessException occured");
			} catch (InvocationTargetException e) {
				 EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InvocationTargetException occured");
			}
		} catch (SecurityException e) {
			 EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" SecurityException occured");
		} catch (NoSuchMethodException e) {
			 EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" NoSuchMethodException occured");
		}catch (Exception ex)
		{
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			fail("Exception occured ");
		}
	}

	private void setField(String strFieldName, Class fromClass,
			Object inObject, Object value) {
		boolean result = false;
		try {
			// getField has already made the field accessible; set then writes the value into
			// inObject and throws IllegalArgumentException if the value's type does not fit the
			// field.
			getField(strFieldName, fromClass).set(inObject, value);
			result = true;
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal argument setting private field: " + strFieldName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access setting private field: " + strFieldName);
		}

		if (!result) {
			fail(strFieldName + " Not found ");
		}
	}

	private Field getField(String strFieldName, Class fromClass) {
		Field theField = null;
		try {
			// getDeclaredField sees only fields declared on fromClass itself, not inherited ones,
			// so fromClass must be the class that declares the field.
			theField = fromClass.getDeclaredField(strFieldName);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security exception accessing private field: " + strFieldName);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such method accessing private field: " + strFieldName);
		}
		assertNotNull("Getting field " + strFieldName + " failed");
		// Without setAccessible, set would throw IllegalAccessException on the controller's
		// private fields.
		theField.setAccessible(true);

		return theField;

	}

}
