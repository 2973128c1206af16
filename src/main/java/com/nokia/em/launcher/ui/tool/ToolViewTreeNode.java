package com.nokia.em.launcher.ui.tool;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node of the tool tree: its text is the user object; it has the index of its tool (negative
 * when it stands for no tool), an icon and a tooltip.
 */
public abstract class ToolViewTreeNode extends DefaultMutableTreeNode
{
    private final int myId;
    private final Icon myIcon;
    private final String myToolTip;

    /**
     * @param theId the tool index, or -1
     * @param theText the node text
     * @param theIcon the icon, or null
     * @param theToolTip the tooltip, or null
     */
    protected ToolViewTreeNode(int theId, String theText, Icon theIcon, String theToolTip)
    {
        super(theText);
        myId = theId;
        myIcon = theIcon;
        myToolTip = theToolTip;
    }

    /** @return the tool index, or -1 when the node stands for no tool */
    public int getId()
    {
        return myId;
    }

    /** @return the icon, or null */
    public Icon getIcon()
    {
        return myIcon;
    }

    /** @return the tooltip, or null */
    public String getToolTip()
    {
        return myToolTip;
    }
}
