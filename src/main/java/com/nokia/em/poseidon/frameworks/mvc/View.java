package com.nokia.em.poseidon.frameworks.mvc;

/**
 * <p>
 * The view of the model-view-controller framework: it fires GUI events to its GUI listeners,
 * which are controllers.
 * </p>
 */
public interface View
{
    /**
     * @return the controller the view was made for
     */
    Controller getController();

    /**
     * @param theListener a controller to hand the GUI events to
     */
    void addGuiListener(Controller theListener);

    /**
     * @param theListener the controller to remove
     */
    void removeGuiListener(Controller theListener);

    /**
     * Hands an event to every GUI listener.
     *
     * @param theEvent the event
     */
    void fireGuiEvent(GuiEvent theEvent);

    /**
     * @param theVisible true to show the view
     */
    void setVisible(boolean theVisible);

    /**
     * @return true when the view is visible
     */
    boolean isVisible();

    /**
     * Releases the view.
     */
    void dispose();
}
