/*
 * JUnit 3 tests drive PerformanceMonitoringSCTPCmdCreator through its setCommandData overloads,
 * createFetchCommands, createSendCommands and the SCTP stats-type getter and setter, checking
 * either a true return or the EMException error code. Before each test, setUp builds a fresh
 * creator, so state forced by one test does not carry into the next. Tests that need a given state
 * first call setCommandData with an interface ID and operation type, and some also force the
 * private stats-type or interface field through reflection, before calling a create method. The
 * reflection helpers at the end read and write private fields of the creator by name.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.lang.reflect.Field;
import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * Extends the JUnit 3 TestCase, so the runner runs each public no-argument method whose name
 * starts with "test", with setUp before it and tearDown after it.
 */
public class PerformanceMonitoringSCTPCmdCreatorTest extends TestCase {

    
    /**
     * The object under test, created again in setUp for every test, so fields changed by setField
     * in one test start over in the next.
     */
    private PerformanceMonitoringSCTPCmdCreator myPerformanceMonitoringSCTPCmdCreator=null;
    /**
     * A MIV check utility built again in setUp for each test, next to the creator.
     */
    private MIVCheckUtility myMIVCheckUtilStubRef;
    /**
     * Lives on the test class, not on the creator; two fetch tests assign it false before they
     * call the creator.
     */
    private boolean myMIVLessthan3;
    /**
     * JUnit 3 constructor form: the name passed to TestCase selects which test method this
     * instance runs.
     */
    public PerformanceMonitoringSCTPCmdCreatorTest( String name ) {
        super( name );
    }

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Built with the PERFORMANCE functionality ID and TRS entity one; setCommandData is not
        // called here, so each test sets the interface ID and operation type itself.
        myPerformanceMonitoringSCTPCmdCreator = 
            new PerformanceMonitoringSCTPCmdCreator(
                                                    FunctionalityIDType.PERFORMANCE , FENumberTSC.TRS_ENTITY_ONE);
        // A new MIV utility instance for each test.
        myMIVCheckUtilStubRef = new MIVCheckUtility();
    }

    @Override
    protected void tearDown() throws Exception {
        // No cleanup beyond TestCase's own; the fixtures are simply replaced by the next setUp.
        super.tearDown();
    }

    /*****************************************************************************************************
    *   Method Name: testSetCommandDataFailForInterfaceIDTypeNullAndPMOperationTypeNull.
    *   Description: Test case to verify the null value for parameters (interfaceIdType,pmOperationType).
      *********************************************************************************************************/
    public void testSetCommandDataFailForInterfaceIDTypeNullAndPMOperationTypeNull() {
        // Both arguments of the two-argument overload are null; the creator must reject the call
        // with NULL_PARAM_ERROR_CODE, and the fail line after the call runs only if no exception
        // is thrown.
        try {
            myPerformanceMonitoringSCTPCmdCreator.setCommandData(null,null);
            fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception ");       
        } catch (EMException e) {
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }               
    }

    /*****************************************************************************************************
    *   Method Name: testSetCommandDataFailForInterfaceIDTypeNull.
     *   Description: Test case to verify the null value for parameter (interfaceIdType).
     *********************************************************************************************************/
    public void testSetCommandDataFailForInterfaceIDTypeNull() {
        try {
            // A null passed to the one-argument overload, the same overload later tests call with
            // a PMOperationType, must also give NULL_PARAM_ERROR_CODE.
            myPerformanceMonitoringSCTPCmdCreator.setCommandData(null);
            fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception ");            
        } catch (EMException e) {
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
    }
    
    /*****************************************************************************************************
    *   Method Name: testSetCommandDataSucessForOperationTypeCOUNTERFETCH.
     *   Description: Test case to verify operation type with COUNTER_FETCH.
     *********************************************************************************************************/
    public void testSetCommandDataSucessForOperationTypeCOUNTERFETCH() {
        try {
            // The one-argument overload stores the operation type in the private field
            // myOperationType, which is read back through reflection, since the test uses no
            // public getter for it.
            myPerformanceMonitoringSCTPCmdCreator.setCommandData(PMOperationType.COUNTER_FETCH);
            assertEquals(PMOperationType.COUNTER_FETCH ,
                           getFieldValue("myOperationType",
                                                          myPerformanceMonitoringSCTPCmdCreator,
                                                          PerformanceMonitoringSCTPCmdCreator.class));

        } catch (EMException e) {
            // A valid, non-null argument should not throw; if it does, this assertion passes only
            // when the code is the null-parameter code.
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
        
    /*****************************************************************************************************
    *   Method Name: testCreateFetchCommandsForNull.
     *   Description: Test case to verify the function createFetchCommands() with null value
     *********************************************************************************************************/
    public final void testCreateFetchCommandsForNull() 
    {
        try 
        {
            // No setCommandData call comes before this, yet the expected code is the
            // null-parameter code, so the null-list check must run before any check of interface
            // ID or operation type.
            myPerformanceMonitoringSCTPCmdCreator.createFetchCommands(null);
            fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception");
            } catch (EMException e) 
            {
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
             }       
        
    }

    /*****************************************************************************************************
   *   Method Name: testCreateFetchCommandsForInterfaceIdAsNull.
    *   Description: Test case to verify the function createFetchCommands() with null value to interfaceId
    *********************************************************************************************************/
    public void testCreateFetchCommandsForInterfaceIdAsNull() 
    {
        // An empty, non-null list, so the null-list check passes and the next check is the one
        // under test.
        ArrayList cmdList = new ArrayList();
        // Forces myInterfaceId to null through reflection, a state that the two-argument
        // setCommandData with a null argument would refuse; createFetchCommands must then report
        // INVALID_CONFIG_PARAMETERS rather than the null-parameter code.
        setField("myInterfaceId", null);
        try{
            myPerformanceMonitoringSCTPCmdCreator.createFetchCommands(cmdList);
            fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
        } catch(EMException e)
        {
            assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS ,e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e); 
        }   
    }
    
    /********************************************************************************************************
    *   Method Name: testCreateFetchCommandsForInterfaceIdIF1AndOperationTypeHRS24HISTORYFETCH.
     *   Description: Test case to verify the function createFetchCommands() .
     *********************************************************************************************************/
    public void testCreateFetchCommandsForInterfaceIdIF1AndOperationTypeHRS24HISTORYFETCH() 
    {
        ArrayList cmdList = new ArrayList();
        // The stats type is forced to the SCTP monitor before setCommandData, and the assertion
        // below expects it to still be in effect when createFetchCommands runs.
        setField("myPAoPSNPerformanceStatsType", PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
        try{
            myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1,
                                                                 PMOperationType.HRS24_HISTORY_FETCH);  
            // createFetchCommands returns a boolean; IF_1 with a 24-hour history fetch and the
            // SCTP stats type must give true.
            assertTrue("Q1Commands not Created", myPerformanceMonitoringSCTPCmdCreator.createFetchCommands(cmdList));
        } catch(EMException ex)
        {
            // Any EMException on this valid path fails the test with its message.
            fail("EMException :" +ex.getMessage());
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }   
    }

    /*****************************************************************************************************
    *   Method Name: testCreateFetchCommandsForcommandTypeNotSet.
     *   Description: Test case to verify the function createFetchCommands() with command type not set 
     *********************************************************************************************************/
    public void testCreateFetchCommandsForcommandTypeNotSet() 
    {
    ArrayList cmdList = new ArrayList();
    // The same setup as the previous IF_1 and 24-hour-history test, run again with the test's own
    // MIV flag set to false.
    setField("myPAoPSNPerformanceStatsType", PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
    myMIVLessthan3 = false;
        try{
            myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1,
                                                                 PMOperationType.HRS24_HISTORY_FETCH);  
            // True is expected here, exactly as in the previous test.
            assertTrue("Can not create Q1Commands", myPerformanceMonitoringSCTPCmdCreator.createFetchCommands(cmdList));
        } catch(EMException ex)
        {
            fail("EMException :" +ex.getMessage());
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }   

    }

    /*****************************************************************************************************
    *   Method Name: testCreateFetchCommandsInterfaceIdIF1AndOperationTypeIs15MINHISTORYFETCH.
    *   Description: Test case to verify the function createFetchCommands() with InterfaceID as IF_1 
    *   and operation type MIN15_HISTORY_FETCH
     *********************************************************************************************************/
    public void testCreateFetchCommandsInterfaceIdIF1AndOperationTypeIs15MINHISTORYFETCH(){

    ArrayList cmdList = new ArrayList();
    // A 15-minute history fetch with the SCTP stats type is the second history case that must
    // succeed.
    setField("myPAoPSNPerformanceStatsType", PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
    myMIVLessthan3 = false;
    try{
        myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1,
                                                             PMOperationType.MIN15_HISTORY_FETCH);  
        // The MIN15 case must return true, the same as the HRS24 case.
        assertTrue("Can not create Q1Commands", myPerformanceMonitoringSCTPCmdCreator.createFetchCommands(cmdList));
    } catch(EMException ex)
    {
        fail("EMException :" +ex.getMessage());
        EMLogger.logError(ex.getStackTrace().toString(), ex);
    }   
    
    }

    /*****************************************************************************************************
    *   Method Name: testCreateFetchCommandsSucessForOperationTypeAsCOUNTER_FETCH.
     *   Description: Test case to verify the function createFetchCommands when 
     *   operationType is COUNTER_FETCH
     *********************************************************************************************************/
    public void testCreateFetchCommandsSucessForOperationTypeAsCOUNTER_FETCH() {
    
    ArrayList cmdList = new ArrayList();
    // With the SCTP stats type, a counter fetch on IF_1 is the third fetch operation that must
    // produce commands.
    setField("myPAoPSNPerformanceStatsType", PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
    try{
        myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);
        // COUNTER_FETCH on IF_1 with the SCTP stats type must return true.
        assertTrue("Can not create Q1Commands", myPerformanceMonitoringSCTPCmdCreator.createFetchCommands(cmdList));
    } catch(EMException ex) 
    {
        fail("EMException :" +ex.getMessage());
        EMLogger.logError(ex.getStackTrace().toString(), ex);
    }   
    
    }

    /*****************************************************************************************************
    *   Method Name: testCreateFetchCommandsFailForOperationTypeAsCOUNTERRESET
    *   Description: Test case to verify the function createFetchCommands when 
    *   operation Type is COUNTER_RESET
    *********************************************************************************************************/
    public void testCreateFetchCommandsFailForOperationTypeAsCOUNTERRESET() 
    {
    ArrayList cmdList = new ArrayList(); 
    // Same stats type and interface as the successful fetch tests; only the operation type
    // differs.
    setField("myPAoPSNPerformanceStatsType", PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
    try 
    {
        // COUNTER_RESET is accepted by setCommandData, and testCreateSendCommandsSucess shows that
        // createSendCommands accepts it with these settings, but createFetchCommands must reject
        // it with INVALID_CONFIG_PARAMETERS.
        myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_RESET);
        myPerformanceMonitoringSCTPCmdCreator.createFetchCommands(cmdList);
        fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
        } catch (EMException e)
        {
        assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode()); 
        EMLogger.logError(e.getStackTrace().toString(), e); 
        }
    
    }
    /*****************************************************************************************************
    *   Method Name: testCreateFetchCommandsFailForOperationTypeAsCOUNTERFETCH.
    *   Description: Test case to verify the function createFetchCommands when operation Type is COUNTER_FETCH
    *   and performance monitoring type is not PA_SCTP_PERF_MONITOR.
    *********************************************************************************************************/
    public void testCreateFetchCommandsFailForOperationTypeAsCOUNTERFETCH() 
    {
    ArrayList cmdList = new ArrayList();
    // The user-plane stats type in place of SCTP; with COUNTER_FETCH the expected code is
    // INVALID_CONFIG_PARAMETERS.
    setField("myPAoPSNPerformanceStatsType", PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR);
    try 
    {
        myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1,
                                                             PMOperationType.COUNTER_FETCH);
        myPerformanceMonitoringSCTPCmdCreator.createFetchCommands(cmdList);
        fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
    } catch (EMException e) 
    { 
        // Compare the next test: the same user-plane type with HRS24_HISTORY_FETCH gives
        // INCORRECT_FIELD_VALUE instead, so the code reported for a wrong stats type depends on
        // the operation type.
        assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode());
        EMLogger.logError(e.getStackTrace().toString(), e);
    }   
    
    }

    /*****************************************************************************************************
    *   Method Name: testCreateFetchCommandsFailForOperationTypeAsHRS24_HISTORY_FETCH.
    *   Description: Test case to verify the function createFetchCommands when operation Type is HRS24_HISTORY_FETCH.
    *********************************************************************************************************/
    public void testCreateFetchCommandsFailForOperationTypeAsHRS24_HISTORY_FETCH() 
    {
    ArrayList cmdList = new ArrayList();
    // The user-plane stats type again, this time paired with a 24-hour history fetch.
    setField("myPAoPSNPerformanceStatsType", PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR);
    try
    { 
        myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.HRS24_HISTORY_FETCH);
        myPerformanceMonitoringSCTPCmdCreator.createFetchCommands(cmdList);
        fail("Should through EMErrorCodes.INCORRECT_FIELD_VALUE EM Exception");
    } catch (EMException e) 
    {
        // For the history fetch the wrong stats type must be reported as INCORRECT_FIELD_VALUE,
        // not INVALID_CONFIG_PARAMETERS.
        assertEquals(EMErrorCodes.INCORRECT_FIELD_VALUE, e.getCode());
        EMLogger.logError(e.getStackTrace().toString(), e);
    }   
    
    }
    
    /*****************************************************************************************************
    *   Method Name: testCreateSendCommandsFailForNull
    *   Description: Test case to verify the function createSendCommands when with null parameter.
    *********************************************************************************************************/
    public void testCreateSendCommandsFailForNull()
    {
        try{
            // Like createFetchCommands, createSendCommands must reject a null list with the
            // null-parameter code, even with no command data set.
            myPerformanceMonitoringSCTPCmdCreator.createSendCommands(null);
            fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception");
        } catch(EMException ex)
        {
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE , ex.getCode());
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }   
    
    }
    
    /*****************************************************************************************************
    *   Method Name: testSetCommandDataSucess.
     *   Description: Test case to verify the function 
     *   setCommandData() fields are initialized properly.
     *********************************************************************************************************/
    public void testSetCommandDataSucess() 
    {

        try {
            // The two-argument overload must store both values: IF_1 in myInterfaceId and
            // MIN15_HISTORY_FETCH in myOperationType.
            myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.MIN15_HISTORY_FETCH);
                
                // Each field is read through getFieldValue, which passes reflection failures to
                // the catch blocks below.
                assertEquals(InterfaceIDType.IF_1 , 
                             getFieldValue("myInterfaceId",
                                                          myPerformanceMonitoringSCTPCmdCreator,
                                                          PerformanceMonitoringSCTPCmdCreator.class));
                assertEquals(PMOperationType.MIN15_HISTORY_FETCH ,
                             getFieldValue("myOperationType",
                                                            myPerformanceMonitoringSCTPCmdCreator,
                                                            PerformanceMonitoringSCTPCmdCreator.class));
            
        } catch (EMException e) {
            fail("EMException : "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /*****************************************************************************************************
    *   Method Name: testSucessForGetMySCTPPerformanceStatsType.
     *   Description: Test case to verify the function getMySCTPPerformanceStatsType()
     *********************************************************************************************************/
    public void testSucessForGetMySCTPPerformanceStatsType()
    {
    // A plain round trip: the value given to the setter must come back unchanged from the getter.
    myPerformanceMonitoringSCTPCmdCreator.setMySCTPPerformanceStatsType(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
    assertEquals(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR,
                  myPerformanceMonitoringSCTPCmdCreator.getMySCTPPerformanceStatsType());
    }
    
    /*****************************************************************************************************
    *   Method Name: testCreateSendCommandsFail
     *   Description: Test case to verify the function createSendCommands()
     *********************************************************************************************************/
    public void testCreateSendCommandsFail() 
    {
        try {
            // The command data is valid this time, and the expected code is still the
            // null-parameter code, so the null-list check in createSendCommands does not depend on
            // the command data.
            myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.MIN15_HISTORY_FETCH);
            myPerformanceMonitoringSCTPCmdCreator.createSendCommands(null);
            fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception");
        
        } catch (EMException e) 
        { 
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        
    }
    /**********************************************************************************************************
    *   Method Name: testCreateSendCommandsFailForInvalidPMOperationType.
     *   Description: Test case to verify the operation type with MIN15_HISTORY_FETCH 
     **********************************************************************************************************/
     public void testCreateSendCommandsFailForInvalidPMOperationType() {
         ArrayList cmdList = new ArrayList();
         try {
             // Only the operation type is set, with no interface ID and no stats type forced; for
             // MIN15_HISTORY_FETCH, createSendCommands must give INVALID_CONFIG_PARAMETERS.
             myPerformanceMonitoringSCTPCmdCreator.setCommandData(PMOperationType.MIN15_HISTORY_FETCH);
             myPerformanceMonitoringSCTPCmdCreator.createSendCommands(cmdList);
             fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
         } catch (EMException e) { 
         assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode());
         EMLogger.logError(e.getStackTrace().toString(), e);
         }   
         
     }

     /******************************************************************************************************
     *  Method Name: testCreateSendCommandsFailForInvalidPerformanceMonitoringType.
      *   Description: Test case to verify the operation type with COUNTER_RESET and performance  monitoring 
      * type with PA_USER_PLANE_PERF_MONITOR.
      **********************************************************************************************************/
     public void testCreateSendCommandsFailForInvalidPerformanceMonitoringType() {
     // Q1Command comes from this package, so it needs no import; this list is typed, while the
     // other tests pass raw lists.
     ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
     try {
         myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1,
                                                              PMOperationType.COUNTER_RESET);
         // Here the stats type is forced after setCommandData rather than before it; with
         // COUNTER_RESET and the user-plane type, createSendCommands must report
         // INCORRECT_FIELD_VALUE.
         setField("myPAoPSNPerformanceStatsType", PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR);
         myPerformanceMonitoringSCTPCmdCreator.createSendCommands(cmdList);
         fail("Should through EMErrorCodes.INCORRECT_FIELD_VALUE EM Exception");
     } catch (EMException e) 
         { 
         assertEquals(EMErrorCodes.INCORRECT_FIELD_VALUE, e.getCode());
         EMLogger.logError(e.getStackTrace().toString(), e);
     }   
     
     }

     /******************************************************************************************************
     *   Method Name: testCreateSendCommandsSucess().
     *   Description: Test case to verify the method createSendCommands()
     **********************************************************************************************************/
     public void testCreateSendCommandsSucess() 
     {
     ArrayList cmdList = new ArrayList();
     // The success case for sending: SCTP stats type, IF_1 and COUNTER_RESET together must make
     // createSendCommands return true.
     setField("myPAoPSNPerformanceStatsType", PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
     try{
         myPerformanceMonitoringSCTPCmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_RESET);
         assertTrue("Can not create Counter Reset Commands",myPerformanceMonitoringSCTPCmdCreator.createSendCommands(cmdList));
     } catch(EMException ex) 
     {
         fail("EMException :" +ex.getMessage());
         EMLogger.logError(ex.getStackTrace().toString(), ex);
     }   
     
     }
     
     /*****************************************************************************************************
      *   Method Name: setField().
      *   Description: Test helper to set the appropriate fields of the class for testing
      **********************************************************************************************************/
    private void setField(String strFieldName,Object value)
    {
        // Always targets the fixture creator and its class. A missing field makes getField call
        // fail, which throws an assertion error that the catch blocks below do not catch, so the
        // test ends there.
        Field theField = null;
        Class fromClass = PerformanceMonitoringSCTPCmdCreator.class;
        Object inObject = myPerformanceMonitoringSCTPCmdCreator;
        boolean result = false;
        try {
            theField = getField(strFieldName, fromClass);
            // Field.set throws IllegalArgumentException when the value does not fit the field's
            // type, for example a String given for a PerformanceMonitoringType field, and that
            // case turns into a test failure with the field name.
            theField.set(inObject, value);
            // Set only when the write finishes without an exception.
            result = true;
        } catch (IllegalArgumentException e)
        {
            fail("Illegal argument setting private field: " + strFieldName );
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e)
        {
            // Raised only if access checks still apply, since getField has already called
            // setAccessible on the field.
            fail("Illegal access setting private field: " + strFieldName );
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        if ( !result )
        {
            fail(strFieldName+" Not found " );
        }
    }

    /******************************************************************************************************
     *   Method Name: getField.
     *   Description: Test helper to get an accessible declared field of the class for testing
     ******************************************************************************************************/
    
    private Field getField(String strFieldName,Class fromClass)
    {
        Field theField = null;
        try {
            // getDeclaredField finds only fields declared on the given class itself, not inherited
            // ones, so every name passed here must be a field declared in
            // PerformanceMonitoringSCTPCmdCreator.
            theField =  fromClass.getDeclaredField(strFieldName);
        } catch (SecurityException e) 
        {
            
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security exception accessing private field: " + strFieldName );
        } catch (NoSuchFieldException e)
        {

            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail throws, so a missing field ends the test here, before setAccessible is reached.
            fail("No such method accessing private field: " + strFieldName );
        }
        assertNotNull("Getting field " + strFieldName + " failed" );
        // Turns off Java access checks for this Field object, so later get and set calls work on
        // private fields.
        theField.setAccessible(true);
        return theField;

    }

    /******************************************************************************************************
     *   Method Name: getFieldValue.
     *   Description: Test helper to read the value of a field of the class for testing
     *********************************************************************************************************/
    private static Object getFieldValue(String strFieldName,
                                        Object objectName, Class cl) 
    throws NoSuchFieldException, IllegalAccessException {
        // Static and given the class explicitly, so it does not depend on the fixture. Unlike
        // setField, it does not fail the test but logs and rethrows the checked exceptions, and
        // each caller decides what to do with them.
        Field f = null;
        Object objField=null;
           try {
                f = cl.getDeclaredField(strFieldName);
          } catch (NoSuchFieldException e) 
          {
            EMLogger.logError(e.getStackTrace().toString(), e);

            // The same exception is rethrown after logging, so the caller sees the original
            // NoSuchFieldException.
            throw e;
          }
          // Without this, reading a private field would throw IllegalAccessException.
          f.setAccessible(true);
           try {
                // For an instance field, objectName must be an instance of cl; the value comes
                // back boxed or as the stored object.
                objField  =  f.get(objectName);
           } catch (IllegalAccessException e) 
           {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw e;
           }
            
        return objField;     
    }


    /******************************************************************************************************
     *   Method Name: setValueOfField.
     *   Description: Test helper to set the value of a field of the given object for testing
     *********************************************************************************************************/
    private static void setValueOfField(String field, Object value, Class ctrlClass,
                                        Object objToSetValTo) {

        // Looks up the field on the given class only, makes it accessible and writes the value
        // into the given object.
        Class cls = ctrlClass;
        Field fieldToSet;
        try {
            fieldToSet = cls.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(objToSetValTo, value);
        } catch (SecurityException e) 
        {
            // Each exception is logged and swallowed, so when the lookup or write fails the object
            // keeps its old value and the caller is not told.
            EMLogger.logError(e.getStackTrace().toString(), e);
          } catch (NoSuchFieldException e) 
          {
            EMLogger.logError(e.getStackTrace().toString(), e);
          } catch (IllegalArgumentException e)
         {
            EMLogger.logError(e.getStackTrace().toString(), e);
          } catch (IllegalAccessException e)
         {
            EMLogger.logError(e.getStackTrace().toString(), e);
          } catch(Exception e)
         { 
            // The final catch also covers unchecked cases that the earlier catches do not name,
            // such as a NullPointerException from Field.set when a null target object is given for
            // an instance field.
            EMLogger.logError(e.getStackTrace().toString(), e);
         }

    }

    
}
