package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * Version value whose ordering and equality depend only on the float mivValue. Each constructed
 * instance is also registered for lookup by convertToTSC.
 */
public class MIV {

	float mivValue;
	
	int myMinorMIV; 
	
	int myMajorMIV;
	private static HashMap<String, MIV> mivMap=new HashMap<String,MIV>();
	
	public MIV(int majorMiv, int minorMiv) {
		myMinorMIV=minorMiv;
		myMajorMIV=majorMiv;
		mivValue=ApplicationUtil.getFloatMIVVersion(majorMiv, minorMiv);
		// The key is the float's string form, so 2.5f is stored under "2.5". A later MIV with the
		// same value replaces the earlier entry.
		mivMap.put(String.valueOf(mivValue), this);
	}
	
	protected class MIVBuilder {

		public ObjectModel getObjectModelInstance() {
			return ObjectModel.getReference();
		}
	}

	/**
	 * This Method compares that the MIV Object is less than mivObj value
	 * or not
	 * 
	 * @param mivObj -
	 *            MIV Object for comparison
	 * @return : boolean value true if less than mivObj value else false
	 */
	public boolean isLessThan(MIV mivObj) {

		boolean isMIVLess = false;
		// Only the float value is compared; the major and minor parts play no direct part.
		if (this.mivValue < mivObj.getMivValue()) {
			isMIVLess = true;
		}
		return isMIVLess;
	}
	
	/**
	 * This Method compares that the MIV Object is greater than or equal to
	 * mivObj value or not
	 * 
	 * @param mivObj -
	 *            MIV Object for comparison
	 * @return : boolean value true if greater than or equal to
	 *         mivObj value else false
	 */
	public boolean isGreaterOrEqualto(MIV mivObj) {
		boolean isMIVGreaterThan = false;
		if (this.mivValue >= mivObj.getMivValue()) {
			isMIVGreaterThan = true;
		}
		return isMIVGreaterThan;
	}

	/**
	 * This Method compares that the MIV Object is greater than mivObj
	 * value or not
	 * 
	 * @param mivObj -
	 *            MIV Object for comparison
	 * @return : boolean value true if greater than mivObj value else
	 *         false
	 */
	public boolean isGreaterThan(MIV mivObj) {
		boolean isMIVGreaterThan = false;
		if (this.mivValue > mivObj.getMivValue()) {
			isMIVGreaterThan = true;
		}
		return isMIVGreaterThan;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + Float.floatToIntBits(this.mivValue);
		result = prime * result + this.myMajorMIV;
		result = prime * result + this.myMinorMIV;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		MIV mivObj=null;
		boolean isMIVEqual=false;
		if(obj instanceof MIV){
			mivObj=(MIV)obj;
			// Equality uses float ==, so NaN never equals itself while 0.0 and -0.0 are treated as
			// equal.
			if(this.mivValue==mivObj.getMivValue()){
				isMIVEqual=true;
			}
		}
		return isMIVEqual;
	}

	public float getMivValue() {
		return mivValue;
	}

	public int getMajorMivValue() {
		return myMajorMIV;
	}
	
	public int getMinorMivValue() {
		return myMinorMIV;
	}

	/**
	 * Returns the MIV as "major.minor", the form the launcher parses.
	 */
	public String getMIVString() {
		return myMajorMIV + "." + myMinorMIV;
	}
	
	/**
	 * Changing the value here leaves the map key from the constructor unchanged.
	 */
	public void setMivValue(float mivValue) {
		this.mivValue = mivValue;
	}
	
	/**
	 * The type must match String.valueOf of a constructed value exactly, so "2.5" matches but
	 * "2.50" does not. Only MIVs built so far in this JVM can be found.
	 */
	public static MIV convertToTSC(String type) throws EMException {
			if (!mivMap.containsKey(type)) {
			    EMLogger.logError("No MIV exists corresponding to passed type "+type);
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "MIV not present.");
			}
			return mivMap.get(type);

    }
	
}
