package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * The names, versions and addresses of a manager (element <code>managerInformation</code> of a
 * manager description).
 */
public class ManagerInformation
{
    private String myNEName;
    private boolean myHidden;
    private boolean myMaster;
    private String myEMShortName;
    private String myEMLongName;
    private String myManagerBuild;
    private String mySoftwareReleaseVersion;
    private String myReleaseDate;
    private String myManagedObjectVersionInScf;
    private LocalIP myLocalIP;
    private LocalIPs myLocalIPs;
    private SharingIPs mySharingIPs;
    private PublicIPPorts myPublicIPPorts;
    private Graphics myGraphics;

    /** @return the name (or localisation key) of the managed network element */
    public String getNEName()
    {
        return myNEName;
    }

    /** @param theName the name (or localisation key) of the managed network element */
    public void setNEName(String theName)
    {
        myNEName = theName;
    }

    /** @return true when the manager is not shown in the launcher's lists */
    public boolean getHidden()
    {
        return myHidden;
    }

    /** @param theHidden true when the manager is not shown in the launcher's lists */
    public void setHidden(boolean theHidden)
    {
        myHidden = theHidden;
    }

    /** @return true when the manager is a master manager */
    public boolean isMaster()
    {
        return myMaster;
    }

    /** @param theMaster true when the manager is a master manager */
    public void setMaster(boolean theMaster)
    {
        myMaster = theMaster;
    }

    /** @return the short name (or localisation key) of the manager */
    public String getEMShortName()
    {
        return myEMShortName;
    }

    /** @param theName the short name (or localisation key) of the manager */
    public void setEMShortName(String theName)
    {
        myEMShortName = theName;
    }

    /** @return the long name (or localisation key) of the manager */
    public String getEMLongName()
    {
        return myEMLongName;
    }

    /** @param theName the long name (or localisation key) of the manager */
    public void setEMLongName(String theName)
    {
        myEMLongName = theName;
    }

    /** @return the build of the manager */
    public String getManagerBuild()
    {
        return myManagerBuild;
    }

    /** @param theBuild the build of the manager */
    public void setManagerBuild(String theBuild)
    {
        myManagerBuild = theBuild;
    }

    /** @return the software release the manager belongs to */
    public String getSoftwareReleaseVersion()
    {
        return mySoftwareReleaseVersion;
    }

    /** @param theVersion the software release the manager belongs to */
    public void setSoftwareReleaseVersion(String theVersion)
    {
        mySoftwareReleaseVersion = theVersion;
    }

    /** @return the release date of the manager */
    public String getReleaseDate()
    {
        return myReleaseDate;
    }

    /** @param theDate the release date of the manager */
    public void setReleaseDate(String theDate)
    {
        myReleaseDate = theDate;
    }

    /** @return the managed object version of the site configuration files it handles, or null */
    public String getManagedObjectVersionInScf()
    {
        return myManagedObjectVersionInScf;
    }

    /** @param theVersion the managed object version of the site configuration files it handles */
    public void setManagedObjectVersionInScf(String theVersion)
    {
        myManagedObjectVersionInScf = theVersion;
    }

    /** @return the local address of the element (notations 1.0 and 3.0), or null */
    public LocalIP getLocalIP()
    {
        return myLocalIP;
    }

    /** @param theLocalIP the local address of the element */
    public void setLocalIP(LocalIP theLocalIP)
    {
        myLocalIP = theLocalIP;
    }

    /** @return the local addresses of the element (notation 4.0), or null */
    public LocalIPs getLocalIPs()
    {
        return myLocalIPs;
    }

    /** @param theLocalIPs the local addresses of the element */
    public void setLocalIPs(LocalIPs theLocalIPs)
    {
        myLocalIPs = theLocalIPs;
    }

    /** @return the addresses of an element that shares the connection, or null */
    public SharingIPs getSharingIPs()
    {
        return mySharingIPs;
    }

    /** @param theSharingIPs the addresses of an element that shares the connection */
    public void setSharingIPs(SharingIPs theSharingIPs)
    {
        mySharingIPs = theSharingIPs;
    }

    /** @return the ports tried on a public address, or null */
    public PublicIPPorts getPublicIPPorts()
    {
        return myPublicIPPorts;
    }

    /** @param thePorts the ports tried on a public address */
    public void setPublicIPPorts(PublicIPPorts thePorts)
    {
        myPublicIPPorts = thePorts;
    }

    /** @return the images of the manager (notations 3.0 and 4.0), or null */
    public Graphics getGraphics()
    {
        return myGraphics;
    }

    /** @param theGraphics the images of the manager */
    public void setGraphics(Graphics theGraphics)
    {
        myGraphics = theGraphics;
    }
}
