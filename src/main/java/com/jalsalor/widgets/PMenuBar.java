package com.jalsalor.widgets;

import com.jalsalor.widgets.icons.CompoundIcon;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JRootPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * PMenuBar is a menu bar with a resizable toolbar supporting application and
 * brand icons. Add menu components to the menu bar like to a generic
 * <code>JMenuBar</code>.
 */
public class PMenuBar extends JMenuBar {
  /**
   * Label for the application icon.
   */
  private JLabel myApplicationIconLabel = new JLabel();
  
  /**
   * Stored application icon.
   */
  private Icon myApplicationIcon;
  
  /**
   * Label for company or other logo.
   */
  private JLabel myLogoLabel = new JLabel();
  
  /**
   * Top toolbar.
   */
  private JToolBar myToolBar;
  
  /**
   * Determine if the top toolbar is to be shown in overflow mode.
   */
  private boolean myToolBarOverflowEnabled = false;

  /**
   * The width of the overflow button in pixels.
   */
  private static final int OVERFLOW_BUTTON_WIDTH = 24;

  /**
   * Size of application icon, both height and width.
   */
  private static final int APP_ICON_SIZE = 48;
  
  /**
   * Size of the area reserved for the application icon, both height and width.
   */
  private static final int APPLICATION_ICON_AREA_SIZE = 56;

  /**
   * Creates a menu bar with the given <code>JToolBar</code> set as the top bar.
   *
   * @param iconImage set the application icon to be displayed on the left-hand side of the
   *         menu bar
   * @param theBrandIconImage set the brand icon to be displayed on the right-hand side of
   *         the menu bar
   * @param toolBar a top toolbar
   */
  public PMenuBar(final Icon iconImage, final Icon theBrandIconImage, final JToolBar toolBar) {
    // The layout keeps no per-component state; it reads the children from the container on every
    // pass, so it can be installed before anything is added.
    setLayout(new ProductBannerLayout());
    // Add order at construction is icon label (0), logo label (1), toolbar (2); getMenuCount and
    // getMenu rely on menus starting at child index 3.
    add(myApplicationIconLabel);
    // A null icon leaves the label without an icon.
    setApplicationIcon(iconImage);
    myApplicationIconLabel.setOpaque(false);
    add(myLogoLabel);
    setLogoIcon(theBrandIconImage);
    myLogoLabel.setOpaque(false);
    myToolBar = toolBar;
    add(toolBar);
    // The preferred height depends on the width, because menus wrap into rows and the toolbar gets
    // the width left over, so every resize must start a new layout pass.
    addComponentListener(new ComponentAdapter() {
    	public void componentResized(final ComponentEvent e) { revalidate(); }
    });
  }

  /**
   * Creates a menu bar with the given <code>JToolBar</code> set as the top bar, a
   * Nokia brand icon and an icon.
   *
   * @param iconImage set the application icon to be displayed on the left-hand side of the
   *         menu bar
   * @param toolBar a top toolbar
   */
  public PMenuBar(final Icon iconImage, final JToolBar toolBar) {
    // The brand icon comes from WidgetResources.
    this(iconImage, getNokiaLogo(), toolBar);
  }

  /**
   * Creates a menu bar with empty toolbar as the top bar, a Nokia
   * brand icon and an empty icon.
   */
  public PMenuBar() {
    // A null application icon means the icon label shows nothing.
    this(null, new JToolBar());
  }
  
  /**
   * Display toolbar in overflow mode or normally?
   * @param enabled <code>true</code> for overflow mode.
   */
  public void setToolBarOverflowEnabled(final boolean enabled) {
    // Does nothing when the mode is unchanged, so a second wrapper is never added and the toolbar
    // is never removed twice.
    if (enabled != myToolBarOverflowEnabled) {
      myToolBarOverflowEnabled = enabled;
      if (myToolBarOverflowEnabled) {
        // In overflow mode the toolbar is not a direct child; it is wrapped in an OverflowToolBar,
        // which takes the toolbar's place at child index 2.
        remove(myToolBar);
        add(new OverflowToolBar(myToolBar), 2);
      } else {
        // Unwraps only when the toolbar's parent is no longer this bar, that is, when it sits
        // inside the wrapper, which is then removed through that parent.
        if (myToolBar.getParent() != this) {
          remove(myToolBar.getParent());
          add(myToolBar, 2);
        }
      }
      revalidate();
      repaint();
    }
  }

  /**
   * Configures the toolbar wrapping for the toolbar.
   * @param toolBarWrappingEnabled boolean value for wrapping behaviour
   */
  public void setToolBarWrappingEnabled(final boolean toolBarWrappingEnabled) {
    // The flag is stored on the toolbar itself, so a toolbar installed later with setToolBar does
    // not have it.
    myToolBar.putClientProperty("OrangeTouch.toolbarWrappingEnabled", toolBarWrappingEnabled);
  }
  
