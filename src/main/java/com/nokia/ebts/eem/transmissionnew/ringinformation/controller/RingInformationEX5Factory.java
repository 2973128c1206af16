/*
 * Supplies a RingInfoModel and a RingInformationUI by overriding the two factory methods of
 * RingInformationFactory, creating a new instance on every call.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.controller;

import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.data.RingInfoData;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.service.RingInfoModel;
import com.nokia.ebts.eem.transmissionnew.ringinformation.view.RingInformationUI;

public class RingInformationEX5Factory extends RingInformationFactory {
    
    @Override
    public RingInfoModel getRingInfoModel() {
        return new RingInfoModel();
    }

    @Override
    public RingInformationUI getRingInformationUI(StateQuery<RingInfoData> modelQuery) {
        return new RingInformationUI(modelQuery);
    }
    
}
