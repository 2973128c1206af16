/*
 * Reads a snapshot folder's event XML file with JAXB and adds each entry, converted to an Event,
 * to the shared event UI controller. populatesDataModel first resolves the data file path through
 * the inherited updateDataFilePath, then calls doParseXMLandPopulateEventDataModel. That method
 * fetches the controller, unmarshals the file, and converts and adds each entry in turn. Each of
 * those three steps goes through the nested builder, which calls back into this class's
 * package-private methods and turns checked failures into a logged null, so an unreadable file or
 * a bad entry is skipped rather than thrown.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.event.EventDataModel;
import com.nokia.ebts.eem.application.event.EventDataType;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * EventModelPopulator class use to parse xml data to Event data model
 * before rendering table and graph.
 * The event data file is read with JAXB.
 */
public class EventModelPopulator extends SnapshotsModelPopulator {

	/**
	 * Every step of the parse is delegated to this builder, so replacing it (the test passes a
	 * mock) replaces file reading, entry conversion and controller lookup together.
	 */
	private EventModelPopulatorBuilder myBuilder = null;
	
	/**
	 * Creates an EventModelPopulator object with a default builder.
	 */
	public EventModelPopulator() {
		this.myBuilder = new EventModelPopulatorBuilder();
		init();
	}

	/**
	 * Creates an EventModelPopulator object with the given builder.
	 */
	public EventModelPopulator(EventModelPopulatorBuilder builder) {
		this.myBuilder = builder;
		init();
	}
	
	/**
	 * Sets the pattern of the event data file name.
	 */
	private void init() {
		// Sets the inherited pattern field: one or more word characters followed by "_Events" and
		// the extension, so "Site1_Events.xml" matches but "my-site_Events.xml" does not, since a
		// hyphen is not a word character.
		this.myDataFilePattern = Pattern.compile("^\\w+_Events.xml$");
	}
	
	/**
	 * Populate the event data model 
	 * param
	 *            folder	: snapshot folder
	 * Throws:
	 * EMException, FileNotFoundException, JAXBException 
	 */
	@Override
	public void populatesDataModel(String folder)
			throws EMException, FileNotFoundException, JAXBException {
		EMLogger.logMethodEntry();
		// Must run before the parse, which reads the inherited myDataFilePath that this call is
		// expected to set from the folder.
		updateDataFilePath(folder);
		doParseXMLandPopulateEventDataModel(this.myDataFilePath);
		EMLogger.logMethodExit();
	}
	
	public void doParseXMLandPopulateEventDataModel(String pathFile)
			throws JAXBException, EMException {
		// The controller is fetched before the file is read, so it is looked up or created even
		// when the file then fails to parse.
		EventUIController theEventUIController = this.myBuilder.getEventUIController(this);	
		EventDataModel eventDataModel = this.myBuilder.getEventDataModelFromFile(this, pathFile);
		
		// The builder returns null when unmarshalling fails; in that case no events are added and
		// nothing is thrown.
		if (null != eventDataModel) {
			// The cast requires getEvent to return an ArrayList at runtime.
			ArrayList<EventDataType> listDataType = (ArrayList<EventDataType>) eventDataModel.getEvent();
			for (EventDataType item : listDataType) {
				Event event = this.myBuilder.getEventFromEventDataType(this, item);
				// Entries whose conversion failed come back as null and are dropped; the others
				// are added in file order.
				if (null != event)
					theEventUIController.addEvent(event);
			}
		}
	}
	
	private EventUIController getEventUIController() {
		EventUIController theEventUIController = null;
		// Reuses the controller already registered under the application event id.
		try {
			// if created. continue use it
			theEventUIController = (EventUIController) ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// otherwise create a new instance
			try {
				// Lookup failure falls back to creating the controller; if that also fails, the
				// checked error becomes an unchecked EMRuntimeException.
				theEventUIController = (EventUIController) ControllerRepository
				.getCreateControllerInstance().create(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
			} catch (EMException ex) {
				throw new EMRuntimeException(ex, "Failed to instantiate EventUIController");
			}
		}
		return theEventUIController;
	}
	
	EventDataModel getEventDataModelFromFile(String pathFile) throws JAXBException {
		// A new JAXB context is built from the package of EventDataModel on every call.
		JAXBContext context = JAXBContext.newInstance(EventDataModel.class.getPackage().getName());
		Unmarshaller um = context.createUnmarshaller();
		@SuppressWarnings("unchecked")
		JAXBElement<EventDataModel> jaxbElement = (JAXBElement<EventDataModel>) 
				um.unmarshal(new File (pathFile));
		// The unmarshaller returns a JAXBElement wrapper; the model is its value.
		EventDataModel eventDataModel = jaxbElement.getValue();
		
		return eventDataModel;
	}
	
	Event getEventFromEventDataType(EventDataType item) throws EMException {
		// The type text of the entry is turned into an EventType; the timestamp and description
		// strings are passed to the Event unchanged.
		EventType type = EventType.convertToEventType(item.getType());
		String timestamp = item.getTimestamp();
		String desc = item.getDescription();
		Event event = new Event(timestamp, desc, type);
		
		return event;
	}
	

	public String toString() {
		return "Event Model Data";
	}
	
	class EventModelPopulatorBuilder {
		/**
		 * Each builder method only calls back into the matching populator method, adding no logic
		 * of its own.
		 */
		public EventUIController getEventUIController(EventModelPopulator eventModelPopulator) {
			return eventModelPopulator.getEventUIController();
		}
		
		public Event getEventFromEventDataType(EventModelPopulator eventModelPopulator, EventDataType item) {
			Event event = null;
			try {
				event = eventModelPopulator.getEventFromEventDataType(item);
			} catch (EMException e) {
				// Conversion errors are logged and reported to the caller as a null Event.
				EMLogger.logError("Error while getting Event Data Type",e);
			}
			return event;
		}
		
		public EventDataModel getEventDataModelFromFile(EventModelPopulator eventModelPopulator, String pathFile) {
			EventDataModel eventDataModel = null;
			try {
				eventDataModel = eventModelPopulator.getEventDataModelFromFile(pathFile);
			} catch (JAXBException e) {
				// Parse errors are logged and reported as a null model, which the caller treats as
				// an empty file.
				EMLogger.logError("Error while Parsing Event Data model from XML file.", e);
			}
			return eventDataModel;
		}
	}
}
