/*
 * Builds the automatic management tab on the Swing event thread, finds the CMP Key Update button
 * by its text and calls updateView twice on the same ACM, changing only the sub CA level 1
 * certificate state between the calls. The button's enabled state after each update goes into an
 * array, and the assertions read it on the test thread once invokeAndWait has returned.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Transmission ACM view, automatic management tab: the CMP Key Update button follows the
 * certificate states of each update, off while a sub CA certificate is expired and on again once
 * it is installed.
 */
public class TransmissionAutomaticManagementTabPanelTest {

    /**
     * Depth-first search in component order that returns the first button whose text matches, or
     * null if none does; since buttons are containers too, their children are searched as well.
     */
    private static AbstractButton button(Container theContainer, String theText) {
        for (Component component : theContainer.getComponents()) {
            if (component instanceof AbstractButton && theText.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
            if (component instanceof Container) {
                AbstractButton found = button((Container) component, theText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cmpKeyUpdateFollowsTheCertificateStates() throws Exception {
        final ACMModel model = new ACMModel();
        final ACM acm = (ACM) model.get();
        // The CA and BTS certificates are installed up front, so the sub CA state is the only
        // input that differs between the two updates.
        acm.setCaNewWithNewCertState(CertificateState.INSTALLED);
        acm.setBtsCertAndPrivateKeyState(CertificateState.INSTALLED);
        final boolean[] enabled = new boolean[2];

        // invokeAndWait blocks until the block has finished on the event thread, so both array
        // slots are set before the assertions.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                TransmissionAutomaticManagementTabPanel panel = new TransmissionAutomaticManagementTabPanel(
                        new ACMController(), model);
                // If no button had this text, keyUpdate would be null and the isEnabled call would
                // throw on the event thread, which invokeAndWait reports to the test.
                AbstractButton keyUpdate = button(panel, "CMP Key Update");

                acm.setSubCALevel1CertificateState(CertificateState.EXPIRED);
                panel.updateView(acm);
                enabled[0] = keyUpdate.isEnabled();

                acm.setSubCALevel1CertificateState(CertificateState.INSTALLED);
                panel.updateView(acm);
                enabled[1] = keyUpdate.isEnabled();
            }
        });

        assertFalse(enabled[0]);
        assertTrue(enabled[1]);
    }
}
