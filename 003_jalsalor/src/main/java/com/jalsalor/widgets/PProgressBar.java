package com.jalsalor.widgets;

import javax.swing.JProgressBar;

/**
 * Progress bar of the widget set.
 */
public class PProgressBar extends JProgressBar {

    private static final long serialVersionUID = 1L;

    /** A horizontal bar from 0 to 100. */
    public PProgressBar() {
        super();
    }

    /** @param orientation HORIZONTAL or VERTICAL */
    public PProgressBar(int orientation) {
        super(orientation);
    }

    /**
     * @param orientation HORIZONTAL or VERTICAL
     * @param min the smallest value
     * @param max the largest value
     */
    public PProgressBar(int orientation, int min, int max) {
        super(orientation, min, max);
    }

    /** @param model the range shown */
    public PProgressBar(javax.swing.BoundedRangeModel model) {
        super(model);
    }

    /**
     * @param min the smallest value
     * @param max the largest value
     */
    public PProgressBar(int min, int max) {
        super(min, max);
    }
}
