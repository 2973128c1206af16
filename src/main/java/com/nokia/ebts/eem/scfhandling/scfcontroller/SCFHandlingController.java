/*
 * Turns SCF exchanges with a BTS and SCF files on disk into SCFDataModel objects and back into SCF
 * XML. Downloads sent with sendSCF and uploads started with uploadSCF are tracked by their
 * reference numbers in one table. Later response callbacks use that table to route parsed models,
 * errors, commissioning states and NACKs to the right controller. During a download, Q1 command
 * operations on the shared TRSMenuCommandOperationRule are suspended, and each download response
 * resumes them. The inner builder supplies every collaborator (senders, parsers, writers, other
 * controllers), so init must run before any writer is chosen.
 */
package com.nokia.ebts.eem.scfhandling.scfcontroller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationControllerInterface;
import com.nokia.ebts.eem.application.btsdisplay.EnumStartUpMsgStatus;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningResponseInterface;
import com.nokia.ebts.eem.commissioning.scfupload.SCFPreviewUIController;
import com.nokia.ebts.eem.commissioning.scfupload.SCFDownloadResponseInterface;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.IndentedXMLWriter;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfhandlingprocessor.SCFHandlingCommandSender;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfparser.ParserFactory;
import com.nokia.ebts.eem.scfhandling.scfparser.SCFParser;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParser;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFErrors;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;
import com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriter;
import com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterValidation;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.scfwriter.WriterFactory;
import com.nokia.ebts.eem.transmission.transmissionprocessor.LockReason;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSMenuCommandOperationRule;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;

import org.xml.sax.SAXException;

public class SCFHandlingController implements ControllerInterface,SCFHandlingResponseInterface, SCFHandlingInterface{	
	
	/**
	 * Keys are reference numbers boxed to Short. A value is either the requesting ControllerId,
	 * put by sendSCF, or the shared uploader list, put by uploadSCF and processSCFByteArray. The
	 * response handlers tell the two apart by these value types.
	 */
	private Hashtable myRefNumHashTable=new Hashtable();	
	/**
	 * Upload callers waiting for SCF data, in the order they asked. processSCFByteArray notifies
	 * them all and then empties the list.
	 */
	private Vector<SCFNotificationInterface> mySCFUploaderCtrlList=new Vector<SCFNotificationInterface>();
	private SCFHandlingControllerBuilder myBuilder=null;
	
	/**
	 * Indented XML text of the last SCF parsed from a byte array. getSCFStr hands it out, and it
	 * is not cleared when a later parse fails.
	 */
	private String myReceivedSCFStr = null;	
	/**
	 * Static, so the value is shared by all instances. It reflects whichever writer last ran in
	 * convertToXMLString and stays true until one does.
	 */
	private static boolean isAllMosPresent=true;
	
	// Lets the SCF Handling controller identify the BTS type
	private LaunchingModeBTSType launchingMode;
	
	private MetaData metaData;
	/**
	 * Version of the last SCF read, either from bytes or from a file. It is 0.0f when no version
	 * MO was found. getSCFParserRef reads this field, so it must be set before a parser is
	 * requested.
	 */
	private float scfVersion;

	/**
	 * RAML version attribute of the last SCF read. It may be null if the file has no such
	 * attribute, and it is passed unchanged to the parser factory.
	 */
	private String ramlVersion = null; 
	
