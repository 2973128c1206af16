package com.nokia.ebts.eem.scfhandling.validation;

/**
 * Declares no overrides, so every limit equals EthernetPortCardinality's.
 */
public class HWTemplateEthernetPortCardinality extends EthernetPortCardinality {
    /**
     * Using same implementation of EthernetPort Cardinality
     */
}
