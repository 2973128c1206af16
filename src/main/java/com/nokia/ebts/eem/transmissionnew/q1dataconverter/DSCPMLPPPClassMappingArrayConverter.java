/*
 * Turns MLPPP responses into fixed-size int arrays: class mappings (6 values), scheduling weights
 * (5 values) and threshold parameters (4 values). All three decoders share the same guard. An
 * empty source fails the GeneralUtil check, offset must lie inside source, and bytes are then read
 * from index 0 with length replaced by source.length. Array slots with no matching bytes stay 0.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

import java.util.Arrays;

/**
 * Converter which converts MLPPP parameter responses into int arrays.
 * 
 */
public class DSCPMLPPPClassMappingArrayConverter {

	/**
	 * These are byte positions used as case labels in decodeThresholdParams.
	 */
	private static final int ZERO = 0;
	private static final int ONE = 1;
	private static final int TWO = 2;
	private static final int THREE = 3;
	private static final int FOUR = 4;
	private static final int FIVE = 5;
	private static final int SIX = 6;

	/**
	 * Constructor
	 */
	public DSCPMLPPPClassMappingArrayConverter() {
	}

	/**
	 * decode method which converts the MLPPP class mapping response to
	 * an int array.
	 * 
	 * @param source
	 *            is the part of the response which is required to parse.
	 * @param offset
	 *            is the position in the source from where it has to read.
	 * @param length
	 *            is the length of the source
	 * @return class mapping values; encoding is not supported.
	 */
	public int[] decode(byte[] source, int offset, int length) throws ConversionException {
		int[] mappingArray=new int[6];
		try{
			String strCheck = "";
			// Arrays.toString gives "[]" for an empty array, and in that case strCheck stays empty
			// for the check below.
			if (!Arrays.toString(source).equals("[]")) {
				strCheck = Arrays.toString(source);
			}
			GeneralUtil.checkIfEmpty(strCheck, "source");
			length = source.length;

			if (offset >= length) {
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			for (int index = 0; index<length; index++){
				// Bytes are copied as signed values, so 0xC8 becomes -56 here, unlike the masked
				// reads in decodeThresholdParams.
				mappingArray[index] = source[index];
			}
		} catch (IllegalArgumentException exception) {
			// Only IllegalArgumentException is wrapped, so the ArrayIndexOutOfBoundsException from
			// the offset check reaches the caller unwrapped.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
		return mappingArray;
	}
	
	public int[] decodeSchedulingWeights(byte[] source, int offset, int length) throws ConversionException {
		int[] mappingArray=new int[5];
		try{
			String strCheck = "";
			if (!Arrays.toString(source).equals("[]")) {
				strCheck = Arrays.toString(source);
			}
			GeneralUtil.checkIfEmpty(strCheck, "source");
			length = source.length;
			
			if (offset >= length) {
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			// Each weight is a two-byte value read through getShortValue, and the loop stops after
			// length/2 weights. So 10 bytes give weights at positions 0, 2, 4, 6 and 8, and an odd
			// trailing byte is ignored.
			for (int index = 0, bundleWeightIndex = 0; index<length && bundleWeightIndex<length/2; index += 2, bundleWeightIndex++){
				mappingArray[bundleWeightIndex] = TransmissionUtilities.getShortValue(source, index);
			}
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
		return mappingArray;
	}
	
	public int[] decodeThresholdParams(byte[] source, int offset, int length) throws ConversionException {
		int[] mappingArray=new int[4];
		try{
			String strCheck = "";
			if (!Arrays.toString(source).equals("[]")) {
				strCheck = Arrays.toString(source);
			}
			GeneralUtil.checkIfEmpty(strCheck, "source");
			length = source.length;
			if (offset >= length) {
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			for (int index = 0; index<length; index++){
				// Positions 0 and 1 are single unsigned bytes (0xC8 gives 200), and positions 2
				// and 4 start two-byte values. Positions 3 and 5 have no case because they are the
				// second bytes of those values.
				switch(index){
				case ZERO:
					mappingArray[0] = source[index] & 0xff;
					break;
				case ONE:
					mappingArray[1] = source[index] & 0xff;
					break;
				case TWO:
					mappingArray[2] = TransmissionUtilities.getShortValue(source, index);
					break;
				case FOUR:
					mappingArray[3] = TransmissionUtilities.getShortValue(source, index);
					break;
				}
			}
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
		return mappingArray;
	}
}
