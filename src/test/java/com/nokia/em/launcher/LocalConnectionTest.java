package com.nokia.em.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.ui.CLMainView;
import com.nokia.em.launcher.ui.pluggable.InformationDialog;
import com.nokia.em.launcher.ui.pluggable.LocalConnectionPluggableView;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.services.cl.conf.application.Port;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.basestation.BaseStationStandIn;

/**
 * L3 local connection: Connect in the local connection view tries the GSM link and, in parallel,
 * reads /SiteEM.xml over HTTP (the stand-in). A station that answers only over HTTP runs SW no
 * GSM manager serves, so the view offers the BTS SW update; Cancel gives the view back.
 */
public class LocalConnectionTest
{
    private File myCreated;

    private BaseStationStandIn myStandIn;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        myCreated = NodeManagersInWorkingDirectory.ensure();
        myStandIn = new BaseStationStandIn(0, BaseStationStandIn.DEFAULT_SITE_EM);
    }

    @After
    public void tearDown() throws Exception
    {
        if (!GraphicsEnvironment.isHeadless())
        {
            myStandIn.stop();
            LifecycleManager.getInstance().closeRequest();
            LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
            for (Window window : Window.getWindows())
            {
                window.dispose();
            }
        }
        NodeManagersInWorkingDirectory.remove(myCreated);
    }

    @Test(timeout = 120000)
    public void aStationAnsweringOnlyOverHttpIsOfferedTheSwUpdate() throws Exception
    {
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", "launcher-poseidon.xml"}));
        CLMainView view = null;
        for (int i = 0; i < 100 && view == null; i++)
        {
            for (Frame frame : Frame.getFrames())
            {
                view = frame instanceof CLMainView && frame.isShowing() ? (CLMainView) frame : view;
            }
            Thread.sleep(100);
        }
        assertNotNull("no launcher window shown", view);
        for (Port port : ManagerRegistry.getInstance().getNewestManager().getPublicIPPorts().getPorts())
        {
            port.setValue(String.valueOf(myStandIn.getPort()));
        }
        final LocalConnectionPluggableView local = find(view, LocalConnectionPluggableView.class, null);
        final AbstractButton connect = find(local, AbstractButton.class, "Connect");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                find(local, JComboBox.class, null).getEditor().setItem("127.0.0.1");
                connect.doClick();
            }
        });

        final ResourceBundle rb = I18n.getI18n().getBundle(InformationDialog.class);
        final Dialog prompt = shownDialog(rb.getString("GSMSwUpdateDialog.FailedConnect_DialogTitle"));
        assertNotNull("no SW update offered after reading the station", prompt);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                find(prompt, AbstractButton.class, rb.getString("GSMSwUpdateDialog.Cancel_text")).doClick();
            }
        });
        for (int i = 0; i < 50 && !connect.isEnabled(); i++)
        {
            Thread.sleep(100);
        }
        assertTrue("connection view not given back", connect.isEnabled());
    }

    private static Dialog shownDialog(String theTitle) throws InterruptedException
    {
        for (int i = 0; i < 300; i++)
        {
            for (Window window : Window.getWindows())
            {
                if (window instanceof Dialog && window.isShowing() && theTitle.equals(((Dialog) window).getTitle()))
                {
                    return (Dialog) window;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** The first component of the type below the parent, with the given text if not null. */
    private static <T> T find(Container theParent, Class<T> theType, String theText)
    {
        for (Component component : theParent.getComponents())
        {
            if (theType.isInstance(component)
                    && (theText == null || theText.equals(((AbstractButton) component).getText())))
            {
                return theType.cast(component);
            }
            if (component instanceof Container)
            {
                T found = find((Container) component, theType, theText);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
