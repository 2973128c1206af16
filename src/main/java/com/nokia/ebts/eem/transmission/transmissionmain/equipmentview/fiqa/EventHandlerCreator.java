/*
 * Implements the listener-creation hook of UIModelListenerCreator by building an EventHandler
 * around the supplied model query interface and keeping it in an instance list.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa;

import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;

import java.util.ArrayList;

public class EventHandlerCreator extends UIModelListenerCreator
{
	ArrayList<UIModelEventListener> myUIModelEventListenerList = new ArrayList<UIModelEventListener>();
	@Override
	public void createUIModelListeners(UIModelQueryInterface uimodeQueryInterface)
	{
		// Every call appends a new handler, and earlier ones stay in the list.
		myUIModelEventListenerList.add(new EventHandler(uimodeQueryInterface, null));	
	}
}
