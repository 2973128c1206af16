package com.jalsalor.laf.util;

import static javax.swing.SwingConstants.BOTTOM;
import static javax.swing.SwingConstants.CENTER;
import static javax.swing.SwingConstants.LEADING;
import static javax.swing.SwingConstants.LEFT;
import static javax.swing.SwingConstants.RIGHT;
import static javax.swing.SwingConstants.TOP;
import static javax.swing.SwingConstants.TRAILING;

import com.jalsalor.laf.NetIconFactory;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.laf.NetTheme;
import com.jalsalor.laf.text.TextComponentPopupMenu;
import com.jalsalor.widgets.table.PDisabledTableModel;
import com.jalsalor.widgets.util.ClientPropertyUtil;
import com.jalsalor.widgets.util.ComponentUtils;
import com.jalsalor.widgets.util.ImageUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

public class NetUtils {
    
    public final static String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Cached so breakupLines can step past the whole separator, whether it is one character or
     * two.
     */
    public final static int LINE_SEPARATOR_LEN = LINE_SEPARATOR.length();
    
    /**
     * Loaded once, when the class is first used. The leading slash makes the path absolute on the
     * class path.
     */
    protected final static Icon ASTERISK_ICON =
            new ImageIcon(NetUtils.class.getResource("/com/jalsalor/laf/icons/asterisk.png"));

    private NetUtils() {
        // cannot intantiate
    }
    
    /** getRoundedRect
     * Defines a rounded path with generic width, height and arc.
     * @param comp Component. type Component
     * @param w Rectangle W. type int
     * @param h Rectangle H. type int
     * @param a arc. type int
     * @return Return a Shape object corresponding to the geometric path of the rounded rect.
     */
    public static Shape getRoundedRect(final JComponent comp, final int w, final int h, final int a) {
        // The path starts after the top-left arc and runs clockwise. Each corner is a quadratic
        // curve whose control point is the true corner. For w = 20, h = 10, a = 3, the top edge
        // runs from x = 3 to 17. a should be at most half of w and h, or the straight pieces run
        // backwards.
        GeneralPath path = new GeneralPath();
        path.moveTo(a, 0);
        path.lineTo(w - a, 0);
        path.quadTo(w, 0, w, a);
        path.lineTo(w, h - a);
        path.quadTo(w, h, w - a, h);
        path.lineTo(a, h);
        path.quadTo(0, h, 0, h - a);
        path.lineTo(0, a);
        path.quadTo(0, 0, a, 0);
        return path;
    }

