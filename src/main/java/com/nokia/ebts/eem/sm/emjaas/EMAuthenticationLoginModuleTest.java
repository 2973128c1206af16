/*
 * JUnit tests for the login module; setUp gives each test a fresh module. The tests check the
 * fixed return values of login, commit, abort and logout. testinitialize reads private fields by
 * name through reflection to confirm that initialize stores the exact objects it receives. The
 * class also holds a Map stub whose get answers "true" for any key, and a helper that writes a
 * private field of the module directly, so a test can put the module into a given state without
 * calling initialize.
 */
package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;

/**
 * JUnit class for com.nokia.ebts.eem.sm.emjaas.EMAuthenticationLoginModule class
 */
public class EMAuthenticationLoginModuleTest extends EMTest {

    /** My EM authentication login module. */
    private EMAuthenticationLoginModule myEMAuthenticationLoginModule = null;
    /**
     * Options stub: get returns the String "true" for every key, and every other method reports an
     * empty or absent result. Passed to initialize, it would set debug whenever the text of
     * DebugPermission.True matches "true" ignoring case. initialize only calls get, so the other
     * answers never matter there.
     */
    private class mapStub implements Map
    {
        /** 
         * Gets size value never used.
         * 
         * @return int
         */
        @Override
        public int size() {
            return 0;
        }

        /** 
         * Parameter is never used.
         * 
         * @param key
         * 
         * @return Object
         */
        @Override
        public Object remove(Object key) {
            return null;
        }

        /** 
         * Parameter is never used.
         * 
         * @param key
         * @param value
         * @return Object
         */
        @Override
        public Object put(Object key, Object value) {
            return null;
        }

        /**
         * Parameter is never used.
         * 
         * @param t
         */
        @Override
        public void putAll(Map t) {
            // Not used in proper test coverage

        }

        /**
         * never used.
         */
        @Override
        public void clear() {
            // Not used in proper Test coverage
        }

        /**
         * hash map is never used 
         * 
         * @return boolean
         */
        @Override
        public boolean isEmpty() {
            return false;
        }

        /**
         * Parameter is never used.
         * 
         * @param key
         * @return boolean
         */
        @Override
        public boolean containsKey(Object key) {
            // not used in proper test coverage
            return false;
        }

        /** 
         * Parameter is never used.
         * 
         * @param value
         * @return boolean
         */
        @Override
        public boolean containsValue(Object value) {
            return false;
        }

        /** 
         * never used.
         * 
         * @return Collection
         */
        @Override
        public Collection values() {

            // values, entrySet and keySet return null rather than empty views, so any code that
            // iterates them on this stub would throw NullPointerException.
            return null;
        }

        /**
         * Not used 
         * 
         * @return Set
         */
        @Override
        public Set entrySet() {
            return null;
        }

        /** 
         * Not used
         * 
         * @return Set
         */
        @Override
        public Set keySet() {
            
            return null;
        }

