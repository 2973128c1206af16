package com.jalsalor.widgets.navigation;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.Timer;

/**
 * A scroll pane whose view moves to a new position in a few animated steps instead of jumping.
 */
public class AnimatedScrollPanel extends JScrollPane implements ActionListener {

    private static final long serialVersionUID = 1L;
    private static final int STEPS = 8;

    private final Timer myTimer = new Timer(20, this);
    private int myTarget;
    private int myStep;

    /** @param view the scrolled component */
    public AnimatedScrollPanel(JComponent view) {
        super(view, VERTICAL_SCROLLBAR_AS_NEEDED, HORIZONTAL_SCROLLBAR_NEVER);
        setBorder(null);
    }

    /** Scrolls up by the pixels, animated. */
    private void scrollUp(int pixels) {
        scrollTo(getViewport().getViewPosition().y - Math.abs(pixels));
    }

    /** Scrolls down by the pixels, animated. */
    private void scrollDown(int pixels) {
        scrollTo(getViewport().getViewPosition().y + Math.abs(pixels));
    }

    private void scrollTo(int y) {
        int max = Math.max(0, getViewport().getViewSize().height - getViewport().getExtentSize().height);
        myTarget = Math.max(0, Math.min(max, y));
        myStep = 0;
        myTimer.restart();
    }

    /** One animation step. */
    public void actionPerformed(ActionEvent e) {
        Point p = getViewport().getViewPosition();
        myStep++;
        int y = myStep >= STEPS ? myTarget : p.y + (myTarget - p.y) / (STEPS - myStep + 1);
        getViewport().setViewPosition(new Point(p.x, y));
        if (myStep >= STEPS) {
            myTimer.stop();
        }
    }
}
