package com.jalsalor.widgets.progress.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A model for use with StepProgressWidget, and any of its derived classes.
 */
public class StepProgressModel extends ProgressModel {
  /** Use scrolling? */
  public static final String USE_SCROLLING = "usescrolling";

  // The list of steps included in this progress model.
  protected List<StepProgressTask> mySteps = new ArrayList<StepProgressTask>();

  // The zero-based index of the current step, or -1 if no step is current.
  protected int myCurrentStepIndex;

  /**
   * The step index keeps Java's default of 0 here until reset or resetStepStatuses sets it to -1.
   */
  public StepProgressModel() {
    super();
  }

  /**
   * Resets the model.
   */
  @Override
  public void reset() {
    // The base model is reset first, so the clear and the notification below come last.
    super.reset();

    if (mySteps != null) {
      mySteps.clear();
    }

    setUseScrolling(false);

    // -1 means the first startNewTask(true) moves to index 0 and starts the first step.
    myCurrentStepIndex = -1;

    // Observers are notified once, after all fields are back in their reset state.
    modelUpdated();
  }

  /**
   * Called when cancellation from outside has been done.
   */
  @Override
  public void cancelProgress() {
    super.cancelProgress();

    // Mark all steps as cancelled.
    for (int i = 0; i < mySteps.size(); i++) {
      // Every step gets status 6, including steps that already finished with another status.
      mySteps.get(i).setStatus(6);
    }

    setProgressState(1);

    modelUpdated();
  }

  /**
   * Return whether scrolling should be used or not.
   *
   * @return TRUE to use scrolling.
   */
  public boolean isScrollingUsed() {
    return this.getBooleanProperty(USE_SCROLLING);
  }

  /**
   * Set whether scrolling should be used or not.
   *
   * @param use Whether the scrolling should be enabled.
   */
  public void setUseScrolling(boolean use) {
    setProperty(USE_SCROLLING, use);
  }

  /**
   * Add a new step into the step list. A step without a parent is added to the
   * end of the list; a step with a parent is added after the parent's existing children.
   *
   * @param step Step to be added.
   */
  public void addStep(StepProgressTask step) {
    if (step.getParent() == null) {
      mySteps.add(step);
    }
    else {
      // Example: steps [A, A1, A2, B], adding A3 with parent A. indexOf(A) is 0, so index becomes
      // 1. A1 and A2 match in the loop, so index becomes 3, and A3 is inserted before B.
      int index = mySteps.indexOf(step.getParent());

      // Increment index so that child task is added to be after specified parent,
      // it will also be the last among all children if there are already some children.
      index++;

      // If there are existing children, then get real index of the last child.
      for (int i = index; i < mySteps.size(); i++) {
        // Parents are compared by reference, not by ID.
        if (isDescendant(mySteps.get(i), step.getParent())) {
          index = i + 1;
        }
      }

      mySteps.add(index, step);
    }

    modelUpdated();
  }

  /**
   * Find out whether a step lies below another step, at any depth.
   *
   * @param task     Step to be checked.
   * @param ancestor Step that may be above it.
   * @return TRUE if the ancestor is the step's parent or one of the parent's ancestors.
   */
  private boolean isDescendant(StepProgressTask task, StepProgressTask ancestor) {
    for (StepProgressTask p = task.getParent(); p != null; p = p.getParent()) {
      if (p == ancestor) {
        return true;
      }
    }
    return false;
  }

  /**
   * Add a new step into the step list with an associated parent step.
   *
   * @param step   Step to be added.
   * @param parent Parent step.
   */
  public void addStep(StepProgressTask step, StepProgressTask parent) {
    // Any parent already set on the step is replaced.
    step.setParent(parent);

    addStep(step);
  }

  /**
   * Add a new step into the step list with an associated parent step,
   * where the parent step is found using it's ID. Nothing is added if the
   * parent step is not found.
   *
   * @param step     Step to be added. 
   * @param parentID Parent step's ID.
   */
  public void addStep(StepProgressTask step, String parentID) {
    StepProgressTask progressTask = getStep(parentID);
    if (progressTask != null) {
      addStep(step, progressTask);
    }
  }

  /**
   * Get a list of all progress task steps.
   *
   * @return A newly constructed list of all the progress task steps that have been added to this model.
   */
  public List<StepProgressTask> getAllSteps() {
    // Only the list is copied. The step objects are shared, so changing a returned step changes
    // the model.
    return new ArrayList<StepProgressTask>(mySteps);
  }

  /**
   * Get a list of visible steps.
   *
   * @return A newly constructed list of all 
   * the visible progress task steps that have been added to this model.
   */
  public List<StepProgressTask> getVisibleSteps() {
    List<StepProgressTask> visibleTasks = new ArrayList<StepProgressTask>();
    for (StepProgressTask task : mySteps) {
      if (task.isVisible()) {
        visibleTasks.add(task);
      }
    }
    return visibleTasks;
  }

