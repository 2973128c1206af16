/*
 * Unit-tests OMUStartedReport by calling its private parsing methods through reflection and then
 * reading its private fields back. setUp builds a report from a sample byte message and creates a
 * builder stub bound to that report. Each test either passes raw bytes to parseOMUStartedResponse,
 * or first splits bytes into InformationElements with the stub's getIEListFromByteArray and getIEs
 * and passes one element to a single handler. It then inspects myOMUStarted, isMIVUpdated or
 * myTRXHWCapability. The shared flag makes the stub's byteArrayTOInt throw EMException, which lets
 * one test reach the failure path.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Test methods are public void methods named test*; setUp and tearDown run around each one, and
 * fail and assertEquals come from the EMTest hierarchy.
 */
public class OMUStartedReportTest extends EMTest {
	
	 // instance for the class under test 
    private OMUStartedReport classUnderTest;
    /**
     * Set only by testBTSObjID_Exception through callConstructor, and read only by
     * invokeMethodForBuilder, so it stays null for every other test.
     */
    private OMUStartedReport classUnderTest1;
    
    /**
     * Serves two roles: the builder handed to the private constructor, and a parser the tests use
     * to cut byte arrays into InformationElements before calling single handlers.
     */
    private OMUStartedReportBuilderStub myOMUStartedReportBuilderStub;
    
    /**
     * Read by the inner stub's byteArrayTOInt; while true, every call to that override throws
     * EMException instead of converting bytes.
     */
    boolean flag=false;

