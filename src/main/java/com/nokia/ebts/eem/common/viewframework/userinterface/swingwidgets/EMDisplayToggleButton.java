/*
 * Provides a toggle button that also acts as a framework container, keeping an ID, parent ID,
 * model ID, layout constraints and a child list mirrored with its Swing children. paintComponent
 * picks a rounded fill from the selected flag, the view state string and the highlight flag, and
 * recolours direct child labels to match. Mouse enter and exit events set isMouseOver, which the
 * selected fill and subclasses such as EMDisplaySiteUIButton read on the next paint. Instances
 * come from the getInstance factories, which construct on the event dispatch thread.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;
import com.jalsalor.widgets.buttons.PToggleButton;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class EMDisplayToggleButton extends PToggleButton implements SwingComponentInterface, MouseListener{

	/**
	 * Last button built by either getInstance, shared by all instances and cleared by dispose on
	 * any of them.
	 */
	private static EMDisplayToggleButton thisButton = null;
	
	protected static final Color borderColor = new Color(178, 178, 178);
	/**
	 * Not final, so reassigning it changes the selected fill of every button at once.
	 */
	protected static Color selectedColor = new Color(84, 84, 84);
	protected static final Color highlightedColor = new Color(204, 244, 255);
	protected static final Color hoverFillColorTop = new Color(37, 142, 198);
	protected static final Color hoverFillColorBottom = new Color(12, 47, 96);
	protected static final Color hoverBorderColor1 = new Color(0, 161, 204);
	protected static final Color hoverBorderColor2 = new Color(169, 212, 223);
	private boolean isHighlighted = Boolean.FALSE;
	/**
	 * Insets for the fills: half of each, 2 pixels, offsets the rounded rectangle from the
	 * top-left corner, and subclasses subtract them to stop border lines short of the edge.
	 */
	protected static final int COMPONENT_X = 4;
	protected static final int COMPONENT_Y = 4;
	
	private String myID = null;
	/**
	 * Protected so subclasses can add to it; addChild and removeChild keep it in step with the
	 * Swing children, and updateChildLabels walks it.
	 */
	protected ArrayList<SwingComponentInterface> myChildComponents = null;
	private String myParentID = null;
	private String myLayoutConstraint = null;
	private String myCompConstrint = null;
	private String myViewState = null;
	/**
	 * View states are compared with equals called on these constants, so a null view state counts
	 * as a normal state.
	 */
	private String STR_DUMB = "Dumb";
	private String STR_MISSING = "Missing";
	private String myModelID = null;
	
	protected boolean isMouseOver = false;
	
	protected EMDisplayToggleButton(String text) {
		super(text);
		init();
	}
	
	protected EMDisplayToggleButton() {
		init();
	}
	
	private void init() {
		myChildComponents = new ArrayList<SwingComponentInterface>();
		setBorderPainted(true);
		setFocusable(false);
		addMouseListener(this);
	}
	
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		
		//For all other states except selected state this font colour should get preference.
		if(!isSelected() || STR_DUMB.equals(getViewState()) ||
				STR_MISSING.equals(getViewState()))
			updateChildLabels(EMDisplayLabel.defaultFontColor);
		
		
		// Highlighting only shows on an unselected normal button; a selected one ignores it. An
		// unselected, unhighlighted normal button keeps only what super painted. Child labels are
		// painted after this method, so they appear over the fill.
		if(isSelected() && (STR_DUMB.equals(getViewState()) ||
				STR_MISSING.equals(getViewState()))) {
			// A dumb or missing unit keeps the dumb fill even when selected
			drawDumbState(g);
		} else if(isSelected() && !STR_DUMB.equals(getViewState()) &&
				!STR_MISSING.equals(getViewState())){
			drawSelectedState(g);
			updateChildLabels(EMDisplayLabel.selectedFontColor);
		} else if(isHighlighted && !isSelected() && 
				!STR_DUMB.equals(getViewState()) &&
				!STR_MISSING.equals(getViewState())){
			drawHighlightedState(g);
		} 
		/*
		 * If the state is dumb draw dumb fill irrespective of selected unit button is
		 * selected or not 
		 */
		else if(STR_DUMB.equals(getViewState()) ||
				STR_MISSING.equals(getViewState())){
			drawDumbState(g);
		} 
	}

	/*
	 * Updates only label components with given color.
	 */
	private void updateChildLabels(Color color){
		// Only direct EMDisplayLabel children are recoloured; labels nested inside child panels
		// keep their colour.
		for(SwingComponentInterface childComp : myChildComponents){
			if(childComp instanceof EMDisplayLabel)
				((EMDisplayLabel) childComp).setForeground(color);
		}
	}
	
	private void drawDumbState(Graphics g) {
		int w = this.getWidth();
		int h = this.getHeight();
		GradientPaint paint = null;
		int endColorX = 0;
		int endColorY = getHeight();
		// Both gradient ends use the same colour, so the fill is flat. On a 100 by 40 button the
		// rectangle starts at (2, 2) and is 95 by 34 with 5-pixel corner arcs.
		paint = new GradientPaint(0, 0, EpsilonTheme.getDumbUnitBackground(),
				endColorX, endColorY, EpsilonTheme.getDumbUnitBackground(), true);
		Graphics2D g2d = (Graphics2D)g;
		g2d.setPaint(paint);
		g2d.fillRoundRect(0+COMPONENT_X/2, 0+COMPONENT_Y/2, w-5 , h-6, 5, 5);
	}

	private void drawSelectedState(Graphics g) {
		int w = this.getWidth();
		int h = this.getHeight();
		GradientPaint paint = null;
		
		// Hover gives a vertical gradient over the full height; otherwise the fill is flat
		// selectedColor.
		if(isMouseOver){
			paint = new GradientPaint(0.0f, 0.0f, hoverFillColorTop, 0.0f, getHeight(), 
			hoverFillColorBottom, true);
		}else{
			paint = new GradientPaint(0.0f, 0.0f, selectedColor, 0.0f, 
					getHeight(), selectedColor, true);
		}
		
		Graphics2D g2d = (Graphics2D)g;
		g2d.setPaint(paint);
		// For the segment reported as "first" the fill uses the full height h, so it reaches the
		// bottom edge instead of ending 4 pixels above it.
		if("first".equals(getSegmentPosition())){
			g2d.fillRoundRect(0+COMPONENT_X/2, 0+COMPONENT_Y/2, w-5 , h, 5, 5);
		} else {
			g2d.fillRoundRect(0+COMPONENT_X/2, 0+COMPONENT_Y/2, w-5 , h-6, 5, 5);
		}
	}
	
	private void drawHighlightedState(Graphics g) {
		int w = this.getWidth();
		int h = this.getHeight();
		GradientPaint paint = null;
		
			paint = new GradientPaint(0.0f, 0.0f, highlightedColor, 0.0f, getHeight(), 
					highlightedColor, true);
		
		
		Graphics2D g2d = (Graphics2D)g;
		g2d.setPaint(paint);
		// Same geometry as the dumb fill, in flat highlightedColor.
		g2d.fillRoundRect(0+COMPONENT_X/2, 0+COMPONENT_Y/2, w -5, h -6, 5, 5);
	}
	
	@Override
	public String getModelID() {
		return myModelID;
	}	
	
	@Override
	public void setModelID(String id) {
		this.myModelID = id;
	}	
	
	/**
	 * Each call builds a new button; off the event dispatch thread it waits for construction
	 * there. If the wait is interrupted or the constructor throws, the error is logged and the
	 * previous thisButton, possibly null, is returned.
	 */
	public static EMDisplayToggleButton getInstance(){
		if(SwingUtilities.isEventDispatchThread()){
			thisButton = new EMDisplayToggleButton();
		} else {
			// Create the component on the event dispatch thread
			try {
				SwingUtilities.invokeAndWait( new Runnable() {
					public void run(){
						thisButton = new EMDisplayToggleButton();
					}
				});
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		return thisButton;
	}
	/**
	 * Same as the no-argument factory but passes buttonText to the constructor; the parameter is
	 * final so the Runnable can read it.
	 */
	public static EMDisplayToggleButton getInstance(final String buttonText){
		if(SwingUtilities.isEventDispatchThread()){
			thisButton = new EMDisplayToggleButton(buttonText);
		} else {
			// Create the component on the event dispatch thread
			try {
				SwingUtilities.invokeAndWait( new Runnable() {
					
					public void run(){
						thisButton = new EMDisplayToggleButton(buttonText);
					}
				});
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		return thisButton;
	}
	
	@Override
	public String getID() {
		return myID;
	}

	public String getViewState() {
		return myViewState;
	}

	@Override
	public void setID(String id) {
		this.myID = id;
	}	
	
	@Override
	public void setViewState(String viewState){
		this.myViewState= viewState;
	}
	
	@Override
	public void setHighlighted(boolean isHighlighted){
		this.isHighlighted = isHighlighted;
	}

	@Override
	public void dispose() {
		// Clears the shared thisButton even when it refers to another button, so a later read sees
		// null until getInstance runs again.
		removeAll();
		thisButton = null;
		myChildComponents.clear();
	}

	/**
	 * Casts to JComponent, so a child that is not a Swing component fails with ClassCastException.
	 */
	@Override
	public void addChild(SwingComponentInterface createdSwingComponent) {
		this.add((JComponent)createdSwingComponent);
		myChildComponents.add(createdSwingComponent);
		
	}
	
	@Override
	public ArrayList<SwingComponentInterface> getChildComponents() {
		return myChildComponents;
	}

	@Override
	public void setParentID(String id) {
		this.myParentID = id;
		
	}

	@Override
	public String getParentID() {
		return myParentID;
	}
	
	@Override
	public void removeChild(SwingComponentInterface createdSwingComponent) {
		myChildComponents.remove(createdSwingComponent);
		this.remove((JComponent)createdSwingComponent);
	}
	
	@Override
	public void addChild(SwingComponentInterface createdSwingComponent,
			String constraint) {
		this.add((JComponent)createdSwingComponent,constraint);
		myChildComponents.add(createdSwingComponent);
		
	}
	
	@Override
	public String getLayoutConstraint() {
		return myLayoutConstraint;
	}
	
	@Override
	public void setLayoutConstraint(String constrint) {
		this. myLayoutConstraint = constrint;
		
	}
	
	@Override
	public String getCompConstraint() {
		return myCompConstrint;
	}
	
	@Override
	public void setCompConstraint(String compConstrint) {
		this.myCompConstrint = compConstrint;
		
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		
	}

	@Override
	public void mouseEntered(MouseEvent event) {
		// Only the flag changes; the new hover state shows when the button is next repainted.
		isMouseOver = true;
	}

	@Override
	public void mouseExited(MouseEvent event) {
		isMouseOver = false;
		
	}

	@Override
	public void mousePressed(MouseEvent event) {
		
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		
	}

	@Override
	public void addActionListener(ViewListenerInterface listener) {
		// The listener must also be an ActionListener, or the cast fails with ClassCastException.
		super.addActionListener((ActionListener)listener);		
	}
	
	@Override
	public void addItemListener(ViewListenerInterface itemListener) {
		// Unused method
	}
	
	@Override
	public void addCaretListener(ViewListenerInterface caretListener) {
		//Unused method
	}

	@Override
	public void setSegmentOrientation(int orientation) {
		//Unused method
	}

}
