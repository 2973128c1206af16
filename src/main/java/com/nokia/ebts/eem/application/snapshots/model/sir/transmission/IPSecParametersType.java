/*
 * Holds one IPSec_ParametersType element of the transmission data model as a JAXB-bound bean:
 * fifteen text fields for single child elements plus three repeating child lists of
 * IPSecPlanesType, IPSecTunnelType and ChildSAConfigurationType. An unmarshaller fills the fields
 * directly and a marshaller writes them back in propOrder sequence; the accessors only read and
 * write those same fields. The list getters create an empty list on first call and return the live
 * list, so children are added through them. No value is parsed or checked here, and every field
 * keeps the raw element text.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the annotated fields rather than the getter/setter pairs. Renaming a getter
 * such as getCAPORT changes nothing in the XML. The entries in propOrder are Java field names, so
 * renaming a field must be matched there, or JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "IPSec_ParametersType",
   namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
   propOrder = {"globalIPSecState", "ikeAuthMode", "ikesaEncryptAlgo", "caipAddress", "caport", "cripAddress", "crport", "cmpState", "ipSecMode", "cmpldapmode", "cmpldapbtsipAddress", "caipAddressUnprotected", "caportUnprotected", "cripAddressUnprotected", "crportUnprotected", "ipSecPlanes", "ipSecTunnel", "childSAConfiguration"}
)
public class IPSecParametersType {

   // required = true marks the element as mandatory in the generated schema. Without schema
   // validation, a missing element on unmarshalling just leaves the field null, and a null field
   // is left out when marshalling.
   @XmlElement(
      name = "Global_IPSec_State",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String globalIPSecState;

   @XmlElement(
      name = "IKE_AuthMode",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String ikeAuthMode;

   @XmlElement(
      name = "IKE_SA_Encrypt_Algo",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String ikesaEncryptAlgo;

   // The CA_IPAddress and CA_PORT pair has _Unprotected twins further down. They are separate
   // elements, and nothing here copies one into the other.
   @XmlElement(
      name = "CA_IPAddress",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String caipAddress;

   // Ports are held as text, so a value like "80" stays a String and any range check falls to the
   // caller.
   @XmlElement(
      name = "CA_PORT",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String caport;

   @XmlElement(
      name = "CR_IPAddress",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String cripAddress;

   @XmlElement(
      name = "CR_PORT",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String crport;

   @XmlElement(
      name = "CMPState",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String cmpState;

   @XmlElement(
      name = "IPSecMode",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String ipSecMode;

   // The field name squeezes CMP_LDAP_MODE into one word. Only the element name given here appears
   // in the XML.
   @XmlElement(
      name = "CMP_LDAP_MODE",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String cmpldapmode;

   @XmlElement(
      name = "CMP_LDAP_BTS_IP_Address",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String cmpldapbtsipAddress;

   @XmlElement(
      name = "CA_IPAddress_Unprotected",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String caipAddressUnprotected;

   @XmlElement(
      name = "CA_PORT_Unprotected",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String caportUnprotected;

   @XmlElement(
      name = "CR_IPAddress_Unprotected",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String cripAddressUnprotected;

   @XmlElement(
      name = "CR_PORT_Unprotected",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String crportUnprotected;

   // With a List type and no required flag, this is an optional repeating element. Zero or more
   // IPSec_Planes elements sit directly under the parent with no wrapper element, in list order.
   @XmlElement(
      name = "IPSec_Planes",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel"
   )
   protected List<IPSecPlanesType> ipSecPlanes;

   @XmlElement(
      name = "IPSec_Tunnel",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel"
   )
   protected List<IPSecTunnelType> ipSecTunnel;

   // Like the two lists above, ChildSA_Configuration repeats with no wrapper, and it is written
   // last of all.
   @XmlElement(
      name = "ChildSA_Configuration",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel"
   )
   protected List<ChildSAConfigurationType> childSAConfiguration;


   // The scalar accessors store and return the reference as is, with no trimming or null check.
   // Passing null to a setter drops that element from marshalled output.
   public String getGlobalIPSecState() {
      return this.globalIPSecState;
   }

   public void setGlobalIPSecState(String value) {
      this.globalIPSecState = value;
   }

   public String getIKEAuthMode() {
      return this.ikeAuthMode;
   }

   public void setIKEAuthMode(String value) {
      this.ikeAuthMode = value;
   }

   public String getIKESAEncryptAlgo() {
      return this.ikesaEncryptAlgo;
   }

   public void setIKESAEncryptAlgo(String value) {
      this.ikesaEncryptAlgo = value;
   }

   public String getCAIPAddress() {
      return this.caipAddress;
   }

   public void setCAIPAddress(String value) {
      this.caipAddress = value;
   }

   public String getCAPORT() {
      return this.caport;
   }

   public void setCAPORT(String value) {
      this.caport = value;
   }

   public String getCRIPAddress() {
      return this.cripAddress;
   }

   public void setCRIPAddress(String value) {
      this.cripAddress = value;
   }

   public String getCRPORT() {
      return this.crport;
   }

   public void setCRPORT(String value) {
      this.crport = value;
   }

   public String getCMPState() {
      return this.cmpState;
   }

   public void setCMPState(String value) {
      this.cmpState = value;
   }

   public String getIPSecMode() {
      return this.ipSecMode;
   }

   public void setIPSecMode(String value) {
      this.ipSecMode = value;
   }

   public String getCMPLDAPMODE() {
      return this.cmpldapmode;
   }

   public void setCMPLDAPMODE(String value) {
      this.cmpldapmode = value;
   }

   public String getCMPLDAPBTSIPAddress() {
      return this.cmpldapbtsipAddress;
   }

   public void setCMPLDAPBTSIPAddress(String value) {
      this.cmpldapbtsipAddress = value;
   }

   public String getCAIPAddressUnprotected() {
      return this.caipAddressUnprotected;
   }

   public void setCAIPAddressUnprotected(String value) {
      this.caipAddressUnprotected = value;
   }

   public String getCAPORTUnprotected() {
      return this.caportUnprotected;
   }

   public void setCAPORTUnprotected(String value) {
      this.caportUnprotected = value;
   }

   public String getCRIPAddressUnprotected() {
      return this.cripAddressUnprotected;
   }

   public void setCRIPAddressUnprotected(String value) {
      this.cripAddressUnprotected = value;
   }

   public String getCRPORTUnprotected() {
      return this.crportUnprotected;
   }

   public void setCRPORTUnprotected(String value) {
      this.crportUnprotected = value;
   }

   // Creates the list on first call so callers never see null, and returns the field itself rather
   // than a copy. With no setter, adding to this list is how planes get populated. An absent
   // element and an empty list both give zero items.
   public List<IPSecPlanesType> getIPSecPlanes() {
      if (this.ipSecPlanes == null) {
         this.ipSecPlanes = new ArrayList<IPSecPlanesType>();
      }

      return this.ipSecPlanes;
   }

   // Same lazy creation as getIPSecPlanes; each IPSecTunnelType added here becomes one
   // IPSec_Tunnel element.
   public List<IPSecTunnelType> getIPSecTunnel() {
      if (this.ipSecTunnel == null) {
         this.ipSecTunnel = new ArrayList<IPSecTunnelType>();
      }

      return this.ipSecTunnel;
   }

   // Same lazy creation; items are marshalled in list order after every tunnel element.
   public List<ChildSAConfigurationType> getChildSAConfiguration() {
      if (this.childSAConfiguration == null) {
         this.childSAConfiguration = new ArrayList<ChildSAConfigurationType>();
      }

      return this.childSAConfiguration;
   }
}
