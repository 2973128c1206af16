/*
 * Builds a single row of buttons with GridBagLayout, optionally followed by a help button, and
 * records each button in column order. The constructor places and records every button, and
 * getButtons returns that list so callers can configure the buttons.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComponent;

public class ButtonPanel extends EMPanel {

    /**
     * Shared by every add call; fields are overwritten per button before adding, because
     * GridBagLayout keeps its own copy at add time.
     */
    GridBagConstraints constraints = new GridBagConstraints();

    Vector myVectorOfButtons = new Vector();

    public ButtonPanel(int buttons, boolean helpButtonPresent) {
        setLayout(new GridBagLayout());
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.weighty = 0.5;
        constraints.weightx = .5;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;

        for (int i = 0; i < buttons; i++) {
            // With three buttons the anchors are EAST, CENTER, WEST, drawing the row toward the
            // middle; a single button only hits the first branch and anchors EAST.
            if (i == 0) {
                constraints.anchor = GridBagConstraints.EAST;
            } else if (i == buttons - 1) {
                constraints.anchor = GridBagConstraints.WEST;
            } else {
                constraints.anchor = GridBagConstraints.CENTER;
            }
            constraints.gridx = i;
            constraints.gridy = 0;

            EMButton jButton = EMButton.getInstance();
            add(jButton, constraints);
            addButton(jButton);
        }

        if (helpButtonPresent) {
            constraints.anchor = GridBagConstraints.CENTER;
            // The help button takes the next free column, e.g. column 3 after buttons 0 to 2.
            constraints.gridx = buttons;
            constraints.gridy = 0;

            EMHelpButton jButton = EMHelpButton.getInstance();
            add(jButton, constraints);
            addButton(jButton);
        }
    }

    private void addButton(JComponent button) {
        myVectorOfButtons.add(button);
    }

    /**
     * Returns the panel's own vector rather than a copy, ordered as the columns.
     */
    public Vector getButtons() {
        return myVectorOfButtons;
    }

}
