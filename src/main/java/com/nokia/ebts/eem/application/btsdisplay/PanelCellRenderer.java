/*
 * Renders each JTree node as a white panel holding three labels in a row: a state icon, the node's
 * name and an alarm icon. getTreeCellRendererComponent reads the node's user object. A String gets
 * a new root panel showing the site name. An EMObjects value has its type and state mapped to
 * images on this one shared panel, which is returned for every such row. BCF state icons carry a
 * PropertiesTreeNodeAnimator observer, so image frames that arrive later repaint only that node's
 * row in the tree.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * This class is responsible for creation of JTree nodes.
 * 
 * 
 */
class PanelCellRenderer extends EMPanel implements TreeCellRenderer {
	/**
	 * These labels are created once in initialize and changed again on each render call, so a
	 * value is kept until a later call overwrites it.
	 */
	private EMLabel myStateIconLbl =null;
	private EMLabel myNameLbl =null;
	private EMLabel myAlarmLbl=null;
	public PanelCellRenderer(){
			initialize();
	}

	/**
	 * The order of the add calls fixes the left-to-right order under FlowLayout: state icon, then
	 * name, then alarm.
	 */
	private void initialize() {
		myAlarmLbl=EMLabel.getInstance();
		myNameLbl=EMLabel.getInstance();
		myStateIconLbl=EMLabel.getInstance();
		this.setLayout(new FlowLayout());
		this.setSize(107, 28);
		this.setBackground(Color.white);
		myStateIconLbl.setText("");
		myNameLbl.setText("");
		myAlarmLbl.setText("");
		this.add(myStateIconLbl,null);
		this.add(myNameLbl,null);
		this.add(myAlarmLbl,null);
	}

