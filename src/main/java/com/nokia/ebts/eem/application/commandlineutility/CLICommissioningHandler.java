/*
 * Runs commissioning or undo-commissioning from the command line and blocks until the outcome
 * arrives through callbacks. validateArguments keeps the argument array and reads an optional
 * third argument, either REMOVEBYPASS or an SCF file name ending in .xml. For COMMISSIONING,
 * executeCommand loads that file and uploads it, then waits until processSCFData supplies the
 * fallback SCF. It merges the two through the phase update logic and sends the result as an XML
 * string; any other action sends undo-commissioning. Both paths then wait on this object until the
 * callbacks have flagged a state response and a reset or NACK, each calling notifyAll.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissionableFromExternalSource;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogic;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogicFactory;

import javax.swing.JComponent;

public class CLICommissioningHandler implements CLICommandDoable, WizardUIControllerInterface, CommissioningEventInterface, SCFNotificationInterface{
	/**
	 * A third argument is read only when more than this many are given.
	 */
	private static final int NO_OF_COMMAND_ARGS = 2;
	/**
	 * Set by REMOVEBYPASS and passed to doUndoCommissioning; otherwise it stays false for a fresh
	 * instance.
	 */
	private boolean isEraseByPass= Boolean.FALSE;
                /**
                 * Completion flags are static and shared by every instance. They are cleared
                 * before each request and set by the callbacks. wait and notifyAll use the
                 * instance's own monitor, which the callbacks reach because this object is passed
                 * as the listener.
                 */
                private static boolean hasStateResponse = false;
                private static boolean isBTSRestarted = false;
                private static boolean isFallBackSCFUploaded = false;
	private String[] myCommandArgs = null;
	private String mySCFString = null;
	private String mySCFFileName = null;
	private final static String MESSAGE = "failed to instantiate";
                private final static String STATUS = "* Waiting for Commissioning state response";
	/**
	 * Filled by processSCFData, never null once that has run, and used as the base for the phase
	 * update.
	 */
	private SCFDataModel fallBackScf = null;
               /**
                * Public flags set to true once the matching wait has returned; this class never
                * clears them.
                */
               public static boolean isUndoCommDone = false;
               public static boolean isCommDone = false;
 
	@Override
	public void validateArguments(String[] commandArgs) throws EMException {
		myCommandArgs = commandArgs;
		
		if(commandArgs.length > NO_OF_COMMAND_ARGS) 
		{	 
			// With exactly two arguments neither branch runs, so isEraseByPass stays false and
			// mySCFFileName stays null.
			if(commandArgs[2].equalsIgnoreCase("REMOVEBYPASS"))
			{	 
				isEraseByPass = Boolean.TRUE; 
			} 	
    			else if(commandArgs[2].endsWith(".xml"))
    	    		{ 	 	
    	        			mySCFFileName = commandArgs[2];
    			}
			else
			{
		    	EMCLIConstants.getConsole().println(">> Invalid Command Arguments. Enter Command in below format");
			throw new EMException("DO <COMMISSIONING/UNDOCOMMISSIONING> <SCF/REMOVEBYPASS>");
			}
		}
    		EMCLIConstants.getConsole().println(">> Command Accepted");
    	
	} 	

	/**
	 * Undo flow: clear both flags, send the request with this object as listener, then block;
	 * isUndoCommDone is set only after the wait ends.
	 */
	private void handleBTSUndoCommissioning(CommissionableFromExternalSource commController)
	{
	        // Cleared before sending so flags left set by an earlier run cannot end the wait at
	        // once.
	        hasStateResponse = false;
	        isBTSRestarted = false;
	        commController.doUndoCommissioning(isEraseByPass,this);
	        EMCLIConstants.getConsole().println(STATUS);
	        waitForResponse();
	        isUndoCommDone = true;
	}
	
	private void handleBTSCommissioning(CommissionableFromExternalSource commController)
	{
	        hasStateResponse = false;
	        isBTSRestarted = false;

	        commController.doCommissioning(mySCFString, this);
	        EMCLIConstants.getConsole().println(STATUS);
	        waitForResponse();
	        isCommDone = true;
	}
	@Override
	public void executeCommand(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException 
	{
		
		// Index 1 is the action; any word other than COMMISSIONING, including UNDOCOMMISSIONING,
		// takes the undo branch.
		String commissioningAction = myCommandArgs[1];

		// The returned WizardController is used in its CommissionableFromExternalSource role for
		// both actions.
		CommissionableFromExternalSource commController = initWizardController(currState,btsParamInfoInterface);
		if(commissioningAction.equalsIgnoreCase("COMMISSIONING"))
		{
			// Cleared before the upload so that only the processSCFData call from this run
			// releases the wait below.
			isFallBackSCFUploaded = false;
			SCFHandlingController scfController = getSCFHandlingController(currState,btsParamInfoInterface);
			SCFDataModel scfModel = scfController.populateDataModelFromFilePath(mySCFFileName,FileType.COMPLETE_SCF);
			//upload SCF
			scfController.uploadSCF(this);
			// Blocks until processSCFData has stored fallBackScf, which the phase update below
			// needs.
			waitForSCFUploadResponse();
			
			SCFPhaseupdateLogic scfPhaseupdateLogic = getSCFPhaseUpdateLogic(btsParamInfoInterface);
			// A static field, so clearing it affects every SCFPhaseupdateLogic; it is cleared
			// before getUpdatedSCFDataModel is called.
			SCFPhaseupdateLogic.isForcefulRecomm = false;
			//phase update for imported SCF
			SCFDataModel scfModelupdated = scfPhaseupdateLogic.getUpdatedSCFDataModel(scfModel, fallBackScf);
			// The updated model is written out as a complete SCF into mySCFString, which
			// handleBTSCommissioning sends.
			mySCFString = scfController.convertToXMLString(scfModelupdated, FileType.COMPLETE_SCF); 
			handleBTSCommissioning(commController);
		}
		else // for UNDO COMM
		{
			handleBTSUndoCommissioning(commController);
		}
}

	/**
	 * Loops on the flag, so a notifyAll from another callback or a spurious wakeup does not end
	 * the wait early. An interrupt is logged and the loop waits again.
	 */
	private synchronized void waitForSCFUploadResponse()
	{
            while(!isFallBackSCFUploaded)
            {
                try
                {
                    synchronized (this)
                    {
                        wait();
                    } 
                }
                catch (InterruptedException e)
                {
                    EMLogger.logError("This thread is interrupted", e);
                    }

                }
	}
	/**
	 * Ends only when both flags are true. A normal run needs processCommissioningState plus
	 * notifyReset, in either order, while either NACK callback sets both at once.
	 */
	private synchronized void waitForResponse()
	{
            while(!hasStateResponse || !isBTSRestarted)
                    {
                try
                {
                    synchronized (this)
                    {
                        wait();
                    }
                }
                catch (InterruptedException e)
                {
                    EMLogger.logError("This thread is interrupted", e);
                    }

                }
        }
	/**
	 * Looks up the registered controller first. If the lookup throws, it creates and initializes a
	 * new one, turning a failed creation into an EMRuntimeException and logging the lookup failure
	 * only after creation succeeds. A controller found by the lookup is not initialized here.
	 */
	private WizardController initWizardController(EMState currState,BTSParamInfoInterface btsParamInfoInterface)
	{
            WizardController commController = null;
            try
            {
                commController = (WizardController) ControllerRepository.
                        getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
            }
            catch (EMException e)
            {
                try
                {
                    commController = (WizardController) ControllerRepository.getCreateControllerInstance().
                            create(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
                    commController.init(currState, btsParamInfoInterface);
                    }   
                catch (EMException ex)
                {
                    throw new EMRuntimeException(ex, MESSAGE + "Wizard Controller");
                }
                EMLogger.logError("Unable to get commissioning wizard controller ID...", e);
            }
            return commController;
	}
    	
	/**
	 * Same lookup-or-create sequence as initWizardController, applied to the SCF handling
	 * controller.
	 */
	private SCFHandlingController getSCFHandlingController(EMState currState,BTSParamInfoInterface btsParamInfoInterface)
	{
	    SCFHandlingController scfController = null;
	    
	    try
	    {
	        scfController = (SCFHandlingController) ControllerRepository.
	                                  getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
	    }
	    catch (EMException e)
	    {
	        try
	        {
	            scfController = (SCFHandlingController) ControllerRepository.getCreateControllerInstance().
	                                        create(ControllerId.SCFHANDLING_CONTROLLER_ID);
	            scfController.init(currState, btsParamInfoInterface);
	            }   
	        catch (EMException ex)
	        {
	            throw new EMRuntimeException(ex, MESSAGE + "SCF Handling Controller");
	            }
	        EMLogger.logError("Unable to get SCF Handling controller ID...", e);
	        }
	    return scfController;
	}
	
	/**
	 * Picks the phase update logic for the launching BTS type; any exception from the factory
	 * becomes an EMRuntimeException.
	 */
	private SCFPhaseupdateLogic getSCFPhaseUpdateLogic(BTSParamInfoInterface btsParamInfoInterface)
	{
		SCFPhaseupdateLogic scfPhaseupdateLogic=null;
		try {
			scfPhaseupdateLogic=SCFPhaseupdateLogicFactory.createSCFPhaseupdate(btsParamInfoInterface.getLaunchingModeBTSType());
		} catch (Exception e) {
			throw new EMRuntimeException(e, MESSAGE + "SCF phase update logic");
        }
		
		return scfPhaseupdateLogic;
	}
	
                /**
                 * This and the other callbacks with empty bodies or fixed null, 0 or false results
                 * take no part in the waits that drive the command.
                 */
                @Override
                public void updateDeviceStatus(int deviceStatus)
                {
                }

                @Override
                public void processTestStartedCompletedStatus(byte[] msg)
                {
                }

                @Override
                public void processTestReportResponse(byte[] msg)
                {
                }

                @Override
                public void updateCommissioningReportStatus(byte[] msg)
                {
                }

                @Override
                public void processReportUpdateResponse(byte[] msg)
                {
                }

                @Override
                public void updateSentReportUploadCmd()
                {
                }

                @Override
                public void updateSentReportUploadAck()
                {
                }

                /**
                 * Sets only hasStateResponse, so waitForResponse keeps waiting until notifyReset
                 * also sets isBTSRestarted.
                 */
                @Override
                public void processCommissioningState(CommissioningState commState)
                {
                        hasStateResponse = true;
	        EMCLIConstants.getConsole().println("* Commissioning state response: " + getCommissioningStateStr(commState));
                        synchronized (this)
                        {
                                notifyAll();
                        }
                }

                /**
                 * A NACK sets both flags, so the waiting command returns right after this message.
                 */
                @Override
                public void processUndoCommissioningNack(String nackReason)
                {
                        hasStateResponse = true;
                        isBTSRestarted = true;
                        EMCLIConstants.getConsole().println("* Received NACK for UndoCommissioning");
                        synchronized (this)
                        {
                                notifyAll();
                        }
                }
                
                /**
                 * Maps the two known states to text; any other value, null included, gives
                 * Unknown.
                 */
                private String getCommissioningStateStr(CommissioningState commState)
                {
                        if(CommissioningState.Commisssioned.equals(commState)){
                                return "Commissioned";
                        }
                        else if(CommissioningState.UnCommissioned.equals(commState)){
                                return "UnCommissioned";
                        }
                        else{
                                return "Unknown";
                        }
                }
                
                @Override
                public void processUploadedSCFData(SCFDataModel scfdata)
                {
                }
                
                /**
                 * Sets both flags like the undo NACK and ends waitForResponse. It does not set
                 * isFallBackSCFUploaded, so it does not end waitForSCFUploadResponse.
                 */
                @Override
                public void processUploadSCFNack(String nackReason)
                {
                        hasStateResponse = true;
                        isBTSRestarted = true;
                        EMCLIConstants.getConsole().println("* Received NACK for Commissioning");
                        synchronized (this)
                        {
                                notifyAll();
                        }
                }
                
                @Override
                public void processInvalidBTSConfId(byte[] msg)
                {
                }

                @Override
                public void showCommReportecievedSize(double packetSize)
                {
                }

                @Override
                public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel)
                {
                }

                /**
                 * No component is built here; callers get null.
                 */
                @Override
                public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel,
                                                 WizardControllerInterface wizardController, BTSStateType btsState, WizardModeType wizardMode,
                                                 LaunchContext launchedFromContext) throws EMException
                {
                        return null;
                }

                @Override
                public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException
                {
                }

                @Override
                public void suspendUIController()
                {
                }

                @Override
                public int getSelectedOption()
                {
                        return 0;
                }

                @Override
                public boolean isDataValid(ScreenNameType screenType, WizardModeType wizardMode)
                {
                        return false;
                }

                @Override
                public void updateLocalDataModel(SCFDataModel mySCFDataModel)
                {
                }

                @Override
                public void setConnectionState(EMState state)
                {
                }

                @Override
                public WizardModeType getSelectedMode()
                {
                        return null;
                }


                @Override
                public PopupContext getPopupContext()
                {
                    return null;
                }

                /**
                 * Sets isBTSRestarted only; the wait for a result ends once a state response has
                 * also arrived.
                 */
                @Override
                public void notifyReset()
                {
                        isBTSRestarted = true;
                        synchronized (this)
                        {
                                notifyAll();
                        }
}

                @Override
                public void processSCFData(SCFDataModel scfModel)
                {
                    // A null model is replaced by an empty SCFDataModel so the phase update always
                    // gets a non-null fallback.
                    if(scfModel == null)
                    {
                        fallBackScf = new SCFDataModel();
                        
                    }
                    else
                    {
                        fallBackScf = scfModel;
                    }
                    isFallBackSCFUploaded = true;
                    synchronized (this)
                    {
                        notifyAll();
                    }
                    
                }

                @Override
                public void displayNACK(String nackString)
                {
                }


                }
