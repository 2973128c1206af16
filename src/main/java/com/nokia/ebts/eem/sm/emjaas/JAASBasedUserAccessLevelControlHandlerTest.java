/*
 * Tests JAASBasedUserAccessLevelControlHandler in isolation by giving it a mocked builder, so that
 * the native access-level object, EM version, security manager, JAAS LoginContext and subject
 * handler all come from EasyMock class mocks. Before each test, setUp fetches the handler from
 * getInstance and injects a fresh builder mock. Some tests record builder and collaborator
 * expectations, replay them, call a public method and then verify. Others write private fields
 * such as myEMState, myEMVersion and myUserAccessLevel by reflection and call public or private
 * methods directly. If getInstance returns the same object every time, field values written by one
 * test stay on it for the next unless overwritten.
 */
package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.sm.authorization.ConnectionStateChangeInterface;
import com.nokia.ebts.eem.sm.authorization.EMUIAccessLevelStringProviderInterface;
import com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager;
import com.nokia.ebts.eem.sm.security.OSProvidedUserAccessLevel;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Permission;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.easymock.classextension.EasyMock;
import org.junit.Ignore;

/**
 * This class tests the class JAASBasedUserAccessLevelControlHandler
 *  
 */
@Ignore
public class JAASBasedUserAccessLevelControlHandlerTest extends EMTest{
	/**
	 * Handler under test, taken from getInstance in setUp; it is reached both through its public
	 * methods and through reflection on its runtime class.
	 */
	private JAASBasedUserAccessLevelControlHandler myJAASBasedUserAccessLevelControlHandler = null;
	/**
	 * Class-extension mock of the nested builder, recreated in every setUp. It stays in record
	 * state until a test passes it to replay, so in tests that never replay it, calls the handler
	 * makes on it return default values such as null.
	 */
	private JAASBasedUserAccessLevelControlHandler.JAASBasedUserAccessLevelControlHandlerBuilder myBuilder = null;
	
	/**
	 * Wraps the class in a JUnit4TestAdapter so that runners which take a junit.framework.Test can
	 * load it.
	 */
	public static Test suite() {
		return new JUnit4TestAdapter(JAASBasedUserAccessLevelControlHandlerTest.class);
	}

