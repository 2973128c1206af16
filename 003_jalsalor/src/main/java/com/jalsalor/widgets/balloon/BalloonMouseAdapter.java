package com.jalsalor.widgets.balloon;

/**
 * TODO
 */
public class BalloonMouseAdapter extends java.awt.event.MouseAdapter {
}
