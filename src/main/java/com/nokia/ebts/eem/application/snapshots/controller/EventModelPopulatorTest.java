/*
 * Unit tests for the event populator built on Mockito: the builder is mocked and the populator is
 * wrapped in a spy. The two flow tests stub out file access and only verify which calls are made.
 * The getEventDataModelFromFile tests run the real JAXB parsing on XML files in relative test
 * folders, and the conversion test builds its input in memory. Both call the package-private
 * methods reflectively. Checked exceptions caught inside a test are logged and then fail it.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.event.EventDataModel;
import com.nokia.ebts.eem.application.event.EventDataType;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.snapshots.controller.EventModelPopulator.EventModelPopulatorBuilder;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;

import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.xml.bind.JAXBException;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * EventModelPopulatorTest class use to test data model populating function
 * to Event data model.
 *
 * @see		EventModelPopulator class
 */
public class EventModelPopulatorTest {
	/**
	 * Paths are relative to the working directory the tests run from.
	 */
	String DIR_PATH = "application/test/com/nokia/ebts/eem/application/event/event_testcases/"; 
	String DIR_PATH_2 = "application/test/com/nokia/ebts/eem/application/snapshots/resources/event/";
	EventModelPopulatorBuilder mBuilder;;
	EventModelPopulator sut;
	
	/*
	 * SetUp
	 */
	@Before
	public void setUp() throws Exception {
		// An unstubbed mock builder returns null from every method, so each test stubs only what
		// its path needs.
		mBuilder = mock(EventModelPopulatorBuilder.class);
		// A spy runs the real populator code by default but lets single methods be stubbed and
		// verified.
		sut = spy(new EventModelPopulator(mBuilder));
	}

	/*
	 * Clear data for next test case and release memory
	 */
	@After
	public void tearDown() throws Exception {
		sut = null;
	}
	
