package com.nokia.ebts.eem.common.compatibility.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in this package. <p>An ObjectFactory allows you to
 * programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Compatibility }
	 * 
	 */
	public Compatibility createCompatibility() {
		// Each factory method returns a fresh instance with no attributes set. Required values
		// such as id and name must be set by the caller before marshalling.
		return new Compatibility();
	}

	/**
	 * Create an instance of {@link Platform }
	 * 
	 */
	public Platform createPlatform() {
		return new Platform();
	}

	/**
	 * Create an instance of {@link Miv }
	 * 
	 */
	public Miv createMiv() {
		return new Miv();
	}

	/**
	 * Create an instance of {@link Feature }
	 * 
	 */
	public Feature createFeature() {
		// The platform list of a new Feature stays null until getPlatform() is first called.
		return new Feature();
	}

}
