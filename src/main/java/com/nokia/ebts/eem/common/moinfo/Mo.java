/*
 * JAXB binding for a single "mo" XML element whose four attributes map onto four string fields.
 * Field-level access means JAXB reads and writes the fields directly, so the getters and setters
 * serve only Java callers. Instances are usually held in the list of an enclosing "mos" element.
 */
package com.nokia.ebts.eem.common.moinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="class" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="distName" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="readOnly" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="technology" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "mo")
public class Mo
{

   /**
    * The XML attribute is named "class", which cannot be a Java field name, so the annotation's
    * name maps it. The collapsing adapter trims the unmarshalled value and turns each internal run
    * of whitespace into a single space.
    */
   @XmlAttribute(name = "class", required = true)
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @XmlSchemaType(name = "NCName")
   protected String clazz;
   /**
    * With no adapter, distName keeps its whitespace exactly as it appears in the XML.
    */
   @XmlAttribute(required = true)
   @XmlSchemaType(name = "anySimpleType")
   protected String distName;
   /**
    * Optional attribute, so this field stays null when the element has no readOnly attribute.
    */
   @XmlAttribute
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @XmlSchemaType(name = "NCName")
   protected String readOnly;
   /**
    * required only shapes the schema; without schema validation, unmarshalling leaves this null if
    * the attribute is missing.
    */
   @XmlAttribute(required = true)
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @XmlSchemaType(name = "NCName")
   protected String technology;


   public String getClazz()
   {
      return clazz;
   }

   /**
    * Values set here are stored as given; whitespace collapsing happens only during unmarshalling.
    */
   public void setClazz(String value)
   {
      this.clazz = value;
   }

   public String getDistName()
   {
      return distName;
   }

   public void setDistName(String value)
   {
      this.distName = value;
   }

   public String getReadOnly()
   {
      return readOnly;
   }

   public void setReadOnly(String value)
   {
      this.readOnly = value;
   }

   public String getTechnology()
   {
      return technology;
   }

   public void setTechnology(String value)
   {
      this.technology = value;
   }

}