	/**
	 * Test populatesDataModel function with folder path specify input.
	 */
	@Test
	public void testPopulatesDataModel() {
		String folder = DIR_PATH_2 + "event001/";
		try {
			// Stubs the parse step on the spy so no file is read; updateDataFilePath still runs
			// for real.
			doNothing().when(sut).doParseXMLandPopulateEventDataModel(anyString());
		} catch (JAXBException e1) {
			EMLogger
			.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		} catch (EMException e1) {
			EMLogger
			.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		}

		try {
			// Passes as long as the path resolution and the call to the parse step complete
			// without throwing.
			sut.populatesDataModel(folder);
		} catch (FileNotFoundException e) {
			EMLogger
			.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (EMException e) {
			EMLogger
			.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (JAXBException e) {
			EMLogger
			.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
		
		try {
			// Verifies the parse step ran exactly once, whatever path was resolved.
			verify(sut).doParseXMLandPopulateEventDataModel(anyString());
		} catch (JAXBException e) {
			EMLogger
			.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (EMException e) {
			EMLogger
			.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}
	 
	/**
	 * Test doParseXMLandPopulateEventDataModel function with xml specify input.
	 */
	@Test 
	public void testDoParseXMLandPopulateEventDataModel() {
		EventUIController mEventUIController = mock(EventUIController.class);
		// Every controller request from the builder gets this mock, so addEvent calls can be
		// observed without a real controller.
		when(mBuilder.getEventUIController(any(EventModelPopulator.class))).thenReturn(mEventUIController);
		
		try {
			doNothing().when(mEventUIController).addEvent(any(Event.class));
		} catch (EMException e) {
			EMLogger
			.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
		EventDataModel mEventDataModel = mock (EventDataModel.class);
		// The builder is mocked, so the file path given below is never opened; the parse works on
		// this mock model.
		when(mBuilder.getEventDataModelFromFile(any(EventModelPopulator.class), anyString())).thenReturn(mEventDataModel);
		ArrayList<EventDataType> listDataType = new ArrayList<EventDataType>();
		EventDataType mEventDataType = mock(EventDataType.class);
		// One entry in the list means the conversion step should run exactly once.
		listDataType.add(mEventDataType);
		when(mEventDataModel.getEvent()).thenReturn(listDataType);
		
		String folder = DIR_PATH + "Events_Test1.xml";
		try {
			// The builder's conversion is unstubbed and returns null, so the populator skips the
			// entry and addEvent is never reached.
			sut.doParseXMLandPopulateEventDataModel(folder);
		} catch (JAXBException e) {
			EMLogger
			.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		} catch (EMException e1) {
			EMLogger
			.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		}
		
		// Each verify uses the default of exactly one call, matching one controller lookup, one
		// file read and one entry conversion.
		verify(mBuilder).getEventUIController(any(EventModelPopulator.class));
		verify(mBuilder).getEventDataModelFromFile(any(EventModelPopulator.class), anyString());
		verify(mBuilder).getEventFromEventDataType(any(EventModelPopulator.class), any(EventDataType.class));
	}
	
	

	/**
	 * Test getEventDataModelFromFile function with folder path specify input.
	 */
	@Test
	public void testGetEventDataModelFromFile_001() {
		Method method;
		try {
			// Assert if the object under test is not null
			Assert.assertNotNull("Object of class under test must not null",
					sut);
			// Assign the XML path and file name
			String pathFile = DIR_PATH
					+ "Events_Test1.xml";
			// Get the method getEventDataModelFromFile by name
			method = sut.getClass().getDeclaredMethod(
					"getEventDataModelFromFile", String.class);
			// Make method accessible
			method.setAccessible(true);
			// Call the function getEventDataModelFromFile of object under test
			EventDataModel eventDataModel = (EventDataModel) method.invoke(sut, pathFile);
			// Only checks that parsing returned a model; its contents are not inspected.
			Assert.assertNotNull(eventDataModel);
		} catch (Exception e) {
			EMLogger
			.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * Test getEventDataModelFromFile function with folder path specify input.
	 */
	@Test
	public void testGetEventDataModelFromFile_002() {
		Method method;
		try {
			// Assert if the object under test is not null
			Assert.assertNotNull("Object of class under test must not null",
					sut);
			// Assign the XML path and file name
			String pathFile = DIR_PATH
					+ "Events_Test2.xml";
			// Get the method getEventDataModelFromFile by name
			method = sut.getClass().getDeclaredMethod(
					"getEventDataModelFromFile", String.class);
			// Make method accessible
			method.setAccessible(true);
			// Call the function getEventDataModelFromFile of object under test
			EventDataModel eventDataModel = (EventDataModel) method.invoke(sut, pathFile);
			// Same check as the first file test, run against a second XML file.
			Assert.assertNotNull(eventDataModel);
		} catch (Exception e) {
			EMLogger
			.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * Test getEventFromEventDataType function with Descrition and TimeStamp specify input.
	 * Return Event Object
	 */
	@Test
	public void testGetEventFromEventDataType_001() {
		Method method;
		try {
			// Assert if the object under test is not null
			Assert.assertNotNull("Object of class under test must not null",
					sut);
			// These starting values are placeholders; each of the four cases below overwrites
			// them.
			String description = "";
			String timestamp = "";
			EventType eventType = null;
			// One real EventDataType is reused and overwritten for every case.
			EventDataType t = new EventDataType(); 
			Event e = null;
			
			description = "Attempting connection to BTS 192.168.255.253";
			timestamp = "30 May 2012 13:31:58";
			eventType = EventType.EVENT_TYPE_DEBUG;
			t.setDescription(description);
			t.setTimestamp(timestamp);
			// The type is set from the enum's own string, so the conversion has to round-trip it
			// back to the same EventType.
			t.setType(eventType.getEventString());
			method = sut.getClass().getDeclaredMethod("getEventFromEventDataType",EventDataType.class);
			method.setAccessible(true);
			// Invoked reflectively on the spy, which calls through to the real conversion because
			// it is not stubbed.
			e = (Event) method.invoke(sut, t);
			Assert.assertEquals("Parsing Event::Description incorrectly", t.getDescription(),e.getDescription());
			Assert.assertEquals("Parsing Event::TimeStamp incorrectly", t.getTimestamp(),e.getTimeStamp());
			// The type is compared as text through getEventString, not as an enum constant.
			Assert.assertEquals("Parsing Event::attr(Type) incorrectly", t.getType(), e.getType().getEventString());
			
			// The remaining cases repeat the same three checks for the error, info and warning
			// types, each with a new description and timestamp.
			description = "Received: ARFN of CU TRX2, ARFN: 518";
			timestamp = "30 May 2012 13:31:59";
			eventType = EventType.EVENT_TYPE_ERROR;
			t.setDescription(description);
			t.setTimestamp(timestamp);
			t.setType(eventType.getEventString());
			method = sut.getClass().getDeclaredMethod("getEventFromEventDataType",EventDataType.class);
			method.setAccessible(true);
			e = (Event) method.invoke(sut, t);
			Assert.assertEquals("Parsing Event::Description incorrectly", t.getDescription(),e.getDescription());
			Assert.assertEquals("Parsing Event::TimeStamp incorrectly", t.getTimestamp(),e.getTimeStamp());
			Assert.assertEquals("Parsing Event::attr(Type) incorrectly", t.getType(), e.getType().getEventString());
			
			description = "Received: Device Status, Object name: TRX9, State: Configuring";
			timestamp = "30 May 2012 13:31:59";
			eventType = EventType.EVENT_TYPE_INFO;
			t.setDescription(description);
			t.setTimestamp(timestamp);
			t.setType(eventType.getEventString());
			method = sut.getClass().getDeclaredMethod("getEventFromEventDataType",EventDataType.class);
			method.setAccessible(true);
			e = (Event) method.invoke(sut, t);
			Assert.assertEquals("Parsing Event::Description incorrectly", t.getDescription(),e.getDescription());
			Assert.assertEquals("Parsing Event::TimeStamp incorrectly", t.getTimestamp(),e.getTimeStamp());
			Assert.assertEquals("Parsing Event::attr(Type) incorrectly", t.getType(), e.getType().getEventString());
			
			description = "Received: M_BTS__GET_DATA_RES Command Mode: EM_VLAN_SEPARATION_INFO";
			timestamp = "30 May 2012 13:32:00";
			eventType = EventType.EVENT_TYPE_WARNING;
			t.setDescription(description);
			t.setTimestamp(timestamp);
			t.setType(eventType.getEventString());
			method = sut.getClass().getDeclaredMethod("getEventFromEventDataType",EventDataType.class);
			method.setAccessible(true);
			e = (Event) method.invoke(sut, t);
			Assert.assertEquals("Parsing Event::Description incorrectly", t.getDescription(),e.getDescription());
			Assert.assertEquals("Parsing Event::TimeStamp incorrectly", t.getTimestamp(),e.getTimeStamp());
			Assert.assertEquals("Parsing Event::attr(Type) incorrectly", t.getType(), e.getType().getEventString());
			
		} catch (Exception e) {
			EMLogger
			.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}
	
	
}
