/*
 * Unit tests for LicenceRule that use EasyMock class-extension mocks of Licence, LicenceCode and
 * LicenseData. setUp creates fresh mocks before each test and tearDown drops them, so recorded
 * expectations never carry over from one test to the next. The constructor tests either read the
 * three private fields back by reflection, or pass one null argument and require an EMException
 * with NULL_PARAM_ERROR_CODE and an exact message that names the null argument. testinterpret
 * injects fields by reflection, records one call on the Licence mock, replays, runs interpret and
 * then verifies the mocks.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.licensing.util.LicenceCode;

import java.lang.reflect.Field;

import org.easymock.classextension.EasyMock;

/**
 * This class tests the LicenceRule class with the EasyMock.
 * 
 */
public class LicenceRuleEasyMockTest extends EMTest {

	/**
	 * The object under test is built inside each test rather than in setUp, because the
	 * constructor is what most of these tests check.
	 */
	LicenceRule myLicenceRule;

	/**
	 * Shared mock passed as the Licence argument; only testinterpret records expectations on it.
	 */
	Licence myLicence;

	LicenceCode myLicenceCode;

	LicenseData myLicenseData;

	/**
	 * @see junit.framework.TestCase#setUp()
	 * 
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// createMock gives a default mock, which starts in record state; after replay, any call
		// that was not recorded fails with an AssertionError.
		myLicence = EasyMock.createMock(Licence.class);

		myLicenceCode = EasyMock.createMock(LicenceCode.class);

		myLicenseData = EasyMock.createMock(LicenseData.class);

	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 * 
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();

		// Nulling the fields lets the mocks be collected even though JUnit 3 keeps every test
		// instance alive until the run ends.
		myLicenceRule = null;

		myLicence = null;

		myLicenceCode = null;

		myLicenseData = null;
	}

	/**
	 * This method tests the parameterised constructor with valid or non-null
	 * arguments for licence, licenceCode and licenseData attributes.
	 * 
	 */
	public void testParameterisedConstructorNoParamNull() {

		try {
			// With all three arguments non-null, the constructor must not throw; any EMException
			// fails the test here.
			myLicenceRule = new LicenceRule(myLicence,
					myLicenceCode, myLicenseData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to instantiate LicenceRule using parameterised constructor because of: "
					+ e.getMessage());
		}

		try {
			// getDeclaredField searches only LicenceRule's own fields, so this test depends on the
			// exact private names myLicence, myLicenceCode and myLicenseData; renaming any of them
			// makes it fail with NoSuchFieldException.
			Field field = myLicenceRule.getClass().getDeclaredField("myLicence");
			// setAccessible(true) lets field.get read the value even when the field is private.
			field.setAccessible(true);
			// The value read back must be the same mock that was passed to the constructor.
			assertEquals("The myLicence field was not set properly.",
					myLicence, field.get(myLicenceRule));

			field = myLicenceRule.getClass().getDeclaredField(
					"myLicenceCode");
			field.setAccessible(true);
			assertEquals("The myLicenceCode field was not set properly.",
					myLicenceCode, field.get(myLicenceRule));

			field = myLicenceRule.getClass().getDeclaredField(
					"myLicenseData");
			field.setAccessible(true);
			assertEquals("The myLicenseData field was not set properly.",
					myLicenseData, field.get(myLicenceRule));
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to set fields due to: " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to set fields due to: " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to set fields due to: " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to set fields due to: " + e.getMessage());
		}
	}

	/**
	 * This method tests the parameterised constructor with invalid or null
	 * argument for the licence parameter; only the licence parameter is null
	 * all others parameter
	 * 
	 */
	public void testParameterisedConstructorLicenceParamNull() {

		// Set only in the EMException branch and checked after the try block, so a constructor
		// that returns normally also fails the test.
		boolean exceptionThrown = false;

		try {
			myLicenceRule = new LicenceRule(null, myLicenceCode,
					myLicenseData);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Both the error code and the full message text must match exactly; a change to either
			// wording in LicenceRule breaks this assertion.
			assertEquals("The Error Code returned is not correct",
					EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			assertEquals(
					" LicenceRule not initialised due to some other reason",
					"LicenceRule cannot be " + "initialised with null Licence",
					e.getMessage());
			exceptionThrown = true;
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" LicenceRule not initialised due to: " + e.getMessage());
		}

		if (!exceptionThrown) {
			fail("The EmException for Licence null was not thrown by method under test.");
		}
	}

	/**
	 * This method tests the parameterised constructor with invalid or null
	 * argument for the licenceCode parameter; only the licenceCode parameter is
	 * null all others parameter
	 * 
	 */
	public void testParameterisedConstructorLicenceCodeParamNull() {

		boolean exceptionThrown = false;

		try {
			myLicenceRule = new LicenceRule(myLicence, null,
					myLicenseData);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("The Error Code returned is not correct",
					EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			assertEquals(
					" LicenceRule not initialised due to some other reason",
					"LicenceRule cannot be "
							+ "initialised with null LicenceCode",
					e.getMessage());
			exceptionThrown = true;
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" LicenceRule not initialised due to: " + e.getMessage());
		}

		if (!exceptionThrown) {
			fail("The EmException for LicenceCode null was not thrown by method under test.");
		}
	}

	/**
	 * This method tests the single parameter constructor with invalid or null
	 * argument for the licenceCode parameter
	 * 
	 */
	public void testSingleParamConstructorLicenceCodeParamNull() {

		boolean exceptionThrown = false;

		try {
			// The single-argument constructor takes only the licence code, and null must give the
			// same code and message as the three-argument LicenceCode case.
			myLicenceRule = new LicenceRule(null);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("The Error Code returned is not correct",
					EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			assertEquals(
					" LicenceRule not initialised due to some other reason",
					"LicenceRule cannot be "
							+ "initialised with null LicenceCode",
					e.getMessage());
			exceptionThrown = true;
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" LicenceRule not initialised due to: " + e.getMessage());
		}

		if (!exceptionThrown) {
			fail("The EmException for LicenceCode null was not thrown by method under test.");
		}
	}

	/**
	 * This method tests the parameterised constructor with invalid or null
	 * argument for the licenceData parameter; only the licenceData parameter is
	 * null all others parameter
	 * 
	 */
	public void testParameterisedConstructorLicenseDataParamNull() {

		boolean exceptionThrown = false;

		try {
			myLicenceRule = new LicenceRule(myLicence, myLicenceCode,
					null);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("The Error Code returned is not correct",
					EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			assertEquals(
					" LicenceRule not initialised due to some other reason",
					"LicenceRule cannot be "
							+ "initialised with null LicenseData",
					e.getMessage());
			exceptionThrown = true;
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" LicenceRule not initialised due to: " + e.getMessage());
		}

		if (!exceptionThrown) {
			fail("The EMException for LicenseData null was not thrown by method under test.");
		}
	}

	/**
	 * tests the {@link LicenceRule#interpret()}
	 * 
	 */
	public void testinterpret() {

		// Used only as a return value that is compared with interpret's result; it is never
		// replayed or verified.
		ViolationStatus voilationStub = EasyMock
				.createMock(ViolationStatus.class);

		try {
			// This constructor sets only the licence code, so the Licence and LicenseData fields
			// are injected by reflection below.
			myLicenceRule = new LicenceRule(myLicenceCode);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to instantiate LicenceRule due to: " + e.getMessage());
		}

		try {
			Field field = myLicenceRule.getClass()
					.getDeclaredField("myLicence");
			field.setAccessible(true);
			field.set(myLicenceRule, myLicence);

			field = myLicenceRule.getClass().getDeclaredField(
					"myLicenseData");
			field.setAccessible(true);
			field.set(myLicenceRule, myLicenseData);

		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to set fields due to: " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to set fields due to: " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to set fields due to: " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to set fields due to: " + e.getMessage());
		}

		try {
			// Records the single expected call, which must use an argument equal to myLicenseData;
			// the try is needed because checkForLicenseViolation declares EMException even while
			// it is only being recorded.
			EasyMock.expect(myLicence.checkForLicenseViolation(myLicenseData))
					.andReturn(voilationStub);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method invocation failed due to: " + e.getMessage());
		}

		Object[] obj = { myLicence, myLicenseData };
		// Replay must come after the expect and before interpret; otherwise interpret's call would
		// be recorded instead of answered with the stub.
		EasyMock.replay(obj);

		ViolationStatus retStatus = null;
		try {
			retStatus = myLicenceRule.interpret();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method invocation failed due to: " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("test case failed due to: " + e.getMessage());
		}

		// Asserting the method called returns the desired results.
		assertEquals("Violation Status is not same as expected", voilationStub,
				retStatus);

		// Fails unless checkForLicenseViolation was called exactly once, which is the default
		// count when expect is used without times.
		EasyMock.verify(obj);
	}
}
