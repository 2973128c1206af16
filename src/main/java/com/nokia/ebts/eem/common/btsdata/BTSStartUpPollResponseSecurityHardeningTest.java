/*
 * Checks the login parsing of BTSStartUpPollResponse by calling its private
 * processLoginInformationIE and processLoginDetailsIE through reflection on hand-built
 * InformationElement objects. setUp parses a fixed startup message, then fetches the
 * LoginInformation those private methods write into. getLoginInformationInstance creates it lazily
 * in the outer response object and returns that same instance afterwards, so the test sees what
 * each reflective call stored. JUnit runs setUp before every test, so each test starts with a new
 * response and a new LoginInformation.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.communication.LoginInformation;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class BTSStartUpPollResponseSecurityHardeningTest {

    private BTSStartUpPollResponse classUnderTest = null;
    private LoginInformation loginInfoInstance;

    @Before
    public void setUp() throws Exception {
        byte[] msgContent = {0x5f,(byte)0x82,0x06,0x04,0x00,0x03,0x00,0x01,0x5f,0x78,0x03,0x01,0x09,0x04,0x53,0x01,0x1a,0x55,0x01,0x01};
        classUnderTest = new BTSStartUpPollResponse(msgContent);
        // A new builder bound to classUnderTest is enough, because the LoginInformation is held in
        // the outer object's field, not in the builder.
        loginInfoInstance = classUnderTest.new BTSStartUpPollResponseBuilder().getLoginInformationInstance();
    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
        loginInfoInstance = null;
    }

    /*
     * Test for case when Login Information IE length not correct 
     */
    @Test
    public void processLoginInformationIETestWhenLengthIsInvalid(){
        InformationElement loginInformationIE = new InformationElement();
        // Eight bytes, one more than the seven the parser requires, so processLoginInformationIE
        // sets the last login time to null and returns before reading any field.
        byte[] content = {(byte) 0x07,(byte) 0xE2,0x05,0x02,0x0E,0x19,0x13,0x08};
        try {
            loginInformationIE.setContentArray(content);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] argValues = {loginInformationIE};
        Class[] argTypes = {InformationElement.class};
        
        // invokeMethod only logs reflection failures and never fails the test, so the assertion
        // that follows is the only check.
        invokeMethod("processLoginInformationIE", argTypes, argValues);
        Assert.assertNull(loginInfoInstance.getLastLoginTime());
    }
    
    /*
     * Positive test for processing of Login Details IE
     */
    @Test
    public void processLoginDetailsIETest(){
        InformationElement loginInformationIE = new InformationElement();
        // Three 16-bit big-endian values, each turned into a hex string and parsed in radix 16:
        // 0x0084 gives 132, 0x0082 gives 130 and 0x0080 gives 128. With six bytes, the optional
        // password-expiry pair is also read.
        byte[] content = {0x00,(byte)0x84,0x00,(byte)0x82,0x00,(byte)0x80};
        try {
            loginInformationIE.setContentArray(content);
        } catch (EMException e) {
            e.printStackTrace();
        }
        
        Object[] argValues = {loginInformationIE};
        Class[] argTypes = {InformationElement.class};
        
        invokeMethod("processLoginDetailsIE", argTypes, argValues);
        Assert.assertEquals(132L, loginInfoInstance.getLocalFailureAttempts());
        Assert.assertEquals(130L, loginInfoInstance.getRemoteFailureAttempts());
        Assert.assertEquals(128L, loginInfoInstance.getDaysLeftForPwdExpiry());
    }
    
    /*
     * Test for processing of Login Details IE when Pwd Expiry Days IE is not present
     * expected value is 10000 
     */
    @Test
    public void processLoginDetailsIETestWhenPwdExpiryDaysNotPresent(){
        InformationElement loginInformationIE = new InformationElement();
        // Only four bytes, so both failure counters are set but the six-byte check fails.
        // setDaysLeftForPwdExpiry is then never called, and the last assertion relies on the value
        // LoginInformation holds when it is not set.
        byte[] content = {0x00,(byte)0x84,0x00,(byte)0x82};
        try {
            loginInformationIE.setContentArray(content);
        } catch (EMException e) {
            e.printStackTrace();
        }
        
        Object[] argValues = {loginInformationIE};
        Class[] argTypes = {InformationElement.class};
        
        invokeMethod("processLoginDetailsIE", argTypes, argValues);
        Assert.assertEquals(132L, loginInfoInstance.getLocalFailureAttempts());
        Assert.assertEquals(130L, loginInfoInstance.getRemoteFailureAttempts());
        Assert.assertEquals(10000L, loginInfoInstance.getDaysLeftForPwdExpiry());
    }
    
    /**
     * Generic method to invoke private functions with possible
     * exceptions.
     * @param methodName
     * @param classArray
     * @param objectArray
     */
    private Object invokeMethod(String methodName,
                                Class[] classArray,
                                Object[] objectArray) {
        // Looks the method up on the runtime class of classUnderTest and invokes it there. Any
        // reflection failure, including an exception from the target wrapped in
        // InvocationTargetException, is only logged, and null is returned.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName,
                                                  classArray,
                                                  classType);
            obj = ReflectionHelper.invokeMethod(m,
                                                objectArray,
                                                classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return obj;
    }
}
