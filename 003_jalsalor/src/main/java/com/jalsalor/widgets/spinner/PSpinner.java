package com.jalsalor.widgets.spinner;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

/**
 * Spinner of the widget set; like the other P widgets it can be marked read only, which keeps
 * the value but stops the user from changing it.
 */
public class PSpinner extends JSpinner {

    private static final long serialVersionUID = 1L;
    private JFormattedTextField myTextField;

    /** A spinner of integers from 0. */
    public PSpinner() {
        super();
    }

    /** @param model the values the spinner steps through */
    public PSpinner(SpinnerModel model) {
        super(model);
    }

    /**
     * @param model the values the spinner steps through
     * @param textField the field of the editor
     */
    public PSpinner(SpinnerModel model, JFormattedTextField textField) {
        super(model);
        DefaultEditor editor = new DefaultEditor(this);
        editor.remove(editor.getTextField());
        textField.setValue(model.getValue());
        editor.add(textField);
        setEditor(editor);
        myTextField = textField;
    }

    /** @return the text field of the editor */
    public JFormattedTextField getTextComponent() {
        if (myTextField != null) {
            return myTextField;
        }
        return getEditor() instanceof DefaultEditor ? ((DefaultEditor) getEditor()).getTextField() : null;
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
