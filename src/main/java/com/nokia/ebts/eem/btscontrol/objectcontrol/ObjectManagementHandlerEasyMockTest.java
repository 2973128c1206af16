package com.nokia.ebts.eem.btscontrol.objectcontrol;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * 
 * This class performs unit testing using easymock for ObjectManagementHandler class
 */
public class ObjectManagementHandlerEasyMockTest extends EMTest{
	
	/**
	 * The builder is in every mocks array, so any builder call a test did not record makes that
	 * test fail.
	 */
	private ObjectManagementHandler.ObjectManagementHandlerBuilder myBuilder = null;
	
	private ObjectManagementHandler objmgt = null;
	
	private TRX trxobj = null;
	
	private LogicalObject logicalObject = null;
	
	private BCF bcf = null;
    
    /**
     * This method sets up mock builder class
     */   
    @Override
    protected void setUp() throws Exception {
    	super.setUp();
    	// Each test gets a fresh builder mock, because every test replays and verifies it, and a
    	// replayed mock cannot take new expectations.
    	myBuilder = (ObjectManagementHandler.ObjectManagementHandlerBuilder)EasyMock.createMock(ObjectManagementHandler.ObjectManagementHandlerBuilder.class);
    }

   /**
    * This method tears down setup created
    */     
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myBuilder = null; 
        objmgt = null;
    }
    
    /*
     * This naming convention followed for testing methods i.e test 
     * (classname to be test + methodname to test +test case in which error is expected to occur) 
     */

    /** 
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */  
	public void testTRXBlockForABIS_STATUS_LOCKED() 
	{
		
		// A TRX-only scenario: no parent lookup is recorded, so the decision must come from the
		// TRX state alone.
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		// Starting at NO_ERROR rather than null still differs from the expected
		// EM_N_BAD_BLOCK_STATE, so a failed invocation cannot satisfy the assertion.
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		// Only the TRX state is recorded and nothing on the builder. For state 2 the method must
		// therefore return without any model lookup, because any other call on these mocks throws
		// and leaves the result unset.
		EasyMock.expect(trxobj.getObjectState()).andReturn(2);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXBlockAllowed";
		try
		{
			// The lookup goes by method name and the TRX parameter type. Renaming the method or
			// changing its parameter ends in the NoSuchMethodException branch, which fails the
			// test.
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			// InvocationTargetException wraps whatever the method under test throws, including the
			// AssertionError a default mock raises on a call that was not recorded. It is only
			// logged here, so validationResult keeps its starting value and the assertion below
			// decides the outcome.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Every expectation recorded without anyTimes must have been used exactly once by now, or
		// verify fails.
		EasyMock.verify(mocks);
		
		assertTrue("State is not EM_N_BAD_BLOCK_STATE", ObjControlErrors.EM_N_BAD_BLOCK_STATE.equals(validationResult));
        
	}
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testTRXBlockForEM_BLOCK()
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		ObjControlErrors validationResult = null;
		// State 17 must give EM_N_BAD_BLOCK_STATE for a block, the same result as state 2, with no
		// model lookup.
		EasyMock.expect(trxobj.getObjectState()).andReturn(17);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXBlockAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		
		assertTrue("State is not EM_N_BAD_BLOCK_STATE", ObjControlErrors.EM_N_BAD_BLOCK_STATE.equals(validationResult));
        
	} 
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testTRXBlockForABIS_STATUS_POWERSAVE()
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		ObjControlErrors validationResult = null;
		// State 5 must give BTS_NACK_BLOCK_SHUTDOWN_STATE for a block, with no model lookup.
		EasyMock.expect(trxobj.getObjectState()).andReturn(5);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXBlockAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		
		assertTrue("State is not BTS_NACK_BLOCK_SHUTDOWN_STATE", ObjControlErrors.BTS_NACK_BLOCK_SHUTDOWN_STATE.equals(validationResult));
        
	} 
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testTRXBlockForABIS_STATUS_SHUTDOWN()
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		ObjControlErrors validationResult = null;
		// State 4 must give BTS_NACK_BLOCK_SHUTDOWN_STATE for a block, the same result as state 5.
		EasyMock.expect(trxobj.getObjectState()).andReturn(4);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXBlockAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		
		assertTrue("State is not BTS_NACK_BLOCK_SHUTDOWN_STATE", ObjControlErrors.BTS_NACK_BLOCK_SHUTDOWN_STATE.equals(validationResult));
        
	}
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testTRXBlockForNULL()
	{
		// The parent BTS is deliberately null so the BCF lookup receives null.
		Sector parentBts = null;
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			// State 0 does not end the block check early; it goes on to the parent lookup.
			EasyMock.expect(trxobj.getObjectState()).andReturn(0);
			// The handler is created while myBuilder is still recording, so only calls made after
			// replay are matched against these expectations. getBtsModelDispatcher must be called
			// exactly once before verify.
			objmgt = new ObjectManagementHandler(myBuilder);
			// parentBts is null here, so getParentBCFof is matched with a null argument. Because
			// the call is expected once, the method must pass the missing sector on to the BCF
			// lookup rather than stop at it.
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			// A null parent BCF with TRX state 0 must yield EM_N_TRX_NOR_CONFIGURED from the block
			// check.
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,modelIf};
		
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXBlockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
        assertTrue("State is not BTS_NACK_BLOCK_SHUTDOWN_STATE", ObjControlErrors.EM_N_TRX_NOR_CONFIGURED.equals(validationResult));
	}
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testTRXBlockForNotNULL()
	{
		// Both parents are mocks here, so the check can reach the parent state comparisons.
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			// TRX state 1 passes the TRX's own state check, so the method goes on to look up both
			// parents.
			EasyMock.expect(trxobj.getObjectState()).andReturn(1);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			// Names may be read any number of times, zero included, so the test holds whether or
			// not the method reads them and however often it does.
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			// The parent BTS is in state 17 and the BCF in state 0, and the result must be
			// EM_N_BAD_BLOCK_OBJ. Because of anyTimes, the test does not fix which parent state is
			// read first, or whether the second one is read at all.
			EasyMock.expect(parentBts.getObjectState()).andReturn(17).anyTimes();
			// BCF state 0 may go unread, since the BTS state 17 already decides the result.
			EasyMock.expect(parentBcf.getObjectState()).andReturn(0).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		
		EasyMock.replay(mocks);
	
		String methodUnderTest = "checkTRXBlockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		
		assertTrue("State is not EM_N_BAD_BLOCK_OBJ", ObjControlErrors.EM_N_BAD_BLOCK_OBJ.equals(validationResult));
        
	}
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXBlockAllowedForParentBTSStateLocked()
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			EasyMock.expect(trxobj.getObjectState()).andReturn(1);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			// Parent BTS state 2 with BCF state 0 must also give EM_N_BAD_BLOCK_OBJ.
			EasyMock.expect(parentBts.getObjectState()).andReturn(2).anyTimes();
			// BCF state 0 may go unread, since the BTS state 2 already decides the result.
			EasyMock.expect(parentBcf.getObjectState()).andReturn(0).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		
		EasyMock.replay(mocks);
	
		String methodUnderTest = "checkTRXBlockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(mocks);
		assertTrue("State is not EM_N_BAD_BLOCK_OBJ", ObjControlErrors.EM_N_BAD_BLOCK_OBJ.equals(validationResult));
        
	}
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXBlockAllowedForParentBCFStateBlock()
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			EasyMock.expect(trxobj.getObjectState()).andReturn(1);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			// Parent BTS state 1 passes, and BCF state 17 must then give EM_N_BAD_BLOCK_OBJ.
			EasyMock.expect(parentBts.getObjectState()).andReturn(1).anyTimes();
			EasyMock.expect(parentBcf.getObjectState()).andReturn(17).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		
		EasyMock.replay(mocks);
	
		String methodUnderTest = "checkTRXBlockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(mocks);
		assertTrue("State is not EM_N_BAD_BLOCK_OBJ", ObjControlErrors.EM_N_BAD_BLOCK_OBJ.equals(validationResult));
        
	}
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXBlockAllowedForParentBCFStateLocked()
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			EasyMock.expect(trxobj.getObjectState()).andReturn(1);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			// Parent BTS state 1 passes, and BCF state 2 must then give EM_N_BAD_BLOCK_OBJ.
			EasyMock.expect(parentBts.getObjectState()).andReturn(1).anyTimes();
			EasyMock.expect(parentBcf.getObjectState()).andReturn(2).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		
		EasyMock.replay(mocks);
	
		String methodUnderTest = "checkTRXBlockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertTrue("State is not EM_N_BAD_BLOCK_OBJ", ObjControlErrors.EM_N_BAD_BLOCK_OBJ.equals(validationResult));
        
	}
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXBlockAllowedForParentBTSStateHopping()
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			EasyMock.expect(trxobj.getObjectState()).andReturn(1);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			// BTS state 1 with BCF state 3 passes the parent checks, and hopping mode 1 must then
			// give EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR. No device state is recorded, so once the
			// hopping check rejects, the method must not read the TRX device state.
			EasyMock.expect(parentBts.getObjectState()).andReturn(1).anyTimes();
			EasyMock.expect(parentBcf.getObjectState()).andReturn(3).anyTimes();
			EasyMock.expect(parentBts.getHoppingMode()).andReturn(1).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		
		EasyMock.replay(mocks);
	
		String methodUnderTest = "checkTRXBlockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		EasyMock.verify(mocks);
		assertTrue("State is not EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR", ObjControlErrors.EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR.equals(validationResult));
        
	}
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXBlockAllowedForDeviceState()
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			EasyMock.expect(trxobj.getObjectState()).andReturn(1);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getObjectState()).andReturn(1).anyTimes();
			EasyMock.expect(parentBcf.getObjectState()).andReturn(3).anyTimes();
			// Hopping mode 2 lets the check continue to the TRX device state, and device state 2
			// must give BTS_NACK_INV_OBJECT_STATE.
			EasyMock.expect(parentBts.getHoppingMode()).andReturn(2).anyTimes();
			EasyMock.expect(trxobj.getDeviceState()).andReturn(2).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		
		EasyMock.replay(mocks);
	
		String methodUnderTest = "checkTRXBlockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		EasyMock.verify(mocks);
		assertTrue("State is not BTS_NACK_INV_OBJECT_STATE", ObjControlErrors.BTS_NACK_INV_OBJECT_STATE.equals(validationResult));
        
	}
	
	/**
     * This method performs unit testing for checkTRXDeblockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX,Sector,BCF and BTSModelInterface objects.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXDeblockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXDeblockAllowedForReturnNoError() 
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			// For a deblock, TRX state 100 goes on to the parent lookup. No hopping mode or device
			// state is recorded, so the deblock check must not read them. BTS state 1 with BCF
			// state 3 must give NO_ERROR.
			EasyMock.expect(trxobj.getObjectState()).andReturn(100);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getObjectState()).andReturn(1).anyTimes();
			// Neither parent state blocks a deblock here, so both may be read any number of times.
			EasyMock.expect(parentBcf.getObjectState()).andReturn(3).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXDeblockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
        assertTrue("State is not NO_ERROR", ObjControlErrors.NO_ERROR.equals(validationResult));
	}
	
	/**
     * This method performs unit testing for checkTRXDeblockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXDeblockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXDeblockAllowedForStateEnabled() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		ObjControlErrors validationResult = null;
		// For a deblock, state 0 must be rejected as EM_N_BAD_BLOCK_OBJ without touching the
		// model. The block check in testTRXBlockForNULL, in contrast, goes on to the parent lookup
		// for the same state 0.
		EasyMock.expect(trxobj.getObjectState()).andReturn(0);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXDeblockAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		
		assertTrue("State is not EM_N_BAD_BLOCK_OBJ", ObjControlErrors.EM_N_BAD_BLOCK_OBJ.equals(validationResult));
        
	} 
	
	/**
     * This method performs unit testing for checkTRXDeblockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXDeblockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXDeblockAllowedForStatusLocked() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		// Starting at NO_ERROR still differs from the expected value, so a failed invocation
		// cannot satisfy the assertion.
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		// For a deblock, state 2 must give EM_N_BAD_BLOCK_STATE from the TRX state alone, with no
		// builder call.
		EasyMock.expect(trxobj.getObjectState()).andReturn(2);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXDeblockAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		
		assertTrue("State is not EM_N_BAD_BLOCK_STATE", ObjControlErrors.EM_N_BAD_BLOCK_STATE.equals(validationResult));
        
	} 
	
	/**
     * This method performs unit testing for checkTRXDeblockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXDeblockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXDeblockAllowedForStateShutdown() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		ObjControlErrors validationResult = null;
		// For a deblock, state 4 must give BTS_NACK_BLOCK_SHUTDOWN_STATE with no model lookup.
		EasyMock.expect(trxobj.getObjectState()).andReturn(4);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXDeblockAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		
		assertTrue("State is not BTS_NACK_BLOCK_SHUTDOWN_STATE", ObjControlErrors.BTS_NACK_BLOCK_SHUTDOWN_STATE.equals(validationResult));
        
	} 
	
	/**
     * This method performs unit testing for checkTRXDeblockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXDeblockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXDeblockAllowedForStatePowersave() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		ObjControlErrors validationResult = null;
		// For a deblock, state 5 must give BTS_NACK_BLOCK_SHUTDOWN_STATE with no model lookup, the
		// same result as state 4.
		EasyMock.expect(trxobj.getObjectState()).andReturn(5);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXDeblockAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		
		assertTrue("State is not BTS_NACK_BLOCK_SHUTDOWN_STATE", ObjControlErrors.BTS_NACK_BLOCK_SHUTDOWN_STATE.equals(validationResult));
        
	}
	
	/**
     * This method performs unit testing for checkTRXDeblockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX and BTSModelInterface objects.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXDeblockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXDeblockAllowedForNullParentBcf() 
	{
		// The parent BTS is null so that the BCF lookup is asked with a null sector.
		Sector parentBts = null;
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			// For a deblock, state 3 goes on to the parent lookup. Null parents must give
			// EM_N_TRX_NOR_CONFIGURED, and the null sector is still passed to getParentBCFof.
			EasyMock.expect(trxobj.getObjectState()).andReturn(3);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,modelIf};
		EasyMock.replay(mocks);
		String methodUnderTest = "checkTRXDeblockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertTrue("State is not EM_N_TRX_NOR_CONFIGURED", ObjControlErrors.EM_N_TRX_NOR_CONFIGURED.equals(validationResult));
		
	} 
	
	/**
     * This method performs unit testing for checkTRXDeblockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX,Sector, BCF and BTSModelInterface objects.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXDeblockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXDeblockAllowedForParentBtsStateBlocked() 
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			EasyMock.expect(trxobj.getObjectState()).andReturn(3);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			// Parent BTS 17 with BCF 0 must give BAD_BLOCK_PARENT_OBJ for a deblock, whereas the
			// block check returns EM_N_BAD_BLOCK_OBJ for the same parent states.
			EasyMock.expect(parentBts.getObjectState()).andReturn(17).anyTimes();
			// BCF state 0 may go unread, since the BTS state 17 already decides the deblock
			// result.
			EasyMock.expect(parentBcf.getObjectState()).andReturn(0).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		EasyMock.replay(mocks);
		String methodUnderTest = "checkTRXDeblockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertTrue("State is not BAD_BLOCK_PARENT_OBJ", ObjControlErrors.BAD_BLOCK_PARENT_OBJ.equals(validationResult));
		
	} 
	
	/**
     * This method performs unit testing for checkTRXDeblockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX,Sector, BCF and BTSModelInterface objects.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXDeblockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXDeblockAllowedForParentBtsStateLocked() 
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			EasyMock.expect(trxobj.getObjectState()).andReturn(3);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			// Parent BTS state 2 with BCF state 0 must give BAD_BLOCK_PARENT_OBJ for a deblock.
			EasyMock.expect(parentBts.getObjectState()).andReturn(2).anyTimes();
			EasyMock.expect(parentBcf.getObjectState()).andReturn(0).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		EasyMock.replay(mocks);
		String methodUnderTest = "checkTRXDeblockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertTrue("State is not BAD_BLOCK_PARENT_OBJ", ObjControlErrors.BAD_BLOCK_PARENT_OBJ.equals(validationResult));
		
	} 
	
	/**
     * This method performs unit testing for checkTRXDeblockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX,Sector, BCF and BTSModelInterface objects.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXDeblockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXDeblockAllowedForParentBCFStateBlock() 
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			// For a deblock, TRX state 1 also proceeds to the parent lookup.
			EasyMock.expect(trxobj.getObjectState()).andReturn(1);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			// BTS state 1 passes, and BCF state 17 must give BAD_BLOCK_PARENT_OBJ.
			EasyMock.expect(parentBts.getObjectState()).andReturn(1).anyTimes();
			EasyMock.expect(parentBcf.getObjectState()).andReturn(17).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		EasyMock.replay(mocks);
		String methodUnderTest = "checkTRXDeblockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertTrue("State is not BAD_BLOCK_PARENT_OBJ", ObjControlErrors.BAD_BLOCK_PARENT_OBJ.equals(validationResult));
		
	} 
	
	/**
     * This method performs unit testing for checkTRXDeblockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX,Sector, BCF and BTSModelInterface objects.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXDeblockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXDeblockAllowedForParentBCFStateLocked() 
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			EasyMock.expect(trxobj.getObjectState()).andReturn(1);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			// The parent states are the same as in the previous test: BTS 1 and BCF 17.
			EasyMock.expect(parentBts.getObjectState()).andReturn(1).anyTimes();
			EasyMock.expect(parentBcf.getObjectState()).andReturn(17).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		EasyMock.replay(mocks);
		String methodUnderTest = "checkTRXDeblockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertTrue("State is not BAD_BLOCK_PARENT_OBJ", ObjControlErrors.BAD_BLOCK_PARENT_OBJ.equals(validationResult));
		
	} 
	
	/**
     * This method performs unit testing for checkTRXBlockAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX,Sector, BCF and BTSModelInterface objects.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXBlockAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXBlockAllowedForReturnNoError() 
	{
		Sector parentBts = (Sector) EasyMock.createMock(Sector.class);
		BCF parentBcf = (BCF) EasyMock.createMock(BCF.class);
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface modelIf = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(modelIf);
			// The full passing chain for a block: TRX 100, parent BTS 1, BCF 3, hopping mode 2,
			// device state 3. Together these must give NO_ERROR.
			EasyMock.expect(trxobj.getObjectState()).andReturn(100);
			objmgt = new ObjectManagementHandler(myBuilder);
			EasyMock.expect(modelIf.getParentBTSof(trxobj)).andReturn(parentBts);
			EasyMock.expect(modelIf.getParentBCFof(parentBts)).andReturn(parentBcf);
			EasyMock.expect(trxobj.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBcf.getName()).andReturn(null).anyTimes();
			EasyMock.expect(parentBts.getObjectState()).andReturn(1).anyTimes();
			EasyMock.expect(parentBcf.getObjectState()).andReturn(3).anyTimes();
			EasyMock.expect(parentBts.getHoppingMode()).andReturn(2).anyTimes();
			EasyMock.expect(trxobj.getDeviceState()).andReturn(3).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,parentBts,parentBcf,modelIf};
		
		EasyMock.replay(mocks);
	
		String methodUnderTest = "checkTRXBlockAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
        assertTrue("State is not NO_ERROR", ObjControlErrors.NO_ERROR.equals(validationResult));
	}
	
	/**
     * This method performs unit testing for checkTRXResetAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXResetAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */ 
	public void testCheckTRXResetAllowedForStatusLocked() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		ObjControlErrors validationResult = ObjControlErrors.NO_ERROR;
		// For a reset, state 17 must give EM_N_BAD_BLOCK_STATE with no model lookup.
		EasyMock.expect(trxobj.getObjectState()).andReturn(17);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXResetAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertTrue("State is not EM_N_BAD_BLOCK_STATE", ObjControlErrors.EM_N_BAD_BLOCK_STATE.equals(validationResult));
        
	} 

	
	/**
     * This method performs unit testing for checkTRXResetAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXResetAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXResetAllowedForStateShutdown() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		ObjControlErrors validationResult = null;
		// For a reset, state 4 must give BTS_NACK_INV_OBJECT_STATE, whereas block and deblock
		// return BTS_NACK_BLOCK_SHUTDOWN_STATE for the same state.
		EasyMock.expect(trxobj.getObjectState()).andReturn(4);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXResetAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertTrue("State is not BTS_NACK_INV_OBJECT_STATE", ObjControlErrors.BTS_NACK_INV_OBJECT_STATE.equals(validationResult));
        
	}  
	
	/**
     * This method performs unit testing for checkTRXResetAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXResetAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXResetAllowedForStatePowersave() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		ObjControlErrors validationResult = null;
		// For a reset, state 5 must give BTS_NACK_INV_OBJECT_STATE, the same result as state 4.
		EasyMock.expect(trxobj.getObjectState()).andReturn(5);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXResetAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertTrue("State is not BTS_NACK_INV_OBJECT_STATE", ObjControlErrors.BTS_NACK_INV_OBJECT_STATE.equals(validationResult));
        
	}  
	
	/**
     * This method performs unit testing for checkTRXResetAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX and BTSModelInterface.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXResetAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXResetAllowedForNullParentBts() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface dispatcher = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
		try {
			// For a reset, state 3 passes the TRX check and leads to the parent BTS lookup.
			EasyMock.expect(trxobj.getObjectState()).andReturn(3);
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(dispatcher);
			objmgt = new ObjectManagementHandler(myBuilder);
			// A null parent BTS must give EM_N_TRX_NOR_CONFIGURED. No getParentBCFof call is
			// recorded, so the reset check must stop at the missing BTS.
			EasyMock.expect(dispatcher.getParentBTSof(trxobj)).andReturn(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj,dispatcher};
		
		EasyMock.replay(mocks);
		
		String methodUnderTest = "checkTRXResetAllowed";
		ObjControlErrors validationResult = null;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			validationResult = (ObjControlErrors)ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
        assertTrue("State is not EM_N_TRX_NOR_CONFIGURED", ObjControlErrors.EM_N_TRX_NOR_CONFIGURED.equals(validationResult));
		
	} 
	
	/**
     * This method performs unit testing for checkTRXResetAllowed method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXResetAllowed of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testCheckTRXResetAllowedForNullDispatcher() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		BTSModelInterface dispatcher = null;
		// This is recorded before the try because getObjectState sits outside the EMException
		// handling used for the builder.
		EasyMock.expect(trxobj.getObjectState()).andReturn(3);
		try {
			dispatcher = (BTSModelInterface) EasyMock.createMock(BTSModelInterface.class);
			EasyMock.expect(myBuilder.getBtsModelDispatcher()).andReturn(dispatcher);
			objmgt = new ObjectManagementHandler(myBuilder);
		} catch (EMException e) {
			fail("dispatcher is not created");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] mocks;
		// dispatcher is left out of mocks, so it is neither replayed nor verified. Only the calls
		// on the builder and the TRX are checked.
		mocks = new Object[] {myBuilder,trxobj};
		
		
		EasyMock.replay(mocks);
		String methodUnderTest = "checkTRXResetAllowed";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX.class}, ObjectManagementHandler.class);
			ReflectionHelper.invokeMethod(m, new Object[] {trxobj},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			// This is reached only when the method throws, and the message of the wrapping
			// exception must equal the expected text.
			assertEquals(e.getMessage().toString(), "BTS Model Dispatcher not found");
			EMLogger.logError(e.getStackTrace().toString(), e);
			
			
		}
		catch (IllegalAccessException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		
		EasyMock.verify(mocks);
		
		
       
		
	} 
	
	/**
     * This method performs unit testing for checkTRXOfSectorForPowersave method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXOfSectorForPowersave of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */   
	public void testCheckTRXOfSectorForPowersaveForChildBTSPowersave() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		// Three children are passed so that the method has to look past the first elements.
		TRX[] childrenOfBTS = new TRX[3];
		childrenOfBTS[0] = trxobj;
		childrenOfBTS[1] = trxobj;
		childrenOfBTS[2] = trxobj;		
		// No expectation is recorded on the builder, so the powersave check must work from the
		// array alone.
		objmgt = new ObjectManagementHandler(myBuilder);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		String methodUnderTest = "checkTRXOfSectorForPowersave";
		EasyMock.expect(childrenOfBTS[0].getObjectState()).andReturn(5);
		EasyMock.expect(childrenOfBTS[1].getObjectState()).andReturn(5);
		// The same mock fills all three slots, so these three expectations are answered in the
		// order they were recorded: the reads return 5, then 5, then 100. Each is expected once,
		// so verify fails unless the method reads every element of the array.
		EasyMock.expect(childrenOfBTS[2].getObjectState()).andReturn(100);
		EasyMock.replay(mocks);
		// Starting at true differs from the expected false, so a failed invocation leaves a value
		// the assertion rejects.
		boolean powersave = true;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX[].class}, ObjectManagementHandler.class);
			// The result is unboxed into a boolean, so a null return would throw
			// NullPointerException at this line, outside the caught exception types.
			powersave =	(Boolean)ReflectionHelper.invokeMethod(m, new Object[] {childrenOfBTS},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		EMLogger.logError(Boolean.toString(powersave));	
		// States 5, 5 and 100 must give false: one child in a state other than 5 is enough to make
		// the result false.
		assertFalse(powersave);        
	} 
	
	/**
     * This method performs unit testing for checkTRXOfSectorForPowersave method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX object.
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) checkTRXOfSectorForPowersave of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */   
	public void testCheckTRXOfSectorForPowersaveForAllChildBTSPowersave() 
	{
		trxobj = (TRX) EasyMock.createMock(TRX.class);
		TRX[] childrenOfBTS = new TRX[3];
		childrenOfBTS[0] = trxobj;
		childrenOfBTS[1] = trxobj;
		childrenOfBTS[2] = trxobj;		
		objmgt = new ObjectManagementHandler(myBuilder);
		Object[] mocks;
		mocks = new Object[] {myBuilder,trxobj};
		
		String methodUnderTest = "checkTRXOfSectorForPowersave";
		EasyMock.expect(childrenOfBTS[0].getObjectState()).andReturn(5);
		EasyMock.expect(childrenOfBTS[1].getObjectState()).andReturn(5);
		// Same layout as the test above, but all three recorded reads return 5. Each expectation
		// is used once, in recorded order.
		EasyMock.expect(childrenOfBTS[2].getObjectState()).andReturn(5);
		EasyMock.replay(mocks);
		boolean powersave = true;
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {TRX[].class}, ObjectManagementHandler.class);
			powersave =	(Boolean)ReflectionHelper.invokeMethod(m, new Object[] {childrenOfBTS},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		EMLogger.logError(Boolean.toString(powersave));	
		// With children in states 5, 5 and 5 the result must be true.
		assertTrue(powersave);        
	} 
	
	/**
     * This method performs unit testing for statusOfLogicalObj method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock BCF,LogicalObject,ObjectModel object
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) Mock objects are set in replay state.
     * 5) statusOfLogicalObj of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testStatusOfLogicalObjForUnitTypeBCF() 
	{
		ArrayList objStateTbl = null;
		bcf = (BCF) EasyMock.createMock(BCF.class);
		logicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
		ObjectModel objModel = null;
		objModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,logicalObject,bcf,objModel};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		// The model is fetched exactly once per call in this scenario.
		EasyMock.expect(myBuilder.getDataInstance()).andReturn(objModel);
		// Unit type BCF leads to an ID lookup: ID 1, then findObject(1), then the BCF state.
		EasyMock.expect(logicalObject.getUnitType()).andReturn(UnitTypeTSC.BCF);
		EasyMock.expect(logicalObject.getID()).andReturn(1);
		EasyMock.expect(objModel.findObject(1)).andReturn(bcf);
		// BCF state 2 is read once. No child list is recorded, so for this state the method must
		// not walk the objects under the BCF.
		EasyMock.expect(bcf.getObjectState()).andReturn(2);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "statusOfLogicalObj";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {LogicalObject.class}, ObjectManagementHandler.class);
			objStateTbl  = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[] {logicalObject},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			// Here any exception from the method fails the test, unlike the TRX check tests above,
			// which only log it.
			fail("Method is not invoked: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		// Only the presence of a state table is asserted, not its contents.
		assertNotNull(objStateTbl);         
	} 
	
	/**
     * This method performs unit testing for statusOfLogicalObj method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock BCF,LogicalObject,ObjectModel for testStatusOfLogicalObjForUnitTypeBCFAndObjectStateBlock object
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) statusOfLogicalObj of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testStatusOfLogicalObjForUnitTypeBCFAndObjectStateBlock() 
	{
		ArrayList objStateTbl = null;
		bcf = (BCF) EasyMock.createMock(BCF.class);
		logicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
		ObjectModel objModel = null;
		objModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,logicalObject,bcf,objModel};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		// The model is fetched exactly once, as in the previous test.
		EasyMock.expect(myBuilder.getDataInstance()).andReturn(objModel);
		EasyMock.expect(logicalObject.getUnitType()).andReturn(UnitTypeTSC.BCF);
		EasyMock.expect(logicalObject.getID()).andReturn(1);
		EasyMock.expect(objModel.findObject(1)).andReturn(bcf);
		// BCF state 17 must likewise be handled without reading the objects under the BCF.
		EasyMock.expect(bcf.getObjectState()).andReturn(17);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "statusOfLogicalObj";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {LogicalObject.class}, ObjectManagementHandler.class);
			objStateTbl  = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[] {logicalObject},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			fail("Method is not invoked: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertNotNull(objStateTbl);  
	}
	
	/**
     * This method performs unit testing for statusOfLogicalObj method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock BCF,LogicalObject,ObjectModel for testStatusOfLogicalObjForBCFNeitherBlockNorLockedUnitSector object
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) statusOfLogicalObj of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testStatusOfLogicalObjForBCFNeitherBlockNorLockedUnitSector() 
	{
		ArrayList objStateTbl = null;
		Sector sector = null;
		ObjectModel objModel = null;
		bcf = (BCF) EasyMock.createMock(BCF.class);
		logicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
		objModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
		sector = (Sector) EasyMock.createMock(Sector.class);
		// The child is a Sector mock held as a LogicalObject, so the list element is a Sector at
		// runtime for any cast the method applies to it.
		LogicalObject childObject = (LogicalObject) EasyMock.createMock(Sector.class);
		objmgt = new ObjectManagementHandler(myBuilder);
		Object[] mocks;
		mocks = new Object[] {myBuilder,logicalObject,bcf,objModel,childObject,sector};
		
		// The model may be fetched any number of times, so the test holds however often it is
		// requested while the children are walked.
		EasyMock.expect(myBuilder.getDataInstance()).andReturn(objModel).anyTimes();
		EasyMock.expect(logicalObject.getUnitType()).andReturn(UnitTypeTSC.BCF);
		EasyMock.expect(logicalObject.getID()).andReturn(1);
		EasyMock.expect(objModel.findObject(1)).andReturn(bcf);
		// BCF state 3 leads on to the objects under the BCF, and that list must be read exactly
		// once.
		EasyMock.expect(bcf.getObjectState()).andReturn(3);
		// The child list has a single entry, so the walk covers exactly one child.
		ArrayList<LogicalObject> myChildBCFObjectsList = new ArrayList<LogicalObject>(1);
		myChildBCFObjectsList.add(childObject);
		EasyMock.expect(objModel.getAllLogicalObjectsUnderBCF()).andReturn(myChildBCFObjectsList);
		EasyMock.expect(childObject.getUnitType()).andReturn(UnitTypeTSC.SECTOR).anyTimes();
		// The child's own state may be read or skipped; the test only requires the sector lookup
		// below.
		EasyMock.expect(childObject.getObjectState()).andReturn(2).anyTimes();
		// The SECTOR child with ID 100 is looked up by ID. The sector's state 2 and its name are
		// each read exactly once.
		EasyMock.expect(childObject.getID()).andReturn(100);
		EasyMock.expect((Sector)objModel.findObject(100)).andReturn(sector);
		// The sector state is read once, separately from the child's own state, which may be
		// skipped.
		EasyMock.expect(sector.getObjectState()).andReturn(2);
		EasyMock.expect(sector.getName()).andReturn(null);
		
		EasyMock.replay(mocks);
		
		String methodUnderTest = "statusOfLogicalObj";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {LogicalObject.class},ObjectManagementHandler.class);
			objStateTbl  = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[] {logicalObject},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			fail("Method is not invoked: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertNotNull(objStateTbl);  	
		
	}	
	
	/**
     * This method performs unit testing for statusOfLogicalObj method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock BCF,LogicalObject,ObjectModel for testStatusOfLogicalObjForBCFNeitherBlockNorLockedUnitTRX object
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) statusOfLogicalObj of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testStatusOfLogicalObjForBCFNeitherBlockNorLockedUnitTRX() 
	{
		ArrayList objStateTbl = null;
		TRX trx = null;
		ObjectModel objModel = null;
		bcf = (BCF) EasyMock.createMock(BCF.class);
		logicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
		objModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
		trx = (TRX) EasyMock.createMock(TRX.class);
		// The child is a TRX mock held as a LogicalObject, so the list element is a TRX at
		// runtime.
		LogicalObject childObject = (LogicalObject) EasyMock.createMock(TRX.class);
		objmgt = new ObjectManagementHandler(myBuilder);
		Object[] mocks;
		mocks = new Object[] {myBuilder,logicalObject,bcf,objModel,childObject,trx};
		
		EasyMock.expect(myBuilder.getDataInstance()).andReturn(objModel).anyTimes();
		EasyMock.expect(logicalObject.getUnitType()).andReturn(UnitTypeTSC.BCF);
		EasyMock.expect(logicalObject.getID()).andReturn(1);
		EasyMock.expect(objModel.findObject(1)).andReturn(bcf);
		// The TRX child is found by unit type and the index 1 returned by getIndex, with 0 as the
		// third argument.
		EasyMock.expect(objModel.findObject(UnitTypeTSC.TRX,1,0)).andReturn(trx);
		EasyMock.expect(bcf.getObjectState()).andReturn(3);
		ArrayList<LogicalObject> myChildBCFObjectsList = new ArrayList<LogicalObject>(1);
		myChildBCFObjectsList.add(childObject);
		EasyMock.expect(objModel.getAllLogicalObjectsUnderBCF()).andReturn(myChildBCFObjectsList);
		// The index from getIndex feeds the TRX lookup above and is read exactly once.
		EasyMock.expect(childObject.getIndex()).andReturn(1);
		EasyMock.expect(childObject.getUnitType()).andReturn(UnitTypeTSC.TRX).anyTimes();
		EasyMock.expect(childObject.getObjectState()).andReturn(2).anyTimes();
		// This is recorded once with false, so the method must ask it for this TRX child. The TRX
		// state 2 and its name are then each read once.
		EasyMock.expect(childObject.isPartOfSectorConfiguration()).andReturn(false);
		
		
		// The TRX found through the index lookup has its state and name each read once.
		EasyMock.expect(trx.getObjectState()).andReturn(2);
		EasyMock.expect(trx.getName()).andReturn(null);
		
		EasyMock.replay(mocks);
		
		String methodUnderTest = "statusOfLogicalObj";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {LogicalObject.class}, ObjectManagementHandler.class);
			objStateTbl  = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[] {logicalObject},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			fail("Method is not invoked: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertNotNull(objStateTbl);  	
	}
	
	/**
     * This method performs unit testing for statusOfLogicalObj method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock Sector,LogicalObject,ObjectModel for testStatusOfLogicalObjForUnitTypeSectorAndObjectStateLocked object
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) statusOfLogicalObj of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testStatusOfLogicalObjForUnitTypeSectorAndObjectStateLocked() 
	{
		ArrayList objStateTbl = null;
		Sector sector = (Sector) EasyMock.createMock(Sector.class);
		logicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
		ObjectModel objModel = null;
		objModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,logicalObject,sector,objModel};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		EasyMock.expect(myBuilder.getDataInstance()).andReturn(objModel);
		// Unit type SECTOR leads to an ID lookup with ID 100. The type may be read any number of
		// times, while the sector's state 2 and name are each read once.
		EasyMock.expect(logicalObject.getUnitType()).andReturn(UnitTypeTSC.SECTOR).anyTimes();
		EasyMock.expect(logicalObject.getID()).andReturn(100);
		EasyMock.expect((Sector)objModel.findObject(100)).andReturn(sector);
		EasyMock.expect(sector.getObjectState()).andReturn(2);
		EasyMock.expect(sector.getName()).andReturn(null);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "statusOfLogicalObj";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {LogicalObject.class}, ObjectManagementHandler.class);
			objStateTbl  = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[] {logicalObject},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			fail("Method is not invoked: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertNotNull(objStateTbl);         
	}   
	
	/**
     * This method performs unit testing for statusOfLogicalObj method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock Sector,LogicalObject,ObjectModel for testStatusOfLogicalObjForUnitTypeSectorAndObjectStateBlocked object
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) statusOfLogicalObj of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testStatusOfLogicalObjForUnitTypeSectorAndObjectStateBlocked() 
	{
		ArrayList objStateTbl = null;
		Sector sector = (Sector) EasyMock.createMock(Sector.class);
		logicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
		ObjectModel objModel = null;
		objModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,logicalObject,sector,objModel};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		// The model is fetched exactly once; the sector path reaches no further into the model
		// than the ID lookup.
		EasyMock.expect(myBuilder.getDataInstance()).andReturn(objModel);
		EasyMock.expect(logicalObject.getUnitType()).andReturn(UnitTypeTSC.SECTOR).anyTimes();
		EasyMock.expect(logicalObject.getID()).andReturn(100);
		EasyMock.expect((Sector)objModel.findObject(100)).andReturn(sector);
		// Sector state 17 is handled with only the state and name read, with no walk over its TRX
		// children.
		EasyMock.expect(sector.getObjectState()).andReturn(17);
		EasyMock.expect(sector.getName()).andReturn(null);
		EasyMock.replay(mocks);
		
		String methodUnderTest = "statusOfLogicalObj";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {LogicalObject.class}, ObjectManagementHandler.class);
			objStateTbl  = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[] {logicalObject},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			fail("Method is not invoked: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertNotNull(objStateTbl);     
	}	

	/**
     * This method performs unit testing for statusOfLogicalObj method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock Sector,LogicalObject,ObjectModel for testStatusOfLogicalObjForSectorNeitherLockedNorBlocked object
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) statusOfLogicalObj of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testStatusOfLogicalObjForSectorNeitherLockedNorBlocked() 
	{
		ArrayList objStateTbl = null;
		Sector sector = (Sector) EasyMock.createMock(Sector.class);
		logicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
		ObjectModel objModel = null;
		objModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
		TRX trx = null;
		trx = (TRX) EasyMock.createMock(TRX.class);
		// The same mock fills all three slots of the TRX list returned for the sector.
		TRX[] trxList = new TRX[3];
		trxList[0] = trx;
		trxList[1] = trx;
		trxList[2] = trx;
		Object[] mocks;
		mocks = new Object[] {myBuilder,logicalObject,sector,objModel,trx};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		EasyMock.expect(myBuilder.getDataInstance()).andReturn(objModel).anyTimes();
		EasyMock.expect(logicalObject.getUnitType()).andReturn(UnitTypeTSC.SECTOR).anyTimes();
		EasyMock.expect(trx.getUnitType()).andReturn(UnitTypeTSC.TRX).anyTimes();
		EasyMock.expect(logicalObject.getID()).andReturn(100);
		EasyMock.expect((Sector)objModel.findObject(100)).andReturn(sector);
		EasyMock.expect(trx.getIndex()).andReturn(1).anyTimes();
		// Both lookup paths allow any number of calls, so the test holds whether the TRX children
		// are reached through getChildrenTRXof or through an index lookup.
		EasyMock.expect(objModel.findObject(UnitTypeTSC.TRX,1,0)).andReturn(trx).anyTimes();
		EasyMock.expect(objModel.getChildrenTRXof(sector)).andReturn(trxList).anyTimes();
		// Sector state 3 leads on to its TRX children.
		EasyMock.expect(sector.getObjectState()).andReturn(3);
		// These reads on the shared mock are answered in recorded order: 2, then 17, then 3. Each
		// must happen once, so all three children are read.
		EasyMock.expect(trxList[0].getObjectState()).andReturn(2);
		EasyMock.expect(trxList[1].getObjectState()).andReturn(17);
		EasyMock.expect(trxList[2].getObjectState()).andReturn(3);
		// The sector name is read once, while the TRX name may be read any number of times.
		EasyMock.expect(sector.getName()).andReturn(null);
		EasyMock.expect(trx.getName()).andReturn(null).anyTimes();
		
		EasyMock.replay(mocks);
		
		String methodUnderTest = "statusOfLogicalObj";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {LogicalObject.class}, ObjectManagementHandler.class);
			objStateTbl  = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[] {logicalObject},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			fail("Method is not invoked: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertNotNull(objStateTbl);   
	}	

	/**
     * This method performs unit testing for statusOfLogicalObj method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX,LogicalObject,ObjectModel for testStatusOfLogicalObjForUnitTypeTRX object
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) statusOfLogicalObj of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testStatusOfLogicalObjForUnitTypeTRX() 
	{
		ArrayList objStateTbl = null;
		logicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
		ObjectModel objModel = null;
		objModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
		TRX trx = null;
		trx = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,logicalObject,objModel,trx};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		// The model is fetched exactly once before the TRX index lookup.
		EasyMock.expect(myBuilder.getDataInstance()).andReturn(objModel);
		// Unit type TRX leads to an index lookup with index 1, then to the TRX state 2 and its
		// name, each read once.
		EasyMock.expect(logicalObject.getUnitType()).andReturn(UnitTypeTSC.TRX).anyTimes();
		EasyMock.expect(logicalObject.getIndex()).andReturn(1);
		EasyMock.expect(objModel.findObject(UnitTypeTSC.TRX,1,0)).andReturn(trx);
		EasyMock.expect(trx.getObjectState()).andReturn(2);
		EasyMock.expect(trx.getName()).andReturn(null);
		EasyMock.replay(mocks);
		String methodUnderTest = "statusOfLogicalObj";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {LogicalObject.class}, ObjectManagementHandler.class);
				objStateTbl  = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[] {logicalObject},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			fail("Method is not invoked: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(mocks);
		assertNotNull(objStateTbl);         
	}    
	
	/**
     * This method performs unit testing for statusOfLogicalObj method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX,LogicalObject,ObjectModel for testStatusOfLogicalObjForUnitTypeTRXAndStateBlocked object
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) statusOfLogicalObj of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called and also assertion verifies the outcome.
     */
	public void testStatusOfLogicalObjForUnitTypeTRXAndStateBlocked() 
	{
		ArrayList objStateTbl = null;
		logicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
		ObjectModel objModel = null;
		objModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
		TRX trx = null;
		trx = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,logicalObject,objModel,trx};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		EasyMock.expect(myBuilder.getDataInstance()).andReturn(objModel);
		// Unit type TRS is recorded with nothing beyond the model fetch. The method must fetch the
		// model once and return a non-null table without any lookup for this type.
		EasyMock.expect(logicalObject.getUnitType()).andReturn(UnitTypeTSC.TRS).anyTimes();
		EasyMock.replay(mocks);
		String methodUnderTest = "statusOfLogicalObj";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {LogicalObject.class}, ObjectManagementHandler.class);
			objStateTbl  = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[] {logicalObject},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			// Unlike the other statusOfLogicalObj tests, a thrown exception is only logged here,
			// so it surfaces through the null result checked below.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(mocks);
		assertNotNull(objStateTbl);         
	}
	
	/**
     * This method performs unit testing for statusOfLogicalObj method of ObjectManagementHandler Class<br>
     * 1) This class is creating a mock TRX,LogicalObject,ObjectModel for testStatusOfLogicalObjForUnitTypeTRXAndNeitherLockedNorBlocked object
     * 2) Method creates instance of class under test
     * 3) This method sets record phase of easymock.
     * 4) statusOfLogicalObj of class under tast is invoked using reflection.
     * 6) Test method "verify()" called which verify the methods called.
     */
	public void testStatusOfLogicalObjForUnitTypeTRXAndNeitherLockedNorBlocked() 
	{
		ArrayList objStateTbl = null;
		logicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
		ObjectModel objModel = null;
		objModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
		TRX trx = null;
		trx = (TRX) EasyMock.createMock(TRX.class);
		Object[] mocks;
		mocks = new Object[] {myBuilder,logicalObject,objModel,trx};
		
		objmgt = new ObjectManagementHandler(myBuilder);
		EasyMock.expect(myBuilder.getDataInstance()).andReturn(objModel);
		EasyMock.expect(logicalObject.getUnitType()).andReturn(UnitTypeTSC.TRX).anyTimes();
		EasyMock.expect(logicalObject.getIndex()).andReturn(1);
		EasyMock.expect(objModel.findObject(UnitTypeTSC.TRX,1,0)).andReturn(trx);
		// TRX state 18 is read once, together with the name.
		EasyMock.expect(trx.getObjectState()).andReturn(18);
		EasyMock.expect(trx.getName()).andReturn(null);
		EasyMock.replay(mocks);
		String methodUnderTest = "statusOfLogicalObj";
		try
		{
			Method m = null;
			m = ReflectionHelper.getMethod
					(methodUnderTest, new Class[] {LogicalObject.class}, ObjectManagementHandler.class);
			objStateTbl  = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[] {logicalObject},objmgt);		
		}	
		catch (NoSuchMethodException e)
		{
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e)
		{
			fail("Method is not invoked: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// This test checks only the recorded calls; the returned table is not asserted.
		EasyMock.verify(mocks);
	}
	
	
}
