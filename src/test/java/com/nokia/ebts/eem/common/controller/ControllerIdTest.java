package com.nokia.ebts.eem.common.controller;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * A controller named in CONTROLLER_INFORMATION.xml is found by its name.
 */
public class ControllerIdTest {

    @Test
    public void theEthernetOAMControllerIsFoundByItsName() throws Exception {
        assertSame(ControllerId.ETHERNET_OAM_CONTROLLER_ID,
                ControllerId.convertToControllerId("ETHERNET_OAM_CONTROLLER_ID"));
    }
}
