/*
 * Unit tests for EACInputModel that build the model through a reflected constructor with a builder
 * stub, then call its public and private methods and check the outcome through private fields read
 * by reflection and through log messages captured by VectorAppender. Inner stub classes stand in
 * for the controllers, dispatcher, SCF data and response objects the model works with, and four
 * boolean flags on the test instance decide what those stubs return or whether they throw. setUp
 * creates a fresh model and clears the flags, so each test sets its flags first and then calls the
 * model. Several tests also load the ObjectModel singleton and the controller repository table,
 * which are static state shared outside the model.
 */
package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.application.appmodel.MEObjectCreator;
import com.nokia.ebts.eem.application.appmodel.ObjectCreator;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelControlBuilder;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.RegisterForSCFUpdateNotification;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.logging.log4j.Level;

/**
 * The inner stubs are non-static inner classes, so each one reads the flags of the enclosing test
 * instance at the moment its method runs, not at the moment the stub was built; setting a flag
 * after creating a stub still changes its behaviour.
 */
public class EACInputModelTest extends EMTest {
    /**
     * Rebuilt in setUp with EACInputModelBuilderStub and set to null in tearDown, so no model
     * state carries from one test into the next.
     */
    private EACInputModel classUnderTest=null;
    private ObjectModel myObjectModelReference = null;
    /**
     * When true, the builder's getController, both ListenerStub callbacks and
     * EACInputResponseDataStub.getEACInputLineData throw a "dummy exception", which is how the
     * tests reach the model's error-logging branches.
     */
    private boolean setThrowExceptionFlag=false;
    /**
     * When true, BTSModelInterfaceStub.getBTSObjects returns an empty vector and
     * getUnitConfigurationData returns null for every unit type.
     */
    private boolean setModuleListNull=false;
    /**
     * When true and the null flag is false, getUnitConfigurationData returns a one-element list
     * for each unit type instead of an empty list.
     */
    private boolean setModuleListValid=false;
    /**
     * Switches EACInputDataStub's three arrays from {1} to {2}, so the stored data differs from
     * the {1} arrays the response stub supplies and the model sees a change.
     */
    private boolean setModelUpdateTrue=false;
    /**
     * Holds the ObjectModel singleton fetched after createInstance, so the tests can write its
     * private fields and hand the same reference to the model.
     */
    private ObjectModel myObjectModel=null;
    private ObjectCreator myObjectCreator=null;
    protected void setUp() throws Exception {
        super.setUp();
        //crete the dummy builder here
        EACInputModel.IBuilder myBuilderStub =  
            new EACInputModelBuilderStub();
        Class[] argTypes = {EACInputModel.IBuilder.class}; 
        // The constructor is looked up by its single IBuilder parameter type and invoked
        // reflectively with the stub as the only argument.
        Constructor cons = 
        ReflectionHelper.getConstructor(argTypes, EACInputModel.class);
        Object[] args = {myBuilderStub};
        classUnderTest = 
            (EACInputModel) cons.newInstance(args);
        // The flags are cleared for every test, since the stubs read them on each call and a
        // leftover true value would make them throw or return different lists.
        setThrowExceptionFlag=false;
        setModuleListNull=false;
        setModuleListValid=false;
        setModelUpdateTrue=false;
    }
    
