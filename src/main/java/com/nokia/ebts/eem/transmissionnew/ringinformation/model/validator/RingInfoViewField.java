/*
 * Defines three shared field constants, each pairing a display label with an integer id, for the
 * Ethernet, MSTP and RSTP ring information headers.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

public class RingInfoViewField extends Field{

	/**
	 * The ids run 0 to 2, and each is given as the id of the matching field constant below.
	 */
	public final static int ETH_AUTO_REFRESH_HEADER_RINGINFO = 0;
	public final static int MSTP_AUTO_REFRESH_HEADER_RINGINFO = 1;
	public final static int RSTP_AUTO_REFRESH_HEADER_RINGINFO = 2;

	public final static RingInfoViewField ETH_AUTO_REFRESH_HEADER_RINGINFO_FIELD = new RingInfoViewField("Ethernet Ring Info usage" ,ETH_AUTO_REFRESH_HEADER_RINGINFO );
	public final static RingInfoViewField MSTP_AUTO_REFRESH_HEADER_RINGINFO_FIELD = new RingInfoViewField("MSTP Ring Info usage" ,MSTP_AUTO_REFRESH_HEADER_RINGINFO );
	public final static RingInfoViewField RSTP_AUTO_REFRESH_HEADER_RINGINFO_FIELD = new RingInfoViewField("RSTP Ring Info usage" ,RSTP_AUTO_REFRESH_HEADER_RINGINFO );
	/**
	 * To set the Field name and Field Id
	 *
	 * @param fieldName
	 * @param Id
	 */
	protected RingInfoViewField(String fieldName, int Id) {
		// The constructor is protected, so other code outside this package and its subclasses uses
		// the three shared constants.
		super(fieldName, Id);
	}

}
