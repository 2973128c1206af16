package com.nokia.ebts.eem.transmission.licensinginterfaces;

// This Interface is used for required data from LineInterfaceTab for licensing
public interface LineInterfaceDataHandlerInterface
{
    /**
     * Counts the interfaces that are in use, as isInterfaceInUse below defines it.
     */
    int getNoOfInterfacesInUse();

    int getNumberOfInterfaces();

    // An interface is said to be in use in case it has at least one of Traffic
    // Model, Cross connection Model or Abis Termination Model allocated w.r.t.
    // itself
    boolean isInterfaceInUse(int interfaceIndex);
}
