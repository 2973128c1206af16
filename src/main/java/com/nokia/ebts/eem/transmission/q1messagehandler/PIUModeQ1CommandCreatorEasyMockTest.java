/*
 * Unit tests for PIUModeQ1CommandCreator, using JUnit 3 style methods on EMTest. setUp builds a
 * fresh creator before every test, so its TRENEmo field starts unset and no state carries over.
 * The tests cover the null-list checks in createFetchCommands and createSendCommands, the id of
 * the get command, and the missing-model check. They also reach the private addSetPIUModeCommand
 * through ReflectionHelper, where an EMException comes back wrapped in an
 * InvocationTargetException and must be unwrapped to read its code.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class PIUModeQ1CommandCreatorEasyMockTest extends EMTest {
PIUModeQ1CommandCreator myPIUModeQ1CommandCreator = null;	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// IFLoop only becomes the package id; the constructor also sets the PIU properties FE
		// number itself.
		myPIUModeQ1CommandCreator = new PIUModeQ1CommandCreator(FunctionalityIDType.IFLoop);
	}
    
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myPIUModeQ1CommandCreator = null;
	}
	
	/**
	 * When q1CommandList is passed as null
	 * <p> Method under test: 
	 * {@link PIUModeQ1CommandCreator#createFetchCommands(ArrayList q1CommandList)}
	 * <p> Expected result: Expect EMErrorCodes.INVALID_ARGUMENT error code
	 */
	public void testCreateFetchCommands_q1CommandList_Null() {
		ArrayList q1CommandList = null;
		BTSParamInfoInterface btsParamInfoInterface = null;
		try {
			myPIUModeQ1CommandCreator.createFetchCommands(q1CommandList);
			// Reaching fail means the null check let a null list through, since the check comes
			// before anything is added.
			fail("Should be throw INVALID_ARGUMENT exception.");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected.", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	/**
	 * When q1CommandList is valid
	 * <p> Method under test: 
	 * {@link PIUModeQ1CommandCreator#createFetchCommands(ArrayList q1CommandList)}
	 * <p> Expected result: GET command is added to Arraylist
	 */
	public void testCreateFetchCommands_q1CommandList_Not_Null() {
		ArrayList q1CommandList = new ArrayList();
		BTSParamInfoInterface btsParamInfoInterface = null;
		try {
			myPIUModeQ1CommandCreator.createFetchCommands(q1CommandList);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException" + e.getMessage());
		}
		// The list starts empty and addGetPIUMode adds exactly one command, so index 0 holds it;
		// its id 101 is 0x0065.
		Q1Command q1Cmd = (Q1Command) q1CommandList.get(0);
		assertEquals(((short) 0x0065), q1Cmd.getCommandId());
	}
	
	/**
	 * When q1CommandList is passed as null
	 * <p> Method under test: 
	 * {@link PIUModeQ1CommandCreator#createSendCommands(ArrayList q1CommandList)}
	 * <p> Expected result: Expect EMErrorCodes.INVALID_ARGUMENT error code
	 */
	public void testCreateSendCommands_q1CommandList_Null() {
		ArrayList q1CommandList = null;
	
		try {
			myPIUModeQ1CommandCreator.createSendCommands(q1CommandList);
			fail("Should be throw INVALID_ARGUMENT exception.");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected.", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	/**
	 * When TRENEmo is not set
	 * <p> Method under test: 
	 * {@link PIUModeQ1CommandCreator#createSendCommands(ArrayList q1CommandList)}
	 * <p> Expected result: Expect EMErrorCodes.INVALID_ARGUMENT error code
	 */
	public void testCreateSendCommands_TRENEmo_Null() {
		// The local mytrenEmo below is never handed to the creator, so the creator's own model
		// stays null from setUp, which drives createSendCommands into its model-not-set branch.
		ArrayList q1CommandList = new ArrayList();
		TRENEmo mytrenEmo = null;		
		try {
			myPIUModeQ1CommandCreator.createSendCommands(q1CommandList);
			fail("Should be throw INVALID_ARGUMENT exception.");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected.", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
//	ModeType of TRENEmo is not set
	public void testAddSetPIUMode_ModeType_Null() {
		ArrayList q1CommandList = new ArrayList();
		// The model gets no mode here, so the test depends on the mode-type chain in
		// addSetPIUModeCommand throwing before the list is touched.
		TRENEmo mytrenEmo = new TRENEmo();
		myPIUModeQ1CommandCreator.setMytrenEmo(mytrenEmo);
		String methodName = "addSetPIUModeCommand";
		try {
			Method m = ReflectionHelper.getMethod(methodName, 
	        new Class[]{ArrayList.class}, PIUModeQ1CommandCreator.class);
			// Passing a null list is acceptable only because the expected EMException is thrown
			// before q1CommandList.add is reached.
			ReflectionHelper.invokeMethod(m, 
	        		new Object[]{null}, myPIUModeQ1CommandCreator);
			fail("Should through EMErrorCodes.INVALID_ARGUMENT EM Exception");
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
        	// getTargetException returns the exception thrown inside the reflectively invoked
        	// method, and it replaces the placeholder built on the line above. The cast assumes
        	// that exception is an EMException.
        	ex = (EMException)(e.getTargetException());						
			assertTrue("Exception type is not same as expected", ex.getCode()
			        .equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}	
	}	
	
	/**
	 * When PWEMode is set, the set command carries mode value 5
	 */
	
	public void testAddSetPIUMode_ModeType_TDMMode() 
	{		
		ArrayList q1CommandList = new ArrayList();
		TRENEmo mytrenEmo = new TRENEmo();
		// PWEMode maps to mode value "5" in addSetPIUModeCommand, so the expected command is built
		// from that value.
		mytrenEmo.setMyModeType(ModeType.PWEMode);
		myPIUModeQ1CommandCreator.setMytrenEmo(mytrenEmo);
		String methodName = "addSetPIUModeCommand";
		try {
			Method m = ReflectionHelper.getMethod(methodName, 
	        new Class[]{ArrayList.class}, PIUModeQ1CommandCreator.class);
			ReflectionHelper.invokeMethod(m, 
	        		new Object[]{q1CommandList}, myPIUModeQ1CommandCreator);			
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}	
		// A successful invocation adds one command to the fresh list, so it sits at index 0.
		Q1Command q1Cmd = (Q1Command)q1CommandList.get(0);
		// The set command uses id 126, which is 0x007E.
		assertEquals(((short)0x007E), q1Cmd.getCommandId());		 
        byte[] commandBytes = q1Cmd.getCommand();
        // The bytes are decoded with the platform default charset, which matches the
        // default-charset getBytes call used when the command was built.
        String myCommand = new String(commandBytes).intern();
        // Worked trace: "6,2,6,1,mode" goes through addHeaderNTrailer, and then replaceAll swaps
        // "mode" for "5". The assertion expects the result "k:6,2,6,1,5\r".
        assertEquals("k:6,2,6,1,5\r", myCommand);        		
	}
	
	/**
	 * When PWEMode is set, the set command carries mode value 5
	 */
	
	public void testAddSetPIUMode_ModeType_PWEMode() 
	{		
		ArrayList q1CommandList = new ArrayList();
		TRENEmo mytrenEmo = new TRENEmo();
		// This repeats the previous test's setup, so both tests check the PWEMode path and the
		// same expected bytes.
		mytrenEmo.setMyModeType(ModeType.PWEMode);
		myPIUModeQ1CommandCreator.setMytrenEmo(mytrenEmo);
		String methodName = "addSetPIUModeCommand";
		try {
			Method m = ReflectionHelper.getMethod(methodName, 
	        new Class[]{ArrayList.class}, PIUModeQ1CommandCreator.class);
			ReflectionHelper.invokeMethod(m, 
	        		new Object[]{q1CommandList}, myPIUModeQ1CommandCreator);			
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}	
		Q1Command q1Cmd = (Q1Command)q1CommandList.get(0);
		assertEquals(((short)0x007E), q1Cmd.getCommandId());		 
        byte[] commandBytes = q1Cmd.getCommand();
        String myCommand = new String(commandBytes).intern();
        // The same trace applies here: the "mode" placeholder is replaced only after the header
        // and trailer are added.
        assertEquals("k:6,2,6,1,5\r", myCommand);        		
	}
	
	
}
