/*
 * Builds a toggle button whose header holds two bordered divider panels and whose outline and hit
 * area form an L-shaped band meeting at (xLoc, yLoc). createDividerPanels must run before header
 * labels are added, because addChild with a constraint routes labels by ID into divider1 or
 * divider2. paintBorder and contains both read xLoc and yLoc, so the drawn lines and the hit area
 * move together when setXLoc or setYLoc change them.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import net.miginfocom.swing.MigLayout;

public class EMDisplaySiteUIButton extends  EMDisplayToggleButton{
	
	private  int xLoc = 45;
	private  int yLoc = 47;
	private  int myBorderWidth = 1;
	
	/**
	 * Holds the button most recently built; getInstance replaces it on every call instead of
	 * reusing it.
	 */
	private static EMDisplaySiteUIButton thisRef = null;
	
	EMDisplayPanel divider1 = null, divider2 = null;
	
	private EMDisplaySiteUIButton() {
		init();
	}

	protected void init() {
		addMouseListener(this);
	}
	
	public void setXLoc(int xLoc) {
		this.xLoc = xLoc;
	}
	public void setYLoc(int yLoc) {
		this.yLoc = yLoc;
	}
	
	@Override
	public void addChild(SwingComponentInterface createdSwingComponent) {
		this.add((JComponent)createdSwingComponent);
		myChildComponents.add(createdSwingComponent);
	}
	
	@Override
	public void addChild(SwingComponentInterface createdSwingComponent, String constraint) {
		
		
		// Divider panels are added but not tracked in myChildComponents, and neither are the
		// labels routed into the dividers, so the inherited paintComponent never recolours them.
		// The ALD test runs first, so an ID matching both sets goes to divider1, and a label
		// routed to a divider that was never created fails with a NullPointerException.
		if(createdSwingComponent.getID().equals("HEADER_DIVIDER_1") ||
				createdSwingComponent.getID().equals("HEADER_DIVIDER_2")) {
			add((JComponent)createdSwingComponent, constraint);
		} else if (isALDHeaderLabels(createdSwingComponent)) {
			divider1.addChild(createdSwingComponent, constraint);
			
		} else if (isBTSObjectHeaderLabels(createdSwingComponent)) {
			divider2.addChild(createdSwingComponent, constraint);
		} else {
			add((JComponent)createdSwingComponent, constraint);
			myChildComponents.add(createdSwingComponent);
		}
	}
	
	

	/**
	 * Tells whether the component is a BTS object header label.
	 */
	private boolean isBTSObjectHeaderLabels(
			SwingComponentInterface createdSwingComponent) {
		if (createdSwingComponent.getID().contains("BTS_OBJECTS") ||
				createdSwingComponent.getID().contains("BTS_OBJECT_DETAILS")
				) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Tells whether the component is an ALD header label.
	 */
	private boolean isALDHeaderLabels(
			SwingComponentInterface createdSwingComponent) {
		if (createdSwingComponent.getID().contains("ANT") ||
				createdSwingComponent.getID().contains("MHA") ||
				createdSwingComponent.getID().contains("RET") ||
				createdSwingComponent.getID().contains("ALD")
				) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * IDs are set before addChild so these panels take the divider branch there. divider1 spans x
	 * 40 to 160, exactly where divider2 begins, and both sit 43 pixels down.
	 */
	public void createDividerPanels() {
		
		divider1  = EMDisplayPanel.getInstance();
		divider1.setID("HEADER_DIVIDER_1");
		divider1.setMinimumSize(new Dimension(120,30));
		divider1.setPreferredSize(new Dimension(120,30));
		divider1.setLayout(new MigLayout());
		divider1.setBorder(new LineBorder(getPanelBorderColor(), myBorderWidth, true));
		divider2  = EMDisplayPanel.getInstance();
		divider2.setID("HEADER_DIVIDER_2");
		divider2.setMinimumSize(new Dimension(412,30));
		divider2.setPreferredSize(new Dimension(412,30));
		divider2.setLayout(new MigLayout());
		divider2.setBorder(new LineBorder(getPanelBorderColor(), myBorderWidth, true));
		
		addChild(divider1,"pos 40 43");
		addChild(divider2,"pos 160 43");
	}

	private Color getPanelBorderColor() {
		int red = 178; int green = 178; int blue = 178;
		Color borderColor = new Color(red, green, blue);
		return borderColor;
	}
	
	@Override
	public void paintBorder(Graphics g) {
		super.paintBorder(g);
		
		int w = this.getWidth();
		int h = this.getHeight();
		Graphics2D g2d = (Graphics2D)g;
		g2d.setColor(borderColor);
		// With corner (45, 47) on a 600 by 200 button, this line runs from x 45 to 596 at y 47,
		// and the next runs from y 47 down to 196 at x 45.
		g2d.drawLine(xLoc, yLoc, w- COMPONENT_X, yLoc);
		g2d.drawLine(xLoc, yLoc, xLoc, h - COMPONENT_Y);
		if(isMouseOver) {
			g2d.setColor(hoverBorderColor1);
			g2d.drawLine(xLoc, yLoc, w- COMPONENT_X, yLoc);
			g2d.drawLine(xLoc, yLoc, xLoc, h - COMPONENT_Y);
			
			g2d.setColor(hoverBorderColor2);
			g2d.drawLine(xLoc - 1, yLoc -1, w - COMPONENT_X, yLoc - 1);
			g2d.drawLine(xLoc - 1, yLoc -1, xLoc - 1 , h - COMPONENT_Y);
		}
		
	}
	
	/**
	 * Points strictly right of xLoc and strictly below yLoc fall outside, so with the defaults
	 * (100, 100) misses while (30, 100) and (100, 47) hit. The component's own bounds are not
	 * checked.
	 */
	@Override
	public boolean contains(int x, int y) {

		//Depending on the mouse pos x & y, return true here,
		//otherwise return false.
		if (x > xLoc && y > yLoc) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Builds a new button on each call, always on the event dispatch thread. After an interrupted
	 * wait or a failed constructor it logs and returns the previous thisRef, which may be null.
	 */
	public static EMDisplaySiteUIButton getInstance(){
		if(SwingUtilities.isEventDispatchThread()){
			thisRef = new EMDisplaySiteUIButton();
		} else {
			// Create the component on the event dispatch thread
			try {
				SwingUtilities.invokeAndWait( new Runnable() {
					public void run(){
						thisRef = new EMDisplaySiteUIButton();
					}
				});
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
		}
		return thisRef;
	}
}
