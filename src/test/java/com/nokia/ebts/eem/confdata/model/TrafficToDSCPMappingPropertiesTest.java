package com.nokia.ebts.eem.confdata.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;

/**
 * Site information report, BTS configuration data: each of the six traffic to DSCP mappings of a
 * packet Abis site is listed under its own name.
 */
public class TrafficToDSCPMappingPropertiesTest {

    @Test
    public void eachMappingHasItsOwnName() {
        ArrayList properties = new TraffictoDSCPMappingConfigData(46, 34, 26, 18, 10, 48).getProperties();
        ArrayList names = (ArrayList) properties.get(0);
        assertEquals(((ArrayList) properties.get(1)).size(), new HashSet(names).size());
    }
}
