package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.MTFileUtil;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Vector;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * Tests EventUIController against a mocked builder that supplies the table model, the XML
 * framework, config values and the sorted event data, so no real UI or config is needed.
 */
public class EventUIControllerTest{
	
	/********************************************************************
	 * DIR_PATH : static so it could be accessed from inside inner class
	 ********************************************************************/
	static String DIR_PATH = "application/test/com/nokia/ebts/eem/application/event/save_folder/";
	
	/********************************************************************
	 * sut : system under test
	 ********************************************************************/
	EventUIController sut;
	EventUIController.EventUIControllerBuilder mBuilder;

	/********************************************************************
	 * setUp creates an object of the class under test
	 ********************************************************************/
	@Before
	public void setUp() {
		
		// Every stub is set before the controller is built on the last line of setUp, so anything
		// the constructor asks of the builder gets these mocks instead of Mockito's default
		// answers.
		mBuilder = Mockito.mock(EventUIController.EventUIControllerBuilder.class);
		
		EventTableModel mEventTableModel = Mockito.mock(EventTableModel.class);
		Mockito.when(mBuilder.getTableInstance()).thenReturn(mEventTableModel);
		
		XMLFramework mXMLFramework = Mockito.mock(XMLFramework.class);
		Mockito.when(mBuilder.getXMLFrameworkInstance()).thenReturn(mXMLFramework);
		
		// Set max rows for testing to avoid unnecessary data.
		try {
			// The config value comes back as a String. "5" keeps the maximum row count above the
			// two events in the fixture.
			Mockito.when(mBuilder.getValueFromConfigUtil(ConfigUtilType.MAX_EVENT_ROWS)).thenReturn("5");
			Mockito.doNothing().when(mEventTableModel).setMaxRowCount(Matchers.anyInt());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		sut = new EventUIController(mBuilder);
	}
	
	/********************************************************************
	 * tearDown releases object of class under test
	 ********************************************************************/
	@After
	public void tearDown() {
		mBuilder = null;
		sut = null;
	}

	/***************************************************************************************
	 * Test Case : testUpdateEventDataModel_001
	 * Steps
	 * 1. Assert object of class under test is not null
	 * 2. Look up the private method
	 * 3. Invoke private method using invoke method of reflection
	 * 4. Verify the result
	 * Expected Result: EventDataModel has been updated properly 
	 ***************************************************************************************/
	@Test
	public void testUpdateEventDataModel_001() {
		try {
			Assert.assertNotNull("Object of class under test must not null",sut);
			
			// The lookup matches the exact name and parameter types. Renaming the private method
			// or changing its parameters throws NoSuchMethodException, which the catch below turns
			// into a test failure.
			Method method = sut.getClass().getDeclaredMethod("updateEventDataModel", Vector.class, ObjectFactory.class, EventDataModel.class);
			// Needed because the method is private. Without it invoke throws
			// IllegalAccessException.
			method.setAccessible(true);
			
			Vector<Event> events = getEventDataModel();
			ObjectFactory factory =new ObjectFactory();
			EventDataModel event = factory.createEventDataModel();
			// The result is written into the passed EventDataModel, so the assertions read it
			// afterwards rather than a return value.
			method.invoke(sut, events,factory, event);
			
			Assert.assertNotNull(event.event);
			Assert.assertTrue(event.event.size() > 0);
			
			// Entries are expected in the same order as the input vector: index 0 of the output
			// matches the first Event.
			EventDataType dataType = event.event.get(0);
			Event item = events.get(0);
			Assert.assertEquals("Saving Description incorrectly", item.getDescription(),dataType.getDescription());
			Assert.assertEquals("Saving TimeStamp incorrectly", item.getTimeStamp(), dataType.getTimestamp());
			Assert.assertEquals("Saving Type incorrectly", item.getType().getEventString(), dataType.getType());
			
			// The fixture holds exactly two events, so indices 0 and 1 cover all of them.
			dataType = event.event.get(1);
			item = events.get(1);
			Assert.assertEquals("Saving Description incorrectly", item.getDescription(),dataType.getDescription());
			Assert.assertEquals("Saving TimeStamp incorrectly", item.getTimeStamp(), dataType.getTimestamp());
			Assert.assertEquals("Saving Type incorrectly", item.getType().getEventString(), dataType.getType());
		} catch (Exception e) {
			// An exception thrown inside the private method arrives wrapped in
			// InvocationTargetException, and the logged trace shows it as the cause.
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * Fixture of two events, an info event followed by a warning one second later. The update test
	 * and both save tests share it.
	 */
	Vector<Event> getEventDataModel() {
		// created vector 
		Vector<Event> events = new Vector<Event>();
		Event item1 = null;
		Event item2 = null;
		// Set values and add created object into vector
		String description = "";
		String timestamp = "";
		EventType eventType = null;
		
		description = "Received: Device Status, Object name: TRX9, State: Configuring";
		timestamp = "30 May 2012 13:31:59";
		eventType = EventType.EVENT_TYPE_INFO;
		item1 = new Event(timestamp, description, eventType);
		
		events.add(item1);
		
		description = "Received: M_BTS__GET_DATA_RES Command Mode: EM_VLAN_SEPARATION_INFO";
		timestamp = "30 May 2012 13:32:00";
		eventType = EventType.EVENT_TYPE_WARNING;
		item2 = new Event(timestamp, description, eventType);
		
		events.add(item2);
		
		return events;
	}

	/****************************************************************
	 * Test Case : testProcessSave_001
	 * method under test: processSave
	 * condition: Input scenario subfolder under parent folder is available.
	 * steps:
	 * 1. Create input parameter for processSave method.
	 * 2. Call processSave method with new subfolder.
	 * expected result:
	 *  processSave should be SAVING_SUCESSFUL
	 ****************************************************************/
	@Test
	public void testProcessSave_001() {
		Vector<Event> events = getEventDataModel();
		// Matches any controller argument, so the stub answers whichever instance passes itself
		// in.
		Mockito.when(mBuilder.getSortedData((EventUIController)Matchers.any(EventUIController.class))).thenReturn(events);
		
		File folder = new File(DIR_PATH);
		SavingStatusTypeEnum actualValue;
		
		// Removes what an earlier run left behind so the folder state is known before saving.
		if (folder.exists()) {
			MTFileUtil.deleteFolder(folder);
		}
		// mkdirs also creates the missing parent folders of the relative path.
		folder.mkdirs();
	
		actualValue = sut.processSave(DIR_PATH);
		Assert.assertEquals(SavingStatusTypeEnum.SAVING_SUCESSFUL, actualValue);
	}
	
	
	/****************************************************************
	 * Test Case : testProcessSave_002
	 * method under test: processSave
	 * condition: Input scenario subfolder does not exist under parent folder.
	 * steps:
	 * 1. Create input parameter for processSave method.
	 * 2. Call processSave method with non existing subfolder.
	 * expected result:
	 * processSave should be SAVING_FAIL
	 ****************************************************************/
	@Test
	public void testProcessSave_002() {
		Vector<Event> events = getEventDataModel();
		Mockito.when(mBuilder.getSortedData((EventUIController)Matchers.any(EventUIController.class))).thenReturn(events);
		
		File folder = new File(DIR_PATH);
		SavingStatusTypeEnum actualValue;
		
		// The folder is deleted and not recreated, so processSave gets a missing directory. This
		// keeps the test independent of whether testProcessSave_001 ran first and left the folder
		// in place.
		if (folder.exists()) {
			MTFileUtil.deleteFolder(folder);
		}
		
		actualValue = sut.processSave(DIR_PATH);
		Assert.assertEquals(SavingStatusTypeEnum.SAVING_FAIL, actualValue);	
	}
}
