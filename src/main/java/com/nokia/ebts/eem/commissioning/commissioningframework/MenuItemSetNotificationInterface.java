package com.nokia.ebts.eem.commissioning.commissioningframework;

// Consents for an implementing class to set its Menu Item
public interface MenuItemSetNotificationInterface {
    /**
     * Makes the Menu Item reflect its node's current state
     */
    void notifyCurrentNavigationMenuItemState();
}
