/*
 * Tests the two Q1 parsing methods of PhysicalIFSettingsParser by feeding them a stub response and
 * a stub data model. Flags on the test instance choose the bytes that Q1ResponseStub.getData
 * returns. PhysicalIFSettingsFetchedDataModelStub records any duplex mode the parser sets into
 * myDuplexMode. Each test sets its flags, calls the parser, then checks the thrown EMException or
 * that field; setUp builds fresh objects for every test.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;

import org.apache.logging.log4j.Level;

public class PhysicalIFSettingsParserTest extends EMTest {

	private PhysicalIFSettingsParser myPhysicalIFSettingsParser;
	private Q1ResponseStub myQ1Response;
	private PhysicalIFSettingsFetchedDataModelStub myPhysicalIFSettingsFetchedDataModel;
	/**
	 * Scenario flags read by Q1ResponseStub.getData. JUnit 3 creates a new test instance for each
	 * test method, so each test starts with every flag false.
	 */
	private boolean isOutOfRange;
	/**
	 * The last duplex mode handed to the model stub; it stays null unless the parser calls
	 * setPortDuplexMode.
	 */
	private DuplexModeType myDuplexMode;
	private boolean isOnlyDuplexOutOfRange;
	/**
	 * Selects the response layout: "PortStatus" gives two bytes and "DisplayUsage" one. The
	 * non-null empty default matches neither, so equals in the stub cannot throw.
	 */
	private String parseModelFor="";
	private boolean isCongestionStatusOne;
	private boolean isExceptionThrown;

	/**
	 * @see junit.framework.TestCase#setUp()
	 * @throws Exception
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		myPhysicalIFSettingsParser = new PhysicalIFSettingsParser();
		myQ1Response = new Q1ResponseStub();
		myPhysicalIFSettingsFetchedDataModel = new PhysicalIFSettingsFetchedDataModelStub();
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 * @throws Exception
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myPhysicalIFSettingsParser = null;
		myQ1Response = null;
		myPhysicalIFSettingsFetchedDataModel = null;
	}

	/**
	 * @Description:
	 * 		check for out of range in parseUpdateModelForQ1_DisplayPortUsage_FE2
	 */
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE2_Out_Of_Range() {
		// With isOutOfRange and "DisplayUsage", the stub returns one zero-filled byte, which the
		// parser must reject with EMException.
		isOutOfRange = true;
		parseModelFor = "DisplayUsage";
		try {
			myPhysicalIFSettingsParser.parseUpdateModelForQ1_DisplayPortUsage_FE2(myQ1Response,
					myPhysicalIFSettingsFetchedDataModel);
			fail("EMException expected");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
		}
	}

	/**
	 * @Description:
	 * 		check for null data in parseUpdateModelForQ1_DisplayPortUsage_FE2
	 */
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE2_Null_Exception() {
		// isExceptionThrown makes getData return null whatever parseModelFor holds, so the test
		// passes only if that surfaces as EMException.
		isExceptionThrown = true;
		try {
			myPhysicalIFSettingsParser.parseUpdateModelForQ1_DisplayPortUsage_FE2(myQ1Response,
					myPhysicalIFSettingsFetchedDataModel);
			fail("EMException expected");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
		}
	}

	/**
	 * @Description:
	 * 		check for setting port speed in parseUpdateModelForQ1_DisplayPortUsage_FE2
	 */
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE2_Set_Port_Speed() {
		// With no scenario flag set, the stub returns the single byte 0x02, which must parse
		// without an exception.
		isOutOfRange = false;
		parseModelFor = "DisplayUsage";
		try {
			myPhysicalIFSettingsParser.parseUpdateModelForQ1_DisplayPortUsage_FE2(myQ1Response,
					myPhysicalIFSettingsFetchedDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
	}

	/**
	 * @Description:
	 * 		check for out of range in parseUpdateModelForQ1_DisplayPortUsage_FE2 for duplex mode
	 */
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE2_Out_of_Range_Duplex() {
		parseModelFor = "DisplayUsage";
		// Byte 0x01 path: the parser must not throw and must leave the duplex mode unset.
		isCongestionStatusOne = true;
		try {
			myPhysicalIFSettingsParser.parseUpdateModelForQ1_DisplayPortUsage_FE2(myQ1Response,
					myPhysicalIFSettingsFetchedDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
		assertNull(myDuplexMode);
	}

	/**
	 * @Description:
	 * 		check for out of range in parseUpdateModelForQ1_FE2_PortStatus
	 */
	public void testparseUpdateModelForQ1_FE2_PortStatus_Out_Of_Range() {
		// Two zero-filled bytes. The test accepts either no exception or an EMException with an
		// error logged.
		isOutOfRange = true;
		parseModelFor = "PortStatus";
		try {
			myPhysicalIFSettingsParser.parseUpdateModelForQ1_FE2_PortStatus(myQ1Response,
					myPhysicalIFSettingsFetchedDataModel);
			// Out of range values are only logged, and no duplex mode is set from them.
			assertNull(myDuplexMode);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
		}
	}

	/**
	 * @Description:
	 * 		check for null data in parseUpdateModelForQ1_FE2_PortStatus
	 */
	public void testparseUpdateModelForQ1_FE2_PortStatus_Null_Exception() {
		isExceptionThrown = true;
		try {
			myPhysicalIFSettingsParser.parseUpdateModelForQ1_FE2_PortStatus(myQ1Response,
					myPhysicalIFSettingsFetchedDataModel);
			fail("EMException expected");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
		}
	}


	/**
	 * @Description:
	 * 		check for setting the port speed in parseUpdateModelForQ1_FE2_PortStatus
	 */
	public void testparseUpdateModelForQ1_FE2_PortStatus_Set_Port_Speed() {
		// Bytes 0x02 and 0x01 are the accepted case; any EMException fails the test.
		isOutOfRange = false;
		parseModelFor = "PortStatus";
		try {
			myPhysicalIFSettingsParser.parseUpdateModelForQ1_FE2_PortStatus(myQ1Response,
					myPhysicalIFSettingsFetchedDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
	}

	/**
	 * @Description:
	 * 		check for out of range for duplex mode in parseUpdateModelForQ1_FE2_PortStatus
	 */
	public void testparseUpdateModelForQ1_FE2_PortStatus_Out_of_Range_Duplex() {
		isOutOfRange = false;
		// isOnlyDuplexOutOfRange yields bytes 0x02 and 0x04. Any exception is only logged, so the
		// test checks just that no duplex mode reached the model.
		isOnlyDuplexOutOfRange = true;
		parseModelFor = "PortStatus";
		try {
			myPhysicalIFSettingsParser.parseUpdateModelForQ1_FE2_PortStatus(myQ1Response,
					myPhysicalIFSettingsFetchedDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertNull(myDuplexMode);
	}

	/**
	 * Only getData is overridden. The checks run in order: isExceptionThrown, then parseModelFor,
	 * then isOutOfRange before the finer flags, so an earlier flag hides later ones. A
	 * parseModelFor that matches neither layout returns null.
	 */
	protected class Q1ResponseStub extends Q1Response {

		@Override
		public byte[] getData() {
			byte[] myByte = null;
			if(isExceptionThrown) {
				return myByte;
			} else if(parseModelFor.equals("PortStatus")) {
				if(isOutOfRange) {
					myByte = new byte[2];
				}
				else if(isOnlyDuplexOutOfRange) {
					myByte = new byte[2];
					myByte[0] = 0x02;
					myByte[1] = 0x04;
				}
				else {
					myByte = new byte[2];
					myByte[0] = 0x02;
					myByte[1] = 0x01;
				}
			} else if(parseModelFor.equals("DisplayUsage")) {
				if(isOutOfRange) {
					myByte = new byte[1];
				}
				else if(isCongestionStatusOne) {
					myByte = new byte[1];
					myByte[0] = 0x01;
				} else {
					myByte = new byte[1];
					myByte[0] = 0x02;
				}
			}
			return myByte;
		}
	}

	/**
	 * Routes the duplex mode into the test's myDuplexMode field so assertions can see what the
	 * parser set.
	 */
	protected class PhysicalIFSettingsFetchedDataModelStub extends PhysicalIFSettingsFetchedDataModel {

		public void setPortDuplexMode(DuplexModeType pPortDuplexMode) {
			myDuplexMode = pPortDuplexMode;
		}
	}
}
