package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.Event;

import javax.swing.JComponent;

/**
 * This interface is meant to be implemented by AppEventController and all the
 * list of APIs exposed for other controller for EventLogging
 * 
 * 
 * 
 */
public interface ApplicationEventLogInterface {

	/**
	 * @category [EXPOSED_METHOD]
	 * <p>This method is used by controller to add event to <<AppEventController>>
	 * </p>
	 * 
	 * @param event 
	 *            Model object {@link Event}
	 * @throws EMException
	 */
	public void addEvent(Event event) throws EMException;
	
	/**
	 * @category [EXPOSED_METHOD]
	 * <p>This method is used by other controller to invoke Event Log UI
	 * </p>
	 * 
	 * @param eventLogId 
	 *            String eventLogId
	 *            
	 * @throws EMException
	 */
	public void saveEventLogId(String eventLogId) throws EMException;
	
	/**
	 * @category [EXPOSED_METHOD]
	 * <p>This method is used by other controller to invoke Event Log UI
	 * </p>
	 * 
	 * @param mySelectedEvent
	 *            boolean valued parameter to filter event based on user operation.
	 */
	public void setbEventOpt(boolean mySelectedEvent);
	
	/**
	 * This method executes on save button on Log Collection UI of EventLog
	 * 
	 */
	public void doSave();
	
	/**
	 * This method executes on Print As Text button on Log Collection UI of EventLog
	 * 
	 */
	public void doPrintAsText();
	
	/**
	 * This method executes to open Print Preview UI for Event.
	 * 
	 */
	public void invokeEventPopup(JComponent[] components);
}
