package com.nokia.ebts.eem.transmission.licensinginterfaces;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

// This Interface is used for required data for Traffic Model in licensing
public interface TrafficModelDataHandlerInterface
{
    // This interface is used by Traffic Model of Traffic Controller Internal Model to
    // determine whether the provided Interface ID has TDM Traffic allocated or not
    boolean isTrafficAllocated(int interfaceId);

    /**
     * Pseudowire overload of the interface-ID check. Unlike that one, it may throw EMException.
     */
    boolean isTrafficAllocated(PWIDType pwid) throws EMException;

}
