/*
 * Tests the authorization subject handler obtained from getInstance, checking subject storage,
 * permission lookup and principal updates. setUp fetches the handler before every test, and each
 * test sets the subject and, where needed, an EasyMock builder on it before acting. The handler
 * reaches its builder collaborator only through the mock, so the tests pin down which builder
 * calls are made, and with which arguments, for a given feature or access level.
 */
package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.sm.emjaas.EMAuthorizationSubjectHandler.EMAuthorizationSubjectHandlerBuilder;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import javax.security.auth.Subject;

import org.easymock.classextension.EasyMock;

public class EMAuthorizationSubjectHandlerTest extends EMTest{

	private EMAuthorizationSubjectHandler mySubjectHandler = null;
	private EMAuthorizationSubjectHandlerBuilder myBuilder = null;
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		mySubjectHandler = EMAuthorizationSubjectHandler.getInstance();
	}
	
	/**
	 * Checks whether the setSubject method is working properly,
	 * if subject is properly getting updated in the class under test.
	 */
	public void testSetSubject(){
		Subject myDummySubject = new Subject();
		Subject fromClass = null; 
		mySubjectHandler.setSubject(myDummySubject);
		try {
			// Reads the private field by reflection to show that setSubject keeps the very Subject
			// it was given; assertSame compares identity rather than equality.
			fromClass = (Subject)ReflectionHelper.getFieldValue("mySubject", mySubjectHandler, mySubjectHandler.getClass());
			assertSame("Options instances are not same, test failed ", myDummySubject, fromClass);
		} catch (NoSuchFieldException ee) {
			EMLogger.logError(ee.getStackTrace().toString(), ee);
			fail("Variable not found in class under test: , " + ee.getMessage());
		} catch (IllegalAccessException ee) {
			EMLogger.logError(ee.getStackTrace().toString(), ee);
			fail ("Illegal access raised calling method , " + ee.getMessage());
		}
	}
	
	/**
	 * Checks whether the getSubject method is working properly,
	 * if subject set through setSubject method is getting returned. 
	 */
	public void testGetSubject(){
		Subject myDummySubject = new Subject();
		Subject fromClass = null; 
		mySubjectHandler.setSubject(myDummySubject);
		fromClass = mySubjectHandler.getSubject();
		assertSame("Options instances are not same, test failed ", myDummySubject, fromClass);
	}
	
	/**
	 * Checks whether unknown is getting returned as permission for the 
	 * feature. 
	 */
	public void testCheckPermissionForActionReturnUnknownBecausePassedArgumentIsNull(){
		// A null feature must yield Unknown rather than an exception or a default grant.
		EMSecurityConstants.UserAccessLevels accessLevel = mySubjectHandler.checkPermissionForAction(null);
		assertEquals("Test failed as retrived access level and expected access level didn't match", 
				EMSecurityConstants.UserAccessLevels.Unknown, accessLevel);
	}
	
	/**
	 * Checks whether the mock builder interface methods are getting called 
	 * as expected.
	 */
	public void testCheckPermissionForActionReturnUserAccessLevel(){
		Subject dummySubject = new Subject();
		EMAuthorizationAction action = new EMAuthorizationAction
								(EMSecurityConstants.FeatureUnderUALC.Abis_Allocations.toString(), 
										EMSecurityConstants.FeaturePermission.Read_Write.toString());
		mySubjectHandler.setSubject(dummySubject);
		// The mock stands in for the builder, so the test can require two steps: first an action
		// is built from the feature's text and the Read_Write text, then that action is run
		// privileged against the subject set just above.
		myBuilder = (EMAuthorizationSubjectHandlerBuilder)EasyMock.createMock(EMAuthorizationSubjectHandlerBuilder.class);
		EasyMock.expect(myBuilder.getAuthorizationActionInstance
				(EMSecurityConstants.FeatureUnderUALC.Abis_Allocations.toString(), 
						EMSecurityConstants.FeaturePermission.Read_Write.toString())).andReturn(action);
		// The level the handler returns is the result of this privileged run, so the mock's
		// Read_Write is what the assertion below expects.
		EasyMock.expect(myBuilder.runDoAsPrivilegedOfSubject(dummySubject, action)).andReturn(EMSecurityConstants.UserAccessLevels.Read_Write);
		Object []obj = new Object[]{myBuilder};
		// Expectations must be recorded before replay; calls made on the mock before this point
		// would be taken as further expectations instead of being checked.
		EasyMock.replay(obj);
		// The mock is injected only after replay so that every call the handler makes is matched
		// against the recorded expectations.
		mySubjectHandler.setEMAuthorizationBuilderInstance(myBuilder);
		EMSecurityConstants.UserAccessLevels accessLevel = mySubjectHandler.
												checkPermissionForAction(EMSecurityConstants.FeatureUnderUALC.Abis_Allocations);
		assertEquals("Test case failed as expected access level doesn't match the returned one", 
				EMSecurityConstants.UserAccessLevels.Read_Write, accessLevel);
		// Fails if either expected builder call was never made.
		EasyMock.verify(obj);
	}
	
	public void testupdatePrincipal() throws EMException{
		Subject dummySubject = new Subject();
		new EMAuthorizationAction
						(EMSecurityConstants.FeatureUnderUALC.Abis_Allocations.toString(), 
								EMSecurityConstants.FeaturePermission.Read_Write.toString());
		mySubjectHandler.setSubject(dummySubject);
		myBuilder = (EMAuthorizationSubjectHandlerBuilder)EasyMock.createMock(EMAuthorizationSubjectHandlerBuilder.class);
		// Updating to Read_Write must ask the builder for a principal named by the Read_Write text
		// exactly once; the handler must then report success.
		EasyMock.expect(myBuilder.getSubjectPrincipalsInstance(EMSecurityConstants.UserAccessLevels.Read_Write.toString())).
						andReturn(new EMAuthSubjectsPrincipals
										(EMSecurityConstants.UserAccessLevels.Read_Write.toString()));
		Object []obj = new Object[]{myBuilder};
		EasyMock.replay(obj);
		mySubjectHandler.setEMAuthorizationBuilderInstance(myBuilder);
		boolean ret = mySubjectHandler.updatePrincipal(EMSecurityConstants.UserAccessLevels.Read_Write);
		assertTrue(ret);
		EasyMock.verify(obj);	
	}
	
	public void testupdatePrincipalAccessLevelIsNull() throws EMException{
		try {
		// An EMException for a null level is logged instead of failing the test, so only other
		// exceptions make this test fail.
		mySubjectHandler.updatePrincipal(null);
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

}