  /**
   * Find out whether the parent step has any child steps.
   *
   * @param parentID Parent step's ID.
   * @return TRUE if the parent step has any child steps.
   */
  public boolean hasChildrenTasks(String parentID) {
    boolean hASChildren = false;

    for (int i = 0; i < mySteps.size(); i++) {
      // Only direct children count. They are matched by reference against the step found for
      // parentID.
      if (mySteps.get(i).getParent() == getStep(parentID)) {
        hASChildren = true;
        break;
      }
    }

    return hASChildren;
  }

  /**
   * Find out whether a parent step with children has children which are all ready.
   *
   * @param parentID Parent step's ID.
   * @return TRUE if the child steps are ready.
   */
  public boolean areChildrenTasksReady(String parentID) {
    // A step with no children counts as ready, because the loop never runs.
    boolean hASChildren = true;

    for (int i = 0; i < getChildrenTasks(parentID).size(); i++) {
      StepProgressTask task = getChildrenTasks(parentID).get(i);

      // Any direct child with status 0 or 1 makes the whole subtree not ready. Deeper levels are
      // checked recursively.
      if (task.getStatus() == 0 ||
          task.getStatus() == 1) {
        hASChildren = false;
        break;
      }
      else if (hasChildrenTasks(task.getID())) {
        // Someone of children has his own children, we want to drill down into child
        // tree so that we can find the the last children and check its readiness.
        if (!areChildrenTasksReady(task.getID())) {
          hASChildren = false;
          break;
        }
      }
    }

    return hASChildren;
  }

  /**
   * Reset the statuses of all steps and clear the current step.
   */
  public void resetStepStatuses() {
    // getAllSteps returns a copy, but its elements are the model's own steps, so their statuses
    // really change.
    for (int i = 0; i < getAllSteps().size(); i++) {
      getAllSteps().get(i).setStatus(0);
    }
    // The next startNewTask(true) starts again from the first step.
    myCurrentStepIndex = -1;
    modelUpdated();
  }

  /**
   * Find out the child steps of the parent step defined by its id provided.
   *
   * @param parentID Parent step's ID.
   * @return Child steps.
   */
  public List<StepProgressTask> getChildrenTasks(String parentID) {
    List<StepProgressTask> children = new ArrayList<StepProgressTask>();

    for (int i = 0; i < mySteps.size(); i++) {
      StepProgressTask task = mySteps.get(i);
      // Children are matched here by the parent's ID, not by reference. Only direct children are
      // returned.
      if (task.getParent() != null && task.getParent().getID().equals(parentID)) {
        children.add(task);
      }
    }

    return children;
  }

  /**
   * Returns a corrected status for the task.
   * The method checks if this completed task has any failed children tasks,
   * and if so, returns a child-failed status as a failure indicator
   * instead of the completed status.
   *
   * @param task Task that will be checked.
   * @return Either the original status or an overriding indicator
   *         of failure.
   */
  public int getCorrectedStatus(StepProgressTask task) {
    // Only status 3 is corrected, and only direct children are checked. The stored status is never
    // changed.
    if (task.getStatus() == 3) {
      for (int i = 0; i < mySteps.size(); i++) {
        StepProgressTask step = mySteps.get(i);
        if (step.getParent() != null &&
            step.getParent().getID().equals(task.getID()) &&
            step.getStatus() == 4) {
          return 5;
        }
      }
    }

    return task.getStatus();
  }

  /**
   * Get the zero-based index of the current step.
   *
   * @return Current step index.
   */
  public int getCurrentStepIndex() {
    return myCurrentStepIndex;
  }

  /**
   * Get the current step.
   *
   * @return Current step or null if index is not found.
   */
  public StepProgressTask getCurrentStep() {
    StepProgressTask step = null;

    // This check covers -1 and an index that startNewTask has moved past the last step.
    if (myCurrentStepIndex >= 0 && myCurrentStepIndex < mySteps.size()) {
      step = mySteps.get(myCurrentStepIndex);
    }

    return step;
  }

