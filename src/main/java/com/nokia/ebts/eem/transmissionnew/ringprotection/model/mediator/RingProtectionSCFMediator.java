/*
 * Converts between the ring protection view model and the SCF model's ring protection MO in both
 * directions. read() builds a new RingProtectionData from the MO's bridge settings and port items,
 * turning numbers and enums into strings. write() parses those strings back and stores the MO in
 * the SCF model. Both directions also set a static RSTP feature flag in SendButtonLicenseHelper
 * from the spanning tree mode, so the latest read or write decides it. Only the bridge
 * configuration and port list are mediated.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.mediator;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoEdgeEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LosTriggerEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.SendButtonLicenseHelper;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.BridgeConfigurationdata;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.util.ForceProtocolVersionEnum;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator.RingProtectionValidation;

import java.util.ArrayList;

/**
 * Class for mediation between Ring Protection -widget's internal data-model and SCF-interface's
 * RingProtectionmo
 * 
 * 
 */
public class RingProtectionSCFMediator implements SCFMediator<RingProtectionData> {

    /**
     * Class ring Protection SCF read implementation Read the SCF data into RingProtectionData
     * 
     * @param scfData
     *        SCF interface
     * @return data to the SCF viewer
     */
    @Override
    public RingProtectionData read(SCFDataModel scfData) throws SCFMediationException {
        // Only the bridge configuration and port list are filled in; the VLAN list, flapping timer
        // list and bridge priority map stay as the constructor made them.
        RingProtectionData ringProtectionData = new RingProtectionData();

        try {
            // A missing SCF model or MO yields null rather than an empty model, so callers must
            // check the result.
            if (scfData != null && scfData.getMyRingProtectionMo() != null) {
                RingProtectionmo ringProtMo = scfData.getMyRingProtectionMo();

                BridgeConfigurationdata bridgeData = getBridgeData(ringProtMo);
                ringProtectionData.setBridgeConfigurationData(bridgeData);

                ArrayList<PortConfigurationData> portDataList = getPortDataList(ringProtMo);
                ringProtectionData.setPortConfigurationData(portDataList);
            }
            else {
                ringProtectionData = null;
            }

        }
        catch (Exception e) {
            // Any conversion failure, such as a null enum on the MO making toString() throw, is
            // logged and rethrown as SCFMediationException, so read never returns a partly filled
            // model.
            EMLogger.logError(e.getStackTrace().toString(), e);
            throwReadMediationException();
        }

        return ringProtectionData;
    }

    /**
     * Creates one view entry per MO port item, in list order; a null item list gives an empty
     * list. Numbers become decimal strings, e.g. a path cost of 2000 becomes "2000".
     */
    private ArrayList<PortConfigurationData> getPortDataList(RingProtectionmo ringProtMo) {
        ArrayList<PortConfigurationData> portDataList = new ArrayList<PortConfigurationData>();
        PortConfigurationData portData;
        ArrayList<PortConfigurationItem> portItemList = ringProtMo.getPortConfigurationItemList();

        if (portItemList != null) {
            for (int i = 0; i < portItemList.size(); i++) {
                portData = new PortConfigurationData();
                PortConfigurationItem portItem = portItemList.get(i);

                // The view keeps the port's name string; write maps it back with
                // PortIDType.getTscPortIdMapping.
                portData.setPortId(portItem.getPortID().getNameString());
                portData.setPortPathCost(String.valueOf(portItem.getPortPathCost()));
                portData.setPortPriority(String.valueOf(portItem.getPortPriority()));
                // Flapping timer values go into each port entry, not into the model's separate
                // flapping timer list.
                portData.setFlappingTimer(String.valueOf(portItem.getFlappingTimer()));
                portDataList.add(portData);
            }
        }

        return portDataList;
    }

