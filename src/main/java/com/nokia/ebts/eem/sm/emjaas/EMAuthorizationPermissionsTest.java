package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeaturePermission;

import java.io.FilePermission;

/**
 * This class will test the @ref EMAuthorizationPermissions class
 *
 */
public class EMAuthorizationPermissionsTest extends EMTest {
	
	/**
	 * Fields are reassigned in every test, so no test depends on values left by another.
	 */
	private EMAuthorizationPermissions myEMAuthorizationPermissions = null;
	private EMAuthorizationPermissions myEMAuthorizationPermissions1 = null;
	
	protected void setUp() throws Exception {
		super.setUp();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 *  Test method to test the class creation
	 */
	public void testClassCreationForDummyIDAndActionReadOnly(){
		try {
			myEMAuthorizationPermissions = new EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Only.toString());
			myEMAuthorizationPermissions1 = new EMAuthorizationPermissions("My_Dummy_ID", null);
			// The field names "myAction" and "myPermissionState" must match the private fields of
			// EMAuthorizationPermissions. Renaming either one raises NoSuchFieldException and
			// fails the test.
			String actionFromClass = (String)ReflectionHelper.getFieldValue("myAction", myEMAuthorizationPermissions, myEMAuthorizationPermissions.getClass());
			int permissionStateFromClass = (Integer)(Integer)ReflectionHelper.getFieldValue("myPermissionState", myEMAuthorizationPermissions, myEMAuthorizationPermissions.getClass());
			assertEquals("Value of action passed in constructor and as retrived don't match", 
					FeaturePermission.Read_Only.toString(), actionFromClass);
			// A Read_Only action must map to permission state 0. Read_Write maps to 1, as asserted
			// in the next test.
			assertEquals("Value of permission state as should be and as retrived don't match", 
					0, permissionStateFromClass);
		} catch(NoSuchFieldException ee){
			// Reflection failures are logged and then turned into test failures, so they never
			// pass silently.
			EMLogger.logError(ee.getStackTrace().toString(), ee);
			fail("Variable not found in class under test: , " + ee.getMessage());
		} catch (IllegalAccessException ee) {
			EMLogger.logError(ee.getStackTrace().toString(), ee);
			fail ("Illegal access raised calling method , " + ee.getMessage());
		}
	}
	
	/**
	 *  Test method to test the class creation
	 */
	public void testClassCreationForDummyIDAndActionReadWrite(){
		try {
			myEMAuthorizationPermissions = new EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
			String actionFromClass = (String)ReflectionHelper.getFieldValue("myAction", myEMAuthorizationPermissions, myEMAuthorizationPermissions.getClass());
			int permissionStateFromClass = (Integer)(Integer)ReflectionHelper.getFieldValue("myPermissionState", myEMAuthorizationPermissions, myEMAuthorizationPermissions.getClass());
			assertEquals("Value of action passed in constructor and as retrived don't match", 
					FeaturePermission.Read_Write.toString(), actionFromClass);
			// A Read_Write action must map to permission state 1.
			assertEquals("Value of permission state as should be and as retrived don't match", 
					1, permissionStateFromClass);
		} catch(NoSuchFieldException ee){
			EMLogger.logError(ee.getStackTrace().toString(), ee);
			fail("Variable not found in class under test: , " + ee.getMessage());
		} catch (IllegalAccessException ee) {
			EMLogger.logError(ee.getStackTrace().toString(), ee);
			fail ("Illegal access raised calling method , " + ee.getMessage());
		}
	}
	
	/**
	 * Tests the method for returning true as all the fields are same
	 */
	public void testImpliesReturnTrue(){
		myEMAuthorizationPermissions = new  EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		EMAuthorizationPermissions toVerify = new  EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		boolean result = myEMAuthorizationPermissions.implies(toVerify);
		assertTrue("Returned value is false, test case failed", result );
	}
	
	/**
	 * Tests the method for returning false as instance is not of the same class as of the class under test
	 */
	public void testImpliesReturnFalseBecauseInstanceIsNotCorrect(){
		myEMAuthorizationPermissions = new  EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		// FilePermission is a different Permission subclass. implies must reject it even when the
		// name is identical and the actions are read and write.
		FilePermission toVerify = new FilePermission("My_Dummy_ID","read,write");
		boolean result = myEMAuthorizationPermissions.implies(toVerify);
		assertFalse("Returned value is true, test case failed", result );
	}
	
