package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * The description of an installed manager (NodeManagers/&lt;manager&gt;/*cl*.xml, root element
 * <code>manager</code>), as ObjectLoader binds it. Notation 1.0 names the manager by its type with
 * one interface and manager version; notations 3.0 and 4.0 list network elements with their
 * interface versions and a chain of master candidates.
 */
public class Manager
{
    private String myNotationVersion;
    private String myType;
    private String myManagerSCFDescription;
    private ManagerInformation myManagerInformation;
    private StartParameters myStartParameters;
    private MasterCandidate myMasterCandidate;
    private Graphics myGraphics;
    private SupportedFunctions mySupportedFunctions = new SupportedFunctions();
    private InterfaceVersion myInterfaceVersion;
    private ManagerVersion myManagerVersion;
    private Localisation myLocalisation;
    private final List<NetworkElement> myNetworkElements = new ArrayList<NetworkElement>();

    /** @return the notation version of the description: "1.0", "3.0" or "4.0" */
    public String getNotationVersion()
    {
        return myNotationVersion;
    }

    /** @param theNotationVersion the notation version of the description */
    public void setNotationVersion(String theNotationVersion)
    {
        myNotationVersion = theNotationVersion;
    }

    /** @return the manager type (notation 1.0: the name of the managed element) */
    public String getType()
    {
        return myType;
    }

    /** @param theType the manager type */
    public void setType(String theType)
    {
        myType = theType;
    }

    /** @return the site configuration file function of a notation 1.0 manager, or null */
    public String getManagerSCFDescription()
    {
        return myManagerSCFDescription;
    }

    /** @param theDescription the site configuration file function of a notation 1.0 manager */
    public void setManagerSCFDescription(String theDescription)
    {
        myManagerSCFDescription = theDescription;
    }

    /** @return the names, versions and addresses of the manager */
    public ManagerInformation getManagerInformation()
    {
        return myManagerInformation;
    }

    /** @param theInformation the names, versions and addresses of the manager */
    public void setManagerInformation(ManagerInformation theInformation)
    {
        myManagerInformation = theInformation;
    }

    /** @return how the manager is started */
    public StartParameters getStartParameters()
    {
        return myStartParameters;
    }

    /** @param theParameters how the manager is started */
    public void setStartParameters(StartParameters theParameters)
    {
        myStartParameters = theParameters;
    }

    /** @return the first master candidate; the next ones are chained to it */
    public MasterCandidate getMasterCandidate()
    {
        return myMasterCandidate;
    }

    /** @param theCandidate the first master candidate */
    public void setMasterCandidate(MasterCandidate theCandidate)
    {
        myMasterCandidate = theCandidate;
    }

    /** @return the images of a notation 1.0 description, or null */
    public Graphics getGraphics()
    {
        return myGraphics;
    }

    /** @param theGraphics the images of a notation 1.0 description */
    public void setGraphics(Graphics theGraphics)
    {
        myGraphics = theGraphics;
    }

    /** @return the functions (launcher tabs and operations) the manager supports */
    public SupportedFunctions getSupportedFunctions()
    {
        return mySupportedFunctions;
    }

    /** @param theFunctions the functions the manager supports */
    public void setSupportedFunctions(SupportedFunctions theFunctions)
    {
        mySupportedFunctions = theFunctions;
    }

    /** @return the connect interface version of a notation 1.0 description, or null */
    public InterfaceVersion getInterfaceVersion()
    {
        return myInterfaceVersion;
    }

    /** @param theVersion the connect interface version of a notation 1.0 description */
    public void setInterfaceVersion(InterfaceVersion theVersion)
    {
        myInterfaceVersion = theVersion;
    }

    /** @return the manager version of a notation 1.0 description (its snapshot version), or null */
    public ManagerVersion getManagerVersion()
    {
        return myManagerVersion;
    }

    /** @param theVersion the manager version of a notation 1.0 description */
    public void setManagerVersion(ManagerVersion theVersion)
    {
        myManagerVersion = theVersion;
    }

    /** @return the localisation bundles of the manager, or null */
    public Localisation getLocalisation()
    {
        return myLocalisation;
    }

    /** @param theLocalisation the localisation bundles of the manager */
    public void setLocalisation(Localisation theLocalisation)
    {
        myLocalisation = theLocalisation;
    }

    /** @return the network elements the manager manages, in document order */
    public List<NetworkElement> getNetworkElements()
    {
        return myNetworkElements;
    }

    /** @param theElement a network element the manager manages */
    public void addNetworkElement(NetworkElement theElement)
    {
        myNetworkElements.add(theElement);
    }
}
