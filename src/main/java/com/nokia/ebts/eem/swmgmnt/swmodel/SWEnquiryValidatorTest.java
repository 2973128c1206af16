/*
 * Unit tests that drive SWEnquiryValidator against an MESWEnquiryModel filled with FRM objects
 * carrying running and standby software versions. Each test builds fresh 2G and/or 3G master lists
 * and stores them in the model. It then either runs validate and reads the per-slot error types
 * back from the model, or invokes one of three boolean checks on the validator reflectively and
 * asserts the result. setUp creates a new model and validator and empties the VectorAppender log
 * capture, so no state carries from one test to the next. The null-model test depends on that
 * capture to observe the ERROR message the validator is expected to log.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

/**
 * The model field is declared as SWEnquiryModel but setUp always assigns an MESWEnquiryModel,
 * which is why the tests cast before calling the list setters.
 */
public class SWEnquiryValidatorTest extends EMTest {
	// SW Enquiry Model
	private SWEnquiryModel swEnquiryModel = null;
	// validator object
	private SWEnquiryValidator swEnquiryValidator = null;

	/**
	 * super.setUp runs first so the base test setup is in place before the fixtures are built.
	 * Clearing the appender here stops log lines from earlier tests from satisfying the ERROR
	 * check in testValidateEnquiryModelNull.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		VectorAppender.clearAppender();
		swEnquiryModel = new MESWEnquiryModel();
		swEnquiryValidator = new SWEnquiryValidator();
	}

	/**
	 * Drops both fixtures and clears captured log lines again, so the next test starts with an
	 * empty appender whatever this test logged.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		swEnquiryModel = null;
		swEnquiryValidator = null;
		VectorAppender.clearAppender();
	}

	/**
	 * Each list holds a single FRM, so each generation has exactly one running version and one
	 * standby version. The validator is expected to report NO_ERROR_DETECTED for the 2G running,
	 * 2G standby and 3G running slots.
	 */
	public void testValidateNoErrorDetected() {

		// Arrange
		ArrayList<BTSObject> frm2GSWMasterList = new ArrayList<BTSObject>();
		ArrayList<BTSObject> frm3GSWMasterList = new ArrayList<BTSObject>();
		// Running and standby versions are equal on each unit, so no slot has a second distinct
		// version to report.
		FRM sUnit2G = new FRM();
		sUnit2G.setRunningSWVersion("3.0-3");
		sUnit2G.setStandbySWVersion("3.0-3");
		FRM sUnit3G = new FRM();
		sUnit3G.setRunningSWVersion("2.0");
		sUnit3G.setStandbySWVersion("2.0");

		frm2GSWMasterList.add(sUnit2G);
		frm3GSWMasterList.add(sUnit3G);

		((MESWEnquiryModel) swEnquiryModel)
				.setFRM2GSWMasterList(frm2GSWMasterList);
		((MESWEnquiryModel) swEnquiryModel)
				.setFRM3GSWMasterList(frm3GSWMasterList);
		// Act
		swEnquiryValidator.validate(swEnquiryModel);
		// Assertion
		assertEquals("2G running version error detected",
				SWEnquiryErrorType.NO_ERROR_DETECTED,
				swEnquiryModel.get2GSWMasterRunningErrorType());

		assertEquals("2G standby version error detected",
				SWEnquiryErrorType.NO_ERROR_DETECTED,
				swEnquiryModel.get2GSWMasterStandbyErrorType());

		assertEquals("3G running version error detected",
				SWEnquiryErrorType.NO_ERROR_DETECTED,
				swEnquiryModel.get3GSWMasterRunningErrorType());
	}

