/*
 * Sets up an EMComboBoxEDT that draws its entries with ComboBoxErrorIconRenderer, accepts no typed
 * input, and uses the theme's font A.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.transmission.q1management.ComboBoxErrorIconRenderer;

public class EMComboBox extends EMComboBoxEDT {
    public EMComboBox() {
        super();
        setRenderer(new ComboBoxErrorIconRenderer());
        // Not editable, so a value can only be chosen from the list, never typed in.
        setEditable(false);
        setFont(EpsilonTheme.getFontA());
    }
}
