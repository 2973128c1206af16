package com.nokia.ebts.eem.commissioning.commissioningframework;

// Consents for an implementing class to reset its screen
public interface ResetScreenInterface {
    /**
     * Resets the screen
     */
    void resetScreen();
}
