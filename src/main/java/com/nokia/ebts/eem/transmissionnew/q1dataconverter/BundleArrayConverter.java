package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Converts bundle information response into array of PPPBundle objects.
 * 
 */
public class BundleArrayConverter {


	/**
	 * Constructor.
	 */
	public BundleArrayConverter() {
	}

	/**
	 * Extracts data object from bundle information response.
	 * 
	 * @param source
	 *            data object.
	 * @param offset
	 *            start at given position.
	 * @param length
	 *            length of the source from the offset.
	 * @return List<PPPBundle>
	 * @exception ConversionException
	 *                When an exception occurs while decoding.
	 */
	public List<PPPBundle> decode (byte[] source, int offset, int length) throws ConversionException {
		List<PPPBundle> PPPBundleArray = new ArrayList<PPPBundle>();
		try{
			String strCheck = "";
			// Arrays.toString gives "[]" for an empty array, so an empty source leaves strCheck
			// empty for checkIfEmpty.
			if (!Arrays.toString(source).equals("[]")) {
				strCheck = Arrays.toString(source);
			}
			GeneralUtil.checkIfEmpty(strCheck, "source");
			// The length argument is replaced by the whole array length.
			length = source.length;
			if (length <= offset) {
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			// Each bundle takes four bytes, read from index 0 rather than offset: bundle ID, SB,
			// start TS, number of TS. Eight bytes give two bundles.
			for (int index = 0; index<length; index += 4){
				PPPBundle pppBundle = new PPPBundle();
				pppBundle.setBundleID(new NormalIntConverter().decode(source, index, 1));
				pppBundle.setSB(new NormalIntConverter().decode(source, index + 1, 1));
				pppBundle.setStartTS(new NormalIntConverter().decode(source, index + 2, 1));
				pppBundle.setNumberTS(new NormalIntConverter().decode(source, index + 3, 1));
				PPPBundleArray.add(pppBundle);
			}
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
		return PPPBundleArray;		
	}
}