  /**
   * Gets the label for the application icon if there should be a need for accessing it directly.
   * 
   * @return the label for the application icon.
   */
  public JLabel getIconLabel() {
    return myApplicationIconLabel;
  }

  /**
   * Gets the label for the logo if there should be a need for accessing it directly.
   * 
   * @return the label for the logo.
   */
  public JLabel getLogoLabel() {
    return myLogoLabel;
  }

  /**
   * Gets the main toolbar.
   * 
   * @return the main toolbar.
   */
  public JToolBar getToolBar() {
    return myToolBar;
  }

  /**
   * Sets a new main toolbar.
   *
   * @param theToolBar new toolbar
   */
  public void setToolBar(final JToolBar theToolBar) {
    // Same instance: returning early avoids removing it and adding it again.
    if (myToolBar == theToolBar) {
      return;
    }
    
    JToolBar previousBar = myToolBar;
    myToolBar = theToolBar;
    // In overflow mode the old toolbar's parent is the wrapper, so the wrapper is removed and a
    // new wrapper is built around the new toolbar.
    if (myToolBarOverflowEnabled) {
      remove(previousBar.getParent());
      add(new OverflowToolBar(theToolBar), 2);
    } else {
      remove(previousBar);
      add(myToolBar, 2);
    }
    revalidate();
    repaint();
  }

  /**
   * Returns the attribute <i>MenuCount</i> for this JMenuBar component. 
   * The icon label, the logo label and the toolbar take the indices '0' '1' '2', so the
   * menu count does not include them.
   */
  public int getMenuCount() {
    return super.getMenuCount() - 3;
  }

  /**
   * Returns the <code>JMenu</code> at the specified position in the menu bar. 
   * Here the index is updated to skip the labels and the toolbar.
   */
  public JMenu getMenu(final int index) {
    // Menu index 0 maps to child index 3, for example.
    return super.getMenu(index + 3);
  }

  /**
   * Gets a Nokia brand icon from the defaults.
   * @return Nokia brand icon.
   */
  protected static Icon getNokiaLogo() {
    return WidgetResources.getImageIcon("CompanyLogoProductBanner_Icon");
  }

  /**
   * Sets the application icon shown on the left side of the menu bar.
   * The default icon is no icon.
   * @param iconImage an icon
   */
  public void setApplicationIcon(final Icon iconImage) {
    // Keeps the unpadded icon, so getApplicationIcon returns what the caller passed in.
    myApplicationIcon = iconImage;
    Icon coloredIcon = iconImage;
    /* pad icons smaller than the application icon area size */
    if (myApplicationIcon != null && (myApplicationIcon.getIconWidth() < APPLICATION_ICON_AREA_SIZE 
        || myApplicationIcon.getIconHeight() < APPLICATION_ICON_AREA_SIZE)) {
      // An icon narrower or lower than 56 pixels is centred in a 56 x 56 CompoundIcon so that the
      // label always takes the same area; for example, a 48 x 48 icon becomes 56 x 56. Larger
      // icons are used as they are.
      coloredIcon = new CompoundIcon(APPLICATION_ICON_AREA_SIZE, APPLICATION_ICON_AREA_SIZE, myApplicationIcon, 0);
    }
    myApplicationIconLabel.setIcon(coloredIcon);
    // Setting the same icon as the disabled icon keeps the label looking the same when it is
    // disabled.
    myApplicationIconLabel.setDisabledIcon(coloredIcon);
  }
  
  /**
   * Gets the application icon shown on the left side of the menu bar.
   * @return an icon
   */
  public Icon getApplicationIcon() {
    return myApplicationIcon;
  }

  /**
   * Sets the logo icon shown on the right side of the menu bar.
   * @param iconImage an icon
   */
  public void setLogoIcon(final Icon iconImage) {
    myLogoLabel.setIcon(iconImage);
    myLogoLabel.setDisabledIcon(iconImage);
  }
  
  /**
   * Gets the logo icon shown on the right side of the menu bar.
   * @return an icon
   */
  public Icon getLogoIcon() {
    return myLogoLabel.getIcon();
  }

  /**
   * There is a custom layout manager for the product banner.
   */
  private class ProductBannerLayout implements LayoutManager {
    /**
    * Vertical offset of the logo from the top of the menu bar.
    */
    private static final int LOGO_TOP_OFFSET = 2;
    
	/**
    * Offset of the logo from the trailing edge of the menu bar.
    */
    private static final int LOGO_TRAILING_OFFSET = 12;

    public static final int MENU_OFFSET = 13;
    public static final int TOOLBAR_OFFSET = 12;