	/**
	 * Two FRM units per generation with different versions: 2G has 3.0-3 and 3.0-4, and 3G has 2.0
	 * and 2.1. Only the 2G running slot is expected to become
	 * MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED. The 2G standby and 3G running slots stay
	 * NO_ERROR_DETECTED even though they see two distinct versions too.
	 */
	public void testValidateErrorDetected() {

		// Arrange
		ArrayList<BTSObject> frm2GSWMasterList = new ArrayList<BTSObject>();
		ArrayList<BTSObject> frm3GSWMasterList = new ArrayList<BTSObject>();
		FRM s1Unit2G = new FRM();
		s1Unit2G.setRunningSWVersion("3.0-3");
		s1Unit2G.setStandbySWVersion("3.0-3");
		// Every unit in this test gets unit type FRM, as do the units in the 2G running-version
		// check further down.
		s1Unit2G.setUnitType(UnitTypeTSC.FRM);

		FRM s2Unit2G = new FRM();
		s2Unit2G.setRunningSWVersion("3.0-4");
		s2Unit2G.setStandbySWVersion("3.0-4");
		s2Unit2G.setUnitType(UnitTypeTSC.FRM);

		FRM s1Unit3G = new FRM();
		s1Unit3G.setRunningSWVersion("2.0");
		s1Unit3G.setStandbySWVersion("2.0");
		s1Unit3G.setUnitType(UnitTypeTSC.FRM);

		FRM s2Unit3G = new FRM();
		s2Unit3G.setRunningSWVersion("2.1");
		s2Unit3G.setStandbySWVersion("2.1");
		s2Unit3G.setUnitType(UnitTypeTSC.FRM);

		frm2GSWMasterList.add(s1Unit2G);
		frm2GSWMasterList.add(s2Unit2G);

		frm3GSWMasterList.add(s1Unit3G);
		frm3GSWMasterList.add(s2Unit3G);

		((MESWEnquiryModel) swEnquiryModel)
				.setFRM2GSWMasterList(frm2GSWMasterList);
		((MESWEnquiryModel) swEnquiryModel)
				.setFRM3GSWMasterList(frm3GSWMasterList);
		// Act
		swEnquiryValidator.validate(swEnquiryModel);
		// Assertion
		assertEquals(
				"2G running version error detected",
				SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED,
				swEnquiryModel.get2GSWMasterRunningErrorType());

		assertEquals("2G standby version error detected",
				SWEnquiryErrorType.NO_ERROR_DETECTED,
				swEnquiryModel.get2GSWMasterStandbyErrorType());

		assertEquals("3G running version error detected",
				SWEnquiryErrorType.NO_ERROR_DETECTED,
				swEnquiryModel.get3GSWMasterRunningErrorType());
	}

	/**
	 * Passing null must not throw. The only observable outcome is an ERROR-level entry in the
	 * VectorAppender capture, which setUp emptied, so the entry must come from this call.
	 */
	public void testValidateEnquiryModelNull() {

		// Act
		swEnquiryValidator.validate(null);

		// Assertion
		assertTrue("No error message logged ", VectorAppender
				.hasMessage(Level.ERROR));
	}

	/**
	 * Two units share the name 1.1.1 but carry different versions, 3.0-3 and 2.0-2. The standby
	 * check is still expected to return true for this list, unlike the 2G running check, which
	 * returns false when given two distinct versions.
	 */
	public void testIsStandbyVersion2GSWMasterValidateStandbyVersionSetGtThan1() {
		// Arrange
		ArrayList<BTSObject> subUnitList = new ArrayList<BTSObject>();

		FRM subUnit1 = new FRM();
		subUnit1.setName("1.1.1");
		subUnit1.setRunningSWVersion("3.0-3");
		subUnit1.setStandbySWVersion("3.0-3");
		subUnitList.add(subUnit1);

		FRM subUnit2 = new FRM();
		subUnit2.setName("1.1.1");
		subUnit2.setRunningSWVersion("2.0-2");
		subUnit2.setStandbySWVersion("2.0-2");
		subUnitList.add(subUnit2);

		((MESWEnquiryModel) swEnquiryModel).setFRM2GSWMasterList(subUnitList);

		// The initial value is overwritten by the reflective call. Any exception fails the test
		// through the catch, so the assertion only ever sees the value the method returned.
		boolean isStandbyVersion2GSWMasterValidationFlag = true;

		Method mt = null;
		// The parameter types and arguments describe a call with one SWEnquiryModel argument. The
		// method is looked up on SWEnquiryValidator and invoked on the fixture instance.
		Class[] argTypes = new Class[] { SWEnquiryModel.class };
		Object[] mtArgType = new Object[] { swEnquiryModel };
		try {
			mt = ReflectionHelper.getMethod(
					"isStandbyVersion2GSWMasterValidation", argTypes,
					SWEnquiryValidator.class);
			// The Object result is cast to Boolean and auto-unboxed. A null return would throw
			// NullPointerException inside the try, and the catch turns it into a test failure.
			isStandbyVersion2GSWMasterValidationFlag = (Boolean) ReflectionHelper
					.invokeMethod(mt, mtArgType, swEnquiryValidator);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown" + e.getMessage());
		}

		// Assertion
		assertTrue(
				"isStandbyVersion2GSWMasterValidationFlag is true",
				isStandbyVersion2GSWMasterValidationFlag);

	}

