/*
 * Unit tests for InfoStatusReport that feed hand-built byte messages into its private parsing
 * methods and check the objects those methods return or fill in. Each test goes through reflection
 * helpers. invokeMethod and invokeMethodForBuider call private methods by name, setValueOfField
 * and getValueOfField write and read private fields, and callConstructor builds a second report
 * from raw bytes. setUp installs a do-nothing controller stub in ControllerRepository before it
 * builds the report under test, and tearDown deregisters that controller id. The ForError tests
 * raise the shared flag so the builder stub's byteArrayTOInt throws EMException, run the method on
 * a separately built report, and lower the flag as their last step.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.Event;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.swing.JComponent;

import org.apache.logging.log4j.Level;

/**
 * This Class contains unit tests for InfoStatusReport class.
 */
public class InfoStatusReportTest extends EMTest {
    /**
     * Report built in setUp from a fixed message. It is the receiver for invokeMethod, the only
     * target of setValueOfField, and the enclosing instance of the builder stub.
     */
    private InfoStatusReport classUnderTest;
    /**
     * Second report, assigned only inside the ForError tests through callConstructor.
     * invokeMethodForBuider calls methods on this object, so it must be assigned before that
     * helper runs in a test.
     */
    private InfoStatusReport classUnderTest1;
    /**
     * Builder stub bound to classUnderTest. Tests use getIEListFromByteArray to split a message
     * into InformationElement objects and getIEs to get the elements nested in one of them. They
     * then pass these to the private methods instead of raw bytes.
     */
    private InfoStatusReportBuilderStub myInfoStatusReportBuilderStub;
    /**
     * Initialised when the test object is created, before setUp runs, with the key that getCtrlKey
     * reads reflectively. getCtrlKey dereferences the object returned by
     * ControllerRepository.getCreateControllerInstance, so that call must return a non-null object
     * at this point.
     */
    private EventUIController eventCtrl = new EventUIController(getCtrlKey());
    /**
     * Map that registerToCtrlRepository writes into the repository's private theControllers field.
     * The whole field is replaced, so the repository sees exactly the entries put here. Further
     * registrations from this test object add to the same map. Hashtable rejects null keys and
     * values, so a null id or controller makes put throw NullPointerException.
     */
    private Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
	/**
	 * Switch read by InfoStatusReportBuilderStub.byteArrayTOInt. False makes it delegate to
	 * MessageUtil, and true makes it throw EMException. The ForError tests set it to true as their
	 * first step and back to false as their last.
	 */
	boolean flag = false;
	/**
	 * The order matters. The stub controller is registered before classUnderTest is constructed,
	 * so the repository already holds it while the report is built. The builder stub is created
	 * last because it needs the finished report as its enclosing instance.
	 */
	@Override
    protected void setUp() throws Exception {
        super.setUp();
        // Registers an object whose methods all do nothing, so any lookup of the application event
        // controller made by the code under test gets this stub.
        registerToCtrlRepository(ControllerId.APPLICATION_EVENT_CONTROLLER_ID, new ControllerInterfaceStub());
        // Message for the shared report. No assertion in this class reads its content. The tests
        // only need an existing report to call private methods on and to pass to the builder stub.
        byte[] msgContent ={ 95, 116, 9, 3, 0, 1, 1, 95, -126, 14, 3,
            6, 1, 1, 95, -126, 14, 4, 13, 1, 6, 6 };
        classUnderTest = new InfoStatusReport(msgContent);
        // The stub's constructor passes this report to the qualified super call, which binds the
        // inner builder to classUnderTest.
        myInfoStatusReportBuilderStub = new InfoStatusReportBuilderStub(classUnderTest);
        
    }

    /**
     * Clears the shared references and deregisters the stub controller id. The next test's setUp
     * then registers it again before it builds a new report.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        myInfoStatusReportBuilderStub = null;
        ControllerRepository.deregister(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
    }
    
    /**
     * This function is used to get the ControllerKey value stored in
     * CreateControllerInstance of ControllerRepository
     * 
     * @return the controller key
     */
    private ControllerRepository.ControllerKey getCtrlKey() {
        ControllerInterface returnInterface = null;

        Field myField = null;
        ControllerRepository.ControllerKey myControllerKey = null;
        /* Get the created controller instance first */
        CreateControllerInterface myCreateControllerInterface = ControllerRepository.getCreateControllerInstance();

        // The key is private to the create-controller class, so it is read through reflection.
        // getDeclaredField finds it only if the field is declared directly on that runtime class,
        // not inherited, and setAccessible lifts the private access check.
        try {
        	/**
            * Get the Declared field(controllerKey) of the class CreateControllerInstance
            * from ControllerRepository
            */
            
            myField = myCreateControllerInterface.getClass().getDeclaredField("controllerKey");
            myField.setAccessible(true);
            // The cast assumes the field holds a ControllerRepository.ControllerKey. Any other
            // type gives a ClassCastException, which neither catch clause handles.
            myControllerKey = (ControllerRepository.ControllerKey) myField.get(myCreateControllerInterface);
        } catch (NoSuchFieldException nsfe) {
            // Reflection errors become a test failure whose message names the exception type.
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        return myControllerKey;
    }
	
    /**
     * Adds the controller to this test's table, then writes that table into the private
     * theControllers field of the repository's create-controller instance. Whatever map the
     * repository held before is replaced. Calling it twice with the same id keeps only the later
     * controller, as Hashtable.put does.
     */
    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt) {
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

        Field field = null;
        try {
			// The field is looked up on the runtime class of the create-controller instance, so it
			// must be declared there and not in a superclass.
			field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			// The entry goes into the table before field.set runs, so it stays in the table even
			// if writing the field fails.
			table.put(id, ctrlInt);
			field.set(controllerInterface, table);
        } catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
    }

