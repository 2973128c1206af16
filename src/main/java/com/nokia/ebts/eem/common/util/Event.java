package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * Event class represents common attributes of an Event (date, description,type,markUp)
 * 
 */
public class Event {
	/**
	 * Date format
	 */
	public static final String DATE_FORMAT = "dd MMM yyyy HH:mm:ss";

	/**
	 * Event description
	 */
	private String myDescription;

	/**
	 * Timestamp
	 */
	private String myTimeStamp;

	/**
	 * Event type
	 */
	private EventType myType;
	
	/**
	 * markUpType
	 */
	private MarkUp myMarkUpType = MarkUp.BLACK_MARK_UP; 

	/**
	 * 
	 * This is the constructor for the Event class which initializes the
	 * timeStamp and Description of Event.
	 * 
	 * @param type
	 *            EventType
	 * @param description
	 *            String description of event
	 * @throws EMException
	 */
	public Event(EventType type, String description) throws EMException {
		// Validation may throw. The mark-up stays BLACK_MARK_UP.
		setEventDateAndDescription(type, description);
	}
	
	/**
	 * 
	 * This is the constructor for the Event class which initializes the
	 * timeStamp and Description of Event.
	 * 
	 * @param type
	 *            EventType
	 * @param description
	 *            String description of event
	 * @param markUpType
	 *            MarkUp of event
	 * @throws EMException
	 */
	public Event(EventType type, String description, MarkUp markUpType) throws EMException {
		setEventDateAndDescription(type, description);
		// Set only after validation has passed. Null is accepted.
		myMarkUpType = markUpType;
	}

	/**
	 * 
	 * Constructor to build Event
	 * 
	 * @param timestamp
	 *            - timestamp of event
	 * @param desc
	 *            - Event Description
	 * @param type
	 *            - Event Type
	 */
	public Event(String timestamp, String desc, EventType type) {
		// Stored as given, without validation or trimming.
		myTimeStamp = timestamp;
		myDescription = desc;
		myType = type;
	}

	/**
	 * 
	 * Sets the timestamp and description of Event.
	 * 
	 * @param type
	 *            EventType
	 * @param description
	 *            String description of event
	 * @throws EMException
	 */
	public void setEventDateAndDescription(EventType type, String description)
			throws EMException {
		String timeStamp = null;

		// Get the current Date value
		Date rightNow = new Date();
		// A new formatter per call, since SimpleDateFormat is not thread-safe. Month names follow
		// the JVM default locale, which EMResourceBundle.init sets to US.
		DateFormat df = new SimpleDateFormat(DATE_FORMAT);
		timeStamp = df.format(rightNow);

		if (null == description) {

			EMException exp = new EMException(
					EMErrorCodes.INVALID_EVENT_DESC_EXCEPTION,
					EMResourceBundle
							.getMessage(ResourceBundleType.EVENT_DESC_NULL_EXCEPTION));
			throw exp;
		}

		// The trimmed text is what gets stored, so a whitespace-only description counts as empty.
		description = description.trim();

		if (description.length() == 0) {

			EMException exp = new EMException(
					EMErrorCodes.INVALID_EVENT_DESC_EXCEPTION,
					EMResourceBundle
							.getMessage(ResourceBundleType.EVENT_DESC_EXCEPTION));
			throw exp;
		}

		// Stored before the type check. An invalid type throws with these already updated and
		// myType unchanged.
		myTimeStamp = timeStamp;
		myDescription = description;

		// Only these four types are accepted.
		if (!type.equals(EventType.EVENT_TYPE_DEBUG)
				&& !type.equals(EventType.EVENT_TYPE_ERROR)
				&& !type.equals(EventType.EVENT_TYPE_INFO)
				&& !type.equals(EventType.EVENT_TYPE_WARNING)) {
			EMException exp = new EMException(
					EMErrorCodes.INVALID_EVENT_TYPE_EXCEPTION,
					EMResourceBundle
							.getMessage(ResourceBundleType.EVENT_EXCEPTION));
			throw exp;
		}

		myType = type;

	}

	/**
	 * 
	 * Constructor to build Event without a type
	 * 
	 * @param timestamp
	 *            - timestamp of event
	 * @param desc
	 *            - Event Description
	 */
	public Event(String timestamp, String desc) {
		// myType stays null, and the mark-up stays BLACK_MARK_UP.
		myTimeStamp = timestamp;
		myDescription = desc;
	}

	/**
	 * 
	 * Getter method for description attribute
	 * 
	 * @return String description of event
	 */
	public String getDescription() {

		return myDescription;
	}

	/**
	 * 
	 * Getter method for timestamp attribute
	 * 
	 * @return String Date and Time
	 */
	public String getTimeStamp() {

		return myTimeStamp;
	}

	/**
	 * 
	 * Getter method for type attribute
	 * 
	 * @return EventType type of event
	 */
	public EventType getType() {

		return myType;
	}
	
	/**
	 * 
	 * Getter method for markUp attribute
	 * 
	 * @return MarkUp type of event
	 */
	public MarkUp getMarkUpType() {

		return myMarkUpType;
	}
}
