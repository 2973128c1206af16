package com.nokia.ebts.eem.common.observers;

/**
 * Class encapsulating the response for a GPS Maintenance Access Control command
 */
public class GPSMaintenanceAccessResponse {
	/**
	 * The array is stored and returned as given, so the caller shares it.
	 */
	private final byte[] msg;

	public GPSMaintenanceAccessResponse(byte[] msg) {

		this.msg = msg;
	}

	public byte[] getMessagte() {
		return msg;
	}
}
