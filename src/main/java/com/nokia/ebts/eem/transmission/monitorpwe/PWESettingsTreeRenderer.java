package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Color;

import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders the nodes of the PWE settings tree in the theme font on the tree's white background;
 * the open, closed and leaf icons are set by the tree's owner.
 */
public class PWESettingsTreeRenderer extends DefaultTreeCellRenderer {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the renderer with the theme font and a white background for unselected nodes.
	 */
	public PWESettingsTreeRenderer() {
		super();
		setFont(EpsilonTheme.getFontA());
		setBackgroundNonSelectionColor(Color.white);
	}
}
