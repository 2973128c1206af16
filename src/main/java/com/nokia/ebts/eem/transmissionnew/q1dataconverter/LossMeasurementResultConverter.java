/*
 * Decodes a loss measurement result from a Q1 response into a LossMeasurementResult; encode
 * returns null. A reply whose expectedLength is exactly 1 holds only the result-ready status. Any
 * longer reply holds the status (1 byte), a near-end loss counter (4 bytes) and a far-end loss
 * counter (4 bytes), 9 bytes from start_offset.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ResultReadyStatus;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class LossMeasurementResultConverter implements DataConverter<LossMeasurementResult> {

    @Override
    public LossMeasurementResult decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {
        // Created first so that every path, including an empty response, returns a non-null
        // result.
        LossMeasurementResult lossMeasurementSessionResult = new LossMeasurementResult();
        // This test runs before the emptiness check, so a one-byte reply is decoded as status
        // alone whatever the array holds.
        if (expectedLength == 0x01){
            ResultReadyStatus resultReadyStatus = ResultReadyStatus.valueOf(new NormalIntConverter().decode(hexResponse, start_offset, 1));
            lossMeasurementSessionResult.setResultReadyStatus(resultReadyStatus);
            return lossMeasurementSessionResult;
        }
        if (!GeneralUtil.isEmpty(hexResponse)) {
            int offset = start_offset;
            ResultReadyStatus resultReadyStatus = ResultReadyStatus.valueOf(new NormalIntConverter().decode(hexResponse, offset, 1));
            lossMeasurementSessionResult.setResultReadyStatus(resultReadyStatus);
            ++offset;
            Integer nearEndLossCounter = new NormalIntConverter().decode(hexResponse, offset, 4);
            lossMeasurementSessionResult.setNearEndLoss(nearEndLossCounter);
            // Each counter is 4 bytes. With start_offset 0, near-end is bytes 1 to 4 and far-end
            // is bytes 5 to 8.
            offset  = offset+4;
            Integer farEndLossCounter =  new NormalIntConverter().decode(hexResponse, offset, 4);
            lossMeasurementSessionResult.setFarEndLoss(farEndLossCounter);
        }
        return lossMeasurementSessionResult;
    }

    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, LossMeasurementResult lossMeasurementSessionResult) throws ConversionException {
        return null;
    }

}
