package com.jalsalor.widgets.layout;

import com.jalsalor.widgets.util.ClientPropertyUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

//==============================================================================
/**
 * A layout used for aligning rows of components.
 */
public class RowAlignLayout implements LayoutManager2 {
  //............................................................................
  // Constants

  /** Default horizontal margin. */
  private static final int DEFAULT_MARGIN_HORIZONTAL = 17;

  /** Default vertical margin. */
  private static final int DEFAULT_MARGIN_VERTICAL = 12;

  /** Default gap (horizontal & vertical). */
  private static final int DEFAULT_GAP = 12;

  /** Maximum size of the container (no limit). */
  private final static Dimension MAX_DIMENSION = new Dimension(
      Integer.MAX_VALUE, Integer.MAX_VALUE);

  /** The"West" constraint. */
  public static final String AREA_LEFT = BorderLayout.WEST;

  /** The "Center" constraint. */
  public static final String AREA_CENTER = BorderLayout.CENTER;

  /** The "East" constraint. */
  public static final String AREA_RIGHT = BorderLayout.EAST;

  //............................................................................
  // Attributes

  /** Horizontal gap. */
  private int myGap;

  /** Horizontal margin (only for the beginning and end of a row). */
  private int myHmargin;

  /** Vertical margin (top and bottom of a row). */
  private int myVmargin;

  /** List of layout items (organized in groups). */
  private Map myItems;

  /** Minimal component size. */
  private Dimension myMinCompSize;

  /** Maximal component size. */
  private Dimension myMaxCompSize;

  /** If {@code true} the components within a group are scaled, i.e.
   * they all have the same size. This sze is determined by searching
   * for the maximal preferred width and height of all components in
   * the corresponding group.
   */
  private boolean myCompSizeScaled;

  /** Preferred width. */
  private int preferredWidth = 0;

  /** Preferred height. */
  private int preferredHeight = 0;

  /** The vertical alignment. */
  private int myAlignment = SwingConstants.CENTER;

  /** The (optional) help button. */
  private Component myHelpButton;
  
  //............................................................................
  // Constructors / Destructors

  //----------------------------------------------------------------------------
  /**
   * Constructs a <code>RowAlignLayout</code> with components not scaled.
   *
   * @param gap          The (horizontal) gap between two components.
   * @param hMargin      The horizontal margin (margin at the beginning and
   *                     end of each row).
   * @param vMargin      The vertical margin (margin at the top and bottom of
   *                     each row).
   * @param minCompSize  The minimal component size.
   * @param maxCompSize  The maximal component size.
   */
  public RowAlignLayout(int gap, int hMargin, int vMargin,
                        Dimension minCompSize, Dimension maxCompSize) {
    // Same as the full constructor, with scaling switched off.
    this(gap, hMargin, vMargin, minCompSize, maxCompSize, false);
  }

  //----------------------------------------------------------------------------
  /**
   * Constructs a <code>RowAlignLayout</code>.
   *
   * @param gap          The (horizontal) gap between two components.
   * @param hMargin      The horizontal margin (margin at the beginning and
   *                     end of each row).
   * @param vMargin      The vertical margin (margin at the top and bottom of
   *                     each row).
   * @param minCompSize  The minimal component size.
   * @param maxCompSize  The maximal component size.
   * @param isCompScaled If {@code true} the components within a group are scaled,
   *                     i.e. they all have the same size.
   */
  public RowAlignLayout(int gap, int hMargin, int vMargin, Dimension minCompSize,
                        Dimension maxCompSize, boolean isCompScaled) {
    // Raw map keyed by the area string. Each value is a list of components in the order they were
    // added.
    myItems = new HashMap();
    myGap = gap;
    myHmargin = hMargin;
    myVmargin = vMargin;
    myMinCompSize = minCompSize;
    myMaxCompSize = maxCompSize;
    setComponentScaled(isCompScaled);
  }

  //----------------------------------------------------------------------------
  /**
   * Constructs a <code>RowAlignLayout</code> with components scaled.
   *
   * @param gap     the (horizontal) gap between two components
   * @param hMargin the horizontal margin (margin at the beginning and end of
   *                each row)
   * @param vMargin the vertical margin (margin at the top and bottom of each
   *                row)
   */
  public RowAlignLayout(int gap, int hMargin, int vMargin) {
    // Scaling is on and there are no min or max bounds.
    this(gap, hMargin, vMargin, null, null, true);
  }

