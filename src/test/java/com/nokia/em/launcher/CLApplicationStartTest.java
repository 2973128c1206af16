/*
 * Starts the platform from launcher-poseidon.xml, waits for the launcher window, and checks that
 * the registered application is READY, that the window has a CLMainController and that it shows
 * six tabs. Setup and teardown run once per class. Teardown closes the platform while the close
 * operation keeps the JVM running, then restores it and disposes every frame.
 */
package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.CLMainView;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.plugin.application.ApplicationRegistry;
import com.nokia.em.poseidon.plugin.application.ApplicationStatus;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The platform start from launcher-poseidon.xml takes CLApplication to ready, which opens the
 * launcher window with the tabs the installed manager's functions enable.
 */
public class CLApplicationStartTest
{
    /**
     * Static, because the NodeManagers folders are set up once for the whole class.
     */
    private static File theCreated;

    @BeforeClass
    public static void setUpClass() throws Exception
    {
        // Without a display the class is skipped; tearDownClass checks for headless again before
        // touching the platform.
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        theCreated = NodeManagersInWorkingDirectory.ensure();
    }

    @AfterClass
    public static void tearDownClass() throws Exception
    {
        if (!GraphicsEnvironment.isHeadless())
        {
            // DO_NOTHING_AFTER_CLOSE has to be in force when closeRequest runs, otherwise closing
            // would end the test JVM; EXIT_AFTER_CLOSE is put back afterwards.
            LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
            LifecycleManager.getInstance().closeRequest();
            LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
            for (Frame frame : Frame.getFrames())
            {
                frame.dispose();
            }
        }
        NodeManagersInWorkingDirectory.remove(theCreated);
    }

    @Test
    public void startFromTheConfigurationOpensTheLauncherWindowWithTheManagersTabs() throws Exception
    {
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);

        // init reads the configuration and starts its applications before returning, which the
        // status check on the next lines relies on.
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", "launcher-poseidon.xml"}));

        ApplicationRegistry applications = PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class);
        // Looked up by the name under which the configuration registers the launcher application.
        assertEquals(ApplicationStatus.READY, applications.getApplicationStatus("Combatibility Launcher"));
        CLMainView view = shownMainView();
        assertNotNull("no launcher window shown", view);
        assertTrue(view.getController() instanceof CLMainController);
        // The titles are read on the event thread into a final list the inner class can fill, and
        // are checked afterwards on the test thread.
        final List<String> titles = new ArrayList<String>();
        final JTabbedPane tabs = find(view, JTabbedPane.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (int i = 0; i < tabs.getTabCount(); i++)
                {
                    titles.add(tabs.getTitleAt(i));
                }
            }
        });
        // connect, scf and snapshot from the manager's functions, about always, the local and
        // remote connection views of the configuration; no tool.
        assertEquals(titles.toString(), 6, titles.size());
    }

    /**
     * Returns the first shown CLMainView, checking up to 100 times at 100 ms intervals (about 10
     * seconds), or null if none appears.
     */
    private static CLMainView shownMainView() throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            for (Frame frame : Frame.getFrames())
            {
                if (frame instanceof CLMainView && frame.isShowing())
                {
                    return (CLMainView) frame;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * Depth-first search in component order for the first child of the type; returns null when
     * there is none.
     */
    private static <T> T find(Container theParent, Class<T> theType)
    {
        for (Component component : theParent.getComponents())
        {
            if (theType.isInstance(component))
            {
                return theType.cast(component);
            }
            if (component instanceof Container)
            {
                T found = find((Container) component, theType);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
