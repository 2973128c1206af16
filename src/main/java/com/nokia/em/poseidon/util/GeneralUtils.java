package com.nokia.em.poseidon.util;

import java.awt.GraphicsEnvironment;

/**
 * <p>
 * General helpers of the platform.
 * </p>
 */
public final class GeneralUtils
{
    private GeneralUtils()
    {
    }

    /**
     * Tells whether the platform runs without a display, keyboard and mouse.
     *
     * @return true in headless mode
     */
    public static boolean isHeadlessMode()
    {
        return GraphicsEnvironment.isHeadless();
    }
}
