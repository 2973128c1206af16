package com.nokia.em.launcher.ui;

import com.jalsalor.laf.NetTabbedPaneUI;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.text.View;

/**
 * UI for the tabs.
 */
public class CLTabbedPaneUI extends NetTabbedPaneUI
{
    /**
     * Font to use for a selected tab.
     */
    protected static Font theSelectedFont;
    /**
     * Background color for a tab.
     */
    protected static Color theTabBackground;
    /**
     * This is the translucent fill behind the content area, shared like the other static colors.
     */
    private static Color theContentBackground;
    /**
     * Radius of a corner.
     */
    protected static final int CURVE_SIZE = 10;
    /**
     * Tab width.
     */
    protected static final int TAB_WIDTH = 203;
    /**
     * Tab height.
     */
    protected static final int TAB_HEIGHT = 40;
    /**
     * A tab's border color.
     */
    protected static Color theTabBorder;
    /**
     * The selected tab's border color.
     */
    protected static Color theSelectedTabBorder;
    /**
     * Mouse handler.
     */
    protected CLTabPaneMouseHandler myMouseHandler;
    /**
     * Mouse motion handler.
     */
    protected CLTabPaneMouseMotionHandler myMouseMotionHandler;
    /**
     * Index of the tab that shall be highlighed. This field is also used as flag whether there is
     * rollover selection or not.
     */
    protected int myRolloverTabIndex = -1;

    /**
     * Mouse handler.
     */
    private class CLTabPaneMouseHandler extends MouseAdapter
    {
        /**
         * Clearing the index when the pointer leaves the pane keeps any tab from staying
         * highlighted.
         */
        @Override
        public void mouseExited(MouseEvent evt)
        {
            myRolloverTabIndex = -1;
            tabPane.repaint();
        }
    }

    /**
     * Motion handler.
     */
    private class CLTabPaneMouseMotionHandler extends MouseMotionAdapter
    {
        /**
         * The previous rollover tab is repainted when the pointer leaves it. The index is cleared
         * only when the pointer is over no tab at all, and only enabled tabs become the new
         * rollover tab.
         */
        @Override
        public void mouseMoved(MouseEvent evt)
        {
            // if we have no tabPane or it's not enabled
            if ((tabPane == null) || (!tabPane.isEnabled()))
            {
                return;
            }
            // calculate over which tab the mouse is
            int tabIndex = tabForCoordinate(tabPane, evt.getX(), evt.getY());
            // rollover tab has changed ?
            if ((tabIndex != myRolloverTabIndex) && (myRolloverTabIndex != -1))
            {
                // trigger repaint (there could be no tab selected yet)
                if ((myRolloverTabIndex >= 0) &&
                    (myRolloverTabIndex < tabPane.getTabCount()))
                {
                    tabPane.repaint();
                }
                // the mouse is currently over no tab
                if (tabIndex == -1)
                {
                    // mark this
                    myRolloverTabIndex = -1;
                }
            }
            // mouse moved over a new tab ?
            if ((tabIndex >= 0) &&
                (tabPane.isEnabledAt(tabIndex)) &&
                (tabIndex < tabPane.getTabCount()) &&
                (tabIndex != myRolloverTabIndex))
            {
                myRolloverTabIndex = tabIndex;
                tabPane.repaint();
            }
        }
    }

