/*
 * Defines a closed set of validation issue constants. The constructor is private, so the public
 * static final fields below are the only instances that can exist. The class overrides neither
 * equals nor toString, so constants are told apart only by reference, and logging one shows the
 * default Object text rather than its field name. The validator keys its port maps to the twelve
 * FSM and FTIF constants at the end.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

public class ValIssueTSC
{
    /**
     * Private, so no other class can create further issues; it runs once for each constant during
     * class initialisation, logging entry and exit each time.
     */
    private ValIssueTSC()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Callers must compare issues by identity or equals, which here means the same thing.
     */
    public static final ValIssueTSC MONITORING_SOURCE_WITHOUT_DESTINATION     = new ValIssueTSC();
    public static final ValIssueTSC MONITORING_DESTINATION_WITHOUT_SOURCE     = new ValIssueTSC();
    public static final ValIssueTSC MONITORING_SOURCE_SAME_AS_DESTINATION     = new ValIssueTSC();
    public static final ValIssueTSC MONITORING_SOURCE_OUT_OF_USE              = new ValIssueTSC();
    public static final ValIssueTSC MONITORING_DESTINATION_OUT_OF_USE         = new ValIssueTSC();
    public static final ValIssueTSC MONITORING_DESTINATION_CARRYING_TUNNEL    = new ValIssueTSC();

    public static final ValIssueTSC EIF3_UNAVAILABLE                          = new ValIssueTSC();
    public static final ValIssueTSC EIF2_UNAVAILABLE                          = new ValIssueTSC();


    public static final ValIssueTSC EIF3_SFP_UNAVAILABLE                      = new ValIssueTSC();
    public static final ValIssueTSC EIF4_SFP_UNAVAILABLE                      = new ValIssueTSC();
    public static final ValIssueTSC EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE         = new ValIssueTSC();

    public static final ValIssueTSC MONITORING_NOT_ENABLED                    = new ValIssueTSC();
    public static final ValIssueTSC MONITORING_ENABLED_WITHOUT_CONFIGURATION  = new ValIssueTSC();
    
    /**
     * Each of the three ports has four constants, one per direction and role: ingress or egress,
     * destination or source. Each constant is the value for that port in one of the validator's
     * four static maps.
     */
    public static final ValIssueTSC FSM_EIF2_INGRESS_DESTINATION     	   	= new ValIssueTSC();
    public static final ValIssueTSC FSM_EIF2_EGRESS_DESTINATION           	= new ValIssueTSC();
    public static final ValIssueTSC FSM_EIF2_INGRESS_SOURCE           	  	= new ValIssueTSC();
    public static final ValIssueTSC FSM_EIF2_EGRESS_SOURCE             		= new ValIssueTSC();
    
    public static final ValIssueTSC FTIF_EIF1_INGRESS_DESTINATION    	 	= new ValIssueTSC();
	public static final ValIssueTSC FTIF_EIF1_EGRESS_DESTINATION        	= new ValIssueTSC();
	public static final ValIssueTSC FTIF_EIF1_INGRESS_SOURCE          	  	= new ValIssueTSC();
	public static final ValIssueTSC FTIF_EIF1_EGRESS_SOURCE            		= new ValIssueTSC();

	public static final ValIssueTSC FTIF_EIF2_INGRESS_DESTINATION    	 	= new ValIssueTSC();
	public static final ValIssueTSC FTIF_EIF2_EGRESS_DESTINATION        	= new ValIssueTSC();
	public static final ValIssueTSC FTIF_EIF2_INGRESS_SOURCE          	  	= new ValIssueTSC();
	public static final ValIssueTSC FTIF_EIF2_EGRESS_SOURCE            		= new ValIssueTSC();



}
