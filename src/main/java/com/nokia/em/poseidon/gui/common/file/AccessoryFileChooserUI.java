package com.nokia.em.poseidon.gui.common.file;

import com.jalsalor.laf.NetFileChooserUI;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * UI delegate of {@link AccessoryFileChooser}: the platform look of file choosers.
 */
public class AccessoryFileChooserUI extends NetFileChooserUI {

    /**
     * @param chooser the chooser
     */
    protected AccessoryFileChooserUI(JFileChooser chooser) {
        super(chooser);
    }

    /**
     * @param component the chooser
     * @return its UI delegate
     */
    public static ComponentUI createUI(JComponent component) {
        return new AccessoryFileChooserUI((JFileChooser) component);
    }
}
