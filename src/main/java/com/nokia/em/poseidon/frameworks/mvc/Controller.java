package com.nokia.em.poseidon.frameworks.mvc;

/**
 * <p>
 * The controller of the model-view-controller framework: it owns a view, handles the GUI events
 * of its views and tells its controller listeners of changes.
 * </p>
 */
public interface Controller
{
    /**
     * @return the view, or null before one is set
     */
    View getView();

    /**
     * @param theView the view of this controller
     */
    void setView(View theView);

    /**
     * Handles an event fired by a view.
     *
     * @param theEvent the event
     */
    void processGuiEvent(GuiEvent theEvent);

    /**
     * @param theListener the listener to add
     */
    void addControllerListener(ControllerListener theListener);

    /**
     * @param theListener the listener to remove
     */
    void removeControllerListener(ControllerListener theListener);

    /**
     * Shows or hides the view.
     *
     * @param theVisible true to show
     */
    void setVisible(boolean theVisible);

    /**
     * Disposes the view and forgets the listeners.
     */
    void destroy();
}
