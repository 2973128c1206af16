/*
 * Holds one LineInterfaceType element as a JAXB-bound bean of seven text fields, each a required
 * child element written in propOrder sequence. Values such as In_Use or Line_Code are kept as raw
 * strings. Nothing here maps them to flags or enumerations, so callers compare the text
 * themselves.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields directly, so the propOrder entries are Java field names. Renaming
 * a field such as lineBuildOut without updating this list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "LineInterfaceType",
   namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
   propOrder = {"interfaceID", "interfaceName", "inUse", "framingFormat", "lineCode", "interfaceType", "lineBuildOut"}
)
public class LineInterfaceType {

   @XmlElement(
      name = "Interface_ID",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String interfaceID;

   @XmlElement(
      name = "Interface_Name",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String interfaceName;

   // In_Use is text, not a boolean, so the spelling in the source XML is kept unchanged. For
   // example, a mixed-case value comes back exactly as it was read.
   @XmlElement(
      name = "In_Use",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String inUse;

   @XmlElement(
      name = "Framing_Format",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String framingFormat;

   @XmlElement(
      name = "Line_Code",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String lineCode;

   @XmlElement(
      name = "Interface_Type",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String interfaceType;

   @XmlElement(
      name = "Line_BuildOut",
      namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
      required = true
   )
   protected String lineBuildOut;


   // The accessors store and return references unchanged. A null set through a setter drops that
   // element when marshalling.
   public String getInterfaceID() {
      return this.interfaceID;
   }

   public void setInterfaceID(String value) {
      this.interfaceID = value;
   }

   public String getInterfaceName() {
      return this.interfaceName;
   }

   public void setInterfaceName(String value) {
      this.interfaceName = value;
   }

   public String getInUse() {
      return this.inUse;
   }

   public void setInUse(String value) {
      this.inUse = value;
   }

   public String getFramingFormat() {
      return this.framingFormat;
   }

   public void setFramingFormat(String value) {
      this.framingFormat = value;
   }

   public String getLineCode() {
      return this.lineCode;
   }

   public void setLineCode(String value) {
      this.lineCode = value;
   }

   public String getInterfaceType() {
      return this.interfaceType;
   }

   public void setInterfaceType(String value) {
      this.interfaceType = value;
   }

   public String getLineBuildOut() {
      return this.lineBuildOut;
   }

   public void setLineBuildOut(String value) {
      this.lineBuildOut = value;
   }
}
