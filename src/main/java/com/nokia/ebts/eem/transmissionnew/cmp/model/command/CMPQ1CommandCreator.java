/*
 * Builds the lists of Q1 commands that read and change CMP settings, appending them to a
 * caller-supplied list in the order they are meant to be sent. createFetchCommands chooses its
 * read commands from the IPSec support flag and the launch context. createSendCommands turns the
 * selections held in the cmp field into commands, so setCMP or setData must be called before it.
 * Each command is made by instantiating a command class, building its inner Request and taking
 * that request's Q1Command. A Q1RequestCreationException from any request is logged and rethrown
 * as EMException, so both methods return true whenever they return normally.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class CMPQ1CommandCreator extends Q1CmdCreator
{
    /**
     * Holds the selections and certificates that createSendCommands reads; it stays null until
     * setCMP or setData assigns it, and createSendCommands dereferences it whenever IPSec is
     * supported.
     */
    protected CMP cmp;

    public CMP getCMP()
    {
        return this.cmp;
    }

    public void setCMP(CMP cmpData)
    {
        this.cmp = cmpData;
    }
    
    @Override
    public void clear() 
    {
       // stubbed
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean createFetchCommands(ArrayList commands) throws EMException 
    {
        boolean commandCreationSuceeded = true;
        try
        {
            // When the software package reports no IPSec support, nothing is added and the method
            // still returns true, leaving the caller's list unchanged.
            if(BTSSWPackageVersion.getInstance().isIPSecSupported())
            {
                // In the commissioning context only the CMP config state read and the three
                // certificate config state reads are queued, four commands in all; any other
                // context first queues the CMP state, certificate authority parameter and
                // repository parameter reads, giving seven.
                if (TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
                {
                    GetCMPConfigStateCommand     getCMPConfState              = new GetCMPConfigStateCommand();
                    GetCertConfigStateCommand    getCertConfigStateCommand    = new GetCertConfigStateCommand();

                    // Request is an inner class, so it is created through an instance of its
                    // command class; the single GetCertConfigStateCommand instance serves all
                    // three certificate type requests below.
                    GetCMPConfigStateCommand.Request request1 = getCMPConfState.new Request();
                    Q1Command commandForCMPConfState = request1.getCommand();
                    commands.add(commandForCMPConfState);
                    
                    // Each certificate type gets its own request; CMPQ1ResponseHandler tells the
                    // answers apart by mapping the last sent command's additional data to a
                    // CertType.
                    GetCertConfigStateCommand.Request request2 = getCertConfigStateCommand.new Request(CertType.CA_NEW_WITH_NEW_CERT);
                    Q1Command commandForGetCertConfigStateNewWithNew = request2.getCommand();
                    commands.add(commandForGetCertConfigStateNewWithNew);

                    GetCertConfigStateCommand.Request request3 = getCertConfigStateCommand.new Request(CertType.CA_OLD_WITH_NEW_CERT);
                    Q1Command commandForGetCertConfigStateOldWithNew = request3.getCommand();
                    commands.add(commandForGetCertConfigStateOldWithNew);
                    
                    GetCertConfigStateCommand.Request reqForBTSCert = getCertConfigStateCommand.new Request(CertType.BTS_CERT);
                    Q1Command commandForBTSCert = reqForBTSCert.getCommand();
                    commands.add(commandForBTSCert);
                } 
                else
                {
                    GetCMPStateCommand                   getCmpStateCmd               = new GetCMPStateCommand();
                    GetCertificateAutorityParametersCommand getCertAuthParamsCmd         = new GetCertificateAutorityParametersCommand();
                    GetCertificateRepositoryParametersCommand getCertRepParamsCmd        = new GetCertificateRepositoryParametersCommand();
                    GetCMPConfigStateCommand             getCMPConfState              = new GetCMPConfigStateCommand();
                    GetCertConfigStateCommand            getCertConfigStateCommand    = new GetCertConfigStateCommand();

                    // Commands are appended in this order: CMP state, authority parameters,
                    // repository parameters, CMP config state, then the new-with-new, old-with-new
                    // and BTS certificate states.
                    GetCMPStateCommand.Request request1 = getCmpStateCmd.new Request();
                    Q1Command commandForCMPState = request1.getCommand();
                    commands.add(commandForCMPState);

                    GetCertificateAutorityParametersCommand.Request request2 = getCertAuthParamsCmd.new Request();
                    Q1Command commandForCertAuthParams = request2.getCommand();
                    commands.add(commandForCertAuthParams);
                    
                    GetCertificateRepositoryParametersCommand.Request request3 = getCertRepParamsCmd.new Request();
                    Q1Command commandForRepParams = request3.getCommand();
                    commands.add(commandForRepParams);
                    
                    GetCMPConfigStateCommand.Request request4 = getCMPConfState.new Request();
                    Q1Command commandForCMPConfState = request4.getCommand();
                    commands.add(commandForCMPConfState);

                    GetCertConfigStateCommand.Request request6 = getCertConfigStateCommand.new Request(CertType.CA_NEW_WITH_NEW_CERT);
                    Q1Command commandForGetCertConfigStateNewWithNew = request6.getCommand();
                    commands.add(commandForGetCertConfigStateNewWithNew);

                    GetCertConfigStateCommand.Request request7 = getCertConfigStateCommand.new Request(CertType.CA_OLD_WITH_NEW_CERT);
                    Q1Command commandForGetCertConfigStateOldWithNew = request7.getCommand();
                    commands.add(commandForGetCertConfigStateOldWithNew);
                    
                    GetCertConfigStateCommand.Request reqForBTSCert = getCertConfigStateCommand.new Request(CertType.BTS_CERT);
                    Q1Command commandForBTSCert = reqForBTSCert.getCommand();
                    commands.add(commandForBTSCert);
                }
            }
        }
        catch (Q1RequestCreationException exception)
        {
            // The failure is logged together with the exception, and only its message is carried
            // into the EMException thrown to the caller.
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            commandCreationSuceeded = false;
            throw new EMException(exception.getMessage());
        }
        return commandCreationSuceeded;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean createSendCommands(ArrayList commands) throws EMException 
    {  
        boolean commandCreationSuceeded = true;
        try
        {
            // Without IPSec support no command is queued and the method returns true.
            if(BTSSWPackageVersion.getInstance().isIPSecSupported())
            {
                // Each selection is checked on its own, so one call can queue several commands.
                // For example, with FETCH_NEW_CERT selected and isOldCACertDelete true, the list
                // receives the initialization trigger followed by the CA certificate delete. The
                // selection getters must return non-null values because equals is called on them.
                if (cmp.getFetchNewCertSelected().equals(CMP.InitSeqEnum.FETCH_NEW_CERT))
                {
                    TriggerCMPInitializationSequenceCommand triggerCMPInitSeqCmd = new TriggerCMPInitializationSequenceCommand();
                    TriggerCMPInitializationSequenceCommand.Request cmpInitSeqrequest = triggerCMPInitSeqCmd.new Request();
                    Q1Command command = cmpInitSeqrequest.getCommand();
                    commands.add(command);
                }

                if (cmp.getRenewCertSelected().equals(CMP.InitSeqEnum.REN_EXT_CERT))
                {
                    TriggerCMPUpdateSequenceCommand triggerCMPUpdateSeqCmd = new TriggerCMPUpdateSequenceCommand();
                    TriggerCMPUpdateSequenceCommand.Request cmpUpdateSeqrequest = triggerCMPUpdateSeqCmd.new Request();
                    Q1Command command = cmpUpdateSeqrequest.getCommand();
                    commands.add(command);
                }

                if (cmp.getDownLoadCRLSelected().equals(CMP.DownLoadCertEnum.CERT_REVKL_LIST))
                {
                    DownloadCRLfromCRCommand triggerDownloadCRLfromCRCommand = new DownloadCRLfromCRCommand();
                    // The CRL download request takes the whole CMP object because it reads the
                    // download timer from it.
                    DownloadCRLfromCRCommand.Request cmpDownloadCRLfromCRCommand = triggerDownloadCRLfromCRCommand.new Request(cmp);
                    Q1Command command = cmpDownloadCRLfromCRCommand.getCommand();
                    commands.add(command);
                }

                if (cmp.getDownLoadCASelected().equals(CMP.DownLoadCertEnum.CA_CERT_CR))
                {
                    DownloadCACertificatesfromCRCommand triggerDownloadCACertificatesfromCRCommand = new DownloadCACertificatesfromCRCommand();
                    DownloadCACertificatesfromCRCommand.Request cmpDownloadCACertificatesfromCRCommand = triggerDownloadCACertificatesfromCRCommand.new Request();
                    Q1Command command = cmpDownloadCACertificatesfromCRCommand.getCommand();
                    commands.add(command);
                }

                if(cmp.isBtsCertDelete())
                {
                    DeleteBTSCertificateCommand deleteBtsCertCmd = new DeleteBTSCertificateCommand();
                    // The delete is built from the BTS certificate held in cmp; that certificate's
                    // serial number and common name are written into the command.
                    DeleteBTSCertificateCommand.Request deleteBtsCertCmdRequest = deleteBtsCertCmd.new Request(cmp.getBtsCertificate());
                    Q1Command command = deleteBtsCertCmdRequest.getCommand();
                    commands.add(command);
                }
                
                if(cmp.isOldCACertDelete())
                {
                    DeleteCACertificatesCommand deleteCACertCmd = new DeleteCACertificatesCommand();
                    // The same command class serves both CA deletions; only the certificate passed
                    // in differs, old-with-new here and new-with-new below.
                    DeleteCACertificatesCommand.Request deleteCACertCmdRequest = deleteCACertCmd.new Request(cmp.getOldWithNewCACertificate());
                    Q1Command command = deleteCACertCmdRequest.getCommand();
                    commands.add(command);
                }

                if(cmp.isNewCACertDelete())
                {
                    DeleteCACertificatesCommand deleteCACertCmd = new DeleteCACertificatesCommand();
                    DeleteCACertificatesCommand.Request deleteCACertCmdRequest = deleteCACertCmd.new Request(cmp.getNewWithNewCACertificate());
                    Q1Command command = deleteCACertCmdRequest.getCommand();
                    commands.add(command);
                }
                else
                {
                    EMLogger.logError("Inavlid command type");
                }
            }
        }
        catch (Q1RequestCreationException exception)
        {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            commandCreationSuceeded = false;
            throw new EMException(exception.getMessage());
        }
        return commandCreationSuceeded;
    }
    
    /**
     * Does the same as setCMP; either one may be used to supply the data before
     * createSendCommands.
     */
    public void setData(CMP cmp) 
    {
      this.cmp = cmp;	
    }
}
