/*
 * Provides a Swing panel that keeps its own list of children next to the container's children,
 * plus string IDs, a parent ID, a model ID and layout constraint strings. The addChild and
 * removeChild methods update the list and the Swing container together, and dispose empties both.
 * The static getInstance builds a new panel on the event dispatch thread and returns it. Most
 * other interface methods are accepted and do nothing.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class EMDisplayPanel extends EMPanel implements SwingComponentInterface{

	private static final long serialVersionUID = 1L;
	private String myID = null;
	/**
	 * Holds the panel built by the most recent getInstance call, so the Runnable can hand its
	 * result back. Each call overwrites it.
	 */
	private static EMDisplayPanel thisPanel=null;
	/**
	 * Keeps children in the order addChild was called. The layered button group relies on this
	 * order to compute x positions such as 0, 20 and 40.
	 */
	private ArrayList<SwingComponentInterface> myChildComponents = null;
	private String myParentID = null;
	private String myLayoutConstraint = null;
	private String myCompConstrint = null;
	private String myModelID = null;
	
	/**
	 * Constructor for EMDisplayPanel.
	 */
	public EMDisplayPanel(){
		super();
		myChildComponents = new ArrayList<SwingComponentInterface>();
	}
	
	public String getLayoutConstraint() {
		return myLayoutConstraint;
	}
	
	public void setLayoutConstraint(String constrint) {
		myLayoutConstraint = constrint;
	}
	
	/**
	 * Builds a new panel on every call, so this is not a singleton. If the wait is interrupted or
	 * the constructor throws, the error is logged and whatever thisPanel held before is returned,
	 * which may be null.
	 */
	public static EMDisplayPanel getInstance(){
		
		if(SwingUtilities.isEventDispatchThread()){
			thisPanel = new EMDisplayPanel();			
		}
		else{
			try {
				// invokeAndWait throws an Error when called on the event dispatch thread, which is
				// why that thread takes the direct branch above. This call blocks until the panel
				// is built.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						thisPanel = new EMDisplayPanel();
					}
				});
			} catch (InterruptedException e) {
			  EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
			  EMLogger.logError(e.getStackTrace().toString(), e);
			}  
		} 

		return thisPanel;
	}

	public String getModelID() {
		return myModelID;
	}
	public void setModelID(String id) {
		myModelID = id;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface#getID()
	 */
	public String getID() {
		return myID;
	}

	/* 
	* This method is for setting ID for this component.
	* @param id  Unique ID for this component.
	*/ 
	public void setID(String id) {
		myID = id;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface#dispose()
	 */
	public void dispose() {
		// Only children are dropped here. The IDs and constraint strings keep their values.
		myChildComponents.clear();
		this.removeAll();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface#addChild(com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface)
	 */
	public void addChild(SwingComponentInterface createdSwingComponent) {
		// The cast throws for a non-JComponent before the list is touched, so the list and the
		// container stay in step.
		add((JComponent) createdSwingComponent);
		myChildComponents.add(createdSwingComponent);		
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface#getChildComponents()
	 */
	public ArrayList<SwingComponentInterface> getChildComponents(){
		// Returns the live list, not a copy. A caller that removes children while looping must
		// iterate a clone.
		return myChildComponents;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface#setParentID(java.lang.String)
	 */
	public void setParentID(String id) {
		myParentID = id;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface#getParentID()
	 */
	public String getParentID() {
		return myParentID;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface#removeChild(com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface)
	 */
	public void removeChild(SwingComponentInterface createdSwingComponent) {
		// Removes the first equal entry. A component that was never added leaves the list
		// unchanged.
		myChildComponents.remove(createdSwingComponent);
		this.remove((javax.swing.JComponent) createdSwingComponent) ;		
	}
	
	@Override
	public void addChild(SwingComponentInterface createdSwingComponent,
			String constraint) {
		// The constraint string is passed to the layout manager unchanged, for example "pos 40 0".
		add((JComponent) createdSwingComponent, constraint);
		myChildComponents.add(createdSwingComponent);		
	}

	public String getCompConstraint() {
		return myCompConstrint;
	}

	public void setCompConstraint(String compConstrint) {
		myCompConstrint = compConstrint;	
	}

	/**
	 * This and the following overrides have empty bodies, so calls to them have no effect on this
	 * panel.
	 */
	@Override
	public void setText(String text) {
	}
	@Override
	public void addActionListener(ViewListenerInterface listener) {
	}
	@Override
	public void setSelected(boolean selectedState) {
	}
	@Override
	public void addItemListener(ViewListenerInterface itemListener) {
	}
	@Override
	public void addCaretListener(ViewListenerInterface caretListener) {
	}
	@Override
	public void setSegmentOrientation(int orientation) {
	}
	@Override
	public void setSegmentPosition(String position) {
	}
	@Override
	public void setIcon(Icon imageIcon) {
	}
	@Override
	public void setHighlighted(boolean isHighlighted) {
	}
	@Override
	public void setViewState(String state) {
	}

}
