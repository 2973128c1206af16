/*
 * Holds a pseudo-wire configuration object made of two item lists, one of PSN tunnel configuration
 * items and one of PW settings items, plus the attributes inherited from Attribute. Getters and
 * setters hand the lists over by reference, so callers share them with this object. copy() builds
 * an independent object: super.clone() gives a field-by-field copy whose list references would
 * still point at the original lists, so both lists are then replaced with new lists of per-item
 * copies and the inherited attributes are set again from this object.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * PseudoWireConfigMo is a rep class corresponding to PseudoWireConfigMo mo
 * 
 */
public class PseudoWireConfigmo extends Attribute
    implements Cloneable {

    /**
     * Stays null until the setter is called; both list-copy methods treat null as an empty list.
     */
    private ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemList = null;

    private ArrayList<PWSettingsItem> myPWSettingsItemList = null;

    /**
     * Constructs a PseudoWireConfigmo.
     */
    public PseudoWireConfigmo() {
        EMLogger.logMethodEntry();
        // Every new instance starts with this default version string, passed to the inherited
        // setter.
        setDefaultVersion("EX4.1");
        EMLogger.logMethodExit();
    }

    /**
     * Copies the PWSettingsItem list.
     * 
     * @return a copy of the PWSettingsItem list
     */
    private ArrayList<PWSettingsItem> copyPWSettingsItemList() {
        EMLogger.logMethodEntry();
        ArrayList<PWSettingsItem> copyPortInterfaceItemList = new ArrayList<PWSettingsItem>();
        // A null list gives an empty ArrayList rather than null, so a copy never carries a null PW
        // settings list.
        if (myPWSettingsItemList != null) {
            for (int i = 0; i < myPWSettingsItemList.size(); i++) {
                // Adding at index i as i rises keeps the original order, and each item's own
                // copy() means later edits to the copied items do not reach the original ones.
                copyPortInterfaceItemList.add(i, myPWSettingsItemList.get(i).copy());
            }
        }
        EMLogger.logMethodExit();
        return copyPortInterfaceItemList;
    }

    /**
     * Getter method for PSNTunnelConfigItemList
     * 
     * @return PSNTunnelConfigItemList
     */
    public ArrayList<PSNTunnelConfigItem> getMyPSNTunnelConfigItemList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the stored list itself, so changes made through it change this object.
        return myPSNTunnelConfigItemList;
    }

    /**
     * Setter method for PSNTunnelConfigItemList
     * 
     * @param psnTunnelConfigItemList
     *        in member myPSNTunnelConfigItemList
     */
    public void setMyPSNTunnelConfigItemList(
        ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList) {
        EMLogger.logMethodEntry();
        this.myPSNTunnelConfigItemList = psnTunnelConfigItemList;
        EMLogger.logMethodExit();
    }

    /**
     * Copies the PSNTunnelConfigItem list.
     * 
     * @return a copy of the PSNTunnelConfigItem list
     */
    public ArrayList<PSNTunnelConfigItem> copyPSNTunnelConfigItem() {
        EMLogger.logMethodEntry();
        ArrayList<PSNTunnelConfigItem> copyPortInterfaceItemList =
            new ArrayList<PSNTunnelConfigItem>();
        // Same null handling as the PW settings copy: null in gives an empty list out.
        if (myPSNTunnelConfigItemList != null) {
            for (int i = 0; i < myPSNTunnelConfigItemList.size(); i++) {
                copyPortInterfaceItemList.add(i, myPSNTunnelConfigItemList.get(i).copy());
            }
        }
        EMLogger.logMethodExit();
        return copyPortInterfaceItemList;
    }

    /**
     * Getter method for PWSettings
     * 
     * @return myPWSettingsItemList
     */
    public ArrayList<PWSettingsItem> getMyPWSettings() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPWSettingsItemList;
    }

    /**
     * Setter for the PWSettings
     * 
     * @param myPWSettings
     *        in member myPWSettingsItemList
     */
    public void setMyPWSettings(ArrayList<PWSettingsItem> myPWSettings) {
        EMLogger.logMethodEntry();
        this.myPWSettingsItemList = myPWSettings;
        EMLogger.logMethodExit();
    }

    /**
     * Creates a copy of the PseudoWireConfigMo.
     * 
     * @return a copy of the PseudoWireConfigmo
     */
    public PseudoWireConfigmo copy() {
        EMLogger.logMethodEntry();
        PseudoWireConfigmo copyPseudoWireConfigMo = null;
        try {
            // The clone still shares both list references with this object until the setters below
            // replace them.
            copyPseudoWireConfigMo = (PseudoWireConfigmo) super.clone();
        } catch (CloneNotSupportedException casting) {
            EMLogger.logError("Cloning not supported for PseudoWireConfigmo class.", casting);
        }
        copyPseudoWireConfigMo.setMyPSNTunnelConfigItemList(copyPSNTunnelConfigItem());

        // Each inherited attribute is written onto the clone through its getter and setter pair.
        copyPseudoWireConfigMo.setMyClassAtrb(this.getMyClassAtrb());
        copyPseudoWireConfigMo.setMyDistNameAtrb(this.getMyDistNameAtrb());
        copyPseudoWireConfigMo.setMyIdAtrb(this.getMyIdAtrb());
        copyPseudoWireConfigMo.setMyOperationAtrb(this.getMyOperationAtrb());
        copyPseudoWireConfigMo.setMyTimestampAtrb(this.getMyTimestampAtrb());
        copyPseudoWireConfigMo.setMyVendorAtrb(this.getMyVendorAtrb());
        copyPseudoWireConfigMo.setMyVersionAtrb(this.getMyVersionAtrb());
        // Replaces the PW settings list the clone still shares with this object by a list of item
        // copies.
        copyPseudoWireConfigMo.setMyPWSettings(copyPWSettingsItemList());
        EMLogger.logMethodExit();
        return copyPseudoWireConfigMo;
    }

}
