/*
 * Handles DOM events from the layers of a layered SVG component. For each event it reads the layer
 * ID from the target's layerID attribute and the view object ID from the target's grandparent. A
 * click is reported to every SVGLayerListener the component returns. Mouse-over and mouse-out set
 * that layer's mouse-over state on the component, then queue an UpdateDoc on the Batik update
 * queue when an update manager exists.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets.svglayeredcomp;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;

import java.util.ArrayList;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.util.RunnableQueue;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

public class SVGLayeredComponentListener implements EventListener {

	SVGLayeredComponent myComponent = null;
	
	
	public SVGLayeredComponentListener(SVGLayeredComponent component) {
		super();
		this.myComponent = component;
	}

	@Override
	public void handleEvent(Event evt) {
		Element elt = (Element)evt.getTarget();
		// The layer ID comes from the event target itself, while the view object ID comes from two
		// levels up, so both must be set in the SVG for a dispatch to carry useful IDs.
		String sourceLayerID = elt.getAttribute(SVGLayeredCompEnum.LAYER_ID.toString());
		
		Element parentElement = (Element)elt.getParentNode();

		// A missing parent or grandparent only logs an error; no listener is called and no update
		// is queued.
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

				String eventType = evt.getType();
				
				// Type names are compared ignoring case; unrecognised types are only logged at
				// info level.
				if (ActionTypeEnum.CLICK.toString().equalsIgnoreCase(eventType)) {
					ArrayList<SVGLayerListener> listeners = myComponent.getSVGLayerListeners();
					for (SVGLayerListener listener : listeners) {
						listener.layerSelected(viewObjectID, sourceLayerID);
					}
				} else if (ActionTypeEnum.MOUSEOVER.toString().equalsIgnoreCase(eventType)) {
					// The layer's state is changed before the update is queued, so it is already
					// set when UpdateDoc runs.
					myComponent.setMouseOver(sourceLayerID, true);
					updateComponent();
				} else if (ActionTypeEnum.MOUSEOUT.toString().equalsIgnoreCase(eventType)) {
					myComponent.setMouseOver(sourceLayerID, false);
					updateComponent();
				} else {
					EMLogger.logInfo("Event reported is not supported to be handled");
				}
			}
		}
	}

	/**
	 * Without an UpdateManager the state change made by the caller stays, but nothing is queued
	 * and an error is logged; otherwise invokeLater returns at once.
	 */
	private void updateComponent() {
		UpdateDoc updateDoc = new UpdateDoc();
		UpdateManager aUpdateManager = myComponent.getUpdateManager();

		if (null == aUpdateManager) {
			EMLogger.logError("There is no UpdateManager.");
		} else {
			RunnableQueue runnableQueue = aUpdateManager.getUpdateRunnableQueue();
			runnableQueue.invokeLater(updateDoc);
		}
	}
	
	
	// Fetches the component element on the Batik update queue
	public class UpdateDoc implements Runnable {
		public void  run() {
			// The result of getElement() is discarded; the call runs on the update queue's thread.
			myComponent.getElement();
		}
	}
}
