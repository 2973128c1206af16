package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLossMeasurementData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementResultEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ResultReadyStatus;

import org.junit.Test;

/**
 * Ethernet OAM tabs of the transmission settings: the loss measurement session state.
 */
public class EthernetOAMResultsViewTest {

    @Test
    public void aSessionWhoseResultIsReadyShowsAsExisting() throws Exception {
        EthernetOAMLossMeasurementData data = new EthernetOAMLossMeasurementData();
        LossMeasurementResultEX5 result = new LossMeasurementResultEX5();
        result.setResultReadyStatus(ResultReadyStatus.SESSION_EXIST_AND_RESULT_READY);
        result.setNearEndLoss(0);
        result.setFarEndLoss(0);
        data.setLossMeasurementResult(result);
        EthernetOAMLossMeasurementUI ui = new EthernetOAMLossMeasurementUI();

        ui.notifySessionResultsChanged(data);

        assertEquals(TransmissionUtilities.getMessage(ResourceBundleType.SESSION_EXISTS),
                ui.getLblCurrentSessionValue().getText());
    }
}