    private BridgeConfigurationdata getBridgeData(RingProtectionmo ringProtMo) {
        BridgeConfigurationdata bridgeData = new BridgeConfigurationdata();
        bridgeData.setSpanningTreeMode(ringProtMo.getSpanningTreeMode().toString());
        if (ringProtMo.getSpanningTreeMode() == SpanningTreeModeEnum.RSTP) {
            SendButtonLicenseHelper.setRSTPFeatureState(true);
        }
        else {
            SendButtonLicenseHelper.setRSTPFeatureState(false);
        }
        // MST name, revision level and max hop count are read only in MSTP mode; in other modes
        // they keep whatever BridgeConfigurationdata starts with.
        if (ringProtMo.getSpanningTreeMode() == SpanningTreeModeEnum.MSTP) {
            bridgeData.setMSTConfigurationName(ringProtMo.getMSTConfigurationName());
            bridgeData.setRevisionLevel(String.valueOf(ringProtMo.getRevisionLevel()));
            bridgeData.setMaxHopCount(String.valueOf(ringProtMo.getMaxHopCount()));
        }
        // The MO value becomes the display string the view shows; write converts it back with
        // getStringForRingMO.
        bridgeData.setForceProtocolVersion(ForceProtocolVersionEnum.getDisplayStringForRingMO(ringProtMo
                .getForceProtocolVersion()));

        bridgeData.setBridgeForwardDelay(String.valueOf(ringProtMo.getBridgeForwardDelay()));
        bridgeData.setBridgePriority(String.valueOf(ringProtMo.getBridgePriority()));
        bridgeData.setBridgeMaxAge(String.valueOf(ringProtMo.getBridgeMaxAge()));
        bridgeData.setBridgeHelloTime(String.valueOf(ringProtMo.getBridgeHelloTime()));
        bridgeData.setTransmitHoldCount(String.valueOf(ringProtMo.getTransmitHoldCount()));
        // Auto edge and LOS trigger are kept as the enum's toString, which write passes to the
        // matching enum lookup.
        bridgeData.setAutoEdgeEnabled(ringProtMo.getAutoEdgeEnabled().toString());
        bridgeData.setLosTriggerEnabled(ringProtMo.getLosTriggerEnabled().toString());
        return bridgeData;
    }

    private void throwReadMediationException() throws SCFMediationException {
        throw new SCFMediationException("Cannot read Ring Protection MOfrom SCF");
    }


    /*
     * Write data from the internal data-model to SCF
     * 
     * @param scfData SCF interface
     * 
     * @param ringProtectionData internal data-model containing the ring protection settings
     */
    @Override
    public void write(SCFDataModel scfData, RingProtectionData ringProtectionData) throws SCFMediationException {

        // Null data, or a model without TRScmData, throws. The MO is written only when the mode
        // string equals the toString of NONE, RSTP or MSTP. For any other mode, ringMo stays null
        // and null is what gets stored.
        RingProtectionmo ringMo = null;
        // Only ringProtectionData is null-checked; scfData and the bridge configuration with its
        // mode string are dereferenced directly, so the caller must supply them non-null.
        if (ringProtectionData != null && scfData.getMyTRScmData() != null) {
            BridgeConfigurationdata bridgeData = ringProtectionData.getBridgeConfigurationData();

            if (bridgeData.getSpanningTreeMode().equals(SpanningTreeModeEnum.NONE.toString())
                    || (bridgeData.getSpanningTreeMode().equals(SpanningTreeModeEnum.RSTP.toString()))
                    || (bridgeData.getSpanningTreeMode().equals(SpanningTreeModeEnum.MSTP.toString())) ) {
                // An existing MO is updated in place, so fields left empty in the view keep their
                // earlier MO values; a new MO is made only when none exists.
                ringMo = scfData.getMyRingProtectionMo();
                if (null == ringMo) {
                    ringMo = new RingProtectionmo();
                }

                // Bridge data goes in first. When ringMo is the MO already in scfData, a later
                // port parse failure leaves these bridge changes applied with the old port list,
                // because the exception skips both setPortConfigurationItemList and
                // setMyRingProtectionMo.
                setBridgeData(ringMo, ringProtectionData.getBridgeConfigurationData());
                setPortDataList(ringMo, ringProtectionData);

            }
            scfData.setMyRingProtectionMo(ringMo);
        }
        else {
            throw new SCFMediationException("Cannot get RingProtection Data");
        }
    }

