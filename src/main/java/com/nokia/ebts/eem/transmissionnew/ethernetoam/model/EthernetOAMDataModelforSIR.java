/*
 * Collects Ethernet OAM results per port: each entry pairs link event statistics with link-layer
 * PDU counters and a formatted end time, and is keyed by the port name resolved from the
 * statistics. The per-port getters look entries up by that name, so callers take names from
 * getEthernetOAMData. getPMFlagFormated turns a PDU counter result into a localized label.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EthernetOAMDataModelforSIR {

    /**
     * Keyed by port name string, so each port holds at most one entry, and HashMap gives no
     * iteration order.
     */
    private Map<String, EthernetOAMData> ethernetOAMDatas;

    public EthernetOAMDataModelforSIR() {

        this.ethernetOAMDatas = new HashMap<String, EthernetOAMData>();
    }

    public void addEthernetOAMData(LinkEventStatisticsInfo linkEventStatisticsInfo, LinkLayerPduCounterData linkLayerPduCounterData, Date endTime) {

        // The key comes from the statistics' sb value through EOMPortType, so a second call for
        // the same port replaces the earlier entry. The end time uses the pattern dd MMM yyyy
        // HH:mm:ss in the default locale, which makes the month abbreviation depend on that
        // locale. A null statistics object or a null endTime throws here.
        ethernetOAMDatas.put(EOMPortType.fromSB((linkEventStatisticsInfo.getSb())).getPortType().getNameString(), new EthernetOAMData(linkEventStatisticsInfo, linkLayerPduCounterData, new SimpleDateFormat("dd MMM yyyy HH:mm:ss").format(endTime)));

    }

    public Set<String> getEthernetOAMData() {
        // Returns the live key set view: it reflects later additions, and removing a name from it
        // removes that port's entry.
        return ethernetOAMDatas.keySet();
    }

    public LinkEventStatisticsInfo getLinkEventStatisticsInfoToPort(String portName) {

        // Each per-port getter expects a name from getEthernetOAMData; for an unknown name, get
        // returns null and the call throws NullPointerException.
        return ethernetOAMDatas.get(portName).getLinkEventStatisticsInfo();
    }

    public LinkLayerPduCounterData getLinkLayerPduCounterDataToPort(String portName) {

        return ethernetOAMDatas.get(portName).getLinkLayerPduCounterData();

    }

    public String getEndTimeToPort(String portName) {

        return ethernetOAMDatas.get(portName).getEndTime();

    }

    /**
     * Pairs one port's statistics and PDU counters with an end time that is already formatted, so
     * no Date is kept.
     */
    private static class EthernetOAMData {

        private LinkEventStatisticsInfo linkEventStatisticsInfo;

        private LinkLayerPduCounterData linkLayerPduCounterData;

        private String endTime;

        public EthernetOAMData(LinkEventStatisticsInfo linkEventStatisticsInfo, LinkLayerPduCounterData linkLayerPduCounterData, String endTime) {

            this.linkEventStatisticsInfo = linkEventStatisticsInfo;

            this.linkLayerPduCounterData = linkLayerPduCounterData;

            this.endTime = endTime;

        }

        public LinkEventStatisticsInfo getLinkEventStatisticsInfo() {
            return linkEventStatisticsInfo;
        }

        public LinkLayerPduCounterData getLinkLayerPduCounterData() {
            return linkLayerPduCounterData;
        }

        public String getEndTime() {
            return endTime;
        }

    }

    public String getPMFlagFormated(LinkLayerPduCounterData.Result resultEnum) {

        // READY maps to the OK message and NOT_SENT_OR_RECEIVED to its reset message; any other
        // result, including null, yields null, so callers must handle a missing label.
        if (resultEnum == LinkLayerPduCounterData.Result.READY) {

            return TransmissionUtilities.getMessage(ResourceBundleType.OK);

        } else if (resultEnum == LinkLayerPduCounterData.Result.NOT_SENT_OR_RECEIVED) {

            return TransmissionUtilities.getMessage(ResourceBundleType.RESET_CMD_RESULT_NOT_SENT_OR_RECEIVED);
        }

        return null;

    }
}
