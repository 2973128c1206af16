package com.nokia.ebts.eem.common.constants;

import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

/**
 * This class keeps all the logger constants.
 */

public class EMLoggerConstants {
	/**
     * Locations of the log4j configuration files, resolved through ConfigResourceUtil.
     */
    public static final String DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_INFO = 
            ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.LOG_CONFIGURATION_MT_INFO);
    
    /**
     * Resolved once during class initialisation; later changes to the resource settings do not
     * reach these strings.
     */
    public static final String DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS = 
            ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.LOG_CONFIGURATION_MT_ACCESS);

    /**
     * Resolved the same way, once, when the class is first loaded.
     */
    public static final String ORIGINAL_LOG4J_CONFIG_FILE = 
            ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.LOG_CONFIGURATION);

}
