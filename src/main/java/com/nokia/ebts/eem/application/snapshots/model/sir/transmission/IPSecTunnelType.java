/*
 * Holds one IPSec_TunnelType element as a JAXB-bound bean of eight text fields, one per required
 * child element, and IPSecParametersType collects these in its IPSec_Tunnel list. The unmarshaller
 * writes the fields directly, and the marshaller emits them in propOrder sequence. The accessors
 * pass values through without parsing.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields, so the propOrder entries must match the Java field names exactly.
 * Renaming tunnelID without updating the list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "IPSec_TunnelType",
   namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
   propOrder = {"tunnelID", "localIpAddress", "subnetMask", "remoteIPAddress", "gatewayIpAddress", "ikeSaRekeyTime", "ikeSaEncryptAlgo", "dhGroup"}
)
public class IPSecTunnelType {

   @XmlElement(
      name = "Tunnel_ID",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String tunnelID;

   @XmlElement(
      name = "LocalIpAddress",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String localIpAddress;

   @XmlElement(
      name = "SubnetMask",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String subnetMask;

   @XmlElement(
      name = "Remote_IPAddress",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String remoteIPAddress;

   @XmlElement(
      name = "GatewayIpAddress",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String gatewayIpAddress;

   // The rekey time is kept as text with no unit conversion, so any numeric reading is left to the
   // caller.
   @XmlElement(
      name = "IkeSaRekeyTime",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String ikeSaRekeyTime;

   // This differs from the IKE_SA_Encrypt_Algo element in IPSecParametersType. The element name
   // here is IkeSaEncryptAlgo, so a value written under one name never binds to the other field.
   @XmlElement(
      name = "IkeSaEncryptAlgo",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String ikeSaEncryptAlgo;

   @XmlElement(
      name = "DhGroup",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String dhGroup;


   // The accessors are plain pass-throughs. A null set here leaves that element out of marshalled
   // output, even though the schema marks it required.
   public String getTunnelID() {
      return this.tunnelID;
   }

   public void setTunnelID(String value) {
      this.tunnelID = value;
   }

   public String getLocalIpAddress() {
      return this.localIpAddress;
   }

   public void setLocalIpAddress(String value) {
      this.localIpAddress = value;
   }

   public String getSubnetMask() {
      return this.subnetMask;
   }

   public void setSubnetMask(String value) {
      this.subnetMask = value;
   }

   public String getRemoteIPAddress() {
      return this.remoteIPAddress;
   }

   public void setRemoteIPAddress(String value) {
      this.remoteIPAddress = value;
   }

   public String getGatewayIpAddress() {
      return this.gatewayIpAddress;
   }

   public void setGatewayIpAddress(String value) {
      this.gatewayIpAddress = value;
   }

   public String getIkeSaRekeyTime() {
      return this.ikeSaRekeyTime;
   }

   public void setIkeSaRekeyTime(String value) {
      this.ikeSaRekeyTime = value;
   }

   public String getIkeSaEncryptAlgo() {
      return this.ikeSaEncryptAlgo;
   }

   public void setIkeSaEncryptAlgo(String value) {
      this.ikeSaEncryptAlgo = value;
   }

   public String getDhGroup() {
      return this.dhGroup;
   }

   public void setDhGroup(String value) {
      this.dhGroup = value;
   }
}
