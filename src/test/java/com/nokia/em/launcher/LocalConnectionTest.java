/*
 * Starts the launcher in each test through startLauncher, which waits for the main window and
 * points the newest manager's public IP ports and local IPs at a BaseStationStandIn on 127.0.0.1.
 * Two tests go through the local connection view. For them startLocally also starts an
 * EMLinkStandIn, points ConfigUtil at a copy of the shipped configuration that carries the link's
 * port, and clicks Connect. Started managers are found by scanning the command-line arguments of
 * this JVM's descendant processes. The connect-tab tests find their components by name, and
 * tearDown points ConfigUtil back at the shipped folder whenever a link was started.
 */
package com.nokia.em.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.JavaSimuConnUtil;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.ui.CLConnectView;
import com.nokia.em.launcher.ui.UIUtils;
import com.nokia.em.launcher.ui.CLMainView;
import com.nokia.em.launcher.ui.pluggable.InformationDialog;
import com.nokia.em.launcher.ui.pluggable.LocalConnectionPluggableView;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.services.cl.conf.application.LocalIP;
import com.nokia.em.poseidon.services.cl.conf.application.Port;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.basestation.BaseStationStandIn;
import stubs.basestation.EMLinkStandIn;

/**
 * The launcher's connection views. Local connection: Connect in the local connection view tries
 * the GSM link and, in parallel, reads /SiteEM.xml over HTTP (the stand-in). A station that
 * answers only over HTTP runs SW no GSM manager serves, so the view offers the BTS SW update;
 * Cancel gives the view back. The GSM half reads the station's link (the link stand-in): the
 * manager is picked by the link's MIV and started with the address and password typed; that start
 * clears the target, so a later connect tab start gives none. Connect tab: a station whose
 * version only a SW download serves is offered that; its Cancel gives the tab back.
 */
public class LocalConnectionTest
{
    /**
     * The shipped EM configuration file, resolved once per class; its name names the copy made in
     * startLocally and its parent folder is what tearDown restores ConfigUtil to.
     */
    private static final File SHIPPED = new File(ConfigResourceUtil.getConfigResource(
            ConfigResourceUtilType.EM_CONFIGURATION));

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    private File myCreated;

    private BaseStationStandIn myStandIn;

