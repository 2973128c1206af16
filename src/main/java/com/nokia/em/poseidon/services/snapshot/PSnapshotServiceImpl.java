package com.nokia.em.poseidon.services.snapshot;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.progress.step.PStepProgressErrorEvent;
import com.nokia.em.poseidon.frameworks.progress.step.PStepProgressEvent;
import com.nokia.em.poseidon.frameworks.progress.step.PStepProgressSource;
import com.nokia.em.poseidon.frameworks.progress.step.PStepProgressTask;
import com.nokia.em.poseidon.plugin.service.Service;
import com.nokia.em.poseidon.services.snapshot.event.SaveSnapshotServiceEvent;
import com.nokia.em.poseidon.services.snapshot.event.SaveSnapshotServiceEvent.SAVE_SNAPSHOT_EVENT_STATE;
import com.nokia.em.poseidon.services.snapshot.observer.manager.SnapshotSavingObserverManager;
import com.nokia.em.poseidon.services.snapshot.operations.Canceller;
import com.nokia.em.poseidon.services.snapshot.operations.PCopySnapshotFileOperation;
import com.nokia.em.poseidon.services.snapshot.operations.PPackSnapshotOperation;
import com.nokia.em.poseidon.services.snapshot.operations.PSavePropertiesOperation;
import com.nokia.em.poseidon.services.snapshot.operations.PSnapshotCommonOperation;
import com.nokia.em.poseidon.services.snapshot.operations.PWriteDescOperation;
import com.nokia.em.poseidon.services.snapshot.operations.Saver;
import com.nokia.em.poseidon.services.snapshot.operations.StillAliveChecker;
import com.nokia.em.poseidon.util.file.PFileUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The snapshot service: saves a snapshot as a zip file. Each chosen mediator saves its data into
 * its own folder of a temporary directory; then the settings and the description
 * (snapshotDesc.xml) are written there, the directory is zipped and the zip copied to the chosen
 * location. The progress goes to the listeners of {@link SnapshotSavingObserverManager}.
 */
public class PSnapshotServiceImpl implements Service, PStepProgressSource {

    /** The state of a mediator in the current saving. */
    public enum State {
        /** Saving its data. */
        SAVING,
        /** Saved its data. */
        COMPLETED,
        /** Failed to save, or stopped answering. */
        FAILED,
        /** Cancelled by the user. */
        CANCELLED
    }

    /** How often the saving mediators are asked whether they still work, in milliseconds. */
    private static final long ALIVE_CHECK_INTERVAL = 5000;

    /** How long a mediator may take to answer whether it still works, in milliseconds. */
    private static final long ALIVE_ANSWER_TIMEOUT = 10000;

    private Logger myLogger;
    private ResourceBundle myRB;
    private ExecutorService myExecutor;

    /** Guards the mediator states; notified when a mediator ends or the saving is cancelled. */
    private final Object myLock = new Object();
    private final Map<PSnapshotMediator, State> myMediatorStates = new LinkedHashMap<PSnapshotMediator, State>();
    private final Map<PSnapshotMediator, PStepProgressTask> myMediatorTasks =
            new LinkedHashMap<PSnapshotMediator, PStepProgressTask>();
    private final Map<PSnapshotCommonOperation, PStepProgressTask> myOperationTasks =
            new LinkedHashMap<PSnapshotCommonOperation, PStepProgressTask>();

    private File myTempRoot;
    private File myTempDir;
    private File myTempFile;
    private File myLocation;
    private String myNotes;
    private String myLogCoverage;
    private String myModuleCoverage;

    private volatile boolean mySaving;
    private volatile boolean myCancelled;
    private PPackSnapshotOperation myPackOperation;
    private PCopySnapshotFileOperation myCopyOperation;

    @Override
    public void start() {
        myLogger = LogManager.getLogger(getClass());
        myRB = I18n.getI18n().getBundle(getClass());
        myExecutor = Executors.newCachedThreadPool();
    }

    @Override
    public void stop() {
        if (mySaving) {
            cancel();
        }
        myExecutor.shutdown();
    }

    /**
     * @return a module for each snapshot mediator of the runtime
     */
    public List<PSaveSnapshotModules> getModules() {
        List<PSaveSnapshotModules> modules = new ArrayList<PSaveSnapshotModules>();
        for (PSnapshotMediator mediator : PoseidonRuntime.getRuntime().getObjects(PSnapshotMediator.class)) {
            modules.add(new PSaveSnapshotModules(mediator));
        }
        return modules;
    }

