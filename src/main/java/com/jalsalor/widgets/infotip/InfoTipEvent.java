package com.jalsalor.widgets.infotip;

import java.awt.Point;
import java.util.EventObject;

/**
 * Tells listeners an info tip is about to show or hide, and where the mouse is on the anchor.
 */
public class InfoTipEvent extends EventObject {

    private static final long serialVersionUID = 1L;
    private final Point myMouseLocation;

    /**
     * @param source the info tip
     * @param mouseLocation the mouse on the anchor component
     */
    public InfoTipEvent(Object source, Point mouseLocation) {
        super(source);
        myMouseLocation = mouseLocation;
    }

    /** @return the mouse on the anchor component */
    public Point getMouseLocation() {
        return myMouseLocation;
    }
}
