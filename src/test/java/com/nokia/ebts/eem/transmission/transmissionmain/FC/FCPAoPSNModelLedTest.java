/*
 * Gives FCPAoPSNModel a site configuration whose unit lists interface 5 before interface 1, both
 * in use, and checks the LED of the first E1/T1 entry. The configuration goes into the SCF model
 * handler of a TransmissionMainUIController. The singleton model is cleared and then given that
 * controller, and its E1/T1 list is read after that.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.FC;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The FC PAoPSN view's E1/T1 LEDs from the site configuration: an interface that has no LED of
 * its own (5) is passed over, and the interfaces after it still get their LED.
 */
public class FCPAoPSNModelLedTest {

    /**
     * Sets only the interface ID and its in-use flag; every other field keeps the item's defaults.
     */
    private static PlatformInterfaceSettingsItem item(InterfaceIDType theId, InterfaceUsageType theInUse) {
        PlatformInterfaceSettingsItem item = new PlatformInterfaceSettingsItem();
        item.setInterfaceID(theId);
        item.setInterfaceInUse(theInUse);
        return item;
    }

    @Test
    public void anInterfaceWithoutALedLeavesTheOthersSet() {
        ArrayList items = new ArrayList();
        // Interface 5 comes first, so interface 1 after it is reached only if the model passes
        // over 5 and does not stop there.
        items.add(item(InterfaceIDType.IF_5, InterfaceUsageType.INTERFACE_USAGE_YES));
        items.add(item(InterfaceIDType.IF_1, InterfaceUsageType.INTERFACE_USAGE_YES));
        Unitmo unit = new Unitmo();
        unit.setInterfaceSettingItemList(items);
        TRScmData data = new TRScmData();
        data.setMyUnitmo(unit);
        SCFDataModel model = new SCFDataModel();
        model.setMyTRScmData(data);
        TransmissionMainUIController controller = new TransmissionMainUIController();
        controller.getSCFModelInstanceHandlerRef().updateCurrentScfModel(model);

        // The model is a singleton, so it is cleared before the controller is set; entries from
        // another test would otherwise remain.
        FCPAoPSNModel.getInstance().clear();
        FCPAoPSNModel.getInstance().setTransmissionMainReference(controller);

        // The first E1/T1 entry must read ENABLED once interface 1, marked in use, has been read.
        assertEquals(StateEnum.ENABLED, FCPAoPSNModel.getInstance().getInterafceList(IFTypeEnum.E1T1).get(0).getLedState());
    }
}