  //----------------------------------------------------------------------------
  /**
   * Constructs a <code>RowAlignLayout</code> with default gap and margins.
   */
  public RowAlignLayout() {
    // Defaults: gap 12, horizontal margin 17, vertical margin 12.
    this(DEFAULT_GAP, DEFAULT_MARGIN_HORIZONTAL, DEFAULT_MARGIN_VERTICAL);
  }

  //----------------------------------------------------------------------------
  /**
   * Constructor.
   *
   * @param minCompSize  The minimal component size.
   * @param maxCompSize  The maximal component size.
   */
  public RowAlignLayout(Dimension minCompSize, Dimension maxCompSize) {
    this(DEFAULT_GAP, DEFAULT_MARGIN_HORIZONTAL, DEFAULT_MARGIN_VERTICAL,
        minCompSize, maxCompSize, true);
  }

  //----------------------------------------------------------------------------
  /**
   * Constructor.
   *
   * @param minCompSize  The minimal component size.
   * @param maxCompSize  The maximal component size.
   * @param isCompScaled If {@code true} the components within a group are
   *                     scaled, i.e. they all have the same size.
   */
  public RowAlignLayout(Dimension minCompSize, Dimension maxCompSize,
                        boolean isCompScaled) {
    this(DEFAULT_GAP, DEFAULT_MARGIN_HORIZONTAL, DEFAULT_MARGIN_VERTICAL,
        minCompSize, maxCompSize, isCompScaled);
  }

  //............................................................................
  // Getters / Setters

  //----------------------------------------------------------------------------
  /**
   * Set the vertical alignment of the components.
   *
   * @param alignment The vertical align, one of:
   * @see javax.swing.SwingConstants#TOP
   * @see javax.swing.SwingConstants#CENTER
   * @see javax.swing.SwingConstants#BOTTOM
   */
  public void setAlgnment(int alignment) {
    // Only CENTER changes the layout. Every other value places components at the row's top offset.
    myAlignment = alignment;
  }

  //............................................................................
  // Methods

  //----------------------------------------------------------------------------
  // @see java.awt.LayoutManager#addLayoutComponent(java.lang.String,
  //      java.awt.Component)

  public void addLayoutComponent(String area, Component component) {
    // Argument order is swapped so both add variants share one implementation.
    addLayoutComponent(component, area);
  }

  //----------------------------------------------------------------------------
  // @see java.awt.LayoutManager2#addLayoutComponent(Component,
  //      Object)

  public void addLayoutComponent(Component component, Object area) {
    // Without a constraint, components go to the right area. Components flagged "help" go to the
    // left instead.
    String myArea = AREA_RIGHT;
    // checking if thia is really a help button
    if (component instanceof JComponent &&
        ClientPropertyUtil.booleanValue((JComponent)component, "help")) {
      myArea = AREA_LEFT;
      myHelpButton = component;
    }
    if (area != null) {
      // An explicit constraint overrides the area, but a flagged component is still recorded as
      // the help button. The key is toString(). Names other than West, Center and East get a list
      // that layoutContainer never places.
      myArea = area.toString();
    }

    List items = getItemList(myArea);
    items.add(component);
  }

  //----------------------------------------------------------------------------
  // @see java.awt.LayoutManager#removeLayoutComponent(java.awt.Component)

  public void removeLayoutComponent(Component component) {
    // Stops at the first list that held the component, so at most one occurrence is removed.
    for (Iterator it = myItems.values().iterator(); it.hasNext();) {
      if (((List)it.next()).remove(component)) {
        break;
      }
    }

    // The help button reference is cleared only if the component still carries the "help" flag
    // when it is removed.
    if (component instanceof JComponent &&
          ClientPropertyUtil.booleanValue((JComponent)component, "help")) {
      myHelpButton = null;
    }
  }

  //----------------------------------------------------------------------------
  /**
   * Get the item list for the given group.
   *
   * @param area The area name.
   *
   * @return The item list.
   */
  private List<Component> getItemList(Object area) {
    List items = null;
    // Lists are created on first use. Areas never added to stay absent from the map, which is why
    // the layout code checks for null.
    if (!myItems.containsKey(area)) {
      items = new ArrayList();
      myItems.put(area, items);
    }
    else {
      items = (List)myItems.get(area);
    }

    return items;
  }

