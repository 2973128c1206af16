package com.nokia.ebts.eem.transmission.packetabissecurity.util;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders the child SA list of the security association view. Entries whose index was marked
 * with {@link #addErrorItem(int)} show the error icon until {@link #removeErrorItem(int)}.
 */
public class ChildSAListCellRenderer extends DefaultListCellRenderer {
	private static final long serialVersionUID = 1L;

	private final Set<Integer> myErrorItems = new HashSet<Integer>();

	/**
	 * Renders the entry as its text, with the error icon when its index is marked as erroneous.
	 */
	@Override
	public Component getListCellRendererComponent(JList theList, Object theValue, int theIndex,
			boolean isSelected, boolean cellHasFocus) {
		super.getListCellRendererComponent(theList, theValue, theIndex, isSelected, cellHasFocus);
		setIcon(myErrorItems.contains(theIndex) ? new EMImageIcon(ImagesPath.ERROR_WHITE_IMG) : null);
		return this;
	}

	/**
	 * Marks the child SA at the given index as erroneous.
	 *
	 * @param theIndex
	 *            index of the child SA in the list
	 */
	public void addErrorItem(int theIndex) {
		EMLogger.logMethodEntry();
		myErrorItems.add(theIndex);
		EMLogger.logMethodExit();
	}

	/**
	 * Clears the error mark of the child SA at the given index.
	 *
	 * @param theIndex
	 *            index of the child SA in the list
	 */
	public void removeErrorItem(int theIndex) {
		EMLogger.logMethodEntry();
		myErrorItems.remove(theIndex);
		EMLogger.logMethodExit();
	}
}
