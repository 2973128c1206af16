package com.nokia.ebts.eem.sm.sessiontracker;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.application.main.CloseCLEnum;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * Idle session: the BTS password asked for after the idle time disconnects the manager once
 * the wrong entries reach the SCF's limit of failed logins, also when a later dialog brings a lower
 * limit than the entries already made.
 */
public class EMIdleSessionPasswordLimitTest {

    @After
    public void tearDown() {
        ControllerRepository.deregister(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
    }

    @Test
    public void wrongPasswordPastALowerLimitDisconnects() {
        final List<CloseCLEnum> exits = new ArrayList<CloseCLEnum>();
        System.setProperty("user_emhome.dir", System.getProperty("java.io.tmpdir") + File.separator);
        ControllerRepository.register(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIController() {
            @Override
            public void handleExit(CloseCLEnum theCloseCL) {
                exits.add(theCloseCL);
            }
        });
        EMIdleSessionControler controler = new EMIdleSessionControler(null);
        EMIdleSessionUI first = new EMIdleSessionUI();
        new EMIdleSessionActionUIListener(first, controler, "secret", 5);
        for (int i = 0; i < 3; i++) {
            enterWrongPassword(first);
        }
        EMIdleSessionUI second = new EMIdleSessionUI();
        new EMIdleSessionActionUIListener(second, controler, "secret", 2);
        enterWrongPassword(second);
        assertEquals(1, exits.size());
    }

    private static void enterWrongPassword(EMIdleSessionUI theUI) {
        theUI.getPwdFld().setText("wrong");
        theUI.getConnectBtn().doClick();
    }
}
