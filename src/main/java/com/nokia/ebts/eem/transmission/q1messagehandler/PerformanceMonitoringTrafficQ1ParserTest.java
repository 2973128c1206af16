/*
 * Exercises PerformanceMonitoringTrafficQ1Parser through JUnit 3 tests that build 32-byte payloads
 * by hand, load them into a Q1Response with a command type, call parseUpdateModel, and then read
 * back the history lists or infinite counters stored in a PAoPSNTrafficPerfData. Private parser
 * methods (refreshTreeMap, copyFromSignalStatsToTraffic, parseSignalQualityReports, setPMFlag) are
 * reached by reflection through getMethod and invokeMethod. Before those calls, private fields of
 * the parser and of its inner MeasurementData class are overwritten with setValueOfField and
 * setValueOfFieldofDataClass. setUp rebuilds the parser, the responses and the shared
 * MeasurementData before every test. One test drives the parser with an EasyMock class mock of
 * Q1Response and verifies the recorded calls afterwards.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficPerfData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TreeMap;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Extends junit.framework.TestCase, so each public void method whose name starts with test runs as
 * its own case, with setUp before it and tearDown after it.
 */
public class PerformanceMonitoringTrafficQ1ParserTest extends TestCase {

	/**
	 * The parser under test is replaced in each setUp. It is the object every setValueOfField call
	 * writes into.
	 */
	PerformanceMonitoringTrafficQ1Parser myPerformanceMonitoringTrafficQ1Parser;   
	/**
	 * A plain Q1Response that the tests fill with setCommandType and setData before passing it to
	 * parseUpdateModel.
	 */
	Q1Response myQ1Response;
	/**
	 * EasyMock class mock of Q1Response; only the FirstChunkNotFetched test records expectations
	 * on it and replays it.
	 */
	Q1Response myQ1ResponseMocked;
	/**
	 * Result model created inside each test with new PAoPSNTrafficPerfData() and read back through
	 * its history and infinite-counter getters.
	 */
	PAoPSNTrafficPerfData myPAoPSNTrafficPerfData;
	/**
	 * Class mock of PAoPSNTrafficPerfData that is passed as the target model in the mock-driven
	 * test.
	 */
	PAoPSNTrafficPerfData myTrafficPerfData;      
	/**
	 * Shared MeasurementData instance. setUp builds it from 16 zero bytes, and
	 * setValueOfFieldofDataClass writes its private flags. The setPMFlag tests pass this same
	 * object, so the flags they set are the ones setPMFlag reads. The constructor tests reassign
	 * it.
	 */
	private PerformanceMonitoringTrafficQ1Parser.MeasurementData myMeasurementData = null;

	/**
	 * The parser must be created before MeasurementData, because MeasurementData is a non-static
	 * inner class and can only be instantiated through an outer instance with parser.new.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The classextension variant of EasyMock mocks concrete classes, so Q1Response needs no
		// interface. The mock starts in record state.
		myQ1ResponseMocked = EasyMock.createMock(Q1Response.class);
		myQ1Response = new Q1Response();
		myPerformanceMonitoringTrafficQ1Parser = new PerformanceMonitoringTrafficQ1Parser();  
		myTrafficPerfData = EasyMock.createMock(PAoPSNTrafficPerfData.class);
		// The max-value test shows that the one-argument constructor reads its counter from bytes
		// 12 to 15 of a 16-byte block. Here all bytes are zero, so the counter is 0 until a test
		// replaces the object.
		myMeasurementData = myPerformanceMonitoringTrafficQ1Parser.new MeasurementData(new byte[16]);
	}                                                                                                                                             

	/********************SUCCESS CASE for OAMC_CMD_FETCH_PM_HISTORY and OAMC_CMD_FETCH_PM_HISTORY_24HRS ************************************************************* */
	public void testParseUpdateModelSuccessWithCommandTypeIsQ1_FETCH_PM_HISTORY_15MIN()
	{
		// Command byte 0x2F routes results to getMy15MinTrafficHistory. The assertions read two
		// entries, get(0) and get(1), matching the two halves of the buffer built below.
		byte myCmdType = (byte)0x2F;
		// The buffer has two 16-byte halves laid out alike. Bytes 16 to 31 mirror bytes 0 to 15,
		// except that byte 0 has no counterpart at 16, bytes 3 and 19 hold 0x59 and 0x5A, and
		// bytes 11 and 27 hold 0xC1 and 0xC2.
		byte[] dataFromTRS = new byte[32];
		long expectedTimeStamp1 = 1;
		long expectedTimeStamp2 = 2;
		long expectedValueOfMC = 0;
		long expectedDownlinkIPPackets = 1600;
		String expected = "OK";

		dataFromTRS[0] = (byte)0x3C; 
		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x59;
		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x5A;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		// Bytes 15 and 31 close each half. In testMeasurementDataWithOneArgument, a lone 0x10 in
		// byte 15 of a block is expected to read as a counter of 16.
		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		// A fresh model per test, so values stored by another test cannot be read back here.
		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		// 0x2F is positive as a byte, so widening to short keeps it at 47.
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRS);

