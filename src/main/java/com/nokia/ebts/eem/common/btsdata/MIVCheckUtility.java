/*
 * Answers whether the MIV version held by the current object model is before, at or after fixed
 * reference versions kept as ObjectModel constants, or one parsed from a string. Each check
 * fetches the model through the builder field on every call, reads its MIV and compares it with
 * isLessThan, isGreaterThan or isGreaterOrEqualto. Nothing is cached, so each answer reflects the
 * model at call time. Checks differ on missing data: some return false when the model or MIV is
 * null, some return true, and several read the model with no null check.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Utility to check MIV Version
 *
 */

public class MIVCheckUtility {

	/**
	 * Source of the object model for every check; set once by a constructor and never reassigned
	 * afterwards.
	 */
	private MIVUtilityBuilder myBuilder;

	/**
	 * Default wiring, whose builder returns the shared ObjectModel.getReference() instance.
	 */
	public MIVCheckUtility() {
		myBuilder = new MIVUtilityBuilder();
	}

	/**
	 * Lets callers such as tests inject a builder that returns a chosen model; the builder must be
	 * non-null, since every check calls it first.
	 */
	public MIVCheckUtility(MIVUtilityBuilder inBuilder) {
		myBuilder = inBuilder;

	}

	/**
	 * A null MIV yields false, but the model itself is dereferenced directly, so the builder must
	 * return a non-null model here.
	 */
	public boolean isMIVLessThanEP3() {

		boolean isMIVLessThanEP3 = false;

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		MIV mivRef = objModelInstance.getMIVVersion();

		if (mivRef != null && mivRef.isLessThan(ObjectModel.EP3_MIV)) {
			isMIVLessThanEP3 = true;
		}

		return isMIVLessThanEP3;
	}

	/**
	 * Unlike isMIVLessThanEP3, a null model is tolerated and yields false, as does a null MIV.
	 */
	public boolean isMIVLessThanEX5_1() {

		boolean isMIVLessThanEX5_1 = false;

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		if (objModelInstance != null) {
			MIV mivRef = objModelInstance.getMIVVersion();

			if (mivRef != null && mivRef.isLessThan(ObjectModel.EX5_1MIV)) {
				isMIVLessThanEX5_1 = true;
			}
		}
		return isMIVLessThanEX5_1;
	}

    public boolean isMIVLessThanEX5_1_EP1() {

        boolean isMIVLessThanEX5_1_EP1 = false;

        ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
        if (objModelInstance != null) {
            MIV mivRef = objModelInstance.getMIVVersion();

            if (mivRef != null
                    && mivRef.isLessThan(ObjectModel.MIV5_1EP1)) {
                isMIVLessThanEX5_1_EP1 = true;
            }
        }
        return isMIVLessThanEX5_1_EP1;
    }

	public boolean isMIVLessThanEX5_1_PP0_2() {

		boolean isMIVLessThanEX5_1_PP0_2 = false;

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		if (objModelInstance != null) {
			MIV mivRef = objModelInstance.getMIVVersion();

			if (mivRef != null
					&& mivRef.isLessThan(ObjectModel.EX5_1_PP0_2_MIV)) {
				isMIVLessThanEX5_1_PP0_2 = true;
			}
		}
		return isMIVLessThanEX5_1_PP0_2;
	}

	/**
	 * The threshold is ObjectModel.ME_MIV, the same one isMIVLessThan4 uses, and equality counts
	 * as true; a null MIV gives false in both methods.
	 */
	public boolean isMIVGreaterThanEP3() {

		boolean isMIVGreaterThanEP3 = false;

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		MIV mivRef = objModelInstance.getMIVVersion();

		if (mivRef != null && mivRef.isGreaterOrEqualto(ObjectModel.ME_MIV)) {
			isMIVGreaterThanEP3 = true;
		}

		return isMIVGreaterThanEP3;
	}

	public boolean isMIVLessThan4() {

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		MIV mivRef = objModelInstance.getMIVVersion();

		if (mivRef != null && mivRef.isLessThan(ObjectModel.ME_MIV)) {
			return true;
		} else
			return false;
	}

	/**
	 * Strict comparison, so a MIV equal to ME1_MP3_MIV returns false.
	 */
	public boolean isMIVGreaterThanME1MP3() {

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		MIV mivRef = objModelInstance.getMIVVersion();

		if (null != mivRef && mivRef.isGreaterThan(ObjectModel.ME1_MP3_MIV)) {

			return true;
		} else
			return false;
	}

	/**
	 * Strict comparison, so a MIV equal to EX5_MIV returns false, unlike the inclusive
	 * isGreaterOrEqualto checks that follow.
	 */
	public boolean isEX5Supported() {

		boolean isMIVSupportedForEX5 = false;

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		MIV mivRef = objModelInstance.getMIVVersion();

		if (mivRef != null && mivRef.isGreaterThan(ObjectModel.EX5_MIV)) {
			isMIVSupportedForEX5 = true;
		}
		return isMIVSupportedForEX5;
	}

