package com.nokia.ebts.eem.transmission.synchronizationoutput.controller;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputDataModel;
import com.nokia.ebts.eem.transmission.synchronizationoutput.view.SynchOutputUIHelper;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class is used as controller of SynchronizationOutputUI
 * 
 *
 */
public class SynchOutputUIController implements ControllerInterface {

	private SynchOutputUIHelper mySynchOutputUIHelper;
	private SynchOutputUIActionHandlerSupport mySynchOutputUIActionHandlerSupport;
	private SynchOutputDataModel myModel = null;

	private TransmissionBaseController myTrsMainController = null;
	
	private boolean myEditFlag = false;
	
	private EMState myEMState = null;
	
	private ContextType myContext;
	
	private SynchNavigationButtonInterface navigationButton;
	
	private SynchOutputUIControllerBuilder myBuilder = null;
	
	private JComponent mySynchOutputUIPanel = null;
		
	/**
	 * This constructor leaves myTrsMainController null. notifyAck and notifyUpdate dereference it,
	 * so they need the other constructor.
	 */
	public SynchOutputUIController() {
			myBuilder = new SynchOutputUIControllerBuilder();
	}	
	
	/**
	 * init must have run first, because the helper and the handler support are used here. The
	 * panel is cached across launches until disposeController or suspendController clears it. The
	 * menu item is not used, and the result always has exactly one element.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		JComponent[] comp = new JComponent[1];
		if (mySynchOutputUIPanel == null) {
			mySynchOutputUIPanel = mySynchOutputUIHelper.getMySynchOutputPnl();
		}

		mySynchOutputUIActionHandlerSupport.launchUI(myModel);

		comp[0] = mySynchOutputUIPanel;

		
		return comp;
	}
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		
		// This overload always returns null.
		return null;
	}


	@Override
	public EMGeneralConstants disposeController() {
		mySynchOutputUIPanel = null;
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public void suspendController() {
		// The model is written back to the SCF model before the panel reference is released. The
		// release runs at once on the event dispatch thread and is queued from any other thread.
		myModel.updateSCFModel();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				mySynchOutputUIPanel = null;
			}
		};
		myBuilder.invokeLater(r);
	}

	@Override
	public ControllerId getControllerID() {
		
		return null;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		
		return null;
	}

	@Override
	public void setState(EMState state) {
		
		
	}

	@Override
	public boolean isBlockingAllowed() {
		
		return false;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

		
	}

	@Override
	public void showF1Help() {
		

	}
	
	/**
	 * Routes work through checkAndInvoke so that it runs on the event dispatch thread.
	 */
	private class SynchOutputUIControllerBuilder {
		private SynchOutputUIControllerBuilder() {
		}

		public void invokeLater(Runnable run) {
			checkAndInvoke(run);
		}
	}
	
	
	/**
	 * On the event dispatch thread the runnable runs synchronously, before this method returns.
	 * From any other thread it is queued and runs later.
	 */
	private void checkAndInvoke(Runnable run) {
		if (SwingUtilities.isEventDispatchThread()) {
			run.run();
		} else {
			SwingUtilities.invokeLater(run);
		}
	}
	
	public void update2HMzClockFrmFile(SynchAssociations mySynchAssociationObj) {
		EMLogger.logMethodEntry();
		// Null associations leave both the model and the radio buttons unchanged.
		if (mySynchAssociationObj != null ) {
			TwoMHzClockOutputEnum twoMHzClockOutputEnum = mySynchAssociationObj.getSyncTwoMhzOutputState(MoAttributeTagOperationValueType.UPDATE);
			myModel.setSynchOutputSetting(twoMHzClockOutputEnum);
			// Disable is selected first, so any state other than ENABLED, including null, leaves
			// Disable selected.
			mySynchOutputUIHelper.getMySynchSourceDisableRadioBtn().setSelected(true);
			if (twoMHzClockOutputEnum == TwoMHzClockOutputEnum.ENABLED) {
				mySynchOutputUIHelper.getMySynchSourceEnblRadioBtn().setSelected(true);
			}
		}
		EMLogger.logMethodExit();
	}
	
	
	public SynchOutputUIController(
			TransmissionBaseController transBaseCtrl){
			myBuilder = new SynchOutputUIControllerBuilder();
		myTrsMainController = transBaseCtrl;
	}
	
	/**
	 * This method is used to initialize the Controller
	 * Creates the UI, assigns model and action handlers to new objects
	 */
	public void init(){
		mySynchOutputUIHelper = new SynchOutputUIHelper();
		myModel.setTransmissionRef(myTrsMainController);
		mySynchOutputUIActionHandlerSupport = new SynchOutputUIActionHandlerSupport(
				mySynchOutputUIHelper, this,myModel);
		mySynchOutputUIActionHandlerSupport.provideControllerRefToHandlers(this);
		
	}

	/**This method is used to getUI which contains all the component to provide the view on UI
	 * 
	 * @return Instance of SynchOutputUIHelper {@link SynchOutputUIHelper}
	 */
	public SynchOutputUIHelper getUI(){
		return mySynchOutputUIHelper;
	}
	
	/**This method is used to set Model of type SynchOutputDataModel
	 * 
	 * @param model
	 */
	public void setModel(SynchOutputDataModel model){
		myModel = model;
	}
	
	/**This method is used to getModel of type SynchOutputDataModel
	 * 
	 * @return Instance of SynchOutputDataModel
	 */
	public SynchOutputDataModel getModel(){
		return myModel;
	}
	
	/**This method is used to notify response to controller when Ack is received from the device
	 * 
	 */
	public void notifyAck() {
		myTrsMainController.removeProgressIndication();
	}

	/**This method is used to notify response to controller when Nack is received from the device
	 * 
	 * @param command {@link String} containing the command to which Nack is received
	 */
	public void notifyNack(String command) {
		
	}

	/**This method is used to notify response to controller when device responds back with NotifyUpdate
	 * 
	 */
	public void notifyUpdate() {
		myTrsMainController.removeProgressIndication();
	}
	
	public void notifyUIUpdate() {
		
	}

	public TransmissionBaseController getTrsMainControllerRef(){
		return myTrsMainController;
	
	}
	
	public void setMyEditFlag(boolean myEditFlag) {
		this.myEditFlag = myEditFlag;
	}

	public boolean getMyEditFlag(){
		return myEditFlag;	
	}
	
	
	public void setEditIcon(boolean isEdit) {
		// This does nothing until a navigation button has been set.
		if(null != navigationButton) {
			this.navigationButton.setSyncEditIcon(isEdit);
		}	
	}
	
	public void setNavigationButtonRef(SynchNavigationButtonInterface navigationButtonRef) {
		// A null argument is ignored and the previous reference is kept.
		if(null != navigationButtonRef)
		this.navigationButton = navigationButtonRef;
	}
	
	
	public void setContextType(ContextType context) {
		myContext = context;
	}

	public ContextType getContextType() {
		return myContext;
	}
}
