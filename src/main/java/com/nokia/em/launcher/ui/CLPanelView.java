package com.nokia.em.launcher.ui;

import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.frameworks.mvc.swing.JPanelViewBase;

/**
 * Panel view of the launcher whose GUI events may also be fired by the panels it shows, such as
 * the error and confirmation panels.
 */
public abstract class CLPanelView extends JPanelViewBase
{
    /**
     * @param controller the controller of the view
     */
    public CLPanelView(Controller controller)
    {
        super(controller);
    }

    /**
     * Fires the event to the GUI listeners of this view.
     * 
     * @param event the event
     */
    @Override
    public void fireGuiEvent(GuiEvent event)
    {
        super.fireGuiEvent(event);
    }
}
