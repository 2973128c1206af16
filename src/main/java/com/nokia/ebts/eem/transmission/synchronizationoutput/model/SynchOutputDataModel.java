/*
 * Keeps the current 2 MHz clock output setting together with the BTS sync output format and timing
 * hysteresis, tells registered listeners when the setting changes, and copies these values into
 * the latest SCF model. A refresh click asks the send/response processor (built in the constructor
 * with this model as its processor and controller callbacks) to fetch settings, and
 * q1FetchOperationComplete then stores the fetched value, notifies listeners and writes it to the
 * SCF model as EXIST. User edits arrive through setSynchOutputSetting, updateSCFModel writes them
 * as UPDATE along with the BTSNE fields, and update reads the same values back from an SCF model.
 * setTransmissionRef must be called before either SCF write, or the write only logs an error.
 */
package com.nokia.ebts.eem.transmission.synchronizationoutput.model;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListenerInterface;
import com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListenerRegistrationInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SynchOutputSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * This is data model class for synchronization output
 *
 */
public class SynchOutputDataModel implements RefreshButtonActionListenerInterface,SynchOutputModelChangeInterface,
		SynchOutputModelNotificationRegistrationInterface,
		SynchOutputModelQueryInterface, SynchOutputProcessorInterface, ControllerInterface{

	/**
	 * Created by the builder in the constructor; it receives this model as both its processor and
	 * controller interface.
	 */
	private SynchOutputSendResponseProcessor mySynchOutputSendResponseProcessorRef = null;
	private RefreshButtonActionListenerRegistrationInterface myRefreshButtonRegisterInterface = null;
	/**
	 * Starts as DISABLED and changes only through setSynchOutputSetting, q1FetchOperationComplete
	 * or update.
	 */
	private TwoMHzClockOutputEnum myTwoMHzClockOutputEnum = TwoMHzClockOutputEnum.DISABLED;
	/**
	 * Default text comes from the resource bundle; updateSCFModel copies it into the BTSNE object
	 * whenever one exists.
	 */
	private String btsSyncOutputFormat = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_OUTPUT_LEGACY_FCLK_OR_FN_FORMAT);
	/**
	 * -9999 marks "no value": updateSCFModel and update both skip the hysteresis multiplier while
	 * it holds this value.
	 */
	private int btsTimingLimitHysteresis = -9999;
	
	/**
	 * Listeners are kept in registration order and notified in that order; register refuses
	 * duplicates.
	 */
	private ArrayList<SynchOutputModelNotificationListenerInterface> myListenersList = new ArrayList<SynchOutputModelNotificationListenerInterface>();
	private SCFModelInstanceHandler myScfHandler;
	private SynchAssociations mySynchAssociationObj;
	private TransmissionBaseController myTrsMainController =  null;
	private ControllerInterface myControllerInterfaceRef = null;
	private SynchOutputProcessorInterface mySynchOutputProcessorInterfaceRef = null;	
	private RefreshButtonActionListenerInterface myRefreshButtonActionListenerInterfaceRef = null;
	/**
	 * Supplies the processor and association objects, so a test can swap them through the private
	 * constructor.
	 */
	private IBuilder myBuilder = null;
	
	/**
	 * The self references are assigned before the builder call because the processor is built from
	 * them; built the other way round it would receive nulls.
	 */
	public SynchOutputDataModel() {
		myBuilder = new SynchOutputDataModelBuilder();
		myControllerInterfaceRef = this;
		mySynchOutputProcessorInterfaceRef = this;
		myRefreshButtonActionListenerInterfaceRef = this;
		mySynchOutputSendResponseProcessorRef = myBuilder.getSynchOutputSendResponseProcessor(mySynchOutputProcessorInterfaceRef, myControllerInterfaceRef);
	}
	
	
	/**
	 * Private and reached only by reflection, letting a test inject a mock builder.
	 */
	private SynchOutputDataModel(IBuilder inBuilder) {
		//constructor to use UT
		myBuilder = inBuilder;
		myControllerInterfaceRef = this;
		mySynchOutputProcessorInterfaceRef = this;
		myRefreshButtonActionListenerInterfaceRef = this;
		mySynchOutputSendResponseProcessorRef = myBuilder.getSynchOutputSendResponseProcessor(mySynchOutputProcessorInterfaceRef, myControllerInterfaceRef);
	}
	
	/**
	 * This function is called when Refresh button is clicked.
	 * This function is to get 2MHzClock Configuration from the BTS
	 */
	@Override
	public void notifyRefreshButtonClick() {
		
		// This model is passed as the processor interface for the reply. If the fetch throws, the
		// error is logged and the current setting stays as it was.
		try{
			mySynchOutputSendResponseProcessorRef.fetchSynchSettings(mySynchOutputProcessorInterfaceRef);
		}
		catch (EMException exc) {
			EMLogger.logError("Exception Occurred while fetching Synch Settings",exc);
		}
	}
	/**
	 * this method will register this model for Refresh button action
	 * with the given registration interface
	 * @param refreshButtonRegisterInterface
	 */
	public void setRefreshButtonRegisterInterface(RefreshButtonActionListenerRegistrationInterface
			refreshButtonRegisterInterface) {
		
		// The reference is stored and this model registers itself at once; a null argument fails
		// with a NullPointerException on the next line.
		myRefreshButtonRegisterInterface =  refreshButtonRegisterInterface;
		myRefreshButtonRegisterInterface.register(myRefreshButtonActionListenerInterfaceRef);
	}

	@Override
	public void deRegister(
						SynchOutputModelNotificationListenerInterface listener) {
		// Removing a listener that was never registered is only logged, not treated as an error.
		if (myListenersList.contains(listener)) {
			myListenersList.remove(listener);
		} else {
			EMLogger.logInfo("Listener not present in the myListenersList");
		}	
	}

	@Override
	public void register(
						SynchOutputModelNotificationListenerInterface listener) {
		// Rebuilds the list if it was ever nulled; the field initializer normally makes it
		// non-null.
		if (null == myListenersList) {
			myListenersList = new ArrayList<SynchOutputModelNotificationListenerInterface>();
		}
		// contains uses equals, so an equal listener counts as a duplicate and is only logged.
		if (!myListenersList.contains(listener)) {
			myListenersList.add(listener);
		} else {
			EMLogger.logInfo("Listener already added to myListenersList");
		}
	}

	public TwoMHzClockOutputEnum getTwoMHzClockOutputEnum() {
		return myTwoMHzClockOutputEnum;
	}

	@Override
	public void setSynchOutputSetting(TwoMHzClockOutputEnum twoMHzClockOutputEnum) {
		// Stores the value and notifies listeners through notifyUIUpdate, even when the value did
		// not change; it does not touch the SCF model, which only updateSCFModel does.
		myTwoMHzClockOutputEnum = twoMHzClockOutputEnum;
		
	     // Notify the listeners about the model data change
        if (null != myListenersList) {
            // The size is read once, so a listener added during notification is not called in this
            // pass.
            int size = myListenersList.size();
            for (int loopCounter = 0; loopCounter < size; ++loopCounter) {
                myListenersList.get(loopCounter).notifyUIUpdate();
            }
        }				
	}

    /**
     * Performs the update of the scf model by using the SynchAssociations class
     */	

	public void updateSCFModel() {
		
		// Both the controller and its SCF handler must exist; otherwise nothing is written and an
		// error is logged.
		if (null != myTrsMainController && null != myTrsMainController.getSCFModelInstanceHandlerRef()) {
			myScfHandler =  myTrsMainController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfData = myScfHandler.getLatestScfModel();
			// A new association object is built on each call and bound to the latest SCF model.
			mySynchAssociationObj = myBuilder.getSynchAssociations(scfData);
			mySynchAssociationObj.updateSCFInstance(scfData);
			try {

				// If this UPDATE write throws, the BTSNE step below is skipped because it shares
				// the same try block.
				mySynchAssociationObj.setSynchOutputSettings(MoAttributeTagOperationValueType.UPDATE, myTwoMHzClockOutputEnum);
				
	            //taking update BTSNE object from scfData Model 
            	BTSNEmo btsneMO = scfData.getBTSNE();
            	// The format is copied whenever BTSNE exists; the multiplier only when it is set,
            	// so the default -9999 leaves BTSNE untouched, while 300 writes 300.
            	if(btsneMO!=null){
            		btsneMO.setBtsSyncOutputFormat(btsSyncOutputFormat);
            		if(btsTimingLimitHysteresis != -9999){
            			btsneMO.setTimingLimitHysteresisMultiplier(btsTimingLimitHysteresis);
            		}
            	}
			} catch (EMException exc) {
				EMLogger.logError("Exception while updating model", exc);
			}
		} else {
			EMLogger.logError("myTrsMainController is null");
		}
	}

	/**
	 * Performs setting exist Synchronisation Mo in scf model by using 
	 * setSynchOutputSettings function of Synch Association class
	 */
	private void updateExistSynchMOInScfDataModel() {
		
		// Same guard and association setup as updateSCFModel, but writes with EXIST and leaves the
		// BTSNE fields alone.
		if (null != myTrsMainController && null != myTrsMainController.getSCFModelInstanceHandlerRef()) {
			myScfHandler =  myTrsMainController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfData = myScfHandler.getLatestScfModel();
			mySynchAssociationObj = myBuilder.getSynchAssociations(scfData);
			mySynchAssociationObj.updateSCFInstance(scfData);
			try {
				mySynchAssociationObj.setSynchOutputSettings(MoAttributeTagOperationValueType.EXIST, myTwoMHzClockOutputEnum);
				
			} catch (EMException exc) {
				EMLogger.logError("Exception while updating model", exc);
			}
		} else {
			EMLogger.logError("myTrsMainController is null");
		}
		
	}

	/**
	 * @param transmissionBaseController the myTrsMainController to set
	 */
	@Override
	public void setTransmissionRef(TransmissionBaseController transmissionBaseController) {
		// Must be set before updateSCFModel or a fetch result can reach the SCF model.
		myTrsMainController = transmissionBaseController;
	}


	@Override
	public void q1FetchOperationComplete(SyncOutputData syncOutputData) {
		
		// A fetched value is stored, listeners get notifyUpdate (not notifyUIUpdate), and only
		// then is the SCF model written; a null result is logged and changes nothing.
		if(syncOutputData != null)
		{
			myTwoMHzClockOutputEnum = syncOutputData.getSyncTwoMhzClockStatus();
			//Notify listeners
			int size = myListenersList.size();
			for (int loopCounter = 0; loopCounter < size; ++loopCounter) {
				myListenersList.get(loopCounter).notifyUpdate();
			}

			//Update SCFModel to with the existing synchronization output setting status
			updateExistSynchMOInScfDataModel();
		}
		else
		{
			EMLogger.logError("SyncOutputData is null");
		}
	}


	/**
	 * Empty body, so a failed send leaves the setting and the listeners unchanged.
	 */
	@Override
	public void commandSendFailed(Q1Operation q1Operation, String errorMsg) {
	}


	/**
	 * From here through init, the controller methods have empty bodies and return null or false.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		// TODO Not Used	
		return null;
	}


	/**
	 * Fixed identifier, whatever state the model is in.
	 */
	@Override
	public ControllerId getControllerID() {
		return ControllerId.SYNC_OUTPUT_CONTROLLER_ID;
	}


	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		// TODO Not Used			
	}


	@Override
	public boolean isBlockingAllowed() {
		// TODO Not Used
		return false;
	}


	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		// TODO Not Used		
		return null;
	}


	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// TODO Not Used
		return null;
	}


	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// TODO Not Used	
		return null;
	}


	@Override
	public void setState(EMState state) {
		// TODO Not Used	
	}


	@Override
	public void showF1Help() {
		// TODO Not Used	
	}

	@Override
	public void suspendController() {
		// TODO Not Used
	}

	public void init(EMState currState) throws EMException {
		// TODO Not Used
	}
	
	
    /**
     * Protected and static so that a test in the same package can mock it.
     */
    protected static interface IBuilder {
        public SynchOutputSendResponseProcessor getSynchOutputSendResponseProcessor(SynchOutputProcessorInterface mySynchOutputProcessorInterface,
        		ControllerInterface myControllerInterface);
        
                
        public SynchAssociations getSynchAssociations(SCFDataModel scfData);

    }
    
    
    /**
     * Default builder that creates real objects around the given references and SCF model.
     */
    private class SynchOutputDataModelBuilder implements IBuilder {
        
    	@Override
        public SynchOutputSendResponseProcessor getSynchOutputSendResponseProcessor(SynchOutputProcessorInterface mySynchOutputProcessorInterface,
        		ControllerInterface myControllerInterface) {
            return new SynchOutputSendResponseProcessor(mySynchOutputProcessorInterface, myControllerInterface);
        }
        
        
        @Override
        public SynchAssociations getSynchAssociations(SCFDataModel scfData) {
        	
        	return new SynchAssociations(scfData);
        }
    }

	/**
	 * Returns the same field as getTwoMHzClockOutputEnum.
	 */
	@Override
	public TwoMHzClockOutputEnum getSynchOutputSetting() {
		return myTwoMHzClockOutputEnum;
	}


	public String getBtsSyncOutputFormat() {
		return btsSyncOutputFormat;
	}


	public void setBtsSyncOutputFormat(String btsSyncOutputFormat) {
		this.btsSyncOutputFormat = btsSyncOutputFormat;
	}

	/**
	 * Returns -9999 until a value has been set or read.
	 */
	public int getTimingLimitHysteresis() {
		return btsTimingLimitHysteresis;
	}

	public void setTimingLimitHysteresis(int btsTimingLimitHysteresis) {
		this.btsTimingLimitHysteresis = btsTimingLimitHysteresis;
	}

	/**
	 * Scans every Synchronizationmo; each one marked UPDATE overwrites the setting, so the last
	 * one wins, and other markings are ignored. Then the BTSNE format is copied even if it is
	 * null, and the multiplier is copied unless it is -9999. No listeners are notified.
	 */
	public void update(SCFDataModel scfDataModel) {
		
		TRScmData trsCmData = scfDataModel.getMyTRScmData();
		ArrayList<Synchronizationmo> synchMoList = trsCmData.getMySynchronizationmo();
		if(null != synchMoList){
			for (int index = 0; index< synchMoList.size(); index++){
				Synchronizationmo synchMo = synchMoList.get(index);
				if( null != synchMo && synchMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.UPDATE){
					TwoMHzClockOutputEnum twoMHzEnum = synchMo.getTwoMHzClockOutput();
					myTwoMHzClockOutputEnum =  twoMHzEnum;
				}
			}
		}
		BTSNEmo btsneMo = scfDataModel.getBTSNE();
		if(null != btsneMo){
			setBtsSyncOutputFormat(btsneMo.getBtsSyncOutputFormat());
			if(btsneMo.getTimingLimitHysteresisMultiplier() != -9999){
				setTimingLimitHysteresis(btsneMo.getTimingLimitHysteresisMultiplier());
			}
		}
	}
}
