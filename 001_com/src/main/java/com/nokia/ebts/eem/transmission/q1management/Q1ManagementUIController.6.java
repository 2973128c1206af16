package com.nokia.ebts.eem.transmission.q1management;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.Q1MgmtRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;

public class Q1ManagementUIController extends MouseAdapter implements ControllerInterface, KeyListener, ActionListener,
ItemListener, FocusListener, CommonPDHAllocationConflictListener, Q1PortSettingsSetInterface,
TRSControllerNotify, InterfaceSwitchActionListner, Q1PollingListner {

	private Q1ManagementUI myQ1ManagementUI;
	private Q1ManagementUtil myQ1ManagementUtil;
	private TransmissionBaseController myTrsMainController = null;
	private EMState myEMState;
	private SCFModelInstanceHandler mySCFModelHandler = null;
	private Q1ManagementAssociations myQ1MgmtAssociationObj;
	private EOCMainModel myEOCMainModel;
	private Q1ManagementUIControllerBuilder myBuilder;
	private boolean myQ1PortSettingsEditFlag = false; 
	private boolean myQ1EOCSettingsEditFlag = false;
	private boolean isFetchForSir = false;

	private Q1ManagementNavigationButton navigationButton; 

	public void updatePollingMode() {

		EMLogger.logMethodEntry();
		Q1PortSettingsModel q1PortSettings = Q1PortSettingsModel.getQ1PortSettingsModel();
		ResourceBundleType msgType = null;
		boolean isBscPolling = true;
		int q1Addr = q1PortSettings.getQ1Address();
		// Only the exact address 0x0FF0 selects BTS polling and disables the platform Q1 address
		// field. Any other address in either accepted range means BSC polling, and anything else
		// shows no Q1 loop.
		if(q1Addr == 0x0FF0) {
			msgType = ResourceBundleType.BTS_POLLING;
			isBscPolling = false;
		} else {
			if ((Q1MgmtRangeChecks.checkQ1Address(q1Addr).getValidationResult()==ResultType.VALRES_SUCCESS) 
					|| (Q1MgmtRangeChecks.checkQ1AddressSpecialRange(q1Addr).getValidationResult()==ResultType.VALRES_SUCCESS)){
				msgType = ResourceBundleType.BSC_POLLING;
			}else {
				msgType = ResourceBundleType.Q1_LOOP_NONE;
			}
		}
		// msgType and isBscPolling are reassigned above, so the anonymous Runnable gets final
		// copies to capture.
		final ResourceBundleType tempMsgType = msgType;
		final boolean tempIsBscPolling = isBscPolling;
		Runnable run = new Runnable() {

			@Override
			public void run() {

				myQ1ManagementUI.setPollingMode(tempMsgType);
				myQ1ManagementUI.getPlatyQ1AddTextFld().setEnabled(tempIsBscPolling);
			}
		};

		// The UI update is handed to the builder to run later, so updateQ1PortSettings may run
		// before the label and field change.
		myBuilder.invokeLater(run);
		updateQ1PortSettings();
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyControllerForFetch() {
		EMLogger.logMethodEntry();
		// This is a one-shot flag. When it is set, the fetch only reapplies the current port
		// settings and clears the flag, skipping the polling update and the BTS fetch.
		if(isFetchForSir){
			Q1PortSettingsModel q1PortSettings = Q1PortSettingsModel.getQ1PortSettingsModel();
			setPortSetings(q1PortSettings);
			isFetchForSir = false;
			return;
		}
		updatePollingMode();
		TRSSendResponseProcessor trsProcessor = myBuilder.getResponseProcessorRef();
		try {
			EMLogger.logInfo("Fetching Q1 Management Settings from BTS");
			trsProcessor.fetchQ1ManagementSettings(this);
		} catch (EMException ex) {
			EMLogger.logError("Fetch Q1 Management Settings Failed", ex);
			// Progress indication is removed before the error dialog so it does not stay up after
			// the failed fetch.
			myTrsMainController.removeProgressIndication();
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);
			try {
				myBuilder.errorDialog(alertTitle, message, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up",e);
			}
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyControllerForSend() {
		SCFDataModel newSCFModel;
		TRSSendResponseProcessor processor;
		TransmissionSendDataModel sendingData;
		EMLogger.logMethodEntry();
		// A send happens only after EOC edits. Otherwise the operation completes at once as if
		// sent. The model sent carries only the Q1 management list copied from the latest model.
		if(myQ1EOCSettingsEditFlag){
			sendingData = new TransmissionSendDataModel();
			newSCFModel	= new SCFDataModel();
			TRScmData trsCmData = new TRScmData();
			SCFDataModel latestSCFModel	=	mySCFModelHandler.getLatestScfModel();
			trsCmData.setQ1MgmtList(latestSCFModel.getMyTRScmData().getQ1MgmtList());
			newSCFModel.setMyTRScmData(trsCmData);
			sendingData.setSCFData(newSCFModel);
			try {
				processor = myBuilder.getResponseProcessorRef();
				processor.sendQ1Settings(sendingData,this);
			} catch (EMException e) {
				EMLogger.logError("Exception :Cannot initiate send operation:", e);
				// Progress indication is removed before the error dialog because no send is
				// running.
				myTrsMainController.removeProgressIndication();
				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
				try {
					myBuilder.errorDialog(alertTitle, message, dialogTitle);
				} catch (EMException ex) {
					EMLogger.logError("Error in showing Pop up",ex);
				}
			}			
		} else {
			q1SendOperationComplete();
		}
		EMLogger.logMethodExit();
	}


	public void syncUpQ1DataWithSynchProtAndSend() {
		EMLogger.logMethodEntry();

		SCFDataModel latestSCFModel = mySCFModelHandler.getLatestScfModel();
		latestSCFModel = mySCFModelHandler.getLatestScfModel();
		TransmissionSendDataModel sendingData = new TransmissionSendDataModel();
		sendingData.setSCFData(latestSCFModel);

		try {
			TRSSendResponseProcessor processor = myBuilder.getResponseProcessorRef();
			processor.sendQ1Settings(sendingData,this);

		} catch (EMException e) {
			EMLogger.logError("Exception :Cannot initiate send operation:", e);
			myTrsMainController.removeProgressIndication();
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			try {
				myBuilder.errorDialog(alertTitle, message, dialogTitle);

			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up",ex);
			}
		}
		EMLogger.logMethodExit();
	}

	@SuppressWarnings("rawtypes")
	private ArrayList getMcbLcblist(SCFDataModel scfModel) {
		SynchAssociations syncAssociation = myBuilder.getSyncAssociation(scfModel);
		try {
			ArrayList updateMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
			return updateMcbLcbItems;
		} catch (EMException ex) {
			EMLogger.logError("error occurred while trying to retrieve MCB/LCB source items",ex);
		}
		return null;
	}

	/**
	 * Edit flags are cleared even without a UI. The UI refresh, loop protection and progress
	 * removal run only when the UI exists, and sendOperationComplete always runs.
	 */
	public void q1SendOperationComplete() {
		EMLogger.logMethodEntry();
		navigationButton.setQ1MgmtEditIcon(false);
		clearEditIconForQ1EOCSettings();
		clearEditIconForQ1PortSettings();
		if(myQ1ManagementUI != null) {
			myTrsMainController.enableStopBtn(false);
			updateUI();
			createOrDelQ1LoopProtection();
			myTrsMainController.removeProgressIndication();
		}
		sendOperationComplete();

	}

	/**
	 * Only the EOC edit flag decides whether notifyControllerForSend sends. Both flags are cleared
	 * when a send completes.
	 */
	public void setEditIconForQ1PortSettings() {
		myQ1PortSettingsEditFlag = true;
	}

	public void clearEditIconForQ1PortSettings() {
		myQ1PortSettingsEditFlag = false;
	}

	public void setEditIconForQ1EOCSettings() {
		myQ1EOCSettingsEditFlag = true;
	}

	public void clearEditIconForQ1EOCSettings() {
		myQ1EOCSettingsEditFlag = false;
	}

	public boolean getEditIconForQ1PortSettings() {
		return myQ1PortSettingsEditFlag;
	}

	public boolean getEditIconForQ1EOCSettings() {
		return myQ1EOCSettingsEditFlag;
	}

	public void sendOperationComplete() {
		EMLogger.logMethodEntry();
		try {
			// The current allocations are read before the CREATE and DELETE objects are flushed,
			// then stored on the AUTO object. The existing object therefore keeps the allocations
			// as they were before the flush.
			ArrayList currentlist = getCurrentAllocations(mySCFModelHandler.getLatestScfModel());
			myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());
			myQ1MgmtAssociationObj.flushManagedObject(MoAttributeTagOperationValueType.CREATE);
			myQ1MgmtAssociationObj.flushManagedObject(MoAttributeTagOperationValueType.DELETE);
			Q1Mgmtmo existMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
			existMo.setEocSettingItemList(currentlist);
			SynchAssociations syncAssociation = myBuilder.getSyncAssociation(mySCFModelHandler.getLatestScfModel());
			ArrayList updateMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
			ArrayList existMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.AUTO);
			// The Q1 loop checkbox is disabled only when both MCB/LCB source lists are non-null
			// and empty and the UI exists. A null list leaves it as is.
			if(updateMcbLcbItems != null && updateMcbLcbItems.size() < 1 &&
					(existMcbLcbItems != null && existMcbLcbItems.size() < 1) && myQ1ManagementUI != null) {
				myQ1ManagementUtil.setEnableComps(myQ1ManagementUI.getQ1LoopChk(), false);
			}
		} catch (EMException e) {
			EMLogger.logError("For Q1 Mgmt create or delete or exist does not exist",e);
		}
		EMLogger.logMethodExit();
	}

	public void stopQ1Operation(boolean isUserStop) {
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessorObj = myBuilder.getResponseProcessorRef();
		// The stop is always sent to the processor. The warning dialog appears only for a stop the
		// user asked for.
		trsProcessorObj.stopQ1Operation(this);
		if(isUserStop){
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);
			try {
				myBuilder.warningDialog(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}

	public boolean isDataValid() {

		boolean dataValid = true;
		// The handler is refreshed from the main controller on each call. The first invalid EOC
		// row returns false, null lists and items are skipped, and an empty list is valid.
		mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		SCFDataModel scfDataModel = mySCFModelHandler.getLatestScfModel();

		ArrayList q1MgmtList  = scfDataModel.getMyTRScmData().getQ1MgmtList();
		if (q1MgmtList != null) {
			Q1Mgmtmo q1Mgmt;
			for(int i=0; i < q1MgmtList.size(); i++) {
				q1Mgmt =(Q1Mgmtmo) q1MgmtList.get(i);
				if (q1Mgmt != null) {
					ArrayList eocItemList = q1Mgmt.getEocSettingItemList();
					if (eocItemList != null) {
						for(int eocCounter = 0 ; eocCounter< eocItemList.size(); eocCounter++){
							EocSettingsItem eocItem = (EocSettingsItem)eocItemList.get(eocCounter);
							if(!isEOCModelValid(eocItem)) {
								return false;
							}
						}
					}
				}
			}	
		}
		return dataValid;
	}

	/**
	 * Any EMException while reading or converting the row makes it invalid instead of propagating.
	 */
	private boolean isEOCModelValid(EocSettingsItem eocItem) {
		int iStartBit;
		int endBit;
		try {
			EOCSignalRangeType range= eocItem.getEocBits();
			SamplingRateType rate = eocItem.getEocBitRate();
			PDHGranularityType granularityType = PDHGranularityType.getTSC(rate.getSamplingRate());
			PDHGranularity granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
			endBit = 8;
			iStartBit = range.getStartBit();
			int multiple = 1;
			// Time slot ZERO doubles the bit span.
			if(eocItem.getEocTS() == SignalTimeSlotType.ZERO) {
				multiple = 2;
			}
			// For nx64k the end bit stays 8. Otherwise endBit = start + toInt()*multiple/8 - 1.
			// For example, with toInt() 16 and start bit 1, the end bit is 2, or 4 when the time
			// slot is ZERO.
			if(granularity.getType() != PDHGranularityType.Granularity_nx64k) {
				endBit = iStartBit + (granularity.toInt() *multiple/8) - 1; 
			}
			// The result is unused. The call matters only if it raises EMException, which makes
			// the row invalid.
			BitType.convertToBitType(endBit);
			if(endBit != range.getEndBit()){
				return false;
			}
		} catch (EMException e) {
			EMLogger.logError("EOC Row being processed is found invalid",e);
			EMLogger.logMethodExit();
			return false;
		}
		return true;
	}

	public boolean isPortSettingsValid(SCFDataModel model) {

		boolean retVal = true;
		// This repoints the association at the given model before the CREATE and AUTO objects are
		// fetched.
		myQ1MgmtAssociationObj.updateSCFInstance(model);
		Q1Mgmtmo createMo = myQ1MgmtAssociationObj.fetchQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
		Q1Mgmtmo existMo = myQ1MgmtAssociationObj.fetchQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);

		// Checking of Q1MgmtList for Q1RemoteAddress
		if (createMo != null && createMo.getQ1RemoteAddress() != -9999) {
			if (Q1MgmtRangeChecks.checkQ1Address(createMo.getQ1RemoteAddress()).getValidationResult()!=ResultType.VALRES_SUCCESS) {
				retVal = false;
			}
		} else {
			if (existMo != null && existMo.getQ1RemoteAddress() != -9999
					&& Q1MgmtRangeChecks.checkQ1Address(existMo.getQ1RemoteAddress()).getValidationResult()!=ResultType.VALRES_SUCCESS)
				retVal = false;			
		}

		// The group address follows the same CREATE-before-AUTO precedence and -9999 rule as the
		// remote address.
		if (createMo != null && createMo.getQ1RemoteGroupAddress() != -9999) {
			if (Q1MgmtRangeChecks.checkQ1GroupAddress(createMo.getQ1RemoteGroupAddress()).getValidationResult()!=ResultType.VALRES_SUCCESS) {
				retVal = false;
			}
		} else {
			if (existMo != null && existMo.getQ1RemoteGroupAddress() != -9999
					&& Q1MgmtRangeChecks.checkQ1GroupAddress(existMo.getQ1RemoteGroupAddress()).getValidationResult()!=ResultType.VALRES_SUCCESS)
				retVal = false;
		}

		return retVal;
	}


	@SuppressWarnings("rawtypes")
	public void updateModel() {
		EMLogger.logMethodEntry();
		ArrayList existList = null;
		try {
			myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());
			Q1Mgmtmo existMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
			if(existMo != null){
				existList = existMo.getEocSettingItemList();
			}
			ArrayList fromModelList = myQ1ManagementUtil.convertEocAllocModelListToEOCSettingsItemList(myEOCMainModel.getEOCList(),myEOCMainModel.getSampleRate());
			// The same call with the UI list and the existing list swapped yields the CREATE and
			// DELETE lists. existList stays null when there is no AUTO object.
			ArrayList newCreateList = Q1ManagementAssociations.getCurrentAllocations(fromModelList, null, existList);
			ArrayList newDeleteList = Q1ManagementAssociations.getCurrentAllocations(existList, null, fromModelList);
			myQ1MgmtAssociationObj.setItemList(MoAttributeTagOperationValueType.CREATE, newCreateList);
			myQ1MgmtAssociationObj.setItemList(MoAttributeTagOperationValueType.DELETE, newDeleteList);
		} catch (EMException e) {
			EMLogger.logError("One of the exist, delete and create mosdoes not exist", e);
		}
		EMLogger.logMethodExit();
	}


	@SuppressWarnings("unchecked")
	public void prepareForNodeSave(SCFDataModel tempSCFModel) {
		myQ1MgmtAssociationObj.updateSCFInstance(tempSCFModel);
		try {
			// CREATE is taken from tempSCFModel before updateModel repoints the association to the
			// latest model. The association is then repointed to the latest model again.
			Q1Mgmtmo createMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
			if(myQ1ManagementUI != null) {			
				updateModel();
			}
			ArrayList currentAllocations = getCurrentAllocations(mySCFModelHandler.getLatestScfModel());
			createMo.setEocSettingItemList(currentAllocations); 
			myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());

			// The edited baud rate is copied only in a locally or remotely online state.
			if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
				BaudRateType rate = Q1PortSettingsModel.getQ1PortSettingsModel().getEditedBaudRate();
				createMo.setQ1RemoteBaudRate(rate);
			}
		} catch (EMException e) {
			EMLogger.logError("One of delete, create and exist mos does not exist", e);
		}

	}
}
