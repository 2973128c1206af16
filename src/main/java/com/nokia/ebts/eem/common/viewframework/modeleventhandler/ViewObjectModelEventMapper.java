package com.nokia.ebts.eem.common.viewframework.modeleventhandler;

import java.util.ArrayList;

/**
 * View models extends this class. This class contains information about view
 * objects, types of model listeners and the model events they're interested in.
 */
public abstract class ViewObjectModelEventMapper {

	/**
	 * 
	 * @param eventConsumer
	 *            Listener type
	 * @return List of model events, the listener is interested in
	 */
	public abstract ArrayList<String> getEventsList(String eventConsumer);
}
