package com.nokia.ebts.eem.batchupload.datamodel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element ref="{}successfulUploads"/>
 *         &lt;element ref="{}uploadLog" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="startDate" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="endDate" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

"successfulUploads", "uploadLog" })
@XmlRootElement(name = "batchUploadLog")
public class BatchUploadLog {

    // FIELD access binds fields directly, so field names must match the schema element names.
    // propOrder fixes the output order as successfulUploads, then uploadLog.
    @XmlElement(required = true)
    protected BigInteger successfulUploads;
    // This stays null until getUploadLog or setUploadLogList is called.
    @XmlElement(required = true)
    protected List<UploadLog> uploadLog;
    // endDate and startDate are XML attributes, so propOrder does not affect them.
    @XmlAttribute(required = true)
    protected String endDate;

    @XmlAttribute(required = true)
    protected String startDate;

    /**
     * Gets the value of the successfulUploads property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getSuccessfulUploads() {
        return successfulUploads;
    }

    /**
     * Sets the value of the successfulUploads property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setSuccessfulUploads(BigInteger value) {
        this.successfulUploads = value;
    }

    /**
     * Gets the value of the uploadLog property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getUploadLog().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link UploadLog
     * }
     * 
     * 
     */
    public List<UploadLog> getUploadLog() {
        // The list is created lazily so callers can add to it without a null check. The returned
        // list is live, not a copy.
        if (uploadLog == null) {
            uploadLog = new ArrayList<UploadLog>();
        }
        return this.uploadLog;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEndDate(String value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStartDate(String value) {
        this.startDate = value;
    }

    /**
     * Sets the uploadlog list
     * 
     * @param uploadLogList
     *            Upload log list
     */
    public void setUploadLogList(List<UploadLog> uploadLogList) {
        // Stores the caller's list reference, so later changes to that list show up here.
        this.uploadLog = uploadLogList;
    }

    /**
     * Get upload log from Batch Upload Log
     * 
     * @param bscId
     *            bsc id
     * @param bcfId
     *            bcf id
     * @return upload log object, or null if none matches
     */
    public UploadLog getUploadLogFromBatchUploadLog(BigInteger bscId, BigInteger bcfId) {
        // Reads the list through the getter, so a list that was never set is treated as empty.
        List<UploadLog> tempUploadLogList = getUploadLog();
        UploadLog uploadLog = null;
        Iterator<UploadLog> listIterator = tempUploadLogList.iterator();
        while (listIterator.hasNext()) {
            UploadLog candidate = listIterator.next();
            // Every stored log must have non-null bscId and bcfId. A null argument just never
            // matches. The first match wins and any duplicates are ignored.
            if (candidate.getBscId().equals(bscId) && candidate.getBcfId().equals(bcfId)) {
                uploadLog = candidate;
                break;
            }
        }
        return uploadLog;
    }
}