	/**
	 * Constructor.
	 * @param inKey - key used to create the controller.
	 */
	public SCFHandlingController(ControllerRepository.ControllerKey inKey){
		EMLogger.logMethodEntry();
		myRefNumHashTable=new Hashtable();
		// The key is not used. Every collaborator comes from this default builder.
		myBuilder = new SCFHandlingControllerBuilder();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Constructor
	 * @param inBuilder - {@link SCFHandlingController.SCFHandlingControllerBuilder }
	 * instance used as a Builder Class
	 */
	public SCFHandlingController(SCFHandlingControllerBuilder inBuilder){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Lets the caller supply the builder, which then decides every sender, parser, writer and
		// controller lookup this controller uses.
		myBuilder = inBuilder;
		myRefNumHashTable=new Hashtable();
	}

	/**
	 * Initializes member variables
	 */
	@Override
	public void init(EMState inCurrState, BTSParamInfoInterface inBTSParamInfo) {
		EMLogger.logMethodEntry();
		// Lets the SCF Handling controller identify the BTS type
		launchingMode = inBTSParamInfo.getLaunchingModeBTSType();
		// The metadata is loaded for the BTS type of this launch. launchingMode is also read later
		// by getSCFWriterRef, which is why writers depend on init.
		metaData = new ConfigParser().populateSCFMetaData(launchingMode);		
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the controller ID
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.SCFHANDLING_CONTROLLER_ID;
	}

	/**
	 * Not a valid implementation
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC inMenuItemId) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
		
	}
	
	
	/**
	 * Not a valid implementation
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC inMenuItemId, LaunchContext inLaunchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;		
	}

	/**
	 * Clears the hashtable which contains the info w.r.t Received and 
	 * Sent Responses from BTS
	 */
	@Override
	public EMGeneralConstants disposeController() {		
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		mySCFUploaderCtrlList.clear();
		myRefNumHashTable.clear();
		return EMGeneralConstants.SUCCESS;		
	}

	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Verifies whether the requested state transition is allowed or not.
	 * @param currState - Requested <code>EMState</code>.
	 * @param trigger - <code>EMTrigger</code> which trigger the state transition.
	 * @return <code>EMStateTransition</code>.
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState currState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		
		// Every transition is allowed. Entering an online state also asks
		// TRSMenuCommandOperationRule to delete its shared instance, so no suspension from before
		// carries over.
		if(currState == EMState.LOCALLY_ONLINE || 
			currState == EMState.REMOTELY_ONLINE) { 
			myBuilder.deleteTRSMenuCommandOperationRulerReference();
		}
		EMLogger.logMethodExit();
		return EMStateTransition.ALLOWED;
	}
	
	/**
	 * Set the current state of the controller
	 */
	@Override
	public void setState(EMState inState) {
		// Leaving or re-attempting a connection drops all pending uploaders and reference entries.
		// Responses that belong to the old session then find no recipient and are only logged.
		if(inState == EMState.OFFLINE ||
			inState == EMState.ATTEMPTING_LOCAL_CONNECTION ||
			inState == EMState.ATTEMPTING_REMOTE_CONNECTION) {
			mySCFUploaderCtrlList.clear();
			myRefNumHashTable.clear();
			myBuilder.deleteTRSMenuCommandOperationRulerReference();
		}
		
	}
	
	
	/**
	 * Checks whether app wide dialogues can be displayed
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		//Currently app wide blocking dialogues should not be shown for SCF Rcvd msgs
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * The lock reason passed in is not forwarded; resume always uses SCF_DOWNLOAD_IN_PROGRESS. The
	 * rule can throw IllegalMonitorStateException when the caller's thread does not own the lock.
	 * That case is only logged, so response handling goes on.
	 */
	private void resumeQ1Operations(final LockReason lockReason){		
		try{
			TRSMenuCommandOperationRule trsMenuCommandOperationRule=myBuilder.getTRSMenuCommandOperationRulerReference();
			trsMenuCommandOperationRule.resumeQ1CmdOperations(LockReason.SCF_DOWNLOAD_IN_PROGRESS);
		}
		catch(IllegalMonitorStateException illegalMonitorStateException){
			EMLogger.logError("This thread is not the owner of the lock",illegalMonitorStateException);
		}
	}
	
	/**
	 * Sends the SCF as a command to BTS.
	 * The returned reference No is stored in the Hashtable along with the requestor ID.  
	 */
	@Override
	 public short sendSCF(String inSCFStr, ControllerId requestorID) throws EMException {
		EMLogger.logMethodEntry();
		SCFHandlingCommandSender scfCommandSender=myBuilder.getSCFHandlingCommandSenderReference();
		TRSMenuCommandOperationRule trsMenuCommandOperationRule = myBuilder.getTRSMenuCommandOperationRulerReference();
		// Suspension must come before the send. Q1 commands stay suspended until processSCFErrors,
		// processCommissioningState or a download NACK resumes them.
		trsMenuCommandOperationRule.suspendQ1CmdOperations(LockReason.SCF_DOWNLOAD_IN_PROGRESS);
		short referenceNo=0;
		try{
			EMLogger.logError("Sending followiong SCF Content to BTS (download SCF):"+inSCFStr);
			referenceNo=scfCommandSender.sendSCF(inSCFStr);
		}
		catch(EMException e){
			EMLogger.logError("Exception occured while downloading SCF at BTS...",e);
			// Without this resume a failed send would leave Q1 commands suspended, because no
			// response will ever arrive for it.
			resumeQ1Operations(LockReason.SCF_DOWNLOAD_IN_PROGRESS);
			throw e;
		}
		try {
			// A null requestorID makes Hashtable throw NullPointerException. That is logged and
			// the reference number is still returned, but no entry exists, so later errors and
			// NACKs for it are not routed.
			myRefNumHashTable.put(referenceNo, requestorID);
		}
		catch(NullPointerException e){
			EMLogger.logError("Null value passed to Hashtable",e);
		}
		EMLogger.logMethodExit();
		return referenceNo;
	}
	

