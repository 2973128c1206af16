package com.nokia.ebts.eem.batchupload.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}batchUploadLog" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "batchUploadLog" })
@XmlRootElement(name = "batchUploadLogs")
public class BatchUploadLogs {

    // FIELD access with a single element list. This stays null until the getter is first called.
    @XmlElement(required = true)
    protected List<BatchUploadLog> batchUploadLog;

    /**
     * Gets the value of the batchUploadLog property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the batchUploadLog property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBatchUploadLog().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BatchUploadLog }
     * 
     * 
     */
    public List<BatchUploadLog> getBatchUploadLog() {
        // Lazy creation means the returned live list is the only way to add entries, because there
        // is no setter.
        if (batchUploadLog == null) {
            batchUploadLog = new ArrayList<BatchUploadLog>();
        }
        return this.batchUploadLog;
    }

}
