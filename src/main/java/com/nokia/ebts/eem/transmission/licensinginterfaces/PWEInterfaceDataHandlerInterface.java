package com.nokia.ebts.eem.transmission.licensinginterfaces;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

import java.util.ArrayList;

// This Interface is used for required pseudowire data for licensing
public interface PWEInterfaceDataHandlerInterface
{
    /**
     * Returns the identifiers of the pseudowires currently in use.
     */
    ArrayList<PWIDType> getPseudoWiresInUse();
}
