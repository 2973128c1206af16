package com.nokia.ebts.eem.transmission.pseudowiresettings;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

import org.junit.Test;

/**
 * Pseudo wire settings: two wires share a local UDP port, then one of them moves off it. The port
 * then has no conflict left, so no conflict message is shown for it.
 */
public class UDPPortConflictTest {

    @Test
    public void aPortLeftByOneOfTwoWiresShowsNoConflict() {
        UDPPortConflict conflicts = new UDPPortConflict();
        conflicts.addConflict(50000, 0, PWIDType.PSEUDO_WIRE_1);
        conflicts.addConflict(50000, 0, PWIDType.PSEUDO_WIRE_2);

        conflicts.removeConflict(50000, 0, PWIDType.PSEUDO_WIRE_1);

        assertEquals("", conflicts.getConflictMessage(50000, 0));
    }
}
