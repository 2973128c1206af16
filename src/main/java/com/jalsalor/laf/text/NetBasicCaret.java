package com.jalsalor.laf.text;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.DefaultCaret;
import javax.swing.text.JTextComponent;

/**
 * The <tt>com.jalsalor.laf.text.NetBasicCaret</tt> is a caret that positions itself and requests the focus when a
 * popup menu is triggered on an unfocused component.
 * 
 */
public class NetBasicCaret extends DefaultCaret {
    @Override
    public void mousePressed(MouseEvent aEvent) {
        super.mousePressed(aEvent);

        // Only a right-click or popup-trigger press on an unfocused component that has a popup
        // menu also moves the caret to the click point and requests focus. Any other press gets
        // only the default handling.
        if ((SwingUtilities.isRightMouseButton(aEvent) || aEvent.isPopupTrigger()) && getComponent().getComponentPopupMenu() != null && !getComponent().hasFocus()) {
            positionCaret(aEvent);
            adjustFocus();
        }
    }

    /**
     * Focuses the component unless this is not possible. The focus is requested if the component is enabled and
     * accepts focus requests.
     */
    private void adjustFocus() {
        JTextComponent xComponent = getComponent();

        if (xComponent != null && xComponent.isEnabled() && xComponent.isRequestFocusEnabled()) {
            xComponent.requestFocus();
        }
    }
    
    public static class UIResource extends NetBasicCaret {
    }
}
