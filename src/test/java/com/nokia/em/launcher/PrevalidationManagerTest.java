/*
 * Exercises headless prevalidation against the manager descriptions that
 * NodeManagersInWorkingDirectory places in the working directory. setUp prepares those
 * descriptions and sets the lifecycle to DO_NOTHING_AFTER_CLOSE. It then boots the platform from a
 * minimal configuration written to a temporary file, initializes the launcher application and
 * loads the manager registry from the file system. tearDown sends the close request, restores
 * EXIT_AFTER_CLOSE and removes what ensure made. Each test resolves a manager either by release
 * name or by a plan file, and checks the compatibility result and, for incompatible plans, the
 * feedback file. The private prevalidate helper builds a one-object plan and a known SW versions
 * list, so the cases differ only in class and versions.
 */
package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.CLModelListener;
import com.nokia.em.launcher.model.ManagerCompatibility;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.launcher.utils.ManagerParser;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Headless plan prevalidation picks the installed manager whose managed object version fits
 * the release, and a plan of a release no manager handles ends as incompatible, written to the
 * feedback file the launcher was given.
 */
public class PrevalidationManagerTest
{
    /**
     * JUnit gives each test its own fresh directory, so every test can reuse the names plan.xml,
     * feedback.xml and known.xml; within one test each name can be created only once, because
     * newFile fails on an existing file.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /**
     * Whatever ensure returned; when this is null, NodeManagers/ was already there and remove
     * leaves the working directory untouched.
     */
    private File myCreated;

    @Before
    public void setUp() throws Exception
    {
        // Must come before the registry is configured below, which reads the descriptions this
        // places on disk.
        myCreated = NodeManagersInWorkingDirectory.ensure();
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        File conf = myFolder.newFile("prevalidation.xml");
        // The smallest configuration element the platform is given; writing it to the temporary
        // folder keeps the working directory free of it.
        Writer writer = new OutputStreamWriter(new FileOutputStream(conf), "UTF-8");
        writer.write("<configuration notation=\"1.0\"/>");
        writer.close();
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", conf.getPath()}));
        new CLApplication().initialize();
        // Runs only after init and initialize, so the registry is built from the descriptions
        // ensure has just placed.
        ManagerRegistry.getInstance().configure(ManagerParser.getInstance().parseManagersFromFileSystem());
    }

    @After
    public void tearDown()
    {
        // Closes under DO_NOTHING_AFTER_CLOSE first, and only then restores EXIT_AFTER_CLOSE for
        // whatever runs next.
        LifecycleManager.getInstance().closeRequest();
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
        NodeManagersInWorkingDirectory.remove(myCreated);
    }

    @Test
    public void prevalidationPicksTheManagerOfTheReleaseAndReportsAnUnknownOne() throws Exception
    {
        File feedback = myFolder.newFile("feedback.xml");
        ManagerRegistry registry = ManagerRegistry.getInstance();

        // Resolves by release name alone: no plan URL and no known SW versions file, only the
        // feedback target.
        ManagerCompatibility found = registry.resolveMostCompatibleManagerForPrevalidation("EX4.1", null,
                feedback.toURI().toURL(), null);
        assertEquals(Definitions.COMPATIBILITY.COMPATIBLE, found.getCompatibility());
        assertSame(registry.getNewestManager(), found.getBestMatchingManager());

        // A plan of a release that no manager and no known SW versions list names, as the
        // launcher's -planfile and -feedbackfile hand it on.
        File plan = myFolder.newFile("plan.xml");
        // The class BTSSCG and release EX9.9 are chosen so that neither the installed manager nor
        // CLSWVersions.xml matches them.
        Files.write(plan.toPath(), ("<raml version=\"2.1\" xmlns=\"raml21.xsd\"><cmData type=\"plan\">"
                + "<managedObject class=\"BTSSCG\" distName=\"PLMN-PLMN/BTSSCG-1\" version=\"EX9.9\"/>"
                + "</cmData></raml>").getBytes(StandardCharsets.UTF_8));
        // The listener's only callback is left empty, because no child process is started in this
        // test.
        CLModel model = new CLModel(false, new CLModelListener()
        {
            public void notifyChildExitedUnexpectedly()
            {
            }
        });
        // These two URLs take the places of -planfile and -feedbackfile, so the model reads the
        // plan and writes its verdict to the same feedback file used above.
        model.getPvScfHandleModel().setInputScfURL(plan.toURI().toURL());
        model.getPvScfHandleModel().setOutputScfURL(feedback.toURI().toURL());
        model.setKnownSWVersionsFileURL(getClass().getClassLoader().getResource("CLSWVersions.xml"));
        ManagerCompatibility none = model.resolveMostCompatiblePrevalidationManager();
        assertEquals(Definitions.COMPATIBILITY.INCOMPATIBLE, none.getCompatibility());
        assertNull(none.getBestMatchingManager());
        // The whole file text is passed as the assertion message, so a failure shows exactly what
        // was written.
        String written = new String(Files.readAllBytes(feedback.toPath()), StandardCharsets.UTF_8);
        assertTrue(written, written.contains("No Compatible Manager Found</text>") && written.contains("last=\"true\""));
    }

