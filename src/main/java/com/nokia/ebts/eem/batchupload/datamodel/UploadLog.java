package com.nokia.ebts.eem.batchupload.datamodel;

import java.math.BigInteger;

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
 *         &lt;element ref="{}timeStamp"/>
 *         &lt;element ref="{}uploadStatus"/>
 *         &lt;element ref="{}failureReason"/>
 *       &lt;/sequence>
 *       &lt;attribute name="bcfId" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="bscId" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="netActHost" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "timeStamp", "uploadStatus", "failureReason" })
@XmlRootElement(name = "uploadLog")
public class UploadLog {

    // FIELD access binds these names directly to schema elements, and propOrder fixes their order
    // as timeStamp, uploadStatus, failureReason.
    @XmlElement(required = true)
    protected String timeStamp;

    @XmlElement(required = true)
    protected String uploadStatus;

    @XmlElement(required = true)
    protected String failureReason;

    // bcfId, bscId and netActHost are XML attributes, typed as integer in the schema.
    @XmlAttribute(required = true)
    protected BigInteger bcfId;

    @XmlAttribute(required = true)
    protected BigInteger bscId;

    @XmlAttribute(required = true)
    protected BigInteger netActHost;

    /**
     * Gets the value of the timeStamp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Sets the value of the timeStamp property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTimeStamp(String value) {
        this.timeStamp = value;
    }

    /**
     * Gets the value of the uploadStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUploadStatus() {
        return uploadStatus;
    }

    /**
     * Sets the value of the uploadStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUploadStatus(String value) {
        // Plain string. Nothing here limits it to the UploadState texts.
        this.uploadStatus = value;
    }

    /**
     * Gets the value of the failureReason property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFailureReason() {
        return failureReason;
    }

    /**
     * Sets the value of the failureReason property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFailureReason(String value) {
        // Stored as given. Null is allowed here even though the element is marked required.
        this.failureReason = value;
    }

    /**
     * Gets the value of the bcfId property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getBcfId() {
        return bcfId;
    }

    /**
     * Sets the value of the bcfId property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setBcfId(BigInteger value) {
        this.bcfId = value;
    }

    /**
     * Gets the value of the bscId property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getBscId() {
        // bscId together with bcfId is the lookup key in
        // BatchUploadLog.getUploadLogFromBatchUploadLog. A null in either one makes that lookup
        // throw.
        return bscId;
    }

    /**
     * Sets the value of the bscId property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setBscId(BigInteger value) {
        this.bscId = value;
    }

    /**
     * Gets the value of the netActHost property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getNetActHost() {
        return netActHost;
    }

    /**
     * Sets the value of the netActHost property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setNetActHost(BigInteger value) {
        // Takes an integer value, matching the integer attribute type in the schema.
        this.netActHost = value;
    }

}
