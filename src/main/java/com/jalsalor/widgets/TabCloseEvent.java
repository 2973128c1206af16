package com.jalsalor.widgets;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTabbedPane;

/**
 * TabClose event occurs when user clicks on the tab caption close icon and
 * tabs are closable.
 */
public class TabCloseEvent extends EventObject {
  /**
   * The index is fixed when the event is created and does not follow tabs that are added or
   * removed later.
   */
  private int myTabIndex;

  /**
   * TabClose events store component and the index of the tab which is 
   * going to be closed.
   * 
   * @param component the Tabbed Pane
   * @param tabIndex the index of the closed tab
   */  
  public TabCloseEvent(final Component component, final int tabIndex) {
    super(component);
    myTabIndex = tabIndex;
  }

  /**
   * Get the Tabbed Pane which has the tab from which the Close Icon was
   * clicked.
   * 
   * @return The Tabbed Pane, or null if the source is not a tabbed pane
   */
  public JTabbedPane getTabbedPane() {
    // The source may be any Component, so callers must handle null when it is not a JTabbedPane.
    return (getSource() instanceof JTabbedPane) ? (JTabbedPane) getSource() : null;
  }
  
  /**
   * Get the index of the tab which the Close Icon was clicked.
   * 
   * @return The index of the tab which the close was clicked
   */
  public int getTabIndex() {
    return myTabIndex;
  }
}
