package com.jalsalor.widgets.buttons;

import com.jalsalor.widgets.icons.PArrowIcon;
import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * <code>MenuButton</code> is an implementation of a button with menu items.
 */
public class MenuButton extends PToolButton
{
    // Width of the drop down area
    private static final int DROP_DOWN_AREA_WIDTH = 17;

    // default margin for non-toolbar buttons
    private static final Insets DEFAULT_MARGIN = new Insets(2, 12, 2, 18);

    // default margin for toolbar buttons
    private static final Insets DEFAULT_TOOLBAR_MARGIN = new Insets(0, 4, 0, 15);

    // default menu popup
    private JPopupMenu myPopupMenu;

    // default arrow icon
    private static Icon ARROW_ICON = new PArrowIcon(4, 4, Color.BLACK);

    // Arrow icon for disable mode
    private static Icon DISABLED_ARROW_ICON = new PArrowIcon(4, 4, UIManager.getColor("Button.disabledText"));

    // flag to determine whether the button is a split button
    public boolean myIsSplitButton = false;

    // Contains the x location of the mouse
    private int myMouseXLocation = -1;

    /**
     * The constructor that creates the MenuButton.
     * 
     */
    public MenuButton()
    {
        initMenuButton();
    }

    /**
     * The constructor that creates the MenuButton with the given name.
     * 
     * @param name the name of the menu button.
     */
    public MenuButton(String name)
    {
        super(name);
        initMenuButton();
    }

    /**
     * The constructor that creates the MenuButton with the specified icon and name.
     * 
     * @param name the name of the menu button.
     * @param icon the icon associated with the menu button.
     */
    public MenuButton(String name, Icon icon)
    {
        super(name, icon);
        initMenuButton();
    }

    /**
     * The constructor that creates the MenuButton with the specified icon.
     * 
     * @param icon the icon associated with the menu button.
     */
    public MenuButton(Icon icon)
    {
        super(icon);
        initMenuButton();
    }

    /**
     * Initializes the button with parameters defined within this class.
     * 
     */
    private void initMenuButton()
    {
        myPopupMenu = new JPopupMenu();
        myPopupMenu.setInvoker(this);
        // Swing's popup UI leaves an open popup alone when a mouse press lands on a component
        // whose "doNotCancelPopup" value is the combo box's key object. That object is compared by
        // identity, so the value is copied from a fresh JComboBox. A press on this button then
        // reaches fireActionPerformed, which closes the popup instead of letting it close and
        // reopen.
        putClientProperty("doNotCancelPopup", new JComboBox<>().getClientProperty("doNotCancelPopup")); //$NON-NLS-1$
        // The 18-pixel right inset keeps text clear of the 17-pixel drop-down area and the arrow
        // at the right edge. addNotify compares against this value to tell it from a caller's
        // margin.
        setMargin(DEFAULT_MARGIN);
        setToolButton(false);
        setHorizontalTextPosition(SwingConstants.LEADING);

        addMouseListener(new MouseHandler());

        // The "openPopup" key must match the action map entry below.
        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("DOWN"), "openPopup");

