/*
 * Holds the key strings and fixed names shared across the plugin framework: property key names,
 * the configuration file name, the modules folder name and a site-name key.
 */
package com.nokia.em.poseidon.plugin;

/**  <p>This class is used to hold some global constants for Poseidon plugin framework.</p>
*/
@SuppressWarnings("PMD")
public abstract class PoseidonConstants 
{
    /**
     * The private constructor together with the abstract modifier keeps the class from being
     * instantiated or subclassed outside itself, so it is used only through its static fields.
     */
    private PoseidonConstants(){}

    /*POSEIDON PROPERTIES*/
    public static final String PROPERTY_CONFFILE = "conffile";

    public static final String PROPERTY_APPLICATION = "application";

    public static final String PROPERTY_MODULE = "module";

    public static final String PROPERTY_USERHOME = "userhome";

    public static final String PROPERTY_LOOKANDFEEL = "lookandfeel";

    public static final String PROPERTY_I18N = "i18n";
    
    public static final String PROPERTY_UI_CONF = "uiconf";
    
    public static final String DEVELOPER_MODE = "devmode";
    
    /**
     * PROPERTY_MODULES and MODULE_FOLDER hold the same text, so a string compare cannot tell them
     * apart.
     */
    public static final String PROPERTY_MODULES = "modules";
    
    public static final String PROPERTY_READ_ONLY = "readOnly";

    public static final String PROPERTY_SESSION_ID = "sessionId";
    
    public static final String PROPERTY_EM_ID = "emId";
    
    public static final String PROPERTY_LOGGING_FOLDER = "logfolder";

    /*CONFIGURATION FILE*/
    public static final String POSEIDON_XML = "poseidon.xml";
    
    /*MODULES FOLDER*/
    public static final String MODULE_FOLDER = "modules";

    /*SITE NAME FOR MODULES PUBLISHING*/
    public static final String SITE_NAME = "siteName";
}
