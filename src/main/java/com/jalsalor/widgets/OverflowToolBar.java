package com.jalsalor.widgets;

import com.jalsalor.laf.toolbar.OverflowButton;
import com.jalsalor.widgets.layout.DelegateLayoutManager;
import com.jalsalor.widgets.layout.DelegateLayoutManager2;
import com.jalsalor.widgets.layout.LayoutManagerAdapter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.LayoutManager2;

import javax.swing.JComponent;
import javax.swing.JToolBar;

/**
 * This class takes a basic toolbar and enable the toolbar with an overflow as needed abilities.
 */
public class OverflowToolBar extends JComponent
{
  /**
   * The Toolbar of the overflow functionality
   */
  private JToolBar myToolBar;

  /**
   * The Overflow Button
   */
  protected OverflowButton myOverflowButton;

  /**
   * The previous Width of the Toolbar
   */
  private int myPreviousWidth = -1;

  /**
   * Constructor
   * @param aToolBar the JToolBar
   */
  public OverflowToolBar(JToolBar aToolBar)
  {
    // Must be assigned first: createToolBarLayout reads the toolbar's current layout from this
    // field, not from its parameter.
    myToolBar = aToolBar;
    myToolBar.putClientProperty("OrangeTouch.toolbarOverflowEnabled", true);

    // Wraps the toolbar's existing layout, so the original manager still places the buttons and
    // the wrapper then hides whatever overflows.
    myToolBar.setLayout(createToolBarLayout(myToolBar));
    // The layout delegates use myOverflowButton on every layout and component removal, so it must
    // exist before the toolbar is laid out or loses a child.
    myOverflowButton = new OverflowButton(myToolBar);

    setLayout(new OverflowToolBarLayout());
    add(myToolBar);
    add(myOverflowButton);
  }

  /**
   * Creates a special layout for the ToolBar
   * @param aToolbar a JToolBar
   * @return a new LayoutManager for the Toolbar
   */
  protected LayoutManager createToolBarLayout(JToolBar aToolbar)
  {
    LayoutManager layout = myToolBar.getLayout();
    // Picks the LayoutManager2 wrapper when possible, so constraint-based calls still reach the
    // original manager.
    if (layout instanceof LayoutManager2)
      return new ToolBarLayoutDelegate2((LayoutManager2) layout);
    else
      return new ToolBarLayoutDelegate(layout);
  }

  /**
   * @return the ToolBar represented by the OverflowButton
   */
  public JToolBar getToolBar()
    {
      return myToolBar;
    }

  /**
   * Handles the setVisible() of the Container's comps and the overflow button.
   *
   * @param aContainer the container to set the visibility
   * @param aDoHandleButton true -> the overflow button is used - if there are
   *        overflowed components the button will be made visible
   */
  private void setComponentVisibility(Container aContainer, boolean aDoHandleButton)
  {
    Insets insets = aContainer.getInsets();

    // Right edge of the usable area. For example, width 200 and right inset 2 give 198.
    int innerMaxX = aContainer.getWidth() - insets.right;
    Component[] components = aContainer.getComponents();

    boolean hasOverflowItems = false;
    // A component counts as overflowed when its right edge passes innerMaxX. Components that are
    // not visible are ignored.
    for (int i = components.length - 1; i >= 0; i--)
    {
      Component component = components[i];

      if (component.isVisible())
      {
        if (component.getX() + component.getWidth() > innerMaxX)
        {
          hasOverflowItems = true;
          // Only a partly visible component is moved off-screen with zero size, so no cut-off
          // fragment is painted. One that starts at or beyond the edge is already outside the view
          // and keeps its bounds.
          if (component.getX() < innerMaxX)
          {
            // Move the partially visible component out of the visible area
            component.setBounds(-100, -100, 0, 0);
          }
        }
      }
    }

    // The button's visibility changes only when the caller asks for it. Otherwise it keeps its
    // previous state.
    if (aDoHandleButton)
      myOverflowButton.setVisible(hasOverflowItems);
  }

