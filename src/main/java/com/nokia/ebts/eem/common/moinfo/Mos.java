package com.nokia.ebts.eem.common.moinfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}mo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{ "mo" })
@XmlRootElement(name = "mos")
public class Mos
{

   // JAXB fills this field directly with the mo child elements, in document order.
   @XmlElement(required = true)
   protected List<Mo> mo;

   /**
    * Gets the value of the mo property.
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
    * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
    * the mo property. For example, to add a new item, do as follows:
    * 
    * <pre>
    * getMo().add(newItem);
    * </pre>
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list {@link Mo }
    */
   public List<Mo> getMo()
   {
      // Created lazily so callers always get a non-null list, even when no mo elements were read.
      // Changes to the returned list change this object.
      if (mo == null)
      {
         mo = new ArrayList<Mo>();
      }
      return this.mo;
   }

}
