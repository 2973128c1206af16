/*
 * Exchanges certificate files with a BTS in both directions over command messages. Downloads to
 * the BTS cover an optional PSK CA/ref number file, the trust chain (BTS certificate, private key,
 * root CA, sub CAs), CRLDP CA files and additional CA files. Uploads from the BTS return the same
 * kinds, which are parsed into an ACM object. Each outgoing step sends a command followed by a
 * file, and sendNextCommand reads each BTS reply, branches on its message type and first byte, and
 * starts the next step. Progress is kept in counters and flags, several of them static and
 * therefore shared by every instance. Failures and EMTimer timeouts are recorded in results and
 * the success flag, and stopSendingCommands signals the CMPCommandObserver after each handled
 * reply.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.DateUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTable;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmissionnew.acm.controller.NotifyTRSDataAdapter;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACMCertificateData;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd.CMPCommandObserver;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate.CertificateType;
import com.nokia.ebts.eem.transmissionnew.cmp.model.parser.X509CertificateParseException;
import com.nokia.ebts.eem.transmissionnew.cmp.model.parser.X509CertificateParser;
import com.nokia.ebts.eem.transmissionnew.cmp.model.parser.X509CertificateParserImpl;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.CmdUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** Class for creating and sending the commands from the Controller to the BTS
 */

public class ACMCommandSender extends CommandSender implements Observer, TimeOutHandlerInterface {
	/**
	 * Starts true and is only ever set to false, by a failure, NACK or timeout path; it is never
	 * set back to true, so one failure marks the whole run as failed.
	 */
	private boolean certificateDownloadSuccessful = true;
    /**
     * Guard flags so processCertificates issues each follow-up upload command once.
     * sendNextCommand resets the matching flag to false when the BTS reports the command mode for
     * that certificate kind.
     */
    private boolean btsTrustChainCertUploadSuccessful = false;
    private boolean crldpCACertUploadSuccessful = false;
    private boolean additionalCACertUploadSuccessful = false;
	/**
	 * Shared processor obtained from ACMResponseProcessor.getInstance(); every command and file
	 * sent here names it as the response processor reference.
	 */
	private ACMResponseProcessor acmResponseProcessor;
	private CMPCommandObserver cmpCommandObserver;
	/**
	 * Source of the file paths and counts for downloads. Only the SCFDataModel constructor and
	 * createStubData set it.
	 */
	private ACMCertificateData acmCertificateData;
	/**
	 * Collects only failed ACMCommandResult entries; getErrorString joins their messages.
	 */
	private List<ACMCommandResult> results = new ArrayList<ACMCommandResult>();
	private Timer commandResponseWaitTimer;
	/**
	 * Created lazily on the first certificate parsed and reused afterwards.
	 */
	private X509CertificateParser certificateParser = null;
	/**
	 * Target for uploaded certificates. sendUploadCertificateCommands sets it, and
	 * processCertificates writes into it, so it must be set before any certificate file arrives.
	 */
	private ACM acmData = null;
	/**
	 * Compared with the PSK CA/ref number path; an equal value means no PSK file is sent.
	 */
	private String EMPTY = "";
	public static final String INSTALLED = "Installed";
	

	ControllerInterfaceEx controllerInterfaceEx2 = null;
    NotifyTRSDataAdapter acmController = null;
	

	ACMModel currentModel = null;
	
	/**
	 * Records which NUM_CERT_TO_LOAD command was sent last, so the ACK branch in sendNextCommand
	 * knows which certificate kind to send next. It is static, so all instances share it.
	 */
	private static String flag;
	
	
	private static final int INDEX0 = 0;
	
	private static final int VALUE_0XFF = 0xff;
	
	/**
	 * Totals copied from acmCertificateData by startSendingCommands. They are later checked
	 * against the MIN/MAX ranges and the sent counters.
	 */
	private static int countTrustChainCertsCertificates;

	private static int countCRLDPCaCertificates;
	
	private static int countAdditionalCaCertificates;
	
	/**
	 * Count reported by the BTS in its -35 reply. When the command-mode reply arrives it is copied
	 * into the target count for the matching kind.
	 */
	private static int numOfCertsToBeRecieved = 0;
	
	private static int numOfTrustChainCertsToBeRecieved = 0;
	
	/**
	 * Set to numOfCertsToBeRecieved minus 2 for the trust chain; for example 4 reported
	 * certificates give 2 sub CAs. Mode 114 replies are accepted only while fewer sub CAs than
	 * this have been received.
	 */
	private static int numOfSubCACertsToBeRecieved = 0;
	
	private static int numOfCRLDPCACertsToBeRecieved = 0;
	
	private static int numOfAdditionalCACertsToBeRecieved = 0;
	
	private static int numOfOldRootCACertsToBeRecieved = 0;
	
	/**
	 * Counted in processCertificates for each BTS, root CA and sub CA certificate. When it equals
	 * numOfTrustChainCertsToBeRecieved, the CRLDP upload is requested.
	 */
	private int recievedTrustChainCertsCount = 0;
	
	private int recievedSubCACount = 0;
	
	/**
	 * Incremented in sendNextCommand before the file is parsed, so the completion checks in
	 * processCertificates see the new value.
	 */
	private int recievedCRLDPCACount = 0;
	
	private int recievedAdditionalCACount = 0;
	
	private int recievedOldRootCACount = 0;
	
	/**
	 * Index into the sub CA path list for the next file to send; startSendingCommands resets it to
	 * 0.
	 */
	private static int sentSubCACount = 0;
	
	
	private int noOfSubCACertificatesSend = 0;
	
	/**
	 * Index into the CRLDP CA path list; it advances only after sendFile returns.
	 */
	private int noOfCRLDPCACertificatesSend = 0;
	
	private int noOfAdditionalCACertificatesSend = 0;
	
	/**
	 * Budget of trust-chain download commands left to send. The BTS certificate, private key, root
	 * CA and sub CA download commands each decrement it, and all the trust-chain senders stop once
	 * it reaches zero.
	 */
	private static int noOfTrustChainCertsToBeSend = 0;
	
	private boolean allSubCACertificatesAreSend = false;
	
	private boolean allCRLDPCACertificatesAreSend = false;
	
	private boolean allAdditionalCACertificatesAreSend = false;
	
	private boolean allCRLDPCACertificatesAreRecieved = false;
	
	private boolean allAdditionalCACertificatesAreRecieved = false;
	
	/**
	 * Set when the BTS acknowledges an upload command. When the BTS later reports zero
	 * certificates, this value chooses the next upload command to send.
	 */
	private static String uploadFlag;
	
	public boolean certificateUploadCompleted = false;
	
	/**
	 * Set only after sendCRLDPCAUploadCommand's send returns, and required before the additional
	 * CA upload can be triggered.
	 */
	public boolean crldpUploadCommandSent = false;
	
	public boolean additionalCAUploadCommandSent = false;
	
	/**
	 * Inclusive ranges for the CRLDP CA and additional CA counts. A count outside its range skips
	 * that kind after the trust-chain or CRLDP result.
	 */
	public static final int MAX_CERTS_CRLDP_CA = 8;
	
	public static final int MIN_CERTS_CRLDP_CA = 1;
	
	public static final int MAX_CERTS_ADDITIONAL_CA = 2;
	
	public static final int MIN_CERTS_ADDITIONAL_CA = 1;
	
