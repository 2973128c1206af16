package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Uses its own launch handler type; every other step is delegated to the base class.
 */
public class LocalSectorUIActionHandlerSupportFC extends LocalSectorUIActionHandlerSupport {
	
	public LocalSectorUIActionHandlerSupportFC(LocalSectorUIHelper myLocalSectorUIHelper, LocalSectorUIControllerBase ctrl) {
		super(myLocalSectorUIHelper, ctrl);
		// The base constructor has already built and wired a base launch handler in its own
		// private field. This one goes into this class's field, which only this class's launchUI
		// reads.
		this.myCtrl = ctrl;
		uiLaunchActionHandler = new LocalSectorUILaunchActionHandlerFC(myLocalSectorUIHelper);
		uiLaunchActionHandler.setControllerRef(myCtrl);
	}

	/**
	 * Create the action handlers.
	 */	
	public void instantiateActionHandlers() {
		// Runs from the base constructor before this class's field initializers, so it must not
		// use this class's fields.
		super.instantiateActionHandlers();
	}
	
	/**
	 * Sets the component instances with the appropriate
	 * action handlers.
	 */	
	public void setAllComponentsActionHandlers() {
		super.setAllComponentsActionHandlers();
	}

	/**
	 * De-register all the action handlers from the components.
	 */
	public void deregisterActionHandler() {
		super.deregisterActionHandler();
	}
	
	/**
	 * This function should be called to set the SCFDataModel instance
	 * of all the action handlers.
	 * @param mySCFDataModel
	 */
	public void setHandlersDataModel (SCFDataModel mySCFDataModel) {
		super.setHandlersDataModel(mySCFDataModel);
	}
	
	/**
	 * This function should be called to set all the action handler's 
	 * controller references.
	 * 
	 * @param controller
	 */
	public void provideControllerRefToHandlers(LocalSectorUIControllerBase controller) {
		super.provideControllerRefToHandlers(controller);
	}
	
	/**
	 * Passes the BTS connection state to all the action handlers.
	 * 
	 * @param btsState
	 */
	public void setConnectionState ( BTSStateType btsState ) {
		super.setConnectionState(btsState);
		if (uiLaunchActionHandler != null) {
			uiLaunchActionHandler.setConnectionState(btsState);
		}
	}
	
	/**
	 * This function is called when we want to launch the UI.
	 * 
	 * @param mySCFDataModel
	 * @param btsType 
	 */
	public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType) {
		// Overridden so the subclass's launch handler is used; the base launchUI would use the
		// base one.
		this.mySCFDataModel = mySCFDataModel;
		myBTSStateType = btsType;
		setHandlersDataModel(mySCFDataModel);
		uiLaunchActionHandler.setConnectionState(btsType);
		uiLaunchActionHandler.launch(mySCFDataModel, this);
		myLocalSectorUIHelper.setVisible(true);
	}
	
	/**
	 * These hide the base fields with the same names, and base methods still read and write their
	 * own copies.
	 */
	private LocalSectorUILaunchActionHandlerFC					   uiLaunchActionHandler;
	private SCFDataModel											     mySCFDataModel;
	private BTSStateType												myBTSStateType = null;
}
