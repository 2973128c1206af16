/*
 * Builds a raw base-station response by hand, passes it to the shared
 * ClimateControlResponseProcessor and checks what reaches the climate controller. A dynamic proxy
 * acts as that controller in ControllerRepository. It records each method name in myCalls and
 * keeps any ClimateAckNackRespData argument in myAnswer. tearDown deregisters it so the
 * registration does not leak into other tests.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlRespInterface;
import com.nokia.ebts.eem.btscontrol.model.ClimateAckNackRespData;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * BTS control, climate control: the base station's answer to a fan control command is decoded
 * and handed to the climate controller.
 */
public class ClimateControlResponseProcessorTest {

    /**
     * Controller method names in call order; the test expects exactly one entry.
     */
    private final List<String> myCalls = new ArrayList<String>();

    private ClimateAckNackRespData myAnswer;

    @After
    public void tearDown() {
        ControllerRepository.deregister(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
    }

    @Test
    public void fanControlNackReachesTheControllerWithItsReason() throws Exception {
        ControllerRepository.register(ControllerId.CLIMATECONTROL_CONTROLLER_ID,
                (ControllerInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {ControllerInterface.class, ClimateControlRespInterface.class},
                        (proxy, method, args) -> {
                            myCalls.add(method.getName());
                            // args is null for methods without parameters, so it is checked before
                            // indexing.
                            if (args != null && args[0] instanceof ClimateAckNackRespData) {
                                myAnswer = (ClimateAckNackRespData) args[0];
                            }
                            return null;
                        }));
        ByteArrayOutputStream tlv = new ByteArrayOutputStream();
        // Four bytes come before the IE list in the TLV payload.
        tlv.write(new byte[] {(byte) 129, 0, 0, 0});
        // The content bytes 0x01, 0x02 are expected back as nack reason 0x0102, read high byte
        // first.
        tlv.write(MessageUtil.getIEFromData(35, new byte[] {2, 0x01, 0x02}, false).ieToByteArray());
        BTSMessageContext response = new BTSMessageContext();
        // The reference number travels in the context, not in the TLV, and must come back
        // unchanged in the answer.
        response.setReferenceNo((short) 17);
        response.setTlvobject(tlv.toByteArray());

        ClimateControlResponseProcessor.getReference().processResponse(response);

        assertEquals("[handleFanControlNack]", myCalls.toString());
        assertFalse(myAnswer.isAck());
        assertEquals(0x0102, myAnswer.getNackReason());
        assertEquals(17, myAnswer.getReferenceNo());
    }
}