		try
		{
			// Any return value is ignored; the assertions read what the parser stored into the
			// model.
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
			assertEquals(expectedTimeStamp1, myPAoPSNTrafficPerfData.getMy15MinTrafficHistory().get(0).getMyTimeStamp());
			assertEquals(expectedValueOfMC, myPAoPSNTrafficPerfData.getMy15MinTrafficHistory().get(0).getMyUplinkIPOctets());
			assertEquals(expectedDownlinkIPPackets, myPAoPSNTrafficPerfData.getMy15MinTrafficHistory().get(1).getMyDownlinkIPOctets());
			assertEquals(expectedTimeStamp2, myPAoPSNTrafficPerfData.getMy15MinTrafficHistory().get(1).getMyTimeStamp());
			// The PM flag is compared as text; the second 15-minute entry must carry the string
			// OK.
			assertEquals(expected, myPAoPSNTrafficPerfData.getMy15MinTrafficHistory().get(1).getMyPMFlag());
		}
		catch(EMException exception)
		{
			fail("Exception is not expected to raise.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	public void testParseUpdateModelSuccessWithCommandTypeIsQ1_FETCH_PM_HISTORY_24HRS()
	{
		// Same buffer as the 15-minute test except bytes 3 and 19, which hold 0x5b and 0x5c
		// instead of 0x59 and 0x5A. Command 0x30 routes results to getMy24HrsTrafficHistory.
		byte myCmdType = (byte)0x30;
		byte[] dataFromTRS = new byte[32];
		long expectedTimeStamp1 = 1;
		long expectedTimeStamp2 = 2;
		long expectedValueOfMC = 0;
		long expectedDownlinkIPPackets = 160;
		String expected = "OK";

		dataFromTRS[0] = (byte)0x3C; 
		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x5b;
		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x5c;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRS);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
			assertEquals(expectedTimeStamp1, myPAoPSNTrafficPerfData.getMy24HrsTrafficHistory().get(0).getMyTimeStamp());
			// Packet getters are checked here, where the 15-minute test checked the octet getters
			// of the same positions.
			assertEquals(expectedValueOfMC, myPAoPSNTrafficPerfData.getMy24HrsTrafficHistory().get(0).getMyUplinkIPPackets());
			assertEquals(expectedDownlinkIPPackets, myPAoPSNTrafficPerfData.getMy24HrsTrafficHistory().get(1).getMyDownlinkIPPackets());
			assertEquals(expectedTimeStamp2, myPAoPSNTrafficPerfData.getMy24HrsTrafficHistory().get(1).getMyTimeStamp());
			assertEquals(expected, myPAoPSNTrafficPerfData.getMy24HrsTrafficHistory().get(1).getMyPMFlag());
		}
		catch(EMException exception)
		{
			fail("Exception is not expected to raise.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	/********************Success Case for OAMC_CMD_FETCH_INFINITE_COUNTERS ************************************************************* */

	public void testParseUpdateModelSuccessWithCommandTypeIsQ1_FETCH_INFINITE_COUNTERS()
	{
		// Command 0x31 fills a single record returned by getMyInfiniteCounters, not a list, so no
		// index is used in the assertions.
		byte myCmdType = (byte)0x31;
		byte[] dataFromTRS = new byte[32]; 
		long expectedTimeStamp1 = 1;
		long expectedValueOfMC = 0;
		long expectedDownlinkIPPackets = -10;
		// The buffer matches the 24-hour test byte for byte, yet the expected flag here is No
		// Results Ready rather than OK.
		String expected = "No Results Ready";

		dataFromTRS[0] = (byte)0x3C; 

		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x5b;

		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x5c;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		// Same counter bytes as every other parseUpdateModel payload in this class, so expected
		// values differ between tests only through the command byte and bytes 3 and 19.
		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRS);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
			assertEquals(expectedTimeStamp1, myPAoPSNTrafficPerfData.getMyInfiniteCounters().getMyTimeStamp());
			assertEquals(expectedValueOfMC, myPAoPSNTrafficPerfData.getMyInfiniteCounters().getMyUplinkIPPackets());
			assertEquals(expectedDownlinkIPPackets, myPAoPSNTrafficPerfData.getMyInfiniteCounters().getMyDownlinkIPPackets());
			assertEquals(expectedTimeStamp1, myPAoPSNTrafficPerfData.getMyInfiniteCounters().getMyTimeStamp());
			assertEquals(expected, myPAoPSNTrafficPerfData.getMyInfiniteCounters().getMyPMFlag());
		}
		catch(EMException exception)
		{
			fail("Exception is not expected to raise.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	/***********************************Success Cases for **********************************
	 * OAMC_CMD_FETCH_TRAFFIC_UPLINK_OCTETS and 
	 * OAMC_CMD_FETCH_TRAFFIC_DOWNLINK_OCTETS 
	 * OAMC_CMD_FETCH_TRAFFIC_UPLINK_PACKETS 
	 * OAMC_CMD_FETCH_TRAFFIC_DOWNLINK_PACKETS 
	 * ************************************************************* */

	//OAMC_CMD_FETCH_TRAFFIC_UPLINK_OCTETS
	public void testParseUpdateModelSuccessWithCommandTypeIsQ1_FETCH_TRAFFIC_UPLINK_OCTETS()
	{
		// Command bytes 0x85 to 0x88 exceed 0x7F, so the byte is negative and the later cast to
		// short sign-extends it. For example, 0x86 reaches setCommandType as -122, not 134.
		byte myCmdType = (byte)0x86;
		byte[] dataFromTRS = new byte[32]; 
		// Each single-counter command checks one field of getMyInfiniteCounters. This one reads
		// uplink octets and expects -1000.
		long expectedValueOfMC = -1000;

		dataFromTRS[0] = (byte)0x3C; 
		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x5b;
		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x5c;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRS);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
			assertEquals(expectedValueOfMC, myPAoPSNTrafficPerfData.getMyInfiniteCounters().getMyUplinkIPOctets());
		}
		catch(EMException exception)
		{
			fail("Exception is not expected to raise.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	//OAMC_CMD_FETCH_TRAFFIC_DOWNLINK_OCTETS
	public void testParseUpdateModelSuccessWithCommandTypeIsQ1_FETCH_TRAFFIC_DOWNLINK_OCTETS()
	{
		// Downlink-octets command. Only getMyDownlinkIPOctets is checked, and it is expected to
		// stay 0.
		byte myCmdType = (byte)0x85;
		byte[] dataFromTRS = new byte[32]; 
		long expectedValueOfMC = 0;

		dataFromTRS[0] = (byte)0x3C; 
		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x5b;
		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x5c;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRS);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
			assertEquals(expectedValueOfMC, myPAoPSNTrafficPerfData.getMyInfiniteCounters().getMyDownlinkIPOctets());
		}
		catch(EMException e)
		{
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	//OAMC_CMD_FETCH_TRAFFIC_UPLINK_PACKETS
	public void testParseUpdateModelSuccessWithCommandTypeIsQ1_FETCH_TRAFFIC_UPLINK_PACKETS()
	{
		// Uplink-packets command with the same payload. Only getMyUplinkIPPackets is checked,
		// expecting -10.
		byte myCmdType = (byte)0x88;
		byte[] dataFromTRS = new byte[32]; 
		long expectedValueOfMC = -10;

		dataFromTRS[0] = (byte)0x3C; 
		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x5b;
		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x5c;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRS);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
			assertEquals(expectedValueOfMC, myPAoPSNTrafficPerfData.getMyInfiniteCounters().getMyUplinkIPPackets());
		}
		catch(EMException e)
		{
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	//OAMC_CMD_FETCH_TRAFFIC_DOWNLINK_PACKETS
	public void testParseUpdateModelSuccessWithCommandTypeIsQ1_FETCH_TRAFFIC_DOWNLINK_PACKETS()
	{
		// Downlink-packets command. Only getMyDownlinkIPPackets is checked, expecting 160.
		byte myCmdType = (byte)0x87;
		byte[] dataFromTRS = new byte[32]; 
		long expectedValueOfMC = 160;

		dataFromTRS[0] = (byte)0x3C; 
		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x5b;
		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x5c;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRS);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
			assertEquals(expectedValueOfMC, myPAoPSNTrafficPerfData.getMyInfiniteCounters().getMyDownlinkIPPackets());
		}
		catch(EMException e)
		{
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	//Fail cases

	public void testParseUpdateModelFailureWithCommandTypeIsOtherThanExpected()
	{
		// 0x92 is not one of the command bytes used by the success tests. An EMException, if
		// raised, is logged.
		byte myCmdType = (byte)0x92;
		byte[] dataFromTRS = new byte[32]; 

		dataFromTRS[0] = (byte)0x3C; 
		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x5b;
		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x5c;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRS);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
		}
		catch(EMException exception)
		{
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	public void testParseUpdateModelFailureWithQ1ResponseNull()
	{
		// A null response must make parseUpdateModel throw EMException; if the call returns, the
		// next line fails the test.
		Q1Response myQ1ResponseNull = null;		
		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1ResponseNull, myPAoPSNTrafficPerfData);
			fail("Exception expected to raise as null q1 response is passed.");
		}
		catch(EMException exception)
		{
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	public void testParseUpdateModelFailureWithPAoPSNTrafficPerfData()
	{
		// A well-formed 0x88 payload paired with a null model, so the model is the only bad input.
		byte myCmdType = (byte)0x88;
		byte[] dataFromTRS = new byte[32]; 

		dataFromTRS[0] = (byte)0x3C; 
		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x5b;
		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x5c;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		PAoPSNTrafficPerfData myPAoPSNTrafficPerfDataNull = null;
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRS);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfDataNull);
			fail("Exception expected to raise as null PAoPSN is passed.");
		}
		catch(EMException exception)
		{
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	public void testParseUpdateModelFailureWithNoMeasurementCodeExisting()
	{
		// This buffer is identical to the 15-minute success buffer except at byte 19, which holds
		// 0x42 here instead of 0x5A. That one byte is what separates this failure from that
		// success.
		byte myCmdType = (byte)0x2F;
		byte[] dataFromTRS = new byte[32]; 


		dataFromTRS[0] = (byte)0x3C; 

		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x59;

		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x42;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRS);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
			fail("Exception expected to raise as command Id is other than expected");
		}
		catch(EMException exception)
		{
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	public void testParseUpdateModelFailureWithQ1ResponseAndDataBothNull()
	{
		// Both arguments are null; only the EMException type is required, not which check raises
		// it.
		Q1Response myQ1ResponseNull = null;
		PAoPSNTrafficPerfData myPAoPSNTrafficPerfDataNull = null;

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1ResponseNull, myPAoPSNTrafficPerfDataNull);
			fail("Exception expected to raise as command Id is other than expected");
		}
		catch(EMException exception)
		{
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	public void testParseUpdateModelFailureWithQ1ResponseGetDataNull()
	{
		// The command type is set but setData receives null, so the parser must reject a response
		// whose getData is null.
		byte myCmdType = (byte)0x2F;
		byte[] dataFromTRSNull = null;

		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(dataFromTRSNull);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
			fail("Exception expected to raise as q1 response get data is null.");
		}
		catch(EMException exception)
		{
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	public void testParseUpdateModelFailureWithNoList()
	{
		// The response carries a null payload, so parseUpdateModel must throw EMException before
		// reaching any byte.
		byte myCmdType = (byte)0x2F;
		byte[] dataFromTRS = new byte[32];

		dataFromTRS[0] = (byte)0x3C;

		myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
		myQ1Response.setCommandType((short)myCmdType);
		myQ1Response.setData(null);

		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1Response, myPAoPSNTrafficPerfData);
			fail("Exception expected to raise as list passed is null.");
		}
		catch(EMException exception)
		{
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	/***************************** Test cases for refreshTreeMap**************************************************** */
	public void testRefreshTreeMapWhenTreeMapisNull()
	{
		// refreshTreeMap takes no parameters. An empty Class array selects the no-argument method,
		// and an empty Object array invokes it.
		Method m = null;
		TreeMap myTreeMap = null;

		// Clears the parser's private myTreeMap before the call. If refreshTreeMap then throws,
		// the original EMException is recovered and must carry INVALID_CONFIG_PARAMETERS.
		setValueOfField("myTreeMap", myTreeMap);

		try
		{
			m = getMethod("refreshTreeMap", new Class<?>[]{}, myPerformanceMonitoringTrafficQ1Parser.getClass());
			invokeMethod(m, new Object[]{}, myPerformanceMonitoringTrafficQ1Parser);
		}
		catch(InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// getTargetException returns the cause that invokeMethod placed in the rewrapped
			// exception, which is the EMException thrown inside the parser.
			ex = (EMException)e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch(IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException"+e.getMessage()); 
		}
		catch(NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException"+e.getMessage());
		}
	}


	/****************************test cases for copyFromSignalStatsToTraffic**************************************************** */

	public void testCopyFromSignalStatsToTrafficWhenTreeMapisNull()
	{
		TreeMap myTreeMap = null;
		ArrayList<PAoPSNTrafficPerfData> mylist = new ArrayList<PAoPSNTrafficPerfData>() ;

		// Null tree map with an empty list argument. A thrown EMException must have
		// NULL_PARAM_ERROR_CODE.
		setValueOfField("myTreeMap", myTreeMap);
		Method m = null;
		try
		{
			// getDeclaredMethod matches parameter types exactly, so the private method has to be
			// declared with ArrayList itself for this lookup to succeed.
			m = getMethod("copyFromSignalStatsToTraffic", new Class[] {ArrayList.class}, myPerformanceMonitoringTrafficQ1Parser.getClass());
			invokeMethod(m, new Object[] {mylist}, myPerformanceMonitoringTrafficQ1Parser);
		}
		catch(InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException)e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
		catch(IllegalAccessException e)
		{
			fail("IllegalAccessException"+e.getMessage());  
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(NoSuchMethodException e)
		{
			fail("NoSuchMethodException"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	public void testParseSignalQualityReportsWhenQ1ResponseGetDataisNull()
	{
		// A null payload for parseSignalQualityReports. A thrown EMException must carry
		// INVALID_ARGUMENT.
		byte[] mydata = null;
		Method m = null;

		try
		{
			m = getMethod("parseSignalQualityReports", new Class[] {byte[].class}, myPerformanceMonitoringTrafficQ1Parser.getClass());
			// Wrapping null in an Object array passes it as the single byte[] argument, instead of
			// as a null argument list.
			invokeMethod(m, new Object[] {mydata}, myPerformanceMonitoringTrafficQ1Parser);
		}
		catch(InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException)e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		catch(IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException"+e.getMessage()); 
		}
		catch(NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException"+e.getMessage());
		}
	}

	public void testParseSignalQualityReportsWhenTreeMapisNotNullMeasurementDataHasNoValidData()
	{
		// Installs an empty, non-null TreeMap, unlike the null map used by the refresh and copy
		// tests.
		TreeMap myTreeMap = new TreeMap();

		setValueOfField("myTreeMap", myTreeMap);

		// Two halves again. Bytes 16, 19, 24 and 31 mirror 0, 3, 8 and 15, but bytes 25 to 27 hold
		// 0x2F, 0x2F and 0xC2 where 9 to 11 hold 0x2E, 0x1F and 0xC1. A thrown EMException must
		// carry INVALID_CONFIG_PARAMETERS.
		byte[] mydata = new byte[32];
		mydata[0] = (byte)0x04;
		mydata[3] = (byte)0x01;
		mydata[16] = (byte)0x04;

		mydata[19] = (byte)0x01;

		mydata[8] = (byte)0x01;
		mydata[9] = (byte)0x2E;
		mydata[10] = (byte)0x1F;
		mydata[11] = (byte)0xC1;

		mydata[24] = (byte)0x01;
		mydata[25] = (byte)0x2F;
		mydata[26] = (byte)0x2F;
		mydata[27] = (byte)0xC2;

		mydata[15] = (byte)0x10;
		mydata[31] = (byte)0x10;
		Method m = null;

		try
		{
			m = getMethod("parseSignalQualityReports", new Class[] {byte[].class}, myPerformanceMonitoringTrafficQ1Parser.getClass());
			invokeMethod(m, new Object[] {mydata}, myPerformanceMonitoringTrafficQ1Parser);
		}
		catch(InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException)e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch(IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException"+e.getMessage()); 
		}
		catch(NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException"+e.getMessage());
		}
	}

	//**************************FOR OAMC_CMD_FETCH_PM_HISTORY_15MIN*************************************************** */
	public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_15MINFirstChunkNotFetched()
	{
		// Records one getCommandType call returning 0x2F. EasyMock's default count is exactly
		// once, so verify at the end fails if parseUpdateModel reads the command type zero times
		// or more than once.
		EasyMock.expect(myQ1ResponseMocked.getCommandType()).andReturn( (short)0x2F);

		byte[] dataFromTRS = new byte[32];

		dataFromTRS[0] = (byte)0x3C; 
		dataFromTRS[2] = (byte)0x01;
		dataFromTRS[3] = (byte)0x59;
		dataFromTRS[18] = (byte)0x01;
		dataFromTRS[19] = (byte)0x5A;

		// valid one
		dataFromTRS[8] = (byte)0x01;
		dataFromTRS[9] = (byte)0x2E;
		dataFromTRS[10] = (byte)0x1F;
		dataFromTRS[11] = (byte)0xC1;

		dataFromTRS[24] = (byte)0x01;
		dataFromTRS[25] = (byte)0x2E;
		dataFromTRS[26] = (byte)0x1F;
		dataFromTRS[27] = (byte)0xC2;

		dataFromTRS[15] = (byte)0x10;
		dataFromTRS[31] = (byte)0x10;

		// getData may be called any number of times, including never, and always returns the
		// 15-minute success buffer built above.
		EasyMock.expect(myQ1ResponseMocked.getData()).andReturn(dataFromTRS).anyTimes();
		Object[] obj = new Object[] {myQ1ResponseMocked};
		// replay moves the mock from recording to playback. Calls made earlier set expectations;
		// calls made later are answered from them.
		EasyMock.replay(obj);
		// Forces the parser's private myIsFirstChunkAlreadyFetched to false before parsing.
		// Field.set unboxes the Boolean if the field is a primitive boolean.
		setValueOfField("myIsFirstChunkAlreadyFetched", false);
		try
		{
			myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(myQ1ResponseMocked, myTrafficPerfData);
		}
		catch(EMException e)
		{
			// A raised EMException must carry INVALID_ARGUMENT. A normal return skips this check.
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// verify sits outside the try, so the call-count check runs whether or not parsing threw.
		EasyMock.verify(obj);
	}

	/****************************test case for setPMFlag**************************************************** */

	public void testSetPMFlagWhenMeasurementDataHasNoRealTimestamp()
	{
		// The history record is a class mock left in record state, so no expectations are checked
		// on it.
		PAoPSNTrafficHistoryData myTrafficData = EasyMock.createMock(PAoPSNTrafficHistoryData.class);
		// Writes flags into the shared myMeasurementData: data present, not suspect, no real-time
		// stamp. Names must match the inner class's declared fields exactly, or the helper fails
		// the test.
		setValueOfFieldofDataClass("hasData", true);
		setValueOfFieldofDataClass("hasSuspect",false);
		setValueOfFieldofDataClass("hasNoRealtime", true);


		Method m = null;
		try
		{
			// The test passes when setPMFlag is found and returns normally. Any exception,
			// unwrapped or not, fails it.
			m = getMethod("setPMFlag", new Class[] {PAoPSNTrafficHistoryData.class, PerformanceMonitoringTrafficQ1Parser.MeasurementData.class}, myPerformanceMonitoringTrafficQ1Parser.getClass());
			invokeMethod(m, new Object[] {myTrafficData, myMeasurementData}, myPerformanceMonitoringTrafficQ1Parser);
		}
		catch(InvocationTargetException e)
		{
			fail("InvocationTargetException"+e.getMessage()); 
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e)
		{
			fail("IllegalAccessException"+e.getMessage());  
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(NoSuchMethodException e)
		{
			fail("NoSuchMethodException"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	public void testSetPMFlagWhenMeasurementDataHasNoReadyResult()
	{
		PAoPSNTrafficHistoryData myPAoPSNTrafficHistoryData = EasyMock.createMock(PAoPSNTrafficHistoryData.class);
		// Only hasData is written, set to false. hasSuspect and hasNoRealtime keep whatever the
		// instance built in setUp holds.
		setValueOfFieldofDataClass("hasData", false);

		Method m = null;

		try
		{
			m = getMethod("setPMFlag", new Class[] {PAoPSNTrafficHistoryData.class, PerformanceMonitoringTrafficQ1Parser.MeasurementData.class}, myPerformanceMonitoringTrafficQ1Parser.getClass());
			invokeMethod(m, new Object[] {myPAoPSNTrafficHistoryData, myMeasurementData}, myPerformanceMonitoringTrafficQ1Parser);
		}
		catch(InvocationTargetException e)
		{
			fail("InvocationTargetException"+e.getMessage()); 
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e)
		{
			fail("IllegalAccessException"+e.getMessage());  
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(NoSuchMethodException e)
		{
			fail("NoSuchMethodException"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	public void testSetPMFlagWhenMeasurementDataHasSuspectInterval()
	{
		PAoPSNTrafficHistoryData myPAoPSNTrafficHistoryData = EasyMock.createMock(PAoPSNTrafficHistoryData.class);
		setValueOfFieldofDataClass("hasData", true);
		// Data present and suspect set. hasNoRealtime is left as constructed from the 16 zero
		// bytes.
		setValueOfFieldofDataClass("hasSuspect", true);

		Method m = null;

		try
		{
			m = getMethod("setPMFlag", new Class[] {PAoPSNTrafficHistoryData.class, PerformanceMonitoringTrafficQ1Parser.MeasurementData.class}, myPerformanceMonitoringTrafficQ1Parser.getClass());
			invokeMethod(m, new Object[] {myPAoPSNTrafficHistoryData, myMeasurementData}, myPerformanceMonitoringTrafficQ1Parser);
		}
		catch(InvocationTargetException e)
		{
			fail("InvocationTargetException"+e.getMessage()); 
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e)
		{
			fail("IllegalAccessException"+e.getMessage());  
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(NoSuchMethodException e)
		{
			fail("NoSuchMethodException"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	public void testMeasurementDataOneArgument()
	{
		// The one-argument constructor must reject a null array with EMException code
		// INVALID_ARGUMENT. The assignment to myMeasurementData never completes in that case.
		byte[] myMesurementDataByteArrayInvalid = null;
		try
		{
			myMeasurementData = myPerformanceMonitoringTrafficQ1Parser.new MeasurementData(myMesurementDataByteArrayInvalid);
			fail("Exception should be thrown");
		}
		catch(EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	public void testMeasurementDataTwoArgument()
	{
		byte[] myMesurementDataByteArrayInvalid = null;
		// With a null array the constructor must throw EMException INVALID_ARGUMENT. A
		// NullPointerException from reading at index 1 would not be caught here and would error
		// the test.
		int index = 1;
		try
		{
			myMeasurementData = myPerformanceMonitoringTrafficQ1Parser.new MeasurementData(myMesurementDataByteArrayInvalid, index);
			fail("Exception should be thrown");
		}
		catch(EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	public void testSetPMFlagWhenMeasurementDataIsNull()
	{
		// These flags go into myMeasurementData, but the call below passes null as the
		// MeasurementData argument instead.
		PAoPSNTrafficHistoryData myTrafficData = EasyMock.createMock(PAoPSNTrafficHistoryData.class);
		setValueOfFieldofDataClass("hasData", true);
		setValueOfFieldofDataClass("hasSuspect",false);
		setValueOfFieldofDataClass("hasNoRealtime", true);


		Method m = null;
		try
		{
			m = getMethod("setPMFlag", new Class[] {PAoPSNTrafficHistoryData.class, PerformanceMonitoringTrafficQ1Parser.MeasurementData.class}, myPerformanceMonitoringTrafficQ1Parser.getClass());
			// setPMFlag must accept a null MeasurementData without throwing, since any
			// InvocationTargetException fails the test.
			invokeMethod(m, new Object[] {myTrafficData, null}, myPerformanceMonitoringTrafficQ1Parser);
		}
		catch(InvocationTargetException e)
		{
			fail("InvocationTargetException"+e.getMessage()); 
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(IllegalAccessException e)
		{
			fail("IllegalAccessException"+e.getMessage());  
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(NoSuchMethodException e)
		{
			fail("NoSuchMethodException"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/*****************************Test cases for MeasurementData class**********************************************     ********** */

	public void testMeasurementDataWithOneArgument()
	{
		// A 16-byte block with only byte 15 set to 0x10 is expected to give counter 16, so byte 15
		// is the counter's low byte.
		long expectedCounter = 16;
		byte[] dataFromTRS = new byte[16];
		dataFromTRS[15] = (byte)0x10;
		try
		{
			myMeasurementData = myPerformanceMonitoringTrafficQ1Parser.new MeasurementData(dataFromTRS);
			assertEquals(expectedCounter, myMeasurementData.getCounter());
		}
		catch(EMException ex)
		{
			fail("Exception is not expected to raise.");
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
	}

	public void testMeasurementDataWithTwoArgument()
	{
		long expectedCounter = 16;
		// With index 4 the layout shifts by four. A 20-byte array with byte 19 set to 0x10 gives
		// counter 16, so the counter sits at index + 12 to index + 15.
		byte[] dataFromTRS = new byte[20];
		dataFromTRS[19] = (byte)0x10;
		try
		{
			myMeasurementData = myPerformanceMonitoringTrafficQ1Parser.new MeasurementData(dataFromTRS, 4);
			assertEquals(expectedCounter, myMeasurementData.getCounter());
		}
		catch(EMException ex)
		{
			fail("Exception is not expected to raise.");
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
	}

	public void testMeasurementDataMaxValueWithOneArgument()
	{
		// parseUnsignedInt turns 4294967295 into the int -1, and toUnsignedLong maps it back to
		// 4294967295L. Four 0xFF counter bytes must therefore read as an unsigned value, not as
		// -1.
		int uint = Integer.parseUnsignedInt("4294967295");
		long expectedCounter = Integer.toUnsignedLong(uint);
		byte[] dataFromTRS = new byte[16];
		dataFromTRS[12] = (byte)0xFF;
		dataFromTRS[13] = (byte)0xFF;
		dataFromTRS[14] = (byte)0xFF;
		dataFromTRS[15] = (byte)0xFF;
		try
		{
			myMeasurementData = myPerformanceMonitoringTrafficQ1Parser.new MeasurementData(dataFromTRS);
			assertEquals(expectedCounter, myMeasurementData.getCounter());
		}
		catch(EMException ex)
		{
			fail("Exception is not expected to raise.");
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

	}

	public void testMeasurementDataMaxValueWithTwoArguments()
	{
		// The same unsigned maximum, now read from bytes 16 to 19, which is index 4 plus 12 to 15.
		int uint = Integer.parseUnsignedInt("4294967295");
		long expectedCounter = Integer.toUnsignedLong(uint);
		byte[] dataFromTRS = new byte[20];
		dataFromTRS[16] = (byte)0xFF;
		dataFromTRS[17] = (byte)0xFF;
		dataFromTRS[18] = (byte)0xFF;
		dataFromTRS[19] = (byte)0xFF;
		try
		{
			myMeasurementData = myPerformanceMonitoringTrafficQ1Parser.new MeasurementData(dataFromTRS, 4);
			assertEquals(expectedCounter, myMeasurementData.getCounter());
		}
		catch(EMException ex)
		{
			fail("Exception is not expected to raise.");
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

	}

	/**
	 * Looks up a method declared directly on cl, so inherited methods are not found.
	 * setAccessible(true) lets private methods be invoked. A missing method is logged and rethrown
	 * unchanged, so each caller's NoSuchMethodException catch fails the test.
	 */
	public Method getMethod(String strMethodName , Class<?>[] argTypes,Class<?> cl) throws NoSuchMethodException
	{
		Method mt = null;

		try
		{
			mt = cl.getDeclaredMethod(strMethodName, argTypes);
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}
		mt.setAccessible(true);
		return mt;
	}

	/**
	 * Invokes mt on classObject, with argObjects spread as its arguments, and returns the result
	 * (null for a void method). When the invoked method throws, a new InvocationTargetException is
	 * built with the original exception as its target. Its message combines the wrapper's message
	 * with the cause, so callers still reach the original through getTargetException.
	 */
	public Object invokeMethod(Method mt, Object[] argObjects, Object classObject) throws InvocationTargetException, IllegalAccessException 
	{
		Object obj = null;
		String  message = null;

		try 
		{
			obj = mt.invoke(classObject, argObjects);
			return obj;
		} 
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);

			// The branch keeps the message from dereferencing a null cause.
			if (e.getCause() != null)
			{
				message = "message =" + e.getMessage() + ", cause =" + e.getCause() + ", cause_message =" + e.getCause().getMessage();
			}
			else
			{
				message = "message =" + e.getMessage();
			}
			// e.getCause() is the exception thrown inside the invoked method, which becomes the
			// target of the new wrapper.
			throw new InvocationTargetException(e.getCause(), message);
		}
		catch (IllegalAccessException e)
		{
			// Access failures are logged and rethrown as they are.
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}
	}

	/**
	 * Writes value into the named field of the current parser instance. getDeclaredField does not
	 * search supertypes, so the field must be declared on PerformanceMonitoringTrafficQ1Parser
	 * itself. Any reflection failure fails the test at once.
	 */
	private void setValueOfField(String field,Object value)
	{
		Class<?> ctrlClass = myPerformanceMonitoringTrafficQ1Parser.getClass();
		Field fieldToSet;
		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			// Lets set write the field whatever its access modifier.
			fieldToSet.setAccessible(true);
			// A null value is allowed for an object field, which is how the tree-map tests clear
			// myTreeMap. For a primitive field, set unboxes the wrapper.
			fieldToSet.set(myPerformanceMonitoringTrafficQ1Parser, value);
		}

		catch (SecurityException e)
		{
			fail("Security Exception thrown " +e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (NoSuchFieldException e)
		{
			fail("Such field does not exist "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalArgumentException e) 
		{
			fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			fail("Illegal Access Exception " +e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(Exception e)
		{
			fail("Unknown Exception occured " +e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	//This method is used to set value of private members of data inner class in PerformanceMonitoringTrafficQ1Parser using Reflection 
	private void setValueOfFieldofDataClass(String field,Object value)
	{
		// The field is looked up on MeasurementData.class, but the instance written is
		// myMeasurementData. Flags set here reach only that shared object, not one built inside a
		// test.
		Class<?> ctrlClass = PerformanceMonitoringTrafficQ1Parser.MeasurementData.class;

		Field fieldToSet;
		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// Throws IllegalArgumentException if myMeasurementData is null, which the catch below
			// turns into a test failure.
			fieldToSet.set(myMeasurementData, value);
		}

		catch (SecurityException e) 
		{
			fail("Security Exception thrown"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (NoSuchFieldException e)
		{
			fail("Such field does not exist"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalArgumentException e)
		{
			fail("Argument is Illegal"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			fail("Illegal Access Exception"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch(Exception e)
		{
			fail("Unknown Exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Delegates to TestCase.tearDown; every fixture is simply replaced by the next setUp.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
}
