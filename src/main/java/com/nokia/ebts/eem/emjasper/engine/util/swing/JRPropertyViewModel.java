package com.nokia.ebts.eem.emjasper.engine.util.swing;

import java.util.ArrayList;
import java.util.List;

/**
 * Table model of a property view: rows of a property name and its value, shown without a
 * column header.
 */
public class JRPropertyViewModel extends JRTableModel {

    private static final long serialVersionUID = 1L;

    /**
     * @param theRows the rows, each a property name followed by its value
     */
    public JRPropertyViewModel(final List<List<Object>> theRows) {
        super(new ArrayList<String>(), theRows);
    }
}