	/**
	 * Decides how the next non-command message, which carries certificate file bytes, is
	 * classified by processCertificates. The command-mode replies set it, and it is static.
	 */
	private static PackageIdTSC recievedCertPackageId; 
		
	/**
	 * Id of the EMTimer task scheduled last, -1 before any. Every reply and every timeout cancels
	 * it, and each new sendFile or count command replaces it.
	 */
	private int myTaskId = -1;
	
	private TRScmData trscmData = null;

	
	/**
	 * Wires this sender into the shared response processor and takes the certificate data and TRS
	 * configuration from the SCF model. startSendingCommands needs the fields set here.
	 */
	public ACMCommandSender(SCFDataModel scfDataModel, CMPCommandObserver cmpCommandObserver) {
		this.acmCertificateData = scfDataModel.getAcmCertificateData();
		this.trscmData = scfDataModel.getMyTRScmData();
		this.cmpCommandObserver = cmpCommandObserver;
		this.acmResponseProcessor = ACMResponseProcessor.getInstance();
		this.acmResponseProcessor.setACMCommandSender(this);
	}
	
	/**
	 * Leaves the certificate data, TRS data and response processor null.
	 * sendUploadCertificateCommands fetches the processor itself.
	 */
	public ACMCommandSender() {
		this.cmpCommandObserver = new CMPCommandObserver();
	}
	