  /**
   * The layout of the OverflowToolbar
   */
  private class OverflowToolBarLayout extends LayoutManagerAdapter
  {
    /**
     * @see java.awt.LayoutManager#layoutContainer(java.awt.Container)
     */
    public void layoutContainer(Container parent)
    {
      Insets insets = parent.getInsets();
      Dimension buttonSize = myOverflowButton.getPreferredSize();

      int innerWidth = parent.getWidth() - insets.left - insets.right;

      // The button keeps its preferred size and is pinned to the bottom-right corner. The toolbar
      // fills the rest of the row. For example, width 300, no insets and a 20-pixel button give
      // button x 280 and toolbar width 280, even while the button is hidden.
      myOverflowButton.setSize(buttonSize);
      myOverflowButton.setLocation(
          parent.getWidth() - insets.right - myOverflowButton.getWidth(),
          parent.getHeight() - insets.bottom - myOverflowButton.getHeight());
      myToolBar.setLocation(insets.left, insets.top);
      myToolBar.setSize(innerWidth - myOverflowButton.getWidth(), myToolBar.getPreferredSize().height);
    }

    /**
     * @see java.awt.LayoutManager#preferredLayoutSize(java.awt.Container)
     */
    public Dimension preferredLayoutSize(Container parent)
    {
      Dimension dim = new Dimension();

      Insets insets = parent.getInsets();

      // Height is the taller of the two children; width is their sum, both plus insets. For
      // example, toolbar 250x24 and button 20x28 give 270x28.
      dim.height = Math.max(myToolBar.getPreferredSize().height, myOverflowButton.getPreferredSize().height);
      dim.height += insets.top + insets.bottom;

      dim.width = myToolBar.getPreferredSize().width + myOverflowButton.getPreferredSize().width;
      dim.width += insets.left + insets.right;

      return dim;
    }
  }

  /**
   * The Layout delegate to be used with the Overflow button introducing
   * a <code>layoutContainer<code> overwrite handling the refresh of the visual
   * overflown toolbar components if it has been resized changing the overflow
   * of components
   */
  protected class ToolBarLayoutDelegate2 extends DelegateLayoutManager2
  {
    public ToolBarLayoutDelegate2(LayoutManager2 theDelegate)
    {
      super(theDelegate);
    }

    /**
     * @see com.jalsalor.widgets.layout.DelegateLayoutManager#removeLayoutComponent(java.awt.Component)
     */
    public void removeLayoutComponent(Component comp)
    {
      super.removeLayoutComponent(comp);

      // in case the overflow popup is opened and the comp being removed is in the popup
      myOverflowButton.hidePopup();
    }

    /**
     * Handles the resizing of the toolbar's components in response to resizing the container
     * @param aTarget the container
     */
    public void layoutContainer(Container aTarget)
    {
      boolean doHandleButton = false;
      // This compares the width of the OverflowToolBar, not aTarget. The initial -1 makes the
      // first layout always reset the overflow and set the button's visibility.
      if (myPreviousWidth != getWidth())
      {
        // width changed since the last layout
        myOverflowButton.resetOverflow(aTarget);
        doHandleButton = true;
      }
      super.layoutContainer(aTarget);
      setComponentVisibility(aTarget, doHandleButton);

      // Recorded only after the layout, so the next call can detect a width change.
      myPreviousWidth = getWidth();
    }
  }

  /**
   * The Layout delegate to be used with the Overflow button introducing
   * a <code>layoutContainer<code> overwrite handling the refresh of the visual
   * overflown toolbar components if it has been resized changing the overflow
   * of components
   */
  protected class ToolBarLayoutDelegate extends DelegateLayoutManager
  {
    /**
     * Delegate constructor with an instance of the LayoutManager
     * @param aLayoutManager an instance of a LayoutManager to be used with the component
     */
    public ToolBarLayoutDelegate(LayoutManager aLayoutManager)
    {
      super(aLayoutManager);
    }

    /**
     * @see com.jalsalor.widgets.layout.DelegateLayoutManager#removeLayoutComponent(java.awt.Component)
     */
    public void removeLayoutComponent(Component comp)
    {
      super.removeLayoutComponent(comp);

      // in case the overflow popup is opened and the comp being removed is in the popup
      myOverflowButton.hidePopup();
    }

    /**
     * Handles the resizing of the toolbar's components in response to resizing the container
     * @param aTarget the container
     */
    public void layoutContainer(Container aTarget)
    {
      boolean doHandleButton = false;
      // Same order as in ToolBarLayoutDelegate2: reset on width change, delegate, hide overflow,
      // then record the width.
      if (myPreviousWidth != getWidth())
      {
        // width changed since the last layout
        myOverflowButton.resetOverflow(aTarget);
        doHandleButton = true;
      }
      super.layoutContainer(aTarget);
      setComponentVisibility(aTarget, doHandleButton);

      myPreviousWidth = getWidth();
    }
  }
}
