package com.nokia.ebts.eem.common.moinfo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.nokia.ebts.eem.common.moinfo package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

   /**
    * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
    * com.nokia.ebts.eem.common.moinfo
    * 
    */
   public ObjectFactory()
   {
   }

   /**
    * Create an instance of {@link Mo }
    * 
    */
   public Mo createMo()
   {
      // JAXBContext.newInstance on this package looks up this registry, and that lookup is how Mo
      // and Mos become known to the context.
      return new Mo();
   }

   /**
    * Create an instance of {@link Mos }
    * 
    */
   public Mos createMos()
   {
      return new Mos();
   }

}
