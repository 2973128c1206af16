/*
 * Adds a third, pending state to a toggle button model as an extra bit in stateMask; setPending
 * sets or clears it and always clears the selected bit, while setSelected clears it before
 * delegating.
 */
package com.jalsalor.widgets.tristatecheckbox;

import java.awt.event.ItemEvent;

import javax.swing.JToggleButton;

class TristateButtonModel extends JToggleButton.ToggleButtonModel {
    static public final int PENDING = 32; // stateMask bit marking the pending state

    public boolean isPending() {
        return (stateMask & PENDING) != 0;
    }

    public void setSelected(boolean b) {
        boolean wasPending = isPending();
        stateMask &= ~PENDING;
        super.setSelected(b);
        // Pending always clears SELECTED, so going from pending to unselected changes no selection
        // bit; super fires nothing, and these events report the change.
        if (wasPending && !b) {
            fireItemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, this, ItemEvent.DESELECTED));
            fireStateChanged();
        }
    }

    public void setPending(boolean b) {
        // Nothing changes or fires when the state already matches or the model is disabled.
        if (isPending() == b || !isEnabled()) {
            return;
        }
        
        if (b) {
            stateMask |= PENDING;
        } else {
            stateMask &= ~PENDING;
        }
        
        // Keeps pending and selected mutually exclusive.
        stateMask &= ~SELECTED;
        
        fireItemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, this, b ? ItemEvent.SELECTED
                : ItemEvent.DESELECTED));
        fireStateChanged();
    }
}