	/**
	 * Builds the fixture in a fixed order: first the builder mock and its login-context stub, and
	 * only then the handler, which is given that builder. Every test therefore starts with the
	 * handler wired to a builder that has not been replayed yet.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		myBuilder = EasyMock.createMock(JAASBasedUserAccessLevelControlHandler.JAASBasedUserAccessLevelControlHandlerBuilder.class);
		// This LoginContext mock belongs to setUp alone; it is never replayed, so the login() call
		// below only records an expectation on it and nothing ever verifies it.
		LoginContext lcMock = EasyMock.createMock(LoginContext.class);
		// Stubbed in every setUp; a stub is not checked by verify and answers only when a test
		// records no getLoginContext call of its own.
		EasyMock.expect(myBuilder.getLoginContext()).andStubReturn(lcMock);
		// setUp declares throws Exception, which covers the LoginException that login() declares;
		// the test methods wrap the same call in try/catch because they do not declare it.
		lcMock.login();
		EasyMock.expectLastCall();
		// setUp swaps only the builder and resets none of the handler's private fields, so state
		// left by reflection in one test can still be present in the next when getInstance hands
		// back the same object.
		myJAASBasedUserAccessLevelControlHandler = JAASBasedUserAccessLevelControlHandler.getInstance(); 
		// From here on the handler asks this mock for its native access-level object, EM version,
		// security manager, login context and subject handler, as the initialize tests record.
		myJAASBasedUserAccessLevelControlHandler.setJAASBasedUserAccessLevelControlHandlerBuilder(myBuilder);
		
	}

	/**
	 * Only delegates to EMTest; no mock is reset or verified here, so each test must verify its
	 * own mocks.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * Drives initialize through its success path. The builder hands out the native object, version
	 * and security manager, and the manager is passed back to setSystemSecurityManager. Login
	 * succeeds, the Subject from the login context goes to the subject handler, and the principal
	 * is updated to Read_Only. Afterwards myJNI and myEMVersion must hold exactly the objects the
	 * builder returned.
	 */
	public void testInitializeSuccess() throws EMException {
		EMAuthorizationSubjectHandler.EMAuthorizationSubjectHandlerBuilder myEMAuthorizationSubjectHandler = EasyMock.createMock(EMAuthorizationSubjectHandler.EMAuthorizationSubjectHandlerBuilder.class);
		new EMAuthSubjectsPrincipals("Read_Only");
		OSProvidedUserAccessLevel jni = new OSProvidedUserAccessLevel();
		EMVersionConstants version = EMVersionConstants.RND_VERSION;
		// getEMSecurityManagerInstance returns this overriding manager, and the same object must
		// then reach setSystemSecurityManager, which on the replayed mock does nothing beyond
		// matching that expectation.
		EpsilonEMSecurityManager manager = new MockEpsilonEMSecurityManager();
		Subject subj = new Subject();
		EMAuthorizationSubjectHandler myHandler = EasyMock.createMock(EMAuthorizationSubjectHandler.class);
        LoginContext lcMock = EasyMock.createMock(LoginContext.class);
        EasyMock.expect(myBuilder.getNativeInstance()).andReturn(jni);
        EasyMock.expect(myBuilder.getEMVersion()).andReturn(version);
        EasyMock.expect(myBuilder.getEMSecurityManagerInstance()).andReturn(manager);
        myBuilder.setSystemSecurityManager(manager);
        EasyMock.expectLastCall();
        // The try/catch is there for the compiler only: login() declares LoginException, but on a
        // mock in record state the call just records an expectation and does not throw.
        try {
       	  // An explicit expectation is matched before the stub from setUp, so initialize receives
       	  // this test's lcMock, whose login and getSubject calls are then checked by verify.
       	  EasyMock.expect(myBuilder.getLoginContext()).andReturn(lcMock);
       	  lcMock.login();
       	  EasyMock.expectLastCall();
		} catch (LoginException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// anyTimes lets initialize fetch the subject handler any number of times, including zero,
		// without verify objecting.
		EasyMock.expect(myBuilder.getEMAuthorizationSubjectHandlerInstance()).andReturn(myHandler).anyTimes();
		myHandler.setSubject(subj);
		EasyMock.expectLastCall();
		try {
			// Arguments are matched by value, so initialize must call updatePrincipal once with
			// Read_Only; any other level is an unexpected call and makes the replayed mock throw
			// an AssertionError.
			EasyMock.expect(myHandler.updatePrincipal(EMSecurityConstants.UserAccessLevels.Read_Only)).andReturn(true);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.expect(lcMock.getSubject()).andReturn(subj);
		// The same array goes to both replay and verify, so no mock is left in record state or
		// skipped when verifying.
		Object[] obj = {myBuilder, lcMock, myHandler};
		EasyMock.replay(obj);
		try {
						
			// An unexpected call on a replayed mock throws from inside initialize, so this call
			// also checks that initialize uses nothing beyond what was recorded or stubbed.
			myJAASBasedUserAccessLevelControlHandler.initialize();
			OSProvidedUserAccessLevel jniFromClass = null;
			EMVersionConstants versionFromClass = null;
			try {
				// myJNI and myEMVersion are read by name through ReflectionHelper; if either field
				// is renamed, the NoSuchFieldException branch fails the test.
				jniFromClass = (OSProvidedUserAccessLevel) ReflectionHelper.getFieldValue("myJNI", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
				versionFromClass = (EMVersionConstants) ReflectionHelper.getFieldValue("myEMVersion",myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			} catch (NoSuchFieldException ee) {
				EMLogger.logError(ee.getStackTrace().toString(),ee);
				fail("Variable not found in class under test: , " + ee.getMessage());
			} catch (IllegalAccessException ee) {
				fail("Illegal access raised calling method , " + ee.getMessage());
				EMLogger.logError(ee.getStackTrace().toString(),ee);
			}
			// assertSame rather than assertEquals: the handler must keep the builder's own
			// instances, not equal ones.
			assertSame("Test case failed as OSProvidedUserAccessLevel has not been set", jni, jniFromClass);
			assertSame("Test case failed as EMVersion has not been set", version, versionFromClass);
		} catch (EMException e) {
			fail("Test case has failed as EMException has been received");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// verify fails if any non-stub expectation went unused, for example if initialize skipped
		// setSubject, getSubject or the principal update.
		EasyMock.verify(obj);
	}
	
	/**
	 * Clears both the version and the state, then calls the private no-argument
	 * updateUserAccessLevel by reflection; with neither known, the result must be Read_Only.
	 */
	public void testupdateUserAccessLevelEMStateAndVersionAreUnKnown(){
		setValueOfField("myEMVersion", null);
		setValueOfField("myEMState", null);
		String method = "updateUserAccessLevel";
		Method m = null;
		Object ret = null;
		try {
			// An empty Class array selects the overload that takes no parameters; anything thrown
			// inside the method comes back wrapped in InvocationTargetException and fails the
			// test.
			m = ReflectionHelper.getMethod(method, new Class<?>[0], JAASBasedUserAccessLevelControlHandler.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[0], myJAASBasedUserAccessLevelControlHandler);
			assertEquals("", ret, EMSecurityConstants.UserAccessLevels.Read_Only);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());		
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		}
		
	}
	
	/**
	 * Sets myLogedInUserAccessLevel to Read_Write, Read_Only and null in turn and expects "Read
	 * Only" every time. The display string must therefore not follow this field; the tests further
	 * down tie it to myUserAccessLevel, which this test leaves as it was.
	 */
	public void testprovideAccessLevelStringForDisplayReadWrite() {
		String ret = "";
		setValueOfField("myLogedInUserAccessLevel", EMSecurityConstants.UserAccessLevels.Read_Write);
		ret = myJAASBasedUserAccessLevelControlHandler.provideAccessLevelStringForDisplay();
		assertEquals(ret, "Read Only");
		setValueOfField("myLogedInUserAccessLevel", EMSecurityConstants.UserAccessLevels.Read_Only);
		ret = myJAASBasedUserAccessLevelControlHandler.provideAccessLevelStringForDisplay();
		assertEquals(ret, "Read Only");
		// A null value can be written to an object field and must not make
		// provideAccessLevelStringForDisplay throw.
		setValueOfField("myLogedInUserAccessLevel", null);
		ret = myJAASBasedUserAccessLevelControlHandler.provideAccessLevelStringForDisplay();
		assertEquals(ret, "Read Only");
	}
	
	/**
	 * Writes a field of the handler by name. getDeclaredField finds only fields declared by the
	 * handler's runtime class, not inherited ones, and setAccessible(true) lifts the access check.
	 * Every exception is turned into an assertion failure that carries its message.
	 */
	@SuppressWarnings("rawtypes")
	private void setValueOfField(String field, Object value){
		Class ctrlClass = myJAASBasedUserAccessLevelControlHandler.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// null suits object fields. For a primitive field, or a value of the wrong type, set
			// throws IllegalArgumentException and the matching branch below fails the test.
			fieldToSet.set(myJAASBasedUserAccessLevelControlHandler, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage() );
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch(Exception e){
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Same recording as the success test, except that updatePrincipal throws EMException.
	 * initialize must not let that exception out, since reaching the catch below fails the test,
	 * and it must still have stored the native object and the version.
	 */
	public void testInitializeCatchDuringUpdationOfPrincipals() throws EMException {
		OSProvidedUserAccessLevel jni = new OSProvidedUserAccessLevel();
		EMVersionConstants version = EMVersionConstants.RND_VERSION;
		EpsilonEMSecurityManager manager = new MockEpsilonEMSecurityManager();
		Subject subj = new Subject();
		EMAuthorizationSubjectHandler myHandler = EasyMock.createMock(EMAuthorizationSubjectHandler.class);
        LoginContext lcMock = EasyMock.createMock(LoginContext.class);
        EasyMock.expect(myBuilder.getNativeInstance()).andReturn(jni);
        EasyMock.expect(myBuilder.getEMVersion()).andReturn(version);
        EasyMock.expect(myBuilder.getEMSecurityManagerInstance()).andReturn(manager);
        myBuilder.setSystemSecurityManager(manager);
        EasyMock.expectLastCall();
        try {
       	  EasyMock.expect(myBuilder.getLoginContext()).andReturn(lcMock);
       	  lcMock.login();
       	  EasyMock.expectLastCall();
		} catch (LoginException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.expect(lcMock.getSubject()).andReturn(subj);
		EasyMock.expect(myBuilder.getEMAuthorizationSubjectHandlerInstance()).andReturn(myHandler).anyTimes();
		myHandler.setSubject(subj);
		EasyMock.expectLastCall();
		// Needs no try/catch because the test method declares throws EMException; andThrow makes
		// the replayed handler throw this exception when initialize updates the principal.
		EasyMock.expect(myHandler.updatePrincipal(EMSecurityConstants.UserAccessLevels.Read_Only)).andThrow(new EMException("My Exception"));
		Object[] obj = {myBuilder, lcMock, myHandler};
		EasyMock.replay(obj);
		try {			
			myJAASBasedUserAccessLevelControlHandler.initialize();
			OSProvidedUserAccessLevel jniFromClass = null;
			EMVersionConstants versionFromClass = null;
			try {
				jniFromClass = (OSProvidedUserAccessLevel) ReflectionHelper.getFieldValue("myJNI", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
				versionFromClass = (EMVersionConstants) ReflectionHelper.getFieldValue("myEMVersion",myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			} catch (NoSuchFieldException ee) {
				EMLogger.logError(ee.getStackTrace().toString(),ee);
				fail("Variable not found in class under test: , " + ee.getMessage());
			} catch (IllegalAccessException ee) {
				fail("Illegal access raised calling method , " + ee.getMessage());
				EMLogger.logError(ee.getStackTrace().toString(),ee);
			}
			assertSame("Test case failed as OSProvidedUserAccessLevel has not been set", jni, jniFromClass);
			assertSame("Test case failed as EMVersion has not been set", version, versionFromClass);
		} catch (EMException e) {
			fail("Test case has failed as EMException has been received");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// verify still requires setSubject and updatePrincipal to have been called, so the failure
		// has to come from the update itself rather than from skipping it.
		EasyMock.verify(obj);
	}
	
	/**
	 * Makes login() throw LoginException and records no getSubject call and no subject-handler
	 * calls, so initialize must stop before any of them; reaching one is an unexpected call and
	 * fails. Two outcomes pass: initialize returns with myJNI and myEMVersion set, or it throws
	 * EMException with exactly the expected message.
	 */
	public void testInitializeForLoginException(){
		OSProvidedUserAccessLevel jni = new OSProvidedUserAccessLevel();
		EMVersionConstants version = EMVersionConstants.RND_VERSION;
		EpsilonEMSecurityManager manager = new MockEpsilonEMSecurityManager();
		new Subject();
		LoginContext lcMock = EasyMock.createMock(LoginContext.class);
        EasyMock.expect(myBuilder.getNativeInstance()).andReturn(jni);
        EasyMock.expect(myBuilder.getEMVersion()).andReturn(version);
        EasyMock.expect(myBuilder.getEMSecurityManagerInstance()).andReturn(manager);
        myBuilder.setSystemSecurityManager(manager);
        EasyMock.expectLastCall();
        try {
       	  EasyMock.expect(myBuilder.getLoginContext()).andReturn(lcMock);
       	  lcMock.login();
       	  // expectLastCall().andThrow attaches the exception to the login() call just recorded, so
       	  // the replayed lcMock throws it when initialize logs in.
       	  EasyMock.expectLastCall().andThrow(new LoginException("Test Exception"));
		} catch (LoginException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// Only two mocks take part; there is no subject handler in this test.
		Object[] obj = {myBuilder, lcMock};
		EasyMock.replay(obj);
		try {			
			myJAASBasedUserAccessLevelControlHandler.initialize();
			OSProvidedUserAccessLevel jniFromClass = null;
			EMVersionConstants versionFromClass = null;
			try {
				jniFromClass = (OSProvidedUserAccessLevel) ReflectionHelper.getFieldValue("myJNI", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
				versionFromClass = (EMVersionConstants) ReflectionHelper.getFieldValue("myEMVersion",myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			} catch (NoSuchFieldException ee) {
				EMLogger.logError(ee.getStackTrace().toString(),ee);
				fail("Variable not found in class under test: , " + ee.getMessage());
			} catch (IllegalAccessException ee) {
				fail("Illegal access raised calling method , " + ee.getMessage());
				EMLogger.logError(ee.getStackTrace().toString(),ee);
			}
			assertSame("Test case failed as OSProvidedUserAccessLevel has not been set", jni, jniFromClass);
			assertSame("Test case failed as EMVersion has not been set", version, versionFromClass);
		} catch (EMException e) {
			// The message is compared character for character, so rewording it in the handler
			// breaks this test.
			assertEquals("Test failed, as exception message is not as expected ", e.getMessage(), "Missing security configuration file, cannot proceed");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * With REMOTELY_ONLINE and CUSTOMER_VERSION set, a null feature must give Unknown. The builder
	 * is never replayed here, so the null case has to be answered without a subject handler from
	 * the builder, which would come back as null.
	 */
	public void testGetFeatureAccessLevelNullArgument(){
		setValueOfField("myEMState", EMState.REMOTELY_ONLINE);
		setValueOfField("myEMVersion", EMVersionConstants.CUSTOMER_VERSION);
		EMSecurityConstants.UserAccessLevels accessLevel = myJAASBasedUserAccessLevelControlHandler.getFeatureAccessLevel(null);
		assertEquals("Test failed as returned access level is not unknown", accessLevel, EMSecurityConstants.UserAccessLevels.Unknown);
	}
	
	/**
	 * A non-null feature goes to the subject handler's checkPermissionForAction, and its answer,
	 * Read_Write for Cross_Connection here, must come back unchanged. The builder must hand out
	 * the subject handler exactly once for this call.
	 */
	public void testGetFeatureAccessLevelForNotNullArgument(){
		EMSecurityConstants.FeatureUnderUALC feature = EMSecurityConstants.FeatureUnderUALC.Cross_Connection;
		EMSecurityConstants.UserAccessLevels expectedAccessLevel = EMSecurityConstants.UserAccessLevels.Read_Write;
		EMAuthorizationSubjectHandler subjHandler = EasyMock.createMock(EMAuthorizationSubjectHandler.class);
		EasyMock.expect(myBuilder.getEMAuthorizationSubjectHandlerInstance()).andReturn(subjHandler);
		EasyMock.expect(subjHandler.checkPermissionForAction(feature)).andReturn(expectedAccessLevel);
		Object[] obj = {myBuilder, subjHandler};
		EasyMock.replay(obj);
		EMSecurityConstants.UserAccessLevels accessLevel = myJAASBasedUserAccessLevelControlHandler.getFeatureAccessLevel(feature);
		assertEquals("Test failed as returned access level is not unknown", accessLevel, expectedAccessLevel);
		EasyMock.verify(obj);
	}
	
	/**
	 * Writes myUserAccessLevel directly and expects Read_Write to display as "Read & Write"; the
	 * wording differs from the constant's name, so the handler maps each level to its own text.
	 */
	public void testProvideAccessLevelStringWhenAccessLevelRead_Write(){
		try {
			Field accessField = getField("myUserAccessLevel", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMSecurityConstants.UserAccessLevels.Read_Write);
			String retValue = myJAASBasedUserAccessLevelControlHandler.provideAccessLevelStringForDisplay();
			assertEquals("Test case fas failed as returned and expected value don't match", "Read & Write", retValue);			
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Read_Only must display as "Read Only".
	 */
	public void testProvideAccessLevelStringWhenAccessLevelRead_Only(){
		try {
			Field accessField = getField("myUserAccessLevel", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMSecurityConstants.UserAccessLevels.Read_Only);
			String retValue = myJAASBasedUserAccessLevelControlHandler.provideAccessLevelStringForDisplay();
			assertEquals("Test case fas failed as returned and expected value don't match", "Read Only", retValue);			
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Unknown must display as "Unknown", the same text as the constant's name.
	 */
	public void testProvideAccessLevelStringWhenAccessLevelUnknown(){
		try {
			Field accessField = getField("myUserAccessLevel", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMSecurityConstants.UserAccessLevels.Unknown);
			String retValue = myJAASBasedUserAccessLevelControlHandler.provideAccessLevelStringForDisplay();
			assertEquals("Test case fas failed as returned and expected value don't match", "Unknown", retValue);			
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Starting from LOCALLY_ONLINE, passing null to handleConnectionStateChange must leave
	 * myEMState as it was. The builder is not replayed, so the null case must also not use a
	 * subject handler from it.
	 */
	public void testHandleConnectionStateChangeWhenPassedNull(){
		try{
			EMState priorToTest = EMState.LOCALLY_ONLINE; 
			Field accessField = getField("myEMState", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, priorToTest);
			myJAASBasedUserAccessLevelControlHandler.handleConnectionStateChange(null);
			EMState afterInvocation = (EMState) ReflectionHelper.getFieldValue("myEMState",myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass()); 
			assertEquals("Test case fas failed as EM state has changed", priorToTest, afterInvocation);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Moving from ATTEMPTING_LOCAL_CONNECTION to LOCALLY_ONLINE must store the new state and push
	 * Read_Write to the subject handler. That matches the level getUserAccessLevel returns for
	 * LOCALLY_ONLINE in a test further down.
	 */
	public void testHandleConnectionStateChange(){
		try{
			EMAuthorizationSubjectHandler authHandler = EasyMock.createMock(EMAuthorizationSubjectHandler.class);
			EasyMock.expect(myBuilder.getEMAuthorizationSubjectHandlerInstance()).andReturn(authHandler);
			try {
				EasyMock.expect(authHandler.updatePrincipal(EMSecurityConstants.UserAccessLevels.Read_Write)).andReturn(true);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			Object[] obj = {myBuilder, authHandler};
			EasyMock.replay(obj);
			EMState toSet = EMState.LOCALLY_ONLINE; 
			Field accessField = getField("myEMState", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			// The prior state is written after replay and differs from the new one, so the call is
			// a real change of state.
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMState.ATTEMPTING_LOCAL_CONNECTION);
			myJAASBasedUserAccessLevelControlHandler.handleConnectionStateChange(toSet);
			EMState afterInvocation = (EMState) ReflectionHelper.getFieldValue("myEMState",myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass()); 
			assertEquals("Test case fas failed as EM state has changed", toSet, afterInvocation);
			EasyMock.verify(obj);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Same change of state, but updatePrincipal throws EMException. handleConnectionStateChange
	 * must not pass that failure on and must still store LOCALLY_ONLINE, while verify confirms
	 * that the update was attempted.
	 */
	public void testHandleConnectionStateChangeWhenUpdatePrincipalFails(){
		try{
			EMAuthorizationSubjectHandler authHandler = EasyMock.createMock(EMAuthorizationSubjectHandler.class);
			EasyMock.expect(myBuilder.getEMAuthorizationSubjectHandlerInstance()).andReturn(authHandler);
			try {
				EasyMock.expect(authHandler.updatePrincipal(EMSecurityConstants.UserAccessLevels.Read_Write)).andThrow(new EMException("Test Exception"));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			Object[] obj = {myBuilder, authHandler};
			EasyMock.replay(obj);
			EMState toSet = EMState.LOCALLY_ONLINE; 
			Field accessField = getField("myEMState", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMState.ATTEMPTING_LOCAL_CONNECTION);
			myJAASBasedUserAccessLevelControlHandler.handleConnectionStateChange(toSet);
			EMState afterInvocation = (EMState) ReflectionHelper.getFieldValue("myEMState",myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass()); 
			assertEquals("Test case fas failed as EM state has changed", toSet, afterInvocation);
			EasyMock.verify(obj);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Both interface getters must return the handler itself, so callers that register for
	 * connection-state changes or ask for UI strings reach this same object.
	 */
	public void testInterfaceImlementationInstances(){
		ConnectionStateChangeInterface connIntf = myJAASBasedUserAccessLevelControlHandler.getConnectionStateChangeInterfaceImplementor(); 
		EMUIAccessLevelStringProviderInterface emUIIntf = myJAASBasedUserAccessLevelControlHandler.getEMUIAccessLevelStringProviderInterfaceImplementor();
		assertSame("Test case has failed as connection state change interface is not of this class", connIntf, myJAASBasedUserAccessLevelControlHandler);
		assertSame("Test case has failed as em ui display string interface is not of this class", emUIIntf, myJAASBasedUserAccessLevelControlHandler);
	}
	
	/**
	 * Sets only myEMVersion, to RND_VERSION, and expects Read_Write from the private
	 * getUserAccessLevel, whatever myEMState holds at that moment.
	 */
	public void testGetUserAccessLevelEMVersionRnD(){
		EMSecurityConstants.UserAccessLevels expectedLevel = EMSecurityConstants.UserAccessLevels.Read_Write;
		try {
			Field accessField = getField("myEMVersion", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMVersionConstants.RND_VERSION);
			// getUserAccessLevel takes no parameters and is called by reflection; the Object it
			// returns is cast back to the enum.
			Method m = ReflectionHelper.getMethod("getUserAccessLevel", new Class<?>[0], JAASBasedUserAccessLevelControlHandler.class);
			EMSecurityConstants.UserAccessLevels accessLevel = (EMSecurityConstants.UserAccessLevels) ReflectionHelper.invokeMethod(m, new Object[0], myJAASBasedUserAccessLevelControlHandler);
			assertEquals("Test case has failed as returned and expected access level don't match", expectedLevel, accessLevel);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * This and the next three state tests set only myEMState and expect Read_Write. myEMVersion
	 * keeps whatever value is on the handler, which matters because RND_VERSION alone already
	 * gives Read_Write in the test above.
	 */
	public void testGetUserAccessLevelOfflineEMState(){
		EMSecurityConstants.UserAccessLevels expectedLevel = EMSecurityConstants.UserAccessLevels.Read_Write;
		try {
			Field accessField = getField("myEMState", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMState.OFFLINE);
			Method m = ReflectionHelper.getMethod("getUserAccessLevel", new Class<?>[0], JAASBasedUserAccessLevelControlHandler.class);
			EMSecurityConstants.UserAccessLevels accessLevel = (EMSecurityConstants.UserAccessLevels) ReflectionHelper.invokeMethod(m, new Object[0], myJAASBasedUserAccessLevelControlHandler);
			assertEquals("Test case has failed as returned and expected access level don't match", expectedLevel, accessLevel);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * ATTEMPTING_LOCAL_CONNECTION must also give Read_Write.
	 */
	public void testGetUserAccessLevelAttemptingLocalEMState(){
		EMSecurityConstants.UserAccessLevels expectedLevel = EMSecurityConstants.UserAccessLevels.Read_Write;
		try {
			Field accessField = getField("myEMState", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMState.ATTEMPTING_LOCAL_CONNECTION);
			Method m = ReflectionHelper.getMethod("getUserAccessLevel", new Class<?>[0], JAASBasedUserAccessLevelControlHandler.class);
			EMSecurityConstants.UserAccessLevels accessLevel = (EMSecurityConstants.UserAccessLevels) ReflectionHelper.invokeMethod(m, new Object[0], myJAASBasedUserAccessLevelControlHandler);
			assertEquals("Test case has failed as returned and expected access level don't match", expectedLevel, accessLevel);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * A pending remote connection gives Read_Write as well, unlike REMOTELY_ONLINE under
	 * CUSTOMER_VERSION in the last test.
	 */
	public void testGetUserAccessLevelAttemptingRemoteEMState(){
		EMSecurityConstants.UserAccessLevels expectedLevel = EMSecurityConstants.UserAccessLevels.Read_Write;
		try {
			Field accessField = getField("myEMState", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMState.ATTEMPTING_REMOTE_CONNECTION);
			Method m = ReflectionHelper.getMethod("getUserAccessLevel", new Class<?>[0], JAASBasedUserAccessLevelControlHandler.class);
			EMSecurityConstants.UserAccessLevels accessLevel = (EMSecurityConstants.UserAccessLevels) ReflectionHelper.invokeMethod(m, new Object[0], myJAASBasedUserAccessLevelControlHandler);
			assertEquals("Test case has failed as returned and expected access level don't match", expectedLevel, accessLevel);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * LOCALLY_ONLINE gives Read_Write, the same level handleConnectionStateChange must push to the
	 * subject handler on entering that state.
	 */
	public void testGetUserAccessLevelLocalOnlineEMState(){
		EMSecurityConstants.UserAccessLevels expectedLevel = EMSecurityConstants.UserAccessLevels.Read_Write;
		try {
			Field accessField = getField("myEMState", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMState.LOCALLY_ONLINE);
			Method m = ReflectionHelper.getMethod("getUserAccessLevel", new Class<?>[0], JAASBasedUserAccessLevelControlHandler.class);
			EMSecurityConstants.UserAccessLevels accessLevel = (EMSecurityConstants.UserAccessLevels) ReflectionHelper.invokeMethod(m, new Object[0], myJAASBasedUserAccessLevelControlHandler);
			assertEquals("Test case has failed as returned and expected access level don't match", expectedLevel, accessLevel);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * The one case here that the native check decides. With CUSTOMER_VERSION and REMOTELY_ONLINE,
	 * getUserAccessLevel must call checkUserAccessLevel on myJNI exactly once, and a return value
	 * of 1 must map to Read_Only.
	 */
	public void testGetUserAccessLevelRemoteOnlineEMState(){
		EMSecurityConstants.UserAccessLevels expectedLevel = EMSecurityConstants.UserAccessLevels.Read_Only;
		try {
			Field accessField = getField("myEMVersion", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMVersionConstants.CUSTOMER_VERSION);
			accessField = getField("myEMState", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, EMState.REMOTELY_ONLINE);
			// A class mock replaces the object in myJNI, so the test controls what
			// checkUserAccessLevel returns.
			OSProvidedUserAccessLevel jniMock = EasyMock.createMock(OSProvidedUserAccessLevel.class);
			accessField = getField("myJNI", myJAASBasedUserAccessLevelControlHandler, myJAASBasedUserAccessLevelControlHandler.getClass());
			accessField.set(myJAASBasedUserAccessLevelControlHandler, jniMock);
			// Recorded after the mock is injected; the order of injection and recording does not
			// matter, as long as replay comes before the handler calls the mock.
			EasyMock.expect(jniMock.checkUserAccessLevel()).andReturn(1);
			Object[] obj = {jniMock};
			EasyMock.replay(obj);
			Method m = ReflectionHelper.getMethod("getUserAccessLevel", new Class<?>[0], JAASBasedUserAccessLevelControlHandler.class);
			EMSecurityConstants.UserAccessLevels accessLevel = (EMSecurityConstants.UserAccessLevels) ReflectionHelper.invokeMethod(m, new Object[0], myJAASBasedUserAccessLevelControlHandler);
			assertEquals("Test case has failed as returned and expected access level don't match", expectedLevel, accessLevel);
			// verify fails if getUserAccessLevel reached its result without asking myJNI.
			EasyMock.verify(obj);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Looks up a field declared directly by cl and makes it accessible, so the caller can read or
	 * write it with Field.get or Field.set. A NoSuchFieldException is logged and then rethrown, so
	 * each caller handles it in its own catch blocks.
	 */
	@SuppressWarnings("rawtypes")
	private Field getField(String strFieldName, Object objectName, Class cl) throws NoSuchFieldException, IllegalAccessException {
		Field f = null;

		try {
			f = cl.getDeclaredField(strFieldName);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			throw e;
		}
		// Without this, reading or writing a field the test class cannot otherwise access would
		// throw IllegalAccessException.
		f.setAccessible(true);

		return f;
	}

	/**
	 * Security manager whose checkPermission only prints a line, so no permission check made
	 * through it raises SecurityException. The initialize tests only hand it through the builder
	 * mock and never install it themselves.
	 */
	class MockEpsilonEMSecurityManager extends EpsilonEMSecurityManager{
		@Override
		public void checkPermission(Permission perm) {
			System.out.println("inside mock check permission");

		}
	}
}
