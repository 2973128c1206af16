package com.nokia.ebts.eem.common.observers;

/**
 * Encapsulates the BTS Response type and the reason
 */
public class BTSResponse {
	/**
	 * Enum specifying the two BTS response types - Ack or Nack
	 */
	public enum ACKNACK {
		/**
		 * Acknowledgement from BTS
		 */
		ACK,
		/**
		 * Negative Acknowledgement from BTS
		 */
		NACK
	}

	/**
	 * Both fields are final, so a response never changes after it is built. reason may be null.
	 */
	private final String reason;
	private final ACKNACK response;

	/**
	 * Creates a BTS response of given type and given string as reason
	 * 
	 * @param response
	 *            BTS Response type
	 * @param reason
	 *            Reason for Nack or null
	 */
	public BTSResponse(ACKNACK response, String reason) {
		this.reason = reason;
		this.response = response;
	}

	/**
	 * Gets the BTS response type
	 * 
	 * @return BTS response type
	 */

	public ACKNACK getResponse() {
		return response;
	}

	/**
	 * Gets the reason String
	 * 
	 * @return String reason or null
	 */
	public String getReason() {
		return reason;
	}

}
