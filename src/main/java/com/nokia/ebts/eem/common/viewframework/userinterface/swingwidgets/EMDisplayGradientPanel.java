package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * A panel that paints a vertical white-to-grey gradient inside a thin grey rounded outline. It
 * keeps its own list of framework children alongside the Swing child list.
 */
public class EMDisplayGradientPanel extends EMPanel implements SwingComponentInterface{

	private static final long serialVersionUID = 1L;
	private static EMDisplayGradientPanel thisGradientPanel = null;
	private String myID = null;
	private static final Color borderColor= new Color(178,178,178);
	private static final Color fontColor= new Color(0,0,102); 
	private static final Color topColor = new Color(255,255,255);
	private static final Color backColor = new Color(235, 235, 235);
	private ArrayList<SwingComponentInterface> myChildComponents = null;
	private String myParentID = null;
	private String myLayoutConstraint = null;
	private String myCompConstrint = null;
	private String myModelID = null;

	/**
	 * Constructor for EMDisplayGradientPanel.
	 */
	public EMDisplayGradientPanel(){
		super();
		init();
	}
	/**
	 * All the display gradient panel properties will be initialized here
	 */
	private void init()
	{
		myChildComponents = new ArrayList<SwingComponentInterface>();
		this.setForeground(fontColor);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 * Paints the component and then draws the gradient over it.
	 *@param g  Graphics object. 
	 */
	public void paintComponent(Graphics g){
		// The gradient is drawn after the normal background, so it covers it. Swing paints the
		// children after this method, so they stay on top of the gradient.
		super.paintComponent(g);
		drawGradient(g);
	}

	@Override
	public String getModelID() {
		return myModelID;
	}

	@Override
	public void setModelID(String id) {
		myModelID = id;
	}
	
	/** 
	* This method draw the gradient to this component based on the below properties
	* It takes topColor, backColor, width, height etc properties for 
	* drawing the gradient
	*/ 
	private void drawGradient(Graphics g)
	{
		// The fill is inset 2 pixels on every side so it sits inside the outline drawn by
		// paintBorder. For a 100 x 40 panel the rounded fill spans x 2..97 and y 2..37.
		int w = this.getWidth();
		int h = this.getHeight();
		Graphics2D g2d = null;
		// The gradient runs from white at y = 0 to backColor at the full height. Being cyclic it
		// would repeat beyond that, but the fill never reaches past the height.
		GradientPaint gradPaint = new GradientPaint(0, 0, topColor, 0, this.getHeight(), backColor, true);
		g2d = (Graphics2D) g;
		g2d.setPaint(gradPaint);
		g2d.fillRoundRect(2, 2, w-4, h-4, 3, 3);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paintBorder(java.awt.Graphics)
	 * This method draws the border of this panel.
	 */
	public void paintBorder(Graphics g){
		// This does not call the superclass, so a Border set with setBorder is never painted and
		// this outline is always used. drawRoundRect covers width + 1 pixels, so on a 100 pixel
		// wide panel the line spans x 0..98.
		int w = getWidth();
		int h = getHeight();
		Graphics2D g2d = (Graphics2D) g;
		g2d.setColor(borderColor);
		g2d.drawRoundRect(0, 0, (w - 2), (h - 2), 5, 5);
		
	}

	/** 
	* This method is for getting instance for this object.
	* It returns the thisGradientPanel.
	* @return object of this class. 
	*/ 
	public static EMDisplayGradientPanel getInstance(){
		// Each call builds a new panel on the event dispatch thread and stores it in the static
		// field, blocking when called from another thread. If the wait is interrupted or the
		// constructor throws, the error is logged and the field's previous value, possibly null,
		// is returned.
		if(SwingUtilities.isEventDispatchThread()){
			thisGradientPanel = new EMDisplayGradientPanel();
		}
		else{
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						thisGradientPanel = new EMDisplayGradientPanel();
					}
				});
			} catch (InterruptedException e) {
				  EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				  EMLogger.logError(e.getStackTrace().toString(), e);
			}  
		} 

		return thisGradientPanel;
	}
	
	@Override
	public void addActionListener(ViewListenerInterface listener) {
	}
	public String getID() {
		return myID;
	}
	/* 
	* This method is for setting ID for this component.
	* @param id  Unique ID for this component.
	* 
	*/ 
	public void setID(String id) {
		myID = id;
	}

	/* 
	 * Text is ignored by this panel.
	 * 
	 */ 
	public void setText(String buttonText) {
	}
	/* This Method will remove all childs added to this component
	 * from its containment
	 * 
	 */ 
	public void dispose() {
		// Only the bookkeeping list and the Swing children are dropped; the children themselves
		// are not disposed.
		myChildComponents.clear();
		this.removeAll();
	}

	/* This Method will add child component to this componentt
	 */ 
	public void addChild(SwingComponentInterface createdSwingComponent) {
		// The child must be a JComponent. The cast runs before the list update, so a failed cast
		// leaves the list unchanged.
		add((JComponent) createdSwingComponent);
		myChildComponents.add(createdSwingComponent);
	}
	public ArrayList<SwingComponentInterface> getChildComponents(){
		return myChildComponents;
	}

	public void setParentID(String id) {
		myParentID = id;
	}
	public String getParentID() {
		return myParentID;
	}

	@Override
	public void removeChild(SwingComponentInterface createdSwingComponent) {
		myChildComponents.remove(createdSwingComponent);
		this.remove((javax.swing.JComponent) createdSwingComponent) ;
	}
	
	@Override
	public void addChild(SwingComponentInterface createdSwingComponent,
			String constraint) {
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