	/**
	 * Sends the UPLOAD Command to BTS.
	 * The received reference is queued to be notified on response receipt and
	 * the returned reference No is stored in the Hashtable along with that queue. 
	 */
	@Override
	 public short uploadSCF(SCFNotificationInterface inUploadCtrlIFRef) throws EMException{
		EMLogger.logMethodEntry();		
		// Returns 0 without sending anything, so callers cannot tell this from a real reference
		// number 0.
		if(null==inUploadCtrlIFRef){
			EMLogger.logError("Null argument passed");
			return 0;
		}
		SCFHandlingCommandSender scfCommandSender=myBuilder.getSCFHandlingCommandSenderReference();
		short referenceNo=scfCommandSender.sendUploadSCFCommand();
		mySCFUploaderCtrlList.add(inUploadCtrlIFRef);
		
		// The value is the shared list itself, not this caller. Every upload reference therefore
		// maps to the same list, and a response to any one of them notifies every queued caller.
		myRefNumHashTable.put(referenceNo,mySCFUploaderCtrlList);
		
		EMLogger.logMethodExit();
		return referenceNo;
	}
	
	/**
	 * Parses the received SCF Byte array and populates the data model <code>SCFDataModel</code> 
	 * instance, which is returned on successful parsing of SCF.
	 * @param inSCFRawData - Received SCF Byte Array
	 * @return <code>SCFDataModel</code>
	 */
	private SCFDataModel populateModelfromSCF(byte[] inSCFRawData,FileType inFileType) {
	    EMLogger.logMethodEntry();
	    
	    try {
	        // Both versions must be known before a parser is picked. If reading fails, the
	        // exception is only logged and scfVersion and ramlVersion keep their values from the
	        // last successful read.
	        scfVersion = getSCFFileVersion(inSCFRawData); 
	        ramlVersion = getRAMLVersion(inSCFRawData);
	    } catch (EMException e) {
	        EMLogger.logError(e.getMessage(), e);
	    }

		SCFDataModel myScfDataModel=null;
		SCFParser parser = myBuilder.getSCFParserRef(inFileType, ramlVersion);
		if(parser!=null){
			try {
				// When parsing fails the error is logged and the model stays null, and
				// processSCFByteArray still passes that null to the waiting callers.
				myScfDataModel=parser.parseSCF(inSCFRawData);
			} catch (EMException e) {
				EMLogger.logError("Byte array sent is null",e);
			}
			// The raw text is taken from the parser even after a failed parse. If indenting fails,
			// the unindented text stays in myReceivedSCFStr.
			myReceivedSCFStr = parser.getReceivedSCFStr();
			
			try {
				myReceivedSCFStr = myBuilder.indentSCFString(myReceivedSCFStr);
			} catch (EMException e) {
				EMLogger.logError("Received SCF can't be indented"+myReceivedSCFStr, e);
			}
		}
		else{
			EMLogger.logError("Parser Reference is null.");
		}
		EMLogger.logMethodExit();
		return myScfDataModel;			
	}
	
	/**
	 * Returns the String(prettify) of received SCF file 
	 * from BTS on UploadSCF Command.
	 */
	@Override
	public String getSCFStr() {
		return myReceivedSCFStr;
	}

	@Override
	public boolean isAllMosPresent() {
		return isAllMosPresent;
	}
	
