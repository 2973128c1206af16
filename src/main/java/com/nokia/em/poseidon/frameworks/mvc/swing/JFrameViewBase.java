/*
 * A Swing frame that serves as a view: it keeps the controller given at construction and a list of
 * controllers that hear its GUI events. fireGuiEvent hands each event to every listener in the
 * order they were added. dispose empties that list before it releases the window.
 */
package com.nokia.em.poseidon.frameworks.mvc.swing;

import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.frameworks.mvc.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;

/**
 * <p>
 * A view that is a {@link JFrame}: it fires its GUI events to its GUI listeners.
 * </p>
 */
public class JFrameViewBase extends JFrame implements View
{
    private static final long serialVersionUID = 1L;

    protected final Controller myController;

    /**
     * A copy-on-write list lets a listener add or remove listeners while fireGuiEvent is looping;
     * the loop goes on over the list as it was when it began.
     */
    private final List<Controller> myGuiListeners = new CopyOnWriteArrayList<Controller>();

    /**
     * @param theController the controller of the view
     */
    public JFrameViewBase(Controller theController)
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
        // A listener already present (by equals) is not added twice, so it hears each event only
        // once.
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

    /** {@inheritDoc} */
    @Override
    public void dispose()
    {
        // Once cleared, events fired after dispose reach no listener.
        myGuiListeners.clear();
        super.dispose();
    }
}
