package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The wizard tree node. The tree contains a set of these objects.
 */
public class WizardTreeObject
{
    /**
     * Name of the node. It is the Screen Name of the Screen for which this node is getting 
     * created.
     */
    private ScreenNameType myNodeName              = null;

    /**
     * State of the node. UNVISITED/VALID/INVALID..etc 
     */
    private TreeNodeStateType myNodeState;

    /**
     * Whether the screen is being edited or not at the moment.
     */
    private boolean nodeEditState  ;

    /**
     * Whether the node is the current node in the screen.
     */
    private boolean isCurrentNode                  = false;

    /**
     * Whether the node is enabled or disabled.
     */
    private boolean isNodeEnable                   = true;

    /**
     * Public and defaults to true. It is read and written directly, with no accessor or logging.
     */
    public boolean isVisible                           = true;

    /**
     * Position of the node in the tree.
     */
    private int treeIndex;

    /**
     * Number of errors recorded for the node.
     */
    private int errorCount;

    /**
     * Default Setting of errorFlag= false.
     */
    private boolean errorFlag = false;

    /**
     * variable which gives all mode supported
     */
    private String allModeSupported = null;



    /**
     * Creates the node used by the Navigation Tree.
     * @param nodeName - Node Name
     * @param nodeState - Corresponding Node State
     * @param editState - Edit State
     * @param isNodeEnable whether node is disabled or not
     */
    public WizardTreeObject(ScreenNameType nodeName, TreeNodeStateType nodeState,
            boolean editState, boolean isNodeEnable)
    {
        // The error state always starts clear: the flag is false and the count is 0.
        EMLogger.logMethodEntry();
        myNodeName = nodeName;
        myNodeState = nodeState;
        nodeEditState = editState;
        this.isNodeEnable = isNodeEnable;
        errorFlag=false;
        errorCount=0;
        EMLogger.logMethodExit();
    }

    /**
     * Builds a node from a child screen's leaf name. If the name is not recognised, the error is
     * logged and myNodeName stays null.
     */
    public WizardTreeObject(String leafName,
                        TreeNodeStateType nodeState, boolean editState, boolean isNodeEnable)
    {
        EMLogger.logMethodEntry();
        // The name is resolved before the other fields are set. A failed lookup does not stop
        // construction.
        storeChildNodeName(leafName);
        nodeEditState= editState;
        myNodeState = nodeState;
        this.isNodeEnable = isNodeEnable;
        errorFlag=false;
        errorCount=0;
        EMLogger.logMethodExit();
    }

    /**
     * Sets the Tree index corresponding to its position in the tree
     */
    public void setTreeIndex(int index)
    {
        EMLogger.logMethodEntry();
        // Stays 0 until set. The value is the node's position in the tree and is not checked
        // against the tree size.
        treeIndex = index;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the Tree index corresponding to its position in the tree
     */
    public int getTreeIndex()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return treeIndex;
    }

    /**
     * Gets whether node is enabled or not
     */
    public boolean isNodeEnable()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isNodeEnable;
    }

    /**
     * Goes with decrementtErrorCount. The count changes only through these two methods or
     * setErrorCount.
     */
    public void incrementError()
    {
        EMLogger.logMethodEntry();
        errorCount++;
        EMLogger.logMethodExit();
    }

    public void decrementtErrorCount()
    {
        EMLogger.logMethodEntry();
        // There is no lower bound. Calling this more often than incrementError makes the count
        // negative.
        errorCount--;
        EMLogger.logMethodExit();
    }

    public int getErrorCount()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return errorCount;
    }

    /**
     * Setting the flag for any error entry
     */
    public void setErrorFlag(boolean flagState)
    {
        EMLogger.logMethodEntry();
        // The flag is independent of errorCount. Setting one never changes the other.
        errorFlag = flagState;
        EMLogger.logMethodExit();
    }

    /**
     * returning the ErrorFlag
     */
    public boolean getErrorFlag()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return errorFlag;
    }

    /**
     * This will enable or disable the node
     * @param isNodeEnable whether node is enabled or disabled
     */
    public void setNodeEnable(boolean isNodeEnable)
    {
        EMLogger.logMethodEntry();
        this.isNodeEnable = isNodeEnable;
        EMLogger.logMethodExit();
    }

    private void storeChildNodeName(String leafName)
    {
        EMLogger.logMethodEntry();
        ScreenNameType childNode = ScreenNameType.getChildScreen(leafName);

        if (null != childNode)
        {
            // Only a name that resolves replaces the current one. An unknown leaf leaves the
            // previous value, which is null when called from the constructor.
            myNodeName= childNode;
        }
        else
        {
            EMLogger.logError("Unknown Name");
        }
        EMLogger.logMethodExit();
    }

    public ScreenNameType getNodeName()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myNodeName;
    }

    public void setNodeName(ScreenNameType nodeName)
    {
        EMLogger.logMethodEntry();
        this.myNodeName = nodeName;
        EMLogger.logMethodExit();
    }

    public TreeNodeStateType getNodeState()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myNodeState;
    }

    public void setNodeState(TreeNodeStateType nodeState)
    {
        EMLogger.logMethodEntry();
        myNodeState = nodeState;
        EMLogger.logMethodExit();
    }

    public boolean getNodeEditState()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return nodeEditState;
    }

    public void setNodeEditState(boolean nodeEditState)
    {
        EMLogger.logMethodEntry();
        this.nodeEditState = nodeEditState;
        EMLogger.logMethodExit();
    }

    @Override
    public String toString()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Supplies the label shown in the tree. Throws NullPointerException when the name is null,
        // for example after an unrecognised leaf name.
        return myNodeName.getScreenName();
    }

    public void setCurrentNode(boolean currentNode)
    {
        EMLogger.logMethodEntry();
        this.isCurrentNode = currentNode;
        EMLogger.logMethodExit();
    }

    public boolean isCurrentNode()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isCurrentNode;
    }

    /**
     * Sets the error count of the node
     * @param myErrorCount
     */
    public void setErrorCount(int myErrorCount)
    {
        EMLogger.logMethodEntry();
        // Overwrites the count directly and does not touch errorFlag.
        errorCount = myErrorCount;
        EMLogger.logMethodExit();
    }


    /**
     * Getting the allModeSupported information
     *
     * @return String which gives mode supported by screen, null if not set
     */
    public String getAllModeSupported()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Null until setAllModeSupported is called.
        return allModeSupported;
    }

    /**
     * To Set all mode supported.
     *
     * @param allModeSupported The Mode supported string
     */
    public void setAllModeSupported(String allModeSupported)
    {
        EMLogger.logMethodEntry();
        this.allModeSupported = allModeSupported;
        EMLogger.logMethodExit();
    }

}
