/*
 * Mutable holder for one row of the module table: the chain name, radio-master and make-dedicated
 * flags, 3G and sharing state, and the protecting port, read and written by the table models and
 * their update methods.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

public class ModuleConfigTableRowData
{
    private String          chainName = "";
    /**
     * shared, foundDedicatedRmodLTEand3G, shared_tech, peerTech and radioMaster start null. The
     * table models unbox radioMaster and foundDedicatedRmodLTEand3G, so those two must be set
     * before those paths run.
     */
    private Boolean         shared;
    private Boolean         foundDedicatedRmodLTEand3G;
    /**
     * Set from peerTech or a dialog choice when the master box is cleared, and reset to null by
     * ModuleConfigTableModel when the row is made dedicated.
     */
    private TechnologyEnum    shared_tech;
    private TechnologyEnum peerTech;
    private Boolean         isMakeRFMDedicatied = false;
    private Boolean  		isSharingAllowedForRadioModulefor3RAT = false;
    /**
     * In the table models it is set by updateProtectingPortCol and cleared by
     * updateProtectingOnCompositeCellChange. It decides whether the chain-name and protecting-port
     * cells are editable.
     */
    private boolean         isExistingChain;
    private String myProtectingPort;
    private Boolean               radioMaster;

    /**
     * Field initializers run before this body, so is3GRMODPresent, though declared further down,
     * is already false here. The protecting port starts as the bundle's none value, which
     * getErrorProtectingPortList treats as not yet assigned.
     */
    public ModuleConfigTableRowData()
    {
        chainName = "";
        is3GRMODPresent = false;
        myProtectingPort = EMResourceBundle.getMessage(ResourceBundleType.NONE_PORT_TYPE);
        isExistingChain = false;
    }

    public String getChainName()
    {
        return chainName;
    }

    public void setChainName(String chainName)
    {
        this.chainName = chainName;
    }

    public Boolean isShared()
    {
        return shared;
    }

    public void setShared(Boolean shared)
    {
        this.shared = shared;
    }
    public TechnologyEnum getShared_tech()
    {
        return shared_tech;
    }

    public void setShared_tech(TechnologyEnum shared_tech)
    {
        this.shared_tech = shared_tech;
    }
    
    
    public TechnologyEnum getPeerTech()
    {
        return peerTech;
    }

    public void setPeerTech(TechnologyEnum peerTech)
    {
        this.peerTech = peerTech;
    }


    public Boolean isRadioMaster()
    {
        return radioMaster;
    }

    public void setRadioMaster(Boolean radioMaster)
    {
        this.radioMaster = radioMaster;
    }

    /**
     * Stores null when updateRFChainMakeDedicatedMap finds no map entry for the row's link.
     */
    public void setMakeRFMDedicated(Boolean makeDedicated)
    {
        isMakeRFMDedicatied = makeDedicated;
    }

    public Boolean isMakeRFMDedicated()
    {
        return isMakeRFMDedicatied;
    }

    private Boolean is3GRMODPresent = false;

    public Boolean is3GRMODPresent()
    {
        return is3GRMODPresent;
    }

    public void setIs3GRMODPresent(Boolean is3GRMODPresent)
    {
        this.is3GRMODPresent = is3GRMODPresent;
    }

    public String getProtectingPort()
    {
        return myProtectingPort;
    }

    public void setProtectingPort(String myProtectingPort)
    {
        this.myProtectingPort = myProtectingPort;
    }

    public boolean isExistingChain()
    {
        return isExistingChain;
    }

    public void setExistingChain(boolean isExistingChain)
    {
        this.isExistingChain = isExistingChain;
    }

	public Boolean isSharingAllowedForRadioModulefor3RAT() {
		return isSharingAllowedForRadioModulefor3RAT;
	}

	public void setSharingAllowedForRadioModulefor3RAT(Boolean sharingAllowedForRadioModulefor3RAT) {
		this.isSharingAllowedForRadioModulefor3RAT = sharingAllowedForRadioModulefor3RAT;
	}

	public Boolean isDedicatedRmodPresenceLTEand3G()
	{
		return foundDedicatedRmodLTEand3G;
	}

	public void setDedicatedRmodPresenceLTEand3G(Boolean dedicatedRmodPresenceLTEand3G)
	{
		foundDedicatedRmodLTEand3G = dedicatedRmodPresenceLTEand3G;
	}
}
