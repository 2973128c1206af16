/*
 * Singleton that starts and stops the applications and services held in the PoseidonRuntime
 * registries, asks close listeners whether shutdown may go ahead, and tells lifecycle listeners
 * each time its status changes. An executed configuration stops and starts services, then
 * applications, by their plugin start flags, invokes flagged operations and then moves the status
 * to RUNNING. closeRequest polls the close listeners, sets CLOSING, stops applications and then
 * services, sets CLOSED, and calls reset. It may then end the JVM through the event dispatch
 * thread, with a timer as a watchdog. The two listener sets and the current status are shared by
 * all these paths.
 */
package com.nokia.em.poseidon.plugin.lifecycle;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.plugin.application.Application;
import com.nokia.em.poseidon.plugin.application.ApplicationRegistry;
import com.nokia.em.poseidon.plugin.application.ApplicationStatus;
import com.nokia.em.poseidon.plugin.conf.Configuration;
import com.nokia.em.poseidon.plugin.conf.ConfigurationEvent;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.plugin.conf.ConfigurationListener;
import com.nokia.em.poseidon.plugin.conf.Plugin;
import com.nokia.em.poseidon.plugin.operation.Operation;
import com.nokia.em.poseidon.plugin.operation.OperationRegistry;
import com.nokia.em.poseidon.plugin.service.ServiceRegistry;
import com.nokia.em.poseidon.util.debugging.DebugUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * LifecycleManager is used to start and close applications. Additionally it is singleton class that
 * calls close listeners to get acknowledgement is it acceptable to start the closing of the application. 
 * If all listeners accept close request LifecycleManager will close the application.
 */
public class LifecycleManager implements ConfigurationListener {

    /**
     * Read only by closeRequest, after the status has reached CLOSED; with DO_NOTHING_AFTER_CLOSE
     * the JVM keeps running with status NOT_STARTED and no registered listeners.
     */
    public enum CloseOperation {
        EXIT_AFTER_CLOSE,
        DO_NOTHING_AFTER_CLOSE
    }
    
    /**
     * Milliseconds passed to Timer.schedule, so the forced halt fires 60 s after closeRequest if
     * System.exit has not finished by then.
     */
    private static final int FORCED_SHUTDOWN_TIMEOUT = 60000;
    /**
     * Milliseconds: the first thread dump is logged 5 s after closeRequest, then one every 5 s
     * until the JVM ends.
     */
    private static final int THREAD_DUMP_INTERVAL = 5000;
    
    protected Logger myLogger = LogManager.getLogger(getClass());
    /**
     * Last value passed to setLifecycleStatus; the constructor sets it to NOT_STARTED.
     */
    protected LifecycleStatus myCurrentStatus;

    /**
     * Copy-on-write sets let closeRequest and setLifecycleStatus iterate over a snapshot, so a
     * listener may add or remove itself during a callback; adding the same listener twice keeps
     * one entry.
     */
    protected Set<CloseListener> myCloseListeners = new CopyOnWriteArraySet<CloseListener>();
    protected Set<LifecycleListener> myLifeCycleListeners = new CopyOnWriteArraySet<LifecycleListener>();

    protected CloseOperation myCloseOperation;

    /**
     * Created lazily by getInstance and never replaced there.
     */
    protected static LifecycleManager theInstance;

    /**
     * Field initializers run before this body, so the listener sets already exist (empty) and the
     * NOT_STARTED broadcast reaches no one.
     */
    protected LifecycleManager() {
        setLifecycleStatus(LifecycleStatus.NOT_STARTED);
        myCloseOperation = CloseOperation.EXIT_AFTER_CLOSE;
        myLogger.trace("LifecycleManager initialized.");
    }

    /**
     * Class-level lock ensures concurrent first callers get a single instance.
     */
    public static synchronized LifecycleManager getInstance() {
        if (theInstance == null) {
            theInstance = new LifecycleManager();
        }
        return theInstance;
    }

    /**
     * Define what should happen after Product shutdown is executed
     * @param operation close operation
     */
    public void setCloseOperation(CloseOperation operation) {
        myCloseOperation = operation;
    }

