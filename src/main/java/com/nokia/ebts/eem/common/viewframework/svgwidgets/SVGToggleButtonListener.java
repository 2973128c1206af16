package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;

import java.util.ArrayList;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.util.RunnableQueue;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

/**
 * EventListener for the toggle button.
 */
public class SVGToggleButtonListener implements EventListener
{
	/**
	 * Reference for the button.
	 */
	private SVGToggleButton myComponent = null;

	/**
	 * Primary Constructor for the class.
	 * @param component the button to add listeners to.
	 */
	public SVGToggleButtonListener(final SVGToggleButton component)
	{
		myComponent = component;
	}

	/**
	 * Method to handle any generated event.
	 * @param evt any generated event passed to the listener.
	 */
	@SuppressWarnings("nls")
	@Override
	public void handleEvent(final Event evt)
	{
		// The id handed to action listeners is read two levels above the element that was hit. The
		// nesting built in SVGToggleButton.initialize therefore decides whose id is reported, and
		// adding a wrapper element changes it.
		Element elt = (Element)evt.getTarget();
		Element parentElement = (Element)elt.getParentNode();
		if (null == parentElement)
		{
			EMLogger.logError("Can not find the parent of the "
				+ elt.getAttribute(SVGTSC.id.toString()));
		}
		else
		{
			Element gParentElement = (Element)parentElement.getParentNode();
			if (null == gParentElement)
			{
				EMLogger.logError("Can not find the parent of the "
					+ parentElement.getAttribute(SVGTSC.id.toString()));
			}
			else
			{
				String viewObjectID = null;

				// element ID
				viewObjectID = gParentElement.getAttribute(SVGTSC.id.toString());
				handleEvent(viewObjectID, evt);
			}
		}
	}

	/**
	 * Method called to handle the event call from the handleEvent.
	 * @param ViewObjectID of the Element.
	 * @param evt any generated event passed to the listener.
	 */
	@SuppressWarnings("nls")
	private void handleEvent(final String ViewObjectID, final Event evt)
	{
		final String eventType = evt.getType();

		// A copy is taken so the loop is not disturbed by listeners added during dispatch.
		ArrayList<SVGActionListener> aListSVGActionListeners = myComponent.getSVGActionListener();

		// A click only selects and never deselects. Deselection is left to setToggleOff or
		// setSelected(false). Listeners run before the flag is set, so during their call
		// isSlelected() still returns false.
		if (ActionTypeEnum.CLICK.toString().equalsIgnoreCase(eventType))
		{
			/*
			 * if it is not selected then make selected other wise do nothing.
			 * Need not have to make it unselected.since only one at a time
			 */
			if (Boolean.TRUE != myComponent.isSlelected())
			{
				for (SVGActionListener aSVGActionListeners : aListSVGActionListeners)
				{
					aSVGActionListeners.actionPerformed(ViewObjectID);
				}

				myComponent.setSelected(Boolean.TRUE);
			}
		}
		else if (ActionTypeEnum.MOUSEOVER.toString().equalsIgnoreCase(eventType))
		{
			myComponent.setMouseOver(Boolean.TRUE);
			// The redraw is queued on Batik's update queue, where changes to a displayed document
			// are expected to run. Without an update manager the hover flag still changes but
			// nothing is redrawn.
			UpdateDoc updateDoc = new UpdateDoc();
			UpdateManager updateManager = myComponent.getUpdateManager();
			if (null == updateManager)
			{
				EMLogger.logInfo("There is no UpdateManager");
			}
			else
			{
				RunnableQueue runnableQueue = updateManager.getUpdateRunnableQueue();
				runnableQueue.invokeLater(updateDoc);
			}
		}
		else if (ActionTypeEnum.MOUSEOUT.toString().equalsIgnoreCase(eventType))
		{
			myComponent.setMouseOver(Boolean.FALSE);
			UpdateDoc updateDoc = new UpdateDoc();
			UpdateManager updateManager = myComponent.getUpdateManager();
			if (null == updateManager)
			{
				EMLogger.logInfo("There is no UpdateManager");
			}
			else
			{
				RunnableQueue runnableQueue = updateManager.getUpdateRunnableQueue();
				runnableQueue.invokeLater(updateDoc);
			}
		}
		else
		{
			EMLogger.logInfo("Event reported is not supported to be handled");
		}
	}

	/**
	 * Runnable that redraws the button on the update queue.
	 */
	public class UpdateDoc implements Runnable
	{
		/**
		 * Rebuilds the button element.
		 */
		@Override
		public void run()
		{
			// Runs on the update thread and reapplies the layout and state attributes from the
			// button's current flags.
			myComponent.getElement();
		}
	}
}
