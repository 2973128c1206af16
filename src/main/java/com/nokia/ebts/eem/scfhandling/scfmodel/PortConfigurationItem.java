package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

/**
 * This class represents Port configuration, it is used to configure the
 * priority parameters of a port.
 *
 */
public class PortConfigurationItem
{
    /**
     * contains Port id field of PortConfig Item.
     */
    private PortIDType portId;

    /**
     * contains Port priority field of PortConfig Item.
     */
    private int portPriority;

    /**
     * contains Port path cost field of PortConfig Item.
     */
    private int portPathCost;

    /**
     * The flapping timer of that interface.
     */
    private int flappingTimer;

    /**
     * default constructor.
     */
    public PortConfigurationItem()
    {
        EMLogger.logMethodEntry();
        // Every field is set to its unset marker: null for the port id and -9999 for priority,
        // path cost and flapping timer. No default value is applied.
        fillMoWithDefaultValForMandParams();
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the data members to their initial invalid values.
     */
    private void fillMoWithDefaultValForMandParams()
    {
        EMLogger.logMethodEntry();
        this.portId = null;
        this.portPriority = -9999;
        this.portPathCost = -9999;
        this.flappingTimer = -9999;
        EMLogger.logMethodExit();
    }

    /**
     * Used to set Portid.
     *
     * @param myPortID
     *            Contains the Port id field.
     */
    public void setPortID(PortIDType myPortID)
    {
        // The accessors in this class do not log, and the setters store any value without checks,
        // including negatives and the -9999 marker.
        this.portId = myPortID;
    }

    /**
     * Used to get Portid.
     *
     * @return PortIDType
     *            Contains the Port id field.
     */
    public PortIDType getPortID()
    {
        return this.portId;
    }

    /**
     * Used to set Port priority.
     *
     * @param myPortPriority
     *            Contains the Port priority field.
     */
    public void setPortPriority(int myPortPriority)
    {
        this.portPriority = myPortPriority;
    }

    /**
     * Used to get Port priority.
     *
     * @return int
     *            Contains the Port priority field.
     */
    public int getPortPriority()
    {
        return this.portPriority;
    }

    /**
     * Used to set Port path cost.
     *
     * @param myPortPathCost
     *            Contains the Port path cost field.
     */
    public void setPortPathCost(int myPortPathCost)
    {
        this.portPathCost = myPortPathCost;
    }

    /**
     * Used to get Port path cost.
     *
     * @return int
     *            Contains the Port path cost field.
     */
    public int getPortPathCost()
    {
        return this.portPathCost;
    }

    /**
     * Used to set flapping timer.
     *
     * @param myFlappingTimer
     *            Contains the flapping timer field.
     */
    public void setFlappingTimer(int myFlappingTimer)
    {
        this.flappingTimer = myFlappingTimer;
    }

    /**
     * Used to get flapping timer.
     *
     * @return int
     *            Contains the flapping timer field.
     */
    public int getFlappingTimer()
    {
        return this.flappingTimer;
    }

    /**
     * Used to copy this object.
     *
     * @return PortConfigurationItem
     *            Returns copied object.
     */
    public PortConfigurationItem copy()
    {
        EMLogger.logMethodEntry();
        PortConfigurationItem copyPortConfigItem = null;
        // Every setter below overwrites the constructor's markers, so fields still unset in this
        // item carry over as -9999 or null.
        copyPortConfigItem = new PortConfigurationItem();
        copyPortConfigItem.setPortID(this.portId);
        copyPortConfigItem.setPortPriority(this.portPriority);
        copyPortConfigItem.setPortPathCost(this.portPathCost);
        copyPortConfigItem.setFlappingTimer(this.flappingTimer);
        EMLogger.logMethodExit();
        return copyPortConfigItem;
    }
}
