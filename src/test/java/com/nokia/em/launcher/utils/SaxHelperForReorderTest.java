/*
 * Feeds SaxHelperForReorder small RAML plans from memory and reads back getVersionForFtm, using
 * one helper per parse. The expected result is the version of the first FTM-class managed object
 * whose version is not empty, or null when no object qualifies.
 */
package com.nokia.em.launcher.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * SCF reorder reads the version of the first "FTM-1" managed object of a RAML plan.
 */
public class SaxHelperForReorderTest
{
    private static String theRaml(String theBody)
    {
        // The DOCTYPE names raml21.dtd as a system file, and the first test expects the parse to
        // go through without that file being read.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<!DOCTYPE raml SYSTEM 'raml21.dtd'>\n"
            + "<raml version=\"2.1\"><cmData type=\"plan\">" + theBody + "</cmData></raml>";
    }

    private static String parse(String theXml)
    {
        SaxHelperForReorder helper = new SaxHelperForReorder();
        helper.parse(new ByteArrayInputStream(theXml.getBytes(StandardCharsets.UTF_8)));
        return helper.getVersionForFtm();
    }

    @Test
    public void readsVersionOfFirstFtmObjectWithoutLoadingTheDtd()
    {
        // The BCF object is passed over by its class. The FTM under BCF-1 gives EX5.0, and the
        // later FTM under BCF-2 does not replace it.
        assertEquals("EX5.0", parse(theRaml(
            "<managedObject class=\"BCF\" distName=\"BCF-1\" version=\"EX4.0\"/>"
            + "<managedObject class=\"FTM\" distName=\"BCF-1/FTM-1\" version=\"EX5.0\"/>"
            + "<managedObject class=\"FTM\" distName=\"BCF-2/FTM-1\" version=\"EX6.0\"/>")));
    }

    @Test
    public void skipsFtmObjectWithEmptyVersionAndLeavesNothingWhenNoneMatches()
    {
        assertEquals("EX6.0", parse(theRaml(
            "<managedObject class=\"FTM\" distName=\"BCF-1/FTM-1\" version=\"\"/>"
            + "<managedObject class=\"FTM\" distName=\"BCF-2/FTM-1\" version=\"EX6.0\"/>")));
        // A plan with no FTM-class object leaves the version null.
        assertNull(parse(theRaml("<managedObject class=\"BCF\" distName=\"BCF-1\" version=\"EX4.0\"/>")));
    }
}
