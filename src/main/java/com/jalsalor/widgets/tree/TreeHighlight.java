package com.jalsalor.widgets.tree;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Class that represents a Highlighted tree component.
 */
public class TreeHighlight {
    private String myText;
    private TreePath myPath;
    /**
     * The index, the path and the text together define equality and the hash code.
     */
    private int myIndex;

    /**
     * Initialize the highlight object.
     * 
     * @param path
     *            the path of the highlighted element
     * @param text
     *            the String of the searched field
     * @param index
     *            the index of the Highlighted element
     */
    public TreeHighlight(TreePath path, String text, int index) {
        super();
        myPath = path;
        myText = text;
        myIndex = index;
    }

    /**
     * @return Returns the myPath.
     */
    public TreePath getPath() {
        return myPath;
    }

    /**
     * @return Returns the myText.
     */
    public String getText() {
        return myText;
    }

    /**
     * @return Returns the myIndex.
     */
    public int getIndex() {
        return myIndex;
    }

    /**
     * Scroll the highlight into the tree.
     * 
     * @param tree
     *            tree in which the highlight is happening
     */
    public void scrollToVisible(JTree tree) {
        // The tree must not be null. The path may be null.
        tree.scrollPathToVisible(getPath());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The same three fields as equals are used, with null counted as 0, so equal highlights
        // always hash alike.
        result = prime * result + myIndex;
        result = prime * result + ((myPath == null) ? 0 : myPath.hashCode());
        result = prime * result + ((myText == null) ? 0 : myText.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The check is on the exact class, so a subclass instance is never equal to a plain
        // TreeHighlight.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TreeHighlight other = (TreeHighlight) obj;
        if (myIndex != other.myIndex) {
            return false;
        }
        // Two null paths count as equal. The text is compared the same way below.
        if (myPath == null) {
            if (other.myPath != null) {
                return false;
            }
        } else if (!myPath.equals(other.myPath)) {
            return false;
        }
        if (myText == null) {
            if (other.myText != null) {
                return false;
            }
        } else if (!myText.equals(other.myText)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "TreeHighlight [myIndex=" + myIndex + ", myPath=" + myPath + ", myText=" + myText + "]";
    }
}
