package com.nokia.ebts.eem.common.viewframework.userinterface.swingview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject;
import com.nokia.ebts.eem.common.viewframework.userinterface.LayoutTypeEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.NotifiedViewComponent;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectLayoutManagerFactory;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdatedComponentList;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayPanel;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.ArrayList;

import javax.swing.BorderFactory;

import net.miginfocom.swing.MigLayout;

/**
 * Applies UpdatedComponentList changes to a Swing panel tree rooted at mainPanel. Missing parent
 * panels are built from the added components of the same update.
 */
public class DisplayObjectSwingViewGenerator
{
	private SwingComponentInterface mainPanel = null;

	private SwingObjectsController mySwingObjectsControllerRef = null;

	/**
	 * These three lists hold the entries of a single update only. updateView fills them and clears
	 * them on each call.
	 */
	ArrayList<NotifiedViewComponent> myAddedNotifiedCompList = null;

	ArrayList<NotifiedViewComponent> myUpdatedNotifiedCompList = null;

	ArrayList<NotifiedViewComponent> myRemovedNotifiedCompList = null;

	private static final Color BORDER_COLOR = new Color(178,178,178);
	private final String ROOTID = "ROOT";

	private ObjectLayoutManagerFactory myObjectLayoutFactoryInstance;

	public DisplayObjectSwingViewGenerator(SwingComponentInterface mainPnl,SwingObjectsController swingObjectsControllerRef)
	{
		this.mainPanel = mainPnl;
		this.mySwingObjectsControllerRef = swingObjectsControllerRef;
		init();
	}

	/**
	 * Dispose method for release all the reference which are initiated in this
	 * class
	 */
	public void dispose()
	{
		this.mainPanel = null;
		this.mySwingObjectsControllerRef = null;
	}

	/**
	 * Initialises the added, updated and removed component lists.
	 */
	private void init()
	{
		this.myAddedNotifiedCompList = new ArrayList<NotifiedViewComponent>();
		this.myUpdatedNotifiedCompList = new ArrayList<NotifiedViewComponent>();
		this.myRemovedNotifiedCompList = new ArrayList<NotifiedViewComponent>();
	}

	/**
	 * Updates given {@link UpdatedComponentList} to swing view.
	 *
	 * @param updatedViewCompList the update view comp list
	 * @throws EMException if the given list is null
	 */
	public void updateView(UpdatedComponentList updatedViewCompList) throws EMException
	{
		if (null == updatedViewCompList)
		{
			throw new EMException("Null argument: Arguments are null");
		}

		// Removals run first, then additions, then updates. Updates look up missing parents in the
		// added list, so that list is cleared only after updateComponents.
		myRemovedNotifiedCompList.addAll(updatedViewCompList.getRemovedComponentList());
		// The ROOT entry is dropped so that it is never created, removed or added as a child
		// panel.
		removeRootFromNotifiedList(myRemovedNotifiedCompList);
		removeComponents();

		myAddedNotifiedCompList.addAll(updatedViewCompList.getAddedComponentList());
		removeRootFromNotifiedList(myAddedNotifiedCompList);
		addComponents();

		myUpdatedNotifiedCompList.addAll(updatedViewCompList.getUpdatedComponentList());
		removeRootFromNotifiedList(myUpdatedNotifiedCompList);
		updateComponents();

		// Clearing here keeps entries from one call out of the next.
		myAddedNotifiedCompList.clear();
		myUpdatedNotifiedCompList.clear();
		myRemovedNotifiedCompList.clear();
	}

