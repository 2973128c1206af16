/*
 * A single shared UI object styles help buttons as flat, borderless, non-focusable icon buttons
 * with a hand cursor, using the icon from "HelpButton.icon". Unless the button's "helpListenerSet"
 * property is FALSE, it also binds F1 anywhere in the button's window to an action that clicks the
 * button. Uninstalling removes the icon and the F1 binding only while the button still shows the
 * icon this UI installed.
 */
package com.jalsalor.laf;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

/**
 * A  look and feel implementation for help buttons.
 *
 */
public class NetHelpButtonUI extends NetButtonUI {
    /**
     * One instance serves all help buttons, so myIcon holds the icon from the most recent
     * installDefaults call.
     */
    private static final NetHelpButtonUI theButtonUI = new NetHelpButtonUI();
    private static final HelpAction theHelpAction = new HelpAction();

    private static final String PREFIX = "HelpButton";
    private Icon myIcon;

    public static ComponentUI createUI(JComponent c) {
        return theButtonUI;
    }

    public void installDefaults(final AbstractButton b) {
        super.installDefaults(b);
        defaultTextShiftOffset = 0;
        b.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        b.setFocusable(false);
        b.setOpaque(false);
        b.setContentAreaFilled(false);
        b.putClientProperty("BlueTouch.rolloverHighlightDisabled", Boolean.TRUE);
        b.setBorder(BorderFactory.createEmptyBorder());
        myIcon = UIManager.getIcon(PREFIX + ".icon");
        b.setIcon(myIcon);
        // Binding happens when the property is null or TRUE; only an explicit FALSE skips it.
        if (!Boolean.FALSE.equals(b.getClientProperty("helpListenerSet"))) {
            b.getActionMap().put("helpUI", theHelpAction);
            b.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F1"), "helpUI");
        }

    }

    public void uninstallDefaults(final AbstractButton button) {
        // A button whose icon was replaced keeps its icon and its F1 binding.
        if (button.getIcon() != null && button.getIcon().equals(myIcon)) {
            button.setIcon(null);
            button.getActionMap().remove("helpUI");
            button.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).remove(KeyStroke.getKeyStroke("F1"));
        }
    }

    protected boolean isReadOnlyEnabled(AbstractButton b) {
        return false;
    }

    private static class HelpAction extends AbstractAction {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Key bindings deliver the bound component as the source, so this is the help button,
            // and doClick runs its action listeners.
            final Object source = e.getSource();
            ((AbstractButton) source).doClick();
        }
    }
}
