/*
 * Unit tests for EACServices that exercise its static registry of input-test controllers without a
 * real command sender. setUp installs a builder stub whose sender returns reference number 1, or
 * throws an EMException when myExcFlagForTestCommandSender is set, so each test can drive
 * sendEACInputTestCommand down either path. EACServices keeps its controller maps in static fields
 * that persist between tests. Tests that inspect map contents therefore first replace the map
 * through ReflectionHelper, then read it back with getFieldValue. Outcomes are checked through the
 * resulting map and through messages captured by VectorAppender.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandData;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;

import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class EACServicesTest extends EMTest {

	/**
	 * Held only so ReflectionHelper has an instance to pass when reading or writing the static
	 * fields of EACServices.
	 */
	private EACServices classUnderTest = null;

	/**
	 * Read by TestsCommandSenderStub, an inner class, so setting it in a test changes what the
	 * next sendMannualTestCommand call does.
	 */
	private boolean myExcFlagForTestCommandSender = false;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The plain EACServices instance is needed as the enclosing instance of the inner builder
		// class, and its constructor also sets the static builder to a real one. Constructing
		// classUnderTest afterwards overwrites that static builder with the stub, so this order
		// must be kept.
		EACServicesBuilderStub builderStub= new EACServicesBuilderStub(new EACServices());
		classUnderTest= new EACServices(builderStub);
		myExcFlagForTestCommandSender = false;
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest= null;
	}
	
	/**
	 * Reads a field through ReflectionHelper and ends the test through fail if the field is
	 * missing or inaccessible, so callers only continue with a value that was actually read.
	 */
	private Object getFieldValue(String fieldName,Class c1)
	{
	    Object value=null;
	    try
	    {
	        value = ReflectionHelper.getFieldValue(fieldName, classUnderTest, c1);
	    }
	    catch (NoSuchFieldException e)
	    {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        fail("no such field");
	    }
	    catch (IllegalAccessException e)
	    {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        fail("illegal access");
	    }
	    return value;
	}
	
	public void testSendEACInputTestCommand()
	{
		myExcFlagForTestCommandSender = false;
		EACServices.sendEACInputTestCommand(new EACInputCommandData(), 1, new EACInputTestIndicationImplStub());
		// The stub sender always returns 1, so both the logged reference number and the map key
		// checked below are 1.
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscommon.EACServices.sendEACInputTestCommand\tReference No returned for command send is 1", Level.INFO.toString()));
		HashMap<Short, EACInputTestIndicationInterface> updatedMap = (HashMap<Short, EACInputTestIndicationInterface>) getFieldValue("theTestCommandControllerList", EACServices.class);
		boolean classInstance = updatedMap.get((short)1) instanceof EACInputTestIndicationImplStub;
		assertTrue(classInstance);
	}
	public void testSendEACInputTestCommandWhenNullControllerPassed()
	{
		EACServices.sendEACInputTestCommand(new EACInputCommandData(), 1, null);
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscommon.EACServices.sendEACInputTestCommand Null reference of controller passed.", Level.ERROR.toString()));
	}
	public void testSendEACInputTestCommandWhenSenderThrowsException()
	{
		myExcFlagForTestCommandSender = true;
		EACServices.sendEACInputTestCommand(new EACInputCommandData(), 1, new EACInputTestIndicationImplStub());
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscommon.EACServices.sendEACInputTestCommand Exception raised in sending EAC Input Test Command: dummy exception", Level.ERROR.toString()));
		
	}
	public void testProcessEACInputTestResponse()
	{
		EACInputTestIndicationInterface myStub= new EACInputTestIndicationImplStub();
		HashMap<Short, EACInputTestIndicationInterface> myMap = new HashMap<Short, EACInputTestIndicationInterface>();
		myMap.put((short)1,myStub);
		// The map is swapped in directly so the test does not depend on entries left in the shared
		// static field by earlier tests.
		ReflectionHelper.setValueOfField("theTestCommandControllerList", myMap, EACServices.class, classUnderTest);
		EACServices.processEACInputTestResponse((short)1, new TestsResponseData());
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscommon.EACServices.processEACInputTestResponse\tResponse send to corresponding controller", Level.INFO.toString()));
		HashMap<Short, EACInputTestIndicationInterface> updatedMap = (HashMap<Short, EACInputTestIndicationInterface>) getFieldValue("theTestCommandControllerList", EACServices.class);
		// A delivered response does not remove the input-test registration, so the entry for 1 is
		// still present.
		assertNotNull(updatedMap.get((short)1));
	}
	
	public void testProcessEACInputTestResponseWhenNullResponseDataPassed()
	{
		EACServices.processEACInputTestResponse((short)1, null);
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscommon.EACServices.processEACInputTestResponse Null reference of response data passed.", Level.ERROR.toString()));
		
	}
	public void testProcessEACInputTestResponseWhenNoIndInterfacePresent()
	{
		EACInputTestIndicationInterface myStub= new EACInputTestIndicationImplStub();
		HashMap<Short, EACInputTestIndicationInterface> myMap = new HashMap<Short, EACInputTestIndicationInterface>();
		myMap.put((short)1,myStub);
		ReflectionHelper.setValueOfField("theTestCommandControllerList", myMap, EACServices.class, classUnderTest);
		// Reference 2 is not registered, so the response is treated as unsolicited and passed to
		// every registered controller. The map itself is left unchanged.
		EACServices.processEACInputTestResponse((short)2, new TestsResponseData());
		HashMap<Short, EACInputTestIndicationInterface> updatedMap = (HashMap<Short, EACInputTestIndicationInterface>) getFieldValue("theTestCommandControllerList", EACServices.class);
		assertNotNull(updatedMap.get((short)1));
		
	}
	
	
	
	public void testProcessInvalidEACInputTestIndication()
	{
		EACInputTestIndicationInterface myStub= new EACInputTestIndicationImplStub();
		HashMap<Short, EACInputTestIndicationInterface> myMap = new HashMap<Short, EACInputTestIndicationInterface>();
		myMap.put((short)1,myStub);
		ReflectionHelper.setValueOfField("theTestCommandControllerList", myMap, EACServices.class, classUnderTest);
		EACServices.processInvalidEACInputTestIndication((short)1);
		// The error message is absent only when a controller was found for reference 1.
		assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscommon.EACServices.processInvalidEACInputTestIndication No class found to handle invalid response", Level.ERROR.toString()));
		
	}
	
	public void testProcessInvalidEACInputTestIndicationNoInterfaceFoundFromMap()
	{
		EACInputTestIndicationInterface myStub= new EACInputTestIndicationImplStub();
		HashMap<Short, EACInputTestIndicationInterface> myMap = new HashMap<Short, EACInputTestIndicationInterface>();
		myMap.put((short)1,myStub);
		ReflectionHelper.setValueOfField("theTestCommandControllerList", myMap, EACServices.class, classUnderTest);
		EACServices.processInvalidEACInputTestIndication((short)2);
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscommon.EACServices.processInvalidEACInputTestIndication No class found to handle invalid response", Level.ERROR.toString()));
		
	}
	
	public void testRemoveControllerRefForTestIndication()
	{
		EACInputTestIndicationInterface myStub= new EACInputTestIndicationImplStub();
		HashMap<Short, EACInputTestIndicationInterface> myMap = new HashMap<Short, EACInputTestIndicationInterface>();
		myMap.put((short)1,myStub);
		ReflectionHelper.setValueOfField("theTestCommandControllerList", myMap, EACServices.class, classUnderTest);
		EACServices.removeControllerRef(1, myStub);
		HashMap<Short, EACInputTestIndicationInterface> returnedMap = (HashMap<Short, EACInputTestIndicationInterface>) getFieldValue("theTestCommandControllerList", EACServices.class);
		assertEquals(0, returnedMap.size());
	}
	
	public void testRemoveControllerRefForTestIndicationNotPresent()
	{
		EACInputTestIndicationInterface myStub= new EACInputTestIndicationImplStub();
		HashMap<Short, EACInputTestIndicationInterface> myMap = new HashMap<Short, EACInputTestIndicationInterface>();
		myMap.put((short)1,myStub);
		ReflectionHelper.setValueOfField("theTestCommandControllerList", myMap, EACServices.class, classUnderTest);
		// removeControllerRef compares controllers by reference. A fresh stub matches no entry in
		// the map, so nothing is removed and the size stays 1.
		EACServices.removeControllerRef(1, new EACInputTestIndicationImplStub());
		HashMap<Short, EACInputTestIndicationInterface> returnedMap = (HashMap<Short, EACInputTestIndicationInterface>) getFieldValue("theTestCommandControllerList", EACServices.class);
		assertEquals(1, returnedMap.size());
	}
	
	private class EACServicesBuilderStub extends EACServices.EACServicesBuilder
	{
		public EACServicesBuilderStub(EACServices outerClassRef) {
			// Qualified superclass constructor call. EACServicesBuilder is a non-static inner
			// class, so it needs an enclosing EACServices instance.
			outerClassRef.super();
		}

		@Override
		public  TestsCommandSender getTestsCommandSenderInstance()
		{
			return new TestsCommandSenderStub();
		}
	}
	
	private class TestsCommandSenderStub extends TestsCommandSender
	{
		@Override
		public short sendMannualTestCommand(TestsCommandData testCommandData,byte commandMode) throws EMException
		{
			// Toggled per test to exercise the catch branch of sendEACInputTestCommand, which logs
			// the exception message 'dummy exception'.
			if(myExcFlagForTestCommandSender)
			{
				throw new EMException("dummy exception");	
			}
			return 1;
		}
	}
	
	/**
	 * Empty controller. The tests only check that it is stored, found or removed, not what it does
	 * with a response.
	 */
	private class EACInputTestIndicationImplStub implements EACInputTestIndicationInterface
	{
		@Override
		public void processEACInputTestResponse(
				TestsResponseData eacResponseData) {
		}

		@Override
		public void processInvalidResponse(short refNo) {
			
		}
	}

}
