package com.jalsalor.widgets.tristatecheckbox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.UIManager;

/**
 * A check box with a third, pending state (some but not all of what it stands for is selected),
 * drawn as a filled square inside the box. Selecting it leaves the pending state.
 */
public class TristateCheckBox extends JCheckBox {

    private static final long serialVersionUID = 1L;

    /** An unselected check box with no text. */
    public TristateCheckBox() {
        this(null);
    }

    /** @param text the text */
    public TristateCheckBox(String text) {
        super(text);
        setModel(new TristateButtonModel());
        setIcon(new PendingIcon(UIManager.getIcon("CheckBox.icon")));
    }

    /** @param pending true to show the pending state */
    public void setPending(boolean pending) {
        ((TristateButtonModel) getModel()).setPending(pending);
    }

    /** @return true when pending */
    public boolean isPending() {
        return ((TristateButtonModel) getModel()).isPending();
    }

    /** Draws the box of the look and feel, and the pending square in it. */
    private final class PendingIcon implements Icon {

        private final Icon myBox;

        PendingIcon(Icon box) {
            myBox = box;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            if (myBox != null) {
                myBox.paintIcon(c, g, x, y);
            }
            if (isPending()) {
                int w = getIconWidth();
                int h = getIconHeight();
                Color old = g.getColor();
                g.setColor(isEnabled() ? getForeground() : UIManager.getColor("CheckBox.disabledText"));
                g.fillRect(x + w / 4 + 1, y + h / 4 + 1, w / 2 - 1, h / 2 - 1);
                g.setColor(old);
            }
        }

        public int getIconWidth() {
            return myBox == null ? 13 : myBox.getIconWidth();
        }

        public int getIconHeight() {
            return myBox == null ? 13 : myBox.getIconHeight();
        }
    }
}
