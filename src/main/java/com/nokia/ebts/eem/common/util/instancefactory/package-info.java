/**
 * Puts the JAXB-bound elements of this package in a single XML namespace and requires them to be
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.example.org/FactoryForController", elementFormDefault = XmlNsForm.QUALIFIED)
package com.nokia.ebts.eem.common.util.instancefactory;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
