package com.jalsalor.widgets.spinner;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

/**
 * Spinner of the widget set; like the other P widgets it can be marked read only, which keeps
 * the value but stops the user from changing it.
 */
public class PSpinner extends JSpinner {

    private static final long serialVersionUID = 1L;

    /** A spinner of integers from 0. */
    public PSpinner() {
        super();
    }

    /** @param model the values the spinner steps through */
    public PSpinner(SpinnerModel model) {
        super(model);
    }

    /** @param isReadOnly true to stop the user from changing the value */
    public void setReadOnly(boolean isReadOnly) {
        putClientProperty("OrangeTouch.readOnly", Boolean.valueOf(isReadOnly));
        for (java.awt.Component c : getComponents()) {
            c.setEnabled(!isReadOnly && isEnabled());
        }
        if (getEditor() instanceof DefaultEditor) {
            ((DefaultEditor) getEditor()).getTextField().setEditable(!isReadOnly);
        }
    }

    /** @return true when read only */
    public boolean isReadOnly() {
        return Boolean.TRUE.equals(getClientProperty("OrangeTouch.readOnly"));
    }
}
