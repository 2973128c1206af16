package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComponent;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGEventTypeEnum;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;

/**
 * <p>
 *  This class will act as the focus manager for different focusable SVG elements in 2D SVG. It implements the EventListener Interface
 *  to handle the different types of received event. This implementation is specific to the events mentioned in SVGEventTypeEnum.This
 *  is not a generic implementation of a FocusManager Class
 *  @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGEventTypeEnum
 *  @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComponent
 *  @see org.w3c.dom.events.EventListener
 */

public class FocusManager implements EventListener
{	
	/**
	 * Null when nothing has focus; changed only by transferFocusTo and cleared by
	 * unregisterFocusable and dispose.
	 */
	private SVGComponent currentFocusable; // The SVGComponent in focus
	
	/**
	 * add does not check for duplicates, and remove drops only the first occurrence.
	 */
	private ArrayList<SVGComponent> focusables = new ArrayList<SVGComponent>(); // The array of the SVGComponent's which can achieve focus
	
	private Document viewFrameworkDocument; // The SVG Dom Document
	
	/**
	 *
	 * Constructor of the FocusManager.
	 * 
	 * @param 	document
	 * 			The SVG <code>Document</code> in which the focus events are to be maintained
	 * 
	 * 
	 */
	public FocusManager(Document document)
	{
		super();
		
		focusables = new ArrayList<SVGComponent>();
	
		this.viewFrameworkDocument = document;
		
		// The document's root element must implement EventTarget, or the cast in
		// registerAsListener throws ClassCastException.
		registerAsListener();
	}
	
	/**
	 * This is called when an event occurs on the Document for which the FocusManager has
	 * registered itself.<br><br>
	 * 
	 * <b> This method handles only the MOUSEDOWN, MOUSEUP, MOUSEMOVE and KEYPRESS events.
	 */
	public void handleEvent(Event evt)
	{
		if (SVGEventTypeEnum.MOUSEDOWN.toString().equals(evt.getType()))
		{
			// A mouse down event has occurred, we check whether any of our focusable elements
			// received this event.Else send it to corresponding focusable and can transfer the focus to received component.
			
			EventTarget target = evt.getTarget();
			// The event target must be an Element, or this cast throws ClassCastException.
			Element targetElement = (Element) target;
			
			// Events landing on the focused component are left to that component; only events
			// outside it are forwarded.
			if(currentFocusable!=null && currentFocusable.containsElement(targetElement))
			{
				//The event should already be handled in the particular SVGComponent
				EMLogger.logInfo("Event should already be handled in the particular SVGComponent");
			}
			else
			{
				// First we see who should give up focus
				if(currentFocusable!=null)
				{
					// The current holder sees the outside mouse-down before focus moves, so it can
					// react to losing focus.
					currentFocusable.handleViewFrameworkEvent(evt);
				}
				
				// The loop does not stop at a match: if several focusables contain the target,
				// each takes focus in turn and the last in list order keeps it.
				for (SVGComponent focusable: focusables)
				{
					if(focusable!=currentFocusable && 
							focusable.containsElement(targetElement))
					{
						transferFocusTo(focusable);
					}
					else
					{
						//Focus is not to be transferred to focusable under iteration
						EMLogger.logInfo("Focus is not to be transferred to focusable under iteration");
					}
				}
			}
		}
		else if(SVGEventTypeEnum.MOUSEUP.toString().equals(evt.getType())||
				SVGEventTypeEnum.MOUSEMOVE.toString().equals(evt.getType()))
		{
			
			// A mouse up/mouse move event has occurred, we check whether this event is to be handled by this component
			EventTarget target = evt.getTarget();
			Element targetElement = (Element) target;
			
			// Mouse up and move events outside the focused component go to it; with nothing
			// focused they are dropped.
			if(currentFocusable!=null && currentFocusable.containsElement(targetElement))
			{
				//The event should already be handled in the particular SVGComponent
				EMLogger.logInfo("Event should already be handled in the particular SVGComponent");
			}
			else
			{
				if(null!=currentFocusable)
				{
					// send the mouse key up/mouse key move event to the particular component.
					currentFocusable.handleViewFrameworkEvent(evt);
				}				
			}
			
		}
		
		else if(SVGEventTypeEnum.KEYPRESS.toString().equals(evt.getType()) &&
				currentFocusable!=null)
		{
			// A key event is received, we need to pass this key event to the particular
			// SVGComponent which is in focus.
			
			EventTarget target = evt.getTarget();
			// Key presses are handled only while some component has focus.
			Element targetElement = (Element) target;
			
			if(currentFocusable.containsElement(targetElement))
			{
				//The event should already be handled in the particular SVGComponent
				EMLogger.logInfo("Event should already be handled in the particular SVGComponent");
			}
			else
			{
				currentFocusable.handleViewFrameworkEvent(evt);
			}
		}
		
	}

