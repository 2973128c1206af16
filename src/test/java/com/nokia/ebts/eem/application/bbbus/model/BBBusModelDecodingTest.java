package com.nokia.ebts.eem.application.bbbus.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.communication.BBBusKeyAttInfo;
import com.nokia.ebts.eem.common.communication.GetDataRes;
import com.nokia.ebts.eem.common.communication.RegisterViews;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

/**
 * BB bus: a GET_DATA_RES with the BB bus properties is decoded as BBBusController does and the
 * BB bus model names both ends of each link from the units the model dispatcher holds.
 */
public class BBBusModelDecodingTest {

    @After
    public void tearDown() {
        ControllerRepository.deregister(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
    }

    /** A minimal model dispatcher: system module, BB bus attributes and the FRM list. */
    private static void registerDispatcher(final BTSObject theSystemModule, final ArrayList<BBBusKeyAtt> theLinks,
            final ArrayList<BTSObject> theFRMs) {
        Object dispatcher = Proxy.newProxyInstance(BBBusModelDecodingTest.class.getClassLoader(),
                new Class[] {BTSModelInterface.class, ControllerInterface.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getSystemModule": return theSystemModule;
                    case "getBBBusKeyAttributes": return theLinks;
                    case "getUnitConfigurationData":
                        return args[0] == UnitTypeTSC.FRM ? theFRMs : new ArrayList<BTSObject>();
                    default: return null;
                    }
                });
        ControllerRepository.register(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID, (ControllerInterface) dispatcher);
    }

    @Test
    public void bbBusPropertiesAreDecodedAndNamedByUnit() throws Exception {
        byte[] message = {
            0x5F, 0x01, 1, 0x3E, // command mode: BB bus all properties
            0x5F, (byte) 0x83, 0x16, 15, // key attributes (0x196)
            0x5F, (byte) 0x83, 0x19, 2, 19, 0, // from device: FSMF
            0x5F, (byte) 0x83, 0x19, 2, 26, 90, // to device: FRM on RP3 port 2, chain position 4
            1, 0x00, 0x64}; // ethernet enabled, distance 100
        GetDataRes response = new GetDataRes(message);
        ArrayList<BBBusKeyAtt> links = response.getBBBusKeyAttList();
        assertEquals(1, links.size());

        FSMx systemModule = new FSMx();
        systemModule.setUnitType(UnitTypeTSC.FSMF);
        FRM other = new FRM();
        other.setRPPortNo(2);
        other.setPositionInChain(3);
        other.setName("FXDA-1");
        FRM linked = new FRM();
        linked.setRPPortNo(2);
        linked.setPositionInChain(4);
        linked.setName("FXDA-2");
        registerDispatcher(systemModule, links, new ArrayList<BTSObject>(java.util.Arrays.asList(other, linked)));

        BBBusModel model = new BBBusModel();
        model.notify(EMControllerNotificationsConstants.BASEBAND_BUS_PROPERTIES_UPDATED);

        BBBusKeyAttInfo info = model.getBBBusKeyAttInfoList().get(0);
        assertEquals("Fsmf", info.getFromDeviceID());
        assertEquals("FXDA-2", info.getToDeviceID());
        assertEquals("Enabled", info.getEthernetStatus());
        assertEquals("100", info.getDistance());

        // A link whose system module end is not the station's system module is dropped.
        systemModule.setUnitType(UnitTypeTSC.ESMB);
        model.notify(EMControllerNotificationsConstants.HW_REP_UPDATED);
        assertEquals(Collections.emptyList(), model.getBBBusKeyAttInfoList());
    }

    @Test
    public void registerViewsGiveTheStateRegistersAndTheLastSixteenBytesAsAlarmDump() throws Exception {
        byte[] message = {
            0x5F, 0x01, 1, 0x3E, // command mode: BB bus all properties
            0x5F, (byte) 0x83, 0x15, 27, // non-key attributes (0x195)
            0x5F, (byte) 0x83, 0x23, 23, 1, // register views (0x1A3), ACK
            0x5F, (byte) 0x83, 0x28, 2, 3, 0x11, // RP3 TxRx state register: port 3, value 0x11
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}; // alarm dump
        RegisterViews views = new GetDataRes(message).getBBBusNonKeyAttList().get(0).getViews();
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, views.getAlarmDump());
        assertEquals(1, views.getRP3TxRxStateRegList().size());
        assertEquals(3, views.getRP3TxRxStateRegList().get(0).getRP3Port());
        assertEquals(0x11, views.getRP3TxRxStateRegList().get(0).getTxRxStateRegVal());
    }
}