	/**
	 * Writes SCF content from in-memory model into SCF file to provided path .  
	 * @param inFileToWrite
	 * @param scfModel
	 * @param myFileType
	 * @throws EMException
	 */
	@Override
    public void writeToSCF(final String inFileToWrite,final SCFDataModel scfModel,final FileType myFileType) throws EMException {
		EMLogger.logMethodEntry();
		ValidationResult validResult = null;
		
		// SCF Writer Validation from a file, validResult initialized from the result.
		SCFWriterValidation scfWriterValidation = new SCFWriterValidation();
	    // Validation must run first, because its result, together with the file type and the
	    // model, decides which writer getSCFWriterRef returns.
	    validResult = scfWriterValidation.writerValidation(scfModel, myFileType);
		
		// SCF Validation complete
		SCFWriter writer = myBuilder.getSCFWriterRef(myFileType, validResult, scfModel);
		writer.writeToSCF(inFileToWrite, scfModel);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Processes SCF errors received from BTS 
	 * and route them to Commisioning Controller via its Interface .  
	 */
	@Override
	public void processSCFErrors(SCFErrors[] inSCFErrors,short refNumber) {
		EMLogger.logMethodEntry();

		CommissioningResponseInterface commResIFRef =null;
		
		try{
			myBuilder.getTRSMenuCommandOperationRulerReference();
			// A download has finished with errors, so Q1 command operations are resumed before the
			// errors reach the commissioning controller.
			resumeQ1Operations(LockReason.SCF_DOWNLOAD_IN_PROGRESS);
			
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,SCFHandlingConstants.EVENT_RECEIVED_ERRORS_FOR_SCF_SENT_FROM_BTS);

			commResIFRef = myBuilder.getCommissioningResponseInterfaceRef();
		
			commResIFRef.processSCFErrors(inSCFErrors);
			
			// The entry is removed only when the commissioning controller was found and called. If
			// getController throws, the reference stays in the table.
			myRefNumHashTable.remove(Short.valueOf(refNumber));
			EMLogger.logMethodExit();
		}
		catch(EMException e){
			EMLogger.logError(e.getMessage(),e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Processes commisioning state message received from BTS 
	 * and route it to Commisioning Controller via its Interface .  
	 */
	@Override
	public void processCommissioningState(CommissioningState inCommState,short refNumber) {
		EMLogger.logMethodEntry();
		
		CommissioningResponseInterface commResIFRef =null;
		
		try{
			myBuilder.getTRSMenuCommandOperationRulerReference();
			// The commissioning state ends the download just as errors do, so Q1 command
			// operations are resumed and the entry is removed on success only.
			resumeQ1Operations(LockReason.SCF_DOWNLOAD_IN_PROGRESS);
			
			commResIFRef = myBuilder.getCommissioningResponseInterfaceRef();
			commResIFRef.processCommissioningStateMsg(inCommState);
			myRefNumHashTable.remove(Short.valueOf(refNumber));
			EMLogger.logMethodExit();
		}
		catch(EMException e){
			EMLogger.logError(e.getMessage(),e);
		}
		
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Populates the data model from the SCF byte array and notifies the caller . 
	 */
	@Override
	public void processSCFByteArray(byte[] inSCFByteArray,short referenceNo) {
		EMLogger.logMethodEntry();
		SCFDataModel scfModel = null;
		
		// Only reference numbers still in the table are answered; unknown or already removed ones
		// are logged and dropped.
		if(myRefNumHashTable.containsKey(Short.valueOf(referenceNo))){
			// isCompleteSCFScenario returns true only when the BCF commissioning state is 1; in
			// that case the bytes are parsed as a complete SCF, and otherwise as a partial one.
			if(isCompleteSCFScenario()){
				scfModel = populateModelfromSCF(inSCFByteArray,FileType.COMPLETE_SCF);
			} 
			else{
				scfModel = populateModelfromSCF(inSCFByteArray,FileType.PARTIAL_SCF);
			}
			EMLogger.logError("controllers in queue for SCF response, just before sending response:");
			// Vector's own methods lock the same monitor, so an uploadSCF add waits until this
			// notify-and-clear step is done and cannot be lost between them.
			synchronized (mySCFUploaderCtrlList) 
			{
				if(mySCFUploaderCtrlList.size()!=0)
				{
					Iterator<SCFNotificationInterface> iter=mySCFUploaderCtrlList.iterator();
					while(iter.hasNext()){
						SCFNotificationInterface caller=iter.next();
						// Every queued caller gets the same model instance, which is null if
						// parsing failed.
						caller.processSCFData(scfModel);	
					}
					mySCFUploaderCtrlList.clear();
					// The reference stays mapped to the now empty list. A repeated response with
					// this number is accepted again but notifies nobody.
					myRefNumHashTable.put(Short.valueOf(referenceNo),mySCFUploaderCtrlList);
					//Update Data at FC
					if(BTSName.isFC())
						ObjectModel.getReference().updateDataFC();
				}
			}
			
		}else{
			EMLogger.logInfo("No intended recipient for the response: SCFbyteArray");
		}
		// Runs whether or not the reference matched, so the display controller learns a startup
		// message arrived even for unrouted data.
		try{
			ControllerInterface ctrlInterface = getBSUIControllerInstance();
			if (ctrlInterface instanceof BaseStationControllerInterface){
				BaseStationControllerInterface ctrl =(BaseStationControllerInterface) getBSUIControllerInstance();
				if(ctrl!=null){
					ctrl.notifyToExtCtr(EnumStartUpMsgStatus.STARTUP_MSG_RECEIVED);
				}
			}
		}
		catch (EMException e) {
			EMLogger.logError("cannot get BaseStationUIController instance",e); 
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This Method gives the Reference of BTSUIController
	 * @return BTSUIController Reference
	 * @throws EMException
	 */
	public ControllerInterface getBSUIControllerInstance() 
	throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
	}
	
	/**
	 * The BCF commissioning state maps as 1 to true and 0 to false. Any other value is logged and
	 * yields false. If the model lookup throws, the state stays 0, so the result is also false.
	 */
	public boolean isCompleteSCFScenario() {
		BTSModelInterface myBTSModelRef=null;
		int _bcfcommstate = 0;
		boolean isCompleteSCFScenario = false; 
		try {
			myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
			_bcfcommstate = myBTSModelRef.getBCFCommissioningState();
		} catch (EMException e) {
			EMLogger.logError("Application reference not found..",e);
		}
		if (_bcfcommstate == 1) {
			isCompleteSCFScenario = true;
		} else if (_bcfcommstate == 0) {
			isCompleteSCFScenario = false;
		} else {
			EMLogger.logError(" BTS Commissioned state returned Not Valid");
		}				
		return isCompleteSCFScenario;
	}
	/**
	 * This method converts SCF datamodel to SCF XML String and returns to caller 
	 */
	@Override
	public String convertToXMLString(final SCFDataModel scfModel,final FileType myFileType) throws EMException {
		EMLogger.logMethodEntry();
		
		String scf = null;

		ValidationResult validResult=null;
		
		SCFWriterValidation scfWriterValidation = new SCFWriterValidation();
	    validResult = scfWriterValidation.writerValidation(scfModel, myFileType);

		// The returned string is null when no writer matches the file type and validation result;
		// callers must handle that.
		SCFWriter writer = myBuilder.getSCFWriterRef(myFileType, validResult, scfModel);

		if(writer!=null){
			scf=writer.convertToXML(scfModel);
			scf=myBuilder.indentSCFString(scf);
			// Updates the static flag read by isAllMosPresent for every instance.
			isAllMosPresent = writer.isAllMosPresent();
		}
		else{
			EMLogger.logError("Writer Reference is null.");
		}
		
		EMLogger.logMethodExit();
		return scf;
	}
	
	/**
	 * Parses provided SCF file and populates in-memory model.
	 */
	@Override
    public SCFDataModel populateDataModelFromFilePath(final String filePath,final FileType myFileType) throws EMException {
		
		EMLogger.logMethodEntry();
		
		// Unlike the byte-array path, read and parse failures here are thrown to the caller
		// instead of being logged.
		scfVersion = getSCFFileVersion(filePath); 
		ramlVersion = getRAMLVersion(filePath);
		SCFDataModel myScfDataModel=null;
		SCFParser parser = myBuilder.getSCFParserRef(myFileType, ramlVersion);
		
		if(parser!=null){
			myScfDataModel=parser.parseSCF(filePath);
		}
		else{
			EMLogger.logError("Parser Reference is null.");
		}
		
		EMLogger.logMethodExit();
		return myScfDataModel;						
	}
	/**
	 * Populates Cabling Model from in-memory model.   
	 * @param m
	 * @throws EMException 
	 */
	@Override
    public CablingModel populateCablingModel(SCFDataModel m) throws EMException {

		// Each call gets a fresh CablingModel filled from m, so no cabling state is kept between
		// calls.
		CablingModel cabModel=myBuilder.getCablingModelRef();
		cabModel.populateCablingModel(m);	
		return cabModel;
	}
	/**
	 * Processes ACK or NACK received from BTS for transferById command and routes to caller . 
	 */
	@Override
	public void processACKNACK(String inTransferByIdRespStr,
			short referenceNo) {
		EMLogger.logMethodEntry();
		try{
			// A NACK carrying the default file upload reference number goes to the oldest queued
			// uploader. That uploader is then removed from the queue through removeControllerRef.
			if (referenceNo == (short)EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal() &&
				mySCFUploaderCtrlList.size() != 0){
				SCFNotificationInterface caller=mySCFUploaderCtrlList.get(0);
				caller.displayNACK(inTransferByIdRespStr);				
				removeControllerRef(caller);
			}
			else{
				// Only sendSCF entries hold a ControllerId, so this branch handles download NACKs.
				// It runs whether or not any upload is queued.
				if(myRefNumHashTable.get(referenceNo) instanceof ControllerId){
					myBuilder.getTRSMenuCommandOperationRulerReference();
					resumeQ1Operations(LockReason.SCF_DOWNLOAD_IN_PROGRESS);
					CommissioningResponseInterface commResIFRef =null;	
					commResIFRef = myBuilder.getCommissioningResponseInterfaceRef();
					commResIFRef.displayNACK(inTransferByIdRespStr);
					// Only sendSCF entries are removed here. Upload entries that map to the list
					// are left in place.
					myRefNumHashTable.remove(Short.valueOf(referenceNo));
				}
			}
		}				
		catch(EMException e){
			EMLogger.logError(e.getMessage(),e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Unimplemented method");
		EMLogger.logMethodExit();		
	}

	/**
	 * This class will provide the object reference required by controllers.
	 * DP used - Builder
	 */
	protected class SCFHandlingControllerBuilder {
		
		/**
		 * A new sender per call, so no sender state outlives a single command.
		 */
		public SCFHandlingCommandSender getSCFHandlingCommandSenderReference() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new SCFHandlingCommandSender();
		}

		public TRSMenuCommandOperationRule getTRSMenuCommandOperationRulerReference() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// All callers share the single rule instance, so suspend and resume from different
			// methods act on the same lock.
			return TRSMenuCommandOperationRule.getInstance();
		}
		
		public void deleteTRSMenuCommandOperationRulerReference() {
			EMLogger.logMethodEntry();
			TRSMenuCommandOperationRule.deleteInstance();
			EMLogger.logMethodExit();
		}
		
		public CommissioningResponseInterface getCommissioningResponseInterfaceRef() throws EMException {
			EMLogger.logMethodEntry();
			
			CommissioningResponseInterface commissioningResIFRef=null;
			// The cast throws ClassCastException if the registered controller does not implement
			// CommissioningResponseInterface.
			commissioningResIFRef = (CommissioningResponseInterface)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
			
			EMLogger.logMethodExit();
			return commissioningResIFRef;
		}
		
		public SCFDownloadResponseInterface getscfUploadIFRef() throws EMException{
			EMLogger.logMethodEntry();
			
			SCFDownloadResponseInterface scfUploadResIFRef=null;
			scfUploadResIFRef = (SCFDownloadResponseInterface)ControllerRepository.getController(ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID);
			
			EMLogger.logMethodExit();
			return scfUploadResIFRef;
		}
		
		public SCFNotificationInterface getApplicationToSCFInterfaceRef() throws EMException{
			EMLogger.logMethodEntry();
			
			SCFNotificationInterface appToSCFInterfaceRef=null;
			appToSCFInterfaceRef = (SCFNotificationInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
			EMLogger.logMethodExit();
			return appToSCFInterfaceRef;
			
		}
		
		public SCFParser getSCFParserRef(final FileType fileType, final String inRAMLVersion) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Reads the outer scfVersion field, which is why populateModelfromSCF and
			// populateDataModelFromFilePath set it before asking for a parser.
			return ParserFactory.createParser(scfVersion,fileType, inRAMLVersion);
		}
		
		public SCFWriter getSCFWriterRef(final FileType fileType,final ValidationResult validResult,final SCFDataModel scfModel) { 
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Uses launchingMode from init, so writers depend on init having run. A model in the
			// layout of six-character classes (as the EP commissioning sets it, as the ME reader
			// reads it, or a node as the transmission pages build it) is written by the ME writer,
			// whose file the ME reader reads back.
			boolean sixCharClasses = scfModel != null && (scfModel.getBTSNE() != null
					&& scfModel.getBTSNE().getMyClassAtrb() == MoAttributeTagClassValueType.BTS_NE_ME
					|| fileType == FileType.TRS_NODE && scfModel.getTRENE().getMyClassAtrb() == MoAttributeTagClassValueType.TRE_NE_ME);
			// && binds tighter than ||. The BTS NE test needs a non-null BTS NE, and the TRE NE is
			// looked at only for TRS_NODE files. Example: a TRS_NODE model whose TRE NE class is
			// TRE_NE_ME gets the ME writer even when launchingMode is another type.
			return WriterFactory.createWriter(sixCharClasses ? LaunchingModeBTSType.ME : launchingMode,fileType,validResult); 
		}
		
		public CablingModel getCablingModelRef() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CablingModel();
		}
		
		public BTSModelInterface getBTSModelInterfaceReference() throws EMException {
			// Each call looks the dispatcher up in the repository again. Failure surfaces as
			// EMException, which isCompleteSCFScenario catches.
			return (BTSModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		public String indentSCFString(final String inUnindentedStr) throws EMException {
			// Indenting is also used by convertToXMLString, where a failure is thrown to its
			// caller rather than logged.
			return IndentedXMLWriter.indentXMLString(inUnindentedStr);
		}
		
		public SCFWriterValidation getSCFWriterValidationRef() {
			return new SCFWriterValidation();
		}

	}
	
	
	@Override
	public void removeControllerRef(SCFNotificationInterface inUploadCtrlIFRef) {
	
		if(null==inUploadCtrlIFRef){
			EMLogger.logError("Null argument passed");
			return;
		}
		Set s=myRefNumHashTable.keySet();
		Short key = null;
		Iterator i=s.iterator();			
		// If no entry uses the default file upload reference, the matching table entry is removed.
		// Otherwise the caller is removed only from the uploader list.
		if(!myRefNumHashTable.containsKey((short)EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal())){	
		while(i.hasNext()){
			key=(Short)i.next();
			// Compares by identity against the stored value, which is a ControllerId or the shared
			// list.
			if(inUploadCtrlIFRef==myRefNumHashTable.get(key)){
				myRefNumHashTable.remove(key);
				// Stopping right after removal avoids calling next on a Hashtable key iterator
				// whose map has just changed.
				break;
			}			
		}
		}
		else{
			mySCFUploaderCtrlList.remove(inUploadCtrlIFRef);
		}
		return;
	}
	@Override
	public void sendStopFileUploadCmd(FileUploadType inFileUploadType){
		EMLogger.logInfo("Stopping SCF upload");
		synchronized (mySCFUploaderCtrlList) {
			if(mySCFUploaderCtrlList.size()!=0){
				// The oldest queued uploader is dropped before the stop command goes out; with an
				// empty queue nothing is sent.
				mySCFUploaderCtrlList.remove(0);
				SCFHandlingCommandSender scfHandlingCommandSender = myBuilder.getSCFHandlingCommandSenderReference();
				scfHandlingCommandSender.sendStopFileUploadCmd(inFileUploadType);
			}
		}			
	}

	// Lets the SCF Handling controller identify the BTS type
	@Override
	public LaunchingModeBTSType getLaunchingMode() {
		return this.launchingMode;
	}
	
	
	@Override
	public MetaData getMetaData() {
			return this.metaData;
	}
	
	/**
	 * Replaces the metadata loaded by init; a later init call overwrites it again.
	 */
	public void setMetaData(MetaData metaData) {
		this.metaData=metaData;
	}
	
	@Override
	public float getSCFVersion() {
		// Returns whatever the last successful read stored; it is 0.0f when that SCF had no
		// version MO.
		return scfVersion;
	}
	
	public String getRamlVersion() {
		return ramlVersion;
	}
	/**
	 * Parses the bytes into a RAMLFile and returns its SCF version. Every failure is turned into
	 * an EMException whose code names the kind of failure.
	 */
	private float getSCFFileVersion(final byte[] inScfBytes)throws EMException{
		RAMLFile ramlFile = new RAMLFile();
		try{
			// The decoded text is used only for logging, so a decoding failure is logged and the
			// parse still runs on the raw bytes.
			String str = new String(inScfBytes,SCFHandlingConstants.ENCODING_TYPE);
			EMLogger.logError("fetched SCF before parsing:"+str);
		}
		catch(Exception e){
			EMLogger.logError("exception occured while converting SCF byte array to string",e);
		}
		// Each read gets its own stream over the array, because getRAMLVersion parses the same
		// bytes again separately.
		ByteArrayInputStream is = convertByteArrayToInputStream(inScfBytes);
		try {
			ramlFile.readFrom(is);
		} 
		catch (SAXException e) {
			EMLogger.logError(e.getMessage(),e);
			// SAX errors map to XML_IO_OPERATION_FAILURE, I/O errors to FILE_IO_EXCEPTION, and
			// anything else to SCF_UNKNOWN_READ_FAILURE.
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,e.getMessage()); 						 
		} 
		catch (IOException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,e.getMessage()); 						 
		}catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
			throw e;							 
		}
		catch (Exception e){
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE,e.getMessage()); 						 
		}
		return getSCFVersion(ramlFile);
	}
	
	private float getSCFFileVersion(final String inFileName) throws EMException{

		RAMLFile ramlFile = new RAMLFile();			
		try {						
			// Reads the file from disk, with the same exception mapping as the byte-array
			// overload.
			ramlFile.readFrom(new File(inFileName));						
		} 
		catch (SAXException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,e.getMessage());				 
		} 
		catch (IOException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,e.getMessage());				 
		}catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
			throw e;							 
		}
		catch (Exception e){
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE,e.getMessage());				 
		}
		return getSCFVersion(ramlFile);
	}


	/**
	 * Reads the SCF version from the SCF version managed object of the RAML file.
	 * @param ramlFile
	 * @return SCF version, or 0 if none is found
	 */
	private float getSCFVersion(RAMLFile ramlFile) { 
		// Scans every CM data block and every MO in order. The first MO whose class is either SCF
		// version class and that has a major version parameter decides the result.
		List<RAMLCMData> cmDataList = ramlFile.getCMData();
		
		for(int i=0 ;i<cmDataList.size();i++){
			RAMLCMData ramlCmData= cmDataList.get(i);
			
			List<RAMLManagedObject> myMOs = ramlCmData.getMOs();
			
			for(int j=0; j<myMOs.size(); j++){
				RAMLManagedObject mo = myMOs.get(j);
				
				if((mo.getMOClass().equals(MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr()) ||
						mo.getMOClass().equals(MoAttributeTagClassValueType.SCF_VER_ME.getMoAttributeTagClassValueTypeStr()))
						&&
						null!=mo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo()))
				{
					// Both values must be decimal integers, or Integer.parseInt throws
					// NumberFormatException. A missing minor version parameter fails with
					// NullPointerException, because only the major one is checked.
					int majorVersion = Integer.parseInt(mo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo()).getValue()); 
					int minorVersion = Integer.parseInt(mo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo()).getValue());
					return ApplicationUtil.getFloatSCFVersion(majorVersion, minorVersion);
				}	
			}
		}
		
		// 0.0f when no matching MO exists. The parser factory then receives 0.0f as the version.
		return 0.0f;
	}
	
	private ByteArrayInputStream convertByteArrayToInputStream(final byte[] scfFile) {

		EMLogger.logMethodEntry();
		// The stream wraps the given array directly, and a null array fails here.
		ByteArrayInputStream inputStream = new	ByteArrayInputStream(scfFile);
		EMLogger.logMethodExit();	
		return inputStream;
	}
	@Override
	public void updateProgressBar(long uploadedFileSize, long totalFileSize)
	{
		SCFPreviewUIController scfPreviewController = null;
		try 
		{
			// The preview controller is taken from the repository first.
			scfPreviewController = (SCFPreviewUIController)ControllerRepository.getController(
					ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID);
			scfPreviewController.updateProgressBar(uploadedFileSize, totalFileSize);
		}
		catch (EMException exception) 
		{
			EMLogger.logWarning("Exception while updating progress bar " + exception.getMessage(), exception);
			try 
			{
				// If the lookup fails, the controller is created through the repository's factory
				// and updated once more; a second failure is only logged.
				scfPreviewController = (SCFPreviewUIController) ControllerRepository.getCreateControllerInstance(
						).create(ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID);
				scfPreviewController.updateProgressBar(uploadedFileSize, totalFileSize);
			} 
			catch (EMException emException) 
			{
				EMLogger.logError("Exception while updating progress bar ", emException);
			}
		}
	}
	
	