    /**
     * Starts saving a snapshot on a thread of its own and returns at once.
     *
     * @param theLocation the zip file to write
     * @param theNotes the user's notes
     * @param theModules the modules to save
     * @param theLevel how much the mediators save
     * @throws IllegalStateException when a saving is already running
     */
    public synchronized void saveSnapshot(File theLocation, String theNotes, List<PSaveSnapshotModules> theModules,
            final PSnapshotConst.SNAPSHOT_LEVEL theLevel) {
        if (mySaving) {
            throw new IllegalStateException("A snapshot is already being saved");
        }
        mySaving = true;
        myCancelled = false;
        myLocation = theLocation;
        myNotes = theNotes;
        myLogCoverage = theLevel.name();
        StringBuilder coverage = new StringBuilder();
        synchronized (myLock) {
            myMediatorStates.clear();
            myMediatorTasks.clear();
            for (PSaveSnapshotModules module : theModules) {
                PSnapshotMediator mediator = module.getMediator();
                myMediatorTasks.put(mediator, new PStepProgressTask("Main Task", module.getName()));
                coverage.append(coverage.length() == 0 ? "" : ", ").append(module.getName());
            }
        }
        myModuleCoverage = coverage.toString();
        String owner = myRB.getString("PSnapshotServiceImpl.Owner");
        myOperationTasks.clear();
        addOperation(new PSavePropertiesOperation(myRB.getString("PSnapshotServiceImpl.SaveProperties"), this), owner);
        addOperation(new PWriteDescOperation(myRB.getString("PSnapshotServiceImpl.WriteDesc"), this), owner);
        myPackOperation = new PPackSnapshotOperation(myRB.getString("PSnapshotServiceImpl.Pack"), this);
        addOperation(myPackOperation, owner);
        myCopyOperation = new PCopySnapshotFileOperation(myRB.getString("PSnapshotServiceImpl.Copy"), this);
        addOperation(myCopyOperation, owner);

        new Thread(new Runnable() {

            @Override
            public void run() {
                save(theLevel);
            }
        }, "SnapshotSaving").start();
    }

    private void addOperation(PSnapshotCommonOperation theOperation, String theOwner) {
        myOperationTasks.put(theOperation, new PStepProgressTask(theOperation.getName(), theOwner));
    }

    private void save(PSnapshotConst.SNAPSHOT_LEVEL theLevel) {
        List<PStepProgressTask> tasks = new ArrayList<PStepProgressTask>(myMediatorTasks.values());
        tasks.addAll(myOperationTasks.values());
        notify(SAVE_SNAPSHOT_EVENT_STATE.UPDATE_TASK, tasks);
        PStepProgressTask current = null;
        try {
            myTempRoot = Files.createTempDirectory("psnapshot").toFile();
            myTempDir = new File(myTempRoot, "snapshot");
            myTempFile = new File(myTempRoot, myLocation.getName());
            if (!myTempDir.mkdirs()) {
                throw new java.io.IOException("Cannot create " + myTempDir);
            }
            saveMediators(theLevel);
            for (Map.Entry<PSnapshotCommonOperation, PStepProgressTask> entry : myOperationTasks.entrySet()) {
                current = entry.getValue();
                if (myCancelled) {
                    setTaskState(current, PStepProgressTask.State.CANCELLED, SAVE_SNAPSHOT_EVENT_STATE.CANCEL);
                    continue;
                }
                setTaskState(current, PStepProgressTask.State.STARTED, SAVE_SNAPSHOT_EVENT_STATE.STARTED);
                entry.getKey().invoke();
                if (myCancelled) {
                    setTaskState(current, PStepProgressTask.State.CANCELLED, SAVE_SNAPSHOT_EVENT_STATE.CANCEL);
                } else {
                    setTaskState(current, PStepProgressTask.State.COMPLETED, SAVE_SNAPSHOT_EVENT_STATE.UPDATE_PROGRESS);
                }
            }
            notify(SAVE_SNAPSHOT_EVENT_STATE.OPERATION_COMPLETED, new PStepProgressEvent(this, current));
        } catch (Exception exception) {
            myLogger.error("Saving the snapshot failed", exception);
            if (current == null) {
                current = tasks.get(tasks.size() - 1);
            }
            current.setState(PStepProgressTask.State.FAILED);
            notify(SAVE_SNAPSHOT_EVENT_STATE.FAILED, new PStepProgressErrorEvent(this, current, exception));
        } finally {
            if (myTempRoot != null) {
                PFileUtils.delete(myTempRoot);
            }
            mySaving = false;
        }
    }

    /**
     * Asks each chosen mediator to save into its own folder and waits until each has reported its
     * result, stopped answering or was cancelled.
     */
    private void saveMediators(PSnapshotConst.SNAPSHOT_LEVEL theLevel) throws java.io.IOException {
        for (Map.Entry<PSnapshotMediator, PStepProgressTask> entry : myMediatorTasks.entrySet()) {
            PSnapshotMediator mediator = entry.getKey();
            File folder = new File(myTempDir, mediator.getDescription().getStringProperty("internalName"));
            if (!folder.mkdirs()) {
                throw new java.io.IOException("Cannot create " + folder);
            }
            synchronized (myLock) {
                myMediatorStates.put(mediator, State.SAVING);
            }
            setTaskState(entry.getValue(), PStepProgressTask.State.STARTED, SAVE_SNAPSHOT_EVENT_STATE.STARTED);
            myExecutor.execute(new Saver(mediator, folder.toURI().toURL(), theLevel));
        }
        List<PSnapshotMediator> saving = getMediators(State.SAVING);
        while (!saving.isEmpty() && !myCancelled) {
            synchronized (myLock) {
                try {
                    myLock.wait(ALIVE_CHECK_INTERVAL);
                } catch (InterruptedException exception) {
                    myLogger.debug("Interrupted while waiting for the mediators", exception);
                }
            }
            for (PSnapshotMediator mediator : getMediators(State.SAVING)) {
                if (!isAlive(mediator)) {
                    myLogger.warn("Mediator stopped saving without a result: "
                            + mediator.getDescription().getStringProperty("publicName"));
                    mediatorFinished(mediator, false);
                }
            }
            saving = getMediators(State.SAVING);
        }
    }

