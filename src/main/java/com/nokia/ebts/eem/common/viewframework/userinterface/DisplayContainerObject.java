/*
 * A view component that can also act as a container. It holds an ordered list of child view
 * components, an optional layout manager, and string constraint values for layout, rows, columns
 * and borders. Children are added, replaced or removed by layout ID, and each list change is
 * mirrored into the layout manager when one is set, so the two stay in step. Adding returns a
 * NotifiedViewComponent tagged ADDED or UPDATED for callers to pass on.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

import java.util.ArrayList;

public class DisplayContainerObject extends ViewComponent {
	private String Ctype;
	private ObjectTypeEnum type;
	private String mouseOver;
	private String mouseClick;
	private boolean isVisible;
	/**
	 * Children in insertion order; a replacement removes the old entry and appends the new one, so
	 * an updated child moves to the last position.
	 */
	private ArrayList<ViewComponent> myViewComponentsList = new ArrayList<ViewComponent>();
	private LayoutTypeEnum myLayoutType ;
	/**
	 * May stay null, in which case list changes are made without any layout bookkeeping.
	 */
	private ViewLayoutManagerInterface myLayoutManager ;
	private Constraint myConstraintValue;
	private boolean isContainer ;
	private String myCompConstraintValue;
	private String myLayoutConstrintValue;
	private String myRowConstrintValue;
	private String myColConstrintValue;
	private String myBorderConstraint;
	
	public DisplayContainerObject() {
		super() ;
		myLayoutType = null ;
		myLayoutManager = null ;
		myConstraintValue = null ;
		myCompConstraintValue = null ;
		isContainer = false ;
		myLayoutConstrintValue = null;
		myRowConstrintValue = null;
		myColConstrintValue = null;
		myBorderConstraint = null;
		
	}
	
	/**
	 * Copies type, mouse handlers, visibility and the child list reference, plus whatever the
	 * superclass copies. The copy shares the same list object, so a child added through one shows
	 * in the other. Layout type, manager, constraints, container flag and CType stay at their
	 * defaults.
	 */
	public DisplayContainerObject(DisplayContainerObject displayContainerObject) {
		super(displayContainerObject) ;
		type = displayContainerObject.type;
		mouseOver = displayContainerObject.mouseOver;
		mouseClick = displayContainerObject.mouseClick;
		isVisible = displayContainerObject.isVisible;
		myViewComponentsList = displayContainerObject.myViewComponentsList;
		
	}

	public ObjectTypeEnum getType() { 
		return type; 
	} 
	public void setType(ObjectTypeEnum type) { 
		this.type = type; 
	}
	
	public void setCType(String Ctype) { 
		this.Ctype = Ctype; 
	}
	public String getCType() { 
		return Ctype; 
	} 
	
	public String getMouseOver() { 
		return mouseOver; 
	} 
	public void setMouseOver(String mouseOver) { 
		this.mouseOver = mouseOver; 
	} 
	public String getMouseClick() { 
		return mouseClick; 
	} 
	public void setMouseClick(String mouseClick) { 
		this.mouseClick = mouseClick; 
	} 
	public String toString() {
		return getLayoutID();
	 }
	public boolean isVisible() {
		return isVisible;
	}
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}
	/**
	 * Returns the live list, not a copy, so editing it directly bypasses the layout manager
	 * updates done by the add and remove methods.
	 */
	public ArrayList<ViewComponent> getViewComponentsList() {
		return myViewComponentsList;
	}
	public void setViewComponentsList(ArrayList<ViewComponent> myViewComponentsList) {
		this.myViewComponentsList = myViewComponentsList;
	}
	public LayoutTypeEnum getLayoutType() {
		return myLayoutType;
	}
	public void setLayoutType(LayoutTypeEnum LayoutType) {
		this.myLayoutType = LayoutType;
	}
	public ViewLayoutManagerInterface getLayoutManager() {
		return myLayoutManager;
	}
	public void setLayoutManager(ViewLayoutManagerInterface iLayoutManager) {
		this.myLayoutManager = iLayoutManager;
	}
	public Constraint getConstraintValue() {
		return myConstraintValue;
	}
	public String getCompConstraintValue() {
		return myCompConstraintValue;
	}
	public void setConstraintValue(Constraint aConstraintValue) {
		this.myConstraintValue = aConstraintValue;
	}
	public void setCompConstraintValue(String aConstraintValue) {
		this.myCompConstraintValue = aConstraintValue;
	}
	
	/**
	 * Replaces any child whose layout ID equals that of aViewComponent, otherwise appends it. The
	 * whole list is scanned and the last match wins. Example: with children "p1" and "p2", passing
	 * a new "p1" removes the old "p1", appends the new one after "p2" and returns UPDATED; passing
	 * "p3" just appends it and returns ADDED.
	 */
	public NotifiedViewComponent updateIncludedViewComponentsList(ViewComponent aViewComponent, Constraint aConstraint) {
		
		ViewComponent oldViewComponent = null;
		for(ViewComponent viewComponent : myViewComponentsList) {
			if(null != aViewComponent && aViewComponent.getLayoutID().equals(viewComponent.getLayoutID())) {
				oldViewComponent = viewComponent;
			}
		}
		boolean isUpdated = false;
		if(null != oldViewComponent) {
			this.myViewComponentsList.remove(oldViewComponent);
			if(myLayoutManager != null) {
				// The old child is removed from the layout manager under the constraint passed for
				// the new one, not under its own stored constraint.
				myLayoutManager.removeLayoutComponent(aConstraint, oldViewComponent);
			} 
			isUpdated = true;
		}
		myViewComponentsList.add(aViewComponent);
		if(myLayoutManager != null) {
			myLayoutManager.addLayoutComponent(aConstraint, aViewComponent);
		}
		NotifiedViewComponent tempComp = new NotifiedViewComponent();
		tempComp.setMyViewComponent(aViewComponent);
		if(isUpdated){
			tempComp.setMyUpdatetype(UpdateTypeEnum.UPDATED);
		} else {
			tempComp.setMyUpdatetype(UpdateTypeEnum.ADDED);			
		}
		
		return tempComp;
	}
	
	/**
	 * Rejects a null component or a null layout ID by logging and throwing EMException. Otherwise
	 * it removes the first child with the same ID, and does nothing when none matches.
	 */
	public void removeComponent(ViewComponent viewComponent) throws EMException {
		ViewComponent removedComp = null;
		if (null == viewComponent) {
			EMLogger.logError("ViewComponent is " + viewComponent);
			throw new EMException("ViewComponent is " + viewComponent);
		}

		if (null == viewComponent.getLayoutID()) {
			EMLogger.logError("The id of ViewComponent is " + viewComponent.getLayoutID());
			throw new EMException("The id of ViewComponent is " + viewComponent.getLayoutID());
		}
		
		for(ViewComponent tempComponent : myViewComponentsList) {
			if (viewComponent.getLayoutID().equals(tempComponent.getLayoutID())) {
				removedComp = tempComponent;
				break;
			}
		}
		if(removedComp != null){
			this.myViewComponentsList.remove(removedComp);
			if(myLayoutManager != null) {
				// The matched child must be a DisplayContainerObject, because this cast reads its
				// own stored constraint to tell the layout manager which slot to free.
				myLayoutManager.removeLayoutComponent(((DisplayContainerObject)removedComp).getConstraintValue(), removedComp);
			} 
		}
		
	}

	public boolean isContainer() {
		return isContainer;
	}

	public void setContainer(boolean isContainer) {
		this.isContainer = isContainer;
	}

	public String getLayoutConstraintValue() {
		return myLayoutConstrintValue;
	}

	public String getRowConstraintValue() {
		return myRowConstrintValue;
	}

	public String getColumnConstraintValue() {
		return myColConstrintValue;
	}
	public String getBorderConstraintValue() {
		return myBorderConstraint;
	}

	public void setLayoutConstraintValue(String  myLConstraintValue) {
		this.myLayoutConstrintValue = myLConstraintValue;
	}

	public void setColumnConstraintValue(String  myCConstraintValue) {
		this.myColConstrintValue  = myCConstraintValue;
	}

	public void setRowConstraintValue(String  myRConstraintValue) {
		this.myRowConstrintValue  = myRConstraintValue;
	}
	public void setBorderConstraintValue(String  myBConstraintValue) {
		this.myBorderConstraint  = myBConstraintValue;
	}
}
