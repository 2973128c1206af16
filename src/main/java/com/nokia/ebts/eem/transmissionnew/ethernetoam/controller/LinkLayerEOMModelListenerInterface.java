/*
 * Declares the callbacks a listener implements to be told of changed link-layer data, one method
 * per kind of data, each handing over the new value, plus one general change signal that carries
 * no data.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;

import java.util.List;

public interface LinkLayerEOMModelListenerInterface {
    
    void notifyProfileListChanged(List<LinkLayerProfileData> profileList);
    void notifyResetDataChanged(LinkLayerResetData resetData);
    void notifyPduCounterDataChanged(LinkLayerPduCounterData pduCounterData);        
    /**
     * Loopback result and loopback status arrive through separate callbacks that take the same
     * data type.
     */
    void notifyLoobackDataResultChanged(LinkLayerLoopbackData loopbackData);
    void notifyLoobackDataStatusChanged(LinkLayerLoopbackData loopbackData);
    /**
     * The parameter is named profileList but holds profile-to-port entries.
     */
    void notifyProfileToPortListChanged(List<LinkLayerProfileToPortData> profileList);
    void notifyLinkLayerStatusInfoChanged(LinkLayerStatusInfoData statusInfo); 
    void notifyModelChanged();
}
