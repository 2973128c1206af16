/*
 * Unit tests for CommonPDHAllocation that build the object reflectively with a null data model and
 * an EasyMock builder mock, then drive updateAllocation, addPweDetails and getSignalInfo with
 * valid, empty, null and malformed inputs. Outcomes are judged through VectorAppender: each test
 * clears it first and then checks whether an ERROR-level message was captured. Successful
 * allocation is checked by reading the private mapInterfaceAllocations field through getFieldValue
 * and expecting a nested Map under InterfaceIDType.IF_1. setUp must create the mock before the
 * instance, because the constructor receives myBuilderStub.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

/**
 * UnitTest Cases for CommonPDHAllocation Class uses Easy Mock for Mock Objects
 *
 */
public class CommonPDHAllocationEasyMockTest extends EMTest
	{
	private CommonPDHAllocation commonPDHAllocation;
	private  CommonPDHAllocation.CommonPDHAllocationBuilder myBuilderStub;

	@Override
	protected void setUp() throws Exception
		{
		super.setUp();
		// Created before the instance because createCommonPDHAllocationInstance passes this mock
		// to the constructor; in the reverse order the constructor would receive null.
		myBuilderStub = EasyMock.createMock(CommonPDHAllocation.CommonPDHAllocationBuilder.class);
		createCommonPDHAllocationInstance();
		}

	@Override
	protected void tearDown() throws Exception
		{
		super.tearDown();
		myBuilderStub = null;
		commonPDHAllocation = null;
		}

	/*Unit Test for public void updateAllocation(..): */


	public void testUpdateAllocationPseudoWireConfigmoWithNullParameter()
		{
		PseudoWireConfigmo pwConfigMo = null;
		// Clearing the captured messages first makes the ERROR check below reflect only this call.
		VectorAppender.clearAppender();
		commonPDHAllocation.updateAllocation(pwConfigMo);
		assertTrue("Error Message not  Logged ", VectorAppender.hasMessage(Level.ERROR));

		}
	
	public void testUpdateAllocationPseudoWireConfigmo()
		{
		PseudoWireConfigmo pwConfigMo = new PseudoWireConfigmo();

		// The settings item below marks pseudo wire 1 as in use and attaches this timeslot map to
		// it.
		final String payloadMap = "1001111100000000000000000000000";
		PWSettingsItem pwSettingItem = new PWSettingsItem();

		pwSettingItem.setJitterbufferSize(2400);
		pwSettingItem.setLocalUDPPort(3455);
		pwSettingItem.setPwID(PWIDType.PSEUDO_WIRE_1);
		pwSettingItem.setPwInUse(PWInUseType.PW_INUSE_YES);
		pwSettingItem.setRemoteUDPPort(3456);
		pwSettingItem.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.FIFTEEN);
		pwSettingItem.setPwToE1TimeslotMap(payloadMap);

		ArrayList list = new ArrayList();
		list.add(pwSettingItem);
		pwConfigMo.setMyPWSettings(list);

		VectorAppender.clearAppender();	 
		commonPDHAllocation.updateAllocation(pwConfigMo);
		assertFalse("Error Message not  Logged ", VectorAppender.hasMessage(Level.ERROR));
		// The allocation table is a private field, so it is read reflectively; a missing field
		// fails the test inside getFieldValue rather than returning null.
		Map value = (Map) getFieldValue("mapInterfaceAllocations", commonPDHAllocation, commonPDHAllocation.getClass());

		assertNotNull("The updated mapInterfaceAllocations is null ",value);
		InterfaceIDType key = InterfaceIDType.IF_1;
		// Allocations are grouped per interface: the outer map is keyed by InterfaceIDType and
		// each value is itself cast to a Map.
		Map expectValue = (Map) value.get(key);
		assertNotNull("The value mapInterfaceAllocations for InterfaceIDType.IF_1 key is null  ",expectValue);	

		}
	

	/*Unit Test for public void addPweDetails(..): */
	public void testAddPweDetails()
		{
		final String payloadMap = "1001111100000001110011111000000";
		InterfaceIDType intefaceID = InterfaceIDType.IF_1;
		VectorAppender.clearAppender();
		// Same check as the update test, but it calls addPweDetails directly with an explicit
		// interface instead of going through the PseudoWireConfigmo settings list.
		commonPDHAllocation.addPweDetails(payloadMap,intefaceID); 
		assertFalse("Error Message Logged ", VectorAppender.hasMessage(Level.ERROR));

		Map value = (Map) getFieldValue("mapInterfaceAllocations", commonPDHAllocation, commonPDHAllocation.getClass());

		assertNotNull("The updated mapInterfaceAllocations is null ",value);
		InterfaceIDType key = InterfaceIDType.IF_1;
		Map expectValue = (Map) value.get(key);
		assertNotNull("The value mapInterfaceAllocations for InterfaceIDType.IF_1 key is null  ",expectValue);			
		}

	public void testAddPweDetailsEmptyPayload()
		{
		// An empty map must be reported through an ERROR log, and no exception may escape the
		// call.
		final String payloadMap = "";
		InterfaceIDType intefaceID = InterfaceIDType.IF_1;
		VectorAppender.clearAppender();
		commonPDHAllocation.addPweDetails(payloadMap,intefaceID); 
		assertTrue("Error Message not  Logged ", VectorAppender.hasMessage(Level.ERROR));

		}

	public void testAddPweDetailsWithNullpayloadMap()
		{
		final String payloadMap = null;
		InterfaceIDType intefaceID = InterfaceIDType.IF_1;
		VectorAppender.clearAppender();
		commonPDHAllocation.addPweDetails(payloadMap,intefaceID); 
		assertTrue("Error Message not  Logged ", VectorAppender.hasMessage(Level.ERROR));

		}

	public void testAddPweDetailsWithNullintefaceID()
		{
		// A well-formed map paired with a null interface, so only the interface argument can
		// trigger the ERROR.
		final String payloadMap = "10011111000000011100111110000000";
		InterfaceIDType intefaceID = null;
		VectorAppender.clearAppender();
		commonPDHAllocation.addPweDetails(payloadMap,intefaceID); 
		assertTrue("Error Message not  Logged ", VectorAppender.hasMessage(Level.ERROR));

		}


	/*Unit Test for public static SignalInfo[] getSignalInfo(..): */
	public void testGetSignalInfoInterfaceIDTypeString()
		{
		final String payloadMap = "1001111100000001110011111000000";
		InterfaceIDType intefaceID = InterfaceIDType.IF_1;

		VectorAppender.clearAppender();
		SignalInfo[] signalInfo = commonPDHAllocation.getSignalInfo(intefaceID, payloadMap);
		assertNotNull("The return value signal info is null ",signalInfo); 
		assertFalse("Error Message Logged ",VectorAppender.hasMessage(Level.ERROR)); 
		// The expected length equals the 31 characters of the map above.
		int expectedSize = 31;
		assertEquals("The return size is not 31",expectedSize,signalInfo.length);	
		// Positions 2 and 8 hold '0' in the map, and both are expected to come back as
		// NO_PWE_PAYLOAD.
		SignalInfo signal_4 = signalInfo[2];
		assertEquals("Both signal type is not equal",signal_4.getSignalType(),SignalType.NO_PWE_PAYLOAD);
		SignalInfo signal_9 = signalInfo[8];
		assertEquals("Both signal type is not equal",signal_9.getSignalType(),SignalType.NO_PWE_PAYLOAD);
		}

	public void testGetSignalInfoInterfaceIDTypeStringWithNull()
		{
		// Passes a map containing non-binary characters together with a null interface; the call
		// must return null and log an ERROR instead of throwing.
		final String payloadMap = "100111xyz00000011100111110000000";
		InterfaceIDType intefaceID = null;

		VectorAppender.clearAppender();
		SignalInfo[] signalInfo = commonPDHAllocation.getSignalInfo(intefaceID, payloadMap);
		assertNull("The return value signal info is not null ",signalInfo); 
		assertTrue("Error Message not  Logged ",VectorAppender.hasMessage(Level.ERROR));

		}

	public void testGetSignalInfoInterfaceIDTypeStringWithWrongChars()
		{
		// Both arguments null: the same null result and ERROR log are required.
		final String payloadMap = null;
		InterfaceIDType intefaceID = null;

		VectorAppender.clearAppender();
		SignalInfo[] signalInfo = commonPDHAllocation.getSignalInfo(intefaceID, payloadMap);
		assertNull("The return value signal info is not null ",signalInfo); 
		assertTrue("Error Message not  Logged ",VectorAppender.hasMessage(Level.ERROR));

		}


	/* Instantiating Object of CommonPDHAllocation Class
	 * 
	 */
	public void createCommonPDHAllocationInstance()

		{

		try
			{
			// Looks up the two-argument constructor taking SCFDataModel and the builder type, so
			// the instance can be built with a null model and the mock builder.
			Constructor cnstr = ReflectionHelper.getConstructor(
					new Class[]{SCFDataModel.class,CommonPDHAllocation.CommonPDHAllocationBuilder.class}, CommonPDHAllocation.class);
			try
				{
				// Each reflective failure caught below logs the error and fails the test.
				commonPDHAllocation = (CommonPDHAllocation) cnstr.newInstance(new Object[]{null,myBuilderStub});
				}
			catch (IllegalArgumentException e)
				{
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalArgumentException occured");
				}

			catch (InstantiationException e)
				{
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InstantiationException occured");
				}
			catch (IllegalAccessException e)
				{
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalAccessException occured");
				}
			catch (InvocationTargetException e)
				{
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InvocationTargetException occured");
				}
			}
		catch (SecurityException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" SecurityException occured");
			}
		catch (NoSuchMethodException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" NoSuchMethodException occured");
			}
		catch (Exception ex)
			{
			// Other exceptions are logged without failing setUp, and commonPDHAllocation then
			// stays null.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			}

		}

	/**
	 * Gets the value of Field in the Class
	 * @param strFieldName
	 * @return Object of Field if Available
	 */
	private Object getFieldValue(String strFieldName, Object objectName, Class cl)
		{

		Object object = null;
		try
			{
			// On a lookup failure the catch blocks call fail, which throws, so null is returned
			// only if ReflectionHelper itself returns null.
			object = ReflectionHelper.getFieldValue(strFieldName, objectName, cl);
			}
		catch (NoSuchFieldException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException");
			}
		catch (IllegalAccessException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
			}
		catch (IllegalArgumentException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
			}
		return object;
		} 


	}