	/**
	 * Removes the components.
	 */
	private void removeComponents()
	{
		ArrayList<NotifiedViewComponent> displayCompList = separateDisplayObject(myRemovedNotifiedCompList);
		
		for (NotifiedViewComponent notifiedDisplayComponent : displayCompList)
		{
			removeEachComponent(notifiedDisplayComponent);
		}
		
		for (NotifiedViewComponent notifiedDisplayComponent : myRemovedNotifiedCompList)
		{
			removeEachComponent(notifiedDisplayComponent);
		}
	}

	
	private void removeEachComponent(NotifiedViewComponent notifiedDisplayComponent)
	{
		DisplayContainerObject displayComponent = (DisplayContainerObject) notifiedDisplayComponent.getMyViewComponent();
		// Lookup tries the identifier first, then the layout ID, which is the ID that
		// createParentpanel gives to the panels it builds.
		SwingComponentInterface existingComp = getComponentFromSwingView(displayComponent.getIdentifier());
		if (existingComp == null)
		{
			existingComp = getComponentFromSwingView(displayComponent.getLayoutID());
		}
		SwingComponentInterface parent = getComponentFromSwingView(displayComponent.getParentID());
		// The controller is told to drop the component even when it was not found in the view.
		mySwingObjectsControllerRef.removeComponentFromGroup(existingComp);
		if (parent != null && existingComp != null)
			parent.removeChild(existingComp);
	}
	/**
	 * Update components.
	 */
	private void updateComponents()
	{
		SwingComponentInterface panelGroup = null;
		for (NotifiedViewComponent notifiedDisplayComponent : myUpdatedNotifiedCompList)
		{
			DisplayContainerObject displayComponent = (DisplayContainerObject) notifiedDisplayComponent.getMyViewComponent();
			// Containers are only resized here, with both preferred and minimum size set to the
			// boundary.
			if (displayComponent.isContainer())
			{
				SwingComponentInterface existingComp = getComponentFromSwingView(displayComponent.getLayoutID());
				if (existingComp == null)
				{ existingComp = getComponentFromSwingView(displayComponent.getIdentifier()); }
				
				if (existingComp != null)
				{
					existingComp.setPreferredSize(displayComponent.getBoundary());
					existingComp.setMinimumSize(displayComponent.getBoundary());
				}
			}
			else
			{
				SwingComponentInterface parent = getComponentFromSwingView(displayComponent.getParentID());

				// The parent panel is not in the view yet. It is built from this update's added
				// entries, the component is registered with the controller, and the first
				// component of its group is attached to it.
				if (parent == null)
				{
					parent = createParentPanelFromNotifiedList(displayComponent.getParentID(), myAddedNotifiedCompList);
					mySwingObjectsControllerRef.updateComponent(displayComponent.getGroupID(), displayComponent.getType(), displayComponent.getCompConstraintValue(),
							displayComponent.getLayoutConstraintValue(), displayComponent.getLevel(), displayComponent.getParentID());
					ArrayList<SwingComponentInterface> compList = mySwingObjectsControllerRef.getSwingCompGroup(displayComponent.getGroupID());
					SwingComponentInterface component = compList != null ? compList.get(0) : null;
					if (parent != null && component != null)
					{
						parent.addChild(component, component.getCompConstraint());
						panelGroup = appendAllPanels(parent);
						if (panelGroup != null)
						{
							// Only a chain whose top panel has the ROOT parent is attached to
							// mainPanel. Other chains stay detached.
							if (panelGroup.getParentID().equals(ROOTID))
								mainPanel.addChild(panelGroup, panelGroup.getCompConstraint());
						}
					}
				}
				else
				{
					mySwingObjectsControllerRef.updateComponent(displayComponent.getGroupID(), displayComponent.getType(), displayComponent.getCompConstraintValue(),
							displayComponent.getLayoutConstraintValue(), displayComponent.getLevel(), displayComponent.getParentID());
				}
			}
		}
	}

