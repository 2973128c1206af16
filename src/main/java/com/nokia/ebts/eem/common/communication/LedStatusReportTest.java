/*
 * Tests the LED status report's private parsing code through reflection. setUp installs an event
 * controller into the controller repository's private map, builds a report from a fixed message,
 * then builds a builder stub bound to that report, and builds a second report through a non-public
 * constructor that takes the stub. Each test calls a private method on classUnderTest through
 * invokeMethod, then reads the private myLedStatusList back with getValueOfField or checks the
 * returned LedStatus. Reflection errors are logged and turned into test failures with fail.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

public class LedStatusReportTest extends EMTest {

	private LedStatusReport classUnderTest = null;
	private LedStatusReport classUnderTest1 = null;

	private LedStatusReportBuilderStub myLedStatusReportBuilderStub = null;

	/**
	 * Initialised while the test object itself is constructed, so getCtrlKey runs before setUp; if
	 * the key field cannot be read, the controller is created with a null key.
	 */
	private EventUIController eventCtrl = new EventUIController(getCtrlKey());

	/**
	 * Swapped in by registerToCtrlRepository as the repository's whole controller map, so the
	 * entries put here are what repository lookups see during the test.
	 */
	private Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
	
	/**
	 * LedStatusReportBuilder is an inner class, so the stub needs an enclosing LedStatusReport
	 * instance; outerClassRef.super() binds the new builder to that report.
	 */
	public class LedStatusReportBuilderStub extends LedStatusReport.LedStatusReportBuilder {
		public LedStatusReportBuilderStub(LedStatusReport outerClassRef) {
			outerClassRef.super();
		}		
   }

	protected void setUp() throws Exception {
		super.setUp();
		// The event controller goes into the repository before any LedStatusReport is created in
		// this method.
		this.registerToCtrlRepository(ControllerId.APPLICATION_EVENT_CONTROLLER_ID,eventCtrl);

		byte[] msgContent = { 0x5F, (byte) 0x82, 0x00, 0x0E, 0x04, 0x01, 0x00, 0x06, 0x5F, (byte) 0x82, 0x11, 0x01, 0x01, 0x5F, (byte) 0x82, 0x46, 0x01, 0x00 };
		byte[] msgContent1 = { 0x5F, (byte) 0x82, 0x0E, 0x03, 0x00, 0x01, 0x01, 0x5F, (byte) 0x82, 0x0E, 0x03, 0x06, 0x01, 0x01, 0x5F, (byte) 0x82, 0x0E, 0x04, 0x0D, 0x01, 0x06, 0x06};
		classUnderTest = new LedStatusReport(msgContent1);
		myLedStatusReportBuilderStub = new LedStatusReportBuilderStub(classUnderTest);
		// The stub must already exist here, because callConstructor passes it to the two-argument
		// constructor; with the two lines swapped the second report would receive a null builder.
		classUnderTest1 = callConstructor(msgContent1);
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
		myLedStatusReportBuilderStub = null;
	
	}
	
    /**
     * Reads the private controllerKey field of the repository's create-controller instance by
     * reflection; a missing or inaccessible field is only logged, and null is returned.
     */
    private ControllerRepository.ControllerKey getCtrlKey()
    {
          ControllerInterface returnInterface = null;

          Field myField = null;

          ControllerRepository.ControllerKey myControllerKey = null;
         
          CreateControllerInterface myCreateControllerInterface = ControllerRepository.getCreateControllerInstance();

          try {
                 myField = myCreateControllerInterface.getClass().getDeclaredField("controllerKey");
                 myField.setAccessible(true);
                 myControllerKey = (ControllerRepository.ControllerKey) myField.get(myCreateControllerInterface);                 
          } catch (NoSuchFieldException nsfe) {
       	   EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
          } catch (IllegalAccessException iae) {
       	   EMLogger.logError(iae.getStackTrace().toString(), iae);
          }
          return myControllerKey ;
    }
    
    /**
     * Adds the controller to this test's table, then writes that table over the repository's
     * private theControllers field, so controllers the repository held before are no longer
     * reachable through it.
     */
    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt) 
    {
           CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

          Field field = null;

          try {

                 field = controllerInterface.getClass().getDeclaredField("theControllers");
                 field.setAccessible(true);

                 table.put(id, ctrlInt);
                 field.set(controllerInterface, table);

          } catch (NoSuchFieldException nsfe) {
       	   EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
          
          } catch (IllegalAccessException iae) {
       	   EMLogger.logError(iae.getStackTrace().toString(), iae);
          }
    }	
	
	/**
	 * Creates a report through the declared (byte[], LedStatusReportBuilder) constructor, made
	 * accessible first so a non-public constructor can be used; each kind of reflection failure is
	 * logged and fails the test with its own message.
	 */
	private LedStatusReport callConstructor(byte[] msgContent) {
		String className = "com.nokia.ebts.eem.common.communication.LedStatusReport";
		LedStatusReport m = null;
		try {
			Class cls = Class.forName(className);
			Constructor constructor =  cls.getDeclaredConstructor(byte[].class, LedStatusReport.LedStatusReportBuilder.class);
			constructor.setAccessible(true);
			// An exception thrown inside the constructor itself arrives here wrapped as
			// InvocationTargetException.
			m = (LedStatusReport)constructor.newInstance(msgContent, myLedStatusReportBuilderStub);
		} catch(ClassNotFoundException cnfe) {
			EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
			fail("ClassNotFoundException");
		} catch(SecurityException se) {
			EMLogger.logError(se.getStackTrace().toString(), se);
			fail("SecurityException");
		} catch(NoSuchMethodException nsme) {
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
			fail("NoSuchMethodException");
		} catch(IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalAccessException");
		} catch(IllegalArgumentException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalArgumentException");
		} catch(InvocationTargetException ite) {
			EMLogger.logError(ite.getStackTrace().toString(), ite);
			fail("InvocationTargetException");
		} catch(InstantiationException ie) {
			EMLogger.logError(ie.getStackTrace().toString(), ie);
			fail("InstantiationException");
		}
		return m;
	}

	/**
	 * Looks the named field up on the runtime class of the given object and returns its current
	 * value; any exception fails the test.
	 */
	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {
		Object valueOfField = null;
		try {
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}
		return valueOfField;
	}

	/**
	 * Every call targets classUnderTest, so state the invoked method changes, such as
	 * myLedStatusList, must be read back from that same object; a method that throws surfaces as
	 * InvocationTargetException and fails the test.
	 */
	private Object invokeMethod(String methodName,
			Class[] classArray, Object[] objectArray) {
		Class classType = classUnderTest.getClass();   

		Object obj = null;

		try {
			Method m = ReflectionHelper.getMethod(methodName,classArray, classType);
			obj = ReflectionHelper.invokeMethod(m,objectArray, classUnderTest);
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

	public final void testsetUnitLedColorInfo() throws EMException {
    	byte[] msgContent = { 0x5F, (byte) 0x82, 0x0E, 0x0E, 0x04, 0x03, 0x02, 0x06, 0x5F, (byte) 0x82, 0x11, 0x01, 0x01, 0x5F, (byte) 0x82, 0x46, 0x01, 0x00 };
    	// The builder stub splits the raw message into information elements, and only the first of
    	// them is passed to setUnitLedColorInfo.
    	InformationElement[] devStatusIEsList = myLedStatusReportBuilderStub.getIEListFromByteArray(msgContent);
    	Class[] argTypes = new Class[] {InformationElement.class};
    	Object[] argValues = new Object[] {devStatusIEsList[0]};
		// setUnitLedColorInfo returns the LedStatus built from that one element; the test expects
		// device ID 4, device number 3 and LED state 2.
		Object obj = invokeMethod("setUnitLedColorInfo", argTypes, argValues);
	    LedStatus ledStatus = (LedStatus)obj;
	    assertEquals(ledStatus.getDeviceID(),0x04);
	    assertEquals(ledStatus.getDeviceNumber(),0x03);
	    assertEquals(ledStatus.getLedState(),0x02);
	}

	public final void testParseLedStatusResponse() {
    	byte[] msgContent = { 0x5F, (byte) 0x82, 0x0E, 0x0E, 0x04, 0x03, 0x02, 0x06, 0x5F, (byte) 0x82, 0x11, 0x01, 0x01, 0x5F, (byte) 0x82, 0x46, 0x01, 0x00 };
    	Object[] argValues = new Object[] {msgContent};
    	Class[] argTypes = new Class[] {byte[].class};
    	// The parse result is not returned; it is stored in classUnderTest's private
    	// myLedStatusList, which is read back below.
    	invokeMethod("parseLedStatusResponse", argTypes, argValues);

      ArrayList<LedStatus> ledStatusList = (ArrayList<LedStatus>)getValueOfField("myLedStatusList",classUnderTest);
      assertEquals(ledStatusList.get(0).getDeviceID(),0x04);
      assertEquals(ledStatusList.get(0).getDeviceNumber(),0x03);
      assertEquals(ledStatusList.get(0).getLedState(),0x02);
	}
	
	public final void testParseLedStatusResponseDefault() {
    	byte[] msgContent = { 0x5F, (byte) 0x82, 0x0E, 0x03, 0x00, 0x01, 0x01, 0x5F, (byte) 0x82, 0x0E, 0x03, 0x06, 0x01, 0x01, 0x5F, (byte) 0x82, 0x0E, 0x04, 0x0D, 0x01, 0x06, 0x06};
    	Object[] argValues = new Object[] {msgContent};
    	Class[] argTypes = new Class[] {byte[].class};
    	// This is the same message the report was constructed with in setUp, and three entries are
    	// expected in the list afterwards.
    	invokeMethod("parseLedStatusResponse", argTypes, argValues);

      ArrayList<LedStatus> ledStatusList = (ArrayList<LedStatus>)getValueOfField("myLedStatusList",classUnderTest);
      assertEquals(ledStatusList.size(), 3);
	}

	public void testEMException() {
	   	Class[] argTypes = new Class[] {byte[].class};
	   	byte[] mesg = new byte[0];
	   	Object[] argValues = new Object[] {mesg};
	   	// An empty message must not make parseLedStatusResponse throw, since that would fail the
	   	// test inside invokeMethod.
	   	invokeMethod("parseLedStatusResponse", argTypes, argValues);
		// getLedStatusReport must also cope with the empty parse; its result is ignored.
		classUnderTest.getLedStatusReport();
	      ArrayList<LedStatus> ledStatusList = (ArrayList<LedStatus>)getValueOfField("myLedStatusList",classUnderTest);
	      assertEquals(ledStatusList.size(), 0);
	}

}
