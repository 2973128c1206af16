package com.nokia.em.launcher.ui.tool;

/**
 * The invisible root of the tool tree.
 */
public class ToolViewRootTreeNode extends ToolViewTreeNode
{
    /**
     * Creates the root.
     */
    public ToolViewRootTreeNode()
    {
        super(-1, "", null, null);
    }
}
