/*
 * Declares four mode constants, whose ordinals follow their declaration order, starting at zero.
 */
package com.nokia.ebts.eem.transmission.util;

public enum Q1OperationMode {
    FetchAll,
    SendAll,
    SendNodeLevel,
    FetchFireWallOnly
}
