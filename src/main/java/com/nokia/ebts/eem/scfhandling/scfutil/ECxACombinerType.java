package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * 
 * Concrete class representing the combiner type used for ECxA devices.
 * 
 */
public final class ECxACombinerType extends CombinerType{
	
	/** Reference for {@link ECxACombinerType} with name = "ECxA/1/" */
	public static final ECxACombinerType ECXA_1 = new ECxACombinerType("ECxA/1/"); //$NON-NLS-1$
	
	/** Reference for {@link ECxACombinerType} with name = "ECxA/2/" */
	private static final ECxACombinerType ECXA_2 = new ECxACombinerType("ECxA/2/"); //$NON-NLS-1$
	
	/** Reference for {@link ECxACombinerType} with name = "ECxA/3/" */
	private static final ECxACombinerType ECXA_3 = new ECxACombinerType("ECxA/3/"); //$NON-NLS-1$
	
	/** Is map for {@link ECxACombinerType} filled?
	 *
	 * The combiner map is filled lazily on first conversion.
	 */
	private static boolean mapFilled = false;
	
	/**
	 * The Constructor
	 *
	 * @param ecxaCombinerType
	 *            is the combiner type string found in the xml.
	 */
	private ECxACombinerType(final String ecxaCombinerType) {
		super(ecxaCombinerType);		
	}
	
	/**
	 * Converts input combiner string to suitable ECxA Combiner Type.
	 * @param ecxaCombinerType is the combiner type string found in xml
	 * @return ECxA Combiner Type.
	 * @throws EMException
	 *             if the string does not denote an ECxA combiner type.
	 */
	public static ECxACombinerType convertToECxACombinerType(final String ecxaCombinerType) throws EMException {
		
		// The ECxA names must be in the inherited combinerMap before the generic conversion runs,
		// or they would not be found there.
		if (!mapFilled) {
			fillMap();
			mapFilled = true;
		}

		CombinerType	combiner;
		combiner = CombinerType.convertToCombinerType(ecxaCombinerType);
		// The map is shared with other combiner types. A name that resolves to a combiner that is
		// not ECxA is rejected here with INVALID_ARGUMENT.
		if (!(combiner instanceof ECxACombinerType)) {
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid argument found."); //$NON-NLS-1$
		}
		
		return (ECxACombinerType)combiner;
	}
	
	/**
	 * Fills map where combiner type references are stored with their names.
	 */
	private static void fillMap()
	{
		// Keys repeat the constructor names, trailing slash included. "ECxA/1" without the slash
		// is a different key.
		combinerMap.put( "ECxA/1/", ECXA_1 );
		combinerMap.put( "ECxA/2/", ECXA_2 );
		combinerMap.put( "ECxA/3/", ECXA_3 );
		
	}

}