    /**
     * Stays null unless startLocally ran, which is how tearDown knows whether ConfigUtil must be
     * pointed back at the shipped folder.
     */
    private EMLinkStandIn myLink;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        myCreated = NodeManagersInWorkingDirectory.ensure();
        // One station server per test; the connect-tab update test replaces it with one that
        // reports another version.
        myStandIn = new BaseStationStandIn(0, BaseStationStandIn.DEFAULT_SITE_EM);
    }

    @After
    public void tearDown() throws Exception
    {
        // The after-method also runs for a test skipped in setUp, when myStandIn is null, so
        // everything that touches it stays inside this guard.
        if (!GraphicsEnvironment.isHeadless())
        {
            myStandIn.stop();
            if (myLink != null)
            {
                myLink.stop();
                // ConfigUtil is pointed back at the shipped folder and clearHashTable is called
                // again, mirroring what startLocally did for the temporary copy.
                ConfigUtil.updateConfigFilesPath(SHIPPED.getParent() + File.separator);
                ConfigUtil.clearHashTable();
            }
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
        CLMainView view = startLauncher();
        final LocalConnectionPluggableView local = find(view, LocalConnectionPluggableView.class, null);
        // The button is kept so that its enabled state can be polled from the test thread after
        // Cancel.
        final AbstractButton connect = find(local, AbstractButton.class, "Connect");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                find(local, JComboBox.class, null).getEditor().setItem("127.0.0.1");
                connect.doClick();
            }
        });

        // The prompt's title and its Cancel text come from InformationDialog's bundle.
        final ResourceBundle rb = I18n.getI18n().getBundle(InformationDialog.class);
        // Waits up to about 30 s for the prompt, since the GSM attempt and the HTTP read run in
        // parallel after Connect.
        final Dialog prompt = shownDialog(rb.getString("GSMSwUpdateDialog.FailedConnect_DialogTitle"));
        assertNotNull("no SW update offered after reading the station", prompt);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                find(prompt, AbstractButton.class, rb.getString("GSMSwUpdateDialog.Cancel_text")).doClick();
            }
        });
        // Polls up to 5 s for the view to re-enable Connect after Cancel.
        for (int i = 0; i < 50 && !connect.isEnabled(); i++)
        {
            Thread.sleep(100);
        }
        assertTrue("connection view not given back", connect.isEnabled());
    }

    @Test(timeout = 120000)
    public void theManagerIsPickedByTheLinksMivAndStartedWithThePasswordTyped() throws Exception
    {
        String started = startLocally(startLauncher(), "secret");
        // The arguments come back in Arrays.toString form, e.g. "[..., EMMain, --mode, EP, ...]",
        // so the substrings are checked against that comma-and-space separated text.
        assertTrue(started, started.contains("EMMain, --mode, EP,"));
        assertTrue(started, started.contains("-target, WP=BTS,HOST=127.0.0.1,PSW=secret,MIV=6.99"));
    }

    @Test(timeout = 120000)
    public void aConnectTabStartAfterALocalStartHasNoTarget() throws Exception
    {
        final CLMainView view = startLauncher();
        startLocally(view, "secret");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Switches to the connect tab by its view name.
                view.setViewSelected("connectview");
            }
        });
        // The manager ends at once (at the access policy): the launcher tells so when it is reset.
        final CLConnectView connectView = find(view, CLConnectView.class, null);
        // The header text comes from UIUtils's bundle and is looked for by containment in the
        // labels below the connect view.
        String exited = I18n.getI18n().getBundle(UIUtils.class).getString(
                "CLMainController.ChildExitedUnexpectedly_header");
        // Waits up to about 30 s for that header; if it never shows, the test goes on without
        // failing here.
        for (int i = 0; i < 300 && !shows(connectView, exited); i++)
        {
            Thread.sleep(100);
        }
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Connect-tab components are found by their component names, not by their texts.
                named(connectView, JComboBox.class, "CL_IP_combo").getEditor().setItem("127.0.0.1");
                named(connectView, JTextField.class, "CL_user_ID_field").setText("tester");
                named(connectView, AbstractButton.class, "CLConnectView.Connect").doClick();
            }
        });
        // The new manager is told apart by the user id "tester" appearing as a whole argument; its
        // arguments must then hold no "-target" at all.
        String started = startedWith("tester");
        assertFalse(started, started.contains("-target"));
    }

    /**
     * Connects the local connection view to the link stand-in (SW version 2.0.0, which no manager
     * lists: the manager is picked by the MIV the link reports, the one the launcher's link
     * announces) with the password.
     *
     * @return the arguments of the manager started
     */
    private String startLocally(CLMainView theView, final String thePassword) throws Exception
    {
        // The link server is started on port 0 with a Flexi EDGE type value and SW version 2.0.0
        // given as {2, 0, 0}.
        myLink = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_800_1900.getValue(), null, new int[] {2, 0, 0});
        // ConfigUtil is pointed at a copy of the shipped configuration in the temporary folder
        // before the port is set, so the setting goes to the copy's configuration; tearDown points
        // it back.
        Files.copy(SHIPPED.toPath(), new File(myFolder.getRoot(), SHIPPED.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        ConfigUtil.updateConfigFilesPath(myFolder.getRoot().getPath() + File.separator);
        ConfigUtil.clearHashTable();
        ConfigUtil.setConfigValue(ConfigUtilType.JAVA_SIMULATOR_PORT, String.valueOf(myLink.getPort()));
        new JavaSimuConnUtil();
        final LocalConnectionPluggableView local = find(theView, LocalConnectionPluggableView.class, null);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                find(local, JComboBox.class, null).getEditor().setItem("127.0.0.1");
                // The password is typed into the first JPasswordField of the view, and Connect is
                // clicked in the same task so it sees both inputs.
                find(local, JPasswordField.class, null).setText(thePassword);
                find(local, AbstractButton.class, "Connect").doClick();
            }
        });
        // The manager started by the local connect is recognised by its "-target" argument.
        return startedWith("-target");
    }

    /** The arguments of the first manager started (looked for every 5 ms) with the argument. */
    private static String startedWith(String theArgument) throws InterruptedException
    {
        String started = null;
        // Up to 12000 passes at 5 ms give about 60 s; each pass scans every descendant of this
        // JVM.
        for (int i = 0; i < 12000 && started == null; i++)
        {
            for (ProcessHandle child : ProcessHandle.current().descendants().toArray(ProcessHandle[]::new))
            {
                // ProcessHandle.Info.arguments is empty when the platform does not expose a
                // process's arguments, and such a process never matches.
                String[] arguments = child.info().arguments().orElse(new String[0]);
                // Only a whole argument equal to theArgument matches; a later match within the
                // same pass overwrites an earlier one.
                started = Arrays.asList(arguments).contains(theArgument) ? Arrays.toString(arguments) : started;
            }
            Thread.sleep(5);
        }
        assertNotNull("no manager started with " + theArgument, started);
        return started;
    }

    @Test(timeout = 120000)
    public void theConnectTabsCancelUnderOnlySwDownloadGivesTheTabBack() throws Exception
    {
        myStandIn.stop();
        // Every "<minor>0</minor>" in the default SiteEM XML becomes "<minor>1</minor>", so the
        // station reports a different minor version.
        myStandIn = new BaseStationStandIn(0, BaseStationStandIn.DEFAULT_SITE_EM.replace("<minor>0</minor>",
                "<minor>1</minor>"));
        // The launcher is opened directly on the connect tab through the -startView argument.
        final CLConnectView connectView = find(startLauncher("connectview"), CLConnectView.class, null);
        final AbstractButton connect = named(connectView, AbstractButton.class, "CLConnectView.Connect");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                named(connectView, JComboBox.class, "CL_IP_combo").getEditor().setItem("127.0.0.1");
                named(connectView, JTextField.class, "CL_user_ID_field").setText("user");
                connect.doClick();
            }
        });
        ResourceBundle rb = I18n.getI18n().getBundle(UIUtils.class);
        AbstractButton update = null;
        // Polls up to about 30 s for a button whose text is exactly the SWUpdateAction text.
        for (int i = 0; i < 300 && update == null; i++)
        {
            Thread.sleep(100);
            update = find(connectView, AbstractButton.class, rb.getString("SWUpdateAction"));
        }
        assertNotNull("no SW download offered", update);
        // Cancel is searched for only in the update button's own parent.
        find(update.getParent(), AbstractButton.class, rb.getString("CancelAction")).doClick();
        // Polls up to 5 s for the connect tab to re-enable Connect.
        for (int i = 0; i < 50 && !connect.isEnabled(); i++)
        {
            Thread.sleep(100);
        }
        assertTrue("connect tab not given back", connect.isEnabled());
    }

    /** Starts the launcher (on the view if one is given), its newest manager reading the stand-in's port. */
    private CLMainView startLauncher(String... theStartView) throws Exception
    {
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        // -startView is added only when a view name is given, and only the first name is used.
        PoseidonStarter.init(new PCmdLineParams(theStartView.length == 0 ? new String[] {"-conffile",
            "launcher-poseidon.xml"} : new String[] {"-conffile", "launcher-poseidon.xml", "-startView",
                theStartView[0]}));
        CLMainView view = null;
        // Each pass keeps the last showing CLMainView it meets; polling stops after the first pass
        // that finds one, or after about 10 s.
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
        for (LocalIP localIP : ManagerRegistry.getInstance().getNewestManager().getLocalIPs().getLocalIPs())
        {
            localIP.setLocalIP("127.0.0.1:" + myStandIn.getPort());
        }
        return view;
    }

    /** Whether a label below the parent shows the text. */
    private static boolean shows(Container theParent, String theText)
    {
        for (Component component : theParent.getComponents())
        {
            // String.valueOf turns a null label text into "null" instead of throwing; any
            // container, labels included, is searched recursively.
            if (component instanceof JLabel && String.valueOf(((JLabel) component).getText()).contains(theText)
                    || component instanceof Container && shows((Container) component, theText))
            {
                return true;
            }
        }
        return false;
    }

    /** The component of the type and name below the parent. */
    private static <T> T named(Container theParent, Class<T> theType, String theName)
    {
        for (Component component : theParent.getComponents())
        {
            // Names must match exactly; a component with no name never matches.
            if (theType.isInstance(component) && theName.equals(component.getName()))
            {
                return theType.cast(component);
            }
            T found = component instanceof Container ? named((Container) component, theType, theName) : null;
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    private static Dialog shownDialog(String theTitle) throws InterruptedException
    {
        // Polls up to 300 times at 100 ms, so about 30 s, before giving null.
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
            // When theText is given, each component of the type is cast to AbstractButton, so text
            // lookups are only made with button types.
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
