/*
 * Drives the launcher's Swing windows to check the remote connection tab, plus one check of the
 * remote target string that needs no window. Each GUI test starts the launcher with
 * launcher-poseidon.xml and waits for the main window. It selects the "Remote Connection" tab and
 * then types into or clicks components found by walking the component tree depth-first. Changes to
 * components run on the event dispatch thread through invokeAndWait or invokeLater, while waits
 * for windows poll from the test thread every 100 ms. setUp skips every test when there is no
 * display, and tearDown closes the lifecycle and disposes the frames the test left.
 */
package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.ebts.eem.connection.ui.GCSStringParser;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionModel;
import com.nokia.em.launcher.ui.CLMainView;
import com.nokia.em.launcher.ui.pluggable.RemoteConnectionPluggableView;
import com.nokia.em.launcher.util.ConnUtil;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The remote connection view that launcher-poseidon.xml registers opens in its tab with its
 * labelled input rows; the target it starts the manager with, under the shipped configuration,
 * gives the manager the BSC id, BCF id and BTS password typed. Without a BCF id, Enter does not
 * connect and leaves the inputs usable, and the management system settings do not enable Connect.
 */
public class ConnectionViewsTest
{
    /**
     * Whatever NodeManagersInWorkingDirectory.ensure returned in setUp, handed back unchanged to
     * remove in tearDown.
     */
    private File myCreated;

    @Before
    public void setUp() throws Exception
    {
        // Assume makes JUnit report the test as skipped rather than failed; it comes before
        // ensure, so with no display nothing is asked of NodeManagersInWorkingDirectory.
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        myCreated = NodeManagersInWorkingDirectory.ensure();
    }

