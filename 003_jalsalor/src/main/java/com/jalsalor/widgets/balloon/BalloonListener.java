package com.jalsalor.widgets.balloon;

/**
 * TODO
 */
public interface BalloonListener extends java.util.EventListener {
}
