/*
 * Fills a bridge configuration with MSTP mode and its values, writes it into an SCF model through
 * the mediator, and reads it back with the same mediator. It checks that the MST configuration
 * name, revision level and max hop count survive the round trip.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.BridgeConfigurationdata;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.mediator.RingProtectionSCFMediator;

import org.junit.Test;

/**
 * Transmission settings, ring protection page: the bridge settings written to the SCF model
 * and read back from it.
 */
public class RingProtectionSCFMediatorTest {

    @Test
    public void theMSTPSettingsEditedOnThePageAreReadBackFromTheSCFModel() throws Exception {
        SCFDataModel scfModel = new SCFDataModel();
        // The SCF model starts with an empty TRScmData, so every value read back must come from
        // write.
        scfModel.setMyTRScmData(new TRScmData());

        BridgeConfigurationdata bridge = new BridgeConfigurationdata();
        // The mode is given as the enum's toString, because the bridge data takes strings.
        bridge.setSpanningTreeMode(SpanningTreeModeEnum.MSTP.toString());
        bridge.setForceProtocolVersion("SST BPDU");
        bridge.setBridgePriority("32768");
        bridge.setBridgeForwardDelay("15");
        bridge.setBridgeMaxAge("20");
        bridge.setBridgeHelloTime("2");
        bridge.setTransmitHoldCount("6");
        bridge.setLosTriggerEnabled("No");
        bridge.setAutoEdgeEnabled("Yes");
        bridge.setMSTConfigurationName("ring1");
        bridge.setRevisionLevel("3");
        bridge.setMaxHopCount("20");
        RingProtectionData data = new RingProtectionData();
        data.setBridgeConfigurationData(bridge);

        RingProtectionSCFMediator mediator = new RingProtectionSCFMediator();
        // write and read use one mediator and one SCF model, and the values are compared as
        // strings.
        mediator.write(scfModel, data);
        BridgeConfigurationdata read = mediator.read(scfModel).getBridgeConfigurationData();

        assertEquals("ring1", read.getMSTConfigurationName());
        assertEquals("3", read.getRevisionLevel());
        assertEquals("20", read.getMaxHopCount());
    }
}
