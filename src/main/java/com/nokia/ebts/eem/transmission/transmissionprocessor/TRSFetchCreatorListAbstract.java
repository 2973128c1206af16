package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.ArrayList;

/**
 * Abstract implementation for the TRS Fetch creator list.
 */
public abstract class TRSFetchCreatorListAbstract {
    /**
     * Implementations append extra command creators to the given list in place; the list is
     * untyped.
     */
    public abstract void addFetchCreatorList(ArrayList creatorList) throws EMException;
}
