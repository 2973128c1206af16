/*
 * Checks PhysicalIFSettingsValidations.validateVlanId against boundary, empty, null and
 * non-numeric inputs. setUp makes an EasyMock mock of the inner builder class and reaches the
 * private constructor through reflection, so the instance under test holds that mock. The tests
 * then check only isValid on the returned response, so the message the builder would supply is not
 * asserted.
 */
package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.easymock.classextension.EasyMock;

/**
 * Test Cases for PhysicalIFSettingsValidations
 * 
 *
 */
public class PhysicalIFSettingsValidationsEasyMockTest extends EMTest{
	
	private PhysicalIFSettingsValidations myPhysicalIFSettingsValidations;
	private PhysicalIFSettingsValidations myPhysicalIFSettingsValidations1;
	private PhysicalIFSettingsValidations.PhysicalIFSettingsValidationsBuidler myBuilder;
	private ValidationResponse myValidationResponse;
	
    @Override
	protected void setUp() throws Exception {
		super.setUp();
		// The builder is an inner class of PhysicalIFSettingsValidations; the class-extension
		// EasyMock can mock concrete classes like this one.
		myBuilder = EasyMock.createMock(PhysicalIFSettingsValidations.PhysicalIFSettingsValidationsBuidler.class);
		myPhysicalIFSettingsValidations1 = new PhysicalIFSettingsValidations();
		myValidationResponse = EasyMock.createMock(ValidationResponse.class);
		createmyPhysicalIFSettingsValidationsInstance();
		
	}

    @Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
 public void testvalidateVlanIdvalueIs_1(){
	 // The assignment replaces the mock ValidationResponse from setUp with the response object
	 // returned by validateVlanId. Values 1, 2, 4000 and 4094 lie inside 0 to 4094 and are
	 // expected to be valid.
	 myValidationResponse = myPhysicalIFSettingsValidations.validateVlanId("1");
    assertTrue(myValidationResponse.isValid());
    }
 
 /**
  * 4095 is one above VlanIdLimits.VLAN_ID_MAX_LIMIT (4094), so the check 0 <= id <= 4094 rejects
  * it, while 4094 itself is accepted.
  */
 public void testvalidateVlanIdvalueIs_4095(){
	 myValidationResponse = myPhysicalIFSettingsValidations.validateVlanId("4095");
     assertFalse(myValidationResponse.isValid());
     }
 
 public void testvalidateVlanIdvalueIs_4000(){
	 myValidationResponse = myPhysicalIFSettingsValidations.validateVlanId("4000");
     assertTrue(myValidationResponse.isValid());
}
 
 public void testvalidateVlanIdvalueIs_4094(){
	 myValidationResponse = myPhysicalIFSettingsValidations.validateVlanId("4094");
     assertTrue(myValidationResponse.isValid());
}
 
 public void testvalidateVlanIdvalueIs_2(){
	 myValidationResponse = myPhysicalIFSettingsValidations.validateVlanId("2");
     assertTrue(myValidationResponse.isValid());
}

 /**
  * validateVlanId returns a valid response for the empty string before any parsing, while null
  * takes the invalid branch.
  */
 public void testvalidateVlanIdvalueIs_Empty_String(){
	 myValidationResponse = myPhysicalIFSettingsValidations.validateVlanId("");
     assertTrue(myValidationResponse.isValid());
}
 
 public void testvalidateVlanIdvalueIs_Null(){
	 myValidationResponse = myPhysicalIFSettingsValidations.validateVlanId(null);
     assertFalse(myValidationResponse.isValid());
}
 
 /**
  * "Hello" makes Integer.parseInt throw NumberFormatException, which validateVlanId turns into an
  * invalid response.
  */
 public void testvalidateVlanIdvalueIs_Unknown(){
	 myValidationResponse = myPhysicalIFSettingsValidations.validateVlanId("Hello");
     assertFalse(myValidationResponse.isValid());
}
 
/**
 * The outer try covers looking up the constructor that takes the builder type, and the inner one
 * covers invoking it with the mock. Every reflection exception is logged and turned into a fail
 * that names the exception.
 */
public void createmyPhysicalIFSettingsValidationsInstance(){
		
		
		try {
			Constructor cnstr = ReflectionHelper.getConstructor(new Class[]{PhysicalIFSettingsValidations.PhysicalIFSettingsValidationsBuidler.class}, PhysicalIFSettingsValidations.class);
			try {
	
				myPhysicalIFSettingsValidations =  (PhysicalIFSettingsValidations) cnstr.newInstance(myBuilder);
				
			} catch (IllegalArgumentException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalArgumentException occured");
					
			} catch (InstantiationException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InstantiationException occured");
					
			} catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalAccessException occured");
					
			} catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InvocationTargetException occured");
					
			}
             
		} catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" SecurityException occured");
				
		} catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" NoSuchMethodException occured");
				
		}

	}
}
