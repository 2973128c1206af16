package com.nokia.ebts.eem.common.communication;

/**
 * 
 * Class is responsible to store included TRX information for adapter version
 * report.
 * 
 */

public class IncludedTRX
{
	/**
	 * Six-byte buffer by default. The setter and copy constructor share the array rather than copy
	 * it.
	 */
	private byte[] myIncludedTRX = new byte[6];

	public IncludedTRX() {
	}

	public IncludedTRX(IncludedTRX argIncludedTRX) {
		myIncludedTRX = argIncludedTRX.myIncludedTRX;
	}

	public byte[] getIncludedTRX() {
		return myIncludedTRX;
	}

	public void setIncludedTRX(byte[] argIncludedTRX) {
		myIncludedTRX = argIncludedTRX;
	}

}