    /**
     * Keeps the controller that processCertificates notifies once every expected upload count has
     * been reached.
     */
    public ACMCommandSender(NotifyTRSDataAdapter acmController) {
	this.acmController = acmController;
	this.cmpCommandObserver = new CMPCommandObserver();
    }
	/* Function to send command to BTS based on number of certificates selected */
	public void startSendingCommands(EMState emState) {
		int numOfChainCertsCertificates = acmCertificateData.getNumberofChainCertsToSend();
		// The static totals and the trust-chain budget are overwritten here for every run, so
		// concurrent runs would share them.
		countTrustChainCertsCertificates = numOfChainCertsCertificates;
		noOfTrustChainCertsToBeSend = countTrustChainCertsCertificates;
		int numOfCRLDPCaCertificates = acmCertificateData.getNumberOfCRLDPCACertificates();
		countCRLDPCaCertificates = numOfCRLDPCaCertificates;
		int numOfAdditionalCaCertificates = acmCertificateData.getNumberOfAdditionalCACertificates();
		countAdditionalCaCertificates = numOfAdditionalCaCertificates;
		boolean isPskCommandSent = false;
		sentSubCACount = 0;
		
		try {
			// A null trscmData skips the mplane check, so the PSK path stays as configured.
			if(trscmData!=null){
				setPskCaRefNumRemote(emState);
			}
			if (acmCertificateData.getCmpState() == State.ENABLED) {
			    // The PSK file is sent only when CMP is enabled and the path is not empty, which
			    // setPskCaRefNumRemote may have forced.
			    if(!acmCertificateData.getPskCaRefNum().equals(EMPTY)) {
			        sendPskRefNumCommands();
                    isPskCommandSent = true;
     		    }
			}
			if (numOfChainCertsCertificates > 0) {
			    sendNumberOfCertsToDownloadCommand(numOfChainCertsCertificates, "NUM_CMD_TRUST_CHAIN");
			} else if(numOfCRLDPCaCertificates > 0) {
			    // CRLDP CA files are announced one at a time. With 3 files there are three rounds
			    // of a count command with 1, an ACK, a download command and a file, each round
			    // started by the previous CRLDP result.
			    sendNumberOfCertsToDownloadCommand(new Integer(1), "NUM_CMD_CRLDP_CA");
			} else if(numOfAdditionalCaCertificates > 0) {
                sendNumberOfCertsToDownloadCommand(numOfAdditionalCaCertificates, "NUM_CMD_ADDITIONAL_CA");
            } else if(!isPskCommandSent){
			    stopSendingCommands();
			}
		} catch (Exception exception) {
			EMLogger.logError("Certificate download failed -" + exception.getMessage(), exception);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}
	
	
	/**
	 * Method to set the status of the Psk CA and Ref number. If Psk CA is disabled at BTS
	 * remote, Psk CA and Ref number could be skipped. If Psk CA is enabled at BTS remote we can
	 * configure Psk CA/Ref number
	 * @param emState
	 */
    private void setPskCaRefNumRemote(EMState emState) {
    	// Only the first plane item named "mplane" is examined; the loop breaks after it whatever
    	// its state.
    	IPSecurityMo ipSecurityMo = trscmData.getMyIPSecurityMo();
	
	if(ipSecurityMo != null && ipSecurityMo.getMyPlaneSettingsItemList() != null) {
	    ArrayList<PlaneSettingsItem> myPlaneSettingsItemList = ipSecurityMo.getMyPlaneSettingsItemList();
	    String state = "";
	    PlaneSettingsItem planeSettingsItem ;
	    if(myPlaneSettingsItemList.size()>0) {
		Iterator<PlaneSettingsItem> myPlaneIter = myPlaneSettingsItemList.iterator();
		while (myPlaneIter.hasNext()) {
		  	planeSettingsItem = myPlaneIter.next();
		     	//The below check is to make changes specific for MPLANE
		  	if (planeSettingsItem.getPlane().equals("mplane")) {
		  	    state = planeSettingsItem.getState();
		  		  	 
		  	    /*
		  	     * If Psk Ca and Ref Num is disabled at Remote and some value for psk is 
		  	     * selected we should skip Psk CA/Ref Num download.
		  		*/
		  	    if(state.equals("Disabled") && emState.equals(EMState.REMOTELY_ONLINE)){
		  	        acmCertificateData.setPskCaRefNum(EMPTY);
		  	    }
		  	    break;
		  }
		}
	     }
	 }
    }
	
	/**
     * Commands transmitted for sending CRLDP CA certificate file.
     */
    private void sendCRLDPCACommands() {
        // Each call sends one CRLDP download command and the next file from the list. A send
        // failure ends the run as failed.
        try {
            sendCRLDPCADownloadCommand();
            sendCRLDPCACertificateFile();
        } catch (EMException exception) {
            EMLogger.logError("Certificate download failed " + exception.getMessage(), exception);
            certificateDownloadSuccessful = false;
            stopSendingCommands();
        }
    }
    
    /**
     * Commands transmitted for sending Additional CA certificate file.
     */
    private void sendAdditionalCACommands() {
        // Each call sends one additional CA download command and the next file. It is repeated
        // from the ACK branch until all have been sent.
        try {
            sendAdditionalCADownloadCommand();
            sendAdditionalCACertificateFile();
        } catch (EMException exception) {
            EMLogger.logError("Certificate download failed " + exception.getMessage(), exception);
            certificateDownloadSuccessful = false;
            stopSendingCommands();
        }
    }
	
	/**
	 * Commands transmitted for sending BTS trust chain certificate file.
	 */
	private void sendBTSTrustChainCommands() {
		try {
			// The whole pair is skipped once the trust-chain budget is used up.
			if(noOfTrustChainCertsToBeSend>0) {
				sendBTSCertificateDownloadCommand();
				sendBTSCertificateFile();
			}
		} catch (EMException exception) {
			EMLogger.logError("Certificate download failed " + exception.getMessage(), exception);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}
	
	/**
	 * Second step of the trust chain, sent after the BTS acknowledges the BTS certificate
	 * download.
	 */
	private void sendBTSPrivateKeyDownloadCommands() {
		try {
			if(noOfTrustChainCertsToBeSend>0) {
				sendBTSPrivateKeyDownloadCommand();
				sendBTSPrivateKeyFile();
			}
		} catch (EMException exception) {
			EMLogger.logError("Certificate download failed " + exception.getMessage(), exception);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}
	
	/**
	 * Third step of the trust chain, sent after the private key download is acknowledged.
	 */
	private void sendRootCACertificateDownloadCommands() {
		try {
			if(noOfTrustChainCertsToBeSend>0) {
				sendRootCACertificateDownloadCommand();
				sendRootCACertificateFile();
			}
		} catch (EMException exception) {
			EMLogger.logError("Certificate download failed " + exception.getMessage(), exception);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}
	
	/**
	 * Sends one sub CA command and file. It runs after the root CA or a previous sub CA is
	 * acknowledged, while the budget lasts.
	 */
	private void sendSubCACertificateDownloadCommands() {
		try {
			if(noOfTrustChainCertsToBeSend>0) {
				sendSubCACertificateDownloadCommand();
				sendSubCACertificateFile();
			}
		} catch (EMException exception) {
			EMLogger.logError("Certificate download failed " + exception.getMessage(), exception);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}
	
	
	/**
	 * Handles one BTS reply. Type -128 messages are command replies dispatched on their first
	 * byte, and any other type is taken as the bytes of an uploaded certificate. The handled reply
	 * always ends with stopSendingCommands, and some replies first send the next command or file.
	 */
	public void sendNextCommand(MessageContext lastResponse) {
		try {
			// Cancel any existing timer so far instantiated for the command
			EMTimer.cancelTimerbyTaskID(myTaskId);
			byte[] responseMsgBytes = ((BTSMessageContext) lastResponse).getTlvobject();
			// The dispatch byte and responseMsgBytes are read before detachCommandHeader runs. The
			// other branches re-read getTlvobject after it.
			byte response = ((BTSMessageContext) lastResponse).getTlvobject()[INDEX0];
			PackageIdTSC pkgId = ((BTSMessageContext) lastResponse).getPkgId();
			
			if (((BTSMessageContext) lastResponse).getMessageType() == -128) {
				
				acmResponseProcessor.detachCommandHeader((BTSMessageContext) lastResponse);
				
				switch (response) {
				// -35 is the command id sendNumberOfCertsToDownloadCommand uses. Here the BTS
				// reports how many certificates it will upload. A positive count is acknowledged
				// and a file-upload entry is registered. Zero moves on to the next upload kind
				// chosen by uploadFlag.
				case -35:
					byte[] responseMsgBytesNumcertLoad = ((BTSMessageContext) lastResponse).getTlvobject();
					numOfCertsToBeRecieved = processNumCertLoad(responseMsgBytesNumcertLoad);
					
					if(numOfCertsToBeRecieved>0) {
						short refnum = ((BTSMessageContext) lastResponse).getReferenceNo();
						sendACK(refnum, PackageIdTSC.NUM_CERT_TO_LOAD_CMD);
						
						try {
	                        // Builds a context with the default file-upload reference number and
	                        // command id 84 for RefTable. A failure here is only logged and does
	                        // not end the run.
	                        BTSMessageContext cmdParam = createMessageContext(acmResponseProcessor, (short)EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(), null, 
	                                Integer.valueOf(84).byteValue(), PackageIdTSC.NUM_CERT_TO_LOAD_CMD, FENumberTSC.BCF_COMMAND);
	                        RefTable.getInstance().makeEntryForFileUpload(cmdParam);
       
	                    }catch (EMException e) {
	                        EMLogger.logError(" File Upload failed " + e.getMessage(),e);
	                        EMLogger.logMethodExit();
	                    }
						
					} else if(numOfCertsToBeRecieved==0) {
						if(uploadFlag.equals("BTS_TRUST_CHAIN_CERT_UPLOAD")) {
							sendCRLDPCAUploadCommand();
						} else if(uploadFlag.equals("CRLDP_CA_CERT_UPLOAD")) {
							sendAdditionalCAUploadCommand();
						} else if(uploadFlag.equals("ADD_TRUST_ANCHORS_UPLOAD")) {
							sendOldRootCAUploadCommand();
						}
					} 
					
					stopSendingCommands();
					break;
				// 84 is the command id sendCommand uses for every package except the count
				// command. Its first IE carries a command mode that selects how later certificate
				// files are classified and sets the target count for that kind.
				case 84:
					byte[] responseMsgBytesCmdMode = ((BTSMessageContext) lastResponse).getTlvobject();
					int iCmdMode = getCommandMode(responseMsgBytesCmdMode);
					if(iCmdMode == 84) {
		                //set default values 
						numOfTrustChainCertsToBeRecieved = numOfCertsToBeRecieved;
						numOfSubCACertsToBeRecieved = numOfCertsToBeRecieved - 2;
						btsTrustChainCertUploadSuccessful = false;
		                  /*from this point onwards no need to send number of certificates from BTS
		                   to know what are those certs.
		                   note that here sequence of certificates that would be downloaded from
		                   BTS are on predefined order*/
						recievedCertPackageId = PackageIdTSC.BTS_CERTIFICATE_UPLOAD;
					} else if(iCmdMode == 82) {
						recievedCertPackageId = PackageIdTSC.NEW_WITH_NEW_CA_CERTIFICATE_UPLOAD;
					} else if(iCmdMode == 114 && recievedSubCACount<numOfSubCACertsToBeRecieved) {
						recievedCertPackageId = PackageIdTSC.SUB_CA_CERT_UPLOAD;
					} else if(iCmdMode == 115) {
						// Mode 115 resets the CRLDP completion guard and takes the reported count
						// as the CRLDP target.
						numOfCRLDPCACertsToBeRecieved = numOfCertsToBeRecieved;
						crldpCACertUploadSuccessful = false;
						if(recievedCRLDPCACount<numOfCRLDPCACertsToBeRecieved) {
                            recievedCertPackageId = PackageIdTSC.CRLDP_CA_CERT_UPLOAD;
                        }
					} else if(iCmdMode == 116) {
						numOfAdditionalCACertsToBeRecieved = numOfCertsToBeRecieved;
						additionalCACertUploadSuccessful = false;
						if(recievedAdditionalCACount<numOfAdditionalCACertsToBeRecieved) {
                            recievedCertPackageId = PackageIdTSC.ADD_TRUST_ANCHORS_UPLOAD;
                        }
					} else if(iCmdMode == 117) {
						numOfOldRootCACertsToBeRecieved = numOfCertsToBeRecieved;
						recievedCertPackageId = PackageIdTSC.OLD_ROOT_CA_UPLOAD;
					}
					stopSendingCommands();
					break;	
				// -34 carries a load result for a download. Mode 110 is the trust chain, 111 a
				// CRLDP CA and 112 the additional CAs. A failure is recorded, but the sequence
				// still continues to the next kind.
				case -34:
					byte[] responseMsgBytesCmndMode = ((BTSMessageContext) lastResponse).getTlvobject();
					int commandMode = getCommandMode(responseMsgBytesCmndMode);
					if(commandMode == 110) {
					    ACMCommandResult result = ACMCmdProcessingUtil.processBTSTrustChainLoadResult(responseMsgBytes);
					    EMLogger.logInfo("BTS_TRUST_CHAIN_DOWNLOAD LOAD RESULT received");
						if (!result.success) {
						    EMLogger.logError("Trust Chain download failed -BTS_TRUST_CHAIN_DOWNLOAD LOAD RESULT returned failure");
						    certificateDownloadSuccessful = false;
							results.add(result);
						}
						// Example: with 0 CRLDP files and 2 additional CA files, the CRLDP range
						// check fails and the count command is sent for the 2 additional CAs at
						// once.
						if(countCRLDPCaCertificates>=MIN_CERTS_CRLDP_CA && countCRLDPCaCertificates<=MAX_CERTS_CRLDP_CA) {
	                        sendNumberOfCertsToDownloadCommand(new Integer(1), "NUM_CMD_CRLDP_CA");
	                    }else if(countAdditionalCaCertificates>=MIN_CERTS_ADDITIONAL_CA && countAdditionalCaCertificates<=MAX_CERTS_ADDITIONAL_CA) {
	                        sendNumberOfCertsToDownloadCommand(countAdditionalCaCertificates, "NUM_CMD_ADDITIONAL_CA");
	                    } else {
	                        stopSendingCommands();
	                    } 
					}else if(commandMode == 111) {
						ACMCommandResult result = ACMCmdProcessingUtil.processCRLDPCaCertLoadResult(responseMsgBytes);
						EMLogger.logInfo("CRLDP_CA_CERT_DOWNLOAD LOAD RESULT received");
						if (!result.success) {
						    EMLogger.logError("CRLDP Certificate download failed -CRLDP_CA_CERT_DOWNLOAD LOAD RESULT returned failure");
							certificateDownloadSuccessful = false;
							results.add(result);
						}
						// Repeats the single-file CRLDP round until sendCRLDPCACertificateFile has
						// marked all files as sent.
						if (!allCRLDPCACertificatesAreSend) {
							sendNumberOfCertsToDownloadCommand(new Integer(1), "NUM_CMD_CRLDP_CA");
						} else if(countAdditionalCaCertificates>=MIN_CERTS_ADDITIONAL_CA && countAdditionalCaCertificates<=MAX_CERTS_ADDITIONAL_CA) {
                            sendNumberOfCertsToDownloadCommand(countAdditionalCaCertificates, "NUM_CMD_ADDITIONAL_CA");
                        } else {
        					stopSendingCommands();   
    					}  
					} else if(commandMode == 112) {
					    ACMCommandResult result = ACMCmdProcessingUtil.processAddTrustAnchorsLoadResult(responseMsgBytes);
						EMLogger.logInfo("ADD_TRUST_ANCHORS_DOWNLOAD LOAD RESULT received");
						if (!result.success) {
						    EMLogger.logError("Additional TA Certificate download failed -ADD_TRUST_ANCHORS_DOWNLOAD LOAD RESULT returned failure");
							certificateDownloadSuccessful = false;
							results.add(result);
						}
						// The additional CA result is the last step of a download run.
						stopSendingCommands();   
					}
					break;				
				// Result of the PSK CA/ref number download; only a failure is recorded.
				case 88:
					ACMCommandResult result = ACMCmdProcessingUtil.processRefNumPSKCALoadResult(((BTSMessageContext) lastResponse).getTlvobject());
					EMLogger.logInfo("REFNUM_PSK_CA_LOAD_RESULT received");
					if (!result.success) {
					    EMLogger.logError("Certificate download failed -REFNUM_PSK_CA_LOAD_RESULT returned failure");
						certificateDownloadSuccessful = false;
						results.add(result);
					}
					stopSendingCommands();
					break;
				// -127 carries an ACK or a NACK. A NACK records its reason and ends the run. An
				// ACK advances the download chain for the acknowledged package, or records which
				// upload command was accepted.
				case -127:
					if (CmdUtil.isNack(((BTSMessageContext) lastResponse))) {
					    ACMCommandResult loadResult;
						loadResult = ACMCmdProcessingUtil.processReasonForNack(((BTSMessageContext) lastResponse));
							if (!loadResult.success) {
							    certificateDownloadSuccessful = false;
							    results.add(loadResult);
							}
							EMLogger.logError("Certificate download failed - Nack Received");
							stopSendingCommands();
					} else {
						EMLogger.logInfo("ACK received for " + pkgId.getPackageStrVal());
						EMLogger.logInfo(Arrays.toString(((BTSMessageContext) lastResponse).getTlvobject()));
						// An ACK for a count command starts the first download of the kind named
						// in the static flag.
						if(pkgId == PackageIdTSC.NUM_CERT_TO_LOAD_CMD && flag.equals("NUM_CMD_TRUST_CHAIN")) {
							sendBTSTrustChainCommands();
						} else if(pkgId == PackageIdTSC.NUM_CERT_TO_LOAD_CMD && flag.equals("NUM_CMD_CRLDP_CA")) {
                            sendCRLDPCACommands();
                        } else if(pkgId == PackageIdTSC.NUM_CERT_TO_LOAD_CMD && flag.equals("NUM_CMD_ADDITIONAL_CA")) {
                            sendAdditionalCACommands();
                        } else if(pkgId == PackageIdTSC.BTS_CERTIFICATE_DOWNLOAD) {
							sendBTSPrivateKeyDownloadCommands();
						} else if(pkgId == PackageIdTSC.BTS_PRIVATE_KEY_DOWNLOAD){
							sendRootCACertificateDownloadCommands();
						} else if(pkgId == PackageIdTSC.SUB_CA_CERT_DOWNLOAD || pkgId == PackageIdTSC.CA_CERTIFICATE_DOWNLOAD){
							if (!allSubCACertificatesAreSend) {
								sendSubCACertificateDownloadCommands();
							}
						} else if(pkgId == PackageIdTSC.ADD_TRUST_ANCHORS_DOWNLOAD) {
                            if (!allAdditionalCACertificatesAreSend) {
                                sendAdditionalCACommands();
                            }
                        } else if(pkgId == PackageIdTSC.BTS_TRUST_CHAIN_CERT_UPLOAD) {
							uploadFlag = "BTS_TRUST_CHAIN_CERT_UPLOAD";
						} else if(pkgId == PackageIdTSC.CRLDP_CA_CERT_UPLOAD) {
							uploadFlag = "CRLDP_CA_CERT_UPLOAD";
						} else if(pkgId == PackageIdTSC.ADD_TRUST_ANCHORS_UPLOAD) {
							uploadFlag = "ADD_TRUST_ANCHORS_UPLOAD";
						} else if(pkgId == PackageIdTSC.OLD_ROOT_CA_UPLOAD) {
							uploadFlag = "OLD_ROOT_CA_UPLOAD";
						}
					}
					break;				
				// Any other first byte is treated as an invalid reply and fails the run.
				default:
					EMLogger.logError("Certificate download failed -Invalid response received");
					certificateDownloadSuccessful = false;
					stopSendingCommands();
					break;
				}
			} else {
			    // Certificate file content. The receive counters are raised here, before parsing,
			    // so processCertificates can compare them with the targets.
			    byte[] certFileArray = ((BTSMessageContext) lastResponse).getTlvobject();
			    if(recievedCertPackageId == PackageIdTSC.SUB_CA_CERT_UPLOAD) {
			    	recievedSubCACount++;
				}
			    if(recievedCertPackageId == PackageIdTSC.CRLDP_CA_CERT_UPLOAD) {
			        recievedCRLDPCACount++;
			        if(recievedCRLDPCACount == numOfCRLDPCACertsToBeRecieved) {
	                    allCRLDPCACertificatesAreRecieved = true;
	                }
	            }
			    if(recievedCertPackageId == PackageIdTSC.ADD_TRUST_ANCHORS_UPLOAD) {
			        recievedAdditionalCACount++;
			        if(recievedAdditionalCACount == numOfAdditionalCACertsToBeRecieved) {
                        allAdditionalCACertificatesAreRecieved = true;
                    }
                }
			    processCertificates(certFileArray, recievedCertPackageId);
                stopSendingCommands();
 
			}
		} catch (Exception exception) {
			EMLogger.logError("Certificate download failed " + exception.getMessage(), exception);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}
	
	/**
	 * Decodes the first IE of the reply and reads its content as an integer count. On a decode
	 * error it logs and returns 0, which the caller treats as no certificates to upload.
	 */
	private int processNumCertLoad(byte[] responseMsgBytes) {
		
		InformationElement requiredFileIndIE = null;
		int certCount = 0;
		
		try {
			requiredFileIndIE = MessageUtil.getIEFromByteArray(responseMsgBytes);
			byte[] requiredFileIndValue = requiredFileIndIE.getContentArray();
			certCount = MessageUtil.byteArrayTOInt(requiredFileIndValue);
		} catch (EMException e) {
			EMLogger.logError("Invalid response received from BTS", e);
		}
		return certCount;
	}
	
	/**
	 * Sends an ACK built by formAckMsg with command id 221, echoing the reply's reference number.
	 * A send failure is only logged.
	 */
	public void sendACK(short refNo, PackageIdTSC pkgId) {
		byte[] ackMesg = formAckMsg(refNo);
		BTSMessageContext cmdParam = createMessageContext(acmResponseProcessor, refNo, ackMesg, Integer.valueOf(221).byteValue(), pkgId, FENumberTSC.BCF_COMMAND);
			
		try {
			sendToBTS(cmdParam);
		} catch (EMException e2) {
			EMLogger.logError("Unable to send to BTS " + e2.getMessage(), e2);
		}
		EMLogger.logInfo("Sent Ack in Response to M_bts__NUM_CERT_TO_LOAD_CMD ");
	}
	
	/**
	 * Builds a plain message context. Unlike prepareCommandParametersAndSendToBTS, it neither
	 * generates a reference number nor attaches a command header.
	 */
	public static BTSMessageContext createMessageContext(ResponseProcessor ref, short refNumber, byte[] messageArray,
			byte commandId, PackageIdTSC packageId, FENumberTSC destination) {
		BTSMessageContext messageCxt = new BTSMessageContext();
		messageCxt.setCommandID((short) commandId);
		messageCxt.setPkgId(packageId);
		messageCxt.setRspProcReference(ref);
		messageCxt.setTlvobject(messageArray);
		messageCxt.setFENumber(destination);
		messageCxt.setReferenceNo(refNumber);
		return messageCxt;
	}
	/**
	 * Parses one uploaded certificate and stores it in acmData by the package id value. It then
	 * fires the next upload command once a kind is complete, and notifies the controller when
	 * every target count is met. A null array does nothing.
	 */
	public void processCertificates(byte[] certFileArray, PackageIdTSC pkgId) {

	    // Local constants compared with pkgId.getPackageIdVal(). A value not listed here is logged
	    // and stored nowhere.
	    final int btsCertPackageID = 0x28;
        final int rootCACertPackageID = 0x29;    
        final int subCACertPackageID = 0x32;    
        final int crldpCACertPackageID = 0x33;    
        final int additionalCACertPackageID = 0x34;
        final int oldRootCACertPackageID = 0x35;
        
		if(certFileArray != null) {
			EMX509Certificate pemCertificate;
			if(certificateParser == null) {
				certificateParser = new X509CertificateParserImpl();
			}
			
			try {
				// A null parse result skips both storage and the completion checks.
				pemCertificate = certificateParser.parse(new ByteArrayInputStream(certFileArray));
			
				if (pemCertificate != null) {
	                switch (pkgId.getPackageIdVal()) {
	                case btsCertPackageID:
	                    pemCertificate.setCertificateType(CertificateType.BTS_CERTIFICATE);
	                    // BTS, root CA and sub CA certificates all count toward the trust-chain
	                    // total and are also appended to the trust-chain list.
	                    recievedTrustChainCertsCount++;
	                    acmData.setBtsCertificate(pemCertificate); 
	                    acmData.addTrustChainCertificates(acmData.getBtsCertificate());
	                    break;
	                case rootCACertPackageID:
	                    pemCertificate.setCertificateType(CertificateType.ROOT_CA_CERTIFICATE);
	                    recievedTrustChainCertsCount++;
	                    acmData.setRootCACertificate(pemCertificate);
                        acmData.addTrustChainCertificates(acmData.getRootCACertificate());
	                    break;
	                case subCACertPackageID:
	                    pemCertificate.setCertificateType(CertificateType.SUB_CA_CERTIFICATE); 
	                    recievedTrustChainCertsCount++;
	                    acmData.getSubCACertificates().add(pemCertificate);
	                    acmData.addTrustChainCertificates(pemCertificate);
	                    break;
	                case crldpCACertPackageID:
	                    pemCertificate.setCertificateType(CertificateType.CRLDP_CA_CERTIFICATE);
	                    acmData.addCrldpCertificate(pemCertificate);
	                    break;
	                case additionalCACertPackageID:
	                    pemCertificate.setCertificateType(CertificateType.ADDITIONAL_CA_CERTIFICATES);
	                    acmData.addAdditionalCaCertificate(pemCertificate);
	                    break;
	                case oldRootCACertPackageID:
	                    pemCertificate.setCertificateType(CertificateType.OLD_ROOT_CA_CERTIFICATE);
	                    recievedOldRootCACount++;
	                    acmData.setOldRootCACertificate(pemCertificate);
	                    acmData.addOldRootCACertificates(pemCertificate);
	                    break;
	                default:
	                    EMLogger.logError("Invalid certificate upload type.");
	                    break;
	                }
	                // The guard flag makes this fire once per trust-chain upload. Clearing
	                // allCRLDPCACertificatesAreRecieved before requesting CRLDP stops the next
	                // check from firing on a value left over from an earlier run.
	                if(recievedTrustChainCertsCount==numOfTrustChainCertsToBeRecieved && btsTrustChainCertUploadSuccessful == false) {
	                    try {
	                        btsTrustChainCertUploadSuccessful = true;
	                        allCRLDPCACertificatesAreRecieved = false;
	                        sendCRLDPCAUploadCommand();
                        } catch (EMException e) {
                            EMLogger.logError("Exception while sending sendCRLDPCAUploadCommand "+ e.getMessage(),e);
                        }
	                }
	                // Fires once, after the CRLDP upload was requested and all expected CRLDP
	                // certificates have arrived. It then requests the additional CAs.
	                if(crldpUploadCommandSent == true && allCRLDPCACertificatesAreRecieved == true && crldpCACertUploadSuccessful == false) {
	                    try {
	                        crldpCACertUploadSuccessful = true;
	                        allAdditionalCACertificatesAreRecieved = false;
	                        sendAdditionalCAUploadCommand();
                        } catch (EMException e) {
                            EMLogger.logError("Exception while sending sendAdditionalCAUploadCommand "+ e.getMessage(),e);
                        }
	                }
	                // Fires once, after all expected additional CAs have arrived, and requests the
	                // old root CA upload.
	                if(additionalCAUploadCommandSent == true && allAdditionalCACertificatesAreRecieved == true && additionalCACertUploadSuccessful == false) {
	                    try {
	                        additionalCACertUploadSuccessful = true;
	                        sendOldRootCAUploadCommand();
                        } catch (EMException e) {
                            EMLogger.logError("Exception while sending sendOldRootCAUploadCommand "+ e.getMessage(),e);
                        }
	                }
	                // Only a sender built with a controller has one to notify.
	                if(acmController != null && recievedTrustChainCertsCount==numOfTrustChainCertsToBeRecieved && recievedCRLDPCACount==numOfCRLDPCACertsToBeRecieved
	                        && recievedAdditionalCACount==numOfAdditionalCACertsToBeRecieved && recievedOldRootCACount == numOfOldRootCACertsToBeRecieved) {
                        acmController.notifyUpdate();
	                }
			  }
			} catch (X509CertificateParseException exception) {
				EMLogger.logError("Certificate upload failed " + exception.getMessage(), exception);
				EMLogger.logError(exception.getStackTrace().toString(), exception);
			}
		}
	}
	
	public boolean isCertificateDownloadSuccessful() {
		return certificateDownloadSuccessful;
	}

	/**
	 * Joins each recorded error message followed by a newline, or returns an empty string when
	 * nothing failed. The builder size is only an initial capacity.
	 */
	public String getErrorString() {
		StringBuilder builder = new StringBuilder(results.size());
		for (ACMCommandResult result : results) {
			builder.append(result.errorMessage + "\n");
		}
		return builder.toString();
	}
	
	/**
	 * Only sets the observer's completion flag. It neither cancels the timer nor resets counters,
	 * and it is called after most single replies, not only at the end of a run.
	 */
	private void stopSendingCommands() {
		//Notify CMPCommandObserver to set the flag
		EMLogger.logInfo("stopSendingCommands");
		cmpCommandObserver.setCmpCommandSendComplete(true);		
	}
		
		
	/**
	 * Sends command mode 85 for the PSK CA/ref number package. Only sendFile starts the response
	 * timer.
	 */
	private void sendPSKCAAndRefnumDownloadCommand() throws EMException {
		EMLogger.logInfo("sendPSKCAAndRefnumDownloadCommand at " + DateUtil.now());
		byte[] commandMode = { 85 };
		sendCommand(commandMode, PackageIdTSC.CMP_PSK_REFNUM_COMMAND_ID);
	}
	
	private void sendPSKCAAndRefnumFile() throws EMException {
		EMLogger.logInfo("sendPSKCAAndRefnumFile at " + DateUtil.now());
		String pskCARefNumFilePath = acmCertificateData.getPskCaRefNum();
		sendFile(pskCARefNumFilePath, PackageIdTSC.CMP_PSK_REFNUM_FILE_ID);
		
	}
	
	/**
	 * The budget is decremented only after sendCommand returns, so a failed send leaves it
	 * unchanged.
	 */
	private void sendBTSCertificateDownloadCommand() throws EMException {
		EMLogger.logInfo("sendBTSCertificateDownloadCommand");
		byte[] commandMode = { 80 };
		sendCommand(commandMode, PackageIdTSC.BTS_CERTIFICATE_DOWNLOAD);
		noOfTrustChainCertsToBeSend--;
	}
	
	/**
	 * The CRLDP command does not touch the trust-chain budget.
	 */
	private void sendCRLDPCADownloadCommand() throws EMException {
		EMLogger.logInfo("sendCRLDPCADownloadCommand");
		byte[] commandMode = { 111 };
        sendCommand(commandMode, PackageIdTSC.CRLDP_CA_CERT_DOWNLOAD);
	}
	
	private void sendAdditionalCADownloadCommand() throws EMException {
	    EMLogger.logInfo("sendAdditionalCADownloadCommand");
	    byte[] commandMode = { 112 };
	    sendCommand(commandMode, PackageIdTSC.ADD_TRUST_ANCHORS_DOWNLOAD);
	}
	
	
	private void sendBTSCertificateFile() throws EMException {
		EMLogger.logInfo("sendBTSCertificateFile");
		String btsCertificateFilePath = acmCertificateData.getBtsCertificate();
		sendFile(btsCertificateFilePath, PackageIdTSC.BTS_CERTIFICATE_DOWNLOAD);
		
	}
	
    /**
     * Example: with 2 CRLDP files, the second call sends index 1, the index becomes 2 and equals
     * the count, so the next 111 result moves on to the additional CAs.
     */
    private void sendCRLDPCACertificateFile() throws EMException {
        EMLogger.logInfo("sendCRLDPCACertificateFile");
        String cRLDPCACertificateFilePath = (String) acmCertificateData.getCRLDPCAList()
                .get(noOfCRLDPCACertificatesSend);
        sendFile(cRLDPCACertificateFilePath, PackageIdTSC.CRLDP_CA_CERT_DOWNLOAD);
        noOfCRLDPCACertificatesSend++;
        //no need to recheck since we are setting by using count value.
        if (noOfCRLDPCACertificatesSend == countCRLDPCaCertificates) {
        	allCRLDPCACertificatesAreSend = true;
        }
    }
    
    /**
     * The all-sent flag set here stops the ACK branch from sending further additional CA files.
     */
    private void sendAdditionalCACertificateFile() throws EMException {
        EMLogger.logInfo("sendAdditionalCACertificateFile");
        String additionalCACertificateFilePath = (String) acmCertificateData.getAdditionalCAList()
                .get(noOfAdditionalCACertificatesSend);
        sendFile(additionalCACertificateFilePath, PackageIdTSC.ADD_TRUST_ANCHORS_DOWNLOAD);
        noOfAdditionalCACertificatesSend++;
        //no need to recheck since we are setting by using count value.
        if (noOfAdditionalCACertificatesSend == countAdditionalCaCertificates) {
        	allAdditionalCACertificatesAreSend = true;
        }
    }
	
	
	/**
	 * The private key command also consumes one unit of the trust-chain budget.
	 */
	private void sendBTSPrivateKeyDownloadCommand() throws EMException {
		EMLogger.logInfo("sendBTSPrivateKeyDownloadCommand");
		byte[] commandMode = { 81 };
		sendCommand(commandMode, PackageIdTSC.BTS_PRIVATE_KEY_DOWNLOAD);
		noOfTrustChainCertsToBeSend--;
	}
	
	private void sendBTSPrivateKeyFile() throws EMException {
		EMLogger.logInfo("sendBTSPrivateKeyFile");
		String btsPrivateKeyFilePath = acmCertificateData.getBtsPrivateKey();
		sendFile(btsPrivateKeyFilePath, PackageIdTSC.BTS_PRIVATE_KEY_DOWNLOAD);
		
	}
	
	/**
	 * Sends under CA_CERTIFICATE_DOWNLOAD. An ACK for that package leads to the sub CA step.
	 */
	private void sendRootCACertificateDownloadCommand() throws EMException {
		EMLogger.logInfo("sendCACertificateDownloadCommand");
		byte[] commandMode = { 79 };
		sendCommand(commandMode, PackageIdTSC.CA_CERTIFICATE_DOWNLOAD);
		noOfTrustChainCertsToBeSend--;
	}
	
	private void sendRootCACertificateFile() throws EMException {
		EMLogger.logInfo("sendOldWithNewCACertificateFile");
		String rootCACertificateFilePath = acmCertificateData.getRootCA();
		sendFile(rootCACertificateFilePath, PackageIdTSC.CA_CERTIFICATE_DOWNLOAD);
	}
	
	
	/**
	 * Wraps the one-byte command mode in an IE with tag 258. The NUM_CERT_TO_LOAD_CMD package uses
	 * command id -35, and every other package uses 84, which is why sendNextCommand switches on
	 * those two values.
	 */
	private void sendCommand(byte[] commandMode, PackageIdTSC handlingPkg) throws EMException {
		 
	    InformationElement informationElement = null;
		byte commandId;
		
		int tag = 258;
		
		informationElement = MessageUtil.getIEFromData(tag, commandMode, false);
		
		if(handlingPkg == PackageIdTSC.NUM_CERT_TO_LOAD_CMD){
			
			commandId = -35;
			
		}else{
			
			commandId = 84;
		}
		
		byte[] command = informationElement.ieToByteArray();
		
		prepareCommandParametersAndSendToBTS(command, commandId, acmResponseProcessor, handlingPkg);
	}
	
	/**
	 * Reads the whole file, sends it with message type -127, and schedules a response timer with
	 * the configured ACM delay. The new task id replaces myTaskId.
	 */
	private void sendFile(String filePath, PackageIdTSC handlingPkg) throws EMException {
		byte[] messageArray = CmdUtil.getFileContent(filePath);
		EMLogger.logInfo(" File Size of " + handlingPkg.getPackageStrVal() + " is " + messageArray.length);
	    BTSMessageContext cmdParam = CmdUtil.fillCommandParam(acmResponseProcessor, messageArray, (byte) -1, handlingPkg, FENumberTSC.BCF_COMMAND);
	    cmdParam.setMessageType((byte) -127);
	    myTaskId = EMTimer.scheduleTimer(this, Integer.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.ACM_FILE_CERTIFICATE_SCHEDULE_TIMER)).intValue());
	    sendToBTS(cmdParam);
	}
	
	
	/**
	 * Each call takes a fresh number from ReferenceNumberGenerator and attaches the command header
	 * before sending. The returned number is not used by the callers in this class.
	 */
	private short prepareCommandParametersAndSendToBTS(byte[] commandByte, byte commandId, 
	        ResponseProcessor ref, PackageIdTSC pkgId) throws EMException {
	        
		BTSMessageContext parameters = new BTSMessageContext();
		   
		short refNum = 0;
		
		parameters.setPkgId(pkgId);
                                    
		parameters.setRspProcReference(ref);
                                    
		parameters.setTlvobject(commandByte);
                                    
		parameters.setFENumber(FENumberTSC.BCF_COMMAND);
		
		parameters.setCommandID((short)commandId);

		refNum = ReferenceNumberGenerator.getReferenceNumber();
        
		parameters.setReferenceNo(refNum);
                                    
		attachCommandHeader(parameters);
                                    
		sendToBTS(parameters);
		
	    return refNum;
	}

	/**
	 * A send failure is logged and rethrown to the caller. A failed RefTable entry does not stop
	 * the send.
	 */
	@Override
    public void sendToBTS(BTSMessageContext cmdParam) throws EMException {


        CmdHandler commandHandler = null;

		// A new CmdHandler is created for every message.
		commandHandler = new CmdHandler();
    
    	EMLogger.logInfo( Arrays.toString(cmdParam.getTlvobject()));

    
    	try {
    		commandHandler.addToRefTable(cmdParam);
    		
    		
    	} catch (EMException e) {
    		EMLogger.logError(" Failed to send command to BTS ", e);
    	}
    
    	try {
    		commandHandler.sendToBTS(cmdParam);
    
    	}
    	catch (Exception ex) {
            EMLogger.logError(ex.getMessage(), ex);
            if (ex instanceof EMException) {
                throw (EMException) ex;
            }
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
    	}
    }
	
	/**
	 * When run, records a timeout failure in the enclosing sender in the same way handleTimeOut
	 * does.
	 */
	public class CommandResponseWaitExpiryTask extends TimerTask {

		@Override
		public void run() {
			ACMCommandResult acmResult = new ACMCommandResult();
			acmResult.success=false;
			acmResult.errorMessage = "Did not receive any response from BTS. Certificate download process timedout.";
			results.add(acmResult);
			certificateDownloadSuccessful = false;
			stopSendingCommands();
		}
	}
	
	/**
	 * Sends the PSK download command and then the PSK file. An error from either ends the run as
	 * failed.
	 */
	private void sendPskRefNumCommands() {
        try {
            sendPSKCAAndRefnumDownloadCommand();
            sendPSKCAAndRefnumFile();
        } catch (EMException exception) {
            EMLogger.logError("Certificate download failed " + exception.getMessage(), exception);
            certificateDownloadSuccessful = false;
            stopSendingCommands();
        }
    }
	
	/**
	 * Starts an upload run into the given ACM by requesting the trust chain. The later kinds
	 * follow from processCertificates and from the zero-count branch in sendNextCommand.
	 */
	public void sendUploadCertificateCommands(ACM acm) throws EMException {
		
	    // The no-argument and controller constructors leave the processor null, so it is fetched
	    // here.
	    if(acmResponseProcessor == null){
            acmResponseProcessor = ACMResponseProcessor.getInstance();
        }
        
        // Registers this instance with the shared processor for the upload replies.
        acmResponseProcessor.setACMCommandSender(this);
		this.acmData = acm;
		
		// Only these received counts are reset for a new upload run.
		recievedTrustChainCertsCount = 0;
		setRecievedSubCACount(0);
		setRecievedCRLDPCACount(0);
		setRecievedAdditionalCACount(0);
        sendBTSTrustChainUploadCommand();
	}
	
	/**
	 * Command mode 113 under the trust-chain upload package. Its ACK sets uploadFlag.
	 */
	public void sendBTSTrustChainUploadCommand() throws EMException {
		EMLogger.logInfo("Sending m_bts BTS Trust Chain upload command");
		byte[] commandMode = { 113 };
		sendCommand(commandMode, PackageIdTSC.BTS_TRUST_CHAIN_CERT_UPLOAD);
	}
	
	/**
	 * crldpUploadCommandSent is set only if the send did not throw. processCertificates needs it
	 * before it can request the additional CAs.
	 */
	public void sendCRLDPCAUploadCommand() throws EMException {
		EMLogger.logInfo("Sending m_bts CRLDP CA upload command");
		byte[] commandMode = { 115 };
		sendCommand(commandMode, PackageIdTSC.CRLDP_CA_CERT_UPLOAD);
		crldpUploadCommandSent = true;
	}
	
	/**
	 * additionalCAUploadCommandSent gates the old root CA request in processCertificates.
	 */
	public void sendAdditionalCAUploadCommand() throws EMException {
		EMLogger.logInfo("Sending m_bts Additional CA upload command");
		byte[] commandMode = { 116 };
		sendCommand(commandMode, PackageIdTSC.ADD_TRUST_ANCHORS_UPLOAD);
		additionalCAUploadCommandSent = true;
	}
	
	/**
	 * The last upload command in the chain. Nothing follows it except the controller notification.
	 */
	public void sendOldRootCAUploadCommand() throws EMException {
		EMLogger.logInfo("Sending m_bts Additional CA upload command");
		byte[] commandMode = { 117 };
		sendCommand(commandMode, PackageIdTSC.OLD_ROOT_CA_UPLOAD);
	}
	
	/**
	 * Stores the kind in the static flag before sending, because the ACK handler reads it. The
	 * count goes into a single byte with IE tag 470, so only values 0 to 255 pass unchanged; for
	 * example 300 would arrive as 44.
	 */
	private void sendNumberOfCertsToDownloadCommand(int certCount, String currentCmndModeFlag) throws EMException {
	    flag = currentCmndModeFlag;
	    
		EMLogger.logInfo("sendBTSCertificateDownloadCommand");
		InformationElement informationElement = null;
		byte commandId;
		int tag = 470;
		byte[] messageArray = new byte[1];
		messageArray[0] = Integer.valueOf(certCount).byteValue();
		informationElement = MessageUtil.getIEFromData(tag, messageArray, false);
		commandId = -35;
		
		byte[] command = informationElement.ieToByteArray();
		
		// The timer is scheduled before sending, so a reply that comes quickly still finds a task
		// to cancel.
		myTaskId = EMTimer.scheduleTimer(this, Integer.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.ACM_FILE_CERTIFICATE_SCHEDULE_TIMER)).intValue());
		prepareCommandParametersAndSendToBTS(command, commandId, acmResponseProcessor, PackageIdTSC.NUM_CERT_TO_LOAD_CMD);
	}
	
	/**
	 * Sends the sub CA path at sentSubCACount and advances it. The local EMPTY holds the same
	 * value as the field.
	 */
	private void sendSubCACertificateFile() throws EMException {
		String EMPTY = "";
		
		List<String> subCACertificateList = acmCertificateData.getSubCAList();
		
		if(noOfSubCACertificatesSend!=subCACertificateList.size()) {
			if (!subCACertificateList.get(sentSubCACount).equals(EMPTY)) {
				sendFile(subCACertificateList.get(sentSubCACount), PackageIdTSC.SUB_CA_CERT_DOWNLOAD);
				sentSubCACount++;
			}
		}else {
			allSubCACertificatesAreSend = true;
		}
	}
	
	/**
	 * Also checks the budget itself, so it can be called without the outer guard.
	 */
	private void sendSubCACertificateDownloadCommand() throws EMException {
		if(noOfTrustChainCertsToBeSend>0) {
			EMLogger.logInfo("sendCACertificateDownloadCommand");
			byte[] commandMode = { 109 };
			sendCommand(commandMode, PackageIdTSC.SUB_CA_CERT_DOWNLOAD);
			noOfTrustChainCertsToBeSend--;
		}
	}
	
	/**
	 * Splits the reply into IEs and takes the command mode from the first one.
	 */
	private int getCommandMode(byte[] responseMsgBytes) {
		InformationElement[] dataUpdateIEsList = null;
		
		try {		
			dataUpdateIEsList = MessageUtil.getIEListFromByteArray(responseMsgBytes);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		ArrayList<InformationElement> contentIEList = new ArrayList<InformationElement>();
		
		//populate the content IEs in an array list
		for (int i=1; i<dataUpdateIEsList.length; i++) {
			
			contentIEList.add(dataUpdateIEsList[i]);
		}


		int commandMode = getCommandMode(dataUpdateIEsList[INDEX0]);
		
		return commandMode;
	}
	

	/**
	 * Masks the first content byte to 0 to 255; for example the byte 0x74 gives 116, the
	 * additional CA mode.
	 */
	private int getCommandMode(InformationElement informationElement) {
	    byte[] contentArray = informationElement.getContentArray();
        return contentArray[INDEX0] & VALUE_0XFF;
	}
	
	public int getRecievedSubCACount() {
		return recievedSubCACount;
	}

	public void setRecievedSubCACount(int recievedSubCACount) {
		this.recievedSubCACount = recievedSubCACount;
	}
	
	public int getRecievedCRLDPCACount() {
		return recievedCRLDPCACount;
	}

	public void setRecievedCRLDPCACount(int recievedCRLDPCACount) {
		this.recievedCRLDPCACount = recievedCRLDPCACount;
	}
	
	public int getRecievedAdditionalCACount() {
		return recievedAdditionalCACount;
	}

	public void setRecievedAdditionalCACount(int recievedAdditionalCACount) {
		this.recievedAdditionalCACount = recievedAdditionalCACount;
	}

	/**
	 * No-op; notifications from observed objects are ignored.
	 */
	@Override
	public void update(Observable o, Object arg) {
		
	}
	
	/**
	 * Fills the certificate data with fixed file paths for every certificate kind and the PSK
	 * file, and enables CMP. It creates the data object if none exists and appends to the existing
	 * lists.
	 */
	private void createStubData() {
		String btsCertPath = "C:\\GSM16_BLR_INT_ACM\\transmissionnew\\test\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\BTSCERTIFICATE.pem";
		String btsPrivateKey = "C:\\GSM16_BLR_INT_ACM\\transmissionnew\\test\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\BTSPRIVATEKEY.pem";
		String rootCACertPath = "C:\\GSM16_BLR_INT_ACM\\transmissionnew\\test\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\ROOTCACERTIFICATE.pem";
		String subCA1CertPath = "C:\\GSM16_BLR_INT_ACM\\transmissionnew\\test\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\SUBCACERTIFICATE1.pem";
		String subCA2CertPath = "C:\\GSM16_BLR_INT_ACM\\transmissionnew\\test\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\SUBCACERTIFICATE2.pem";
		String crldpCertPath1 = "C:\\GSM16_BLR_INT_ACM\\transmissionnew\\test\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\CRLDP_CA_1.pem";
		String crldpCertPath2 = "C:\\GSM16_BLR_INT_ACM\\transmissionnew\\test\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\CRLDP_CA_2.pem";
		String taCertPath1 = "C:\\GSM16_BLR_INT_ACM\\transmissionnew\\test\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\TA_1.pem";
		String taCertPath2 = "C:\\GSM16_BLR_INT_ACM\\transmissionnew\\test\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\TA_1.pem";
		String pskRefNumPath = "C:\\GSM16_BLR_INT_ACM\\transmissionnew\\test\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\TA_1.pem";
		if(acmCertificateData == null) {
			acmCertificateData = new ACMCertificateData();
		}
		acmCertificateData.setBtsCertificate(btsCertPath);
		acmCertificateData.setBtsPrivateKey(btsPrivateKey);
		acmCertificateData.setRootCA(rootCACertPath);
		
		acmCertificateData.getSubCAList().add(subCA1CertPath);
		acmCertificateData.getSubCAList().add(subCA2CertPath);
		
		//Add CRLDP and Additional certificate in List
		acmCertificateData.getCRLDPCAList().add(crldpCertPath1);
		acmCertificateData.getCRLDPCAList().add(crldpCertPath2);
		acmCertificateData.getAdditionalCAList().add(taCertPath1);
		acmCertificateData.getAdditionalCAList().add(taCertPath2);
		
		acmCertificateData.setPskCaRefNum(pskRefNumPath);
		acmCertificateData.setCmpState(State.ENABLED);
	}

	/**
	 * Called by EMTimer when no reply came in time. It records a timeout failure, marks the run
	 * failed and signals the observer.
	 */
	@Override
	public void handleTimeOut(TimeOutData myTimeOutData) {
		EMTimer.cancelTimerbyTaskID(myTaskId);
		ACMCommandResult acmResult = new ACMCommandResult();
		acmResult.success=false;
		acmResult.errorMessage = "Did not receive any response from BTS. Certificate download process timedout.";
		results.add(acmResult);
		certificateDownloadSuccessful = false;
		stopSendingCommands();
	}

}
