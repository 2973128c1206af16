package com.jalsalor.widgets;

import com.jalsalor.widgets.util.ClientPropertyUtil;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * PPanel is a general purpose container providing accessor methods for setting panels' visual attributes.
 */
public class PPanel extends JPanel {
  /**
   * One shared message is used by checkType for any rejected panel type.
   */
  private static String ERROR_MESSAGE = "Given value is not allowed";
  
  /**
   * Creates a new PPanel with a flow layout and a double buffer.
   */
  public PPanel() {
    // Delegates to the boolean constructor, which supplies a FlowLayout.
    this(true);
  }

  /**
   * Creates a new PPanel with the specified layout and buffering strategy.
   *
   * @param theLayout specify a layout manager.
   * @param isDoubleBuffered a value of true if double buffering is to be applied.
   */
  public PPanel(final LayoutManager theLayout, final boolean isDoubleBuffered) {
    super(theLayout, isDoubleBuffered);
  }
  
  /**
   * Creates a new PPanel with the specified layout and a double buffer.
   *
   * @param layout specify a layout manager.
   * @see #PPanel(java.awt.LayoutManager, boolean)
   */
  public PPanel(final LayoutManager layout) {
    this(layout, true);
  }

  /**
   * Creates a new empty PPanel with a flow layout and the <code>specified</code> buffering strategy.
   *
   * @param isDoubleBuffered specifies the value of the <code>isDoubleBuffered</code> property.
   * @see #PPanel(java.awt.LayoutManager, boolean)
   */
  public PPanel(final boolean isDoubleBuffered) {
    this(new FlowLayout(), isDoubleBuffered);
  }
  
  /**
   * Appends component to the container and returns the container.
   * The appended component will use the default layout constraints of the layout manager.
   *
   * @param component the component to be added.
   * @return this container.
   */
  public PPanel append(final Component component) {
    // Returning this lets calls chain, as in panel.append(a).append(b).
    add(component);
    return this;
  }  
  
  /**
   * Appends component to this container, using the specified constraints, and then returns <code>this</code> container.
   *
   * @param component the component to be added.
   * @param constraints an Object expressing layout constraints for this component.
   * @return this container.
   * @see Container#add(Component,Object)
   */
  public PPanel append(final Component component, final Object constraints) {
    add(component, constraints);
    return this;
  }
  
  /**
   * Returns the index of a child of this panel.
   *
   * @param theChild a Component
   * @return the corresponding index, -1 if the given Component is not a child.
   * @see Container#getComponents
   */
  public int indexOfChild(final Component theChild) {
    // Matches by identity and returns the first hit. Since a container never holds null children,
    // a null argument gives -1.
    Component [] allChildren = getComponents();
    for (int i = 0; i < allChildren.length; i++) {
      if (allChildren[i]  == theChild) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Does this panel paint a visible upper edge?
   *
   * @return true if we have a visible upper edge
   */
  public boolean isVisibleUpperEdge() {
    // A missing property or any value other than Boolean.TRUE reads as false, so all four edges
    // are hidden until they are set.
    Object value = getClientProperty("visibleUpperEdge");
    return Boolean.TRUE.equals(value);
  }

  /**
   * Sets whether the upper edge is visible or not. Recommended values: false, true.
   *
   * @param theVisible set true to paint an upper edge
   */
  public void setVisibleUpperEdge(final boolean theVisible) {
    putClientProperty("visibleUpperEdge", (theVisible ? Boolean.TRUE : Boolean.FALSE));
  }

  /**
   * Does this panel paint a visible lower edge?
   * @return true if we have a visible lower edge
   */
  public boolean isVisibleLowerEdge() {
    Object value = getClientProperty("visibleLowerEdge");
    return Boolean.TRUE.equals(value);
  }

  /**
   * Sets whether the lower edge is visible or not. Recommended values: false, true.
   *
   * @param theVisible set true to paint an lower edge
   */
  public void setVisibleLowerEdge(final boolean theVisible) {
    putClientProperty("visibleLowerEdge", (theVisible ? Boolean.TRUE : Boolean.FALSE));
  }

  /**
   * Does this panel paint a visible leading edge?
   * @return true if we have a leading edge
   */
  public boolean isVisibleLeadingEdge() {
    Object value = getClientProperty("visibleLeadingEdge");
    return Boolean.TRUE.equals(value);
  }

  /**
   * Sets whether the leading edge is visible or not. Recommended values: false, true.
   *
   * @param theVisible set true to paint an leading edge
   */
  public void setVisibleLeadingEdge(final boolean theVisible) {
    putClientProperty("visibleLeadingEdge", (theVisible ? Boolean.TRUE : Boolean.FALSE));
  }

  /**
   * Does this panel paint a visible trailing edge?
   * @return true if we have a trailing edge
   */
  public boolean isVisibleTrailingEdge() {
    Object value = getClientProperty("visibleTrailingEdge");
    return Boolean.TRUE.equals(value);
  }

  /**
   * Sets whether the trailing edge is visible or not. Recommended values: false, true.
   *
   * @param theVisible set true to paint an trailing edge
   */
  public void setVisibleTrailingEdge(final boolean theVisible) {
    putClientProperty("visibleTrailingEdge", (theVisible ? Boolean.TRUE : Boolean.FALSE));
  }  

  /**
   * Sets the panel type.
   *
   * @param theType A new panel type.
   */
  public void setPanelType(final Integer theType) {
    // Rejects anything other than the three panel types before storing it. A null type throws
    // NullPointerException at intValue.
    checkType(theType.intValue(), ERROR_MESSAGE);
    putClientProperty("panelType", theType);
    // foregroundArea is kept in step with panelType and is true only for PANEL_USER_FOREGROUND;
    // setting panelType any other way leaves the two out of step.
    putClientProperty("foregroundArea", Boolean.valueOf(theType.intValue() == ClientProperties.PANEL_USER_FOREGROUND.intValue()));
  }

  /**
   * @see ClientProperties#PANEL_BUTTONAREA_BACKGROUND
   * @see ClientProperties#PANEL_USER_BACKGROUND
   * @see ClientProperties#PANEL_USER_FOREGROUND
   * @return the current panel type.
   */
  public Integer getPanelType() {
    return ClientPropertyUtil.integerValue(this, "panelType");
  }  
  
  /**
   * Checks a type.
   *
   * @param theCheckedType the type to check.
   * @param theErrorMessage to be shown when an illegal value is supplied.
   * @return the value of the <code>theCheckedType</code> parameter.
   */
  protected int checkType(final int theCheckedType, final String theErrorMessage) {
    // Only the three panel types pass. Returning the value lets callers validate inline.
    if ((theCheckedType != ClientProperties.PANEL_USER_FOREGROUND.intValue())
        && (theCheckedType != ClientProperties.PANEL_USER_BACKGROUND.intValue())
        && (theCheckedType != ClientProperties.PANEL_BUTTONAREA_BACKGROUND.intValue())) {
      throw new IllegalArgumentException(theErrorMessage);
    }
    return theCheckedType;
  }
}
