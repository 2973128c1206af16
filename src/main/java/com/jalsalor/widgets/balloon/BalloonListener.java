package com.jalsalor.widgets.balloon;

import java.util.EventListener;

/**
 * Told when the user closes a balloon.
 */
public interface BalloonListener extends EventListener {

    /** The user closed the balloon. */
    void userClosedBalloon();
}