    /**
     * Register new close listener. Must be removed from the LifecycleManager when not needed anymore
     * 
     */
    public void addCloseListener(CloseListener listener) {
        // listener.getClass() throws NullPointerException for a null listener, before the set is
        // touched.
        myLogger.trace("New Poseidon close listener registered: " + listener.getClass());
        myCloseListeners.add(listener);
    }
    
    /**
     * Remove close listener
     * 
     */
    public void removeCloseListener(CloseListener listener) {
        myLogger.trace("Removing Poseidon close listener: " + listener.getClass());
        myCloseListeners.remove(listener);
    }

    /**
     * Register new lifecycle listener. Must be removed from the LifecycleManager when not needed anymore
     * 
     */
    public void addLifecycleListener(LifecycleListener listener) {
        myLogger.trace("New Poseidon lifecycle listener registered: " + listener.getClass());
        myLifeCycleListeners.add(listener);
    }
    
    /**
     * Remove lifecycle listener
     * 
     */
    public void removeLifecycleListener(LifecycleListener listener) {
        myLogger.trace("Removing Poseidon lifecycle listener: " + listener.getClass());
        myLifeCycleListeners.remove(listener);
    }

    
    /**
     * Issue the Poseidon shut down using default exit status 0.
     * 
     * @return true if close is done
     */
    public synchronized boolean closeRequest() {
        return closeRequest(0);
    }
    
