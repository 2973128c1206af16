package com.nokia.em.poseidon.services.ui.action;

import java.util.Observable;

/**
 * An abstract class for all nuances in visibility and enabling logic.
 * When constructing the actual rule, implement listeners for various purposes,
 * changing the visibility, enabling properties, or both. Simply call {@link ActionRule#setVisible(boolean)}
 * or {@link ActionRule#setEnabled(boolean)} when needed and this will trigger automatic updating
 * of the connected PoseidonActions.
 *
 * @see PoseidonAction
 * @see ActionRegistry
 */
public abstract class ActionRule extends Observable
{

    /**
     * Both flags start true, so a fresh rule neither hides nor disables its action.
     */
    protected boolean myEnabled = true;

    protected boolean myVisible = true;

    public boolean shouldActionBeVisible()
    {
        return myVisible;
    }

    public boolean shouldActionBeEnabled()
    {
        return myEnabled;
    }

    /**
     * Use to automatically update the Actions tooltip or other states,
     * in accordance with logic in the rule,
     * for example which disable rule is causing this.
     * Called from {@link PoseidonAction#checkStatus(ActionRule)}.
     */
    public void updateAction(PoseidonAction action)
    {
    }

    /**
     * Notifies attached Actions to enable / disable themselves.
     */
    public void setEnabled(boolean enabled)
    {
        myEnabled = enabled;
        // Observable notifies only after setChanged. Without it, observers never hear of the
        // change.
        setChanged();
        // Observers are notified even when the value did not change, which triggers a fresh status
        // check.
        notifyObservers();
    }

    /**
     * Notifies attached Actions to show / hide themselves.
     */
    public void setVisible(boolean visible){
        myVisible = visible;
        // setChanged is needed here for the same reason as in setEnabled.
        setChanged();
        notifyObservers();
    }

}