	/**
	 * Adds the components.
	 */
	private void addComponents()
	{
		SwingComponentInterface panelGroup = null;
		// Hidden added components are skipped, but the full added list is still used to find
		// parent panels.
		ArrayList<NotifiedViewComponent> displayCompList = separateDisplayObject(myAddedNotifiedCompList);
		for (NotifiedViewComponent notifiedDisplayComponent : displayCompList)
		{
			DisplayContainerObject displayComponent = (DisplayContainerObject) notifiedDisplayComponent.getMyViewComponent();
			SwingComponentInterface parent = getComponentFromSwingView(displayComponent.getParentID());

			// parent stays null when no added entry has the parent's layout ID. The component is
			// then registered but not attached.
			if (parent == null)
			{
				parent = createParentPanelFromNotifiedList(displayComponent.getParentID(), myAddedNotifiedCompList);
				mySwingObjectsControllerRef.updateComponent(displayComponent.getGroupID(), displayComponent.getType(), displayComponent.getCompConstraintValue(),
						displayComponent.getLayoutConstraintValue(), displayComponent.getLevel(), displayComponent.getParentID());
				ArrayList<SwingComponentInterface> compList = mySwingObjectsControllerRef.getSwingCompGroup(displayComponent.getGroupID());
				if (compList != null)
				{
					SwingComponentInterface component = compList.get(0);
					if (parent != null && component != null)
					{
						parent.addChild(component, component.getCompConstraint());
						panelGroup = appendAllPanels(parent);
						if (panelGroup != null)
						{
							if (panelGroup.getParentID().equals(ROOTID))
								mainPanel.addChild(panelGroup, panelGroup.getCompConstraint());
						}
					}
				}
			}
			else
			{
				mySwingObjectsControllerRef.updateComponent(displayComponent.getGroupID(), displayComponent.getType(), displayComponent.getCompConstraintValue(),
						displayComponent.getLayoutConstraintValue(), displayComponent.getLevel(), displayComponent.getParentID());
				// compList may be null. Only its first element is attached to the parent.
				ArrayList<SwingComponentInterface> compList = mySwingObjectsControllerRef.getSwingCompGroup(displayComponent.getGroupID());
				if (compList != null)
				{
					SwingComponentInterface component = compList.get(0);
					if (component != null)
						parent.addChild(component, component.getCompConstraint());
				}
			}
		}
	}

	/**
	 * Append all panels.
	 *
	 * @param compParentPanel the comp parent panel
	 */
	private SwingComponentInterface appendAllPanels(SwingComponentInterface compParentPanel)
	{
		// Walks up from a newly built panel, attaching each panel to its parent, and returns the
		// top panel of the chain, or null when the chain was attached to a panel already in the
		// view. Example: new panel A has parent B, which exists only in the
		// added list and has parent ROOT. A is attached to B. B's parent is neither in the view
		// nor in the added list, since ROOT was removed from it, so B is returned and the caller
		// adds B to mainPanel.
		SwingComponentInterface panelGroup = null;
		SwingComponentInterface parent = getComponentFromSwingView(compParentPanel.getParentID());
		if (null == parent)
		{
			parent = createParentPanelFromNotifiedList(compParentPanel.getParentID(), myAddedNotifiedCompList);
			// No parent exists in the view or in the added list, so the panel itself is returned
			// unattached.
			if (null == parent)
			{
				//It will be case where parent of created parent is root or not present for any reason
				panelGroup = compParentPanel;
			}
			else
			{
				compParentPanel.setParentID(parent.getID());
				parent.addChild(compParentPanel, compParentPanel.getCompConstraint());
				panelGroup = appendAllPanels(parent);
			}
		}
		else
		{
			compParentPanel.setParentID(parent.getID());
			parent.addChild(compParentPanel, compParentPanel.getCompConstraint());
			// The parent already sits in the tree, so the walk stops there and nothing is left to attach.
			panelGroup = null;
		}
		return panelGroup;
	}

	/**
	 * Create parent panel for the panel specified.
	 *
	 * @param compIdentifier the comp identifier
	 * @param notifiedViewCompList the notified view comp list
	 * @return the created parent panel, or null if no parent is found
	 */
	private SwingComponentInterface createParentPanelFromNotifiedList(String compIdentifier, ArrayList<NotifiedViewComponent> notifiedViewCompList)
	{
		SwingComponentInterface createdParent = null;
		NotifiedViewComponent notifiedParentComp = getParentNotifiedComponent(notifiedViewCompList, compIdentifier);
		if (null != notifiedParentComp)
		{
			createdParent = createParentpanel((DisplayContainerObject) notifiedParentComp.getMyViewComponent());
		}
		return createdParent;
	}

