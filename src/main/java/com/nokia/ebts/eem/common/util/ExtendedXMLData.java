package com.nokia.ebts.eem.common.util;

import org.w3c.dom.Node;

/**
 * The Class ExtendedXMLData.
 */
public class ExtendedXMLData extends XMLData{

	/** The my parent node. */
	private Node myParentNode = null;

	/**
	 * Gets the my parent node.
	 *
	 * @return the my parent node
	 */
	public Node getMyParentNode() {
		// Returns null until setMyParentNode has been called; nothing else in this class assigns
		// the field.
		return myParentNode;
	}

	/**
	 * Sets the my parent node.
	 *
	 * @param myParentNode the new my parent node
	 */
	public void setMyParentNode(Node myParentNode) {
		this.myParentNode = myParentNode;
	}
}
