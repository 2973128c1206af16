package com.nokia.em.poseidon.frameworks.progress.step;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a step progress: the name shown for it, the owner it is done for, its state and
 * the steps it is made of.
 */
public class PStepProgressTask {

    /** The states a step goes through. */
    public enum State {
        /** Not started yet. */
        WAITING,
        /** Running. */
        STARTED,
        /** Done successfully. */
        COMPLETED,
        /** Ended with an error. */
        FAILED,
        /** Cancelled before it was done. */
        CANCELLED
    }

    private String myOperationName;
    private final String myOwner;
    private State myState = State.WAITING;
    private final List<PStepProgressTask> myChildTasks = new ArrayList<PStepProgressTask>();

    /**
     * @param theOperationName the name shown for the step
     * @param theOwner the name of whom the step is done for
     */
    public PStepProgressTask(String theOperationName, String theOwner) {
        myOperationName = theOperationName;
        myOwner = theOwner;
    }

    /** @return the name shown for the step */
    public String getOperationName() {
        return myOperationName;
    }

    /** @param theOperationName the name shown for the step */
    public void setOperationName(String theOperationName) {
        myOperationName = theOperationName;
    }

    /** @return the name of whom the step is done for */
    public String getOwner() {
        return myOwner;
    }

    /** @return the state of the step */
    public State getState() {
        return myState;
    }

    /** @param theState the state of the step */
    public void setState(State theState) {
        myState = theState;
    }

    /** @return the steps this step is made of, never null */
    public List<PStepProgressTask> getChildTasks() {
        return myChildTasks;
    }

    /** @param theTask a step this step is made of */
    public void addChildTask(PStepProgressTask theTask) {
        myChildTasks.add(theTask);
    }
}
