/*
 * Sends certificate download and upload commands to the BTS one step at a time, and picks each
 * next step from the previous response. startSendingCommands first blocks until every flagged
 * certificate deletion has been answered. It then starts with the CA certificate count, the PSK
 * CA/reference number file, or the BTS certificate with its private key, in that priority. Each
 * response comes back through the shared CMPResponseProcessor into sendNextCommand, which sends
 * the next command and file or records a result and reports completion to the CMPCommandObserver.
 * sendUploadCertificateCommands runs a separate chain that uploads the installed certificates in
 * turn and parses them into a CMP object, and every sendToBTS call restarts a 20-second timer
 * whose expiry marks the download failed.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTable;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.cmp.model.parser.X509CertificateParseException;
import com.nokia.ebts.eem.transmissionnew.cmp.model.parser.X509CertificateParser;
import com.nokia.ebts.eem.transmissionnew.cmp.model.parser.X509CertificateParserImpl;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.CmdUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This class controls all command pipe overall command sending. Name might
 * be a bit confusing but it should be understood so that this class is
 * command pipe throttle controller for current certificate download procedure.
 * On every time the method <code>startSendingCommands()</code> is called it will start sending
 * command pipe commands depending on certificate data stored in <code>CertificateData</code>.
 * After number of commands are send to BTS it will receive some response from BTS
 * and will call <code>sendNextCommand(MessageContext)</code> method which will send
 * next command depending on current pipe state recorded in CMPCommandSender and
 * response code contained in response. When all commands are send or some
 * error occurs it will register status to <code>CMPCommandObserver</code>. CMPCommandObserver
 * works as a hook for CMPSendProgressDialogController since it does not have access to
 * CMPCommandSender directly.
 * This class is connected to  CMPResponseProcessor which handles response from BTS side after
 * sending command pipe packet.
 *
 */

public class CMPCommandSender extends CommandSender implements Observer {
	 
	/**
	 * Certificate data contain all required data for creating command pipe packets.
	 */
	private CertificateData certificateData;
	/**
	 * CMPResponseProcessor processes all responses from BTS after sending CMP packet data.
	 */
	private CMPResponseProcessor cmpResponseProcessor;
	/**
	 * CMPCommandObserver will notify CMPSendProgressDialogController when all commands
	 * are send or some error has occurred. Basically when all commands has been send
	 * successfully register status to CMPCommandObserver.  
	 */
	private CMPCommandObserver cmpCommandObserver;
	/**
	 * Flag to check certificate download was successful.
	 */
	private boolean certificateDownloadSuccessful = true;
	/**
	 *  Event counter to keep track of CA certificate is sending.
	 */
	private int noOfCACertificatesSend = 0;
	/**
	 * Flag to know old CA certificate is sent.
	 */
	private boolean isOldWithNewCACertificateSend = false;
	/**
	 * Flag to know new CA certificate is sent.
	 */
	private boolean isNewWithNewCACertificateSend = false;
	/**
	 * Flag to know all CA certificates are sent.
	 */
	private boolean allCACertificatesAreSend = false;
	
	/**
	 * This list contains all certificate download command result. Mainly this list will be used
	 * to create message which has to shown to user in case some error occurs during download process.
	 */
	private List<CmpCmdResult> results = new ArrayList<CmpCmdResult>();
	/**
	 * Restarted by every sendToBTS call and cancelled at the start of sendNextCommand; if it fires
	 * before a response arrives, CommandResponseWaitExpiryTask records a timeout failure.
	 */
	private Timer commandResponseWaitTimer;
	/**
	 * Created lazily on the first certificate upload response and reused for later ones.
	 */
	private X509CertificateParser certificateParser = null;
	
	/**
	 * Set by sendUploadCertificateCommands; the upload branch of sendNextCommand reads its
	 * certificate states and stores parsed certificates into it, so it must be set before any
	 * upload response is handled or that branch ends in the failure catch.
	 */
	private CMP cmpData = null;
	
	/**
	 * Delete flags read once at construction; null only for instances built with the no-argument
	 * constructor.
	 */
	private final CMP cmpDeleteData;
	
	/**
	 * Compared with equals against certificate file paths; a path equal to it means that
	 * certificate is not sent.
	 */
	private String EMPTY = "";
	
