/*
 * Runs the private TrafficUIController step for incomplete signals of an opened file. Reflection
 * sets the controller's model, associations and SCF handler first. A stubbed TrafficAssociations
 * reports an existing allocation for any TRX. The test then reads the model's temporary delete
 * list to see which allocation was queued.
 */
package com.nokia.ebts.eem.transmission.trafficmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Opening a file with an incomplete signal that already exists on the node must queue the old
 * allocation for deletion.
 */
public class TrafficUIControllerOpenFileTest {

    @Test
    public void anIncompleteSignalThatExistsQueuesItsOldAllocationForDelete() throws Exception {
        // Only the signal ID and the traffic time slot are set on the opened item.
        AbisSignalAllocationsItem opened = new AbisSignalAllocationsItem();
        opened.setMyAbisSigID(SignalTrxIDType.ONE);
        opened.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
        // A separate, empty item stands for the allocation already on the node, so the final
        // assertSame can tell it apart from the opened one.
        final AbisSignalAllocationsItem existing = new AbisSignalAllocationsItem();
        AbisSignal signal = new AbisSignal();
        signal.setAbisItem(opened);
        signal.setInterfaceID(InterfaceIDType.IF_1);

        // Whatever TRX ID is passed, the lookups return no mapping MO and then the existing item,
        // so the controller always finds a match for the opened signal.
        TrafficAssociations assoc = new TrafficAssociations(null) {
            @Override
            public AbisMappingmo getAbisMappingMO(MoAttributeTagOperationValueType operationType) {
                return null;
            }

            @Override
            public AbisSignalAllocationsItem getAbisSignal(SignalTrxIDType trxID, AbisMappingmo mappingMo) {
                return existing;
            }
        };
        TrafficModel model = new TrafficModel();
        // A null builder is passed, and the fields the step reads are then written by reflection
        // below.
        TrafficUIController controller = new TrafficUIController(ContextType.LAUNCHED_STANDALONE,
                (TrafficUIController.TrafficUIControllerBuilder) null);
        set(controller, "myTrafficModel", model);
        set(controller, "myTrafficAssoc", assoc);
        set(controller, "mySCFModelInstanceHandler", new SCFModelInstanceHandler());

        // The method is private, so it is looked up by its exact name and its List parameter;
        // renaming either breaks the test when it runs, not when it compiles.
        Method make = TrafficUIController.class.getDeclaredMethod("makeTempCreateDeleteListForIncompleteSignals", List.class);
        make.setAccessible(true);
        make.invoke(controller, Collections.singletonList(signal));

        ArrayList deleted = model.getTempDeleteSignalList();
        assertEquals(1, deleted.size());
        // The queued signal must carry the existing item, not the opened one.
        assertSame(existing, ((AbisSignal) deleted.get(0)).getAbisItem());
    }

    /**
     * Writes a private field declared on TrafficUIController itself; getDeclaredField does not
     * find fields inherited from a superclass.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = TrafficUIController.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
