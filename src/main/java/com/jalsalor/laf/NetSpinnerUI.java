/*
 * Gives each spinner its own delegate whose up and down arrows are NetSpinnerButtons;
 * BasicSpinnerUI calls the two factories while installing and lays the buttons out beside the
 * editor.
 */
package com.jalsalor.laf;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSpinnerUI;

/**
 * Spinner delegate of the look and feel: its arrow buttons are NetSpinnerButtons.
 */
public class NetSpinnerUI extends BasicSpinnerUI {

    /** @return a new delegate */
    public static ComponentUI createUI(JComponent c) {
        return new NetSpinnerUI();
    }

    @Override
    protected Component createNextButton() {
        NetSpinnerButton button = new NetSpinnerButton(SwingConstants.NORTH);
        button.setName("Spinner.nextButton");
        // Wires the increment handlers BasicSpinnerUI uses for its own buttons; without this the
        // arrow would do nothing.
        installNextButtonListeners(button);
        return button;
    }

    @Override
    protected Component createPreviousButton() {
        NetSpinnerButton button = new NetSpinnerButton(SwingConstants.SOUTH);
        button.setName("Spinner.previousButton");
        installPreviousButtonListeners(button);
        return button;
    }
}
