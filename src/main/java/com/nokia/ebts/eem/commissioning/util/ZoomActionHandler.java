/*
 * Turns zoom-button events into ZoomAction requests and hands them to the updater given at
 * construction. It also enables or disables the panel's actual-size and fit-to-screen buttons to
 * match the result. perform compares the event source with each button's string and runs the
 * matching action. Each action builds a fresh ZoomAction, sends it through performZoom and then
 * toggles buttons on the panel that getZoomUI creates. Objects come from an IBuilder, so another
 * builder can supply the action, panel and listener.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomFactorTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomLevelEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUI;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;

/**
 * Class that handles the zoom events and sends the actions to ZoomAction 
 */
public class ZoomActionHandler implements ZoomUINotificationInterface{

	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	private ZoomUI myZoomUI = null;
	private ZoomUIListener myZoomUIListener = null;
	private IBuilder iBuilder = null;
	
	public ZoomActionHandler(ZoomActionUpdaterInterface myZoomActionUpdater){
		iBuilder = new Builder();
		this.myZoomActionUpdater = myZoomActionUpdater;
		init();
	}
	
	/**
	 * Reachable only inside this class; lets a builder other than the default Builder be supplied.
	 */
	private ZoomActionHandler(ZoomActionUpdaterInterface myZoomActionUpdater,
						IBuilder builderObj) {
		this.iBuilder = builderObj;
		this.myZoomActionUpdater = myZoomActionUpdater;
		init();
	}

	private void init(){
		ZoomAction zoomAction = iBuilder.getZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
	}
	
	public ZoomUI getZoomUI(){
		
		// The panel and listener are created once, so repeated calls return the same panel and
		// register the listener only once.
		if(myZoomUI == null){
			myZoomUI = iBuilder.getZoomUI();
			myZoomUIListener = 
				iBuilder.getZoomUIListener(this);
			myZoomUI.addListener(myZoomUIListener);
			myZoomUI.inactivateActualSizeButton();
		}
		
		return myZoomUI;
	}
	
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try{
			
			// A source that matches no button is only logged. An EMException from any action is
			// logged here and not passed on to the caller.
			if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())){
				zoomInAction();
			}
			else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())){
				zoomOutAction();
			}
			else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())){
				fitToScreenAction();
			}else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())){
				actualScreenSizeAction();
			}else {
				EMLogger.logError("Unknown source of event : event source - "+ source);
			}
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
	}

	private void zoomInAction() throws EMException{
		
		ZoomAction zoomAction = iBuilder.getZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		
		zoomAction.setZoomFactor(zoomFactor);
		
		// Buttons change only after performZoom succeeds. On failure the exception is logged and
		// rethrown, and the button states stay as they were.
		try{
			performZoom(zoomAction);
			myZoomUI.activateActualSizeButton();
			myZoomUI.activateFitToScreenButton();
		}catch(EMException e){
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
		
	}
	
	private void zoomOutAction() throws EMException{
		
		ZoomAction zoomAction = iBuilder.getZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out reuses the zoom-in increment with its sign flipped, so an increment of x is
		// sent as -x.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1 ;
		zoomAction.setZoomFactor(zoomFactor);
		
		try{
			performZoom(zoomAction);
			myZoomUI.activateActualSizeButton();
			myZoomUI.activateFitToScreenButton();
		}catch(EMException e){
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
		
	}

	private void fitToScreenAction() throws EMException{
		ZoomAction zoomAction = iBuilder.getZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
				
		try{
			performZoom(zoomAction);
			myZoomUI.activateActualSizeButton();
			// Fit-to-screen disables its own button and enables actual size, so only the other
			// mode can be picked next.
			myZoomUI.inactivateFitToScreenButton();
		}catch(EMException e){
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
		
	}
	
	private void actualScreenSizeAction() throws EMException{
		ZoomAction zoomAction = iBuilder.getZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Uses the same settings as init: actual size, centred, at the minimum zoom factor.
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		
		try{
			performZoom(zoomAction);
			myZoomUI.inactivateActualSizeButton();
			myZoomUI.activateFitToScreenButton();
		}catch(EMException e){
			EMLogger.logError("Can not perform actula screen size action", e);
			throw e;
		}
	}
	
	public void performZoom(ZoomAction zoomAction) throws EMException {
	
		// The updater is the only receiver of zoom actions. Without one, every action fails with
		// EMException, which perform catches and logs.
		if(myZoomActionUpdater!=null){
			myZoomActionUpdater.updateZoomAction(zoomAction);
		}
		else{
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	public interface IBuilder{
		
		 public ZoomAction getZoomAction();
		 public ZoomUI getZoomUI();
		 public ZoomUIListener getZoomUIListener(ZoomUINotificationInterface listener);

	}
	
	/**
	 * Each call returns a new object, so every action works on its own fresh ZoomAction.
	 */
	private class Builder implements IBuilder{

		public ZoomAction getZoomAction() {
			return new ZoomAction();
		}

		public ZoomUI getZoomUI() {
			return new ZoomUI();
		}

		public ZoomUIListener getZoomUIListener(
				ZoomUINotificationInterface listener) {
			return new ZoomUIListener(listener);
		}
	}
}
