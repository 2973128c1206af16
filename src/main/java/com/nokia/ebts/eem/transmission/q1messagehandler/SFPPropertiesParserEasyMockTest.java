/*
 * Unit tests for SFPPropertiesParser that use EasyMock to script the collaborators the parser
 * talks to, then check how the parser reacts to Q1 responses and raw connector bytes. Each test
 * records the calls it expects on the mocks, switches them to replay, runs the parser, and then
 * verifies that every expected call happened. Private state of the parser, such as its static
 * instance and its product-info field, is set through reflection in setValueOfField. Private
 * parsing steps are reached by name through ReflectionHelper. The static instance field is shared
 * by all tests in the JVM, and tearDown does not reset it.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/**
 * Test cases for SFPPropertiesParser using EasyMock
 *
 */
public class SFPPropertiesParserEasyMockTest extends EMTest {

    /**
     * Parser under test, built again for each test around the builder mock, so whatever the parser
     * gets from its builder comes from the scripted mock.
     */
    private SFPPropertiesParser mySFPPropertiesParser = null;
    /**
     * Default (strict-call) mock; any call on it that was not recorded fails once it is in replay
     * state.
     */
    private SFPPropertiesParser.SFPPropertiesParserBuilder mySFPPropertiesParserBuilder = null;
    private Q1Response myQ1Response = null;
    private SFPProductInfo mySFPProductInfo = null;
    
    
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The builder mock has to exist before the parser is built, because the constructor
        // receives it.
        mySFPPropertiesParserBuilder = EasyMock.createMock(SFPPropertiesParser.SFPPropertiesParserBuilder.class);
        mySFPPropertiesParser = new SFPPropertiesParser(mySFPPropertiesParserBuilder);
        myQ1Response = EasyMock.createMock(Q1Response.class);
        mySFPProductInfo = EasyMock.createMock(SFPProductInfo.class);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        mySFPPropertiesParserBuilder=null;
        mySFPPropertiesParser=null;
        myQ1Response=null;
        mySFPProductInfo=null;
        
    }

    /**
     * Test method for getInstance method of SfpPropertiesParser
     *  When theSFPPropertiesParser is null, method must create the instance
     */
    public void testGetInstanceWhenSFPPropertiesParserisNull(){
        // Clearing the static field forces getInstance down its creation path instead of returning
        // an instance an earlier test left behind.
        setValueOfField("theSFPPropertiesParser", null);
        assertNotNull("the parser should not be null", SFPPropertiesParser.getInstance());
    }
    
    /**
     * Test method for getInstance method of SfpPropertiesParser
     *  When SFPPropertiesParser already has an instance, it must just return same and not create an instance
     */
    public void testGetInstanceWhenSFPPropertiesParserisNonNull(){
        // Presets the static field so that getInstance finds an existing instance; this value
        // stays in the static field after the test ends.
        setValueOfField("theSFPPropertiesParser", mySFPPropertiesParser);
        assertNotNull("the parser should not be null", SFPPropertiesParser.getInstance());
    }
    
    /**
     * Test for parseupdateModelForQ1SFPDisplayInfo method
     * Q1Response is NULL, so should throw EMException(EMErrorCodes.INVALID_ARGUMENT)
     */
    public void testParseUpdateModelForQ1SFPDisplayInfoWhenQ1ResponseisNull() {
        
        // Overwrites the mock from setUp so that the parser receives a null response.
        myQ1Response = null;
        try {
            Q1Operation q1Operation = EasyMock.createMock(Q1Operation.class);
            mySFPPropertiesParser.parseUpdateModelForQ1SFPDisplayInfo(myQ1Response, q1Operation);
        } catch (EMException e) {
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
    }
    /**
     * Test for parseupdateModelForQ1SFPDisplayInfo method
     * Q1Response.getData() is NULL, so should throw EMException(EMErrorCodes.INVALID_ARGUMENT)
     */
    public void testParseUpdateModelForQ1SFPDisplayInfoWhenQ1ResponseGetDataisNull() {
        // Without anyTimes this is expected exactly once, so the verify below fails if the parser
        // never reads the payload, or reads it twice.
        EasyMock.expect(myQ1Response.getData()).andReturn(null);
        Object[] obj = {myQ1Response};
        // replay takes a varargs array, so the same array can be handed to verify afterwards.
        EasyMock.replay(obj);
        
        try {               
            Q1Operation q1Operation = EasyMock.createMock(Q1Operation.class);
            mySFPPropertiesParser.parseUpdateModelForQ1SFPDisplayInfo(myQ1Response, q1Operation);
        } catch (EMException e) {
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        EasyMock.verify(obj);
    }   
    /**
     * Test for parseupdateModelForQ1SFPDisplayInfo method
     * Q1Response.getData().length != LENGTH_OF_SFP_INFORMATION_RESPONSE, so 
     * should throw EMException EMErrorCodes.INVALID_ARGUMENT
     */
    public void testParseUpdateModelForQ1SFPDisplayInfoWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_SFP_INFORMATION_RESPONSE(){
        // A 2-byte payload, far shorter than the 54 bytes used in the full parsing test, so the
        // length check is what rejects it.
        byte[] mydata = new byte [2];
        // anyTimes lets the parser read the payload as often as it needs before it rejects it.
        EasyMock.expect (myQ1Response.getData()).andReturn(mydata).anyTimes();
        Object[] obj = {myQ1Response};
        EasyMock.replay(obj);
        
        try {               
            Q1Operation q1Operation = EasyMock.createMock(Q1Operation.class);
            mySFPPropertiesParser.parseUpdateModelForQ1SFPDisplayInfo(myQ1Response, q1Operation);
        } catch (EMException e) {
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EasyMock.verify(obj);
    }
    
    
    /**
     * Test for parseupdateModelForQ1SFPDisplayInfo method
     * Present model is identical to the received model
     */
    public void testParseUpdateModelForQ1SFPDisplayInfo() {
        // The payload is 54 bytes: 52 printable bytes followed by two numeric bytes.
        byte[] mydata = new byte[54];
        // Each of indexes 0 to 51 gets (i % 10) + 65, which cycles through the letters A to J; for
        // example i = 0 gives 65 ('A'), i = 9 gives 74 ('J') and i = 16 gives 71 ('G').
        for(int i = 0; i < 52; i++) {
            mydata[i] = (byte) ((i % 10) + 65);
        }
        // Bytes 52 and 53 are raw numbers, not letters, and are the only part of the payload
        // outside the text region.
        mydata[52] = 1;
        mydata[53] = 2;
        EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
        // Expected exactly once, so the parser must fetch the product-info object from its builder
        // a single time per parse.
        EasyMock.expect(mySFPPropertiesParserBuilder.getSFPProductInfo()).andReturn(mySFPProductInfo);
        // The four expected strings match consecutive slices of the payload: bytes 0-15 give
        // ABCDEFGHIJABCDEF, 16-31 give GHIJABCDEFGHIJAB, 32-47 give CDEFGHIJABCDEFGH, and 48-51
        // give IJAB.
        mySFPProductInfo.setVendorName("ABCDEFGHIJABCDEF");
        EasyMock.expectLastCall().anyTimes();
        mySFPProductInfo.setPartNumber("GHIJABCDEFGHIJAB");
        EasyMock.expectLastCall().anyTimes();
        mySFPProductInfo.setVendorSerialNumber("CDEFGHIJABCDEFGH");
        EasyMock.expectLastCall().anyTimes();
        mySFPProductInfo.setRevisionInfo("IJAB");
        EasyMock.expectLastCall().anyTimes();
        
        // These getters are stubbed so that the parser reads back the same values it has just
        // written, which matches the case where the present model is identical to the received
        // one.
        EasyMock.expect(mySFPProductInfo.getVendorName()).andReturn("ABCDEFGHIJABCDEF").anyTimes();
        EasyMock.expect(mySFPProductInfo.getPartNumber()).andReturn("GHIJABCDEFGHIJAB").anyTimes();
        EasyMock.expect(mySFPProductInfo.getVendorSerialNumber()).andReturn("CDEFGHIJABCDEFGH").anyTimes();
        EasyMock.expect(mySFPProductInfo.getRevisionInfo()).andReturn("IJAB").anyTimes();
        EasyMock.expect(mySFPProductInfo.getComplianceCode()).andReturn(ComplianceCodeType.BASE_LX_1000).anyTimes();
        EasyMock.expect(mySFPProductInfo.getConnectorType()).andReturn(ConnectorType.NOT_SFP_COMPATIBLE).anyTimes();
        // Gives the parser the real handler from the ModelDataBuilder singleton, so any model
        // update it makes reaches shared application state rather than a mock.
        EasyMock.expect(mySFPPropertiesParserBuilder.getMutableEthernetPortServiceHandler()).andReturn(ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler()).anyTimes();
        try {
            // A real static call, not a recorded mock call; any EMException it raises has to carry
            // INVALID_ARGUMENT.
            ComplianceCodeType.getConnectorType(1);
        } catch (EMException e) {
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EasyMock.expectLastCall();
        // The three expectations that follow have no anyTimes, so each counts as exactly once, and
        // verify requires the parser to set this compliance code, connector type and
        // received-power string.
        mySFPProductInfo.SetComplianceCode(ComplianceCodeType.BASE_LX_1000);
        EasyMock.expectLastCall();
        mySFPProductInfo.setConnectorType(ConnectorType.NOT_SFP_COMPATIBLE);
        EasyMock.expectLastCall();
        mySFPProductInfo.setMyRxPower("50.39");
        EasyMock.expectLastCall();
        
        // All three mocks go into replay together and are verified together at the end of the
        // test.
        Object[] obj = {myQ1Response, mySFPPropertiesParserBuilder, mySFPProductInfo};
        EasyMock.replay(obj);
        try {               
            Q1Operation q1Operation = EasyMock.createMock(Q1Operation.class);
            mySFPPropertiesParser.parseUpdateModelForQ1SFPDisplayInfo(myQ1Response, q1Operation);
        } catch (EMException e) {
            assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EasyMock.verify(obj);
    }
    
    /**
     * Test method for parseupdateConnectorType method
     * Present model is identical to the received model of ConnectorType
     */
    public void testParseupdateConnectorTypeWhenConnectorTypeisNOT_SFP_COMPATIBLE(){
        // The single connector byte 0x03 is expected to be turned into NOT_SFP_COMPATIBLE.
        byte[] myConnectorType = new byte[1];
        myConnectorType[0] = 0x03;
        // Injects the mock into the parser's private product-info field, because
        // parseupdateConnectorType writes its result there and not into a return value.
        setValueOfField("mySFPProductInfo", mySFPProductInfo);
        
        // Recorded once, so verify fails if the parser sets a different connector type or sets
        // none.
        mySFPProductInfo.setConnectorType(ConnectorType.NOT_SFP_COMPATIBLE);
        EasyMock.expectLastCall();
        Object[] obj = {mySFPProductInfo};
        EasyMock.replay(obj);
        
        Method m = null;
        try {
            // The method is found by its name and its single byte[] parameter; if the name or
            // signature changes, the test fails through NoSuchMethodException.
            m = ReflectionHelper.getMethod("parseupdateConnectorType", new Class[] {byte[].class}, mySFPPropertiesParser.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {myConnectorType}, mySFPPropertiesParser);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            EMException ex= new EMException();
            // Reflection wraps anything the invoked method throws in an InvocationTargetException;
            // unwrapping it gives the parser's own exception so its code can be checked.
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EasyMock.verify(obj);
    }
    
    /**
     * Test method for parseupdateConnectorType method
     * Present model is identical to the received model of ConnectorType
     */
    public void testParseupdateConnectorTypeWhenConnectorTypeisRESERVED_0C_1F(){
        byte[] myConnectorType = new byte[1];
        // 0x15 (21) lies between 0x0C and 0x1F, the range in the test name, and is expected to
        // come out as RESERVED.
        myConnectorType[0] = (byte) 0x15;
        setValueOfField("mySFPProductInfo", mySFPProductInfo);
        
        mySFPProductInfo.setConnectorType(ConnectorType.RESERVED);
        EasyMock.expectLastCall();
        Object[] obj = {mySFPProductInfo};
        EasyMock.replay(obj);
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("parseupdateConnectorType", new Class[] {byte[].class}, mySFPPropertiesParser.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {myConnectorType}, mySFPPropertiesParser);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            EMException ex= new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EasyMock.verify(obj);
    }
    
    /**
     * Test method for parseupdateConnectorType method
     * Present model is identical to the received model of ConnectorType
     */
    public void testParseupdateConnectorTypeWhenConnectorTypeisRESERVED_22_7F(){
        byte[] myConnectorType = new byte[1];
        // 0x44 (68) lies between 0x22 and 0x7F, a second range that is also expected to come out
        // as RESERVED.
        myConnectorType[0] = (byte) 0x44;
        setValueOfField("mySFPProductInfo", mySFPProductInfo);
        
        mySFPProductInfo.setConnectorType(ConnectorType.RESERVED);
        EasyMock.expectLastCall();
        Object[] obj = {mySFPProductInfo};
        EasyMock.replay(obj);
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("parseupdateConnectorType", new Class[] {byte[].class}, mySFPPropertiesParser.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {myConnectorType}, mySFPPropertiesParser);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            EMException ex= new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EasyMock.verify(obj);
    }
    /**
     * Test method for parseupdateConnectorType method
     * Present model is identical to the received model of ConnectorType
     */
    public void testParseupdateConnectorTypeWhenConnectorTypeisVENDOR_SPECIFIC(){
        byte[] myConnectorType = new byte[1];
        // As a Java byte, 0x99 is stored as -103, so this case checks how the parser handles
        // values above 0x7F, which it is expected to report as VENDOR_SPECIFIC.
        myConnectorType[0] = (byte) 0x99;
        setValueOfField("mySFPProductInfo", mySFPProductInfo);
        
        mySFPProductInfo.setConnectorType(ConnectorType.VENDOR_SPECIFIC);
        EasyMock.expectLastCall();
        Object[] obj = {mySFPProductInfo};
        EasyMock.replay(obj);
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("parseupdateConnectorType", new Class[] {byte[].class}, mySFPPropertiesParser.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {myConnectorType}, mySFPPropertiesParser);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            EMException ex= new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EasyMock.verify(obj);
    }
    /**
     * Test method for parseupdateConnectorType method
     * Present model is identical to the received model of ConnectorType
     */
    public void testParseupdateConnectorTypeWhenConnectorTypeisHSSDC_II(){
        byte[] myConnectorType = new byte[1];
        // 0x20 lies between the two reserved ranges tested above and is expected to map to its own
        // type, HSSDC_II.
        myConnectorType[0] = (byte) 0x20;
        setValueOfField("mySFPProductInfo", mySFPProductInfo);
        
        mySFPProductInfo.setConnectorType(ConnectorType.HSSDC_II);
        EasyMock.expectLastCall();
        Object[] obj = {mySFPProductInfo};
        EasyMock.replay(obj);
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("parseupdateConnectorType", new Class[] {byte[].class}, mySFPPropertiesParser.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {myConnectorType}, mySFPPropertiesParser);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            EMException ex= new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EasyMock.verify(obj);
    }
    /**
     * Utility method to set field of a class
     * There is a chance of throwing exceptions while using the reflection api, when any inconsistency occours during the
     * field access
     * @param field : field name
     * @param value : value to set
     */
    private void setValueOfField(String field, Object value) {
        // Fields are looked up on the parser's concrete class, so only fields declared directly in
        // that class can be set, not inherited ones.
        Class ctrlClass = mySFPPropertiesParser.getClass();
        try {
            // A field name that is wrong or has been renamed ends up in the NoSuchFieldException
            // branch and fails the test.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Lifts Java access checks so that private fields can be written.
            fieldToSet.setAccessible(true);
            // For a static field such as the singleton, Field.set ignores the instance argument
            // and writes the class-wide value; for an instance field, it changes only this test's
            // parser.
            fieldToSet.set(mySFPPropertiesParser, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (Exception e) {
            fail("Unknown Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }
}
