/*
 * Unit tests drive the packet Abis transport Q1 parser's parse-and-update methods, each of which
 * reads the byte payload of a Q1 response and writes into a PacketAbisTransportData model. For
 * every parser method the tests pass a null response, a response with null data, a null model, a
 * payload of another length, and the payload length the test name states, sometimes after setting
 * a command type. Payloads of chosen lengths come from the inner Q1ResponseStub, whose getData
 * picks a fixed byte array from this instance's length flags. A test therefore sets its flags
 * before the parser reads data.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;

import junit.framework.TestCase;

/**
 * As a JUnit 3 TestCase, every public void method whose name starts with test runs as a test. Each
 * one runs on a new instance of this class, so the parser field and the length flags start over
 * for every test.
 */
public class PacketAbisTransportQ1ParserTest extends TestCase {

	/**
	 * The parser under test. setUp fetches it through getInstance before every test and tearDown
	 * drops the reference, so no test reads a value left here by another test.
	 */
	private PacketAbisTransportQ1Parser classUnderTest = null;
	/**
	 * The first of five flags read by Q1ResponseStub.getData. All five start false on each fresh
	 * instance, so the stub returns its twelve-byte array unless a test sets one. This flag is
	 * checked first and wins over all the others.
	 */
	private boolean isLengthTwo;
	/**
	 * Checked second, so it selects the one-byte payload only while isLengthTwo is false.
	 */
	private boolean isLengthOne;
	/**
	 * Checked third; it selects the four-byte payload only when neither isLengthTwo nor
	 * isLengthOne is set.
	 */
	private boolean isLengthFour;
	/**
	 * Checked fourth; it selects the six-byte payload only when the three flags above are all
	 * false.
	 */
	private boolean isLengthSix;
	/**
	 * Checked last among the flags; it selects the ten-byte payload only when the other four are
	 * false, and otherwise it has no effect.
	 */
	private boolean isLengthTen;