	/**
	 * Retrieves {@link NotifiedViewComponent} of parent from the list of
	 * NotifiedViewComponent.
	 * @param notifiedViewComponents
	 *            contains list of {@link NotifiedViewComponent}.
	 * @param parentID
	 *            to be searched in the list.
	 * @return {@link NotifiedViewComponent} if parent ID is found else null
	 *         value.
	 */
	private NotifiedViewComponent getParentNotifiedComponent(ArrayList<NotifiedViewComponent> notifiedViewComponents, String parentID)
	{
		NotifiedViewComponent parentNotifiedComp = null;
		for (NotifiedViewComponent notifiedViewComponent : notifiedViewComponents)
		{
			// Matches on layout ID and takes the first match. An entry with a null view component
			// throws NullPointerException here.
			if (notifiedViewComponent.getMyViewComponent().getLayoutID().equals(parentID))
			{
				parentNotifiedComp = notifiedViewComponent;
				break;
			}
		}
		return parentNotifiedComp;
	}

    /**
     * Separates the visible object from the hidden object. Update time the
     * hidden object should not be added in ui.
     * 
     * @param notifiedViewComponents
     *            is the list of {@link NotifiedViewComponent} which will be
     *            parsed and separate visible object from hidden.
     * @return {@link ArrayList}<{@link NotifiedViewComponent}> contains the
     *         visible {@link DisplayContainerObject}.
     */
    private ArrayList<NotifiedViewComponent> separateDisplayObject(
    		ArrayList<NotifiedViewComponent> notifiedViewComponents ) 
    {
        ArrayList<NotifiedViewComponent> displayObjects = new ArrayList<NotifiedViewComponent>();
        ViewComponent viewComponent = null;
        for (NotifiedViewComponent notifiedViewComponent : notifiedViewComponents)
        {
		    viewComponent = notifiedViewComponent.getMyViewComponent();
			if (null != viewComponent)
			{
				if (((DisplayContainerObject) viewComponent).isVisible())
				{
					displayObjects.add(notifiedViewComponent);
				}
			}
        }
        return displayObjects;
    }
    

	/**
	 * Removes the root from notified list.
	 *
	 * @param notifiedViewCompList the notified view comp list
	 */
	private void removeRootFromNotifiedList(ArrayList<NotifiedViewComponent> notifiedViewCompList)
	{
		for (NotifiedViewComponent notifiedViewComponent : notifiedViewCompList)
		{
			DisplayContainerObject tempChildPanel = (DisplayContainerObject) notifiedViewComponent.getMyViewComponent();
			// The comparison ignores case, and only the first ROOT entry is removed.
			if (ROOTID.equalsIgnoreCase(tempChildPanel.getLayoutID()))
			{
				// The break is required: continuing the for-each after a remove would throw
				// ConcurrentModificationException.
				notifiedViewCompList.remove(notifiedViewComponent);
				break;
			}
		}
	}

	/**
	 * Retrieves {@link SwingComponentInterface} based on identifier for the
	 * existing panels.
	 * @param compIdentifier
	 *            to be searched in existing panel
	 * @return SwingComponentInterface reference for the identifier.
	 */
	public SwingComponentInterface getComponentFromSwingView(String compIdentifier)
	{
		ArrayList<SwingComponentInterface> childComponents;
		// A null id, or a call after dispose, returns null.
		if (null != compIdentifier)
		{
			if (mainPanel != null)
			{
				childComponents = mainPanel.getChildComponents();
				return getPanelFromChildPanels(childComponents, compIdentifier);
			}
			else
				return null;

		}
		else
		{ return null; }
	}

	/**
	 * Retrieves the {@link SwingComponentInterface} based on the identifier
	 * from the list of panel childPanels.
	 * @param childComponents
	 *            to be searched for panel
	 * @param compID
	 *            to be searched in the panels
	 * @return SwingComponentInterface reference for the picked panel.
	 */
	private SwingComponentInterface getPanelFromChildPanels(ArrayList<SwingComponentInterface> childComponents, String compID)
	{
		SwingComponentInterface panel = null;
		// Depth-first search in child order, where the first component whose ID matches wins.
		// getID must not return null for any component in the tree.
		for (SwingComponentInterface swingComponentInterface : childComponents)
		{
			if (swingComponentInterface.getID().equals(compID))
			{
				return swingComponentInterface;
			}
			else
			{
				if (swingComponentInterface.getChildComponents().size() == 0)
					continue;
				panel = getPanelFromChildPanels(swingComponentInterface.getChildComponents(), compID);
				if (panel != null)
				{
					break;
				}
			}
		}
		return panel;
	}

