/*
 * Parses a small two-level XML file with parseXMLFileWithParent, writes the entries back through a
 * second XMLFramework with writeDataToXML, and parses the written file again to check that the
 * entry count, root name, parents and leaf values survive the round trip.
 */
package com.nokia.ebts.eem.common.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Entries read by parseXMLFileWithParent can be written back with writeDataToXML into the same
 * tree: the top element is the root and every other element hangs under its parent.
 */
public class XMLFrameworkParentParseTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    @Test
    public void entriesReadWithParentRebuildTheSameTree() throws Exception {
        File in = myFolder.newFile("in.xml");
        Files.write(in.toPath(), ("<views>\n  <view id=\"a\">\n    <name>first</name>\n  </view>\n"
                + "  <view id=\"b\">\n    <name>second</name>\n  </view>\n</views>\n")
                .getBytes(StandardCharsets.UTF_8));
        // Entries come out in document order: views, view a, name first, view b, name second; so
        // index 4 is the second name, whose parent is view.
        ArrayList<ExtendedXMLData> entries = new XMLFramework().parseXMLFileWithParent(in.getPath());

        File out = myFolder.newFile("out.xml");
        XMLFramework writer = new XMLFramework();
        writer.init(out.getPath(), 10);
        // The copy widens the list to XMLData, which compiles because ExtendedXMLData is a subtype
        // of it.
        writer.setMyXMLData(new ArrayList<XMLData>(entries));
        assertEquals("", writer.writeDataToXML());

        ArrayList<ExtendedXMLData> reread = new XMLFramework().parseXMLFileWithParent(out.getPath());
        assertEquals(entries.size(), reread.size());
        assertEquals("views", reread.get(0).getMyName());
        assertEquals("views", reread.get(1).getMyParent());
        assertEquals("second", reread.get(4).getMyValue());
        assertEquals("view", reread.get(4).getMyParent());
    }
}
