package com.nokia.em.poseidon.frameworks.mvc;

import java.util.EventObject;

/**
 * <p>
 * An event that a view fires to its controllers: a named command.
 * </p>
 */
public class GuiEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    private final String myCommand;

    /**
     * @param theSource  the view or component that fires the event
     * @param theCommand the command, such as "cancelled"
     */
    public GuiEvent(Object theSource, String theCommand)
    {
        super(theSource);
        myCommand = theCommand;
    }

    /**
     * @return the command
     */
    public String getCommand()
    {
        return myCommand;
    }
}
