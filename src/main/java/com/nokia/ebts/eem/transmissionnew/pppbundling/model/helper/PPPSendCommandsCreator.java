/*
 * Queues pending PPP bundle changes in five lists: bundles to create, bundles to delete,
 * per-bundle IP allocations to add or remove, and bundle IDs whose addresses are all to be
 * removed. Each add method builds a fresh data object from its arguments and appends it. The
 * getters hand back the field lists themselves, so callers see later additions and can alter the
 * queue. Entries are kept in insertion order and duplicates are not filtered.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleAllocation;

import java.util.ArrayList;
import java.util.List;

public class PPPSendCommandsCreator
{
    private List<PPPBundle> bundlesToBeCreated;
    private List<PPPBundle> bundlesToBeDeleted;
    private List<PPPBundleAllocation> ipAddressToBeCreated;
    private List<PPPBundleAllocation> ipAddressToBeDeleted;
    /**
     * Holds allocations carrying only a bundle ID, with no address, as added by
     * addAllIpAddressToBeDeleted.
     */
    private List<PPPBundleAllocation> allIpAddressToBeDeleted;
    
    /**
     * All five lists start empty, so no getter returns null.
     */
    public PPPSendCommandsCreator()
    {
        bundlesToBeCreated = new ArrayList<PPPBundle>();
        bundlesToBeDeleted = new ArrayList<PPPBundle>();
        ipAddressToBeCreated = new ArrayList<PPPBundleAllocation>();
        ipAddressToBeDeleted = new ArrayList<PPPBundleAllocation>();
        allIpAddressToBeDeleted = new ArrayList<PPPBundleAllocation>();
    }

    public List<PPPBundle> getBundlesToBeCreated(){ return bundlesToBeCreated; }
    public List<PPPBundle> getBundlesToBeDeleted(){ return bundlesToBeDeleted; }
    public List<PPPBundleAllocation> getIpAddressToBeCreated(){ return ipAddressToBeCreated; }
    public List<PPPBundleAllocation> getIpAddressToBeDeleted(){ return ipAddressToBeDeleted; }
    public List<PPPBundleAllocation> getAllIpAddressToBeDeleted(){ return allIpAddressToBeDeleted; }


    public void addToBundlesToBeCreated( int bundleId, int SB, int startTS, int numberTS )
    {
        PPPBundle pppBundle = new PPPBundle();
        pppBundle.setBundleID(bundleId);
        pppBundle.setSB(SB);
        pppBundle.setStartTS(startTS);
        pppBundle.setNumberTS(numberTS);
        bundlesToBeCreated.add(pppBundle);
    }

    /**
     * Unlike creation, numberTS is left unset here; only the ID, SB and startTS identify the
     * bundle to delete.
     */
    public void addToBundlesToBeDeleted( int bundleId, int SB, int startTS )
    {
        PPPBundle pppBundle = new PPPBundle();
        pppBundle.setBundleID(bundleId);
        pppBundle.setSB(SB);
        pppBundle.setStartTS(startTS);
        bundlesToBeDeleted.add(pppBundle);
    }

    /**
     * ipstr is stored as passed, with no null or range check.
     */
    public void addIpAddressToBeCreated( int bundleId, IPAddress ipstr )
    {
        PPPBundleAllocation ppBundleAllocation = new PPPBundleAllocation();
        ppBundleAllocation.setBundleID(bundleId);
        ppBundleAllocation.setBundleIPAddress(ipstr);
        ipAddressToBeCreated.add(ppBundleAllocation);
    }

    public void addIpAddressToBeDeleted( int bundleId, IPAddress ipstr )
    {
        PPPBundleAllocation ppBundleAllocation = new PPPBundleAllocation();
        ppBundleAllocation.setBundleID(bundleId);
        ppBundleAllocation.setBundleIPAddress(ipstr);
        ipAddressToBeDeleted.add(ppBundleAllocation);
    }

    /**
     * No IP address is set on this allocation; the bundle ID alone marks which bundle's addresses
     * go.
     */
    public void addAllIpAddressToBeDeleted( int bundleId )
    {
        PPPBundleAllocation ppBundleAllocation = new PPPBundleAllocation();
        ppBundleAllocation.setBundleID(bundleId);
        allIpAddressToBeDeleted.add(ppBundleAllocation);
    }

}
