/*
 * Checks that AlarmModelPopulator turns an alarm XML file into a list of Alarm objects and passes
 * that list to its builder. The builder is a spied stub whose notifyAlarmUI keeps the list it
 * receives, so each parse test reads that list back and checks fields by position. setUp stubs the
 * builder's controller getters to return mocks, so any call the populator makes through them
 * reaches a mock rather than a real controller. testPopulatesDataModel stubs out the parse step
 * and only checks that populatesDataModel calls it.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appprocessor.AlarmResponseProcessor;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import javax.xml.bind.JAXBException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AlarmModelPopulatorTest {

	/**
	 * Both paths are relative: DIR_PATH holds the Alarms_TestN.xml inputs read by the parse tests,
	 * and DIR_PATH_2 holds the snapshot folder passed to populatesDataModel.
	 */
	String DIR_PATH = "application/test/com/nokia/ebts/eem/application/alarm/alarm_testcases/";
	String DIR_PATH_2 = "application/test/com/nokia/ebts/eem/application/snapshots/resources/alarm/";
	IAlarmModelPopulatorBuilder mBuilder;
	AlarmModelPopulator sut;
	
	/**
	 * Stub builder that captures the alarm list instead of updating a UI; its controller getters
	 * are replaced in setUp through the spy.
	 */
	class CustomAlarmModelPopulatorBuilder implements IAlarmModelPopulatorBuilder {

		/**
		 * Stays null until notifyAlarmUI runs, so a parse that never notifies makes the later
		 * get(0) throw, which the test's catch turns into a failure.
		 */
		ArrayList<Alarm> listAlarms;

		@Override
		public void notifyAlarmUI(AlarmModelPopulator alarmModelPopulator,
				ArrayList<Alarm> listAlarm) {
			// Keeps the caller's list reference rather than a copy, so the tests see exactly the
			// list the populator built.
			this.listAlarms = listAlarm;
		}

		@Override
		public BaseStationModelController getBaseStationModelController()
				throws EMException {
			// The real body returns null; setUp stubs the spy so callers get a mock
			// BaseStationModelController instead.
			return null;
		}
		
		@Override
		public EMUIController getEMUIController() throws EMException {
			return null;
		}
	}

	@Before
	public void setUp() throws Exception {
		// A spy rather than a mock, so notifyAlarmUI keeps its real capturing body while the two
		// getters can be stubbed; when() on a spy calls the real getter once, which is harmless
		// here because it only returns null.
		this.mBuilder = 		spy(new CustomAlarmModelPopulatorBuilder());
		// The populator is spied so testPopulatesDataModel can stub its parse step and verify the
		// call.
		this.sut = 				spy(new AlarmModelPopulator(mBuilder));
		BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
		when(mBuilder.getBaseStationModelController()).thenReturn(mBaseStationModelController);
		EMUIController mEMUIController = mock(EMUIController.class);
		when(mBuilder.getEMUIController()).thenReturn(mEMUIController);
		AlarmResponseProcessor mAlarmResponseProcessor = mock(AlarmResponseProcessor.class);
		// Chains the mocks so a populator that reaches the alarm response processor through the
		// model controller gets the mock processor.
		when(mBaseStationModelController.getAlarmResponseProcessorRef()).thenReturn(mAlarmResponseProcessor);
		doNothing().when(mAlarmResponseProcessor).notifyAlarmObjectSnapShot(any(ArrayList.class));
	}

	@After
	public void tearDown() throws Exception {
		this.mBuilder = null;
		this.sut = null;
	}
	
	@Test
	public void testPopulatesDataModel(){
		String folder = this.DIR_PATH_2 + "alarm001/";
		// doNothing().when(spy) is needed on a spy because when(spy.method(...)) would run the
		// real parse with a matcher argument.
		doNothing().when(this.sut).doParseXMLAndPopulateAlarmDataModel(anyString());
		try {
			// populatesDataModel declares FileNotFoundException, EMException and JAXBException;
			// each is logged and turned into a test failure.
			this.sut.populatesDataModel(folder);
		} catch (FileNotFoundException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(e.getMessage());
		} catch (JAXBException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(e.getMessage());
		}
		// Plain verify means times(1): the parse step must be called exactly once for the folder.
		verify(this.sut).doParseXMLAndPopulateAlarmDataModel(anyString());
	}

	@Test
	public void testDoParseXMLAndPopulateAlarmDataModel_001() {
		try{
			String pathFile = this.DIR_PATH + "Alarms_Test1.xml";
			sut.doParseXMLAndPopulateAlarmDataModel(pathFile);
			// The cast is needed because mBuilder is typed as the interface; the spy's real
			// notifyAlarmUI stored the list in the spy's own field.
			ArrayList<Alarm> filteredAlarmData = ((CustomAlarmModelPopulatorBuilder)this.mBuilder).listAlarms;
			// Alarms are checked by index, so the populator must keep the order in which they
			// appear in the file.
			Alarm alarm = filteredAlarmData.get(0);
			assertEquals("Parsing TimeStamp incorrectly","30 May 2012 07:08:52.910",alarm.getAlarmTime());
			assertEquals("Parsing Alarm Event incorrently","Start",alarm.getAlarmEventString());
			assertEquals("Parsing Alarm Object Incorrectly","BCF (ESMC)",alarm.getAlarmObject());

			alarm = filteredAlarmData.get(1);
			assertEquals("Parsing Alarm Code incorrectly","7602",alarm.getAlarmCode());
			assertEquals("Parsing Alarm State incorrectly","Enabled",alarm.getAlarmStateString());

			alarm = filteredAlarmData.get(2);
			// An absent diagnostic text must come back as an empty string, not null, or
			// assertEquals fails.
			assertEquals("Parsing AlarmDescriptionWithDiagInfo incorrectly","",alarm.getAlarmDiagInfo());
			assertEquals("Parsing Description incorrectly","MMI connected to base station: Local MMI connected",alarm.getAlarmDescription());

		} catch (Exception e) {
			// The broad catch also covers IndexOutOfBoundsException when fewer alarms were parsed
			// than indexed, and NullPointerException when no list was captured.
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(e.getMessage());
		}
	}

	@Test
	public void testDoParseXMLAndPopulateAlarmDataModel_002() {
		try{
			String pathFile = this.DIR_PATH + "Alarms_Test2.xml";
			sut.doParseXMLAndPopulateAlarmDataModel(pathFile);
			ArrayList<Alarm> filteredAlarmData = ((CustomAlarmModelPopulatorBuilder)this.mBuilder).listAlarms;

			// Each entry covers one state value, so a mapping error for any state shows up at its
			// own index.
			Alarm alarm = filteredAlarmData.get(0);			
			assertEquals("Parsing Alarm State incorrectly","Disabled",alarm.getAlarmStateString());

			alarm = filteredAlarmData.get(1);			
			assertEquals("Parsing Alarm State incorrectly","Locked",alarm.getAlarmStateString());

			alarm = filteredAlarmData.get(2);	
			assertEquals("Parsing Alarm State incorrectly","Unlocked",alarm.getAlarmStateString());

			alarm = filteredAlarmData.get(3);	
			assertEquals("Parsing Alarm State incorrectly","Shutdown",alarm.getAlarmStateString());

			alarm = filteredAlarmData.get(4);
			assertEquals("Parsing Alarm State incorrectly","Power Save",alarm.getAlarmStateString());

			alarm = filteredAlarmData.get(5);	
			// The last entry expects an empty state string rather than null.
			assertEquals("Parsing Alarm State incorrectly","",alarm.getAlarmStateString());

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(e.getMessage());
		}
	}

	@Test
	public void testDoParseXMLAndPopulateAlarmDataModel_003() {
		try{
			String pathFile = this.DIR_PATH + "Alarms_Test3.xml";
			sut.doParseXMLAndPopulateAlarmDataModel(pathFile);
			ArrayList<Alarm> filteredAlarmData = ((CustomAlarmModelPopulatorBuilder)this.mBuilder).listAlarms;

			Alarm alarm = filteredAlarmData.get(0);
			// toString() is called on the severity value, so a null severity throws
			// NullPointerException and the catch fails the test.
			assertEquals("Parsing attribute Severity incorrectly","*",alarm.getAlarmSeverityString().toString());

			alarm = filteredAlarmData.get(1);
			assertEquals("Parsing attribute Severity incorrectly","?",alarm.getAlarmSeverityString().toString());

			alarm = filteredAlarmData.get(2);
			assertEquals("Parsing attribute Severity incorrectly","***",alarm.getAlarmSeverityString().toString());

			alarm = filteredAlarmData.get(3);
			assertEquals("Parsing attribute Severity incorrectly","**",alarm.getAlarmSeverityString().toString());

			alarm = filteredAlarmData.get(4);
			assertEquals("Parsing attribute Severity incorrectly","W",alarm.getAlarmSeverityString().toString());

			alarm = filteredAlarmData.get(5);
			// The last entry expects an empty severity string.
			assertEquals("Parsing attribute Severity incorrectly","",alarm.getAlarmSeverityString().toString());

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(e.getMessage());
		}
	}

	@Test
	public void testDoParseXMLAndPopulateAlarmDataModel_004() {
		try{
			String pathFile = this.DIR_PATH + "Alarms_Test4.xml";
			sut.doParseXMLAndPopulateAlarmDataModel(pathFile);
			ArrayList<Alarm> filteredAlarmData = ((CustomAlarmModelPopulatorBuilder)this.mBuilder).listAlarms;

			Alarm alarm = filteredAlarmData.get(0);
			// Covers the Cancel, Start and Transient event values, then an entry whose event
			// string is expected to be empty.
			assertEquals("Parsing Alarm::Event incorrectly","Cancel",alarm.getAlarmEventString());

			alarm = filteredAlarmData.get(1);
			assertEquals("Parsing Alarm::Event incorrectly","Start",alarm.getAlarmEventString());

			alarm = filteredAlarmData.get(2);
			assertEquals("Parsing Alarm::Event incorrectly","Transient",alarm.getAlarmEventString());

			alarm = filteredAlarmData.get(3);
			assertEquals("Parsing Alarm::Event incorrectly","",alarm.getAlarmEventString());

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(e.getMessage());
		}
	}

}