    /**
     * Components are read from the container at layout time, so there is nothing to record here.
     */
    public void addLayoutComponent(final String name, final Component comp) {
    }

    public void removeLayoutComponent(final Component comp) {
    }

    /**
     * The result depends on the current width: menus wrap between the application icon and the
     * logo, and the toolbar gets the remaining width.
     */
    public Dimension preferredLayoutSize(final Container parent) {
      PMenuBar menuBar = (PMenuBar) parent;

      int componentCount = parent.getComponentCount();

      Insets insets = parent.getInsets();

      JLabel iconLabel = menuBar.getIconLabel();

      int iconHeight = 0;
      if (iconLabel != null) {
        iconHeight = iconLabel.getPreferredSize().width;
      }
	
      int toolBarWidth = TOOLBAR_OFFSET;
      JToolBar bar = menuBar.getToolBar();
      int rowHeight = 0;
      int rows = 1;
      int rowWidth = 0, rightMost = 0;
      
      // Wrapping follows the root pane width, not this bar's width. Without a root pane the width
      // stays 0 and every menu counts as a new row.
      JRootPane root = SwingUtilities.getRootPane(parent);
      int width = 0;
      if (root != null) {
        Insets i = root.getInsets();
        width = root.getWidth() - i.left - i.right;
      }

      int offset = 0;
      if (iconLabel != null) {
        offset = iconLabel.getPreferredSize().width;
      }

      JLabel logoLabel = menuBar.getLogoLabel();
      
      int left = insets.left + offset + MENU_OFFSET;

      /* Account for the incremental margins between the logo label and the
       * menu bar's right edge and between each menu item.
       */
      int availableWidthForMenus = width - insets.right - TOOLBAR_OFFSET - logoLabel.getPreferredSize().width - 6 - left;

      for (int i = 0; i < componentCount; i++) {
        Component comp = parent.getComponent(i);

        Dimension size = comp.getPreferredSize();

        if (comp instanceof JMenu && comp.isVisible()) {
          rightMost += size.width;
          int nextRowWidth = rowWidth + size.width;
          // A menu that would pass the available width starts a new row that holds only that menu.
          if (nextRowWidth > availableWidthForMenus) {
            rowWidth = size.width;
            ++rows;
          } else {
            rowWidth += size.width;
          }
          
          rowHeight = Math.max(rowHeight, size.height);
        }
      }

      /* keep the proper height if the number of rows changed with the new width */
      rowHeight *= Math.min(menuBar.getMenuCount(), rows);

      int iconWidth = insets.left + insets.right + iconHeight;
      
      // rightMost is the width of all the menus in a single unwrapped row, plus the offset.
      rightMost += TOOLBAR_OFFSET;
      
      toolBarWidth = getToolBarWidth(parent, logoLabel.getPreferredSize().width, offset);
      // The preferred width is the larger of the unwrapped menu row and the toolbar width, plus
      // the icon and the insets.
      if (toolBarWidth > rightMost) {
        width = iconWidth + toolBarWidth;    	
      } else {
        width = iconWidth + rightMost;
      }
      
      int applicationIconHeight = insets.top + insets.bottom + APP_ICON_SIZE + 3;
      int menuHeight = insets.top + insets.bottom + rowHeight + LOGO_TOP_OFFSET;

      // The wrapping width is pushed to the toolbar before its preferred height is read, so the
      // height reflects the rows the toolbar wraps into. Overflow mode holds back 24 pixels for
      // the overflow button, and invalidate drops the cached size.
      bar.putClientProperty("WrappingLayout.width", 
          toolBarWidth - (myToolBarOverflowEnabled ? OVERFLOW_BUTTON_WIDTH : 0));
      bar.invalidate();
      int toolBarHeight = bar.getPreferredSize().height;
      int toolBarBannerSpace = APPLICATION_ICON_AREA_SIZE + insets.bottom;
      
      // The height is never less than the 56 pixel icon area or the 48 + 3 pixel icon height;
      // otherwise it is the menu rows stacked above the toolbar.
      int height = Math.max(Math.max(applicationIconHeight, menuHeight + toolBarHeight), toolBarBannerSpace);
	
      return new Dimension(width, height);
    }

    public Dimension minimumLayoutSize(final Container parent) {
      // Minimum equals preferred, so the bar is not laid out smaller than its content by parents
      // that honour minimum size.
      return preferredLayoutSize(parent);
    }

