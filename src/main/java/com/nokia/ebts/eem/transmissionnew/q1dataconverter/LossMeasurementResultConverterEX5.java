/*
 * Decodes an EX5-format loss measurement result into a LossMeasurementResultEX5; encode returns
 * null. A reply of length 1 holds either an error code or the result-ready status. The two are
 * told apart by comparing the byte with the ordinal of ErrorCodesEnum.LIC_NOT_VALID. A full reply
 * puts a header before the status: domain id (1 byte), association id (1), MAC address (6), then
 * status (1), near-end loss (4) and far-end loss (4), 17 bytes from start_offset.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementResultEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ResultReadyStatus;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class LossMeasurementResultConverterEX5 implements DataConverter<LossMeasurementResultEX5> {

    @Override
    public LossMeasurementResultEX5 decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {
        // Created up front, so an empty response still gives a non-null object with no fields set.
        LossMeasurementResultEX5 lossMeasurementSessionResult = new LossMeasurementResultEX5();
        if (expectedLength == 0x01){
            //errorCode will be returned in case of failure
            int errorCondition=  new NormalIntConverter().decode(hexResponse,start_offset,1);
            // Only a value equal to LIC_NOT_VALID's ordinal counts as an error. Every other value
            // goes to ResultReadyStatus.valueOf.
            if(errorCondition != ErrorCodesEnum.LIC_NOT_VALID.ordinal()) {
            	ResultReadyStatus resultReadyStatus = ResultReadyStatus.valueOf(new NormalIntConverter().decode(hexResponse, start_offset, 1));
            	lossMeasurementSessionResult.setResultReadyStatus(resultReadyStatus);
            }
            else {
            	// The error is mapped through getEnumFromIntValue, and the result-ready status
            	// stays unset on this path.
            	lossMeasurementSessionResult.setErrorCode(ErrorCodesEnum.getEnumFromIntValue(errorCondition));
            }
            return lossMeasurementSessionResult;
        }
        if (!GeneralUtil.isEmpty(hexResponse)) {
            int offset = start_offset;
            int domainId = new NormalIntConverter().decode(hexResponse, offset, 1);
            lossMeasurementSessionResult.setDomainId(domainId);
            ++offset;
            int assocId = new NormalIntConverter().decode(hexResponse,offset,1);
            lossMeasurementSessionResult.setAssocId(assocId);
            ++offset;
            String macAddress= new MACAddressConverter().decode(hexResponse,offset,6);
            lossMeasurementSessionResult.setMacAddress(macAddress);
            // The MAC takes 6 bytes. With start_offset 0, status is byte 8, near-end loss is bytes
            // 9 to 12 and far-end loss is bytes 13 to 16.
            offset=offset+6;
            ResultReadyStatus resultReadyStatus = ResultReadyStatus.valueOf(new NormalIntConverter().decode(hexResponse, offset, 1));
            lossMeasurementSessionResult.setResultReadyStatus(resultReadyStatus);
            ++offset;
            Integer nearEndLossCounter = new NormalIntConverter().decode(hexResponse, offset, 4);
            lossMeasurementSessionResult.setNearEndLoss(nearEndLossCounter);
            offset  = offset+4;
            Integer farEndLossCounter =  new NormalIntConverter().decode(hexResponse, offset, 4);
            lossMeasurementSessionResult.setFarEndLoss(farEndLossCounter);
        }
        return lossMeasurementSessionResult;
    }

    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, LossMeasurementResultEX5 lossMeasurementSessionResult) throws ConversionException {
        return null;
    }

}
