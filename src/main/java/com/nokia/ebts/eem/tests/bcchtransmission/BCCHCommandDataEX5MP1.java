/*
 * Extends the BCCH command data with a data pattern byte, which is placed in the last byte of the
 * control block when the pseudo-random test feature is supported.
 */
package com.nokia.ebts.eem.tests.bcchtransmission;

import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class BCCHCommandDataEX5MP1 extends BCCHCommandData {
	private byte myDataPattern = 0;
	
	@Override
	public byte[] convertToByteArray() {
		EMLogger.logMethodEntry();
		byte[] byteArray = new byte[sack_conditions_em.M_TRX__BCCH_CRTL_BLOCK_LEN];
		// With the feature, the first LEN-1 bytes of the parent's array (BSIC, power, ARFN) are
		// kept and the data pattern fills the final byte; without it, the parent array is copied
		// whole and the pattern is not sent.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PSEUDO_RANDOM_TEST)) {
		    EMLogger.logInfo("converting comman data to bytearray that will hold extra field value for datapettern parameter ");
		    System.arraycopy(super.convertToByteArray(), 0, byteArray, 0,
		    		byteArray.length-1);
		    byteArray[byteArray.length-1] = myDataPattern;
        } else {
            byte[] parentArray = super.convertToByteArray();
            System.arraycopy(parentArray, 0, byteArray, 0, parentArray.length);
        }
	    EMLogger.logMethodExit();
		return byteArray;
	}
	
	public byte getMyDataPattern() {
		return myDataPattern;
	}

	public void setMyDataPattern(byte myDataPattern) {
		this.myDataPattern = myDataPattern;
	}

}
