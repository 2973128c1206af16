package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.ebts.eem.connection.ui.GCSStringParser;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionModel;
import com.nokia.em.launcher.ui.CLMainView;
import com.nokia.em.launcher.ui.pluggable.RemoteConnectionPluggableView;
import com.nokia.em.launcher.util.ConnUtil;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * L3: the remote connection view that launcher-poseidon.xml registers opens in its tab with its
 * labelled input rows; the target it starts the manager with, under the shipped configuration,
 * gives the manager the BSC id, BCF id and BTS password typed.
 */
public class ConnectionViewsTest
{
    private File myCreated;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        myCreated = NodeManagersInWorkingDirectory.ensure();
    }

    @After
    public void tearDown() throws Exception
    {
        if (!GraphicsEnvironment.isHeadless())
        {
            LifecycleManager.getInstance().closeRequest();
            LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
            for (Frame frame : Frame.getFrames())
            {
                frame.dispose();
            }
        }
        NodeManagersInWorkingDirectory.remove(myCreated);
    }

    @Test
    public void theRemoteConnectionTabShowsItsInputRows() throws Exception
    {
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", "launcher-poseidon.xml"}));
        final CLMainView view = shownMainView();
        assertNotNull("no launcher window shown", view);
        final JTabbedPane tabs = find(view, JTabbedPane.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tabs.setSelectedIndex(tabs.indexOfTab("Remote Connection"));
            }
        });
        RemoteConnectionPluggableView remote = find(view, RemoteConnectionPluggableView.class);
        assertNotNull("no remote connection view", remote);
        assertTrue("no BSC id row", hasLabel(remote.getInputPanel(), "BSC id"));
    }

    @Test
    public void theRemoteTargetGivesTheManagerTheIdsAndPasswordTyped() throws Exception
    {
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        RemoteConnectionModel typed = new RemoteConnectionModel();
        typed.setNetActIPAddress("127.0.0.1");
        typed.setBSCID(7);
        typed.setBCFID(3);
        typed.setBTSPassword("bts7");
        GCSStringParser parser = new GCSStringParser();
        String[] read = parser.parseString(new ConnUtil().getOpenTargetString(typed, null), "", "");
        RemoteConnectionModel manager = (RemoteConnectionModel) ConnModel.createConnModel(parser.getConnMode());
        manager.populateModel(read);
        assertEquals("7 3 bts7", manager.getBSCID() + " " + manager.getBCFID() + " " + manager.getBTSPassword());
    }

    private static boolean hasLabel(Container theParent, String theText)
    {
        for (Component component : theParent.getComponents())
        {
            if (component instanceof JLabel && theText.equals(((JLabel) component).getText()) && component.isVisible())
            {
                return true;
            }
        }
        return false;
    }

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
