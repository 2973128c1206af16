package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * 
 * Concrete class representing the transmit ports available for ECxA devices.
 * 
 */
public final class ECxATxPortType extends CombinerTxPortType {
	
	 /**
     * 	ECxA Tx port with name "Tx1".
     */
    public static final ECxATxPortType Tx1 = new ECxATxPortType("Tx1"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "Tx2".
     */
    public static final ECxATxPortType Tx2 = new ECxATxPortType("Tx2"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "Tx3".
     */
    public static final ECxATxPortType Tx3 = new ECxATxPortType("Tx3"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "Tx4".
     */
    public static final ECxATxPortType Tx4 = new ECxATxPortType("Tx4"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "Tx5".
     */
    public static final ECxATxPortType Tx5 = new ECxATxPortType("Tx5"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "Tx6".
     */
    public static final ECxATxPortType Tx6 = new ECxATxPortType("Tx6"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "TX1".
     */
    public static final ECxATxPortType TX1 = new ECxATxPortType("TX1"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "TX2".
     */
    public static final ECxATxPortType TX2 = new ECxATxPortType("TX2"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "TX3".
     */
    public static final ECxATxPortType TX3 = new ECxATxPortType("TX3"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "TX4".
     */
    public static final ECxATxPortType TX4 = new ECxATxPortType("TX4"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "TX5".
     */
    public static final ECxATxPortType TX5 = new ECxATxPortType("TX5"); //$NON-NLS-1$

    /**
     * 	ECxA Tx port with name "TX6".
     */
    public static final ECxATxPortType TX6 = new ECxATxPortType("TX6"); //$NON-NLS-1$

    /** Is map for {@link ECxATxPortType} filled?
     *
     * The Tx port map is filled lazily on first conversion.
     */
    private static boolean mapFilled = false;



    /**
     * Used to instantiate this class with ECxA Tx ports.
     *
     * @param strECxATxPortType is the strECxATxPortType String of Tx ports.
     */
    private ECxATxPortType(String strECxATxPortType) {
    	super(strECxATxPortType);
    }

    /**
     * Converts input string to suitable value.
     *
     * @param ecxaTxPortType is the input ECxA Tx Port Type for which the suitable value is required
     * @return value with the input Tx port string found in xml.
     * @throws EMException EMException
     */
    public static ECxATxPortType convertToECxATxPortType(String ecxaTxPortType) throws EMException {

    	// The ECxA port names must be in the inherited combinerTxPortMap before the generic
    	// conversion runs, or they are not found there.
    	if (!mapFilled) {
    		fillMap();
    		mapFilled = true;
    	}

    	// There is no instanceof check here. If a name maps to a port of another subclass, this
    	// cast throws ClassCastException, not EMException.
    	return (ECxATxPortType) CombinerTxPortType.convertToCombinerTxPortType(ecxaTxPortType);

    }

    /**
     * Fills map where Tx port type references are stored with their names.
     */
    private static void fillMap()
    {
    	// Keys equal the constructor names, and a match depends on the exact spelling.
    	combinerTxPortMap.put("Tx1", Tx1);
    	combinerTxPortMap.put("Tx2", Tx2);
    	combinerTxPortMap.put("Tx3", Tx3);
    	combinerTxPortMap.put("Tx4", Tx4);
    	combinerTxPortMap.put("Tx5", Tx5);
    	combinerTxPortMap.put("Tx6", Tx6);
    	// Both spellings are registered as separate objects. "Tx1" and "TX1" both resolve, but to
    	// different instances that are not ==.
    	combinerTxPortMap.put("TX1", TX1);
    	combinerTxPortMap.put("TX2", TX2);
    	combinerTxPortMap.put("TX3", TX3);
    	combinerTxPortMap.put("TX4", TX4);
    	combinerTxPortMap.put("TX5", TX5);
    	combinerTxPortMap.put("TX6", TX6);

    }


}
