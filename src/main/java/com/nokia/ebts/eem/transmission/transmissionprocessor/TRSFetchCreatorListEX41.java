package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.ArrayList;

/**
 * Implementation for TRS Fetch Creator List for MIV < 4.2
 */
public class TRSFetchCreatorListEX41 extends TRSFetchCreatorListAbstract {

    /** {@inheritDoc} */
    @Override
    public void addFetchCreatorList(ArrayList creatorList) throws EMException {
        /* Do Nothing */
    }
}
