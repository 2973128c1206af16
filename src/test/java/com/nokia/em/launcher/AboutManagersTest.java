/*
 * Starts the launcher from launcher-poseidon.xml with a second copy of the shipped manager
 * description whose build is 0.9 instead of 1.0, opens the About tab and uninstalls that copy. The
 * test expects two listed versions before and one after, with the copy's folder gone from disk.
 * The copy is written in setUp and removed in tearDown, and the platform is closed without ending
 * the JVM.
 */
package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.em.launcher.ui.CLAboutView;
import com.nokia.em.launcher.ui.CLMainView;
import com.nokia.em.launcher.ui.CLManagerTable;
import com.nokia.em.launcher.ui.CLManagerTableModel;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The about tab lists the installed versions of the manager, and uninstall deletes the
 * selected one (here a copy of the shipped description with an older build) and lists the rest.
 */
public class AboutManagersTest
{
    /**
     * A relative path, so the copy sits next to NodeManagers/BTSManager in the working directory.
     */
    private static final File COPY = new File("NodeManagers/BTSManagerOld");

    /**
     * Holds what ensure created, so tearDown removes only that.
     */
    private File myCreated;

    @Before
    public void setUp() throws Exception
    {
        // Without a display the test is skipped; tearDown checks for headless as well, because
        // @After still runs after a failed assumption.
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        myCreated = NodeManagersInWorkingDirectory.ensure();
        String description = new String(Files.readAllBytes(new File("NodeManagers/BTSManager/BTSManager_cl.xml")
                .toPath()), StandardCharsets.UTF_8);
        COPY.mkdirs();
        // Only the exact text <managerBuild>1.0</managerBuild> is replaced, so the copy differs
        // from the original only when the shipped description has that tag.
        Files.write(new File(COPY, "BTSManagerOld_cl.xml").toPath(), description.replace(
                "<managerBuild>1.0</managerBuild>", "<managerBuild>0.9</managerBuild>").getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() throws Exception
    {
        if (!GraphicsEnvironment.isHeadless())
        {
            // The file is deleted before its folder, because File.delete does not remove a folder
            // that still has contents.
            new File(COPY, "BTSManagerOld_cl.xml").delete();
            COPY.delete();
            // closeRequest runs while DO_NOTHING_AFTER_CLOSE from the test is still in force, so
            // the JVM keeps running; EXIT_AFTER_CLOSE is restored only afterwards.
            LifecycleManager.getInstance().closeRequest();
            LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
            for (Frame frame : Frame.getFrames())
            {
                frame.dispose();
            }
            NodeManagersInWorkingDirectory.remove(myCreated);
        }
    }

    @Test
    public void uninstallRemovesTheSelectedVersion() throws Exception
    {
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", "launcher-poseidon.xml"}));
        CLMainView main = null;
        // Polls up to 100 times at 100 ms intervals, about 10 seconds, for a shown CLMainView.
        for (int i = 0; i < 100 && main == null; i++)
        {
            for (Frame frame : Frame.getFrames())
            {
                if (frame instanceof CLMainView && frame.isShowing())
                {
                    main = (CLMainView) frame;
                }
            }
            Thread.sleep(100);
        }
        assertNotNull("no launcher window shown", main);
        final JTabbedPane tabs = find(main, JTabbedPane.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The tab is switched on the event thread, and the about view is searched for only
                // after that.
                tabs.setSelectedIndex(tabs.indexOfTab("About"));
            }
        });
        final CLAboutView about = find(main, CLAboutView.class);
        final CLManagerTable table = find(about, CLManagerTable.class);
        final CLManagerTableModel model = (CLManagerTableModel) table.getModel();
        // Two rows: the shipped description and the 0.9 copy.
        assertEquals("installed versions listed", 2, model.getRowCount());

        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (int i = 0; i < model.getRowCount(); i++)
                {
                    // The row is chosen by its file URL, so the order of the rows does not matter.
                    if (model.getDataAt(i).getFileURL().toString().contains("BTSManagerOld"))
                    {
                        table.changeSelection(i, 0, false, false);
                    }
                }
                // The event is fired in the same event-thread task as the selection, so the
                // uninstall sees the selected row.
                about.fireGuiEvent(new GuiEvent(about, "uninstall_manager"));
            }
        });
        // These checks run as soon as invokeAndWait returns, so they expect the uninstall to have
        // finished within this event.
        assertFalse("copy not deleted", COPY.exists());
        assertEquals(1, model.getRowCount());
        assertTrue(model.getDataAt(0).getFileURL().toString().contains("BTSManager/"));
    }

    /**
     * Searches depth-first in component order and returns the first child of the type, or null;
     * the parent itself is not tested.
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
