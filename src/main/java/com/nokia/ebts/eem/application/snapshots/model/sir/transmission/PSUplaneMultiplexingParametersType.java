/*
 * Holds one PSUplaneMultiplexing_ParametersType element as a JAXB-bound bean of three required
 * text fields, marshalled in propOrder sequence. The accessors read and write the fields
 * unchanged, and nothing is parsed.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "PSUplaneMultiplexing_ParametersType",
   namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
   propOrder = {"isMultiplexingEnabled", "waitTimeBTS", "packetSize"}
)
public class PSUplaneMultiplexingParametersType {

   // IsMultiplexingEnabled is kept as text, not a boolean. getIsMultiplexingEnabled returns a
   // String, so callers compare the text themselves.
   @XmlElement(
      name = "IsMultiplexingEnabled",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String isMultiplexingEnabled;

   @XmlElement(
      name = "WaitTime_BTS",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String waitTimeBTS;

   // The packet size stays a String, with no numeric conversion or bounds.
   @XmlElement(
      name = "PacketSize",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String packetSize;


   public String getIsMultiplexingEnabled() {
      return this.isMultiplexingEnabled;
   }

   public void setIsMultiplexingEnabled(String value) {
      this.isMultiplexingEnabled = value;
   }

   public String getWaitTimeBTS() {
      return this.waitTimeBTS;
   }

   public void setWaitTimeBTS(String value) {
      this.waitTimeBTS = value;
   }

   public String getPacketSize() {
      return this.packetSize;
   }

   public void setPacketSize(String value) {
      this.packetSize = value;
   }
}
