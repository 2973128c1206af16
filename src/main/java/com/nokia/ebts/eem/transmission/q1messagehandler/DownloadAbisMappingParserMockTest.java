/*
 * Tests for the Download Abis Mapping Q1 parser, run against its shared singleton. The parser's
 * public parseUpdateModel and its private updateAbisMappingDownloadEnabled are both exercised; the
 * private method is reached through ReflectionHelper. Each test builds a fresh TRENEmo and a byte
 * array, then checks the download-enabled status the parser writes, or the exception it raises for
 * a null response or an unknown status byte.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;

import java.lang.reflect.Method;

import junit.framework.TestCase;

public class DownloadAbisMappingParserMockTest extends TestCase {
    
    protected void setUp() throws Exception {
        super.setUp();
    }
    
    protected void tearDown() throws Exception {
        super.tearDown();
    }
    
    /**
     * getInstance hands back the parser that every later test in this class also uses, so it must
     * never return null.
     */
    public void testGetInstance(){
        DownloadAbisMappingQ1Parser commandParser = DownloadAbisMappingQ1Parser.getInstance();
        assertNotNull(commandParser);
    }
    
    public void testParseUpdateModelForNullQ1Response(){
        DownloadAbisMappingQ1Parser commandParser = DownloadAbisMappingQ1Parser.getInstance();
        TRENEmo treneMo = new TRENEmo();
        Q1Response q1Resp = null ;
    
        try {
            // The argument order here is model first, then response, which is the reverse of the
            // cross-connection parser's parseUpdateModel.
            commandParser.parseUpdateModel(treneMo, q1Resp);
            fail("Test case fails; exception should have been thrown");
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e1.getCode());
            // Both the error code and the exact message text, including its trailing space, must
            // match what the parser produces for a null response.
            assertEquals("null Q1Response found ", e1.getMessage());
        }   
    }
    
    public void testParseUpdateModelForNonNullQ1Response(){
        DownloadAbisMappingQ1Parser commandParser = DownloadAbisMappingQ1Parser.getInstance();
        TRENEmo treneMo = new TRENEmo();
        Q1Response q1Resp = new Q1Response();
        byte ABISMAPPING_USE = 1;
        // A full nine-byte response is passed to parseUpdateModel. The test only requires that it
        // ends with the model reporting ABISMAPPING_USAGE_YES.
        byte data[] = { 0,0,0,4,ABISMAPPING_USE,1,1,1,13 };
        q1Resp.setData(data);
        
        try {
            commandParser.parseUpdateModel(treneMo, q1Resp);
            assertEquals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES, treneMo.getAbisMappingDownloadEnabled());
            
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Test case fails;"+e.getMessage());
           
        }
    }
        
    public void testUpdateAbisMappingDownloadEnabledFor_ABISMAPPING_USE(){
        DownloadAbisMappingQ1Parser commandParser = DownloadAbisMappingQ1Parser.getInstance();
        TRENEmo treneMo = new TRENEmo();
        Q1Response q1Resp = new Q1Response();
        byte ABISMAPPING_USE = 1;
        byte data[] = { 0,0,0,ABISMAPPING_USE };
        q1Resp.setData(data);
        Method m = null ;
        
        try {
            // The private method is looked up by name and by the parameter types (TRENEmo,
            // byte[]). Renaming it or changing its signature makes this lookup fail the test.
            m = ReflectionHelper.getMethod("updateAbisMappingDownloadEnabled", new Class[]{TRENEmo.class,byte[].class},commandParser.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method");
            
        }
        try {
            // In the reflection tests the status byte sits at index 3, after three zero bytes. A
            // value of 1 is expected to map to ABISMAPPING_USAGE_YES.
            ReflectionHelper.invokeMethod(m, new Object[]{treneMo,data}, commandParser);
            assertEquals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES,treneMo.getAbisMappingDownloadEnabled());
        } catch (Exception e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("test case fails; exception thrown;" + e1.getMessage());
           
        }
        
    }
    
    public void testUpdateAbisMappingDownloadEnabledFor_ABISMAPPING_NOT_USE(){
        DownloadAbisMappingQ1Parser commandParser = DownloadAbisMappingQ1Parser.getInstance();
        TRENEmo treneMo = new TRENEmo();
        Q1Response q1Resp = new Q1Response();
        byte ABISMAPPING_NOT_USE = 0;
        // A status byte of 0 at index 3 is expected to map to ABISMAPPING_USAGE_NO.
        byte data[] = { 0,0,0,ABISMAPPING_NOT_USE };
        q1Resp.setData(data);
        Method m = null ;
        
        try {
            m = ReflectionHelper.getMethod("updateAbisMappingDownloadEnabled", new Class[]{TRENEmo.class,byte[].class},commandParser.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method");
            
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{treneMo,data}, commandParser);
            assertEquals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO,treneMo.getAbisMappingDownloadEnabled());
        } catch (Exception e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);            
            fail("test case fails;" + e1.getMessage());
            
        }
    }
    
    public void testUpdateAbisMappingDownloadEnabledFor_ABISMAPPINGPARSER_INVALID_STATUS(){
        DownloadAbisMappingQ1Parser commandParser = DownloadAbisMappingQ1Parser.getInstance();
        TRENEmo treneMo = new TRENEmo();
        Q1Response q1Resp = new Q1Response();
        byte ABISMAPPINGPARSER_INVALID_STATUS = 3;
        // The value 3 is neither of the two accepted statuses, so the parser is expected to throw
        // instead of updating the model.
        byte data[] = { 0,0,0,ABISMAPPINGPARSER_INVALID_STATUS };
        q1Resp.setData(data);
        Method m = null ;
        
        try {
            m = ReflectionHelper.getMethod("updateAbisMappingDownloadEnabled", new Class[]{TRENEmo.class,byte[].class},commandParser.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method");
            
        }
    
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{treneMo,data}, commandParser);
            fail("Test case fails; exception should have been thrown");
        } catch (Exception e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            
            // The parser's EMException reaches this point wrapped by the reflection invocation.
            // The assertion therefore compares the whole wrapped message, including the invalid
            // value 3. Changing either the parser's error text or the helper's wrapping format
            // breaks this test.
            assertEquals("message =null, cause =com.nokia.ebts.eem.common.exception.EMException: " 
                    +" Download Abis Mapping Parser : Invalid status received from TRS : 3, cause_message = Download Abis Mapping Parser : Invalid status received from TRS : 3", e1.getMessage());
        }
    }
}
