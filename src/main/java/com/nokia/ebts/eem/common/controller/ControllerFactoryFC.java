/*
 * Branches directly off ControllerFactoryBase rather than the EX chain and changes only
 * getPacketAbisSecurityUIController, which returns PacketAbisSecurityUIController_GFX for the
 * given context. theEmState is not used, and all other products are the base defaults.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIController;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIController_GFX;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class ControllerFactoryFC extends ControllerFactoryBase {

    public ControllerFactoryFC() {

    }

    @Override
    public PacketAbisSecurityUIController getPacketAbisSecurityUIController(ContextType context,
                                                                            EMState theEmState) {
        return new PacketAbisSecurityUIController_GFX(context);
    }
}
