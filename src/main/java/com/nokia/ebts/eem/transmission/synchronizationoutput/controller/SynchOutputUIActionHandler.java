package com.nokia.ebts.eem.transmission.synchronizationoutput.controller;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputDataModel;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputModelNotificationListenerInterface;
import com.nokia.ebts.eem.transmission.synchronizationoutput.view.SynchOutputUIHelper;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import javax.swing.SwingUtilities;

/**
 * This class is used to handle the Action performed for Synchronization Output UI
 * 
 *
 */
public class SynchOutputUIActionHandler implements SynchOutputModelNotificationListenerInterface{
	
	private SynchOutputUIHelper myUI;
	private SynchOutputDataModel myModel = null;
	
	private SynchOutputUIController myCtrl = null;
	private boolean myEditFlag = false;
	
	/**
	 * This method is the constructor
	 * 
	 * @param myUI Instance of Synchronization output UI
	 * @param ctrl Instance of SynchOutputUIController
	 * 
	 * */
	public SynchOutputUIActionHandler(SynchOutputUIHelper myUI, SynchOutputUIController ctrl) {
		this.myUI = myUI;
		this.myCtrl = ctrl;
	}

	/**
	 * This method is used to set myModel, the model for Synchronization Output
	 * @param myModel Instance of SynchOutputDataModel
	 */
	public void setSCFDataModelInstance(SynchOutputDataModel myModel) {
		this.myModel = myModel;
	}
	
	/**This method is used to launch the UI by handling all the listeners
	 * 
	 * @param model Instance of SynchOutputDataModel {@link SynchOutputDataModel}
	 */
	public void launch(SynchOutputDataModel model){
		this.myModel = model;
		
		myUI.getMySynchSourceEnblRadioBtn().getActionListeners();
		myUI.getMySynchSourceDisableRadioBtn().getActionListeners();	
		
		// The radio buttons are set from the passed model before this handler registers for
		// updates.
		updateSyncOutputUI(model.getSynchOutputSetting());
		
		// The format label and combo box are shown only in the commissioning context. In any other
		// context the model's format is not pushed into the combo box.
		if(ContextType.LAUNCHED_IN_COMMISSIONING == myCtrl.getContextType()){
			myUI.getMySyncOutputFormatLabel().setVisible(true);
			myUI.getMySyncOuputFormatComboBox().setVisible(true);
			updateBTSSyncOutputFormat(model.getBtsSyncOutputFormat());
		}else{
			myUI.getMySyncOutputFormatLabel().setVisible(false);
			myUI.getMySyncOuputFormatComboBox().setVisible(false);
		}
		// Registering comes last, so model notifications sent during launch are not delivered
		// here.
		model.register(this);
	}
	
	@Override
	public void notifyUpdate() {
		// This reads myModel, so launch or setSCFDataModelInstance must run before the first
		// notification.
		if(null!=myUI){
			TwoMHzClockOutputEnum syncOutputState = myModel.getSynchOutputSetting();
			updateSyncOutputUI(syncOutputState);
		}		
	}

	public void notifyAck() {
		
	}

	public void notifyNack(String command) {
		
	}
	
	@Override
	public void notifyUIUpdate() {
		setEditIcon();
	}
	
	/**This method is used to update the UI of Synchronization Output
	 * 
	 */
	private void updateSyncOutputUI(TwoMHzClockOutputEnum syncOutputState){
		// Any value other than ENABLED, including null, selects the Disable button.
		if(syncOutputState == TwoMHzClockOutputEnum.ENABLED){
			myUI.getMySynchSourceEnblRadioBtn().setSelected(true);
		}else if(syncOutputState == TwoMHzClockOutputEnum.DISABLED){
			myUI.getMySynchSourceDisableRadioBtn().setSelected(true);
		}else{
			myUI.getMySynchSourceDisableRadioBtn().setSelected(true);
		}
	}
	
	/**This method is used to update BTS Sync Output Format
	 * 
	 */
	private void updateBTSSyncOutputFormat(String btsSyncOutputFormat) {
		// A null format leaves the combo box's current selection unchanged.
		if(null != btsSyncOutputFormat){
			myUI.getMySyncOuputFormatComboBox().setSelectedItem(btsSyncOutputFormat);
		}
	}
	
	
	
	/**This method is used to setEdit Icon for synchronization
	 */
	private void setEditIcon(){
		// Nothing happens unless the controller's edit flag is true. The icon update is queued on
		// the event dispatch thread, so it takes effect after this method and its log line return.
		final TransmissionBaseController myTrsMainController=myCtrl.getTrsMainControllerRef();
		
		if(myCtrl.getMyEditFlag()){
			Runnable run = new Runnable() {
				@Override
				public void run() {
					myCtrl.setEditIcon(true);
					myTrsMainController.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
				}
			};
			SwingUtilities.invokeLater(run);
			EMLogger.logInfo("Navigation Edit Icon is set");
		}
	}
	
	public boolean getEditFlag(){
		return myEditFlag;
	}
	
	/**
	 * The flag is written later on the event dispatch thread. A getEditFlag call made right after
	 * may still return the old value.
	 */
	public void setEditFlag(final boolean state){
		Runnable run = new Runnable() {
			@Override
			public void run() {
				myEditFlag = state;
			}
		};
		SwingUtilities.invokeLater(run);
		
	}

	
}
