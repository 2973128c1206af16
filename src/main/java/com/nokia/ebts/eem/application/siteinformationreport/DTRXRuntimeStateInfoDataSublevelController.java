package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.btsdisplay.DTRXRuntimeStateInfo;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * To abstract out data of subleve controller for
 * DTRX Runtime State Info
 *
 */
public abstract class DTRXRuntimeStateInfoDataSublevelController extends SubLevelController
		implements TimeOutHandlerInterface{

	private DTRXRuntimeStateInfoDataSublevelControllerBuilder myBuilder;
	private ArrayList<DTRXRuntimeStateInfo> myDTRXRuntimeStateInfoList;
    private static final int UNSIGNED_VAL = 0xFF;
	
	/**
	 * By default constructor, builder
	 * instance to be initialized
	 */
	DTRXRuntimeStateInfoDataSublevelController()
	{
		myBuilder=new DTRXRuntimeStateInfoDataSublevelControllerBuilder();
	}
	
	/**
	 * Constructor accepting builder instance
	 * @param inBuilder Builder instance for sublevel controller
	 */
	DTRXRuntimeStateInfoDataSublevelController(DTRXRuntimeStateInfoDataSublevelControllerBuilder inBuilder)
	{
		myBuilder=inBuilder;
	}
	
	/**
	 * Invokes the message helper api to get DTRX Runtime State Info details from BTS
	 * @throws InterruptedException 
	 */
    protected synchronized void getData() throws InterruptedException {
        // Once a list has been stored, later calls return at once and reuse it. After a timeout
        // the list stays null, so the next call sends the request again.
        EMLogger.logMethodEntry();
        if(null != myDTRXRuntimeStateInfoList) {
            return;
        }
        DTRXRuntimeStateInfoSubLevelRespProcessor resPros = new
                                    DTRXRuntimeStateInfoSubLevelRespProcessor();
        // The monitor is held from sending until wait() releases it. A response handled on another
        // thread blocks in processDTRXStateInfoIEs until this thread is waiting, so its notifyAll
        // cannot come too early.
        short refNum = myBuilder.getCommandSenderInstance().dtrxRuntimeStateInfoCmd(this, resPros, PackageIdTSC.SIR_PKG_ID, true);
        try {
            // This wait has no time limit. It ends only through processDTRXStateInfoIEs,
            // handleTimeOut or an interrupt. After a timeout the list is still null.
            wait();
            EMLogger.logInfo("Current thread has been notified");
        } catch(InterruptedException  ex) {
            EMLogger.logError("This thread is interrupted" , ex);
            //if the wait is interrupted, clean the entry from ref table
            handleInterrupt(refNum);
            // The exception is rethrown after cleanup, so the caller still sees the interrupt.
            throw ex;
        }
        EMLogger.logInfo("Duplexer run time state information  details have been received");
        EMLogger.logMethodExit();
    }
    
    /**
     * If the operation is interrupted, the entry has to be deleted from the
     * reference table. 
     * @param refNum
     */
    private void handleInterrupt(short refNum) {
        EMLogger.logMethodEntry();
        try {
            // A failure here is only logged, so the InterruptedException from getData still
            // reaches the caller.
            myBuilder.makeCmdHandler().deleteFromRefTable(refNum);
        } catch(EMException e) {
            EMLogger.logError("Failed to delete reference number : "+ refNum, e);
        }
        EMLogger.logMethodExit();
    }

	/**
	 * Implementation of timeout interface from Common
	 */
	@Override
	public synchronized void handleTimeOut(TimeOutData tData) {
		EMLogger.logMethodEntry();
        // The reference entry is removed and the waiting getData is woken without any data.
        // Callers must treat a null list as "no answer".
        short refNumber = tData.getRefNumber();
        deleteFromRefTable(refNumber);
        notifyAll();
	}
	
	/**
	 * To delete the reference from reference Table
	 * @param refNumber
	 */
	public void deleteFromRefTable(short refNumber)
	{
		EMLogger.logMethodEntry();
		
		try {
			myBuilder.deleteFromRefTable(refNumber);
		} catch (EMException e) {
			EMLogger.logError("Error while deleting ref from conn table: "+e.getMessage() , e);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Method returns new instance of the command handler on every new request
	 * 
	 * @return
	 */
	public CmdHandler makeCmdHandler() {
		return new CmdHandler();
	}

	/**
	 * to free the heap
	 */
	@Override
	public void dispose() {
		// After this, getBuilder() returns null. The response processor checks for that and drops
		// late responses.
		myBuilder=null;
		myDTRXRuntimeStateInfoList=null;
	}
	
	/**
	 * Processes data recieved from BTS and extracts data
	 * from Information Elements
	 * @param resData Message data needs to be processed
	 * @param refNo reference number of the request
	 */
	private synchronized void processDTRXStateInfoIEs(byte[] resData, short refNo) {
		// The list is replaced before notifyAll. A woken getData therefore always finds it set,
		// even if it is empty.
		myDTRXRuntimeStateInfoList = myBuilder.getDTRXRuntimeStateInfoIEData(resData, refNo);
        notifyAll();
	}
	
	/**
	 * @return the myDTRXRuntimeStateInfoList
	 */
	public ArrayList<DTRXRuntimeStateInfo> getDTRXRuntimeStateInfo() {
		return myDTRXRuntimeStateInfoList;
	}

	/**
	 * @return the myBuilder
	 */
	public DTRXRuntimeStateInfoDataSublevelControllerBuilder getBuilder() {
		return myBuilder;
	}

	@Override
	public abstract void fetchHeader();

	@Override
	public abstract String fetchFormattedData();

	@Override
    public abstract String appendFormattedDataToHeader(String formattedHeader);
	
	 /**
     * The builder class for building instances that can be 
     * used by the {@link DTRXRuntimeStateInfoSublevelController}
     */
	 protected class DTRXRuntimeStateInfoDataSublevelControllerBuilder
	 {
		 /**
		  *  Empty default constructor for the builder class
		  */

		DTRXRuntimeStateInfoDataSublevelControllerBuilder() 
		{
			
		}
		
		/**
		 * Extracts IE data from the response data through App Processor
		 * @param resData Data object need to process
		 * @return List of DTRX runtime state info objects
		 */
		public ArrayList getDTRXRuntimeStateInfoIEData(byte[] resData, short refNum)
		{
			return EMAppResponseProcessor.processDTRXRuntimeStateInfoIEs(resData, refNum);
		}
		
		public CmdHandler makeCmdHandler() {
			return new CmdHandler();
		}

		public EMAppCommandSender getCommandSenderInstance(){
			return new EMAppCommandSender();
		}
		
		public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon)
		{
			return new SiteInfoContentUI(title, hasChild, icon);
		}
		public void invokeLater(Runnable r)
		{
			SwingUtilities.invokeLater(r);
		}
		
		public String getMessage(ResourceBundleType type){
			return EMResourceBundle.getMessage(type);
		}
		
		/**
		 * This returns the outer controller's builder, which is null after dispose.
		 */
		protected DTRXRuntimeStateInfoDataSublevelControllerBuilder getBuilderReference() {
			return myBuilder;
		}
		
		public ReportFormatter getReportFormatterInstance()
		{
			return new ReportFormatter();
		}
		
		/**
		 * This method deletes entry from ref table given the refernce number
		 * @param refNumber
		 * @throws EMException
		 */
		public void deleteFromRefTable(short refNumber)throws EMException
		{
			CmdHandler cmdHdlr=new CmdHandler();
			cmdHdlr.deleteFromRefTable(refNumber);
		}
	 }

	
	/**
     * Inner response procesor subclass to process the response and 
     * delete from the ref table that is processed
     */
    protected class DTRXRuntimeStateInfoSubLevelRespProcessor extends ResponseProcessor {
    	@Override
        public void processResponse(MessageContext responseData) {
            EMLogger.logMethodEntry();
            // This is null once dispose has run. The response is dropped and no waiter is
            // notified.
            if(getBuilder() == null) {
                EMLogger.logError("getBuilder() returns builder instance null");
                return;
            }
            byte [] responseMsgBytes = null;
            try {
				byte[] temp = new byte[2];
				// The TLV bytes are read before detachCommandHeader. The command id and reference
				// number come from this copy, and the bytes passed on below are fetched after the
				// header has been detached.
				byte[] tempTlvObj = responseData.getTlvobject();
				detachCommandHeader((BTSMessageContext) responseData);
				//To get the command enum value
				int cmdId = tempTlvObj[0] & UNSIGNED_VAL;
				// Only this command id is processed. Any other id is only logged, so the waiting
				// thread stays blocked until timeout or interrupt.
				if(107 == cmdId){	
					// Bytes 2 and 3 of the header carry the reference number of the request.
					temp[0] = tempTlvObj[2];
					temp[1] = tempTlvObj[3];
					short refNo = MessageUtil.byteArrayTOShort(temp);
					responseMsgBytes = responseData.getTlvobject();
					processDTRXStateInfoIEs(responseMsgBytes, refNo);
					
				} else {
					EMLogger.logError("No response is recieved from BTS for DTRX Runtime State Info");
				}
			} catch (EMException emException) {
				// Nothing notifies on this path either, so getData keeps waiting until the timeout
				// fires.
				EMLogger.logError("Unable to detach the response data header", emException);
			}
            EMLogger.logMethodExit();
        }
    	
    	 /**
    	  * To delete the reference from reference Table
    	  * @param refNumber
    	  */
    	private void deleteFromRefTable(short refNumber)
    	{
    		EMLogger.logMethodEntry();
    		
    		try {
    			myBuilder.deleteFromRefTable(refNumber);
    		} catch (EMException e) {
    			EMLogger.logError("Error while deleting ref from conn table: "+e.getMessage() , e);
    		}
    		EMLogger.logMethodExit();
    	}

		@Override
		public void sendPagSize(double mySize) {
			
		}
    }
}
