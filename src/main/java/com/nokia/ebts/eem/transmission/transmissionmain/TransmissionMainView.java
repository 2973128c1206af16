package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

/**
 * The Main View
 *
 */
public class TransmissionMainView {
    /** The equipment view */
    EMPanel equipmentView;
    /** The navigation bar */
    TransmissionNavigationBarUI navigationBar;
    /** The interface panel */
    EMPanel interfacesPanel;

    /** Array which contains the interfaces */
    InterfaceUI[] interfaceUIArray;

    /** Instance of the TransmissionPIUUI class */
    TransmissionPIUUI transmissionPIUUI;
    /** Ethernet interface panel */
    EMPanel ethernetInterfacePanel;
    /** Ethernet interface panel for PWE */
    EMPanel ethernetInterfacePnelPWE;
    /** Array which contains the paramters of all the E1 interfaces */
    InterfaceUI[] allE1InterfaceUIArray;

    /**
     * @return The equipment view
     */
    public EMPanel getEquipmentView() {
        // Every field starts null and stays null until its setter runs, so any getter here may
        // return null; nothing checks this.
        return equipmentView;
    }

    /**
     * @return The navigation bar
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        return navigationBar;
    }

    /**
     * Set the equipment view
     * @param equipmentView The equipment view to be set
     */
    public void setEquipmentViewUIInterface(EMPanel equipmentView) {
        // This setter pairs with getEquipmentView despite the different name.
        this.equipmentView = equipmentView;
    }

    /**
     * Set the navigation bar
     * @param navigationBar The navigation to be set
     */
    public void setNavigationBarUIInterface(
            TransmissionNavigationBarUI navigationBar) {
        // This setter pairs with getNavigationBar.
        this.navigationBar = navigationBar;
    }

    /**
     * @return The interface panel
     */
    public EMPanel getInterfacesPanel() {
        return interfacesPanel;
    }

    /**
     * @param interfacesPanel The interface panel to be set
     */
    public void setInterfacesPanel(EMPanel interfacesPanel) {
        this.interfacesPanel = interfacesPanel;
    }

    /**
     * @return Returns the Interface UI Array
     */
    public InterfaceUI[] getInterfaceUIArray() {
        // The array is returned as stored, not copied, so element changes made by a caller are
        // visible to every other holder.
        return interfaceUIArray;
    }

    /**
     * @param interfaceUIArray to be set
     */
    public void setInterfaceUIArray(InterfaceUI[] interfaceUIArray) {
        // The reference is kept as given, so later changes by the caller to the array show through
        // here.
        this.interfaceUIArray = interfaceUIArray;
    }

    /**
     * @return the transmissionPIUUI
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        return transmissionPIUUI;
    }

    /**
     * @param transmissionPIUUI the transmissionPIUUI to set
     */
    public void setTransmissionPIUUI(TransmissionPIUUI transmissionPIUUI) {
        this.transmissionPIUUI = transmissionPIUUI;
    }

    /**
     * @return the Ethernet Interface Panel
     */
    public EMPanel getEthernetInterfacePanel() {
        return ethernetInterfacePanel;
    }

    /**
     * @param ethernetInterfacePanel the ethernetInterfacePanel to set
     */
    public void setEthernetInterfacePanel(EMPanel ethernetInterfacePanel) {
        this.ethernetInterfacePanel = ethernetInterfacePanel;
    }

    /**
     * @return the ethernetInterfacePnelPWE
     */
    public EMPanel getEthernetInterfacePnelPWE() {
        return ethernetInterfacePnelPWE;
    }

    /**
     * @param ethernetInterfacePnelPWE the ethernetInterfacePnelPWE to set
     */
    public void setEthernetInterfacePnelPWE(EMPanel ethernetInterfacePnelPWE) {
        this.ethernetInterfacePnelPWE = ethernetInterfacePnelPWE;
    }

    /**
     * @return the allE1InterfaceUIArray
     */
    public InterfaceUI[] getAllE1InterfaceUIArray() {
        // As with getInterfaceUIArray, the stored array itself is returned.
        return allE1InterfaceUIArray;
    }

    /**
     * @param allE1InterfaceUIArray the allE1InterfaceUIArray to set
     */
    public void setAllE1InterfaceUIArray(InterfaceUI[] allE1InterfaceUIArray) {
        this.allE1InterfaceUIArray = allE1InterfaceUIArray;
    }
}
