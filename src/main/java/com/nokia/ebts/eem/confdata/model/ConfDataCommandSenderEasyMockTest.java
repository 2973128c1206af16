/*
 * Unit tests for ConfDataCommandSender that inject a mocked ConfCommandSenderBuilder, so that init
 * and sendConfDataCmd run without a real controller repository, configuration, resource bundle or
 * timer. Each test records expectations on the mocks, replays them, and then builds the sender
 * with the builder, whose constructor already calls init once. It then either calls a method
 * directly or reaches the private init through ReflectionHelper. Results are checked through the
 * returned reference number, a private field read by reflection, or log entries that
 * VectorAppender captures. setUp creates fresh mocks for every test and tearDown drops them.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

@SuppressWarnings("javadoc")
public class ConfDataCommandSenderEasyMockTest extends EMTest {
	private ConfDataCommandSender.ConfCommandSenderBuilder myBuilder = null;	
	private EventUIController myCtrl = null;
	private ResponseProcessor myRespProcessor = null;
	private ConfDataModel myConfModel = null;
	private EMAppCommandSender.CommandSenderBuilder baseBuilder = null;
	private CmdHandler myCmdHandler = null;
	
	@Override
	protected void setUp() throws Exception  {
		super.setUp();
		// A default mock throws AssertionError on any call that was not recorded, so every builder
		// call the sender makes must be expected. The other collaborators are nice mocks, which
		// return 0, null or false for unrecorded calls.
		myBuilder= (ConfDataCommandSender.ConfCommandSenderBuilder) EasyMock.createMock(ConfDataCommandSender.ConfCommandSenderBuilder.class);
		myCtrl = (EventUIController) EasyMock.createMock(EventUIController.class);
		myRespProcessor = (ResponseProcessor) EasyMock.createNiceMock(ResponseProcessor.class);
		myConfModel = (ConfDataModel) EasyMock.createNiceMock(ConfDataModel.class);
		baseBuilder = (EMAppCommandSender.CommandSenderBuilder) EasyMock.createNiceMock(EMAppCommandSender.CommandSenderBuilder.class);
		myCmdHandler = (CmdHandler) EasyMock.createNiceMock(CmdHandler.class);		
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myBuilder = null;
		myCtrl = null;
		myRespProcessor = null;
		myConfModel = null;
		baseBuilder = null;
		myCmdHandler = null;
	}
	/**
	 * This test initialize the method under test i.e init() when there is no exception is thrown from other method.
	 * The expected value validate a not null value for EventUIController.
	 * @throws EMException
	 */
	
	public void testinitForEventControllerInitialization() throws EMException {
		
		ControllerRepository.ControllerKey key= null;
		// anyTimes also allows zero calls, so verify does not fail if the sender never touches
		// baseBuilder.
		EasyMock.expect(baseBuilder.getEventControllerInstance()).andReturn(new EventUIController(key)).anyTimes();
		// anyTimes is needed because the controller is fetched twice: once by the constructor's
		// init and once by the reflective init call below.
		EasyMock.expect(myBuilder.getEventControllerInstance()).andReturn(myCtrl).anyTimes();
		Object[] obj1 = {myBuilder, baseBuilder};
		// Replay must happen before the constructor runs, because init calls
		// getEventControllerInstance during construction and would otherwise only be recording.
		EasyMock.replay(obj1);
		ConfDataCommandSender cmdSender = new ConfDataCommandSender(myBuilder);
		String methodUnderTest = "init";
		Method m = null;
		try {
			// init is private, so it is looked up and invoked by reflection with an empty
			// parameter list.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, cmdSender.getClass());
	        ReflectionHelper.invokeMethod(m, new Object[]{},cmdSender);
	        
	        ApplicationEventLogInterface interfaceStub = null;
	        try {
	        	// Reads the private field that init assigns, which should hold the mocked
	        	// controller returned above.
	        	interfaceStub = (ApplicationEventLogInterface) ReflectionHelper.getFieldValue("myEventController", cmdSender, cmdSender.getClass());
	    	} catch (NoSuchFieldException e) {
	    		EMLogger.logError(e.getStackTrace().toString(),e);
	    	}
	        assertNotNull(interfaceStub);		

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		EasyMock.verify(obj1);
	}
	/**
	 * This test initialize the method under test i.e init() when there is an exception is thrown from other method. 
	 * And expect that init() logs an error in logger associated with this module.
	 * @throws EMException
	 */
	
	public void testinitCatch() throws EMException {
		// init catches this EMException and logs its message at error level, so both the
		// constructor call and the reflective call leave "My Exception" in the captured log.
		EasyMock.expect(myBuilder.getEventControllerInstance()).andThrow(new EMException("My Exception")).anyTimes();
		Object[] obj1 = {myBuilder};
		EasyMock.replay(obj1);
		ConfDataCommandSender cmdSender = new ConfDataCommandSender(myBuilder);
		String methodUnderTest = "init";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, cmdSender.getClass());
	        ReflectionHelper.invokeMethod(m, new Object[]{},cmdSender);	   
	        // Passes only if a captured entry matches "My Exception" at ERROR level, which proves
	        // the catch branch in init ran.
	        boolean hasMessage = VectorAppender.matchMessage("My Exception", "ERROR");
			assertTrue(hasMessage);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		EasyMock.verify(obj1);
	}
	/**
	 * This test sendConfDataCmd() method when there is no any number format exception thrown.
	 * And expect that method return an integer value which is > 0;
	 * @throws EMException
	 */
	
	public void testsendConfDataCmdForCommandSentSuccessfully() throws EMException {
		
		// These bytes only serve to build the InformationElement that the mocked getIEFromData
		// returns. The sender calls ieToByteArray on it and passes the result on.
		byte tagByte = (byte) 0x69;
		byte valueByte1 = (byte) 0xFF;
		byte valueByte2 = (byte) 0xFF;
		byte valueByte3 = (byte) 0xFF;
		byte flagByte = (byte) 0x01;

		byte[] ieBytes = {tagByte, valueByte1, valueByte2, valueByte3, flagByte};

		byte[] ieContent = {tagByte};

		// Matches the one-byte content the sender builds. The sender creates its own array, so
		// aryEq is needed to compare contents rather than array identity.
		byte[] commandModeIEByteArray = new byte[1];
		commandModeIEByteArray[0] = 0x06;  
		Event eventStub = (Event) EasyMock.createMock(Event.class);
		InformationElement IE1 = new InformationElement(ieBytes, ieContent, ieBytes);
		ControllerRepository.ControllerKey key= null;
		EasyMock.expect(baseBuilder.getEventControllerInstance()).andReturn(new EventUIController(key)).anyTimes();
		EasyMock.expect(myBuilder.getEventControllerInstance()).andReturn(myCtrl).anyTimes();
		EasyMock.expect(myBuilder.getIEFromData(EasyMock.eq(258),EasyMock.aryEq(commandModeIEByteArray),EasyMock.eq(false))).andReturn(IE1).anyTimes();
		EasyMock.expect(myBuilder.getCmdHandlerInstance()).andReturn(myCmdHandler).anyTimes();
		// The sender parses this string with Integer.parseInt, giving a timeout of 4. A
		// non-numeric value would raise NumberFormatException, which sendConfDataCmd does not
		// catch.
		EasyMock.expect(myBuilder.getValueFromConfigUtil(ConfigUtilType.BTS_CONF_DATA_CMD_TIMEOUT)).andReturn("4").anyTimes();
		// The same text serves as the timer message and the event text, which is why scheduleTimer
		// and getEvent are both expected with "4".
		EasyMock.expect(myBuilder.getMessage(ResourceBundleType.EVENT_BTS_CONF_DATA_GET_REQUEST)).andReturn("4").anyTimes();
		// The first expectation allows exactly one call with reference 3. The expectLastCall below
		// applies only to the reference-5 line. A call with any other reference number makes the
		// builder mock throw AssertionError.
		myBuilder.scheduleTimer(myConfModel, 4, (short) 3, "4");
		myBuilder.scheduleTimer(myConfModel, 4, (short) 5, "4");
		EasyMock.expectLastCall().anyTimes();
		// Recorded without anyTimes, so a single event request is expected.
		EasyMock.expect(myBuilder.getEvent(EventType.EVENT_TYPE_INFO, "4")).andReturn(eventStub);		
		Object[] obj1 = {myBuilder, baseBuilder};
		EasyMock.replay(obj1);
		ConfDataCommandSender cmdSender = new ConfDataCommandSender(myBuilder);
		// myConfModel is passed as the timeout handler, so the scheduled timer is expected with it
		// as the first argument.
		int refNumreturned = cmdSender.sendConfDataCmd(myRespProcessor,PackageIdTSC.CONF_DATA_PKG_ID, myConfModel);
		// The sender starts refNum at -1, so a positive value shows that the reference returned by
		// the send utility reached the caller.
		assertTrue(refNumreturned > 0);		

	}
	/**
	 * This test sendConfDataCmd() method when there is any exception thrown when we get a event object .
	 * And expect that error message logged in the associated  logger
	 * @throws EMException
	 */
	
	public void testsendConfDataCmdForException() throws EMException {

		byte tagByte = (byte) 0x69;
		byte valueByte1 = (byte) 0xFF;
		byte valueByte2 = (byte) 0xFF;
		byte valueByte3 = (byte) 0xFF;
		byte flagByte = (byte) 0x01;

		byte[] ieBytes = {tagByte, valueByte1, valueByte2, valueByte3, flagByte};

		byte[] ieContent = {tagByte};

		byte[] commandModeIEByteArray = new byte[1];
		commandModeIEByteArray[0] = 0x06;  
		InformationElement IE1 = new InformationElement(ieBytes, ieContent, ieBytes);
		ControllerRepository.ControllerKey key= null;
		EasyMock.expect(baseBuilder.getEventControllerInstance()).andReturn(new EventUIController(key)).anyTimes();
		EasyMock.expect(myBuilder.getEventControllerInstance()).andReturn(myCtrl).anyTimes();
		EasyMock.expect(myBuilder.getIEFromData(EasyMock.eq(258),EasyMock.aryEq(commandModeIEByteArray),EasyMock.eq(false))).andReturn(IE1).anyTimes();
		EasyMock.expect(myBuilder.getCmdHandlerInstance()).andReturn(myCmdHandler).anyTimes();
		EasyMock.expect(myBuilder.getValueFromConfigUtil(ConfigUtilType.BTS_CONF_DATA_CMD_TIMEOUT)).andReturn("4").anyTimes();
		EasyMock.expect(myBuilder.getMessage(ResourceBundleType.EVENT_BTS_CONF_DATA_GET_REQUEST)).andReturn("4").anyTimes();
		// anyShort accepts whatever reference number the send step produces, unlike the fixed 3 or
		// 5 in the previous test.
		myBuilder.scheduleTimer(EasyMock.eq(myConfModel), EasyMock.eq(4), EasyMock.anyShort(), EasyMock.eq("4"));
		EasyMock.expectLastCall().anyTimes();
		// sendConfDataCmd catches this exception after the timer is scheduled, logs "Controller
		// not initialized" at error level and still returns the reference number.
		EasyMock.expect(myBuilder.getEvent(EventType.EVENT_TYPE_INFO, "4")).andThrow(new EMException("myException"));		
		Object[] obj1 = {myBuilder, baseBuilder};
		EasyMock.replay(obj1);
		ConfDataCommandSender cmdSender = new ConfDataCommandSender(myBuilder);
		cmdSender.sendConfDataCmd(myRespProcessor,PackageIdTSC.CONF_DATA_PKG_ID, myConfModel);

		// Level.ERROR.toString() yields "ERROR", the same level string that testinitCatch passes
		// literally.
		boolean hasMessage = VectorAppender.matchMessage("Controller not initialized", Level.ERROR
				.toString());

		assertTrue("error message not logged", hasMessage);

	}
	
	/**
	 * This test sendConfDataCmd() method when there is exception thrown from other method.
	 * And expect that a  exception thrown from sendConfDataCmd() .
	 * @throws EMException
	 */
	
	public void testsendConfDataCmdCatch() throws EMException {
		
		byte[] commandModeIEByteArray = new byte[1];
		commandModeIEByteArray[0] = 0x06;  
		ControllerRepository.ControllerKey key= null;
		EasyMock.expect(baseBuilder.getEventControllerInstance()).andReturn(new EventUIController(key)).anyTimes();
		EasyMock.expect(myBuilder.getEventControllerInstance()).andReturn(myCtrl).anyTimes();
		// getIEFromData is called before the sender's try block, so this exception leaves
		// sendConfDataCmd straight away. The fatal log, the command send, the timer and the event
		// are all skipped.
		EasyMock.expect(myBuilder.getIEFromData(EasyMock.eq(258),EasyMock.aryEq(commandModeIEByteArray),EasyMock.eq(false))).andThrow(new EMException("My Exception")).anyTimes();		 	
		Object[] obj1 = {myBuilder, baseBuilder};
		EasyMock.replay(obj1);		
		ConfDataCommandSender cmdSender = new ConfDataCommandSender(myBuilder);
		// The expected EMException is caught here, so the test's outcome rests on the mock
		// verification below.
		try {
			cmdSender.sendConfDataCmd(myRespProcessor,PackageIdTSC.CONF_DATA_PKG_ID, myConfModel);			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// Only the recorded getEventControllerInstance and getIEFromData expectations apply. Both
		// use anyTimes, so verify accepts any number of calls to them.
		EasyMock.verify(obj1);

	}

}
