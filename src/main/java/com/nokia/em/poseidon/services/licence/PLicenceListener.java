package com.nokia.em.poseidon.services.licence;

import java.util.EventListener;
import java.util.List;

/**
 * Told when the licences reported by the network element change.
 */
public interface PLicenceListener extends EventListener
{
    /** @param licence the licence activated */
    void licenceActivated(PLicence licence);

    /** @param licence the licence deactivated */
    void licenceDeactivated(PLicence licence);

    /** @param licence the licence deleted */
    void licenceDeleted(PLicence licence);

    /** @param licence the licence downloaded to the network element */
    void licenceDownloaded(PLicence licence);

    /** @param licences all licences now reported */
    void licencesUpdated(List<PLicence> licences);
}
