package com.nokia.em.poseidon.frameworks.mvc.swing;

import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.frameworks.mvc.View;
import com.nokia.em.poseidon.util.ViewUtils;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;

/**
 * <p>
 * A view that is a {@link JDialog}: it fires its GUI events to its GUI listeners. Closing the
 * window goes through {@link #handleWindowClosing()}; its bounds can be stored and restored under
 * the class name.
 * </p>
 */
public class JDialogViewBase extends JDialog implements View
{
    private static final long serialVersionUID = 1L;

    protected final Controller myController;

    private final List<Controller> myGuiListeners = new CopyOnWriteArrayList<Controller>();

    private boolean myDestroyOnClose = true;

    /**
     * @param theController the controller of the view
     * @param theOwner      the owner frame, may be null
     */
    public JDialogViewBase(Controller theController, Frame theOwner)
    {
        super(theOwner);
        myController = theController;
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent theEvent)
            {
                handleWindowClosing();
            }
        });
    }

    /**
     * @param theDestroyOnClose true (the default) to dispose the dialog when it is closed, false
     *                          to hide it only
     */
    public void setDestroyOnClose(boolean theDestroyOnClose)
    {
        myDestroyOnClose = theDestroyOnClose;
    }

    /**
     * Closes the dialog when the user closes its window: disposes it, or only hides it when it
     * is not to be destroyed on close.
     */
    protected void handleWindowClosing()
    {
        if (myDestroyOnClose)
        {
            dispose();
        }
        else
        {
            setVisible(false);
        }
    }

    /**
     * Stores the bounds of the dialog in the settings under the class name.
     */
    protected void storeSettings()
    {
        ViewUtils.storeSettings(getClass().getName(), getBounds());
    }

    /**
     * Restores the bounds stored under the class name; without them the dialog is centred on its
     * owner.
     */
    protected void restoreSettings()
    {
        setBounds(ViewUtils.restoreSettings(getClass().getName(), ViewUtils.getDefaultBounds(getSize(), getParent())));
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

    /** {@inheritDoc} */
    @Override
    public void dispose()
    {
        myGuiListeners.clear();
        super.dispose();
    }
}
