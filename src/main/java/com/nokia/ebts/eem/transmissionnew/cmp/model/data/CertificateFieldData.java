package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

/**
 * A node of the certificate field tree of the certificate viewer: the field name shown in the
 * tree, the value shown in the text area when the node is selected, and whether the node is a
 * group (PARENT) or a field (CHILD).
 */
public class CertificateFieldData {

    /**
     * Kind of tree node: a group of fields or a field with a value.
     */
    public enum NodeType {
        PARENT, CHILD
    }

    /**
     * Field name shown in the tree.
     */
    private final String myName;

    /**
     * Field value shown when the node is selected.
     */
    private final String myValue;

    /**
     * Kind of node.
     */
    private final NodeType myNodeType;

    /**
     * Creates the data of one tree node.
     * 
     * @param theName field name shown in the tree
     * @param theValue field value, empty for groups
     * @param theNodeType kind of node
     */
    public CertificateFieldData(String theName, String theValue, NodeType theNodeType) {
        myName = theName;
        myValue = theValue;
        myNodeType = theNodeType;
    }

    /**
     * @return the field name
     */
    public String getName() {
        return myName;
    }

    /**
     * @return the field value
     */
    public String getValue() {
        return myValue;
    }

    /**
     * @return the kind of node
     */
    public NodeType getNodeType() {
        return myNodeType;
    }

    /**
     * @return the field name, which the tree shows as the node's text
     */
    @Override
    public String toString() {
        return myName;
    }
}