  /**
   * Set the status of the current step and of its children. To update other
   * steps, use the step-specific methods.
   * <p/>
   * If there is an ongoing cancellation from outside, nothing will be done.
   *
   * @param stepStatus New step status.
   * @param moveNext   Whether to move to the next step or not after
   *                   updating this one.
   */
  public void setCurrentStepStatus(int stepStatus, boolean moveNext) {
    // Ignore operation when progress is in a cancellation process from outside.
    if (isCanceled()) {
      return;
    }

    // Set status of the current step.
    if (myCurrentStepIndex >= 0 && myCurrentStepIndex < mySteps.size()) {
      StepProgressTask task = mySteps.get(myCurrentStepIndex);

      // If it has children, they must be set at the same status.
      if (hasChildrenTasks(task.getID()) || task.getParent() != null) {
        // Only direct children get the new status, and they get it before the step itself.
        for (int j = 0; j < getChildrenTasks(task.getID()).size(); j++) {
          getChildrenTasks(task.getID()).get(j).setStatus(stepStatus);
        }
      }

      task.setStatus(stepStatus);
    }

    // With index -1 and moveNext true, this starts the first step without changing any step's
    // status.
    startNewTask(moveNext);
    modelUpdated();
  }

  /**
   * Set the status of the current step to the cancelled state. To update other
   * steps, use the step-specific methods. See setCurrentStepStatus for details.
   *
   * @param moveNext Whether to move to the next step or not after
   *                 updating this one.
   */
  public void setCurrentStepCancelled(boolean moveNext) {
    setCurrentStepStatus(6, moveNext);
  }

  /**
   * Set the status of the current step to the completed state.
   * To update other steps, use
   * the step-specific methods.
   * <p/>
   * If there is an ongoing cancellation from outside, nothing will be done.
   *
   * @param completedSuccessfully <code>TRUE</code> if completed sccessfully
   * @param moveNext              Whether to move to the next step or not after
   *                              updating this one.
   */
  public void setCurrentStepCompleted(boolean completedSuccessfully, boolean moveNext) {
    if (isCanceled()) {
      return;
    }

    // Set status of the current step.
    if (myCurrentStepIndex >= 0 && myCurrentStepIndex < mySteps.size()) {
      StepProgressTask task = mySteps.get(myCurrentStepIndex);

      // Task with children or a parent.
      if (hasChildrenTasks(task.getID()) || task.getParent() != null) {
        // A collapsed step gets status 1. updateReadyTasks can promote it to 3 once its children
        // are ready.
        if (task.isCollapsed()) {
          task.setStatus(1);
        }
        // Task is expanded.
        else {
          if (completedSuccessfully) {
            // Status 2 is promoted to 3 by updateReadyTasks when no child is at status 0 or 1.
            task.setStatus(2);
          }
          else {
            task.setStatus(4);
          }
        }
        updateReadyTasks();
      }
      else {
        // It is a normal (no child) task.
        if (completedSuccessfully) {
          // A step with no parent or children goes straight to 3, and updateReadyTasks is not run.
          task.setStatus(3);
        }
        else {
          task.setStatus(4);
        }
      }
    }

    startNewTask(moveNext);
    modelUpdated();
  }

  /**
   * Mark the current step as completed and move to the next step in the list.
   * <p/>
   * If there is an ongoing cancellation from outside, nothing will be done.
   */
  public void moveNext(boolean completedSuccessfully) {
    setCurrentStepCompleted(completedSuccessfully, true);
  }

  /**
   * Mark the step using an ID specified as started and running.
   *
   * @param stepID ID of the step that needs to be started.
   */
  public void startStep(String stepID) {
    // The current index is moved even if the ID is unknown. It then becomes -1. The progress state
    // is not touched.
    if (getStep(stepID) != null) {
      getStep(stepID).setStatus(1);
    }

    myCurrentStepIndex = getStepIndex(stepID);

    modelUpdated();
  }

  /**
   * Mark the step using an ID specified as stopped, as successful or
   * not.
   *
   * @param stepID                ID of the step that needs to be stopped.
   * @param completedSuccessfully <code>TRUE</code> if completed sccessfully.
   */
  public void stopStep(String stepID, boolean completedSuccessfully) {
    if (getStep(stepID) != null) {
      if (completedSuccessfully) {
        // Status 2 is promoted to 3 by the updateReadyTasks call below once the children are
        // ready. A step with no children is promoted at once.
        getStep(stepID).setStatus(2);
        updateReadyTasks();
      }
      else {
        getStep(stepID).setStatus(4);
      }
    }

    modelUpdated();
  }

  /**
   * Mark the step using an ID specified as cancelled.
   *
   * @param stepID ID of the step that needs to be cancelled.
   */
  public void cancelStep(String stepID) {
    if (getStep(stepID) != null) {
      getStep(stepID).setStatus(6);
    }

    modelUpdated();
  }

  /**
   * Mark the step using an ID specified as reset. The status of the step changes to
   * waiting.
   *
   * @param stepID ID of the step that needs to be reset.
   */
  public void resetStep(String stepID) {
    if (getStep(stepID) != null) {
      getStep(stepID).setStatus(0);
    }

    modelUpdated();
  }