  //----------------------------------------------------------------------------
  /**
   * Get the maximal height of all components in a given group.
   *
   * @param parent The parent container.
   *
   * @return The maximal height of all components in the given group.
   */
  private int getMaxHeight(Container parent) {
    // first get the components
    Component[] components = parent.getComponents();

    // search the maximal height
    int maxHeight = 0;
    // Scans every child of the container, not just one area. Raw preferred heights are used, not
    // limited sizes. The help button is skipped so its own size does not set the row height.
    for (int i=0; i<components.length; i++) {
      // check for the optional help button (here the size may differ)
      if (components[i] != myHelpButton) {
        maxHeight = Math.max(maxHeight, components[i].getPreferredSize().height);
      }
    }

    return maxHeight;
  }

  //----------------------------------------------------------------------------
  // @see java.awt.LayoutManager#layoutContainer(java.awt.Container)

  public void layoutContainer(Container target) {
    Insets insets = target.getInsets();
    // x holds the row's top coordinate (top inset plus vertical margin). y starts as the left
    // offset and is then reused for each component's vertical position.
    int x = insets.top + myVmargin;
    int y = insets.left + myHmargin;
    // Right edge where the east group ends.
    int trasversalP = target.getWidth() - insets.right - myHmargin;
    int maxHeight = getMaxHeight(target);

    List westComponents = (List) myItems.get(AREA_LEFT);
    int colWidth = 0;
    if (westComponents != null) {
      int startPos = y;

      // In scaled mode this sets the shared size that limitSize uses. It must run before limitSize
      // for each area, because the fields are overwritten per area.
      initScaledSize(westComponents);
      // check first for the (optional) help item
      if (myHelpButton != null) {
        // The help button keeps its preferred size and is neither limited nor scaled.
        myHelpButton.setSize(myHelpButton.getPreferredSize());
        y = x;
        if (myAlignment == SwingConstants.CENTER)  {
          // With maxHeight 30 and a height of 20, the offset is 5. A component taller than
          // maxHeight gets a negative offset.
          y += (maxHeight - myHelpButton.getHeight()) / 2;
        }
        myHelpButton.setLocation(startPos, y);
        startPos += myHelpButton.getWidth() + myGap;
      }

      // now continue with the other components
      for (Component component : (List<Component>)westComponents) {
        // doon't layout the help button again
        if (component == myHelpButton) {
          continue;
        }
        Dimension size = limitSize(component.getPreferredSize());

        y = x;
        if (myAlignment == SwingConstants.CENTER)  {
          y += (maxHeight - size.height) / 2;
        }
        component.setBounds(startPos, y, size.width, size.height);
        startPos += size.width + myGap;
        // Records where the west group ends, including the left offset, the help button and one
        // trailing gap. The center group uses this to avoid overlapping the west group.
        colWidth = startPos;
      }
    }

    List eastComponents = (List) myItems.get(AREA_RIGHT);
    if (eastComponents != null) {
      // The east group is placed right to left, so the last added component is rightmost.
      int startPos = trasversalP;
      initScaledSize(eastComponents);
      // arrange the column in reverse order
      for (int i=eastComponents.size()-1; i>=0; i--) {
        Component c = (Component) eastComponents.get(i);
        Dimension size = limitSize(c.getPreferredSize());

        y = x;
        if (myAlignment == SwingConstants.CENTER)  {
          y += (maxHeight - size.height) / 2;
        }
        startPos -= size.width;
        c.setBounds(startPos, y, size.width, size.height);
        startPos -= myGap;
      }
    }

    List centerComponents = (List) myItems.get(AREA_CENTER);
    if (centerComponents != null) {
      int totalWidth = 0;
      initScaledSize(centerComponents);
      for (Iterator it = centerComponents.iterator(); it.hasNext();) {
        Component component = (Component)it.next();
        // Total is the widths plus gaps between components only. Two components 80 wide with gap
        // 12 give 172.
        totalWidth += limitSize(component.getPreferredSize()).getWidth();
        if (it.hasNext()) {
          totalWidth += myGap;
        }
      }

      // Centers on the full container width, not the inset area. Width 500 and total 172 give a
      // start of 250 - 86 = 164.
      int startPos = (target.getWidth() / 2) - (totalWidth/2);
      if (startPos < colWidth && westComponents != null) {
        // The center group then starts right after the west group and its trailing gap.
        startPos = colWidth;
      }

      for (Component component : (List<Component>)centerComponents) {
        Dimension size = limitSize(component.getPreferredSize());

        y = x;
        if (myAlignment == SwingConstants.CENTER)  {
          y += (maxHeight - size.height) / 2;
        }
        component.setBounds(startPos, y, size.width, size.height);
        startPos += size.width + myGap;
      }
    }
  }

