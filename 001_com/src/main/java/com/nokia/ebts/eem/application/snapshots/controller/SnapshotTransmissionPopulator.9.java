package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPCPBundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPCPOptionsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPOptionsType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPBundleState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPRejectionOptions;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPLCPOPtionsStatusView;
import java.util.ArrayList;

/**
 * Turns the snapshot's transmission records (LCP options per bundle, IPCP options per bundle) into
 * the IPCP/LCP domain data and the status objects the options view displays. Option rows are
 * matched by their display name, case-insensitively.
 */
public class SnapshotTransmissionPopulator {

    /**
     * This method specifies how to handle LCP, state
     * (state class = “PPP opened state up”), which is reaching an OK state with
     * data negotiated successfully
     * 
     * @param lcpDataModel
     *            : IPCPLCPOptionsDomianData
     * @param bundleType
     *            : bundleType of type BundleIdType
     * @return LCPOptionsStatus object which carries the data after all fields
     *         parsed and transform to a formatted readable string to show on UI
     */
    private LCPOptionsStatus getLCP_PPPOPENED(IPCPLCPOptionsDomianData lcpDataModel, BundleIdType bundleType)
    {
        LCPOptionsStatus lcpStatus = new LCPOptionsStatus();

        // Stays -1 when no "Protocol" row exists. The -1 is then passed to every mode-dependent
        // parser below, and in the header format branch it counts as "not 1".
        int pppMode = -1;

        /*
         * Pre-iteration for parsing ppp_mode first, before executing
         * parseConfiguredRecConstructedUnit
         */
        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {

            // "Protocol" is compared without trim(), unlike most other names, so a padded name is
            // not found here. Only the first matching row sets the mode because of the break.
            if (optType.getLcpOption().equalsIgnoreCase("Protocol"))
            {
                pppMode = IPCPLCPOPtionsStatusView.parseConfiguredProtocol(optType.getConfigured());
                lcpDataModel.setPppMode(pppMode);
                break;
            }
        }

        // MRRU Tx/Rx must be known before the "Protocol" row is handled in the main loop, since
        // parseTxRxProtocol takes them as input. A separate pass makes this independent of row
        // order. Only the first MRRU row is read.
        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {

            if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum receive reconstructed unit"))
            {
                lcpStatus.setTx_mrru(IPCPLCPOPtionsStatusView.parseTxRxMaxRcvConstUnit(optType.getUsedTx()));
                lcpStatus.setRx_mrru(IPCPLCPOPtionsStatusView.parseTxRxMaxRcvConstUnit(optType.getUsedRx()));
                break;
            }
        }

        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {

            if (optType.getLcpOption().equalsIgnoreCase("Protocol"))
            {
                // Uses the MRRU values from the second pass, so the result does not depend on
                // whether the MRRU row comes before or after this one.
                lcpStatus.setTx_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseTxRxProtocol(lcpStatus.getTx_mrru(), optType.getUsedTx()));
                lcpStatus.setRx_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseTxRxProtocol(lcpStatus.getRx_mrru(), optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum No. Of classes"))
            {
                // Replaces the model's ppp mode written by the first pass. The local pppMode, used
                // by the parsers below, keeps the "Protocol" value.
                lcpDataModel.setPppMode(IPCPLCPOPtionsStatusView.parseConfiguredNumOfClasses(optType.getConfigured()));

                continue;
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum Receive Unit"))
            {
                // "Maximum Receive Unit" and "Maximum receive reconstructed unit" both write
                // TdmMaxPacketSize, so whichever row comes later in the list decides the value.
                lcpDataModel.setTdmMaxPacketSize(IPCPLCPOPtionsStatusView.parseConfiguredMaxRecvUnit(pppMode, optType.getConfigured()));
                // Plain Integer.parseInt, so a non-numeric used value throws
                // NumberFormatException. Nothing here catches it, so it leaves the method. trim()
                // only tolerates surrounding whitespace.
                lcpStatus.setTx_mru(Integer.parseInt(optType.getUsedTx().trim()));
                lcpStatus.setRx_mru(Integer.parseInt(optType.getUsedRx().trim()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Asynchronous control character map"))
            {
                lcpStatus.setTx_asyncContrlCharMap(IPCPLCPOPtionsStatusView.parseTxRxAsyncCntrlCharMap(optType.getUsedTx()));
                lcpStatus.setRx_asyncContrlCharMap(IPCPLCPOPtionsStatusView.parseTxRxAsyncCntrlCharMap(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("PPP protocol field compression"))
            {
                // Both compression rows write the same model field, so the later row in the list
                // wins.
                lcpDataModel.setMyMLPPPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseMLPPPHdrComprsnUsage(optType.getConfigured()));
                lcpStatus.setTx_protocolFieldComprsn(IPCPLCPOPtionsStatusView.parseTxRxProtocolFldCmprsn(optType.getUsedTx()));
                lcpStatus.setRx_protocolFieldComprsn(IPCPLCPOPtionsStatusView.parseTxRxProtocolFldCmprsn(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Address and control field compression"))
            {
                lcpDataModel.setMyMLPPPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseMLPPPHdrComprsnUsage(optType.getConfigured()));
                lcpStatus.setTx_addressCntrlFldCmprsn(IPCPLCPOPtionsStatusView.parseTxRxAddrsFldCmprsn(optType.getUsedTx()));
                lcpStatus.setRx_addressCntrlFldCmprsn(IPCPLCPOPtionsStatusView.parseTxRxAddrsFldCmprsn(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum receive reconstructed unit"))
            {
                lcpDataModel.setTdmMaxPacketSize(IPCPLCPOPtionsStatusView.parseConfiguredRecConstructedUnit(pppMode, optType.getConfigured()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator"))
            {
                lcpStatus.setTx_endpointDescrClass(IPCPLCPOPtionsStatusView.parseTxRxEndPntDecrmntr(optType.getUsedTx()));
                lcpStatus.setRx_endpointDescrClass(IPCPLCPOPtionsStatusView.parseTxRxEndPntDecrmntr(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator class"))
            {

            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator address"))
            {
                // Reads the class set by the "Endpoint discriminator" row. That row must come
                // earlier in the list, or the class is whatever the new status object started
                // with.
                lcpStatus.setTx_endpointDescrAddress(IPCPLCPOPtionsStatusView.parseTxEndPntDescrmntrAddress(optType.getUsedTx(), lcpStatus.getTx_endpointDescrClass()));
                lcpStatus.setRx_endpointDescrAddress(IPCPLCPOPtionsStatusView.parseTxEndPntDescrmntrAddress(optType.getUsedRx(), lcpStatus.getRx_endpointDescrClass()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("ML PPP header format code"))
            {
                // The Tx short-sequence value is written from the configured value and then
                // overwritten from the used Tx value on the next line.
                lcpStatus.setTx_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getConfigured()));
                lcpStatus.setTx_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedTx()));
                lcpStatus.setRx_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedRx()));

                // For every mode except 1, including -1, the MP header format codes are filled as
                // well. The Tx short-sequence value is reset to the one parsed from the configured
                // value.
                if (pppMode != 1)
                {
                    lcpStatus.setTx_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getConfigured()));
                    lcpStatus.setTx_mpHdrFormatCode(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedTx()));
                    lcpStatus.setRx_mpHdrFormatCode(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedRx()));
                }
            }
        }
        return lcpStatus;
    }

    /**
     * This method specifies how to handle LCP, state
     * (state class != “PPP opened state up”). This state class is any of the
     * states which is not yet in OK state and negotiation is failed. This is
     * the case where Data received is of type Local Send option Local Reject
     * option “Remote req option” “Network req option”
     * 
     * @param lcpDataModel
     *            : IPCPLCPOptionsDomianData
     * @param bundleType
     *            : bundleType of type BundleIdType
     * @return LCPRejectionOptions object which carries the data after all
     *         fields parsed and transform to a formatted readable string to
     *         show on UI
     */
    private LCPRejectionOptions processLCP_OTHER(IPCPLCPOptionsDomianData lcpDataModel, BundleIdType bundleType)
    {
        LCPRejectionOptions lcpStatus = new LCPRejectionOptions();

        // Same -1 rule as in the opened-state method: no "Protocol" row means the mode-dependent
        // parsers get -1.
        int pppMode = -1;

        /*
         * Pre-iteration for parsing ppp_mode first, before executing
         * parseConfiguredRecConstructedUnit
         */
        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {
            if (optType.getLcpOption().equalsIgnoreCase("Protocol"))
            {
                pppMode = IPCPLCPOPtionsStatusView.parseConfiguredProtocol(optType.getConfigured());
                lcpDataModel.setPppMode(pppMode);
                break;
            }
        }

        // MRRU sent/required values are parsed first, because the "Protocol" branch below feeds
        // them to parseTxRxProtocol. Only the first matching row is used.
        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {
            if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum receive reconstructed unit"))
            {
                lcpStatus.setSent_mrru(IPCPLCPOPtionsStatusView.parseSentReqdMaxRcvConstUnit(optType.getUsedTx()));
                lcpStatus.setReqd_mrru(IPCPLCPOPtionsStatusView.parseSentReqdMaxRcvConstUnit(optType.getUsedRx()));
                break;
            }
        }

        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {
            if (optType.getLcpOption().equalsIgnoreCase("Protocol"))
            {
                lcpStatus.setSent_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseTxRxProtocol(lcpStatus.getSent_mrru(), optType.getUsedTx()));
                lcpStatus.setReqd_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseTxRxProtocol(lcpStatus.getReqd_mrru(), optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum No. Of classes"))
            {
                // Updates the model's ppp mode. The two lines below still parse with the local
                // mode taken from the "Protocol" row.
                lcpDataModel.setPppMode(IPCPLCPOPtionsStatusView.parseConfiguredNumOfClasses(optType.getConfigured()));
                // These overwrite the MP header format class already written by the "Protocol"
                // branch. The row listed later decides the shown value.
                lcpStatus.setSent_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseSentReqdNumOfClasse(pppMode, optType.getUsedTx()));
                lcpStatus.setReqd_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseSentReqdNumOfClasse(pppMode, optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum Receive Unit"))
            {
                lcpDataModel.setTdmMaxPacketSize(IPCPLCPOPtionsStatusView.parseConfiguredMaxRecvUnit(pppMode, optType.getConfigured()));
                // Unlike the opened state, MRU is parsed with the same parser as MRRU rather than
                // Integer.parseInt.
                lcpStatus.setSent_mru(IPCPLCPOPtionsStatusView.parseSentReqdMaxRcvConstUnit(optType.getUsedTx()));
                lcpStatus.setReqd_mru(IPCPLCPOPtionsStatusView.parseSentReqdMaxRcvConstUnit(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Asynchronous control character map"))
            {
                lcpStatus.setSent_asyncContrlCharMap(IPCPLCPOPtionsStatusView.parseSentReqdAsyncContrlCharMap(optType.getUsedTx()));
                lcpStatus.setReqd_asyncContrlCharMap(IPCPLCPOPtionsStatusView.parseSentReqdAsyncContrlCharMap(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("PPP protocol field compression"))
            {
                lcpDataModel.setMyMLPPPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseMLPPPHdrComprsnUsage(optType.getConfigured()));
                lcpStatus.setSent_protocolFieldComprsn(IPCPLCPOPtionsStatusView.parseSentReqdProtocolFldCmprsn(optType.getUsedTx()));
                lcpStatus.setReqd_protocolFieldComprsn(IPCPLCPOPtionsStatusView.parseSentReqdProtocolFldCmprsn(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Address and control field compression"))
            {
                lcpDataModel.setMyMLPPPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseMLPPPHdrComprsnUsage(optType.getConfigured()));
                lcpStatus.setSent_addressContrlFldComprsn(IPCPLCPOPtionsStatusView.parseSentReqdAddrsFldCmprsn(optType.getUsedTx()));
                lcpStatus.setReqd_addressContrlFldComprsn(IPCPLCPOPtionsStatusView.parseSentReqdAddrsFldCmprsn(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum receive reconstructed unit"))
            {
                lcpDataModel.setTdmMaxPacketSize(IPCPLCPOPtionsStatusView.parseConfiguredRecConstructedUnit(pppMode, optType.getConfigured()));

            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator"))
            {
                lcpStatus.setSent_endpointDescrClass(IPCPLCPOPtionsStatusView.parseSentReqdEndPntDecrmntr(optType.getUsedTx()));
                lcpStatus.setReqd_endpointDescrClass(IPCPLCPOPtionsStatusView.parseSentReqdEndPntDecrmntr(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator class"))
            {

            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator address"))
            {
                // Depends on the "Endpoint discriminator" row being processed earlier in the list,
                // so that its class is set.
                lcpStatus.setSent_endpointDescrAddress(IPCPLCPOPtionsStatusView.parseSentEndPntDescrmntrAddress(optType.getUsedTx(),
                        lcpStatus.getSent_endpointDescrClass()));
                lcpStatus.setReqd_endpointDescrAddress(IPCPLCPOPtionsStatusView.parseSentEndPntDescrmntrAddress(optType.getUsedRx(),
                        lcpStatus.getReqd_endpointDescrClass()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("ML PPP header format code"))
            {
                // Mode 2 fills only the short-sequence format. Any other mode except 1 fills only
                // the MP header format code. Mode 1 fills neither.
                if (pppMode == 2)
                {
                    lcpStatus.setSent_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedTx()));
                    lcpStatus.setReqd_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedRx()));
                }
                else if (pppMode != 1)
                {
                    lcpStatus.setSent_mpHdrFormatCode(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedTx()));
                    lcpStatus.setReqd_mpHdrFormatCode(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedRx()));
                }
            }
        }
        return lcpStatus;
    }

    /**
     * This method is to process/parse the received IPCP data, bundle
     * wise and assign calculated values to domain model data
     * 
     * @param ipcpDataModel
     *            : IPCPLCPOptionsDomianData
     * @param lcpipcpOptionsStatus
     *            : status of type LCPIPCPOptionsStatusType
     */
    private void processIPCP(IPCPLCPOptionsDomianData ipcpDataModel, LCPIPCPOptionsStatusType lcpipcpOptionsStatus)
    {
        // One bundle state and one option status are added per bundle, in the same order, so
        // entries at the same index belong to the same bundle.
        ArrayList<IPCPOptionsStatus> IPCPOptionsStatusArray = new ArrayList<IPCPOptionsStatus>();
        ArrayList<IPCPBundleState> ipcpBundleStateArray = new ArrayList<IPCPBundleState>();

        for(IPCPBundleIdType ipcpBundleType : lcpipcpOptionsStatus.getIPCPOptionsStatus().getBundleId())
        {
            // Parsed outside the try. A non-numeric bundle id throws out of the method, and the
            // model lists are then not replaced.
            int bundleId = Integer.parseInt(ipcpBundleType.getBundleId());
            IPCPBundleState state = new IPCPBundleState(bundleId,IPCPLCPOPtionsStatusView.parseBundleState(ipcpBundleType.getBundleState().trim()));

            IPCPOptionsStatus optionStatus = new IPCPOptionsStatus();
            // Stored as the bundle id offset by 10, for example bundle 3 gives 13.
            optionStatus.setBundleSB(bundleId+10);

            for(IPCPOptionsType opt : ipcpBundleType.getIPCPOptions())
            {
                // The try wraps a single option. A failing option is logged and skipped, while the
                // remaining options of the same bundle are still parsed. The bundle is still added
                // with whatever was set.
                try
                {
                // IPCP names are compared without trim(), so a padded name matches no branch and
                // the row is ignored.
                if (opt.getIpcpOption().equalsIgnoreCase("Peer IP Address"))
                {
                    optionStatus.setTx_IPAddress(IPCPLCPOPtionsStatusView.parseIPAddress(opt.getUsedTx()));
                    optionStatus.setRx_IPAddress(IPCPLCPOPtionsStatusView.parseIPAddress(opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Header Compression"))
                {
                    // Several IPCP rows write this same usage field, so the last matching row in
                    // the list wins.
                    ipcpDataModel.setMyUDPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseHeaderCompression(opt.getConfigured()));
                    // The context-id, period, time and header-size rows read these compression
                    // values. The "Header Compression" row must come before them in the list for
                    // them to be seen.
                    optionStatus.setTx_ipHeaderCompression(IPCPLCPOPtionsStatusView.parseTxRxheadercmprsn(opt.getUsedTx()));
                    optionStatus.setRx_ipHeaderCompression(IPCPLCPOPtionsStatusView.parseTxRxheadercmprsn(opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Header Compression Protocol"))
                {
                    optionStatus.setTx_ipHdrComprsnPrtcol(IPCPLCPOPtionsStatusView.parseTxRxipHdrComprsnPrtcol(opt.getUsedTx()));
                    optionStatus.setRx_ipHdrComprsnPrtcol(IPCPLCPOPtionsStatusView.parseTxRxipHdrComprsnPrtcol(opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Maximum value of context identifier"))
                {
                    ipcpDataModel.setMyUDPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseConfigurednonTcpSpace(opt.getConfigured()));
                    optionStatus.setTx_nonTcpSpace(
                            IPCPLCPOPtionsStatusView.parseTxRxnonTcpSpace(optionStatus.getTx_ipHeaderCompression(), opt.getUsedTx()));
                    optionStatus.setRx_nonTcpSpace(
                            IPCPLCPOPtionsStatusView.parseTxRxnonTcpSpace(optionStatus.getRx_ipHeaderCompression(), opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Maximum interval between full headers"))
                {
                    ipcpDataModel.setMyUDPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseConfiguredmaxPeriod(opt.getConfigured()));
                    optionStatus.setTx_maxPeriod(
                            IPCPLCPOPtionsStatusView.parseTxRxnonmaxPeriod(optionStatus.getTx_ipHeaderCompression(), opt.getUsedTx()));
                    optionStatus.setRx_maxPeriod(
                            IPCPLCPOPtionsStatusView.parseTxRxnonmaxPeriod(optionStatus.getRx_ipHeaderCompression(), opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Maximum time interval between full header"))
                {
                    ipcpDataModel.setMyUDPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseConfiguredmaxTime(opt.getConfigured()));
                    optionStatus.setTx_maxTime(
                            IPCPLCPOPtionsStatusView.parseTxRxmaxTime(optionStatus.getTx_ipHeaderCompression(), opt.getUsedTx()));
                    optionStatus.setRx_maxTime(
                            IPCPLCPOPtionsStatusView.parseTxRxmaxTime(optionStatus.getRx_ipHeaderCompression(), opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Maximum compressible header size"))
                {
                    ipcpDataModel.setMyUDPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseConfiguredmaxHeader(opt.getConfigured()));
                    optionStatus.setTx_maxHeader(
                            IPCPLCPOPtionsStatusView.parseTxRxmaxHeader(optionStatus.getTx_ipHeaderCompression(), opt.getUsedTx()));
                    optionStatus.setRx_maxHeader(
                            IPCPLCPOPtionsStatusView.parseTxRxmaxHeader(optionStatus.getRx_ipHeaderCompression(), opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Minimum time of generation value wrap around"))
                {
                    optionStatus.setTx_minWrap(IPCPLCPOPtionsStatusView.parseTxRxminWrap(opt.getUsedTx()));
                    optionStatus.setRx_minWrap(IPCPLCPOPtionsStatusView.parseTxRxminWrap(opt.getUsedRx()));
                }
                }
                catch(Exception ex)
                {
                    EMLogger.logError("Cannot parse Bundle_Id "+bundleId+", continue parse next bundle(s).", ex);
                }
            }
            ipcpBundleStateArray.add(state);
            IPCPOptionsStatusArray.add(optionStatus);
        }
        // Replaces the model's lists instead of appending, so the model holds only the bundles
        // from this snapshot.
        ipcpDataModel.setIPCPOptionsStatusArray(IPCPOptionsStatusArray);
        ipcpDataModel.setIpcpBundleStateArray(ipcpBundleStateArray);
    }
}
