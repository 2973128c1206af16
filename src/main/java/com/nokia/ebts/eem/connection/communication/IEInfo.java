package com.nokia.ebts.eem.connection.communication;

/**
 * <p>
 * Title:IEInfo
 * </p>
 * <p>
 * Description:The IEInfo is the model class for bean IE Information related encoding and decoding
 * </p>
 */

public class IEInfo   
{

  /**
   * - denotes Packet type.
   */
  private PacketType myPacketType = null;
  
  /**
   * - denotes Tag associated with IE.
   */
  private int      myTag          = -1;

  /**
   * Sets the tag .
   * @param tag - tag 
   */
  public void setTag(int tag)
  {
    // The tag starts at -1 to mean not set; any int is accepted here.
    this.myTag = tag;
  }

  /**
   * returns the tag.
   * @return tag - tag
   */
  public int getTag()
  {
    return this.myTag;
  }

  /**
   * Sets the packet type.
   * @param packetType - packet type
   */
  public void setPacketType(PacketType packetType)
  {
    // The packet type starts as null until set, and null is accepted.
    this.myPacketType = packetType;
  }

  /**
   * returns the packet type.
   * @return packet - packet type
   */
  public PacketType getPacketType()
  {
    return this.myPacketType;
  }
}
