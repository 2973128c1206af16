package com.nokia.em.launcher.ui.tool;

import javax.swing.Icon;

/**
 * A tool shown with its own icon directly under the tools branch.
 */
public class ToolViewSingleTreeNode extends ToolViewTreeNode
{
    /**
     * @param theId the tool index
     * @param theText the node text
     * @param theIcon the icon
     * @param theToolTip the tooltip
     */
    public ToolViewSingleTreeNode(int theId, String theText, Icon theIcon, String theToolTip)
    {
        super(theId, theText, theIcon, theToolTip);
        setAllowsChildren(false);
    }
}
