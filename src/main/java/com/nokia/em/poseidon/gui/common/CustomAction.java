package com.nokia.em.poseidon.gui.common;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action made on the spot: a button of a message dialog, or a tool button whose subclass
 * tells what it does. By itself it does nothing more than be chosen, which closes the dialog it
 * stands in.
 */
public class CustomAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    /**
     * @param name name shown for the action
     */
    public CustomAction(String name) {
        super(name);
    }

    /**
     * @param key resource key of the name shown for the action
     * @param bundle bundle holding the name
     */
    public CustomAction(String key, ResourceBundle bundle) {
        super(bundle.getString(key));
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // Choosing the action is all it stands for; the dialog that shows it closes on the choice.
    }
}