	/**
	 * Tests the method for returning true as permission states are not same
	 */
	public void testImpliesReturnTruePermissionAttributesAreDifferent(){
		myEMAuthorizationPermissions = new  EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		// Read_Write must imply Read_Only for the same name.
		EMAuthorizationPermissions toVerify = new EMAuthorizationPermissions("My_Dummy_ID",FeaturePermission.Read_Only.toString());
		boolean result = myEMAuthorizationPermissions.implies(toVerify);
		assertTrue("Returned value is false, test case failed", result );
	}
	
	/**
	 * Tests the method for returning false as a read only permission does not imply a read write one.
	 */
	public void testImpliesReturnFalsePermissionAttributesAreDifferent(){
		myEMAuthorizationPermissions = new  EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Only.toString());
		// The reverse does not hold: Read_Only never implies Read_Write.
		EMAuthorizationPermissions toVerify = new  EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		boolean result = myEMAuthorizationPermissions.implies(toVerify);
		assertFalse("Returned value is true, test case failed", result );
	}
	
	/**
	 * Tests the method for returning false as super calss 'implies' return false. 
	 */
	public void testImpliesReturnFalseImpliesOfSuperReturnsFalse(){
		myEMAuthorizationPermissions = new  EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		// A different name must make implies return false, even when both actions are Read_Write.
		EMAuthorizationPermissions toVerify = new  EMAuthorizationPermissions("My_Dummy_ID_Changed", FeaturePermission.Read_Write.toString());
		boolean result = myEMAuthorizationPermissions.implies(toVerify);
		assertFalse("Returned value is true, test case failed", result );
	}
	
	/**
	 * Tests the method for returning true
	 */
	public void testEqualsReturnTrue(){
		myEMAuthorizationPermissions = new EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		EMAuthorizationPermissions toVerify = new EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		// Equality requires both the same name and the same action.
		boolean result = myEMAuthorizationPermissions.equals(toVerify);
		assertTrue("Returned value is false, test case failed", result );
	}
	
	/**
	 * Tests the method for returning false as the argument is null
	 */
	public void testEqualsReturnFalseBecauseArgumentIsNull(){
		myEMAuthorizationPermissions = new EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		EMAuthorizationPermissions toVerify = null;
		// equals must accept null and return false rather than throwing.
		boolean result = myEMAuthorizationPermissions.equals(toVerify);
		assertFalse("Returned value is true, test case failed", result );
	}
	
	/**
	 * Tests the method for returning false as the permission states are different
	 */
	public void testEqualsReturnFalsePermissionAttributesAreDifferent(){
		myEMAuthorizationPermissions = new EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Only.toString());
		EMAuthorizationPermissions toVerify = new EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		// Two permissions with the same name are unequal when their states differ.
		boolean result = myEMAuthorizationPermissions.equals(toVerify);
		assertFalse("Returned value is true, test case failed", result );
	}
	
	/**
	 * Tests the method for returning false as the permission names are different
	 */
	public void testEqualsReturnFalseBecauseNamesAreDifferent(){
		myEMAuthorizationPermissions = new EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		EMAuthorizationPermissions toVerify = new EMAuthorizationPermissions("My_Dummy_ID_Changed", FeaturePermission.Read_Write.toString());
		boolean result = myEMAuthorizationPermissions.equals(toVerify);
		assertFalse("Returned value is true, test case failed", result );
	}
	
	/**
	 * Tests the method for which the object has been passed as the argument
	 */
	public void testEqualsReturnTrueBecauseObjectsAreSame(){
		myEMAuthorizationPermissions = new EMAuthorizationPermissions("My_Dummy_ID", FeaturePermission.Read_Write.toString());
		// An instance must be equal to itself.
		boolean result = myEMAuthorizationPermissions.equals(myEMAuthorizationPermissions);
		assertTrue("Returned value is true, test case failed", result );
	}
}
