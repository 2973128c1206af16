package com.nokia.ebts.eem.common.constants;

/**
 * This enum class provides an indication whether popup should be suppressed
 * in a service request command.
 * 
 * 
 */
public enum PopupSuppress {
    /**
     * The only value; supply it to ask that the popup be suppressed.
     */
    SUPPRESS_POPUP
}