    public void layoutContainer(final Container parent) {
      PMenuBar productBannerMenubar = (PMenuBar) parent;
      int componentCount = parent.getComponentCount();
      Insets insets = parent.getInsets();
      Dimension size = parent.getSize();
      boolean isLeftToRight = parent.getComponentOrientation().isLeftToRight();
      JLabel iconLabel = productBannerMenubar.getIconLabel();
      JLabel logoLabel = productBannerMenubar.getLogoLabel();
      int iconLabelWidth = 0;
      if (iconLabel != null) {
        iconLabelWidth = iconLabel.getPreferredSize().width;
      }
      int iconWidth = iconLabelWidth + insets.left + MENU_OFFSET;
      int currentX = iconWidth;
      // stopX is where menus wrap: before the logo, with the same margins as in
      // preferredLayoutSize.
      int stopX = size.width - insets.right - TOOLBAR_OFFSET - logoLabel.getPreferredSize().width - 6;
      
      // In right-to-left order, menus run leftwards from the icon's left edge and wrap at the left
      // margin.
      if (!isLeftToRight) {
        iconWidth = size.width - insets.right - iconLabelWidth;
        currentX = iconWidth;
        stopX = insets.left + TOOLBAR_OFFSET;
      }
      
      Dimension logoPrefSize = logoLabel.getPreferredSize();

      if (isLeftToRight) {
        logoLabel.setLocation(size.width - insets.right - logoPrefSize.width - LOGO_TRAILING_OFFSET, insets.top + LOGO_TOP_OFFSET);
      } else {
        logoLabel.setLocation(insets.left + LOGO_TRAILING_OFFSET, insets.top + LOGO_TOP_OFFSET);
      }

      logoLabel.setSize(logoPrefSize);

      int currentY = insets.top;

      int maxComponentHeight = 0;

      for (int i = 0; i < componentCount; i++) {
        Component c = parent.getComponent(i);

        Dimension prefSize = c.getPreferredSize();

        if (c instanceof JMenu && c.isVisible()) {
          if (isLeftToRight) {
            // A menu wraps only if its row already holds something, so a menu wider than the whole
            // row sits at the row start and no empty rows are produced.
            if ((currentX + prefSize.width > stopX) && (currentX != iconWidth)) {
              // The next row starts below the tallest menu of the current row.
              currentY += maxComponentHeight;
              c.setLocation(iconWidth, currentY);
              maxComponentHeight = prefSize.height;
              currentX = iconWidth + prefSize.width;
              c.setSize(prefSize);
              continue;
            } else {
              maxComponentHeight = Math.max(prefSize.height, maxComponentHeight);

              c.setLocation(currentX, currentY);
              currentX += prefSize.width;
              c.setSize(prefSize);
              continue;
            }
          } else {
            if ((currentX - prefSize.width) >= stopX) {
              maxComponentHeight = Math.max(prefSize.height, maxComponentHeight);
              currentX -= prefSize.width;

              c.setLocation(currentX, currentY);
              c.setSize(prefSize);
              continue;
            } else {
              currentY += maxComponentHeight;
              c.setLocation(iconWidth - prefSize.width, currentY);
              maxComponentHeight = prefSize.height;
              currentX = iconWidth - prefSize.width;

              c.setSize(prefSize);
              continue;
            }
          }
        } else if (c == iconLabel) {
          if (isLeftToRight) {
            c.setLocation(insets.left, insets.top + LOGO_TOP_OFFSET);
          } else {
            c.setLocation(size.width - insets.right - iconLabelWidth, insets.top + LOGO_TOP_OFFSET);
          }
          c.setSize(iconLabelWidth, APP_ICON_SIZE);
        } else if (c instanceof JToolBar || c instanceof OverflowToolBar) {
          if (isLeftToRight) {
            // The toolbar is aligned to the bottom, leaving the space above it for the menus.
            c.setLocation(insets.left + iconLabelWidth + TOOLBAR_OFFSET, size.height - insets.bottom - prefSize.height);
          } else {
            c.setLocation(insets.left, size.height - insets.bottom - prefSize.height);
          }

          int prefWidth = getToolBarWidth(parent, logoLabel.getPreferredSize().width, iconLabelWidth);
          // The width is capped at the space between the icon and the logo; a narrower preferred
          // width is kept.
          c.setSize(prefSize.width <= prefWidth ? prefSize.width : prefWidth, prefSize.height);
        }
      }
    }

    /**
     * Computes the width available to the toolbar.
     * 
     * @param parent the container
     * @param w logo width
     * @param iconLabelWidth icon label width
     * @return the remaining width
     */
    private int getToolBarWidth(final Container parent, final int w, final int iconLabelWidth) {
      // Example: width 1000, no insets, icon 56, logo 100 gives 1000 - 56 - 100 - 12 - 12 - 12 =
      // 808. A narrow bar gives a negative result.
      Insets insets = parent.getInsets();
      return parent.getWidth() - insets.left - insets.right - iconLabelWidth - w - LOGO_TRAILING_OFFSET - TOOLBAR_OFFSET - TOOLBAR_OFFSET;
    }
  }
}