    @After
    public void tearDown() throws Exception
    {
        // JUnit 4 runs the after-methods even when setUp's assumption skipped the test, so the
        // window and lifecycle calls are guarded by the same headless check.
        if (!GraphicsEnvironment.isHeadless())
        {
            // The close request is made while the test's DO_NOTHING_AFTER_CLOSE is still in force;
            // only then is EXIT_AFTER_CLOSE put back, so these two calls must keep this order.
            LifecycleManager.getInstance().closeRequest();
            LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
            // Disposing every frame, including ones left by a failed test, means the next test's
            // shownMainView can only find its own showing window.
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
        // The launcher window may appear asynchronously, so shownMainView polls for it for up to
        // about 10 s instead of assuming it exists on return.
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", "launcher-poseidon.xml"}));
        final CLMainView view = shownMainView();
        assertNotNull("no launcher window shown", view);
        final JTabbedPane tabs = find(view, JTabbedPane.class);
        // The tab change runs on the event dispatch thread, and invokeAndWait makes the test wait
        // until it has been applied before searching the view.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tabs.setSelectedIndex(tabs.indexOfTab("Remote Connection"));
            }
        });
        // find returns the first match in a depth-first walk of the main window's tree.
        RemoteConnectionPluggableView remote = find(view, RemoteConnectionPluggableView.class);
        assertNotNull("no remote connection view", remote);
        // hasLabel looks only at the input panel's direct children and also requires the label to
        // be visible, so a hidden "BSC id" label fails this.
        assertTrue("no BSC id row", hasLabel(remote.getInputPanel(), "BSC id"));
    }

    @Test
    public void theRemoteTargetGivesTheManagerTheIdsAndPasswordTyped() throws Exception
    {
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        // Builds the model the user would have typed, with no window involved.
        RemoteConnectionModel typed = new RemoteConnectionModel();
        typed.setNetActIPAddress("127.0.0.1");
        typed.setBSCID(7);
        typed.setBCFID(3);
        typed.setBTSPassword("bts7");
        GCSStringParser parser = new GCSStringParser();
        // The model is turned into the open target string by ConnUtil and read back by
        // GCSStringParser, the same round trip the started manager goes through.
        String[] read = parser.parseString(new ConnUtil().getOpenTargetString(typed, null), "", "");
        // The connection mode the parser found picks the model class, so the cast fails if the
        // string was not read as a remote connection.
        RemoteConnectionModel manager = (RemoteConnectionModel) ConnModel.createConnModel(parser.getConnMode());
        manager.populateModel(read);
        // Joining the three values gives one assertion whose message shows all of them; with the
        // values set above a full round trip yields "7 3 bts7".
        assertEquals("7 3 bts7", manager.getBSCID() + " " + manager.getBCFID() + " " + manager.getBTSPassword());
    }

    @Test
    public void enterWithoutABcfIdLeavesTheRemoteInputsUsable() throws Exception
    {
        final RemoteConnectionPluggableView remote = remoteTab();
        // OK is pressed in the management system settings first, so a missing BCF id is the only
        // input left out.
        setManagementSystem(remote, true);
        List<JTextComponent> fields = typeAllButTheBcfId(remote);
        // The Enter action is only queued with invokeLater; if it opened a modal dialog,
        // invokeAndWait would block the test thread until that dialog closed.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // The action bound to a plain Enter keystroke in the view's input map is called
                // directly, so no keyboard focus is needed.
                remote.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)).actionPerformed(
                        new ActionEvent(remote, ActionEvent.ACTION_PERFORMED, null));
            }
        });
        // The empty task returns only after every event queued before it, including the Enter
        // action, has run on the event dispatch thread, so the assertion sees the result.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
        // Field 0 is the BSC user name in typeAllButTheBcfId's order and stands for all the remote
        // inputs.
        assertTrue("remote inputs left disabled", fields.get(0).isEnabled());
    }

    @Test
    public void closingTheManagementSystemSettingsDoesNotEnableConnectWithoutABcfId() throws Exception
    {
        RemoteConnectionPluggableView remote = remoteTab();
        typeAllButTheBcfId(remote);
        // This time the settings dialog is closed through a window-closing event instead of OK.
        setManagementSystem(remote, false);
        // This find needs a button whose text is exactly "Connect"; if none is found, the lookup
        // returns null and the test fails with a NullPointerException.
        assertFalse("Connect enabled without a BCF id", find(remote, AbstractButton.class, "Connect").isEnabled());
    }

    /** Starts the launcher and shows its remote connection tab. */
    private static RemoteConnectionPluggableView remoteTab() throws Exception
    {
        // Same start-up steps as the first test; the result is not checked here, so the caller
        // gets null if no remote view is found.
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
        return find(view, RemoteConnectionPluggableView.class);
    }

    /** Types the BSC user name, BSC password, BSC id and BTS password; the BCF id stays empty. */
    private static List<JTextComponent> typeAllButTheBcfId(final RemoteConnectionPluggableView theRemote) throws Exception
    {
        final List<JTextComponent> fields = new ArrayList<JTextComponent>();
        // collect lists the input panel's text fields depth-first in add order, which the fixed
        // indexes below rely on: 0 user name, 1 password, 2 BSC id, 3 BCF id, 4 BTS password.
        collect(theRemote.getInputPanel(), fields);
        // If the panel has fewer than five fields, the exception thrown on the event dispatch
        // thread reaches the test as an InvocationTargetException from invokeAndWait and fails it.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                fields.get(0).setText("user");
                fields.get(1).setText("pass");
                fields.get(2).setText("1");
                fields.get(4).setText("bts");
            }
        });
        return fields;
    }

    /** Types an address and port in the management system settings, then OK or the close button. */
    private static void setManagementSystem(final RemoteConnectionPluggableView theRemote, final boolean theOk) throws Exception
    {
        // Button and dialog texts come from the view's resource bundle, so the lookups follow
        // whatever locale I18n is using rather than fixed text.
        final ResourceBundle rb = I18n.getI18n().getBundle(RemoteConnectionPluggableView.class);
        // invokeLater is used because doClick on a button that shows a modal dialog does not
        // return until the dialog closes, which would stall invokeAndWait before the dialog could
        // be filled.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                find(theRemote, AbstractButton.class, rb.getString("RemoteConnectionPluggableView.NetActSettings_Text")).doClick();
            }
        });
        // Waits up to about 10 s for a showing dialog with exactly this title.
        final Dialog dialog = shownDialog(rb.getString("RemoteConnectionPluggableView.NetActDiologTitle_Text"));
        assertNotNull("no management system settings shown", dialog);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The address is typed into the editable combo box's editor component.
                JTextComponent address = (JTextComponent) find(dialog, JComboBox.class).getEditor().getEditorComponent();
                address.setText("127.0.0.1");
                // setText fires no key events, so a KEY_RELEASED is dispatched afterwards for any
                // key listener that checks the field as it is typed.
                address.dispatchEvent(new KeyEvent(address, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_1, '1'));
                List<JTextComponent> fields = new ArrayList<JTextComponent>();
                collect(dialog, fields);
                // The port is taken to be the last text field in tree order; collect also descends
                // into the combo box and picks up its editor, so this relies on the port field
                // being added after it.
                JTextComponent port = fields.get(fields.size() - 1);
                port.setText("15007");
                port.dispatchEvent(new KeyEvent(port, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_7, '7'));
                if (theOk)
                {
                    find(dialog, AbstractButton.class, rb.getString("RemoteConnectionPluggableView.OK_Text")).doClick();
                }
                else
                {
                    // WINDOW_CLOSING is what the title bar's close button sends, so the dialog's
                    // window listeners and its default close operation handle it.
                    dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
                }
            }
        });
        // Waits up to 5 s (50 × 100 ms) for the dialog to hide; if it is still showing, the method
        // returns anyway without failing.
        for (int i = 0; i < 50 && dialog.isShowing(); i++)
        {
            Thread.sleep(100);
        }
    }

    private static Dialog shownDialog(String theTitle) throws InterruptedException
    {
        // Polls up to 100 times at 100 ms and returns null after about 10 s; titles must match
        // exactly.
        for (int i = 0; i < 100; i++)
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

    /** The text fields below the parent, in the order they were added. */
    private static void collect(Container theParent, List<JTextComponent> theFields)
    {
        for (Component component : theParent.getComponents())
        {
            // A JTextComponent is itself a Container, but the else-if stops the walk from
            // descending into it.
            if (component instanceof JTextComponent)
            {
                theFields.add((JTextComponent) component);
            }
            else if (component instanceof Container)
            {
                collect((Container) component, theFields);
            }
        }
    }

    private static boolean hasLabel(Container theParent, String theText)
    {
        // Only direct children are checked, so a label nested in a sub-panel is not found.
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
        // Returns the first showing CLMainView among all frames, polling up to 100 times at 100
        // ms, or null after about 10 s.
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
        return find(theParent, theType, null);
    }

    /** The first component of the type below the parent whose text is the given text (any if null). */
    private static <T> T find(Container theParent, Class<T> theType, String theText)
    {
        for (Component component : theParent.getComponents())
        {
            // The search is pre-order, so a matching parent is returned before its children; text
            // is compared only on buttons and must be equal, so a non-button is never matched by
            // text.
            if (theType.isInstance(component) && (theText == null
                    || (component instanceof AbstractButton && theText.equals(((AbstractButton) component).getText()))))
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
