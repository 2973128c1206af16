package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.JavaSimuConnUtil;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.ui.CLMainView;
import com.nokia.em.launcher.ui.pluggable.LocalConnectionPluggableView;
import com.nokia.em.launcher.ui.pluggable.RemoteConnectionPluggableView;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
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
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.basestation.BaseStationStandIn;
import stubs.basestation.EMLinkStandIn;

/**
 * Local and remote connection tabs in one launcher: after the Local Connection tab has started
 * its manager, a connect from the Remote Connection tab starts the manager once, with the remote
 * target typed, and not again with the local tab's earlier target.
 */
public class ConnectFromTheOtherTabTest
{
    /**
     * The shipped configuration file; its folder is where tearDown points ConfigUtil back to.
     */
    private static final File SHIPPED = new File(ConfigResourceUtil.getConfigResource(
            ConfigResourceUtilType.EM_CONFIGURATION));

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    private File myCreated;

    private BaseStationStandIn myStandIn;

    /**
     * Set only once the test has got past startLauncher; tearDown uses it to know the
     * configuration path was redirected.
     */
    private EMLinkStandIn myLink;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        myCreated = NodeManagersInWorkingDirectory.ensure();
        // Always on port 0 here; startLauncher writes the port actually used into the newest
        // manager.
        myStandIn = new BaseStationStandIn(0, BaseStationStandIn.DEFAULT_SITE_EM);
    }

    @After
    public void tearDown() throws Exception
    {
        if (!GraphicsEnvironment.isHeadless())
        {
            myStandIn.stop();
            if (myLink != null)
            {
                myLink.stop();
                ConfigUtil.updateConfigFilesPath(SHIPPED.getParent() + File.separator);
                // Clears the cached values, so later reads come from the shipped file again.
                ConfigUtil.clearHashTable();
            }
            LifecycleManager.getInstance().closeRequest();
            LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
            // getWindows also returns dialogs, so the settings dialog is disposed together with
            // the frames.
            for (Window window : Window.getWindows())
            {
                window.dispose();
            }
        }
        NodeManagersInWorkingDirectory.remove(myCreated);
    }

    /**
     * The 180 seconds leave room for targetsStarted, which can poll for about 120 seconds on each
     * call.
     */
    @Test(timeout = 180000)
    public void aRemoteConnectAfterALocalOneStartsOnlyTheRemoteManager() throws Exception
    {
        final CLMainView view = startLauncher();
        myLink = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_800_1900.getValue(), null, new int[] {2, 0, 0});
        // The configuration is copied to the temporary folder and ConfigUtil is pointed there
        // before the port is written, so the shipped file stays unchanged.
        Files.copy(SHIPPED.toPath(), new File(myFolder.getRoot(), SHIPPED.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        ConfigUtil.updateConfigFilesPath(myFolder.getRoot().getPath() + File.separator);
        ConfigUtil.clearHashTable();
        ConfigUtil.setConfigValue(ConfigUtilType.JAVA_SIMULATOR_PORT, String.valueOf(myLink.getPort()));
        // Constructed only after the simulator port setting is in place.
        new JavaSimuConnUtil();
        final LocalConnectionPluggableView local = find(view, LocalConnectionPluggableView.class, null);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The address goes through the combo box's editor, as typed text, not as a
                // selected item.
                find(local, JComboBox.class, null).getEditor().setItem("127.0.0.1");
                find(local, JPasswordField.class, null).setText("loc1");
                find(local, AbstractButton.class, "Connect").doClick();
            }
        });
        // An empty set means every child with -target counts as new; the polling stops at the
        // first target holding PSW=loc1.
        assertEquals(Arrays.asList("WP=BTS,HOST=127.0.0.1,PSW=loc1,MIV=6.99"), targetsStarted(new HashSet<Long>(),
                "PSW=loc1"));

        final JTabbedPane tabs = find(view, JTabbedPane.class, null);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tabs.setSelectedIndex(tabs.indexOfTab("Remote Connection"));
            }
        });
        final RemoteConnectionPluggableView remote = find(view, RemoteConnectionPluggableView.class, null);
        // The remote fields are reached through the labelFor of their named labels.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextComponent) labelled(remote, "RemoteConnectionPluggableView.BSCUsername")).setText("bscuser");
                ((JTextComponent) labelled(remote, "RemoteConnectionPluggableView.BSCPASSWDLabel")).setText("bscpw");
                ((JComboBox<?>) labelled(remote, "RemoteConnectionPluggableView.BSCIDLabel")).setSelectedItem("12");
                ((JComboBox<?>) labelled(remote, "RemoteConnectionPluggableView.BCFIDLabel")).setSelectedItem("1");
                ((JTextComponent) labelled(remote, "RemoteConnectionPluggableView.BTSPASSWDLabel")).setText("rem12");
            }
        });
        setManagementSystem(remote, "127.0.0.1", "15000");
        // The ids of every child running now, including the local manager, so targetsStarted skips
        // them.
        Set<Long> before = new HashSet<Long>();
        for (ProcessHandle child : ProcessHandle.current().descendants().toArray(ProcessHandle[]::new))
        {
            before.add(child.pid());
        }
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                named(remote, AbstractButton.class, "CLConnectView.Connect").doClick();
            }
        });
        // One entry only: a restart of the local target before the remote one would show up as an
        // extra element.
        assertEquals(Arrays.asList("WP=SOCKET,HOST=127.0.0.1,PORT=15000,TIME=30000,RETRY=3,WP=BSC,USER=bscuser,"
                + "PSW=bscpw,BSCID=12,BUSID=0,TIME=30000,RETRY=3,WP=BTS,BCFID=1,TIME=30000,RETRY=3,"
                + "WP=BTS,HOST=127.0.0.1,PSW=rem12,MIV=6.99"), targetsStarted(before, "BSCID=12"));
    }

    /**
     * Types the management system's address and port in the remote view's settings dialog, as the
     * user does, and accepts them.
     */
    private static void setManagementSystem(final RemoteConnectionPluggableView theRemote, final String theAddress,
            final String thePort) throws Exception
    {
        // invokeLater, so the test thread is not held if the click blocks until the dialog closes;
        // the dialog is then looked for by polling.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                named(theRemote, AbstractButton.class, "RemoteConnectionPluggableView.NetActSettings").doClick();
            }
        });
        // The title comes from the same resource bundle as the dialog's, so the lookup holds in
        // any locale.
        String title = I18n.getI18n().getBundle(RemoteConnectionPluggableView.class).getString(
                "RemoteConnectionPluggableView.NetActDiologTitle_Text");
        Dialog shown = null;
        // Polls up to 100 times at 100 ms intervals; the ternary keeps the last showing dialog
        // with the title.
        for (int i = 0; i < 100 && shown == null; i++)
        {
            for (Window window : Window.getWindows())
            {
                shown = window instanceof Dialog && window.isShowing() && title.equals(((Dialog) window).getTitle())
                        ? (Dialog) window : shown;
            }
            Thread.sleep(100);
        }
        assertNotNull("no management system settings dialog", shown);
        final Dialog dialog = shown;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The first combo box in the dialog takes the address and the first text component
                // takes the port.
                find(dialog, JComboBox.class, null).setSelectedItem(theAddress);
                JTextComponent port = find(dialog, JTextComponent.class, null);
                port.setText(thePort);
                // setText fires no key events, so a key release is sent for any key listener on
                // the field, as real typing would.
                port.dispatchEvent(new KeyEvent(port, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                        KeyEvent.VK_0, '0'));
                find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
    }

    /**
     * The targets of the managers started (looked for every 5 ms) that were not running before,
     * up to the first whose target holds the text.
     */
    private static List<String> targetsStarted(Set<Long> theBefore, String theLast) throws InterruptedException
    {
        List<String> targets = new ArrayList<String>();
        // Stops when the last target found holds theLast, or after 24000 rounds of 5 ms, about 120
        // seconds.
        for (int i = 0; i < 24000 && (targets.isEmpty() || !targets.get(targets.size() - 1).contains(theLast)); i++)
        {
            for (ProcessHandle child : ProcessHandle.current().descendants().toArray(ProcessHandle[]::new))
            {
                // Processes whose arguments cannot be read give an empty list and are skipped.
                List<String> arguments = Arrays.asList(child.info().arguments().orElse(new String[0]));
                // add returns false for an id already in the set, so each process is taken once,
                // and the caller's set grows with every id recorded.
                if (arguments.contains("-target") && theBefore.add(child.pid()))
                {
                    // The value is the argument right after -target.
                    targets.add(arguments.get(arguments.indexOf("-target") + 1));
                }
            }
            Thread.sleep(5);
        }
        return targets;
    }

    /** Starts the launcher, its newest manager reading the stand-in's port. */
    private CLMainView startLauncher() throws Exception
    {
        // Keeps the JVM running when tearDown's closeRequest closes the platform.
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
        // The ports and addresses are rewritten only after the window is shown.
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

    /** The component that the label of the name below the parent is for. */
    private static Component labelled(Container theParent, String theLabelName)
    {
        // Null when no label of that name exists; the label's getLabelFor is null when it is
        // attached to no component.
        return named(theParent, JLabel.class, theLabelName).getLabelFor();
    }

    /** The component of the type and name below the parent. */
    private static <T> T named(Container theParent, Class<T> theType, String theName)
    {
        // Depth-first by type and component name; unlike find, it also descends into combo boxes.
        for (Component component : theParent.getComponents())
        {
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

    /**
     * The first component of the type below the parent (not inside a combo box), with the given
     * text if not null.
     */
    private static <T> T find(Container theParent, Class<T> theType, String theText)
    {
        for (Component component : theParent.getComponents())
        {
            // A non-null text casts the component to AbstractButton, so text is used only when
            // searching for buttons.
            if (theType.isInstance(component)
                    && (theText == null || theText.equals(((AbstractButton) component).getText())))
            {
                return theType.cast(component);
            }
            // Combo boxes are not entered, so their own editor field and arrow button are never
            // returned; this keeps the dialog's port search from landing in the address combo.
            if (component instanceof Container && !(component instanceof JComboBox))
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
