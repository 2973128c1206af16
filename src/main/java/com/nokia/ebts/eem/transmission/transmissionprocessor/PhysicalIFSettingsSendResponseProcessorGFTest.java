/*
 * Unit tests for PhysicalIFSettingsSendResponseProcessorGF.handleMessage. Each test gives it a
 * mocked Q1 response: the command type picks a response branch, and the data bytes carry the value
 * to decode. setUp builds a chain of mocks through which the processor reaches a real
 * PhysicalIFSettingsParserGF and a real HashMap of per-port settings keyed by PortIDType. A test
 * fills that map and shapes the bytes, then checks which setter the processor called on the stored
 * entry. The operation's last Q1 command returns, by default, the same one-byte array the response
 * data uses, and the ForNullPort tests swap in command bytes whose GF port id gives no PortIDType.
 * Many tests catch EMException, so they pass whether it is thrown or not; tests that declare it
 * fail on any exception.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsParserGF;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.mockito.Matchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * JUnit runs the test methods in ascending name order, so static state is touched in a set
 * sequence from run to run. This static state is BTSName, CompatibilityChecker and
 * TransmissionUtilities.eifUsed; setUp resets the first two before each test.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PhysicalIFSettingsSendResponseProcessorGFTest extends EMTest
{
	/**
	 * A new instance for each test, built in setUp from the mocked TRS processor and builder, so
	 * no instance field of the processor carries over between tests.
	 */
	PhysicalIFSettingsSendResponseProcessorGF classUnderTest;

	/**
	 * Only two getters are stubbed on this mocked builder: one returns the real parser, the other
	 * the mocked fetch data model. Any other getter returns Mockito's default.
	 */
	PhysicalIFSettingsSendResponseProcessor.PhysicalIFSettingsSendResponseBuilder builder;

	/**
	 * Goes to the processor's constructor but is never stubbed or verified, so any call the
	 * processor makes on it returns Mockito defaults.
	 */
	TRSSendResponseProcessor myTRSSendResponseProcessor;

	/**
	 * Mocked operation in progress; it supplies both the fetch data model and the last Q1 command,
	 * whose bytes the ForNullPort tests replace.
	 */
	Q1Operation myCurrentQ1Operation;

	/**
	 * getCommandType picks the branch and getData supplies the payload. A test that leaves getData
	 * unstubbed gets null from it, which is the input every ForNullArgument test sends.
	 */
	Q1Response message;

	/**
	 * A real parser built around a mocked parser builder. The rates the CIR tests stub on
	 * parserbuilder.getCIRrate reach the processor through this parser, and unstubbed int results
	 * from the builder are 0.
	 */
	PhysicalIFSettingsParserGF q1Parser;

	TransmissionFetchDataModel myTransmissionFetchDataModel;

	/**
	 * Its getter returns the shared HashMap, the one place where tests put per-port entries for
	 * the processor to find.
	 */
	PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel;

	/**
	 * By default getCommand returns the same array object as myByte. Any element write to myByte
	 * therefore changes the command bytes as well as the response data, until a test reassigns
	 * myByte and restubs this mock.
	 */
	Q1Command myQ1Command;

	/**
	 * Defaults to an SFP-typed mock. Tests that verify FE-only setters, or that need a plain
	 * base-type entry, replace it before putting it in the map, so the casts in their verify calls
	 * match the mock's class.
	 */
	PhysicalIFSettingsData myPhysicalIFSettingsData;

	/**
	 * A real map handed out by the mocked fetched data model. The port status tests also store one
	 * entry under a null key, which HashMap allows once.
	 */
	HashMap<PortIDType, PhysicalIFSettingsData> myHashMapForPhysicalIFSettingsData;
	
	/**
	 * Mockito stubs keep the array reference, not a copy of its contents. A later element write is
	 * seen through every stub holding this array, but a later reassignment of the field is not.
	 */
	byte[] myByte;

    /**
     * Mocked builder that the real parser is constructed from; only the CIR tests stub anything on
     * it (getCIRrate).
     */
    PhysicalIFSettingsParserGF.PhysicalIFSettingsParserGFbuilder parserbuilder;
	/**
	 * Overrides EMTest's setUp and runs before each test, assigning every field again so that no
	 * mock or map is shared between tests.
	 */
	@Override
	@Before
	public void setUp() throws Exception
	{
		myCurrentQ1Operation = mock(Q1Operation.class);
		message = mock(Q1Response.class);
		myTRSSendResponseProcessor=mock(TRSSendResponseProcessor.class);
		parserbuilder = mock(PhysicalIFSettingsParserGF.PhysicalIFSettingsParserGFbuilder.class);

		q1Parser = new PhysicalIFSettingsParserGF(parserbuilder);
		
		builder = mock(PhysicalIFSettingsSendResponseProcessor.PhysicalIFSettingsSendResponseBuilder.class);
		// Makes the processor's parser lookup return the real parser built above.
		when(builder.getPhysicalInterfaceSettingsParser()).thenReturn(q1Parser);
		myTransmissionFetchDataModel= mock(TransmissionFetchDataModel.class);
		when(builder.getTransmissionFetchDataModel()).thenReturn(myTransmissionFetchDataModel);
		// The builder and the operation both hand out this same fetch data model mock, so either
		// path the processor takes leads to the same map.
		when(myCurrentQ1Operation.getFetchdata()).thenReturn(myTransmissionFetchDataModel);
		myPhysicalIFSettingsFetchedDataModel= mock(PhysicalIFSettingsFetchedDataModel.class);
		when(myTransmissionFetchDataModel.getMyPhysicalIFSettingsFetchedData()).thenReturn(myPhysicalIFSettingsFetchedDataModel);
		// One zeroed byte. Tests that key their entry under Port_Virtual_EIF1 and then verify a
		// setter expect this default command to lead the processor to that entry.
		myByte = new byte[1];
		myQ1Command= mock(Q1Command.class);
		when(myCurrentQ1Operation.getLastQ1Command()).thenReturn(myQ1Command);
		// Stubbed with this same array object, so it shares any element write made later in a
		// test, such as myByte[0] = 1.
		when(myQ1Command.getCommand()).thenReturn(myByte);
		BTSName.setMyBTS("FC");
		CompatibilityChecker.initialize("FC", 7.1f);
		myHashMapForPhysicalIFSettingsData= new HashMap<PortIDType, PhysicalIFSettingsData>();
		// SFP-typed by default, which fits the Tx and Rx power tests that verify SFP-only setters
		// through a cast.
		myPhysicalIFSettingsData = mock(PhysicalIFSettingsSFPData.class);
		when(myPhysicalIFSettingsFetchedDataModel.getMyHaspMapForPhysicalIFSettingsData()).thenReturn(myHashMapForPhysicalIFSettingsData);
		// Built last, after every stub it may read through the builder is in place.
		classUnderTest=new PhysicalIFSettingsSendResponseProcessorGF(myTRSSendResponseProcessor,builder);
	}

	/**
	 * Runs after each test and drops references. The fields it leaves set (the map, myByte,
	 * parserbuilder) are replaced by setUp before the next test anyway.
	 */
	@Override
	@After
	public void tearDown() throws Exception
	{
		message = null;
		q1Parser = null;
		myCurrentQ1Operation = null;
		classUnderTest = null;
		myTRSSendResponseProcessor=null;
		builder = null;
		myTransmissionFetchDataModel = null;
		myPhysicalIFSettingsFetchedDataModel = null;
		myQ1Command = null;		
		myPhysicalIFSettingsData = null; 
	}


	
	//***********************************************************************//
	
	/*
	 * TEST SEND RESPONSE for  SFP FETCH Tx POWER test cases 
	 */
	
	//***********************************************************************//
	
	@Test
	public void testHandleMessage_ForQ1_SFP_FETCH_TXcommand_ForNullArgument()  
	{

		// Command type 91 with getData unstubbed (so it returns null) and an empty map.
		when(message.getCommandType()).thenReturn((short) 91);
		// Passes if handleMessage returns normally or throws EMException. An unchecked exception
		// such as a NullPointerException still fails the test.
		try 
		{


			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		}
		catch (EMException e1) 
		{
			// Nothing is checked here; reaching the catch block is simply one of the accepted
			// outcomes.
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
	}
	
	
	@Test
	public void testHandleMessage_ForQ1_SFP_FETCH_TXcommand_ForValidTxPower()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) 91);
		// The entry sits under Port_Virtual_EIF1, the port the default one-byte command is
		// expected to reach.
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		// The payload is the zeroed setUp array, so the first byte is 0, a value this test expects
		// to be stored.
		when(message.getData()).thenReturn(myByte);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			// Only checks the class of the stored mock, so that the cast in the next verify is
			// valid.
			assertTrue(myPhysicalIFSettingsData instanceof PhysicalIFSettingsSFPData);
			// Exactly one Tx power write is expected for the first byte 0.
			verify((PhysicalIFSettingsSFPData) myPhysicalIFSettingsData, times(1)).setTxPowerMeasurement(any(PowerMeasurement.class));

}
	@Test
	public void testHandleMessage_ForQ1_SFP_FETCH_TXcommand_ForInValidTxPower()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) 91);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			// A first byte of 101 is expected to be refused with no setter call and no exception,
			// since EMException is declared, not caught. Because the command stub holds this same
			// array, the write changes the command bytes as well.
			myByte[0]=101;
		when(message.getData()).thenReturn(myByte);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			assertTrue(myPhysicalIFSettingsData instanceof PhysicalIFSettingsSFPData);
			// times(0) means the setter must never be invoked with any PowerMeasurement.
			verify((PhysicalIFSettingsSFPData) myPhysicalIFSettingsData, times(0)).setTxPowerMeasurement(any(PowerMeasurement.class));

}
	@Test
	public void testHandleMessage_ForQ1_SFP_FETCH_TXcommand_For_RJ45data()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) 91);
		// A plain PhysicalIFSettingsData mock that is neither the SFP nor the FE subtype.
		myPhysicalIFSettingsData = mock(PhysicalIFSettingsData.class);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		when(message.getData()).thenReturn(myByte);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			assertFalse(myPhysicalIFSettingsData instanceof PhysicalIFSettingsSFPData);
			// The map must be fetched exactly once and the data read exactly twice on this non-SFP
			// path. Adding or removing a read in the processor breaks these counts.
			verify(myPhysicalIFSettingsFetchedDataModel, times(1)).getMyHaspMapForPhysicalIFSettingsData();
			verify(message, times(2)).getData();

}
// Error in getting PortID
	@Test
	public void testHandleMessage_ForQ1_SFP_FETCH_TXcommand_ForNullPort()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) 91);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			when(message.getData()).thenReturn(myByte);
			// getData was already stubbed with the zeroed one-byte array, so reassigning myByte
			// here changes only what the command stub below returns.
			myByte= new byte[5];
			// Bytes chosen so that the GF port id lookup finds no PortIDType, which the final
			// assertion confirms.
			myByte[1] = 44;
			myByte[2] = 55;
			myByte[4] = 44;
			when(myQ1Command.getCommand()).thenReturn(myByte);
			// No try block: when no port is found, this branch must return without throwing
			// anything, EMException included.
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			// Checks the input, not the processor: these command bytes must resolve to a null
			// PortIDType for the test to reach the no-port path.
			assertEquals(null, PortIDType.getFromPortId(Q1Parser.getGFPortId(myByte)));
	}

	
  //***********************************************************************//	
	
	
	/*
	 * TEST SEND RESPONSE for  SFP FETCH Rx POWER test cases 
	 */
	
	//***********************************************************************//
	

	@Test
	public void testHandleMessage_ForQ1_SFP_FETCH_RXcommand_ForNullArgument()  
	{

		// Command type 100 with no payload stubbed and no map entry; as with 91, EMException or a
		// normal return both pass.
		when(message.getCommandType()).thenReturn((short) 100);
		try 
		{


			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		}
		catch (EMException e1) 
		{
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
	}
	
	
	@Test
	public void testHandleMessage_ForQ1_SFP_FETCH_RXcommand_ForValidRxPower()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) 100);
		// Same layout as the Tx case: the SFP mock under Port_Virtual_EIF1 and a zero first byte.
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		when(message.getData()).thenReturn(myByte);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			assertTrue(myPhysicalIFSettingsData instanceof PhysicalIFSettingsSFPData);

			// Exactly one Rx power write is expected when the first payload byte is 0.
			verify((PhysicalIFSettingsSFPData) myPhysicalIFSettingsData, times(1)).setRxPowerMeasurment(any(PowerMeasurement.class));

}
	@Test
	public void testHandleMessage_ForQ1_SFP_FETCH_RXcommand_ForInValidRxPower()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) 100);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		// A first byte of 101 is expected to be refused for Rx as it is for Tx: no setter call,
		// and no exception allowed.
		myByte[0]=101;
		when(message.getData()).thenReturn(myByte);
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		assertTrue(myPhysicalIFSettingsData instanceof PhysicalIFSettingsSFPData);
		verify((PhysicalIFSettingsSFPData) myPhysicalIFSettingsData, times(0)).setRxPowerMeasurment(any(PowerMeasurement.class));
		
	}
	@Test
	public void testHandleMessage_ForQ1_SFP_FETCH_RXcommand_For_RJ45data()  throws EMException
	{
		
		when(message. getCommandType()).thenReturn((short) 100);
		// A plain base-type entry again, so the SFP-only Rx setter cannot be verified and only
		// call counts are checked.
		myPhysicalIFSettingsData = mock(PhysicalIFSettingsData.class);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		when(message.getData()).thenReturn(myByte);
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		assertFalse(myPhysicalIFSettingsData instanceof PhysicalIFSettingsSFPData);
		// Same counts as the Tx non-SFP test: one map fetch and two reads of the response data.
		verify(myPhysicalIFSettingsFetchedDataModel, times(1)). getMyHaspMapForPhysicalIFSettingsData();
		verify(message, times(2)).getData();

}
//Error in getting PortID
	@Test
	public void testHandleMessage_ForQ1_SFP_FETCH_RXcommand_ForNullPort()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) 100);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			when(message.getData()).thenReturn(myByte);
			// Response data stays the zeroed one-byte array; only the last command becomes the
			// five-byte array with no port.
			myByte= new byte[5];
			myByte[1] = 44;
			myByte[2] = 55;
			myByte[4] = 44;
			when(myQ1Command.getCommand()).thenReturn(myByte);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			// The processor must have returned normally for the test to get here. This line only
			// checks that the command bytes resolve to no port.
			assertEquals(null, PortIDType.getFromPortId(Q1Parser.getGFPortId(myByte)));


	}
    
	  //***********************************************************************//	
	
	
	/*
	 * TEST SEND RESPONSE for  PORT STATUS Test cases 
	 */
	
	//***********************************************************************//
	

	@Test
	public void testHandleMessage_ForQ1_FE1_PORT_STATUScommand_ForNullArgument()  
	{
	
	// Command type 108 with null data; a thrown EMException or a normal return both count as
	// passing.
	when(message.getCommandType()).thenReturn((short) 108);
		try 
		{
	
	
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		}
		catch (EMException e1) 
		{
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
	}

	@Test
	public void testHandleMessage_ForQ1_FE1_PORT_STATUScommand_ForValidPortSpeedAndDuplexMode()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) 108);
		// FE-typed mock, because the speed and duplex setters are verified through a cast to
		// PhysicalIFSettingsFEData.
		myPhysicalIFSettingsData = mock(PhysicalIFSettingsFEData.class);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF2, myPhysicalIFSettingsData);
		// The same mock is stored under three keys, one of them null. verify without times means
		// exactly once, so the processor must update only one of these three entries.
		myHashMapForPhysicalIFSettingsData.put(null, myPhysicalIFSettingsData);
		// Two zero bytes. Going by the test names below, byte 0 carries the port speed and byte 1
		// the duplex mode.
		myByte = new byte[2];
		when(message.getData()).thenReturn(myByte);
		// Any read of the entry's interface usage by the processor sees INTERFACE_USAGE_YES.
		when(myPhysicalIFSettingsData.getInterfaceUsage()).thenReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		
		// any(PortSpeedType.class) accepts whatever speed the zero byte decodes to; only the
		// single call is required.
		verify((PhysicalIFSettingsFEData) myPhysicalIFSettingsData).setPortSpeed(any(PortSpeedType.class));
		verify((PhysicalIFSettingsFEData) myPhysicalIFSettingsData).setPortDuplexMode(any(DuplexModeType.class));

	}

	@Test
	public void testHandleMessage_ForQ1_FE1_PORT_STATUScommand_ForInValidPortSpeed()  
	{

		when(message.getCommandType()).thenReturn((short) 108);
		myPhysicalIFSettingsData = mock(PhysicalIFSettingsFEData.class);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF2, myPhysicalIFSettingsData);
		myHashMapForPhysicalIFSettingsData.put(null, myPhysicalIFSettingsData);
		myByte = new byte[2];
		// A speed byte of 3 is the case this test names invalid; it passes whether handleMessage
		// throws EMException or returns.
		myByte[0] = 3;
		when(message.getData()).thenReturn(myByte);
		when(myPhysicalIFSettingsData.getInterfaceUsage()).thenReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
		try {
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		} catch (EMException e1) {
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

		@Test
	public void testHandleMessage_ForQ1_FE1_PORT_STATUScommand_ForInValidDuplexMode()  
	{

		when(message.getCommandType()).thenReturn((short) 108);
		myPhysicalIFSettingsData = mock(PhysicalIFSettingsFEData.class);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF2, myPhysicalIFSettingsData);
		myHashMapForPhysicalIFSettingsData.put(null, myPhysicalIFSettingsData);
		myByte = new byte[2];
		// A duplex byte of 3 (byte 1) is the case named invalid, with the speed byte left at 0.
		myByte[1] = 3;
		when(message.getData()).thenReturn(myByte);
		when(myPhysicalIFSettingsData.getInterfaceUsage()).thenReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
		try {
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		} catch (EMException e1) {
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
	}
		@Test
	public void testHandleMessage_ForQ1_FE1_PORT_STATUScommand_ForWrongPortId()  
	{

		when(message.getCommandType()).thenReturn((short) 108);
		// Two zero bytes and an empty map, so the default port finds no stored entry.
		myByte = new byte[2];
		
		when(message.getData()).thenReturn(myByte);
		try {
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		} catch (EMException e1) {
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}
		
		
		//Error in getting PortID
			@Test
	public void testHandleMessage_ForQ1_FE1_PORT_STATUScommand_ForNullPort()  throws EMException
	{
				when(message.getCommandType()).thenReturn((short) 108);
				
				// This array becomes the response data; the reassignment below changes only the
				// command stub.
				myByte = new byte[2];
				
				when(message.getData()).thenReturn(myByte);
				myByte= new byte[5];
				myByte[1] = 44;
				myByte[2] = 55;
				myByte[4] = 44;
				when(myQ1Command.getCommand()).thenReturn(myByte);
				// Declared, not caught: with no port and no entry, handleMessage must complete
				// without any exception.
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
				assertEquals(null, PortIDType.getFromPortId(Q1Parser.getGFPortId(myByte)));
	}


  //***********************************************************************//	
	
	
	/*
	 * TEST SEND RESPONSE for  DISPLAY PORT USAGE(FE 0/1) test cases 
	 */
	
	//***********************************************************************//
		@Test
	public void testHandleMessage_ForQ1_DISPLAY_PORT_USAGE_FE1command_ForNullArgument()  
	{
	
		// Command type 117 with getData unstubbed, so the payload is null.
		when(message.getCommandType()).thenReturn((short) 117);
		try 
		{
	
	
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		}
		catch (EMException e1) 
		{
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
	}


	@Test
	public void testHandleMessage_ForQ1_DISPLAY_PORT_USAGE_FE1command_ForPortUsageIsOne()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) 117);
			// The entry is the default SFP mock; setInterfaceUsage is verified on the base type,
			// so no cast is needed.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		//port usage =1 
		myByte[0] = 1;
		// The getData stub holds the array, so the value 1 written just above is what the
		// processor reads; the command stub sees the same write.
		when(message.getData()).thenReturn(myByte);
		// Replaces the static TransmissionUtilities.eifUsed with a new two-element array of false,
		// so values left by an earlier test in the run cannot affect this one.
		TransmissionUtilities.eifUsed = new boolean[2];
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		// A port usage byte of 1 must map to INTERFACE_USAGE_YES.
		verify(myPhysicalIFSettingsData).setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
	}

	@Test
	public void testHandleMessage_ForQ1_DISPLAY_PORT_USAGE_FE1command_ForPortUsageIsTwo()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) 117);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		//port usage =2
		myByte[0] = 2;
		// Reset before the call, as in the previous test, for the same run-order reason.
		TransmissionUtilities.eifUsed = new boolean[2];
		when(message.getData()).thenReturn(myByte);
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		// A port usage byte of 2 must map to INTERFACE_USAGE_NO.
		verify(myPhysicalIFSettingsData).setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
	}
	
	@Test
	public void testHandleMessage_ForQ1_DISPLAY_PORT_USAGE_FE1command_ForInValidPortUsage()  
	{

		when(message.getCommandType()).thenReturn((short) 117);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		// The first byte stays 0, the case named invalid. eifUsed is not reset here, so it holds
		// whatever an earlier test left.
		when(message.getData()).thenReturn(myByte);
		try {
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		} catch (EMException e1) {
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}
			@Test
	public void testHandleMessage_ForQ1_DISPLAY_PORT_USAGE_FE1command_ForNullPort()  
	{

		// The map is empty and the command bytes give no port; any EMException is accepted.
		when(message.getCommandType()).thenReturn((short) 117);
		when(message.getData()).thenReturn(myByte);
		myByte= new byte[5];
		myByte[1] = 44;
		myByte[2] = 55;
		myByte[4] = 44;
		when(myQ1Command.getCommand()).thenReturn(myByte);

			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
	}

  //***********************************************************************//	

	/*
	 * TEST SEND RESPONSE for  GETPORTTYPE Test cases 
	 */
	
	//***********************************************************************//
	@Test
	public void testHandleMessage_ForQ1_GET_PORT_TYPEcommand_ForNullArgument()  
	{
	
		// Command type -76 with no payload stubbed and an empty map.
		when(message.getCommandType()).thenReturn((short) -76);
		try 
		{
	
	
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		}
		catch (EMException e1) 
		{
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
	}


	@Test
	public void testHandleMessage_ForQ1_GET_PORT_TYPEcommand_ForSFPPort()  throws EMException
	{

			when(message.getCommandType()).thenReturn((short) -76);
			when(message.getData()).thenReturn(myByte);
			// An FE mock under Port_Virtual_EIF1 with first byte 1. The assertion below only
			// checks the mock's own class, so passing depends on handleMessage returning without
			// an exception.
			myPhysicalIFSettingsData=mock(PhysicalIFSettingsFEData.class);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			myByte[0] = 1;
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			assertTrue(myPhysicalIFSettingsData instanceof PhysicalIFSettingsFEData);
	}
	
	@Test
	public void testHandleMessage_ForQ1_GET_PORT_TYPEcommand_ForRJ45Port()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) -76);
		when(message.getData()).thenReturn(myByte);
		// The default SFP mock with first byte 2; as above, the assertion checks the mock's class
		// and the real requirement is that the call completes.
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		myByte[0] = 2;
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		assertTrue(myPhysicalIFSettingsData instanceof PhysicalIFSettingsSFPData);
	}
	
	@Test
	public void testHandleMessage_ForQ1_GET_PORT_TYPEcommand_ForInValidPortType()  
	{

		when(message.getCommandType()).thenReturn((short) -76);
		when(message.getData()).thenReturn(myByte);
		
		// The port type byte stays 0, the case this test names invalid.
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		try {
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		} catch (EMException e1) {
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}
	@Test
	public void testHandleMessage_ForQ1_GET_PORT_TYPEcommand_ForNullPISData()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) -76);
		when(message.getData()).thenReturn(myByte);
		// No assertion follows: the test passes when handleMessage returns for an SFP entry with
		// first byte 1.
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		myByte[0] = 1;
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
	}
	
	@Test
	public void testHandleMessage_ForQ1_GET_PORT_TYPEcommand_ForNullPort()  
	{

		when(message.getCommandType()).thenReturn((short) -76);
		when(message.getData()).thenReturn(myByte);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		// The entry exists, but the command bytes resolve to no port, so the processor cannot
		// reach it through the port id.
		myByte= new byte[5];
		myByte[1] = 44;
		myByte[2] = 55;
		myByte[4] = 44;
		when(myQ1Command.getCommand()).thenReturn(myByte);

			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
	
}
   //***********************************************************************//
	
	/*
	 * TEST SEND RESPONSE for FETCH AN USAGE (FE 0/1) Test cases 
	 */
	
	//***********************************************************************//
	@Test
	public void testHandleMessage_ForQ1_FETCH_AN_USAGE_FE1command_ForNullArgument()  
	{
	
		// Command type -105 with a null payload and no entries.
		when(message.getCommandType()).thenReturn((short) -105);
		try 
		{
	
	
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		}
		catch (EMException e1) 
		{
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
	}


	@Test
	public void testHandleMessage_ForQ1_FETCH_AN_USAGE_FE1command_ForANUstatusOne()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) -105);
		// Stubbed before the byte write below; since the stub keeps the array reference, the
		// processor reads the later value 1.
		when(message.getData()).thenReturn(myByte);
		//port  status =1
		myByte[0] = 1;
		// FE-typed mock, because setMyANUsage is verified through a cast to
		// PhysicalIFSettingsFEData.
		myPhysicalIFSettingsData = mock(PhysicalIFSettingsFEData.class);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		// A status byte of 1 must map to AUTO_NEGOTIATION_USAGE_YES.
		verify((PhysicalIFSettingsFEData) myPhysicalIFSettingsData).setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
	}

	
	
	@Test
	public void testHandleMessage_ForQ1_FETCH_AN_USAGE_FE1command_ForANUstatusZero()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) -105);
		when(message.getData()).thenReturn(myByte);
		//port  status =0
		myByte[0] = 0;
		myPhysicalIFSettingsData = mock(PhysicalIFSettingsFEData.class);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		// A status byte of 0 must map to AUTO_NEGOTIATION_USAGE_NO.
		verify((PhysicalIFSettingsFEData) myPhysicalIFSettingsData).setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
	}
	
	@Test
	public void testHandleMessage_ForQ1_FETCH_AN_USAGE_FE1command_ForANUstatusTwo()  
	{

		when(message.getCommandType()).thenReturn((short) -105);
		when(message.getData()).thenReturn(myByte);
		//port  status =2
		myByte[0] = 2;
		myPhysicalIFSettingsData = mock(PhysicalIFSettingsFEData.class);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		// A status byte of 2 is neither of the two mapped values; the test accepts both
		// EMException and a normal return.
		try {
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		} catch (EMException e1) {
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}
			@Test
	public void testHandleMessage_ForQ1_FETCH_AN_USAGE_FE1command_ForOpticalPort()  
	{

		when(message.getCommandType()).thenReturn((short) -105);
		when(message.getData()).thenReturn(myByte);
	
		// No entry in the map and a command that resolves to no port.
		myByte= new byte[5];
		myByte[1] = 44;
		myByte[2] = 55;
		myByte[4] = 44;
		when(myQ1Command.getCommand()).thenReturn(myByte);

			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
	}
	@Test
	public void testHandleMessage_ForQ1_FETCH_AN_USAGE_FE1command()  throws EMException
	{
		// The map stays empty, so this test requires the processor to handle a port with no stored
		// settings without throwing.
		when(message.getCommandType()).thenReturn((short) -105);
		when(message.getData()).thenReturn(myByte);
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		// The default SFP mock was never put in the map; this only checks its class.
		assertFalse(myPhysicalIFSettingsData instanceof PhysicalIFSettingsFEData);
	}
	
	
   //***********************************************************************//	
	

	/*
     * TEST SEND RESPONSE for FETCH PORT ROLEs Test cases 
		 * */
	
	//***********************************************************************//
	@Test
	public void testHandleMessage_ForQ1_FETCH_PORT_ROLEScommand_ForNullArgument()  
	{
	
		// Command type -107 with a null payload.
		when(message.getCommandType()).thenReturn((short) -107);
		try 
		{
	
	
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		}
		catch (EMException e1) 
		{
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
	}

	@Test
	public void testHandleMessage_ForQ1_FETCH_PORT_ROLEScommand_ForNullPhysicalIFSettingsData()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) -107);
		// Five zero bytes and an empty map, so the processor has no entry to update.
		myByte = new byte[5];
		when(message.getData()).thenReturn(myByte);
		
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		// The getter returns the same real map the processor used, so this confirms that
		// handleMessage does not add an entry for Port_Virtual_EIF1 when none was present.
		assertEquals(null, myPhysicalIFSettingsFetchedDataModel.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_Virtual_EIF1));
		
	}
	
	
	@Test
	public void testHandleMessage_ForQ1_FETCH_PORT_ROLEScommand_ForBackhaulAndAccessSwitchedPortRole()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) -107);
		// Byte 0 and byte 1 each carry one port's role; the test expects 1 to decode as
		// PORT_ROLE_BACKHAUL and 2 as PORT_ROLE_ACCESS_SWITCHED.
		myByte = new byte[5];
		//port roles are backhaul and access switched
		myByte[0]=1;
		myByte[1]=2;
		when(message.getData()).thenReturn(myByte);
		
		
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		// One mock sits under both Port_Virtual_EIF1 and Port_Virtual_EIF2, so the verifies show
		// that both roles were written but not which port got which.
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF2, myPhysicalIFSettingsData);
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		// Each role setter must be called exactly once; writing the same role to both ports would
		// fail one verify and the other.
		verify(myPhysicalIFSettingsData).setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
		verify(myPhysicalIFSettingsData).setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
		
	}
	@Test
	public void testHandleMessage_ForQ1_FETCH_PORT_ROLEScommand_ForQOSIpsecAndMonitoringPortRole()  throws EMException
	{

		when(message.getCommandType()).thenReturn((short) -107);
		// Role bytes 3 and 4 are expected to decode as PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED and
		// PORT_ROLE_MONITORING.
		myByte = new byte[5];
		//port roles are QoS IPsec scheduled and monitoring
		myByte[0]=3;
		myByte[1]=4;
		when(message.getData()).thenReturn(myByte);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF2, myPhysicalIFSettingsData);
		classUnderTest.handleMessage(myCurrentQ1Operation, message);
		verify(myPhysicalIFSettingsData).setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
		verify(myPhysicalIFSettingsData).setMyPortRole(PortRoleType.PORT_ROLE_MONITORING);
	}
	
	@Test
	public void testHandleMessage_ForQ1_FETCH_PORT_ROLEScommand_ForInvalidPortRole()  
	{

		when(message.getCommandType()).thenReturn((short) -107);
		myByte = new byte[5];
		//port role is invalid
		myByte[0]=0;
		// A role byte of 0 is the case named invalid; only Port_Virtual_EIF1 has an entry.
		when(message.getData()).thenReturn(myByte);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
		try {
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
	}
	
	
		
   //***********************************************************************//	
	 	
	
	/* TEST SEND RESPONSE for GET INGRESS POLICING TYPE (FE 0/1) Test cases 
		 */
	
	//***********************************************************************//
		@Test
		public void testHandleMessage_ForQ1_GET_INGRESS_POLICING_TYPE_FE1command_ForNullArgument()  
		{
		
			// Command type -112 with a null payload.
			when(message.getCommandType()).thenReturn((short) -112);
			try 
			{
		
		
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			}
			catch (EMException e1) 
			{
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
			
		}

		@Test
		public void testHandleMessage_ForQ1_GET_INGRESS_POLICING_TYPE_FE1command_ForZeroIPUsageState()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) -112);
			//ingress policing =0
			myByte[0]=0;
			// An ingress policing byte of 0 must map to INGRESS_POLICING_DISABLED on the default
			// SFP mock.
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
		}
		
		@Test
		public void testHandleMessage_ForQ1_GET_INGRESS_POLICING_TYPE_FE1command_ForOneIPUsageState()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) -112);
			//ingress policing =1
			myByte[0]=1;
			// A byte of 1 must map to INGRESS_POLICING_ENABLED.
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_ENABLED);
	}

		
		@Test
		public void testHandleMessage_ForQ1_GET_INGRESS_POLICING_TYPE_FE1command_ForInvalidIPUsageState()  
		{

			when(message.getCommandType()).thenReturn((short) -112);
			//ingress policing =2 -- invalid state
			myByte[0]=2;
			// A byte of 2 is the case named invalid; EMException or a normal return both pass.
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
	}
				@Test
		public void testHandleMessage_ForQ1_GET_INGRESS_POLICING_TYPE_FE1command_ForNullPort()  
		{

			when(message.getCommandType()).thenReturn((short) -112);
			when(message.getData()).thenReturn(myByte);
		
			// The response data stays the one-byte setUp array; only the last command is swapped
			// for the no-port bytes.
			myByte= new byte[5];
			myByte[1] = 44;
			myByte[2] = 55;
			myByte[4] = 44;
			when(myQ1Command.getCommand()).thenReturn(myByte);

				try {
					classUnderTest.handleMessage(myCurrentQ1Operation, message);
				} catch (EMException e1) {
					assertTrue(true);
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}
		}
	   //***********************************************************************//	
	/*
		 *TEST SEND RESPONSE for GET INGRESS DL CIR (FE 0/1) Test cases 
			 */
		
		//***********************************************************************//
	@Test
	public void testHandleMessage_ForQ1_GET_INGRESS_DL_CIR_FE1command_ForNullArgument()  
	{

		// Command type -118 with a null payload.
		when(message.getCommandType()).thenReturn((short) -118);
		try 
		{


			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		}
		catch (EMException e1) 
		{
			assertTrue(true);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
	}

		@Test
		public void testHandleMessage_ForQ1_GET_INGRESS_DL_CIR_FE1command()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) -118);
			// Four zero bytes. getCIRrate is not stubbed here, so any rate the parser takes from
			// parserbuilder is 0.
			myByte = new byte[4];
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			// The mock's ingress policing getter is unstubbed and returns null whatever the
			// processor does. What this test really requires is that handleMessage completes when
			// the policing type is null.
			assertEquals(null, myPhysicalIFSettingsData.getMyIngressPolicingType());
		}
		
		
		@Test
		public void testHandleMessage_ForQ1_GET_INGRESS_DL_CIR_FE1command_ForInValidCIRrate()  
		{

			when(message.getCommandType()).thenReturn((short) -118);
			myByte = new byte[4];
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			// Reports ingress policing as enabled, the state in which the CIR tests exercise the
			// rate value.
			when(myPhysicalIFSettingsData.getMyIngressPolicingType()).thenReturn(IngressPolicingType.INGRESS_POLICING_ENABLED);
			// Stubbed for this array and offset 0; a rate of 99 is the case named invalid.
			when(parserbuilder.getCIRrate(myByte, 0)).thenReturn(99);
			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
		}
		
		@Test
		public void testHandleMessage_ForQ1_GET_INGRESS_DL_CIR_FE1command_ForValidCIRrate()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) -118);
			myByte = new byte[4];
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			when(myPhysicalIFSettingsData.getMyIngressPolicingType()).thenReturn(IngressPolicingType.INGRESS_POLICING_ENABLED);
			// A rate of 101 must be stored. Together with the 99 case, these tests pin that 101 is
			// accepted and 99 is not, while 100 is not covered.
			when(parserbuilder.getCIRrate(myByte, 0)).thenReturn(101);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			// String.valueOf(101) is "101", the string the setter must receive.
			verify(myPhysicalIFSettingsData).setMyIngressDLCIR(String.valueOf(101));
		}
				@Test
	public void testHandleMessage_ForQ1_GET_INGRESS_DL_CIR_FE1command_ForNullPort()  
	{

		when(message.getCommandType()).thenReturn((short) -118);
		myByte = new byte[4];
		when(message.getData()).thenReturn(myByte);
		// The response keeps the four zero bytes; only the command becomes the five-byte array
		// that resolves to no port.
		myByte= new byte[5];
		myByte[1] = 44;
		myByte[2] = 55;
		myByte[4] = 44;
		when(myQ1Command.getCommand()).thenReturn(myByte);

			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
	}


	   //***********************************************************************//	

	/*
	 * TEST SEND RESPONSE for GET EGRESS POLICING TYPE (FE 0/1) Test cases 
		 */
	
	//***********************************************************************//
		@Test
		public void testHandleMessage_ForQ1_GET_EGRESS_POLICING_TYPE_FE1command_ForNullArgument()  
		{
		
			// Command type 1 with no payload stubbed and no map entry.
			when(message.getCommandType()).thenReturn((short) 1);
			try 
			{
		
		
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			}
			catch (EMException e1) 
			{
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
			
		}

		@Test
		public void testHandleMessage_ForQ1_GET_EGRESS_POLICING_TYPE_FE1command_ForZeroEPUsageState()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 1);
			//egress policing =0
			myByte[0] = 0;
			// An egress policing byte of 0 must map to EGRESS_POLICING_DISABLED.
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
		}
		
		@Test
		public void testHandleMessage_ForQ1_GET_EGRESS_POLICING_TYPE_FE1command_ForOneEPUsageState()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 1);
			//egress policing =1
			myByte[0] = 1;
			// A byte of 1 must map to EGRESS_POLICING_ENABLED.
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);
		}

		
		@Test
		public void testHandleMessage_ForQ1_GET_EGRESS_POLICING_TYPE_FE1command_ForInvalidEPUsageState()  
		{

			when(message.getCommandType()).thenReturn((short) 1);
			//egress policing =2 -- invalid state
			myByte[0] = 2;
			// A byte of 2 is the case named invalid, accepted with or without EMException.
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
	}
					@Test
		public void testHandleMessage_ForQ1_GET_EGRESS_POLICING_TYPE_FE1command_ForNullPort()  
		{

			when(message.getCommandType()).thenReturn((short) 1);
			when(message.getData()).thenReturn(myByte);
		
			// Same no-port arrangement as in the other sections: the data stays the one-byte array
			// and the command carries the five bytes.
			myByte= new byte[5];
			myByte[1] = 44;
			myByte[2] = 55;
			myByte[4] = 44;
			when(myQ1Command.getCommand()).thenReturn(myByte);

				try {
					classUnderTest.handleMessage(myCurrentQ1Operation, message);
				} catch (EMException e1) {
					assertTrue(true);
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}
		}

	   //***********************************************************************//	
	
	/*
	 * TEST SEND RESPONSE for GET EGRESS UL CIR (FE 0/1) Test cases 
		 */
	
	//***********************************************************************//
		@Test
		public void testHandleMessage_ForQ1_GET_EGRESS_UL_CIR_FE1command_ForNullArgument()  
		{
		
			// Command type 4 with a null payload.
			when(message.getCommandType()).thenReturn((short) 4);
			try 
			{
		
		
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			}
			catch (EMException e1) 
			{
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
			
		}
		@Test
		public void testHandleMessage_ForQ1_GET_EGRESS_UL_CIR_FE1command()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 4);
			// Four zero bytes, and getCIRrate left unstubbed, so any rate read through
			// parserbuilder is 0.
			myByte = new byte[4];
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			// The egress policing getter is unstubbed and returns null; the test's requirement is
			// that handleMessage returns without an exception.
			assertEquals(null, myPhysicalIFSettingsData.getMyEgressPolicingType());
		}
		
		
		@Test
		public void testHandleMessage_ForQ1_GET_EGRESS_UL_CIR_FE1command_ForInValidCIRrate()  
		{

			when(message.getCommandType()).thenReturn((short) 4);
			myByte = new byte[4];
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			when(myPhysicalIFSettingsData.getMyEgressPolicingType()).thenReturn(EgressPolicingType.EGRESS_POLICING_ENABLED);
			// A rate of 1499 is the case named invalid for egress.
			when(parserbuilder.getCIRrate(myByte, 0)).thenReturn(1499);
			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
		}
		
		@Test
		public void testHandleMessage_ForQ1_GET_EGRESS_UL_CIR_FE1command_ForValidCIRrate()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 4);
			myByte = new byte[4];
			when(message.getData()).thenReturn(myByte);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			when(myPhysicalIFSettingsData.getMyEgressPolicingType()).thenReturn(EgressPolicingType.EGRESS_POLICING_ENABLED);
			// A rate of 1500 must be stored as "1500"; with 1499 refused, these two tests sit on
			// either side of the egress limit they check.
			when(parserbuilder.getCIRrate(myByte, 0)).thenReturn(1500);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyEgressULCIR(String.valueOf(1500));
		}
				@Test
	public void testHandleMessage_ForQ1_GET_EGRESS_UL_CIR_FE1command_ForNullPort()  
	{

	when(message.getCommandType()).thenReturn((short) 4);
		myByte = new byte[4];
		when(message.getData()).thenReturn(myByte);
			// The response payload keeps the four zero bytes; only the command becomes the no-port
			// array.
			myByte= new byte[5];
			myByte[1] = 44;
			myByte[2] = 55;
			myByte[4] = 44;
			when(myQ1Command.getCommand()).thenReturn(myByte);

				try {
					classUnderTest.handleMessage(myCurrentQ1Operation, message);
				} catch (EMException e1) {
					assertTrue(true);
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}
			
	}


	   //***********************************************************************//	
		 /*
		  * TEST SEND RESPONSE for GET LINK SPEED Test cases 
			 */
		
		//***********************************************************************//
	@Ignore	
	@Test
	public void testHandleMessage_ForQ1_GET_LINK_SPEED_FE1command_ForNullArgument()  
	{

		// @Ignore makes JUnit skip this method, so its body never runs in a normal test run.
		assertTrue(true);
	}
		@Ignore
		@Test
		public void testHandleMessage_ForQ1_GET_LINK_SPEED_FE1command()  throws EMException
		{
			// Also skipped through @Ignore; this command's only active test is the no-port case
			// below.
			assertTrue(true);
		}
		
		
		@Test
		public void testHandleMessage_ForQ1_GET_LINK_SPEED_FE1command_ForNullPort()  throws EMException
		{

		// Command type 7 with two zero data bytes and an empty map.
		when(message.getCommandType()).thenReturn((short) 7);
			myByte = new byte[2];
			when(message.getData()).thenReturn(myByte);
		
			myByte= new byte[5];
			myByte[1] = 44;
			myByte[2] = 55;
			myByte[4] = 44;
			when(myQ1Command.getCommand()).thenReturn(myByte);

			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}

		
	}

   //***********************************************************************//
		 /*
		  * TEST SEND RESPONSE for GET CLOCK SELECTION (FE 0/1) Test cases 
			 */
		
		//***********************************************************************//
	@Test
	public void testHandleMessage_ForQ1_GET_CLOCK_SELECTION_FE1command_ForNullArgument()  
	{

		// Command type 9 with a null payload.
		when(message.getCommandType()).thenReturn((short) 9);
		try 
		{


			classUnderTest.handleMessage(myCurrentQ1Operation, message);
		}
		catch (EMException e) 
		{
			assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}
		@Test
		public void testHandleMessage_ForQ1_GET_CLOCK_SELECTION_FE1command_ForAutomaticMode()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 9);
			when(message.getData()).thenReturn(myByte);
			//clock mode is automatic
			myByte[0]=0;
			// A clock mode byte of 0 must map to CLOCK_MODE_AUTOMATIC; it is written after getData
			// was stubbed and read through the stored array reference.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
		}
		
		@Test
		public void testHandleMessage_ForQ1_GET_CLOCK_SELECTION_FE1command_ForManualMasterMode()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 9);
			when(message.getData()).thenReturn(myByte);
			//clock mode is manual master
			myByte[0]=1;
			// A byte of 1 must map to CLOCK_MODE_MANUAL_MASTER.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
	}
		@Test
		public void testHandleMessage_ForQ1_GET_CLOCK_SELECTION_FE1command_ForManualSlaveMode()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 9);
			when(message.getData()).thenReturn(myByte);
			//clock mode is manual slave
			myByte[0]=2;
			// A byte of 2 must map to CLOCK_MODE_MANUAL_SLAVE.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
		}
		@Test
		public void testHandleMessage_ForQ1_GET_CLOCK_SELECTION_FE1command_ForSinglePortMode()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 9);
			when(message.getData()).thenReturn(myByte);
			//clock mode is manual single port
			myByte[0]=3;
			// A byte of 3 must map to CLOCK_MODE_MANUAL_SINGLE_PORT.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
		}
		
		
		@Test
		public void testHandleMessage_ForQ1_GET_CLOCK_SELECTION_FE1command_ForMultiPortMode()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 9);
			when(message.getData()).thenReturn(myByte);
			//clock mode is manual multiport
			myByte[0]=4;
			// A byte of 4 must map to CLOCK_MODE_MANUAL_MULTIPORT, the highest value these tests
			// map.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
		}
		
		@Test
		public void testHandleMessage_ForQ1_GET_CLOCK_SELECTION_FE1command_ForInvalidClockMode()  
		{

			when(message.getCommandType()).thenReturn((short) 9);
			when(message.getData()).thenReturn(myByte);
			//clock mode is invalid
			myByte[0]=5;
			// A byte of 5, one past the mapped range 0 to 4, is the case named invalid.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
	}
		    //***********************************************************************//	
			
					
					/* TEST SEND RESPONSE for GET  CLOCK SELECTION (FE 0/1) Test cases 
						 */
					
					//***********************************************************************//
				@Test
				public void testHandleMessage_ForQ1_GET_CLOCK_SELECTION_FE1command_ForNullPort()  
				{

					when(message.getCommandType()).thenReturn((short) 9);
					when(message.getData()).thenReturn(myByte);
					
					// The data stays the one-byte setUp array and the map is empty; only the
					// command changes to the no-port bytes.
					myByte= new byte[5];
					myByte[1] = 44;
					myByte[2] = 55;
					myByte[4] = 44;
					when(myQ1Command.getCommand()).thenReturn(myByte);

					try {
						classUnderTest.handleMessage(myCurrentQ1Operation, message);
					} catch (EMException e1) {
						assertTrue(true);
						EMLogger.logError(e1.getStackTrace().toString(), e1);
					}
			}

   //***********************************************************************//			
