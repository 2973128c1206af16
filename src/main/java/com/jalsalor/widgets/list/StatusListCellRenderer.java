package com.jalsalor.widgets.list;

import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.validation.ValidationResult;
import com.jalsalor.widgets.validation.Validator;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders list entries with their validation status: when the list model is a Validator, an
 * entry with errors shows the error icon and one with missing values the warning icon.
 */
public class StatusListCellRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        setIcon(null);
        if (list.getModel() instanceof Validator && value != null) {
            ValidationResult result = ((Validator) list.getModel()).validate(value);
            if (result.hasErrors()) {
                setIcon(CommonIcons.getErrorIcon());
            } else if (result.hasMissingValues()) {
                setIcon(CommonIcons.getWarningIcon());
            }
        }
        return this;
    }
}
