package com.nokia.em.poseidon.gui.common;

import com.jalsalor.widgets.PPanel;
import com.nokia.em.poseidon.frameworks.i18n.I18n;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

/**
 * Details shown as lines of a name and its value, one under the other.
 */
public class PDetailsView extends PPanel {

    private static final long serialVersionUID = 1L;

    private int myRows;

    /**
     * Creates an empty view.
     */
    public PDetailsView() {
        super();
        setLayout(new GridBagLayout());
    }

    /**
     * Adds a line after the others.
     *
     * @param nameKey resource key of the name, in the base bundle
     * @param value the value
     */
    public void addData(String nameKey, String value) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy = myRows++;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.insets = new Insets(0, 0, 2, 6);
        add(new JLabel(I18n.getI18n().getBaseBundle().getString(nameKey)), constraints);
        constraints.gridx = 1;
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(new JLabel(value), constraints);
    }
}