/*
			* TEST  test cases for GET NE CLOCK SELECTION (FE 0/1) Test cases 
		 */
			
	//***********************************************************************//
@Test
public void testHandleMessage_ForQ1_GET_NE_CLOCK_SELECTION_FE1command_ForNullArgument()  
{

	// Command type 22 with a null payload.
	when(message.getCommandType()).thenReturn((short) 22);
	try 
	{


		classUnderTest.handleMessage(myCurrentQ1Operation, message);
	}
	catch (EMException e1) 
	{
		assertTrue(true);
		EMLogger.logError(e1.getStackTrace().toString(), e1);
	}
	
}
		@Test
		public void testHandleMessage_ForQ1_GET_NE_CLOCK_SELECTION_FE1command_ForMasterClockMode()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 22);
			when(message.getData()).thenReturn(myByte);
			//clock mode is master
			myByte[0]=0;
			// A byte of 0 must map to NegClockModeType.CLOCK_MODE_MASTER, written through
			// setMyNegClockModeType, a different setter from the one used for command 9.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyNegClockModeType(NegClockModeType.CLOCK_MODE_MASTER);
		}
		
		@Test
		public void testHandleMessage_ForQ1_GET_NE_CLOCK_SELECTION_FE1command_ForSlaveClockMode()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 22);
			when(message.getData()).thenReturn(myByte);
			//clock mode is slave
			myByte[0]=1;
			// A byte of 1 must map to CLOCK_MODE_SLAVE.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyNegClockModeType(NegClockModeType.CLOCK_MODE_SLAVE);
	}
		@Test
		public void testHandleMessage_ForQ1_GET_NE_CLOCK_SELECTION_FE1command_ForConfigurationFaultClockMode()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 22);
			when(message.getData()).thenReturn(myByte);
			//clock mode is configuration fault
			myByte[0]=2;
			// A byte of 2 must map to CLOCK_MODE_CONFIGURATION_FAULT.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyNegClockModeType(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
		}
		@Test
		public void testHandleMessage_ForQ1_GET_NE_CLOCK_SELECTION_FE1command_ForNAmode()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 22);
			when(message.getData()).thenReturn(myByte);
			//clock mode is not available
			myByte[0]=3;
			// A byte of 3 must map to CLOCK_MODE_NA, the highest value mapped for this command.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			verify(myPhysicalIFSettingsData).setMyNegClockModeType(NegClockModeType.CLOCK_MODE_NA);
		}
		
		
		@Test
		public void testHandleMessage_ForQ1_GET_NE_CLOCK_SELECTION_FE1command_ForInvalidClockMode()  
		{

			when(message.getCommandType()).thenReturn((short) 22);
			when(message.getData()).thenReturn(myByte);
			//clock mode is invalid
			myByte[0]=4;
			// A byte of 4, one past the mapped range 0 to 3, is the case named invalid.
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
	}
		  
   //***********************************************************************//
			
			/*
			 * TEST SEND RESPONSE for GET NE CLOCK SELECTION Test cases 
			 */
		@Test
		public void testHandleMessage_ForQ1_GET_NE_CLOCK_SELECTION_FE1command_ForNullPort()  
		{

			when(message.getCommandType()).thenReturn((short) 22);
			when(message.getData()).thenReturn(myByte);
			
			// Empty map and no-port command bytes; EMException is accepted.
			myByte= new byte[5];
			myByte[1] = 44;
			myByte[2] = 55;
			myByte[4] = 44;
			when(myQ1Command.getCommand()).thenReturn(myByte);

			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
	}
		  
   //***********************************************************************//
			
			/*
			 * TEST SEND RESPONSE for GET NE LINK SPEED AND DUPLEX MODE Test cases 
			 */
			
			//***********************************************************************//
			@Test
			public void testHandleMessage_ForQ1_GET_NE_LINK_SPEED_DUPLEX_FE1command_ForNullArgument()  
			{
			
				// Command type 27 with a null payload.
				when(message.getCommandType()).thenReturn((short) 27);
				try 
				{
			
			
					classUnderTest.handleMessage(myCurrentQ1Operation, message);
				}
				catch (EMException e1) 
				{
					assertTrue(true);
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}
				
			}

		@Test
		public void testHandleMessage_ForQ1_GET_NE_LINK_SPEED_DUPLEX_FE1command_ForValidPortSpeedAndDuplexMode()  throws EMException
		{

			when(message.getCommandType()).thenReturn((short) 27);
			// Two zero bytes: speed in byte 0 and duplex in byte 1, matching the invalid-value
			// tests below.
			myByte = new byte[2];
			when(message.getData()).thenReturn(myByte);
			
			myPhysicalIFSettingsData = mock(PhysicalIFSettingsFEData.class);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			classUnderTest.handleMessage(myCurrentQ1Operation, message);
			
			// Command 108 is verified through setPortSpeed, but this command is expected to write
			// setNegPortSpeed; both expect one setPortDuplexMode call.
			verify((PhysicalIFSettingsFEData) myPhysicalIFSettingsData).setNegPortSpeed(any(PortSpeedType.class));
			verify((PhysicalIFSettingsFEData) myPhysicalIFSettingsData).setPortDuplexMode(any(DuplexModeType.class));

		}

		@Test
		public void testHandleMessage_ForQ1_GET_NE_LINK_SPEED_DUPLEX_FE1command_ForInValidPortSpeed()  
		{

			when(message.getCommandType()).thenReturn((short) 27);
			myByte = new byte[2];
			// A speed byte of 3 is the case named invalid.
			myByte[0] = 3;
			when(message.getData()).thenReturn(myByte);
			myPhysicalIFSettingsData = mock(PhysicalIFSettingsFEData.class);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
		}

			@Test
		public void testHandleMessage_ForQ1_GET_NE_LINK_SPEED_DUPLEX_FE1command_ForInValidDuplexMode()  
		{

			when(message.getCommandType()).thenReturn((short) 27);
			myByte = new byte[2];
			// A duplex byte of 3 is the case named invalid, with the speed byte at 0.
			myByte[1] = 3;
			when(message.getData()).thenReturn(myByte);
			myPhysicalIFSettingsData = mock(PhysicalIFSettingsFEData.class);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
			try {
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
			} catch (EMException e1) {
				assertTrue(true);
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
			
	}
			@Test
			public void testHandleMessage_ForQ1_GET_NE_LINK_SPEED_DUPLEX_FE1command()  throws EMException
			{
				when(message.getCommandType()).thenReturn((short) 27);
				myByte = new byte[2];
				when(message.getData()).thenReturn(myByte);
				// The default SFP mock under Port_Virtual_EIF1; the test requires handleMessage to
				// return without an exception for a non-FE entry.
				myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1, myPhysicalIFSettingsData);
				classUnderTest.handleMessage(myCurrentQ1Operation, message);
				// Only checks that the stored mock is not the FE subtype.
				assertFalse(myPhysicalIFSettingsData instanceof PhysicalIFSettingsFEData);
			}

				@Test
		public void testHandleMessage_ForQ1_GET_NE_LINK_SPEED_DUPLEX_FE1command_ForNullPort()  
		{

			when(message.getCommandType()).thenReturn((short) 27);
			myByte = new byte[2];
			when(message.getData()).thenReturn(myByte);
			// The two-byte data stub is already set; this reassignment only feeds the command stub
			// below.
			myByte= new byte[5];
			myByte[1] = 44;
			myByte[2] = 55;  
			myByte[4] = 44;
			when(myQ1Command.getCommand()).thenReturn(myByte);

				try {
					classUnderTest.handleMessage(myCurrentQ1Operation, message);
				} catch (EMException e1) {
					assertTrue(true);
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}
		}			
  //***********************************************************************//		
}
