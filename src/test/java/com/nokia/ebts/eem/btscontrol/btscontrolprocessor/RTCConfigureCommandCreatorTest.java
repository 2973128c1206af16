/*
 * Checks that RTCConfigureCommandCreator turns RTCConfigurationData into an RTC_CFG command of
 * five IEs, and that it throws EMException for a wrong ARFN count. The data helper fixes every
 * field except the ARFN array, so the two tests differ only in that array.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.nokia.ebts.eem.btscontrol.model.RTCConfigurationData;
import com.nokia.ebts.eem.btscontrol.util.BTSControlCommandIdTSC;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import org.junit.Test;

/**
 * BTS control, RTC configuration: the command sent to the base station.
 */
public class RTCConfigureCommandCreatorTest {

    private static RTCConfigurationData data(short[] theArfns) {
        RTCConfigurationData data = new RTCConfigurationData();
        data.setMyUnitIndex(2);
        data.setArfn(theArfns);
        // Six cavity flags, one per ARFN; each false entry marks that ARFN as unselected in the
        // command.
        data.setMyIsCavitySelected(new boolean[] {true, false, true, false, false, true});
        data.setMyGainControlValue(new int[] {1, 2});
        data.setPowerLevel(3);
        data.setRTC_RX_DIV_Mode(1);
        return data;
    }

    @Test
    public void commandCarriesFiveIEsAndMarksUnselectedCavities() throws Exception {
        BTSMessageContext context = new RTCConfigureCommandCreator()
                .makeRTCConfigureRequest(data(new short[] {100, 101, 0x1234, 103, 104, 105}));
        // Both sides are cast to byte, so only the low eight bits of the command ID are compared.
        assertEquals((byte) BTSControlCommandIdTSC.RTC_CFG.getCommandIdVal(), (byte) context.getCommandID());
        InformationElement[] ies = MessageUtil.getIEListFromByteArray(context.getTlvobject());
        assertEquals(5, ies.length);
        assertEquals(292, ies[1].getTagValue());
        // Each ARFN takes two bytes, high byte first, and an unselected one becomes -1, -1: 100
        // gives 0,100; 101 gives -1,-1; 0x1234 gives 0x12,0x34; 103 and 104 give -1s; 105 gives
        // 0,105.
        assertArrayEquals(new byte[] {0, 100, -1, -1, 0x12, 0x34, -1, -1, -1, -1, 0, 105},
                ies[1].getContentArray());
    }

    @Test
    public void wrongNumberOfArfnsIsRefused() {
        try {
            // Five ARFNs, one fewer than the six cavity flags, must raise EMException.
            new RTCConfigureCommandCreator().makeRTCConfigureRequest(data(new short[] {1, 2, 3, 4, 5}));
            fail("five ARFNs accepted");
        } catch (EMException expected) {
            // refused before anything is sent
        }
    }
}
