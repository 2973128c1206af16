/**
 * Sets msg10.xsd as the default XML namespace for the JAXB mappings declared in this package.
 */
@XmlSchema(namespace = "msg10.xsd")
package com.nokia.ebts.eem.rnwplanvalidation.report.datamodel;

import javax.xml.bind.annotation.XmlSchema;
