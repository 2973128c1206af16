package com.nokia.em.launcher.ui.tool;

/**
 * One version of a tool, or a help entry, under a branch.
 */
public class ToolViewLeafTreeNode extends ToolViewTreeNode
{
    /**
     * @param theId the tool index
     * @param theText the node text
     * @param theToolTip the tooltip
     */
    public ToolViewLeafTreeNode(int theId, String theText, String theToolTip)
    {
        super(theId, theText, null, theToolTip);
        setAllowsChildren(false);
    }
}
