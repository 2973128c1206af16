/*
 * Tests PlatformIFSettingForPIUCheck, with a fresh rule instance built in setUp for each test
 * method. The first four tests call the public validate method with null or minimal inputs and
 * expect a failure result. The remaining tests build RAML CM data by hand: a TRENE object carrying
 * a PIU_TYPE of E1/T1 and a UNIT object holding eight, one or no platformInterfaceSettings items.
 * Two of these reach the private helper through reflection. There an EMException arrives wrapped
 * in InvocationTargetException, and a soft failure, which returns nothing, is detected through an
 * ERROR entry captured by VectorAppender.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;

/**
 * JUNIT for PlatformIFSettingForPIUCheck class
 * 
 */
public class PlatformIFSettingForPIUCheckTest extends EMTest {

	/**
	 * Replaced in setUp before every test, so the rule's isResultValid flag never carries over
	 * from one test to the next.
	 */
	PlatformIFSettingForPIUCheck classUnderTest = null;
	/**
	 * Scratch fixtures rebuilt inside each test that uses them; no test reads values left by
	 * another.
	 */
	private RAMLCMData myRAMLCMData = null;
	private RAMLManagedObject myRAMLManagedObject = null;
	private RAMLParameter myRAMLParameter = null;
	
	/**
	 * Pre test initialization
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new PlatformIFSettingForPIUCheck();
	}

	/***
	 * post test cleanup
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	

	/**
	 * Test case
	 * RuleInfo is null <br>
	 * Expected result: Validation Failure
	 */
	public void testValidateRuleInfoNull() {

		ValRes valRes = null;
		try {
			// validate checks for a null RuleInfo itself, so the test expects a failure result and
			// no exception.
			valRes = classUnderTest.validate(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}

		assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE,
				valRes.getValidationResult());
	}

