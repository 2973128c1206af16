package com.nokia.ebts.eem.transmission.trsdata;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * An IP address stored through its setter is read back as the IP address and leaves the MAC
 * address alone.
 */
public class ARPDataInfoTest {

    @Test
    public void anIPAddressSetIsReadBackAsTheIPAddress() {
        ARPDataInfo info = new ARPDataInfo();
        info.setIPAddress("10.0.0.1");
        assertEquals("10.0.0.1", info.getIPAddress());
        assertEquals("Unknown", info.getMacAddress());
    }
}
