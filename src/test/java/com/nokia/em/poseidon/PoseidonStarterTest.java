/*
 * Starts the whole platform from a configuration file written to a temporary folder, then checks
 * what the runtime holds afterward: the registered application, object and service plug-ins, the
 * merged parameters and the lifecycle steps. The platform creates plug-ins from their class names,
 * so the nested classes report back through the static CALLS list and their own fields. The
 * lifecycle manager is one shared instance. setUp clears CALLS and sets DO_NOTHING_AFTER_CLOSE;
 * tearDown closes what the test started and sets EXIT_AFTER_CLOSE again, so each test's init
 * starts from a closed lifecycle.
 */
package com.nokia.em.poseidon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nokia.em.poseidon.plugin.application.AppDescription;
import com.nokia.em.poseidon.plugin.application.Application;
import com.nokia.em.poseidon.plugin.application.ApplicationGrade;
import com.nokia.em.poseidon.plugin.application.ApplicationRegistry;
import com.nokia.em.poseidon.plugin.application.ApplicationStatus;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleListener;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleStatus;
import com.nokia.em.poseidon.plugin.service.Service;
import com.nokia.em.poseidon.plugin.service.ServiceRegistry;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The platform start: a configuration file and a command line become registered plug-ins, and the
 * lifecycle takes an application from initialize to ready and back to closed.
 */
public class PoseidonStarterTest
{
    /** The lifecycle calls of the test applications, in order. */
    static final List<String> CALLS = new ArrayList<String>();

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /**
     * Lifecycle statuses seen by the listener of the lifecycle test, in order.
     */
    private final List<LifecycleStatus> myStatuses = new ArrayList<LifecycleStatus>();

    @Before
    public void setUp()
    {
        CALLS.clear();
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
    }

    @After
    public void tearDown()
    {
        // Closes whatever lifecycle a test left running while the do-nothing close operation is
        // still set, and only then puts EXIT_AFTER_CLOSE back.
        LifecycleManager.getInstance().closeRequest();
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
    }

    @Test
    public void configurationAndCommandLineBecomeRegisteredPlugins() throws Exception
    {
        File conf = writeConfiguration("StartApp", "StartObject");

        // The -ne value comes from the command line, while colour comes from a property in the
        // configuration file. The test expects both under getParameters, and colour also as a
        // runtime property.
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", conf.getPath(), "-ne", "10.0.0.1"}));

        PoseidonRuntime runtime = PoseidonRuntime.getRuntime();
        ApplicationRegistry applications = runtime.getRegistry(ApplicationRegistry.class);
        Application app = applications.get("StartApp");
        assertTrue(app instanceof RecordingApplication);
        // grade="master" in the file becomes ApplicationGrade.MASTER, and start="true" leaves the
        // application READY once init returns.
        assertEquals(ApplicationGrade.MASTER, applications.getApplicationGrade(app));
        assertEquals(ApplicationStatus.READY, applications.getApplicationStatus("StartApp"));
        Greeting greeting = runtime.getObject(Greeting.class);
        // The object plug-in takes no constructor arguments. text and count reach it only through
        // setText and setCount, with the string "3" turned into the int 3.
        assertEquals("hello", greeting.getText());
        assertEquals(3, greeting.getCount());
        assertEquals("10.0.0.1", runtime.getParameters().getFirstValue("ne"));
        assertEquals("blue", runtime.getParameters().getFirstValue("colour"));
        assertEquals("blue", runtime.getRuntimeProperty("colour"));
    }