/**
	 * Fetches RAML version from SCF byte array
	 * @param inScfBytes
	 * @return ramlVersion
	 * @throws EMException
	 */
	private String getRAMLVersion(final byte[] inScfBytes) throws EMException {

		// Parses the bytes a second time, with the same logging and exception mapping as
		// getSCFFileVersion, to read the RAML root version.
		RAMLFile ramlFile = new RAMLFile();
		try{
			String str = new String(inScfBytes,SCFHandlingConstants.ENCODING_TYPE);
			EMLogger.logError("fetched SCF before parsing:"+str);
		}
		catch(Exception e){
			EMLogger.logError("exception occured while converting SCF byte array to string",e);
		}
		ByteArrayInputStream is = convertByteArrayToInputStream(inScfBytes);
		try {
			ramlFile.readFrom(is);
		} 
		catch (SAXException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,e.getMessage()); 						 
		} 
		catch (IOException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,e.getMessage()); 						 
		}catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
			throw e;							 
		}
		catch (Exception e){
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE,e.getMessage()); 						 
		}
		// Returns the version attribute as read, which may be null when the attribute is absent.
		String ramlVersion = ramlFile.getAttribute("version");
		return ramlVersion;
	}
	/**
	 * Fetch RAMLVersion from provided SCF file
	 * @param fileName
	 * @return ramlVersion
	 * @throws EMException
	 */
	private String getRAMLVersion(final String fileName) throws EMException {

		// The file counterpart of the byte-array overload, mapping failures the same way.
		RAMLFile ramlFile = new RAMLFile();
		try {						
			ramlFile.readFrom(new File(fileName));						
		} 
		catch (SAXException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,e.getMessage());				 
		} 
		catch (IOException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,e.getMessage());				 
		}catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
			throw e;							 
		}
		catch (Exception e){
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE,e.getMessage());				 
		}
		String ramlVersion = ramlFile.getAttribute("version");
		return ramlVersion;
	}
}
