package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/** 
 * This class provides implementation of EMLabel.
 */ 
public class EMDisplayLabel extends EMLabel implements SwingComponentInterface {

	private static final long serialVersionUID = 1L;
	private static EMDisplayLabel thisLabel = null;
	/**
	 * Public so callers can switch between the normal and selected text colours; init applies the
	 * default colour to every new label.
	 */
	public static final Color defaultFontColor = new Color(0,0,102);
	public static final Color selectedFontColor = Color.WHITE;
	private String myID = null;
	//ArrayList to hold the child component
	private ArrayList<SwingComponentInterface> myChildComponents = null;
	private String myParentID = null;
	private String myLayoutConstraint = null;
	private String myCompConstrint = null;

	/** 
	* This constructor Will call super class without any argument and initialise the parent properties  
	*/ 
	public EMDisplayLabel(){
		super();
		init();
	}

	@Override
	public String getModelID() {
		// Model IDs are not stored here: setModelID ignores its argument and this always returns
		// null.
		return null;	
	}

	@Override
	public void setModelID(String id) {
	}

	/** 
	* This constructor Will call super class with text argument and initialise the parent properties  
	*/ 
	public EMDisplayLabel(String labeName){
		// Every constructor calls init, so the foreground colour and an empty child list are set
		// whichever overload is used.
		super(labeName);
		init();
	}
	/** 
	* This constructor Will call super class with ImageIcon argument and initialise the parent properties  
	*/ 
	public EMDisplayLabel(ImageIcon labeImage){
		super(labeImage);
		init();
	}

	/**
	 * All the display label properties will be initialized here
	 */
	private void init()
	{
		this.setForeground(defaultFontColor);
		myChildComponents = new ArrayList<SwingComponentInterface>() ;
	}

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

	/** 
	* This method is for getting instance for this object.
	* It returns the thisLabel.
	* @return EMDisplayLabel object of this class. 
	*/ 
	public static EMDisplayLabel getInstance(){
		// Each call builds a new label on the event dispatch thread, blocking when called from
		// another thread. All three overloads write the same static thisLabel field. If the wait
		// is interrupted or the constructor throws, the error is logged and the field's previous
		// value, possibly null, is returned.
		if(SwingUtilities.isEventDispatchThread()){
			thisLabel = new EMDisplayLabel();			
		}
		else{
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						thisLabel = new EMDisplayLabel();
					}
				});
			} catch (InterruptedException e) {
			  EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
			  EMLogger.logError(e.getStackTrace().toString(), e);
			}  
		} 

		return thisLabel;
	}
	
	/** 
	* This method is for getting instance for this object.
	* It returns the thisLabel 
	* @param labelText Text to be displayed in the label
	* @return EMDisplayLabel object of this class. 
	*/ 
	public static EMDisplayLabel getInstance(final String labelText){

		// labelText is final so the anonymous Runnable can capture it for construction on the
		// event dispatch thread.
		if(SwingUtilities.isEventDispatchThread()){
			thisLabel = new EMDisplayLabel(labelText);			
		}
		else{
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						thisLabel = new EMDisplayLabel(labelText);
					}
				});
			} catch (InterruptedException e) {
			  EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
			  EMLogger.logError(e.getStackTrace().toString(), e);
			}  
		} 

		return thisLabel;
	}
	/** 
	* This method is for getting instance for this object.
	* It returns the thisLabel 
	* @param imageIcon ImageIcon to displayed in the label
	* @return  EMDisplayLabel object of this class. 
	*/ 
	public static EMDisplayLabel getInstance(final ImageIcon imageIcon){

		// imageIcon is final for the same reason; the icon object is passed to the constructor as
		// given.
		if(SwingUtilities.isEventDispatchThread()){
			thisLabel = new EMDisplayLabel(imageIcon);			
		}
		else{
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						thisLabel = new EMDisplayLabel(imageIcon);
					}
				});
			} catch (InterruptedException e) {
			  EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
			  EMLogger.logError(e.getStackTrace().toString(), e);
			}  
		}

		return thisLabel;
	}

	/* 
	* This method clears childComponent array list .
	*/ 
	public void dispose() {
		// Only the list is cleared; Swing children added to the label stay attached.
		myChildComponents.clear();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface#addChild(com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface)
	 */
	public void addChild(SwingComponentInterface createdSwingComponent) {
		add((JComponent) createdSwingComponent);
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface#getChildComponents()
	 */
	public ArrayList<SwingComponentInterface> getChildComponents(){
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
		// Removing a component that is not a child leaves both the list and the container
		// unchanged.
		myChildComponents.remove(createdSwingComponent);
		this.remove((javax.swing.JComponent) createdSwingComponent) ;	
	}

	@Override
	public void addChild(SwingComponentInterface createdSwingComponent,
			String constraint) {
		// The child must be a JComponent. The constraint string goes to the label's layout manager
		// unchanged.
		add((JComponent) createdSwingComponent, constraint);
		myChildComponents.add(createdSwingComponent);
	}

	@Override
	public String getLayoutConstraint() {
		return myLayoutConstraint;
	}

	@Override
	public void setLayoutConstraint(String constrint) {
		myLayoutConstraint = constrint;

	}

	@Override
	public String getCompConstraint() {
		return myCompConstrint;
	}

	@Override
	public void setCompConstraint(String compConstrint) {
		myCompConstrint = compConstrint;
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
	public void setHighlighted(boolean isHighlighted) {
	}

	@Override
	public void setViewState(String state) {
		
	}
}
