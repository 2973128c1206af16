/*
 * Holds resource-bundle key strings only. The class has no instance state and its constructor does
 * nothing.
 */
package com.nokia.em.launcher.util;

/**
 * Resource bundle keys for the BTS type and launch mode texts.
 */
public class ResourceBundleType {

    // Constructor
    public ResourceBundleType() {

    }

    // BTS type
    public static final String GSMR_BTSTypeReported_text = "ConnectionController.GSMR.BTSTypeReported_text";
    /**
     * Each BTS type has a pair of keys under the ConnectionController prefix, BTSTypeReported_text
     * and BTSType_text, and the pairs differ only in the type segment.
     */
    public static final String GSMR_BTSType_text = "ConnectionController.GSMR.BTSType_text";
    
    public static final String FLEXIEDGE_BTSTypeReported_text = "ConnectionController.FlexiEDGE.BTSTypeReported_text";
    public static final String FLEXIEDGE_BTSType_text = "ConnectionController.FlexiEDGE.BTSType_text";
    
    public static final String FLEXIMULTI_BTSTypeReported_text = "ConnectionController.FlexiMulti.BTSTypeReported_text";
    public static final String FLEXIMULTI_BTSType_text = "ConnectionController.FlexiMulti.BTSType_text";
    
    public static final String FLEXICOMPACT_BTSTypeReported_text = "ConnectionController.FlexiCompact.BTSTypeReported_text";
    public static final String FLEXICOMPACT_BTSType_text = "ConnectionController.FlexiCompact.BTSType_text";
    
    public static final String FLEXIMULTI10_BTSTypeReported_text = "ConnectionController.FlexiMulti10.BTSTypeReported_text";
    public static final String FLEXIMULTI10_BTSType_text = "ConnectionController.FlexiMulti10.BTSType_text";
    
    /**
     * The fallback type has only a BTSType_text key, with no Reported variant.
     */
    public static final String OTHER_BTSType_text  = "ConnectionController.Others.BTSType_text";
     
    /**
     * The launch-mode keys use the LaunchingController prefix instead.
     */
    public static final String ModeParam_Pattern = "LaunchingController.ModeParam_Pattern";
            
    /**
     * There is one mode-parameter key per launch mode, and each ends in ModeParam_text.
     */
    public static final String EP_ModeParam_text   = "LaunchingController.EP_ModeParam_text";
    public static final String ME_ModeParam_text   = "LaunchingController.ME_ModeParam_text";
    public static final String FC_ModeParam_text   = "LaunchingController.FC_ModeParam_text";
    public static final String GF_ModeParam_text   = "LaunchingController.GF_ModeParam_text";
    

}
