/*
 * Exercises processRealAlarmIEs of RealAlarmSubLevelController by injecting stubs and checking
 * which ERROR lines reach the log appender. Each controller is built with a stub builder whose
 * getIEListFromByteArray ignores its input and returns one stub information element, so every test
 * can pass null bytes. The stub element's tag depends on this test's flag field and is read only
 * when the controller asks for the tag, so each test sets flag before calling the method. Outcomes
 * are judged only through VectorAppender.hasMessage on ERROR-level text.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.AlarmResponseProcessor;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelControlBuilder;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.Alarm;

import java.util.ArrayList;
import java.util.Vector;

import org.apache.logging.log4j.Level;

/**
 * Test class for RealAlarmSubLevelController.
 */
public class RealAlarmSubLevelControllerTest extends EMTest{

	/**
	 * At the moment the stub builder is constructed, this holds the instance from the no-argument
	 * constructor, which becomes the builder's enclosing controller.
	 */
	private RealAlarmSubLevelController classUnderTestForNull;
	private RealAlarmSubLevelController classUnderTest;	
	private RealAlarmSubLevelControllerBuilderStub testBuilder;
	/**
	 * Selects the tag returned by InformationElementStub: 0 gives 35, 2 gives 20, any other value
	 * gives 279.
	 */
	private int flag = 0; 
	@Override
	protected void setUp() throws Exception {			
		classUnderTestForNull = new RealAlarmSubLevelController();
		// Must follow the assignment above, because the stub builder's constructor uses
		// classUnderTestForNull as its enclosing instance, and a null one would throw
		// NullPointerException.
		testBuilder = new RealAlarmSubLevelControllerBuilderStub();
		classUnderTestForNull = new RealAlarmSubLevelController(testBuilder);
		classUnderTest = new RealAlarmSubLevelController(testBuilder);		
		super.setUp();
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * method to test processRealAlarmIEsOfParent method for null case.
	 */
	public void testprocessRealAlarmIEsOfParentForNull() {
		
		final Class cls = RealAlarmDataSubLevelController.class;
		// Clears the builder field, looked up on RealAlarmDataSubLevelController, so the method
		// takes its null-builder branch and logs the error checked below.
		ReflectionHelper.setValueOfField("myBuilder", null, cls, classUnderTestForNull);
		final byte[] responseMsgBytes = null;
		final short refNo = 0;
		classUnderTestForNull.processRealAlarmIEs(responseMsgBytes, refNo);
		assertTrue("error message not logged",
				VectorAppender.hasMessage(
						"com.nokia.ebts.eem.application.siteinformationreport.RealAlarmDataSubLevelController.processRealAlarmIEs myBuilder instance is null",
						Level.ERROR.toString()));
	}
	
	/**
	 * method to test processRealAlarmIEsOfParent method for tag as NACK.
	 */
	public void testprocessRealAlarmIEsOfParentForTagNack() {
		flag = 0;
		// Null bytes are enough because the stub builder never reads them.
		final byte[] responseMsgBytes = null;
		final short refNo = 0;
		classUnderTest.processRealAlarmIEs(responseMsgBytes, refNo);
		assertFalse("error messagelogged",
				VectorAppender.hasMessage(
						"com.nokia.ebts.eem.application.siteinformationreport.RealAlarmDataSubLevelController.processRealAlarmIEs Unexpected IE received in Alarm Refresh response",
						Level.ERROR.toString()));
	}
	
	/**
	 * method to test processRealAlarmIEsOfParent method for an alarm tag.
	 */
	public void testprocessRealAlarmIEsOfParent() {

		final Class cls = RealAlarmDataSubLevelController.class;
		// Replaces the alarm processor with a stub whose btsBscAlarm returns one empty Alarm, so
		// the alarm-tag path chosen by flag 1 runs without a real response.
		ReflectionHelper.setValueOfField(
				"myModelCtrlRefactoredRef",
				new AlarmResponseProcessorStub(null, null,
						new BaseStationModelControlBuilder()), cls,
				classUnderTest);
		flag = 1;
		final byte[] responseMsgBytes = null;
		final short refNo = 0;
		classUnderTest.processRealAlarmIEs(responseMsgBytes, refNo);
		assertFalse("error messagelogged", VectorAppender
				.hasMessage(
						"com.nokia.ebts.eem.application.siteinformationreport.RealAlarmDataSubLevelController.processRealAlarmIEs Unexpected IE received in Alarm Refresh response",
						Level.ERROR.toString()));
	}

	/**
	 * method to test processRealAlarmIEsOfParent method for an unexpected tag.
	 */
	public void testprocessRealAlarmIEsOfParentForDefault() {
		flag = 2;
		final byte[] responseMsgBytes = null;
		final short refNo = 0;
		classUnderTest.processRealAlarmIEs(responseMsgBytes, refNo);
		// Tag 20 from flag 2 is expected to reach the unexpected-IE branch, so here the error must
		// be logged.
		assertTrue("error messagelogged",
				VectorAppender.hasMessage(
						"com.nokia.ebts.eem.application.siteinformationreport.RealAlarmDataSubLevelController.processRealAlarmIEs Unexpected IE received in Alarm Refresh response",
						Level.ERROR.toString()));
	}
	
	/**
	 * Stub class for AlarmResponseProcessor class.
	 */
	private class AlarmResponseProcessorStub extends AlarmResponseProcessor {
		
		/**
		 * parameterized constructor of AlarmResponseProcessor class
		 * @param alarmNotification
		 * @param objectNotification
		 * @param alarmRespProcessorBuilder
		 */
		public AlarmResponseProcessorStub(Vector alarmNotification,
				Vector objectNotification,
				BaseStationModelControlBuilder alarmRespProcessorBuilder) {
			super(alarmNotification, objectNotification, alarmRespProcessorBuilder);	
		}
		/**
		 * @param responseMessage raw message
		 * @return alarm list object
		 */
		@Override
		public ArrayList<Alarm> btsBscAlarm (
				byte[] responseMessage){
			// Returns one alarm with zero and null fields whatever the input, giving the caller
			// exactly one entry to handle.
			ArrayList<Alarm> alarmList = new ArrayList<Alarm>();		
			alarmList.add(new Alarm(0, null , null, 0, null, null, 0, null,null));		
			return alarmList;		
		}
	}
	
	/**
	 * stub class for IE.
	 */
	private class InformationElementStub extends InformationElement{		
		@Override
		public int getTag(){
			if(flag==0){
				return 35;
			}
			else if(flag==2){
				return 20;
			}
			else{
				return 279;
			}
		}
	}
	
	/**
	 * stub class for RealAlarmSubLevelControllerBuilder.
	 *
	 */
	private class RealAlarmSubLevelControllerBuilderStub extends RealAlarmDataSubLevelController.RealAlarmSubLevelControllerBuilder {	

		public RealAlarmSubLevelControllerBuilderStub() {				
			// Qualified superclass constructor call: the builder is an inner class of the
			// controller, so it needs an enclosing controller instance.
			classUnderTestForNull.super();			
		}
		
		@Override
		public InformationElement[] getIEListFromByteArray(byte[] messageByte)
				throws EMException{		
				
			// The array holds one element, so each call to processRealAlarmIEs examines exactly
			// one tag.
			InformationElementStub[] ieArray = new InformationElementStub[1];
			ieArray[0] = new InformationElementStub();
			return ieArray;
		}
		
		@Override
		public byte[] getContentArray(InformationElement ie){
			// The content is one byte whatever element is passed; none of these tests inspects it.
			byte[] retByte = new byte[1];
			retByte[0] = 2;	 
			return retByte;
		}
		
		
	}	
	
	
}