    /**
     * Issue the Poseidon shut down. All close listeners will be informed and close is 
     * executed after all listeners have acknowledged so.
     * 
     * @param exitValue
     * @return true if close is done
     */
    public synchronized boolean closeRequest(final int exitValue) {
        myLogger.debug("Poseidon close request");
        // Stops at the first refusal, so later listeners are not asked and nothing is stopped or
        // notified.
        for (CloseListener listener : myCloseListeners) {
            if (!listener.isClosePossible()) {
                myLogger.warn("Close listener: " + listener + " refused to exit");
                return false;
            }
        }

        // CLOSING is broadcast before anything stops, so lifecycle listeners see it while
        // applications and services are still up.
        setLifecycleStatus(LifecycleStatus.CLOSING);
        
        // Applications are stopped before the services they may depend on.
        closeAllApplications();
        closeAllServices();
        
        setLifecycleStatus(LifecycleStatus.CLOSED);
        // reset empties both listener sets before broadcasting NOT_STARTED, so the last
        // notification listeners receive is CLOSED.
        reset();

        // A null close operation fails this check, so no exit is scheduled.
        if (CloseOperation.EXIT_AFTER_CLOSE.equals(myCloseOperation)) {
            // This timer will trigger forced shutdown if "event dispatch thread" (EDT) is stuck somewhere. 
            TimerTask forcedShutdownTask = new TimerTask() {
                @Override
                public void run() {        
                    myLogger.debug("Execute force shutdown because EDT is hanging somewhere. ExitValue: " + exitValue);
                    Runtime.getRuntime().halt(exitValue);
                }
            };
            Timer shutDownTimer = new Timer();
            shutDownTimer.schedule(forcedShutdownTask, FORCED_SHUTDOWN_TIMEOUT);
            
            // This timer will log thread dumps before shutdown is finished properly. 
            TimerTask logThreadDumpTask = new TimerTask() {
                @Override
                public void run() {        
                    myLogger.debug(DebugUtils.generateThreadDump());
                }
            };
            // Shares the watchdog's Timer thread; dumps keep coming until the exit or the halt
            // ends the JVM.
            shutDownTimer.schedule(logThreadDumpTask, THREAD_DUMP_INTERVAL, THREAD_DUMP_INTERVAL);
            
            // Shutdown
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    myLogger.debug("Calling system.exit with exit value: " + exitValue);
                    System.exit(exitValue);
                }
            });   
        }

        // Returned before the JVM actually exits, because the exit runs later on the EDT.
        return true;
    }

    /**
     * Reset LifecycleManager (remove close and lifecycle listeners)
     */
    public void reset() {
        myCloseListeners.clear();
        myLifeCycleListeners.clear();
        setLifecycleStatus(LifecycleStatus.NOT_STARTED);
        myLogger.trace("LifecycleManager reset");
    }
    
    /**
     * Start a single application according to registered name
     * 
     * @param appName
     */
    public void startApplication(String appName) {
        // Wraps the name in a one-element list so single and bulk calls share the same
        // step-by-step status walk.
        updateAppStates(Collections.singletonList(appName), true);
    }
    
    /**
     * Close a single application according to registered name
     * 
     * @param appName
     */
    public void closeApplication(String appName) {
        updateAppStates(Collections.singletonList(appName), false);
    }

    /**
     * Start a single application
     * 
     * @param app
     */
    public void startApplication(Application app) {
        // The registry maps the instance back to the name it was registered under; updateAppStates
        // works only with names.
        ApplicationRegistry reg = PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class);
        updateAppStates(Collections.singletonList(reg.getItemName(app)), true);
    }

    /**
     * Close a single application
     * @param app
     */
    public void closeApplication(Application app) {
        ApplicationRegistry reg = PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class);
        updateAppStates(Collections.singletonList(reg.getItemName(app)), false);
    }

    /**
     * Start applications
     * 
     * @param apps
     */
    public void startApplications(List<Application> apps) {
        updateAppStates(getAppNames(apps), true);
    }

    /**
     * Close applications
     * @param apps
     */
    public void closeApplications(List<Application> apps) {
        updateAppStates(getAppNames(apps), false);
    }

    /**
     * Start all applications
     */
    public void startAllApplications() {
        ApplicationRegistry reg = PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class);
        updateAppStates(reg.getAllItemNames(), true);
    }

    /**
     * Close all applications
     */
    public void closeAllApplications() {
        ApplicationRegistry reg = PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class);
        updateAppStates(reg.getAllItemNames(), false);
    }
    
    
    /**
     * Start all services
     */
    public void startAllServices() {
        ServiceRegistry reg = PoseidonRuntime.getRuntime().getRegistry(ServiceRegistry.class);
        updateServiceStates(reg.getAllItemNames(), true);
    }

    /**
     * Close all services
     */
    public void closeAllServices() {
        ServiceRegistry reg = PoseidonRuntime.getRuntime().getRegistry(ServiceRegistry.class);
        updateServiceStates(reg.getAllItemNames(), false);
    }
    
    
    public LifecycleStatus getCurrentStatus() {
        return myCurrentStatus;
    }
    
    /**
     * Synchronized on the same monitor as closeRequest and updateAppStates, so service and
     * application transitions never interleave.
     */
    protected synchronized void updateServiceStates(List<String> serviceNames, boolean start) {
        ServiceRegistry reg = PoseidonRuntime.getRuntime().getRegistry(ServiceRegistry.class);
        for (String serviceName : serviceNames) {
            if (start) {
                reg.startService(serviceName);
            } else {
                reg.stopService(serviceName);
            }
        }
    }

    /**
     * The outer loop walks every ApplicationStatus in declaration order and the inner loop walks
     * every name, so all listed applications advance one status at a time together. Each status is
     * re-read from the registry on every step. For start, an application below READY is set to
     * each later status up to READY in turn. For stop, an application at or past READY steps
     * through each later status. On the SHUTDOWN pass, every known application is set to IDLE,
     * including those that never reached READY.
     */
    protected synchronized void updateAppStates(List<String> appNames, boolean start) {
        ApplicationRegistry reg = PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class);
        
        for (ApplicationStatus desiredStatus : ApplicationStatus.values()) {
            for (String appName : appNames) {
                ApplicationStatus currentStatus = reg.getApplicationStatus(appName);
                // A null status means the registry has no application of that name, so the name is
                // skipped at every step.
                if (currentStatus != null) {
                    if (start) {
                        // Step forward through the statuses up to READY
                        if (currentStatus.ordinal() < desiredStatus.ordinal() 
                                && desiredStatus.ordinal() <= ApplicationStatus.READY.ordinal()) {
                            reg.setApplicationStatus(desiredStatus, appName);
                        } 
                    } else {
                        // Step forward through the statuses after READY
                        if (currentStatus.ordinal() >= ApplicationStatus.READY.ordinal()) {
                            if (currentStatus.ordinal() < desiredStatus.ordinal()) {
                                reg.setApplicationStatus(desiredStatus, appName); 
                            } 
                        }
                        // Once SHUTDOWN is reached, return the application to IDLE
                        if (ApplicationStatus.SHUTDOWN.equals(desiredStatus)) {
                            reg.setApplicationStatus(ApplicationStatus.IDLE, appName);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * The status is stored before listeners are called, synchronously on the caller's thread; an
     * exception from one listener prevents the rest from being notified.
     */
    protected void setLifecycleStatus(LifecycleStatus status) {
        myLogger.debug("Current Poseidon Lifecycle status set: " + status);
        myCurrentStatus = status; 
        for (LifecycleListener listener : myLifeCycleListeners) {
            listener.lifecycleUpdated(status);
        }
    }
    
    /**
     * Keeps plugins whose type matches and whose start flag equals the start argument exactly; a
     * null plugin list gives an empty list, and pluginType must not be null.
     */
    protected List<String> getPluginNames(Configuration conf, boolean start, String pluginType) {
        List<String> returnValues = new ArrayList<String>();
        List<Plugin> plugins = conf.getPlugins();
        
        if (plugins != null) {
            for (Plugin plugin : plugins) {
                if (pluginType.equals(plugin.getType()) && start == plugin.getStart()) {
                    returnValues.add(plugin.getName());
                }
            }
        }
        
        return returnValues;
    }
    
    /**
     * Keeps the input order, so applications are stepped in the order given.
     */
    protected List<String> getAppNames(List<Application> apps) {
        ApplicationRegistry reg = PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class);

        List<String> appNames = new ArrayList<String>();
        for (Application app : apps) {
            appNames.add(reg.getItemName(app));
        }
        
        return appNames;
    }

    @Override
    public void configurationExecuted(ConfigurationEvent event) throws ConfigurationException {
        // Services are stopped and started before applications are, so services are up when
        // applications start; within each kind, stops come first.
        updateServiceStates(getPluginNames(event.getConfiguration(), false, "service"), false);
        updateServiceStates(getPluginNames(event.getConfiguration(), true, "service"), true);
        updateAppStates(getPluginNames(event.getConfiguration(), false, "application"), false);
        updateAppStates(getPluginNames(event.getConfiguration(), true, "application"), true);

        // Operations
        for (Plugin operation : event.getConfiguration().getPluginsByType("operation")) {
            // Only operations flagged to start run, after all services and applications have been
            // updated; a name absent from the registry is skipped silently.
            if (operation.getStart()) {
                try {
                    OperationRegistry reg = PoseidonRuntime.getRuntime().getRegistry(OperationRegistry.class);
                    Operation op = (Operation) reg.get(operation.getName());
                    if (op != null) {
                        op.invoke();
                    }
                } catch (Exception ex) {
                    myLogger.error("Operation invocation failed because of an exception: ", ex);
                    // Any failure, including a ClassCastException from the cast, aborts the
                    // remaining operations and leaves the status unchanged, so RUNNING is not
                    // reached for this configuration.
                    throw new ConfigurationException("Operation invocation failed, please check that "
                            + "Operation: "+operation.getClassname()+" is defined correctly."
                            + " For more information see log file."); //NOPMD
                }
            }
        }
        // RUNNING is broadcast only on the first successful configuration; later ones do not
        // notify listeners again.
        if (!LifecycleStatus.RUNNING.equals(myCurrentStatus)) {
            setLifecycleStatus(LifecycleStatus.RUNNING);
        }
    }
    
    /**
     * Inserted configurations trigger no lifecycle action; only executed ones do.
     */
    @Override
    public void configurationInserted(ConfigurationEvent event) {
    }
}
