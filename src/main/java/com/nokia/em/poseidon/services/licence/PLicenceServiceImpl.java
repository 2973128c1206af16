/*
 * Keeps the licences from the network element's latest report and passes each report to the
 * registered listeners. start empties the held licences, and stop also drops every listener. A
 * copy-on-write list lets a report go through the listeners while others register or leave.
 */
package com.nokia.em.poseidon.services.licence;

import com.nokia.em.poseidon.plugin.service.Service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Licence service that hands on only the licences the network element reported; before any
 * report it holds none.
 */
public class PLicenceServiceImpl implements PLicenceService, Service
{
    private final List<PLicenceListener> myListeners = new CopyOnWriteArrayList<PLicenceListener>();
    private volatile List<PLicence> myLicences = Collections.emptyList();

    @Override
    public void addLicenceListener(PLicenceListener listener)
    {
        // Null listeners are skipped, and a listener already registered is not added again.
        if (listener != null && !myListeners.contains(listener))
        {
            myListeners.add(listener);
        }
    }

    @Override
    public void removeLicenceListener(PLicenceListener listener)
    {
        myListeners.remove(listener);
    }

    @Override
    public void licencesReported(List<PLicence> licences)
    {
        // The licences are copied into an unmodifiable list, so later changes to the caller's list
        // reach neither the held licences nor the listeners. Each listener receives that same
        // list, and a null argument throws NullPointerException.
        myLicences = Collections.unmodifiableList(new ArrayList<PLicence>(licences));
        for (PLicenceListener listener : myListeners)
        {
            listener.licencesUpdated(myLicences);
        }
    }

    @Override
    public void start()
    {
        myLicences = Collections.emptyList();
    }

    @Override
    public void stop()
    {
        myListeners.clear();
        myLicences = Collections.emptyList();
    }
}
