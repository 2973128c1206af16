/*
 * Checks how EPSCFPhaseupdateLogic.checkAndUpdateXCMos merges a planned cross-connection list with
 * the station's own list. The plan holds one CREATE object with a slot-ONE item, and the station
 * holds one AUTO object with slot-ONE and slot-TWO items, both built by the two helpers below. The
 * assertions read the first element of the result and expect the station's AUTO operation with
 * only the slot-ONE item left.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The cross connections of an SCF sent to a station are split against the station's own
 * (fallback) ones into kept, created and deleted items.
 */
public class CrossConnectionPhaseUpdateTest {

    /** A cross connection the plan creates again, which the station already has, is kept. */
    @Test
    public void crossConnectionCreatedAgainIsKept() {
        ArrayList<CrossConn8kmo> plan = new ArrayList<CrossConn8kmo>(Arrays.asList(
                mo(MoAttributeTagOperationValueType.CREATE, item(SignalTimeSlotType.ONE))));
        ArrayList<CrossConn8kmo> station = new ArrayList<CrossConn8kmo>(Arrays.asList(
                mo(MoAttributeTagOperationValueType.AUTO, item(SignalTimeSlotType.ONE),
                        item(SignalTimeSlotType.TWO))));

        // The result list is untyped here, so each element is cast to CrossConn8kmo before its
        // fields are read.
        ArrayList<?> result = new EPSCFPhaseupdateLogic(LaunchingModeBTSType.EP).checkAndUpdateXCMos(plan, station);

        CrossConn8kmo kept = (CrossConn8kmo) result.get(0);
        assertSame(MoAttributeTagOperationValueType.AUTO, kept.getMyOperationAtrb());
        assertEquals(1, kept.getMyCrossConn8kItemList().size());
        assertSame(SignalTimeSlotType.ONE, ((CrossConn8kItem) kept.getMyCrossConn8kItemList().get(0))
                .getFirstTPConnectionUnit_E0_TS());
    }

    private static CrossConn8kmo mo(MoAttributeTagOperationValueType operation, CrossConn8kItem... items) {
        CrossConn8kmo mo = new CrossConn8kmo();
        mo.setMyOperationAtrb(operation);
        // Copying into a new ArrayList gives a resizable list, unlike the fixed-size view that
        // Arrays.asList returns.
        mo.setMyCrossConn8kItemList(new ArrayList<CrossConn8kItem>(Arrays.asList(items)));
        return mo;
    }

    /**
     * Every other field is fixed, so two items built here differ only in the time slot, which is
     * the same on both termination points.
     */
    private static CrossConn8kItem item(SignalTimeSlotType slot) {
        CrossConn8kItem item = new CrossConn8kItem();
        item.setCcGranularity(PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_64k));
        item.setCcType(CrossConnectionType.BI_DIRECTIONAL);
        item.setFirstTPSB(InterfaceIDType.IF_1);
        item.setFirstTPConnectionUnit_E0_TS(slot);
        item.setFirstTPConnectionUnit_E0_Bit(BitType.BIT_1);
        item.setSecondTPSB(InterfaceIDType.IF_2);
        item.setSecondTPConnectionUnit_E0_TS(slot);
        item.setSecondTPConnectionUnit_E0_Bit(BitType.BIT_1);
        return item;
    }
}
