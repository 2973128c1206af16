/*
 * Defines the ERxA transmit port instances and resolves a port string to one of them. On the first
 * conversion call it registers all four in the inherited combinerTxPortMap, then delegates the
 * lookup to CombinerTxPortType.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;

public final class ERxATxPortType extends CombinerTxPortType {
	
	/**
	 * Both spellings, "TXA"/"TxA" and "TXB"/"TxB", are separate instances registered under
	 * separate keys.
	 */
	public static final ERxATxPortType TXA = new ERxATxPortType("TXA");
	public static final ERxATxPortType TXB = new ERxATxPortType("TXB");
	public static final ERxATxPortType TxA = new ERxATxPortType("TxA");
	public static final ERxATxPortType TxB = new ERxATxPortType("TxB");

	private static boolean mapFilled = false;
		
	private ERxATxPortType(String strERxATxPortType) {
		super(strERxATxPortType);
	}
	
	public static ERxATxPortType convertToERxATxPortType(String erxaTxPortType)
			throws EMException {
		
		if (!mapFilled) {
			fillMap();
			mapFilled = true;
		}
		
		//We know that the returned CombinerTxPortType is ERxATxPortType type
		//since it is retrieved from combinerTxPortMap map
		return (ERxATxPortType)CombinerTxPortType.convertToCombinerTxPortType(erxaTxPortType);
	}
	
	private static void fillMap() {
		combinerTxPortMap.put("TxA", TxA);
		combinerTxPortMap.put("TxB", TxB);
		combinerTxPortMap.put("TXA", TXA);
		combinerTxPortMap.put("TXB", TXB);
	}      
}
