/*
 * Mutable holder for a tool's descriptive parts: name, build, release date, description, graphics,
 * tooltip and group type. Each field stays null until its setter is called; Tool dereferences
 * several of them directly.
 */
package com.nokia.em.launcher.conf.tool;

/**
 * Holds information about tool.
 */
public class ToolInformation
{
    private ToolName myToolName;
    private ToolBuild myToolBuild;
    private ReleaseDate myReleaseDate;
    private ToolDescription myToolDescription;
    /**
     * Tool checks this one for null when building launch arguments, but not when loading the icon,
     * where any exception is swallowed.
     */
    private Graphics myGraphics;
    private ToolTip myToolTip;
    private GroupType myGroupType;
    
    public ToolName getToolName()
    {
        return myToolName;
    }

    public void setToolName( ToolName toolName )
    {
        myToolName = toolName;
    }

    public ToolBuild getToolBuild()
    {
        return myToolBuild;
    }

    public void setToolBuild( ToolBuild toolBuild )
    {
        myToolBuild = toolBuild;
    }

    public ReleaseDate getReleaseDate()
    {
        return myReleaseDate;
    }

    public void setReleaseDate( ReleaseDate releaseDate )
    {
        myReleaseDate = releaseDate;
    }

    public ToolDescription getToolDescription()
    {
        return myToolDescription;
    }

    public void setToolDescription( ToolDescription toolDescription )
    {
        myToolDescription = toolDescription;
    }

    public Graphics getGraphics()
    {
        return myGraphics;
    }

    public void setGraphics( Graphics graphics )
    {
        myGraphics = graphics;
    }

    public ToolTip getToolTip()
    {
        return myToolTip;
    }

    public void setToolTip( ToolTip toolTip )
    {
        myToolTip = toolTip;
    }

    public GroupType getGroupType()
    {
        return myGroupType;
    }

    public void setGroupType( GroupType groupType )
    {
        myGroupType = groupType;
    }
}