  /**
   * When child has been completed, it ask from parent which should change
   * state to ready if all children ready.
   */
  public void updateReadyTasks() {
    // A single forward pass over all steps. addStep places children after their parent, so a
    // parent is checked before its children.
    for (int i = 0; i < mySteps.size(); i++) {
      StepProgressTask task = mySteps.get(i);
      //Check if task is not collapsed and completed or if
      //task is collapsed and waiting children which is stopped (force completed)
      if ((task.getStatus() == 2 ||
          task.isCollapsed() && task.getStatus() == 1) &&
          areChildrenTasksReady(task.getID())) {
        //Children are ready so this task can change to ready.
        //Set its children ready state
        for (int j = 0; j < getChildrenTasks(task.getID()).size(); j++) {
          StepProgressTask child = getChildrenTasks(task.getID()).get(j);
          // Only children at status 2 are promoted. Children at other statuses keep them.
          if (child.getStatus() == 2) {
            child.setStatus(3);
          }
        }
        //Parent task
        task.setStatus(3);
      }
    }
  }

  /**
   * Get a single step using a step id.
   *
   * @param id Unique ID of the step that is looked for.
   * @return A step with a given ID or null if a step with the given id
   *         cannot be found.
   */
  public StepProgressTask getStep(String id) {
    StepProgressTask task = null;

    for (int i = 0; i < mySteps.size(); i++) {
      StepProgressTask step = mySteps.get(i);
      // With duplicate IDs the first step in list order wins. getStepIndex matches the same step.
      if (step.getID().equals(id)) {
        task = step;
        break;
      }
    }

    return task;
  }

  /**
   * Get a single step's index using a step id.
   *
   * @param id Unique ID of the step that is looked for.
   * @return A zero-based index of the step or -1
   *         if a step with the given id cannot be found.
   */
  public int getStepIndex(String id) {
    int index = -1;

    for (int i = 0; i < mySteps.size(); i++) {
      if (mySteps.get(i).getID().equals(id)) {
        index = i;
        break;
      }
    }

    return index;
  }

  /**
   * Set description for the step defined by an id.
   *
   * @param id          ID of the step whose description needs to be changed.
   * @param description New description string.
   */
  public void setStepDescription(String id, String description) {
    // Update description.
    StepProgressTask task = getStep(id);
    if (task != null) {
      task.setDescription(description);
    }
    modelUpdated();
  }

  /**
   * Expand progress tasks.
   *
   * @param id StepTask's ID.
   */
  public void expandStep(String id) {
    StepProgressTask task = getStep(id);
    if (task != null) {
      task.setCollapsed(false);
      // The whole subtree becomes visible, including descendants of children that are themselves
      // collapsed.
      setHierarchyVisibility(id, true);
    }
  }

  /**
   * Collapse progress tasks.
   *
   * @param id StepTask's ID.
   */
  public void collapseStep(String id) {
    StepProgressTask task = getStep(id);
    if (task != null) {
      task.setCollapsed(true);
      // This also hides the step itself, so its visibility is restored on the next line.
      setHierarchyVisibility(id, false);
      //Must be always visible
      task.setVisible(true);
    }
  }

  /**
   * Set visibility for the specified STEP task and all its children.
   *
   * @param taskID  StepTask's ID.
   * @param visible Visibility status.
   */
  protected void setHierarchyVisibility(String taskID, boolean visible) {
    StepProgressTask task = getStep(taskID);
    if (task != null) {
      // The step's visibility is set before its descendants' visibility.
      task.setVisible(visible);
      List<StepProgressTask> children = getChildrenTasks(taskID);
      for (int i = 0; i < children.size(); i++) {
        StepProgressTask child = children.get(i);
        setHierarchyVisibility(child.getID(), visible);
      }
    }
  }

  /**
   * Start next waiting task.
   *
   * @param moveNext Whether to move to the next task or not.
   */
  protected void startNewTask(boolean moveNext) {
    if (moveNext) {
      // The index is incremented even past the end. At the step count, getCurrentStep returns
      // null.
      myCurrentStepIndex++;
      // If there are some steps defined.
      if (myCurrentStepIndex < mySteps.size()) {
        StepProgressTask newStep = mySteps.get(myCurrentStepIndex);

        // If no status for task set yet, mark task running.
        if (newStep.getStatus() == 0) {
          // A step that already has a status keeps it.
          newStep.setStatus(1);
        }

        if (this.getProgressState() != 0) {
          this.setProgressState(0);
        }
      }
      else {
        // No more steps, we are done.
        if (getProgressState() == 0) {
          // Example: three steps and index 2. The index becomes 3, no step is left, and state 0
          // becomes 1.
          setProgressState(1);
        }
      }
    }
    else {
      // Without moving on, a running state 0 becomes 1 even if steps remain.
      if (getProgressState() == 0) {
        setProgressState(1);
      }
    }
  }
}
