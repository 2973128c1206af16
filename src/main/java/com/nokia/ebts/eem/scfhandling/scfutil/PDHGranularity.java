package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * Wraps a PDHGranularityType and gives its size in kbps. The nx64k case is handled by the
 * PDHGranularityWithN subclass.
 */
public class PDHGranularity {
	private PDHGranularityType myGranularityType=null;
	/**
	 * Constructor for the passed granularity type
	 */
	public PDHGranularity(PDHGranularityType type) {
		myGranularityType=type;
	}
	/**
	 * This method returns the integer granularity corresponding to the
	 * PDHGranularity
	 */
	public int toInt() {
		// Only the fixed sizes are handled here. Granularity_nx64k or a null type reaches the
		// RuntimeException unless a subclass overrides this method.
		int intSize=-1;
		if (myGranularityType==PDHGranularityType.Granularity_4k) {
			intSize=4;
		} else if (myGranularityType==PDHGranularityType.Granularity_8k) {
			intSize=8;		
		} else if (myGranularityType==PDHGranularityType.Granularity_16k) {
			intSize=16;
		} else if (myGranularityType==PDHGranularityType.Granularity_32k) {
			intSize=32;
		} else if (myGranularityType==PDHGranularityType.Granularity_64k) {
			intSize=64;
		} else {
			throw new RuntimeException("UnSupported Granularity Type.");
		}

		return intSize;
	}

	public PDHGranularityType getType() {
		return myGranularityType;
	}
	/**
	 * This method returns the String corresponding to the Granularity
	 * EG: "4k" for Granularity_4k, "32k" for Granularity_32k
	 * returns "nx64k" for n-Granularity
	 */
	public String toString() {
		// Throws NullPointerException if the object was built with a null type.
		return myGranularityType.toString();
	}
	/**
	 * This method returns the String used for the granularity in
	 * Parameter Files, the same as toString().
	 * eg: for Granularity_4k it returns "4k"
	 */
	public String getParamString() {
		return myGranularityType.toString();
	}	
}