    /**
     * @throws java.lang.Exception on error 
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    protected void setUp() throws Exception {
        
        // The base class setup runs first, so anything EMTest prepares exists before the report is
        // built.
        super.setUp();
        
        byte[] omuMsg = {0x5F, (byte) 0x82, 0x00, 0x0E, 0x04, 0x01, 0x00, 0x06, 0x5F, (byte) 0x82, 0x11, 0x01, 0x01, 
                0x5F, (byte) 0x82,  0x46, 0x01, 0x00};    
        
        // The report must exist before the stub is created, because the stub's constructor invokes
        // the builder's super constructor on this instance as its enclosing object; a null
        // reference there throws NullPointerException.
        classUnderTest = new OMUStartedReport(omuMsg);
        myOMUStartedReportBuilderStub=new OMUStartedReportBuilderStub(classUnderTest);
        
    }

    /**
     * @throws java.lang.Exception on error
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    protected void tearDown() throws Exception {
        
        // The references are dropped after the base teardown, so each test starts from the fresh
        // objects built in setUp.
        super.tearDown();
        classUnderTest = null;
        myOMUStartedReportBuilderStub=null;
    }
    
    /**
     * 
     * @param methodName methodName
     * @param classArray classArray
     * @param objectArray objectArray
     * @return result value
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        
        // The method is resolved on the runtime class of classUnderTest and then invoked on that
        // same instance, so tests reach private methods declared on OMUStartedReport.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            // Any exception thrown inside the target method arrives wrapped in
            // InvocationTargetException and fails the test. Tests that feed bad input therefore
            // pass only if the method handles the error itself.
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            // fail throws, so after a lookup or invocation problem the null return below is never
            // reached.
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("IllegalAccessException in : " + methodName);
        }
        // Holds whatever the invoked method returned; tests that call handlers writing into fields
        // ignore it.
        return obj;
    }
    
    
    
    
    
    /**
     * Works like invokeMethod, but invokes on classUnderTest1. The Method is still looked up on
     * classUnderTest's class, which is the same class, so classUnderTest1 must already be built by
     * callConstructor or the call has no target.
     */
    private Object invokeMethodForBuilder(String methodName, Class[] classArray, Object[] objectArray) {
        
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest1);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }
    
    
    
  
    /**
     * Method to set a value in a private data member.
     * @param field The field of which the value is to be set
     * @param value The new value for the field
     */
    private void setValueOfField(String field, Object value)
    {
        // getDeclaredField sees only fields declared on this exact runtime class, not inherited
        // ones, so the name must match a field of OMUStartedReport itself.
        Class ctrlClass = classUnderTest.getClass();
        try
        {
            Field fieldToSet = 
                ctrlClass.getDeclaredField(field);
            // Required because the target fields are private; without it set throws
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            // The value is written into classUnderTest only, never into classUnderTest1.
            fieldToSet.set(classUnderTest, value);
        }
       
        catch (SecurityException e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Security Exception thrown " + e.getMessage());    
        }
        catch (NoSuchFieldException e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unknown Exception occured " + e.getMessage());            
        }
    }
    
    /**
     * getValueOfField method
     * @param       fieldStr
     * @param       ObjectOfClassOfField
     * @return
     */
    public Object getValueOfField( String fieldStr, Object ObjectOfClassOfField)
    {

        Object valueOfField =null;
        try {
            // The field is resolved against the passed object's own class, so the helper can read
            // from classUnderTest or from objects it returns.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
        }
        
        
        catch ( Exception e) {
        	EMLogger.logError(e.getStackTrace().toString(),e);
           fail("Exception : " + e.getMessage());
        }
        return valueOfField;
    }
    
    
    
    /********************************** Constructor Test Methods **$********************************/
    
    /**
     * 
     * @param msgContent
     * @return OMU started report class object
     */
    private OMUStartedReport callConstructor(byte[] msgContent) {
        // The class is loaded by name and its non-public constructor is called, which is the only
        // way shown here to supply a custom builder.
        final String className = "com.nokia.ebts.eem.common.communication.OMUStartedReport";        
        OMUStartedReport m = null;
        try {
            Class cls = Class.forName(className);
            // Selects the two-argument constructor taking the message bytes and an
            // OMUStartedReportBuilder. This differs from the single-argument constructor used in
            // setUp.
            Constructor constructor  = cls.getDeclaredConstructor(
                    byte[].class,OMUStartedReport.OMUStartedReportBuilder.class);
            // Without this, newInstance on a non-public constructor throws IllegalAccessException.
            constructor.setAccessible(true);
             // Passing the stub means builder calls made during and after construction reach the
             // overridden byteArrayTOInt. The stub's enclosing report is still classUnderTest from
             // setUp, not this new instance.
             m =(OMUStartedReport)constructor.newInstance(msgContent,myOMUStartedReportBuilderStub);
        }
        catch (ClassNotFoundException cnfe) {
        	EMLogger.logError(cnfe.getStackTrace().toString(),cnfe);
            fail("ClassNotFoundException");
        } 
        catch (SecurityException se) {
        	EMLogger.logError(se.getStackTrace().toString(),se);
            fail("SecurityException");
        }
        catch (NoSuchMethodException nsme) {
        	EMLogger.logError(nsme.getStackTrace().toString(),nsme);
            fail("NoSuchMethodException");
        }
        catch (IllegalAccessException iae) {
        	EMLogger.logError(iae.getStackTrace().toString(),iae);
            fail("IllegalAccessException");
        }
        catch (IllegalArgumentException iae) {
        	EMLogger.logError(iae.getStackTrace().toString(),iae);
            fail("IllegalArgumentException");
        }
        catch (InvocationTargetException ite) {
        	EMLogger.logError(ite.getStackTrace().toString(),ite);
            fail("InvocationTargetException");
        }
        catch (InstantiationException ie) {
        	EMLogger.logError(ie.getStackTrace().toString(),ie);
            fail("InstantiationException");
        }
        
        // Returns the new report; on any reflective failure fail has already thrown, so null is
        // never handed back.
        return m;
    }
    
    /**
     * test parseOMUStartedResponse for Default case
     */
    public void testParseOMUStratedResponseForDefault()
    {
        // Uses the same bytes as the setUp message; the expected outcome is that parsing leaves
        // isMIVUpdated false.
        byte[] omuMsg = {0x5F, (byte) 0x82, 0x00, 0x0E, 0x04, 0x01, 0x00, 0x06, 0x5F, (byte) 0x82, 0x11, 0x01, 0x01, 
                0x5F, (byte) 0x82,0x46, 0x01, 0x00};          
            Object[] argValues = {omuMsg};
            Class[] argTypes = {byte[].class };
            invokeMethod("parseOMUStartedResponse", argTypes, argValues);
            // getValueOfField returns the boxed field, so it is compared with a Boolean rather
            // than a primitive.
            assertEquals(getValueOfField("isMIVUpdated", classUnderTest), Boolean.valueOf(false));
            
    }
          
    /**
     * test parseOMUStartedResponse for EMIF Version
     */
    public void testParseOMUStratedResponseEMIfVersion()
    {
        // Differs from the default message only at index 2 (0x06 instead of 0x00), and that change
        // alone is expected to flip isMIVUpdated to true.
        byte[] omuMsg = {0x5F, (byte) 0x82, 0x06, 0x0E, 0x04, 0x01, 0x00, 0x06, 0x5F, (byte) 0x82, 0x11, 0x01, 0x01, 
                0x5F, (byte) 0x82,0x46, 0x01, 0x00};          
            Object[] argValues = {omuMsg};
            Class[] argTypes = {byte[].class };
            invokeMethod("parseOMUStartedResponse", argTypes, argValues);
            // The cast unboxes the field; if the field were null this line would throw
            // NullPointerException before the assert.
            boolean mivUpdated = (Boolean) getValueOfField("isMIVUpdated", classUnderTest);
            assertEquals(mivUpdated, true);
            OMUStarted myOMUStarted =
                (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
            // The four expected version values are the array's bytes at indices 4 to 7.
            assertEquals(myOMUStarted.getEMIFVersion().getIFVersion()[0], 0x04);
            assertEquals(myOMUStarted.getEMIFVersion().getIFVersion()[1], 0x01);
            assertEquals(myOMUStarted.getEMIFVersion().getIFVersion()[2], 0x00);
            assertEquals(myOMUStarted.getEMIFVersion().getIFVersion()[3], 0x06);
            
    }
    
    /**
     * test parseOMUStartedResponse for BTS ResetType Id
     */
    public void testparseOMUStartedResponseBTSResestType()
    {
        // Compared with the default message, index 0 is 0x78 and index 4 is 0x03; the assertion
        // ties the reset reason to that index-4 byte.
        byte[] omuMsg = {0x78, (byte) 0x82, 0x00, 0x0E, 0x03, 0x01, 0x00, 0x06, 0x5F, (byte) 0x82, 0x11, 0x01, 0x01, 
                0x5F, (byte) 0x82,0x46, 0x01, 0x00};          
            Object[] argValues = {omuMsg};
            Class[] argTypes = {byte[].class };
            invokeMethod("parseOMUStartedResponse", argTypes, argValues);
            OMUStarted myOMUStarted =
                (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
            assertEquals(myOMUStarted.getResetType().getResetReason(), 0x03);
            
    }
    
    /**
     * test for BTS Type Id
     */
    public void testparseOMUStartedResponseBTSTypeId()
    {
        // Index 0 is 0x73 and index 4 is 0x02; the expected BTS type is the enum constant checked
        // below rather than a raw number.
        byte[] omuMsg = {0x73, (byte) 0x82, 0x00, 0x0E, 0x02, 0x01, 0x00, 0x06, 0x5F, (byte) 0x82, 0x11, 0x01, 0x01, 
                0x5F, (byte) 0x82,0x46, 0x01, 0x00};          
            Object[] argValues = {omuMsg};
            Class[] argTypes = {byte[].class };
            invokeMethod("parseOMUStartedResponse", argTypes, argValues);
            OMUStarted myOMUStarted =
                (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
            assertEquals(myOMUStarted.getBtsType().getBTStype(), BTSTypeEnum.TALK_FAMILY_GSM_900);
            
            
    }
    
    /**
     * test for BTS AckNack id 0x23
     */
    public void testparseOMUStartedResponseBTSAckNackId()
    {
        // A four-byte message with a different second byte; the test only requires that parsing
        // completes without error and does not set isMIVUpdated.
        byte[] omuMsg = {0x5F, 0x23, 0x01, 0x01,
                };          
            Object[] argValues = {omuMsg};
            Class[] argTypes = {byte[].class };
            invokeMethod("parseOMUStartedResponse", argTypes, argValues);
            assertEquals(getValueOfField("isMIVUpdated", classUnderTest), Boolean.valueOf(false));
            
    }
    
    
    /**
     * test for BTS OmuTestResults id 0x24
     */
    public void testparseOMUStartedResponseBTSOmuTestResultsId()
    {
        // The same shape as the previous case with 0x24 in place of 0x23; again only the unchanged
        // isMIVUpdated flag is checked.
        byte[] omuMsg = {0x5F, 0x24, 0x01, 0x01,
                };          
            Object[] argValues = {omuMsg};
            Class[] argTypes = {byte[].class };
            invokeMethod("parseOMUStartedResponse", argTypes, argValues);
            assertEquals(getValueOfField("isMIVUpdated", classUnderTest), Boolean.valueOf(false));
            
    }
    
    /**
     * test for BTS Trx HW capability id 0x5F81
     */
    public void testparseOMUStartedResponseBTSTrxHwCapabilityId()
    {
        // A TRX hardware capability element whose content gives no BTS type; the first stored
        // capability should keep BTSTypeEnum.DEFAULT_VAL.
        byte[] omuMsg = {0x5F, (byte) 0x81, 0x00, 0x01,0x00};          
            Object[] argValues = {omuMsg};
            Class[] argTypes = {byte[].class };
            invokeMethod("parseOMUStartedResponse", argTypes, argValues);
            OMUStarted myOMUStarted =
                (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
            // get(0) requires that parsing added at least one capability to the list; an empty
            // list would throw IndexOutOfBoundsException here.
            assertEquals(myOMUStarted.getTRXHwCapability().get(0).getBTSType().getBTStype(), BTSTypeEnum.DEFAULT_VAL);
            
    }
    
    
    /**
     * test for BTS CommonHwConfig id 0x5F81
     */
    public void testparseOMUStartedResponseBTSCommonHwConfigId()
    {
        // An outer element that wraps a nested element; the expected cabinet number 0x01 is the
        // final byte of the array.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x01, 0x06,0x5F, (byte)0x81, 0x15, 0x02, (byte)0xC9, 0x01};          
            Object[] argValues = {omuMsg};
            Class[] argTypes = {byte[].class };
            invokeMethod("parseOMUStartedResponse", argTypes, argValues);
            OMUStarted myOMUStarted =
                (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
            assertEquals(myOMUStarted.getCommonHwConfig().getCabinetType().get(0).getCabinetNumber(), 0x01);
            
    }
    
    /**
     * test for EMException
     */
    public void testparseOMUStartedResponseEMException()
    {
        // An unrecognised leading byte. Because invokeMethod fails on any exception escaping the
        // method, this passes only if parseOMUStartedResponse catches the EMException internally
        // and leaves isMIVUpdated false.
        byte[] omuMsg = {(byte) 0x81, (byte) 0x81, 0x01,0x01,0x00};          
            Object[] argValues = {omuMsg};
            Class[] argTypes = {byte[].class };
            invokeMethod("parseOMUStartedResponse", argTypes, argValues);
            assertEquals(getValueOfField("isMIVUpdated", classUnderTest), Boolean.valueOf(false));
            
    }
    
    
    /**
     * Test for BTSCommonHwConfig Exception
     * @throws EMException exception
     */
    public void testBTSCommonHwConfigEMException() throws EMException 
    {
        InformationElement[] omuIEsList = null  ;
        // An outer element too short to hold a nested element; btsCommonHwConfig must swallow the
        // resulting error rather than let it escape.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x01,0x01,0x00};          
        omuIEsList=myOMUStartedReportBuilderStub.getIEListFromByteArray(omuMsg);
        // The handler takes the element plus a boolean; every btsCommonHwConfig test here passes
        // true.
        Object[] argValues = {omuIEsList[0],true};
        Class[] argTypes = {InformationElement.class, boolean.class };
        invokeMethod("btsCommonHwConfig", argTypes, argValues);
        assertEquals(getValueOfField("isMIVUpdated", classUnderTest), Boolean.valueOf(false));
        
    }
    
    
    
    /**
     * Test for BTSCommonHwConfig Cabinet Object Type
     * @throws EMException exception
     */
    public void testBTSCommonHwConfigBTSCabinetTypeId() throws EMException 
    {
        InformationElement[] omuIEsList = null  ;
        // The nested element uses 0x15 at index 6; this is the case expected to fill the cabinet
        // type list.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x01,0x06,0x5F, (byte)0x81, 0x15, 0x02, (byte)0xC9, 0x01};          
        omuIEsList=myOMUStartedReportBuilderStub.getIEListFromByteArray(omuMsg);
        Object[] argValues = {omuIEsList[0],true};
        Class[] argTypes = {InformationElement.class, boolean.class };
        invokeMethod("btsCommonHwConfig", argTypes, argValues);
        OMUStarted myOMUStarted =
            (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
        assertEquals(myOMUStarted.getCommonHwConfig().getCabinetType().get(0).getCabinetNumber(), 0x01);
        
    }
    
    
    /**
     * Test for BTSCommonHwConfig HWUnitExistence Object Type
     * @throws EMException exception
     */
    public void testBTSCommonHwConfigBTSHwUnitExistenceId() throws EMException 
    {
        InformationElement[] omuIEsList = null  ;
        // The same layout as the cabinet test with 0x16 at index 6, which routes the data to the
        // HW unit existence list instead.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x01,0x06,0x5F, (byte)0x81, 0x16, 0x02, (byte)0xB4, 0x01};          
        omuIEsList=myOMUStartedReportBuilderStub.getIEListFromByteArray(omuMsg);
        Object[] argValues = {omuIEsList[0],true};
        Class[] argTypes = {InformationElement.class, boolean.class };
        invokeMethod("btsCommonHwConfig", argTypes, argValues);
        OMUStarted myOMUStarted =
            (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
        assertEquals(myOMUStarted.getCommonHwConfig().getHWUnitExistence().get(0).getUnitIndex(), 0x01);
        
    }
    
    
    
    
    /**
     * Test for BTSCommonHwConfig HWUnitMaxAmount Object Type
     * @throws EMException exception
     */
    public void testBTSCommonHwConfigBTSHwUnitMaxAmtId() throws EMException 
    {
        InformationElement[] omuIEsList = null  ;
        // 0x19 at index 6 routes the nested element to the HW unit maximum amount list.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x01,0x06,0x5F, (byte)0x81, 0x19, 0x02, (byte)0xB4, 0x01};          
        omuIEsList=myOMUStartedReportBuilderStub.getIEListFromByteArray(omuMsg);
        Object[] argValues = {omuIEsList[0],true};
        Class[] argTypes = {InformationElement.class, boolean.class };
        invokeMethod("btsCommonHwConfig", argTypes, argValues);
        OMUStarted myOMUStarted =
            (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
        assertEquals(myOMUStarted.getCommonHwConfig().getHWUnitMaxAmount().get(0).getUnitMaxAmountInBCFSite(), 0x01);
        
    }
    
    
    /**
     * Test for BTSCommonHwConfig default case
     * @throws EMException exception
     */
    public void testBTSCommonHwConfigDefault() throws EMException 
    {
        InformationElement[] omuIEsList = null  ;
        // 0x1B at index 6 matches none of the three handled cases; the expected result is no MIV
        // update and no exception.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x01,0x06,0x5F, (byte)0x81, 0x1B, 0x02, (byte)0xB4, 0x01};          
        omuIEsList=myOMUStartedReportBuilderStub.getIEListFromByteArray(omuMsg);
        Object[] argValues = {omuIEsList[0],true};
        Class[] argTypes = {InformationElement.class, boolean.class };
        invokeMethod("btsCommonHwConfig", argTypes, argValues);
        assertEquals(getValueOfField("isMIVUpdated", classUnderTest), Boolean.valueOf(false));
        
    }
    
    
    
    
    /**
     * Test for BTSCabinateType 
     * @throws EMException exception
     */
    public void testBTSCabinetType() throws EMException 
    {
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x01,0x06,0x5F, (byte)0x81, 0x15, 0x02, (byte)0xC9, 0x01 };
        // Two-level split: the outer element is taken from the byte array, then getIEs yields its
        // nested children, and the first child goes to the handler.
        InformationElement[] element = myOMUStartedReportBuilderStub.
                            getIEListFromByteArray(omuMsg);

        InformationElement[] btsCommonHwConfigList = myOMUStartedReportBuilderStub.
                            getIEs(element[0]);
        
        Class[] argTypes = {InformationElement.class };
        Object[] argValues = {btsCommonHwConfigList[0]};
        // Unlike the field-writing handlers, btsCabinetType returns the parsed object directly.
        CabinateType cabinateType = (CabinateType)invokeMethod("btsCabinetType", argTypes, argValues);
        assertEquals(cabinateType.getCabinetNumber(), 0x01);
        // Both expected values are the last two bytes of the array, in reverse order: 0xC9 is the
        // type and 0x01 the number.
        assertEquals(cabinateType.getCabinetType(), 0xC9);
    }
    
    
    
    
    /**
     * Test for BTSHwUnitMaxAmount 
     * @throws EMException exception
     */
    public void testBTSHwUnitMaxAmount() throws EMException 
    {
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x01,0x06,0x5F, (byte)0x81, 0x19, 0x02, (byte)0xB4, 0x01 };
        
        InformationElement[] element = myOMUStartedReportBuilderStub.
                                getIEListFromByteArray(omuMsg);

        InformationElement[] btsCommonHwConfigList = myOMUStartedReportBuilderStub.
                                getIEs(element[0]);
        
        Class[] argTypes = {InformationElement.class };
        Object[] argValues = {btsCommonHwConfigList[0]};
        // This handler's return value is ignored; its result is read through myOMUStarted's common
        // hardware config instead.
        invokeMethod("btsHwUnitMaxAmount", argTypes, argValues);
        OMUStarted myOMUStarted =
            (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
        assertEquals(myOMUStarted.getCommonHwConfig().getHWUnitMaxAmount().get(0).getUnitMaxAmountInBCFSite(), 0x01);
    }
    
    /**
     * Test for BTSTrxHwCapability By Object Id
     * @throws EMException exception
     */
    public void testBTSTrxHwCapabilityBTSObjId() throws EMException 
    {
        // The outer element wraps one object-identity child, and the handler is called with false
        // as its boolean argument.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x00,0x07,0x5F, (byte)0x40,
                                                0x04, 0x00, 0x04, 0x01, (byte)0xFF};
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        Class[] argTypes = {InformationElement.class, boolean.class };
        Object[] argValues = {omuIEsList[0],false};
        // btsTrxHwCapability returns the capability it built, so the test reads it from the return
        // value rather than from a field.
        TRXHWCapability myTRXHWCapability = 
                (TRXHWCapability)invokeMethod("btsTrxHwCapability", argTypes, argValues);
        assertEquals(myTRXHWCapability.getObjectIdentity().getObjectType(), 0x04);
    }
    
    /**
     * Test for BTSTrxHwCapability Exception
     * @throws EMException exception
     */
    public void testBTSTrxHwCapability_Exception() throws EMException 
    {
        // Differs from the previous test only at index 6 (0x07 instead of 0x04). A non-null
        // capability is still expected, with the object type left at 0x00.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x00,0x07,0x5F, (byte)0x40,
                                                0x07, 0x00, 0x04, 0x01, (byte)0xFF};
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        Class[] argTypes = {InformationElement.class, boolean.class };
        Object[] argValues = {omuIEsList[0],false};
        TRXHWCapability myTRXHWCapability = 
                (TRXHWCapability)invokeMethod("btsTrxHwCapability", argTypes, argValues);
        assertEquals(myTRXHWCapability.getObjectIdentity().getObjectType(), 0x00);
    }
    /**
     * Test for BTSTrxHwCapability BTSRfPowerParameters
     * @throws EMException exception
     */
    public void testBTSTrxHwCapabilityBTSRfPowerParaId() throws EMException 
    {
        // The outer element carries only an RF power child and no BTS type child, so the type
        // stays DEFAULT_VAL.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x00,0x05,0x5F, (byte)0x81,
                                                0x17, 0x01,0x00};
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        Class[] argTypes = {InformationElement.class, boolean.class };
        Object[] argValues = {omuIEsList[0],false};
        TRXHWCapability myTRXHWCapability = 
                (TRXHWCapability)invokeMethod("btsTrxHwCapability", argTypes, argValues);
        assertEquals(myTRXHWCapability.getBTSType().getBTStype(), BTSTypeEnum.DEFAULT_VAL);
    }
    
    /**
     * Test for BTSTrxHwCapability BTSType
     * @throws EMException exception
     */
    public void testBTSTrxHwCapabilityBTSTypeId() throws EMException 
    {
        // A BTS type child with 0x53 as its tag byte maps to FLEXI_EDGE_GSM_900.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x00,0x03,0x53, (byte)0x01,
                                                0x1A};
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        Class[] argTypes = {InformationElement.class, boolean.class };
        Object[] argValues = {omuIEsList[0],false};
        TRXHWCapability myTRXHWCapability = 
                (TRXHWCapability)invokeMethod("btsTrxHwCapability", argTypes, argValues);
        assertEquals(myTRXHWCapability.getBTSType().getBTStype(), BTSTypeEnum.FLEXI_EDGE_GSM_900);
    }
    
    /**
     * Test for BTSTrxHwCapability default Case
     * @throws EMException exception
     */
    public void testBTSTrxHwCapabilityDefault() throws EMException 
    {
        // The same as the previous test except 0x51 replaces 0x53. That tag is not handled, so the
        // type stays DEFAULT_VAL.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x00,0x03,0x51, (byte)0x01,
                                                0x1A};
        
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        Class[] argTypes = {InformationElement.class, boolean.class };
        Object[] argValues = {omuIEsList[0],false};
        TRXHWCapability myTRXHWCapability = 
                (TRXHWCapability)invokeMethod("btsTrxHwCapability", argTypes, argValues);
        assertEquals(myTRXHWCapability.getBTSType().getBTStype(), BTSTypeEnum.DEFAULT_VAL);
    }
    
    /**
     * Test for BTSTrxHwCapability BTSRfPowerParameters for TypeTRX
     * @throws EMException exception
     */
    public void testBTSTrxHwCapabilityBTSRfPowerParaIdUnitTypeTRX() throws EMException 
    {
        // The outer element holds two children, an object identity followed by RF power
        // parameters. Both must be parsed into the one returned capability.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x00,0x10,0x5F, (byte)0x40,
                                                0x04, 0x00, 0x04, 0x01, 
                                                (byte)0xFF,0x5F, (byte)0x81, 
                    0x17, 0x05,0x01,0x03,0x02,0x05,0x04};
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        Class[] argTypes = {InformationElement.class, boolean.class };
        Object[] argValues = {omuIEsList[0],false};
        TRXHWCapability myTRXHWCapability = 
                (TRXHWCapability)invokeMethod("btsTrxHwCapability", argTypes, argValues);
        assertEquals(myTRXHWCapability.getObjectIdentity().getObjectType(), 0x04);
        // The power level count and the four power values are the last five bytes of the array, in
        // order.
        assertEquals(myTRXHWCapability.getRFPowerParameters().getPowerLevels(), 0x01);
        assertEquals(myTRXHWCapability.getRFPowerParameters().getPowerValue()[0], 0x03);
        assertEquals(myTRXHWCapability.getRFPowerParameters().getPowerValue()[1], 0x02);
        assertEquals(myTRXHWCapability.getRFPowerParameters().getPowerValue()[2], 0x05);
        assertEquals(myTRXHWCapability.getRFPowerParameters().getPowerValue()[3], 0x04);
    }
    
    /**
     * Test for BTSTrxHwCapability BTSRfPowerParameters
     * @throws EMException exception
     */
    public void testBTSRfPowerParameters() throws EMException 
    {
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x00,0x10,0x5F, (byte)0x40,
                                                0x04, 0x00, 0x04, 0x01, 
                                                (byte)0xFF,0x5F, (byte)0x81, 
                    0x17, 0x05,0x01,0x03,0x02,0x05,0x04};
        // btsRfPowerParameters writes into the private myTRXHWCapability field, so a fresh
        // capability is injected first; otherwise the handler would have no object to fill.
        TRXHWCapability trxHWCapability = new TRXHWCapability();
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        InformationElement[] element = myOMUStartedReportBuilderStub.getIEs(omuIEsList[0]);
        Class[] argTypes = {InformationElement.class};
        // element[1] is the second child of the outer element, the RF power parameters, because
        // the object identity child comes first.
        Object[] argValues = {element[1]};
        setValueOfField("myTRXHWCapability", trxHWCapability);
        invokeMethod("btsRfPowerParameters", argTypes, argValues);
        TRXHWCapability myTRXHWCapability = (TRXHWCapability) getValueOfField("myTRXHWCapability", classUnderTest);
        assertEquals(myTRXHWCapability.getRFPowerParameters().getPowerLevels(), 0x01);
        assertEquals(myTRXHWCapability.getRFPowerParameters().getPowerValue()[0], 0x03);
        assertEquals(myTRXHWCapability.getRFPowerParameters().getPowerValue()[1], 0x02);
        assertEquals(myTRXHWCapability.getRFPowerParameters().getPowerValue()[2], 0x05);
        assertEquals(myTRXHWCapability.getRFPowerParameters().getPowerValue()[3], 0x04);
    }
    
    /**
     * Test for BTSObjID
     * @throws EMException exception
     */
    public void testBTSObjID() throws EMException 
    {
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x00,0x07,0x5F, (byte)0x40,
                                 0x04, 0x00, 0x04, 0x01, 
                                (byte)0xFF};
        // A fresh capability is injected because btsObjID stores its result in the
        // myTRXHWCapability field.
        TRXHWCapability trxHWCapability = new TRXHWCapability();
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        InformationElement[] element = myOMUStartedReportBuilderStub.getIEs(omuIEsList[0]);
        Class[] argTypes = {InformationElement.class, boolean.class};
        Object[] argValues = {element[0],false};
        setValueOfField("myTRXHWCapability", trxHWCapability);
        invokeMethod("btsObjID", argTypes, argValues);
        TRXHWCapability myTRXHWCapability = (TRXHWCapability) getValueOfField("myTRXHWCapability", classUnderTest);
        assertEquals(myTRXHWCapability.getObjectIdentity().getObjectType(), 0x04);
        // These two checks use the local reference, so they pass only if btsObjID fills the
        // injected object in place rather than replacing it.
        assertEquals(trxHWCapability.getObjectIdentity().getObjectNumber(), 0x01);
        assertEquals(trxHWCapability.getObjectIdentity().getObjectSubNumber(), 0x0FF);
    }
    
    /**
     * Test for BTSObjID when the builder stub throws EMException
     * @throws EMException exception
     */
    public void testBTSObjID_Exception() throws EMException 
    {
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x00,0x07,0x5F, (byte)0x40,
                                 0x04, 0x00, 0x04, 0x01, 
                                (byte)0xFF};
        // Setting the flag before the report is constructed makes every later byteArrayTOInt call
        // through the stub throw EMException.
        flag=true;
     
        TRXHWCapability trxHWCapability = new TRXHWCapability();
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        InformationElement[] element = myOMUStartedReportBuilderStub.getIEs(omuIEsList[0]);
  
        Class[] argTypes = {InformationElement.class, boolean.class};
        Object[] argValues = {element[0],false};
        setValueOfField("myTRXHWCapability", trxHWCapability);
        // The second instance is built with the stub as its builder, so btsObjID on it goes
        // through the throwing override.
        classUnderTest1=callConstructor(omuMsg);
        // Invoking through invokeMethodForBuilder means the call succeeds only if btsObjID handles
        // the EMException itself.
        invokeMethodForBuilder("btsObjID", argTypes, argValues);
        TRXHWCapability myTRXHWCapability = (TRXHWCapability) getValueOfField("myTRXHWCapability", classUnderTest);
        // The injected capability's object number is expected to stay 0 because no identity was
        // parsed into it.
        assertEquals(trxHWCapability.getObjectIdentity().getObjectNumber(), 0x0);
       
        // Cleared at the end so the stub converts bytes normally again for anything that runs
        // after.
        flag=false;
    }
    
    /**
     * Test for BTSHwUnitExistence 
     * @throws EMException exception
     */
    public void testBTSHwUnitExistence() throws EMException 
    {
        // Uses the cabinet-shaped bytes (0x15 at index 6) but calls btsHwUnitExistence directly,
        // so the element is treated as unit existence whatever its tag.
        byte[] omuMsg = {0x5F,(byte) 0x81, 0x01,0x06,0x5F, (byte)0x81, 0x15, 0x02, 
            (byte)0xC9, 0x01 };
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        InformationElement[] element = myOMUStartedReportBuilderStub.getIEs(omuIEsList[0]);
        Object[] argValues = {element[0]};
        Class[] argTypes = {InformationElement.class };
        invokeMethod("btsHwUnitExistence", argTypes, argValues);
        OMUStarted myOMUStarted =
            (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
        assertEquals(myOMUStarted.getCommonHwConfig().getHWUnitExistence().get(0).getUnitIndex(),
                    0x01);
    }
    
    
    /**
     * Test for BTSBts Type 
     * @throws EMException exception
     */
    public void testBTSBtsType() throws EMException 
    {
        // The whole message is split and only its first top-level element is handed to btsBtsType,
        // which records the type in myOMUStarted.
        byte[] omuMsg = {0x73,(byte) 0x82, 0x00,0x0E,0x02, 0x01, 0x00, 0x06, 0x5F, (byte)0x82,
                             0x11, 0x01, 0x01, 0x5F, (byte)0x82,0x46,0x01, 0x00};         
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        Class[] argTypes = {InformationElement.class };
        Object[] argValues = {omuIEsList[0]};
        invokeMethod("btsBtsType", argTypes, argValues);
        OMUStarted myOMUStarted =
            (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
        assertEquals(myOMUStarted.getBtsType().getBTStype(), BTSTypeEnum.TALK_FAMILY_GSM_900);
    }
    
    /**
     * Test for MivVersion
     * @throws EMException exception
     */
    public void testMivVersion() throws EMException 
    {
        // The first element is the one with 0x06 at index 2, the same one that made full parsing
        // set isMIVUpdated; here only the stored version bytes are checked.
        byte[] omuMsg = {0x5F,(byte) 0x82, 0x06,0x0E,0x04, 0x01, 0x00, 0x06, 0x5F, (byte)0x82,
                0x11, 0x01, 0x01, 0x5F, (byte)0x82,0x46,0x01, 0x00};          
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        Class[] argTypes = {InformationElement.class };
        Object[] argValues = {omuIEsList[0]};
        invokeMethod("mivVersion", argTypes, argValues);
        OMUStarted myOMUStarted =
            (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
        assertEquals(myOMUStarted.getEMIFVersion().getIFVersion()[0], 0x04);
        assertEquals(myOMUStarted.getEMIFVersion().getIFVersion()[1], 0x01);
        assertEquals(myOMUStarted.getEMIFVersion().getIFVersion()[2], 0x0);
        assertEquals(myOMUStarted.getEMIFVersion().getIFVersion()[3], 0x06);
    }
    
    /**
     * Test for ResetType 
     * @throws EMException exception
     */
    public void testResetType() throws EMException 
    {
        // The first element's byte at index 4 (0x03) is the value expected as the reset reason.
        byte[] omuMsg = {(byte)0x78,(byte) 0x82, 0x00,0x0E,0x03, 0x01, 0x00, 0x06, 0x5F, (byte)0x82,
                0x11, 0x01, 0x01, 0x5F, (byte)0x82,0x46,0x01, 0x00};         
        InformationElement[] omuIEsList = null  ;
        omuIEsList=myOMUStartedReportBuilderStub.
                getIEListFromByteArray(omuMsg);
        Class[] argTypes = {InformationElement.class };
        Object[] argValues = {omuIEsList[0]};
        invokeMethod("resetType", argTypes, argValues);
        OMUStarted myOMUStarted =
            (OMUStarted) getValueOfField("myOMUStarted", classUnderTest);
        assertEquals(myOMUStarted.getResetType().getResetReason(), 0x03);
    }
    
    /**
     * test for isMIVUpdated & getOMUStartedReport methods
     */
    public void testIsMIVUpdatedAndGetDeviceReport() {
        // Both calls are made without assertions, so the test passes as long as neither accessor
        // throws on a freshly built report.
        classUnderTest.getOMUStartedReport();
        classUnderTest.isMIVUpdated();
    }
    
    /**
     * The stub is a non-static inner class so that it can read this test's flag field, and it
     * extends the report's inner builder class.
     */
    public class OMUStartedReportBuilderStub extends OMUStartedReport.OMUStartedReportBuilder{
         public OMUStartedReportBuilderStub(OMUStartedReport outerClassRef){
            // The builder is an inner class of OMUStartedReport, so its constructor needs an
            // enclosing report instance, supplied by this qualified super call.
            outerClassRef.super();
        }
        public int byteArrayTOInt(byte[] inputByteArray) throws EMException{
            // While flag is true the override throws instead of converting; otherwise it defers
            // unchanged to the builder's own conversion.
            if(flag){
                throw new EMException("");
            }
            return super.byteArrayTOInt(inputByteArray);
       }
}
}
