/*
 * Wraps the RSSI sample count as a single Content element, nested inside the RSSISampleCount
 * element of RSSIMeasurementsType.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RSSISampleCountType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "content"
})
public class RSSISampleCountType {

    // Kept as text; the count is not parsed, so any string read from the document is accepted
    // unchanged.
    @XmlElement(name = "Content", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String content;

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }

}
