package com.jalsalor.widgets.util;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

/**
 * Scales pixel sizes designed for a 96 dpi screen to the screen in use, and back.
 */
public final class ScaleUtils {

    private static final int DESIGN_DPI = 96;

    private ScaleUtils() {
    }

    private static double factor() {
        if (GraphicsEnvironment.isHeadless()) {
            return 1.0;
        }
        int dpi = Toolkit.getDefaultToolkit().getScreenResolution();
        return dpi <= DESIGN_DPI ? 1.0 : (double) dpi / DESIGN_DPI;
    }

    /** @return the size on this screen of a size designed for 96 dpi */
    public static int scale(int size) {
        return (int) Math.round(size * factor());
    }

    /** @return the 96 dpi size of a size on this screen */
    public static int reverseScale(int size) {
        return (int) Math.round(size / factor());
    }
}
