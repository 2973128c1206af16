/*
 * Node file validations, taking every behaviour unchanged from SCFParserValidations.
 */
package com.nokia.ebts.eem.scfhandling.validation;

public class NodeFileParserValidation extends SCFParserValidations implements NodeFileParserValidationInterface {
	
}
