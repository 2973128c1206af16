package com.nokia.ebts.eem.transmission.commonallocations;

import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;

/*
 * This interface defines the signal classification , This interface to be implemented set of classes and one of such
 * class should be used to update th signal details in to CommonPDHX
 */
public interface SignalClassifierInterface
{
    /**
     * This is the method invoked to classify the signal
     * 
     * @param oldType
     *            Old signal group that exists on table
     * @param newType
     *            new Signal to be apprended to the table
     * @return should return new final signal type on success
     */
    public SignalType classify(SignalType oldType, SignalType newType);
}