	public boolean isMIV_4_2_Supported() {

		boolean isMIVSupportedForEX5 = false;

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		MIV mivRef = objModelInstance.getMIVVersion();

		if (mivRef != null && mivRef.isGreaterOrEqualto(ObjectModel.MIV4_2)) {
			isMIVSupportedForEX5 = true;
		}
		return isMIVSupportedForEX5;
	}

	/**
	 * Wraps the check in entry and exit logging; a null MIV gives false.
	 */
	public boolean isMIV_EX5_MP1_Supported() {
		EMLogger.logMethodEntry();

		boolean isMIVSupportedForEX5MP1 = false;

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		MIV mivRef = objModelInstance.getMIVVersion();

		if (mivRef != null && mivRef.isGreaterOrEqualto(ObjectModel.MIV5_MP1)) {
			isMIVSupportedForEX5MP1 = true;
		}
		EMLogger.logMethodExit();
		return isMIVSupportedForEX5MP1;
	}

    public boolean isMIV_EX5_1_EP1_Supported() {
        EMLogger.logMethodEntry();

        boolean isMIVSupportedForEX5_1_EP1 = false;

        ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
        MIV mivRef = objModelInstance.getMIVVersion();

        if (mivRef != null && mivRef.isGreaterOrEqualto(ObjectModel.MIV5_1_EP1)) {
            isMIVSupportedForEX5_1_EP1 = true;
        }
        EMLogger.logMethodExit();
        return isMIVSupportedForEX5_1_EP1;
    }

	public boolean isMIV_EX5_1_EP2_Supported() {
		EMLogger.logMethodEntry();

		boolean isMIVSupportedForEX5_1_EP2 = false;
                
                // A missing object model or MIV counts as supported
                ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
                if(null == objModelInstance){
                    isMIVSupportedForEX5_1_EP2 = true;
                }else{
                    MIV mivRef = objModelInstance.getMIVVersion();

                    // Inclusive comparison, so a MIV equal to MIV5_1_EP2 counts as supported.
                    if (mivRef == null || mivRef.isGreaterOrEqualto(ObjectModel.MIV5_1_EP2)) {
                        isMIVSupportedForEX5_1_EP2 = true;
                    }
                }                

		EMLogger.logMethodExit();

		return isMIVSupportedForEX5_1_EP2;

	}

    public boolean isMIV_4_2_MP1_Supported() {
        EMLogger.logMethodEntry();

        boolean isMIVSupportedForEX4_2_MP1 = false;

        ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
        MIV mivRef = objModelInstance.getMIVVersion();

        if (mivRef != null && mivRef.isGreaterOrEqualto(ObjectModel.MIV4_2_MP1)) {
            isMIVSupportedForEX4_2_MP1 = true;
        }

        EMLogger.logMethodExit();

        return isMIVSupportedForEX4_2_MP1;
    }

	/**
	 * Opposite direction to isMIV_4_2_MP1_Supported over the same MIV4_2_MP1 threshold, yet a null
	 * model or MIV also gives false here.
	 */
	public boolean isMIVLessThanEX4_2MP1() {

         boolean isMIVLessThanEX4_2MP1 = false;

         ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
        if (objModelInstance != null) {
              MIV mivRef = objModelInstance.getMIVVersion();
              
                if (mivRef != null &&  mivRef.isLessThan(ObjectModel.MIV4_2_MP1)) {
                        isMIVLessThanEX4_2MP1 = true;
                }
        }
        return isMIVLessThanEX4_2MP1;

     }

	/**
	 * Delegates to the private 6.0 check; isRG30Supported delegates here in turn, so all three
	 * share the MIV_6_0 threshold.
	 */
	public boolean isEX5ReleaseSupported(){
		return isMIV_6_0_Supported();
	}

	/**
	 * Parses a "major.minor" string into a new MIV and compares inclusively. It returns true
	 * without comparing when the string is null or empty or the model has no MIV. Example: "5.1"
	 * splits into "5" and "1", giving MIV(5,1). The string needs at least two dot-separated
	 * integer parts, or the indexing or Integer.valueOf throws.
	 */
	public boolean isGreaterOrEqualTo(String miv){
		boolean retVal = true;
		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		MIV mivRef = objModelInstance.getMIVVersion();
		if(null != miv && !miv.equals("") && null != mivRef){
			// The dot is escaped because split takes a regular expression, where a bare "." would
			// match every character.
			String[] temp = miv.split("\\.");
			int majorMIV = Integer.valueOf(temp[0]);
			int minorMIV = Integer.valueOf(temp[1]);
			retVal = mivRef.isGreaterOrEqualto(new MIV(majorMIV,minorMIV));
		}
		return retVal;

	}

	private  boolean isMIV_6_0_Supported(){
		boolean isMIVSupportedForEX5 = false;

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		MIV mivRef = objModelInstance.getMIVVersion();

		if (mivRef != null && mivRef.isGreaterOrEqualto(ObjectModel.MIV_6_0)) {
			isMIVSupportedForEX5 = true;
		}
		return isMIVSupportedForEX5;
	}

