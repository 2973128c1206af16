package com.jalsalor.widgets;

import com.jalsalor.widgets.util.ClientPropertyUtil;

import java.util.Set;
import java.util.LinkedHashSet;

import javax.swing.JTabbedPane;

/**
 * PTabbedPane is a set of layered panels with a tab for selecting the panel at the front.
 */
public class PTabbedPane extends JTabbedPane {
  /**
   * Creates an empty <code>PTabbedPane</code> with a default tab placement of <code>SwingConstants.TOP</code>.
   */
  public PTabbedPane() {
    super();
  }

  /**
   * Creates an empty <code>PTabbedPane</code> with the specified tab placement of either:
   * <code>SwingConstants.TOP</code>, <code>SwingConstants.BOTTOM</code>,
   * <code>SwingConstants.LEFT</code>, or <code>SwingConstants.RIGHT</code>.
   *
   * @param theTabbedPanePlacement the placement for the tabs relative to the content
   */
  public PTabbedPane(final int theTabbedPanePlacement) {
    super(theTabbedPanePlacement);
  }
  
  /**
   * Sets whether the content border is painted all around its edges. The default is <code>true</code>.
   * 
   * @param theIsTabbedContentBorderPainted the new state.
   * @see #setPaintedContentBorderSegments
   * @see #putClientProperty
   */
  public void setContentBorderPainted(final boolean theIsTabbedContentBorderPainted) {
    putClientProperty("contentBorderPainted", Boolean.valueOf(theIsTabbedContentBorderPainted));
  }
 
  /**
   * Tests if the content border is to be painted all around its edges.
   *
   * @return a boolean value indicating the current state.
   * @see #setContentBorderPainted
   * @see #putClientProperty
   */
  public boolean isContentBorderPainted() {
    Object value = getClientProperty("contentBorderPainted");
    // A missing property means painted, matching the documented default of true; any other
    // non-TRUE value means not painted.
    return (value == null) ? true : Boolean.TRUE.equals(value);
  } 
 
  /**
   * Sets the <code>int[]</code> property of painted segments along the edges of the content border.
   *
   * @param theIndices an <code>int[]</code> value describing the painted segments
   * @see PTabbedPane#setContentBorderPainted
   * @see Component#putClientProperty
   */
  public void setPaintedContentBorderSegments(final int [] theIndices) {
    // The array is stored as given, so later changes the caller makes to it are seen by whoever
    // reads the property.
    putClientProperty("OrangeTouch.paintedContentBorderSegments", theIndices);
  }

  /**
   * Set the maximum row count for tab popup menu.
   * 
   * @param theCount a maximum number of tabs listed on one popup menu column
   * @see Component#putClientProperty
   */
  public void setMaximumRowCount(final int theCount) {
    putClientProperty("OrangeTouch.popupMaximumRowCount", Integer.valueOf(theCount));
  }

  /**
   * Get the maximum row count for tab popup menu.
   * 
   * @return a maximum number of tabs listed on one popup menu column
   * @see Component#putClientProperty
   */
  public int getMaximumRowCount() {
    return ClientPropertyUtil.intValue(this, "OrangeTouch.popupMaximumRowCount");
  }
  
  /**
   * Set a flag that tabs are closable by the user from the Tabbed Pane
   * 
   * @param isClosable True: the tabs are closable 
   */
  public void setTabsClosable(final boolean isClosable) {
    this.putClientProperty("OrangeTouch.closableTabs", Boolean.valueOf(isClosable));
    // Repainting makes the close icons appear or disappear at once.
    this.repaint();
  }

  /**
   * Returns whether the tabs are user closable
   * 
   * @return True if the tabs are user closable
   */
  public boolean areTabsClosable() {
    return ClientPropertyUtil.booleanValue(this, "OrangeTouch.closableTabs");
  }

  /**
   * Adds a tab close listener, so that a closing tab can be blocked
   * 
   * @param listener TabCloseListener
   */
  public void addTabCloseListener(final TabCloseListener listener) {    
    // The set is created on the first add. It keeps listeners in the order they were added, and a
    // listener equal to one already present is not added again.
    Set listeners = (Set) getClientProperty("OrangeTouch.tabCloseListeners");

    if (listeners == null) {
        listeners = new LinkedHashSet();
        listeners.add(listener);
        putClientProperty("OrangeTouch.tabCloseListeners", listeners);
    } else {
        listeners.add(listener);
    }
  }

  /**
   * Removes a tab close listener.
   * 
   * @param listener TabCloseListener
   */
  public void removeTabCloseListener(final TabCloseListener listener) {
    Set listeners = (Set) getClientProperty("OrangeTouch.tabCloseListeners");

    // Removing a listener before any add, or one that is not in the set, does nothing.
    if (listeners != null) {
        listeners.remove(listener);
    }
  }
  
  /**
   * Set the maximum width of one tab button.
   * 
   * @param width tab width
   * @see Component#putClientProperty
   */
  public void setMaxTabWidth(final int width) {
    putClientProperty("OrangeTouch.maxTabWidth", Integer.valueOf(width));
  }
}
