/*
 * Binds the emConnectionState element to an ordered list of menuItem children plus five optional
 * attributes, each kept as raw text. With field access, JAXB reads and writes the fields directly,
 * so the getters and setters serve only application code. It sits inside Piu and above MenuItem in
 * the tree.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "menuItem"
})
@XmlRootElement(name = "emConnectionState")
public class EmConnectionState {

    // Each menuItem child element becomes one entry, in document order.
    @XmlElement(required = true)
    protected List<MenuItem> menuItem;
    // These attributes are held as String, so no boolean or number parsing happens here, and an
    // absent attribute leaves its field null.
    @XmlAttribute
    protected String abisMappingEnabled;
    @XmlAttribute
    protected String majorMIVMismatch;
    @XmlAttribute
    protected String noModel;
    @XmlAttribute
    protected String offlineModel;
    @XmlAttribute
    protected String onlineModel;

    // Creates the list on first call, so callers never get null; with no setter, items are added
    // through the returned live list.
    public List<MenuItem> getMenuItem() {
        if (menuItem == null) {
            menuItem = new ArrayList<MenuItem>();
        }
        return this.menuItem;
    }

    public String getAbisMappingEnabled() {
        return abisMappingEnabled;
    }

    public void setAbisMappingEnabled(String value) {
        this.abisMappingEnabled = value;
    }

    public String getMajorMIVMismatch() {
        return majorMIVMismatch;
    }

    public void setMajorMIVMismatch(String value) {
        this.majorMIVMismatch = value;
    }

    public String getNoModel() {
        return noModel;
    }

    public void setNoModel(String value) {
        this.noModel = value;
    }

    public String getOfflineModel() {
        return offlineModel;
    }

    public void setOfflineModel(String value) {
        this.offlineModel = value;
    }

    public String getOnlineModel() {
        return onlineModel;
    }

    public void setOnlineModel(String value) {
        this.onlineModel = value;
    }

}
