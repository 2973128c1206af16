package com.jalsalor.laf.util;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Paints the gradients of the look and feel. A gradient is given either as colors, blended
 * evenly from first to last, or as the name of a UI default. A default holds either colors or a
 * double gradient in the Metal form {ratio1, ratio2, color1, color2, color3}: color1 to color2
 * over ratio1, color2 over ratio2, color2 back to color1 over ratio1, then color1 to color3.
 */
public final class GradientUtils {

    private GradientUtils() {
    }

    /** Top to bottom double gradient of the UI default; nothing when it is missing. */
    public static void drawDoubleGradient(JComponent c, Graphics g, String key, int x, int y, int w, int h) {
        Object value = UIManager.get(key);
        if (value instanceof List) {
            drawMetal(g, (List<?>) value, x, y, w, h, true);
        } else if (value instanceof Color[]) {
            drawDoubleGradient(c, g, (Color[]) value, x, y, w, h);
        }
    }

    /** Left to right double gradient of the UI default; nothing when it is missing. */
    public static void drawHorizontalDoubleGradient(JComponent c, Graphics g, String key, int x, int y, int w, int h) {
        Object value = UIManager.get(key);
        if (value instanceof List) {
            drawMetal(g, (List<?>) value, x, y, w, h, false);
        } else if (value instanceof Color[]) {
            drawHorizontalGradient(c, g, (Color[]) value, x, y, w, h);
        }
    }

    /** Top to bottom: the colors to the middle and back. */
    public static void drawDoubleGradient(JComponent c, Graphics g, Color[] colors, int x, int y, int w, int h) {
        int half = h / 2;
        fill(g, colors, x, y, w, half, true);
        Color[] reverse = new Color[colors.length];
        for (int i = 0; i < colors.length; i++) {
            reverse[i] = colors[colors.length - 1 - i];
        }
        fill(g, reverse, x, y + half, w, h - half, true);
    }

    /** Left to right over the colors of the UI default; nothing when it is missing. */
    public static void drawHorizontalGradient(JComponent c, Graphics g, String key, int x, int y, int w, int h) {
        Color[] colors = colors(UIManager.get(key));
        if (colors != null) {
            fill(g, colors, x, y, w, h, false);
        }
    }

    /** Left to right over the colors. */
    public static void drawHorizontalGradient(JComponent c, Graphics g, Color[] colors, int x, int y, int w, int h) {
        fill(g, colors, x, y, w, h, false);
    }

    /** Top to bottom over the colors. */
    public static void drawVerticalGradient(JComponent c, Graphics g, Color[] colors, int x, int y, int w, int h) {
        fill(g, colors, x, y, w, h, true);
    }

    private static Color[] colors(Object value) {
        if (value instanceof Color[]) {
            return (Color[]) value;
        }
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            java.util.List<Color> colors = new java.util.ArrayList<Color>();
            for (Object o : list) {
                if (o instanceof Color) {
                    colors.add((Color) o);
                }
            }
            return colors.isEmpty() ? null : colors.toArray(new Color[colors.size()]);
        }
        return null;
    }

    private static void fill(Graphics g, Color[] colors, int x, int y, int w, int h, boolean vertical) {
        if (colors == null || colors.length == 0 || w <= 0 || h <= 0) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g;
        Paint old = g2.getPaint();
        if (colors.length == 1) {
            g2.setColor(colors[0]);
            g2.fillRect(x, y, w, h);
        } else {
            int parts = colors.length - 1;
            int length = vertical ? h : w;
            for (int i = 0; i < parts; i++) {
                int from = length * i / parts;
                int to = length * (i + 1) / parts;
                if (vertical) {
                    g2.setPaint(new GradientPaint(x, y + from, colors[i], x, y + to, colors[i + 1]));
                    g2.fillRect(x, y + from, w, to - from);
                } else {
                    g2.setPaint(new GradientPaint(x + from, y, colors[i], x + to, y, colors[i + 1]));
                    g2.fillRect(x + from, y, to - from, h);
                }
            }
        }
        g2.setPaint(old);
    }

    private static void drawMetal(Graphics g, List<?> gradient, int x, int y, int w, int h, boolean vertical) {
        float ratio1 = ((Number) gradient.get(0)).floatValue();
        float ratio2 = ((Number) gradient.get(1)).floatValue();
        Color c1 = (Color) gradient.get(2);
        Color c2 = (Color) gradient.get(3);
        Color c3 = (Color) gradient.get(4);
        int length = vertical ? h : w;
        int first = (int) (ratio1 * length);
        int second = (int) (ratio2 * length);
        int pos = 0;
        pos = segment(g, new Color[] {c1, c2}, x, y, w, h, vertical, pos, first);
        pos = segment(g, new Color[] {c2}, x, y, w, h, vertical, pos, second);
        pos = segment(g, new Color[] {c2, c1}, x, y, w, h, vertical, pos, first);
        segment(g, new Color[] {c1, c3}, x, y, w, h, vertical, pos, length - pos);
    }

    private static int segment(Graphics g, Color[] colors, int x, int y, int w, int h, boolean vertical, int pos,
            int size) {
        if (size > 0) {
            if (vertical) {
                fill(g, colors, x, y + pos, w, size, true);
            } else {
                fill(g, colors, x + pos, y, size, h, false);
            }
        }
        return pos + size;
    }
}
