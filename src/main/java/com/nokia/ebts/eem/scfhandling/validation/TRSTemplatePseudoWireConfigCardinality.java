package com.nokia.ebts.eem.scfhandling.validation;

/**
 * Uses the inherited pseudowire configuration rules without changes.
 */
public class TRSTemplatePseudoWireConfigCardinality extends PseudoWireConfigCardinality
{

	

}
