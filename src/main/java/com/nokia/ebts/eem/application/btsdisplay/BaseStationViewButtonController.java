/*
 * Builds the title panel that holds the zoom and file-action controls of the base-station view.
 * Zoom, save and fit-to-screen requests are forwarded to a BaseStationController. getMyButtonPanel
 * creates the title panel lazily through a builder, creates the zoom and file handlers with this
 * controller as their owner, and packs their UIs into a fixed 270x26 strip on that panel. The
 * default builder is an inner class that writes the outer myButtonPanel field directly and creates
 * the panel on the Swing event thread. The private constructor accepts any builder implementation.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.jalsalor.widgets.layout.PHorizontalLayout;

import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * This Class represents BTSViewButtonController of View Framework.
 */
public class BaseStationViewButtonController {
	
	private BaseStationController myBaseStationController = null;
	private BTSViewTitlePanel myButtonPanel = null;
	private BaseStationViewZoomUIHandler myZoomUIHandler = null;
	private BaseStationFileActionHandler myFileActionHandler = null;
	/**
	 * Source of the title panel and both handlers. The public constructor always installs the
	 * inner default builder.
	 */
	private BaseStationViewButtonControllerBuilderInterface myBuilder = null;
	
	/*
	 * Constructor to initialize with default builder
	 */
	public BaseStationViewButtonController(BaseStationController baseStationController) {
		
		myBuilder = new BaseStationViewButtonControllerBuilder();
		myBaseStationController = baseStationController;
	}
	
	/*
	 * Constructor to initialize with input builder 
	 */
	private BaseStationViewButtonController(BaseStationController baseStationController, BaseStationViewButtonControllerBuilderInterface builder) {
		
		myBuilder = builder;
		myBaseStationController = baseStationController;
	}
	
	public BTSViewTitlePanel getMyButtonPanel() {
		
		// The panel is built only once. Later calls return the cached panel without creating new
		// handlers or adding the controls again.
		if (null == myButtonPanel) {
			
			// The default builder assigns myButtonPanel itself and also returns it, so this
			// assignment stores the same object.
			myButtonPanel = myBuilder.getBTSViewTitlePanel();
			
			myZoomUIHandler = myBuilder.getZoomUIHandler(this);
			myFileActionHandler = myBuilder.getFileActionHandler(this);
			
			PHorizontalLayout layout = new PHorizontalLayout();
			layout.setHMargin(0);
			layout.setVMargin(0);
			layout.setHGap(0);
			
			EMPanel buttonPanel = EMPanel.getInstance(layout);
			
			// Setting preferred, minimum and maximum to the same 270x26 size keeps the layout from
			// stretching or shrinking the strip.
			buttonPanel.setPreferredSize(new Dimension(270,26));
			buttonPanel.setMinimumSize(new Dimension(270,26));
			buttonPanel.setMaximumSize(new Dimension(270,26));
			
			buttonPanel.add(myZoomUIHandler.getZoomUI());
			buttonPanel.add(myFileActionHandler.getFileActionUI());
			
			myButtonPanel.setZoomPanel(buttonPanel);
		}
		
		return myButtonPanel;
	}
	
	/*
	 * Method for performing zoom actions based on zoom actionType 
	 */
	public void performZoom(ZoomAction zoomAction) throws EMException {
		
		// Without a controller, the error is logged and then raised as an EMException for the
		// caller to handle.
		if (null != myBaseStationController) {
			
			myBaseStationController.performZoom(zoomAction);
		} else {
			
			EMLogger.logError("BaseStationController instance is null : " + myBaseStationController);
			throw new EMException("BaseStationController instance is null");
		}
	}
	
	public void performSave(String fileName,FileFilterFormatEnum fileFilterFormatEnum) {
		
		myBaseStationController.performSave(fileName,fileFilterFormatEnum);
	}

	public boolean isFitToScreen() {
		
		// Reports false when no controller was supplied.
		boolean isFitToScreen = false;
		
		if (null != myBaseStationController) {
			
			isFitToScreen = myBaseStationController.isFitToScreen();
		}
		
		return isFitToScreen;
	}

	/*
	 * Inner class BaseStationViewButtonControllerBuilder that implements 
	 * BaseStationViewButtonControllerBuilderInterface
	 */
	private class BaseStationViewButtonControllerBuilder implements BaseStationViewButtonControllerBuilderInterface {
		
		public BTSViewTitlePanel getBTSViewTitlePanel() {
			
			if (null == myButtonPanel) {
				
				// Swing components are built on the event dispatch thread. On that thread the
				// panel is constructed directly; otherwise invokeAndWait blocks until the runnable
				// has run there.
				if(SwingUtilities.isEventDispatchThread()) {
					
					myButtonPanel = new BTSViewTitlePanel();
				} else {
					
					Runnable doRun = new Runnable() {
						public void run() {
							
							myButtonPanel = new BTSViewTitlePanel();
						}
					};
				
					// If the wait is interrupted or the runnable throws, the error is logged and
					// the method returns myButtonPanel, which may still be null.
					try {
						SwingUtilities.invokeAndWait(doRun);
					} catch (InterruptedException e) {
						EMLogger.logError(e.getStackTrace().toString(),e);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}
			}
			
			return myButtonPanel;
		}
		
		/**
		 * Each call creates a new handler bound to the given controller.
		 */
		public BaseStationViewZoomUIHandler getZoomUIHandler(BaseStationViewButtonController btsViewButtonController) {
			
			return new BaseStationViewZoomUIHandler(btsViewButtonController);
		}
		
		public BaseStationFileActionHandler getFileActionHandler(BaseStationViewButtonController btsViewButtonController) {
			
			return new BaseStationFileActionHandler(btsViewButtonController);
		}
	}
	
	/*
	 * Inner interface BaseStationViewButtonControllerBuilderInterface
	 */
	public interface BaseStationViewButtonControllerBuilderInterface {
		
		BTSViewTitlePanel getBTSViewTitlePanel();
		BaseStationViewZoomUIHandler getZoomUIHandler(BaseStationViewButtonController btsViewButtonController);
		BaseStationFileActionHandler getFileActionHandler(BaseStationViewButtonController btsViewButtonController);
	}
}
