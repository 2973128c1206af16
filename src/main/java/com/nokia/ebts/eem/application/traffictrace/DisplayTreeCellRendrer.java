package com.nokia.ebts.eem.application.traffictrace;

import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**This class handles the Icons and labels on the type of display that need to be dispalyed on based on the state of the
 * object it represents and also based on its type BCF, SECTOR or TRX.
 * 
 */
public class DisplayTreeCellRendrer extends DefaultTreeCellRenderer
{
    /**Routes rendering requests from the tree UI to the EMTree variant below.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
            boolean leaf, int row, boolean hasFocus)
    {
        if(tree instanceof EMTree)
        {
            return getTreeCellRendererComponent((EMTree)tree, value, sel, expanded, leaf, row, hasFocus);
        }
        return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    }

    /**This method returns the Cell renderer for the current tree node, based on if it holds processing status for TRX or
     * if it's the root for BCF in TrafficTrace    
     * 
     *  @param tree EMTree node handle
     *  @param value selected node element
	 *	@param sel true if the node is selected
	 *	@param expanded true if the node is in expanded state
	 *	@param leaf true if the node is a leaf node
     *	@param row an integer specifying the display row, where 0 is the first row in the display
     *	@param hasFocus true if the node has the focus
     *  @return Component(represents the Icon and Label) to be rendered on the tree
     */
    public Component getTreeCellRendererComponent(EMTree tree, Object value, boolean sel, boolean expanded,
            boolean leaf, int row, boolean hasFocus)
    {
        
        // The superclass call must come first. It sets the label text and selection colours, and
        // the icon set below replaces the one it chose.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        EMLogger.logMethodEntry();
        // Every node in this tree must be a DefaultMutableTreeNode; any other value throws
        // ClassCastException here.
        DefaultMutableTreeNode tmpNode = (DefaultMutableTreeNode)value;
        // The root always shows the BCF icon, whatever its user object.
        if(tmpNode.isRoot())
        {
        	setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.BCF)));
        }
        else if(tmpNode.getUserObject() instanceof TRX)
        {
        	TRX objTRX = (TRX)tmpNode.getUserObject();
        	int stateOfTrx = objTRX.getDeviceState();
        	// Only states 0, 3, 4, 5 and 6 have their own icon. States 1, 2 and every other value
        	// show the unknown icon.
        	switch(stateOfTrx)
        	{
        		/** Software loading TRX state */
        		case 0:
					setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TRX_SW_LOADING)));
					break;
				/** Configuring TRX state */
        		case 3:
					setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TRX_CONFIGURING)));
					break;
				/** LAPD TRX state */
        		case 4:
					setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TRX_LAPD)));
					break;
				/** System info TRX state */
        		case 5:
					setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TRX_SYS_INFO)));
					break;
				/** Operational TRX state */
        		case 6:
					setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TRX)));
					break;
				/** Unknown TRX state */
        		default:
					setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TRX_UNKNOWN)));
					break;
        	}
        }
        else
        {
        	// Any non-root node whose user object is not a TRX is drawn as a sector.
        	setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.SECTOR)));
        }
        EMLogger.logMethodExit();
        // The same renderer instance is returned for every cell.
        return this;
    }
}
