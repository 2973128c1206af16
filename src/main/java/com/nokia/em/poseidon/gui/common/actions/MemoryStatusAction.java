/*
 * Opens a new memory status dialog each time it runs; unlike the other dialog actions here, the
 * dialog is created without an owner frame.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.services.ui.action.PoseidonAction;
import com.nokia.em.poseidon.util.debugging.MemoryStatusDialog;

import java.awt.event.ActionEvent;

/**
 * An action to shows the memory status dialog.
 */
public class MemoryStatusAction extends PoseidonAction
{
    public MemoryStatusAction()
    {
        super(MemoryStatusAction.class.getSimpleName());
    }

    @Override
    public void actionExecuted(ActionEvent e)
    {
        new MemoryStatusDialog().setVisible(true);
    }
}
