/*
 * JUnit 3 tests that parse two XML resources, version_1.xml and version_2.xml, found next to this
 * class on the classpath. They check the int arrays that ManagerRegistry.getVersions and
 * getVersionsForSnapshot extract from each root element, looking at the first five positions.
 */
package com.nokia.em.launcher.model;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import junit.framework.TestCase;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * 
 * Test cases for ManagerRegistry class.
 */
public class TestManagerRegistry extends TestCase {

    public TestManagerRegistry(String name) {
        super(name);
    }

    /**
     * Test method getVersions(Element)
     */
    public void testGetVersions() throws SAXException, IOException, ParserConfigurationException, URISyntaxException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = dbf.newDocumentBuilder();
        // getResource resolves the name against this class's package, and turning its URL into a
        // File only works when the resource is a plain file in a directory, not an entry inside a
        // jar.
        Document doc = db.parse(new File(TestManagerRegistry.class.getResource("version_1.xml").toURI())); //$NON-NLS-1$

        int[] versions = ManagerRegistry.getVersions(doc.getDocumentElement());

        // The expected numbers come from the content of version_1.xml, so editing that file means
        // updating these five assertions.
        assertEquals(1, versions[0]);
        assertEquals(30, versions[1]);
        assertEquals(1209, versions[2]);
        assertEquals(0, versions[3]);
        assertEquals(3, versions[4]);
    }

    /**
     * Test method getVersionsForSnapshot(Element)
     */
    public void testGetVersionsForSnapshot() throws SAXException, IOException, ParserConfigurationException, URISyntaxException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc = db.parse(new File(TestManagerRegistry.class.getResource("version_2.xml").toURI())); //$NON-NLS-1$

        // The snapshot variant reads a different file, so its expected numbers differ from those
        // in testGetVersions.
        int[] versions = ManagerRegistry.getVersionsForSnapshot(doc.getDocumentElement());

        assertEquals(1, versions[0]);
        assertEquals(25, versions[1]);
        assertEquals(1202, versions[2]);
        assertEquals(45, versions[3]);
        assertEquals(1, versions[4]);
    }
}