    /**
     * Constructor.
     * 
     * @param comp
     *            the component that will be UI delegate
     * @return created UI instance
     */
    public static ComponentUI createUI(JComponent comp)
    {
        // Each pane gets its own instance because the rollover index and the mouse handlers belong
        // to a single pane.
        return new CLTabbedPaneUI();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int calculateTabHeight(int tabPlacement, int tabIndex, int fontHeight)
    {
        // Every tab has the same height, independent of font and title.
        return TAB_HEIGHT;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int calculateTabWidth(int tabPlacement, int tabIndex, FontMetrics metrics)
    {
        // Every tab has the same width, independent of font and title, so a long title is not
        // given extra room.
        return TAB_WIDTH;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getTabLabelShiftX(int tabPlacement, int tabIndex, boolean isSelected)
    {
        return 20;
    }

    /**
     * Highlight the given tab.
     * 
     * @param border
     *            color of the outer highlighting line
     * @param shadow
     *            color of the inner highlighting line
     * @param g2
     *            graphics context to use for drawing
     * @param x
     *            x location where the tab starts
     * @param y
     *            y location where the tab starts
     * @param w
     *            width of the tab
     * @param h
     *            height of the tab
     * @param extendTop
     *            flag whether the top line shall be extended to the right
     * @param extendBottom
     *            flag whether the bottom line shall be extended to the right
     */
    protected void highLightTab(Color border, Color shadow, Graphics2D g2, int x, int y, int w,
        int h, boolean extendTop, boolean extendBottom)
    {
        // The correction applies only when the rollover tab is not the selected one, so the
        // highlight matches the shortened outline of an unselected tab.
        int widthCorrection = 0;
        // shall a non-selected tab be highlighted
        if ((myRolloverTabIndex > -1) && (tabPane.getSelectedIndex() != myRolloverTabIndex))
        {
            widthCorrection = -4;
        }
        // set color
        g2.setColor(border);
        // set size of the curve
        int size = CURVE_SIZE - 1;
        int arcCirc = size * 2;
        // create a shape for this tab
        GeneralPath shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
        // create the top left curve for the border
        Arc2D topCurve = new Arc2D.Double(x + 1, 2, arcCirc, arcCirc, 90, 90, Arc2D.OPEN);
        // create left line to close left side
        Line2D leftSide = new Line2D.Double(x + 1, size, x + 1, h - size + 1);
        // create the bottom left curve
        Arc2D bottomCurve = new Arc2D.Double(x + 1, h - 1 - arcCirc, arcCirc, arcCirc, 180, 90, Arc2D.OPEN);
        int xx = 0;
        int yy = 0;
        // extend the top line?
        if (extendTop)
        {
            // For a rollover on a non-selected tab the correction is -4, so with w = 203 the outer
            // top line ends at x + 203 - 9 - 2 + 6 = x + 198, the same end point illustrateTab
            // gives an unselected tab (x + 202 - 4).
            xx = CURVE_SIZE + widthCorrection;
        }
        // extend the bottom line?
        if (extendBottom)
        {
            yy = CURVE_SIZE + widthCorrection;
        }
        // create the top line
        Line2D topSide = new Line2D.Double(x + w - size - 1 - 1 + xx, 2, x + size - 1, 2);
        // create the bottom line
        Line2D bottomSide = new Line2D.Double(x + size, h, x + w - size - 1 - 1 + yy, h);
        // Each line is drawn in the direction that lets it join the next arc. Reordering these
        // appends would add connecting strokes across the tab.
        shape.append(topSide, true);
        shape.append(topCurve, true);
        shape.append(leftSide, true);
        shape.append(bottomCurve, true);
        shape.append(bottomSide, true);
        g2.draw(shape);
        // now draw a second "sharper" highlighting
        size = CURVE_SIZE - 2;
        // The inner line uses a corner radius one pixel smaller (8, diameter 16) and sits one
        // pixel further inside than the outer line (radius 9, diameter 18).
        arcCirc = size * 2;
        // set color
        g2.setColor(shadow);
        // recreate
        shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
        // create the top left curve for the border
        topCurve = new Arc2D.Double(x + 2, 3, arcCirc, arcCirc, 90, 90, Arc2D.OPEN);
        // create left line to close left side
        leftSide = new Line2D.Double(x + 2, size + 1, x + 2, h - size - 1);
        // create the bottom left curve
        bottomCurve = new Arc2D.Double(x + 2, h - 2 - arcCirc, arcCirc, arcCirc, 180, 90, Arc2D.OPEN);
        xx = 0;
        yy = 0;
        // extend the top line?
        if (extendTop)
        {
            xx = CURVE_SIZE + widthCorrection;
        }
        // extend the bottom line?
        if (extendBottom)
        {
            yy = CURVE_SIZE + widthCorrection;
        }
        // create the top line
        topSide = new Line2D.Double(x + w - size - 1 - 3 + xx, 3, x + size, 3);
        // create the bottom line
        bottomSide =
            new Line2D.Double(x + size + 1 + 1 + 1, h - 1, x + w - size - 1 - 3 + yy, h - 1);
        shape.append(topSide, true);
        shape.append(topCurve, true);
        shape.append(leftSide, true);
        shape.append(bottomCurve, true);
        shape.append(bottomSide, true);
        g2.draw(shape);
    }

    /**
     * Illustrates a tab and returns the shape
     * 
     * @param tabIndex
     *            index of the tab that shall be drawn
     * @param g
     *            graphics context to use for drawing
     * @param x
     *            x-location where to draw the tab
     * @param y
     *            y-location where to draw the tab
     * @param w
     *            width of the tab
     * @param h
     *            height of the tab
     * @param btm
     *            not used
     * @param rght
     *            not used
     * @param isSelected
     *            flag whether tab is selected or not
     * @return the shape used for drawing
     */
    protected Shape illustrateTab(int tabIndex, Graphics g, int x, int y, int w, int h, int btm,
        int rght, boolean isSelected)
    {
        // Any tab index other than -100 gets -4, so the top and bottom lines of an unselected tab
        // stop 4 pixels short of the right edge.
        int widthCorrection = 0;
        if (tabIndex != -100)
        {
            widthCorrection = -4;
        }
        // adjust max coordinates since the drawing function is "drawing" also pixels that are normally
        // outside this region
        int bottom = h - 1;
        // With the fixed width of 203, right is 202. A selected tab's top line then runs from x +
        // 190 to x + 10, and an unselected one's from x + 198 to x + 10.
        int right = w - 1;
        // where the corners are drawn
        int arcCirc = CURVE_SIZE * 2;
        // this is the shape of a tab
        GeneralPath shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
        // create the top left curve for the border
        Arc2D topLeftCurve = new Arc2D.Double(x, 1, arcCirc, arcCirc, 90, 90, Arc2D.OPEN);
        // create left line to close left side
        Line2D leftSide = new Line2D.Double(x, CURVE_SIZE, x, bottom - CURVE_SIZE);
        // create the bottom left curve
        Arc2D bottomLeftCurve = new Arc2D.Double(x, bottom - arcCirc, arcCirc, arcCirc, 180, 90, Arc2D.OPEN);
        // set the shape used for the top
        Line2D topSide = null;
        Arc2D topRightCurve = null;
        // selected tab ?
        if (isSelected)
        {
            // end in a corner at the top
            topSide =
                new Line2D.Double(x + right - CURVE_SIZE - 2, 1, x + CURVE_SIZE, 1);
            // draw the curve from the top to the right edge
            topRightCurve =
                new Arc2D.Double(right - arcCirc, -arcCirc, arcCirc - 1, arcCirc + 1, 0, -90, Arc2D.OPEN);
        }
        // if the selected tabIndex is 1 less than the tabIndex we are trying to paint
        else if (((tabPane.getSelectedIndex() == (tabIndex - 1)) && (tabPane.getSelectedIndex() > -1)))
        {
            // add the top with reduced length since the previous tab is selected
            topSide =
                new Line2D.Double(x + right - CURVE_SIZE - 2, 1, x + CURVE_SIZE, 1);
        }
        // non-selected tab
        else
        {
            // end in a corner at the top
            topSide =
                new Line2D.Double(x + right + widthCorrection, 1, x + CURVE_SIZE, 1);
        }
        // set the shape used for the bottom
        Line2D bottomSide = null;
        Arc2D bottomRightCurve = null;
        // if it is selected
        if (isSelected)
        {
            // create bottom, but shortened to the right so next tab can be added
            bottomSide =
                new Line2D.Double(x + CURVE_SIZE, h, x + right - CURVE_SIZE - 2, h);
            // draw the curve from the bottom to the right edge
            bottomRightCurve =
                new Arc2D.Double(right - arcCirc, bottom + 1, arcCirc - 1, arcCirc - 1, 90, -90, Arc2D.OPEN);
        }
        // if the next tab is selected
        else if (tabPane.getSelectedIndex() == (tabIndex + 1))
        {
            // add the bottom with reduced length
            bottomSide =
                new Line2D.Double(x + CURVE_SIZE, h, x + right - CURVE_SIZE - 2, h);
        }
        // non-selected tab
        else
        {
            // not selected, we can use the full bottom
            bottomSide =
                new Line2D.Double(x + CURVE_SIZE, h, x + right + widthCorrection, h);
        }
        // append the curve from the top right corner, if any
        if (topRightCurve != null)
        {
            // Segments are appended with connect set to true, so their order forms one continuous
            // outline: the top-right curve, the top line drawn right to left, down the left side,
            // then the bottom line drawn left to right into the bottom-right curve.
            shape.append(topRightCurve, true);
        }
        // append the top
        shape.append(topSide, true);
        // append the top left curve for the border
        shape.append(topLeftCurve, true);
        // add left line to close left side
        shape.append(leftSide, true);
        // add the bottom left curve
        shape.append(bottomLeftCurve, true);
        // add the bottom line
        shape.append(bottomSide, true);
        // append the curve to the bottom right corner, if any
        if (bottomRightCurve != null)
        {
            shape.append(bottomRightCurve, true);
        }
        // we have finally created it all!
        return shape;
    }

    /**
     * @see javax.swing.plaf.basic.BasicTabbedPaneUI#installDefaults()
     */
    @Override
    protected void installDefaults()
    {
        super.installDefaults();
        // create static variables once
        if (theSelectedFont == null)
        {
            // These fields are static and shared by every pane using this UI. Because the guard
            // tests only the font, the colors are rebuilt on every install if the UIManager has no
            // selected font.
            theSelectedFont = UIManager.getFont("TabbedPane" + ".selectedFont");
            // An alpha of 0x73 makes the tab and content backgrounds translucent, so whatever lies
            // behind the pane shows through.
            theTabBackground = new ColorUIResource(new Color(0xff, 0xff, 0xff, 0x73));
            theContentBackground = new ColorUIResource(new Color(0xff, 0xff, 0xff, 0x73));
            theTabBorder = new ColorUIResource(new Color(0x99, 0x99, 0x99));
            theSelectedTabBorder = new ColorUIResource(new Color(0x79, 0x79, 0x97));
        }
    }

    /**
     * @see javax.swing.plaf.basic.BasicTabbedPaneUI#installListeners()
     */
    @Override
    protected void installListeners()
    {
        super.installListeners();
        // create own handlers
        myMouseMotionHandler = new CLTabPaneMouseMotionHandler();
        tabPane.addMouseMotionListener(myMouseMotionHandler);
        // create mouse handler
        myMouseHandler = new CLTabPaneMouseHandler();
        tabPane.addMouseListener(myMouseHandler);
    }

    /**
     * @see javax.swing.plaf.basic.BasicTabbedPaneUI#uninstallListeners()
     */
    @Override
    protected void uninstallListeners()
    {
        super.uninstallListeners();
        // The same handler instances created in installListeners must be removed here, or they
        // would stay attached to the pane.
        tabPane.removeMouseMotionListener(myMouseMotionHandler);
        tabPane.removeMouseListener(myMouseHandler);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void layoutLabel(int tabPlacement, FontMetrics metrics, int tabIndex, String title,
        Icon icon, Rectangle tabRect, Rectangle iconRect, Rectangle textRect, boolean isSelected)
    {
        textRect.x = textRect.y = iconRect.x = iconRect.y = 0;
        View v = getTextViewForTab(tabIndex);
        if (v != null)
        {
            // The HTML view is set as a client property only for the duration of the layout call,
            // so an HTML title is measured as rendered. It is cleared again right after.
            tabPane.putClientProperty("html", v); //$NON-NLS-1$
        }
        SwingUtilities.layoutCompoundLabel(tabPane, metrics, title, icon,
            0, SwingConstants.LEFT, // vert alignment,horz alignment
            0, SwingConstants.TRAILING, // vert text position,horz text position
            tabRect, iconRect, textRect, textIconGap);
        tabPane.putClientProperty("html", null); //$NON-NLS-1$
        // The label is laid out left aligned and then shifted by these nudges, so it starts 20
        // pixels in from the tab's left edge.
        int xNudge = getTabLabelShiftX(tabPlacement, tabIndex, isSelected);
        int yNudge = getTabLabelShiftY(tabPlacement, tabIndex, isSelected);
        iconRect.x += xNudge;
        iconRect.y += yNudge;
        textRect.x += xNudge;
        textRect.y += yNudge;
    }

    /**
     * @see javax.swing.plaf.basic.BasicTabbedPaneUI#paintContentBorder(java.awt.Graphics, int, int)
     */
    @Override
    protected void paintContentBorder(Graphics g, int tabPlacement, int selectedIndex)
    {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
        int width = tabPane.getWidth();
        int height = tabPane.getHeight();
        Insets insets = tabPane.getInsets();
        int x = insets.left;
        int y = insets.top;
        int w = width - insets.right - insets.left;
        int h = height - insets.top - insets.bottom;
        // Tabs are placed on the left, so the content area begins right of the tab area, and its
        // width shrinks by the same amount.
        x += calculateTabAreaWidth(tabPlacement, runCount, maxTabWidth);
        w -= x - insets.left;
        g.setColor(theContentBackground);
        g.fillRect(x, y, w, h);
        if (myContentBorderPainted)
        {
            paintContentBorderLeftEdge(g, tabPlacement, selectedIndex, x, y, w, h);
        }
    }

    /**
     * @see javax.swing.plaf.basic.BasicTabbedPaneUI#paintContentBorderLeftEdge(java.awt.Graphics, int,
     *      int, int, int, int, int)
     */
    @Override
    protected void paintContentBorderLeftEdge(Graphics g, int tabPlacement, int selectedIndex,
        int x, int y, int w, int h)
    {
        Rectangle selRect = (selectedIndex < 0) ? null : getTabBounds(selectedIndex, calcRect);
        g.setColor(theSelectedTabBorder);
        // The selected tab's bounds are only read once selectedIndex >= 0 has been checked. When
        // nothing is selected, selRect is null and the short-circuit keeps it from being
        // dereferenced.
        if ((tabPlacement == LEFT) &&
            (selectedIndex >= 0) &&
            ((selRect.x + selRect.width + 1) >= x) &&
            (selRect.y >= y) &&
            (selRect.y <= (y + h)))
        {
            // Break line to show visual connection to selected tab
            if (selectedIndex > 0)
            {
                // The edge is broken opposite the selected tab so the tab opens into the content
                // area. The line above stops CURVE_SIZE short of the tab to leave room for its
                // corner curve. For the first tab no line is drawn above it.
                g.drawLine(x, y + 1, x, selRect.y - CURVE_SIZE);
            }
            int offset = (isLastInRun(selectedIndex)) ? 1 : 0;
            if ((selRect.y + selRect.height) - offset < (y + h - 2))
            {
                // The line below resumes CURVE_SIZE under the tab's bottom, one pixel higher when
                // the tab is last in its run.
                g.drawLine(x, selRect.y + selRect.height - offset + CURVE_SIZE, x, y
                    + h - 2);
            }
        }
        else
        {
            // Without a selected tab beside the content, the left edge is one unbroken line.
            g.drawLine(x, y + 1, x, y + h - 1);
        }
    }

    /**
     * @see javax.swing.plaf.basic.BasicTabbedPaneUI#paintFocusIndicator(java.awt.Graphics, int,
     *      java.awt.Rectangle[], int, java.awt.Rectangle, java.awt.Rectangle, boolean)
     */
    @Override
    protected void paintFocusIndicator(Graphics g, int tabPlacement, Rectangle[] rects,
        int tabIndex, Rectangle iconRect, Rectangle textRect, boolean isSelected)
    {
    }

    /**
     * Paints the border of a tab.
     */
    @Override
    protected void paintLeftTabBorder(int tabIndex, Graphics g, int x, int y, int w, int h,
        int btm, int rght, boolean isSelected)
    {
        Shape tab = illustrateTab(tabIndex, g, x, y, w, h, btm, rght, isSelected);
        Graphics2D g2 = (Graphics2D) g;
        // The translation is undone after drawing so later painting on the same graphics context
        // is not shifted.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // translate the illustration to the correct location
        g2.translate(x, y);
        if (isSelected)
        {
            g2.setColor(theSelectedTabBorder);
        }
        else
        {
            g2.setColor(theTabBorder);
        }
        g2.draw(tab);
        // set back the translation
        g2.translate(-x, -y);
    }

    /**
     * @see javax.swing.plaf.basic.BasicTabbedPaneUI#paintTabBackground(java.awt.Graphics, int, int, int,
     *      int, int, int, boolean)
     */
    @Override
    protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w,
        int h, boolean isSelected)
    {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.translate(x, y);
        g2.setColor(theTabBackground);
        // The width passed here is one more than the width used for the outline in
        // paintLeftTabBorder.
        Shape tab = illustrateTab(tabIndex, g, x, y, w + 1, h, 0, 0, isSelected);
        g2.fill(tab);
        // set back a translation
        g2.translate(-x, -y);
        // is this the rollover tab being painted?
        if (myRolloverTabIndex == tabIndex)
        {
            // When the rollover tab is selected, both flags stay false, so its highlight is not
            // extended. Rollover takes precedence over the selected highlight.
            boolean top = false;
            boolean bottom = false;
            if (!isSelected)
            {
                // extend the top unless the tab directly follows the selected one
                top = (tabIndex - 1 != tabPane.getSelectedIndex());
                // extend the bottom unless the tab directly precedes the selected one
                bottom = (tabIndex + 1 != tabPane.getSelectedIndex());
            }
            g2.translate(x, y);
            highLightTab(
                UIManager.getColor("Button" +
                    ".rolloverColor"), UIManager.getColor("Button" +
                    ".rolloverColor2"), g2, x, y, w, h, top, bottom);
            g2.translate(-x, -y);
        }
        // or are we currently painting the selected tab ?
        else if (isSelected)
        {
            g2.translate(x, y);
            highLightTab(UIManager.getColor("Button" +
                ".focus"), UIManager.getColor("Button.lightFocus"), g2, x, y, w, h, false,
                false);
            g2.translate(-x, -y);
        }
    }

    /**
     * Returns <code>true</code> if the tab with the specified index is the last one in a run.
     * 
     * @param tabIndex
     *            the tab to check
     * @return <code>true</code> if the tab is the last one in the run
     */
    private boolean isLastInRun(int tabIndex)
    {
        // This relies on the run layout already computed by the base class.
        int run = getRunForTab(tabPane.getTabCount(), tabIndex);
        int lastIndex = lastTabInRun(tabPane.getTabCount(), run);
        if (tabIndex == lastIndex)
        {
            return true;
        }
        return false;
    }
}
