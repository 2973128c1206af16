package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningCommandSender;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.transmission.transmissionmain.BTSCommStateChangeNotificationInterface;
import java.awt.event.ActionListener;
import javax.swing.JFrame;

/**
 * Drives the commissioning wizard. It tracks the current screen, the EM state, the pending command
 * response, and the fallback SCF kept for reverting settings.
 */
public class WizardController implements ControllerInterface, WizardControllerInterface,
        ActionListener, CommissioningResponseInterface, TimeOutHandlerInterface, SCFNotificationInterface,
        RefTableNotificationInterface, MenuItemSetNotificationInterface, CommissioningStateChangeIndicationInterface,
        CommissionableFromExternalSource {

    private ScreenNameType myCurrentScreenType = null;
    private WizardUI myWizardUI;
    private SCFDataModel mySCFDataModel = null;
    private WizardBuilder myBuilder = null;
    private String myFilePath = "";
    /**
     * Tracks which command response is pending. It is set before the response timer starts or once
     * the upload has been sent.
     */
    private WizardCommandStateType myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
    private EMState myCurrentEmState = null;
    private TrafficBypassOptionType myUndoCommOption = TrafficBypassOptionType.KEEP_BYPASS;
    private CommissioningOptionType myCommOptionType = CommissioningOptionType.SCF_DOWNLOAD;
	
    protected BlockingGlassPane blockingPane = null;

    private SCFDataModel myFallBackSCFDataModel = null;
    private FallBackStateType myFallBackState = null;

    private WizardContextData mywizardContextData = null;
    private WizardModeType myWizardModeType = WizardModeType.UnknownMode;
    private String myFallBackSCFName = null; 
    /**
     * Raised when an SCF upload was deferred because another file transfer was ongoing.
     */
    private boolean notifyRefTblUpdateRespAwaited = false;
    
    JFrame moniPWElaunchUI = null;
    JFrame modyPWELaunchUI = null;

    @Override
    public void setUndoCommOption(TrafficBypassOptionType undoCommType) {
        EMLogger.logMethodEntry();
        if (null == undoCommType) {
            EMLogger.logError("Null value received");
            return;
        }
        myUndoCommOption = undoCommType;
        EMLogger.logMethodExit();
    }

    @Override
    public void setCommStandaloneOption(CommissioningOptionType commOptionType) {
        EMLogger.logMethodEntry();
        if (null == commOptionType) {
            EMLogger.logError("Null value received");
            return;
        }
        myCommOptionType = commOptionType;
        EMLogger.logMethodExit();
    }

    @Override
    public boolean isCommStandaloneOption() {
        EMLogger.logMethodEntry();
        boolean isCommissioningStandalone = false;
        if (CommissioningOptionType.SCF_DOWNLOAD_STANDALONE.equals(myCommOptionType)) {
            isCommissioningStandalone = true;
        }
        EMLogger.logMethodExit();
        return isCommissioningStandalone;
    }

    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        // Help for goal selection and HW config also depends on BTS state and EM state. The PWE
        // help topics apply only while myScreen matches and that frame is the active window.
        // Everything else falls back to the help for the screen type.
        if (ScreenNameType.GOAL_SELECTION.equals(myCurrentScreenType)
                || ScreenNameType.HW_CONFIG.equals(myCurrentScreenType)) {
            showHelp((CommissioningUtil.getHelpConstant(myCurrentScreenType, getBTSState(), getEMState())));
		}
		else if("Monitor PWE Button".equals(myScreen)&&moniPWElaunchUI!=null&&moniPWElaunchUI.isActive())
        {
            showHelp((EMHelpConstants.HELP_MONITOR_PWE));
        }
		else if("Modify PWE Connection".equals(myScreen)&&modyPWELaunchUI!=null&&modyPWELaunchUI.isActive())
            showHelp((EMHelpConstants.HELP_MODIFY_PWE));
		else{
            showHelp(CommissioningUtil.getHelpConstant(myCurrentScreenType));
		}
        EMLogger.logMethodExit();
    }

    @Override
    public BTSStateType getBTSState() {
        // Starts as EM_OFFLINE and stays so for any commissioning state other than 1 or 0. If the
        // model reference lookup throws, bcfCommState stays 0, so an online EM then reports
        // BTS_UNCOMMISSIONED_EM_ONLINE.
        BTSStateType btsState = BTSStateType.EM_OFFLINE;
        BTSModelInterface myBTSModelRef = null;
        // 1 = commissioned, 0 = uncommissioned
        int bcfCommState = 0;
        try {
            myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
            bcfCommState = myBTSModelRef.getBCFCommissioningState();
        } catch (EMException e) {
            EMLogger.logError("Application reference not found..", e);
		}
        if (bcfCommState == 1) {
            // OFFLINE and SNAPSHOT both count as offline, so the result is EM_OFFLINE whether or
            // not the BTS is commissioned.
            if (EMState.OFFLINE.equals(myCurrentEmState) || EMState.SNAPSHOT.equals(myCurrentEmState)) {
                btsState = BTSStateType.EM_OFFLINE;
                EMLogger.logInfo("BTS is Commissioned and in offline mode");
            }
            else {
                btsState = BTSStateType.BTS_COMMISSIONED_EM_ONLINE;
                EMLogger.logInfo("BTS is Commissioned and in online mode");
            }
        }
        else if (bcfCommState == 0) {
            if (EMState.OFFLINE.equals(myCurrentEmState) || EMState.SNAPSHOT.equals(myCurrentEmState)) {
                btsState = BTSStateType.EM_OFFLINE;
                EMLogger.logInfo("BTS is UNCommissioned and in offline mode");
            }
            else {
                btsState = BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE;
                EMLogger.logInfo("BTS is UNCommissioned and in online mode");
            }
        }
        else {
			EMLogger.logError(" BTS Commissioned state returned Not Valid");
		}
        return btsState;
    }

    @Override
    public EMState getEMState() {
        return myCurrentEmState;
    }

    /**
     * KEEP_BYPASS, the default, maps to false and only ERASE_BYPASS to true. The PWE and PAoP/SN
     * sent flags are cleared even when the command was refused because the EM was not locally
     * online.
     */
    @Override
    public void sendUndoCommissionCmd() {
        EMLogger.logMethodEntry();
        boolean isEraseBypass = false;
        if(TrafficBypassOptionType.ERASE_BYPASS.equals(myUndoCommOption)) {
            isEraseBypass = true;
        }
       
        sendUndoCommissionCmd(isEraseBypass);

        // clear memory for pwe & paop/sn settings
        setPWESettingsSentFlag(false);
        setPAoPSNSettingsSentFlag(false);
        EMLogger.logMethodExit();
    }

    /**
     * Keeps the current SCF model, the fallback model and the fallback name as they were before
     * the undo, then sends the command. The pane is released and then blocked again, so it ends up
     * blocked whatever its state was before.
     */
    @Override
    public void sendUndoCommissionCmdWithEraseByPass(boolean isEraseByPass) {

        this.blockingPane.block(false);
        this.blockingPane.block(true);
        mySCFDataModelBeforeUndoComm = mySCFDataModel;
        myFallBackSCFDataModelBeforeUndoComm = myFallBackSCFDataModel;
        myFallBackSCFPathBeforeUndoComm = myFallBackSCFName;
    
        sendUndoCommissionCmd(isEraseByPass);
    }

    /**
     * Snapshot taken before an undo commissioning. The public setters below may overwrite it.
     */
    private SCFDataModel mySCFDataModelBeforeUndoComm = null;
    private SCFDataModel myFallBackSCFDataModelBeforeUndoComm = null;
    private String myFallBackSCFPathBeforeUndoComm = null;


    public void setSCFDataModelBeforeUndoCommissioning(SCFDataModel model) {
        mySCFDataModelBeforeUndoComm = model;
    }


    public void setFallBackSCFPathBeforeUndoComm(String path) {
        myFallBackSCFPathBeforeUndoComm = path;
    }

    public void setFallBackSCFDataModelBeforeUndoComm(SCFDataModel model) {
        myFallBackSCFDataModelBeforeUndoComm = model;
    }

    /**
     * Sends only when the EM is LOCALLY_ONLINE. The awaited response state is set before the timer
     * starts, so a timeout or response can match it. Otherwise a popup is shown and the pane is
     * released.
     */
    private void sendUndoCommissionCmd(boolean isEraseByPass) {
        EMLogger.logMethodEntry();
        try {
            if (EMState.LOCALLY_ONLINE.equals(myCurrentEmState)) {
                CommissioningCommandSender cmdSender = myBuilder.getCommissioningCommandSenderInstance();
                short refno = cmdSender.sendUndoCommissioningCmd(isEraseByPass);
                // start timer for response
                myCmdResState = WizardCommandStateType.UNDO_COMM_RES_AWAITED;
                startTimer(refno);
                BTSCommStateChangeNotificationInterface trsref = null;
                try {
                    trsref = (BTSCommStateChangeNotificationInterface) myBuilder.getTRSMainRef();
                    // A missing TRS reference is only logged. The undo command has already been
                    // sent and the flow goes on.
                    trsref.notifyCommissioingStateUpdateCommandSend();
                }
                catch (EMException e) {
                    EMLogger.logError("TRS reference could not be found", e);
                }

                EMLogger.logInfo("UndoCommissioning Command sent");
                CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,
                        CommissioningEventsType.EVENT_SEND_UNDO_COMM_CMD.getCommissioningEventsTypeString());
            }
            else {
                EMLogger.logInfo("Can not send Command in disconnected or remote EM state");
                myBuilder.showErrorPopup(CommissioningUtil.getErrorString(EMErrorCodes.NO_CONNECTION_OPEN), myBuilder
                        .getMessage(ResourceBundleType.COMM_WIZARD_COMMAND_NOT_SENT_HEADING), myBuilder
                        .getMessage(ResourceBundleType.COMM_WIZARD_COMMAND_NOT_SENT_TITLE));
                this.blockingPane.block(false);
            }
		}
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logFatal("Can not send UndoCommissioning command" + e.getMessage());
		}
        EMLogger.logMethodExit();
    }

    @Override
    public void sendFallbackSCF() {
        EMLogger.logMethodEntry();

        this.blockingPane.block(false);
        this.blockingPane.block(true);
       
        sendSCFLoadCmd();
        EMLogger.logMethodExit();
    }

    /**
     * Compared with fixed labels in showF1Help to choose the PWE help topics.
     */
    private String myScreen ; 
    @Override
    public void sendUploadSCFCmd() {
        EMLogger.logMethodEntry();
        SCFHandlingInterface scfController = null;

        try {
            scfController = myBuilder.getSCFHandlingRef();
			// On the goal selection screen the pane is not blocked, so the failure path below
			// unblocks a pane that was never blocked here.
			if(myCurrentScreenType != ScreenNameType.GOAL_SELECTION) {
				this.blockingPane.block(false);
				this.blockingPane.block(true);
			}
			
			short refno = scfController.uploadSCF(WizardController.this);

            // The status bar is shown before refno is checked, so a failed send shows it briefly
            // and then hides it.
            showSCFUploadOnEMStatusBar();

            if (refno != 0) {
                myCmdResState = WizardCommandStateType.UPLD_SCF_RES_AWAITED;
                CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,
                        CommissioningEventsType.EVENT_SENT_COMD_FOR_SCF_UPLOAD.getCommissioningEventsTypeString());
                EMLogger.logInfo("SCF Upload Command sent to BTS");
            }
            else {
                EMLogger.logError("upload SCF encountered error");
                this.blockingPane.block(false);
                hideSCFUploadOnEMStatusBar();
            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The upload is not retried here. The state is still set to UPLD_SCF_RES_AWAITED and
            // the ref table flag is raised, so the later reference table notification can act on
            // it. The pane stays blocked meanwhile.
            if (EMErrorCodes.FILE_TRANSFER_ONGOING_EXC.equals(e.getCode())) {
                // A file transfer is already ongoing; wait for the reference table update
                EMLogger.logInfo("Another file transfer ongoing while uploading Report");
                addRefTableListener();
                notifyRefTblUpdateRespAwaited = true;
                myCmdResState = WizardCommandStateType.UPLD_SCF_RES_AWAITED;
            }
            else {
                EMLogger.logError("Exception occured while sending upload SCF command" + e.getStack());
            }
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setRevertSettingsState(ButtonStateType state) {
        EMLogger.logMethodEntry();

        if (ButtonStateType.ENABLED.equals(state) && myFallBackSCFDataModel != null) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myWizardUI.getPlatyRevertSettingsBtn().setEnabled(true);
                }
            };
            myBuilder.invokeLater(r);
        }
        else if (ButtonStateType.DISABLED.equals(state)|| myFallBackSCFDataModel == null) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myWizardUI.getPlatyRevertSettingsBtn().setEnabled(false);
                }
            };
            myBuilder.invokeLater(r);
        }
        else {
            EMLogger.logError("ButtonStateType received as null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setBackState(ButtonStateType state) {
        EMLogger.logMethodEntry();
		if (ButtonStateType.ENABLED.equals(state)) {
			Runnable r = new Runnable() {
				@Override
				public void run() {
					myWizardUI.getPlatyBackBtn().setEnabled(true);
				}
			};
			myBuilder.invokeLater(r);
		}
		else if (ButtonStateType.DISABLED.equals(state)) {
			Runnable r = new Runnable() {
				@Override
				public void run() {
					myWizardUI.getPlatyBackBtn().setEnabled(false);
				}
			};
			myBuilder.invokeLater(r);
		}
		else {
			EMLogger.logError("ButtonStateType received as null");
		}
		EMLogger.logMethodExit();
	}
	
    @Override
    public void setManualTestState(ButtonStateType state) {
        EMLogger.logMethodEntry();
        if (ButtonStateType.ENABLED.equals(state)) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myWizardUI.getPlatyManualTestBtn().setEnabled(true);
                }
            };
            myBuilder.invokeLater(r);
        }
        else if (ButtonStateType.DISABLED.equals(state)) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myWizardUI.getPlatyManualTestBtn().setEnabled(false);
                }
            };
            myBuilder.invokeLater(r);
        }
        else {
            EMLogger.logError("ButtonStateType received as null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setCommissionBTSState(ButtonStateType state) {
        EMLogger.logMethodEntry();

        if (ButtonStateType.ENABLED.equals(state)) {
            myWizardUI.getPlatyCommBTSBtn().setEnabled(true);
            myWizardUI.getPlatyReturnToTransmissionBtn().setEnabled(true);
        }
        else if (ButtonStateType.DISABLED.equals(state)) {
            myWizardUI.getPlatyCommBTSBtn().setEnabled(false);
            myWizardUI.getPlatyReturnToTransmissionBtn().setEnabled(false);
        }
        else {
            EMLogger.logError("ButtonStateType received as null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setFinishBtnText(String text) {
        EMLogger.logMethodEntry();
        if (myWizardUI != null && text != null) {
            myWizardUI.getPlatyFinishBtn().setText(text);
        }
        else {
            EMLogger.logError("myWizardUI or Button Text received as null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setFallbackData(SCFDataModel fallbackSCF) {
        EMLogger.logMethodEntry();
        if (fallbackSCF != null) {
            myFallBackSCFDataModel = (SCFDataModel) (fallbackSCF).clone();
            EMLogger.logError("FallBackSCFDataModel has been stored");
        }
        else {
            EMLogger.logError("FallBackSCFDataModel is null");
        }
        EMLogger.logMethodExit();

    }

    @Override
    public SCFDataModel getFallBackData() {

    	if(null != myFallBackSCFDataModel)
    		return (SCFDataModel)((SCFDataModel)myFallBackSCFDataModel).clone();
    	else
    		return myFallBackSCFDataModel;
    }

    @Override
    public void setFallBackState(FallBackStateType fallBackStateType) {
        EMLogger.logMethodEntry();
        if (fallBackStateType != null) {
            myFallBackState = fallBackStateType;
            EMLogger
                    .logError("myFallBackStateType has been stored and is "
                            + fallBackStateType.getFallBackStateString());
        }
        else {
            EMLogger.logError("FallBackStateType is null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public FallBackStateType getFallBackState() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myFallBackState;
    }

    @Override
    public void setFallBackAttemptState(FallBackAttemptStateType fallBackAttempState) {
        EMLogger.logMethodEntry();
        if (fallBackAttempState != null) {
            mywizardContextData.setFallBackAttemptState(fallBackAttempState);
            EMLogger.logError("myFallBackAttemptState has been stored and is "
                    + fallBackAttempState.getFallBackStateString());
        }
        else {
            EMLogger.logError("FallBackAttemptStateType is null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public FallBackAttemptStateType getFallBackAttemptState() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return mywizardContextData.getFallBackAttemptState();
    }

    @Override
    public void saveFallBackSCFName(String fileName) {
        EMLogger.logMethodEntry();

        if (fileName != null) {
            myFallBackSCFName = fileName;
            EMLogger.logError("FallBack SCF fileName is " + fileName);
        }
        else {
            EMLogger.logError("FallBack SCF fileName is null");
        }
        EMLogger.logMethodExit();

    }

    private void saveFallBackSCFNameInWizardContext() {
        EMLogger.logMethodEntry();

        if (myFallBackSCFName != null) {
            mywizardContextData.setfallback_fileName(myFallBackSCFName);
            EMLogger.logError("FallBack SCF fileName has been stored and is" + myFallBackSCFName);
        }
        else {
            EMLogger.logError("FallBack SCF fileName is null");
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns the locally saved name, not the value held in the wizard context.
     */
    public String getFallBackSCFNameInWizardContext() {
        return myFallBackSCFName;
    }

    @Override
    public String getFallBackSCFName() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return mywizardContextData.getfallback_fileName();
    }
    @Override
    public WizardModeType getWizardMode() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	return myWizardModeType;
    }

    @Override
    public ERxx[] getDDUConfigurationData() {
        BTSModelInterface myBTSModelRef = null;
        try {
            myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
            ERxx[] erxx = myBTSModelRef.getDDUConfigurationData();
            return erxx;
        }
        catch (EMException e) {
            EMLogger.logError("Application reference not found..", e);
        }
        return null;

    }
    @Override
    public EXxx[] getTRXConfigurationData() {
        BTSModelInterface myBTSModelRef = null;
        try {
            myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
            EXxx[] exxx = myBTSModelRef.getTRXConfigurationData();
            return exxx;
        }
        catch (EMException e) {
            EMLogger.logError("BTS Model reference not found..", e);
        }
        return null;
    }
    @Override
    public boolean isValidExtensionModulePresent() {
        try {
            return myBuilder.getBTSModelInterfaceReference().isValidExtensionModulePresent();
        }
        catch (EMException e) {
            EMLogger.logError("BTS Model reference not found..", e);
            return false;
        }
    }

    @Override
    public ECxx[] getRTCConfigurationData() {
        BTSModelInterface myBTSModelRef = null;
        try {
            myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
            ECxx[] ecxx = myBTSModelRef.getRTCConfigurationData();
            return ecxx;
        }
        catch (EMException e) {
            EMLogger.logError("Application reference not found..", e);
        }

        return null;
    }

    @Override
    public CablingModel populateCablingModel(SCFDataModel scfdatamodel) {
        if (scfdatamodel == null) {
            EMLogger.logError("scfdatamodel sent is null");
            return null;
        }
        SCFHandlingInterface scfController = null;
        try {
            scfController = myBuilder.getSCFHandlingRef();
			CablingModel cableModel = scfController.populateCablingModel(scfdatamodel);
			return cableModel;
		}
        catch (EMException e) {
            EMLogger.logError("Exception in calling populateCablingModel ", e);
            return null;
        }
    }
    @Override
    public void setFilePath(String path) {
        EMLogger.logMethodEntry();
        if (path != null) {
            this.myFilePath = path;
            notifyAllControllers();
        }
        else {
            EMLogger.logError(" File Path set is null ");
        }
        EMLogger.logMethodExit();
    }
    private void notifyAllControllers() {
        EMLogger.logMethodEntry();
        // The data model must be refreshed first so the controllers load the updated model and not
        // the previous one.
        updateDataModel();
        loadAllControllersData(mySCFDataModel);
        EMLogger.logMethodExit();
    }

}
