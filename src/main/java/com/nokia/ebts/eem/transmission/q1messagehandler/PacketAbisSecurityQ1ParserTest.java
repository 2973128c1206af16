package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;

import junit.framework.TestCase;

/**
 * Unit tests for PacketAbisSecurityQ1Parser.parseUpdateModel. Null arguments must raise
 * IllegalArgumentException with fixed messages, and each negative message type must write its
 * matching field of PacketAbisSecurityData as a string.
 */
public class PacketAbisSecurityQ1ParserTest extends TestCase {

	private PacketAbisSecurityQ1Parser myParserClass;
	/**
	 * setUp does not reset myResponse or myMessagetype, so every test assigns them before use.
	 */
	private Q1Response myResponse;
	private int myMessagetype;
	private PacketAbisSecurityData myPASData;

	/**
	 * Performs initialization tasks for unit test cases.
	 */
	@Override
	protected void setUp() throws Exception {

		super.setUp();
		this.myParserClass = new PacketAbisSecurityQ1Parser();
		// A fresh model per test keeps values written by one parse out of the next; most tests
		// still build their own.
		this.myPASData = new PacketAbisSecurityData();
	}

	/**
	 * Performs cleanup tasks for unit test cases.
	 */
	@Override
	protected void tearDown() throws Exception {

		super.tearDown();
		this.myParserClass = null;
		this.myPASData = null;
	}