  //----------------------------------------------------------------------------
  // @see java.awt.LayoutManager#preferredLayoutSize(java.awt.Container)

  public Dimension preferredLayoutSize(Container target) {
    Insets insets = target.getInsets();

    int horizontalBorder = insets.left + insets.right + myHmargin * 2;
    int verticalBorder = insets.top + insets.bottom + myVmargin * 2;
    int height = 0;
    // inialize to zero
    int width = 0;
    int leftLen = 0;
    int rightLen = 0;
    int centerLen = 0;

    // measure all west components
    List<Component> left = (List)myItems.get(AREA_LEFT);
    if (left != null) {
      initScaledSize(left);
      for (Iterator<Component> it = left.iterator(); it.hasNext();) {
        Component component = it.next();

        Dimension size = component.getPreferredSize();
        // check for the optional help button (here the size may differ)
        if (component != myHelpButton) {
          // The help button is measured at its raw preferred size. All others are limited.
          size = limitSize(size);
        }
        height = Math.max(height, size.height);
        leftLen += size.width;
        if (it.hasNext()) {
          leftLen += myGap;
        }
      }
    }
    width += leftLen;

    // measure all east components
    List right = (List) myItems.get(AREA_RIGHT);
    if (right != null) {
      initScaledSize(right);
      for (Iterator it = right.iterator(); it.hasNext();) {
        Dimension size = limitSize(((Component)it.next()).getPreferredSize());
        height = Math.max(height, size.height);
        rightLen += size.width;
        if (it.hasNext()) {
          rightLen += myGap;
        }
      }
    }
    width += rightLen;

    // center components
    List center = (List) myItems.get(AREA_CENTER);
    if (center != null) {
      initScaledSize(center);
      for (Iterator it = center.iterator(); it.hasNext();) {
        Dimension size = limitSize(((Component)it.next()).getPreferredSize());
        height = Math.max(height, size.height);
        centerLen += size.width;
        if (it.hasNext()) {
          centerLen += myGap;
        }
      }
    }
    width += centerLen;
    // One extra gap separates center from left and from right, added only when that side has
    // width. Left 100, center 172, right 80, gap 12 and margin 17, with no insets, give 100 + 80 +
    // 172 + 12 + 12 + 34 = 410.
    if (leftLen > 0) {
      width += myGap;
    }
    if (rightLen > 0) {
      width += myGap;
    }
    width += horizontalBorder;

    // the vertical sizes have to be applied afterwards in order to compute
    // the total height
    if (height > 0) {
      // With no components the height stays 0, while the width still includes the horizontal
      // border.
      height += verticalBorder;
    }

    return new Dimension(width, height);
  }

  //----------------------------------------------------------------------------
  /**
   * Initialize scaling (if requested). This method receives a set of components
    * and determines the maximal values of their preferred width and height.<p/>
   *
   * <i>Note:</i> If scaling for components is not desired this method simply
   * returns.
   *
   * @param components The components to lookup.
   */
  private void initScaledSize(List<Component> components) {
    // Without scaling, limitSize leaves preferred sizes as they are, so the shared fields are not
    // needed.
    if (!myCompSizeScaled) {
      return;
    }

    // Reset so a size from a previous area does not carry over.
    preferredWidth = 0;
    preferredHeight = 0;

    for (Component component : components) {
      // check for the optional help button (here the size may differ)
      if (component != myHelpButton) {
        // Each size is clamped before taking the maximum, so the common size stays within the min
        // and max bounds.
        Dimension compDim = checkSize(component.getPreferredSize());
        preferredWidth = Math.max(compDim.width, preferredWidth);
        preferredHeight = Math.max(compDim.height, preferredHeight);
      }
    }
  }

