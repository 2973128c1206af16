package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * A network element that can be the master of a site (element <code>masterCandidate</code>,
 * attribute <code>networkElementName</code>), with the next candidate nested in it.
 */
public class MasterCandidate
{
    private String myNetworkElementName;
    private MasterCandidate myMasterCandidate;

    /** @return the name of the network element */
    public String getNetworkElementName()
    {
        return myNetworkElementName;
    }

    /** @param theName the name of the network element */
    public void setNetworkElementName(String theName)
    {
        myNetworkElementName = theName;
    }

    /** @return the next candidate, or null */
    public MasterCandidate getMasterCandidate()
    {
        return myMasterCandidate;
    }

    /** @param theCandidate the next candidate */
    public void setMasterCandidate(MasterCandidate theCandidate)
    {
        myMasterCandidate = theCandidate;
    }
}
