package com.jalsalor.widgets.text;

import com.jalsalor.widgets.search.SearchHelper;

import javax.swing.JTextPane;
import javax.swing.text.StyledDocument;

/**
 * The text pane widget.
 *
 */
public class PTextPane extends JTextPane {

	private SearchHelper myHelper;

	/**
	 * @see JTextPane#JTextPane()
	 */
	public PTextPane() {
	}

	/**
	 * @see JTextPane#JTextPane(StyledDocument)
	 */
	public PTextPane(StyledDocument doc) {
		super(doc);
	}

	/**
	 * Enable the search for this text component.
	 * @param value <code>true</code> if enable, <code>false</code> otherwise
	 */
	public void setSearchEnabled(boolean value) {
		// Created lazily on the first call, even when disabling, and reused so later calls toggle
		// the same helper.
		if (myHelper == null) {
			myHelper = new SearchHelper(this);
		}
		myHelper.enableSearch(value);
	}
}