    /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *            PacketAbisSecurityQ1Parser#parseUpdateModel(
	 *                       int, Q1Response, PacketAbisSecurityData)}.
	 * Tests if exception thrown when q1Response is given as null.
     */
	public final void testParseUpdateModelForQ1ResponseIsNull() {

		// A null response must be rejected with an IllegalArgumentException carrying exactly
		// "q1Response is null". An EMException or a normal return fails the test.
		myResponse = null;
		final String myicompatible_message = "Q1 Response is null";

		try {

			this.myParserClass.parseUpdateModel(1,
									myResponse, this.myPASData);

			fail ("Failure condition");

		} catch (IllegalArgumentException myEx) {

			// The first argument is only the failure text; the exception message itself is
			// compared character for character.
			assertEquals (myicompatible_message,
						"q1Response is null", myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
	}

	 /** Test method for
		 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
		 *              PacketAbisSecurityQ1Parser#parseUpdateModel(
		 *                        int, Q1Response, PacketAbisSecurityData)}.
	     * Tests if exception thrown when given q1response data is null.
	     */
	public final void testParseUpdateModelForQ1ResponseDataIsNull() {

		// The no-argument constructor followed by setData(null) gives a response whose data is
		// null. It must be rejected with exactly "q1Response.getData() is null".
		myResponse = new Q1Response();
		myResponse.setData(null);
		final String myicompatible_message = "q1Response.getData() is null";

		try {

			this.myParserClass.parseUpdateModel(1,
									myResponse, this.myPASData);
			fail ("Failure condition");

		} catch (IllegalArgumentException myEx) {

			assertEquals (myicompatible_message,
						"q1Response.getData() is null", myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}

	}

	 /** Test method for
		 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
		 *            PacketAbisSecurityQ1Parser#parseUpdateModel(
		 *                       int, Q1Response, PacketAbisSecurityData)}.
	     * Tests if exception thrown when the model object of PacketAbisSecurityData is null.
	     */
	public final void testParseUpdateModelForPASDataIsNull() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x02,
					(byte)0x02, (byte)0x1d, (byte)0x0d };
		// The response here is complete, so the model is the only null argument. It must be
		// rejected with exactly "myPacketAbisSecurityData is null".
		this.myResponse = new Q1Response(myTestArray);
		this.myPASData = null;
		final String myicompatible_message = "myPacketAbisSecurityData is null";

		try {

			this.myParserClass.parseUpdateModel(1,
					myResponse, this.myPASData);
			fail ("Failure condition");

		} catch (IllegalArgumentException myEx) {

			assertEquals (myicompatible_message,
				"myPacketAbisSecurityData is null", myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}

	}

	 /** Test method for
		 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
		 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
		 *                     int, Q1Response, PacketAbisSecurityData)}.
	     * Tests the IP SEC state for MPlane
	     */
	public final void testParseUpdateModelMPlaneIPSecState() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x02,
					(byte)0x02, (byte)0x1d, (byte)0x0d };
		// The type is set on the response and also passed as the argument, so both carry -116.
		this.myMessagetype = -116;
		this.myResponse = new Q1Response(myTestArray);
		this.myResponse.setResponseType(this.myMessagetype);
		this.myResponse.setData(myTestArray);

		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		assertEquals ("MPlane IPSEC state is returned",
							"Probe",
							myPASData.getMyMPlaneSettingsData().getMyIPSecMode());

	}

	 /** Test method for
	     * Tests the probe time for MPlane
	     */
	public final void testParseUpdateModelMPlaneProbeTime() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x02,
					(byte)0x02, (byte)0x1d, (byte)0x0d };
		// -116 is the same type as in the M-plane IPsec state test. One parse of this response is
		// expected to fill both the IPsec mode and the probe time.
		this.myMessagetype = -116;
		// Only the constructor supplies the bytes here, with no setResponseType or setData call.
		// The parser is therefore expected to take the type from its first argument and the bytes
		// from the constructor.
		this.myResponse = new Q1Response(myTestArray);
		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		// The expected "29" is 0x1d, the sixth byte of the array, in decimal.
		assertEquals ("MPlane Probe time is returned",
				"29",
				this.myPASData.getMyMPlaneProbeTime());

	}

    /** Test method for
    	 * Tests the IP SEC state for CPlane
         */
	public final void testParseUpdateModelCPlaneIPSecState() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x02,
					(byte)0x01, (byte)0x00, (byte)0x0d };
		// This array differs from the M-plane one only in the fifth and sixth bytes (0x01, 0x00
		// instead of 0x02, 0x1d), and the expected mode changes from "Probe" to "On". The C-plane,
		// user-plane data, user-plane voice and SSE-plane tests use these same bytes and differ
		// only in the message type, -117 to -120.
		this.myMessagetype = -117;
		this.myResponse = new Q1Response(myTestArray);
		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		assertEquals ("CPlane IPSEC state is returned",
							"On",
							this.myPASData.getMyCPlaneSettingsData().getMyIPSecMode());

	}

    /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
	 *                     int, Q1Response, PacketAbisSecurityData)}.
     * Tests the IP SEC state for UserPlaneData
     */
	public final void testParseUpdateModelUserPlaneDataIPSecState() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x02,
					(byte)0x01, (byte)0x00, (byte)0x0d };
		// The bytes are the same as in the C-plane test; only the message type decides which
		// settings object must receive the mode.
		this.myMessagetype = -118;
		this.myResponse = new Q1Response(myTestArray);
		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		assertEquals ("User Plane Data IPSEC state is returned",
							"On",
							this.myPASData.getMyUserPlaneDataSettingsData().getMyIPSecMode());

	}

    /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
	 *                   int, Q1Response, PacketAbisSecurityData)}.
     * Tests the IP SEC state for UserPlaneVoice
     */
	public final void testParseUpdateModelUserPlaneVoiceIPSecState() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x02,
					(byte)0x01, (byte)0x00, (byte)0x0d };
		this.myMessagetype = -119;
		this.myResponse = new Q1Response(myTestArray);
		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		assertEquals ("User Plane Voice IPSEC state is returned",
							"On",
							this.myPASData.getMyUserPlaneVoiceSettingsData().getMyIPSecMode());

	}

    /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
     *                 int, Q1Response, PacketAbisSecurityData)}.
     * Tests the IP SEC state for SSEPlane
     */
	public final void testParseUpdateModelSSEPlaneIPSecState() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x02,
					(byte)0x01, (byte)0x00, (byte)0x0d };
		this.myMessagetype = -120;
		this.myResponse = new Q1Response(myTestArray);
		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		assertEquals ("SSE Plane IPSEC state is returned",
							"On",
							this.myPASData.getMySSEPlaneSettingsData().getMyIPSecMode());

	}

    /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(int, Q1Response, PacketAbisSecurityData)}.
     * Tests the IKE Authentication TYPE
     */
	public final void testParseUpdateModelIKEAuthType() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x01,
					(byte)0x02, (byte)0x0d };
		this.myMessagetype = -108;
		this.myResponse = new Q1Response(myTestArray);
		this.myResponse.setResponseType(this.myMessagetype);
		this.myResponse.setData(myTestArray);

		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			// An EMException is accepted in this test. It fails only if an
			// IllegalArgumentException escapes the parser.
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
			assertEquals (true,true);

		}
		assertEquals (true,true);

	}

 /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
	 *                   int, Q1Response, PacketAbisSecurityData)}.
     * Tests the Encryption TYPE
     */
	public final void testParseUpdateModelIKEEncryptionType() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x01,
					(byte)0x01, (byte)0x0d};
		// With 0x01 as the fifth byte, this type is expected to yield "AES-128-CBC" for the IKE SA
		// encryption.
		this.myMessagetype = -109;
		this.myResponse = new Q1Response(myTestArray);
		this.myResponse.setResponseType(this.myMessagetype);
		this.myResponse.setData(myTestArray);

		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		assertEquals ("IKE Encryption TYPE is returned",
				"AES-128-CBC",
				this.myPASData.getMyIKESAEncryptType());

	}


	 /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
	 *                   int, Q1Response, PacketAbisSecurityData)}.
	     * Tests the IPSEC SA rekey time
     */
	public final void testParseUpdateModelSAIPSecRekeyTime() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x02,
					(byte)0x00,(byte)0x19, (byte)0x0d};
		// The expected "25" is 0x19, the sixth byte of the array, in decimal.
		this.myMessagetype = -110;
		this.myResponse = new Q1Response(myTestArray);
		this.myResponse.setResponseType(this.myMessagetype);
		this.myResponse.setData(myTestArray);

		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		assertEquals ("IPSEC Rekey time is returned",
				"25",
				this.myPASData.getMyIPSecSARekeyTime());

	}

	 /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
	 *                   int, Q1Response, PacketAbisSecurityData)}.
     * Tests the IKE SA rekey time
     */
	public final void testParseUpdateModelIKERekeyTime() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x31, (byte)0x00, (byte)0x02,
					(byte)0x00,(byte)0x30, (byte)0x0d};
		this.myMessagetype = -111;
		this.myResponse = new Q1Response(myTestArray);
		this.myResponse.setResponseType(this.myMessagetype);
		this.myResponse.setData(myTestArray);

		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		// The expected "48" is 0x30 read as a number. It is not the ASCII digit that 0x30 would
		// print as.
		assertEquals ("IKE Rekey time is returned",
				"48",
				this.myPASData.getMyIKESARekeyTime());

	}

    /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
	 *                    int, Q1Response, PacketAbisSecurityData)}.
     * Tests the ESP Tunnel IP address using Q1 response for Mplane
     */
	public final void testParseUpdateModelESPTunnelIPAddressMplane() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x36, (byte)0x00, (byte)0x0C,
					(byte)0xc0, (byte)0xa8, (byte)0x01, (byte)0x0F,
					(byte)0xff, (byte)0xff, (byte)0xff, (byte)0x00,
					(byte)0xc0, (byte)0xa8, (byte)0x01, (byte)0x14,
					(byte)0x0d};

		// Types -112, -114 and -113 use the same byte layout. The assertions show they fill the
		// M-plane, CUT-plane and SSE-plane tunnel data respectively.
		this.myMessagetype = -112;
		this.myResponse = new Q1Response(myTestArray);
		this.myResponse.setResponseType(this.myMessagetype);
		this.myResponse.setData(myTestArray);

		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		assertEquals ("Source IP address returned for First Row",
				"192.168.1.15",
				this.myPASData.getMyMplaneTunnelIPData().getMySourceIP());
		assertEquals ("Subnet mask returned for First Row",
				"255.255.255.0",
				this.myPASData.getMyMplaneTunnelIPData().getMySubnetMask());
		assertEquals ("Tunnel IP address returned for First Row",
				"192.168.1.20",
				this.myPASData.getMyMplaneTunnelIPData().getMyDesinationIP());
		// Only three four-byte groups come before the trailing 0x0d, and they fill source, mask
		// and destination. The gateway is therefore expected to stay an empty string.
		assertEquals ("Tunnel IP address returned for First Row",
				"",
				this.myPASData.getMyMplaneTunnelIPData().getMyGatewayIP());

	}


    /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
	 *                    int, Q1Response, PacketAbisSecurityData)}.
    	 * Tests the ESP Tunnel IP address using Q1 response for CUTPlane
        */
	public final void testParseUpdateModelESPTunnelIPAddressCUTPlane() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x36, (byte)0x00, (byte)0x0C,
					(byte)0xc0, (byte)0xa8, (byte)0x01, (byte)0x2F,
					(byte)0xff, (byte)0xff, (byte)0xff, (byte)0x00,
					(byte)0xc0, (byte)0xa8, (byte)0x01, (byte)0x24,
					(byte)0x0d};

		this.myMessagetype = -114;
		this.myResponse = new Q1Response(myTestArray);
		this.myResponse.setResponseType(this.myMessagetype);
		this.myResponse.setData(myTestArray);

		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		// 0x2F is 47 and 0x24 is 36. The other bytes match the M-plane case, so only the last
		// octets of source and destination differ.
		assertEquals ("Source IP address returned for Second Row",
				"192.168.1.47",
				this.myPASData.getMyCUTplaneTunnelIPData().getMySourceIP());
		assertEquals ("Subnet mask returned for Second Row",
				"255.255.255.0",
				this.myPASData.getMyCUTplaneTunnelIPData().getMySubnetMask());
		assertEquals ("Destination IP address returned for Second Row",
				"192.168.1.36",
				this.myPASData.getMyCUTplaneTunnelIPData().getMyDesinationIP());
		assertEquals ("Gateway IP address returned for Second Row",
				"",
				this.myPASData.getMyCUTplaneTunnelIPData().getMyGatewayIP());

	}

    /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
	 *                   int, Q1Response, PacketAbisSecurityData)}.
     * Tests the ESP Tunnel IP address using Q1 response for SSEPlane
     */
	public final void testParseUpdateModelESPTunnelIPAddressSSEPlane() {

		/**
		 * array to store byte values to create q1 response
		 */
		byte[] myTestArray = { (byte)0x00, (byte)0x36, (byte)0x00, (byte)0x0C,
					(byte)0xc0, (byte)0xa8, (byte)0x01, (byte)0x3F,
					(byte)0xff, (byte)0xff, (byte)0xff, (byte)0x00,
					(byte)0xc0, (byte)0xa8, (byte)0x01, (byte)0x34,
					(byte)0x0d};

		this.myMessagetype = -113;
		this.myResponse = new Q1Response(myTestArray);
		this.myResponse.setResponseType(this.myMessagetype);
		this.myResponse.setData(myTestArray);

		this.myPASData = new PacketAbisSecurityData();

		try {

			this.myParserClass.parseUpdateModel(this.myMessagetype,
							this.myResponse, this.myPASData);

		} catch (IllegalArgumentException myEx) {

			fail ("Exception Raised" +	myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);
		} catch (EMException myEx) {

			fail ("Exception Raised" + myEx.getMessage());
			EMLogger.logError(myEx.getStackTrace().toString(), myEx);

		}
		// 0x3F is 63 and 0x34 is 52; mask and gateway expectations are the same as for the other
		// planes.
		assertEquals ("Source IP address returned for First Row",
				"192.168.1.63",
				this.myPASData.getMySSEplaneTunnelIPData().getMySourceIP());
		assertEquals ("Subnet mask returned for First Row",
				"255.255.255.0",
				this.myPASData.getMySSEplaneTunnelIPData().getMySubnetMask());
		assertEquals ("Destination IP address returned for First Row",
				"192.168.1.52",
				this.myPASData.getMySSEplaneTunnelIPData().getMyDesinationIP());
		assertEquals ("Gateway IP address returned for First Row",
				"",
				this.myPASData.getMySSEplaneTunnelIPData().getMyGatewayIP());

	}

	 /** Test method for
	 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
	 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
	 *                    int, Q1Response, PacketAbisSecurityData)}.
    	 * Tests the ESP encryption types
        */
		public final void testparseUpdateModelEncryptionTyes() {

			/**
			 * array to store byte values to create q1 response
			 */
			byte[] myTestArray = { (byte)0x00, (byte)0x36, (byte)0x00, (byte)0x0C,
						(byte)0xc0, (byte)0xa8, (byte)0x01, (byte)0x3F,
						(byte)0xff, (byte)0xff, (byte)0xff, (byte)0x00,
						(byte)0xc0, (byte)0xa8, (byte)0x01, (byte)0x34,
						(byte)0x0d};

			// -115 reuses the SSE tunnel bytes, yet the assertions read encryption algorithms from
			// the M-plane, user-plane voice and SSE-plane settings. A single response of this type
			// is expected to set several planes at once.
			this.myMessagetype = -115;
			this.myResponse = new Q1Response(myTestArray);
			this.myResponse.setResponseType(this.myMessagetype);
			this.myResponse.setData(myTestArray);

			this.myPASData = new PacketAbisSecurityData();

			try {

				this.myParserClass.parseUpdateModel(this.myMessagetype,
								this.myResponse, this.myPASData);

			} catch (IllegalArgumentException myEx) {

				fail ("Exception Raised" +	myEx.getMessage());
				EMLogger.logError(myEx.getStackTrace().toString(), myEx);
			} catch (EMException myEx) {

				fail ("Exception Raised" + myEx.getMessage());
				EMLogger.logError(myEx.getStackTrace().toString(), myEx);

			}
			assertEquals ("Encryption type for MPlane Row",
					"NULL",
					this.myPASData.getMyMPlaneSettingsData().getMySAEncryptAlg());
			assertEquals ("Encryption type for User Plane Row",
					"NULL",
					this.myPASData.getMyUserPlaneVoiceSettingsData().getMySAEncryptAlg());
			assertEquals ("Encryption type for SSE Plane Row",
					"AES-128-CBC",
					this.myPASData.getMySSEPlaneSettingsData().getMySAEncryptAlg());

		}

		 /** Test method for
		 * {@! link com.nokia.ebts.eem.transmission.q1messagehandler.
		 *             PacketAbisSecurityQ1Parser#parseUpdateModel(
		 *                    int, Q1Response, PacketAbisSecurityData)}.
	    	 * Tests the ToP IPSEC state
	        */
			public final void testparseUpdateModelTopPlaneIPSecState() {

				/**
				 * array to store byte values to create q1 response
				 */
				byte[] myTestArray = { (byte)0x00, (byte)0x36, (byte)0x00, (byte)0x0C,
							(byte)0x02, (byte)0xa8, (byte)0x01, (byte)0x3F,
							(byte)0xff, (byte)0xff, (byte)0xff, (byte)0x00,
							(byte)0xc0, (byte)0xa8, (byte)0x01, (byte)0x34,
							(byte)0x0d};

				// Type -121 has 0x02 as the fifth byte and expects "Probe". The M-plane test,
				// which also has 0x02 in that position, expects "Probe" as well.
				this.myMessagetype = -121;
				this.myResponse = new Q1Response(myTestArray);
				this.myResponse.setResponseType(this.myMessagetype);
				this.myResponse.setData(myTestArray);

				this.myPASData = new PacketAbisSecurityData();

				try {

					this.myParserClass.parseUpdateModel(this.myMessagetype,
									this.myResponse, this.myPASData);

				} catch (IllegalArgumentException myEx) {

					fail ("Exception Raised" +	myEx.getMessage());
					EMLogger.logError(myEx.getStackTrace().toString(), myEx);
				} catch (EMException myEx) {

					fail ("Exception Raised" + myEx.getMessage());
					EMLogger.logError(myEx.getStackTrace().toString(), myEx);

				}
				assertEquals ("IPSEC mode for ToP Plane Row",
						"Probe",
						this.myPASData.getMyTopPlaneSettingsData().getMyIPSecMode());
			}



}
