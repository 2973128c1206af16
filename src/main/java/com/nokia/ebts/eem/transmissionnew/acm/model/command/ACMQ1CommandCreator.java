/*
 * Builds the lists of Q1 commands that read and write ACM certificate management settings on the
 * BTS, on top of the CMP/LDAP commands of its parent. The fetch step appends the parent's commands
 * first. Then, when IPSec is supported, it adds a set of queries chosen by the shared
 * TransmissionUtilities.myContext. The send step turns pending-action flags on the ACM model, held
 * in the inherited cmp field, into commands and clears each flag once its command is queued. Both
 * steps log a Q1RequestCreationException and convert it into an EMException.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPLDAPQ1CommandCreator_EX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.DownloadCACertificatesfromCRCommand;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.GetCertConfigStateCommand;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.TriggerCMPInitializationSequenceCommand;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.TriggerCMPUpdateSequenceCommand;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class ACMQ1CommandCreator extends CMPLDAPQ1CommandCreator_EX5_1EP3 {
    @SuppressWarnings("unchecked")
    @Override
    public boolean createFetchCommands(@SuppressWarnings("rawtypes") ArrayList commandList) throws EMException {

        boolean commandCreationSuceeded = true;
        // The parent's commands go in first so they come before the ACM queries in the list. Its
        // boolean result is ignored, and an EMException from it propagates unchanged.
        super.createFetchCommands(commandList);
        try {
            // Without IPSec support no ACM query is added, and the method returns true with only
            // the parent's commands in the list.
            if (BTSSWPackageVersion.getInstance().isIPSecSupported()) {
                // myContext is a static field shared across the transmission code, so the branch
                // taken depends on that field rather than on this object's data.
                if (TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
                    // In commissioning, only the configuration state of the old root CA and the
                    // three subordinate CA levels is fetched, four commands in all.
                    GetCertConfigStateCommand getCertConfigStateCommand = new GetCertConfigStateCommand();
                    // One GetCertConfigStateCommand instance is the outer object for all four
                    // inner Request objects, each bound to a different CertType.
                    GetCertConfigStateCommand.Request getCertConfigStateOldRootCA = getCertConfigStateCommand.new Request(
                            CertType.OLD_ROOT_CA);
                    Q1Command commandForGetCertConfigStateOldRootCA = getCertConfigStateOldRootCA.getCommand();
                    commandList.add(commandForGetCertConfigStateOldRootCA);

                    GetCertConfigStateCommand.Request getCertConfigStateSubCALevel1 = getCertConfigStateCommand.new Request(
                            CertType.SUB_ORDINATE_CA_LEVEL_1);
                    Q1Command commandForGetCertConfigStateSubCALevel1 = getCertConfigStateSubCALevel1.getCommand();
                    commandList.add(commandForGetCertConfigStateSubCALevel1);

                    GetCertConfigStateCommand.Request getCertConfigStateSubCALevel2 = getCertConfigStateCommand.new Request(
                            CertType.SUB_ORDINATE_CA_LEVEL_2);
                    Q1Command commandForGetCertConfigStateSubCALevel2 = getCertConfigStateSubCALevel2.getCommand();
                    commandList.add(commandForGetCertConfigStateSubCALevel2);

                    GetCertConfigStateCommand.Request getCertConfigStateSubCALevel3 = getCertConfigStateCommand.new Request(
                            CertType.SUB_ORDINATE_CA_LEVEL_3);
                    Q1Command commandForGetCertConfigStateSubCALevel3 = getCertConfigStateSubCALevel3.getCommand();
                    commandList.add(commandForGetCertConfigStateSubCALevel3);
                } else {
                    // Outside commissioning the full ACM view is read. Ten single-value queries
                    // cover the certificate update times, the peer trust chain re-auth timer, CRL
                    // and CMP settings, the CA subject name and the CRLDP ID. They are followed by
                    // the same four certificate state queries, fourteen commands in all.
                    GetBTSCertificateUpdateTime getBTSCertificateUpdateTime = new GetBTSCertificateUpdateTime();
                    GetBTSCertificateUpdateTime.Request requestForBTSCertificateUpdateTime = getBTSCertificateUpdateTime.new Request();
                    Q1Command commandForBTSCertificateUpdateTime = requestForBTSCertificateUpdateTime.getCommand();
                    commandList.add(commandForBTSCertificateUpdateTime);

                    GetCACertificateUpdateTime getCACertificateUpdateTime = new GetCACertificateUpdateTime();
                    GetCACertificateUpdateTime.Request requestForCACertificateUpdateTime = getCACertificateUpdateTime.new Request();
                    Q1Command commandForCACertificateUpdateTime = requestForCACertificateUpdateTime.getCommand();
                    commandList.add(commandForCACertificateUpdateTime);

                    GetPeerTrustChainReAuthTimer getPeerTrustChainReauthTimer = new GetPeerTrustChainReAuthTimer();
                    GetPeerTrustChainReAuthTimer.Request requestForPeerTrustChainReauthTimer = getPeerTrustChainReauthTimer.new Request();
                    Q1Command commandForPeerTrustChainReauthTimer = requestForPeerTrustChainReauthTimer.getCommand();
                    commandList.add(commandForPeerTrustChainReauthTimer);

                    GetRootCACRLSource getCACRLSource = new GetRootCACRLSource();
                    GetRootCACRLSource.Request requestForCACRLSource = getCACRLSource.new Request();
                    Q1Command commandForCACRLSource = requestForCACRLSource.getCommand();
                    commandList.add(commandForCACRLSource);

                    GetCMPDirectory getCMPDirectory = new GetCMPDirectory();
                    GetCMPDirectory.Request requestForCMPDirectory = getCMPDirectory.new Request();
                    Q1Command commandForCMPDirectory = requestForCMPDirectory.getCommand();
                    commandList.add(commandForCMPDirectory);

                    GetCASubjectName getCASubjectName = new GetCASubjectName();
                    GetCASubjectName.Request requestForCASubjectName = getCASubjectName.new Request();
                    Q1Command commandForCASubjectName = requestForCASubjectName.getCommand();
                    commandList.add(commandForCASubjectName);

                    GetCRLStateCommand getCRLState = new GetCRLStateCommand();
                    GetCRLStateCommand.Request requestForCRLState = getCRLState.new Request();
                    Q1Command commandForCRLState = requestForCRLState.getCommand();
                    commandList.add(commandForCRLState);

                    GetCRLUpdateInterval getCRLUpdateInterval = new GetCRLUpdateInterval();
                    GetCRLUpdateInterval.Request requestForCRLUpdateInterval = getCRLUpdateInterval.new Request();
                    Q1Command commandForCRLUpdateInterval = requestForCRLUpdateInterval.getCommand();
                    commandList.add(commandForCRLUpdateInterval);

                    GetCRLSource getCRLSource = new GetCRLSource();
                    GetCRLSource.Request requestForCRLSource = getCRLSource.new Request();
                    Q1Command commandForCRLSource = requestForCRLSource.getCommand();
                    commandList.add(commandForCRLSource);

                    // The per-point information queries are not added here;
                    // ACMCRLDPInfoQ1CommandCreator builds them, gated by the ACM's
                    // CRLDP-ID-updated flag.
                    GetCRLDPIDCommand getCRLDPIDCommand = new GetCRLDPIDCommand();
                    GetCRLDPIDCommand.Request requestForCRLDPIDCommand = getCRLDPIDCommand.new Request();
                    Q1Command commandForCRLDPIDCommand = requestForCRLDPIDCommand.getCommand();
                    commandList.add(commandForCRLDPIDCommand);

                    // A new GetCertConfigStateCommand is created for this branch, and the query
                    // order matches the commissioning branch: old root CA, then sub CA levels 1 to
                    // 3.
                    GetCertConfigStateCommand getCertConfigStateCommand = new GetCertConfigStateCommand();
                    GetCertConfigStateCommand.Request reqForOldRootCACert = getCertConfigStateCommand.new Request(
                            CertType.OLD_ROOT_CA);
                    Q1Command commandForOldRootCACert = reqForOldRootCACert.getCommand();
                    commandList.add(commandForOldRootCACert);

                    GetCertConfigStateCommand.Request reqForSubCALevel1 = getCertConfigStateCommand.new Request(
                            CertType.SUB_ORDINATE_CA_LEVEL_1);
                    Q1Command commandForSubCALevel1 = reqForSubCALevel1.getCommand();
                    commandList.add(commandForSubCALevel1);

                    GetCertConfigStateCommand.Request reqForSubCALevel2 = getCertConfigStateCommand.new Request(
                            CertType.SUB_ORDINATE_CA_LEVEL_2);
                    Q1Command commandForSubCALevel2 = reqForSubCALevel2.getCommand();
                    commandList.add(commandForSubCALevel2);

                    GetCertConfigStateCommand.Request reqForSubCALevel3 = getCertConfigStateCommand.new Request(
                            CertType.SUB_ORDINATE_CA_LEVEL_3);
                    Q1Command commandForSubCALevel3 = reqForSubCALevel3.getCommand();
                    commandList.add(commandForSubCALevel3);
                }
            }
        } catch (Q1RequestCreationException exception) {
            commandCreationSuceeded = false;
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            // The method returns true whenever it returns normally; a failure to create a command
            // reaches the caller only as an EMException carrying the original message.
            throw new EMException(exception.getMessage());
        }
        return commandCreationSuceeded;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean createSendCommands(@SuppressWarnings("rawtypes") ArrayList commandList) throws EMException {
        // Commands are queued in a fixed order: certificate deletion, CMP key update, then either
        // initialization or CA-only download, and last the CRL download. Each pending flag is
        // cleared right after its command is added, so a later send does not repeat it.
        boolean commandCreationSuceeded = true;
        // cmp is the inherited model reference and must hold an ACM, otherwise this cast throws
        // ClassCastException.
        ACM acm = (ACM) cmp;
        try {
            if (BTSSWPackageVersion.getInstance().isIPSecSupported()) {
                // Both the delete flag and a non-null certificate are required before a deletion
                // is queued.
                if (acm.isDeleteCertificate() && acm.getCertificateToDelete() != null) {
                    DeleteCACertificateCommand deleteBtsCertCmd = new DeleteCACertificateCommand();
                    DeleteCACertificateCommand.Request deleteBtsCertCmdRequest = deleteBtsCertCmd.new Request(
                            acm.getCertificateToDelete());
                    Q1Command command = deleteBtsCertCmdRequest.getCommand();
                    commandList.add(command);
                    // Flags are reset when the command is queued, before it reaches the BTS, so an
                    // exception from a later request in this call leaves the earlier flags already
                    // reset.
                    acm.setDeleteCertificate(false);
                    acm.setCertificateToDelete(null);
                }
                
                if (acm.isCmpKeyUdpate()) {
                    TriggerCMPUpdateSequenceCommand triggerCMPUpdateSeqCmd = new TriggerCMPUpdateSequenceCommand();
                    TriggerCMPUpdateSequenceCommand.Request cmpUpdateSeqrequest = triggerCMPUpdateSeqCmd.new Request();
                    Q1Command command = cmpUpdateSeqrequest.getCommand();
                    commandList.add(command);
                    acm.setCmpKeyUdpate(false);
                }

                // The initialize flag picks between two commands by isDownloadOnlyCACert: false
                // triggers the full CMP initialization sequence, and true only downloads CA
                // certificates from the CR. The two conditions differ only in that flag, so at
                // most one of them fires per call.
                if (acm.isInitializeKeyUdpate() && !acm.isDownloadOnlyCACert()) {
                    TriggerCMPInitializationSequenceCommand triggerCMPInitSeqCmd = new TriggerCMPInitializationSequenceCommand();
                    TriggerCMPInitializationSequenceCommand.Request cmpInitSeqrequest = triggerCMPInitSeqCmd.new Request();
                    Q1Command command = cmpInitSeqrequest.getCommand();
                    commandList.add(command);
                    acm.setInitializeKeyUdpate(false);
                }

                if (acm.isInitializeKeyUdpate() && acm.isDownloadOnlyCACert()) {
                    DownloadCACertificatesfromCRCommand triggerDownloadCACertificatesfromCRCommand = new DownloadCACertificatesfromCRCommand();
                    DownloadCACertificatesfromCRCommand.Request cmpDownloadCACertificatesfromCRCommand = triggerDownloadCACertificatesfromCRCommand.new Request();
                    Q1Command command = cmpDownloadCACertificatesfromCRCommand.getCommand();
                    commandList.add(command);
                    acm.setInitializeKeyUdpate(false);
                }

                // A CRL download is queued only when an update was requested and CRL usage is
                // enabled; with usage disabled, the request flag stays set.
                if (acm.isTriggerCRLUpdate() == true && acm.isCrlUsageEnabled().getBoolSate() == true) {
                    DownloadCRLFromCRLDPCommand downloadCRLFromCRLDPCommand = new DownloadCRLFromCRLDPCommand();
                    DownloadCRLFromCRLDPCommand.Request cmpDownloadCACertificatesfromCRCommand = downloadCRLFromCRLDPCommand.new Request();
                    Q1Command command = cmpDownloadCACertificatesfromCRCommand.getCommand();
                    commandList.add(command);
                    acm.setTriggerCRLUpdate(false);
                } else {
                    // This branch runs whenever either condition above is false, including calls
                    // that queued other commands.
                    EMLogger.logError("Inavlid command type");
                }
            }
        } catch (Q1RequestCreationException exception) {
            commandCreationSuceeded = false;
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new EMException(exception.getMessage());
        }
        return commandCreationSuceeded;
    }
}
