package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Class Name: TxCombining Description: Combiner type and Tx port type of a Tx
 * combining value.
 */
public class TxCombining {

	private CombinerType myCombinerType = null;
	private CombinerTxPortType myCombinerTxPortType = null;

	/**
	 * Class Constructor for TxCombining
	 */
	private TxCombining(CombinerType combinertType, CombinerTxPortType combinerTxPortType) {
		this.myCombinerType = combinertType;
		this.myCombinerTxPortType = combinerTxPortType;
		EMLogger.logInfo("txCombining instantiated.");
	}

	/**
	 * @param strTxCombining
	 *            Tx combining string of three parts separated by "/"
	 * @return the parsed TxCombining
	 * @throws EMException
	 *             if the string is not a valid Tx combining
	 */
	public static TxCombining convertToTxCombining(String strTxCombining) throws EMException {
		// Null input throws NullPointerException. split drops trailing empty parts, so "a/b/"
		// yields two parts and is rejected, while "a//c" passes with an empty middle part.
		String[] strArray = strTxCombining.split("/");
		if (strArray.length != 3) {
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Tx Combining.");
		}
		// The first two parts are rejoined with their separators, e.g. "A/B/C" gives combiner
		// "A/B/" and port "C".
		String strCombiner = strArray[0] + "/" + strArray[1] + "/";
		CombinerType combiner = null;
		CombinerTxPortType combinerTxPortType = null;
		boolean notERxA = false;
		// ERxA is tried first. A failure in either conversion discards both results, so the
		// combiner and port always come from the same family.
		try {
			combiner = ERxACombinerType.convertToERxACombinerType(strCombiner);
			combinerTxPortType = ERxATxPortType.convertToERxATxPortType(strArray[2]);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			notERxA = true;
		}
		// not an ERxA value, so parse it as ECxA
		if (notERxA) {
			// Exceptions from the ECxA conversions propagate to the caller.
			combiner = ECxACombinerType.convertToECxACombinerType(strCombiner);
			combinerTxPortType = ECxATxPortType.convertToECxATxPortType(strArray[2]);
		}
		return new TxCombining(combiner, combinerTxPortType);

	}

	/**
	 * @return the myCombinerTxPortType
	 */
	public CombinerTxPortType getMyCombinerTxPortType() {
		return myCombinerTxPortType;
	}

	/**
	 * @return the myCombinerType
	 */
	public CombinerType getMyCombinerType() {
		return myCombinerType;
	}

	public String getTxCombiningStr() {
		// No separator is inserted between the two strings here.
		return myCombinerType.getCombinerTypeString() + myCombinerTxPortType.getCombinerTxPortTypeString();
	}
}
