package com.nokia.em.poseidon.services.ui.action;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Gives a plain Action rule-based visibility, enabling and tooltips. The wrapped action does the
 * actual work.
 */
public class PoseidonActionWrapper extends PoseidonAction
{

    protected Action myWrappedAction;

    /**
     * @param wrappedAction Regular Action to receive rule-based support
     */
    public PoseidonActionWrapper(Action wrappedAction)
    {
        this(wrappedAction, DEFAULT_GROUP);
    }
    
    /**
     * @param wrappedAction Regular Action to receive rule-based support
     */
    public PoseidonActionWrapper(Action wrappedAction, String group)
    {
        // The wrapped action's NAME value must be a String. It becomes this action's name.
        super((String) wrappedAction.getValue(Action.NAME), group);
        myWrappedAction = wrappedAction;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Only delegates. actionExecuted is not called, and no listener, including ActionRegistry,
        // is notified.
        myWrappedAction.actionPerformed(e);
    }

    /**
     * Uses the action name as tooltip key base
     */
    @Override
    protected String getTooltipKeyBase()
    {
        // Tooltip keys start with the action name instead of the class name.
        return (String) getValue(Action.NAME);
    }

}