	/**
	 * Runs the TestCase setup first and then fetches the parser, so classUnderTest is non-null
	 * when any test body starts.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = PacketAbisTransportQ1Parser.getInstance();
	}

	/**
	 * Clears the parser reference after the superclass teardown; the next test obtains it again in
	 * setUp.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * A null response must make the MTU-size parser throw EMException with exactly the
	 * null-argument message. The fail call after the parse turns a normal return into a test
	 * failure.
	 */
	public void testparseUpdateModelMTUSizeForq1ResponseIsNull() {
		Q1Response q1Response = null ;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModel_MTUSize(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");
		} catch (EMException e) {
			// assertEquals takes the failure text first, then the expected message, then the
			// actual one. The text is shown only when the two messages differ.
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			// Logs the caught exception through EMLogger. It runs only after the assertion above
			// has passed, because a failed assertEquals throws.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * The MTU parser gets a response whose data is null. There is no fail call after the parse, so
	 * the test passes on a normal return; if the parser throws EMException, the message must be
	 * the null-argument text.
	 */
	public void testParseUpdateModelMTUSizeForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		// A plain Q1Response is used here because the stub overrides getData, so a setData call on
		// the stub would not change what the parser reads.
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModel_MTUSize(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A non-null one-byte payload paired with a null model isolates the model argument. Either a
	 * normal return or the null-argument EMException lets the test pass.
	 */
	public void testParseUpdateModelMTUSizeForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModel_MTUSize(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Both arguments are non-null, but the payload is the single byte 0x0D. The test accepts a
	 * normal return; any EMException must carry the null-argument message, even though neither
	 * argument is null.
	 */
	public void testParseUpdateModel_MTUSizeForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsOne() {
		byte[] dataFromTRS = { 0x0D };
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModel_MTUSize(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * isLengthTwo makes the stub return {0x0D, 0x09}, the two-byte payload this test expects the
	 * MTU parser to accept. Any EMException fails the test.
	 */
	public void testParseUpdateModel_MTUSizeForq1ResponseIsNotNull_WhenLengthIsTwo() {
		isLengthTwo = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModel_MTUSize(q1Response,
					myPATransportData);
		} catch (EMException e) {
			// fail throws AssertionFailedError, so an EMException from the parser is reported as a
			// test failure that includes its message.
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Uses the same two-byte payload as the previous test, but sets a command type on the stub
	 * first, so the parser sees both the command type and the data.
	 */
	public void testParseUpdateModel_MTUSizeIsQ1_GET_PACKET_ABIS_MTU_SIZE() {
		isLengthTwo = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		// Java applies no implicit narrowing to method arguments, so the int literal is cast to
		// short here.
		q1Response.setCommandType((short) -93);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModel_MTUSize(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * No length flag is set, so the stub gives its twelve-byte payload to the VLAN-ID-mapping
	 * parser, with a command type set. Any EMException fails the test.
	 */
	public void testparseUpdateModel_ForTrafficVlanIdMappingIsQ1_GET_TRAFFIC_VLAN_ID_MAPPING() {
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response
				.setCommandType((short) -97);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModel_ForTrafficVlanIdMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null response to the VLAN-ID-mapping parser must raise EMException with the null-argument
	 * message; a normal return reaches fail and fails the test.
	 */
	public void testparseUpdateModel_ForTrafficVlanIdMappingForq1ResponseIsNull() {
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModel_ForTrafficVlanIdMapping(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A plain response carries a null payload. Both a normal return and the null-argument
	 * EMException let the test pass.
	 */
	public void testparseUpdateModel_ForTrafficVlanIdMappingForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModel_ForTrafficVlanIdMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null model paired with the one-byte payload {0x0D}, checked in the same lenient way: only
	 * a thrown EMException with a different message fails the test.
	 */
	public void testparseUpdateModel_ForTrafficVlanIdMappingForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModel_ForTrafficVlanIdMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * The single byte 0x0D goes with a real model. If the VLAN-ID-mapping parser throws, the
	 * message must match the null-argument text.
	 */
	public void testparseUpdateModel_ForTrafficVlanIdMappingForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsOne() {
		byte[] dataFromTRS = { 0x0D };
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModel_ForTrafficVlanIdMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * isLengthTwo is already false on a fresh instance. With every flag false, the stub's final
	 * else branch supplies the twelve-byte array, which must parse without EMException.
	 */
	public void testparseUpdateModel_ForTrafficVlanIdMappingForq1ResponseIsNotNull_WhenLengthIsTwelve() {
		isLengthTwo = false;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModel_ForTrafficVlanIdMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * isLengthSix selects {0x00, 0x2E, 0x0A, 0x12, 0x1A, 0x22} for the DSCP class mapping parser,
	 * with a command type set beforehand. The parse must not throw.
	 */
	public void testparseUpdateModel_ForTrafficDSCPMappingIsQ1_GET_TRAFFIC_DSCP_CLASS_MAPPING() {
		isLengthSix= true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -110);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelDSCPClassMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * No stub is built, so the flag set here has no effect. The response itself is null, and the
	 * DSCP class parser must throw the null-argument EMException.
	 */
	public void testparseUpdateModel_ForTrafficDSCPMappingForq1ResponseIsNull() {
		isLengthSix= true;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelDSCPClassMapping(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null payload goes to the DSCP class parser. A normal return passes, and a thrown
	 * EMException must carry the null-argument text.
	 */
	public void testparseUpdateModel_ForTrafficDSCPMappingForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelDSCPClassMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null model goes with the one-byte payload. Only an EMException with some other message
	 * fails the test.
	 */
	public void testparseUpdateModel_ForTrafficDSCPMappingForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelDSCPClassMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * One byte, 0x0D, where the success-path tests use six. The outcome is checked only if the
	 * parser throws.
	 */
	public void testparseUpdateModel_ForTrafficDSCPMappingForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsOne() {
		byte[] dataFromTRS = { 0x0D };
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelDSCPClassMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The same six-byte stub payload as the command-type test, but with no command type set. An
	 * EMException fails the test.
	 */
	public void testparseUpdateModel_ForTrafficDSCPMappingForq1ResponseIsNotNull_WhenLengthIsSix() {
		isLengthSix = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelDSCPClassMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * The DSCP VLAN priority mapping parser gets the six-byte payload after a command type is set.
	 * Any EMException fails the test.
	 */
	public void testparseUpdateModel_ForTrafficDSCPVlanPriorityMappingIsQ1_GET_TRAFFIC_DSCP_VLAN_PRIORITY_MAPPING() {
		isLengthSix= true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -111);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelDSCPVlanPriorityMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * The six-byte flag has no effect because the response is null. The parser must throw
	 * EMException with the null-argument message.
	 */
	public void testparseUpdateModel_ForTrafficDSCPVlanPriorityMappingForq1ResponseIsNull() {
		isLengthSix= true;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelDSCPVlanPriorityMapping(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Null data inside a real response. Either a normal return or the null-argument EMException
	 * passes.
	 */
	public void testparseUpdateModel_ForTrafficDSCPVlanPriorityMappingForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelDSCPVlanPriorityMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null model with the one-byte payload, checked the same way as the other null-model tests.
	 */
	public void testparseUpdateModel_ForTrafficDSCPVlanPriorityMappingForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelDSCPVlanPriorityMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A single-byte payload and a real model are given to the DSCP VLAN priority parser. Only a
	 * thrown exception's message is checked.
	 */
	public void testparseUpdateModel_ForTrafficDSCPVlanPriorityMappingForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsOne() {
		byte[] dataFromTRS = { 0x0D };
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelDSCPVlanPriorityMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Six bytes from the stub with no command type set; the parser must return without
	 * EMException.
	 */
	public void testparseUpdateModel_ForTrafficDSCPVlanPriorityMappingForq1ResponseIsNotNull_WhenLengthIsSix() {
		isLengthSix = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelDSCPVlanPriorityMapping(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * isLengthOne gives the one-byte payload {0x01}, which the aggregate uplink usage-state parser
	 * is expected to accept after a command type is set.
	 */
	public void testparseUpdateModel_ForAggrUplinkUsageStateIsQ1_GET_AGGR_UPLINK_SHAPING_STATE() {
		isLengthOne = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response
				.setCommandType((short) -115);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForAggrUplinkUsageState(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null response to the aggregate uplink usage-state parser must raise the null-argument
	 * EMException; a normal return fails the test.
	 */
	public void testparseUpdateModel_ForAggrUplinkUsageStateForq1ResponseIsNull() {
		isLengthOne = true;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForAggrUplinkUsageState(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null payload in a plain response. The test tolerates a normal return and checks the
	 * message only if the parser throws.
	 */
	public void testparseUpdateModel_ForAggrUplinkUsageStateForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelForAggrUplinkUsageState(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null model with a one-byte payload. The payload's length matches this parser's success
	 * case, so only the model argument differs.
	 */
	public void testparseUpdateModel_ForAggrUplinkUsageStateForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForAggrUplinkUsageState(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * The payload here is two bytes, {0x0D, 0x10}, rather than one, because the success-path test
	 * for this parser uses a single byte. A normal return or the null-argument EMException passes.
	 */
	public void testparseUpdateModel_ForAggrUplinkUsageStateForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsTwo() {
		byte[] dataFromTRS = { 0x0D, 0x10 };
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForAggrUplinkUsageState(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The one-byte stub payload without a command type; the usage-state parser must not throw.
	 */
	public void testparseUpdateModel_ForAggrUplinkUsageStateForq1ResponseIsNotNull_WhenLengthIsOne() {
		isLengthOne = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForAggrUplinkUsageState(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * isLengthFour selects {0x10, 0x00, 0x0D, 0x00} for the aggregate uplink CIR parser, with a
	 * command type set. Any EMException fails the test.
	 */
	public void testparseUpdateModel_ForAggrUplinkCIRValueIsQ1_GET_AGGR_UPLINK_CIR() {
		isLengthFour = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -116);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForAggrUplinkCIRValue(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * The flag has no effect since no stub is built. A null response must produce the
	 * null-argument EMException.
	 */
	public void testparseUpdateModel_ForAggrUplinkCIRValueForq1ResponseIsNull() {
		isLengthFour = true;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForAggrUplinkCIRValue(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Null data in a real response is passed to the CIR parser. Both a normal return and the
	 * expected EMException let the test pass.
	 */
	public void testparseUpdateModel_ForAggrUplinkCIRValueForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelForAggrUplinkCIRValue(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null model with the one-byte payload. The message is checked only if an exception is
	 * thrown.
	 */
	public void testparseUpdateModel_ForAggrUplinkCIRValueForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForAggrUplinkCIRValue(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * One byte where the success-path tests use four. The test passes on a normal return or on the
	 * null-argument EMException.
	 */
	public void testparseUpdateModel_ForAggrUplinkCIRValueForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsOne() {
		byte[] dataFromTRS = { 0x0D };
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForAggrUplinkCIRValue(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The four-byte stub payload without a command type must parse without EMException.
	 */
	public void testparseUpdateModel_ForAggrUplinkCIRValueForq1ResponseIsNotNull_WhenLengthIsFour() {
		isLengthFour = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForAggrUplinkCIRValue(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The internal uplink usage-state parser gets the one-byte payload {0x01} after a command type
	 * is set. Any EMException fails the test.
	 */
	public void testparseUpdateModel_ForInternalUplinkUsageStateIsQ1_GET_TRAFFIC_INTERNAL_SHAPING() {
		isLengthOne = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response
				.setCommandType((short) -112);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForInternalUplinkUsageState(
					q1Response, myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null response must make the internal usage-state parser throw the null-argument
	 * EMException; the fail call catches a normal return.
	 */
	public void testparseUpdateModel_ForInternalUplinkUsageStateForq1ResponseIsNull() {
		isLengthOne = true;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForInternalUplinkUsageState(
					q1Response, myPATransportData);
			fail("EMException expected for a null response");

		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null payload in a plain response. The test passes unless an EMException with a different
	 * message is thrown.
	 */
	public void testparseUpdateModel_ForInternalUplinkUsageStateForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelForInternalUplinkUsageState(
					q1Response, myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null model with one byte of data. The message is checked only on a thrown EMException.
	 */
	public void testparseUpdateModel_ForInternalUplinkUsageStateForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForInternalUplinkUsageState(
					q1Response, myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Two bytes, {0x0D, 0x10}, are offered where the success-path test uses one. A normal return
	 * or the null-argument EMException passes.
	 */
	public void testparseUpdateModel_ForInternalUplinkUsageStateForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsTwo() {
		byte[] dataFromTRS = { 0x0D, 0x10 };
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForInternalUplinkUsageState(
					q1Response, myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The one-byte stub payload without a command type must be accepted without EMException.
	 */
	public void testparseUpdateModel_ForInternalUplinkUsageStateForq1ResponseIsNotNull_WhenLengthIsOne() {
		isLengthOne = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForInternalUplinkUsageState(
					q1Response, myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * All five flags are reset explicitly, so the stub falls through to its twelve-byte payload
	 * for the internal CIR and CBS parser, with a command type set. Any EMException fails the
	 * test.
	 */
	public void testparseUpdateModelForIntCIRandCBSValuesIsQ1_GET_TRAFFIC_CIR_CBS() {
		isLengthOne = false;
		isLengthTwo = false;
		isLengthFour = false;
		isLengthSix = false;
		isLengthTen = false;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -113);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForIntCIRandCBSValues(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * No stub is built, so resetting the flags has no effect. A null response must raise the
	 * null-argument EMException.
	 */
	public void testparseUpdateModel_ForIntCIRandCBSValuesForq1ResponseIsNull() {
		isLengthOne = false;
		isLengthTwo = false;
		isLengthFour = false;
		isLengthSix = false;
		isLengthTen = false;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForIntCIRandCBSValues(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");

		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Null data passed to the CIR and CBS parser. The test tolerates a normal return and otherwise
	 * checks the message.
	 */
	public void testparseUpdateModel_ForIntCIRandCBSValuesForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelForIntCIRandCBSValues(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null model with the one-byte payload; the same lenient check applies.
	 */
	public void testparseUpdateModel_ForIntCIRandCBSValuesForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForIntCIRandCBSValues(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * One byte where the success-path tests use twelve. Only a thrown exception's message is
	 * verified.
	 */
	public void testparseUpdateModel_ForIntCIRandCBSValuesForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsOne() {
		byte[] dataFromTRS = { 0x0D };
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForIntCIRandCBSValues(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * With every flag false, getData returns the twelve-byte array, and the CIR and CBS parser
	 * must handle it without a command type set and without EMException.
	 */
	public void testparseUpdateModel_ForIntCIRandCBSValuesForq1ResponseIsNotNull_WhenLengthIsTwelve() {
		isLengthOne = false;
		isLengthTwo = false;
		isLengthFour = false;
		isLengthSix = false;
		isLengthTen = false;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForIntCIRandCBSValues(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * isLengthTen selects the ten-byte payload {0x10, 0x20, 0x0D, 0x33, 0x11, 0x14, 0x20, 0x50,
	 * 0x00, 0x12} for the scheduling weightage parser, with a command type set.
	 */
	public void testparseUpdateModel_ForSchedulingWeightageIsQ1_GET_TRAFFIC_SCHEDULING_WEIGHTAGE() {
		isLengthTen  = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -114);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForSchedulingWeightage(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * The flag has no effect with a null response. The scheduling weightage parser must throw
	 * EMException with the null-argument text.
	 */
	public void testparseUpdateModel_ForSchedulingWeightageForq1ResponseIsNull() {
		isLengthTen  = true;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForSchedulingWeightage(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");

		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null payload in a plain response. A normal return passes, and a thrown EMException must
	 * match the null-argument message.
	 */
	public void testparseUpdateModel_ForSchedulingWeightageForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelForSchedulingWeightage(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null model with the one-byte payload, checked with the same lenient pattern.
	 */
	public void testparseUpdateModel_ForSchedulingWeightageForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForSchedulingWeightage(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * One byte where the success-path tests use ten. The test only verifies the message if the
	 * parser throws.
	 */
	public void testparseUpdateModel_ForSchedulingWeightageForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsOne() {
		byte[] dataFromTRS = { 0x0D };
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForSchedulingWeightage(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The ten-byte stub payload without a command type must be accepted without EMException.
	 */
	public void testparseUpdateModel_ForSchedulingWeightageForq1ResponseIsNotNull_WhenLengthIsTen() {
		isLengthTen= true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForSchedulingWeightage(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}
	/**
	 * isLengthOne supplies the single byte {0x01} to the CC-state parser after a command type is
	 * set. Any EMException fails the test.
	 */
	public void testparseUpdateModelForCCStateForQ1_GET_CC_STATE() {
		isLengthOne = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -119);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForCCState(q1Response, myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * A null response to the CC-state parser must raise the null-argument EMException; reaching
	 * fail means no exception was thrown.
	 */
	public void testparseUpdateModelForCCStateForq1ResponseIsNull() {
		isLengthOne= true;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForCCState(q1Response, myPATransportData);
			fail("EMException expected for a null response");
	
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * Null data in a plain response. The test passes on a normal return or on the expected
	 * message.
	 */
	public void testparseUpdateModelForCCStateForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelForCCState(q1Response, myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * A null model with a one-byte payload, which is the length this parser's success tests use.
	 * Only the model argument is missing.
	 */
	public void testparseUpdateModelForCCStatePacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForCCState(q1Response, myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * isLengthTen makes the stub hand ten bytes to the CC-state parser, a length other than the
	 * one byte its success tests use. A normal return or the null-argument EMException passes.
	 */
	public void testparseUpdateModelForCCStateForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsNotOne() {
		isLengthTen = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForCCState(q1Response, myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The one-byte stub payload without a command type must parse without EMException.
	 */
	public void testparseUpdateModelForCCStateForq1ResponseIsNotNull_WhenLengthIsOne() {
		isLengthOne = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForCCState(q1Response, myPATransportData);
		
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * The backhaul utilization threshold parser gets six bytes and a command type. Before the
	 * call, the model is given internal downlink CIR "200" and uplink CIR "2000" as strings, so
	 * the parser runs against a model that already holds those values.
	 */
	public void testparseUpdateModelForBUThresholdParamsIsQ1_GET_BACKHAUL_UTILIZATION_THRESHOLD_PARAMS() {
		isLengthSix = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -120);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		myPATransportData.setInternalDownlinkCIR("200");
		myPATransportData.setInternalUplinkCIR("2000");
		try {
			classUnderTest
					.parseUpdateModelForBUThresholdParams(q1Response, myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * A null response must produce the null-argument EMException; the six-byte flag has no effect
	 * because no stub is built.
	 */
	public void testparseUpdateModelForBUThresholdParamsForq1ResponseIsNull() {
		isLengthSix = true;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForBUThresholdParams(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * Null data in a real response. Either a normal return or the null-argument EMException
	 * passes.
	 */
	public void testparseUpdateModelForBUThresholdParamsForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelForBUThresholdParams(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * A null model with one byte of data. The message is checked only if the parser throws.
	 */
	public void testparseUpdateModelForBUThresholdParamsForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForBUThresholdParams(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * Ten bytes are given instead of six, and no CIR strings are set on the model. The test passes
	 * on a normal return or on the null-argument EMException.
	 */
	public void testparseUpdateModelForBUThresholdParamsForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsNotSix() {
		isLengthTen = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForBUThresholdParams(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * The six-byte payload and the same preset CIR strings, without a command type. The parse must
	 * not throw.
	 */
	public void testparseUpdateModelForBUThresholdParamsForq1ResponseIsNotNull_WhenLengthIsSix() {
		isLengthSix = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		myPATransportData.setInternalDownlinkCIR("200");
		myPATransportData.setInternalUplinkCIR("2000");
		try {
			classUnderTest.parseUpdateModelForBUThresholdParams(q1Response,
					myPATransportData);
		
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * The packet loss threshold parser gets the six-byte payload after a command type is set.
	 * Unlike the backhaul threshold tests, the model has no CIR values set first.
	 */
	public void testparseUpdateModelForPLThresholdParamsIsQ1_GET_PACKET_LOSS_THRESHOLD_PARAMS() {
		isLengthSix = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -121);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest
					.parseUpdateModelForPLThresholdParams(q1Response, myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * A null response must make the packet loss threshold parser throw the null-argument
	 * EMException.
	 */
	public void testparseUpdateModelForPLThresholdParamsForq1ResponseIsNull() {
		isLengthSix = true;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForPLThresholdParams(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");
	
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * A null payload in a plain response. The test passes unless a thrown EMException carries
	 * another message.
	 */
	public void testparseUpdateModelForPLThresholdParamsForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelForPLThresholdParams(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * A null model with the one-byte payload, checked in the same lenient way.
	 */
	public void testparseUpdateModelForPLThresholdParamsForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForPLThresholdParams(q1Response,
					myPATransportData);
		
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * Ten bytes where the success-path tests use six. Only a thrown exception's message is
	 * asserted.
	 */
	public void testparseUpdateModelForPLThresholdParamsForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsNotSix() {
		isLengthTen = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForPLThresholdParams(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * The six-byte stub payload without a command type must be parsed without EMException.
	 */
	public void testparseUpdateModelForPLThresholdParamsForq1ResponseIsNotNull_WhenLengthIsSix() {
		isLengthSix = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForPLThresholdParams(q1Response,
					myPATransportData);
	    
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}


	/**
	 * The traffic drop periods parser gets the six-byte payload after a command type is set. Any
	 * EMException fails the test.
	 */
	public void testparseUpdateModelForTrafficDropPeriodsIsQ1_GET_TRAFFIC_DROP_PERIODS() {
		isLengthSix= true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -122);
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest
					.parseUpdateModelForTrafficDropPeriods(q1Response, myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * The six-byte flag has no effect here; a null response must raise EMException with the
	 * null-argument message.
	 */
	public void testparseUpdateModelForTrafficDropPeriodsForq1ResponseIsNull() {
		isLengthSix= true;
		Q1Response q1Response = null;
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForTrafficDropPeriods(q1Response,
					myPATransportData);
			fail("EMException expected for a null response");
	
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * Null data in a plain response. A normal return or the expected message both pass.
	 */
	public void testparseUpdateModelForTrafficDropPeriodsForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelForTrafficDropPeriods(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * A null model with the one-byte payload; the message is checked only on a thrown EMException.
	 */
	public void testparseUpdateModelForTrafficDropPeriodsForPacketAbisTransportDataIsNull() {
		Q1Response q1Response = new Q1Response();
		byte[] dataFromTRS = { 0x0D };
		PacketAbisTransportData myPATransportData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForTrafficDropPeriods(q1Response,
					myPATransportData);
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * Ten bytes are given instead of six. The test passes on a normal return or on the
	 * null-argument EMException.
	 */
	public void testparseUpdateModelForTrafficDropPeriodsForPacketAbisTransportDataIsNotNull_WhenResponseLengthIsNotSix() {
		isLengthTen = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForTrafficDropPeriods(q1Response,
					myPATransportData);
	
		} catch (EMException e) {
			assertEquals("Argument Data is not null",
					"PacketAbisTransport Settings : Null Argument Data",
					e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * The six-byte stub payload without a command type must be accepted without EMException.
	 */
	public void testparseUpdateModelForTrafficDropPeriodsForq1ResponseIsNotNull_WhenLengthIsSix() {
		isLengthSix = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		PacketAbisTransportData myPATransportData = new PacketAbisTransportData();
		try {
			classUnderTest.parseUpdateModelForTrafficDropPeriods(q1Response,
					myPATransportData);
		} catch (EMException e) {
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
	}

	/**
	 * A non-static inner class, so each stub reads the length flags of the test instance that
	 * created it, at the moment getData is called rather than when the stub is built. Data set
	 * through setData is never returned, because getData is overridden.
	 */
	public class Q1ResponseStub extends Q1Response {

		/**
		 * Chooses one of six fixed payloads of lengths one, two, four, six, ten or twelve,
		 * according to the enclosing test's flags.
		 */
		@Override
		public byte[] getData() {
			// The arrays are created anew on every call, so each getData call returns a new array,
			// and a parser that writes into one cannot affect a later call.
			byte[] myDataOneLength = { 0x01 };
			byte[] myDataTwoLength = { 0x0D, 0x09 };
			byte[] myDataFourLength = { 0x10, 0x00, 0x0D, 0x00 };
			byte[] myDataSixLength  = { 0x00, 0x2E, 0x0A, 0x12,0x1A, 0x22 };
			byte[] myDataTenLength  = { 0x10, 0x20, 0x0D, 0x33, 0x11, 0x14, 0x20, 0x50, 0x00, 0x12 };
			byte[] myDataTwelveLength = { 0x0D, 0x09, 0x30, 0x33, 0x10, 0x11,
					0x12, 0x13, 0x14, 0x15, 0x16, 0x17 };

			
			// Picks the first set flag in the order two, one, four, six, ten. For example, with
			// isLengthSix and isLengthTen both true it returns the six-byte array, and with no
			// flag set it returns the twelve-byte array.
			if (isLengthTwo)
				return myDataTwoLength;
			else if (isLengthOne)
				return myDataOneLength;
			else if (isLengthFour)
				return myDataFourLength;
			else if (isLengthSix)
				return myDataSixLength;
			else if (isLengthTen)
				return myDataTenLength;
			else
				return myDataTwelveLength;

		}
	}

}
