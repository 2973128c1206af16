/**
 * Binds this package's JAXB classes to one namespace and requires namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.example.org/FeatureCompatibilityCheckSchema", elementFormDefault = XmlNsForm.QUALIFIED)
package com.nokia.ebts.eem.common.compatibility.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
