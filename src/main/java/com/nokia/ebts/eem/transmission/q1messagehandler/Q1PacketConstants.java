package com.nokia.ebts.eem.transmission.q1messagehandler;

/**
 * Constants shared by the Q1 command creators.
 */
public final class Q1PacketConstants {

	/**
	 * Token in a Q1 command template that stands for the sub-block (interface) number; creators
	 * replace it with the real number before sending, as the other creators do with "SB".
	 */
	public static final String Q1_SB_PLACE_HOLDER_STR = "SB";

	private Q1PacketConstants() {
	}
}
