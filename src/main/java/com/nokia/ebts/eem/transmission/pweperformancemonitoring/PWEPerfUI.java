package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

/**
 * Performance monitoring UI for PWE.
 * 
 */
public class PWEPerfUI extends PerformanceUI {

    /**
     * This is generated version id . It is auto generated
     */
    private static final long serialVersionUID = -8073479961517796264L;
    
}
