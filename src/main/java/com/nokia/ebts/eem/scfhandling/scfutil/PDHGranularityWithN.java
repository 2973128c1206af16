package com.nokia.ebts.eem.scfhandling.scfutil;

public class PDHGranularityWithN extends PDHGranularity {

	/**
	 * The default n of 1 makes toInt() return 64.
	 */
	private int myNSize=1;
	public PDHGranularityWithN() {
		super(PDHGranularityType.Granularity_nx64k);
	}
	/**
	 * Constructor to set Granularity with defined size of n
	 * @param nSize
	 */
	public PDHGranularityWithN(int nSize) {
		super(PDHGranularityType.Granularity_nx64k);
		setNSize(nSize);
	}
	/**
	 * Returns the size of the Granularity in kbps in integer form
	 */
	public int toInt() {
		// Size is 64 kbps per n. For example, n = 3 gives 192, and the allowed range 1–31 gives 64
		// to 1984.
		return 64*myNSize;
	}
	public int getNSize() {
		return myNSize;
	}
	
	/**
	 * Sets the n size to the passed parameter.
	 * Throws an IllegalArgumentException if passed value <1 or >31
	 * @param nSize
	 */
	public void setNSize(int nSize)
	{
		myNSize=nSize;
		if (myNSize<1 || myNSize>31) {
			throw new IllegalArgumentException("n Must lie in 1-31 range.");
		}
	}
}
