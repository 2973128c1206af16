/*
 * Unit tests, in JUnit 3 style, for BTSStartUpPollResponse, reaching its private parsing methods
 * through reflection. setUp builds two responses from the same startup message. One uses the real
 * builder. The other goes through the private constructor with a stub builder whose
 * getContentArray returns the same four bytes for every IE. The process tests pass hand-made
 * InformationElement objects and check the returned objects. The parseResponse tests have no
 * assertions and pass as long as no exception escapes, since parseResponse catches EMException
 * itself.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.communication.BTSEmInterfaceVersion;
import com.nokia.ebts.eem.common.communication.FileVersion;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Test class for BTSStartUpPollResponse class to perform unit tests.
 * 
 *@see com.nokia.ebts.eem.common.btsdata.BTSStartUpPollResponse
 * 
 */
public class BTSStartUpPollResponseTest extends EMTest {
    
    /**
     * BTSStartUpPollResponse instance to perform tests.
     */
    private BTSStartUpPollResponse classUnderTest = null;

    /**
     * BTSStartUpPollResponse instance to perform tests.
     */
    private BTSStartUpPollResponse classUnderTest1 = null;
    
    /**
     * BTSStartUpPollResponseBuilderStub instance to perform tests.
     */
    private BTSStartUpPollResponseBuilderStub myBuilderStub;
    
