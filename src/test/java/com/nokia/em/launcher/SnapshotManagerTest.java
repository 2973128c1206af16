/*
 * Builds snapshot zips in the temporary folder, each with a single entry, reads the named entry
 * through CLModel.getDocumentFromZip and resolves a manager from the resulting document. The
 * second test checks how text spread over several lines is joined and that whitespace-only text
 * does not come first under savingFailed. setUp and tearDown follow the same lifecycle pattern as
 * the prevalidation test: prepare NodeManagers/, boot from a minimal configuration, close and
 * restore afterwards.
 */
package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.ManagerCompatibility;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.launcher.utils.XmlUtils;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A snapshot zip is read through its snapshotDesc.xml and opened in the installed manager of
 * its type; a zip without the description gives no document.
 */
public class SnapshotManagerTest
{
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    private File myCreated;

    @Before
    public void setUp() throws Exception
    {
        myCreated = NodeManagersInWorkingDirectory.ensure();
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        File conf = myFolder.newFile("snapshot.xml");
        Writer writer = new OutputStreamWriter(new FileOutputStream(conf), "UTF-8");
        writer.write("<configuration notation=\"1.0\"/>");
        writer.close();
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", conf.getPath()}));
        new CLApplication().initialize();
    }

    @After
    public void tearDown()
    {
        LifecycleManager.getInstance().closeRequest();
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
        NodeManagersInWorkingDirectory.remove(myCreated);
    }

    @Test
    public void theSnapshotDescriptionPicksTheManagerOfItsType() throws Exception
    {
        CLModel model = new CLModel(false, null);
        // The description names type BTS, release EX4.1 and manager version 1.0.0.
        URL snapshot = zip("snapshot.zip", "snapshotDesc.xml", "<snapshotInfo><managerVersion><major>1</major>"
                + "<minor>0</minor><build>0</build></managerVersion><managerType>BTS</managerType>"
                + "<softwareReleaseVersion>EX4.1</softwareReleaseVersion><managerShortName>BTS Manager"
                + "</managerShortName><snapshotDescription>site A</snapshotDescription></snapshotInfo>");

        // Takes the zip's URL, the entry to read and the name of a schema.
        Document document = model.getDocumentFromZip(snapshot, "snapshotDesc.xml", "snapshotDesc.xsd");
        assertNotNull("snapshotDesc.xml not read", document);
        ManagerCompatibility found = model.resolveMostCompatibleSnapshotManager(document);
        assertEquals(Definitions.COMPATIBILITY.COMPATIBLE, found.getCompatibility());
        // The manager chosen must be the very instance the registry reports as newest.
        assertSame(ManagerRegistry.getInstance().getNewestManager(), found.getBestMatchingManager());

        // A zip without the requested entry yields null instead of an exception.
        assertNull(model.getDocumentFromZip(zip("other.zip", "readme.txt", "no description"), "snapshotDesc.xml",
                "snapshotDesc.xsd"));
    }

    @Test
    public void aDescriptionOverSeveralLinesKeepsItsWordsApart() throws Exception
    {
        // The description's words are split by a line break followed by indentation.
        URL snapshot = zip("lines.zip", "snapshotDesc.xml", "<snapshotInfo>\n  <snapshotDescription>site A\n  room 2"
                + "</snapshotDescription>\n  <savingFailed>\n    <failedMediator>alarms</failedMediator>\n"
                + "  </savingFailed>\n</snapshotInfo>\n");

        Node root = new CLModel(false, null).getDocumentFromZip(snapshot, "snapshotDesc.xml", "snapshotDesc.xsd")
                .getDocumentElement();
        // "site A\n  room 2" has to come back as "site A room 2", with the break and indentation
        // joined into a single space.
        assertEquals("site A room 2", XmlUtils.getInstance().getNodeValue(root, "snapshotDescription"));
        // The first child of savingFailed must be the element itself, not the newline and
        // indentation that come before it in the text.
        assertEquals("failedMediator", XmlUtils.getInstance().getNode(root, "savingFailed").getFirstChild().getNodeName());
    }

    /**
     * Writes exactly one UTF-8 entry and returns the zip's file URL; theName must be new within
     * the test, because newFile refuses existing names.
     */
    private URL zip(String theName, String theEntry, String theText) throws Exception
    {
        File file = myFolder.newFile(theName);
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
        out.putNextEntry(new ZipEntry(theEntry));
        out.write(theText.getBytes("UTF-8"));
        out.closeEntry();
        out.close();
        return file.toURI().toURL();
    }
}
