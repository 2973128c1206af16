/*
 * Groups RSSI results: one sample-count record, a list of MeasurementType entries and a content
 * string, written by JAXB in that order. The sample count sits in its own RSSISampleCountType
 * wrapper rather than as text, so it marshals as a nested element with a Content child.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RSSI_MeasurementsType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "rssiSampleCount",
    "measurement",
    "content"
})
public class RSSIMeasurementsType {

    @XmlElement(name = "RSSISampleCount", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected RSSISampleCountType rssiSampleCount;
    @XmlElement(name = "Measurement", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<MeasurementType> measurement;
    @XmlElement(name = "Content", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String content;

    public RSSISampleCountType getRSSISampleCount() {
        return rssiSampleCount;
    }

    public void setRSSISampleCount(RSSISampleCountType value) {
        this.rssiSampleCount = value;
    }

    // Creates the list lazily, so it never returns null; adding to it is the only way to supply
    // measurements, since there is no setter.
    public List<MeasurementType> getMeasurement() {
        if (measurement == null) {
            measurement = new ArrayList<MeasurementType>();
        }
        return this.measurement;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }

}
