package com.nokia.ebts.eem.connection.communication;

/**
 * This class contains the different types of packets
 */
public class PacketType {

    /**
     * Indicates that the packet is not for a particular Connection Type.
     */
    public static final PacketType NOT_FOR_CONNECTION = new PacketType(
            "NOT_FOR_CONNECTION");
    /**
     * Indicates that the packet is not valid.
     */
    public static final PacketType INVALID_PACKET = new PacketType(
            "INVALID_PACKET");
    /**
     * Represent name of this PacketType.
     */
    private String myPacketType = null;

    /**
     * constructor that accepts the string that represents the packet type.
     * 
     * @param packetType -
     *          The string that represents the packet type.
     */
    private PacketType(String packetType) {
        // The constructor is private, so these two constants are the only instances and can be
        // compared by identity.
        myPacketType = packetType;
    }

}
