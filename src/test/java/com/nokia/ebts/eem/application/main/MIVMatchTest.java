package com.nokia.ebts.eem.application.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * MIV: on a minor mismatch the manager takes, of its interface versions, the one nearest to
 * the base station's.
 */
public class MIVMatchTest {

    @Test
    public void theNearestMinorVersionIsTaken() {
        assertEquals(1, VersionChecker.findClosestMinorMatch(2.1f, new float[] {2.5f, 2.4f}));
    }
}