	/**
	 * Creates the parentpanel.
	 *
	 * @param containerObj the container obj
	 * @return the created parent panel
	 */
	private SwingComponentInterface createParentpanel(DisplayContainerObject containerObj)
	{
		// The ID is set to the layout ID so that later lookups by parent ID find this panel.
		SwingComponentInterface parent = EMDisplayPanel.getInstance();
		parent.setMinimumSize(containerObj.getMinBoundary());
		parent.setPreferredSize(containerObj.getBoundary());
		parent.setLayoutConstraint(containerObj.getLayoutConstraintValue());
		parent.setCompConstraint(containerObj.getCompConstraintValue());
		parent.setLayout(getLayoutManager(containerObj));
		// Not opaque, so the enclosing panel's background shows through.
		parent.setOpaque(false);
		parent.setID(containerObj.getLayoutID());
		parent.setParentID(containerObj.getParentID());
		createBorder(containerObj, parent);
		return parent;
	}

	/**
	 * Gets the layout manager.
	 *
	 * @param containerObj the container obj
	 * @return the layout manager
	 */
	private LayoutManager getLayoutManager(DisplayContainerObject containerObj)
	{
		if(containerObj.getLayoutType() == LayoutTypeEnum.FLOW)
		{
			// Alignment 0 is FlowLayout.LEFT, with no horizontal or vertical gaps.
			return new FlowLayout(0, 0, 0);
		}
		else
		{
			// Any other layout type uses MigLayout with the container's layout, column and row
			// constraints.
			return getMigLayoutInstance(containerObj.getLayoutConstraintValue(), containerObj.getColumnConstraintValue(), containerObj.getRowConstraintValue());
		}
		
	}

	/**
	 * Creates the border.
	 *
	 * @param containerObj the container obj
	 * @param panel the panel
	 */
	private void createBorder(DisplayContainerObject containerObj, SwingComponentInterface panel)
	{
		int top = 0;
		int left = 0;
		int bottom = 0;
		int right = 0;
		String bConstraint = containerObj.getBorderConstraintValue();
		// With no border constraint, the panel keeps its current border.
		if (null != bConstraint)
		{
			// The constraint is a comma-separated list of side names, matched ignoring case, and
			// each gives a 1-pixel line. Tokens are not trimmed, so " top" in "left, top" is not
			// matched, and unknown tokens are ignored. Example: "top,bottom" gives widths 1, 0, 1,
			// 0 for top, left, bottom, right.
			String[] constraints = bConstraint.split(",");
			for (String string : constraints)
			{
				if (string.equalsIgnoreCase("left"))
				{
					left = 1;
				}
				else if (string.equalsIgnoreCase("top"))
				{
					top = 1;
				}
				else if (string.equalsIgnoreCase("bottom"))
				{
					bottom = 1;
				}
				else if (string.equalsIgnoreCase("right"))
				{
					right = 1;
				}
			}
			panel.setBorder(BorderFactory.createMatteBorder(top, left, bottom, right, BORDER_COLOR));
		}
	}
	
	/**
	 * This method returns MigLayout instance for the given layout constraint
	 * 
	 * @param constrint
	 *            of type {@link String}
	 * @return {@link MigLayout}
	 */
	public MigLayout getMigLayoutInstance(String constrint)
	{
		return new MigLayout(constrint);
	}

	/**
	 * This method returns MigLayout instance for the given layout, column and
	 * row constraints
	 * 
	 * @param lConstrint
	 *            layout constraint
	 * @param cConstraint
	 *            column constraint
	 * @param rConstraint
	 *            row constraint
	 * @return {@link MigLayout}
	 */
	public MigLayout getMigLayoutInstance(String lConstrint,String cConstraint,String rConstraint)
	{
		return new MigLayout(lConstrint,cConstraint,rConstraint);
	}

}
