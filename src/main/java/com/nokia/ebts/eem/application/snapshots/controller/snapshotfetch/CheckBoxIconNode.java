package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.application.snapshots.controller.FRMSnapshotsFetchingStatesTypeEnum;
import com.jalsalor.widgets.icons.CommonIcons;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * it keeps fetching status to display corresponding icon for each FRM
 */
public class CheckBoxIconNode extends DefaultMutableTreeNode {
    
	/**
	 * Each node carries one FRM's name, its fetching state and the status icon that state selects.
	 */
	private static final long serialVersionUID = 1L;

	/** <code>icon</code> render icon representing current status of FRM Snapshot */
    protected ImageIcon icon;
    
    /** <code>text</code> FRM unit name */
    protected String text;
    
    /** <code>fetchingState</code> keeps the current fetching state of the FRM */
    protected FRMSnapshotsFetchingStatesTypeEnum fetchingState;

    protected CheckBoxIconNode myFRMRootNode;        
       

    /**
     * Constructs a CheckBoxIconNode instance with default value.
     * 
     * @param frmRootStr
     *            the value of FRM Unit name to be stored in this tree node
     */
    public CheckBoxIconNode(Object frmRootStr) {
       
        super(frmRootStr, true);        
        // A non-String argument throws ClassCastException here; a null argument leaves text null,
        // so toString then returns null.
        text = (String) frmRootStr;
        // Starting in NOT_START gives every new node the upcoming icon before any fetch begins.
        setFetchingState( FRMSnapshotsFetchingStatesTypeEnum.NOT_START );
    }

    /**
     * to get icon
     * 
     * @return fetch operation status icon
     */
    public Icon getIcon() {
        return icon;
    }

    /**
     * Sets the icon for the currently selected item.
     * 
     * @param icon
     *            fetch operation status icon for the selected item
     */
    public void setIcon( ImageIcon icon ) {
        
        this.icon = icon;
    }

    /**
     * return text and not the default toString() method in TreeNode, DefaultMutableTreeNode
     * 
     * @return text string attribute stored in this node
     */
    public String getText() {
        
        return text;
    }

    /**
     * to set text attribute
     * 
     * @param newValue
     *            it sets tree node's text value
     */
    public void setText( String newValue ) {
        
        text = newValue;
    }

    /** 
     * Based on the given fetchingState value fetch operation status will be changed 
     * @param fetchingState final fetch operation state
     * */
    public void setFetchingState( FRMSnapshotsFetchingStatesTypeEnum fetchingState ) {

        this.fetchingState = fetchingState;
        // A null state throws NullPointerException at compareTo after the field is already
        // assigned; a state outside these five keeps the previous icon.
        if( getFetchingState().compareTo(FRMSnapshotsFetchingStatesTypeEnum.NOT_START)==0 )
            setIcon(CommonIcons.getProgressUpcomingIcon());
        else if( getFetchingState().compareTo(FRMSnapshotsFetchingStatesTypeEnum.FETCHING)==0 )
            setIcon(CommonIcons.getProgressOngoingIcon());
        else if( getFetchingState().compareTo(FRMSnapshotsFetchingStatesTypeEnum.DONE)==0  )
            setIcon(CommonIcons.getProgressSuccessIcon());
        else if(getFetchingState().compareTo(FRMSnapshotsFetchingStatesTypeEnum.FAIL)==0 )
            setIcon(CommonIcons.getProgressFailedIcon());
        else if( getFetchingState().compareTo(FRMSnapshotsFetchingStatesTypeEnum.SKIP)==0 )
            setIcon(CommonIcons.getProgressSkippedIcon());
    }
    
    /**
     * @return fetch operation status value
     */
    public FRMSnapshotsFetchingStatesTypeEnum getFetchingState() {
        
        return fetchingState;
    }

    /**
     * @return text stored in this node
     */
    @Override
    public String toString() {
        
        // Returns the text field rather than the user object, so setText changes what the tree
        // displays without replacing the user object.
        return getText();
    }

    
}
