package com.jalsalor.widgets.labels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.Timer;

/**
 * A label counting time: start() counts up from the time set (0 by default) once a second,
 * stop() halts, resume() continues and reset() goes back to 0. The time shows in the time
 * format pattern, by default "HH:mm:ss".
 */
public class PTimerLabel extends PLabel implements ActionListener {

    private static final long serialVersionUID = 1L;
    private final Timer myTimer = new Timer(1000, this);
    private long mySeconds;
    private SimpleDateFormat myFormat = createFormat("HH:mm:ss");

    /** A label showing 0. */
    public PTimerLabel() {
        showTime();
    }

    private static SimpleDateFormat createFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    /** @param pattern the SimpleDateFormat pattern of the time shown */
    public void setTimeFormatPattern(String pattern) {
        myFormat = createFormat(pattern);
        showTime();
    }

    /** @param seconds the time shown */
    public void setTimeInSeconds(long seconds) {
        mySeconds = seconds;
        showTime();
    }

    /** @return the time shown, in seconds */
    public long getTimeInSeconds() {
        return mySeconds;
    }

    /** Starts counting from the time set. */
    public void start() {
        showTime();
        myTimer.restart();
    }

    /** Stops counting; the time stays. */
    public void stop() {
        myTimer.stop();
    }

    /** Continues counting from the time shown. */
    public void resume() {
        myTimer.start();
    }

    /** Goes back to 0; a running count goes on from there. */
    public void reset() {
        mySeconds = 0;
        showTime();
    }

    /** One second passed. */
    public void actionPerformed(ActionEvent e) {
        mySeconds++;
        showTime();
    }

    private void showTime() {
        setText(myFormat.format(new Date(mySeconds * 1000L)));
    }
}
