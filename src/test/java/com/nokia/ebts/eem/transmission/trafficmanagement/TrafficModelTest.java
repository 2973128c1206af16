/*
 * Checks that TrafficModel counts a pseudowire as carrying traffic when the only active allocation
 * it is given is a TRX signalling entry. A stubbed allocation controller stands in for real PDH
 * allocations.
 */
package com.nokia.ebts.eem.transmission.trafficmanagement;

import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.SignalClassifierInterface;

import org.junit.Test;

/**
 * A pseudowire whose active allocations hold only TRX signalling still carries traffic, so the
 * equipment may not be changed under it.
 */
public class TrafficModelTest {

    @Test
    public void aPseudowireWithOnlyTRXSIGHasTrafficAllocated() throws Exception {
        // The stub ignores the interface type and classifier and returns the same two-by-two table
        // on every call. Whatever interface isTrafficAllocated asks about, it sees one TRXSIG
        // entry among nulls.
        CommonPDHAllocationController allocations = new CommonPDHAllocationController() {
            @Override
            public SignalType[][] getActiveAllocations(InterfaceIDType type, SignalClassifierInterface classifier) {
                return new SignalType[][] { { null, SignalType.TRXSIG }, { null, null } };
            }
        };
        assertTrue(new TrafficModel(allocations).isTrafficAllocated(PWIDType.PSEUDO_WIRE_1));
    }
}