  //----------------------------------------------------------------------------
  /**
   * Limit the given size. If scaling is enabled the preferred width and
   * height of the current group are used instead.
   *
   * @param dim The dimension to limit (modified in place).
   * @return The dimension to be considered.
   */
  private Dimension limitSize(Dimension dim) {
    if (myCompSizeScaled) {
      // In scaled mode every component in the area takes the common size. The argument is changed
      // in place and returned.
      dim.width = preferredWidth;
      dim.height = preferredHeight;
    }

    return checkSize(dim);
  }

  //----------------------------------------------------------------------------
  /**
   * Check size and correct the dimension (if needed!).
   *
   * @param dim The dimension to check (modified in place).
   * @return The dimension to be considered.
   */
  private Dimension checkSize(Dimension dim) {
    if (myMaxCompSize != null) {
      // The max bound is applied first and the min bound last, so min wins when min exceeds max.
      // Min 100, max 80 and width 120 give 80, then 100.
      dim.width = Math.min(dim.width, myMaxCompSize.width);
      dim.height = Math.min(dim.height, myMaxCompSize.height);
    }

    if (myMinCompSize != null) {
      dim.width = Math.max(dim.width, myMinCompSize.width);
      dim.height = Math.max(dim.height, myMinCompSize.height);
    }

    return dim;
  }

  //----------------------------------------------------------------------------
  // @see java.awt.LayoutManager#minimumLayoutSize(java.awt.Container)

  public Dimension minimumLayoutSize(Container parent) {
    // Minimum equals preferred, so a parent that honours it never shrinks this row below its
    // preferred size.
    return preferredLayoutSize(parent);
  }

  //----------------------------------------------------------------------------
  // @see java.awt.LayoutManager2#maximumLayoutSize(java.awt.Container)

  public Dimension maximumLayoutSize(Container target) {
    // The row can be stretched without limit.
    return MAX_DIMENSION;
  }

  //----------------------------------------------------------------------------
  // @see java.awt.LayoutManager2#getLayoutAlignmentX(java.awt.Container)

  public float getLayoutAlignmentX(Container target) {
    // Centered on both axes when the parent uses alignment values.
    return 0.5f;
  }

  //----------------------------------------------------------------------------
  // @see java.awt.LayoutManager2#getLayoutAlignmentY(java.awt.Container)

  public float getLayoutAlignmentY(Container target) {
    return 0.5f;
  }

  //----------------------------------------------------------------------------
  // @see java.awt.LayoutManager2#invalidateLayout(java.awt.Container)

  public void invalidateLayout(Container target) {
  }

  //----------------------------------------------------------------------------
  /**
   * Sets the gap (horizontal) between two components.
   */
  public void setGap(int gap) {
    myGap = gap;
  }

  //----------------------------------------------------------------------------
  /**
   * Returns the gap (horizontal) between two components.
   */
  public int getGap() {
    return myGap;
  }

  //----------------------------------------------------------------------------
  /**
   * Sets the horizontal margin at the begin and end of each row.
   */
  public void setHMargin(int margin) {
    myHmargin = margin;
  }

  //----------------------------------------------------------------------------
  /**
   * Returns the horizontal margin at the beginning and end of each row.
   */
  public int getHMargin() {
    return myHmargin;
  }

  //----------------------------------------------------------------------------
  /**
   * Sets the vertical margin at the top and bottom of each row.
   */
  public void setVMargin(int margin) {
    myVmargin = margin;
  }

  //----------------------------------------------------------------------------
  /**
   * Returns the vertical margin at the top and bottom of each row.
   */
  public int getVMargin() {
    return myVmargin;
  }

  //----------------------------------------------------------------------------
  /**
   * Tells whether the components are scaled to have the same size
   * or not.
   */
  public void setComponentScaled(boolean scaled) {
    // Takes effect on the next layout or size computation.
    myCompSizeScaled = scaled;
  }

  //----------------------------------------------------------------------------
  /**
   * Checks if the components are scaled.
   */
  public boolean isComponentScaled() {
    return myCompSizeScaled;
  }
}
