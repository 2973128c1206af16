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

    /** @param onTrack true to paint the string on the track beside the bar */
    public void setStringPaintedOnTrack(boolean onTrack) {
        putClientProperty("OrangeTouch.stringPaintedOnTrack", Boolean.valueOf(onTrack));
    }

    /** @param painted true to show the percentage done on the bar */
    public void setPercentPainted(boolean painted) {
        setString(null);
        setStringPainted(painted);
    }

    /** @param forTip true for a bar shown inside a tool tip: no border, transparent */
    public void setForTip(boolean forTip) {
        setBorderPainted(!forTip);
        setOpaque(!forTip);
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