	 public Component getTreeCellRendererComponent(JTree tree, Object value,
             boolean sel,
             boolean expanded,
             boolean leaf, int row,
             boolean hasFocus) {
		 // Assumes every tree node is a DefaultMutableTreeNode; any other node class causes a
		 // ClassCastException here.
		 DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
		 EMObjects node1 = null;
		 UnitTypeTSC temp = UnitTypeTSC.DEFAULT_VAL;
		 Object userObject = node.getUserObject();
		 if(userObject instanceof EMObjects){
			 node1=(EMObjects) userObject;
			 temp =node1.getObjectType(); //to get object type
		 }
		 else if(userObject instanceof String){
			 // The root row gets its own newly built panel on every call, so the shared panel's
			 // labels are left untouched.
			 PanelCeLLRendererforRoot rootPanel = new PanelCeLLRendererforRoot();
			 rootPanel.mySiteLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.SITE_NAME));
			 return rootPanel;
		 }
		 // The state label shows only an icon, so its text is cleared each time.
		 myStateIconLbl.setText("");
		 final int state=node1.getObjectState();
		 final int alarm_status =node1.getObjectAlarmLevel();

		 // BCF states 1 to 6 each select their own image; any other value, such as 0 or 7, selects
		 // the unknown image.
		 if(EMObjects.BCF==temp ){

			 switch (state) {
			 case 1 :
				 // Uses the observer-backed icon so animated images keep redrawing this node's
				 // row.
				 myStateIconLbl.setIcon(this.getImageIconForDisplayInTree(ImagesPath.BCF_AUTO_DETECTING_IMG,tree,node));
				 break;
			 case 2 :
				 myStateIconLbl.setIcon(this.getImageIconForDisplayInTree(ImagesPath.BCF_COMMISSIONING_IMG,tree,node));
				 break;
			 case 3 :
				 myStateIconLbl.setIcon(this.getImageIconForDisplayInTree(ImagesPath.BCF_WAIT_LAPD_IMG,tree,node));
				 break;
			 case 4 :
				 myStateIconLbl.setIcon(this.getImageIconForDisplayInTree(ImagesPath.BCF_SW_LOADING_IMG,tree,node));
				 break;
			 case 5 :
				 myStateIconLbl.setIcon(this.getImageIconForDisplayInTree(ImagesPath.BCF_CONFIGURING_IMG,tree,node));
				 break;
			 case 6 :
				 myStateIconLbl.setIcon(this.getImageIconForDisplayInTree(ImagesPath.BCF_IMG,tree,node));
				 break;
			 default :
				 myStateIconLbl.setIcon(this.getImageIconForDisplayInTree(ImagesPath.BCF_UNKNOWN_IMG,tree,node));
				 break;
			 }
			 myNameLbl.setText(node1.toString());
			 setAlarmIcon(alarm_status);
		 }
		 else if(temp==EMObjects.SECTOR )
		 {
			 // A sector row gets a plain icon with no observer, and its alarm label is always
			 // given the empty-name icon, whatever alarm_status holds.
			 myStateIconLbl.setIcon(new EMImageIcon(ImagesPath.SECTOR_IMG));
			 myNameLbl.setText(node1.toString());
			 myAlarmLbl.setIcon(new EMImageIcon(""));
		 }
		 else if(temp==EMObjects.TRX )
		 {
			 // TRX states 0, 3, 4, 5 and 6 each have their own image, while 1 and 2 fall to the
			 // unknown image; every branch also updates the alarm icon.
			 switch (state) {
			 case 0 :
				 myStateIconLbl.setIcon(new EMImageIcon(ImagesPath.TRX_SW_LOADING_IMG));
				 setAlarmIcon(alarm_status);
				 break;
			 case 3 :
				 myStateIconLbl.setIcon(new EMImageIcon(ImagesPath.TRX_CONFIGURING_IMG));
				 setAlarmIcon(alarm_status);
				 break;
			 case 4 :
				 myStateIconLbl.setIcon(new EMImageIcon(ImagesPath.TRX_LAPD_IMG));
				 setAlarmIcon(alarm_status);
				 break;
			 case 5 :
				 myStateIconLbl.setIcon(new EMImageIcon(ImagesPath.TRX_SYS_INFO_IMG));
				 setAlarmIcon(alarm_status);
				 break;
			 case 6 :
				 myStateIconLbl.setIcon(new EMImageIcon(ImagesPath.TRX_IMG));
				 setAlarmIcon(alarm_status);
				 break;
			 default :
				 myStateIconLbl.setIcon(new EMImageIcon(ImagesPath.TRX_UNKNOWN_IMG));
			 setAlarmIcon(alarm_status);
			 break;
			 }

			 myNameLbl.setText(node1.toString());	 
		 }
		 return this;
	 }

	 /**
	  * Statuses 1 to 4 each give the alarm label an icon built from an empty name; any other
	  * status leaves the icon from an earlier render in place.
	  */
	 public void setAlarmIcon(final int alarmStatus) {
		 switch (alarmStatus) {
		 case 1 :
			 myAlarmLbl.setIcon(new EMImageIcon(""));
			 break;
		 case 4:
			 myAlarmLbl.setIcon(new EMImageIcon(""));
			 break;
		 case 3:
			 myAlarmLbl.setIcon(new EMImageIcon(""));
			 break;
		 case 2:
			 myAlarmLbl.setIcon(new EMImageIcon(""));
			 break;
		 default :
			 break;
		 }
	 }

	 /**
	  * Each call creates a new observer bound to this tree and node, so repaints target only that
	  * node's row.
	  */
	 private EMImageIcon getImageIconForDisplayInTree(String fileName,JTree tree,DefaultMutableTreeNode node) {
		 EMImageIcon icon = new EMImageIcon(fileName);
		 icon.setImageObserver(new PropertiesTreeNodeAnimator(tree, node));	
		 return icon;
	 }

	 private class PropertiesTreeNodeAnimator implements ImageObserver {
		 private JTree logicalTree;
		 private DefaultTreeModel logicalTreeModel;
		 private TreeNode logicalTreeNode;

		 PropertiesTreeNodeAnimator(JTree logicalTree, TreeNode node) {
			 this.logicalTree = logicalTree;
			 // Requires the tree's model to be a DefaultTreeModel, because getPathToRoot comes
			 // from that class.
			 logicalTreeModel = (DefaultTreeModel) logicalTree.getModel();
			 logicalTreeNode = node;
		 }
		 /**
		  * This method will be called to check whether the image parts are
		  * loaded or not.
		  * @param img - The image to be loaded
		  * @param flags - various flags whether the image is loaded or not.
		  * @param x - The upperleft x coordinate of the image.
		  * @param y - The upperleft y coordinate of the image.
		  * @param w - The width of the image.
		  * @param h - The height of the image.
		  * @return true - if the loading of the image is not complete.
		  */
		 @Override
		 public boolean imageUpdate(Image img, int flags, int x, int y, int w,
				 int h) {
			 EMLogger.logMethodEntry();
			 if ((flags & (FRAMEBITS | ALLBITS)) != 0) {
				 // A frame or the whole image is available.
				 TreePath path = new TreePath(logicalTreeModel.getPathToRoot(logicalTreeNode));
				 // getPathBounds returns null when the row is not currently displayed, for example
				 // under a collapsed parent, so no repaint happens then.
				 Rectangle rect = logicalTree.getPathBounds(path);
				 if (null != rect) {
					 // Ok so redraw.
					 logicalTree.repaint(rect);
				 }
			 }
			 EMLogger.logMethodExit();
			 // Returning true keeps the notifications coming; they stop once the whole image is
			 // loaded or loading aborts.
			 return (flags & (ALLBITS | ABORT)) == 0;
		 }
	 }
}
