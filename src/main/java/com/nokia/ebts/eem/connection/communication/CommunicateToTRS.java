package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionprocessor.LockReason;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSMenuCommandOperationRule;

/**
 * This class has helper functions in case of communication with TRS (EBTS Hardware). Method
 * sendTRSCommand would send a command message specifically to the TRS
 */
public class CommunicateToTRS {
    /** The byte array of the message to be out. */
    private byte[] myMessageToSend;
    /** The FE Number of the packet. */
    private FENumberTSC myFeNo;
    /** The package id. */
    private PackageIdTSC myPkgId;
    /** The command id. */
    private short myCommandId;
    /** The response processor reference. */
    private ResponseProcessor myRespProcReference;
    /** The CommunicateToTRSBuilder */
    private CommunicateToTRSBuilder myBuilder;
    /**
     * Created once per instance by the builder and used only to trace sent and received bytes.
     */
    private PollingHelper myPollingHelper = null;
    /**
     * Constructor of class CommunicateToTRS.
     */
    public CommunicateToTRS(PackageIdTSC pkgId, short cmdId, ResponseProcessor rspProcReference, byte[] message, FENumberTSC feNo) {
        EMLogger.logMethodEntry();
        myPkgId = pkgId;
        myCommandId = cmdId;
        myRespProcReference = rspProcReference;
        myMessageToSend = message;
        myFeNo = feNo;
        myBuilder = new CommunicateToTRSBuilder();
        // The builder must exist before the polling helper, since the helper comes from it.
        myPollingHelper = myBuilder.getPollingHelperInstance();
        EMLogger.logMethodExit();
    }
    
    /**
     * Constructor of class CommunicateToTRS using the given builder.
     */
    public CommunicateToTRS(PackageIdTSC pkgId, byte cmdId, ResponseProcessor rspProcReference, byte[] message, FENumberTSC feNo,
    		CommunicateToTRSBuilder communicateToTRSBuilder) {
        EMLogger.logMethodEntry();
        myPkgId = pkgId;
        // A byte command id is sign-extended, so (byte) 0x90 becomes -112 rather than 144.
        myCommandId = (short)cmdId;
        myRespProcReference = rspProcReference;
        myMessageToSend = message;
        myFeNo = feNo;
        myBuilder = communicateToTRSBuilder;
        myPollingHelper = myBuilder.getPollingHelperInstance();
        EMLogger.logMethodExit();
    }

	/**
	 * This is utility class. Used to build objects.
	 * 
	 */
	protected class CommunicateToTRSBuilder {		
		
		/**
		 * A new BTSConnUtil is made for each send.
		 */
		public BTSConnUtil getBTSConnUtilInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new BTSConnUtil();
			
		}
		
		public Notifier getNotifierInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new Notifier();
		}
		public PollingHelper getPollingHelperInstance() {
			return new PollingHelper();
		}
		

		// the rule that tells whether a Q1 command may be sent now
		 public TRSMenuCommandOperationRule getTRSMenuCommandOperationRulerReference(){
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();
        	return TRSMenuCommandOperationRule.getInstance();
        }
		
	}

	/**
	 * This method will try to send a message to the TRS by using BTSConnUtil, if the Q1 operation
	 * is allowed, and then pass the response (null on failure) to the response processor by using
	 * the Notifier.
	 */
    public void sendTRSCommand() {
        EMLogger.logMethodEntry();
        byte[] response = null;
        EMLogger.logGCSTrace(" Sending message to TRS: ");
        myPollingHelper.logForGCS(myMessageToSend);
        
        try {
        	
        	LockReason operationToBePerformed = LockReason.Q1_COMMAND_OPERATION_IN_PROGRESS;
        //first check whether we can proceed with the operation or not
        	TRSMenuCommandOperationRule trsMenuCommandOperationRule = myBuilder.getTRSMenuCommandOperationRulerReference();
        	// Permission is asked for before any bytes go out. A denied request never reaches the
        	// TRS.
        	boolean isQ1CmdOperationAllowed = trsMenuCommandOperationRule.isQ1CmdOperationAllowed(operationToBePerformed);
        
	        if(isQ1CmdOperationAllowed){
	        	
	        	// Q1CmdOperationCompleted is reached only if sendMessage returns. A thrown
	        	// EMException releases the operation in the catch block instead.
	        	response = myBuilder.getBTSConnUtilInstance().sendMessage(myMessageToSend, myFeNo.getFENumberVal());
	        	
	        	//now, mark the Q1 operation as completed in trsMenuCommandOperationRule
	        	trsMenuCommandOperationRule.Q1CmdOperationCompleted(LockReason.Q1_COMMAND_OPERATION_IN_PROGRESS);
	        }else{
	        	
	        	// The nack reason is only logged. The response processor just gets null.
	        	String nackReason = trsMenuCommandOperationRule.getNackReason();
	        	EMLogger.logError("Some other operation is currently in progress, unable to start Q1 Operations :: " + nackReason);
	        	response = null;
	        }
	 
	        EMLogger.logGCSTrace(" Received message from TRS: ");
	        // The response may be null here when the operation was refused.
	        myPollingHelper.logForGCS(response);
	        
        }catch (EMException e) {
        	EMLogger.logError( " we have received an EMException while trying " +
        			" to send message to the trs, we got to pass null to the TRS", e);
        	EMLogger.logInfo(" exception error code is " + e.getCode());
        	// Marks Q1 done on the exception path too. This runs even when the exception came from
        	// the permission check itself.
        	myBuilder.getTRSMenuCommandOperationRulerReference().Q1CmdOperationCompleted(LockReason.Q1_COMMAND_OPERATION_IN_PROGRESS);
        	response = null;
		} 
        
        // Runs on every path, so the response processor always gets a call, with null meaning
        // refused or failed.
        Notifier notifier = myBuilder.getNotifierInstance();
        notifier.setPkgId(myPkgId);
        notifier.setCommandId(myCommandId);
        notifier.setResponseProcessor(myRespProcReference);
        notifier.setConsolidatedMsg(response);
        notifier.routeResponse(3);
        EMLogger.logMethodExit();
    }

    

   
}
