package com.jalsalor.laf.scrollbar;

import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.widgets.JumpScrollable;
import com.jalsalor.widgets.icons.PArrowIcon;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneLayout;
import javax.swing.table.JTableHeader;

/**
 * NetScrollPaneLayout
 * <p/>
 * Layout manager for JScrollPane that adjusts the scrollbar, viewport and
 * column header bounds and adds jump scroll buttons for JumpScrollable views.
 *
 * @see javax.swing.JScrollPane
 */
public class NetScrollPaneLayout
        extends ScrollPaneLayout
        implements javax.swing.plaf.UIResource, ActionListener {

    /**
     * Button height for jump scroll controls.
     */
    private static final int JUMP_SCROLL_BUTTON_HEIGHT = 12;

    /**
     * Viewport's jump scroll up button.
     */
    JumpScrollButton myUpJumpScrollButton;

    /**
     * Viewport's jump scroll down button.
     */
    JumpScrollButton myDownJumpScrollButton;

    /**
     * Lays out the scrollpane using the superclass, then adjusts the
     * scrollbar, viewport and column header bounds by one pixel where needed
     * and places the jump scroll buttons.
     *
     * @param parent The Container of the scrollpane.
     */
    public void layoutContainer(final Container parent) {
        // The superclass must lay out first, because every adjustment below starts from the bounds
        // it computed.
        super.layoutContainer(parent);

        JScrollPane scrollPane = (JScrollPane) parent;

        boolean hasJumpScrollView = viewport != null && viewport.getView() instanceof JumpScrollable;
        if (hasJumpScrollView) {
            // Both buttons are created together, so checking only the up button is enough.
            // Creation happens once, while the view is JumpScrollable.
            if (myUpJumpScrollButton == null) {
                myDownJumpScrollButton = new JumpScrollButton(1, this);
                scrollPane.add(myDownJumpScrollButton);
                myUpJumpScrollButton = new JumpScrollButton(-1, this);
                scrollPane.add(myUpJumpScrollButton);
            }
        } else if (myUpJumpScrollButton != null) {
            // The buttons leave the pane as soon as the view stops being JumpScrollable, and are
            // recreated if it becomes one again.
            myUpJumpScrollButton.remove();
            myUpJumpScrollButton = null;
            myDownJumpScrollButton.remove();
            myDownJumpScrollButton = null;
        }

        if (NetUtils.isNotNullAndVisible(vsb)) {
            // widen the viewport when the viewport border has a left inset
            if (scrollPane.getViewportBorder() != null
                    && scrollPane.getViewportBorder().getBorderInsets(scrollPane).left > 0) {
                // Widens the viewport by one pixel so that it overlaps the border's left inset
                // line.
                Rectangle bv = viewport.getBounds();
                ++bv.width;
                viewport.setBounds(bv);
            }

            Rectangle vsbr = vsb.getBounds();
            // extend the vertical scrollbar down when there is no lower right corner
            if (NetUtils.isNotNullAndVisible(hsb) && lowerRight == null) {
                // Without a lower right corner, the vertical bar grows one pixel into the empty
                // corner.
                ++vsbr.height;
            }

            // extend the scrollbar and the column header when a table header is shown
            if (colHead != null 
                    && colHead.getView() instanceof JTableHeader
                    && colHead.isVisible()
                    && colHead.getHeight() > 0) {

                // Only when no upper right corner component exists: the bar moves up one pixel and
                // the header widens by one, so they overlap at the corner.
                if (upperRight == null) {

                    --vsbr.y;
                    ++vsbr.height;

                    Rectangle colHeadRect = colHead.getBounds();
                    ++colHeadRect.width;
                    colHead.setBounds(colHeadRect);
                }
            }
            // apply scrollbar bounds
            vsb.setBounds(vsbr);
            // This has to run after vsb.setBounds, because the jump buttons are laid out from the
            // scrollbar's applied bounds.
            if (hasJumpScrollView) {
                layoutJumpScrollButtons(scrollPane);
            }
        } else if (hasJumpScrollView) {
            // With no visible vertical bar, the buttons are parked out of view rather than
            // removed.
            hideJumpScrollButtons();
        }

        if (NetUtils.isNotNullAndVisible(hsb)) {
            // make the viewport taller when the viewport border has a bottom inset
            if (scrollPane.getViewportBorder() != null
                    && scrollPane.getViewportBorder().getBorderInsets(scrollPane).bottom > 0) {
                Rectangle bv = viewport.getBounds();
                ++bv.height;
                viewport.setBounds(bv);
            }

            // extend the horizontal scrollbar right when there is no lower right corner
            if (NetUtils.isNotNullAndVisible(vsb)) {
                if (lowerRight == null) {
                    // Mirrors the vertical case: the horizontal bar takes the empty corner pixel.
                    Rectangle hsbr = hsb.getBounds();
                    ++hsbr.width;
                    hsb.setBounds(hsbr);
                }
            }
        }
    }

    /**
     * Removes jump scroll listeners.
     */
    public void uninstallDefaults() {
        if (myUpJumpScrollButton != null) {
            myUpJumpScrollButton.remove();
        }
        if (myDownJumpScrollButton != null) {
            myDownJumpScrollButton.remove();
        }
    }

    /**
     * Make room for the jump-scroll buttons in scrollbar.
     */
    private void layoutJumpScrollButtons(final JScrollPane scrollPane) {
        // Worked example: a bar at y = 0, 200 high, shrinks to 176. The up button then sits at y =
        // 176 and the down button at y = 188, each 12 high.
        Rectangle vsbr = vsb.getBounds();
        vsbr.height -= JUMP_SCROLL_BUTTON_HEIGHT * 2;
        vsb.setBounds(vsbr);
        Rectangle buttonBounds = new Rectangle(vsbr.x, vsbr.y + vsbr.height, (int) vsbr.getWidth(), JUMP_SCROLL_BUTTON_HEIGHT);
        myUpJumpScrollButton.setBounds(buttonBounds);
        buttonBounds.y += JUMP_SCROLL_BUTTON_HEIGHT;
        myDownJumpScrollButton.setBounds(buttonBounds);
        JumpScrollable jsview = (JumpScrollable) viewport.getView();
        myUpJumpScrollButton.setToolTipText(jsview.getTooltipText(-1));
        myDownJumpScrollButton.setToolTipText(jsview.getTooltipText(1));
    }

    /**
     * Hide the jump-scroll buttons.
     */
    private void hideJumpScrollButtons() {
        if (myUpJumpScrollButton != null) {
            myUpJumpScrollButton.setHidden();
        }
        if (myDownJumpScrollButton != null) {
            myDownJumpScrollButton.setHidden();
        }
    }

    /**
     * Implementation of ActionListener interface. Scrolls the view by its jump scroll increment.
     */
    public void actionPerformed(final ActionEvent e) {
        if (viewport.getView() instanceof JumpScrollable) {
            // Determine scroll direction
            int scrollDirection = 0;
            // Events from any other source leave the direction at 0 and are ignored.
            if (e.getSource() == myUpJumpScrollButton) {
                scrollDirection = -1;
            } else if (e.getSource() == myDownJumpScrollButton) {
                scrollDirection = 1;
            }
            if (scrollDirection == 0) {
                return;
            }

            // Calculate increment
            int delta = ((JumpScrollable) viewport.getView()).getJumpScrollIncrement(viewport.getViewRect(), scrollDirection);
            final Dimension viewportSize = viewport.getViewSize();

            // Keep the new position inside the scrollable range
            Point viewPos = viewport.getViewPosition();
            // Worked example: a view 1000 high in a viewport 300 high gives maxPos = 700. At y =
            // 650 a delta of 100 is clamped to 50.
            double maxPos = viewportSize.getHeight() - viewport.getHeight();
            if (scrollDirection > 0) {
                if ((viewPos.y + delta) > maxPos) {
                    delta = (int) (maxPos - viewPos.y);
                }
                viewPos.y += delta;
            } else {
                // Scrolling up is clamped at 0; at y = 30 a delta of 100 becomes 30.
                if ((viewPos.y - delta) < 0) {
                    delta = viewPos.y;
                }
                viewPos.y -= delta;
            }
            viewport.setViewPosition(viewPos);
        }
    }

    /**
     * JButton for jump scrolling
     */
    private static class JumpScrollButton extends JButton {
        private static final PArrowIcon UP_ARROW = new PArrowIcon(4, 4, Color.BLACK, 1);
        private static final PArrowIcon DOWN_ARROW = new PArrowIcon(4, 4, Color.BLACK);

        private ActionListener myListener;

        public JumpScrollButton(final int direction,
                                final ActionListener listener) {
            setIcon(direction < 0 ? UP_ARROW : DOWN_ARROW);
            setFocusable(false);
            setDefaultCapable(false);
            setBorder(BorderFactory.createEmptyBorder());
            myListener = listener;
            addActionListener(myListener);
        }

        /**
         * Hides button outside of parent's bounds
         */
        public void setHidden() {
            // Zero size at -1, -1 hides the button while it stays in the pane with its listener
            // attached.
            setBounds(-1, -1, 0, 0);
        }

        /**
         * Removes itself and listener from component hierarchy
         */
        public void remove() {
            // The listener is detached only when a parent was present; an unparented button keeps
            // it.
            if (getParent() != null) {
                getParent().remove(this);
                removeActionListener(myListener);
            }
        }
    }
}
