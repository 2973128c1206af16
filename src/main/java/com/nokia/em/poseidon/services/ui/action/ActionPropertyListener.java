/*
 * Mirrors an action's visible property onto a Swing component: a PoseidonAction.PROPERTY_VISIBLE
 * change shows or hides the component to match, and every other property change is ignored.
 */
package com.nokia.em.poseidon.services.ui.action;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ActionPropertyListener implements PropertyChangeListener
{

    protected Component myComp;

    public ActionPropertyListener(Component comp)
    {
        myComp = comp;
    }

    // -------------------------------------------
    // PropertyChangeListener
    // -------------------------------------------

    @Override
    public void propertyChange(PropertyChangeEvent evt)
    {
        if (PoseidonAction.PROPERTY_VISIBLE.equals(evt.getPropertyName())) {
            myComp.setVisible((Boolean) evt.getNewValue());
        }
    }

}
