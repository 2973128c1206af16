package com.nokia.ebts.eem.transmission.licensinginterfaces;

/**
 * Same contract as LineInterfaceDataHandlerInterface, except for the name of the in-use count
 * method.
 */
public interface LineInterfaceDataHandler
{
    int noOfInterfacesInUse();

    int getNumberOfInterfaces();

    // An interface is said to be in use in case it has at least one of Traffic
    // Model, Cross connection Model or Abis Termination Model allocated w.r.t.
    // itself
    boolean isInterfaceInUse(int interfaceIndex);
}