	/**
	 * A single unit gives one standby version, 3.0-3, and the standby check is expected to return
	 * true.
	 */
	public void testIsStandbyVersion2GSWMasterValidateStandbyVersionSetEqualTo1() {
		// Arrange
		ArrayList<BTSObject> subUnitList = new ArrayList<BTSObject>();

		FRM subUnit1 = new FRM();
		subUnit1.setName("1.1.1");
		subUnit1.setRunningSWVersion("3.0-3");
		subUnit1.setStandbySWVersion("3.0-3");
		subUnitList.add(subUnit1);
		((MESWEnquiryModel) swEnquiryModel).setFRM2GSWMasterList(subUnitList);

		boolean isStandbyVersion2GSWMasterValidationFlag = true;

		Method mt = null;
		Class[] argTypes = new Class[] { SWEnquiryModel.class };
		Object[] mtArgType = new Object[] { swEnquiryModel };
		try {
			mt = ReflectionHelper.getMethod(
					"isStandbyVersion2GSWMasterValidation", argTypes,
					SWEnquiryValidator.class);
			isStandbyVersion2GSWMasterValidationFlag = (Boolean) ReflectionHelper
					.invokeMethod(mt, mtArgType, swEnquiryValidator);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown" + e.getMessage());
		}

		// Assertion
		assertTrue("isStandbyVersion2GSWMasterValidationFlag is false",
				isStandbyVersion2GSWMasterValidationFlag);

	}

	/**
	 * With the 2G list set to null, the standby check is expected to return true rather than
	 * throw.
	 */
	public void testIsStandbyVersion2GSWMasterValidationFRM2GSWMasterListNull() {
		// Arrange
		((MESWEnquiryModel) swEnquiryModel).setFRM2GSWMasterList(null);

		// Starting at false means only a true result from the call lets the assertion pass.
		boolean isStandbyVersion2GSWMasterValidationFlag = false;

		// Act
		Method mt = null;
		Class[] argTypes = new Class[] { SWEnquiryModel.class };
		Object[] mtArgType = new Object[] { swEnquiryModel };
		try {
			mt = ReflectionHelper.getMethod(
					"isStandbyVersion2GSWMasterValidation", argTypes,
					SWEnquiryValidator.class);

			isStandbyVersion2GSWMasterValidationFlag = (Boolean) ReflectionHelper
					.invokeMethod(mt, mtArgType, swEnquiryValidator);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown" + e.getMessage());
		}
		// Assertion
		assertTrue("isStandbyVersion2GSWMasterValidationFlag is false",
				isStandbyVersion2GSWMasterValidationFlag);

	}