	/**
	 * Test case
	 * TRENE is null <br>
	 * Expected result: Validation Failure
	 */
	public void testValidateTRENEIsNull() {

		ValRes valRes = null;
		SCFDataModel scfData = new SCFDataModel();
		// Only the SCF data model is attached to ruleInfo; validate fails when either the RAML
		// data or TRENE is null, so either check yields the expected failure and the helper never
		// runs.
		scfData.setTRENE(null);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);

		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}

		assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE,
				valRes.getValidationResult());
	}

	/**
	 * Test case
	 * UNIT is null <br>
	 * Expected result: Validation Failure
	 */
	public void testValidateUNITIsNull() {

		ValRes valRes = null;
		SCFDataModel scfData = new SCFDataModel();
		// UNIT is cleared and no RAML data is attached, so one of validate's null checks returns
		// failure before the helper is reached.
		scfData.setUNIT(null);
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(scfData);

		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}

		assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE,
				valRes.getValidationResult());
	}

	/**
	 * Test case 
	 *  RAML CM data contains no TRENE and UNIT managed objects<br>
	 * Expected result: Validation Failure
	 */
	public void testValidateResultIsInvalid() {

		ValRes valRes = null;
		// Empty RAML data: no TRENE or UNIT managed object is found, so the helper takes its
		// not-found branch, clears isResultValid, and validate reports failure.
		myRAMLCMData = new RAMLCMData();

		SCFDataModel scfData = new SCFDataModel();
		// Non-null model objects are needed only to pass the presence check in validate; their
		// contents are never read.
		scfData.setUNIT(new Unitmo());
		scfData.setTRENE(new TRENEmo());
		RuleInfo ruleInfo = new RuleInfo();

		ruleInfo.setScfDataModel(scfData);
		ruleInfo.setRamlcmData(myRAMLCMData);

		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			fail("unexpected exception" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE,
				valRes.getValidationResult());
	}

	/**
	 * Test case
	 * 
	 * Number of instances of platformInterfaceSettings found in UNIT is the same as defined for the PIU type
	 * Expected Result: Validation success
	 */

	public void testValidateResultIsValid() {

		ValRes valRes = null;
		myRAMLCMData = new RAMLCMData();
		// set TRENE MO

		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("Tre_Ne_Mo");
		// The class string must match the one the rule looks up through MOClassMaxSixCharlen,
		// otherwise the TRENE object is not found and the run fails early.
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.TRE_NE_ME.getMoAttributeTagClassValueTypeStr());
		// E1/T1 is the PIU type whose cardinality both the success test and the exception test
		// depend on.
		myRAMLParameter = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PIU_TYPE
						.getTrasmissionNeMoPnameValueTypeStr(), "E1/T1");
		myRAMLManagedObject.setParameter(myRAMLParameter);
		RAMLItemList unitList = new RAMLItemList();
		RAMLItem item = new RAMLItem();
		unitList.setName(ListNamesType.platformInterfaceSettings
				.getListNamesTypeStr());
		// The rule reads the platformInterfaceSettings list only from the UNIT object, so this
		// one-item list on TRENE does not enter the count.
		unitList.add(item);
		myRAMLManagedObject.addList((RAMLList) unitList);
		myRAMLCMData.addMO(myRAMLManagedObject);

		// set UNIT MO

		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("unit");
		// As with TRENE, this class string must match the UNIT class the rule looks up.
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.UNIT_ME
				.getMoAttributeTagClassValueTypeStr());
		unitList = new RAMLItemList();
		item = new RAMLItem();
		unitList.setName(ListNamesType.platformInterfaceSettings
				.getListNamesTypeStr());
		// This test expects success, so it relies on the cardinality for E1/T1 being eight; the
		// rule compares only the item count, so one RAMLItem instance is reused for every entry.
		for(int i=0;i<8;i++){
		    unitList.add(item);
		}
		myRAMLManagedObject.addList((RAMLList) unitList);
		myRAMLCMData.addMO(myRAMLManagedObject);

		SCFDataModel scfData = new SCFDataModel();
		scfData.setUNIT(new Unitmo());
		scfData.setTRENE(new TRENEmo());
		RuleInfo ruleInfo = new RuleInfo();

		ruleInfo.setScfDataModel(scfData);
		ruleInfo.setRamlcmData(myRAMLCMData);

		try {
			// The helper runs inside validate here, so a count mismatch would surface as an
			// EMException and fail the test.
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			fail("unexpected exception" + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Success requires that every step passed: both objects found, PIU type present, list
		// present and 8 == 8.
		assertEquals("Result is not asexpected...",
				ResultType.VALRES_SUCCESS, valRes.getValidationResult());
	}

	/**
	 * Test case
	 * 
	 * testvalidatePlatformInterfaceSettingInstancesForPIUException
 	 *  Number of platformInterfaceSettings instances in UNIT differs from
	 *  the number defined for the PIU type
	 *  
	 * Expected Result: EMException thrown
	 */
	public void testvalidatePlatformInterfaceSettingInstancesForPIUException() {

		myRAMLCMData = new RAMLCMData();

		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("TRENE");
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.TRE_NE_ME.getMoAttributeTagClassValueTypeStr());
		myRAMLParameter = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PIU_TYPE
						.getTrasmissionNeMoPnameValueTypeStr(), "E1/T1");
		myRAMLManagedObject.setParameter(myRAMLParameter);
		RAMLItemList unitList = new RAMLItemList();
		RAMLItem item = new RAMLItem();
		unitList.setName(ListNamesType.platformInterfaceSettings
				.getListNamesTypeStr());
		unitList.add(item);
		myRAMLManagedObject.addList((RAMLList) unitList);
		myRAMLCMData.addMO(myRAMLManagedObject);

		// set UNIT MO

		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("unit");
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.UNIT_ME
				.getMoAttributeTagClassValueTypeStr());
		unitList = new RAMLItemList();
		item = new RAMLItem();
		unitList.setName(ListNamesType.platformInterfaceSettings
				.getListNamesTypeStr());
		// One item on UNIT against the cardinality of eight that the success test relies on gives
		// 1 != 8, so the helper is expected to throw.
		unitList.add(item);
		myRAMLManagedObject.addList((RAMLList) unitList);
		myRAMLCMData.addMO(myRAMLManagedObject);

		try {

			// java reflection to test private methods
			Method m = ReflectionHelper.getMethod("validatePlatformInterfaceSettingInstancesForPIU",
					new Class[] { RAMLCMData.class }, PlatformIFSettingForPIUCheck.class);
			// Reflection wraps anything the helper throws in InvocationTargetException, which the
			// last catch handles.
			m.invoke(classUnderTest, myRAMLCMData);

			// Reached only if the helper returned normally, meaning no mismatch was detected.
			fail("EMException was not thrown");
		} catch (SecurityException se) {
			fail("SecurityException");
			EMLogger.logError(se.getStackTrace().toString(), se);
		} catch (NoSuchMethodException nsme) {
			fail("NoSuchMethodException");
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
		} catch (IllegalAccessException iae) {
			fail("IllegalAccessException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		} catch (IllegalArgumentException iae) {
			fail("IllegalArgumentException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		} catch (InvocationTargetException ite) {

			// getTargetException unwraps the exception thrown inside the helper; the cast assumes
			// it is an EMException, whose code must be the XML I/O failure the rule uses for a
			// mismatch.
			EMLogger.logError(ite.getStackTrace().toString(), ite);
			// test if correct failure ids set
			assertEquals("Error Code incorrect",
					EMErrorCodes.XML_IO_OPERATION_FAILURE,
					((EMException) ite.getTargetException()).getCode());
		}

	}

	/**
	 * Test case
	 *        - UNIT MO has no platformInterfaceSettings list
	 *        
	 * Expected Result:  error logged.
	 */

	public void testvalidatePlatformInterfaceSettingInstancesForPIUUnitListEmpty(){


		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLCMData = new RAMLCMData();

		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("Tre_Ne_Mo");
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.TRE_NE_ME.getMoAttributeTagClassValueTypeStr());
		myRAMLParameter = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PIU_TYPE
						.getTrasmissionNeMoPnameValueTypeStr(), "E1/T1");
		myRAMLManagedObject.setParameter(myRAMLParameter);
		RAMLItemList unitList = new RAMLItemList();
		RAMLItem item = new RAMLItem();
		unitList.setName(ListNamesType.platformInterfaceSettings
				.getListNamesTypeStr());
		unitList.add(item);
		myRAMLManagedObject.addList((RAMLList) unitList);
		myRAMLCMData.addMO(myRAMLManagedObject);

		// set UNIT MO

		myRAMLManagedObject = new RAMLManagedObject(null, null, null);
		myRAMLManagedObject.setDistName("unit");
		myRAMLManagedObject.setMOClass(MoAttributeTagClassValueType.UNIT_ME
				.getMoAttributeTagClassValueTypeStr());
		item = new RAMLItem();

		// UNIT is added with no platformInterfaceSettings list, so the helper finds no list, logs
		// an error and clears isResultValid instead of throwing.
		myRAMLCMData.addMO(myRAMLManagedObject);

		try {

			// java reflection to test private methods
			Method m = ReflectionHelper.getMethod("validatePlatformInterfaceSettingInstancesForPIU",
					new Class[] { RAMLCMData.class }, PlatformIFSettingForPIUCheck.class);
			// Called directly, the helper returns nothing, so the outcome is observed only through
			// the ERROR entry that VectorAppender captured.
			m.invoke(classUnderTest, myRAMLCMData);
			assertTrue("Vector Appeender has no error message",
					VectorAppender.hasMessage(Level.ERROR));
		} catch (SecurityException se) {
			fail("SecurityException");
			EMLogger.logError(se.getStackTrace().toString(), se);
		} catch (NoSuchMethodException nsme) {
			fail("NoSuchMethodException");
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
		} catch (IllegalAccessException iae) {
			fail("IllegalAccessException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		} catch (IllegalArgumentException iae) {
			fail("IllegalArgumentException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		} catch (InvocationTargetException ite) {
			// Any exception from the helper fails this test, since a missing list must be reported
			// by logging, not by throwing.
			fail("InvocationTargetException");
			EMLogger.logError(ite.getStackTrace().toString(), ite);
		}


	}
}
