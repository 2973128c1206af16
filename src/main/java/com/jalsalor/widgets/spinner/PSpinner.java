package com.jalsalor.widgets.spinner;

import com.jalsalor.widgets.text.PFormattedTextField;
import com.jalsalor.widgets.text.PTextComponent;
import com.jalsalor.widgets.util.IconDecoration;

import java.awt.Component;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

/**
 * Spinner of the widget set. Its editor's field can be replaced by a given field (for example a
 * validating PFormattedTextField); it can be marked read only (the value stays, the user cannot
 * change it) or mandatory, flashes its field on a refused entry, and can mark when its value
 * differs from an unmodified value.
 */
public class PSpinner extends JSpinner implements PTextComponent {

    private static final long serialVersionUID = 1L;
    private JFormattedTextField myTextField;
    private IconDecoration myIconDecoration;

    /** A spinner of integers from 0. */
    public PSpinner() {
        super();
    }

    /** @param model the values the spinner steps through */
    public PSpinner(SpinnerModel model) {
        super(model);
    }

    /** @param textField the field of the editor; integers from 0 */
    public PSpinner(JFormattedTextField textField) {
        this(new SpinnerNumberModel(), textField);
    }

    /**
     * @param model the values the spinner steps through
     * @param textField the field of the editor
     */
    public PSpinner(SpinnerModel model, JFormattedTextField textField) {
        super(model);
        setTextFieldToEditor(textField);
    }

    /**
     * Puts the field into the editor in place of its own; the field shows and edits the value.
     *
     * @param textField the field of the editor
     */
    public void setTextFieldToEditor(JFormattedTextField textField) {
        if (!(getEditor() instanceof DefaultEditor)) {
            setEditor(new DefaultEditor(this));
        }
        DefaultEditor editor = (DefaultEditor) getEditor();
        JFormattedTextField old = editor.getTextField();
        textField.setValue(getValue());
        textField.setHorizontalAlignment(old.getHorizontalAlignment());
        textField.addPropertyChangeListener("value", editor);
        old.removePropertyChangeListener("value", editor);
        editor.remove(old);
        editor.add(textField);
        myTextField = textField;
        addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
                myTextField.setValue(getValue());
            }
        });
        revalidate();
    }

    /** @return the field of the editor when it can flash, else this spinner */
    public PTextComponent getTextComponent() {
        return getTextField() instanceof PTextComponent ? (PTextComponent) getTextField() : this;
    }

    /** @return the text field of the editor, or null */
    public JFormattedTextField getTextField() {
        if (myTextField != null) {
            return myTextField;
        }
        return getEditor() instanceof DefaultEditor ? ((DefaultEditor) getEditor()).getTextField() : null;
    }

    /** @param columns the width of the field in characters */
    public void setColumns(int columns) {
        JFormattedTextField field = getTextField();
        if (field != null) {
            field.setColumns(columns);
            revalidate();
        }
    }

    /** Flashes the field to show an entry was refused. */
    public void flashField() {
        if (getTextField() instanceof PFormattedTextField) {
            ((PFormattedTextField) getTextField()).flashField();
        }
    }

    /** @param mandatory true when the spinner must hold a value */
    public void setMandatoryEntry(boolean mandatory) {
        if (getTextField() instanceof PFormattedTextField) {
            ((PFormattedTextField) getTextField()).setMandatoryEntry(mandatory);
        } else if (getTextField() != null) {
            getTextField().putClientProperty("mandatoryEntry", Boolean.valueOf(mandatory));
        }
    }

    /** @param value the value shown as unmodified; any other value is marked modified */
    public void setUnmodifiedValue(Object value) {
        if (myIconDecoration == null) {
            myIconDecoration = IconDecoration.createDecoration(this);
        }
        myIconDecoration.setUnmodifiedValue(value);
    }

    /** @param isReadOnly true to stop the user from changing the value */
    public void setReadOnly(boolean isReadOnly) {
        putClientProperty("OrangeTouch.readOnly", Boolean.valueOf(isReadOnly));
        for (Component c : getComponents()) {
            c.setEnabled(!isReadOnly && isEnabled());
        }
        if (getTextField() != null) {
            getTextField().setEditable(!isReadOnly);
        }
    }

    /** @return true when read only */
    public boolean isReadOnly() {
        return Boolean.TRUE.equals(getClientProperty("OrangeTouch.readOnly"));
    }
}