	/**
	 *
	 * This is called by the SVGComponent which is interested in selecting focus (on key events)
	 * 
	 * @param 	focusable
	 * 			The SVGComponent which wants to register itself for focus.
	 * 
	 * 
	 */
	
    public void registerFocusable(SVGComponent focusable)
    {
        focusables.add(focusable);
    }
    
	/**
	 *
	 * This unregisters a SVGComponent removing it from the components currently allowed to receive focus
	 * on key events.
	 * 
	 * @param 	focusable
	 * 			The SVGComponent which wants to unregister itself from focus.
	 * 
	 */
    
    public void unregisterFocusable(SVGComponent focusable)
    {
    	// Focus is cleared before removal so currentFocusable never refers to an unregistered
    	// component; setInFocus(false) is not called on it.
    	if (focusable == currentFocusable) 
    		currentFocusable = null;
        focusables.remove(focusable);
    }
	
	/**
	 *
	 * This transfers the focus to the given SVGComponent
	 * 
	 * @param 	svgComponent
	 * 			The SVGComponent to which the focus is to be transferred.
	 * 
	 */
    private void transferFocusTo(SVGComponent svgComponent)
    {
	    	// The old holder is told to drop focus only if it is not equal to the new one;
	    	// refocusing the same component just sets true again.
	    	if (currentFocusable != null && !currentFocusable.equals(svgComponent)) 
	    	{
	    		currentFocusable.setInFocus(false);
	    	}
	    	currentFocusable = svgComponent;
	    	svgComponent.setInFocus(true);
    }
    
	/**
	 *
	 * This basically registers the FocusManager as a listener on the document for
	 * the events specified.
	 * 
	 */
    private void registerAsListener()
    {
	        // Listeners are added on the root with useCapture false; dispose must remove them with
	        // the same type, listener and flag to detach them.
	        Element svgRoot          = viewFrameworkDocument.getDocumentElement();
	        
	        ((EventTarget)svgRoot).addEventListener(SVGEventTypeEnum.MOUSEDOWN.toString(), this, false);
	        ((EventTarget)svgRoot).addEventListener(SVGEventTypeEnum.KEYPRESS.toString(), this, false);
	        ((EventTarget)svgRoot).addEventListener(SVGEventTypeEnum.MOUSEMOVE.toString(), this, false);
	        ((EventTarget)svgRoot).addEventListener(SVGEventTypeEnum.MOUSEUP.toString(), this, false);
    }
    
	//This method informs the system/app that a particular component has been selected 
	public void requestFocus(SVGComponent component) {
	    	// Only a registered component, matched by identity, can take focus; requests for any
	    	// other component are ignored.
	    	for(SVGComponent focusable : focusables){
	    		if(component == focusable){
	    				transferFocusTo(component);
	    		}
	    	}
	}
	
	/**
	 * After dispose the list and document are null, so registerFocusable, unregisterFocusable and
	 * dispose must not be called again.
	 */
	public void dispose(){
		currentFocusable = null;
		if(null != focusables){
			focusables.clear();
		}
		focusables = null;
		//Remove this class as document event listener
		Element svgRoot = viewFrameworkDocument.getDocumentElement();
		((EventTarget)svgRoot).removeEventListener(SVGEventTypeEnum.MOUSEDOWN.toString(), this, false);
		((EventTarget)svgRoot).removeEventListener(SVGEventTypeEnum.KEYPRESS.toString(), this, false);
		((EventTarget)svgRoot).removeEventListener(SVGEventTypeEnum.MOUSEMOVE.toString(), this, false);
		((EventTarget)svgRoot).removeEventListener(SVGEventTypeEnum.MOUSEUP.toString(), this, false);
		viewFrameworkDocument  = null;
	}
	
}
