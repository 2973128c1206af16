package com.jalsalor.widgets.splashscreen;

import java.awt.Component;
import java.awt.Container;
import java.util.Calendar;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JWindow;

/**
 * Pop up splash screen. Consists of Panel (usually with image and label) and timer.
 * Does not interfere with parent window regarding closing etc.
 */
public class SplashScreen extends JWindow implements Observer {
    /**
     * Default display time, used unless a constructor argument or setTimer replaces it.
     */
    private int displayTimeMillis = 2000;
    private SplashTimer myTimer;
    // time when the splash screen was made visible
    private Calendar myVisibleTimeStamp;

    //////////////////////////////////////////////////////
    // ############   CONSTRUCTOR & INIT   ##############
    //////////////////////////////////////////////////////
    /**
     * Constructor
     */
    public SplashScreen() {
        // No content is added and no timer is started; a timer only appears once setTimer or a
        // premature setVisible(false) creates one.
        this(null);
    }

    /**
     * Constructor.
     * Adds the given content if present.
     */
    public SplashScreen(Container content) {
        if (content != null) {
            add(content);
        }
    }

    /**
     * Constructor.
     * Adds the given content and starts the timer.
     */
    public SplashScreen(Container content, int displayTimeMillis) {
        this.displayTimeMillis = displayTimeMillis;
        add(content);

        // The countdown starts here, at construction, not when the window is shown.
        setTimer(this.displayTimeMillis);
    }

    /**
     * Sets the timer how long the splash screen components should be displayed.
     *
     * @param milliseconds display time in milliseconds.
     */
    public void setTimer(int milliseconds) {
        this.displayTimeMillis = milliseconds;
        if (myTimer != null) {
            // Detach the old timer so that its pending firing no longer reaches this window; it
            // still fires, but notifies no one.
            myTimer.deleteObserver(this);
            myTimer = null;
        }
        // The new timer always runs the full time again, not the remainder.
        myTimer = new SplashTimer(milliseconds);
        myTimer.addObserver(this);
    }

    /**
     * Just sets the visible property sync
     */
    public void setVisibleImmediately(boolean isVisible) {
        super.setVisible(isVisible);
    }

    /**
     * Sets Visibility (Override).
     * Hiding is delayed until the display time is over.
     */
    @Override
    public synchronized void setVisible(boolean isVisible) {
        if (isVisible) {
            myVisibleTimeStamp = Calendar.getInstance();
            setLocationRelativeTo(null);
            setVisibleImmediately(true);
        } else {
            // suppress hiding the splash screen if the display time is not yet over
            long dauer = myVisibleTimeStamp == null ? displayTimeMillis
                    : Calendar.getInstance().getTimeInMillis() - myVisibleTimeStamp.getTimeInMillis();
            if (dauer < displayTimeMillis) {
                // Hiding is deferred, not dropped: shown for 500 of 2000 ms, the window hides via
                // update after a further 2000 ms, so 2500 ms in total.
                setTimer(displayTimeMillis);
            } else {
                setVisibleImmediately(false);
            }
        }
    }

    /**
     * Sets panel, overrides swing method.
     * Positions window relative to center of screen.
     */
    @Override
    public Component add(Component panel) {
        super.add(panel);
        // Size the window to its content before centering; a null reference centers it on the
        // screen.
        pack();
        setLocationRelativeTo(null);
        return panel;
    }

    //---------
    //EVENTS
    //---------

    /*
     * Timer discards Splash
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    public void update(Observable obs, Object arg) {
        // Hides directly, bypassing the display time check in setVisible.
        setVisibleImmediately(false);
    }

}
