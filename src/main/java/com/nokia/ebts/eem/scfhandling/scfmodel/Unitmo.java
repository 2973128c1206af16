package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * This class represent Unit Mo Object
 */
public class Unitmo extends Attribute implements Cloneable {
    private ArrayList interfaceSettingItemList = null;

    public Unitmo() {
        super();
        EMLogger.logMethodEntry();
        // Every new Unitmo starts with the default version "EX4.1".
        setDefaultVersion("EX4.1");
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to get the list PlatformInterfaceSetting
     */
    public ArrayList getInterfaceSettingItemList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return interfaceSettingItemList;
    }

    /**
     * This method is used to set the list PlatformInterfaceSetting
     */
    public void setInterfaceSettingItemList(ArrayList interfaceSettingItemList) {
        EMLogger.logMethodEntry();
        this.interfaceSettingItemList = interfaceSettingItemList;
        EMLogger.logMethodExit();
    }

    /**
     * This method responsible for copy the list of PlatformInterfaceSettingsItem
     * 
     * @return copyInterfaceItemList list of interface settings copy
     */
    public ArrayList copyInterfaceItemList() {

        EMLogger.logMethodEntry();

        // A new list is always returned. A null source gives an empty list, so after copy() the
        // field is never null.
        ArrayList copyInterfaceItemList = new ArrayList();

        if (interfaceSettingItemList != null) {

            for (int i = 0; i < interfaceSettingItemList.size(); i++) {

                // Each element must be a PlatformInterfaceSettingsItem, or the cast throws
                // ClassCastException. Each one is copied through its own copy(), keeping its
                // index.
                copyInterfaceItemList.add(i, ((PlatformInterfaceSettingsItem) interfaceSettingItemList.get(i)).copy());
            }
        }

        EMLogger.logMethodExit();

        return copyInterfaceItemList;

    }

    /**
     * This method is responsible for returning the copy of Mo
     * @return model Object copy of Unit
     */
    public Unitmo copy() {
        EMLogger.logMethodEntry();
        Unitmo copyUnitMo = null;
        try {
            copyUnitMo = (Unitmo) super.clone();

        } catch (CloneNotSupportedException e) {
            EMLogger.logError("Cloning not supported for Unitmo class.", e);
        }
        // After super.clone() the copy still points at the original's list. Replacing it with a
        // list of copied items keeps changes to the copy's items out of the original.
        copyUnitMo.setInterfaceSettingItemList(copyInterfaceItemList());
        // These attributes are set again on the clone from this object's getters.
        copyUnitMo.setMyClassAtrb(getMyClassAtrb());
        copyUnitMo.setMyDistNameAtrb(getMyDistNameAtrb());
        copyUnitMo.setMyIdAtrb(getMyIdAtrb());
        copyUnitMo.setMyOperationAtrb(getMyOperationAtrb());
        copyUnitMo.setMyTimestampAtrb(getMyTimestampAtrb());
        copyUnitMo.setMyVendorAtrb(getMyVendorAtrb());
        copyUnitMo.setMyVersionAtrb(getMyVersionAtrb());

        EMLogger.logMethodExit();
        return copyUnitMo;

    }

}
