package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InstanceIdEnum;

/*
 * This class represents the vlanconfigurationitem details that are present in Unitmo SCF XML file.
 */
public class VlanConfigurationItem
{
    // Mandatory parameter
    private InstanceIdEnum instanceId;

    // mandatory parameter
    private int vlanId;

    // Default constructor
    public VlanConfigurationItem()
    {
        super();
        EMLogger.logMethodEntry();
        // A new item starts with a null instanceId and a vlanId of -9999.
        fillMoWithDefaultValForMandParams();
        EMLogger.logMethodExit();
    }

    /*
     * Method to fill default values for all mandatory parameters
     */
    private void fillMoWithDefaultValForMandParams()
    {
        EMLogger.logMethodEntry();
        this.instanceId = null;
        this.vlanId = -9999;
        EMLogger.logMethodExit();
    }


    /**
     * @param instId the instanceId to set
     */
    public void setInstanceId(InstanceIdEnum instId)
    {
        // null is accepted and stored as given.
        this.instanceId = instId;
    }

    /**
     * @return the instanceId
     */
    public InstanceIdEnum getInstanceId()
    {
        return this.instanceId;
    }

    /**
     * @param vlanId the vlanId to set
     */
    public void setVlanId(int vlanId)
    {
        this.vlanId = vlanId;
    }

    /**
     * @return the vlanId
     */
    public int getVlanId()
    {
        return this.vlanId;
    }

    /**
     * This method is used to make copy of vlanconfigurationitem object. This will
     * make deep copy.
     *
     * @return copyVlanConfigItem
     */
    public VlanConfigurationItem copy()
    {
        EMLogger.logMethodEntry();
        // The fresh item already holds the defaults, and both fields are then overwritten with
        // this item's values.
        VlanConfigurationItem copyVlanConfigItem = new VlanConfigurationItem();

        // Set vlanconfigurationitem's mandatory parameter
        copyVlanConfigItem.setInstanceId(this.instanceId);
        // Set vlanconfigurationitem's mandatory parameter
        copyVlanConfigItem.setVlanId(this.vlanId);
        EMLogger.logMethodExit();
        return copyVlanConfigItem;
    }

}
