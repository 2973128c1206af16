/*
 * Starts the full launcher UI from launcher-poseidon.xml, waits for its main window and asks its
 * controller to start the manager that declares "scf". The started command line is captured by a
 * log4j appender on the CLModel logger instead of by watching the child process. setUp skips the
 * test when there is no display, prepares NodeManagers/ and attaches the appender at DEBUG.
 * tearDown detaches it, closes the lifecycle and disposes every frame only when a display exists.
 * When the assumption fails, myCreated stays null, so the final remove does nothing.
 */
package com.nokia.em.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.CLMainView;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * Creating a site configuration file starts the installed manager with its own start command
 * and the operation arguments; the command line is read from the launcher's log, so the child
 * need not come up.
 */
public class ScfManagerStartTest
{
    private File myCreated;

    /**
     * Shared between the appender and the test thread, so both touch it only while holding its
     * lock; the controller call runs on the event dispatch thread.
     */
    private final List<String> myLogged = new ArrayList<String>();

    /**
     * Keeps only the message text; String.valueOf turns a null message into "null" instead of
     * throwing.
     */
    private final AppenderSkeleton myAppender = new AppenderSkeleton()
    {
        @Override
        protected void append(LoggingEvent theEvent)
        {
            synchronized (myLogged)
            {
                myLogged.add(String.valueOf(theEvent.getMessage()));
            }
        }

        public void close()
        {
        }

        // No layout is needed, because append reads the raw message and never formats the event.
        public boolean requiresLayout()
        {
            return false;
        }
    };

    @Before
    public void setUp() throws Exception
    {
        // A headless run skips the test instead of failing it, and nothing after this line in
        // setUp runs.
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        myCreated = NodeManagersInWorkingDirectory.ensure();
        Logger.getLogger(CLModel.class).addAppender(myAppender);
        // Lowered to DEBUG so that messages below the default threshold still reach the appender.
        Logger.getLogger(CLModel.class).setLevel(Level.DEBUG);
    }

    @After
    public void tearDown() throws Exception
    {
        // Mirrors the assumption in setUp: in headless runs the appender was never added and no
        // window exists.
        if (!GraphicsEnvironment.isHeadless())
        {
            Logger.getLogger(CLModel.class).removeAppender(myAppender);
            LifecycleManager.getInstance().closeRequest();
            LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
            // Disposes every frame so that launcher windows do not carry over into later tests in
            // the same JVM.
            for (Frame frame : Frame.getFrames())
            {
                frame.dispose();
            }
        }
        NodeManagersInWorkingDirectory.remove(myCreated);
    }

    @Test
    public void createStartsTheManagerWithItsStartCommand() throws Exception
    {
        // Set before init, so that the close request in tearDown runs under
        // DO_NOTHING_AFTER_CLOSE.
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", "launcher-poseidon.xml"}));
        CLMainView view = null;
        // Polls up to 100 times, 100 ms apart, for about 10 seconds in all, until a CLMainView is
        // showing; the loop also sleeps once more after it finds one.
        for (int i = 0; i < 100 && view == null; i++)
        {
            for (Frame frame : Frame.getFrames())
            {
                if (frame instanceof CLMainView && frame.isShowing())
                {
                    view = (CLMainView) frame;
                }
            }
            Thread.sleep(100);
        }
        assertNotNull("no launcher window shown", view);
        final CLMainController controller = (CLMainController) view.getController();
        // Takes the first manager that declares "scf"; get(0) throws if none does.
        final ManagerInfoProvider manager = ManagerRegistry.getInstance().getManagersThatSupportFunc("scf").get(0);
        // invokeAndWait returns only after the start call has finished on the event dispatch
        // thread.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                controller.startManagerForSCFFileCreation(manager);
            }
        });
        // Stops the child that was just started, so no manager process outlives the test.
        controller.getModel().killManager("test ends");

        String started = null;
        synchronized (myLogged)
        {
            for (String message : myLogged)
            {
                // Later matches overwrite earlier ones, so the last "Starting manager" message is
                // the one checked.
                if (message.startsWith("Starting manager with params: "))
                {
                    started = message;
                }
            }
        }
        assertNotNull("no manager started: " + myLogged, started);
        // The relative path to the jre/default link made by ensure; the trailing space keeps the
        // match to the executable itself.
        String java = "." + File.separator + "jre" + File.separator + "default" + File.separator + "bin"
                + File.separator + "java ";
        assertTrue(started, started.contains(java));
        assertTrue(started, started.contains(" com.nokia.ebts.eem.application.main.EMMain "));
        assertTrue(started, started.contains(" -start BTS "));
        assertTrue(started, started.contains(" -props "));
    }
}
