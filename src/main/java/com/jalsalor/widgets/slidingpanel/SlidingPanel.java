package com.jalsalor.widgets.slidingpanel;

import com.jalsalor.widgets.PPanel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * A panel that slides open and closed: showPanel() grows its height from nothing to its
 * preferred height in a few timer steps, hidePanel() shrinks it back. The state is HIDDEN,
 * SLIDING_IN, SLIDING_OUT or SHOWN.
 */
public class SlidingPanel extends PPanel implements ActionListener {

    private static final long serialVersionUID = 1L;

    /** Closed. */
    public static final int HIDDEN = 0;
    /** Opening. */
    public static final int SLIDING_IN = 1;
    /** Closing. */
    public static final int SLIDING_OUT = 2;
    /** Open. */
    public static final int SHOWN = 3;

    private static final int STEPS = 6;
    private static final int STEP_DELAY = 25;

    /** The current state. */
    protected int myState = HIDDEN;

    private final Timer myTimer = new Timer(STEP_DELAY, this);
    private int myStep;

    /** A closed panel. */
    public SlidingPanel() {
        setVisible(false);
    }

    /** Slides the panel open. */
    public void showPanel() {
        if (myState == SHOWN || myState == SLIDING_IN) {
            return;
        }
        myState = SLIDING_IN;
        setVisible(true);
        myTimer.start();
    }

    /** Slides the panel closed. */
    public void hidePanel() {
        if (myState == HIDDEN || myState == SLIDING_OUT) {
            return;
        }
        myState = SLIDING_OUT;
        myTimer.start();
    }

    /** @return true when open or opening */
    public boolean isPanelVisible() {
        return myState == SHOWN || myState == SLIDING_IN;
    }

    /** One step of the slide. */
    public void actionPerformed(ActionEvent event) {
        if (myState == SLIDING_IN) {
            myStep++;
            if (myStep >= STEPS) {
                myStep = STEPS;
                myState = SHOWN;
                myTimer.stop();
            }
        } else if (myState == SLIDING_OUT) {
            myStep--;
            if (myStep <= 0) {
                myStep = 0;
                myState = HIDDEN;
                myTimer.stop();
                setVisible(false);
            }
        }
        revalidate();
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension full = super.getPreferredSize();
        if (myState == SHOWN) {
            return full;
        }
        return new Dimension(full.width, full.height * myStep / STEPS);
    }
}