    /**
     * Rebuilds the MO's whole port list from the view, so ports absent from the view are dropped.
     * The three numeric fields must be decimal integers: "128" becomes 128, while "" or "12a"
     * makes parseInt throw.
     */
    private void setPortDataList(RingProtectionmo ringMo, RingProtectionData ringProtectionData)
                                                                                                throws SCFMediationException {
        ArrayList<PortConfigurationItem> portItemList = new ArrayList<PortConfigurationItem>();
        ArrayList<PortConfigurationData> portConfigurationData = ringProtectionData.getPortConfigurationData();
        for (int i = 0; i < portConfigurationData.size(); i++) {
            PortConfigurationItem portItem = new PortConfigurationItem();
            PortConfigurationData portData = portConfigurationData.get(i);
            try {
                portItem.setPortID(PortIDType.getTscPortIdMapping(portData.getPortId()));
                portItem.setPortPriority(Integer.parseInt(portData.getPortPriority()));
                portItem.setPortPathCost(Integer.parseInt(portData.getPortPathCost()));
                portItem.setFlappingTimer(Integer.parseInt(portData.getFlappingTimer()));
            }
            catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // The first bad entry ends the loop; entries built so far are discarded, since the
                // new list is never stored.
                throw new SCFMediationException("Cannot get RingProtection Data");
            }
            portItemList.add(portItem);
        }
        // The list is replaced only after every entry converted, so the MO never receives a
        // partial port list.
        ringMo.setPortConfigurationItemList(portItemList);
    }

    /**
     * Copies each non-empty view value into the MO; an empty value leaves the MO's current value.
     * A null configuration changes nothing.
     */
    private void setBridgeData(RingProtectionmo ringMo, BridgeConfigurationdata bridgeConfigurationData) {
        if (bridgeConfigurationData != null) {

            // An empty mode or the "Select" value is skipped, so neither the MO mode nor the RSTP
            // flag changes.
            if (!RingProtectionValidation.isEmptyValue(bridgeConfigurationData.getSpanningTreeMode())
                    && !bridgeConfigurationData.getSpanningTreeMode().equals("Select"))
            {
                ringMo.setSpanningTreeMode(SpanningTreeModeEnum.getSpanningTreeMode(bridgeConfigurationData.getSpanningTreeMode()));
                if (ringMo.getSpanningTreeMode() == SpanningTreeModeEnum.RSTP) {
                    SendButtonLicenseHelper.setRSTPFeatureState(true);
                }
                else {
                    SendButtonLicenseHelper.setRSTPFeatureState(false);
                }
            }

            if (!RingProtectionValidation.isEmptyValue(bridgeConfigurationData.getForceProtocolVersion())) {
                ringMo.setForceProtocolVersion(ForceProtocolVersionEnum.getStringForRingMO(bridgeConfigurationData.getForceProtocolVersion()
                        .toString()));
            }
            // These fields use Integer.parseInt without a catch, so a non-numeric value leaves
            // write as NumberFormatException rather than SCFMediationException.
            if (!RingProtectionValidation.isEmptyValue(bridgeConfigurationData.getBridgePriority()))
                ringMo.setBridgePriority(Integer.parseInt(bridgeConfigurationData.getBridgePriority()));
            if (!RingProtectionValidation.isEmptyValue(bridgeConfigurationData.getBridgeForwardDelay()))
                ringMo.setBridgeForwardDelay(Integer.parseInt(bridgeConfigurationData.getBridgeForwardDelay()));
            if (!RingProtectionValidation.isEmptyValue(bridgeConfigurationData.getBridgeMaxAge()))
                ringMo.setBridgeMaxAge(Integer.parseInt(bridgeConfigurationData.getBridgeMaxAge()));
            if (!RingProtectionValidation.isEmptyValue(bridgeConfigurationData.getBridgeHelloTime()))
                ringMo.setBridgeHelloTime(Integer.parseInt(bridgeConfigurationData.getBridgeHelloTime()));
            if (!RingProtectionValidation.isEmptyValue(bridgeConfigurationData.getTransmitHoldCount()))
                ringMo.setTransmitHoldCount(Integer.parseInt(bridgeConfigurationData.getTransmitHoldCount()));
            // Tests the MO's mode after the update above, so when the view's mode was skipped, the
            // MO's earlier mode decides whether MST fields are written.
            if (ringMo.getSpanningTreeMode() == SpanningTreeModeEnum.MSTP) {
                if (!RingProtectionValidation.isEmptyValue(bridgeConfigurationData.getMSTConfigurationName()))
                    ringMo.setMSTConfigurationName(bridgeConfigurationData.getMSTConfigurationName());
                if (!RingProtectionValidation.isEmptyValue(bridgeConfigurationData.getRevisionLevel()))
                    ringMo.setRevisionLevel(Integer.parseInt(bridgeConfigurationData.getRevisionLevel()));
                if (!RingProtectionValidation.isEmptyValue(bridgeConfigurationData.getMaxHopCount()))
                    ringMo.setMaxHopCount(Integer.parseInt(bridgeConfigurationData.getMaxHopCount()));
            }
            // Unlike the fields above, these two are set even when the view value is empty; the
            // enum lookups decide the result.
            ringMo.setLosTriggerEnabled(LosTriggerEnabledEnum.getLosTriggerEnabled(bridgeConfigurationData.getLosTriggerEnabled()));
            ringMo.setAutoEdgeEnabled(AutoEdgeEnabledEnum.getAutoEdgeEnabled(bridgeConfigurationData.getAutoEdgeEnabled()));
        }

    }
}
