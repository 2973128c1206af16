package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import junit.framework.Assert;

/**
 * 
 * <code><pre>
 * CLASS:
 * This class implements the JUnit Testcases for the methods provided by 
 * the EACInputResponseData class.
 * 
 * DESCRIPTION:
 * The following tests are done on the EACInputResponseData Class.
 *      1. getEACInputLineData():    when data found.
 *      2. getEACInputLineData():    when data not found.
 *      3. byteArrayToReportDataForESMxTrace(): when data byte array is passed.
 *      4. byteArrayToReportDataForESMxIndication(): when data byte array is passed.
 *      5. getEACInputDataForFRM(): when the FRM already present in the list.
 *      6. getEACInputDataForFRM(): when the FRM is not found.
 *
 * 
 *  </pre></code>
 * 
 */

public class EACInputResponseDataTest extends EMTest {

    private EACInputResponseData classUnderTest = null;
    
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        EACInputResponseData.IBuilder myBuilderStub = new EACInputResponseDataBuilderStub();
        Class[] argTypes = { EACInputResponseData.IBuilder.class };
        // The constructor taking an IBuilder is reached through reflection, and the stub builder
        // is passed in so that every data and module object the class creates is a plain instance
        // with nothing else attached.
        Constructor cons = ReflectionHelper.getConstructor(argTypes,
                EACInputResponseData.class);
        Object[] args = { myBuilderStub };
        classUnderTest = (EACInputResponseData) cons.newInstance(args);
    }

    @Override
    protected void tearDown() throws Exception {
       super.tearDown();
       // Each test gets a new instance from setUp, so no list contents carry over from one test to
       // the next.
       classUnderTest = null;
    }
    
    private Object getFieldValue(String fieldName, Class declaringClass){
        Object value = null;
        try {
            value = ReflectionHelper.getFieldValue(fieldName,
                    classUnderTest, declaringClass);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail throws, so this method returns a value only when the read succeeded; on failure
            // the null initial value never reaches the caller.
            this.fail("no such field");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("illegal access");
        }
        return value;
    }
    
    /**
     * Any exception thrown inside the invoked method arrives wrapped as InvocationTargetException
     * and fails the test with the method name, so a test using this helper cannot pass when the
     * target throws.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray){
        Class classType = classUnderTest.getClass();
        Object obj = null;
        Method m;
        try {
            // The lookup uses the exact parameter types, so primitive methods need int.class here;
            // Integer.class would not match a method declared with int parameters.
            m = ReflectionHelper.getMethod(methodName, classArray,
                    classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }
    
    /**
     * Dispatcher stub that always returns an ESMx system module.
     */
    private class BaseStationModelDispatcherStub extends
            BaseStationModelDispatcher {

        public BaseStationModelDispatcherStub(ControllerRepository.ControllerKey key) {
            super(key);
        }
        /**
         * Parsing takes its system module from this dispatcher, and the report tests assert that
         * the first entry holds an ESMx because of this override.
         */
        @Override
        public BTSObject getSystemModule(){
            return new ESMx();
        }
        

    }

    /**
     * Builder stub that creates plain data and module instances.
     */
    private class EACInputResponseDataBuilderStub implements EACInputResponseData.IBuilder {

        @Override
        public EACInputData getEACInputDataInstance() {
            return new EACInputData();
        }

        @Override
        public EAC getEACInstance() {
            return new EAC();
        }

        public ESMx getESMxInstance() {
            return new ESMx();
        }

        @Override
        public FRM getFRMInstance() {
            return new FRM();
        }

        /**
         * The tests here never need a controller or an RRH, so these return null.
         */
        @Override
        public ControllerInterface getController(ControllerId cntrlId)
                throws EMException {
            return null;
        }

        @Override
        public RRH getRRHInstance() {
            return null;
        }
    }
    
    /**
     * Testcase- 1: getEACInputLineData() when the BTSObject data used 
     * to search the corresponding data is found in the list.
     * 
     * Preconditions :
     *      <br1> 
     *           Some dummy BTSObject data has been set
     *      <br2> Reflection has been used to set the variables required.
     * 
     * Expected Result : 
     * The data object should be found in the list. So the test will
     *  fail if any exception is caught.
     */
    public void testGetEACInputLineDataWhenDataObjFound(){
        //For FRM
        BTSObject frm = new FRM();
        frm.setName("myFRM");
        
        EACInputData frmDataObj = new EACInputData();
        frmDataObj.setModule(frm);
        
        //For System Module
        BTSObject systemModule = new ESMx();
        systemModule.setName("mySystemModule");
        
        EACInputData systemModuleDataObj = new EACInputData();
        systemModuleDataObj.setModule(systemModule);
        
        ArrayList<EACInputData> myDataList = new ArrayList<EACInputData>();
        myDataList.add(frmDataObj);
        myDataList.add(systemModuleDataObj);
        
        // The private list is replaced directly so that the lookup runs over known entries, with
        // the FRM entry placed before the one that should match.
        ReflectionHelper.setValueOfField("myEACInputDataList", myDataList,
                EACInputResponseData.class, classUnderTest);
        
        
        EACInputData returnedObj;
        try {
            // The very same module instance that sits in the list is passed in, and the expected
            // match is the second entry, not the first.
            returnedObj = classUnderTest.getEACInputLineData(systemModule);
            assertEquals("mySystemModule", returnedObj.getModule().getName());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("Got exception: "+ e.getMessage());
        }
    }
    
    /**
     * Testcase- 2: getEACInputLineData() when the BTSObject data used 
     * to search the corresponding data is not found in the list.
     * 
     * Preconditions :
     *      <br1> 
     *           Some dummy BTSObject data has been set
     *      <br2> Reflection has been used to set the variables required.
     * 
     * Expected Result : The returned objects should be null.
     *  
     *         
     */
    public void testGetEACInputLineDataWhenDataNotObjFound(){
        //For FRM
        BTSObject frm = new FRM();
        frm.setName("myFRM");
        
        EACInputData frmDataObj = new EACInputData();
        frmDataObj.setModule(frm);
        
        //For System Module
        BTSObject systemModule = new ESMx();
        systemModule.setName("mySystemModule");
        
        EACInputData systemModuleDataObj = new EACInputData();
        systemModuleDataObj.setModule(systemModule);
        
        ArrayList<EACInputData> myDataList = new ArrayList<EACInputData>();
        myDataList.add(frmDataObj);
        myDataList.add(systemModuleDataObj);
        
        ReflectionHelper.setValueOfField("myEACInputDataList", myDataList,
                EACInputResponseData.class, classUnderTest);
        
        // This FRM has a different name and was never added to the list, so the lookup has nothing
        // to match.
        BTSObject newFRM = new FRM();
        newFRM.setName("newFRM");
        
        EACInputData returnedObj;
        try {
            returnedObj = classUnderTest.getEACInputLineData(newFRM);
            // Only an EMException is caught here, and it is logged without failing the test.
            Assert.assertNull(returnedObj);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Testcase- 3 : byteArrayToReportDataForESMxTrace() when data byte array
     * is passed.
     * 
     * Precondition : 
     * <br1> A byte array message corresponding to the ESMxTrace
     * message is passed
     * 
     * Expected result : 
     * The byte array should be converted to corresponding Data objects.
     * All the objects are tested with the known values.
     */
    public void testByteArrayToReportDataForESMxTrace(){
        
        //stub for setting base station model dispatcher
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",
                new BaseStationModelDispatcherStub(null),
                EACInputResponseData.class, classUnderTest);
        
        // 72 bytes, all 1, which is 3 arrays of 24 lines each. Any line filled from the message
        // therefore reads 1, and any line left alone shows the invalid marker.
        byte[] myData = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1 };
        
        classUnderTest.byteArrayToReportDataForESMxTrace(myData);
        
        //Get the field of the class
        ArrayList<EACInputData> myDataList = (ArrayList<EACInputData>)getFieldValue("myEACInputDataList",
                EACInputResponseData.class);
        
        // The order is relied on: index 0 holds the system module and index 1 holds the EAC.
        EACInputData systemModuleData = myDataList.get(0);
        
        //System module object
        assertTrue(systemModuleData.getModule() instanceof ESMx);
        
        byte[] sysModuleLineStates = systemModuleData.getInputLineStates();
        byte[] sysModuleLinePolarities = systemModuleData.getInputLinePolarities();
        byte[] sysModuleLineAlarms = systemModuleData.getInputLineAlarms();
        
        //first 12 lines should be same as provided
        for (int i = 0; i < 12; i++) {
            // Each module keeps 24 line slots. The system module takes lines 0 to 11 from the
            // message.
            assertEquals(1, sysModuleLineStates[i]);
            assertEquals(1, sysModuleLinePolarities[i]);
            assertEquals(1, sysModuleLineAlarms[i]);
        }
        
        // next 12 lines should be marked invalid
        for (int i = 12; i < 24; i++) {
            // Lines not fed by the message carry state 3, with polarity and alarm both set to -1.
            assertEquals((byte) 3, sysModuleLineStates[i]);
            assertEquals(-1, sysModuleLinePolarities[i]);
            assertEquals(-1, sysModuleLineAlarms[i]);
        }
        
        // The EAC takes lines 12 to 23 from the message, which is the reverse of the system
        // module's half.
        EACInputData eacModuleData = myDataList.get(1);
        
        //EAC object
        assertTrue(eacModuleData.getModule() instanceof EAC);
        
        byte[] eacModuleLineStates = eacModuleData.getInputLineStates();
        byte[] eacModuleLinePolarities = eacModuleData.getInputLinePolarities();
        byte[] eacModuleLineAlarms = eacModuleData.getInputLineAlarms();
        
        //first 12 lines should be marked invalid
        for (int i = 0; i < 12; i++) {
            // The EAC's lower 12 lines carry the same invalid markers that the system module has
            // in its upper half.
            assertEquals((byte) 3, eacModuleLineStates[i]);
            assertEquals(-1, eacModuleLinePolarities[i]);
            assertEquals(-1, eacModuleLineAlarms[i]);
        }
        
        // next 12 lines should be same as provided
        for (int i = 12; i < 24; i++) {
            assertEquals(1, eacModuleLineStates[i]);
            assertEquals(1, eacModuleLinePolarities[i]);
            assertEquals(1, eacModuleLineAlarms[i]);
        }
        
        
        
    }
    
    /**
     * Testcase- 4 : byteArrayToReportDataForESMxIndication() when data byte 
     * array is passed.
     * 
     * Precondition : 
     * <br1> A byte array message corresponding to the ESMxIndication
     * message is passed
     * 
     * Expected result : 
     * The byte array should be converted to corresponding Data objects.
     * All the objects are tested with the known values.
     */
    public void testByteArrayToReportDataForESMxIndication(){
        
      //stub for setting base station model dispatcher
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",
                new BaseStationModelDispatcherStub(null),
                EACInputResponseData.class, classUnderTest);
        
        // This is the same 72 bytes as the trace test, but for an indication only the line states
        // are checked.
        byte[] myData = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1 };
        
        // The indication parse splits lines the same way as the trace parse: 0 to 11 for the
        // system module and 12 to 23 for the EAC, with state 3 marking a line not filled.
        classUnderTest.byteArrayToReportDataForESMxIndication(myData);
        
        //Get the field of the class
        ArrayList<EACInputData> myDataList = (ArrayList<EACInputData>)getFieldValue("myEACInputDataList",
                EACInputResponseData.class);
        
        EACInputData systemModuleData = myDataList.get(0);
        
        //System module object
        assertTrue(systemModuleData.getModule() instanceof ESMx);
        
        byte[] sysModuleLineStates = systemModuleData.getInputLineStates();
       
        //first 12 lines should be same as provided
        for (int i = 0; i < 12; i++) {
            assertEquals(1, sysModuleLineStates[i]);
        }
        
        // next 12 lines should be marked invalid
        for (int i = 12; i < 24; i++) {
            assertEquals((byte) 3, sysModuleLineStates[i]);
        }
        
        EACInputData eacModuleData = myDataList.get(1);
        
        //EAC object
        assertTrue(eacModuleData.getModule() instanceof EAC);
        
        byte[] eacModuleLineStates = eacModuleData.getInputLineStates();
        
        //first 12 lines should be marked invalid
        for (int i = 0; i < 12; i++) {
            assertEquals((byte) 3, eacModuleLineStates[i]);
        }
        
        // next 12 lines should be same as provided
        for (int i = 12; i < 24; i++) {
            assertEquals(1, eacModuleLineStates[i]);
        }
    }
    
    /**
     * Testcase- 5: getEACInputDataForFRM() when the FRM objects details
     * are passed and the objects already found in the list.
     * 
     * Preconditions :
     *      <br1>EACInput data for a particular FRM is created.
     *      <br2>The list has another dummy data.
     * 
     * Expected Result : 
     * The data object corresponding to the same FRM should be returned.
     */
    public void testGetEACInputDataForFRMWhenFRMFoundInList(){
        
        // Port 1 and chain position 2 are the key for the lookup. The asserts at the end compare
        // against these same numbers.
        int rpPortNo = 1;
        int chainPos = 2;
        
        //Create a real FRM object corresponding to the already available values.
        FRM myFRM = new FRM();
        myFRM.setRPPortNo(rpPortNo);
        myFRM.setPositionInChain(chainPos);
        myFRM.setName("myFRM");
        myFRM.setUnitType(UnitTypeTSC.FRM);
        
        //Put the object in EACInputData list
        EACInputData myData = new EACInputData();
        myData.setModule(myFRM);
        ArrayList<EACInputData> myList = new ArrayList<EACInputData>();
        myList.add(myData);
        
        //Add one dummy data also in the list.
        FRM dummyFRM = new FRM();
        // The dummy uses port 0 and position 0, so it must never be the entry returned for port 1
        // and position 2.
        dummyFRM.setRPPortNo(0);
        dummyFRM.setPositionInChain(0);
        dummyFRM.setName("dummyFRM");
        dummyFRM.setUnitType(UnitTypeTSC.FRM);
        
        EACInputData dummyData = new EACInputData();
        dummyData.setModule(dummyFRM);
        myList.add(dummyData);
        
        ReflectionHelper.setValueOfField("myEACInputDataList", myList,
                EACInputResponseData.class, classUnderTest);
        
        UnitTypeTSC argUnitType = UnitTypeTSC.FRM;
        Class[] argTypes = { int.class, int.class, UnitTypeTSC.class};
        // The ints are autoboxed into the Object array and unboxed again by the reflective call.
        Object[] argValues = { rpPortNo, chainPos, argUnitType };
        
        // The method is called through reflection rather than directly.
        EACInputData returnedObj = (EACInputData)invokeMethod(
                "getEACInputDataForFRM", argTypes, argValues);
        
        //FRM data in the real object
        assertEquals("myFRM", returnedObj.getModule().getName());
        assertEquals(1, ((FRM)returnedObj.getModule()).getRPPortNo());
        assertEquals(2, ((FRM)returnedObj.getModule()).getPositionInChain());
    }
    
    /**
     * Testcase- 6: getEACInputDataForFRM() when the FRM objects details
     * are passed and the objects is not found in the list.
     * 
     * Preconditions :
     *      <br1>EACInput data for some other FRM is created.
     *      <br2>The list has another dummy data. 
     * 
     * Expected Result : 
     * The data object corresponding to the given FRM should be created and
     * returned.
     */
    public void testGetEACInputDataForFRMWhenFRMNotFoundInList(){
        
        //Put the object in EACInputData list
        ArrayList<EACInputData> myList = new ArrayList<EACInputData>();
        
        //Add one dummy data also in the list.
        FRM dummyFRM = new FRM();
        dummyFRM.setRPPortNo(0);
        dummyFRM.setPositionInChain(0);
        dummyFRM.setName("dummyFRM");
        dummyFRM.setUnitType(UnitTypeTSC.FRM);
        
        EACInputData dummyData = new EACInputData();
        dummyData.setModule(dummyFRM);
        myList.add(dummyData);
        
        ReflectionHelper.setValueOfField("myEACInputDataList", myList,
                EACInputResponseData.class, classUnderTest);
        
        UnitTypeTSC argUnitType = UnitTypeTSC.FRM;
        Class[] argTypes = { int.class, int.class, UnitTypeTSC.class};
        // No entry in the list has port 1 and position 2, so the method has to create a new entry
        // instead of finding one.
        Object[] argValues = { 1, 2, argUnitType };
        
        EACInputData returnedObj = (EACInputData)invokeMethod(
                "getEACInputDataForFRM", argTypes, argValues);
        
        //should be of FRM Type
        assertTrue(returnedObj.getModule() instanceof FRM);
        // A null name shows that the created entry is a fresh FRM from the builder, with only port
        // and position set from the arguments.
        assertEquals(null, returnedObj.getModule().getName());
        assertEquals(1, ((FRM)returnedObj.getModule()).getRPPortNo());
        assertEquals(2, ((FRM)returnedObj.getModule()).getPositionInChain());
    }
}
