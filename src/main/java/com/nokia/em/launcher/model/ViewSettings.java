package com.nokia.em.launcher.model;

import javax.swing.Icon;

/**
 * The tab settings of one main view: tab title, icons, tooltip and mnemonic, the text and
 * mnemonic of the view's action button, and whether the view is hidden.
 */
public class ViewSettings
{
    private Icon myIcon;
    private Icon myDisabledIcon;
    private String myTitle;
    private String myToolTip;
    private Character myTitleMnemonic;
    private String myActionName;
    private Character myActionMnemonic;
    private boolean myHidden;

    /**
     * Creates settings without a disabled icon.
     * 
     * @param theIcon the tab icon
     * @param theTitle the tab title
     * @param theToolTip the tab tooltip
     * @param theTitleMnemonic the tab mnemonic
     * @param theActionName the action button text, or null to keep the view's own
     * @param theActionMnemonic the action button mnemonic, or null to keep the view's own
     */
    public ViewSettings(Icon theIcon, String theTitle, String theToolTip, Character theTitleMnemonic,
            String theActionName, Character theActionMnemonic)
    {
        this(null, theIcon, theTitle, theToolTip, theTitleMnemonic, theActionName, theActionMnemonic);
    }

    /**
     * Creates settings with a disabled icon.
     * 
     * @param theDisabledIcon the tab icon while disabled
     * @param theIcon the tab icon
     * @param theTitle the tab title
     * @param theToolTip the tab tooltip
     * @param theTitleMnemonic the tab mnemonic
     * @param theActionName the action button text, or null to keep the view's own
     * @param theActionMnemonic the action button mnemonic, or null to keep the view's own
     */
    public ViewSettings(Icon theDisabledIcon, Icon theIcon, String theTitle, String theToolTip,
            Character theTitleMnemonic, String theActionName, Character theActionMnemonic)
    {
        myDisabledIcon = theDisabledIcon;
        myIcon = theIcon;
        myTitle = theTitle;
        myToolTip = theToolTip;
        myTitleMnemonic = theTitleMnemonic;
        myActionName = theActionName;
        myActionMnemonic = theActionMnemonic;
    }

    /** @return the tab icon */
    public Icon getIcon()
    {
        return myIcon;
    }

    /** @param theIcon the tab icon */
    public void setIcon(Icon theIcon)
    {
        myIcon = theIcon;
    }

    /** @return the tab icon while disabled, or null */
    public Icon getDisabledIcon()
    {
        return myDisabledIcon;
    }

    /** @param theDisabledIcon the tab icon while disabled */
    public void setDisabledIcon(Icon theDisabledIcon)
    {
        myDisabledIcon = theDisabledIcon;
    }

    /** @return the tab title */
    public String getTitle()
    {
        return myTitle;
    }

    /** @param theTitle the tab title */
    public void setTitle(String theTitle)
    {
        myTitle = theTitle;
    }

    /** @return the tab tooltip */
    public String getToolTip()
    {
        return myToolTip;
    }

    /** @param theToolTip the tab tooltip */
    public void setToolTip(String theToolTip)
    {
        myToolTip = theToolTip;
    }

    /** @return the tab mnemonic */
    public Character getTitleMnemonic()
    {
        return myTitleMnemonic;
    }

    /** @param theTitleMnemonic the tab mnemonic */
    public void setTitleMnemonic(char theTitleMnemonic)
    {
        myTitleMnemonic = Character.valueOf(theTitleMnemonic);
    }

    /** @return the action button text, or null */
    public String getActionName()
    {
        return myActionName;
    }

    /** @param theActionName the action button text */
    public void setActionName(String theActionName)
    {
        myActionName = theActionName;
    }

    /** @return the action button mnemonic, or null */
    public Character getActionMnemonic()
    {
        return myActionMnemonic;
    }

    /** @param theActionMnemonic the action button mnemonic */
    public void setActionMnemonic(char theActionMnemonic)
    {
        myActionMnemonic = Character.valueOf(theActionMnemonic);
    }

    /** @return true if the view has no tab */
    public boolean isHidden()
    {
        return myHidden;
    }

    /** @param theHidden true if the view has no tab */
    public void setHidden(boolean theHidden)
    {
        myHidden = theHidden;
    }
}