    public static void drawRoundedRect(final Graphics g,
    		final Color color, final int x, final int y, final int w, final int h) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        Color oc = g.getColor();
        g.setColor(color);
        g.translate(x, y);
        // The four edges stop one pixel short of each corner, leaving those pixels unpainted for a
        // cut-corner look. The box spans x to x + w and y to y + h inclusive.
        g.drawLine(1, 0, w - 1, 0);
        g.drawLine(w, 1, w, h - 1);
        g.drawLine(0, 1, 0, h - 1);
        g.drawLine(1, h, w - 1, h);
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setColor(oc);
        g.translate(-x, -y);
    }

    /** drawPressed3DBorder.
     * @param g Graphics. type Graphics
     * @param color Background color painted into the corners. type Color
     * @param x parameter. type int
     * @param y parameter. type int
     * @param w parameter. type int
     * @param h parameter. type int
     */
    public static void drawPressed3DBorder(final Graphics g, final Color color, final int x, final int y, final int w, final int h) {
        // The outline covers w by h pixels. The shadow frame starts at x + 1 with w - 3, so it
        // ends at x + w - 2, one pixel inside the outline's right edge.
        drawRoundedRect(g, NetTheme.COLOR_BLUE_5, color, x, y, w - 1, h - 1);
        Color shadow = NetLookAndFeel.getControlDarkShadow();
        Color lightshadow = NetLookAndFeel.getWhite();
        // Dark on the top and left and white on the bottom and right make the button look pushed
        // in.
        draw3DShadowRect(g, shadow, lightshadow, x + 1, y + 1, w - 3, h - 3);
    }
    
    
    public static void drawDefaultButtonBorder(final Graphics g, final Color color, final int x, final int y, final int w, final int h) {
        Color shadow = NetTheme.COLOR_GRAY_9;
        Color outline = NetLookAndFeel.getControlDarkShadow();
        drawRoundedRect(g, outline, color, x, y, w - 1, h - 1);
        // Same layout as the pressed border, but the bottom and right inner edges take the outline
        // color.
        draw3DShadowRect(g, shadow, outline, x + 1, y + 1, w - 3, h - 3);
    }
    
    /** drawButtonBorder
     * @param g Graphics. type Graphics
     * @param color Background color painted into the corners. type Color
     * @param x parameter. type int
     * @param y parameter. type int
     * @param w parameter. type int
     * @param h parameter. type int
     */
    public static void drawButtonBorder(final Graphics g, final Color color, final int x, final int y, final int w, final int h) {
        drawRoundedRect(g, NetTheme.COLOR_BLUE_5, color, x, y, w - 1, h - 1);
        Color shadow = NetLookAndFeel.getWhite();
        Color outline = NetTheme.COLOR_GRAY_55;
        draw3DShadowRect(g, shadow, outline, x + 1, y + 1, w - 3, h - 3);
        Color outsider = NetTheme.COLOR_GRAY_14;
        g.setColor(outsider);
        // Single pixels at the inner bottom-left and top-right corners, where the white top-left
        // edge meets the gray bottom-right edge.
        g.drawLine(x + 1, y + h - 2, x + 1, y + h - 2);
        g.drawLine(x + w - 2, y + 1, x + w - 2, y + 1);
    }

    /** drawDisabledBorder
     * @param g Graphics. type Graphics
     * @param color Background color painted into the corners. type Color
     * @param x parameter. type int
     * @param y parameter. type int
     * @param w parameter. type int
     * @param h parameter. type int
     */
    public static void drawDisabledBorder(final Graphics g, final Color color, final int x, final int y, final int w, final int h) {
        drawRoundedRect(g, NetTheme.COLOR_GRAY_6, color, x, y, w - 1, h - 1);
    }

    public static void drawFilledRounded3DRect(final Graphics g,
    		final Color backgroundColor,
    		final Color fillColor,
    		final Color borderColor,
    		final Color highlightColor, final Color shadowColor,
    		final int x, final int y, final int w, final int h) {
        g.setColor(fillColor);
        // The fill is inset two pixels so it sits inside both the outline and the 3D edge drawn
        // over it.
        g.fillRect(x + 2, y + 2, w - 4, h - 4);
        drawRounded3DRect(g, backgroundColor, borderColor, highlightColor, shadowColor, x, y, w, h);
    }

    public static void drawRounded3DRect(final Graphics g,
            final Color backgroundColor, final Color normalColor,
            final Color highlightColor, final Color shadowColor,
            final int x, final int y, final int w, final int h) {
        
        drawRoundedRect(g, normalColor, backgroundColor, x, y, w, h);
        // The 3D edges sit one pixel inside the outline.
        draw3DShadowRect(g, highlightColor, shadowColor, x + 1, y + 1, w - 2, h - 2);
    }

    public static void drawRoundedRect(final Graphics g, final Color color, final Color backgroundColor, final int x, final int y, final int w, final int h) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        Color oc = g.getColor();
        g.setColor(backgroundColor);
        g.fillRect(0, 0, 1, 1);
        g.fillRect(w, 0, 1, 1);
        g.fillRect(0, h, 1, 1);
        g.fillRect(w, h, 1, 1);
        g.setColor(color);
        g.translate(x, y);
        // drawRoundRect covers w + 1 by h + 1 pixels, which is why callers pass w - 1 and h - 1.
        // The arc of 4 rounds each corner.
        g.drawRoundRect(0, 0, w, h, 4, 4);
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
        // Antialiasing was switched off just above rather than returned to its earlier value, so
        // callers should not count on their own setting surviving this call.
        g.setColor(oc);
        g.translate(-x, -y);
    }

    public static void fillRoundedRect(final Graphics g,
    		final Color color, final int x, final int y, final int w, final int h) {
        Color oc = g.getColor();
        g.setColor(color);
        g.translate(x, y);
        g.fillRect(1, 0, w - 2, h);
        // The edge columns skip their first and last pixels, cutting the corners.
        g.drawLine(0, 1, 0, h - 1);
        g.drawLine(w, 1, w, h - 1);
        g.setColor(oc);
        g.translate(-x, -y);
    }

    public static void draw3DShadowRect(final Graphics g,
    		final Color topLeftColor, final Color bottomRightColor,
    		final int x, final int y, final int w, final int h) {
        Color oc = g.getColor();
        g.setColor(topLeftColor);
        g.translate(x, y);
        // The top row, including its right end, takes topLeftColor. The right and bottom edges
        // start at y = 1 and x = 1. Lines are inclusive, so the frame covers w + 1 by h + 1
        // pixels.
        g.drawLine(0, 0, w, 0);
        g.drawLine(0, 1, 0, h);
        g.setColor(bottomRightColor);
        g.drawLine(w, 1, w, h);
        g.drawLine(1, h, w, h);
        g.setColor(oc);
        g.translate(-x, -y);
    }
    
    /**
     * Draws a rectangle with one color on the outside (1 px) and another
     * inside (1px), with the center transparent.
     * @param g Graphic context
     * @param color1
     * @param color2
     * @param x
     * @param y
     * @param w
     * @param h
     */
    public static void draw2ColorRect(final Graphics g, final Color color1, final Color color2, final int x, final int y, final int w, final int h) {
        g.translate(x, y);
        Color oc = g.getColor();
        g.setColor(color1);
        g.drawRect(0, 0, w - 1, h - 1);
        g.setColor(color2);
        // The inner frame is inset one pixel on each side: for w = 10 the outer frame covers x 0
        // to 9 and the inner one 1 to 8.
        g.drawRect(1, 1, w - 3, h - 3);
        g.setColor(oc);
        g.translate(-x, -y);
    }
    
    /**
     * Draws a rectangle with one color on the outside (1 px) and another
     * inside (1px), with the center transparent.
     * @param g Graphic context
     * @param color1
     * @param color2
     * @param x
     * @param y
     * @param w
     * @param h
     */
    public static void draw2ColorRect(final Graphics g, final Color color1, final Color color2, final int x, final int y, final int w, final int h, final int dash) {
        g.translate(x, y);
        Color oc = g.getColor();
        g.setColor(color1);
        g.drawRect(0, 0, w - 1, h - 1);
        g.setColor(color2);
        g.drawRect(1, 1, w - 3, h - 3);
        g.setColor(oc);
        g.translate(-x, -y);
    }
    
    /**
     * @param path the image path.
     * @return An icon loaded given the image name.
     * @throws NullPointerException if the given file is not found.
     */
    public static Icon loadIcon(final String path) {
        if (path == null) {
            return null;
        }
        // The path is resolved against the icons folder in NetIconFactory's package.
        return new ImageIcon(NetIconFactory.class.getResource("icons/" + path));
    }
    
    public static Icon loadRotatedIcon(final String path, final boolean clockwise) {
        return new ImageIcon(ImageUtils.createRotatedImage(ImageUtils.readImage(path), clockwise));
    }
    
    public static boolean hasVoidBorder(final JComponent component) {
        Border border = component.getBorder();
    	if (border == null) {
            return true;
        }
        // A border whose insets are all zero counts the same as no border.
        Insets insets = component.getInsets();
        return insets.top == 0 &&
               insets.bottom == 0 &&
               insets.left == 0 &&
               insets.right == 0;
    }
    
    /**
     * Checks whether an item has been installed by the L&F, and it can be replaced.
     * @param item A property of a UI component.
     * @return true if it can be replaced.
     */
    public static boolean lookAndFeelCanReplace(final Object item) {
        // Values set by application code are not UIResource, so they are kept when the look and
        // feel is installed again.
        return item == null || item instanceof UIResource;
    }
    
    /**
     * Installs the default popup menu according to the
     * L&F if applicable.
     * @param component The text component.
     */
    public static void installDefaultPopupMenu(final JTextComponent component) {
        // UIManager.getBoolean gives false when the key is missing or not a Boolean, so in that
        // case no popup is installed.
        if (lookAndFeelCanReplace(component.getComponentPopupMenu()) &&
        		UIManager.getBoolean("TextComponent.defaultPopupMenuInUse")) {
            component.setComponentPopupMenu(new TextComponentPopupMenu(component));
        }
    }
    
    /**
     * Installs the text field font according to the L&F.
     * @param component The target component.
     * @param engineId The text font property key in UIManager.
     */
    public static void installFont(final Component component, final String engineId) {
        if (lookAndFeelCanReplace(component.getFont())) {
            // A font the application set directly is kept.
            component.setFont(UIManager.getFont(engineId));
        }
    }
    
    public static boolean isCellDisabled(final JTable table, final int row, final int column) {
        // A null table, or any model other than PDisabledTableModel, means the cell is enabled.
        return table != null
                && table.getModel() instanceof PDisabledTableModel
                && ((PDisabledTableModel)table.getModel()).isCellDisabled(row, column);
    }
    
    public static void drawRollover(final Graphics g, final AbstractButton comp) {
        ButtonModel buttonModel = comp.getModel();
        // No rollover while pressed. The 1 px inset keeps it inside the button's own edge.
        if (buttonModel.isRollover() && !buttonModel.isPressed()) {
            final int w = comp.getWidth();
            final int h = comp.getHeight();
            if (buttonModel.isSelected()) {
                NetUtils.drawSelectedRollover(g, 1, 1, w - 2, h - 2);
            } else {
                NetUtils.drawRollover(g, 1, 1, w - 2, h - 2);
            }
        }
    }
    
    public static void drawRollover(final Graphics g, final int x, final int y, final int w, final int h) {
        // Areas 11 px high or less get a single-color frame. Taller ones get the two-color double
        // frame.
        if (h > 11) {
            draw2ColorRect(g, UIManager.getColor("Button.rolloverColor"),
                UIManager.getColor("Button.rolloverColor2"), x, y, w, h);
        }
        else {
            drawThinRollover(g, x, y, w, h);
        }
    }
    
    public static void drawThinRollover(final Graphics g, final int x, final int y, final int w, final int h) {
        Color c = g.getColor();
        g.setColor(UIManager.getColor("Button.rolloverColor"));
        g.drawRect(x, y, w - 1, h - 1);
        g.setColor(c);
    }
    
    public static void drawSelectedRollover(final Graphics g, final int x, final int y, final int w, final int h) {
        Color shadow = NetLookAndFeel.getControlDarkShadow();
        Color lightshadow = NetLookAndFeel.getWhite();
        NetUtils.draw3DShadowRect(g, shadow, lightshadow, x, y, w - 1, h - 1);
        // The rollover sits one pixel inside the pressed shadow frame.
        NetUtils.drawRollover(g, x + 1, y + 1, w - 2, h - 2);
    }
    
    public static void drawRollover(final Graphics2D g2d, final Shape shape) {
        draw2ColorShape(g2d, shape,
            UIManager.getColor("Button.rolloverColor"),
            UIManager.getColor("Button.rolloverColor2"),
            false);
    }
    
    public static void drawFocus(final Graphics g, final AbstractButton comp) {
        ButtonModel buttonModel = comp.getModel();
        if (comp.hasFocus() && comp.isFocusPainted()) {
            final int w = comp.getWidth();
            final int h = comp.getHeight();
            if (buttonModel.isSelected()) {
                drawSelectedFocus(g, 1, 1, w - 2, h - 2);
            } else {
                drawFocus(g, 1, 1, w - 2, h - 2);
            }
        }
    }
    
    public static void drawFocus(final Graphics g, final int x, final int y, final int w, final int h) {
        // The focus dots sit one pixel inside the area the rollover uses.
        drawDash(g, x + 1, y + 1, w - 2, h - 2);
    }
    
    public static void drawDash(final Graphics g, final int x, final int y, final int w, final int h) {
        Color gc = g.getColor();
        g.setColor(NetTheme.COLOR_TABLE_TEXT);
        g.translate(x, y);
        // Dots sit only where x + y is even, like a checkerboard. When h is even the bottom row y
        // = h - 1 is odd, so it starts at x = 1. When w is even the right column starts at y = 1.
        // For w = 5, h = 4 the bottom dots fall at x = 1 and 3, and the corners join the pattern
        // without doubled dots.
        int hd = h % 2 == 0 ? 1 : 0;
        int wd = w % 2 == 0 ? 1 : 0;
        for (int xi = 0; xi < w; xi += 2) {
            g.fillRect(xi, 0, 1, 1);
            // The one-pixel shift can push the last dot past the edge, so that dot is dropped
            // rather than drawn outside the w by h box.
            if (hd + xi < w) {
                g.fillRect(hd + xi, h - 1, 1, 1);
            }
        }
        for (int yi = 0; yi < h; yi += 2) {
            g.fillRect(0, yi, 1, 1);
            if (wd + yi < h) {
                g.fillRect(w - 1, wd + yi, 1, 1);
            }
        }
        g.translate(-x, -y);
        g.setColor(gc);
    }
    
    public static void drawFocus(final Graphics2D g2d, final Shape shape) {
        drawDash(g2d, shape);
    }
    
    public static void drawDash(final Graphics2D g2d, final Shape shape) {
        drawDash(g2d, shape, 0f);
    }
    
    public static void drawDash(final Graphics2D g2d, final Shape shape, final float offset) {
        drawDash(g2d, shape, offset, 1f);
    }
    
    public static void drawDash(final Graphics2D g2d, final Shape shape, final float offset, final float width) {
        Color gc = g2d.getColor();
        g2d.setColor(NetTheme.COLOR_TABLE_TEXT);
        Stroke gs = g2d.getStroke();
        // A {1, 1} dash with butt caps gives one unit on and one off. offset shifts the pattern
        // along the outline, so an offset of 1 swaps drawn and empty dots.
        g2d.setStroke(new BasicStroke(width,
            BasicStroke.CAP_BUTT,
            BasicStroke.JOIN_ROUND,
            0, new float[] {1f, 1f}, offset));
        g2d.draw(shape);
        g2d.setColor(gc);
        // Both color and stroke are put back for the caller.
        g2d.setStroke(gs);
    }
    
    public static void drawSelectedFocus(final Graphics g, final int x, final int y, final int w, final int h) {
        Color shadow = NetLookAndFeel.getControlDarkShadow();
        Color lightshadow = NetLookAndFeel.getWhite();
        NetUtils.draw3DShadowRect(g, shadow, lightshadow, x, y, w - 1, h - 1);
        // The focus dots sit inside the pressed shadow frame, as with the selected rollover.
        NetUtils.drawFocus(g, x + 1, y + 1, w - 2, h - 2);
    }
    
    public static void draw2ColorShape(final Graphics2D g2d, final Shape shape,
        final Color color1, final Color color2, boolean focus) {
        Shape clip = g2d.getClip();
        // With the clip narrowed to the shape, only the inner half of the 3 px stroke shows,
        // leaving a band about 1.5 px wide inside the edge.
        g2d.clip(shape);
        Color gc = g2d.getColor();
        g2d.setColor(color2);
        g2d.setStroke(new BasicStroke(3f));
        g2d.draw(shape);
        if (focus) {
            // The dashed pass covers the same band, alternating one unit on and one off, starting
            // two units into the pattern.
            BasicStroke s2 = new BasicStroke(3f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, new float[] {1f, 1f}, 2f);
            g2d.setColor(NetTheme.COLOR_TABLE_TEXT);
            g2d.setStroke(s2);
            g2d.draw(shape);
        }
        g2d.setColor(color1);
        // The caller's clip comes back before the 1 px outline, so color1 is drawn across the full
        // edge, inside and out.
        g2d.setClip(clip);
        g2d.setStroke(new BasicStroke(1f));
        g2d.draw(shape);
        g2d.setColor(gc);
    }

    /** paintMandatoryStripe
     * Stripe with possible mandatory frame
     * @param g
     * @param x
     * @param y
     * @param w
     * @param h
     * @param mandatory Indicates whether the frame must be painted.
     */
    public static void paintMandatoryStripe(final Graphics g, final JComponent comp, final int x, final int y, final int w, final int h, final boolean mandatory) {
        g.translate(x, y);
        final Color oc = g.getColor();
        int offset = 0;
        if (mandatory) {
            offset = 1;
            // With the frame drawn, the gradient is inset by one pixel so it stays inside it.
            drawRoundedRect(g, NetTheme.COLOR_BLUE_5, 0, 0, w - 1, h - 1);
            g.setColor(NetTheme.COLOR_BLUE_5);
            // The corner pixels on the side facing the component are filled, so that side of the
            // frame is square rather than rounded. It is the right side in left-to-right and the
            // left side otherwise.
            if (ComponentUtils.isLeftToRight(comp)) {
	            g.drawLine(w - 1, 0, w - 1, 0);
	            g.drawLine(w - 1, h - 1, w - 1, h - 1);
            }
            else {
	            g.drawLine(0, 0, 0, 0);
	            g.drawLine(0, h - 1, 0, h - 1);
            }
        }
        GradientUtils.drawHorizontalGradient(comp, g, "TextField.stripeGradient", offset, offset, w - 1 - offset, h - 1 - offset);
        // Integer centering: a 9 px stripe and a 7 px icon put the icon at x = 1.
        ASTERISK_ICON.paintIcon(comp, g, (w - ASTERISK_ICON.getIconWidth()) / 2, (h - ASTERISK_ICON.getIconHeight()) / 2);
        g.setColor(oc);
        g.translate(-x, -y);
    }

    /**
     * Break up a string containing end of lines into an array of lines.
     * @param text The string to be splitted into lines.
     * @return an array of lines in the same order as they appear in the original string.
     */
    public static String[] breakupLines(final String text) {
        
        final int len = text.length();
        // Empty text still yields one empty line, never an empty array.
        if (len == 0) {
            return new String[] { "" };
        }
        final List<String> lines = new ArrayList<String>(10);
        int i = 0;
        int j = 0;
        
        while (j < len) {
            // The platform separator is tried first so that a two-character separator is consumed
            // whole. A bare '\n' is accepted on any platform. Where the separator is "\n", a '\r'
            // before it stays in the line.
            if (text.startsWith(LINE_SEPARATOR, j)) {
                lines.add(text.substring(i, j));
                i = j + LINE_SEPARATOR_LEN;
                j = i;
            }
            else if (text.charAt(j) == '\n') {
                lines.add(text.substring(i, j));
                i = j + 1;
                j = i;
            }
            else {
                j++;
            }
        }
        // A trailing separator ends the last line without adding an empty one: "a\nb\n" gives
        // ["a", "b"], and "\n" gives [""]. Consecutive separators give empty lines between them.
        if (i != len) {
            lines.add(text.substring(i));
        }
        return lines.toArray(new String[lines.size()]);
    }
    
    
    /**
     * Computes the size and location of the icon/text on the label.
     * @param label The label with the given arguments.
     * @param fm The font metrics.
     * @param viewR The display area of the label excluding its insets.
     * @param iconR Where to store the icon position and size.
     * @param textR Where to store the text position and size.
     * @param clip whether the text should be clipped if it can't fit on the label.
     */
    public static String layoutCompoundLabel(final JLabel label,
            final FontMetrics fm,
            final Rectangle viewR,
            final Rectangle iconR,
            final Rectangle textR,
            final boolean clip) {
        
        // Find the view rectangle
        Insets insets = label.getInsets();
        // viewR is overwritten with the label area inside its insets, so whatever the caller put
        // there is ignored.
        viewR.x = insets.left;
        viewR.y = insets.top;
        viewR.width = label.getWidth() - (insets.left + insets.right);
        viewR.height = label.getHeight() - (insets.top + insets.bottom);
        return NetUtils.layoutCompoundLabel(
                label,
                fm,
                label.getText(),
                label.getIcon(),
                label.getVerticalAlignment(),
                label.getHorizontalAlignment(),
                label.getVerticalTextPosition(),
                label.getHorizontalTextPosition(),
                viewR,
                iconR,
                textR,
                label.getIconTextGap(),
                fm.getHeight(),
                clip);
    }
    
    
    /**
     * Computes the size and location of the icon/text on the label.
     * @param fm The label font metrics.
     * @param text Null if no text is supplied.
     * @param icon Null if no icon is supplied.
     * @param horizontalTextPosition The text horizontal position.
     * @param verticalTextPosition The text vertical position.
     * @param horizontalAlignment The view horizontal alignment.
     * @param verticalAlignment The view vertical alignment.
     * @param viewR The view rectangle used to adjust alignment.
     * @param iconR The icon rectangle. Returned value.
     * @param textR The text rectangle. Returned value.
     * @param doClip whether the text should be clipped if it can't fit on the label.
     * @return The clipped text, or an empty string if no text is supplied.
     */
    public static String layoutCompoundLabel(final JComponent component,
            final FontMetrics fm,
            final String text,
            final Icon icon,
            final int verticalAlignment,
            final int horizontalAlignment,
            final int verticalTextPosition,
            final int horizontalTextPosition,
            final Rectangle viewR,
            final Rectangle iconR,
            final Rectangle textR,
            final int iconTextGap,
            final int lineHeight,
            final boolean doClip) {
        
        // A null component counts as left to right here, though the method then throws below.
        boolean isLeftToRightReverse = (component != null ? component.getComponentOrientation().isLeftToRight() : true);
        
        // When horizontal aligment is leading or trailing we need to compute
        // the texts from labels' properties, keep orientation agnostic
        // variables for computation and convert back to original properties.
        int hAlign = horizontalAlignment;
        int hTextPos = horizontalTextPosition;
        if (component != null) {
            
            // layoutCompoundLabelImpl only tells LEFT, CENTER and RIGHT apart. LEADING and
            // TRAILING are therefore turned into LEFT or RIGHT from the component orientation, and
            // any other value passes through unchanged. In right-to-left, LEADING becomes RIGHT.
            switch (horizontalAlignment) {
                case LEADING:
                    hAlign = (isLeftToRightReverse ? LEFT : RIGHT);
                    break;
                case TRAILING:
                    hAlign = (isLeftToRightReverse ? RIGHT : LEFT);
                    break;
                default:
            }
            switch (horizontalTextPosition) {
                case LEADING:
                    hTextPos = (isLeftToRightReverse ? LEFT : RIGHT);
                    break;
                case TRAILING:
                    hTextPos = (isLeftToRightReverse ? RIGHT : LEFT);
                    break;
                default:
            }
            // The client property picks which end getClippedText cuts: LEFT keeps the end of the
            // text, and any other value keeps its start.
            return layoutCompoundLabelImpl(component, fm, text, icon, verticalAlignment, hAlign,
                                           verticalTextPosition, hTextPos, viewR, iconR, textR, iconTextGap, lineHeight, doClip,
                                           ClientPropertyUtil.integerValue(component, "OrangeTouch.textClipOrientation"));
            
        }
        // Only reached when component is null.
        throw new NullPointerException("JComponent must not be null");
    }
    
    
    
    //
    // Text Utils
    //
    
    public static String getClippedText(String text, FontMetrics fm, int availTextWidth) {
        return getClippedText(text, fm, availTextWidth, RIGHT);
    }
    
    public static String getClippedText(String text, FontMetrics fm, int availTextWidth, int clipAlignment) {
        String clipString = "...";
        // The ellipsis width is counted first, so the kept characters plus "..." fit in
        // availTextWidth. For 30 px, a 9 px ellipsis and 7 px characters, the running width goes
        // 16, 23, 30, 37, and three characters are kept.
        int textWidth = SwingUtilities.computeStringWidth(fm, clipString);
        int widthLeft = availTextWidth;
        if (clipAlignment == LEFT) {
            int nChars;
            for (nChars = text.length() - 1; nChars >= 0; nChars--) {
                textWidth += fm.charWidth(text.charAt(nChars));
                if (textWidth > widthLeft) {
                    break;
                }
            }
            // Left clipping keeps the tail of the text. nChars is the index of the last character
            // that did not fit, or -1 when all of them fit.
            return (clipString + text.substring(nChars+1));
        }
        else {
            int nChars;
            for (nChars = 0; nChars < text.length(); nChars++) {
                textWidth += fm.charWidth(text.charAt(nChars));
                if (textWidth > widthLeft) {
                    break;
                }
            }
            // The ellipsis is added even when every character fits. layoutCompoundLabelImpl calls
            // this only when the text is wider than the space.
            return (text.substring(0, nChars) + clipString);
        }
    }
    
    
    /**
     * Renders the text and colors the portion [start, end] of the text,
     * and underlines the character at mark.
     * @param g Graphics context
     * @param string The text to render.
     * @param x The horizontal position of the text.
     * @param y The vertical position of the text.
     * @param mark The position of the end caret.
     * @param start The start position of the highlighted paragraph.
     * @param end The end position of the highlighted paragraph.
     */
    public static boolean drawStringWithRange(final Graphics g, final String string, final int x, final int y, final int mark, final int start, final int end) {
        
        final int end1 = -1;
        int markPosition = mark;
        
        FontMetrics fm = g.getFontMetrics();
        // start and end must satisfy 0 <= start <= end <= string.length(), or substring throws.
        final String paragraph = string.substring(0, start);
        g.drawString(paragraph, x, y);
        // Each piece starts where the previous one ended, measured with the same metrics, so the
        // three parts line up as one string.
        final int paragraphAdv = x + fm.stringWidth(paragraph);
        
        Color gc = g.getColor();
        Color c = UIManager.getColor("Label.systemForeground");
        g.setColor(c);
        
        String selectedParagraph = string.substring(start, end);
        g.drawString(selectedParagraph, paragraphAdv, y);
        
        final int selectedParagraphAdv = paragraphAdv + fm.stringWidth(selectedParagraph);
        g.setColor(gc);
        
        if (end < string.length()) {
            g.drawString(string.substring(end), selectedParagraphAdv, y);
        }
        
        // If mark is inside the selection range color appropriately.
        if (mark >= start && mark <= end) {
            // mark equal to end also counts as inside the range.
            g.setColor(c);
        }
        else {
            g.setColor(gc);
        }
        
        // -1 means no underline. Any other mark must be an index below string.length(), since
        // charAt is read for the underline width.
        if (markPosition != end1) {
            final int offset = x + fm.stringWidth(string.substring(0, markPosition));
            // The underline is one pixel high, one pixel above the descent line, and as wide as
            // the marked character.
            g.fillRect(offset, y + fm.getDescent() - 1, fm.charWidth(string.charAt(markPosition)), 1);
        }
        
        return markPosition != end1;
    }
    
    
    public static boolean drawString(final Graphics g, final String string, final int lineHeight, final int x, final int y, final int underlinePos) {
        
        final int end1 = -1;
        int underlinePosition = underlinePos;
        
        g.drawString(string, x, y);
        
        // Positions at or past the end draw no underline, yet the method still returns true for
        // them. Only -1 gives false.
        if (underlinePosition != end1 && string.length() > underlinePosition) {
            FontMetrics fm = g.getFontMetrics();
            final int offset = x + fm.stringWidth(string.substring(0, underlinePosition));
            g.fillRect(offset, y + fm.getDescent() - 1, fm.charWidth(string.charAt(underlinePosition)), 1);
        }
        
        return underlinePosition != end1;
    }
    
    @SuppressWarnings("deprecation")
    private static String layoutCompoundLabelImpl(JComponent component,
            FontMetrics fm,
            String text,
            Icon icon,
            int verticalAlignment,
            int horizontalAlignment,
            int verticalTextPosition,
            int horizontalTextPosition,
            Rectangle viewR,
            Rectangle iconR,
            Rectangle textR,
            int gap,
            final int lineHeight,
            final boolean doClip,
            final int clipOrientation) {
        
        /* Initialize the icon bounds rectangle iconR.
         */
        if (icon != null) {
            // Text bounds are worked out as if the icon sat at 0,0, yet iconR.x and iconR.y are
            // read as they come, not reset, and are then shifted by dx and dy. Callers should pass
            // an iconR whose x and y are zero, such as one cleared with resetRectangle.
            iconR.width  = icon.getIconWidth();
            iconR.height = icon.getIconHeight();
        }
        else {
            iconR.height = iconR.width  = 0;
        }
        
        /* Initialize the text bounds rectangle textR.  If a null
         * or and empty String was specified we substitute "" here
         * and use 0,0,0,0 for textR.  Otherwise the size comes from
         * the HTML view, if any, or from the measured String.
         */
        boolean textIsEmpty = (text == null) || text.equals("");
        View v = null;
        if (textIsEmpty) {
            textR.height = textR.width = 0;
            text = "";
        }
        else {
            v = (component != null) ? (View) component.getClientProperty(BasicHTML.propertyKey) : null;
            if (v != null) {
                textR.width = (int)v.getPreferredSpan(View.X_AXIS);
                textR.height = (int)v.getPreferredSpan(View.Y_AXIS);
            }
            else {
                textR.width = SwingUtilities.computeStringWidth(fm, text);
                textR.height = lineHeight;
            }
        }
        
        /* If the label text string is null we ignore the  text gap
         * (textR.x,y will be set to 0,0.
         */
        if (textIsEmpty || icon == null) {
            gap = 0;
        }
        
        
        // If we need to clip the text, do it now before locating it.
        if (!textIsEmpty) {
            int availableWidth;
            // Text stacked above or below the icon (CENTER position) gets the whole view width.
            // Beside the icon it loses the icon width and the gap.
            if (horizontalTextPosition == CENTER) {
                availableWidth = viewR.width;
            }
            else {
                availableWidth = viewR.width - (iconR.width + gap);
            }
            if (doClip && textR.width > availableWidth) {
                // An HTML view cannot be shortened with an ellipsis, so only its measured width is
                // cut to fit. Plain text is replaced by its clipped form and measured again.
                if (v != null) {
                    textR.width = availableWidth;
                }
                else {
                    text = getClippedText(text, fm, availableWidth, clipOrientation);
                    textR.width = SwingUtilities.computeStringWidth(fm, text);
                }
            }
        }
        
        /* Compute textR.y.
         * Note that it depends on textR.height.
         */
        if (verticalTextPosition == TOP) {
            if (horizontalTextPosition != CENTER) {
                textR.y = 0;
            }
            else {
                // Above a horizontally centered icon the text goes fully over it, with the gap
                // between. Beside the icon, TOP aligns the two tops.
                textR.y = -(textR.height + gap);
            }
        }
        else if (verticalTextPosition == CENTER) {
            // Integer halves: an icon 16 high and text 13 high give 8 - 6 = 2.
            textR.y = (iconR.height / 2) - (textR.height / 2);
        }
        else { // (verticalTextPosition == BOTTOM)
            if (horizontalTextPosition != CENTER) {
                textR.y = iconR.height - textR.height;
            }
            else {
                // Below a centered icon the text starts one gap under it. Beside the icon, BOTTOM
                // aligns the two bottoms.
                textR.y = (iconR.height + gap);
            }
        }
        
        /* Compute textR.x.
         */
        if (horizontalTextPosition == LEFT) {
            // Text on the LEFT ends gap pixels before the icon, so its x is negative until dx is
            // added.
            textR.x = -(textR.width + gap);
        }
        else if (horizontalTextPosition == CENTER) {
            textR.x = (iconR.width / 2) - (textR.width / 2);
        }
        else { // (horizontalTextPosition == RIGHT)
            textR.x =  iconR.width + gap;
        }
        
        /* labelR is the rectangle that contains iconR and textR.
         * Move it to its proper position given the labelAlignment
         * fields.
         */
        int labelR_x = Math.min(iconR.x, textR.x);
        // Worked example: a 16x16 icon with 40x12 text to the RIGHT, vertically CENTER, gap 4,
        // puts textR at (20, 2). The label box is then x 0, width 60, y 0, height 16. In a 100x20
        // view aligned LEFT and CENTER, dx = 0 and dy = 10 - 8 = 2, so the icon ends at (0, 2) and
        // the text at (20, 4).
        int labelR_width = Math.max(iconR.x + iconR.width, textR.x + textR.width) - labelR_x;
        int labelR_y = Math.min(iconR.y, textR.y);
        int labelR_height = Math.max(iconR.y + iconR.height, textR.y + textR.height) - labelR_y;
        
        int dy;
        if (verticalAlignment == TOP) {
            dy = viewR.y - labelR_y;
        }
        else if (verticalAlignment == CENTER) {
            dy = (viewR.y + (viewR.height / 2)) - (labelR_y + (labelR_height / 2));
        }
        else { // (verticalAlignment == BOTTOM)
            dy = (viewR.y + viewR.height) - (labelR_y + labelR_height);
        }
        
        int dx;
        if (horizontalAlignment == LEFT) {
            dx = viewR.x - labelR_x;
        }
        else if (horizontalAlignment == RIGHT) {
            dx = (viewR.x + viewR.width) - (labelR_x + labelR_width);
        }
        else { // (horizontalAlignment == CENTER)
            dx = (viewR.x + (viewR.width / 2)) - (labelR_x + (labelR_width / 2));
        }
        
        /* Translate textR and iconR by dx,dy.
         */
        
        textR.x += dx;
        textR.y += dy;
        
        iconR.x += dx;
        iconR.y += dy;
        
        return text;
    }
    
    
    
    public static boolean isTableCellEditor(final JComponent component) {
        // True only for a component flagged as a table cell editor that is not also flagged as a
        // file chooser combo.
        return component != null &&
                Boolean.TRUE.equals(component.getClientProperty("JComboBox.isTableCellEditor")) &&
                !Boolean.TRUE.equals(component.getClientProperty("JComboBox.isFileChooserCombo"));
    }
    
    public static boolean isNotNullAndVisible(Component component) {
        // A visible component of zero width or height still counts as not visible.
        return component != null && component.isVisible() && component.getWidth() > 0 && component.getHeight() > 0;
    }
    
    
    public static Color getParentBackground(final Component comp) {
        // The search starts at the parent, so comp's own background is never used. Transparent
        // ancestors are skipped, so the result is the color that shows behind comp.
        Container current = comp.getParent();
        while (current != null) {
            if (current.isOpaque()) {
                return current.getBackground();
            }
            current = current.getParent();
        }
        // No opaque ancestor, as with a component not yet added to a container, gives this theme
        // gray.
        return NetTheme.COLOR_GRAY_15;
    }
    
    
    //
    // Themeing
    
    public static Color decodeColor(String hex) {
        
        if (hex == null) {
            return null;
        }
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        try {
            // Only the first six hex digits are read, so "#1A2B3C" gives (26, 43, 60), and alpha
            // or trailing characters are ignored. Bad digits give null. Fewer than six characters
            // throws StringIndexOutOfBoundsException, which is not caught here.
            return new Color(Integer.parseInt(hex.substring(0, 2), 16),
                             Integer.parseInt(hex.substring(2, 4), 16),
                             Integer.parseInt(hex.substring(4, 6), 16));
        }
        catch (NumberFormatException e) {
            return null;
        }
    }
    
    
    
    public static Dimension getPreferredButtonSize(
            AbstractButton button,
            final int gap,
            final boolean checkComponentCount) {
        
        // null means no size was computed for a button that holds child components.
        if (checkComponentCount && button.getComponentCount() > 0) {
            return null;
        }
        
        Icon icon = button.getIcon();
        String text = button.getText();
        
        Font font = button.getFont();
        FontMetrics fontMetrics = button.getFontMetrics( font );
        
        Rectangle iconRect = new Rectangle();
        Rectangle textRect = new Rectangle();
        // A very large view area keeps the layout from clipping, so the natural size of the icon
        // and text is measured.
        Rectangle viewRect = new Rectangle( Short.MAX_VALUE, Short.MAX_VALUE );
        
        SwingUtilities.layoutCompoundLabel(
                button,
                fontMetrics,
                text,
                icon,
                button.getVerticalAlignment(),
                button.getHorizontalAlignment(),
                button.getVerticalTextPosition(),
                button.getHorizontalTextPosition(),
                viewRect,
                iconRect,
                textRect,
                text == null ? 0 : gap
                );
        
        // Find the union of the icon and text rectangles.  Also, add
        // extra space for the border.
        
        Insets insets = button.getInsets();
        Insets margin = button.getMargin();
        
        boolean isCenteredIconLayout = button.getVerticalAlignment() == SwingConstants.CENTER &&
                button.getHorizontalAlignment() == SwingConstants.CENTER &&
                button.getVerticalTextPosition() == SwingConstants.CENTER &&
                button.getHorizontalTextPosition() == SwingConstants.TRAILING;
                
                // Set height to the font height if insufficient -
                // to avoid partially painted icons due to size cut-off.
                if ((icon != null) &&
                        (fontMetrics.getHeight() < 20) &&
                        (text != null && text.length() > 0) &&
                        (isCenteredIconLayout) &&
                        (margin instanceof UIResource) &&
                        !ClientPropertyUtil.booleanValue(button, "toolButton")) {
                    iconRect.height = fontMetrics.getHeight();
                    iconRect.y = textRect.y;
                }
                
                
                // Only the insets are added to the union. The margin is read above just for its
                // UIResource test.
                Rectangle r = iconRect.union(textRect);
                
                r.width += insets.left + insets.right;
                r.height += insets.top + insets.bottom;
                return r.getSize();
    }
    
    public static Dimension getPreferredButtonSize(
            AbstractButton button,
            final int gap) {
        return getPreferredButtonSize(button, gap, true);
    }
    
    //
    // Stripe
    //
    
    /**
     * Repaints the stripe area next to the given component: on its left side
     * when it is left to right, otherwise on its right side.
     */
    public static void refreshStripe(final JComponent c) {
        
        if (ComponentUtils.isLeftToRight(c)) {
            // Find the deepest component under the stripe, vertically
            // centered with respect to the component's size.
            Component deepestStripe = ComponentUtils.getDeepestAncestorAt(c, -9, c.getHeight() / 2);
            // The stripe lies 9 px left of the component, and the probe point is 9 px out at half
            // height. The repaint area is 10 px wide and 2 px taller than the component, to take
            // in the one-pixel frame above and below.
            if (deepestStripe != null && c.getParent() != null) {
                Point pp = c.getLocation();
                Point sp = SwingUtilities.convertPoint(c.getParent(), pp, deepestStripe);
                deepestStripe.repaint(
                        sp.x - 9,
                        sp.y - 1, // includes the frame
                        10,
                        c.getHeight() + 2);
            }
        }
        else {
            // Find the deepest component under the stripe, vertically
            // centered with respect to the component's size.
            Component deepestStripe = ComponentUtils.getDeepestAncestorAt(
                    c,
                    c.getWidth() + 7,
                    c.getHeight() / 2);
            // On the right, the area repainted is 9 px wide from the component's right edge, at
            // the component's height.
            if (deepestStripe != null) {
                Point p = c.getLocation();
                deepestStripe.repaint(
                        p.x + c.getWidth(),
                        p.y,
                        9,
                        c.getHeight());
            }
        }
    }
    
    /**
     * Sets the component tooltip to the text when the text does not fit.
     * @param g Graphics context; nothing is done unless it is a Graphics2D
     * @param component a JComponent
     * @param text the text to show
     * @param icon probably used icon
     * @param horizontalAlignment the text horizontal position
     * @param viewR
     * @param iconR
     * @param gap
     */
    public static void updateAutomaticTooltipVisibility(final Graphics g,
            final JComponent component,
            final String text,
            final Icon icon,
            final int horizontalAlignment,
            final Rectangle viewR,
            final Rectangle iconR,
            final int gap) {
        
        // Text! We need Graphics2D for autotooltip to works
        if (!(g instanceof Graphics2D)) {
            return;
        }
        
        String tooltip = null;
        boolean mayUseFlatText = true;
        if (text != null && text.length() > 0) {
            // Set tooltip if text does not fit into the component
            String longestString = text;
            
            // For multi-line text measure the longest line.
            if (text.indexOf("\n") > 0) {
                // Multi-line text keeps its own lines in the tooltip and is never rewrapped. A
                // newline at index 0 does not count here. The longest line is picked by character
                // count, not by pixel width.
                mayUseFlatText = false;
                longestString = "";
                String[] lines = text.split("\\n");
                for (int i = 0; i < lines.length; i++) {
                    if (longestString.length() < lines[i].length()) {
                        longestString = lines[i];
                    }
                }
            }
            Font currentFont = component.getFont();
            FontMetrics fm = component.getFontMetrics(currentFont);
            // The gap only applies when there are both text and icon.
            final boolean textIsEmpty = (text == null || text.length() == 0);
            final int textGap = (textIsEmpty || icon == null ? 0 : gap);
            int availableWidth;
            // Same available-width rule as layoutCompoundLabelImpl, keyed here on the alignment
            // value passed in.
            if (horizontalAlignment == CENTER) {
                availableWidth = viewR.width;
            }
            else {
                availableWidth = viewR.width - (iconR.width + textGap);
            }
            if (SwingUtilities.computeStringWidth(fm, longestString) > availableWidth) {
                tooltip = text;
            }
        }
        
        // Flat text longer than 80 characters that is not already HTML becomes HTML with a break
        // every 80 characters.
        if (mayUseFlatText && tooltip != null && text.length() > 80 && !text.startsWith("<html>")) {
            tooltip = new StringBuilder("<html>").append(forcedTextWrap(text, "<br>", 80)).toString();
        }
        
        // null clears the tooltip when the text fits.
        component.setToolTipText(tooltip);
    }
    
    
    public static String forcedTextWrap(final String text, final String lineSeparator, final int lineLength) {
        final int len = text.length();
        // Text shorter than lineLength comes back unchanged. Breaks fall every lineLength
        // characters regardless of words. 200 characters at 80 get separators before indexes 80
        // and 160, and exactly 80 get none. lineLength must be positive: zero divides by zero once
        // the text is non-empty.
        if (len < lineLength) {
            return text;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            if (i % lineLength == 0 && i > 0) {
                sb.append(lineSeparator);
            }
            sb.append(text.charAt(i));
        }
        return sb.toString();
    }
    
    
    /**
     * Resets every attribute to 0;
     * @param rect Rectangle to reset.
     */
    public static void resetRectangle(final Rectangle rect) {
        rect.height = rect.width = rect.y = rect.x = 0;
    }
    
    /**
     * Computes the given bounds in order to place an area centered in the parent area.
     * @param parentRectangle A parent rectangular area.
     * @param width The width of a rectangular area.
     * @param height The height of a rectangular area.
     * @param rectangle Where to store the centered area bounds.
     * @return The changed rectangle, or a new one if null.
     */
    public static Rectangle calculateMidPosition(final Rectangle parentRectangle, final int width, final int height, Rectangle rectangle) {
        if (rectangle == null) {
            rectangle = new Rectangle();
        }
        // Integer halves: parent (10, 10, 100, 50) and a 30x20 area give x = 45, y = 25. An area
        // larger than the parent starts before the parent's x or y.
        rectangle.x = parentRectangle.x + (parentRectangle.width - width) / 2;
        rectangle.y = parentRectangle.y + (parentRectangle.height - height) / 2;
        rectangle.width = width;
        rectangle.height = height;
        return rectangle;
    }
    
    /**
     * Computes the given bounds in order to place an icon centered in the parent area.
     * @param parentRectangle A parent rectangular area.
     * @param icon The icon whose size is used.
     * @param rectangle Where to store the centered area bounds.
     * @return The changed rectangle, or a new one if null.
     */
    public static Rectangle calculateMidPosition(final Rectangle parentRectangle, final Icon icon, Rectangle rectangle) {
        return calculateMidPosition(parentRectangle, icon.getIconWidth(), icon.getIconHeight(), rectangle);
    }
    
    
    /**
     * Read only text component should have a special focus input map,
     * which does not handle char events.
     * @param component The text component.
     */
    public static void installReadOnlyFocusInputMap(final JTextComponent component) {
        // replace the focus input map for read only components
        if (ComponentUtils.isReadOnly(component)) {
            // Only the WHEN_FOCUSED map supplied by the UI is replaced. Bindings in the
            // component's own input map stay.
            SwingUtilities.replaceUIInputMap(
                    component,
                    JComponent.WHEN_FOCUSED,
                    (InputMap)UIManager.get("TextField.readOnlyFocusInputMap"));
        }
    }
    
    public static void drawRoundedRect(final Graphics g,
    		final Color color, final int x, final int y, final int w, final int h, final int cornerRadius) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        Color oc = g.getColor();
        g.setColor(color);
        // The arc size is a diameter, so a cornerRadius of 3 gives a 4 px arc, the same as the
        // fixed arc of the other drawRoundedRect. No translate is done here; x and y are used
        // directly.
        RoundRectangle2D.Float rectR = new RoundRectangle2D.Float(x, y, w, h, cornerRadius + 1, cornerRadius + 1);
        ((Graphics2D) g).draw(rectR);
        g.setColor(oc);
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
    }
    
    public static void paintPrompt(final Graphics g, final JTextComponent comp) {
        final Object prompt = comp.getClientProperty("OrangeTouch.prompt");
        // The prompt shows only in an empty, enabled, editable, non read-only field without focus,
        // so it disappears once the field takes focus.
        if (prompt != null && !ComponentUtils.isReadOnly(comp) && 
        		!comp.isFocusOwner() && comp.isEditable() && comp.isEnabled() && 
        		comp.getText().length() == 0) {
            if (ClientPropertyUtil.booleanValue(comp, "OrangeTouch.normalTextPrompt")) {
                g.setColor(comp.getForeground());
                g.setFont(g.getFont());
            }
            else {
                g.setColor(NetTheme.COLOR_GRAY_6);
                g.setFont(g.getFont().deriveFont(Font.ITALIC));
            }
            FontMetrics fm = g.getFontMetrics();
            // Drawn 4 px in from the left, with the baseline 2 px below the font's largest ascent.
            g.drawString(prompt.toString(), 4, fm.getMaxAscent() + 2);
        }
    }
}
