/*
 * Checks the PAoPSN and TDM E1 FIQA view listeners, each built with its own framework adapter,
 * against a click on the E1/T1 twister button. Each test fetches its model object adapter's
 * objects, confirms the twister can be looked up, then sends the click; a test passes when
 * handleEvent returns without throwing.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa;

import static org.junit.Assert.assertNotNull;

import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNModelObjectAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNViewUIListener;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1ModelObjectAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1ViewUIListener;

import org.junit.Test;

/**
 * A FIQA view listener built with the framework adapter constructor handles a click on the E1/T1
 * twister button.
 */
public class FIQAViewUIListenerTwisterTest {

    /**
     * The twister's object name is the button object type and the E1T1 interface type joined by an
     * underscore; both tests look up and click this same name.
     */
    private static final String E1T1_TWISTER = ObjectTypeEnum.TWISTER_BUTTON_OBJ + "_" + IFTypeEnum.E1T1;

    @Test
    public void paoPsnListenerHandlesATwisterClick() throws Exception {
        new FIQAPAoPSNModelObjectAdapter().fetchAllObjects();
        // Checking the lookup before the click means a missing view object fails here, pointing at
        // the fetch rather than at the listener.
        assertNotNull(FIQAPAoPSNModelObjectAdapter.getViewObject(E1T1_TWISTER));

        // The click carries no event data (null third argument) and nothing is asserted
        // afterwards, so any exception from handleEvent fails the test.
        new FIQAPAoPSNViewUIListener(new FIQAPAoPSNFrameworkAdapter())
                .handleEvent(E1T1_TWISTER, ActionTypeEnum.CLICK, null);
    }

    @Test
    public void tdmE1ListenerHandlesATwisterClick() throws Exception {
        // Same steps as the PAoPSN test, with the TDM E1 adapters.
        new FIQATDME1ModelObjectAdapter().fetchAllObjects();
        assertNotNull(FIQATDME1ModelObjectAdapter.getViewObject(E1T1_TWISTER));

        new FIQATDME1ViewUIListener(new FIQATDME1FrameworkAdapter())
                .handleEvent(E1T1_TWISTER, ActionTypeEnum.CLICK, null);
    }
}
