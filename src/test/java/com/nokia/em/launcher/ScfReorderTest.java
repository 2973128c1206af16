/*
 * Runs the launcher as a separate JVM with -actualfile, -deltafile and -planfileout, then checks
 * the plan file it writes. setUp prepares NodeManagers/ and, only when it creates ../dependency
 * itself, fills that directory with symbolic links to every jar on the test class path. The test
 * writes an actual RAML file and a gzip-compressed delta built from the raml and mo helpers. It
 * waits up to two minutes for the launcher to exit and inspects the plan with whitespace between
 * tags removed. tearDown removes only what setUp created.
 */
package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.em.poseidon.PoseidonStarter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SCF reorder as the README starts it: the launcher finds the manager that declares "reorder"
 * for the release of the delta's FTM-1 (the reorder host's stand-in), starts it, and the plan it
 * names is the actual file with the delta's operations applied.
 */
public class ScfReorderTest
{
    /** The libraries the launcher's start puts beside the classes (README), here for the child. */
    private static final File LIBRARIES = new File("../dependency");

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    private File myCreated;

    /**
     * True only when setUp created ../dependency; a directory that was already there is neither
     * filled nor removed.
     */
    private boolean myLinkedLibraries;

    @Before
    public void setUp() throws Exception
    {
        myCreated = NodeManagersInWorkingDirectory.ensure();
        // mkdir returns false when the directory already exists, which turns off both the linking
        // below and the cleanup.
        myLinkedLibraries = LIBRARIES.mkdir();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            // Each link is named after the last path element, so non-jar entries such as class
            // directories are skipped, and a second jar with the same file name is skipped once
            // the first is linked.
            File link = new File(LIBRARIES, new File(entry).getName());
            if (myLinkedLibraries && entry.endsWith(".jar") && !link.exists())
            {
                Files.createSymbolicLink(link.toPath(), Paths.get(entry));
            }
        }
    }

    @After
    public void tearDown()
    {
        NodeManagersInWorkingDirectory.remove(myCreated);
        // When setUp made no directory, the loop runs over an empty array.
        for (File link : myLinkedLibraries ? LIBRARIES.listFiles() : new File[0])
        {
            link.delete();
        }
        if (myLinkedLibraries)
        {
            LIBRARIES.delete();
        }
    }

    @Test
    public void reorderWritesThePlanFromTheActualAndDeltaFiles() throws Exception
    {
        // The actual file holds FTM-1 with a=1 and b=old, plus the children ETHLK-1 and ETHLK-2.
        File actual = raml("actual.xml", "actual", mo("FTM-1", "", "<p name=\"a\">1</p><p name=\"b\">old</p>")
                + mo("FTM-1/ETHLK-1", "", "") + mo("FTM-1/ETHLK-2", "", ""));
        File delta = myFolder.newFile("delta.xml.gz");
        OutputStream out = new GZIPOutputStream(new FileOutputStream(delta));
        // The delta is first written as plain delta.xml and then gzip-compressed into
        // delta.xml.gz. It updates b to new, deletes ETHLK-2 and creates IPNO-1 with c=2.
        out.write(Files.readAllBytes(raml("delta.xml", "plan", mo("FTM-1", "update", "<p name=\"b\">new</p>")
                + mo("FTM-1/ETHLK-2", "delete", "") + mo("FTM-1/IPNO-1", "create", "<p name=\"c\">2</p>")).toPath()));
        out.close();
        File plan = new File(myFolder.getRoot(), "plan.xml");

        // The child uses the same java executable and class path as the test, runs headless, and
        // has user.home pointed at the temporary folder. Its output and errors go together into
        // launcher.log.
        Process launcher = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Djava.awt.headless=true", "-Duser.home=" + myFolder.getRoot(), "-cp",
                System.getProperty("java.class.path"), PoseidonStarter.class.getName(), "-conffile",
                "launcher-poseidon.xml", "-actualfile", actual.getPath(), "-deltafile", delta.getPath(), "-planfileout",
                plan.getPath()).redirectErrorStream(true).redirectOutput(myFolder.newFile("launcher.log")).start();
        try
        {
            // waitFor returns false on timeout; the finally block ends the child either way, so a
            // hung launcher cannot outlive the test.
            assertTrue("launcher did not end", launcher.waitFor(120, TimeUnit.SECONDS));
        }
        finally
        {
            launcher.destroyForcibly();
        }

        assertEquals(0, launcher.exitValue());
        // Removes whitespace between tags, so the checks below hold no matter how the plan is
        // indented.
        String written = new String(Files.readAllBytes(plan.toPath()), StandardCharsets.UTF_8).replaceAll(">\\s+<", "><");
        // The created IPNO-1 must appear with its parameter, and FTM-1 must keep a=1 while
        // carrying the updated b=new.
        assertTrue(written, written.contains("type=\"plan\"") && written.contains("IPNO-1\" version=\"EX4.1\"><p name=\"c\">2"));
        assertTrue(written, written.contains("FTM-1\" version=\"EX4.1\"><p name=\"a\">1</p><p name=\"b\">new</p></"));
        // The deleted ETHLK-2 must be gone, and no operation attribute from the delta may remain
        // in the plan.
        assertFalse(written, written.contains("ETHLK-2") || written.contains("operation"));
    }

    private File raml(String theName, String theType, String theObjects) throws Exception
    {
        File file = myFolder.newFile(theName);
        Files.write(file.toPath(), ("<?xml version=\"1.0\"?>\n<!DOCTYPE raml SYSTEM 'raml21.dtd'>\n<raml version=\"2.1\" "
                + "xmlns=\"raml21.xsd\"><cmData type=\"" + theType + "\">" + theObjects + "</cmData></raml>")
                .getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String mo(String theDistName, String theOperation, String theParameters)
    {
        // The class is the text of the last distName segment before its first hyphen. For example,
        // "FTM-1/ETHLK-2" gives name "ETHLK-2" and class "ETHLK". A segment without a hyphen would
        // make substring throw.
        String name = theDistName.substring(theDistName.lastIndexOf('/') + 1);
        // Every object is placed under PLMN-PLMN/BCF-1 with version EX4.1; an empty theOperation
        // leaves the operation attribute out.
        return "<managedObject class=\"" + name.substring(0, name.indexOf('-')) + "\" distName=\"PLMN-PLMN/BCF-1/"
                + theDistName + "\" version=\"EX4.1\"" + (theOperation.isEmpty() ? "" : " operation=\"" + theOperation
                + "\"") + ">" + theParameters + "</managedObject>";
    }
}
