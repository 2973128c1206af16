package com.nokia.em.launcher.ui.tool;

import javax.swing.Icon;

/**
 * A group of tools, or the versions of one tool; it cannot be launched.
 */
public class ToolViewBranchTreeNode extends ToolViewTreeNode
{
    /**
     * @param theText the node text
     * @param theIcon the icon
     */
    public ToolViewBranchTreeNode(String theText, Icon theIcon)
    {
        super(-1, theText, theIcon, null);
    }
}
