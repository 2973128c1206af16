package com.nokia.em.poseidon.services.licence;

import java.util.List;

/**
 * Licence service: holds the licences the network element reports and tells the listeners when
 * they change. It grants no licence by itself.
 */
public interface PLicenceService
{
    /** @param listener listener to tell of licence changes */
    void addLicenceListener(PLicenceListener listener);

    /** @param listener listener to tell no more */
    void removeLicenceListener(PLicenceListener listener);

    /**
     * Takes the licences the network element now reports, replacing those reported before.
     *
     * @param licences the reported licences
     */
    void licencesReported(List<PLicence> licences);
}
