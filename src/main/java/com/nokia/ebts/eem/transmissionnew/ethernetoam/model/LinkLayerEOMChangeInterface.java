/*
 * Contract through which link-layer Ethernet OAM settings are passed in, either as a bare port
 * type or as filled data objects for loopback, PDU counters, reset, profiles, profile-to-port
 * bindings and status info.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

import java.util.List;

public interface LinkLayerEOMChangeInterface {
    /**
     * Loopback, PDU counter and reset each have an overload taking only the port type beside one
     * taking a data object, so the argument type picks the method.
     */
    void setLoopbackData(EOMPortType type);

    void setLoopbackData(EOMPortType eomPortType, int s);

    void setPduCounterData(EOMPortType type);

    void setResetData(EOMPortType type);

    void setLoopbackData(LinkLayerLoopbackData linkLayerLoopbackData);

    /**
     * Takes the same loopback data type as setLoopbackData, but as a separate status method, so an
     * implementation can handle the two apart.
     */
    void setLoopbackDataStatus(LinkLayerLoopbackData linkLayerLoopbackData);

    void setPduCounterData(LinkLayerPduCounterData linkLayerPduCounterData);

    void setResetData(LinkLayerResetData linkLayerResetData);

    void setLinkProfileToPortList(
            List<LinkLayerProfileToPortData> linkLayerProfileToPortDataList);

    void setProfileList(List<LinkLayerProfileData> linkLayerProfileDataList);

    void setStatusInfo(LinkLayerStatusInfoData linkLayerStatusInfoData);
}
