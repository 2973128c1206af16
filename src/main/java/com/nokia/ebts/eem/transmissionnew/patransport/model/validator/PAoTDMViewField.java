package com.nokia.ebts.eem.transmissionnew.patransport.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * The fields of the packet Abis over TDM view that the controller reports as changed. The ids are
 * the cases of PacketAbisTransportOverTDMUI.getUpdatedData; PAoTDMValidator checks id 2.
 */
public class PAoTDMViewField extends Field {

	/**
	 * UDP header compression check box.
	 */
	public static final PAoTDMViewField UDP_HEADER_COMPRESSION_FIELD = new PAoTDMViewField(
			"UDP Header Compression", 0);

	/**
	 * ML/MC PPP header compression check box.
	 */
	public static final PAoTDMViewField ML_PPP_HEADER_COMPRESSION_FIELD = new PAoTDMViewField(
			"ML-PPP Header Compression", 1);

	/**
	 * Maximum TDM packet size text field.
	 */
	public static final PAoTDMViewField MAX_TDM_PACKET_SIZE_FIELD = new PAoTDMViewField(
			"Maximum TDM Packet Size", 2);

	private PAoTDMViewField(String theName, int theId) {
		super(theName, theId);
	}
}
