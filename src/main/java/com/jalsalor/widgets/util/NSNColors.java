package com.jalsalor.widgets.util;

import java.awt.Color;

/**
 * The brand colors the widgets highlight with.
 */
public final class NSNColors {

    private static final Color ORANGE = new Color(255, 102, 0);
    private static final Color PURPLE = new Color(124, 0, 124);

    private NSNColors() {
    }

    /** @return the highlight orange */
    public static Color getOrange() {
        return ORANGE;
    }

    /** @return the emphasis purple */
    public static Color getPurple() {
        return PURPLE;
    }
}
