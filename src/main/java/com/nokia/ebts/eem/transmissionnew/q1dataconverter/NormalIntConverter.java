/*
 * Converts single integers between raw bytes and Q1 command text, and serves as the per-field
 * primitive that the other converters here create for each fixed-width field. decode bounds-checks
 * the offset and hands the byte-to-int work to LegacyHexUtil, and encode writes the value in
 * decimal in place of a literal search string. Static helpers turn a flag byte into a UDP header
 * compression, ML-PPP header compression or congestion control enum, and two instance helpers
 * write the header compression enums back as 1 or 0. Caught failures are logged and rethrown as
 * ConversionException.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.CongestionControlState;
import com.nokia.ebts.eem.scfhandling.scfutil.MLPPPHeaderCompressionUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.UDPHeaderCompressionUsage;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class NormalIntConverter implements DataConverter<Integer> {

	public NormalIntConverter()
	{
		
	}
	
	/**
	 * Will encode Integer to Q1XX String	
	 */
	@Override
	public Q1CommandString encode(Q1CommandString q1Command, String searchString, Integer intValue)
			throws ConversionException {
				
		try{
			GeneralUtil.checkIfEmpty(q1Command.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			// String.replace substitutes every literal occurrence of searchString with no regex. A
			// null intValue raises NullPointerException, which the broad catch below turns into
			// ConversionException.
			return  new Q1CommandString(q1Command.toString().replace(searchString, Integer.toString(intValue.intValue())));

		} catch(Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}

	}

	/**
	 * Converts byte[] to Integer
	 */
	@Override
	public Integer decode(byte[] source, int start, int end) throws ConversionException {
		try{
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			// An offset at or past the array end is rejected up front, so an empty array always
			// fails here, and the catch turns the exception into a ConversionException.
			if(start>=source.length){
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			// Callers in these converters pass a byte count as the third argument, for example
			// decode(source, 11, 2) for the 2-byte VLAN id of a MEP record starting at 0.
			return LegacyHexUtil.getIntegerValue(source, start, end);

		} catch(Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}
	
	/**
	 * Maps the flag byte to an enum: 1 gives YES, 0 gives NO, and any other value returns null
	 * rather than failing.
	 */
	public static UDPHeaderCompressionUsage decodeUDPHeaderUsage(byte[] source, int start, int end) throws ConversionException{
		UDPHeaderCompressionUsage compUsage = null;
		try{
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			if(start>=source.length){
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			int usage = source[1];
			if(usage == 1){
	        	compUsage = UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_YES;
	        }else if(usage== 0){
	        	compUsage = UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_NO;
	        }
			return compUsage;
		} catch(Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}
	
	/**
	 * Uses the same 1/0 mapping for the ML-PPP header compression flag, and an unknown value
	 * returns null.
	 */
	public static MLPPPHeaderCompressionUsage decodeMLPPPHeaderUsage(byte[] source, int start, int end) throws ConversionException{
		MLPPPHeaderCompressionUsage compUsage = null;
		try{
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			if(start>=source.length){
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			int usage = source[0];
			if(usage == 1){
				compUsage = MLPPPHeaderCompressionUsage.ML_PPP_HEADER_COMPRESSION_USAGE_YES;
			}else if(usage == 0){
				compUsage = MLPPPHeaderCompressionUsage.ML_PPP_HEADER_COMPRESSION_USAGE_NO;
			}
			return compUsage;
		} catch(Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}
	
	/**
	 * Uses the same 1/0 mapping for the congestion control state, and an unknown value returns
	 * null.
	 */
	public static CongestionControlState decodeCCState(byte[] source, int start, int end) throws ConversionException{
		CongestionControlState ccState = null;
		try{
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			if(start>=source.length){
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			int usage = source[0];
			if(usage == 1){
				ccState = CongestionControlState.CONGESTION_CONTROL_STATE_YES;
			}else if(usage == 0){
				ccState = CongestionControlState.CONGESTION_CONTROL_STATE_NO;
			}
			return ccState;
		} catch(Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}
	
	/**
	 * Writes 1 for YES and 0 for any other value. Unlike encode, this method catches only
	 * IllegalArgumentException, so other runtime exceptions propagate unchanged.
	 */
	public Q1CommandString encodeUDPHeaderUsage(Q1CommandString q1Command, String searchString,
			UDPHeaderCompressionUsage udpHeaderUsage) throws ConversionException {
		try{
			GeneralUtil.checkIfEmpty(q1Command.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			GeneralUtil.checkIfNull(udpHeaderUsage, "UDP_HEADER_USAGE");
			int replacement;
			if(udpHeaderUsage == UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_YES)
	        	  replacement = 1;
	        else 
	        	  replacement = 0;
			return  new Q1CommandString(q1Command.toString().replace(searchString, Integer.toString(replacement)));
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}
	
	/**
	 * Applies the same 1/0 encoding to the ML-PPP header compression flag, replacing every literal
	 * occurrence of searchString.
	 */
	public Q1CommandString encodeMLPPPHeaderUsage(Q1CommandString q1Command, String searchString,
			MLPPPHeaderCompressionUsage mlPPPHeaderUsage) throws ConversionException {
		try{
			GeneralUtil.checkIfEmpty(q1Command.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			GeneralUtil.checkIfNull(mlPPPHeaderUsage, "ML_PPP_HEADER_USAGE");
			int replacement;
			if(mlPPPHeaderUsage == MLPPPHeaderCompressionUsage.ML_PPP_HEADER_COMPRESSION_USAGE_YES)
				replacement = 1;
	        else 
	        	replacement = 0;
			return  new Q1CommandString(q1Command.toString().replace(searchString, Integer.toString(replacement)));
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}

}
