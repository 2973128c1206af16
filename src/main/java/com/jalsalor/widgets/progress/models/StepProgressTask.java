package com.jalsalor.widgets.progress.models;

/**
 * One step of a step progress: its id, description, status, parent step, and whether it is
 * shown and whether its children are collapsed.
 */
public class StepProgressTask {

    private final String myID;
    private String myDescription;
    private StepProgressTask myParent;
    private int myStatus;
    private boolean myVisible = true;
    private boolean myCollapsed;

    /**
     * @param id the unique id
     * @param description the text shown
     */
    public StepProgressTask(String id, String description) {
        this(id, description, null);
    }

    /**
     * @param id the unique id
     * @param description the text shown
     * @param parent the parent step, or null
     */
    public StepProgressTask(String id, String description, StepProgressTask parent) {
        myID = id;
        myDescription = description;
        myParent = parent;
    }

    /** @return the unique id */
    public String getID() {
        return myID;
    }

    /** @return the text shown */
    public String getDescription() {
        return myDescription;
    }

    /** @param description the text shown */
    public void setDescription(String description) {
        myDescription = description;
    }

    /** @return the parent step, or null */
    public StepProgressTask getParent() {
        return myParent;
    }

    /** @param parent the parent step */
    public void setParent(StepProgressTask parent) {
        myParent = parent;
    }

    /** @return the status code the step progress model sets */
    public int getStatus() {
        return myStatus;
    }

    /** @param status the status code */
    public void setStatus(int status) {
        myStatus = status;
    }

    /** @return true when shown */
    public boolean isVisible() {
        return myVisible;
    }

    /** @param visible true to show */
    public void setVisible(boolean visible) {
        myVisible = visible;
    }

    /** @return true when the children are hidden */
    public boolean isCollapsed() {
        return myCollapsed;
    }

    /** @param collapsed true to hide the children */
    public void setCollapsed(boolean collapsed) {
        myCollapsed = collapsed;
    }

    @Override
    public String toString() {
        return myID + ":" + myDescription;
    }
}