	/**
	 * Same pair of distinct versions as the standby test, 3.0-3 and 2.0-2, here with unit type
	 * FRM. The 2G running check is expected to return false for this list.
	 */
	public void testIsRunningVersion2GSWMasterValidateRunningVersionSetGtThan1() {
		// Arrange
		ArrayList<BTSObject> subUnitList = new ArrayList<BTSObject>();

		FRM subUnit1 = new FRM();
		subUnit1.setName("1.1.1");
		subUnit1.setRunningSWVersion("3.0-3");
		subUnit1.setStandbySWVersion("3.0-3");
		subUnit1.setUnitType(UnitTypeTSC.FRM);
		subUnitList.add(subUnit1);

		FRM subUnit2 = new FRM();
		subUnit2.setName("1.1.1");
		subUnit2.setRunningSWVersion("2.0-2");
		subUnit2.setStandbySWVersion("2.0-2");
		subUnit2.setUnitType(UnitTypeTSC.FRM);
		subUnitList.add(subUnit2);

		((MESWEnquiryModel) swEnquiryModel).setFRM2GSWMasterList(subUnitList);

		// Starting at true means only a false result from the call lets the assertFalse pass.
		boolean isRunningVersion2GSWMasterValidationFlag = true;

		Method mt = null;
		Class[] argTypes = new Class[] { SWEnquiryModel.class };
		Object[] mtArgType = new Object[] { swEnquiryModel };
		try {
			mt = ReflectionHelper.getMethod(
					"isRunningVersion2GSWMasterValidation", argTypes,
					SWEnquiryValidator.class);

			isRunningVersion2GSWMasterValidationFlag = (Boolean) ReflectionHelper
					.invokeMethod(mt, mtArgType, swEnquiryValidator);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown" + e.getMessage());
		}

		// Assertion
		assertFalse("isRunningVersion2GSWMasterValidationFlag is true",
				isRunningVersion2GSWMasterValidationFlag);

	}

	/**
	 * One unit gives one running version, so the 2G running check is expected to return true; unit
	 * type is left unset here.
	 */
	public void testIsRunningVersion2GSWMasterValidateRunningVersionSetEqualTo1() {
		// Arrange
		ArrayList<BTSObject> subUnitList = new ArrayList<BTSObject>();

		FRM subUnit1 = new FRM();
		subUnit1.setName("1.1.1");
		subUnit1.setRunningSWVersion("3.0-3");
		subUnit1.setStandbySWVersion("3.0-3");
		subUnitList.add(subUnit1);
		((MESWEnquiryModel) swEnquiryModel).setFRM2GSWMasterList(subUnitList);

		boolean isRunningVersion2GSWMasterValidationFlag = true;

		// Act
		Method mt = null;
		Class[] argTypes = new Class[] { SWEnquiryModel.class };
		Object[] mtArgType = new Object[] { swEnquiryModel };
		try {
			mt = ReflectionHelper.getMethod(
					"isRunningVersion2GSWMasterValidation", argTypes,
					SWEnquiryValidator.class);

			isRunningVersion2GSWMasterValidationFlag = (Boolean) ReflectionHelper
					.invokeMethod(mt, mtArgType, swEnquiryValidator);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown" + e.getMessage());
		}

		// Assertion
		assertTrue("isRunningVersion2GSWMasterValidationFlag is false",
				isRunningVersion2GSWMasterValidationFlag);

	}

	/**
	 * A null 2G list makes the running check return true, matching the standby check's behaviour
	 * on a null list.
	 */
	public void testIsRunningVersion2GSWMasterValidateFRM2GSWMasterListNull() {
		// Arrange
		((MESWEnquiryModel) swEnquiryModel).setFRM2GSWMasterList(null);

		// Starting at false means the assertion passes only if the call returns true.
		boolean isRunningVersion2GSWMasterValidationFlag = false;

		// Act
		Method mt = null;
		Class[] argTypes = new Class[] { SWEnquiryModel.class };
		Object[] mtArgType = new Object[] { swEnquiryModel };
		try {
			mt = ReflectionHelper.getMethod(
					"isRunningVersion2GSWMasterValidation", argTypes,
					SWEnquiryValidator.class);

			isRunningVersion2GSWMasterValidationFlag = (Boolean) ReflectionHelper
					.invokeMethod(mt, mtArgType, swEnquiryValidator);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown" + e.getMessage());
		}

		// Assertion
		assertTrue("isRunningVersion2GSWMasterValidationFlag is false",
				isRunningVersion2GSWMasterValidationFlag);

	}

