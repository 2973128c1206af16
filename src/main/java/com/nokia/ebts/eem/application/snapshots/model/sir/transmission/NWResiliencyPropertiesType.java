/*
 * Holds one NWResiliencyPropertiesType element as a JAXB-bound bean of seven required text fields:
 * backup addresses, gateways, VLAN ids and two switch-over timers. The unmarshaller fills the
 * fields directly, and the marshaller writes them in propOrder sequence. The accessors pass values
 * through unchanged, and no value is parsed or checked.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access matters here because the getters capitalize differently from the fields, e.g.
 * getMPlaneBackupIPAddress against the field mPlaneBackupIPAddress. Binding goes through the
 * fields and their explicit element names, so the getter names play no part in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "NWResiliencyPropertiesType",
   namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
   propOrder = {"mPlaneBackupIPAddress", "mPlaneBackupGatewayIPAddress", "cuPlaneBackupGatewayIPAddress", "mPlaneBackupVlanId", "cPlaneBackupVlanId", "switchOverStartTimer", "switchOverFailBackTimer"}
)
public class NWResiliencyPropertiesType {

   // The MPlane address and gateway come first in propOrder, then the CUPlane gateway, then the
   // two VLAN ids and the two timers. The Java declaration order matches, but propOrder alone
   // decides the output order.
   @XmlElement(
      name = "MPlaneBackupIPAddress",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String mPlaneBackupIPAddress;

   @XmlElement(
      name = "MPlaneBackupGatewayIPAddress",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String mPlaneBackupGatewayIPAddress;

   @XmlElement(
      name = "CUPlaneBackupGatewayIPAddress",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String cuPlaneBackupGatewayIPAddress;

   // VLAN ids are held as strings, so no numeric range is enforced here.
   @XmlElement(
      name = "MPlaneBackupVlanId",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String mPlaneBackupVlanId;

   @XmlElement(
      name = "CPlaneBackupVlanId",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String cPlaneBackupVlanId;

   // The timer values are kept as text with no unit or number conversion, so callers must parse
   // them before comparing.
   @XmlElement(
      name = "SwitchOverStartTimer",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String switchOverStartTimer;

   @XmlElement(
      name = "SwitchOverFailBackTimer",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String switchOverFailBackTimer;


   // The accessors are plain pass-throughs. A null set through a setter leaves that element out of
   // marshalled output.
   public String getMPlaneBackupIPAddress() {
      return this.mPlaneBackupIPAddress;
   }

   public void setMPlaneBackupIPAddress(String value) {
      this.mPlaneBackupIPAddress = value;
   }

   public String getMPlaneBackupGatewayIPAddress() {
      return this.mPlaneBackupGatewayIPAddress;
   }

   public void setMPlaneBackupGatewayIPAddress(String value) {
      this.mPlaneBackupGatewayIPAddress = value;
   }

   public String getCUPlaneBackupGatewayIPAddress() {
      return this.cuPlaneBackupGatewayIPAddress;
   }

   public void setCUPlaneBackupGatewayIPAddress(String value) {
      this.cuPlaneBackupGatewayIPAddress = value;
   }

   public String getMPlaneBackupVlanId() {
      return this.mPlaneBackupVlanId;
   }

   public void setMPlaneBackupVlanId(String value) {
      this.mPlaneBackupVlanId = value;
   }

   public String getCPlaneBackupVlanId() {
      return this.cPlaneBackupVlanId;
   }

   public void setCPlaneBackupVlanId(String value) {
      this.cPlaneBackupVlanId = value;
   }

   public String getSwitchOverStartTimer() {
      return this.switchOverStartTimer;
   }

   public void setSwitchOverStartTimer(String value) {
      this.switchOverStartTimer = value;
   }

   public String getSwitchOverFailBackTimer() {
      return this.switchOverFailBackTimer;
   }

   public void setSwitchOverFailBackTimer(String value) {
      this.switchOverFailBackTimer = value;
   }
}
