package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.jalsalor.widgets.checkboxtree.CheckBoxTree;

/**
 * Check box tree whose single isSelectable flag, true by default, backs both isCheckBoxEnabled and
 * isSelectable.
 */
public class RFMCheckBoxTree extends CheckBoxTree {

	/**
	 * serial version Id of RFMCheckBoxTree
	 */
	private static final long serialVersionUID = 1L;
	protected boolean isSelectable = true;
	
	/**
	 * constructor
	 * @param newModel FRM CheckBoxIconNode root node
	 */
	public RFMCheckBoxTree(CheckBoxIconNode newModel) {
		super(newModel);
	}

	/**
	 * @return isCheckBoxEnabled value
	 */
	public boolean isCheckBoxEnabled() {
		return isSelectable;
	}

	/**
	 * @return isSelectable value
	 */
	public boolean isSelectable() {
		return isSelectable;
	}

	/**
	 * @param isSelectable set the isSelectable value
	 */
	public void setSelectable(boolean isSelectable) {
		this.isSelectable = isSelectable;
	}

	/**
	 * @return false always
	 */
	public boolean isEditable() {
		// Always false, so the tree reports itself as not editable whatever setEditable was given.
		return false;
	}
	
	/**
	 * @param name set value of name into JComponent
	 */
	@Override
	public void setName(String name) {
		super.setName(name);
	}

}