        /** 
         * Parameter is never used.
         * 
         * @param key
         * @return Object
         */
        @Override
        public Object get(Object key) {
            // Ignores the key, so the Debug lookup and every other lookup see the same value.
            return "true";
        }
      
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // A fresh module for each test stops fields set by testinitialize from carrying into the
        // other tests.
        myEMAuthenticationLoginModule = new EMAuthenticationLoginModule();
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /**
     * Test_initialize.
     */
    public void testinitialize() {
        Subject subjectInTest = new Subject();
        EMAuthorizationCallbackHandler handlerInTest = new EMAuthorizationCallbackHandler();
        // One empty map serves as both shared state and options. With no Debug key, options.get
        // returns null and debug stays false, so initialize completes without a cast error.
        HashMap mapInTest = new HashMap(1);
        Subject subjectFromClass = null;
        EMAuthorizationCallbackHandler handlerFromClass = null;
        HashMap sharedMapFromClass = null;
        HashMap optionsMapFromClass = null;
        
        
        // Passing the same map twice lets both map assertions below compare against one instance.
        myEMAuthenticationLoginModule.initialize(subjectInTest, handlerInTest, mapInTest, mapInTest);
        
        try {
            // Fields are found by their string names, so renaming a field in the login module
            // breaks this test only at run time, through NoSuchFieldException and the fail call
            // below.
            subjectFromClass = (Subject) ReflectionHelper.getFieldValue("mySubject", myEMAuthenticationLoginModule,
                    myEMAuthenticationLoginModule.getClass());
            handlerFromClass = (EMAuthorizationCallbackHandler) ReflectionHelper.getFieldValue("myCallbackHandler",
                    myEMAuthenticationLoginModule, myEMAuthenticationLoginModule.getClass());
            // The HashMap casts succeed because the stored maps are the HashMap passed in; another
            // Map type would throw ClassCastException here instead of failing an assertion.
            sharedMapFromClass = (HashMap) ReflectionHelper.getFieldValue("mySharedState", myEMAuthenticationLoginModule,
                    myEMAuthenticationLoginModule.getClass());
            optionsMapFromClass = (HashMap) ReflectionHelper.getFieldValue("myOptions", myEMAuthenticationLoginModule,
                    myEMAuthenticationLoginModule.getClass());
            // assertSame checks identity, so initialize must keep the references it is given
            // rather than copies.
            assertSame("Subjects instances are not same, test failed ", subjectInTest, subjectFromClass);
            assertSame("CallBackHandler instances are not same, test failed ", handlerInTest, handlerFromClass);
            assertSame("Shared Map instances are not same, test failed ", mapInTest, sharedMapFromClass);
            assertSame("Options instances are not same, test failed ", mapInTest, optionsMapFromClass);
        }
        catch (NoSuchFieldException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Variable not found in class under test: , " + ee.getMessage());
        }
        catch (IllegalAccessException ee) {
            EMLogger.logError(ee.getStackTrace().toString(), ee);
            fail("Illegal access raised calling method , " + ee.getMessage());
        }
    }

    /**
     * Test_logout.
     * 
     * @throws LoginException
     *             the login exception
     */
    public void testlogout() throws LoginException {
        // Runs without initialize; logout reads no field, so the result depends only on its fixed
        // return value.
        boolean bool = myEMAuthenticationLoginModule.logout();
        assertFalse("Test has failed as logout() returned true", bool);
    }

    /**
     * Test_abort.
     * 
     * @throws LoginException
     *             the login exception
     */
    public void testabort() throws LoginException {
        boolean bool = myEMAuthenticationLoginModule.abort();
        assertFalse("Test failed, as abort() method returned true", bool);

    }

    /**
     * Test_login.
     * 
     * @throws LoginException
     *             the login exception
     */
    public void testlogin() throws LoginException {
        // login also runs here without initialize, so any change that makes it use the callback
        // handler would meet a null field in this test.
        boolean bool = myEMAuthenticationLoginModule.login();
        assertTrue("Test failed as login() returned false", bool);
    }

    /**
     * Test_commit.
     * 
     * @throws LoginException
     *             the login exception
     */
    public void testcommit() throws LoginException {
        boolean bool = myEMAuthenticationLoginModule.commit();
        assertTrue("Test failed as commit() returned false", bool);
    }

    /**
     * Sets the value of field.
     * 
     * @param field
     *            the field
     * @param value
     *            the value
     */
    private void setValueOfField(String field, Object value) {
        // getDeclaredField on the runtime class finds only fields declared on that class itself,
        // not inherited ones.
        Class ctrlClass = myEMAuthenticationLoginModule.getClass();

        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed because the module's fields are private; without it, set throws
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            // A value of the wrong type for the field throws IllegalArgumentException, which is
            // caught below.
            fieldToSet.set(myEMAuthenticationLoginModule, value);
        }
        catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }
        catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }
}