    @Test
    public void lifecycleTakesApplicationFromInitializeToReadyAndBackToClosed() throws Exception
    {
        File conf = writeConfiguration("LifeApp", "LifeObject");
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", conf.getPath()}));
        // init itself runs the three start steps of an application marked start="true", in this
        // order, before it returns.
        assertEquals(Arrays.asList("initialize", "startUp", "ready"), CALLS);
        assertEquals(LifecycleStatus.RUNNING, LifecycleManager.getInstance().getCurrentStatus());

        // The listener is added after the start, so it records only the statuses of the close.
        LifecycleManager.getInstance().addLifecycleListener(new LifecycleListener()
        {
            @Override
            public void lifecycleUpdated(LifecycleStatus theStatus)
            {
                myStatuses.add(theStatus);
            }
        });
        assertTrue(LifecycleManager.getInstance().closeRequest());

        // Closing calls exit before shutDown, after the three start steps already recorded.
        assertEquals(Arrays.asList("initialize", "startUp", "ready", "exit", "shutDown"), CALLS);
        assertEquals(Arrays.asList(LifecycleStatus.CLOSING, LifecycleStatus.CLOSED), myStatuses);
        ApplicationRegistry applications = PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class);
        // After the close, the registry still answers for the application, with status IDLE.
        assertEquals(ApplicationStatus.IDLE, applications.getApplicationStatus("LifeApp"));
    }

    @Test
    public void startingAgainAfterCloseRunsTheSameParametersAgain() throws Exception
    {
        File conf = writeConfiguration("RestartApp", "RestartObject");
        PCmdLineParams params = new PCmdLineParams(new String[] {"-conffile", conf.getPath()});
        PoseidonStarter.init(params);
        LifecycleManager.getInstance().closeRequest();
        // Cleared so the assertion below sees only the calls of the second start.
        CALLS.clear();

        // The same parameter object, conffile included, drives the second start.
        PoseidonStarter.init(params);

        assertEquals(Arrays.asList("initialize", "startUp", "ready"), CALLS);
        Application app = PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class).get("RestartApp");
        assertSame(ApplicationStatus.READY,
            PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class).getApplicationStatus(app));
    }

    @Test
    public void serviceWhoseStartFailedStartsAtTheNextFetch() throws Exception
    {
        // Only a service plug-in is configured, with no start attribute. The test expects its
        // first start to happen at the first getService call.
        File conf = myFolder.newFile("FlakyService.xml");
        Writer writer = new OutputStreamWriter(new FileOutputStream(conf), "UTF-8");
        try
        {
            writer.write("<configuration notation=\"1.0\">\n"
                + "  <plugin name=\"Flaky\" type=\"service\" classname=\"" + FlakyService.class.getName() + "\"/>\n"
                + "</configuration>\n");
        }
        finally
        {
            writer.close();
        }
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", conf.getPath()}));
        try
        {
            PoseidonRuntime.getRuntime().getService(FlakyService.class);
            fail("the first start of the service fails");
        }
        catch (IllegalStateException expected)
        {
            // the service's own failure, not a cyclic reference
        }

        // The second fetch starts the service again, and this time start passes because myStarts
        // is now 2.
        FlakyService service = PoseidonRuntime.getRuntime().getService(FlakyService.class);

        assertEquals(2, service.myStarts);
        assertTrue(PoseidonRuntime.getRuntime().getRegistry(ServiceRegistry.class).isStarted(service));
    }

    private File writeConfiguration(String theAppName, String theObjectName) throws Exception
    {
        // The file takes its name from the application so each test writes a file of its own;
        // TemporaryFolder.newFile refuses a name already in the folder.
        File file = myFolder.newFile(theAppName + ".xml");
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try
        {
            // The property becomes a runtime parameter, start and grade shape the application's
            // start, and each param of the object plug-in matches a setter of Greeting.
            writer.write("<configuration notation=\"1.0\">\n"
                + "  <property name=\"colour\" value=\"blue\"/>\n"
                + "  <plugin name=\"" + theAppName + "\" type=\"application\" start=\"true\" grade=\"master\""
                + " classname=\"" + RecordingApplication.class.getName() + "\"/>\n"
                + "  <plugin name=\"" + theObjectName + "\" type=\"object\" classname=\"" + Greeting.class.getName()
                + "\">\n"
                + "    <param name=\"text\" value=\"hello\"/>\n"
                + "    <param name=\"count\" value=\"3\"/>\n"
                + "  </plugin>\n"
                + "</configuration>\n");
        }
        finally
        {
            writer.close();
        }
        return file;
    }

    /** An application plug-in that records its lifecycle calls. */
    public static class RecordingApplication implements Application
    {
        @Override
        public AppDescription getDescription()
        {
            return new AppDescription("recording");
        }

        @Override
        public void initialize()
        {
            // Each lifecycle method appends its own name to the shared CALLS list, which the tests
            // compare in order.
            CALLS.add("initialize");
        }

        @Override
        public void startUp()
        {
            CALLS.add("startUp");
        }

        @Override
        public void ready()
        {
            CALLS.add("ready");
        }

        @Override
        public void exit()
        {
            CALLS.add("exit");
        }

        @Override
        public void shutDown()
        {
            CALLS.add("shutDown");
        }
    }

    /** A service plug-in whose first start fails. */
    public static class FlakyService implements Service
    {
        /**
         * Counts calls of start. It is package-private so the test can read it.
         */
        int myStarts;

        @Override
        public void start()
        {
            myStarts++;
            // Only the first start fails; every later call returns normally.
            if (myStarts == 1)
            {
                throw new IllegalStateException("not ready yet");
            }
        }

        @Override
        public void stop()
        {
        }
    }

    /** An object plug-in that takes parameters. */
    public static class Greeting
    {
        private String myText;

        private int myCount;

        public String getText()
        {
            return myText;
        }

        public void setText(String theText)
        {
            myText = theText;
        }

        public int getCount()
        {
            return myCount;
        }

        public void setCount(int theCount)
        {
            myCount = theCount;
        }
    }
}
