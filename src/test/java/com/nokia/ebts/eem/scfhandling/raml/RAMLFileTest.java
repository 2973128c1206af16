/*
 * Feeds RAML text through RAMLFile.readFrom and checks the model it builds: cmData attributes and
 * header logs, managed objects found by dist name and by class with their parent and child links,
 * plain parameters, item lists and value lists. The round-trip test writes the model with writeTo
 * and reads that output again, so reading and writing are checked together. Two more tests read a
 * single-line file with one-entry lists, and a file whose doctype names an unknown DTD. All input
 * goes through read, which encodes the text as ISO-8859-1.
 */
package com.nokia.ebts.eem.scfhandling.raml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

import org.junit.Test;

/**
 * The RAML model as the SCF parsers read it: managed objects, parameters, item lists and value
 * lists of a site configuration file, and the file written back by the SCF writers.
 */
public class RAMLFileTest {

    /**
     * One MRBTS with a named and an empty parameter. One RMOD under it has a connList of two
     * items, the second without positionInChain, and a values list of two bare parameters.
     */
    private static final String SCF = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<!DOCTYPE raml SYSTEM 'raml21.dtd'>\n"
            + "<raml version=\"2.1\" xmlns=\"raml21.xsd\">\n"
            + " <cmData type=\"actual\" scope=\"all\">\n"
            + "  <header><log dateTime=\"2026-01-01T00:00:00\" action=\"created\" user=\"u\" appInfo=\"a\">made</log></header>\n"
            + "  <managedObject class=\"MRBTS\" distName=\"MRBTS-1\" operation=\"create\" version=\"X\">\n"
            + "   <p name=\"btsName\">site</p>\n"
            + "   <p name=\"empty\"/>\n"
            + "  </managedObject>\n"
            + "  <managedObject class=\"RMOD\" distName=\"MRBTS-1/RMOD-2\" operation=\"create\">\n"
            + "   <list name=\"connList\">\n"
            + "    <item><p name=\"smodId\">1</p><p name=\"positionInChain\">2</p></item>\n"
            + "    <item><p name=\"smodId\">3</p></item>\n"
            + "   </list>\n"
            + "   <list name=\"values\">\n"
            + "    <p>7</p>\n"
            + "    <p>8</p>\n"
            + "   </list>\n"
            + "  </managedObject>\n"
            + " </cmData>\n"
            + "</raml>\n";

    /** A file read, written and read again keeps objects, parameters and lists. */
    @Test
    public void readWriteRoundTripKeepsTheModel() throws Exception {
        RAMLFile first = read(SCF);
        assertEquals("2.1", first.getVersion());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        first.writeTo(out);

        // Decoding as ISO-8859-1 maps each byte to one char, the same encoding read uses to turn
        // text back into bytes, so the written bytes reach the parser unchanged.
        RAMLFile again = read(out.toString("ISO-8859-1"));
        RAMLCMData cmData = again.getCMData().get(0);
        assertEquals("all", cmData.getAttribute("scope"));
        assertEquals("made", cmData.getHeader().getLogs().get(0).getContent());

        // The object is looked up by dist name together with operation.
        RAMLManagedObject bts = cmData.getMO("MRBTS-1", "create");
        assertEquals("site", bts.getParameter("btsName").getValue());
        // A self-closing p element reads as an empty string, not null.
        assertEquals("", bts.getParameter("empty").getValue());
        assertEquals("X", bts.getVersion());

        RAMLManagedObject rmod = cmData.getMOsByClass("RMOD").get(0);
        // The RMOD-2 in MRBTS-1/RMOD-2 is expected to give id 2, with the object named MRBTS-1 as
        // its parent, which in turn lists it as its only RMOD child.
        assertEquals("2", rmod.getId());
        assertEquals(bts, rmod.getParentMO());
        assertEquals(1, bts.getChildMOsByClass("RMOD").size());

        // A list of item elements reads as RAMLItemList and a list of bare p elements as
        // RAMLParameterList; getList returns their common type, hence the casts.
        RAMLItemList connList = (RAMLItemList) rmod.getList("connList");
        assertEquals(2, connList.size());
        assertEquals(2, connList.get(0).getParameter("positionInChain").getValueAsInt());
        assertEquals("3", connList.get(1).getParameter("smodId").getValue());
        // A parameter missing from an item gives null, not an empty value.
        assertNull(connList.get(1).getParameter("positionInChain"));

        Vector<RAMLParameter> values = ((RAMLParameterList) rmod.getList("values")).getParameters();
        assertEquals(2, values.size());
        assertEquals("8", values.get(1).getValue());
    }

    /** Files sent without indentation (as fetched from a station) hold lists of one entry. */
    @Test
    public void unindentedListsOfOneEntryAreRead() throws Exception {
        // No whitespace between elements and one entry per list; the list type must still follow
        // the kind of entry element.
        RAMLFile file = read("<raml version=\"2.1\" xmlns=\"raml21.xsd\"><cmData type=\"actual\" scope=\"all\">"
                + "<managedObject class=\"RMOD\" distName=\"MRBTS-1/RMOD-1\">"
                + "<list name=\"connList\"><item><p name=\"smodId\">1</p></item></list>"
                + "<list name=\"values\"><p>5</p></list>"
                + "</managedObject></cmData></raml>");
        RAMLManagedObject rmod = file.getCMData().get(0).getMOs().get(0);
        assertTrue(rmod.getList("connList") instanceof RAMLItemList);
        assertEquals("5", ((RAMLParameterList) rmod.getList("values")).getParameters().get(0).getValue());
    }

    /** A file whose doctype names a DTD other than the RAML ones is read without loading it. */
    @Test
    public void otherDtdNamedInTheDoctypeIsNotLoaded() throws Exception {
        // site.dtd does not exist, so reading succeeds only if the DTD named in the doctype is not
        // fetched.
        RAMLFile file = read(SCF.replace("raml21.dtd", "site.dtd"));
        assertEquals("site", file.getCMData().get(0).getMO("MRBTS-1", "create").getParameter("btsName").getValue());
    }

    private static RAMLFile read(String text) throws Exception {
        RAMLFile file = new RAMLFile();
        file.readFrom(new ByteArrayInputStream(text.getBytes("ISO-8859-1")));
        return file;
    }
}