	/**
	 * Parameterized constructor.
	 * @param scfDataModel
	 * @param cmpCommandObserver
	 */
	public CMPCommandSender(SCFDataModel scfDataModel, CMPCommandObserver cmpCommandObserver){
		// Both objects come from the SCF data model: certificateData drives the download steps,
		// the CMP data supplies the delete flags.
		this.certificateData = scfDataModel.getMyCertData();
		this.cmpDeleteData = scfDataModel.getMyCmpData();
		this.cmpCommandObserver = cmpCommandObserver;
		// The processor is a shared instance; handing it this sender routes later responses into
		// sendNextCommand here.
		this.cmpResponseProcessor = CMPResponseProcessor.getInstance();
		this.cmpResponseProcessor.setCMPCommandSender(this);
	}
	
	/**
	 * Starts the command pipe: first deletes the certificates marked for deletion,
	 * then sends the first download command depending on the certificate data.
	 */
	public void startSendingCommands() {
		// Deletion runs synchronously before any download command, so the calling thread blocks
		// until every delete response has been counted.
		if(areCertificatesIdentifiedForDeletion()) {
			deleteCertificates();
		}
		// Priority is CA certificates, then PSK CA/reference number (only when the CMP state is
		// ENABLED), then BTS certificate with private key; the later stages are also reached from
		// sendNextCommand once the CA load result succeeds. With none of them applicable, nothing
		// is sent and completion is reported at once.
		int numOfCaCertificates = certificateData.getNumberOfCACertificates();
		try {
			if (numOfCaCertificates > 0) {
				sendNumOfCACertificate();
			} else {
				if (certificateData.getCmpState() == State.ENABLED && !certificateData.getPskCaRefNum().equals(EMPTY)) {
					sendPskRefNumCommands();
				} else if (!certificateData.getBtsCertificate().equals(EMPTY) && !certificateData.getBtsPrivateKey().equals(EMPTY)) {
					sendBTSCertificateCommands();
				} else {
					stopSendingCommands();
				}
			}
		} catch (Exception exception) {
			// Catches exceptions from sendNumOfCACertificate and runtime exceptions from the
			// checks above, such as a null path; no CmpCmdResult is added, so getErrorString has
			// no text for this failure.
			EMLogger.logError("Certificate download failed -" + exception.getMessage(), exception);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}

	private void deleteCertificates() {
		try {
			// Registration comes before the delete commands are sent so that update() sees each
			// response. If it throws, nothing is sent and the counter is zeroed, so the wait below
			// returns at once.
			registerWithModel();
			sendCertificateDeleteCommands();
		} catch (EMException e) {
			certificateDeleteCommandsCounter = 0;
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Waiting and deregistering happen even after a failure, so the model stops forwarding
		// responses to this sender.
		waitTillDeleteIsComplete();
		deregisterFromModel();
	}

	private void deregisterFromModel() {
		// currentModel stays null when registration failed before the model was fetched.
		if (currentModel != null) {
			currentModel.dregisterForResponseHandling(this);
		}
	}

	// Polls until update() has counted down a response for every delete command.
	private void waitTillDeleteIsComplete() {
		// Checks the counter once a second; e.g. with two deletes pending the loop keeps sleeping
		// until update() has been called twice. An interruption zeroes the counter, so the next
		// pass ends the loop.
		boolean isDeleteComplete = false;
		while (!isDeleteComplete) {
			try {
				if (certificateDeleteCommandsCounter != 0) {
					Thread.sleep(1000);
				} else {
					isDeleteComplete = true;
				}
			} catch (InterruptedException e) {
				certificateDeleteCommandsCounter = 0;
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	private void registerWithModel() throws EMException {
		// The certificate management controller must be a CMPController; its latest model gets
		// this sender as a response observer. Controller and model are kept in fields for
		// sendCertificateDeleteCommands and deregisterFromModel.
		controllerInterfaceEx = ((ControllerInterfaceEx)ControllerRepository.getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID));
		cmpController = ((CMPController) controllerInterfaceEx);
		currentModel = cmpController.getLatestModel();		
		currentModel.registerForResponseHandling(this);
	}

	private boolean areCertificatesIdentifiedForDeletion() {
		// True when at least one of the three delete flags is set.
		if(cmpDeleteData.isBtsCertDelete() || cmpDeleteData.isNewCACertDelete() || cmpDeleteData.isOldCACertDelete()) {
			return true;
		}
		return false;
	}

	public static final String INSTALLED = "Installed";
	/**
	 * Number of delete responses still expected; raised by updateDeleteCommandCounter and lowered
	 * by update().
	 */
	private int certificateDeleteCommandsCounter = 0;
	/**
	 * Set by registerWithModel and used to build and send the delete commands.
	 */
	ControllerInterfaceEx controllerInterfaceEx = null;
	CMPController cmpController = null;
	CMPModel currentModel = null;
	private void sendCertificateDeleteCommands() {
		try {
			// The counter is raised before anything is sent, so it already holds every expected
			// response when update() starts counting down.
			updateDeleteCommandCounter();
			ArrayList commandCreatorList = new ArrayList();
			// One command creator from the certificate management controller produces the delete
			// commands, and TRSSendResponseProcessor sends them; sendToBTS is not used, so the
			// response timer is not started for deletion.
			commandCreatorList.add(controllerInterfaceEx.getCommandCreator());			
			TransmissionBaseController myTrsMainController = (TransmissionMainCommWizardUIController)getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.TX_NODE_SEND_PROGRESS_TEXT), FunctionalityIDType.CERTIFICATE_MGMT);
			TRSSendResponseProcessor trsSendResponseProcessor = TRSSendResponseProcessor.getInstance();
			trsSendResponseProcessor.sendSpecificCommand(commandCreatorList, controllerInterfaceEx);			
		} catch (EMException e) {
			// Zeroing the counter lets waitTillDeleteIsComplete return instead of waiting.
			certificateDeleteCommandsCounter = 0;
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void updateDeleteCommandCounter() {
		// One expected response per flagged certificate; e.g. BTS and old-with-new CA flagged
		// gives 2.
		if(cmpDeleteData.isBtsCertDelete()) {
			certificateDeleteCommandsCounter++;
		}
		if(cmpDeleteData.isOldCACertDelete()) {
			certificateDeleteCommandsCounter++;
		}
		if(cmpDeleteData.isNewCACertDelete()) {
			certificateDeleteCommandsCounter++;
		}
	}

	public void sendNextCommand(MessageContext lastResponse) {
		try {
			// The pending timeout is cancelled first; it is only restarted if this response leads
			// to another send.
			commandResponseWaitTimer.cancel();
			BTSMessageContext responseData =  (BTSMessageContext) lastResponse;
			// The reference number of the answered command is released before the response is
			// handled.
			CmdUtil.deleteReferenceNum(responseData);
			// The first TLV byte is read before detachCommandHeader runs and selects the case
			// below; an empty TLV array throws and is handled as a failed download by the outer
			// catch.
			byte response = responseData.getTlvobject()[0];
			PackageIdTSC pkgId = responseData.getPkgId();

			// Message type 128 is handled as download replies (ACK/NACK and load results); any
			// other type is matched against the certificate upload packages.
			if(responseData.getMessageType() == (byte) 128){
				cmpResponseProcessor.detachCommandHeader(responseData);
				switch(response) {
					// A NACK always ends the pipe, and its result is kept only when
					// processReasonForNack reports failure. An ACK continues the pipe only for the
					// BTS certificate, CA count and CA certificate packages; ACKs for other
					// packages send nothing and the next step comes from a later response.
					case (byte)0x81:
					if(CmdUtil.isNack(responseData)) {
						CmpCmdResult loadResult = CMPCmdProcessingUtil.processReasonForNack(responseData);
						if(!loadResult.success) {
							certificateDownloadSuccessful = false;
							results.add(loadResult);
						}
						EMLogger.logError("Certificate download failed - Nack Received");
						EMLogger.logError("Nack Received in Response");
						stopSendingCommands();
					} else {
						EMLogger.logError("ACK received for "+pkgId.getPackageStrVal());
						EMLogger.logError(Arrays.toString(responseData.getTlvobject()));
						// After the BTS certificate is accepted, the private key command and file
						// follow; the pipe then ends on the key pair load result handled below.
						if(pkgId == PackageIdTSC.BTS_CERTIFICATE_DOWNLOAD) {
							sendBTSPrivateKeyDownloadCommand();
							sendBTSPrivateKeyFile();
						} else if(pkgId == PackageIdTSC.NO_OF_CACERT_DOWNLOAD || pkgId == PackageIdTSC.CA_CERTIFICATE_DOWNLOAD) {
								if(!allCACertificatesAreSend) {
									sendCACertificateDownloadCommand();
									sendCACertificateFile(); //after this last response will be CA_CERT_LOAD_RESULT
								}
						}
					}
					break;

					// Logged as the CA certificate load result. On success the pipe moves to the
					// PSK stage (CMP ENABLED and PSK path set), else to the BTS certificate stage
					// (both paths set), else it finishes successfully, the same choice as in
					// startSendingCommands. A failure is recorded and ends the pipe.
					case (byte)0x55:
						CmpCmdResult result = CMPCmdProcessingUtil.processCACertLoadResult(responseData.getTlvobject());
						EMLogger.logError(" CA_CERT_LOAD_RESULT received ");
						if(result.success) {
							if (certificateData.getCmpState() == State.ENABLED && !certificateData.getPskCaRefNum().equals(EMPTY)) {
								sendPSKCAAndRefnumDownloadCommand();
								sendPSKCAAndRefnumFile();
							} else if (!certificateData.getBtsCertificate().equals(EMPTY) && !certificateData.getBtsPrivateKey().equals(EMPTY)) {
								sendBTSCertificateDownloadCommand();
								sendBTSCertificateFile();
							} else {
								EMLogger.logError("Certificate download Sucess -CA_CERT_LOAD_RESULT Sucess");
								certificateDownloadSuccessful = true;
								results.add(result);
								stopSendingCommands();
							}
						} else {
							EMLogger.logError("Certificate download failed -CA_CERT_LOAD_RESULT returned failure");
							certificateDownloadSuccessful = false;
							results.add(result);
							stopSendingCommands();
						}
					break;
					// PSK CA/reference number load result ends the pipe either way; only a failure
					// is added to results.
					case (byte)0x58:
						CmpCmdResult loadResult = CMPCmdProcessingUtil.processRefNumPSKCALoadResult(responseData.getTlvobject());
						EMLogger.logError("REFNUM_PSK_CA_LOAD_RESULT received");
						if(!loadResult.success) {
							EMLogger.logError("Certificate download failed -REFNUM_PSK_CA_LOAD_RESULT returned failure");
							certificateDownloadSuccessful = false;
							results.add(loadResult);
						}
						stopSendingCommands();
					break;
					// BTS key pair load result is also a last step, so the pipe stops whether it
					// succeeded or not.
					case (byte)0x56:
						loadResult = CMPCmdProcessingUtil.processBTSKeyPairLoadResult(responseData.getTlvobject());
						EMLogger.logError(" BTS_KEYPAIR_LOAD_RESULT received ");
						if(!loadResult.success) {
							EMLogger.logError("Certificate download failed -BTS_KEYPAIR_LOAD_RESULT returned failure");
							certificateDownloadSuccessful = false;
							results.add(loadResult);
						}
						stopSendingCommands();
					break;
					// Any other first byte counts as a failed download, without a CmpCmdResult.
					default:
						EMLogger.logError("unknown response received");
						EMLogger.logError("Certificate download failed -Invalid response received");
						certificateDownloadSuccessful = false;
						stopSendingCommands();
					break;
				}
			} else {
				// Upload responses carry a certificate in the TLV. After each one the next
				// certificate is requested in the order BTS, old-with-new CA, new-with-new CA,
				// taking only states other than NOT_INSTALLED and INVALID; after the new-with-new
				// response nothing more is requested.
				if (pkgId == PackageIdTSC.BTS_CERTIFICATE_UPLOAD) {
					byte[] certFileArray = responseData.getTlvobject();
					processCertificates(certFileArray, pkgId);
					if(!(cmpData.getCaOldWithNewCertState() == CertificateState.NOT_INSTALLED) && !(cmpData.getCaOldWithNewCertState() == CertificateState.INVALID)) {
						sendOldWithNewCACertifcateUploadCommand(cmpData);
					} else if(!(cmpData.getCaNewWithNewCertState() == CertificateState.NOT_INSTALLED) && !(cmpData.getCaNewWithNewCertState() == CertificateState.INVALID)){
						sendNewWithNewCACertifcateUploadCommand(cmpData);
					}
				} else if (pkgId == PackageIdTSC.OLD_WITH_NEW_CA_CERTIFICATE_UPLOAD) {
					byte[] certFileArray = responseData.getTlvobject();
					processCertificates(certFileArray, pkgId);
					if(!(cmpData.getCaNewWithNewCertState() == CertificateState.NOT_INSTALLED) && !(cmpData.getCaNewWithNewCertState() == CertificateState.INVALID)) {
						sendNewWithNewCACertifcateUploadCommand(cmpData);
					}				
				} else if (pkgId == PackageIdTSC.NEW_WITH_NEW_CA_CERTIFICATE_UPLOAD) {
					byte[] certFileArray = responseData.getTlvobject();
					processCertificates(certFileArray, pkgId);
				} else {
					EMLogger.logError("Unknown response message received");
					EMLogger.logError("Certificate download failed -Unknown response received");
					certificateDownloadSuccessful = false;
					stopSendingCommands();
				}
			}
		} catch(Exception exception){
			EMLogger.logError("Certificate download failed "+exception.getMessage(), exception);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}

	/**
	 * Looks up a wizard UI controller by id, with entry and exit logging.
	 */
	private WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {		
		EMLogger.logMethodEntry();
		WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
		EMLogger.logMethodExit();
		return wizardCtrl;
	}
	
	/**
	 * Parses the bytes as an X.509 certificate and stores it in cmpData by package id value: 40
	 * for the BTS certificate, 41 for new-with-new CA, 42 for old-with-new CA. Null input, a null
	 * parse result or another id leave cmpData unchanged, and a parse failure is only logged, so
	 * the caller still goes on to the next upload.
	 */
	private void processCertificates(byte[] certFileArray, PackageIdTSC pkgId){
		final int btsCertPackageID = 40;
		final int newWithNewCertPackageID = 41;
		final int oldWithNewCertPackageID = 42;
		if(certFileArray != null){			
			if(certificateParser == null){
				certificateParser = new X509CertificateParserImpl();
			}
			try {
				EMX509Certificate pemCertificate = certificateParser.parse(new ByteArrayInputStream(certFileArray));
				if(pemCertificate != null){
					switch(pkgId.getPackageIdVal()){
						case btsCertPackageID:
							pemCertificate.setCertificateType(EMX509Certificate.CertificateType.BTS_CERTIFICATE);
							cmpData.setBtsCertificate(pemCertificate);
						break;
						case newWithNewCertPackageID:
							pemCertificate.setCertificateType(EMX509Certificate.CertificateType.CA_NEW_WITH_NEW);
							cmpData.setNewWithNewCACertificate(pemCertificate);
						break;
						case oldWithNewCertPackageID:
							pemCertificate.setCertificateType(EMX509Certificate.CertificateType.CA_OLD_WITH_NEW);
							cmpData.setOldWithNewCACertificate(pemCertificate);
						break;
						default:
							EMLogger.logError("Invalid certificate upload type.");
						break;
					}
				}
			} catch (X509CertificateParseException exception) {
				EMLogger.logError("Certificate upload failed " + exception.getMessage(), exception);
				EMLogger.logError(exception.getStackTrace().toString(), exception);
			} 
		}
	}

	/**
	 * Starts true; every failure path, including the timeout task, clears it.
	 */
	public boolean isCertificateDownloadSuccessful() {
		return certificateDownloadSuccessful;
	}

	/**
	 * Joins the collected messages, each followed by a newline; e.g. two failures "A" and "B" give
	 * "A\nB\n", and no results give an empty string. A successful CA load result that ends the
	 * pipe is also added, so its message is included too.
	 */
	public String getErrorString() {
		StringBuilder builder = new StringBuilder(results.size());
		for(CmpCmdResult result : results) {
			builder.append(result.errorMessage + "\n");
		} 
		return builder.toString();
	}

	/**
	 * Completion is only signalled through the observer; callers can read the outcome through
	 * isCertificateDownloadSuccessful and getErrorString.
	 */
	private void stopSendingCommands(){
		EMLogger.logError("stopSendingCommands");
		cmpCommandObserver.setCmpCommandSendComplete(true);			
	}

	private void sendPSKCAAndRefnumDownloadCommand() throws EMException {
		EMLogger.logError("sendPSKCAAndRefnumDownloadCommand at " + DateUtil.now());
		byte [] commandMode = {(byte)0x55};
		sendCommand(commandMode, PackageIdTSC.CMP_PSK_REFNUM_COMMAND_ID);
	}

	private void sendPSKCAAndRefnumFile() throws EMException {
		EMLogger.logError("sendPSKCAAndRefnumFile at " + DateUtil.now());
		String pskCARefNumFilePath = certificateData.getPskCaRefNum();
		sendFile(pskCARefNumFilePath, PackageIdTSC.CMP_PSK_REFNUM_FILE_ID);
	}

	private void sendBTSCertificateDownloadCommand() throws EMException {
		EMLogger.logError("sendBTSCertificateDownloadCommand");
		byte [] commandMode = {(byte)0x50};
		sendCommand(commandMode, PackageIdTSC.BTS_CERTIFICATE_DOWNLOAD);
	}

	/**
	 * Send certificate upload command
	 * 
	 */
	public void sendBTSCertifcateUploadCommand(CMP cmpData) throws EMException {
		EMLogger.logError("Sending m_bts BTS Certificate upload command");
		byte [] commandMode = {(byte)0x54};
		sendCommand(commandMode, PackageIdTSC.BTS_CERTIFICATE_UPLOAD);
	}

	private void sendBTSCertificateFile() throws EMException {
		EMLogger.logError("sendBTSCertificateFile");
		String btsCertificateFilePath = certificateData.getBtsCertificate();
		sendFile(btsCertificateFilePath, PackageIdTSC.BTS_CERTIFICATE_DOWNLOAD);
	}

	private void sendBTSPrivateKeyDownloadCommand() throws EMException {
		EMLogger.logError("sendBTSPrivateKeyDownloadCommand");
		byte [] commandMode = {(byte)0x51};
		sendCommand(commandMode, PackageIdTSC.BTS_PRIVATE_KEY_DOWNLOAD);
	}

	private void sendBTSPrivateKeyFile() throws EMException {
		EMLogger.logError("sendBTSPrivateKeyFile");
		String btsPrivateKeyFilePath = certificateData.getBtsPrivateKey();
		sendFile(btsPrivateKeyFilePath, PackageIdTSC.BTS_PRIVATE_KEY_DOWNLOAD);
	}

	private void sendNumOfCACertificate() throws EMException {
		EMLogger.logError("sendNumOfCertificate");
		InformationElement informationElement = null;
		int tag = 0x01B1;
		byte[] messageArray = new byte[1];
		// byteValue keeps only the low 8 bits of the count, e.g. 2 becomes 0x02 and 300 would
		// become 44.
		messageArray[0] = Integer.valueOf(certificateData.getNumberOfCACertificates()).byteValue();
		informationElement = MessageUtil.getIEFromData(tag, messageArray, false);
		byte commandId = (byte)0x53;
		byte []command = informationElement.ieToByteArray();
		// The count goes in its own IE with tag 0x01B1 and command id 0x53, not through
		// sendCommand.
		prepareCommandParametersAndSendToBTS(command, commandId, cmpResponseProcessor, PackageIdTSC.NO_OF_CACERT_DOWNLOAD);
	}
	
	/**
	 * Sends at most one CA file per call, old-with-new before new-with-new. E.g. count 1 with only
	 * the new-with-new path set: the call sends it, the counter reaches 1 and
	 * allCACertificatesAreSend is set. If the count is already reached the call only sets the
	 * flag; if neither path can be sent before the count is reached, nothing is sent and the flag
	 * stays false.
	 */
	private void sendCACertificateFile() throws EMException {
		String EMPTY = "";
		String oldWithNewCACertificate = certificateData.getOldWithNewCACertificate();
		String newWithNewCACertificate = certificateData.getNewWithNewCACertificate();
				
		if(noOfCACertificatesSend != certificateData.getNumberOfCACertificates()) {
			if(!isOldWithNewCACertificateSend && !oldWithNewCACertificate.equals(EMPTY)) {
					sendOldWithNewCACertificateFile();
					noOfCACertificatesSend++;
					isOldWithNewCACertificateSend = true;
			} else if(!isNewWithNewCACertificateSend && !newWithNewCACertificate.equals(EMPTY)) {
					sendNewWithNewCACertificateFile();
					noOfCACertificatesSend++;
					isNewWithNewCACertificateSend = true;
			}	
						
			if(noOfCACertificatesSend == certificateData.getNumberOfCACertificates()) {
				allCACertificatesAreSend = true;				
			}
		}
		else {
			allCACertificatesAreSend = true;
		}
	}

	private void sendCACertificateDownloadCommand() throws EMException{
		EMLogger.logError("sendCACertificateDownloadCommand");
		byte [] commandMode = {(byte)0x4F};
		sendCommand(commandMode, PackageIdTSC.CA_CERTIFICATE_DOWNLOAD);
	}

	private void sendOldWithNewCACertificateFile() throws EMException{
		EMLogger.logError("sendOldWithNewCACertificateFile");
		String oldWithNewCertificateFilePath = certificateData.getOldWithNewCACertificate();
		sendFile(oldWithNewCertificateFilePath, PackageIdTSC.CMP_CA_OLD_WITH_NEW_FILE_ID);
	}

	private void sendNewWithNewCACertificateFile() throws EMException{
		EMLogger.logError("sendNewWithNewCACertificateFile");
		String newWithNewCertificateFilePath = certificateData.getNewWithNewCACertificate();
		sendFile(newWithNewCertificateFilePath, PackageIdTSC.CMP_CA_NEW_WITH_NEW_FILE_ID);
	}

	public void sendOldWithNewCACertifcateUploadCommand(CMP cmpData) throws EMException {
		EMLogger.logError("Sending new with new CA Certificate upload command");
		byte [] commandMode = {(byte)0x53};
		sendCommand(commandMode, PackageIdTSC.OLD_WITH_NEW_CA_CERTIFICATE_UPLOAD);
	}

	public void sendNewWithNewCACertifcateUploadCommand(CMP cmpData) throws EMException {
		EMLogger.logError("Sending new with new CA Certificate upload command");
		byte [] commandMode = {(byte)0x52};
		sendCommand(commandMode, PackageIdTSC.NEW_WITH_NEW_CA_CERTIFICATE_UPLOAD);
	}
	
	/**
	 * Every download and upload command has this form: the mode byte goes in an IE with tag 0x0102
	 * sent with command id 0x54, so sendNextCommand tells the responses apart by package id.
	 */
	private void sendCommand(byte[] commandMode, PackageIdTSC handlingPkg) throws EMException {
		InformationElement informationElement = null;
		int tag  = 0x0102;
		informationElement = MessageUtil.getIEFromData(tag, commandMode, false);
		byte  commandId = (byte)0x54;
		byte[] command = informationElement.ieToByteArray();
		prepareCommandParametersAndSendToBTS(command, commandId, cmpResponseProcessor, handlingPkg);
	}

	/**
	 * File contents are sent as raw bytes, not wrapped in an IE, with command id byte -1 and
	 * message type 129; the package id ties the response back to the step.
	 */
	private void sendFile(String filePath, PackageIdTSC handlingPkg) throws EMException{
		byte[] messageArray = CmdUtil.getFileContent(filePath); 
		EMLogger.logError(" File Size of "+handlingPkg.getPackageStrVal() + " is " + messageArray.length);
		BTSMessageContext cmdParam = CmdUtil.fillCommandParam(cmpResponseProcessor, messageArray, Integer.valueOf(-1).byteValue(), handlingPkg, FENumberTSC.BCF_COMMAND);
		cmdParam.setMessageType((byte) 129);
		sendToBTS(cmdParam);

	}
	/**
	 * Upload packages use the fixed file-upload reference number and are entered in RefTable
	 * through makeEntryForFileUpload, without setting a reference number on the context; all other
	 * commands take a fresh number from ReferenceNumberGenerator. The header is attached before
	 * sending, and the number used is returned.
	 */
	private short prepareCommandParametersAndSendToBTS(byte[] commandByte, byte commandId, ResponseProcessor responseProcessor, PackageIdTSC pkgId) throws EMException {
		boolean isCertUpload = false;
		BTSMessageContext parameters = new BTSMessageContext();
		short refNum = 0;
		parameters.setPkgId(pkgId);
		parameters.setRspProcReference(responseProcessor);
		parameters.setTlvobject(commandByte);
		parameters.setFENumber(FENumberTSC.BCF_COMMAND);
		parameters.setCommandID((short) commandId);
		if(pkgId == PackageIdTSC.BTS_CERTIFICATE_UPLOAD || pkgId == PackageIdTSC.OLD_WITH_NEW_CA_CERTIFICATE_UPLOAD || pkgId == PackageIdTSC.NEW_WITH_NEW_CA_CERTIFICATE_UPLOAD)
		{
			refNum = (short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal();
			isCertUpload = true;
		}
		else
		{
			refNum = ReferenceNumberGenerator.getReferenceNumber();
			parameters.setReferenceNo(refNum);
		}

		if(isCertUpload)
		{
			makeEntryForCertificateUploadCommand(parameters);
		}

		attachCommandHeader(parameters);
		sendToBTS(parameters);
		return refNum;
	}
	private void makeEntryForCertificateUploadCommand(BTSMessageContext parameters) throws EMException {
		RefTable.getInstance().makeEntryForFileUpload(parameters);		
	}

	@Override
	public void sendToBTS(BTSMessageContext cmdParam) throws EMException {		
		// Registers the command in the reference table, sends it, then replaces any running timer
		// with one that fires after 20 seconds. A reference table failure is only logged and the
		// command is still sent. When a command and its file go out back to back, only the timer
		// from the second send stays active.
		CmdHandler commandHandler = null;
		commandHandler = new CmdHandler();
		EMLogger.logError(Arrays.toString(cmdParam.getTlvobject()));
		try {
			commandHandler.addToRefTable(cmdParam);
		} catch (EMException e) {
			EMLogger.logError(" Failed to send command to BTS ", e);
		}
		commandHandler.sendToBTS(cmdParam);
		if (commandResponseWaitTimer != null) {
			commandResponseWaitTimer.cancel();
		}
		commandResponseWaitTimer = new Timer("CMPCommandResponseWaitTimer");
		commandResponseWaitTimer.schedule(new CommandResponseWaitExpiryTask(), 20000);
	}
	
	/**
	 * Runs on the timer thread after 20 seconds without a response: adds a timeout result, marks
	 * the download failed and reports completion.
	 */
	public class CommandResponseWaitExpiryTask extends TimerTask {
		public void run() {
			CmpCmdResult cmdResult = new CmpCmdResult();
			cmdResult.success = false;
			cmdResult.errorMessage = "Did not receive any response from BTS. Certificate download process timedout.";
			results.add(cmdResult);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
		
	}

	/**
	 * Used when there are no CA certificates; after the file, the pipe continues only with the
	 * load result handled as case 0x58.
	 */
	private void sendPskRefNumCommands() {
		try{
			sendPSKCAAndRefnumDownloadCommand();
			sendPSKCAAndRefnumFile(); //this is last command of pipe sequence. After this we just wait for REFNUM_PSK_CA_LOAD_RESULT.
		} catch (EMException exception) {
			EMLogger.logError("Certificate download failed " + exception.getMessage(), exception);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}
	
	/**
	 * Starts the upload chain. The processor is fetched again when missing, as after the
	 * no-argument constructor, and cmpCertData is kept for sendNextCommand. Only the first
	 * certificate whose state is not NOT_INSTALLED or INVALID is requested here, BTS first; the
	 * rest follow from each upload response, and if none qualifies nothing is sent.
	 */
	public void sendUploadCertificateCommands(CMP cmpCertData) throws EMException {
		if(cmpResponseProcessor == null)
		{
			cmpResponseProcessor = CMPResponseProcessor.getInstance();
		}
		cmpResponseProcessor.setCMPCommandSender(this);
		cmpData = cmpCertData;
		//Send command for BTS Certificate upload
		if(!(cmpData.getBtsCertAndPrivateKeyState() == CertificateState.NOT_INSTALLED) && !(cmpData.getBtsCertAndPrivateKeyState() == CertificateState.INVALID))
		{
			sendBTSCertifcateUploadCommand(cmpData);
		}
		else if(!(cmpData.getCaOldWithNewCertState() == CertificateState.NOT_INSTALLED) && !(cmpData.getCaOldWithNewCertState() == CertificateState.INVALID))
		{
			sendOldWithNewCACertifcateUploadCommand(cmpData);
		}
		else if(!(cmpData.getCaNewWithNewCertState() == CertificateState.NOT_INSTALLED) && !(cmpData.getCaNewWithNewCertState() == CertificateState.INVALID))
		{
			sendNewWithNewCACertifcateUploadCommand(cmpData);
		}
	}

	/**
	 * Used when there are no CA certificates and the PSK stage does not apply; the private key
	 * follows once the certificate is acknowledged.
	 */
	private void sendBTSCertificateCommands() {
		try {
			sendBTSCertificateDownloadCommand();
			sendBTSCertificateFile();
		} catch (EMException exception) {
			EMLogger.logError("Certificate download failed " + exception.getMessage(), exception);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}

	@Override
	public void update(Observable o, Object arg) {
		certificateDeleteCommandsCounter--;
	}

	/**
	 * Builds a sender for the upload path with its own observer; certificateData,
	 * cmpResponseProcessor and cmpDeleteData stay null, so startSendingCommands would throw a
	 * NullPointerException at the delete check.
	 */
	public CMPCommandSender() {
		this.cmpDeleteData = null;
		this.cmpCommandObserver = new CMPCommandObserver();
	}
	   
}
