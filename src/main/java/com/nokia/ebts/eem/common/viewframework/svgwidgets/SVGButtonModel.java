/*
 * Holds a button's enabled, selected, pressed and rollover flags, which SVGButton reads and sets
 * on mouse and focus events to pick its drawn state.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * 
 * This interface provides requires methods for various states of a SVGButton.
 */
public interface SVGButtonModel 
{
	boolean isEnabled();
	
	boolean isSelected();
	
	/**
	 * SVGButton checks pressed first, before rollover and selected, when it picks the look.
	 */
	boolean isPressed();
	
	boolean isRollover();
	
	void setEnabled(boolean enabled);
	
	void setSelected(boolean selected);
	
	void setPressed(boolean pressed);
	
	void setRollover(boolean rollover);
	
	String getActionCommand();
	
	void setActionCommand(String actionCommand);
	
	void addEventListener(SVGEventListener eventListener);
	
	void removeEventListener(SVGEventListener eventListener);
}
