package com.nokia.em.launcher.utils;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * SCF reorder (-actualfile -deltafile -planfileout) picks its manager by the FTM version of the
 * delta plan, which SaxHelperForReorder reads without loading the RAML DTD.
 */
public class SaxHelperForReorderTest
{
    @Test
    public void readsFtmVersionOfDeltaPlan()
    {
        String plan = "<?xml version=\"1.0\"?>\n<!DOCTYPE raml SYSTEM 'raml21.dtd'>\n"
                + "<raml version=\"2.1\"><cmData type=\"plan\">"
                + "<managedObject class=\"BTSSC\" distName=\"BTS-1\" version=\"RG10\"/>"
                + "<managedObject class=\"FTM\" distName=\"BTS-1/FTM-1\" version=\"FT11\"/>"
                + "<managedObject class=\"FTM\" distName=\"BTS-2/FTM-1\" version=\"FT12\"/>"
                + "</cmData></raml>";
        SaxHelperForReorder helper = new SaxHelperForReorder();

        helper.parse(new ByteArrayInputStream(plan.getBytes(StandardCharsets.UTF_8)));

        assertEquals("FT11", helper.getVersionForFtm());
    }
}