    /**
     * Sets a field declared directly on the model's runtime class; getDeclaredField does not
     * search superclasses, so an inherited field name ends in the NoSuchFieldException branch.
     * Every failure is logged and turned into a test failure instead of propagating.
     */
    private void setValueOfField(String field,Object value){
        Class ctrlClass = classUnderTest.getClass();
        try{
          Field fieldToSet = ctrlClass.getDeclaredField(field);
          // setAccessible lifts the access check, so set() can write a private field without
          // raising IllegalAccessException.
          fieldToSet.setAccessible(true);
          fieldToSet.set(classUnderTest,value);
        }catch(SecurityException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Security Exception thrown " +e.getMessage());
        }catch(NoSuchFieldException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Such field does not exist " +e.getMessage());
        }catch(IllegalArgumentException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Argument is Illegal " +e.getMessage());
        }catch(IllegalAccessException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal Access Exception " +e.getMessage());
        }catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unknown Exception occured " +e.getMessage());
        }
    }

    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }
    
    /**
     * Writes a new table holding only the given id into the repository's private "theControllers"
     * field, so any controller registered there earlier is no longer in that table and a lookup
     * for this id finds ctrlInt.
     */
    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt) {
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        CreateControllerInterface controllerInterface = 
               ControllerRepository.getCreateControllerInstance();
        Field field = null;
        try {
            // The field is looked up on the runtime class of the repository instance, so the name
            // must match a field declared on that class itself.
            field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            table.put(id, ctrlInt);
            field.set(controllerInterface,table);
        } 
        catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(),nsfe);
            fail("NoSuchFieldException");
        } 
        catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(),iae);
            fail("IllegalAccessException");
        }
    }
    
    /**
     * Method to handle getting field value
     */
    private Object getFieldValue(String fieldName, Class fieldOwner )  {  
		// Reads the named field of classUnderTest as declared on fieldOwner; reflection errors
		// fail the test, so a null return can only mean the field itself holds null.
		Object value = null;
		try {
			value = (Object)ReflectionHelper.getFieldValue(fieldName, 
			        classUnderTest, fieldOwner);
		} catch (NoSuchFieldException e) {
		    EMLogger.logError(e.getStackTrace().toString(),e);
			fail("no such field");
		} catch (IllegalAccessException e) {
		    EMLogger.logError(e.getStackTrace().toString(),e);
			fail("illegal access");
		}
		return value;   	
    }
    
    /**
     * Method to invoke the method with specified class arguments and values
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
           // A null classArray selects a no-argument method such as init. Anything the target
           // throws arrives wrapped in InvocationTargetException and fails the test here, so tests
           // that expect the method to throw call ReflectionHelper directly instead.
           Method m = ReflectionHelper.getMethod(methodName,classArray,classType);
           obj = ReflectionHelper.invokeMethod(m,objectArray,classUnderTest);
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not invoked properly : " + methodName);
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }
    
    /**
     * An EACInputResponseData is the accepted type and an INFO log is expected. INFO messages are
     * matched as "class.method", a tab, then the text, while ERROR messages are matched with a
     * single space, so the expected string must follow the format of its level.
     */
    public void testProcessEACInputTestResponseForValidResponse() {
        classUnderTest.processEACInputTestResponse(new EACInputResponseData());
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.processEACInputTestResponse"
                + "\t"+"Updating model for EAC Input Test Indication",Level.INFO.toString()));         
    }
    
    public void testProcessEACInputTestResponseForInValidResponse() {
        // A plain TestsResponseData is not an EACInputResponseData, and the model is expected to
        // reject it with an ERROR log rather than an exception.
        classUnderTest.processEACInputTestResponse(new TestsResponseData());
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.processEACInputTestResponse Invalid Response data recieved",Level.ERROR.toString()));         
    }

    /**
     * Same check as for the test response, but through processEACTraceResponse and its own INFO
     * text.
     */
    public void testProcessEACTraceResponseForValidResponse() {
        classUnderTest.processEACTraceResponse(new EACInputResponseData());
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.processEACTraceResponse"
                + "\t"+"Updating model for EAC Input Trace response",Level.INFO.toString()));         
    }
    
    public void testProcessEACTraceResponseForInValidResponse() {
        // The trace path is expected to reject a non-EAC response with its own ERROR text.
        classUnderTest.processEACTraceResponse(new TestsResponseData());
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.processEACTraceResponse Invalid Response data recieved",Level.ERROR.toString()));         
    }

    /**
     * ListenerStub registers itself with the model in its constructor, so it is already a listener
     * when processInvalidResponse runs. With the flag set its callback throws NullPointerException
     * "dummy exception", and the model is expected to catch it and log the exception's message.
     */
    public void testProcessInvalidResponseWhenListenerThrowsException() {
        setThrowExceptionFlag=true;
        ListenerStub myListener = new ListenerStub();
        classUnderTest.processInvalidResponse((short)1);
        // The listener is removed after the call; the assertion depends only on the captured log.
        classUnderTest.deregister(myListener);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.processInvalidResponse Null Pointer exception thrown by listener: dummy exception",Level.ERROR.toString())); 
    }
    /**
     * With the flag cleared the same call must not produce the listener error log.
     */
    public void testProcessInvalidResponseWhenListenerDoesNotThrowException() {
        setThrowExceptionFlag=false;
        ListenerStub myListener = new ListenerStub();
        classUnderTest.processInvalidResponse((short)1);
        classUnderTest.deregister(myListener);
        assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.processInvalidResponse Null Pointer exception thrown by listener: dummy exception",Level.ERROR.toString())); 
    }
    
    public void testNotifyAppModelNotificationForNullNotificationObject() {
        // A null notification is expected to be logged as an ERROR, not thrown.
        classUnderTest.notify(null);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.notify Notification parameter recieved as null",Level.ERROR.toString())); 
    }
    
    /**
     * A notification whose BTS object is null is expected to stop with the INFO message "Unit type
     * is null".
     */
    public void testNotifyAppModelNotificationWhenNotifObjectContainNullUnit(){
        AppModelNotification myNotifyObj = new AppModelNotification();
        myNotifyObj.setBTSObject(null);
        classUnderTest.notify(myNotifyObj);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.notify"
                + "\t"+"Unit type is null",Level.INFO.toString()));  
    }
    
    /**
     * An EAC unit is expected to start the model update. The dispatcher field is set to
     * BTSModelInterfaceStub first, so whatever module data the update reads comes from the stub's
     * fixed lists.
     */
    public void testNotifyAppModelNotificationWhenNotifObjectContainEACUnit(){
        EAC myUnit = new EAC();
        myUnit.setUnitType(UnitTypeTSC.EAC);
        AppModelNotification myNotifyObj = new AppModelNotification();
        myNotifyObj.setBTSObject(myUnit);
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        classUnderTest.notify(myNotifyObj);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.notify"
                + "\t"+"Updating EAC Input model for BTS object notification",Level.INFO.toString())); 
        
    }
    
    /**
     * An FRM unit takes the same update path as an EAC unit.
     */
    public void testNotifyAppModelNotificationWhenNotifObjectContainFRMUnit(){
        FRM myUnit = new FRM();
        myUnit.setUnitType(UnitTypeTSC.FRM);
        AppModelNotification myNotifyObj = new AppModelNotification();
        myNotifyObj.setBTSObject(myUnit);
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        classUnderTest.notify(myNotifyObj);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.notify"
                + "\t"+"Updating EAC Input model for BTS object notification",Level.INFO.toString())); 
    }
    
    /**
     * An ESMx unit with type ESMA is expected to be logged as the wrong notification type, so not
     * every unit type starts an update.
     */
    public void testNotifyAppModelNotificationWhenNotifObjectContainInvalidUnit(){
        ESMx myUnit = new ESMx();
        myUnit.setUnitType(UnitTypeTSC.ESMA);
        AppModelNotification myNotifyObj = new AppModelNotification();
        myNotifyObj.setBTSObject(myUnit);
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        classUnderTest.notify(myNotifyObj);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.notify"
                + "\t"+"Notification type is not correct.",Level.INFO.toString())); 
    }
    
    /**
     * The lookup is given the same FRM instance the stored entry holds, and the entry for that
     * module is expected back.
     */
    public void testGetEACInputDataWhenDataFoundForModule(){
        FRM myUnit = new FRM();
        myUnit.setUnitType(UnitTypeTSC.FRM);
        myUnit.setName("myUnit");
        EACInputData dataObj = new EACInputData();
        dataObj.setModule(myUnit);
        ArrayList<EACInputData> myList = new ArrayList<EACInputData>();
        myList.add(dataObj);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        try{
            EACInputData returnedObj = classUnderTest.getEACInputData(myUnit);
            assertEquals("myUnit",returnedObj.getModule().getName());
        }catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Caught exception: " + e.getMessage());
        }
    }
    
    /**
     * A different FRM named "new FRM" has no stored entry, so an EMException is expected whose
     * message ends with the module's name: "No EACInputData object found for the module new FRM".
     */
    public void testGetEACInputDataWhenDataNotFoundForModule(){
        FRM myUnit = new FRM();
        myUnit.setUnitType(UnitTypeTSC.FRM);
        myUnit.setName("myUnit");
        EACInputData dataObj = new EACInputData();
        dataObj.setModule(myUnit);
        ArrayList<EACInputData> myList = new ArrayList<EACInputData>();
        myList.add(dataObj);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        FRM newFRM = new FRM();
        newFRM.setName("new FRM");
        try{
            classUnderTest.getEACInputData(newFRM);
            // Reached only when no exception is thrown; the EMException branch is where the test
            // passes.
            fail("Expected EMException");
         }catch(EMException e){
             EMLogger.logError(e.getStackTrace().toString(),e);
             assertEquals("No EACInputData object found for the module new FRM",e.getMessage());
         }
    }
    
    /**
     * With no stub throwing, notifySCFUpdate is expected to log its success INFO message.
     */
    public void testNotifySCFUpdateWhenNoExceptionIsCaught(){
        setThrowExceptionFlag=false;
        classUnderTest.notifySCFUpdate();
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.notifySCFUpdate"
                + "\t"+"Successfully updated EACInputModel for SCF Data",Level.INFO.toString())); 
    }
    
    /**
     * With the flag set, the stubs that check it throw, and the model is expected to log that it
     * could not get the SCFDataModel instead of propagating the error.
     */
    public void testNotifySCFUpdateWhenExceptionIsCaught(){
        setThrowExceptionFlag=true;
        classUnderTest.notifySCFUpdate();
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.notifySCFUpdate Unable to get SCFDataModel from BaseStationUIController",Level.ERROR.toString())); 
    }
    
    public void testInitNoExceptionCaught(){
        // With the flag cleared the builder serves a stub for each controller id it knows, and
        // three INFO messages are expected: one for each controller reference obtained and one for
        // the SCF registration.
        invokeMethod("init", null, null);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.init"
                + "\t"+"Sucessfully got the reference of BaseStationModelController",Level.INFO.toString())); 
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.init"
                + "\t"+"Sucessfully got the reference of BaseStationModelDispatcher",Level.INFO.toString())); 
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.init"
                + "\t"+"Registered with Base Staton UI Controller for SCF notification",Level.INFO.toString())); 
    }
    
    public void testInitWhenExceptionIsCaught(){
        setThrowExceptionFlag=true;
        // The builder throws EMException on the first request, and the model is expected to log a
        // single ERROR and return normally.
        invokeMethod("init", null, null);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.init Unable to get controllers from repository.",Level.ERROR.toString())); 
    }
    
    public void testPopulateEACInputDataListWhenModuleListGotIsNull(){
        // With getUnitConfigurationData returning null for every type, the list is expected to
        // hold only one entry, the ESMx from getSystemModule, so a null module list is handled
        // like an empty one.
        setModuleListNull=true;
        // A fresh empty list is put in place first, so the size assertion counts only entries
        // added by this call.
        ReflectionHelper.setValueOfField("myEACInputDataList",new ArrayList<EACInputData>(),EACInputModel.class,classUnderTest);
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        invokeMethod("populateEACInputDataList", null, null);
        ArrayList<EACInputData> myList=(ArrayList<EACInputData>) getFieldValue("myEACInputDataList", EACInputModel.class);
        assertEquals(1,myList.size());
        assertTrue(myList.get(0).getModule() instanceof ESMx);
    }
    
    public void testPopulateEACInputDataListWhenModuleListIsEmpty(){
        // With no flag set each unit-type query returns an empty list, so again only the system
        // module's ESMx entry is expected.
        ReflectionHelper.setValueOfField("myEACInputDataList",new ArrayList<EACInputData>(),EACInputModel.class,classUnderTest);
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        invokeMethod("populateEACInputDataList", null, null);
        ArrayList<EACInputData> myList=(ArrayList<EACInputData>) getFieldValue("myEACInputDataList", EACInputModel.class);
        assertEquals(1,myList.size());
        assertTrue(myList.get(0).getModule() instanceof ESMx);
    }
    
    public void testPopulateEACInputDataListWhenModuleListIsNonEmpty(){
        // With the valid flag the stub returns one EAC for EAC queries, one FRM for FRM queries
        // and one RRH for any other type, and the list is expected to be ESMx, EAC, FRM, RRH, four
        // entries in that order.
        setModuleListValid=true;
        ReflectionHelper.setValueOfField("myEACInputDataList",new ArrayList<EACInputData>(),EACInputModel.class,classUnderTest);
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        invokeMethod("populateEACInputDataList", null, null);
        ArrayList<EACInputData> myList=(ArrayList<EACInputData>) getFieldValue("myEACInputDataList", EACInputModel.class);
        assertEquals(4,myList.size());
        assertTrue(myList.get(0).getModule() instanceof ESMx);
        assertTrue(myList.get(1).getModule() instanceof EAC);
        assertTrue(myList.get(2).getModule() instanceof FRM);
        assertTrue(myList.get(3).getModule() instanceof RRH);
    }
    
    public void testNotifyModelUpdateWhenListenerThrowsException() {
        // notifyModelUpdate is called reflectively with a throwing listener registered, and the
        // model is expected to log the listener's NullPointerException message.
        setThrowExceptionFlag=true;
        ListenerStub myListener = new ListenerStub();
        invokeMethod("notifyModelUpdate", null, null);
        classUnderTest.deregister(myListener);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.notifyModelUpdate Null Pointer exception thrown by listener: dummy exception",Level.ERROR.toString())); 
    }
    public void testNotifyModelUpdateWhenListenerThrowsNoException() {
        // With a listener that does not throw, no listener error log is expected.
        setThrowExceptionFlag=false;
        ListenerStub myListener = new ListenerStub();
        invokeMethod("notifyModelUpdate", null, null);
        classUnderTest.deregister(myListener);
        assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.notifyModelUpdate Null Pointer exception thrown by listener: dummy exception",Level.ERROR.toString())); 
    }
    
    public void testUpdateEACInputModelForTestIndicationWhenExceptionIsThrown(){
        // With the flag set the response stub's getEACInputLineData throws EMException "dummy
        // exception" for the stored ESMx module, and the model is expected to log "Got Exception:
        // dummy exception".
        setThrowExceptionFlag=true;
        ESMx myModule = new ESMx();
        EACInputData myData = new EACInputData();
        myData.setModule(myModule);
        ArrayList<EACInputData>myList=new ArrayList<EACInputData>();
        myList.add(myData);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        Class[] argTypes = {EACInputResponseData.class};
        Object[] argValues = {new EACInputResponseDataStub()};
        invokeMethod("updateEACInputModelForTestIndication", argTypes, argValues);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputModelForTestIndication Got Exception: dummy exception",Level.ERROR.toString()));  
    }
    
    /**
     * The stored EACInputDataStub returns {1} for states, alarms and polarities, and the response
     * stub supplies EACInputDataStubFromResp with {1} for each, so nothing differs and listeners
     * are expected not to be notified.
     */
    public void testUpdateEACInputModelForTestIndicationForNoUpdatedState(){
        ESMx myModule = new ESMx();
        EACInputData myData = new EACInputDataStub();
        myData.setModule(myModule);
        ArrayList<EACInputData>myList=new ArrayList<EACInputData>();
        myList.add(myData);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        Class[] argTypes = {EACInputResponseData.class};
        Object[] argValues = {new EACInputResponseDataStub()};
        invokeMethod("updateEACInputModelForTestIndication", argTypes, argValues);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputModelForTestIndication"
                + "\t"+"No Update in model so listeners are not notified",Level.INFO.toString()));  
    }
    
    public void testUpdateEACInputModelForTestIndicationForUpdatedState(){
        // The flag makes the stored arrays {2} against the response's {1}, so the model is
        // expected to see a change and notify its listeners.
        setModelUpdateTrue=true;
        ESMx myModule = new ESMx();
        EACInputData myData = new EACInputDataStub();
        myData.setModule(myModule);
        ArrayList<EACInputData>myList=new ArrayList<EACInputData>();
        myList.add(myData);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        Class[] argTypes = {EACInputResponseData.class};
        EACInputResponseData myEACInputResponseData = new EACInputResponseDataStub();
        Object[] argValues = {myEACInputResponseData};
        invokeMethod("updateEACInputModelForTestIndication", argTypes, argValues);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputModelForTestIndication"
                + "\t"+"Notifying Listeners for EACInputModel update",Level.INFO.toString()));  
    }
    
    public void testUpdateEACInputModelForTraceRespWhenExceptionIsThrown(){
        // Same throwing response stub as the test-indication case, now through
        // updateEACInputModelForTraceResp, which is expected to log its own "Got Exception" ERROR.
        setThrowExceptionFlag=true;
        ESMx myModule = new ESMx();
        EACInputData myData = new EACInputData();
        myData.setModule(myModule);
        ArrayList<EACInputData>myList=new ArrayList<EACInputData>();
        myList.add(myData);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        Class[] argTypes = {EACInputResponseData.class};
        Object[] argValues = {new EACInputResponseDataStub()};
        invokeMethod("updateEACInputModelForTraceResp", argTypes, argValues);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputModelForTraceResp Got Exception: dummy exception",Level.ERROR.toString()));  
    }
    
    /**
     * Stored {1} arrays match the response's {1} arrays, so the trace path is expected to skip
     * notifying listeners.
     */
    public void testUpdateEACInputModelForTraceRespForNoUpdatedData(){
        ESMx myModule = new ESMx();
        EACInputData myData = new EACInputDataStub();
        myData.setModule(myModule);
        ArrayList<EACInputData> myList=new ArrayList<EACInputData>();
        myList.add(myData);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        Class[] argTypes = {EACInputResponseData.class};
        Object[] argValues = {new EACInputResponseDataStub()};
        invokeMethod("updateEACInputModelForTraceResp", argTypes, argValues);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputModelForTraceResp"
                + "\t"+"No Update in model so listeners are not notified",Level.INFO.toString()));  
    }
    
    public void testUpdateEACInputModelForTraceRespForUpdatedData(){
        // Stored {2} against response {1} makes the trace path report a change and notify
        // listeners.
        setModelUpdateTrue=true;
        ESMx myModule = new ESMx();
        EACInputData myData = new EACInputDataStub();
        myData.setModule(myModule);
        ArrayList<EACInputData> myList=new ArrayList<EACInputData>();
        myList.add(myData);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        // Captured messages are cleared first, so the assertion sees only logs produced by this
        // call.
        VectorAppender.clearAppender();
        Class[] argTypes = {EACInputResponseData.class};
        Object[] argValues = {new EACInputResponseDataStub()};
        invokeMethod("updateEACInputModelForTraceResp", argTypes, argValues);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputModelForTraceResp"
                + "\t" +"Notifying Listeners for EACInputModel update",Level.INFO.toString()));  
    }
    
    public void testGetFRMObjectWhenFRMIsFound(){
        // The test loads the ObjectModel singleton: createInstance builds it in ME mode, an
        // MEObjectCreator goes into its private myObjectCreator field, and myObjects is replaced
        // with a vector holding one FRM named myFRM. Given arguments 1 and 1, getFRMObject is
        // expected to return that FRM.
        setModuleListValid=true;
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        myObjectModel =  ObjectModel.getReference();
        // The model's own myObjectModel field is pointed at the same singleton, since the builder
        // stub returns no ObjectModel.
        ReflectionHelper.setValueOfField("myObjectModel",myObjectModel, EACInputModel.class, classUnderTest);
        ObjectCreator myObjectCreator = new MEObjectCreator(myObjectModel);
        ReflectionHelper.setValueOfField("myObjectCreator",myObjectCreator, ObjectModel.class, myObjectModel);
        Vector myObjects = new Vector();
        BTSObject obj = new FRM();
        obj.setUnitType(UnitTypeTSC.FRM);
        obj.setIndex(0);
        obj.setName("myFRM");
        myObjects.add(obj);
        ReflectionHelper.setValueOfField("myObjects", myObjects, ObjectModel.class, myObjectModel);
        // The parameter types are the primitive int, and reflection unboxes the Integer arguments
        // to match them.
        Class[] argTypes = {int.class,int.class}; 
        Object[] argValues = {1,1};
        HWUnit returnedValue = (HWUnit)invokeMethod("getFRMObject", argTypes, argValues);
        assertEquals("myFRM",returnedValue.getName());
    }
    
    public void testGetFRMObjectWhenNoFRMIsFound(){
        // The singleton is rebuilt but no FRM is placed in myObjects, and with arguments 2 and 2
        // getFRMObject is expected to throw.
        setModuleListValid=true;
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        Class[] argTypes = {int.class,int.class}; 
        Object[] argValues = {2,2};
        Class classType = classUnderTest.getClass();
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        myObjectModel =  ObjectModel.getReference();
        ReflectionHelper.setValueOfField("myObjectModel",myObjectModel, EACInputModel.class, classUnderTest);
        ObjectCreator myObjectCreator = new MEObjectCreator(myObjectModel);
        ReflectionHelper.setValueOfField("myObjectCreator",myObjectCreator, ObjectModel.class, myObjectModel);
        Object obj = null;
        try {
           // ReflectionHelper is called directly because invokeMethod fails on
           // InvocationTargetException; here that exception is expected, and its cause carries the
           // model's message "No FRM is found".
           Method m = ReflectionHelper.getMethod("getFRMObject",argTypes,classType);
           obj = ReflectionHelper.invokeMethod(m,argValues,classUnderTest);
           // fail throws an AssertionFailedError, which none of the catch blocks below handle, so
           // it reaches JUnit when the method returns normally.
           fail("Expected exception from getFRMObject");
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found : getFRMObject");
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            assertEquals("No FRM is found",e.getCause().getMessage());
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("IllegalAccessException in : getFRMObject");
        }
    }
    
    public void testUpdateEACInputDataListWhenNoConnModulesFound(){
        // getBTSObjects returns an empty vector under the null flag, and the model is expected to
        // log the ERROR "No BTS objects found.".
        setModuleListNull=true;
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        invokeMethod("updateEACInputDataList", null, null);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputDataList"
                + " No BTS objects found.",Level.ERROR.toString())); 
        
    }
    
    /**
     * Worked example: the stored list holds myFRM1 and myFRM2, and the stub's getBTSObjects
     * returns newFRM1 and myFRM2. The result is expected to have two entries, myFRM2 first and
     * newFRM1 after it, so myFRM1 is dropped, the surviving entry keeps its place and the new
     * module is appended, and a change notification is logged.
     */
    public void testUpdateEACInputDataListWhenModuleListChanged(){
        FRM myFRM1 = new FRM();
        myFRM1.setName("myFRM1");
        FRM myFRM2 = new FRM();
        myFRM2.setName("myFRM2");
        EACInputData myData1 =  new EACInputData();
        myData1.setModule(myFRM1);
        EACInputData myData2 =  new EACInputData();
        myData2.setModule(myFRM2);
        ArrayList<EACInputData> myList = new ArrayList<EACInputData>();
        myList.add(myData1);
        myList.add(myData2);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        invokeMethod("updateEACInputDataList", null, null);
        ArrayList<EACInputData> returnedList = (ArrayList<EACInputData>) getFieldValue("myEACInputDataList", EACInputModel.class);
        assertEquals(2,returnedList.size());
        assertEquals("myFRM2",returnedList.get(0).getModule().getName());
        assertEquals("newFRM1",returnedList.get(1).getModule().getName());
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputDataList"
                + "\t"+"Notifying listeners for change in connected modules in EACInputModel",Level.INFO.toString()));  
    }
    
    public void testUpdateEACInputDataListWhenModuleListIsNotChanged(){
        // Here the stored list already holds newFRM1 and myFRM2, matching the stub, so the order
        // is expected to stay the same and no change notification is logged.
        FRM newFRM1 = new FRM();
        newFRM1.setName("newFRM1");
        FRM myFRM2 = new FRM();
        myFRM2.setName("myFRM2");
        EACInputData myData1 =  new EACInputData();
        myData1.setModule(newFRM1);
        EACInputData myData2 =  new EACInputData();
        myData2.setModule(myFRM2);
        ArrayList<EACInputData> myList = new ArrayList<EACInputData>();
        myList.add(myData1);
        myList.add(myData2);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        invokeMethod("updateEACInputDataList", null, null);
        ArrayList<EACInputData> returnedList = (ArrayList<EACInputData>) getFieldValue("myEACInputDataList", EACInputModel.class);
        assertEquals(2,returnedList.size());
        assertEquals("newFRM1",returnedList.get(0).getModule().getName());
        assertEquals("myFRM2",returnedList.get(1).getModule().getName());
        assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputDataList"
                + "\t"+"Notifying listeners for change in connected modules in EACInputModel",Level.INFO.toString()));  
    }
    
    public void testUpdateEACInputModelForSCFUpdateForExceptionHandling(){
      //registering SCF controller to controller repository
      try{
           // create registers the SCF handling controller, then registerToCtrlRepository swaps in
           // a table mapping that id to SCFHandlingInterfaceStub, whose getLaunchingMode returns
           // ME. If create throws, the catch only logs it and the registration later in the same
           // try is skipped.
           ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID); 
           ControllerInterface scfHandlingInterface = (ControllerInterface) new SCFHandlingInterfaceStub();
           registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID,scfHandlingInterface);
       }catch(EMException e1){
           EMLogger.logError(e1.getStackTrace().toString(),e1);
       }
       //setting dummy objectModel
       ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
       myObjectModel =  ObjectModel.getReference();
       ReflectionHelper.setValueOfField("myObjectModel",myObjectModel, EACInputModel.class, classUnderTest);
       ObjectCreator myObjectCreator = new MEObjectCreator(myObjectModel);
       ReflectionHelper.setValueOfField("myObjectCreator",myObjectCreator, ObjectModel.class, myObjectModel);
       Vector myObjects = new Vector();
       BTSObject obj = new FRM();
       obj.setUnitType(UnitTypeTSC.FRM);
       obj.setIndex(-72);
       obj.setName("myFRM");
       myObjects.add(obj);
       ReflectionHelper.setValueOfField("myObjects", myObjects, ObjectModel.class, myObjectModel);

       // The valid flag makes the dispatcher's FRM query return an FRM on the same link and chain
       // position the SCF stub's RMOD reports, but the only stored EACInputData belongs to a
       // module named "new FRM", so the model is expected to log "No EACInputData found for the
       // FRM".
       setModuleListValid=true;
       FRM myFRM = new FRM();
       myFRM.setName("new FRM");
       EACInputData myData =  new EACInputData();
       myData.setModule(myFRM);
       ArrayList<EACInputData> myList = new ArrayList<EACInputData>();
       myList.add(myData);
       ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
       ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
      
       Class[] argTypes = {SCFDataModel.class};
       Object[] argValues = {new SCFDataModelStub()};
       // The SCFDataModelStub supplies one RMOD with one EAC item, which the model tries to attach
       // to the matching FRM's input data.
       invokeMethod("updateEACInputModelForSCFUpdate", argTypes, argValues);
       assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputModelForSCFUpdate"
               + " No EACInputData found for the FRM",Level.ERROR.toString()));  
    }
    
    /**
     * Same setup, but the stored entry's module is named myFRM, the name used by the FRMs in the
     * ObjectModel and in the dispatcher stub, so no lookup error is expected and the SCF item's
     * description is written into that entry.
     */
    public void testUpdateEACInputModelForSCFUpdateForNoExceptionEncountered(){
        try{
            ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID); 
            ControllerInterface scfHandlingInterface = (ControllerInterface) new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID,scfHandlingInterface);
        }catch(EMException e1){
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
       
        setModuleListValid=true;
        FRM myFRM = new FRM();
        myFRM.setName("myFRM");
        EACInputData myData =  new EACInputData();
        myData.setModule(myFRM);
        ArrayList<EACInputData> myList = new ArrayList<EACInputData>();
        myList.add(myData);
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",new BTSModelInterfaceStub(),EACInputModel.class,classUnderTest);
        ReflectionHelper.setValueOfField("myEACInputDataList",myList,EACInputModel.class,classUnderTest);
        //setting dummy objectModel
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        myObjectModel =  ObjectModel.getReference();
        ReflectionHelper.setValueOfField("myObjectModel",myObjectModel, EACInputModel.class, classUnderTest);
        ObjectCreator myObjectCreator = new MEObjectCreator(myObjectModel);
        ReflectionHelper.setValueOfField("myObjectCreator",myObjectCreator, ObjectModel.class, myObjectModel);
        Vector myObjects = new Vector();
        BTSObject obj = new FRM();
        obj.setUnitType(UnitTypeTSC.FRM);
        obj.setIndex(-72);
        obj.setName("myFRM");
        myObjects.add(obj);
        ReflectionHelper.setValueOfField("myObjects", myObjects, ObjectModel.class, myObjectModel);
        Class[] argTypes = {SCFDataModel.class};
       
        Object[] argValues = {new SCFDataModelStub()};
        // The appender is cleared before the call, so earlier setup logs cannot affect the
        // assertion below.
        VectorAppender.clearAppender();
        invokeMethod("updateEACInputModelForSCFUpdate", argTypes, argValues);
        assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputModel.updateEACInputModelForSCFUpdate" +
                "No EACInputData found for the FRM",Level.ERROR.toString()));  
        // EACItemStub reports ID_1 with "my Description"; the id's text parsed as an int minus one
        // gives the array slot, so the descriptions array is zero-based while the ids are treated
        // as one-based.
        assertEquals("my Description",myData.getDescriptions()[Integer.parseInt(IdEnum.ID_1.toString())-1]);
    }
    
    //dummy BuilderStub
    private class EACInputModelBuilderStub implements EACInputModel.IBuilder {
        
        /**
         * Throws before looking at the id when the flag is set; otherwise maps three controller
         * ids to their stubs, and any other id gets null.
         */
        public ControllerInterface getController(ControllerId cntrlId)
            throws EMException {
            if(setThrowExceptionFlag){
                throw new EMException("dummy exception");
            }
            if(cntrlId==ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID){
                return new SCFModelDispatcherInterfaceStub();
            }
            if(cntrlId==ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID){
                return new AppNotificationServicesInterfaceStub();
            }
            if(cntrlId==ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID){
                return new BTSModelInterfaceStub();
            }
            return null;
        }
        
        /**
         * A new object is returned on every call, so each module the model tracks gets its own
         * EACInputData.
         */
        public EACInputData getEACInputDataInstance() {
            return new EACInputData();
        }
        
        /**
         * Likewise returns a new StateChangeHistoryData for every request.
         */
        public StateChangeHistoryData getStateChangeHistoryDataInstance() {
            return new StateChangeHistoryData();
        }

        /**
         * Returns null, so tests that need an ObjectModel write the model's myObjectModel field by
         * reflection instead.
         */
        public ObjectModel getObjectModelReference() {
            return null;
        }
    }
    
    //dummy Listener for Invalid response
    private class ListenerStub
            implements EACInputModelNotificationInterface{
        /**
         * Registering in the constructor means simply creating the listener makes it receive the
         * model's callbacks.
         */
        public ListenerStub(){
            classUnderTest.register(this);
        }
        /**
         * Throws only while the test's exception flag is set, letting the tests check that the
         * model catches and logs listener failures.
         */
        public void notifyInvalidEACInputTestIndication(short refNo) throws NullPointerException{
            if(setThrowExceptionFlag){
                throw new java.lang.NullPointerException("dummy exception");
            }
        }
        /**
         * Same flag-driven behaviour as notifyInvalidEACInputTestIndication, for model-update
         * callbacks.
         */
        public void notifyModelUpdate() throws NullPointerException{
            if(setThrowExceptionFlag){
                throw new java.lang.NullPointerException("dummy exception");
            }
        }
    }
    
    //dummy base station model dispatcher
    private class BTSModelInterfaceStub extends BaseStationModelDispatcher implements BTSModelInterface{

        /**
         * The dispatcher superclass is built with a null argument, and only getBTSObjects,
         * getSystemModule and getUnitConfigurationData return data; the other overrides return
         * null, zero or false.
         */
        public BTSModelInterfaceStub() {
            super(null);
        }

        public BTSObject findBTSObject(String unitID) throws EMException {
            return null;
        }

        public ArrayList get4UDActiveTrxList() {
            return null;
        }

        public String getAbisSignalTimingType() {
            return null;
        }

        public int getBCFCommissioningState() {
            return 0;
        }

        public int getBCFId() {
            return 0;
        }

        public BCF getBCFObject() {
            return null;
        }

        public int getBCFstate() {
            return 0;
        }

        public String getBSCID() {
            return null;
        }

        /**
         * Returns FRMs named newFRM1 and myFRM2 in that order, or an empty vector rather than null
         * under the null flag.
         */
        public Vector<BTSObject> getBTSObjects() {
            Vector<BTSObject> myList=new Vector<BTSObject>();
            if(!setModuleListNull){
                FRM newFRM1 =  new FRM();
                newFRM1.setName("newFRM1");
                FRM myFRM2 =  new FRM();
                myFRM2.setName("myFRM2");
                myList.add(newFRM1);
                myList.add(myFRM2);
            }
            return myList;
        }

        public TRX[] getChildrenTRXof(Sector btsObj) {
            return null;
        }

        public ERxx[] getDDUConfigurationData() {
            return null;
        }

        public ArrayList getDPActiveTrxList() {
            return null;
        }

        public ArrayList getIDDActiveTrxList() {
            return null;
        }

        public int getOMUSIGState() {
            return 0;
        }

        public InformationElement[] getOscAndSyncIE() {
            return null;
        }

        public BCF getParentBCFof(Sector sectorObj) {
            return null;
        }

        public Sector getParentBTSof(TRX trxObj) {
            return null;
        }

        public ECxx[] getRTCConfigurationData() {
            return null;
        }

        public String getSiteName() {
            return null;
        }

        /**
         * A new ESMx named mySystemModule on each call; it is the entry the populate tests expect
         * first in the list.
         */
        public BTSObject getSystemModule() {
            ESMx module = 
                new ESMx();
            module.setName("mySystemModule");
            return module;
        }

        public String[] getTRSProperties() {
            return null;
        }

        public int getTRSType() {
            return 0;
        }

        public EXxx[] getTRXConfigurationData() {
            return null;
        }

        public TRXModuleData[] getTRXModuleData() {
            return null;
        }

        public TRXData[] getTRXObjectData() {
            return null;
        }

        public ArrayList getTrxwhereAntennaHoppingEnabled() {
            return null;
        }

        /**
         * Three outcomes: null when setModuleListNull is set, a one-element list per unit type
         * when setModuleListValid is set, and an empty list otherwise.
         */
        public ArrayList<BTSObject> getUnitConfigurationData(
                UnitTypeTSC unitType) {
            ArrayList<BTSObject> myList=null;
            if(!setModuleListNull){
                if(setModuleListValid){
                    myList = new ArrayList<BTSObject>();
                    if(unitType==UnitTypeTSC.EAC){
                        EAC myEAC = new EAC();
                        myList.add(myEAC);
                    }else if(unitType==UnitTypeTSC.FRM){
                        FRM myFRM = new FRM();
                        // Port and chain position are set from the same enum constants RMODmoStub
                        // reports for its link and position, parsed from their text as ints.
                        myFRM.setRPPortNo(Integer.parseInt(LinkIdEnum.RP3_1.toString()));
                        myFRM.setPositionInChain(Integer.parseInt(PositionInChainEnum.POS_IN_CHAIN_1.toString()));
                        myFRM.setName("myFRM");
                        myList.add(myFRM);
                    }else{
                        RRH myRRH = new RRH();
                        myRRH.setRPPortNo(Integer.parseInt(LinkIdEnum.RP3_1.toString()));
                        myRRH.setPositionInChain(Integer.parseInt(PositionInChainEnum.POS_IN_CHAIN_1.toString()));
                        myRRH.setName("myRRH");
                        myList.add(myRRH);
                    }
                }else{
                    myList=new ArrayList<BTSObject>();
                }
            }
            return myList;
        }

        public HWUnit[] getUnitListForClimateCtrl() {
            return null;
        }

        public boolean isAbisDisabled() {
            return false;
        }

        public boolean isCompleteDeviceStatusRecvd() {
            return false;
        }

        public boolean isDeviceStatusRecvd() {
            return false;
        }

        public boolean isEACPresent() {
            return false;
        }

        public boolean isHWReportRecvd() {
            return false;
        }

        public boolean isValidExtensionModulePresent() {
            return false;
        }

        public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
            return null;
        }
        
    }
    
    //dummy SCFModelDispatcherInterface
    private class SCFModelDispatcherInterfaceStub extends ControllerInterfaceStub implements SCFModelDispatcherInterface,RegisterForSCFUpdateNotification{
        /**
         * Served for the BTS display controller id; getSCFModel returns a new SCFDataModelStub on
         * every call, and register ignores the listener, so no SCF update callbacks come back from
         * this stub.
         */
        private SCFModelDispatcherInterfaceStub() {
            super();
        }

        public SCFDataModel getSCFModel() {
            return new SCFDataModelStub();
        }

        public HashMap getTRXIdToAntennaIdListMap() {
            return null;
        }  
        
        public void register(SCFUpdateNotificationInterface listner) {
        }

        public HashMap getTRXIdToAntennaIdListMapForME() {
            return null;
        }
        
    }
    
    //dummy SCFDataModel
    private class SCFDataModelStub extends SCFDataModel{
        /**
         * Only the RMOD list is overridden: one RMODmoStub per call, in a new list.
         */
        public ArrayList<RMODmo> getRMODList() {
            RMODmo myMo = new RMODmoStub();
            ArrayList<RMODmo> myList = new ArrayList<RMODmo>();
            myList.add(myMo);
            return myList;
        }
    }
    
    //dummy AppNotificationServicesInterface
    private class AppNotificationServicesInterfaceStub extends BaseStationModelController implements AppNotificationServicesInterface{
        /**
         * Built on a real BaseStationModelController with a new builder and a null second
         * argument; the listener add and remove methods do nothing.
         */
        public AppNotificationServicesInterfaceStub(){
            super(new BaseStationModelControlBuilder(), null);
        }
        public void addAlarmNotificationListener(AlarmNotificationInterface obj) {
        }

        public void addGenericNotificationListener(GenericNotificationInterface obj) {
        }

        public void addObjectNotificationListener(ObjectNotificationInterface obj) {
        }

        public void removeAlarmNotificationListener(AlarmNotificationInterface obj) {
        }

        public void removeGenericNotificationListener(GenericNotificationInterface obj) {
        }

        public void removeObjectNotificationListener(ObjectNotificationInterface obj) {
        }

        /**
         * Returns a new handler constructed with null on every call.
         */
        public ApplicationSCFUpdateHandler getAppSCFUpdateHandlerInstance() {
            return new ApplicationSCFUpdateHandler(null);
        }

        
    }
    
    //dummy ControllerInterface
    private class ControllerInterfaceStub implements ControllerInterface{

	    /**
	     * Empty base for SCFModelDispatcherInterfaceStub: every method returns null or false, or
	     * does nothing.
	     */
	    public EMGeneralConstants disposeController() {
            return null;
        }

        public ControllerId getControllerID() {
            return null;
        }

        public void init(EMState currState,
                BTSParamInfoInterface btsParamInfoInterface) throws EMException {
            
        }

        public boolean isBlockingAllowed() {
            return false;
        }

        public EMStateTransition isStateAllowed(EMState nextState,
                EMTrigger trigger) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC param) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
            return null;
        }

        public void setState(EMState state) {
        }

	    public void suspendController() {
	    }

	    public void showF1Help() {
	    }
        
    }
    
    //dummy EACInputResponseData
    private class EACInputResponseDataStub extends EACInputResponseData{
        /**
         * Ignores the module argument; either throws EMException "dummy exception" under the flag
         * or returns response data whose three arrays are all {1}.
         */
        public EACInputData getEACInputLineData(BTSObject module) throws EMException{
            if(setThrowExceptionFlag){
                throw new EMException("dummy exception");
            }
            return new EACInputDataStubFromResp();
        }
    }
    
    //dummy EACInputData
    private class EACInputDataStub extends EACInputData{
        /**
         * Under setModelUpdateTrue each array is {2}, otherwise {1}; compared with the response's
         * {1} arrays, this decides whether the model detects an update.
         */
        public byte[] getInputLineStates() {
            if(setModelUpdateTrue){
                 byte[] myList = {2};
                 return myList;
            }else{
                byte[] myList = {1};
                return myList;
            }
        }
        /**
         * Alarms follow the same {1} or {2} rule as the states.
         */
        public byte[] getInputLineAlarms() {
            if(setModelUpdateTrue){
                byte[] myList = {2};
                return myList;
            }else{
               byte[] myList = {1};
               return myList;
            }
        }
        /**
         * Polarities follow the same {1} or {2} rule as the states and alarms.
         */
        public byte[] getInputLinePolarities() {
            if(setModelUpdateTrue){
                byte[] myList = {2};
                return myList;
            }else{
                byte[] myList = {1};
                return myList;
            }
        }
    }
    
    private class EACInputDataStubFromResp extends EACInputData{
        /**
         * Fixed {1} arrays for states, alarms and polarities, matching EACInputDataStub when
         * setModelUpdateTrue is false.
         */
        public byte[] getInputLineStates() {
            byte[] myList = {1};
            return myList;
        }
        public byte[] getInputLineAlarms() {
            byte[] myList = {1};
            return myList;
       }
        public byte[] getInputLinePolarities() {
            byte[] myList = {1};
            return myList;
       }
    }
    
  //dummy RMODmo
    private class RMODmoStub extends RMODmo{
        /**
         * Link and chain position match the values the dispatcher stub gives its FRM and RRH under
         * the valid flag.
         */
        public LinkIdEnum getLinkId() {
            return LinkIdEnum.RP3_1;
        }
        public PositionInChainEnum getPositionInChain() {
            return PositionInChainEnum.POS_IN_CHAIN_1;
        }
        /**
         * One EACItemStub in a new list on every call.
         */
        public ArrayList<EACItem> getEACItemList() {
            EACItem myItem = new EACItemStub();
            ArrayList<EACItem> myList= new ArrayList<EACItem>();
            myList.add(myItem);
            return myList;
        }
    }
    
  //dummy EACItem
    private class EACItemStub extends EACItem{
        /**
         * Fixed id and description; the SCF update test expects this description in the slot
         * derived from the id.
         */
        public IdEnum getId() {
            return IdEnum.ID_1;
        }
        public String getDescr() {
            return "my Description";
        }
    }
    
    //dummy SCFHandlingInterface
    public class SCFHandlingInterfaceStub implements SCFHandlingInterface,ControllerInterface{

        public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
            return null;
        }

        /**
         * The only method here that returns a non-default value; every other method returns null,
         * zero or false, or does nothing.
         */
        public LaunchingModeBTSType getLaunchingMode() {
            // returning dummy ME
            return LaunchingModeBTSType.ME;
        }

        public MetaData getMetaData() {
            return null;
        }

        public String getSCFStr() {
            return null;
        }

        public float getSCFVersion() {
            return 0;
        }

        public boolean isAllMosPresent() {
            return false;
        }

        public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException {
            return null;
        }

        public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType) throws EMException {
            return null;
        }

        public void removeControllerRef(SCFNotificationInterface ref) {
            
        }

        public short sendSCF(String scf, ControllerId controllerID) throws EMException {
            return 0;
        }

        public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
            
        }

        public short uploadSCF(SCFNotificationInterface ref) throws EMException {
            return 0;
        }

        public void writeToSCF(String fileName, SCFDataModel scfModel, FileType myFileType) throws EMException {
            
        }

        public EMGeneralConstants disposeController() {
            return null;
        }

        public ControllerId getControllerID() {
            return null;
        }

        public void init(EMState currState,BTSParamInfoInterface btsParamInfoInterface) throws EMException {
            
        }

        public boolean isBlockingAllowed() {
            return false;
        }

        public EMStateTransition isStateAllowed(EMState nextState,EMTrigger trigger) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC param) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
            return null;
        }

        public void setState(EMState state) {
            
        }

	    public void suspendController() {
	    }
	    
	    public void showF1Help() {
	    }
        
    }
    
}
