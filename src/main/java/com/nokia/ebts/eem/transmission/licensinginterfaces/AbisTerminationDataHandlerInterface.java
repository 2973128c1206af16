package com.nokia.ebts.eem.transmission.licensinginterfaces;

// This Interface is used for API's provided by licensing for AbisTermination Feature
public interface AbisTerminationDataHandlerInterface
{
    /**
     * Traffic and reference-signal allocation are separate queries so each can be checked on its
     * own.
     */
    boolean isTrafficAllocated();

    boolean isReferenceSignalAllocated();
}
