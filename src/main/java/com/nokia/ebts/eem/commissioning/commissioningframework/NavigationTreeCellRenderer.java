/*
 * Renders each row of the commissioning navigation tree as a panel with a status icon label
 * followed by a screen name label. The same panel and labels are reused for every row, so each
 * call to getTreeCellRendererComponent resets the icon, the text and the enabled state from the
 * row's WizardTreeObject. The status icon depends first on whether the node is the current screen,
 * then on its numeric node state and its edit state.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * Renders the nodes of the commissioning navigation tree
 * 
 */
public class NavigationTreeCellRenderer extends EMPanel implements
		TreeCellRenderer
{

	private EMLabel myPlatyEditIconLbl = null;
	private EMLabel myPlatyStatusLbl = null;
	private EMLabel myPlatyScreenNameLbl = null;
	/**
	 * Icons are loaded once per renderer instance and shared by all rows; the status branches
	 * below pick one of them per call.
	 */
	private EMImageIcon errorIcon = EDTUtil
			.getEMImageIcon(ImagesPath.PROGRESS_FAIL_IMG);
	private EMImageIcon validatedIcon = EDTUtil
			.getEMImageIcon(ImagesPath.PROGRESS_DONE_IMG);
	/**
	 * Holds the user object of the row being rendered, overwritten on each call whose node carries
	 * a WizardTreeObject.
	 */
	private WizardTreeObject myWizardTreeObject = null;
	private EMImageIcon currentIcon = EDTUtil
			.getEMImageIcon(ImagesPath.PROGRESS_CURRENT_IMG);
	private EMImageIcon errorIconWithEditOption = EDTUtil
			.getEMImageIcon(ImagesPath.PROGRESS_FAIL_IMG);
	private EMImageIcon unvisitedIcon = EDTUtil
			.getEMImageIcon(ImagesPath.PROGRESS_UPCOMING_IMG);
	private EMImageIcon validatedIconWithEditOption = EDTUtil
			.getEMImageIcon(ImagesPath.PROGRESS_DONE_IMG);

	/**
	 * This method is used to initialize the panel
	 */
	public NavigationTreeCellRenderer()
	{
		EMLogger.logMethodEntry();
		initialize();
		EMLogger.logMethodExit();
	}

	/**
	 * Initializes the renderer components
	 */
	public void initialize()
	{
		EMLogger.logMethodEntry();
		FlowLayout flowLayout1 = new FlowLayout();

		myPlatyScreenNameLbl = EMLabel.getInstance();
		myPlatyStatusLbl = EMLabel.getInstance();
		myPlatyEditIconLbl = EMLabel.getInstance();
		// FlowLayout with no horizontal gap and left alignment packs the 17-pixel status label and
		// the 144-pixel name label (161 pixels) inside the 170-pixel preferred width.
		this.setLayout(flowLayout1);
		this.setSize(172, 25);
		this.setBackground(Color.white);
		this.setPreferredSize(new Dimension(170, 25));

		myPlatyEditIconLbl.setText("");
		myPlatyEditIconLbl.setPreferredSize(new Dimension(19, 20));

		myPlatyStatusLbl.setText("");
		myPlatyStatusLbl.setPreferredSize(new Dimension(17, 20));

		myPlatyScreenNameLbl.setText("");
		myPlatyScreenNameLbl.setFont(EpsilonTheme.getFontD());
		myPlatyScreenNameLbl.setPreferredSize(new Dimension(144, 20));

		myPlatyScreenNameLbl.setVerticalTextPosition(SwingConstants.TOP);
		myPlatyScreenNameLbl.setHorizontalAlignment(SwingConstants.LEFT);
		myPlatyScreenNameLbl.setHorizontalTextPosition(SwingConstants.LEFT);
		myPlatyScreenNameLbl.setIconTextGap(0);
		flowLayout1.setHgap(0);
		flowLayout1.setVgap(2);
		flowLayout1.setAlignment(FlowLayout.LEFT);
		// Adding the status label before the name label places the icon to the left of the screen
		// name.
		this.add(myPlatyStatusLbl, null);
		this.add(myPlatyScreenNameLbl, null);
		EMLogger.logMethodExit();
	}

	@Override
	public Component getTreeCellRendererComponent(
			JTree pTree, Object pValue, boolean pSelected, boolean pExpanded,
			boolean pLeaf, int pRow, boolean pHasFocus)
	{
		EMLogger.logMethodEntry();
		Object nodeObj = null;
		// JTree hands over the row's node as pValue; any other type makes this renderer return
		// null after logging.
		if (!(pValue instanceof DefaultMutableTreeNode))
		{
			EMLogger.logError("Node Object value received as invalid");
			return null;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) pValue;
		nodeObj = node.getUserObject();
		if (nodeObj instanceof WizardTreeObject)
		{
			myWizardTreeObject = (WizardTreeObject) nodeObj;
			// Enabling both the panel and the name label lets a disabled node's name render in the
			// disabled style.
			this.setEnabled(myWizardTreeObject.isNodeEnable());
			myPlatyScreenNameLbl.setEnabled(myWizardTreeObject.isNodeEnable());
		}
		else
		{
			// A node without a WizardTreeObject returns the panel without updating its icon or
			// text.
			EMLogger
					.logError("Tree node Obj is not an instance of WizardTreeObject class");
			EMLogger.logMethodExit();
			return this;
		}
		// The current-node icon takes priority over every node state and edit state.
		if (myWizardTreeObject.isCurrentNode())
		{
			myPlatyStatusLbl.setIcon(currentIcon);
		}
		else
		{
			// node state values: 0 = failed, 1 = unvisited, 2 = validated
			int stateIcon = myWizardTreeObject.getNodeState()
					.getNodeValue();
			boolean editState = myWizardTreeObject.getNodeEditState();
			// Example: state 2 with editState false, or any value other than 0, 1 or 2, reaches
			// the final branch and shows validatedIcon; state 1 shows unvisitedIcon whatever the
			// edit state.
			if (stateIcon == 1)
			{
				myPlatyStatusLbl.setIcon(unvisitedIcon);
			}
			else if ((stateIcon == 2)
					&& editState)
			{
				myPlatyStatusLbl.setIcon(validatedIconWithEditOption);
			}
			else if (stateIcon == 0
					&& editState)
			{
				myPlatyStatusLbl.setIcon(errorIconWithEditOption);
			}
			else if (stateIcon == 0)
			{
				myPlatyStatusLbl.setIcon(errorIcon);
			}
			else
			{
				myPlatyStatusLbl.setIcon(validatedIcon);
			}
		}
		// The name label shows the user object's toString result, so that method decides the text
		// seen in the tree.
		myPlatyScreenNameLbl.setText(myWizardTreeObject.toString());
		EMLogger.logMethodExit();
		return this;
	}
}
