/*
 * Defines a fixed set of ERxA combiner type instances and resolves an ERxA combiner string to one
 * of them. The first conversion call registers the instances in the inherited combinerMap, each
 * under the string it was built with. It then hands the string to
 * CombinerType.convertToCombinerType and keeps the result only if it is an ERxACombinerType. The
 * mapFilled flag makes this registration happen once per class load.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;

public final class ERxACombinerType extends CombinerType{
     
    public static final ERxACombinerType ERXA_1 = new ERxACombinerType("ERxA/1/");
    /**
     * Apart from ERXA_1, the instances are private, so outside code reaches them only through
     * convertToERxACombinerType.
     */
    private static final ERxACombinerType ERXA_2 = new ERxACombinerType("ERxA/2/");
    private static final ERxACombinerType ERXA_3 = new ERxACombinerType("ERxA/3/");
    private static final ERxACombinerType ERXA_4 = new ERxACombinerType("ERxA/4/");
    private static final ERxACombinerType ERXA_5 = new ERxACombinerType("ERxA/5/");
    private static final ERxACombinerType ERXA_6 = new ERxACombinerType("ERxA/6/");
    private static final ERxACombinerType ERXA_601 = new ERxACombinerType("ERxA/601/");
    private static final ERxACombinerType ERXA_602 = new ERxACombinerType("ERxA/602/");
    private static final ERxACombinerType ERXA_603 = new ERxACombinerType("ERxA/603/");
    private static final ERxACombinerType ERXA_604 = new ERxACombinerType("ERxA/604/");
    private static final ERxACombinerType ERXA_605 = new ERxACombinerType("ERxA/605/");
    private static final ERxACombinerType ERXA_606 = new ERxACombinerType("ERxA/606/");
    private static final ERxACombinerType ERXA_607 = new ERxACombinerType("ERxA/607/");
    private static final ERxACombinerType ERXA_608 = new ERxACombinerType("ERxA/608/");
    private static final ERxACombinerType ERXA_609 = new ERxACombinerType("ERxA/609/");
    private static final ERxACombinerType ERXA_610 = new ERxACombinerType("ERxA/610/");
    private static final ERxACombinerType ERXA_611 = new ERxACombinerType("ERxA/611/");
    private static final ERxACombinerType ERXA_612 = new ERxACombinerType("ERxA/612/");
    
    /**
     * Set to true after the first fillMap call, so later conversions skip re-registration.
     */
    private static boolean mapFilled = false;
    
    private ERxACombinerType(String strERxACombinerType) {
    	super(strERxACombinerType);
    }

	public static ERxACombinerType convertToERxACombinerType(String erxaCombinerType)
			throws EMException {
		
		// Registration must come before the superclass lookup below, otherwise the ERxA entries
		// would not yet be in combinerMap when it runs.
		if (!mapFilled) {
			fillMap();
			mapFilled = true;
		}
		
		CombinerType combiner = CombinerType.convertToCombinerType(erxaCombinerType);
		// instanceof is false for null, so a null result and an instance of another CombinerType
		// subclass both end in the INVALID_ARGUMENT exception, while for example "ERxA/3/"
		// resolving to ERXA_3 is returned after the cast.
		if (combiner instanceof ERxACombinerType) {
			return (ERxACombinerType)combiner;
		}
		else {
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Invalid argument found.");
		}				
	}
    
    private static void fillMap() {
        // Each key equals the string its instance was constructed with, for example "ERxA/601/"
        // maps to ERXA_601.
        combinerMap.put("ERxA/1/", ERXA_1);
        combinerMap.put("ERxA/2/", ERXA_2);
        combinerMap.put("ERxA/3/", ERXA_3);
        combinerMap.put("ERxA/4/", ERXA_4);
        combinerMap.put("ERxA/5/", ERXA_5);
        combinerMap.put("ERxA/6/", ERXA_6);
        combinerMap.put("ERxA/601/", ERXA_601);
        combinerMap.put("ERxA/602/", ERXA_602);
        combinerMap.put("ERxA/603/", ERXA_603);
        combinerMap.put("ERxA/604/", ERXA_604);
        combinerMap.put("ERxA/605/", ERXA_605);
        combinerMap.put("ERxA/606/", ERXA_606);
        combinerMap.put("ERxA/607/", ERXA_607);
        combinerMap.put("ERxA/608/", ERXA_608);
        combinerMap.put("ERxA/609/", ERXA_609);
        combinerMap.put("ERxA/610/", ERXA_610);
        combinerMap.put("ERxA/611/", ERXA_611);
        combinerMap.put("ERxA/612/", ERXA_612);
    }
}
