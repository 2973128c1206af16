/*
 * Checks PCmdLineParams both as built from a command line and as built by ConfUtils from
 * configuration properties. Names keep the order in which they first appear, and each name gathers
 * all its values.
 */
package com.nokia.em.poseidon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nokia.em.poseidon.plugin.conf.ConfUtils;
import com.nokia.em.poseidon.plugin.conf.Property;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The rules of the parameters the start rests on: the command line and the configuration
 * properties become named, multi-valued parameters in their order.
 */
public class PCmdLineParamsTest
{
    @Test
    public void commandLineGroupsValuesUnderNamesInOrder()
    {
        // Each value belongs to the last dash name before it, so the second -conffile adds c.xml
        // after a.xml and b.xml rather than opening a new name.
        PCmdLineParams params = new PCmdLineParams(
            new String[] {"-conffile", "a.xml", "b.xml", "-activate", "-ne", "1.2.3.4", "-conffile", "c.xml"});

        assertEquals(Arrays.asList("conffile", "activate", "ne"), params.getAllNames());
        assertEquals(Arrays.asList("a.xml", "b.xml", "c.xml"), params.getValues("conffile"));
        assertTrue(params.isDefined("activate"));
        // -activate has no values, so it counts as defined while its first value is null.
        assertNull(params.getFirstValue("activate"));
        assertEquals("1.2.3.4", params.getFirstValue("ne"));
    }

    @Test
    public void propertiesWithTheSameNameBecomeOneParameter()
    {
        // Two properties named a merge into one parameter, and b stays in its place between them
        // in the name order.
        PCmdLineParams params = ConfUtils.parseFromArgs(Arrays.asList(new Property("a", "1"), new Property("b", "2"),
            new Property("a", "3")));

        assertEquals(Arrays.asList("a", "b"), params.getAllNames());
        assertEquals(Arrays.asList("1", "3"), params.getValues("a"));
        assertEquals(Collections.singletonList("2"), params.getValues("b"));
    }
}
