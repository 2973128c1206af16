package com.jalsalor.widgets;

import com.jalsalor.laf.NetTheme;
import com.jalsalor.laf.util.NetUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Map;

import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Factory to create appropriate borders for the controls.
 */
public class PBorderFactory
{
    /**
     * Holds one shared border per color value (Color equality compares RGBA). Entries are never
     * removed.
     */
    private static Map theBasicNetBorders = new HashMap();
    private static Border theButtonBarBorder;
    private static Border theFocusBorder;

    private PBorderFactory()
    {

    }

    /**
     * Returns a 1 pixel blue border.
     * @return a 1 pixel blue border
     */
    public static Border getBlueBorder()
    {
        return getBasicNetBorder(NetTheme.COLOR_BLUE_5);
    }

    /**
     * This is a border that can be used if the PComponent has the focus.
     * @return a Border that can be used if the PComponent has the focus
     */
    public static Border getFocusBorder()
    {
        if (theFocusBorder == null)
        {
            // Created lazily and shared by all callers, which works because FocusBorder holds no
            // per-component state.
            theFocusBorder = new FocusBorder();
        }
        return theFocusBorder;
    }

    /**
     * Returns a 1 pixel border.
     * @param aColor The color of the border
     * @return a 1 pixel border in the given <code>aColor</code>
     */
    public static Border getBasicNetBorder(Color aColor)
    {
        if (!theBasicNetBorders.containsKey(aColor))
        {
            // Later calls with an equal color return this same instance.
            theBasicNetBorders.put(aColor, new BasicNetBorder(aColor));
        }
        return (Border) theBasicNetBorders.get(aColor);
    }

    /**
     * Retuns a border for a component in a ButtonBar.
     * @return a border for a ButtonBar line
     */
    public static Border getButtonBarBorder()
    {
        if (theButtonBarBorder == null)
        {
            theButtonBarBorder = new ButtonBarBorder();
        }
        return theButtonBarBorder;
    }

    /**
     * Building a titled border.
     * @param someTitle Title.
     * @return A titled border.
     */
    public static Border getTitledBorder(String someTitle)
    {
        return getTitledBorder(someTitle, false);
    }

    /**
     * Building a titled border.
     * @param someTitle Title.
     * @param isIndented if true, the content is indented
     * @return A titled border.
     */
    public static Border getTitledBorder(String someTitle, boolean isIndented)
    {
        // A TitledBorder given a null border uses the look-and-feel default. The inner padding is
        // top 1, left 15 if indented (else 3), bottom 0, right 2.
        return new CompoundBorder(
                new TitledBorder(null,
                                 someTitle,
                                 TitledBorder.LEADING,
                                 TitledBorder.BELOW_TOP),
                new EmptyBorder(1, isIndented ? 15 : 3, 0, 2));
    }

    /**
     * A border for the toolbar to handle lines.
     */
    private static class ButtonBarBorder extends EmptyBorder
    {
        /**
         * Constructor.
         */
        public ButtonBarBorder()
        {
            // The 2-pixel top inset reserves room for exactly the two lines painted below.
            super(new Insets(2, 0, 0, 0));
        }

        /**
         * Just paint the border.
         * @param c the component
         * @param g the graphic information
         * @param x the offset of the border
         * @param y the offset of the border
         * @param width the width of border rect
         * @param height the height of border rect
         */
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
        {
            // Drawing relative to the border origin. The translation and the color are both
            // restored afterwards, so later painting on this Graphics is unaffected.
            g.translate(x, y);
            Color oldColor = g.getColor();
            g.setColor(UIManager.getColor("MenuBar.borderShadow"));
            // The last pixel column is width - 1.
            g.drawLine(0, 0, width - 1, 0);

            g.setColor(UIManager.getColor("MenuBar.borderNormal"));
            g.drawLine(0, 1, width - 1, 1);

            g.translate(-x, -y);
            g.setColor(oldColor);
        }
    }

    /**
     * Basic 1 pixel rounded border.
     */
    private static class BasicNetBorder extends EmptyBorder
    {
        private Color myColor;

        /**
         * Constructor.
         * @param aColor The color of the border
         */
        public BasicNetBorder(Color aColor)
        {
            // The 1-pixel insets on every side reserve the ring drawn in paintBorder.
            super(1, 1, 1, 1);
            myColor = aColor;
        }

        public void paintBorder(Component c, Graphics g,
                                int aX, int aY, int aWidth, int aHeight)
        {
            Color color;
            if (c.isEnabled())
            {
                color = myColor;
            }
            else
            {
                // A disabled component ignores the configured color and uses the look-and-feel
                // value "secondaryShadow".
                color = UIManager.getColor("secondaryShadow");
            }

            // The parent's background is passed along with the border color; width and height are
            // reduced by one.
            NetUtils.drawRoundedRect(g, color, NetUtils.getParentBackground(c),
                                     aX, aY, aWidth - 1, aHeight - 1);
        }
    }

    /**
     * A dashed focus border.
     */
    private static class FocusBorder extends EmptyBorder
    {
        /**
         * Constructor.
         */
        public FocusBorder()
        {
            super(1, 1, 1, 1);
        }

        /**
         * @see javax.swing.border.AbstractBorder#paintBorder(java.awt.Component, java.awt.Graphics, int, int, int, int)
         */
        public void paintBorder(Component theComponent, Graphics g,
                                int anX, int aY, int aWidth, int aHeight)
        {
            NetUtils.drawDash(g, anX, aY, aWidth, aHeight);
        }
    }
}
