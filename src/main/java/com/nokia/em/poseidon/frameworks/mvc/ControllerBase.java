package com.nokia.em.poseidon.frameworks.mvc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>
 * The base of controllers: it holds the view and the controller listeners. GUI events are ignored
 * unless a subclass handles them.
 * </p>
 */
public abstract class ControllerBase implements Controller
{
    /** The view of the controller. */
    protected View myView;

    private boolean myDestroyed;

    private final List<ControllerListener> myControllerListeners = new CopyOnWriteArrayList<ControllerListener>();

    /** {@inheritDoc} */
    @Override
    public View getView()
    {
        return myView;
    }

    /** {@inheritDoc} */
    @Override
    public void setView(View theView)
    {
        myView = theView;
    }

    /** {@inheritDoc} */
    @Override
    public void processGuiEvent(GuiEvent theEvent)
    {
    }

    /** {@inheritDoc} */
    @Override
    public void addControllerListener(ControllerListener theListener)
    {
        if (!myControllerListeners.contains(theListener))
        {
            myControllerListeners.add(theListener);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void removeControllerListener(ControllerListener theListener)
    {
        myControllerListeners.remove(theListener);
    }

    /**
     * Hands an event to every controller listener.
     *
     * @param theEvent the event, may be null
     */
    protected void fireControllerEvent(ControllerEvent theEvent)
    {
        for (ControllerListener listener : myControllerListeners)
        {
            listener.processControllerEvent(theEvent);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setVisible(boolean theVisible)
    {
        if (myView != null)
        {
            myView.setVisible(theVisible);
        }
    }

    /**
     * @return true when the view is set and visible
     */
    public boolean isVisible()
    {
        return myView != null && myView.isVisible();
    }

    /**
     * Called by the view each time it is shown on the screen; a subclass overrides it to act then.
     */
    public void viewShownNotify()
    {
    }

    /**
     * @return true once {@link #destroy()} has run
     */
    public boolean isDestroyed()
    {
        return myDestroyed;
    }

    /** {@inheritDoc} */
    @Override
    public void destroy()
    {
        myDestroyed = true;
        if (myView != null)
        {
            myView.dispose();
        }
        myControllerListeners.clear();
    }

    /**
     * Releases the controller: the same as {@link #destroy()}.
     */
    public void dispose()
    {
        destroy();
    }
}
