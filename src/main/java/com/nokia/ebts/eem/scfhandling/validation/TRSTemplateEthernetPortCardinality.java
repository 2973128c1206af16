/*
 * Adds nothing, so TRS template ethernet ports follow EthernetPortCardinality's rules unchanged.
 */
package com.nokia.ebts.eem.scfhandling.validation;

public class TRSTemplateEthernetPortCardinality extends EthernetPortCardinality
{

	

}