        getActionMap().put("openPopup", new OpenPopupAction());
    }

    /**
     * Invoked when a Component is added to a container.
     * 
     * @see java.awt.Component#addNotify()
     */
    @Override
    public void addNotify()
    {
        super.addNotify();

        // adjust margin automatically if necessary
        // (keep in mind that the user might have set it explicitly)
        if (!DEFAULT_MARGIN.equals(getMargin())
                && !DEFAULT_TOOLBAR_MARGIN.equals(getMargin()))
        {
            return;
        }
        // Reached only while the margin equals one of the defaults by value, so moving the button
        // into or out of a toolbar switches between them.
        if (getParent() instanceof JToolBar)
        {
            setMargin(DEFAULT_TOOLBAR_MARGIN);
        }
        else
        {
            setMargin(DEFAULT_MARGIN);
        }
    }

    /**
     * Adds the given <code>item</code> into menu button.
     * 
     * @param item - the item to be added.
     * @return the added item.
     */
    public JMenuItem add(JMenuItem item)
    {
        return myPopupMenu.add(item);
    }

    /**
     * Adds separator into menu button.
     * 
     */
    public void addSeparator()
    {
        myPopupMenu.addSeparator();
    }

    /**
     * Adds the given <code>component</code> into the menu button.
     * 
     * @param component - the component to be added.
     * @return the added component.
     */
    @Override
    public Component add(Component component)
    {
        // Components go into the popup, never onto the button itself.
        myPopupMenu.add(component);
        return component;
    }

    /**
     * Adds the given <code>popup menu</code> into the menu button.
     * 
     * @param menu the popup menu to be added.
     * @return the added popup menu.
     */
    public JPopupMenu add(JPopupMenu menu)
    {
        // Replaces the popup outright; items added earlier stay in the old popup and are no longer
        // shown by this button.
        myPopupMenu = menu;
        myPopupMenu.setInvoker(this);
        return menu;
    }

    /**
     * Set the given splitButton state.
     * 
     * @param splitButton the splitButton state to be set.
     */
    public void setSplitButton(boolean splitButton)
    {
        // JComponent fires only when the old and new values differ.
        boolean previousSplitButton = myIsSplitButton;
        myIsSplitButton = splitButton;
        firePropertyChange("splitButton", previousSplitButton, myIsSplitButton); //$NON-NLS-1$
    }

    /**
     * Returns whether this button is a split button. That is, if this menu button have the ability to have two functionalities in
     * itself: button and button caption with drop down menu.
     * 
     * @return whether this button is a split button.
     */
    public boolean isSplitButton()
    {
        return myIsSplitButton;
    }

    /**
     * Sets the visibility of menu button's popup menu to the given <code>isVisible</code> value.
     * 
     * @param isVisible the visibility of the menu button.
     */
    public void setPopupMenuVisible(boolean isVisible)
    {
        // Nothing to do when the popup is already in the requested state.
        if (isVisible == isPopupMenuVisible())
        {
            return;
        }

        // A disabled button can still close its popup but never opens it.
        if (isEnabled() || !isVisible)
        {
            // getPopupMenuLocation calls getLocationOnScreen, which throws when the button is not
            // showing, so a request while off screen only hides.
            if (isVisible && isShowing())
            {
                // Clearing the preferred size first lets the popup measure its current items
                // instead of keeping the width forced last time. It is then widened to at least
                // the button, e.g. 80 becomes 120 under a 120-pixel button.
                getPopupMenu().setPreferredSize(null);
                Dimension preferredSize = getPopupMenu().getPreferredSize();
                preferredSize.width = Math.max(preferredSize.width, getSize().width);
                getPopupMenu().setPreferredSize(preferredSize);

                Point loc = getPopupMenuLocation();

                getPopupMenu().show(this, loc.x, loc.y);
            }
            else
            {
                getPopupMenu().setVisible(false);
            }
        }
    }

    /**
     * Answers whether my popup menu is visible.
     * 
     * @return <code>true</code> if visible and <code>false</code> otherwise.
     */
    public boolean isPopupMenuVisible()
    {
        return myPopupMenu.isVisible();
    }

    /**
     * Returns the {@link JPopupMenu} assigned to this button.
     * 
     * @return the {@link JPopupMenu} assigned to this button.
     */
    public JPopupMenu getPopupMenu()
    {
        return myPopupMenu;
    }

    /**
     * Method to open assigned popup menu.
     */
    public void openPopupMenu()
    {
        setPopupMenuVisible(true);
    }

    /**
     * Method to close assigned popup menu.
     */
    public void closePopupMenu()
    {
        setPopupMenuVisible(false);
    }

    /**
     * Returns whether the mouse is over the popup menu (the split button area).
     * 
     * @return whether the mouse is over the popup menu.
     */
    private boolean isMouseOnSplitButtonPopupArea()
    {
        // True only in the last 17 pixels of the width, e.g. x 84 to 99 on a 100-pixel button. The
        // -1 left by a key event never matches.
        return isSplitButton() && myMouseXLocation > 0 && myMouseXLocation > (getWidth() - DROP_DOWN_AREA_WIDTH);
    }

    /**
     * Paints the button with the given graphics.
     * 
     * @param g the graphics to be painted with.
     */
    @Override
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        // paint an arrow
        Icon selectedArrowIcon = isEnabled() ? ARROW_ICON : DISABLED_ARROW_ICON;
        // The arrow sits 8 pixels in from the right edge, centred vertically; both icons are
        // placed using ARROW_ICON's size.
        selectedArrowIcon.paintIcon(this, g, getWidth() - ARROW_ICON.getIconWidth() - 8, getHeight() / 2 - ARROW_ICON.getIconHeight() / 2);

        // paint line for split button
        if (isSplitButton()
                && (!isToolButton()
                || (model.isRollover() && !model.isPressed()) || model.isArmed()
                && isEnabled()))
        {

            // While pressed and armed, the line moves one pixel right and down.
            int offset = getModel().isPressed() && model.isArmed() ? 1 : 0;
            // Same boundary as the area tested by isMouseOnSplitButtonPopupArea, so the line marks
            // where a click switches from action to popup.
            int startPosx = getWidth() - DROP_DOWN_AREA_WIDTH;

            // shift the separator line by one pixel for buttons on a toolbar
            if (getParent() instanceof JToolBar)
            {
                startPosx++;
            }

            g.setColor(Color.GRAY);
            g.drawLine(startPosx + offset,
                    4 + offset, startPosx
                    + offset, getHeight()
                    - 5 + offset);
        }
    }

    /**
     * Determines what to do when action is performed.
     * 
     * @param event the event.
     * @see javax.swing.AbstractButton#fireActionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    protected void fireActionPerformed(ActionEvent event)
    {
        // A split button fires its listeners only for clicks left of the drop-down area, and also
        // for key activation, which resets the x position to -1. Clicks in the drop-down area, and
        // every activation of a non-split button, toggle the popup and never reach listeners.
        if (isSplitButton() && !isMouseOnSplitButtonPopupArea()) {
          // catch split button events
          super.fireActionPerformed(event);
        }
        else {
          // set popup menu visible
          setPopupMenuVisible(!isPopupMenuVisible());
        }
    }

    /**
     * Method to calculate where to open the popup menu. It handle gracefully the situation when popup menu would not fit vertically
     * on it's default position.
     * 
     * @return the point of the popup menu location.
     */
    protected Point getPopupMenuLocation()
    {
        // Returns an offset relative to this button, as show() expects, not a screen position.
        int popupLocalOffsetX = 0;
        int popupLocalOffsetY = 0;

        JPopupMenu popup = getPopupMenu();
        Dimension parentDim = getSize();
        Dimension menuDim = popup.getSize();
        Point parentLoc;

        // A popup that has never been shown has zero size, so its preferred size stands in.
        if (menuDim.width == 0)
        {
            menuDim = popup.getPreferredSize();
        }

        parentLoc = getLocationOnScreen();

        // check proper screen device
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        GraphicsConfiguration gc = getGraphicsConfiguration();
        Rectangle screenRect = new Rectangle(toolkit.getScreenSize());

        GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] devices = env.getScreenDevices();
        // Prefers the raster screen whose bounds contain the button's top-left corner. Without a
        // match the component's own configuration is kept, and only a null configuration leaves
        // the primary screen size.
        for (int i = 0; i < devices.length; i++)
        {
            if (devices[i].getType() == GraphicsDevice.TYPE_RASTER_SCREEN)
            {
                GraphicsConfiguration dgc = devices[i].getDefaultConfiguration();
                if (dgc.getBounds().contains(parentLoc))
                {
                    gc = dgc;
                    break;
                }
            }
        }

        // adjust to screen size of graphic device
        if (gc != null)
        {
            screenRect = gc.getBounds();

            Insets insets = toolkit.getScreenInsets(gc);


            // Screen insets shrink the usable area, and the button position moves by the same left
            // and top amounts so both stay comparable.
            screenRect.width -= Math.abs(insets.left + insets.right);
            screenRect.height -= Math.abs(insets.top + insets.bottom);

            parentLoc.x -= Math.abs(insets.left);
            parentLoc.y -= Math.abs(insets.top);
        }

        // Left-to-right popups open left-aligned below the button. They flip to right-aligned only
        // when they would cross the right edge and the button is nearer that edge. E.g. screen
        // 1000 wide, button at x 800 and 100 wide, menu 300: 800 + 300 >= 1000 and 900 < 1600, so
        // the offset is 100 - 300 = -200.
        if (ComponentUtils.isLeftToRight(this))
        {
            // Is there enough space on the right?
            if (parentLoc.x + popupLocalOffsetX + menuDim.width >= screenRect.width + screenRect.x
                    && screenRect.width - parentDim.width < 2 * (parentLoc.x - screenRect.x))
            {
                // not enough space on the right, popup bottom-right
                popupLocalOffsetX = parentDim.width - menuDim.width;
            }
        }
        else
        {
            // Is there enough space on the left?
            popupLocalOffsetX = parentDim.width - menuDim.width;
            // Mirror of the check above: right-aligned by default, left-aligned only when the
            // popup would cross the left edge and the button is nearer it.
            if (parentLoc.x + popupLocalOffsetX < screenRect.x
                    && screenRect.width - parentDim.width > 2 * (parentLoc.x - screenRect.x))
            {
                // not enough space on the left, popup bottom-left
                popupLocalOffsetX = 0;
            }
        }

        // The popup overlaps the button's bottom pixel; when flipped above, it overlaps the top
        // pixel instead.
        popupLocalOffsetY = parentDim.height - 1;
        if (parentLoc.y + popupLocalOffsetY + menuDim.height >= screenRect.height + screenRect.y
                && screenRect.height - parentDim.height < 2 * (parentLoc.y - screenRect.y))
        {
            // not enough space at the bottom, popup top-right
            popupLocalOffsetY = -menuDim.height + 1;
        }

        return new Point(popupLocalOffsetX, popupLocalOffsetY);

    }

    /**
     * Processes the given <code>key event</code>.
     * 
     * @param e the event to be processed.
     */
    @Override
    protected void processKeyEvent(KeyEvent e)
    {
        // Set value to determine whether mouse is over asplit button popup
        // On key events reset to false to avoid showing popup if a key event
        // occured after mouse event.
        myMouseXLocation = -1;
        super.processKeyEvent(e);
    }

    /**
     * Processes the given <code>mouse event</code>.
     * 
     * @param event the event to be processed.
     */
    @Override
    protected void processMouseEvent(MouseEvent event)
    {
        // Set value to determine whether mouse is over a split button popup
        myMouseXLocation = event.getX();
        // The x position is stored before super runs because super delivers the click that reaches
        // fireActionPerformed, which reads it through isMouseOnSplitButtonPopupArea.
        super.processMouseEvent(event);
    }

    /**
     * Bound to DOWN; it only opens, so repeated presses keep the popup open.
     */
    protected class OpenPopupAction extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            openPopupMenu();
        }
    }

    /**
     * A release outside the button's bounds closes the popup; a release inside leaves it to the
     * click handling.
     */
    protected class MouseHandler extends MouseAdapter
    {
        @Override
        public void mouseReleased(MouseEvent e)
        {
            // close menu if releasing outside of the button
            if (!SwingUtilities.getLocalBounds(e.getComponent()).contains(e.getPoint()))
            {
                setPopupMenuVisible(false);
            }
        }
    }
}
