/*
 * Declares an enum whose only constant is fetchBFDParameters.
 */
package com.nokia.ebts.eem.transmission.util;

public enum ProtocolSettingsQ1Operation {
    fetchBFDParameters
}