    /**
     * Flag making the stub builder throw in byteArrayTOInt.
     */
    private boolean throwException = false;
    
    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        byte[] msgContent = {0x5f,(byte)0x82,0x06,0x04,0x00,0x03,0x00,0x01,0x5f,0x78,0x03,0x01,0x09,0x04,0x53,0x01,0x1a,0x55,0x01,0x01};
        classUnderTest = new BTSStartUpPollResponse(msgContent);
        // The stub is an inner class, so it needs an outer instance. Because it is bound to
        // classUnderTest, any LoginInformation it creates is stored in classUnderTest's field, not
        // in classUnderTest1's.
        myBuilderStub = new BTSStartUpPollResponseBuilderStub(classUnderTest);
        // Access the private constructor.
        try {
            Class cls = classUnderTest.getClass();
            // The two-argument constructor is private, so it is looked up by its exact parameter
            // types and opened with setAccessible. It stores the stub before calling
            // parseResponse, so even the construction-time parse of classUnderTest1 reads every
            // IE's content as the stub's four bytes.
            Constructor constructor = cls.
                                           getDeclaredConstructor(new Class[] {byte[].class, BTSStartUpPollResponse.BTSStartUpPollResponseBuilder.class});
            constructor.setAccessible(true);
            classUnderTest1 = 
                              (BTSStartUpPollResponse) constructor
                                                                  .newInstance(new Object[] {msgContent, myBuilderStub });
        } catch (SecurityException se) {
            // Failures here are only logged and leave classUnderTest1 null, so a test that uses it
            // then hits a NullPointerException in invokeMethod.
            EMLogger.logError("SecurityException", se);
            
        } catch (NoSuchMethodException nsme) {
            EMLogger.logError("NoSuchMethodException", nsme);
            
        } catch (IllegalAccessException iae) {
            EMLogger.logError("IllegalAccessException", iae);
            
        } catch (IllegalArgumentException iae) {
            EMLogger.logError("IllegalArgumentException", iae);
            
        } catch (InvocationTargetException ite) {
            EMLogger.logError("InvocationTargetException", ite);
        }catch (InstantiationException ie) {
            EMLogger.logError("InstantiationException", ie);
        }        
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }
    
    /**
     * Test method to unittest parseResponse() method for defualt case.
     */
    public void testParseResponseForDefault(){
        // Parses the setUp message again on the existing instance. Tags the switch does not handle
        // are skipped, and there is no assertion beyond the call returning normally.
        byte[] msgContent = {0x5f,(byte)0x82,0x06,0x04,0x00,0x03,0x00,0x01,0x5f,0x78,0x03,0x01,0x09,0x04,0x53,0x01,0x1a,0x55,0x01,0x01};
        Object[] argValues = {msgContent};
        Class[] argTypes = {byte[].class};
        invokeMethod("parseResponse",
                                argTypes,
                                argValues,
                                classUnderTest);
    }

    /**
     * Test method to unittest processBTSEmInterfaceVersionIE() method
     * with the stub builder set to throw.
     */
    public void testbtsEmInterfaceVersion(){
        // Only the stub's byteArrayTOInt reads this flag. processBTSEmInterfaceVersionIE on
        // classUnderTest1 takes its content from the stub's getContentArray, so the empty IE is
        // never inspected.
        throwException  = true;
        InformationElement bTSEmInterfaceVersionIE = new InformationElement();
        Object[] argValues = {bTSEmInterfaceVersionIE};
        Class[] argTypes = {InformationElement.class};
        invokeMethod("processBTSEmInterfaceVersionIE",
                                argTypes,
                                argValues,
                                classUnderTest1);
        throwException  = false;
    }

    /**
     * Test method to unittest parseResponse() method for the BTS EM interface version case.
     */
    public void testParseResponseForCaseBtsEmInterfaceVersion(){
        // Drives parseResponse through its interface-version branch; like the other parse tests,
        // it passes if the call returns normally.
        byte[] msgContent = {0x5f,(byte)0x82,0x0e,0x0e,0x04,0x03,0x02,0x06,0x5f,(byte)0x82,0x11,0x01,0x01,0x5f,(byte)0x82,0x46,0x01,0x00};
        Object[] argValues = {msgContent};
        Class[] argTypes = {byte[].class};
        invokeMethod("parseResponse",
                                argTypes,
                                argValues,
                                classUnderTest);
    }
        
    /**
     * Test method to unittest parseResponse() method which throws exception.
     */
    public void testParseResponse_Exception(){
        // A truncated message that, going by the test's name, makes the IE parser throw.
        // parseResponse catches the EMException and returns, so invokeMethod sees a normal return.
        byte[] msgContent = {0x5f,(byte)0x82,0x0e,0x0e,0x04,0x03,0x02,0x06};
        Object[] argValues = {msgContent};
        Class[] argTypes = {byte[].class};
        invokeMethod("parseResponse",
                                argTypes,
                                argValues,
                                classUnderTest);
    }
    
    /**
     * Test method for processBTSTypeIE() method.
     */
    public void testBtsType(){
        byte[] id = {0x5f,(byte)0x82,0x0e};
        byte[] len = {0x01};
        byte[] content = {0x1c};
        InformationElement bTSTypeIE = new InformationElement(id,len,content);
        Object[] argValues = {bTSTypeIE};
        Class[] argTypes = {InformationElement.class};
        // processBTSTypeIE returns an int, which reflection boxes. It reads only the first byte:
        // 0x1c masked with 0xff gives 28.
        Object x = invokeMethod("processBTSTypeIE",argTypes,argValues,classUnderTest);        
        Integer type = 0x01;
        type = (Integer) x;
        assertEquals(type,Integer.valueOf(28));
    }

    /**
     * Test method for processBTSEmInterfaceVersionIE() method.
     */
    public void testBtsEmInterfaceVersion(){
        byte[] id = {0x5f,(byte)0x82,0x0e};
        byte[] len = {0x01};
        // processBTSEmInterfaceVersionIE does no length check and passes the whole content to
        // setIFVersion, so the same four bytes are expected back from getIFVersion.
        byte[] content = {0x01,0x02,0x04,0x08};
        InformationElement bTSEmInterfaceVersionIE = new InformationElement(id,len,content);
        Object[] argValues = {bTSEmInterfaceVersionIE};
        Class[] argTypes = {InformationElement.class};
        BTSEmInterfaceVersion ver;
        ver = (BTSEmInterfaceVersion) invokeMethod("processBTSEmInterfaceVersionIE",
                            argTypes,
                            argValues,
                            classUnderTest);
        byte[] version = ver.getIFVersion();
        assertEquals(version[0],0x01);
        assertEquals(version[1],0x02);
        assertEquals(version[2],0x04);
        assertEquals(version[3],0x08);
    }
    
    /**
     * Test method for processFileVersionIE() method.
     */    
    public void testFileVersion(){
        byte[] id = {0x5f,(byte)0x82,0x0e};
        byte[] len = {0x01};
        // Exactly three bytes meets the minimum of INDEX2 + 1 = 3, giving release 1, version 2 and
        // sub-version 3. With fewer bytes the method would return null, and the getter calls below
        // would throw.
        byte[] content = {0x01,0x02,0x03};
         InformationElement fileVersionIE = new InformationElement(id,len,content);
         Object[] argValues = {fileVersionIE};
         Class[] argTypes = {InformationElement.class};
         FileVersion ver;
         ver = (FileVersion)invokeMethod("processFileVersionIE",
                             argTypes,
                             argValues,
                             classUnderTest);       
         assertEquals(ver.getRelease(),0x01);
         assertEquals(ver.getVersion(),0x02);
         assertEquals(ver.getSubVersion(),0x03);
    }
    
    /**
     * Method used to get private members of BTSStartUpPollResponse class.
     * @param fieldStr
     * @param ObjectOfClassOfField
     * @return
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField){
        // Reads a private field by name through ReflectionHelper, using the object's runtime
        // class; any exception fails the test.
        Object valueOfField = null;
        try {
            valueOfField = ReflectionHelper.getFieldValue(
                            fieldStr,
                            ObjectOfClassOfField,
                            ObjectOfClassOfField.getClass());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());           
        }
        return valueOfField;
    }
    
    /**
     * Private method to invoke private method of class under test.
     * @param methodName   : method to be invoked.
     * @param classArray   : array of parameter class. 
     * @param objectArray  : array of paramter values.
     * @param classUnderTestInInvoke : BTSStartUpPollResponse instance on which method to invoke.
     * @return Object returned by the method invoked.
     */
    private Object invokeMethod(String methodName,
                                Class[] classArray,
                                Object[] objectArray, BTSStartUpPollResponse classUnderTestInInvoke) {
        // Unlike the invokeMethod in the security hardening test, every reflection failure here
        // fails the test and names the method. An exception thrown inside the target arrives as
        // InvocationTargetException.
        Class classType = classUnderTestInInvoke.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName,
                                                  classArray,
                                                  classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, 
                                                classUnderTestInInvoke);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);          
        }  
        return obj;
    }
    
    /**
     * Test stub for protected class BTSStartUpPollResponseBuilder
     * 
     * 
     */
    protected class BTSStartUpPollResponseBuilderStub extends 
                                  BTSStartUpPollResponse.BTSStartUpPollResponseBuilder{
        public BTSStartUpPollResponseBuilderStub(BTSStartUpPollResponse pollResp) {
            // This qualified superclass constructor call supplies the enclosing response instance
            // that the inner builder class requires.
            pollResp.super();
        }

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.common.btsdata.BTSStartUpPollResponse.BTSStartUpPollResponseBuilder#byteArrayTOInt(byte[])
         */
        @Override
        public int byteArrayTOInt(byte[] inputByteArray) throws EMException
        {
            if (throwException){
                throw new EMException();
            }
            return super.byteArrayTOInt(inputByteArray);
        }
        
        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.common.btsdata.BTSStartUpPollResponse.BTSStartUpPollResponseBuilder#getContentArray(com.nokia.ebts.eem.common.ie.InformationElement)
         */
        @Override
        public byte[] getContentArray(InformationElement ie){
            // Every content-based parse on classUnderTest1 gets these bytes. Traced through: a
            // BTSType read from value 1, file version 1.2.3, and a login-information IE rejected
            // for not being seven bytes. The login details give local failures 0x0102 = 258 and
            // remote failures 0x0304 = 772, with no expiry days.
            byte [] byteArray = {0x01,0x02,0x03,0x04};
            return byteArray;
        }        
    }	
}
