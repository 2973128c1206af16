package com.nokia.em.poseidon.frameworks.mvc.swing;

import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.frameworks.mvc.View;

import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * <p>
 * A view that is a {@link JPanel}: it fires its GUI events to its GUI listeners and tells its
 * controller each time it is shown on the screen.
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
        addHierarchyListener(new HierarchyListener()
        {
            public void hierarchyChanged(HierarchyEvent theEvent)
            {
                if ((theEvent.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing()
                        && myController instanceof ControllerBase)
                {
                    ((ControllerBase) myController).viewShownNotify();
                }
            }
        });
    }

    /**
     * Adds a view that is a component to this panel.
     *
     * @param theView       the view
     * @param theConstraint the layout constraint, may be null
     */
    public void add(View theView, Object theConstraint)
    {
        add((Component) theView, theConstraint);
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
