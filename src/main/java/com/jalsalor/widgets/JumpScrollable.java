package com.jalsalor.widgets;

import java.awt.Rectangle;

/**
 * A scroll pane view that the jump buttons of the scroll pane move by its own steps (for example
 * a page or a section).
 */
public interface JumpScrollable {

    /**
     * @param visibleRect the visible part of the view
     * @param direction the jump direction
     * @return pixels to scroll
     */
    int getJumpScrollIncrement(Rectangle visibleRect, int direction);

    /**
     * @param direction the jump direction
     * @return the tool tip of the jump button
     */
    String getTooltipText(int direction);
}
