package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ComboBoxItem;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Renders the entries of the BTS performance format and trace boxes by their text, and shows the
 * same text as the tool tip, so a name cut by the box width can still be read.
 */
public class BTSPerformanceTraceComboboxRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = 1L;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Component getListCellRendererComponent(JList theList, Object theValue, int theIndex,
			boolean theIsSelected, boolean theCellHasFocus) {
		Object text = theValue instanceof ComboBoxItem ? ((ComboBoxItem) theValue).getDescription() : theValue;
		JLabel label = (JLabel) super.getListCellRendererComponent(theList, text, theIndex,
				theIsSelected, theCellHasFocus);
		label.setToolTipText(text == null ? null : text.toString());
		return label;
	}
}
