/*
 * Describes one GPS module as an XML-bound record: eleven text fields, required nested location
 * and time records, a free-text message and an optional satellite record. JAXB fills and writes
 * the fields directly, so the accessors serve Java code only and their upper-case GPS names need
 * not match the field names. Nested records are held by reference: a setter stores the caller's
 * object and the getter returns that same object.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The fifteen entries must match the field names one for one and fix the element order,
 * Module_Identifier first and GPS_Satellites_Data last; a field added without an entry here makes
 * the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GPS_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "moduleIdentifier",
    "gpsName",
    "productCode",
    "serialNumber",
    "softwareVersion",
    "cableLength",
    "antennaLineDelay",
    "workingState",
    "ppsOutputStatus",
    "selfSurvey",
    "alarmBits",
    "gpsLocationData",
    "gpsTimeData",
    "message",
    "gpsSatellitesData"
})
public class GPSPropertiesType {

    // Every element except GPS_Satellites_Data is declared required, which shapes the generated
    // schema; the setters accept null and do no checking.
    @XmlElement(name = "Module_Identifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String moduleIdentifier;
    @XmlElement(name = "GPS_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String gpsName;
    @XmlElement(name = "Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String productCode;
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String serialNumber;
    @XmlElement(name = "Software_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String softwareVersion;
    // Cable length and antenna line delay are stored as raw text; this class attaches no unit and
    // does no numeric conversion.
    @XmlElement(name = "Cable_Length", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String cableLength;
    @XmlElement(name = "Antenna_Line_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String antennaLineDelay;
    @XmlElement(name = "Working_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String workingState;
    @XmlElement(name = "PPS_Output_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String ppsOutputStatus;
    @XmlElement(name = "Self_Survey", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String selfSurvey;
    // Alarm bits arrive as a single string, not a number or bit set; nothing here splits or
    // interprets them.
    @XmlElement(name = "Alarm_Bits", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String alarmBits;
    // Being required does not make unmarshalling reject a document without this element, so the
    // field can still be null afterwards.
    @XmlElement(name = "GPS_Location_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected GPSLocationDataType gpsLocationData;
    @XmlElement(name = "GPS_Time_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected GPSTimeDataType gpsTimeData;
    @XmlElement(name = "Message", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String message;
    // The only optional child: when the element is absent the field stays null, and a null here is
    // left out when marshalling.
    @XmlElement(name = "GPS_Satellites_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel")
    protected GPSSatellitesDataType gpsSatellitesData;

    public String getModuleIdentifier() {
        return moduleIdentifier;
    }

    public void setModuleIdentifier(String value) {
        this.moduleIdentifier = value;
    }

    // Renaming these methods leaves the XML unchanged, because JAXB binds the gpsName field rather
    // than the accessors.
    public String getGPSName() {
        return gpsName;
    }

    public void setGPSName(String value) {
        this.gpsName = value;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String value) {
        this.productCode = value;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String value) {
        this.softwareVersion = value;
    }

    public String getCableLength() {
        return cableLength;
    }

    public void setCableLength(String value) {
        this.cableLength = value;
    }

    public String getAntennaLineDelay() {
        return antennaLineDelay;
    }

    public void setAntennaLineDelay(String value) {
        this.antennaLineDelay = value;
    }

    public String getWorkingState() {
        return workingState;
    }

    public void setWorkingState(String value) {
        this.workingState = value;
    }

    public String getPPSOutputStatus() {
        return ppsOutputStatus;
    }

    public void setPPSOutputStatus(String value) {
        this.ppsOutputStatus = value;
    }

    public String getSelfSurvey() {
        return selfSurvey;
    }

    public void setSelfSurvey(String value) {
        this.selfSurvey = value;
    }

    public String getAlarmBits() {
        return alarmBits;
    }

    public void setAlarmBits(String value) {
        this.alarmBits = value;
    }

    public GPSLocationDataType getGPSLocationData() {
        return gpsLocationData;
    }

    public void setGPSLocationData(GPSLocationDataType value) {
        this.gpsLocationData = value;
    }

    public GPSTimeDataType getGPSTimeData() {
        return gpsTimeData;
    }

    public void setGPSTimeData(GPSTimeDataType value) {
        this.gpsTimeData = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    // May return null, unlike the list getter inside GPSSatellitesDataType, which creates its list
    // on demand.
    public GPSSatellitesDataType getGPSSatellitesData() {
        return gpsSatellitesData;
    }

    public void setGPSSatellitesData(GPSSatellitesDataType value) {
        this.gpsSatellitesData = value;
    }

}
