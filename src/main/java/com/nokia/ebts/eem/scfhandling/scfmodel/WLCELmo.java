package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MaxCarrierPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MimoTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

/**
 * WLCEL class holds member variables and their public accessor and mutator
 * methods.
 */
public class WLCELmo extends Attribute implements Cloneable, LocalCellAntenna {
 

    private ArrayList<ResourceItem> resourceList = null;
    private MaxCarrierPowerEnum maxCarrierPower;
    private int defaultCarrier;
    private MimoTypeEnum mimoType;

    public WLCELmo() {
        super();
        EMLogger.logMethodEntry();
        // New instances default to version "WN6.0" and the CREATE operation.
        setDefaultVersion("WN6.0");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        EMLogger.logMethodExit();
    }

    /**
     * This method is responsible for set the list of resource Instances
     */
    @Override
    public void setResourceList(ArrayList<ResourceItem> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * This method is responsible for get the list of resource Instances
     * 
     * @return the list of resource Instances
     */
    @Override
    public ArrayList<ResourceItem> getResourceList() {
        return resourceList;
    }

    /**
     * This method is responsible for returning the copy of Mo
     * @return model Object copy of WLCEL
     */
    public WLCELmo copy() {
        WLCELmo copyWLCELmo = null;
        try {
            // super.clone() copies every field by reference; only the resource list is replaced
            // below.
            copyWLCELmo = (WLCELmo) super.clone();
        } catch (CloneNotSupportedException e) {
            /** * * * Should never get here! ** */
            EMLogger.logError("Clone no Supported: "
                    + e, e);
        }
        // clone the ResourceItems list ArrayList
        ArrayList<ResourceItem> arrOriginalItems = getResourceList();
        // For a null list the clone keeps the original's null reference.
        if (arrOriginalItems != null) {
            // Create a temporary ArrayList
            ArrayList<ResourceItem> arrClonedItems = new ArrayList<ResourceItem>();
            // get the original number of ResourceItems in originating ArrayList
            int maxResourceItems = arrOriginalItems.size();
            // Elements must be non-null. Each one is copied with ResourceItem.copy(), and the
            // original order is kept.
            for (int index = 0; index < maxResourceItems; index++) {
                // Get one of resourceItem from the originating ArrayList
                ResourceItem resourceItem = arrOriginalItems.get(index);
                // Get a copy of the resourceItem
                ResourceItem resourceItemCloned = resourceItem.copy();
                // Put cloned resourceItem in temporary ArrayList
                arrClonedItems.add(resourceItemCloned);
            }// for
             // Install ArrayList of cloned ResourceItems in Clone
            copyWLCELmo.setResourceList(arrClonedItems);
        }

        return copyWLCELmo;
    }

    /**
     * @return the maxCarrierPower
     */
    public MaxCarrierPowerEnum getMaxCarrierPower() {
        return maxCarrierPower;
    }

    /**
     * @param maxCarrierPower
     *            the maxCarrierPower to set
     */
    public void setMaxCarrierPower(MaxCarrierPowerEnum maxCarrierPower) {
        this.maxCarrierPower = maxCarrierPower;
    }

    /**
     * @return the defaultCarrier
     */
    public int getDefaultCarrier() {
        // defaultCarrier is 0 until setDefaultCarrier is called.
        return defaultCarrier;
    }

    /**
     * @param defaultCarrier
     *            the defaultCarrier to set
     */
    public void setDefaultCarrier(int defaultCarrier) {
        this.defaultCarrier = defaultCarrier;
    }

    /**
     * @return the mimoType
     */
    public MimoTypeEnum getMimoType() {
        return mimoType;
    }

    /**
     * @param mimoType
     *            the mimoType to set
     */
    public void setMimoType(MimoTypeEnum mimoType) {
        this.mimoType = mimoType;
    }
}
