package com.nokia.ebts.eem.common.constants;

/**
 * This enumeration provides information about the context in which the 
 * application is launched.
 * 
 */
public enum LaunchContext {

    COMMISSIONING,
    TRANSMISSION,
    /**
     * The undo values tell a finished, cancelled or failed undo apart.
     */
    UNDO_COMMISSIONING_DONE,
    UNDO_COMMISSIONING_CANCEL,
    UNDO_COMMISSIONING_FAILURE
}
