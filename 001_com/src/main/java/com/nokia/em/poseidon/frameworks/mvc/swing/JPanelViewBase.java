package com.nokia.em.poseidon.frameworks.mvc.swing;

import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.frameworks.mvc.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * <p>
 * A view that is a {@link JPanel}: it fires its GUI events to its GUI listeners.
 * </p>
 */
public class JPanelViewBase extends JPanel implements View
{
    private static final long serialVersionUID = 1L;

    protected final Controller myController;

    private final List<Controller> myGuiListeners = new CopyOnWriteArrayList<Controller>();

    /**
     * @param theController the controller of the view
     */
    public JPanelViewBase(Controller theController)
    {
        myController = theController;
    }

    /** {@inheritDoc} */
    @Override
    public Controller getController()
    {
        return myController;
    }

    /** {@inheritDoc} */
    @Override
    public void addGuiListener(Controller theListener)
    {
        if (!myGuiListeners.contains(theListener))
        {
            myGuiListeners.add(theListener);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void removeGuiListener(Controller theListener)
    {
        myGuiListeners.remove(theListener);
    }

    /** {@inheritDoc} */
    @Override
    public void fireGuiEvent(GuiEvent theEvent)
    {
        for (Controller listener : myGuiListeners)
        {
            listener.processGuiEvent(theEvent);
        }
    }

    /**
     * Forgets the GUI listeners; a panel holds no window to release.
     */
    @Override
    public void dispose()
    {
        myGuiListeners.clear();
    }
}