    /**
     * This is common function that is used for invoking all the
     * private methods of pack InfoStatusReport
     * @param methodName
     * @param classArray
     * @param objectArray
     * @return
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        // Finds the method by name and parameter types on the runtime class of classUnderTest,
        // then invokes it on classUnderTest. The names are plain strings, so renaming a private
        // method in InfoStatusReport breaks the tests only at run time. The parameter types must
        // describe the declaration, for example byte[].class for parseInfoStatusReportResponse or
        // InformationElement.class for btsArfnOfCu.
        Class classType = classUnderTest.getClass();
        Object obj = null;

        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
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
     * Same lookup as invokeMethod, on the class of classUnderTest, but the call is made on
     * classUnderTest1. Both objects are InfoStatusReport instances, so a method found through one
     * can run on the other. Only the ForError tests call it, each after callConstructor has set
     * classUnderTest1.
     */
    private Object invokeMethodForBuider(String methodName, Class[] classArray, Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Object obj = null;

        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest1);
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
     * This function sets the value of a field in the class of instance classUnderTest  
     * @param field field whose value is to be set
     * @param value value to set.
     */
    private void setValueOfField(String field, Object value) {
    	// Writes a private field of classUnderTest only, never classUnderTest1. getDeclaredField
    	// does not search superclasses, so the field must be declared in InfoStatusReport itself.
    	// The ForError tests also inject through this helper, so their values land in the shared
    	// report while the method under test runs on the second one.
    	Class ctrlClass = classUnderTest.getClass();
    	try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e){
			fail("Unknown Exception occured " + e.getMessage());
    		EMLogger.logError(e.getStackTrace().toString() ,e);
		}
	}

	/**
     * This method returns the value of a field
     * 
     * @param fieldStr String representation of field
     * @param ObjectOfClassOfField Object of the class of which <fieldStr> represents a
     * field.
     * @return returns the value of the field fieldstr
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {
        Object valueOfField = null;
        try {
            // Unlike setValueOfField, this reads from whatever object is passed and looks the
            // field up on that object's runtime class through ReflectionHelper. A null object
            // throws NullPointerException at getClass inside the try, and the catch turns that
            // into a test failure.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr,
                    ObjectOfClassOfField, ObjectOfClassOfField.getClass());

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        }
        return valueOfField;
    }
    
    /**
     * Builds a fresh InfoStatusReport through its byte[] constructor by reflection. setAccessible
     * lets this work even if that constructor is not public. The ForError tests pass the same
     * bytes they later split, so the second report starts from that message rather than the one
     * used in setUp.
     */
    private InfoStatusReport callConstructor(byte[] msgContent) {

        // The class is loaded by its fully qualified name. Moving or renaming InfoStatusReport
        // requires changing this string, because the compiler does not check it.
        String className = "com.nokia.ebts.eem.common.communication.InfoStatusReport";
        InfoStatusReport m = null;
        try {
            Class cls = Class.forName(className);

            Constructor constructor = cls.getDeclaredConstructor((new Class[] { byte[].class }));
            constructor.setAccessible(true);

            // Any exception thrown inside the constructor arrives as InvocationTargetException and
            // fails the test, so m is returned only when construction succeeds.
            m = (InfoStatusReport) constructor
                    .newInstance((new Object[] { msgContent }));

        } catch (ClassNotFoundException cnfe) {
            fail("ClassNotFoundException");
            EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);

        } catch (SecurityException se) {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        } catch (NoSuchMethodException nsme) {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (IllegalArgumentException iae) {
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (InvocationTargetException ite) {
            fail("InvocationTargetException");
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        } catch (InstantiationException ie) {
            fail("InstantiationException");
            EMLogger.logError(ie.getStackTrace().toString(), ie);
        }
        return m;
    }


    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when BTS Real Time ID is sent.
     */
    public void testparseInfoStatusReportResponseBTSRealTimeId() {

        Class[] argTypes = new Class[] { byte[].class };
        // The raw message is the only argument to the private parser. The result is cast to
        // InfoStatus, so a different return type fails with ClassCastException rather than with an
        // assertion.
        byte[] msgContent = new byte[] { 95, 116, 9, 8, 7, 6, 5,
                4, 3, 2, 1, 0 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        // testRealTime checks the same values through the realTime method alone, using the
        // identical message.
        assertEquals(infoStatus.getRealTime().getDay(), 5);
        assertEquals(infoStatus.getRealTime().getHour(), 4);
        assertEquals(infoStatus.getRealTime().getMin(), 3);
        assertEquals(infoStatus.getRealTime().getMonth(), 6);
        assertEquals(infoStatus.getRealTime().getSec(), 2);
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when BTS BSC BCF ID is sent.
     */
    public void testparseInfoStatusReportResponseBTSBscBcfId() {

    	// testbcfId uses the same message and expects the same results from the bcfId method
    	// directly.
    	byte[] msgContent = new byte[] { 95, -127, 12, 6, 5,
                4, 3, 2, 1, 0 };
        Class[] argTypes = new Class[] { byte[].class};
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(infoStatus.getBSCBCFid().getBCFid(), 1284);
        // The BSC id is compared with a String, so getBSCid must return an object equal to that
        // text. An int would be boxed to an Integer, and the comparison would fail.
        assertEquals(infoStatus.getBSCBCFid().getBSCid(), "3020100");
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when EM ABIS interface State ID is sent.
     */
    public void testparseInfoStatusReportResponseEmAbisIfStateId() {

        // testabisIfStateId calls abisIfStateId directly with the same message and expects the
        // same states.
        Class[] argTypes = new Class[] { byte[].class};
        byte[] msgContent = new byte[] { 95, -127, 127, 25,
        	24, 23, 22, 21, 20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3,
            2 , 1, 0 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(infoStatus.getAbisInterfaceState().getOMUSIGState(), 24 );
        // Six of the telecom states are sampled, at indices 0, 5, 10, 15, 20 and 23. Each expected
        // value is 23 minus the index, so index 5 expects 18 and index 23 expects 0.
        assertEquals(infoStatus.getAbisInterfaceState().getTelecomSIGStates()[0] , 23 );
        assertEquals(infoStatus.getAbisInterfaceState().getTelecomSIGStates()[5] , 18 );
        assertEquals(infoStatus.getAbisInterfaceState().getTelecomSIGStates()[10] , 13 );
        assertEquals(infoStatus.getAbisInterfaceState().getTelecomSIGStates()[15] , 8 );
        assertEquals(infoStatus.getAbisInterfaceState().getTelecomSIGStates()[20] , 3 );
        assertEquals(infoStatus.getAbisInterfaceState().getTelecomSIGStates()[23] , 0 );
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when BTS Sector Configuration ID is sent.
     */
    public void testparseInfoStatusReportResponseBTSSectorConfId() {

        Class[] argTypes = new Class[] { byte[].class};
        // The message holds the same bytes twice in a row. Only the first list entry, get(0), is
        // checked, so the test does not fix how many entries the list ends up with.
        byte[] msgContent = new byte[] { 95, 80, 5, 4, 3, 2, 1, 0, 95 ,80 , 5,
                4 , 3, 2, 1, 0 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((SectorConfiguration) infoStatus.getSectorConfiguration().get(0)).getBTSId(), 4);
        // TRX ids come out of the list as untyped objects, so each one is cast to Integer before
        // comparing its int value.
        assertEquals(((Integer) ((SectorConfiguration) infoStatus.getSectorConfiguration().get(0)).getTRXid().get(0)).intValue(), 3);
        assertEquals(((Integer) ((SectorConfiguration) infoStatus.getSectorConfiguration().get(0)).getTRXid().get(1)).intValue(), 2);
        assertEquals(((Integer) ((SectorConfiguration) infoStatus.getSectorConfiguration().get(0)).getTRXid().get(2)).intValue(), 1);
        assertEquals(((Integer) ((SectorConfiguration) infoStatus.getSectorConfiguration().get(0)).getTRXid().get(3)).intValue(), 0);
       
    }
   
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when BTS Object ID is sent.
     */
    public void testparseInfoStatusReportResponseBTSArfnOfCUIdForBTSObjID() {

        Class[] argTypes = new Class[] { byte[].class};
        // This message and the one in the next test differ only at index 4 (64 here, 10 there).
        // This test checks the object identity of the result, and the next checks its ARFN. The
        // btsArfnOfCu tests reuse both messages.
        byte[] msgContent = new byte[] { 95, 72, 11, 95, 64, 8, 2 ,1, 7, 4, 3 , 2 ,1, 9 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((ARFNOfCU) infoStatus.getARFNOfCU().get(0)).getObjectIdentity().getObjectNumber(), 7);
        assertEquals(((ARFNOfCU) infoStatus.getARFNOfCU().get(0)).getObjectIdentity().getObjectSubNumber(), 4);
        assertEquals(((ARFNOfCU) infoStatus.getARFNOfCU().get(0)).getObjectIdentity().getObjectType(), 513);
       
    }
   
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when BTS ARFN ID is sent.
     */
    public void testparseInfoStatusReportResponseBTSArfnOfCUIdForBTSArfnID() {

        Class[] argTypes = new Class[] { byte[].class};
        byte[] msgContent = new byte[] { 95, 72, 11, 95, 10, 8, 2 ,1, 7, 4, 3 , 2 ,1, 9 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((ARFNOfCU) infoStatus.getARFNOfCU().get(0)).getARFN().getARFNValue(), 33621764);
       
    }
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when EM logical object Hopping Mode ID is sent.
     */
    public void testparseInfoStatusReportResponseEMlogObjHopModeid() {

        Class[] argTypes = new Class[] { byte[].class};
        // testbtsHoppingMode passes the same message to btsHoppingMode directly and expects the
        // same three values.
        byte[] msgContent = new byte[] { 95, -126, 20, 3, 2 ,1, 0 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((SectorHoppingMode) infoStatus.getSectorHoppingMode().get(0)).getHoppingMode(), 0);
        assertEquals(((SectorHoppingMode) infoStatus.getSectorHoppingMode().get(0)).getLogicalObjectIndex(), 1);
        assertEquals(((SectorHoppingMode) infoStatus.getSectorHoppingMode().get(0)).getLogicalObjectType(), 2);
              
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when EM OSC Values ID is sent.
     */
    public void testparseInfoStatusReportResponseEMOSCValuesId() {

        Class[] argTypes = new Class[] { byte[].class};
        // testOscValuesForError uses this message with the four bytes at indices 4 to 7 set to
        // zero. With the flag raised it expects the current adjustment value to be 0 while the
        // adjustment state stays 9.
        byte[] msgContent = new byte[] { 95, -126, 1, 6, 5 ,4, 3, 2 , 1, 9 };
        Object[] argValues = new Object[] { msgContent };	

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((OSCValues) infoStatus.getOSCValues().get(0)).getOSCAdjustmentState(), 9);
        assertEquals(((OSCValues) infoStatus.getOSCValues().get(0)).getOSCCurrentAdjValue(), 1284);
        assertEquals(((OSCValues) infoStatus.getOSCValues().get(0)).getOSCPermanentAdjValue(), 770);
        assertEquals(((OSCValues) infoStatus.getOSCValues().get(0)).getOvenOscState(), 1);
        
              
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when BTS Object ID and STATE ID are sent.
     */
    public void testparseInfoStatusReportResponseBTSObjIdStateId() {

        Class[] argTypes = new Class[] { byte[].class};
        // The same message is used by testbtsObjStateObjID, testbtsObjIdStateForBTSObjId and
        // testbtsObjIdStateForBTSObjStateId, each of which checks part of what is asserted here.
        byte[] msgContent = new byte[] { 95, 101, 11, 95, 64, 4, 8, 7 ,6, 5, 95, 68, 1, 3 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((ObjectIdentityAndState) infoStatus.getObjectIdentityAndState().get(0)).getObjectCurrentState().getCurrentState(), 3);
        assertEquals(((ObjectIdentityAndState) infoStatus.getObjectIdentityAndState().get(0)).getObjectIdentity().getObjectNumber(), 6);
        assertEquals(((ObjectIdentityAndState) infoStatus.getObjectIdentityAndState().get(0)).getObjectIdentity().getObjectSubNumber(), 5);
        assertEquals(((ObjectIdentityAndState) infoStatus.getObjectIdentityAndState().get(0)).getObjectIdentity().getObjectType(), 2055);
                 
    }

    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when BTS EAC IP Configuration ID is sent.
     */
    public void testparseInfoStatusReportResponseBTSEacIpConfigId() {

        Class[] argTypes = new Class[] { byte[].class};
        byte[] msgContent = new byte[] { 95, 118, 1, 0 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        // Only requires that parsing returns normally and leaves the unrelated Abis interface
        // state unset. The IP configuration itself is not inspected.
        assertEquals(infoStatus.getAbisInterfaceState(), null);

    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when EM EAC OP Line State ID is sent.
     */
    public void testparseInfoStatusReportResponseEMEacOpLineStateId() {

        Class[] argTypes = new Class[] { byte[].class};
        byte[] msgContent = new byte[] { 95, -126, 69, 2, 1, 0 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        // As in the previous test, only the absence of an Abis state and a normal return are
        // checked.
        assertEquals(infoStatus.getAbisInterfaceState(), null);

    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when EM LMP IP Address ID is sent.
     */
    public void testparseInfoStatusReportResponseEMIpAddrId() {

        Class[] argTypes = new Class[] { byte[].class};
        byte[] msgContent = new byte[] { 95, -126, 5, 84, 83, 82, 81, 80, 77, 69, 68, 85, 83,
                65, 73, 72, 71, 70, 83, 82, 81, 80, 79, 78, 
                77, 76, 75, 74, 73, 72, 71, 70, 83, 82, 81, 80, 79, 78, 
                77, 76, 75, 74, 73, 72, 71, 70, 83, 82, 81, 80, 79, 78,
                77, 76, 75, 74, 73, 72, 71, 70, 83, 82, 81, 80, 79, 78,
                77, 76, 75, 74, 73, 72, 71, 70, 83, 82, 81, 80, 79, 78,
                77, 76, 75, 74, 73, 72, 71, 70};
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        // Only the first six characters of the site name are compared. The name must therefore be
        // at least six characters long, or substring throws StringIndexOutOfBoundsException.
        assertEquals(infoStatus.getLMPIPAddress().getSiteName().substring(0, 6), "MEDUSA" );
        // The first four entries of the site IP address array are checked. Nothing later in the
        // message is asserted.
        assertEquals(infoStatus.getLMPIPAddress().getSiteIPAddress()[0], 83); 
        assertEquals(infoStatus.getLMPIPAddress().getSiteIPAddress()[1], 82); 
        assertEquals(infoStatus.getLMPIPAddress().getSiteIPAddress()[2], 81); 
        assertEquals(infoStatus.getLMPIPAddress().getSiteIPAddress()[3], 80); 

    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when EM Background Download State ID is sent.
     */
    public void testparseInfoStatusReportResponseEMBgDlStateId() {

        Class[] argTypes = new Class[] { byte[].class};
        // This message differs from the one in the clock synch test only in its third byte (9
        // here, 7 there). Each test expects 6 in a different result object.
        byte[] msgContent = new byte[] { 95, -126, 9, 1, 6 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(infoStatus.getBackgroundSWDownloadState().getBackgroundSWDownloadState(), 6);
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when EM Clock Synch ID is sent.
     */
    public void testparseInfoStatusReportResponseEMClockSynchId() {

        Class[] argTypes = new Class[] { byte[].class};
        byte[] msgContent = new byte[] { 95, -126, 7, 1, 6 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(infoStatus.getClockSynchState().getClockSynchState(), 6);
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when Antenna hopping mode ID is sent.
     */
    public void testparseInfoStatusReportResponseAntennahoppingModeId() {

        Class[] argTypes = new Class[] { byte[].class};
        // testAntennaHopping calls antennaHopping directly with this message and expects the same
        // BTS id and hopping value.
        byte[] msgContent = new byte[] { 95, -127, 37, 2, 1, 6 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((AntennaHopping) infoStatus.getAntennaHopping().get(0)).getBTSid(), 1);
        assertEquals(((AntennaHopping) infoStatus.getAntennaHopping().get(0)).getHoppingUsed(), 6 );
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when BTS RX Diversity ID is sent.
     */
    public void testparseInfoStatusReportResponseBTSRxDivSelId() {

        Class[] argTypes = new Class[] { byte[].class};
        // testdiversitySelection passes this message to diversitySelection and asserts the same
        // pair of values.
        byte[] msgContent = new byte[] { 95, 117, 2, 1, 6 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((RXDiversitySelection) infoStatus.getRXDiversitySelection().get(0)).getBTSId(), 6);
        assertEquals(((RXDiversitySelection) infoStatus.getRXDiversitySelection().get(0)).getDiversity(), 1);
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when EM E-CELL Radius ID is sent.
     */
    public void testparseInfoStatusReportResponseEMECellRadiusId() {

        Class[] argTypes = new Class[] { byte[].class};
        // testecellRadius repeats these three checks against ecellRadius called directly.
        byte[] msgContent = new byte[] { 95, -126, 119, 3, 7, 5, 6 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((ECellRadius) infoStatus.getECellRadius().get(0)).getECellRadius(), 6);
        assertEquals(((ECellRadius) infoStatus.getECellRadius().get(0)).getLogicalObjectIndex(), 5);
        assertEquals(((ECellRadius) infoStatus.getECellRadius().get(0)).getLogicalObjectType(),7);
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when EM TRX DFCA Information ID is sent.
     */
    public void testparseInfoStatusReportResponseEMTrxDfcaInfoId() {

        Class[] argTypes = new Class[] { byte[].class};
        // testDFCAStateSelection checks the same fields through DFCAStateSelection.
        byte[] msgContent = new byte[] { 95, -126, 10, 3, 2, 4, 5  };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((DFCAState) infoStatus.getDFCAState().get(0)).getDFCAState(), 5);
        assertEquals(((DFCAState) infoStatus.getDFCAState().get(0)).getLogicalObjectIndex(), 4);
        assertEquals(((DFCAState) infoStatus.getDFCAState().get(0)).getLogicalObjectType(), 2);
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when EM TRX Antenna Hopping ID is sent.
     */
    public void testparseInfoStatusReportResponseEMTrxAntHopId() {

        Class[] argTypes = new Class[] { byte[].class};
        // testAHStateSelection repeats these checks through AHStateSelection.
        byte[] msgContent = new byte[] {  95, -126, 120, 2, 2, 4  };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((TRXAntennaHoppingMode) infoStatus.getTRXAntennaHoppingMode().get(0)).getHoppingState(), 4);
        assertEquals(((TRXAntennaHoppingMode) infoStatus.getTRXAntennaHoppingMode().get(0)).getTRXID(), 2);
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when BTS STIRC Option Settings ID is sent.
     */
    public void testparseInfoStatusReportResponseBTSStricOptionSettingsId() {

        Class[] argTypes = new Class[] { byte[].class};
        // testSTIRCOptionSettingSelection repeats these checks through
        // STIRCOptionSettingSelection.
        byte[] msgContent = new byte[] {  95, -127, 45, 2, 3, 5  };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((STIRCOptionSetting) infoStatus.getSTIRCOptionSetting().get(0)).getBTSId(), 3);
        assertEquals(((STIRCOptionSetting) infoStatus.getSTIRCOptionSetting().get(0)).getSTIRCState(), 5);
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when Tag Dtrx usage Values is sent.
     */
    public void testparseInfoStatusReportResponseTagDtrxUsageValues() {

        Class[] argTypes = new Class[] { byte[].class};
        // testDTRXStateSelection repeats these checks through DTRXStateSelection.
        byte[] msgContent = new byte[] {  95, -127, 50, 2, 7, 5 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((DTRXInfo) infoStatus.getDTRXInfo().get(0)).getDPTRXEnabled(), 5);
        assertEquals(((DTRXInfo) infoStatus.getDTRXInfo().get(0)).getTRXId(), 7);
    }
    
    /**
     * This unit test case test the function ParseInfoStatusReportResponse
     * when Tag Objectmapping is sent.
     */
    public void testparseInfoStatusReportResponseTagObjectmapping() {

        Class[] argTypes = new Class[] { byte[].class};
        // testbssBtsIDForError uses this message with its last two bytes set to 0. With the flag
        // raised it expects the object id to become 0 while the BTS id stays 3.
        byte[] msgContent = new byte[] {  95, -127, 47, 3, 3, 4, 7 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertEquals(((BTSObjectMapping) infoStatus.getBTSObjectMapping().get(0)).getBTSId(), 3);
        assertEquals(((BTSObjectMapping) infoStatus.getBTSObjectMapping().get(0)).getBTSObjectId(), 1031);
    }
    
    /**
     *This unit test case tests the function parseInfoStatusReportResponse
     * for default switch case
     */
    public void testparseInfoStatusReportResponseDefault(){
    	Class[] argTypes = new Class[] { byte[].class};
        // The same bytes as the object mapping test except the third byte, 46 instead of 47, which
        // the javadoc describes as reaching the parser's default case. The test passes only if
        // parsing returns normally and sets no Abis interface state.
        byte[] msgContent = new byte[] { 95, -127, 46, 3, 3, 4, 7 };
        Object[] argValues = new Object[] { msgContent };

        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertNull(infoStatus.getAbisInterfaceState());
    }
    
    /**
     *This unit test case tests the function parseInfoStatusReportResponse
     * for Exception
     */
    public void testparseInfoStatusReportResponseException(){
    	Class[] argTypes = new Class[] { byte[].class};
        // Same third byte as the default case but one byte shorter. For the test to pass, the
        // failure must not escape the parser, because invokeMethod fails on
        // InvocationTargetException. The parser must also return an InfoStatus with no clock sync
        // source.
        byte[] msgContent = new byte[] { 95, -127, 46, 3, 4, 7 };
        Object[] argValues = new Object[] { msgContent };

        //this test case has wrong data for clock sync
        InfoStatus infoStatus = (InfoStatus) invokeMethod(
                "parseInfoStatusReportResponse", argTypes, argValues);

        assertNull(infoStatus.getClockSyncSource());
    }
    
    /**
     * Unit test case to test btsArfnOfCu when BTS OBJ ID is sent
     */
    public void testbtsArfnOfCuForBTSObjId() throws EMException {   
        // The flag is false here, so the builder stub converts bytes through MessageUtil while
        // splitting the message.
        byte[] msgContent = new byte[] { 95, 72, 11, 95, 64, 8, 2 ,1, 7, 4, 3 , 2 ,1, 9 };
       
        // Element 0 is the outer element of the message. It is passed whole to btsArfnOfCu, which
        // returns a new ARFNOfCU instead of filling a field.
        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        ARFNOfCU arfnOfCu = (ARFNOfCU) invokeMethod(
                "btsArfnOfCu", argTypes, argValues);
        
        assertEquals(arfnOfCu.getObjectIdentity().getObjectNumber(), 7);
        assertEquals(arfnOfCu.getObjectIdentity().getObjectSubNumber(), 4);
        assertEquals(arfnOfCu.getObjectIdentity().getObjectType(), 513);
    }
    
    /**
     * Unit test case to test btsArfnOfCu when BTS ARFN ID is sent
     */
    public void testbtsArfnOfCuForBTSArfnId() throws EMException {
        byte[] msgContent = new byte[] {  95, 72, 11, 95, 10, 8, 2 ,1, 7, 4, 3 , 2 ,1, 9 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        ARFNOfCU arfnOfCu = (ARFNOfCU) invokeMethod(
                "btsArfnOfCu", argTypes, argValues);
        
        assertEquals(arfnOfCu.getARFN().getARFNValue(), 33621764);       
    }
   
    /**
     * Unit test case to test btsArfnOfCu when wrong data is passed.
     * <p>
     *  Data : 
     *  <ul>
     *     <li> { 95, 72, 11, 95, 11, 7, 2 ,1, 7, 4, 3 , 2 ,1, 9 } --> This byte array has wrong data.
     *   </ul>
     */
    public void testbtsArfnOfCuForException() throws EMException {
        // Differs from the ARFN message at index 4 (11 instead of 10) and index 5 (7 instead of
        // 8). The default test below differs only at index 4. Both expect an ARFN value of 0, so
        // btsArfnOfCu must return an object with a non-null, zero ARFN rather than throw.
        byte[] msgContent = new byte[] {  95, 72, 11, 95, 11, 7, 2 ,1, 7, 4, 3 , 2 ,1, 9 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        ARFNOfCU arfnOfCu = (ARFNOfCU) invokeMethod(
                "btsArfnOfCu", argTypes, argValues);
        
        assertEquals(arfnOfCu.getARFN().getARFNValue(), 0);
    }
      
    /**
     * Unit test case to test btsArfnOfCu when default block is executed due to passing wrong data
     * <p>
     *  Data : 
     *  <ul>
     *     <li> { 95, 72, 11, 95, 11, 8, 2 ,1, 7, 4, 3 , 2 ,1, 9 }
     *   </ul>
     */
    public void testbtsArfnOfCuForDefault() throws EMException {
        byte[] msgContent = new byte[] {  95, 72, 11, 95, 11, 8, 2 ,1, 7, 4, 3 , 2 ,1, 9 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        ARFNOfCU arfnOfCu = (ARFNOfCU) invokeMethod(
                "btsArfnOfCu", argTypes, argValues);
        
        assertEquals(arfnOfCu.getARFN().getARFNValue(), 0);
    }
    
    /**
     * Unit test case to test BTS ObjId
     */
    public void testBTSObjId() throws EMException {
        byte[] msgContent = new byte[] {  95, 72, 11, 95, 64, 8, 2 ,1, 7, 4, 3 , 2 ,1, 9 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);
        // getIEs returns the elements nested inside the outer one. The first of them goes to
        // btsObjID together with the boolean true.
        InformationElement[] element = myInfoStatusReportBuilderStub.getIEs(infoStatusIEsList[0]);
        Class[] argTypes = new Class[] { InformationElement.class, boolean.class };
        Object[] argValues = new Object[] { element[0], true };
        ARFNOfCU arfnOfCu = new ARFNOfCU();
        // A fresh ARFNOfCU is injected into the private field first so btsObjID has an object to
        // fill. The assertions read the local reference, which is the same object. They pass only
        // if btsObjID writes into that object and does not swap in a new one.
        this.setValueOfField("myARFNOfCU", arfnOfCu);
        invokeMethod("btsObjID", argTypes, argValues);
        ARFNOfCU returnedArfnOfCu = (ARFNOfCU) this.getValueOfField("myARFNOfCU", classUnderTest);
        assertEquals(arfnOfCu.getObjectIdentity().getObjectNumber(), 7);
        assertEquals(arfnOfCu.getObjectIdentity().getObjectSubNumber(), 4);
        assertEquals(arfnOfCu.getObjectIdentity().getObjectType(), 513);
    }
    
    /**
     * Unit test case to test BTS ObjId when EMException is forcefully thrown
     */
    public void testBTSObjIdForError() throws EMException {
    	// Raised before the message is split, so from here on every byteArrayTOInt call through
    	// the stub throws EMException.
    	flag =true;
        byte[] msgContent = new byte[] {  95, 72, 11, 95, 64, 8, 2 ,1, 7, 4, 3 , 2 ,1, 9 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);
        InformationElement[] element = myInfoStatusReportBuilderStub.getIEs(infoStatusIEsList[0]);
        Class[] argTypes = new Class[] { InformationElement.class, boolean.class };
        Object[] argValues = new Object[] { element[0], true };
        ARFNOfCU arfnOfCu = new ARFNOfCU();
        // The injected object goes into classUnderTest, while btsObjID below runs on
        // classUnderTest1, which is built from the same bytes. The assertion expects object number
        // 0 in the injected object.
        this.setValueOfField("myARFNOfCU", arfnOfCu);
        classUnderTest1 = callConstructor(msgContent);
        invokeMethodForBuider("btsObjID", argTypes, argValues);
        ARFNOfCU returnedArfnOfCu = (ARFNOfCU) this.getValueOfField("myARFNOfCU", classUnderTest);
        assertEquals(arfnOfCu.getObjectIdentity().getObjectNumber(), 0);
        // Restores real conversions for any later use of the stub held by this test object.
        flag = false;
    }
    
    /**
     * Unit test case to test BTS Obj State ObjId
     */
    public void testbtsObjStateObjID() throws EMException  {
        byte[] msgContent = new byte[] {  95, 101, 11, 95, 64, 4, 8, 7 ,6, 5, 95, 68, 1, 3 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);
        InformationElement[] element = myInfoStatusReportBuilderStub.getIEs(infoStatusIEsList[0]);
        Class[] argTypes = new Class[] { InformationElement.class, boolean.class };
        Object[] argValues = new Object[] { element[0], true };
        ObjectIdentityAndState objIdandState = new ObjectIdentityAndState();
        // Unlike testBTSObjId, this test reads the field back with getValueOfField and asserts on
        // the returned value rather than on the local reference.
        this.setValueOfField("myObjIdentityAndState", objIdandState);
        invokeMethod("btsObjStateObjID", argTypes, argValues);
        ObjectIdentityAndState objIdentityAndState = (ObjectIdentityAndState) this.getValueOfField("myObjIdentityAndState", classUnderTest);
        assertEquals(objIdentityAndState.getObjectIdentity().getObjectNumber(), 6);
        assertEquals(objIdentityAndState.getObjectIdentity().getObjectSubNumber(), 5);
        assertEquals(objIdentityAndState.getObjectIdentity().getObjectType(), 2055);
    }
    
    
    /**
     * Unit test case to test BTS Obj State ObjId  when EMException is forcefully thrown
     */
    public void testbtsObjStateObjIDForError() throws EMException {
    	// Raised before splitting, so every byteArrayTOInt call through the builder stub throws
    	// for the rest of this test.
    	flag =true;
        byte[] msgContent = new byte[] {  95, 101, 11, 95, 64, 4, 8, 7 ,6, 5, 95, 68, 1, 3 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);
        InformationElement[] element = myInfoStatusReportBuilderStub.getIEs(infoStatusIEsList[0]);
        Class[] argTypes = new Class[] { InformationElement.class, boolean.class };
        Object[] argValues = new Object[] { element[0], true };
        ObjectIdentityAndState objIdandState = new ObjectIdentityAndState();
        this.setValueOfField("myObjIdentityAndState", objIdandState);
        // The second report is built from the same bytes and receives the call. The field that is
        // read back and asserted still belongs to classUnderTest.
        classUnderTest1 = callConstructor(msgContent);
        invokeMethodForBuider("btsObjStateObjID", argTypes, argValues);
        ObjectIdentityAndState objIdentityAndState = (ObjectIdentityAndState) this.getValueOfField("myObjIdentityAndState", classUnderTest);
        assertEquals(objIdentityAndState.getObjectIdentity().getObjectNumber(), 0);
        flag = false;
    }
    
    /**
     * Unit test case to test Real Time function 
     */
    public void testRealTime() throws EMException {
        // Same message as the real time parse test. Here only the outer element is passed,
        // straight to realTime.
        byte[] msgContent = new byte[] {  95, 116, 9, 8, 7, 6, 5,
                4, 3, 2, 1, 0 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        RealTime realtime = (RealTime) invokeMethod(
                "realTime", argTypes, argValues);
        assertEquals(realtime.getDay(), 5);
        assertEquals(realtime.getHour(), 4);
        assertEquals(realtime.getMin(), 3);
        assertEquals(realtime.getMonth(), 6);
        assertEquals(realtime.getSec(), 2);
    }
    
    /**
     * Unit test case to test BCF ID 
     */
    public void testbcfId() throws EMException {
        byte[] msgContent = new byte[] {  95, -127 , 12 , 6 , 5, 4, 3,
                2, 1, 0 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        BSCBCFid bscBCFId = (BSCBCFid) invokeMethod(
                "bcfId", argTypes, argValues);
        assertEquals(bscBCFId.getBCFid(), 1284);
        assertEquals(bscBCFId.getBSCid(), "3020100");
    }
    
    /**
     * Unit test case to test BCF ID  when EMException is forcefully thrown
     */
    public void testbcfIdForError() throws EMException {
    	// Raised first so byteArrayTOInt calls through the stub throw for the rest of the test.
    	flag =true;
        // Compared with testbcfId, the bytes at indices 4 and 5 are zero. The test expects a BCF
        // id of 0 from bcfId run on classUnderTest1.
        byte[] msgContent = new byte[] {  95, -127 , 12 , 6 , 0 , 0, 3,
                2, 1, 0 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
    	classUnderTest1 = callConstructor(msgContent);
    	BSCBCFid bscBCFId = (BSCBCFid) invokeMethodForBuider("bcfId", argTypes, argValues);
    	assertEquals(bscBCFId.getBCFid(), 0);
    	flag = false;
    }
     
    /**
     * Unit test case to test BTS background Loading
     */
    public void testbtsBgLoading() throws EMException {
    	// Same message as the background download parse test, passed as one element to
    	// btsBgLoading.
    	byte[] msgContent = new byte[] {  95, -126, 9, 1, 6 };
        
        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        BackgroundSWDownloadState bkGrndSwDwnld = (BackgroundSWDownloadState) invokeMethod(
                "btsBgLoading", argTypes, argValues);
        
        assertEquals(bkGrndSwDwnld.getBackgroundSWDownloadState(), 6);
    }
    
    /**
     * Unit test case to test Antenna Hopping settings
     */
    public void testAntennaHopping() throws EMException {
    	// Same message as the antenna hopping parse test, passed as one element to antennaHopping.
    	byte[] msgContent = new byte[] {  95, -127, 37, 2, 1, 6 };
        
        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        AntennaHopping antennaHopping = (AntennaHopping) invokeMethod(
                "antennaHopping", argTypes, argValues);
        
        assertEquals(antennaHopping.getBTSid(), 1);
        assertEquals(antennaHopping.getHoppingUsed(), 6);
    }
    
    /**
     * Unit test case to test ABIS Interface State ID 
     */
    public void testabisIfStateId() throws EMException {
    	// Same message as the Abis parse test. The sampled indices and expected states match that
    	// test.
    	byte[] msgContent = new byte[] { 95, -127, 127, 25,
            	24, 23, 22, 21, 20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3,
                2 , 1, 0 };
        
        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        AbisInterfaceState abisInterfaceState = (AbisInterfaceState) invokeMethod(
                "abisIfStateId", argTypes, argValues);
        
        assertEquals(abisInterfaceState.getOMUSIGState(), 24 );
        assertEquals(abisInterfaceState.getTelecomSIGStates()[0] , 23 );
        assertEquals(abisInterfaceState.getTelecomSIGStates()[5] , 18 );
        assertEquals(abisInterfaceState.getTelecomSIGStates()[10] , 13 );
        assertEquals(abisInterfaceState.getTelecomSIGStates()[15] , 8 );
        assertEquals(abisInterfaceState.getTelecomSIGStates()[20] , 3 );
        assertEquals(abisInterfaceState.getTelecomSIGStates()[23] , 0 );
    }
   
    /**
     * Unit test case to test clock Synch 
     */
    public void testclockSync() throws EMException {
    	// Same message as the clock synch parse test, passed as one element to clockSync.
    	byte[] msgContent = new byte[] { 95, -126, 7, 1, 6 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};

        ClockSynchState clockSynchState = (ClockSynchState) invokeMethod(
                "clockSync", argTypes, argValues);

        assertEquals(clockSynchState.getClockSynchState(), 6);
    }
    
    /**
     * Unit test case to test BTS hopping Mode 
     */
    public void testbtsHoppingMode() throws EMException {
    	// Same message as the hopping mode parse test. Only the first element is passed to
    	// btsHoppingMode.
    	byte[] msgContent = new byte[] { 95, -126, 20, 3, 2 ,1, 0 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};

        SectorHoppingMode sectorHoppingMode = (SectorHoppingMode) invokeMethod(
                "btsHoppingMode", argTypes, argValues);

        assertEquals(sectorHoppingMode.getHoppingMode(), 0);
        assertEquals(sectorHoppingMode.getLogicalObjectIndex(), 1);
        assertEquals(sectorHoppingMode.getLogicalObjectType(), 2);      
    }
   
    /**
     * Unit test case to test OSC values 
     */
    public void testOscValues() throws EMException {
    	// Same message as the OSC parse test. The four expected values match it exactly.
    	byte[] msgContent = new byte[] { 95, -126, 1, 6, 5 ,4, 3, 2 , 1, 9 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        OSCValues oscvalues = (OSCValues) invokeMethod(
                "oscValues", argTypes, argValues);
        
        assertEquals(oscvalues.getOSCAdjustmentState(), 9);
        assertEquals(oscvalues.getOSCCurrentAdjValue(), 1284);
        assertEquals(oscvalues.getOSCPermanentAdjValue(), 770);
        assertEquals(oscvalues.getOvenOscState(), 1);
    }
    
    /**
     * Unit test case to test OSC values when EMException is forcefully thrown 
     */
    public void testOscValuesForError() throws EMException {
    	// Raised first so byteArrayTOInt calls through the builder stub throw EMException while
    	// the rest of the test runs.
    	flag=true;
    	byte[] msgContent = new byte[] { 95, -126, 1, 6, 0 ,0, 0, 0 , 1, 9 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        classUnderTest1 = callConstructor(msgContent);
        OSCValues oscvalues = (OSCValues) invokeMethodForBuider("oscValues", argTypes, argValues);
        
        // The adjustment state is still expected to be 9 while the current adjustment value falls
        // to 0, so only some fields are expected to change.
        assertEquals(oscvalues.getOSCAdjustmentState(), 9);
        assertEquals(oscvalues.getOSCCurrentAdjValue(), 0);
        flag=false;
    }
      
    /**
     * Unit test case to test obj Id and State when BTS objID is set.
     */
    public void testbtsObjIdStateForBTSObjId() throws EMException {
    	// The same message serves this test and the next. This one checks the object identity, and
    	// the next checks the current state.
    	byte[] msgContent = new byte[] { 95, 101, 11, 95, 64, 4, 8, 7 ,6, 5, 95, 68, 1, 3 };
        
        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class};
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        ObjectIdentityAndState objIdentityAndState = (ObjectIdentityAndState) invokeMethod(
                "btsObjIdState", argTypes, argValues);
        
        assertEquals(objIdentityAndState.getObjectIdentity().getObjectNumber(), 6);
        assertEquals(objIdentityAndState.getObjectIdentity().getObjectSubNumber(), 5);
        assertEquals(objIdentityAndState.getObjectIdentity().getObjectType(), 2055);
    }
   
    /**
     * Unit test case to test obj Id and State when BTS objID State is set.
     */
    public void testbtsObjIdStateForBTSObjStateId() throws EMException {
    	byte[] msgContent = new byte[] { 95, 101, 11, 95, 64, 4, 8, 7 ,6, 5, 95, 68, 1, 3 };
        
        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class};
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        ObjectIdentityAndState objIdentityAndState = (ObjectIdentityAndState) invokeMethod(
                "btsObjIdState", argTypes, argValues);
        
        assertEquals(objIdentityAndState.getObjectCurrentState().getCurrentState(), 3);
    }
    
    /**
     * Unit test case to test obj Id and State when default block is set.
     */
    public void testbtsObjIdStateForDefault() throws EMException {
    	// Differs from the previous message at index 4 (65 instead of 64) and in its last byte (0
    	// instead of 3). The test expects a current state of 0 and a non-null current state
    	// object.
    	byte[] msgContent = new byte[] { 95, 101, 11, 95, 65, 4, 8, 7 ,6, 5, 95, 68, 1, 0 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class};
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        ObjectIdentityAndState objIdentityAndState = (ObjectIdentityAndState) invokeMethod(
                "btsObjIdState", argTypes, argValues);
        
        assertEquals(objIdentityAndState.getObjectCurrentState().getCurrentState(), 0);
    }
    
    /**
     * Unit test case to test obj Id and State when Exception is thrown
     */
    public void testbtsObjIdStateForException() throws EMException {
    	// A six-byte message, much shorter than the fourteen-byte one in the other btsObjIdState
    	// tests. The test expects btsObjIdState to return normally with a non-null identity whose
    	// object type is 0.
    	byte[] msgContent = new byte[] { 95, 101, 3, 95, 65, 0 };

        InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class};
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        ObjectIdentityAndState objIdentityAndState = (ObjectIdentityAndState) invokeMethod(
                "btsObjIdState", argTypes, argValues);
        
        assertEquals(objIdentityAndState.getObjectIdentity().getObjectType(), 0);
    }
    
    /**
     * Unit test case to test BTS Sector Configuration 
     */
    public void testbtsSectorConfiguration() throws EMException {
    	// Same doubled message as the sector configuration parse test. Only the first outer
    	// element is passed to btsSectorConfiguration.
    	byte[] msgContent = new byte[] {  95, 80, 5, 4, 3, 2, 1, 0, 95 ,80 , 5,
                4 , 3, 2, 1, 0 };

    	InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        SectorConfiguration sectorConfiguration = (SectorConfiguration) invokeMethod(
                "btsSectorConfiguration", argTypes, argValues);
        
        assertEquals(sectorConfiguration.getBTSId(), 4);
        assertEquals(((Integer) sectorConfiguration.getTRXid().get(0)).intValue(), 3);
        assertEquals(((Integer) sectorConfiguration.getTRXid().get(1)).intValue(), 2);
        assertEquals(((Integer) sectorConfiguration.getTRXid().get(2)).intValue(), 1);
        assertEquals(((Integer) sectorConfiguration.getTRXid().get(3)).intValue(), 0);
    }
    
    /**
     * Unit test case to test STIRCOption Setting 
     */
    public void testSTIRCOptionSettingSelection() throws EMException {
    	// Same message as the STIRC parse test, passed as one element. The method name starts with
    	// a capital letter and must be given exactly as declared.
    	byte[] msgContent = new byte[] {  95, -127, 45, 2, 3, 5  };

    	InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        STIRCOptionSetting stirOptionSettings = (STIRCOptionSetting) invokeMethod(
                "STIRCOptionSettingSelection", argTypes, argValues);
        
        assertEquals(stirOptionSettings.getBTSId(), 3);
        assertEquals(stirOptionSettings.getSTIRCState(), 5);

    }
    
    /**
     * Unit test case to test RXDiversitySelection 
     */
    public void testdiversitySelection() throws EMException {
    	// Same message as the RX diversity parse test, passed as one element to
    	// diversitySelection.
    	byte[] msgContent = new byte[] {  95, 117, 2, 1, 6 };

    	InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        RXDiversitySelection rxDivSelection = (RXDiversitySelection) invokeMethod(
                "diversitySelection", argTypes, argValues);
        
        assertEquals(rxDivSelection.getBTSId(), 6);
        assertEquals(rxDivSelection.getDiversity(), 1);
    }
    
    /**
     * Unit test case to test BSS BTSObject Mapping  
     */
    public void testbssBtsID() throws EMException {
    	// Same message as the object mapping parse test. testbssBtsIDForError varies its last two
    	// bytes.
    	byte[] msgContent = new byte[] {  95, -127, 47, 3, 3, 4, 7 };

    	InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        BTSObjectMapping btsObjectmapping = (BTSObjectMapping) invokeMethod(
                "bssBtsID", argTypes, argValues);
        
        assertEquals(btsObjectmapping.getBTSId(), 3);
        assertEquals(btsObjectmapping.getBTSObjectId(), 1031);
    }
    
    /**
     * Unit test case to test BSS BTSObject Mapping when EMException is forcefully thrown
     */
    public void testbssBtsIDForError() throws EMException {
    	// Raised first so byteArrayTOInt calls through the builder stub throw for the rest of the
    	// test.
    	flag=true;
    	byte[] msgContent = new byte[] {  95, -127, 47, 3, 3, 0, 0 };

    	InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        classUnderTest1 = callConstructor(msgContent);
        BTSObjectMapping btsObjectmapping = (BTSObjectMapping) invokeMethodForBuider("bssBtsID", argTypes, argValues);
        
        // The BTS id is still expected to be 3 while the object id becomes 0, so only part of the
        // result is expected to differ from testbssBtsID.
        assertEquals(btsObjectmapping.getBTSId(), 3);
        assertEquals(btsObjectmapping.getBTSObjectId(), 0);
        flag=false;
    }
    
    /**
     * Unit test case to test EM DFCA State Selection 
     */
    public void testDFCAStateSelection() throws EMException {
    	// Same message as the DFCA parse test, passed as one element to DFCAStateSelection.
    	byte[] msgContent = new byte[] {  95, -126, 10, 3, 2, 4, 5  };

    	InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        DFCAState dfcaState = (DFCAState) invokeMethod(
                "DFCAStateSelection", argTypes, argValues);
        
        assertEquals(dfcaState.getDFCAState(), 5);
        assertEquals(dfcaState.getLogicalObjectIndex(), 4);
        assertEquals(dfcaState.getLogicalObjectType(), 2);
    }
    
    /**
     * Unit test case to test EM LMP IP Address 
     */
    public void testipAddress() throws EMException {
    	// Same message as the LMP IP address parse test. The site name and first four address
    	// bytes are checked in the same way.
    	byte[] msgContent = new byte[] {  95, -126, 5, 84, 83, 82, 81, 80, 77, 69, 68, 85, 83,
                65, 73, 72, 71, 70, 83, 82, 81, 80, 79, 78, 
                77, 76, 75, 74, 73, 72, 71, 70, 83, 82, 81, 80, 79, 78, 
                77, 76, 75, 74, 73, 72, 71, 70, 83, 82, 81, 80, 79, 78,
                77, 76, 75, 74, 73, 72, 71, 70, 83, 82, 81, 80, 79, 78,
                77, 76, 75, 74, 73, 72, 71, 70, 83, 82, 81, 80, 79, 78,
                77, 76, 75, 74, 73, 72, 71, 70};

    	InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        LMPIPAddress lmpIPAddr = (LMPIPAddress) invokeMethod(
                "ipAddress", argTypes, argValues);
        
        assertEquals(lmpIPAddr.getSiteName().substring(0, 6), "MEDUSA" );
        assertEquals(lmpIPAddr.getSiteIPAddress()[0], 83); 
        assertEquals(lmpIPAddr.getSiteIPAddress()[1], 82); 
        assertEquals(lmpIPAddr.getSiteIPAddress()[2], 81); 
        assertEquals(lmpIPAddr.getSiteIPAddress()[3], 80); 

    }
    
    /**
     * Unit test case to test AH State Selection 
     */
    public void testAHStateSelection() throws EMException {
    	// Same message as the TRX antenna hopping parse test, passed as one element to
    	// AHStateSelection.
    	byte[] msgContent = new byte[] {  95, -126, 120, 2, 2, 4  };

    	InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        TRXAntennaHoppingMode trxAntennaHoppingMode = (TRXAntennaHoppingMode) invokeMethod(
                "AHStateSelection", argTypes, argValues);
        
        assertEquals(trxAntennaHoppingMode.getHoppingState(), 4);
        assertEquals(trxAntennaHoppingMode.getTRXID(), 2);
    }
    
    /**
     * Unit test case to test DTRX State Selection 
     */
    public void testDTRXStateSelection() throws EMException {
    	// Same message as the DTRX parse test, passed as one element to DTRXStateSelection.
    	byte[] msgContent = new byte[] {  95, -127, 50, 2, 7, 5  };

    	InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        DTRXInfo dtrxInfo = (DTRXInfo) invokeMethod(
                "DTRXStateSelection", argTypes, argValues);
        
        assertEquals(dtrxInfo.getDPTRXEnabled(), 5);
        assertEquals(dtrxInfo.getTRXId(), 7);
    }
    
    /**
     * Unit test case to test ECell Radius 
     */
    public void testecellRadius() throws EMException {
    	// Same message as the E-cell radius parse test, passed as one element to ecellRadius.
    	byte[] msgContent = new byte[] {  95, -126, 119, 3, 7, 5, 6 };

    	InformationElement[] infoStatusIEsList = myInfoStatusReportBuilderStub.getIEListFromByteArray(msgContent);

        Class[] argTypes = new Class[] { InformationElement.class };
        Object[] argValues = new Object[] { infoStatusIEsList[0]};
        
        ECellRadius eCellradius = (ECellRadius) invokeMethod(
                "ecellRadius", argTypes, argValues);
        
        assertEquals(eCellradius.getECellRadius(), 6);
        assertEquals(eCellradius.getLogicalObjectIndex(), 5);
        assertEquals(eCellradius.getLogicalObjectType(), 7);
    }
    
    /**
     * Unit test case for getters like  getInfoStatusReport  
     */
    public void testCoverage() {
    	
    	// Calls three getters on the shared report without asserting their results. The test fails
    	// only if one of them throws.
    	classUnderTest.getInfoStatusReport();
    	classUnderTest.getOscIE();
    	classUnderTest.getClockSynchIE();
    }
    
    /**
     * This is unit test to test private method logEvent of InfoStatusReport class.
     * The test checks whether the specified level of log messgae is logged or not in 
     *VectorAppender. 
     */
    public void testlogEvent() {
        // The parameter types must describe logEvent's declaration. The message argument is null,
        // so the call also shows that logEvent accepts a null string.
        Class[] classArray = { EventType.class, String.class};
        Object[] objectArray = { EventType.EVENT_TYPE_ERROR, null };
        invokeMethod("logEvent", classArray, objectArray);
        // The check asks only whether VectorAppender holds some ERROR-level entry, not what text
        // that entry carries.
        assertTrue("Message Not Logged", VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * Builder stub whose byteArrayTOInt throws an EMException while flag is set.
     */
    public class InfoStatusReportBuilderStub extends InfoStatusReport.InfoStatusReportBuilder{
		/**
		 * InfoStatusReportBuilder is an inner class of InfoStatusReport, so its constructor needs
		 * an enclosing report. outerClassRef.super() is Java's qualified superclass constructor
		 * call that supplies it. A null outerClassRef makes this call throw NullPointerException.
		 */
		public InfoStatusReportBuilderStub(InfoStatusReport outerClassRef){
	     	outerClassRef.super();
    	}
    	
    	/**
    	 * Reads the flag of the enclosing test instance through InfoStatusReportTest.this, so a
    	 * change a test makes to flag takes effect on the next call. When the flag is set, the
    	 * call throws an EMException with an empty message instead of converting the bytes.
    	 */
    	public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
    		if (!InfoStatusReportTest.this.flag)
    		return MessageUtil.byteArrayTOInt(inputByteArray);
    		else
    		throw new EMException("");
    	}
    }
    
    /**
     * This is stub class for ControllerInterface
     * which is used in setting a value to 
     * ControllerRepository Hashtable.
     *
     */
    public class ControllerInterfaceStub implements
            ControllerInterface, ApplicationEventLogInterface {

        /**
         * Every ControllerInterface method in this stub returns null, false or nothing. This is
         * enough for an object that only has to be present in the repository table.
         */
        public EMGeneralConstants disposeController() {
            return null;
        }

        public ControllerId getControllerID() {
            return null;
        }

        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
                throws EMException {

        }

        public boolean isBlockingAllowed() {
            return false;
        }

        /**
         * Returns null for every requested state and trigger. Code under test that calls this on
         * the stub gets no transition object.
         */
        public EMStateTransition isStateAllowed(EMState nextState,
                EMTrigger trigger) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC param) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItem,
                LaunchContext launchContext) {
            return null;
        }

        public void setState(EMState state) {

        }

        public void showF1Help() {

        }

        public void suspendController() {

        }

        /**
         * Events handed to the stub are dropped without being stored, so tests cannot inspect what
         * was logged through this interface.
         */
        public void addEvent(Event event) throws EMException {

        }

        public void doPrintAsText() {

        }

        public void doSave() {

        }

        public void invokeEventPopup(JComponent[] compRef) {

        }

        /**
         * The remaining ApplicationEventLogInterface methods also ignore their arguments and keep
         * no state.
         */
        public void saveEventLogId(String eventFileName) throws EMException {

        }

        public void setbEventOpt(boolean mybEventOpt) {

        }
    }
}
