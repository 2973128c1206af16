/*
 * First puts the model into a failing state by updating the LMP IP field with routing enabled and
 * address 127.0.0.1. It then feeds an SCF model whose TRENEmo has routing via LMP disabled, and
 * checks that the model turns valid again.
 */
package com.nokia.ebts.eem.transmissionnew.lmport.model.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;
import com.nokia.ebts.eem.transmissionnew.lmport.model.validator.LMPSettingsField;

import org.junit.Test;

/**
 * Transmission settings, local management port page: the validity of the LMP settings.
 */
public class LMPSettingsModelTest {

    @Test
    public void anSCFWithLMPRoutingDisabledClearsAnEarlierFailure() {
        LMPSettingsModel model = new LMPSettingsModel();
        LMPSettings edited = new LMPSettings();
        edited.setIpRoutingUsage(State.ENABLED);
        edited.setPublicLMPIP(new IPAddress("127.0.0.1"));
        model.update(edited, LMPSettingsField.LMP_IP_FIELD);
        assertFalse(model.isDataValid());

        TRENEmo treneMo = new TRENEmo();
        treneMo.setIpRoutingViaLmpEnabled(State.DISABLED.toString());
        TRScmData trScmData = new TRScmData();
        trScmData.setMyTRENEmo(treneMo);
        SCFDataModel scfModel = new SCFDataModel();
        scfModel.setMyTRScmData(trScmData);
        // The only flag set in the SCF model is the routing-via-LMP one, given as the string
        // State.DISABLED.toString().
        model.update(scfModel);

        assertTrue(model.isDataValid());
    }
}
