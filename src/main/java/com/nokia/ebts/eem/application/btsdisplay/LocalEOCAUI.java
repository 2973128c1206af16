/*
 * Local variant of EOCAUI whose only change is to move the port image and port number labels once
 * the inherited panel exists.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

/**
 * LocalEOCAUI displays controls for LocalEOCA unit in BaseStation window
 * 
 * 
 */
public class LocalEOCAUI extends EOCAUI {

    // ================== Constructor ========================================

    /**
     * constructor
     * 
     * @param newBaseStationUIController
     *            newBaseStationUIController
     */
    public LocalEOCAUI(BaseStationUIController newBaseStationUIController) {
        super(newBaseStationUIController);
    }

    @Override
    public EMPanel getEOCAPanel() {
        // The parent method runs first and its return value is ignored; the labels are moved only
        // when the inherited panel field is not null.
        super.getEOCAPanel();
        if (myPlatyEOCAPnl != null) {
            myPlatyEOCAPortImageLabel.setLocation(10, 29);
            myPlatyEOCAPorNumbertLbl.setLocation(17, 26);
        }
        return myPlatyEOCAPnl;
    }
}
