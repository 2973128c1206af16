/*
 * Walks one GSM SW update through the launcher's windows against a BaseStationStandIn server whose
 * port is published in a system property and written into the newest manager's public IP ports.
 * Connect in the local connection view leads to a prompt whose OK opens the SW update dialog.
 * Browse then picks a zip built in a temporary folder through the file chooser. The test waits for
 * the dialog's first text field to show the file unpacked beside the zip, types a user name and
 * password and presses Update. It then polls the progress tasks of the main controller's model
 * until the update is done, the station is connected and the reset is running.
 */
package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.nokia.em.launcher.controller.LocalConnectionController;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.CLMainView;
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
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.basestation.BaseStationStandIn;

/**
 * GSM SW update along the user's path: Connect in the local connection view reads a station
 * (the stand-in) whose SW no installed manager serves, the offered update is accepted, a SW
 * package zip is chosen with Browse and unpacked beside itself, and Update hands the package's
 * TargetBD file to the SW update tool (the stand-in), which finds the station answering, reads
 * the file and finishes, then resets the station; the connection view's progress tasks show each
 * step.
 */
public class GSMSwUpdateTest
{
    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so the zip and the
     * folder it is unpacked into do not outlive the test.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    private File myCreated;

    private BaseStationStandIn myStandIn;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        myCreated = NodeManagersInWorkingDirectory.ensure();
        // The station server is started before the launcher so that its port is known when the
        // system property below and the manager's ports are set.
        myStandIn = new BaseStationStandIn(0, BaseStationStandIn.DEFAULT_SITE_EM);
        // Set here and cleared in tearDown, so the setting never carries over to another test.
        System.setProperty(BaseStationStandIn.PORT_SETTING, String.valueOf(myStandIn.getPort()));
    }

    @After
    public void tearDown() throws Exception
    {
        // The after-method also runs when setUp's assumption skipped the test; myStandIn is then
        // null, so its stop must stay inside this guard.
        if (!GraphicsEnvironment.isHeadless())
        {
            System.clearProperty(BaseStationStandIn.PORT_SETTING);
            myStandIn.stop();
            LifecycleManager.getInstance().closeRequest();
            LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
            // Window.getWindows also covers dialogs, so a prompt or file chooser left open by a
            // failed step is disposed along with the frame.
            for (Window window : Window.getWindows())
            {
                window.dispose();
            }
        }
        NodeManagersInWorkingDirectory.remove(myCreated);
    }

    /**
     * The 2-minute limit bounds the whole path; each of the polls below may add up to about 10 s.
     */
    @Test(timeout = 120000)
    public void theChosenPackageIsUpdatedAndEachStepShown() throws Exception
    {
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", "launcher-poseidon.xml"}));
        CLMainView view = (CLMainView) shown(CLMainView.class, null);
        assertNotNull("no launcher window shown", view);
        // The controller is kept so that its model's progress tasks can be read after Update.
        CLMainController main = (CLMainController) view.getController();
        for (Port port : ManagerRegistry.getInstance().getNewestManager().getPublicIPPorts().getPorts())
        {
            port.setValue(String.valueOf(myStandIn.getPort()));
        }
        final LocalConnectionPluggableView local = find(view, LocalConnectionPluggableView.class);
        // Titles and texts come from the controller's bundle; titles are compared exactly, button
        // texts by containment in this file's find.
        final ResourceBundle rb = I18n.getI18n().getBundle(LocalConnectionController.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The address and the click run in one task on the event dispatch thread, so
                // Connect sees the address set.
                find(local, JComboBox.class).getEditor().setItem("127.0.0.1");
                find(local, AbstractButton.class, "Connect").doClick();
            }
        });
        final Dialog prompt = (Dialog) shown(Dialog.class, rb.getString("GSMSwUpdateDialog.FailedConnect_DialogTitle"));
        assertNotNull("no SW update offered", prompt);
        click(prompt, rb.getString("GsmSwUpdate.Ok_Text"));

        final Dialog dialog = (Dialog) shown(Dialog.class, rb.getString("GSMSwUpdateDialog.DialogTitle"));
        assertNotNull("no SW update dialog shown", dialog);
        // The zip holds a single entry, TargetBD_GSM.xml, of 20000 zero bytes; only its name and
        // location are checked by this test.
        final File zip = myFolder.newFile("package.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        out.putNextEntry(new ZipEntry("TargetBD_GSM.xml"));
        out.write(new byte[20000]);
        out.close();
        // Browse opens a file chooser dialog, so the click is queued with invokeLater and the test
        // thread is left free to find that dialog.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                find(dialog, AbstractButton.class, rb.getString("GSMSwUpdateDialog.GsmSwFileBrowseButton_text")).doClick();
            }
        });
        // The result is not checked; a null here fails inside the next task with an exception that
        // invokeAndWait passes on.
        final Dialog browse = (Dialog) shown(Dialog.class, rb.getString("GsmSwUpdate.Browse_Dialog_Header"));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // approveSelection acts like the chooser's approve button and closes it with the
                // zip selected.
                find(browse, JFileChooser.class).setCurrentDirectory(zip.getParentFile());
                find(browse, JFileChooser.class).setSelectedFile(zip);
                find(browse, JFileChooser.class).approveSelection();
            }
        });
        final List<JTextComponent> fields = new ArrayList<JTextComponent>();
        collect(dialog, fields);
        // The zip's name without ".zip" becomes the folder, so <root>/package.zip is expected to
        // unpack to <root>/package/TargetBD_GSM.xml.
        String unpacked = new File(myFolder.getRoot(), "package/TargetBD_GSM.xml").getPath();
        // The unpacking happens after the chooser closes, so field 0 is polled for up to about 10
        // s before the assertion.
        for (int i = 0; i < 100 && !unpacked.equals(fields.get(0).getText()); i++)
        {
            Thread.sleep(100);
        }
        assertEquals("package not unpacked beside itself", unpacked, fields.get(0).getText());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                fields.get(1).setText("user");
                fields.get(2).setText("pass");
                // As with the other typed fields, a key release after setText gives key listeners
                // a chance to react to the password.
                fields.get(2).dispatchEvent(new KeyEvent(fields.get(2), KeyEvent.KEY_RELEASED,
                        System.currentTimeMillis(), 0, KeyEvent.VK_S, 's'));
            }
        });
        // click waits on the event dispatch thread until Update's handlers return; the steps that
        // follow are then awaited by polling.
        click(dialog, rb.getString("GSMSwUpdateDialog.Update_text"));

        // Progress tasks are keyed by their localized step text, which is why the keys are read
        // from the bundle.
        Map<String, ProgressTask> tasks = main.getModel().getProgressTasks();
        String update = rb.getString("GSMSwUpdate.UPDATE_STARTED");
        String connected = rb.getString("GSMSwUpdate.CONNECTED_3G");
        // Loops until the update task exists and is DONE and the connected task exists, re-reading
        // the map on each pass, for at most about 10 s.
        for (int i = 0; i < 100 && (tasks.get(update) == null || tasks.get(update).getState() != ProgressTask.State.DONE
                || tasks.get(connected) == null); i++)
        {
            Thread.sleep(100);
            tasks = main.getModel().getProgressTasks();
        }
        assertEquals(ProgressTask.State.DONE, tasks.get(update).getState());
        // The connected step must also be finished, not only present.
        assertEquals(ProgressTask.State.DONE, tasks.get(rb.getString("GSMSwUpdate.CONNECTED_3G")).getState());

        // The screen asks the tool to activate the SW and wait for the reset: the reset starts and
        // the screen waits for the station before it reconnects.
        String reset = rb.getString("GSMSwUpdate.RESET_STARTED");
        // Waits up to about 10 s for the reset step to be running.
        for (int i = 0; i < 100 && tasks.get(reset).getState() != ProgressTask.State.RUNNING; i++)
        {
            Thread.sleep(100);
            tasks = main.getModel().getProgressTasks();
        }
        assertEquals(ProgressTask.State.RUNNING, tasks.get(reset).getState());
        // The update leaves no HTTPS protocol below TLS 1.2 in the launcher's JVM.
        assertEquals("TLSv1.2,TLSv1.3", System.getProperty("https.protocols"));
    }

    /**
     * invokeAndWait returns only after the button's handlers finish, so a button that shows a
     * modal dialog would stall the caller here.
     */
    private static void click(final Container theParent, final String theText) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                find(theParent, AbstractButton.class, theText).doClick();
            }
        });
    }

    private static Window shown(Class<?> theType, String theTitle) throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            for (Window window : Window.getWindows())
            {
                // With a null title, the first showing window of the type is returned; otherwise
                // the title is read from the Dialog or Frame and must match exactly.
                if (theType.isInstance(window) && window.isShowing() && (theTitle == null
                        || theTitle.equals(window instanceof Dialog ? ((Dialog) window).getTitle() : ((Frame) window).getTitle())))
                {
                    return window;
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
            // A JTextComponent is not descended into, so fields nested inside it are not listed.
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

    private static <T> T find(Container theParent, Class<T> theType)
    {
        return find(theParent, theType, null);
    }

    /** The first component of the type below the parent whose text holds the given text (any if null). */
    private static <T> T find(Container theParent, Class<T> theType, String theText)
    {
        for (Component component : theParent.getComponents())
        {
            // The text compared is the label, button or text-component text; any other component
            // has none and so only matches when no text is asked for.
            String text = component instanceof JLabel ? ((JLabel) component).getText()
                    : component instanceof AbstractButton ? ((AbstractButton) component).getText()
                    : component instanceof JTextComponent ? ((JTextComponent) component).getText() : null;
            // Matching by containment means a button whose text is "Update now" would be found by
            // "Update"; the walk is pre-order, so the first match in tree order wins.
            if (theType.isInstance(component) && (theText == null || (text != null && text.contains(theText))))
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