    private boolean isAlive(PSnapshotMediator theMediator) {
        @SuppressWarnings("unchecked")
        Future<Boolean> answer = myExecutor.submit(new StillAliveChecker(theMediator));
        try {
            return answer.get(ALIVE_ANSWER_TIMEOUT, TimeUnit.MILLISECONDS).booleanValue();
        } catch (Exception exception) {
            answer.cancel(true);
            myLogger.debug("No answer from the mediator whether it is alive", exception);
            return false;
        }
    }

    /**
     * Tells the result of a mediator's saving. Called by the mediator when its saving ends; a
     * mediator that is no longer saving (cancelled or given up on) is ignored.
     *
     * @param theMediator the mediator
     * @param theSucceeded true when its data was saved
     */
    public void mediatorFinished(PSnapshotMediator theMediator, boolean theSucceeded) {
        synchronized (myLock) {
            if (myMediatorStates.get(theMediator) != State.SAVING) {
                return;
            }
            myMediatorStates.put(theMediator, theSucceeded ? State.COMPLETED : State.FAILED);
            myLock.notifyAll();
        }
        setTaskState(myMediatorTasks.get(theMediator),
                theSucceeded ? PStepProgressTask.State.COMPLETED : PStepProgressTask.State.FAILED,
                SAVE_SNAPSHOT_EVENT_STATE.UPDATE_PROGRESS);
    }

    /** @return true while a saving runs and has not been cancelled */
    @Override
    public boolean isCancellable() {
        return mySaving && !myCancelled;
    }

    /**
     * Cancels the running saving: the saving mediators are asked to stop, a running zip or copy
     * stops and the steps not done yet are skipped. The partly written snapshot file is deleted.
     */
    @Override
    public void cancel() {
        if (!mySaving || myCancelled) {
            return;
        }
        myCancelled = true;
        for (PSnapshotMediator mediator : getMediators(State.SAVING)) {
            synchronized (myLock) {
                myMediatorStates.put(mediator, State.CANCELLED);
            }
            myExecutor.submit(new Canceller(mediator));
            setTaskState(myMediatorTasks.get(mediator), PStepProgressTask.State.CANCELLED,
                    SAVE_SNAPSHOT_EVENT_STATE.CANCEL);
        }
        synchronized (myLock) {
            myLock.notifyAll();
        }
        myPackOperation.cancel();
        myCopyOperation.cancel();
    }

    private void setTaskState(PStepProgressTask theTask, PStepProgressTask.State theState,
            SAVE_SNAPSHOT_EVENT_STATE theEventState) {
        theTask.setState(theState);
        notify(theEventState, new PStepProgressEvent(this, theTask));
    }

    private void notify(SAVE_SNAPSHOT_EVENT_STATE theState, Object theData) {
        SnapshotSavingObserverManager.notifyListeners(new SaveSnapshotServiceEvent(theState, theData));
    }

    /**
     * Shows the current name of an operation (with its progress) as the text of its step.
     *
     * @param theOperation the operation
     */
    public void updateStepDescription(PSnapshotCommonOperation theOperation) {
        PStepProgressTask task = myOperationTasks.get(theOperation);
        if (task != null) {
            task.setOperationName(theOperation.getName());
            notify(SAVE_SNAPSHOT_EVENT_STATE.UPDATE_DESCRIPTION, new PStepProgressEvent(this, task));
        }
    }

    /**
     * @param theState a state
     * @return a new list of the mediators of the current saving in that state
     */
    public List<PSnapshotMediator> getMediators(State theState) {
        List<PSnapshotMediator> mediators = new ArrayList<PSnapshotMediator>();
        synchronized (myLock) {
            for (Map.Entry<PSnapshotMediator, State> entry : myMediatorStates.entrySet()) {
                if (entry.getValue() == theState) {
                    mediators.add(entry.getKey());
                }
            }
        }
        return mediators;
    }

    /** @return the directory the snapshot's files are gathered in before zipping */
    public File getSnapshotTempDir() {
        return myTempDir;
    }

    /** @return the zip file made in the temporary directory */
    public File getSnapshotTempFile() {
        return myTempFile;
    }

    /** @return the snapshot file the user chose */
    public File getSnapshotLocation() {
        return myLocation;
    }

    /** @return the user's notes */
    public String getNotes() {
        return myNotes;
    }

    /** @return the level saved, written as the log coverage of the description */
    public String getSnapshotLogCoverage() {
        return myLogCoverage;
    }

    /** @return the names of the modules saved, written as the module coverage of the description */
    public String getSnapshotModuleCoverage() {
        return myModuleCoverage;
    }
}