    @Test
    public void aNewerPlanIsNotValidatedByAnOlderManager() throws Exception
    {
        // EX4.1 sorts after EX10.0 as text, but the EX4.1 manager is no bigger version for EX10.0.
        ManagerCompatibility found = prevalidate("BTSSC", "EX10.0", "EX4.1");
        // Expects no manager at all, rather than the EX4.1 one, for a plan of EX10.0.
        assertEquals(Definitions.COMPATIBILITY.INCOMPATIBLE, found.getCompatibility());
        assertNull(found.getBestMatchingManager());
    }

    @Test
    public void aGsmPlanWithoutManagerIsReportedAsIncompatible() throws Exception
    {
        ManagerCompatibility found = prevalidate("BTSSCG", "EX9.9", "EX4.1");
        assertEquals(Definitions.COMPATIBILITY.INCOMPATIBLE, found.getCompatibility());
        // Reads the feedback.xml that prevalidate created in the folder root; no other test step
        // writes it.
        String written = new String(Files.readAllBytes(new File(myFolder.getRoot(), "feedback.xml").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(written, written.contains("No Compatible Manager Found") && written.contains("last=\"true\""));
    }

    /**
     * Resolves the manager as the launcher does for -planfile, for a plan of one managed object,
     * with the plan's version and theOther as the known SW versions of product BTS.
     */
    private ManagerCompatibility prevalidate(String theClass, String theVersion, String theOther) throws Exception
    {
        // Because newFile refuses existing names, prevalidate can run at most once per test.
        File plan = myFolder.newFile("plan.xml");
        Files.write(plan.toPath(), ("<raml version=\"2.1\" xmlns=\"raml21.xsd\"><cmData type=\"plan\">"
                + "<managedObject class=\"" + theClass + "\" distName=\"PLMN-PLMN/" + theClass + "-1\" version=\""
                + theVersion + "\"/></cmData></raml>").getBytes(StandardCharsets.UTF_8));
        File known = myFolder.newFile("known.xml");
        // Lists theOther first and the plan's own version second, both under product BTS; for
        // example, ("EX10.0", "EX4.1") yields EX4.1 then EX10.0.
        Files.write(known.toPath(), ("<SWVersions><Product type=\"BTS\"><SWVersion>" + theOther + "</SWVersion><SWVersion>"
                + theVersion + "</SWVersion></Product></SWVersions>").getBytes(StandardCharsets.UTF_8));
        // No release name is given, so resolution has to rely on the plan file, the known versions
        // and a fresh feedback file.
        return ManagerRegistry.getInstance().resolveMostCompatibleManagerForPrevalidation(null, plan.toURI().toURL(),
                myFolder.newFile("feedback.xml").toURI().toURL(), known.toURI().toURL());
    }
}
