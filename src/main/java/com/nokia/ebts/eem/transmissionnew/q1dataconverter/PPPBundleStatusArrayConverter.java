/*
 * Turns a PPP bundle status response into a list of PPPBundleStatus objects. A one-byte response
 * is read as a code: 7 produces sixteen entries with bundle SB 1 to 16 and status 0, and any other
 * code gives an empty list. Longer responses are read as pairs of bundle SB and status bytes, each
 * decoded with NormalIntConverter.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Converts a response byte array to a list of PPPBundleStatus.
 */
public class PPPBundleStatusArrayConverter {

	
	public List<PPPBundleStatus> decode(byte[] source, int start, int end) throws ConversionException {
		List<PPPBundleStatus> PPPBundleStatusArray = new ArrayList<PPPBundleStatus>();
		try{
			int length = 0;
			String strCheck = "";
			// For an empty array Arrays.toString gives [], so strCheck stays empty and the
			// empty-source check below receives an empty string.
			if(!(Arrays.toString(source)).equals("[]")){
				strCheck = Arrays.toString(source);
			}
			GeneralUtil.checkIfEmpty(strCheck, "source");
			length = source.length;
			if(length == 1){
				int errorCode = new NormalIntConverter().decode(source, 0, 1);
				if(errorCode == 7){
					//SCF E7 received
					for(int index = 0; index < 16; index++){
						PPPBundleStatus pppBundleStatus = new PPPBundleStatus();
						pppBundleStatus.setBundleSB(index + 1);
						pppBundleStatus.setStatus(0);
						PPPBundleStatusArray.add(pppBundleStatus);
					}
				}
				return PPPBundleStatusArray;
			}
			// Only start is checked against the length; it is not used as the read offset.
			if(length<=start){
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			// Pairs are read from index 0, so [1,0,2,1] yields SB 1 with status 0 and SB 2 with
			// status 1. An odd length makes the final status read run past the end, and the
			// ConversionException from NormalIntConverter propagates past the
			// IllegalArgumentException catch.
			for(int index = 0; index < length; index = index + 2){
				PPPBundleStatus pppBundleStatus = new PPPBundleStatus();
				pppBundleStatus.setBundleSB(new NormalIntConverter().decode(source, index, 1));
				pppBundleStatus.setStatus(new NormalIntConverter().decode(source, index + 1, 1));
				PPPBundleStatusArray.add(pppBundleStatus);
			}
			return PPPBundleStatusArray;
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}	
}
