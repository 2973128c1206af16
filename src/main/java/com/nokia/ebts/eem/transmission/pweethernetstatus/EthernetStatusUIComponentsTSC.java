package com.nokia.ebts.eem.transmission.pweethernetstatus;

/**
 * Names of the Ethernet status window's buttons: the view sets them as component names and the
 * controller tells the clicked button by them.
 */
public enum EthernetStatusUIComponentsTSC {
    /** The send button. */
    SEND,
    /** The refresh button. */
    REFRESH,
    /** The close button. */
    CLOSE,
    /** The help button. */
    HELP
}
