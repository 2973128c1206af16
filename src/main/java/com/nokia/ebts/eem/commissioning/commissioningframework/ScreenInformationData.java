/*
 * Holds the navigation and display properties of one wizard screen, filled through setters and
 * read back through matching getters, with no checks between fields. Screen names given as strings
 * are turned into ScreenNameType constants through ScreenNameType.getTSC when they are set, so an
 * unregistered name fails at set time rather than during navigation. The next-screen table maps a
 * selected option to the screen that follows it. Apart from the table the constructor creates,
 * every field keeps its declared default until its setter is called.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Hashtable;

/**
 * This class contains the properties of screen
 */
public class ScreenInformationData
{
    /**
     * Keyed by the selected option object, with a ScreenNameType as each value; Hashtable rejects
     * null keys and values, so every entry has both.
     */
    private Hashtable myNextScreenInfoMap = null;
    private boolean isPartOfTree = false;
    private ScreenNameType myBackScreenName = null;
    private ScreenNameType myCurrentScreen = null;
    /**
     * Null until setButtons is called; the array reference is stored and handed out as is.
     */
    private WizardButtonType myButtons[];
    /**
     * Stays -1 until setTreeIndex assigns a position.
     */
    private int myTreeIndex = -1;
    private boolean isWizardFirstScreen = false;
    private boolean isModeFirstScreen = false;
    private boolean isNavigationPnlVisible = false;
    private boolean childNodeEnable = false;
    private FeatureTypeEnum featureSupport = null;
    /**
     * Stored exactly as given by setAllModeSupported; null until set.
     */
    private String allModeSupported =  null;

    /**
     * Default constructor 
     */
    public ScreenInformationData()
    {
        EMLogger.logMethodEntry();
        // Created here so that setNextScreendata and getNextScreenInfoMap never meet a null table.
        myNextScreenInfoMap = new Hashtable();
        EMLogger.logMethodExit();
    }

    public boolean isNavigationPnlVisible()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isNavigationPnlVisible;
    }

    public boolean isChildNodeEnable()
    {
        return childNodeEnable;
    }

    public void setChildNodeEnable(boolean childNodeEnable)
    {
        this.childNodeEnable = childNodeEnable;
    }

    public FeatureTypeEnum getFeatureSupport()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return featureSupport;
    }

    public void setFeatureSupport(FeatureTypeEnum featureSupport)
    {
        EMLogger.logMethodEntry();
        this.featureSupport = featureSupport;
        EMLogger.logMethodExit();
    }

    public void setNavigationPnlVisible(boolean isNavigationPnlVisible)
    {
        EMLogger.logMethodEntry();
        this.isNavigationPnlVisible = isNavigationPnlVisible;
        EMLogger.logMethodExit();
    }

    /**
     * Wizard start screen
     *
     * @return a <code>boolean</code> value
     */
    public boolean isWizardFirstScreen()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isWizardFirstScreen;
    }

    /**
     * Mode start screen
     *
     * @return a <code>boolean</code> value
     */
    public boolean isModeFirstScreen()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isModeFirstScreen;
    }

    /**
     * Set wizard first screen.
     *
     * @param isWizardFirstScreen a <code>boolean</code> value
     */
    public void setWizardFirstScreen(boolean isWizardFirstScreen)
    {
        EMLogger.logMethodEntry();
        this.isWizardFirstScreen = isWizardFirstScreen;
        EMLogger.logMethodExit();
    }

    public void setAllModeSupported(String modeType)
    {
        EMLogger.logMethodEntry();
        allModeSupported = modeType;
        EMLogger.logMethodExit();
    }

    public String getAllModeSupported()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return allModeSupported;
    }

    /**
     * Set to true for mode first screen.
     *
     * @param isModeFirstScreen a <code>boolean</code> value
     */
    public void setModeFirstScreen(boolean isModeFirstScreen)
    {
        EMLogger.logMethodEntry();
        this.isModeFirstScreen = isModeFirstScreen;
        EMLogger.logMethodExit();
    }

    public ScreenNameType getBackScreenName()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBackScreenName;
    }

    public ScreenNameType getCurrentScreenName()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCurrentScreen;
    }

    /**
     * Sets the back screen.
     *
     * @param backScreenName a <code>String</code> value containing the back screen name.
     */
    public void setBackScreenName(String backScreenName)
    {
        // getTSC returns null for null or any casing of "null", which clears the back screen; an
        // unregistered name throws EMRuntimeException and leaves the previous value in place.
        myBackScreenName = ScreenNameType.getTSC(backScreenName);
    }

    /**
     * Sets the current screen.
     *
     * @param backScreenName a <code>String</code> value containing the current screen name.
     */
    public void setCurrentScreenName(String backScreenName)
    {
        EMLogger.logMethodEntry();
        // Same conversion as setBackScreenName: null or "null" yields null, and an unknown name
        // throws before the field changes.
        myCurrentScreen = ScreenNameType.getTSC(backScreenName);
        EMLogger.logMethodExit();
    }

    public Hashtable getNextScreenInfoMap()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The live table is returned, so changes a caller makes to it change this screen's
        // navigation data.
        return myNextScreenInfoMap;
    }

    /**
     * Maps the selected option to the screen shown next.
     *
     * @param selectedOption an <code>Object</code> value containing the selected option.
     * @param nextScreenName a <code>String</code> value containing the next screen name.
     */
    public void setNextScreendata(Object selectedOption, String nextScreenName)
    {
        // getTSC runs before put, so an unknown name throws EMRuntimeException and leaves the
        // table unchanged; a null or "null" name gives a null value, which Hashtable.put rejects
        // with NullPointerException, as it does a null selectedOption. Putting the same option
        // again replaces its earlier target.
        myNextScreenInfoMap.put(selectedOption, ScreenNameType.getTSC(nextScreenName));
    }

    public boolean isPartOfTree()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isPartOfTree;
    }

    public void setPartOfTree(boolean partOfTree)
    {
        EMLogger.logMethodEntry();
        isPartOfTree = partOfTree;
        EMLogger.logMethodExit();
    }

    public WizardButtonType[] getButtons()
    {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
        return myButtons;
    }

    public void setButtons(WizardButtonType[] buttons)
    {
        EMLogger.logMethodEntry();
        // The caller's array is kept, not copied, so later edits to it show through getButtons.
        myButtons= buttons;
        EMLogger.logMethodExit();
    }

    public int getTreeIndex()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTreeIndex;
    }

    public void setTreeIndex(int treeIndex)
    {
        EMLogger.logMethodEntry();
        myTreeIndex = treeIndex;
        EMLogger.logMethodExit();
    }
}
