/*
 * Receives DOM events from an SVG component's elements, takes the view object ID from the event
 * target's grandparent, and dispatches by event type. A click is forwarded as that ID to each
 * action listener the component returns. Mouse-over and mouse-out set the component's mouse-over
 * flag, then queue an UpdateDoc on the component's Batik update queue, which calls the component's
 * getElement() there.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets.svgemcomp;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGActionListener;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;

import java.util.ArrayList;

import org.apache.batik.util.RunnableQueue;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

public class SVGEMCompListener implements EventListener {

	private ArrayList<SVGActionListener> listSVGActionListeners = null;
	private SVGEMComponent myComponent = null;
	
	public SVGEMCompListener(SVGEMComponent component) {
		super();
		listSVGActionListeners = new ArrayList<SVGActionListener>();
		myComponent = component;
	}

	public void handleEvent(Event evt) {
		// The target is cast to Element, so an event whose target is not an Element fails here
		// with ClassCastException.
		Element elt = (Element)evt.getTarget();
		Element parentElement = (Element)elt.getParentNode();
		
		// A missing parent or grandparent only logs an error; the event is dropped and no listener
		// is called.
		if (null == parentElement) {
			EMLogger.logError("Can not find the parent of the " + elt.getAttribute(SVGTSC.id.toString()));
		} else {
			Element gParentElement = (Element) parentElement.getParentNode();
			if (null == gParentElement) {
				EMLogger.logError("Can not find the parent of the " + parentElement.getAttribute(SVGTSC.id.toString()));
			} 
			else {
				// The view object ID is taken from the grandparent of the event target
				String viewObjectID = null;
				viewObjectID = gParentElement.getAttribute(SVGTSC.id.toString());
				
				handleEvent(viewObjectID, evt);
			}
		}
	}

	private void handleEvent(String viewObjectID, Event evt) {
		String eventType = evt.getType();

		ArrayList<SVGActionListener> aListSVGActionListeners = myComponent.getSVGActionListener();
		
		// The event type is matched against the ActionTypeEnum strings ignoring case; any other
		// type is only logged at info level.
		if (ActionTypeEnum.CLICK.toString().equalsIgnoreCase(eventType)) {
			for (SVGActionListener aSVGActionListeners : aListSVGActionListeners) {
				aSVGActionListeners.actionPerformed(viewObjectID);
			}
		} else if (ActionTypeEnum.MOUSEOVER.toString().equalsIgnoreCase(eventType)) {
			// The flag is set on the calling thread before the UpdateDoc is queued, so it is
			// already changed when run() executes later.
			myComponent.isMouseOver(Boolean.TRUE);

			UpdateDoc updateDoc = new UpdateDoc();
			// invokeLater returns at once; run() executes afterwards on the update queue's own
			// thread.
			RunnableQueue runnableQueue = myComponent.getUpdateManager().getUpdateRunnableQueue();
			runnableQueue.invokeLater(updateDoc);
		} else if (ActionTypeEnum.MOUSEOUT.toString().equalsIgnoreCase(eventType)) {
			myComponent.isMouseOver(Boolean.FALSE);

			UpdateDoc updateDoc = new UpdateDoc();
			RunnableQueue runnableQueue = myComponent.getUpdateManager().getUpdateRunnableQueue();
			runnableQueue.invokeLater(updateDoc);
		} else {
			EMLogger.logInfo("Event reported is not supported to be handled");
		}
	}
	
	// Fetches the component element on the Batik update queue
	public class UpdateDoc implements Runnable {
		/**
		 * The result of getElement() is discarded; the call is made for what it does inside the
		 * component.
		 */
		public void  run() {
			myComponent.getElement();
		}
	}

}