	public boolean isRG30Supported(){

		return isEX5ReleaseSupported();

	}

	/**
	 * The MIV is used with no null check, so a missing MIV throws NullPointerException, as the
	 * throws clause declares.
	 */
	public boolean isMIV_GF_1_Supported()  throws NullPointerException {

		boolean isMIVSupportedForGF1 = false;
		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		MIV mivRef = objModelInstance.getMIVVersion();
		if (mivRef.isGreaterOrEqualto(ObjectModel.MIV_GF1)) {
			isMIVSupportedForGF1 = true;
		}
		return isMIVSupportedForGF1;
	}



	/*
	 * Helper class
	 */
	protected class MIVUtilityBuilder {

		/**
		 * Asked on every check rather than once, so a replaced ObjectModel reference is picked up.
		 * Being protected and inner, it can be subclassed and mocked by subclasses of
		 * MIVCheckUtility.
		 */
		public ObjectModel getObjectModelInstance() {

			return ObjectModel.getReference();
		}

	}

	/**
	 * Written as a negated inclusive comparison: true only when a MIV exists and is below
	 * MIV5_EP1_2. A null model or MIV gives false.
	 */
	public boolean isMIVLessThanEX5_EP1_2() {
		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		if (null == objModelInstance) {
			return false;
		} else {
			MIV mivRef = objModelInstance.getMIVVersion();

			if (null != mivRef && !mivRef.isGreaterOrEqualto(ObjectModel.MIV5_EP1_2)) {
				return true;
			}
			return false;
		}
	}

    /**
     * Defaults to true when the model or its MIV is missing; false only when a MIV exists and is
     * below EX5_1_EP1MIV.
     */
    public boolean isMIVGreaterOrEqualEX5_1_EP1() {
        EMLogger.logMethodEntry();
        ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
        if (null == objModelInstance) {
            return true;
        }
        MIV mivRef = objModelInstance.getMIVVersion();
        if (null != mivRef && !mivRef.isGreaterOrEqualto(ObjectModel.EX5_1_EP1MIV)) {
            EMLogger.logMethodExit();
            return false;
        }
        return true;
    }

    public boolean isMIVGreaterOrEqualEX5_2() {
		EMLogger.logMethodEntry();
		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		if (null == objModelInstance) {
			return true;
		}
		MIV mivRef = objModelInstance.getMIVVersion();
		if (null != mivRef && !mivRef.isGreaterOrEqualto(ObjectModel.EX5_2)) {
			EMLogger.logMethodExit();
			return false;
		}
		return true;
	}
	
	/**
	 * A null threshold returns false before the model is consulted. Otherwise a missing model or
	 * MIV returns true, and an existing MIV below value returns false.
	 */
	public boolean isMIVGreaterOrEqual(MIV value) {
		EMLogger.logMethodEntry();
		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		if(value == null){
			return false;
		}
		if (null == objModelInstance) {
			return true;
		}
		MIV mivRef = objModelInstance.getMIVVersion();
		if (null != mivRef && !mivRef.isGreaterOrEqualto(value)) {
			EMLogger.logMethodExit();
			return false;
		}
		return true;
	}

	public boolean isMIVLessThanEX5_2() {

		boolean isMIVLessThanEX5_2 = false;

		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		if (objModelInstance != null) {
			MIV mivRef = objModelInstance.getMIVVersion();

			if (mivRef != null
					&& mivRef.isLessThan(ObjectModel.EX5_2MIV)) {
				isMIVLessThanEX5_2 = true;
			}
		}
		return isMIVLessThanEX5_2;
	}
	
	/**
	 * True for any MIV below EX5_1_PP1_2_MIV, and also for one equal to MIV5_1_EP2 under equals; a
	 * null model or MIV gives false.
	 */
	public boolean isMIVLessThanEX5_1_PP1_2() {

       boolean isMIVLessThanEX5_1_PP1_2 = false;

       ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
       if (objModelInstance != null) {
             MIV mivRef = objModelInstance.getMIVVersion();

             if (mivRef != null &&
            		 (mivRef.isLessThan(ObjectModel.EX5_1_PP1_2_MIV) || 
            			mivRef.equals(ObjectModel.MIV5_1_EP2))) {
                   isMIVLessThanEX5_1_PP1_2 = true;
             }
       }
       return isMIVLessThanEX5_1_PP1_2;
}
	
	
	
	/**
	 * A null model or a null MIV gives false; otherwise the result is a strict comparison against
	 * EX5_1_EP3_MIV.
	 */
	public boolean isMIVLessThanEX5_1_EP3(){
		
		boolean isMIVLessThanEX5_1_EP3 =false;
		
		ObjectModel objModelInstance = myBuilder.getObjectModelInstance();
		if(objModelInstance != null){
			
			MIV mivRef = objModelInstance.getMIVVersion();
			if( mivRef != null && mivRef.isLessThan(ObjectModel.EX5_1_EP3_MIV)){
				
				isMIVLessThanEX5_1_EP3 = true;
				
			}
		}
		
		return isMIVLessThanEX5_1_EP3;
		
	}
	
	
}
