package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

import java.awt.Dimension;
import java.util.ArrayList;

/**
 * 
 * <This class will implement the layout manager of null layout as in SWT.
 * ie layout that not responded to resizing >.
 * 
 */
public class NullLayoutManager implements ViewLayoutManagerInterface {

	/**
	 * <This will contain all of the component that attached to layout.>
	 * 
	 */
	private ArrayList<ViewComponent> myComponenetlist = new ArrayList<ViewComponent>();

	/**
	 * <This will contain previous location of parent .>
	 * 
	 */
	private ViewLocation myParentPrevLocation = null;

	/**
	 * <Constructor of class.>
	 * 
	 */
	public NullLayoutManager() {
		// The previous parent location starts at (0, 0), so the first layoutContainer call treats
		// the parent's current location as a move from the origin and shifts every child by it.
		myParentPrevLocation = new ViewLocation();
		myParentPrevLocation.setLocation(0, 0);
	}

	/**
	 * 
	 * <This function will return the bounding size in form of dimension.>
	 * 
	 * @param parent
	 * 
	 * @return
	 */
	@Override
	public Dimension LayoutSize(DisplayContainerObject parent) {
		Dimension prefsize = new Dimension(0, 0);

		// The minimum is seeded from the previous parent location, so the size is measured from
		// the parent origin or from any child lying above or left of it.
		ViewLocation minLocation = getMinimumLocation();

		ViewLocation maxLocation = getMaximumLocation();

		prefsize.height = maxLocation.getYLocation() - minLocation.getYLocation();

		prefsize.width = maxLocation.getXLocation() - minLocation.getXLocation();

		Dimension sizetoReturn = new Dimension(0, 0);

		// The parent's minimum boundary is a floor per axis: an empty or small layout still
		// reports at least that size.
		Dimension minimumSize = parent.getMinBoundary();

		sizetoReturn.width = Math.max(prefsize.width, minimumSize.width);

		sizetoReturn.height = Math.max(prefsize.height, minimumSize.height);

		return sizetoReturn;
	}

	/**
	 * 
	 * <This function will return the maximum location of component attached to this layout
	 * manager.>
	 * 
	 * @return
	 */
	private ViewLocation getMaximumLocation() {
		// Starting at 0 means an empty list gives (0, 0), and children lying wholly at negative
		// coordinates never push the maximum below 0.
		int maxX = 0;

		int maxY = 0;

		ViewLocation location = new ViewLocation();

		for (ViewComponent comp : myComponenetlist) {
			Dimension compSize = comp.getBoundary();

			ViewLocation comLocation = comp.getLocation();

			// Right edge is x plus width, e.g. a child at x 20 with width 20 reaches 40.
			maxX = Math.max(maxX, compSize.width + comLocation.getXLocation());

			maxY = Math.max(maxY, compSize.height + comLocation.getYLocation());

		}

		location.setLocation(maxX, maxY);

		return location;
	}

	/**
	 * 
	 * <This function will return the minimum x and y location of component attached to
	 * this layout manager.>
	 * 
	 * @return
	 */
	private ViewLocation getMinimumLocation() {
		// The result can never be right of or below the last known parent location, whatever the
		// children hold.
		int minX = myParentPrevLocation.getXLocation();

		int minY = myParentPrevLocation.getYLocation();

		ViewLocation location = new ViewLocation();

		for (ViewComponent comp : myComponenetlist) {
			ViewLocation comLocation = comp.getLocation();

			minX = Math.min(minX, comLocation.getXLocation());

			minY = Math.min(minY, comLocation.getYLocation());
		}

		location.setLocation(minX, minY);

		return location;
	}

	/**
	 * 
	 * <This function will add the component to layout manager.>
	 * 
	 * @param constraint
	 * @param comp
	 */
	@Override
	public void addLayoutComponent(Constraint constraint, ViewComponent comp) {
		int parentXLoc = myParentPrevLocation.getXLocation();

		int parentYLoc = myParentPrevLocation.getYLocation();

		// Constraint coordinates are strings parsed as integers; a non-numeric value throws
		// NumberFormatException before the component is added.
		if (null != constraint) {
			// Constraint offsets are relative to the last known parent location and stored as
			// absolute coordinates, e.g. "10" with the parent at 5 gives 15.
			comp.getLocation().setLocation(
					Integer.parseInt(constraint.getMyX()) + parentXLoc,
					Integer.parseInt(constraint.getMyY()) + parentYLoc);
		} else {
			// Without a constraint the component sits at the parent's last known location.
			comp.getLocation().setLocation(parentXLoc, parentYLoc);
		}

		// No duplicate check: adding the same component twice lists it twice, and it is then
		// shifted twice per move.
		myComponenetlist.add(comp);
	}

	/**
	 * 
	 * <This function will remove the component from the layout manager list.>
	 * 
	 * @param constraint
	 * @param comp
	 * 
	 * @return
	 */
	@Override
	public boolean removeLayoutComponent(Constraint constraint, ViewComponent comp) {
		// The constraint is ignored; only the first equal entry is removed.
		return myComponenetlist.remove(comp);
	}

	/**
	 * 
	 * <This function will layout the component that are attached to this layout.>
	 * 
	 * @param parent
	 * 
	 * @return
	 * 
	 * @throws EMException
	 */
	@Override
	public ArrayList<NotifiedViewComponent> layoutContainer(DisplayContainerObject parent)
			throws EMException {
		ArrayList<NotifiedViewComponent> updatedList = new ArrayList<NotifiedViewComponent>();

		// Only the coordinates of this location are kept afterwards, not the object, so the next
		// call compares against a snapshot.
		ViewLocation currLocation = parent.getLocation();

		int xDiff = currLocation.getXLocation() - myParentPrevLocation.getXLocation();

		int yDiff = currLocation.getYLocation() - myParentPrevLocation.getYLocation();

		// An unmoved parent leaves children untouched and returns an empty list.
		if (xDiff != 0 || yDiff != 0) {

			// Every child moves by the same delta, keeping its offset from the parent, and is
			// reported as UPDATED.
			for (ViewComponent childComponent : myComponenetlist) {
				int currX = childComponent.getLocation().getXLocation();

				int currY = childComponent.getLocation().getYLocation();

				childComponent.getLocation().setLocation(currX + xDiff, currY + yDiff);

				NotifiedViewComponent tempNotifiedComp = new NotifiedViewComponent();

				tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.UPDATED);

				tempNotifiedComp.setMyViewComponent(childComponent);

				updatedList.add(tempNotifiedComp);
			}
		}

		// set the currently layout manager location
		myParentPrevLocation.setLocation(currLocation.getXLocation(),
				currLocation.getYLocation());

		return updatedList;
	}

}
