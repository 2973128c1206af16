package com.jalsalor.widgets.balloon;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Lets the user drag a balloon away from its host; a dragged balloon is detached and loses its
 * arrow until it is attached again.
 */
public class BalloonMouseAdapter extends MouseAdapter {

    private final Balloon myBalloon;
    private Point myPressPoint;

    /** @param balloon the balloon moved */
    public BalloonMouseAdapter(Balloon balloon) {
        myBalloon = balloon;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        myPressPoint = e.getPoint();
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        if (myPressPoint == null) {
            return;
        }
        Point location = myBalloon.getLocation();
        location.translate(e.getX() - myPressPoint.x, e.getY() - myPressPoint.y);
        myBalloon.myAttached = false;
        myBalloon.setLocation(location);
        myBalloon.repaint();
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        myPressPoint = null;
    }
}
