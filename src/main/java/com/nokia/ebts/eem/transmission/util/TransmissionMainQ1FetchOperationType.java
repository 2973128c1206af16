/*
 * Enumerates six operations: three fetch kinds and three mode changes (PWE, TDM, PAoPSN).
 */
package com.nokia.ebts.eem.transmission.util;

public enum TransmissionMainQ1FetchOperationType {
    
	NODE_LEVEL_FETCH,
	PIU_MODE_FETCH,
    ABIS_MAPPING_FETCH,
    CHANGE_MODE_TO_PWE,
    CHANGE_MODE_TO_TDM,
    CHANGE_MODE_TO_PAoPSN
    
	
}
