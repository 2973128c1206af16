/*
 * Converts between an MSTP bridge configuration and its wire and command forms. decode reads a
 * fixed 35-byte layout, a 32-byte name, a 2-byte revision level and a 1-byte max hop count, and
 * stores each value as a String in BridgeConfigurationdata. encode joins those three values with
 * commas and substitutes the result into the command text.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.BridgeConfigurationdata;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;

public class MSTPDataConverter implements DataConverter<BridgeConfigurationdata>{

	/**
	 * Converts byte[] to BridgeConfigurationdata
	 * @throws ConversionException 
	 */
	@Override
	public BridgeConfigurationdata decode(byte[] source, int start, int end)
		throws ConversionException {
		BridgeConfigurationdata bridgeConfigurationdata = new BridgeConfigurationdata();
		// Reading always starts at index 0 and start and end are not consulted, so source must
		// hold at least 35 bytes.
		int index=0;
		String mstName = "";
		/*MST Name (32 bytes)*/
		byte[] tempMstpName = new byte[32];
		for (int i = 0; i < 32 ; i++) {
			tempMstpName[i] = source[index++];
		}
		try {
			// ISO-8859-1 is a charset every Java platform must support, so the catch below can
			// leave mstName empty only in theory.
			mstName = new String(tempMstpName,"ISO-8859-1").intern();
		} catch (UnsupportedEncodingException e) {
			EMLogger.logError("Unsupported Encoding for MSTP name", e);
		}
		// trim removes every leading and trailing character at or below a space, which strips NUL
		// or space padding from the fixed 32-byte field.
		mstName = mstName.trim();
		bridgeConfigurationdata.setMSTConfigurationName(mstName);
		
		/*Revision Level (2 bytes)*/
		bridgeConfigurationdata.setRevisionLevel(String.valueOf(TransmissionUtilities.getShortValue(source, index)));
		// The revision level fills bytes 32 and 33, so the hop count is read from byte 34.
		index += 2;
		
		/*Max hop count (1 byte)*/
		bridgeConfigurationdata.setMaxHopCount(String.valueOf(source[index]));
		
		return bridgeConfigurationdata;
	}

	/**
	 * Will encode Q1XX dto String	
	 */
	@Override
	public Q1CommandString encode(Q1CommandString q1Command, String searchString,
			BridgeConfigurationdata bridgeData) throws ConversionException {
		try{
			GeneralUtil.checkIfEmpty(q1Command.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			GeneralUtil.checkIfEmpty(bridgeData==null?null:bridgeData.toString(), "replacement");
			String comma=",";
			// The result has the form name,revision,hops, for example MST1,0,20.
			String replacement="";
			replacement += bridgeData.getMSTConfigurationName() + comma;
			replacement += bridgeData.getRevisionLevel() + comma;
			replacement += bridgeData.getMaxHopCount();
			
			String cmd = q1Command.toString();
			// replaceAll treats searchString as a regular expression, while quoteReplacement keeps
			// any $ or backslash in the name literal in the output.
			cmd = cmd.replaceAll(searchString, Matcher.quoteReplacement(replacement));
			q1Command = new Q1CommandString(cmd);
			
			return q1Command;
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}

	}

}
