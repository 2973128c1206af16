package com.nokia.ebts.eem.externalcontrol;

import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.externalcontrol.timcruise.TimCruiseSocketInputDataHandlerImpl;

import org.junit.Test;

/**
 * External control (TimCruise): when the socket reader hands on no message at the end of the
 * stream, the handler reading the queue is told that the client has gone.
 */
public class ExternalControlInputTest {

    @Test(timeout = 10000)
    public void noMessageAtEndOfStreamReachesTheHandlerAsEmpty() {
        TimCruiseSocketInputDataHandlerImpl input = new TimCruiseSocketInputDataHandlerImpl();
        input.add(null);
        assertTrue(input.getNext().isEmpty());
    }
}
