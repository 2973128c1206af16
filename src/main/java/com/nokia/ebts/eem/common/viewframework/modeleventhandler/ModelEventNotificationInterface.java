package com.nokia.ebts.eem.common.viewframework.modeleventhandler;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;

/**
 * To enable event-driven approach, UI model views are required to subscribe 
 *  themselves to modeling layer as listeners of selected events. Implementers 
 *  of this interface implement the handling of events of interest by 
 *  implementing this interface.
 */
public interface ModelEventNotificationInterface {
	/**
	 * Handles one model event raised on the given view object and returns the view objects the
	 * event affects.
	 */
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject viewObject, ActionTypeEnum actionType);
	
}
