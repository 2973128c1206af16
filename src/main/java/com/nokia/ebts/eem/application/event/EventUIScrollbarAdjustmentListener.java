/*
 * Watches scroll bar movement and tells the registered EventTableModel when a vertical bar sits
 * within ROW_WIDTH of its bottom or exactly at its top, making that model call on the Swing event
 * dispatch thread. registerModel must run before the first vertical event, since the model is used
 * without a null check. Events from other sources or horizontal bars are ignored.
 */
package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Adjustable;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

public class EventUIScrollbarAdjustmentListener implements AdjustmentListener{
	EventTableModel myEventTableModel;
	/**
	 * Remaining range below this counts as reaching the end.
	 */
	private static final int ROW_WIDTH = 16;
	
	
	public void registerModel(EventTableModel eventTableModel){
		this.myEventTableModel = eventTableModel;
	}

	@Override
	/***************************************************************************************
	 * This Method is overriden method and checks whether top or bottom scroll is reached. 
	 *     
     * @param AdjustmentEvent object is received
     * @return void.
     **************************************************************************************/
	public void adjustmentValueChanged(AdjustmentEvent evt) {

		Adjustable source = evt.getAdjustable();
		if(source instanceof JScrollBar){
			final JScrollBar scrollBar = (JScrollBar)source;
			if ( Adjustable.VERTICAL == scrollBar.getOrientation()) { 
				final int evtValue = evt.getValue();
				final int scrollMax = scrollBar.getMaximum(); //return exact maximum value of scroll bar
				final int extent = scrollBar.getModel().getExtent();
				// Value plus extent is where the visible window ends; it equals extent only when
				// value is 0.
				final int eventValueAndExtent = evtValue + extent;

				// The end test runs first and wins: with maximum 10, value 0 and extent 10, the
				// gap is 0 < 16, so reachedScrollEnd fires, not reachedScrollTop.
				if ((scrollMax - eventValueAndExtent) < ROW_WIDTH) {
					invokeReachedScrollEndInsideEDT(scrollBar, evtValue);
				}
				else if (eventValueAndExtent == extent) { 
					invokeReachedScrollTopInsideEDT(scrollBar, evtValue);
				}
			}
		}
	}
	
	/**
	 * Calls the model directly when already on the dispatch thread; otherwise invokeAndWait blocks
	 * the caller until the model call finishes. Interruption or an exception from the model is
	 * logged, not rethrown.
	 */
	private void invokeReachedScrollEndInsideEDT(final JScrollBar scrollBar, final int evtValue){
		
		//INSPECTION WAIVED BEGIN
		if (SwingUtilities.isEventDispatchThread()) { 
			myEventTableModel.reachedScrollEnd(scrollBar, evtValue);
		}
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() { 
					@Override
					public void run() { 
				 		myEventTableModel.reachedScrollEnd(scrollBar, evtValue);
					}
				});
			}
			catch (InterruptedException interuptException) { 
		 		EMLogger.logError("InterruptedException in adjustmentValueChanged for Events Window ScrollBar"+interuptException.getMessage(),interuptException);
			}
			catch (InvocationTargetException targetException) {
				EMLogger.logError("InvocationTargetException in adjustmentValueChanged for Events Window ScrollBar" + targetException.getMessage(), targetException);
			}
		}
		//INSPECTION WAIVED END
		
	}
	
	/**
	 * Same threading and error handling as invokeReachedScrollEndInsideEDT, but calls
	 * reachedScrollTop.
	 */
	private void invokeReachedScrollTopInsideEDT(final JScrollBar scrollBar, final int evtValue) {
		
		//INSPECTION WAIVED BEGIN
		if (SwingUtilities.isEventDispatchThread()) { 
			myEventTableModel.reachedScrollTop(scrollBar, evtValue);
		}
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() { 
						myEventTableModel.reachedScrollTop(scrollBar, evtValue);
					}
				});
			}
			catch (InterruptedException interuptException) { 
				EMLogger.logError("InterruptedException in adjustmentValueChanged for Events Window ScrollBar"+interuptException.getMessage(),interuptException);
			}
			catch (InvocationTargetException targetException) {
				EMLogger.logError("InvocationTargetException in adjustmentValueChanged for Events Window ScrollBar" + targetException.getMessage(), targetException);
			}
		}
		//INSPECTION WAIVED END
	}	
}