	/**
	 * Two distinct versions in the 3G list, 3.0-3 and 2.0-2, are expected to make the 3G running
	 * check return false.
	 */
	public void testIsRunningVersion3GSWMasterValidateRunningVersionSetGtThan1() {
		// Arrange
		ArrayList<BTSObject> subUnitList = new ArrayList<BTSObject>();

		FRM subUnit1 = new FRM();
		subUnit1.setName("1.1.1");
		subUnit1.setRunningSWVersion("3.0-3");
		subUnit1.setStandbySWVersion("3.0-3");
		subUnitList.add(subUnit1);

		FRM subUnit2 = new FRM();
		subUnit2.setName("1.1.1");
		subUnit2.setRunningSWVersion("2.0-2");
		subUnit2.setStandbySWVersion("2.0-2");
		subUnitList.add(subUnit2);

		((MESWEnquiryModel) swEnquiryModel).setFRM3GSWMasterList(subUnitList);

		boolean isRunningVersion3GSWMasterValidationFlag = true;

		// Act
		Method mt = null;
		Class[] argTypes = new Class[] { SWEnquiryModel.class };
		Object[] mtArgType = new Object[] { swEnquiryModel };
		try {
			mt = ReflectionHelper.getMethod(
					"isRunningVersion3GSWMasterValidation", argTypes,
					SWEnquiryValidator.class);

			isRunningVersion3GSWMasterValidationFlag = (Boolean) ReflectionHelper
					.invokeMethod(mt, mtArgType, swEnquiryValidator);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown" + e.getMessage());
		}

		// Assertion
		assertFalse("isRunningVersion3GSWMasterValidationFlag is true",
				isRunningVersion3GSWMasterValidationFlag);

	}

	/**
	 * Only the 2G list is filled here, leaving the 3G list as setUp created it, and the 3G running
	 * check is expected to return true.
	 */
	public void testIsRunningVersion3GSWMasterValidateRunningVersionSetEqualTo1() {
		// Arrange
		ArrayList<BTSObject> subUnitList = new ArrayList<BTSObject>();

		FRM subUnit1 = new FRM();
		subUnit1.setName("1.1.1");
		subUnit1.setRunningSWVersion("3.0-3");
		subUnit1.setStandbySWVersion("3.0-3");
		subUnitList.add(subUnit1);
		((MESWEnquiryModel) swEnquiryModel).setFRM2GSWMasterList(subUnitList);

		boolean isRunningVersion3GSWMasterValidationFlag = true;

		// Act
		Method mt = null;
		Class[] argTypes = new Class[] { SWEnquiryModel.class };
		Object[] mtArgType = new Object[] { swEnquiryModel };
		try {
			mt = ReflectionHelper.getMethod(
					"isRunningVersion3GSWMasterValidation", argTypes,
					SWEnquiryValidator.class);

			isRunningVersion3GSWMasterValidationFlag = (Boolean) ReflectionHelper
					.invokeMethod(mt, mtArgType, swEnquiryValidator);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown" + e.getMessage());
		}

		// Assertion
		assertTrue("isRunningVersion3GSWMasterValidationFlag is false",
				isRunningVersion3GSWMasterValidationFlag);

	}

	/**
	 * A null 3G list is expected to make the 3G running check return true instead of throwing.
	 */
	public void testIsRunningVersion3GSWMasterValidationForFRM2GSWMasterListNull() {
		// Arrange
		((MESWEnquiryModel) swEnquiryModel).setFRM3GSWMasterList(null);

		// Starting at false means only a true result from the call lets the assertion pass.
		boolean isRunningVersion3GSWMasterValidationFlag = false;

		// Act
		Method mt = null;
		Class[] argTypes = new Class[] { SWEnquiryModel.class };
		Object[] mtArgType = new Object[] { swEnquiryModel };
		try {
			mt = ReflectionHelper.getMethod(
					"isRunningVersion3GSWMasterValidation", argTypes,
					SWEnquiryValidator.class);
			isRunningVersion3GSWMasterValidationFlag = (Boolean) ReflectionHelper
					.invokeMethod(mt, mtArgType, swEnquiryValidator);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown" + e.getMessage());
		}

		// Assertion
		assertTrue("isRunningVersion3GSWMasterValidationFlag is false",
				isRunningVersion3GSWMasterValidationFlag);

	}

}
