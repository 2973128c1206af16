/*
 * Unit tests for VLAN ID validation in VlanSettingsValidations, run on the EMTest base class.
 * setUp builds the object under test through its builder constructor, using a builder stub whose
 * enclosing instance is a first, default-built VlanSettingsValidations. Each test creates a fresh
 * ValidationResponse and injects it into the validator's private myValidationResponse field by
 * reflection. It then calls validateVlanId with one input and reads the same response object back,
 * so the asserts see whatever the validator wrote into it.
 */
package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Junit for VlanSettingsValidations class
 * 
 */
public class VlanSettingsValidationsTest extends EMTest {
	
	/**
	 * Replaced in setUp by the instance built from the builder stub; the default-built one serves
	 * only as the stub's enclosing instance.
	 */
	private VlanSettingsValidations classUnderTest = null;
	/**
	 * Tests also use it to fetch the invalid-ID message from the resource bundle before presetting
	 * the response.
	 */
	private VlanSettingsValidationsBuidlerStub myBuilderStub = null;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new VlanSettingsValidations();
		// The builder is a non-static inner class, so a VlanSettingsValidations must exist before
		// the stub can be created.
		myBuilderStub = new VlanSettingsValidationsBuidlerStub(classUnderTest);
		try {
			// The builder-taking constructor is looked up by its parameter type and made
			// accessible; any reflection failure is logged and fails the test at once.
			Constructor ctor = VlanSettingsValidations.class.getDeclaredConstructor(VlanSettingsValidations.VlanSettingsValidationsBuidler.class);
			ctor.setAccessible(true);
			classUnderTest = (VlanSettingsValidations)
					ctor.newInstance(myBuilderStub);
			
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Failed to initialise the Class to test.");
		}

	}
	
	public void testvalidateVlanIdForNullVlanId() {
		String vlanIdStr = null;
		ValidationResponse myValidationResponse = new ValidationResponse();
		// Must run after setUp, because the field is set on the current classUnderTest instance.
		setValueOfField("myValidationResponse", myValidationResponse);
		String message = null;
		// The response is preset to invalid with the bundle message, so for null input the asserts
		// check that it ends invalid with the range text.
		myValidationResponse.setValid(false);
		message = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE);
		myValidationResponse.setValidationResponseMessage(message);
		classUnderTest.validateVlanId(vlanIdStr);
		assertFalse("ValidationResponse is not false",myValidationResponse.isValid());
		assertEquals("Did not received expected message", myValidationResponse.getValidationResponseMessage() , "Valid range for VLAN ID lies between the decimal values 0 and 4095");	
	}
	
	public void testvalidateVlanIdForVlanIdSetToEmptyString() {
		String vlanIdStr = "";
		ValidationResponse myValidationResponse = new ValidationResponse();
		setValueOfField("myValidationResponse", myValidationResponse);
		// Preset to valid with an empty message, so the invalid result and range message asserted
		// below must be written by validateVlanId for the empty string.
		myValidationResponse.setValid(true);
		myValidationResponse.setValidationResponseMessage("");
		classUnderTest.validateVlanId(vlanIdStr);
		assertFalse("ValidationResponse is not true",myValidationResponse.isValid());
		assertEquals("Did not received expected message", myValidationResponse.getValidationResponseMessage() , "Valid range for VLAN ID lies between the decimal values 0 and 4095");	
	}
	
	public void testvalidateVlanIdForVlanIdForNonNullString() {
		String vlanIdStr = "2";
		ValidationResponse myValidationResponse = new ValidationResponse();
		setValueOfField("myValidationResponse", myValidationResponse);
		// Same valid preset; for "2" the message must change to the in-range text, so the call has
		// to write into the response.
		myValidationResponse.setValid(true);
		myValidationResponse.setValidationResponseMessage("");
		classUnderTest.validateVlanId(vlanIdStr);
		assertTrue("ValidationResponse is not true",myValidationResponse.isValid());
		assertEquals("Did not received expected message", myValidationResponse.getValidationResponseMessage() , "VLAN ID is in valid range");	
	}
	
	public void testvalidateVlanIdForVlanIdForOutOfRangeVlanId() {
		// 4100 lies above 4095, the upper bound in the expected message.
		String vlanIdStr = "4100";
		ValidationResponse myValidationResponse = new ValidationResponse();
		setValueOfField("myValidationResponse", myValidationResponse);
		String message = null;
		myValidationResponse.setValid(false);
		message = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE);
		myValidationResponse.setValidationResponseMessage(message);
		classUnderTest.validateVlanId(vlanIdStr);
		assertFalse("ValidationResponse is not false",myValidationResponse.isValid());
		assertEquals("Did not received expected message", myValidationResponse.getValidationResponseMessage() , "Valid range for VLAN ID lies between the decimal values 0 and 4095");	
	}
	
	public void testvalidateVlanIdForVlanIdForIncorrectVlanIdFormat() {
		String vlanIdStr = "E2";
		ValidationResponse myValidationResponse = new ValidationResponse();
		setValueOfField("myValidationResponse", myValidationResponse);
		String message = null;
		myValidationResponse.setValid(false);
		message = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE);
		myValidationResponse.setValidationResponseMessage(message);
		// A NumberFormatException for "E2" is tolerated: it is logged and checked through
		// VectorAppender, and the response asserts below run whether or not it was thrown.
		try{
			classUnderTest.validateVlanId(vlanIdStr);
		} catch(NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(VectorAppender.hasMessage("Error msg expected","error"));
		}
		assertFalse("ValidationResponse is not false",myValidationResponse.isValid());
		assertEquals("Did not received expected message", myValidationResponse.getValidationResponseMessage() , "Valid range for VLAN ID lies between the decimal values 0 and 4095");	
	}
	
	public void testvalidateVlanIdForVlanIdForNegativeVlanId() {
		// -1 lies below the lower bound 0.
		String vlanIdStr = "-1";
		ValidationResponse myValidationResponse = new ValidationResponse();
		setValueOfField("myValidationResponse", myValidationResponse);
		String message = null;
		myValidationResponse.setValid(false);
		message = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE);
		myValidationResponse.setValidationResponseMessage(message);
		classUnderTest.validateVlanId(vlanIdStr);
		assertFalse("ValidationResponse is not false",myValidationResponse.isValid());
		assertEquals("Did not received expected message", myValidationResponse.getValidationResponseMessage() , "Valid range for VLAN ID lies between the decimal values 0 and 4095");	
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
		myBuilderStub = null;
	}
	
	private void setValueOfField(String field, Object value) {
		// getDeclaredField searches only the runtime class of classUnderTest, not its
		// superclasses, so an inherited field ends in the NoSuchFieldException branch.
		Class ctrlClass = classUnderTest.getClass();
		try
		{
			Field myVlanValidationResponse = ctrlClass.getDeclaredField(field);
			
			myVlanValidationResponse.setAccessible(true);
			myVlanValidationResponse.set(classUnderTest, value);
		} catch (SecurityException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown "+ e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist "+ e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal "+ e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception "+ e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured "+ e.getMessage());
		}
	}
	
	public class VlanSettingsValidationsBuidlerStub extends VlanSettingsValidations.VlanSettingsValidationsBuidler {
		public VlanSettingsValidationsBuidlerStub(VlanSettingsValidations outerClassRef)
		{
			// Qualified superclass constructor call: it binds the inherited inner builder to the
			// given VlanSettingsValidations, which the language requires because the builder has
			// an enclosing instance.
			outerClassRef.super();
		}
	}
}
