package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Sector_PropertiesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Sector_PropertiesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Object_Name"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Network_Type"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Local_Sector_ID"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Composite_Cell"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Lean_GSM"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}No_Of_Nodes_Transmitting"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Node_Selection_Threshold"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Hopping_Mode"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}AH_Mode"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Rx_Diversity"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}DFCA_State"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}STRIC_Option"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Dynamic_Power_Pooling"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}BCCH_Power_Level"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Per_TRX_Power"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Object_State"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Included_Objects"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Associated_Antennas"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sector_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "objectName",
    "networkType",
    "localSectorID",
    "compositeCell",
    "leanGSM",
    "noOfNodesTransmitting",
    "nodeSelectionThreshold",
    "hoppingMode",
    "ahMode",
    "rxDiversity",
    "dfcaState",
    "stricOption",
    "dynamicPowerPooling",
    "bcchPowerLevel",
    "perTRXPower",
    "objectState",
    "includedObjects",
    "associatedAntennas"
})
public class SectorPropertiesType {

    // Every element of this type is bound to a String, so no value is parsed or range-checked
    // here. An absent element leaves null, while an empty Object_Name element reads as an empty
    // string.
    @XmlElement(name = "Object_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String objectName;
    // All eighteen elements are in the SIRDataModelME namespace, which is also this type's
    // namespace. The order in propOrder, not the field order, decides the output sequence.
    @XmlElement(name = "Network_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String networkType;
    // This value is kept as text even though it is called an ID. Two sectors with the same value
    // are not detected here.
    @XmlElement(name = "Local_Sector_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String localSectorID;
    @XmlElement(name = "Composite_Cell", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String compositeCell;
    @XmlElement(name = "Lean_GSM", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String leanGSM;
    // This field holds a count as text. A value like "3" stays the string "3" and is never
    // compared or converted in this class.
    @XmlElement(name = "No_Of_Nodes_Transmitting", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String noOfNodesTransmitting;
    // The threshold arrives as text; any numeric meaning is left to the code that reads it.
    @XmlElement(name = "Node_Selection_Threshold", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String nodeSelectionThreshold;
    @XmlElement(name = "Hopping_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String hoppingMode;
    @XmlElement(name = "AH_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String ahMode;
    @XmlElement(name = "Rx_Diversity", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String rxDiversity;
    @XmlElement(name = "DFCA_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String dfcaState;
    @XmlElement(name = "STRIC_Option", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String stricOption;
    @XmlElement(name = "Dynamic_Power_Pooling", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String dynamicPowerPooling;
    // BCCH_Power_Level and Per_TRX_Power are both plain strings, and units or ranges are not
    // checked here.
    @XmlElement(name = "BCCH_Power_Level", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String bcchPowerLevel;
    @XmlElement(name = "Per_TRX_Power", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String perTRXPower;
    // The setters do not enforce the required flag, so any field may still be null when the object
    // is marshalled. In that case its element is omitted.
    @XmlElement(name = "Object_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String objectState;
    // Included_Objects is a single String rather than a list, and this class does not split or
    // join its content.
    @XmlElement(name = "Included_Objects", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String includedObjects;
    // This element is last in propOrder, so it is written after Included_Objects. Changing
    // propOrder changes the document's element order.
    @XmlElement(name = "Associated_Antennas", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String associatedAntennas;

    /**
     * Gets the value of the objectName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjectName() {
        // May return null when Object_Name was missing from the input, or an empty string when it
        // was present but empty.
        return objectName;
    }

    /**
     * Sets the value of the objectName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectName(String value) {
        // Strings are immutable, so storing the reference without copying cannot be affected by
        // the caller afterwards.
        this.objectName = value;
    }

    /**
     * Gets the value of the networkType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkType() {
        return networkType;
    }

    /**
     * Sets the value of the networkType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkType(String value) {
        this.networkType = value;
    }

    /**
     * Gets the value of the localSectorID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocalSectorID() {
        // Returns the text exactly as stored, with no trimming or case change applied.
        return localSectorID;
    }

    /**
     * Sets the value of the localSectorID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocalSectorID(String value) {
        // Accepts any string, including empty or null; no format check for an identifier is made.
        this.localSectorID = value;
    }

    /**
     * Gets the value of the compositeCell property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompositeCell() {
        return compositeCell;
    }

    /**
     * Sets the value of the compositeCell property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompositeCell(String value) {
        this.compositeCell = value;
    }

    /**
     * Gets the value of the leanGSM property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeanGSM() {
        return leanGSM;
    }

    /**
     * Sets the value of the leanGSM property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeanGSM(String value) {
        this.leanGSM = value;
    }

    /**
     * Gets the value of the noOfNodesTransmitting property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNoOfNodesTransmitting() {
        // The caller must parse the returned string if a number is needed; this class never does
        // so.
        return noOfNodesTransmitting;
    }

    /**
     * Sets the value of the noOfNodesTransmitting property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNoOfNodesTransmitting(String value) {
        this.noOfNodesTransmitting = value;
    }

    /**
     * Gets the value of the nodeSelectionThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeSelectionThreshold() {
        return nodeSelectionThreshold;
    }

    /**
     * Sets the value of the nodeSelectionThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeSelectionThreshold(String value) {
        this.nodeSelectionThreshold = value;
    }

    /**
     * Gets the value of the hoppingMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHoppingMode() {
        return hoppingMode;
    }

    /**
     * Sets the value of the hoppingMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHoppingMode(String value) {
        this.hoppingMode = value;
    }

    /**
     * Gets the value of the ahMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAHMode() {
        // The accessor is spelled getAHMode() for field ahMode. Binding uses the field name, so
        // the getter spelling has no effect on the XML.
        return ahMode;
    }

    /**
     * Sets the value of the ahMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAHMode(String value) {
        this.ahMode = value;
    }

    /**
     * Gets the value of the rxDiversity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRxDiversity() {
        return rxDiversity;
    }

    /**
     * Sets the value of the rxDiversity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRxDiversity(String value) {
        this.rxDiversity = value;
    }

    /**
     * Gets the value of the dfcaState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDFCAState() {
        // Likewise, getDFCAState() reads field dfcaState, and only the field name appears in
        // propOrder.
        return dfcaState;
    }

    /**
     * Sets the value of the dfcaState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDFCAState(String value) {
        this.dfcaState = value;
    }

    /**
     * Gets the value of the stricOption property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSTRICOption() {
        return stricOption;
    }

    /**
     * Sets the value of the stricOption property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSTRICOption(String value) {
        this.stricOption = value;
    }

    /**
     * Gets the value of the dynamicPowerPooling property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDynamicPowerPooling() {
        return dynamicPowerPooling;
    }

    /**
     * Sets the value of the dynamicPowerPooling property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDynamicPowerPooling(String value) {
        this.dynamicPowerPooling = value;
    }

    /**
     * Gets the value of the bcchPowerLevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBCCHPowerLevel() {
        return bcchPowerLevel;
    }

    /**
     * Sets the value of the bcchPowerLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBCCHPowerLevel(String value) {
        this.bcchPowerLevel = value;
    }

    /**
     * Gets the value of the perTRXPower property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPerTRXPower() {
        return perTRXPower;
    }

    /**
     * Sets the value of the perTRXPower property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPerTRXPower(String value) {
        this.perTRXPower = value;
    }

    /**
     * Gets the value of the objectState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjectState() {
        return objectState;
    }

    /**
     * Sets the value of the objectState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectState(String value) {
        this.objectState = value;
    }

    /**
     * Gets the value of the includedObjects property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIncludedObjects() {
        return includedObjects;
    }

    /**
     * Sets the value of the includedObjects property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIncludedObjects(String value) {
        this.includedObjects = value;
    }

    /**
     * Gets the value of the associatedAntennas property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssociatedAntennas() {
        return associatedAntennas;
    }

    /**
     * Sets the value of the associatedAntennas property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssociatedAntennas(String value) {
        this.associatedAntennas = value;
    }

}
