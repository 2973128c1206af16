package com.nokia.em.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.em.launcher.controller.ConnectionController;
import com.nokia.em.launcher.controller.GSMSwUpdateUIController;
import com.nokia.em.launcher.controller.LocalConnectionController;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.CLMainView;
import com.nokia.em.launcher.ui.pluggable.LocalConnectionPluggableView;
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
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * L9 GSM SW update: the update asked for in the dialog goes to the SW update tool (here the
 * stand-in, which refuses every update) and the connection view shows the refusal.
 */
public class GSMSwUpdateTest
{
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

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
            for (Window window : Window.getWindows())
            {
                window.dispose();
            }
        }
        NodeManagersInWorkingDirectory.remove(myCreated);
    }

    @Test
    public void theRefusedUpdateIsShownInTheConnectionView() throws Exception
    {
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", "launcher-poseidon.xml"}));
        CLMainView view = (CLMainView) shown(CLMainView.class, null);
        assertNotNull("no launcher window shown", view);
        final CLMainController main = (CLMainController) view.getController();
        final LocalConnectionPluggableView local = find(view, LocalConnectionPluggableView.class);
        final ResourceBundle rb = I18n.getI18n().getBundle(LocalConnectionController.class);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                new GSMSwUpdateUIController((ConnectionController) local.getController(), main, rb).launchUI();
            }
        });
        final Dialog dialog = (Dialog) shown(Dialog.class, rb.getString("GSMSwUpdateDialog.DialogTitle"));
        assertNotNull("no SW update dialog shown", dialog);
        final File file = myFolder.newFile("TargetBD_GSM.xml");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List<JTextComponent> fields = new ArrayList<JTextComponent>();
                collect(dialog, fields);
                fields.get(0).setText(file.getPath());
                fields.get(1).setText("user");
                fields.get(2).setText("pass");
                fields.get(2).dispatchEvent(new KeyEvent(fields.get(2), KeyEvent.KEY_RELEASED,
                        System.currentTimeMillis(), 0, KeyEvent.VK_S, 's'));
                find(dialog, AbstractButton.class, rb.getString("GSMSwUpdateDialog.Update_text")).doClick();
            }
        });

        String header = rb.getString("GSMSwUpdate.UPDATE_FAILED_HEADER_TEXT");
        for (int i = 0; i < 100 && find(local, JLabel.class, header) == null; i++)
        {
            Thread.sleep(100);
        }
        JLabel shown = find(local, JLabel.class, header);
        assertNotNull("refusal not shown", shown);
        assertTrue(shown.getText(), shown.getText().contains("update tool is not"));
    }

    private static Window shown(Class<?> theType, String theTitle) throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            for (Window window : Window.getWindows())
            {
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
            String text = component instanceof JLabel ? ((JLabel) component).getText()
                    : component instanceof AbstractButton ? ((AbstractButton) component).getText()
                    : component instanceof JTextComponent ? ((JTextComponent) component).getText() : null;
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
