/*
 * Tests PWESynchSCFCommunicator.getInterfaceUsage by building the communicator with a mocked
 * builder and then swapping the pseudowire association mock into its private field by reflection.
 * Each test records expectations, replays the builder with the other mocks, constructs the class
 * under test, injects the mock, calls the method and verifies the recorded calls. The reflection
 * helpers turn any lookup or access error into a test failure.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

public class PWESynchSCFCommunicatorEasyMockTest extends EMTest
{

	private PWESynchSCFCommunicator classUnderTest;
	private PWESynchSCFCommunicator.PWESynchSCFCommunicatorBuilder builder;

	
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		// A nice mock returns null for unrecorded calls, so initialise() in the constructor leaves
		// every association field null; only fields the test injects afterwards are usable.
		this.builder = EasyMock.createNiceMock(PWESynchSCFCommunicator.PWESynchSCFCommunicatorBuilder.class);
		

	}


	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
		builder = null;
		classUnderTest = null;
	}

	/**
	 * Reads a private field of classUnderTest through ReflectionHelper; classUnderTest must be set
	 * first or getClass() throws NullPointerException.
	 */
	private Object getFieldValue(String fieldName)
	{
		Class classType = classUnderTest.getClass();
		try
		{
			Object fieldValue = ReflectionHelper.getFieldValue(fieldName,
					classUnderTest, classType);
			return fieldValue;
		}
		catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception occured" + e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception occured" + e);
		}
		return null;
	}

	/**
	 * Field names are plain strings, so renaming a field in PWESynchSCFCommunicator breaks these
	 * tests only at run time, when getDeclaredField throws NoSuchFieldException.
	 */
	private void setValueOfField(String field, Object value)
	{
		Class classType = classUnderTest.getClass();
		try
		{
			Field fieldToSet = classType.getDeclaredField(field);
			// Needed because every field of the communicator is private; getDeclaredField only
			// finds fields declared on the runtime class itself.
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);

		}
		catch (SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		}
		catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		}
		catch (IllegalArgumentException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * Looks up a method by name and parameter types and invokes it on classUnderTest, so private
	 * methods can be exercised; an exception thrown inside the method arrives as
	 * InvocationTargetException and fails the test.
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray)
	{
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try
		{
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return obj;
	}


	/*************************** Testing Start************************/

	@SuppressWarnings("deprecation")
	public void testGetInterfaceUsageWhenPWIDTypePresent()
			throws EMException
	{
	
		// getUsage is recorded once; verify fails if getInterfaceUsage does not read the usage
		// from the found entry.
		PseudoWireSettingsData pwData = EasyMock.createMock(PseudoWireSettingsData.class);
		EasyMock.expect(pwData.getUsage()).andReturn(PWInUseType.PW_INUSE_NO);
		HashMap<PWIDType, PseudoWireSettingsData> pwSettingsMap = new HashMap<PWIDType, PseudoWireSettingsData>();
		pwSettingsMap.put(PWIDType.PSEUDO_WIRE_1, pwData);
		PseudoWireConfigAssociations psedoWireConfigAssociationMock = EasyMock.createMock(PseudoWireConfigAssociations.class);
		// atLeastOnce lets getInterfaceUsage fetch the settings map any number of times, but at
		// least one call is required by verify.
		EasyMock.expect(psedoWireConfigAssociationMock.getPseudoWireSettingsData())
				.andReturn(pwSettingsMap).atLeastOnce();
		TransmissionBaseController myTransmissionBaseController = EasyMock.createMock(TransmissionBaseController.class);
		// The builder is replayed here as well, so its constructor calls during initialise() are
		// accepted by the nice mock.
		Object[] recorder = {builder,psedoWireConfigAssociationMock,pwData};
		EasyMock.replay(recorder);
		PWIDType pwId = PWIDType.PSEUDO_WIRE_1;
		try
		{
			classUnderTest = new PWESynchSCFCommunicator(
					builder, myTransmissionBaseController);
			// Must follow construction, because initialise() overwrites psedoWireConfigAssociation
			// with whatever the builder returns.
			setValueOfField("psedoWireConfigAssociation", psedoWireConfigAssociationMock);
			PWInUseType interfaceUsageType = classUnderTest.getInterfaceUsage(pwId);
			assertEquals(PWInUseType.PW_INUSE_NO, interfaceUsageType);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());
		}
		EasyMock.verify(recorder);
	}
	
	
	@SuppressWarnings({ "deprecation", "rawtypes", "unchecked" })
	public void testGetInterfaceUsageWhenPWIDTypeAbsent()
			throws EMException
	{
	
		// An empty map makes the lookup for PSEUDO_WIRE_1 return null, which drives
		// getInterfaceUsage into its exception branch.
		HashMap<PWIDType, PseudoWireSettingsData> pwSettingsMap = new HashMap<PWIDType, PseudoWireSettingsData>();
		PseudoWireConfigAssociations psedoWireConfigAssociationMock = EasyMock.createMock(PseudoWireConfigAssociations.class);
		EasyMock.expect(psedoWireConfigAssociationMock.getPseudoWireSettingsData())
				.andReturn(pwSettingsMap).atLeastOnce();
		TransmissionBaseController myTransmissionBaseController = EasyMock.createMock(TransmissionBaseController.class);
		Object[] recorder = {builder,psedoWireConfigAssociationMock};
		EasyMock.replay(recorder);
		PWIDType pwId = PWIDType.PSEUDO_WIRE_1;
		try
		{
			classUnderTest = new PWESynchSCFCommunicator(
					builder, myTransmissionBaseController);
			setValueOfField("psedoWireConfigAssociation", psedoWireConfigAssociationMock);
			classUnderTest.getInterfaceUsage(pwId);
			fail("Exception not occured");
		}
		catch (EMException e)
		{

			EMLogger.logError(e.getStackTrace().toString(), e);
			// The expected text has no space before "not", matching the message built in
			// getInterfaceUsage exactly; changing either string breaks this test.
			assertEquals("PseudoWire = " + pwId.getInt() + "not present in SCFDataModel", e.getMessage());


		}
		EasyMock.verify(recorder);
	}
	/*************************** Testing End************************/

}
