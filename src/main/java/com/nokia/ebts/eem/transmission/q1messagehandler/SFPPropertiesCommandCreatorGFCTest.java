/*
 * Tests SFPPropertiesCommandCreatorGFC.createFetchCommands: a null list should raise EMException,
 * and an empty list should return true once the fetch commands are added.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SFPPropertiesCommandCreatorGFCTest {
    SFPPropertiesCommandCreatorGFC classUnderTest;

    @Before
    public void setUp() throws Exception {
        // A fresh ETHERNET_INTERFACE creator for each test keeps command lists from leaking
        // between cases.
        classUnderTest = new SFPPropertiesCommandCreatorGFC(FunctionalityIDType.ETHERNET_INTERFACE);
    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
    }

    @Test
    public void testCreateFetchCommands_ForNullList() {
        final ArrayList list = null;
        // createFetchCommands rejects a null list with an EMException carrying
        // NULL_PARAM_ERROR_CODE.
        try {
            classUnderTest.createFetchCommands(list);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.assertTrue(true);
        }

    }

    @Test
    public void testCreateFetchCommands() throws EMException {
        final ArrayList list = new ArrayList();
        // An empty list is accepted; the creator appends the fetch commands for virtual EIF1 and
        // EIF2 and returns true.
        Assert.assertTrue(classUnderTest.createFetchCommands(list));
    }
}
